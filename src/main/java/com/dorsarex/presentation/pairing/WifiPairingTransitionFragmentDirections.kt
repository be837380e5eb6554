/*
 * Supplies the argument-free navigation action from the Wi-Fi pairing transition screen to the
 * pairing screen, through a companion factory since the class cannot be instantiated.
 */
package com.dorsarex.presentation.pairing

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorsarex.R

class WifiPairingTransitionFragmentDirections private constructor() {
  companion object {
    fun actionWifiPairingTransitionFragmentToPairingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_wifiPairingTransitionFragment_to_pairingFragment)
  }
}
