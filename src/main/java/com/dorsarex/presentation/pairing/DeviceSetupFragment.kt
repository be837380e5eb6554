/*
 * Shows the device setup step of pairing: with the host's bottom navigation hidden, the main
 * button moves on to the configuration screen and the back text returns to the previous
 * destination. Its binding follows the same rule as the other pairing screens, created in
 * onCreateView and cleared in onDestroyView.
 */
package com.dorsarex.presentation.pairing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.dorsarex.R
import com.dorsarex.databinding.FragmentDeviceSetupBinding
import com.dorsarex.presentation.BaseFragment
import com.dorsarex.presentation.MainActivity

class DeviceSetupFragment : BaseFragment() {

    override val layoutResId: Int
        get() = R.layout.fragment_device_setup

    private var _binding: FragmentDeviceSetupBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentDeviceSetupBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Casts the host to MainActivity, so this screen must run inside it; the safe call skips
     * hiding when the navigation view is absent.
     */
    override fun initViews() {
        (activity as MainActivity)
            .findViewById<BottomNavigationView>(R.id.activity_main_bottom_navigation)
            ?.visibility  = View.GONE
    }

    override fun initEvents() {
        binding.button.setOnClickListener {
            findNavController()
                .navigate(DeviceSetupFragmentDirections.actionDeviceSetupFragmentToConfigurationFragment())
        }

        binding.diffusionPlanListBackTextView.setOnClickListener {
            findNavController().navigateUp()
        }
    }
}
