/*
 * Holds its view binding only while the view exists and wires two click handlers in initEvents. It
 * loads and observes no data.
 */
package com.dorsarex.presentation.pairing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.dorsarex.R
import com.dorsarex.databinding.FragmentWifiPairingTransitionBinding
import com.dorsarex.presentation.BaseFragment

/**
 * Shown once the diffuser took the Wi-Fi settings: back returns up the stack, continue goes to
 * pairing.
 */
class WifiPairingTransitionFragment : BaseFragment() {

    override val layoutResId: Int
        get() = R.layout.fragment_wifi_pairing_transition

    private var _binding: FragmentWifiPairingTransitionBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentWifiPairingTransitionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the old view tree be garbage-collected while the fragment
        // stays on the back stack.
        _binding = null
    }

    override fun initEvents() {
        binding.backTextView.setOnClickListener {
            findNavController().navigateUp()
        }

        binding.continuePairing.setOnClickListener {
            // The action must exist from the current destination, or navigate throws
            // IllegalArgumentException.
            findNavController()
                .navigate(WifiPairingTransitionFragmentDirections
                    .actionWifiPairingTransitionFragmentToPairingFragment())
        }
    }
}
