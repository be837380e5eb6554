/*
 * Holds the one nullable ssidname navigation argument and converts it to and from a Bundle or a
 * SavedStateHandle under the key "ssidname". Both factories require the key to exist but accept a
 * null value stored under it.
 */
package com.dorsarex.presentation.pairing

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class WifiConfigurationFragmentArgs(
    val ssidname: String?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // putString is called even when ssidname is null, so the key is still present and
        // fromBundle accepts the bundle.
        result.putString("ssidname", this.ssidname)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("ssidname", this.ssidname)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WifiConfigurationFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = WifiConfigurationFragmentArgs::class.java.classLoader
            val __ssidname : String?
            if (bundle.containsKey("ssidname")) {
                __ssidname = bundle.getString("ssidname")
            } else {
                // This throws only when the key is absent; a key holding null yields an instance
                // with ssidname null.
                throw IllegalArgumentException("Required argument \"ssidname\" is missing and does not have an android:defaultValue")
            }
            return WifiConfigurationFragmentArgs(__ssidname)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                WifiConfigurationFragmentArgs {
            val __ssidname : String?
            if (savedStateHandle.contains("ssidname")) {
                __ssidname = savedStateHandle["ssidname"]
            } else {
                throw IllegalArgumentException("Required argument \"ssidname\" is missing and does not have an android:defaultValue")
            }
            return WifiConfigurationFragmentArgs(__ssidname)
        }
    }
}
