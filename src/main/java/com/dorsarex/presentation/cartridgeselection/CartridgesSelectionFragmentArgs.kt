/*
 * Holds this screen's navigation arguments and converts them to and from a Bundle or a
 * SavedStateHandle under the keys "deviceId" and "configurated". deviceId is required, and
 * configurated falls back to false when its key is absent. Each fromX method rebuilds exactly what
 * the matching toX method wrote.
 */
package com.dorsarex.presentation.cartridgeselection

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CartridgesSelectionFragmentArgs(
  val deviceId: Long,
  val configurated: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("deviceId", this.deviceId)
    result.putBoolean("configurated", this.configurated)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("deviceId", this.deviceId)
    result.set("configurated", this.configurated)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CartridgesSelectionFragmentArgs {
      // Sets the class loader before any value is read from the bundle.
      bundle.setClassLoader(CartridgesSelectionFragmentArgs::class.java.classLoader)
      val __deviceId : Long
      if (bundle.containsKey("deviceId")) {
        __deviceId = bundle.getLong("deviceId")
      } else {
        // There is no default for the id, so a bundle without the key cannot produce arguments.
        throw IllegalArgumentException("Required argument \"deviceId\" is missing and does not have an android:defaultValue")
      }
      val __configurated : Boolean
      if (bundle.containsKey("configurated")) {
        __configurated = bundle.getBoolean("configurated")
      } else {
        // Absent means not configured: an empty bundle apart from deviceId gives configurated =
        // false.
        __configurated = false
      }
      return CartridgesSelectionFragmentArgs(__deviceId, __configurated)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CartridgesSelectionFragmentArgs {
      val __deviceId : Long?
      if (savedStateHandle.contains("deviceId")) {
        __deviceId = savedStateHandle["deviceId"]
        // The key is present but holds null, which a Long field cannot take, so this is rejected
        // rather than defaulted.
        if (__deviceId == null) {
          throw IllegalArgumentException("Argument \"deviceId\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"deviceId\" is missing and does not have an android:defaultValue")
      }
      val __configurated : Boolean?
      if (savedStateHandle.contains("configurated")) {
        __configurated = savedStateHandle["configurated"]
        if (__configurated == null) {
          // Unlike a missing key, a stored null is treated as an error, not as false.
          throw IllegalArgumentException("Argument \"configurated\" of type boolean does not support null values")
        }
      } else {
        __configurated = false
      }
      return CartridgesSelectionFragmentArgs(__deviceId, __configurated)
    }
  }
}
