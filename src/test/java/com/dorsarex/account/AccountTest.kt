/*
 * Exercises the sign-in and account screens against canned HTTP answers. Each test registers
 * responses with on, launches the app through AppDriver and drives views by id. It then checks
 * destinations, toasts, stored preferences and the requests the server recorded. Token handling
 * gets most attention: password, refresh and client-credentials grants, one refresh shared by
 * concurrent calls, and a refused refresh that is not retried. Tests that change the default time
 * zone rely on the After hook to restore it.
 */
package com.dorsarex.account

import android.net.ConnectivityManager
import android.view.View
import android.widget.DatePicker
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorsarex.AppDriver
import com.dorsarex.AppTest
import com.dorsarex.R
import com.dorsarex.databinding.FragmentCreateAccountBinding
import com.dorsarex.presentation.MainActivity
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import okhttp3.mockwebserver.MockResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class AccountTest : AppTest() {

    /**
     * Answer to the password grant, carrying both tokens; a login counts as done once refresh-1
     * appears in the preferences.
     */
    private val tokens = """{"access_token":"access-1","refresh_token":"refresh-1"}"""

    /** The client-credentials grant answers an access token alone. */
    private val clientToken = """{"access_token":"client-1","token_type":"Bearer"}"""

    /**
     * Sets the text of an EditText looked up by id in the fragment now on screen, directly and
     * without key events.
     */
    private fun MainActivity.type(id: Int, text: String) = screen().view<EditText>(id).setText(text)

    /**
     * Passing null to TimeZone.setDefault drops the override, so later tests see the JVM's own
     * zone again after editProfileShowsTheUserAndPatchesIt.
     */
    @After
    fun restoreTimeZone() = TimeZone.setDefault(null)

    @Test
    fun policiesAcceptStoresFirstRunAndLinksOpenTheTexts() {
        val main = AppDriver.launch()
        val policies = main.screen().dialog()
        // The privacy link must open the terms screen filled with the privacy text. Dismissing it
        // must return to login with the dialog still there to accept.
        tap(policies.view<View>(R.id.privacy_redirect))
        AppDriver.idleUntil(300)
        assertEquals(R.id.termsOfUseFragment, main.destination())
        assertEquals(string(R.string.privacy_content), main.screen().view<TextView>(R.id.termsOfUseTextView).text)
        main.click(R.id.termsOfUseDismissButton)
        assertEquals(R.id.loginFragment, main.destination())

        // Accepting stores first_run and removes the dialog; the later trip through the terms
        // button checks that coming back does not bring it back.
        tap(main.screen().dialog().view<View>(R.id.acceptButton))
        AppDriver.idleUntil(300)
        assertTrue(preferences.getBoolean("first_run", false))
        assertTrue(main.screen().childFragmentManager.fragments.isEmpty())
        main.click(R.id.terms_button)
        assertEquals(R.id.termsOfUseFragment, main.destination())
        main.click(R.id.termsOfUseDismissButton)
        assertEquals(R.id.loginFragment, main.destination())
        assertTrue(main.screen().childFragmentManager.fragments.isEmpty())
    }

    @Test
    fun policiesDeclineClosesTheTask() {
        val main = AppDriver.launch()
        // isFinishing is read without idling, so the decline must finish the activity within the
        // tap itself.
        tap(main.screen().dialog().view<View>(R.id.declineButton))
        assertTrue(main.isFinishing)
    }

    @Test
    fun loginStoresTokensAndReachesMyDevices() {
        on("POST /dorsarex/oauth/token/", tokens)
        // Clearing the preferences after signedIn() leaves only first_run set, so the launch lands
        // on login with no policies dialog and no stored token.
        signedIn().also { preferences.edit().clear().putBoolean("first_run", true).commit() }
        var main = AppDriver.launch()
        main.type(R.id.loginEmailEditText, "ann@example.com")
        main.type(R.id.loginPasswordEditText, "secret123")
        main.click(R.id.loginButton)
        // Waits on the stored refresh token rather than on the screen, since storing it is what
        // marks the login as done.
        AppDriver.idleUntil { preferences.getString("refreshtoken", null) != null }
        val form = sent("POST /dorsarex/oauth/token/")!!.body.readUtf8()
        // The body is form-encoded, so the @ of the address must arrive as %40.
        assertTrue(form.contains("grant_type=password") && form.contains("username=ann%40example.com"))
        assertEquals("refresh-1", preferences.getString("refreshtoken", null))

        main = AppDriver.follow(main)
        // Once signed in, My devices is shown with the bottom navigation visible, the reverse of
        // the logged-out start.
        assertEquals(R.id.myDevicesFragment, main.destination())
        assertEquals(View.VISIBLE, main.binding.activityMainBottomNavigation.visibility)
    }

    @Test
    fun refusedLoginToastsAndEnablesTheButtonAgain() {
        // A 401 with invalid_grant must end in the generic error toast, with the login button
        // enabled again so another attempt is possible.
        on("POST /dorsarex/oauth/token/", """{"error":"invalid_grant"}""", 401)
        val main = AppDriver.launch()
        main.type(R.id.loginEmailEditText, "ann@example.com")
        main.type(R.id.loginPasswordEditText, "wrong")
        main.click(R.id.loginButton)
        AppDriver.idleUntil { toast() != null }
        assertEquals(string(R.string.alert_generic_message_error), toast())
        assertTrue(main.screen().view<View>(R.id.loginButton).isEnabled)
        assertEquals(R.id.loginFragment, main.destination())
    }

    @Test
    fun loginWithoutNetworkToastsAndSendsNothing() {
        val main = AppDriver.launch()
        val connectivity = main.getSystemService(ConnectivityManager::class.java)
        // The active network is removed after launch. The toast is read without idling and no
        // request may reach the server, so the connectivity check must come before any call.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        main.click(R.id.loginButton)
        assertEquals(string(R.string.authentication_no_network), toast())
        assertTrue(requests.isEmpty())
    }

    @Test
    fun expiredTokenIsRefreshedAndTheCallRetried() {
        signedIn()
        // The profile call gets a 401 until it carries the refreshed token, so only a refresh
        // followed by a retry can reach My devices.
        on("GET /app/users/myprofile") {
            if (it.getHeader("Authorization") == "Bearer access-2") MockResponse().setBody(USER)
            else MockResponse().setResponseCode(401)
        }
        on("POST /dorsarex/oauth/token/", """{"access_token":"access-2","refresh_token":"refresh-2"}""")
        val main = AppDriver.launch()
        val refresh = sent("POST /dorsarex/oauth/token/")!!
        // The refresh uses refresh-1, the token signedIn() left stored, and goes out with no
        // Authorization header at all.
        assertTrue(refresh.body.readUtf8().contains("grant_type=refresh_token&scope=openid&refresh_token=refresh-1"))
        assertNull(refresh.getHeader("Authorization"))
        assertEquals("access-2", preferences.getString("accesstoken", null))
        assertEquals("refresh-2", preferences.getString("refreshtoken", null))
        assertEquals(R.id.myDevicesFragment, main.destination())
    }

    @Test
    fun twoCallsWithAnExpiredTokenShareOneRefresh() {
        signedIn()
        // While this is false the device list answers normally, so the first launch loads with
        // access-1; flipping it makes every later access-1 call fail.
        var expired = false
        on("GET /app/devices/") {
            // The 300 ms header delay on each 401, and on the refresh answer, widens the window in
            // which both calls wait on a refresh at once.
            if (!expired || it.getHeader("Authorization") == "Bearer access-2") MockResponse().setBody("[${device(5)}]")
            else MockResponse().setResponseCode(401).setHeadersDelay(300, TimeUnit.MILLISECONDS)
        }
        // getAndSet(true) grants the refresh-1 exchange once even if two requests reach the
        // handler on different server threads; any second refresh gets a 401 and raises the token
        // count.
        val used = AtomicBoolean()
        on("POST /dorsarex/oauth/token/") {
            // snapshot() reads the body without consuming it, so sent(...) and requests can still
            // read it later.
            if (it.body.snapshot().utf8().contains("refresh_token=refresh-1") && !used.getAndSet(true))
                MockResponse().setBody("""{"access_token":"access-2","refresh_token":"refresh-2"}""").setHeadersDelay(300, TimeUnit.MILLISECONDS)
            else MockResponse().setResponseCode(401).setBody("""{"error":"invalid_grant"}""")
        }
        val main = AppDriver.launch()
        main.await(R.id.devicesRecyclerView)
        expired = true
        // Clearing the record makes the counts below cover only the return to My devices.
        requests.clear()
        // Leaving for About us and coming back reloads the device list with the expired token.
        tap(main.binding.activityMainBottomNavigation.findViewById(R.id.aboutUsFragment))
        AppDriver.idleUntil(300)
        tap(main.binding.activityMainBottomNavigation.findViewById(R.id.myDevicesFragment))
        AppDriver.idleUntil { requests.count { it.getHeader("Authorization") == "Bearer access-2" } == 2 }
        // The extra 300 ms lets any late duplicate refresh or retry arrive before counting.
        AppDriver.idleUntil(300)
        // Expected totals: two calls fail with access-1, one refresh is made, and both calls are
        // retried with access-2.
        assertEquals(2, requests.count { it.getHeader("Authorization") == "Bearer access-1" })
        assertEquals(1, requests.count { it.path == "/dorsarex/oauth/token/" })
        assertEquals(2, requests.count { it.getHeader("Authorization") == "Bearer access-2" })
        // Two adapter items: the one served device and one more row after it.
        assertEquals(2, main.screen().view<RecyclerView>(R.id.devicesRecyclerView).adapter!!.itemCount)
    }

    @Test
    fun refusedRefreshKeepsTheTokensAndDoesNotRetry() {
        signedIn()
        on("GET /app/users/myprofile", "{}", 401)
        on("POST /dorsarex/oauth/token/", """{"error":"invalid_grant"}""", 401)
        AppDriver.launch()
        // One request each shows that neither the refused refresh nor the profile call is tried
        // again, and the stored access token is kept.
        assertEquals(1, requests.count { it.path == "/app/users/myprofile" })
        assertEquals(1, requests.count { it.path == "/dorsarex/oauth/token/" })
        assertEquals("access-1", preferences.getString("accesstoken", null))
    }

    @Test
    fun forgotPasswordChecksTheEmailThenPostsIt() {
        on("POST /dorsarex/oauth/token/", clientToken)
        on("POST /app/users/password/recovery", message(true))
        val main = AppDriver.launch()
        main.click(R.id.forgetPassword)
        // ann@example has no dot after the @, so it is rejected locally and nothing is sent, not
        // even the token request.
        main.type(R.id.forgotEmailEditText, "ann@example")
        main.click(R.id.forgotButton)
        assertEquals(string(R.string.error_email), toast())
        assertTrue(requests.isEmpty())

        main.type(R.id.forgotEmailEditText, "ann@example.com")
        main.click(R.id.forgotButton)
        AppDriver.idleUntil { main.destination() == R.id.loginFragment }
        // Recovery first gets an app token through the client-credentials grant with scope dcr,
        // then posts the address as JSON.
        assertTrue(sent("POST /dorsarex/oauth/token/")!!.body.readUtf8().contains("grant_type=client_credentials&scope=dcr"))
        assertEquals("""{"mail":"ann@example.com"}""", sent("POST /app/users/password/recovery")!!.body.readUtf8())
        assertEquals(R.id.loginFragment, main.destination())
        // A fresh launch still lands on login, because recovering the password signs nobody in.
        assertEquals(R.id.loginFragment, AppDriver.launch().destination())
    }

    @Test
    fun createAccountNeedsThePrivacyBoxThenRegistersAndLogsIn() {
        // One token handler serves both grants: the client-credentials request gets the app token,
        // and any other gets the user tokens.
        on("POST /dorsarex/oauth/token/") {
            MockResponse().setBody(if (it.body.snapshot().utf8().contains("client_credentials")) clientToken else tokens)
        }
        on("POST /app/users", message(true))
        on("GET /app/users/myprofile", USER)
        on("GET /app/devices/", "[]")
        var main = AppDriver.launch()
        main.click(R.id.loginCreateAccountButton)
        val account = main.screen()
        val b = FragmentCreateAccountBinding.bind(account.requireView())
        // The privacy box is checked before any field, so an empty form first reports it; once the
        // box is ticked, the empty first name is the next failure.
        tap(b.createAccountValidateButton)
        assertEquals(string(R.string.privacy_context_accept_toast), toast())
        tap(b.checkBox2)
        tap(b.createAccountValidateButton)
        assertEquals(string(R.string.error_firstname), toast())

        tap(b.createAccountGenderFemaleButton)
        // The gender buttons act as a pair: selecting female deselects male.
        assertTrue(b.createAccountGenderFemaleButton.isSelected && !b.createAccountGenderMaleButton.isSelected)
        b.createAccountFirstNameEditText.setText("Ann")
        b.createAccountLastNameEditText.setText("Lee")
        b.createAccountEmailEditText.setText("ann@example.com")
        b.createAccountPasswordEditText.setText("secret123")
        b.createAccountConfirmPasswordEditText.setText("secret123")
        tap(b.createAccountBirthDateEditText)
        AppDriver.idleUntil(300)
        val picker = account.dialog()
        // maxDate must lie before now minus 13 × 365 days, which is 409,968,000,000 ms. Leap days
        // are ignored, so the bound falls a few days short of 13 calendar years.
        assertTrue(picker.view<DatePicker>(R.id.birthDateDatePicker).maxDate < System.currentTimeMillis() - 13L * 365 * 24 * 3600 * 1000)
        // DatePicker months count from zero, so month 4 is May and the field must read 1990-05-07.
        picker.view<DatePicker>(R.id.birthDateDatePicker).updateDate(1990, 4, 7)
        tap(picker.view<View>(R.id.birthDateValidateButton))
        AppDriver.idleUntil(300)
        assertEquals("1990-05-07", b.createAccountBirthDateEditText.text.toString())
        tap(b.createAccountValidateButton)

        main = AppDriver.follow(main)
        val body = sent("POST /app/users")!!.body.readUtf8()
        // The female choice is sent as genre 2, and the birth date in the same yyyy-MM-dd form as
        // shown.
        assertTrue(body.contains(""""mail":"ann@example.com"""") && body.contains(""""genre":2""") && body.contains(""""birthDate":"1990-05-07""""))
        assertTrue(requests.map { it.body.readUtf8() }.any { it.contains("grant_type=password") })
        assertEquals(R.id.myDevicesFragment, main.destination())
    }

    /**
     * Signs in, launches and opens the account screen, whose view binds as the create-account
     * layout.
     */
    private fun openProfile(): MainActivity {
        signedIn()
        val main = AppDriver.launch()
        main.navigate(R.id.accountFragment)
        return main
    }

    @Test
    fun editProfileShowsTheUserAndPatchesIt() {
        on("PATCH /app/users/7/", message(true, "Profile updated"))
        // West of UTC, where the stored midnight UTC falls on the day before
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"))
        val main = openProfile()
        val b = FragmentCreateAccountBinding.bind(main.screen().requireView())
        assertEquals(string(R.string.menu_profile), b.createAccountTextViewTitle.text)
        assertEquals("Ann", b.createAccountFirstNameEditText.text.toString())
        // The stored date must show as the same calendar day even though New York is behind UTC.
        assertEquals("1990-05-07", b.createAccountBirthDateEditText.text.toString())
        assertTrue(b.createAccountGenderFemaleButton.isSelected && b.createAccountAcceptEmailSwitch.isChecked)
        assertEquals(View.GONE, b.createAccountPasswordEditText.visibility)

        // An empty last name fails locally with error_lastname before anything is sent.
        b.createAccountLastNameEditText.setText("")
        tap(b.createAccountValidateButton)
        assertEquals(string(R.string.error_lastname), toast())
        b.createAccountLastNameEditText.setText("Long")
        tap(b.createAccountValidateButton)
        AppDriver.idleUntil { toast() == "Profile updated" }
        val patch = sent("PATCH /app/users/7/")!!.json()
        // The PATCH carries the new last name, the unchanged birth date in yyyy-MM-dd form, and
        // namedData true.
        assertEquals(listOf("Long", "1990-05-07", true), listOf(patch["lastName"], patch["birthDate"], patch["namedData"]))
        assertEquals(2, requests.count { it.path == "/app/users/myprofile" })
    }

    @Test
    fun logOutClearsTheTokensAndEndsOnLogin() {
        var main = openProfile()
        // On the account screen createAccountLoginButton logs out, and the access token is gone as
        // soon as the click returns.
        main.click(R.id.createAccountLoginButton)
        assertNull(preferences.getString("accesstoken", null))
        main = AppDriver.follow(main)
        assertEquals(R.id.loginFragment, main.destination())
    }

    @Test
    fun changePasswordChecksLocallyThenSendsForTheUser() {
        // message(false) makes the server refuse the first valid change, which must show the error
        // toast and keep the screen open.
        on("PATCH /app/users/7/password/change", message(false))
        val main = openProfile()
        main.click(R.id.updateAccountPasswordButton)
        main.type(R.id.accountOldPasswordEditText, "secret123")
        // short fails the length check. Then longer123 against longer124 fails the confirmation,
        // and neither attempt sends a PATCH.
        main.type(R.id.accountPasswordEditText, "short")
        main.click(R.id.accountChangePasswordButton)
        assertEquals(string(R.string.error_password), toast())
        main.type(R.id.accountPasswordEditText, "longer123")
        main.type(R.id.accountConfirmPasswordEditText, "longer124")
        main.click(R.id.accountChangePasswordButton)
        assertEquals(string(R.string.error_passwordConfirm), toast())
        assertTrue(requests.none { it.method == "PATCH" })

        main.type(R.id.accountConfirmPasswordEditText, "longer123")
        main.click(R.id.accountChangePasswordButton)
        AppDriver.idleUntil { toast() == string(R.string.user_account_password_change_error) }
        assertEquals(R.id.changePasswordFragment, main.destination())

        // Registering a success answer for the same path replaces the refusal, so the retry
        // succeeds and returns to the account screen.
        on("PATCH /app/users/7/password/change", message(true))
        main.click(R.id.accountChangePasswordButton)
        AppDriver.idleUntil { main.destination() == R.id.accountFragment }
        // The body carries only the old and new passwords; the confirmation is not sent.
        assertEquals("""{"oldPassword":"secret123","newPassword":"longer123"}""", sent("PATCH /app/users/7/password/change")!!.body.readUtf8())
        assertFalse(main.destination() == R.id.changePasswordFragment)
    }
}
