/*
 * Builds the navigation action from the sequence list to the sequence screen. The action carries
 * `deviceId` and `sequence` as `Long` bundle entries, and it can only be obtained through the
 * companion factory.
 */
package com.dorsarex.presentation.sequence

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dorsarex.R

class SequenceListFragmentDirections private constructor() {
  private data class ActionDiffusionPlanListFragmentToDiffusionPlanFragment(
    val deviceId: Long,
    val sequence: Long
  ) : NavDirections {
    override val actionId: Int = R.id.action_diffusionPlanListFragment_to_diffusionPlanFragment

    /**
     * A new `Bundle` is built on every read.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("deviceId", this.deviceId)
        result.putLong("sequence", this.sequence)
        return result
      }
  }

  companion object {
    fun actionDiffusionPlanListFragmentToDiffusionPlanFragment(deviceId: Long, sequence: Long):
        NavDirections = ActionDiffusionPlanListFragmentToDiffusionPlanFragment(deviceId, sequence)
  }
}
