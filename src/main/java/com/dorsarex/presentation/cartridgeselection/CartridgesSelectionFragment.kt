/*
 * Shows one device's cartridge slots, lets the user pick a fragrance for a slot through a dialog,
 * and saves the result. initViews reads the arguments and starts fetchDevice, and the observers
 * react to what the view model then publishes: the device name and a brand fetch, the slot list
 * for the adapter, the save button, and the outcome of the save. The tapped slot reaches the
 * dialog only through viewModel.tempData. binding is usable only between onCreateView and
 * onDestroyView.
 */
package com.dorsarex.presentation.cartridgeselection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.dorsarex.R
import com.dorsarex.databinding.FragmentCartridgesSelectionBinding
import com.dorsarex.presentation.MainActivity
import com.dorsarex.presentation.NetworkAwareFragment
import com.squareup.picasso.Picasso
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class CartridgesSelectionFragment : NetworkAwareFragment() {

    override val layoutResId = R.layout.fragment_cartridges_selection
    override val viewModel by viewModel<CartridgesSelectionViewModel>()

    private var _binding: FragmentCartridgesSelectionBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, since _binding is null then.
     */
    private val binding get() = _binding!!

    private val picasso by inject<Picasso>()

    private var adapter =
        SlotSelectionAdapter(context, picasso) {
            it?.slotIndication?.let {
                // slotIndication is taken as one-based, so "3" stores 2; a text that is not a
                // number makes toInt throw.
                viewModel.tempData = it.toInt() - 1
                FragranceSelectionDialogFragment().show(childFragmentManager, null)
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentCartridgesSelectionBinding.inflate(inflater, container, false)
        binding.listView.adapter = adapter

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun initViews() {
        val mainActivity = activity as MainActivity

        // Set before the fetch, whose result reads it.
        arguments?.let {
            // The initData flag chooses what a successful save does later: go to the devices list,
            // or just pop back.
            it.getBoolean(CONFIG).let { config ->
                viewModel.initData = true
                binding.saveConfigurationButton.animate().alpha(1f)
                binding.saveConfigurationButton.visibility = View.VISIBLE
            }
        }

        arguments?.let {
            // Bundle.getLong gives 0 when the key is absent, so a missing id still triggers a
            // fetch.
            it.getLong(DEVICE_ID_ARG).let { deviceId ->
                viewModel.fetchDevice(deviceId)
            }
        }

        val nav: BottomNavigationView? =
            mainActivity.findViewById(R.id.activity_main_bottom_navigation)

        // Hidden here; nothing in this class shows it again.
        nav?.visibility = View.GONE
    }

    override fun initEvents() {

        binding.myDeviceBackTextView.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.saveConfigurationButton.setOnClickListener {
            viewModel.updatesCartridges()
        }
    }

    override fun initObservers() {

        viewModel.slotsLiveData.observe(viewLifecycleOwner) { slots ->
            var index = binding.nameDeviceTextView.text

            adapter.slots = slots
        }

        viewModel.device.observe(viewLifecycleOwner) { device ->
            binding.nameDeviceTextView.text = device.name
            // A device without a brand passes null on to fetchBrands.
            viewModel.fetchBrands(device.deviceBrand?.name)
        }

        viewModel.brandLiveData.observe(viewLifecycleOwner) {
        }

        // Only true shows the button; false or null leaves it as it is.
        viewModel.canUpdate.observe(viewLifecycleOwner) {
            if (it == true) {
                binding.saveConfigurationButton.animate().alpha(1f)
                binding.saveConfigurationButton.visibility = View.VISIBLE
            }
        }

        // With results [ok, null] the check passes, but with [ok, failed] it fails and only a log
        // line is written, so the user stays on this screen.
        viewModel.requestSuccess.observe(viewLifecycleOwner) { messages ->
            // Null messages are not counted as failures
            val success = messages?.all { it?.success != false } ?: true

            if (success) {
                // With initData set, it navigates to the devices list; otherwise it returns to the
                // previous screen.
                if (viewModel.initData) {
                    val action =
                        CartridgesSelectionFragmentDirections.actionCartridgesSelectionFragmentToMyDevicesFragment()
                    findNavController().navigate(action)
                } else {
                    findNavController().popBackStack()
                }
            } else {
                Timber.d("Error with requests")
            }
        }
    }

    companion object {
        /**
         * These key strings must match the ones CartridgesSelectionFragmentArgs reads and writes.
         */
        const val DEVICE_ID_ARG = "deviceId"
        const val CONFIG = "configurated"
    }
}
