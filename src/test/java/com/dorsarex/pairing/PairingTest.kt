package com.dorsarex.pairing

import android.Manifest
import android.content.Intent
import android.net.ConnectivityManager
import android.net.wifi.ScanResult
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.net.wifi.WifiSsid
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorsarex.AppDriver
import com.dorsarex.AppTest
import com.dorsarex.R
import com.dorsarex.presentation.MainActivity
import com.dorsarex.presentation.pairing.PermissionDisclaimerDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

class PairingTest : AppTest() {

    private fun toConfiguration(): MainActivity {
        val main = AppDriver.launch()
        main.await(R.id.devicesRecyclerView)
        tap(main.screen().view<RecyclerView>(R.id.devicesRecyclerView).row(0))
        AppDriver.idleUntil(300)
        main.click(R.id.button)
        assertEquals(R.id.configurationFragment, main.destination())
        return main
    }

    private fun wifi(ssid: String): WifiInfo =
        WifiInfo.Builder().setSsid(WifiSsid.fromBytes(ssid.toByteArray()).bytes).build()

    @Test
    fun pairingRegistersTheDiffusersKeyAndListsIt() {
        signedIn()
        on("GET /get_device_key", """{"deviceKey":"KEY-0001"}""")
        on("POST /app/devices/register", message(true))
        val main = toConfiguration()
        on("GET /app/devices/", "[${device(5)}]")
        main.click(R.id.button)
        AppDriver.idleUntil { main.screen().view<View>(R.id.button).visibility == View.VISIBLE }
        assertEquals("/get_device_key?vendor_key=YOUR_VENDOR_KEY", requests.first { it.path!!.startsWith("/get_device_key") }.path)
        assertEquals("""{"key":"KEY-0001"}""", sent("POST /app/devices/register")!!.body.readUtf8())
        assertEquals(string(R.string.device_paired), main.screen().view<TextView>(R.id.textView).text)
        main.click(R.id.button)
        assertEquals(R.id.myDevicesFragment, main.destination())
        AppDriver.idleUntil { main.screen().view<RecyclerView>(R.id.devicesRecyclerView).adapter!!.itemCount == 2 }
        assertEquals(2, main.screen().view<RecyclerView>(R.id.devicesRecyclerView).adapter!!.itemCount)

        on("GET /get_device_key", """{"success":false,"message":"no unpaired diffuser"}""", 404)
        main.navigate(R.id.pairingFragment)
        AppDriver.idleUntil { main.screen().view<View>(R.id.updateBtn).visibility == View.VISIBLE }
        assertEquals(string(R.string.device_pairing_failed), main.screen().view<TextView>(R.id.textView).text)
    }

    @Test
    fun wifiStepJoinsTheSetupNetworkAndSendsTheHomeCredentials() {
        signedIn()
        on("POST /set_wifi_credentials", """{"ssid":"Ben&Co Home","status":"saved"}""")
        val app = RuntimeEnvironment.getApplication()
        val wifiManager = app.getSystemService(WifiManager::class.java)
        shadowOf(wifiManager).setConnectionInfo(wifi("Ben&Co Home"))
        val main = toConfiguration()
        main.click(R.id.wifiButton)
        val disclaimer = main.screen().dialog()
        assertTrue(disclaimer is PermissionDisclaimerDialogFragment)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        tap(disclaimer.view<View>(R.id.acceptButton))
        AppDriver.idleUntil(300)

        shadowOf(wifiManager).setScanResults(listOf(ScanResult().apply { SSID = "Airound-Setup-42" }))
        app.sendBroadcast(Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION).putExtra(WifiManager.EXTRA_RESULTS_UPDATED, true))
        AppDriver.idleUntil(300)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val request = shadowOf(connectivity).networkCallbacks.single { it.javaClass.name.contains("WifiConnectFragment") }
        shadowOf(wifiManager).setConnectionInfo(wifi("Airound-Setup"))
        request.onAvailable(connectivity.activeNetwork!!)
        AppDriver.idleUntil { main.destination() == R.id.wifiConfigurationFragment }
        assertEquals("Ben&Co Home", main.screen().view<EditText>(R.id.wifiSsidEditext).text.toString())
        assertTrue(shadowOf(app).registeredReceivers.none { it.broadcastReceiver.javaClass.name.contains("WifiConnectFragment") })

        main.screen().view<EditText>(R.id.wifipasswordEditext).setText("home pass&1")
        main.click(R.id.buttonOk)
        AppDriver.idleUntil { main.destination() == R.id.wifiPairingTransitionFragment }
        val sentUrl = requests.last { it.path!!.startsWith("/set_wifi_credentials") }.path!!
        assertTrue(sentUrl, sentUrl.contains("vendor_key=YOUR_VENDOR_KEY&ssid=Ben%26Co+Home&password=home+pass%261"))

        on("POST /set_wifi_credentials", """{"success":false,"message":"invalid Wi-Fi settings"}""", 400)
        main.onBackPressedDispatcher.onBackPressed()
        AppDriver.idleUntil(300)
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
        main.click(R.id.buttonOk)
        AppDriver.idleUntil { ShadowAlertDialog.getLatestAlertDialog() != null }
        assertEquals(R.id.wifiConfigurationFragment, main.destination())
    }
}
