/*
 * Shows a pairing configuration screen that hides the host activity's bottom navigation and routes
 * three taps: the back text to the previous destination, the Wi-Fi button to the Wi-Fi connection
 * screen, and the main button to the pairing screen. The binding exists from onCreateView to
 * onDestroyView, so handlers may touch it only while the view exists.
 */
package com.dorsarex.presentation.pairing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.dorsarex.R
import com.dorsarex.databinding.FragmentConfigurationBinding
import com.dorsarex.presentation.BaseFragment
import com.dorsarex.presentation.MainActivity

class ConfigurationFragment : BaseFragment() {

    override val layoutResId: Int
        get() = R.layout.fragment_configuration

    private var _binding: FragmentConfigurationBinding? = null
    /**
     * Throws outside that window; clearing it in onDestroyView frees the view while the fragment
     * waits on the back stack.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentConfigurationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Requires the host to be MainActivity or the cast throws; the safe call skips hiding when the
     * navigation view is absent.
     */
    override fun initViews() {
        (activity as MainActivity)
            .findViewById<BottomNavigationView>(R.id.activity_main_bottom_navigation)
            ?.visibility  = View.GONE
    }

    override fun initEvents() {
        binding.diffusionPlanListBackTextView.setOnClickListener {
            findNavController().navigateUp()
        }

        binding.wifiButton.setOnClickListener {
            findNavController()
                .navigate(ConfigurationFragmentDirections
                    .actionToWifiConnectFragment())
        }

        binding.button.setOnClickListener {
            findNavController()
                .navigate(ConfigurationFragmentDirections
                    .actionConfigurationFragmentToPairingFragment())
        }
    }
}
