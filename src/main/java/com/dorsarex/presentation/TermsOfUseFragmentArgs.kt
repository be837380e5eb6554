/*
 * Carries one boolean navigation argument, "privacy", and converts it to and from a Bundle or a
 * SavedStateHandle, always under the key "privacy".
 */
package com.dorsarex.presentation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class TermsOfUseFragmentArgs(
    val privacy: Boolean = false
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("privacy", this.privacy)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("privacy", this.privacy)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TermsOfUseFragmentArgs {
            // Sets the class loader the bundle uses when it unparcels its values.
            bundle.setClassLoader(TermsOfUseFragmentArgs::class.java.classLoader)
            val __privacy : Boolean
            // A missing key falls back to false, which matches the constructor default, so an
            // empty bundle yields privacy = false.
            if (bundle.containsKey("privacy")) {
                __privacy = bundle.getBoolean("privacy")
            } else {
                __privacy = false
            }
            return TermsOfUseFragmentArgs(__privacy)
        }
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TermsOfUseFragmentArgs {
            val __privacy : Boolean?
            if (savedStateHandle.contains("privacy")) {
                __privacy = savedStateHandle["privacy"]
                // The key can be present but hold null; because the argument is a non-null
                // boolean, a null value is rejected instead of being defaulted.
                if (__privacy == null) {
                    throw IllegalArgumentException("Argument \"privacy\" of type boolean does not support null values")
                }
            } else {
                __privacy = false
            }
            return TermsOfUseFragmentArgs(__privacy)
        }
    }
}
