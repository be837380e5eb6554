/*
 * Builds the navigation action to the Wi-Fi configuration screen, carrying one optional network
 * name under the key ssidname; the private constructor leaves the companion factory as the only
 * way to get it.
 */
package com.dorsarex.presentation.pairing

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dorsarex.R

class WifiConnectFragmentDirections private constructor() {
  private data class ActionToWifiConfigurationFragment(
    val ssidname: String?
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_wifiConfigurationFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("ssidname", this.ssidname)
        return result
      }
  }

  companion object {
    fun actionToWifiConfigurationFragment(ssidname: String?): NavDirections =
        ActionToWifiConfigurationFragment(ssidname)
  }
}
