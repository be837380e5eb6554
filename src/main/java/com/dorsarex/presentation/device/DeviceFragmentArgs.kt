/*
 * Carries the arguments for the device screen: a required device ID and a refresh flag that
 * defaults to false. toBundle and toSavedStateHandle write both values under the keys "deviceId"
 * and "refresh". fromBundle and fromSavedStateHandle read them back under the same keys, so a key
 * that is renamed must change on both sides.
 */
package com.dorsarex.presentation.device

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DeviceFragmentArgs(
	val deviceId: Long,
	val refresh: Boolean = false
) : NavArgs {
	fun toBundle(): Bundle {
		val result = Bundle()
		result.putLong("deviceId", this.deviceId)
		result.putBoolean("refresh", this.refresh)
		return result
	}

	fun toSavedStateHandle(): SavedStateHandle {
		val result = SavedStateHandle()
		result.set("deviceId", this.deviceId)
		result.set("refresh", this.refresh)
		return result
	}

	companion object {
		@JvmStatic
		fun fromBundle(bundle: Bundle): DeviceFragmentArgs {
			bundle.classLoader = DeviceFragmentArgs::class.java.classLoader
			val __deviceId : Long
			if (bundle.containsKey("deviceId")) {
				__deviceId = bundle.getLong("deviceId")
			} else {
				// A missing device ID fails at once because it has no default, while a missing
				// refresh falls back to false.
				throw IllegalArgumentException("Required argument \"deviceId\" is missing and does not have an android:defaultValue")
			}
			val __refresh : Boolean
			if (bundle.containsKey("refresh")) {
				__refresh = bundle.getBoolean("refresh")
			} else {
				__refresh = false
			}
			return DeviceFragmentArgs(__deviceId, __refresh)
		}

		@JvmStatic
		fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DeviceFragmentArgs {
			val __deviceId : Long
			if (savedStateHandle.contains("deviceId")) {
				// The key may be present with a null value, which is rejected too instead of being
				// unboxed.
				__deviceId = savedStateHandle["deviceId"] ?: throw IllegalArgumentException("Argument \"deviceId\" of type long does not support null values")
			} else {
				throw IllegalArgumentException("Required argument \"deviceId\" is missing and does not have an android:defaultValue")
			}
			val __refresh : Boolean?
			if (savedStateHandle.contains("refresh")) {
				__refresh = savedStateHandle["refresh"]
				if (__refresh == null) {
					throw IllegalArgumentException("Argument \"refresh\" of type boolean does not support null values")
				}
			} else {
				__refresh = false
			}
			return DeviceFragmentArgs(__deviceId, __refresh)
		}
	}
}
