/*
 * Builds the navigation actions that lead away from the device list screen, for a NavController to
 * follow. Actions that carry no data are ActionOnlyNavDirections holding only an action id. The
 * three device-bound actions are private data classes whose arguments getter builds a new Bundle
 * on each read. Callers reach every action only through the companion factory functions, which
 * return the NavDirections interface, so the concrete classes stay hidden.
 */
package com.dorsarex.presentation.mydevices

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorsarex.R

class MyDevicesFragmentDirections private constructor() {
  /**
   * Carries the device id and a refresh flag to the device screen; as a data class, two instances
   * with equal values compare equal.
   */
  private data class ActionMyDevicesFragmentToDeviceFragment(
    public val deviceId: Long,
    public val refresh: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_myDevicesFragment_to_deviceFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        // Both values are always written, e.g. deviceId 42 with refresh left at its default gives
        // a Bundle with deviceId=42 and refresh=false.
        result.putLong("deviceId", this.deviceId)
        result.putBoolean("refresh", this.refresh)
        return result
      }
  }

  /**
   * Unlike the device action, this one carries only the device id, so its Bundle holds a single
   * entry.
   */
  private data class ActionMyDevicesFragmentToCartridgesPositionsFragment(
    public val deviceId: Long,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_myDevicesFragment_to_cartridgesPositionsFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putLong("deviceId", this.deviceId)
        return result
      }
  }

  private data class ActionMyDevicesFragmentToCartridgesSelectionFragment(
    public val deviceId: Long,
    public val configurated: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_myDevicesFragment_to_cartridgesSelectionFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putLong("deviceId", this.deviceId)
        // configurated is written even when the caller omits it, so the Bundle then holds false
        // rather than lacking the key.
        result.putBoolean("configurated", this.configurated)
        return result
      }
  }

  /**
   * These functions are the only public way to build the actions above; those without parameters
   * wrap just the action id.
   */
  public companion object {
    public fun actionMyDevicesFragmentToMyAccountFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_myDevicesFragment_to_myAccountFragment)

    public fun actionMyDevicesFragmentToContactUsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_myDevicesFragment_to_contactUsFragment)

    public fun actionMyDevicesFragmentToAboutUsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_myDevicesFragment_to_aboutUsFragment)

    /**
     * The default of false here matches the data class default, e.g.
     * actionMyDevicesFragmentToDeviceFragment(7) yields deviceId 7 and refresh false.
     */
    public fun actionMyDevicesFragmentToDeviceFragment(deviceId: Long, refresh: Boolean = false):
        NavDirections = ActionMyDevicesFragmentToDeviceFragment(deviceId, refresh)

    public fun actionMyDevicesFragmentToLoginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_myDevicesFragment_to_loginFragment)

    public fun actionMyDevicesFragmentToDeviceSetupFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_myDevicesFragment_to_deviceSetupFragment)

    public
        fun
        actionMyDevicesFragmentToCartridgesPositionsFragment(deviceId: Long): NavDirections =
        ActionMyDevicesFragmentToCartridgesPositionsFragment(deviceId)

    public
        fun
        actionMyDevicesFragmentToCartridgesSelectionFragment(deviceId: Long, configurated: Boolean
        = false): NavDirections = ActionMyDevicesFragmentToCartridgesSelectionFragment(deviceId,
        configurated)
  }
}
