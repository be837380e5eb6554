/*
 * Builds the NavDirections for the login screen's outgoing actions. Only the terms-of-use action
 * carries an argument, a Boolean stored under "privacy"; the others are plain action IDs.
 */
package com.dorsarex.presentation.login

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorsarex.R

/**
 * The private constructor leaves the companion functions as the only entry points.
 */
class LoginFragmentDirections private constructor() {
  companion object {
    fun actionLoginFragmentToTermsOfUseFragment(privacy: Boolean = false): NavDirections =
        ActionLoginFragmentToTermsOfUseFragment(privacy)

    fun actionLoginFragmentToAccountFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginFragment_to_accountFragment)

    fun actionLoginFragmentToForgetPasswordFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginFragment_to_forgetPasswordFragment)
  }

  private data class ActionLoginFragmentToTermsOfUseFragment(
    val privacy: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_loginFragment_to_termsOfUseFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The privacy link passes true and the terms button the default false. The key must match
        // the argument name the destination reads.
        result.putBoolean("privacy", this.privacy)
        return result
      }
  }
}
