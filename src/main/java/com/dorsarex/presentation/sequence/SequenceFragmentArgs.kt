/*
 * Carries the two required long navigation arguments, deviceId and sequence, to the sequence
 * screen and converts them to and from a Bundle or a SavedStateHandle. The to methods write the
 * same keys the from methods read, so a round trip gives back an equal value. The from methods
 * throw IllegalArgumentException when either key is absent.
 */
package com.dorsarex.presentation.sequence

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SequenceFragmentArgs(
  val deviceId: Long,
  val sequence: Long
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("deviceId", this.deviceId)
    result.putLong("sequence", this.sequence)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("deviceId", this.deviceId)
    result.set("sequence", this.sequence)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SequenceFragmentArgs {
      bundle.setClassLoader(SequenceFragmentArgs::class.java.classLoader)
      val __deviceId : Long
      // containsKey is checked first because getLong returns 0 for a missing key, which would
      // otherwise pass silently; for example a bundle holding only deviceId 5 fails on sequence.
      if (bundle.containsKey("deviceId")) {
        __deviceId = bundle.getLong("deviceId")
      } else {
        throw IllegalArgumentException("Required argument \"deviceId\" is missing and does not have an android:defaultValue")
      }
      val __sequence : Long
      if (bundle.containsKey("sequence")) {
        __sequence = bundle.getLong("sequence")
      } else {
        throw IllegalArgumentException("Required argument \"sequence\" is missing and does not have an android:defaultValue")
      }
      return SequenceFragmentArgs(__deviceId, __sequence)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SequenceFragmentArgs {
      val __deviceId : Long?
      if (savedStateHandle.contains("deviceId")) {
        // A key that is present but mapped to null is rejected, since both fields are non-null
        // longs.
        __deviceId = savedStateHandle["deviceId"]
        if (__deviceId == null) {
          throw IllegalArgumentException("Argument \"deviceId\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"deviceId\" is missing and does not have an android:defaultValue")
      }
      val __sequence : Long?
      if (savedStateHandle.contains("sequence")) {
        __sequence = savedStateHandle["sequence"]
        if (__sequence == null) {
          throw IllegalArgumentException("Argument \"sequence\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"sequence\" is missing and does not have an android:defaultValue")
      }
      // Both values are non-null after the checks above, so they are smart-cast to Long here.
      return SequenceFragmentArgs(__deviceId, __sequence)
    }
  }
}
