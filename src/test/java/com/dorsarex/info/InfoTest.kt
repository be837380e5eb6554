package com.dorsarex.info

import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import com.dorsarex.AboutUs
import com.dorsarex.AppDriver
import com.dorsarex.AppTest
import com.dorsarex.R
import com.dorsarex.databinding.FragmentAboutUsBinding
import com.dorsarex.presentation.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

class InfoTest : AppTest() {
    private fun open(item: Int): MainActivity {
        signedIn("[${device(5)}]")
        val main = AppDriver.launch()
        tap(main.binding.activityMainBottomNavigation.findViewById(item))
        AppDriver.idleUntil(300)
        assertEquals(item, main.destination())
        return main
    }

    @Test
    fun contactUsShowsTheRowsAndOpensMailAndMessenger() {
        val main = open(R.id.contactUsFragment)
        listOf(R.id.contactUsTelValueTextView, R.id.contactUsMessengerLabel, R.id.contactUsWeChatQrCode).forEach {
            assertEquals(View.VISIBLE, main.screen().view<View>(it).visibility)
        }
        main.click(R.id.contactUsEmailValueTextView)
        val chooser = shadowOf(main).nextStartedActivity
        val mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_CHOOSER to Intent.ACTION_SENDTO, chooser.action to mail.action)
        assertEquals(Uri.parse("mailto:" + string(R.string.contact_mail)), mail.data)
        main.click(R.id.contactUsWeChatQrCode)
        val view = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to Uri.parse(string(R.string.contact_wechat_redirect)), view.action to view.data)
    }

    @Test
    fun aboutUsHasOneTabPerEntryShowingItsTexts() {
        val main = open(R.id.aboutUsFragment)
        val b = FragmentAboutUsBinding.bind(main.screen().requireView())
        assertEquals(AboutUs.values().map { string(it.title) }, (0 until b.tabLayout.tabCount).map { b.tabLayout.getTabAt(it)!!.text.toString() })
        assertEquals(string(AboutUs.values()[0].block2), b.whoAreText.text)
        b.tabLayout.getTabAt(2)!!.select()
        assertEquals(string(AboutUs.values()[2].block1), b.whoAreSubtitle.text)
        assertEquals(string(AboutUs.values()[2].block2), b.whoAreText.text)
    }

    @Test
    fun offlineOverlayShowsWhileOfflineAndRefreshesOnReturn() {
        val main = open(R.id.myDevicesFragment)
        val root = main.screen().requireView() as ViewGroup
        val overlay = root.getChildAt(root.childCount - 1) as LinearLayout
        assertEquals(string(R.string.no_network), (overlay.getChildAt(0) as TextView).text)
        assertEquals(View.GONE, overlay.visibility)
        val connectivity = main.getSystemService(ConnectivityManager::class.java)
        val network = connectivity.activeNetwork!!
        val online = connectivity.activeNetworkInfo
        val watcher = shadowOf(connectivity).networkCallbacks.single()

        shadowOf(connectivity).setActiveNetworkInfo(null)
        watcher.onLost(network)
        AppDriver.idleUntil(100)
        assertEquals(View.VISIBLE, overlay.visibility)
        assertTrue(overlay.isClickable)

        val fetched = requests.count { it.path == "/app/devices/" }
        shadowOf(connectivity).setActiveNetworkInfo(online)
        watcher.onAvailable(network)
        AppDriver.idleUntil { requests.count { it.path == "/app/devices/" } > fetched }
        assertEquals(View.GONE, overlay.visibility)
    }

    @Test
    fun refusedResponseShowsTheErrorDialog() {
        on("GET /app/devices/5/", device(5, state = 0, logs = """{"id":1,"intensity":6,"slot":1}"""))
        on("POST /app/devices/5/diffusion/start", message(false, "The diffuser is offline"))
        val main = open(R.id.myDevicesFragment)
        main.navigate(R.id.deviceFragment, bundleOf("deviceId" to 5L))
        AppDriver.idleUntil { main.screen().view<View>(R.id.myDeviceActivateButton).visibility == View.VISIBLE }
        main.click(R.id.myDeviceActivateButton)
        AppDriver.idleUntil { ShadowAlertDialog.getLatestAlertDialog() != null }
        val dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog())
        assertEquals(string(R.string.alert_generic_message_error), dialog.title)
    }
}
