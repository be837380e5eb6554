/*
 * Builds the navigation actions that leave the account screen: one to the terms screen carrying
 * the "privacy" flag, and two that carry no arguments. The constructor is private, so callers use
 * only the companion functions.
 */
package com.dorsarex.presentation.account

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorsarex.R

class AccountFragmentDirections private constructor() {
    /**
     * Private, so callers can obtain it only as NavDirections through the factory function below.
     */
    private data class ActionAccountFragmentToTermsOfUseFragment(
        val privacy: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_accountFragment_to_termsOfUseFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                // A new Bundle is built on every access, keyed "privacy" just as
                // TermsOfUseFragmentArgs.fromBundle reads it.
                val result = Bundle()
                result.putBoolean("privacy", this.privacy)
                return result
            }
    }

    companion object {
        fun actionAccountFragmentToTermsOfUseFragment(privacy: Boolean = false): NavDirections =
                ActionAccountFragmentToTermsOfUseFragment(privacy)

        /**
         * ActionOnlyNavDirections is used because these actions pass no arguments.
         */
        fun actionAccountFragmentToLoginFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_accountFragment_to_loginFragment)

        fun actionChangePasswordFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_changePasswordFragment)
    }
}
