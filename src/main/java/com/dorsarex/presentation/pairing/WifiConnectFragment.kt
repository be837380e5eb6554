/*
 * Moves the phone onto a device's setup Wi-Fi network during pairing. It then opens the Wi-Fi
 * configuration screen and passes along the SSID the phone was on before. initViews records the
 * current SSID, then scans at once if fine location is granted or shows a disclaimer dialog; when
 * the view model reports that dialog closed, the permission is requested, and either answer leads
 * to a scan or a direct connect attempt. A scan picks the first SSID starting with AIROUND_SSID
 * and hands it to handleNetwork, which uses a WifiNetworkSpecifier request on Android 10 and later
 * or a WifiConfiguration below that. The connectionStatus value 1 stops further scan handling and
 * drives the final UI.
 */
package com.dorsarex.presentation.pairing

import android.Manifest
import android.annotation.TargetApi
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.net.wifi.WifiNetworkSpecifier
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.dorsarex.R
import com.dorsarex.databinding.FragmentWifiConnectBinding
import com.dorsarex.presentation.BaseFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class WifiConnectFragment : BaseFragment() {
    override val layoutResId = R.layout.fragment_wifi_connect

    private var _binding: FragmentWifiConnectBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so the delayed code in addNetwork
     * checks _binding first.
     */
    private val binding get() = _binding!!
    private var wifiManager: WifiManager? = null
    private val viewModel: WifiConnectViewModel by viewModels()
    private val permissionDisclaimerDialog = PermissionDisclaimerDialogFragment()

    /**
     * Only the value 1 is used. The Android 10+ callback posts it both when the network becomes
     * available and when it is unavailable, so it means the request finished, not that the phone
     * connected; the observer checks the real SSID afterwards.
     */
    val connectionStatus = MutableLiveData<Int?>()

    /**
     * SSID of the network the phone was on before pairing, without quotes; passed as the
     * navigation argument.
     */
    private var homeSSIDName: String? = null

    /**
     * Set true at the start of addNetwork and addNetworkQ; handleNetwork starts no attempt while
     * it is true, so repeated scan broadcasts do not file repeated requests.
     */
    var permissionChecker = false

    /**
     * Kept so onDestroyView can unregister it; each scanWifi call replaces it.
     */
    private var wifiScanReceiver: BroadcastReceiver? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentWifiConnectBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregistering here stops later scan broadcasts from reaching a fragment whose view is
        // gone.
        wifiScanReceiver?.let { requireContext().unregisterReceiver(it) }
        wifiScanReceiver = null
        _binding = null
    }

    override fun initViews() {
        binding.apply {
            buttonOk.isGone = true
        }
        wifiManager =
            context?.getSystemService(Context.WIFI_SERVICE) as WifiManager
        // The platform reports a known SSID in double quotes, so "\"Home\"" becomes Home; an
        // unquoted value is left as is.
        homeSSIDName = wifiManager?.connectionInfo?.ssid?.trim()?.removeSurrounding("\"")
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // fine location perm is granted
            scanWifi()
        } else {
            // The permission request itself waits until the view model's isClosed turns true.
            permissionDisclaimerDialog.show(childFragmentManager, null)
        }
    }

    override fun initObservers() {
        viewModel.isClosed.observe(viewLifecycleOwner) { isClosed ->
            if (isClosed) {
                requestPermissionLauncher.launch(
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            }
        }

        connectionStatus.observe(viewLifecycleOwner) { status ->
            status?.let {
                // On Android 10+ this fires after both success and failure, so the SSID check
                // chooses between navigating and showing the cancel text; the OK button is shown
                // either way.
                if (status == 1) {
                    binding.buttonOk.isVisible = true
                    binding.loader.isGone = true

                    val currentSSID = wifiManager?.connectionInfo?.ssid
                    // A contains check still matches when the reported SSID carries quotes, e.g.
                    // "\"Airound-Setup\"".
                    if (currentSSID?.contains(AIROUND_SSID) == true) {
                        val action = WifiConnectFragmentDirections.actionToWifiConfigurationFragment(homeSSIDName)
                        findNavController().navigate(action)
                    } else {
                        binding.loader.isGone = true
                        binding.desc.setText(
                            getString(
                                R.string.device_pairing_step_wifi_cancel,
                                AIROUND_SSID,
                                AIROUND_SSID
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * With no arguments both paths fall back to AIROUND_SSID as SSID and password. Only the older
     * path wraps the SSID in quotes, as WifiConfiguration expects.
     */
    private fun handleNetwork(ssid: String? = null, password: String? = null) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (!permissionChecker)
                addNetworkQ(ssid, password)
        } else {
            if (!permissionChecker)
                // addNetwork suspends for its 5 second wait, so it runs in lifecycleScope and is
                // cancelled with the fragment.
                lifecycleScope.launch { addNetwork(ssid?.let { "\"$it\"" }, password) }
        }
    }

    override fun initEvents() {
        binding.buttonOk.setOnClickListener {
            val action = WifiConnectFragmentDirections.actionToWifiConfigurationFragment(homeSSIDName)
            findNavController().navigate(action)
        }
        binding.backButton.setOnClickListener {
            findNavController().navigateUp()
        }
    }

    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the fragment is created.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            if (isGranted) {
                // FINE LOCATION PERM IS GRANTED
                homeSSIDName = wifiManager?.connectionInfo?.ssid?.trim()?.removeSurrounding("\"")
                scanWifi()
            } else {
                // PERM NOT GRANTED, CONTINUE WITHOUT SCAN
                handleNetwork()
            }
        }

    private fun scanWifi() {

        val wifiScanReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // A false EXTRA_RESULTS_UPDATED means the results are stale, and that counts as a
                // failure.
                val success = intent.getBooleanExtra(WifiManager.EXTRA_RESULTS_UPDATED, false)
                if (connectionStatus.value != 1) {
                    if (success) {
                        scanSuccess()
                    } else {
                        scanFailure()
                    }
                }
            }
        }

        val intentFilter = IntentFilter().apply {
            addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)
        }
        context?.registerReceiver(wifiScanReceiver, intentFilter)
        this.wifiScanReceiver = wifiScanReceiver

        // A refused scan or a missing WifiManager is handled like a failed scan, which connects
        // using the default SSID.
        val success = wifiManager?.startScan() ?: false
        if (!success) {
            // scan failure handling
            scanFailure()
        }
    }

    private fun scanSuccess() {
        val wifiManager = wifiManager
        // The match ignores case, so "airound-setup-7F" is chosen; no password is passed, so the
        // default is used.
        val results = wifiManager?.scanResults?.firstOrNull { scanResult ->
            scanResult.SSID.startsWith(AIROUND_SSID, ignoreCase = true)
        }
        if (results != null)
            handleNetwork(results.SSID, null)
        else
            handleNetwork()
    }

    private fun scanFailure() {
        handleNetwork()
    }

    /**
     * Connects below Android 10 by adding a WifiConfiguration, enabling it and checking the SSID
     * after a fixed wait; it returns whether enableNetwork succeeded.
     */
    @Suppress("ComplexCondition", "Deprecation")
    private suspend fun addNetwork(ssidArg: String? = null, passwordArg: String? = null): Boolean {
        permissionChecker = true
        var connected = false

        // The default SSID is quoted here, while a scanned SSID arrives already quoted from
        // handleNetwork.
        val ssid = if (ssidArg.isNullOrBlank()) {
            val ssidValue = "\"$AIROUND_SSID\""
            ssidValue
        } else {
            ssidArg
        }
        val password = if (passwordArg.isNullOrBlank()) {
            val passwordValue = AIROUND_SSID
            passwordValue
        } else {
            passwordArg
        }

        val wifiManager = wifiManager

        val wifiConfig = WifiConfiguration()

        wifiConfig.SSID = ssid
        wifiConfig.status = WifiConfiguration.Status.DISABLED
        wifiConfig.priority = HIGH_PRIORITY_SECURED_NWS

        wifiConfig.allowedProtocols.set(WifiConfiguration.Protocol.RSN)
        wifiConfig.allowedProtocols.set(WifiConfiguration.Protocol.WPA)

        wifiConfig.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK)

        wifiConfig.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP)
        wifiConfig.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP)

        wifiConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP40)
        wifiConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP104)
        wifiConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP)
        wifiConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP)
        // Quotes mark the key as an ASCII passphrase rather than hex.
        wifiConfig.preSharedKey = "\"$password\""

        // The platform returns -1 when the network can't be added, for example when it is already
        // configured.
        var networkId: Int? = wifiManager?.addNetwork(wifiConfig)

        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // The existing id is looked up only with fine location granted. The SSIDs are compared
            // with their quotes, and a miss leaves -1.
            if (networkId != null && networkId == -1) {
                // the network may already be configured; look up its id
                val configuredNetworks: List<WifiConfiguration>? =
                    wifiManager?.configuredNetworks
                networkId = configuredNetworks?.let { networks ->
                    networks.firstOrNull { network -> network.SSID.trim() == ssid.trim() }
                        ?.networkId ?: -1
                }
            }
        }

        // The id is -1 on a failed lookup and null without a WifiManager; only a null id skips
        // enableNetwork, and ok is true only if enableNetwork returns true.
        val ok = networkId?.let { wifiManager?.enableNetwork(it, true) } == true
        connected = ok
        wifiManager?.setWifiEnabled(true)
        // Gives the system time to join the network before the SSID is checked.
        delay(5000)

        if (wifiManager?.connectionInfo?.ssid?.contains(AIROUND_SSID) == true) {
            val action = WifiConnectFragmentDirections.actionToWifiConfigurationFragment(homeSSIDName)
            // After the wait the fragment may be detached, and findNavController would then throw.
            val mNavController = findNavControllerSafely(this)
            mNavController?.navigate(action)
        } else {
            // On Android 10+ the connectionStatus observer shows this state instead.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                if (_binding != null) {
                    binding.buttonOk.isVisible = true
                    binding.loader.isGone = true
                    binding.desc.setText(
                        getString(
                            R.string.device_pairing_step_wifi_cancel,
                            AIROUND_SSID,
                            AIROUND_SSID
                        )
                    )
                }
            }
        }

        return connected
    }

    /**
     * Requests the setup network through ConnectivityManager; the outcome arrives in the callback,
     * which posts connectionStatus, so the return value is always false.
     */
    @TargetApi(Build.VERSION_CODES.Q)
    @Suppress("ComplexCondition")
    private fun addNetworkQ(ssidArg: String? = null, passwordArg: String? = null): Boolean {
        permissionChecker = true
        val connectivityManager =
            context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?

        val networkCallback = object : ConnectivityManager.NetworkCallback() {

            override fun onAvailable(network: Network) {
                super.onAvailable(network)
                // Routes this app's traffic over the requested network so later calls reach the
                // device.
                connectivityManager?.bindProcessToNetwork(network)
                connectionStatus.postValue(1)
            }

            override fun onLost(network: Network) {
                super.onLost(network)
                // The callback unregisters itself once the network drops.
                connectivityManager?.unregisterNetworkCallback(this)
            }

            override fun onUnavailable() {
                super.onUnavailable()
                // Posting 1 here lets the observer end the loader and show the cancel text, since
                // the SSID will not match.
                connectionStatus.postValue(1)
            }
        }

        val wifiNetworkSpecifier = WifiNetworkSpecifier.Builder()
            .setSsid(if (ssidArg.isNullOrBlank()) AIROUND_SSID else ssidArg)
            .setWpa2Passphrase(if (passwordArg.isNullOrBlank()) AIROUND_SSID else passwordArg)
            .build()

        val networkRequest = NetworkRequest.Builder()
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .setNetworkSpecifier(wifiNetworkSpecifier)
            .build()

        connectivityManager?.requestNetwork(networkRequest, networkCallback)

        return false
    }

    /**
     * Returns null instead of letting findNavController throw on a fragment that is not added.
     */
    private fun findNavControllerSafely(mFragment: Fragment): NavController? {
        val mNavController: NavController?
        if (mFragment.isAdded) {
            mNavController = mFragment.findNavController()
            return mNavController
        } else {
            return null
        }
    }

    companion object {
        /**
         * Used as the SSID prefix in scans and as the default password.
         */
        private const val AIROUND_SSID = "Airound-Setup"
        private const val HIGH_PRIORITY_SECURED_NWS = 40
    }
}
