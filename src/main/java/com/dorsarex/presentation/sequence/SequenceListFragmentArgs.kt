/*
 * Holds the single required `Long` argument, `deviceId`, for the sequence list screen. It converts
 * that argument to and from a `Bundle` and a `SavedStateHandle`, both under the key "deviceId".
 */
package com.dorsarex.presentation.sequence

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SequenceListFragmentArgs(
  val deviceId: Long
) : NavArgs {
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
    fun fromBundle(bundle: Bundle): SequenceListFragmentArgs {
      // The class loader is set before any value is read from the bundle.
      bundle.setClassLoader(SequenceListFragmentArgs::class.java.classLoader)
      val __deviceId : Long
      // If the key is missing, this throws instead of using a default. A value of 0 that is
      // present is accepted.
      if (bundle.containsKey("deviceId")) {
        __deviceId = bundle.getLong("deviceId")
      } else {
        throw IllegalArgumentException("Required argument \"deviceId\" is missing and does not have an android:defaultValue")
      }
      return SequenceListFragmentArgs(__deviceId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SequenceListFragmentArgs {
      // The type is nullable so that a null stored under the key can be detected and rejected.
      val __deviceId : Long?
      if (savedStateHandle.contains("deviceId")) {
        __deviceId = savedStateHandle["deviceId"]
        if (__deviceId == null) {
          throw IllegalArgumentException("Argument \"deviceId\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"deviceId\" is missing and does not have an android:defaultValue")
      }
      return SequenceListFragmentArgs(__deviceId)
    }
  }
}
