/*
 * Builds the navigation actions that lead from the device screen to the diffusion plan list and to
 * the cartridge selection screen. Callers use the companion factory functions, which return
 * NavDirections pairing an action ID with an argument Bundle. The action classes themselves stay
 * private.
 */
package com.dorsarex.presentation.device

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dorsarex.R

class DeviceFragmentDirections private constructor() {
	private data class ActionDeviceFragmentToDiffusionPlanListFragment(
		val deviceId: Long
	) : NavDirections {
		override val actionId: Int = R.id.action_deviceFragment_to_diffusionPlanListFragment

		override val arguments: Bundle
			get() {
				val result = Bundle()
				result.putLong("deviceId", this.deviceId)
				return result
			}
	}

	private data class ActionDeviceFragmentToCartridgesSelectionFragment(
		val deviceId: Long,
		val configurated: Boolean = false
	) : NavDirections {
		override val actionId: Int = R.id.action_deviceFragment_to_cartridgesSelectionFragment

		override val arguments: Bundle
			get() {
				val result = Bundle()
				result.putLong("deviceId", this.deviceId)
				// The flag is always written, as false when the caller leaves it out.
				result.putBoolean("configurated", this.configurated)
				return result
			}
	}

	companion object {
		fun actionDeviceFragmentToDiffusionPlanListFragment(deviceId: Long):
		NavDirections = ActionDeviceFragmentToDiffusionPlanListFragment(deviceId)

		fun actionDeviceFragmentToCartridgesSelectionFragment(deviceId: Long, configurated: Boolean =
				false): NavDirections = ActionDeviceFragmentToCartridgesSelectionFragment(deviceId,
				configurated)
	}
}
