/*
 * Collects an SSID and password, prefilling the SSID from the fragment arguments, and passes both
 * to WifiConfigurationViewModel when OK is tapped. The result comes back through the
 * isWifiConfigurationSuccess LiveData: true navigates to the pairing transition screen and resets
 * the value, and false shows an error dialog. The back button returns to the previous destination.
 */
package com.dorsarex.presentation.pairing

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.dorsarex.R
import com.dorsarex.databinding.FragmentWifiConfigurationBinding
import com.dorsarex.presentation.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class WifiConfigurationFragment : BaseFragment() {

    override val layoutResId: Int
        get() = R.layout.fragment_wifi_configuration

    private var _binding: FragmentWifiConfigurationBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentWifiConfigurationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun initViews() {
        // A missing argument or a value containing "<unknown" leaves the field as laid out.
        arguments?.getString(SSID_NAME_ARG)?.takeIf { !it.contains("<unknown") }?.let {
            binding.wifiSsidEditext.setText(it)
        }
    }

    override fun initEvents() {
        binding.buttonOk.setOnClickListener {
            // Both fields are sent exactly as typed, empty strings included; no check happens
            // here.
            viewModel.sendConfiguration(binding.wifiSsidEditext.text.toString(), binding.wifipasswordEditext.text.toString())
        }

        binding.backButton.setOnClickListener {
            findNavController().navigateUp()
        }
    }

    override fun initObservers() {
        // Tied to viewLifecycleOwner so it detaches with the binding; false shows the error dialog,
        // null (the reset after success) shows nothing.
        viewModel.isWifiConfigurationSuccess.observe(viewLifecycleOwner, Observer { success ->
            if (success == true) {
                findNavController().navigate(WifiConfigurationFragmentDirections.actionWifiConfigurationFragmentToWifiPairingTransitionFragment())
                // Resetting after navigating stops the retained true from being replayed, which
                // would navigate again when this view is recreated on return.
                viewModel.resetBoolean()
            } else if (success == false) {
                val builder = AlertDialog.Builder(context)
                builder.setTitle(R.string.device_pairing_title)
                // The placeholder is filled with a fixed network name rather than the SSID typed
                // above.
                builder.setMessage(getString(R.string.device_pairing_step_wifi_error, "Airound-Setup"))

                builder.setPositiveButton(R.string.ok) { dialog, _ ->
                    dialog.dismiss()
                }

                builder.show()
            }
        })
    }

    val viewModel: WifiConfigurationViewModel by viewModel()

    companion object {
        const val SSID_NAME_ARG = "ssidname"
    }
}
