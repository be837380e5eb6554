/*
 * Builds the navigation actions leaving the configuration screen; each call returns a new
 * argument-free ActionOnlyNavDirections holding one action id, and the private constructor leaves
 * only the companion factories.
 */
package com.dorsarex.presentation.pairing

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorsarex.R

class ConfigurationFragmentDirections private constructor() {
  companion object {
    fun actionConfigurationFragmentToPairingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_configurationFragment_to_pairingFragment)

    fun actionToWifiConnectFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_wifiConnectFragment)
  }
}
