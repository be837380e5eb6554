/*
 * Carries the required deviceId navigation argument and converts it to and from a Bundle or a
 * SavedStateHandle. The key is always "deviceId", the same key the fragment reads through
 * DEVICE_ID_ARG.
 */
package com.dorsarex.presentation.cartridgesPositions

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CartridgesPositionsFragmentArgs(
    val deviceId: Long
) : NavArgs {
    /**
     * Round-trips with fromBundle: fromBundle(args.toBundle()) gives back an equal instance.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("deviceId", this.deviceId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("deviceId", this.deviceId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CartridgesPositionsFragmentArgs {
            bundle.classLoader = CartridgesPositionsFragmentArgs::class.java.classLoader
            val __deviceId : Long
            // The key is checked first because getLong returns 0 for a missing key instead of
            // failing.
            if (bundle.containsKey("deviceId")) {
                __deviceId = bundle.getLong("deviceId")
            } else {
                throw IllegalArgumentException("Required argument \"deviceId\" is missing and does not have an android:defaultValue")
            }
            return CartridgesPositionsFragmentArgs(__deviceId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                CartridgesPositionsFragmentArgs {
            val __deviceId : Long?
            if (savedStateHandle.contains("deviceId")) {
                __deviceId = savedStateHandle["deviceId"]
                if (__deviceId == null) {
                    throw IllegalArgumentException("Argument \"deviceId\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"deviceId\" is missing and does not have an android:defaultValue")
            }
            return CartridgesPositionsFragmentArgs(__deviceId)
        }
    }
}
