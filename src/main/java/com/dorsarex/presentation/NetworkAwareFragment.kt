/*
 * Base fragment that puts a full-screen "no network" panel over its view while the device is
 * offline. A NetworkCallback is registered in onCreate and removed in onDestroy, and it calls
 * connectionChanged whenever a network is gained or lost; onResume calls connectionChanged as
 * well. connectionChanged shows or hides the panel built in onViewCreated. When the device is
 * online it also calls refreshData, a hook that subclasses override.
 */
package com.dorsarex.presentation

import android.content.Context
import android.net.ConnectivityManager
import android.net.ConnectivityManager.NetworkCallback
import android.net.Network
import android.net.NetworkRequest
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.dorsarex.R
import com.dorsarex.ext.isNetworkAvailable

abstract class NetworkAwareFragment : ErrorHandlerFragment() {
    abstract override val layoutResId: Int
    abstract override val viewModel: BaseViewModel
    /**
     * Lazy, so the system service is looked up only on first use, once the fragment has a context;
     * requireContext throws if it runs before attachment.
     */
    private val connectivityManager: ConnectivityManager by lazy {
        requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }
    /**
     * Kept so the same callback object can be unregistered later; null means nothing is
     * registered.
     */
    private var networkCallback: NetworkCallback? = null
    /**
     * Built in onViewCreated and null before that, so visibility changes made earlier do nothing
     * because of the safe call.
     */
    private var linearLayout: LinearLayout? = null


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        linearLayout = LinearLayout(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setBackgroundColor(resources.getColor(R.color.black_transparent))
            visibility = View.GONE
            // Clickable, so taps on the panel are consumed and do not reach the content underneath
            // while offline.
            isClickable = true

            val textView = TextView(ContextThemeWrapper(requireContext(),R.style.Text_Header)).apply {
                text = getString(R.string.no_network)
                setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    ResourcesCompat.getDrawable(resources, R.drawable.cloud_off_outline, null),
                    null,
                    null
                )
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
            // The panel is added only when the root view is a ConstraintLayout; with any other
            // root it stays detached, and toggling its visibility shows nothing.
            addView(textView)
            (view as? ConstraintLayout)?.addView(this)

            activity?.runOnUiThread {
                linearLayout?.visibility = View.GONE
            }
        }
    }

    private fun registerConnectivityMonitoring() {
        // Both onAvailable and onLost ignore the Network argument and just re-check the overall
        // state through connectionChanged.
        networkCallback = object : NetworkCallback() {
            override fun onAvailable(network: Network) {
                connectionChanged()
            }

            override fun onLost(network: Network) {
                connectionChanged()
            }
        }
        val networkRequest = NetworkRequest.Builder().build()
        connectivityManager.registerNetworkCallback(networkRequest, networkCallback as NetworkCallback)
    }

    private fun unregisterConnectivityMonitoring() {
        // This guard turns a repeated call, or a call made before any registration, into a no-op.
        if (networkCallback == null) {
            return
        }
        connectivityManager.unregisterNetworkCallback(networkCallback as NetworkCallback)
        // Cleared so that a later call does not unregister the same callback a second time.
        networkCallback = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerConnectivityMonitoring()
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterConnectivityMonitoring()
    }

    override fun onResume() {
        super.onResume()
        // Brings the panel and the data up to date each time the fragment comes back to the
        // foreground.
        connectionChanged()
    }

    /**
     * Called by the network watcher.
     * Checks the network state: if the connection is up, hides the offline overlay and calls refreshData(),
     * otherwise shows the offline overlay.
     */
    fun connectionChanged() {
        // Network callbacks arrive off the main thread, so visibility changes are posted with
        // runOnUiThread, and activity?. skips them when the fragment is detached. refreshData
        // itself runs on the calling thread.
        if (requireContext().isNetworkAvailable()) {
            activity?.runOnUiThread {
                linearLayout?.visibility = View.GONE
            }
            refreshData()
        } else {
            activity?.runOnUiThread {
                linearLayout?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Called by connectionChanged() see above.
     * To be overriden and used by subclasses to refetch their data if necessary.
     */
    open fun refreshData() {
        // NOOP
    }
}
