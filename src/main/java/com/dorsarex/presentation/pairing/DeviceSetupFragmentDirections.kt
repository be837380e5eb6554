/*
 * Holds the single navigation action from device setup to configuration, returned as argument-free
 * directions by the companion factory.
 */
package com.dorsarex.presentation.pairing

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorsarex.R

class DeviceSetupFragmentDirections private constructor() {
  companion object {
    fun actionDeviceSetupFragmentToConfigurationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_deviceSetupFragment_to_configurationFragment)
  }
}
