/*
 * Supplies the one navigation action from this screen, to the devices list, which carries no
 * arguments.
 */
package com.dorsarex.presentation.cartridgeselection

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorsarex.R

/**
 * The private constructor means callers use only the companion's factory.
 */
class CartridgesSelectionFragmentDirections private constructor() {
  companion object {
    fun actionCartridgesSelectionFragmentToMyDevicesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_cartridgesSelectionFragment_to_myDevicesFragment)
  }
}
