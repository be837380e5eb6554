/*
 * Drives a logged-out cold start through Robolectric. LoadingActivity is built and the main looper
 * is drained, and the intent it started is handed to a new MainActivity. That activity's
 * navigation host must settle on the login screen, with the policies dialog showing and the bottom
 * navigation hidden.
 */
package com.dorsarex

import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import com.dorsarex.presentation.MainActivity
import com.dorsarex.presentation.loader.LoadingActivity
import com.dorsarex.presentation.login.LoginFragment
import com.dorsarex.presentation.login.LoginPoliciesDialogFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {

    /**
     * Koin keeps one global context per process, so it is stopped after each test to let the next
     * test's application start its own.
     */
    @After
    fun tearDown() = stopKoin()

    @Test
    fun loggedOutStartEndsOnLoginWithPolicies() {
        val loading = Robolectric.buildActivity(LoadingActivity::class.java).setup().get()
        // Work posted to the main looper only runs when the looper is idled, so the started
        // activity is read only after this.
        shadowOf(Looper.getMainLooper()).idle()
        val next = shadowOf(loading).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val host = main.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        val login = host.childFragmentManager.primaryNavigationFragment
        assertTrue(login is LoginFragment)
        assertEquals(R.id.loginFragment, host.navController.currentDestination?.id)
        assertEquals(View.GONE, main.binding.activityMainBottomNavigation.visibility)
        // single() throws unless exactly one child fragment exists, so a missing dialog fails
        // here, and so does a second one.
        val dialog = login!!.childFragmentManager.fragments.single()
        assertTrue(dialog is LoginPoliciesDialogFragment && (dialog as DialogFragment).dialog!!.isShowing)
    }
}
