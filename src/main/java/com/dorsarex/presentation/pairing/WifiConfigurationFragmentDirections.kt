/*
 * Gives the one navigation action to the Wi-Fi pairing transition screen, with no arguments; the
 * private constructor leaves only the companion.
 */
package com.dorsarex.presentation.pairing

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorsarex.R

class WifiConfigurationFragmentDirections private constructor() {
    companion object {
        fun actionWifiConfigurationFragmentToWifiPairingTransitionFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_wifiConfigurationFragment_to_wifiPairingTransitionFragment)
    }
}
