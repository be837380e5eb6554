/*
 * Shows the user's diffusers in a single-column list and turns taps from the adapter's callback
 * into navigation or removal. The ViewModel's device list is copied with a trailing NEW_BUTTON
 * marker appended before it is handed to the adapter. Fetches run on every view resume, from the
 * refresh control and from refreshData. A local mode flag, flipped by toggleMode, decides whether
 * tapping a device opens it or removes it, and the same flag is pushed into the adapter so rows
 * show remove icons. A false isLogged value sends the user to login.
 */
package com.dorsarex.presentation.mydevices

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.dorsarex.R
import com.dorsarex.databinding.FragmentMyDevicesBinding
import com.dorsarex.domain.entity.Device
import com.dorsarex.domain.entity.ListModeEnum
import com.dorsarex.presentation.MainActivity
import com.dorsarex.presentation.NetworkAwareFragment
import com.dorsarex.presentation.mydevices.StateCode.Companion.findByCode
import com.squareup.picasso.Picasso
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class MyDevicesFragment : NetworkAwareFragment() {

    private var _binding: FragmentMyDevicesBinding? = null
    /**
     * This is valid only between onCreateView and onDestroyView, and reading it outside that
     * window throws.
     */
    private val binding get() = _binding!!
    override val viewModel: MyDevicesViewModel by viewModel()

    private var mode: ListModeEnum = ListModeEnum.NORMAL
    override val layoutResId = R.layout.fragment_my_devices

    private val picasso: Picasso by inject()
    /**
     * The context is read while the fragment is being constructed, before it is attached, so the
     * adapter may receive null. Rows take their strings from itemView.context instead.
     */
    private val adapter =
        DiffuserAdapter(context, picasso) { device: Device?, itemType: DiffuserAdapter.ItemType ->
            when (itemType) {
                DiffuserAdapter.ItemType.DEVICE -> {
                    // A null device or id ends the callback with no action.
                    val id = device?.id ?: return@DiffuserAdapter

                    if (mode == ListModeEnum.NORMAL) {
                        // A device in the FIRMWARE_UPDATE state is not opened from here; tapping
                        // it shows a dialog with a dismiss button only.
                        if (findByCode(device.state) == StateCode.FIRMWARE_UPDATE) {
                            activity?.let { AlertDialog.Builder(it) }
                                ?.let {
                                    it.setTitle(resources.getString(R.string.firmware_update_alert_title))
                                    it.setMessage(resources.getString(R.string.firmware_update_alert_message))
                                    it.setNeutralButton(
                                        resources.getText(R.string.terms_of_use_dismiss)
                                    ) { dialog, _ -> dialog.cancel() }
                                    it.show()
                                }

                            return@DiffuserAdapter
                        } else {
                            // cartCertainty must be exactly true to go to the device screen; a
                            // false or null value sends the user to cartridge selection first.
                            if (device.cartCertainty == true) {
                                var action =
                                    MyDevicesFragmentDirections.actionMyDevicesFragmentToDeviceFragment(
                                        deviceId = id
                                    )
                                findNavController().navigate(action)
                            } else {
                                var action =
                                    MyDevicesFragmentDirections.actionMyDevicesFragmentToCartridgesSelectionFragment(
                                        deviceId = id
                                    )
                                findNavController().navigate(action)
                            }
                        }
                    } else {
                        // In edit mode a tap removes the device and switches back to NORMAL, so
                        // each edit session allows one removal.
                        viewModel.removeDevice(device)
                        toggleMode()
                    }
                }

                DiffuserAdapter.ItemType.NEW_BUTTON -> {
                    var action: NavDirections =
                        MyDevicesFragmentDirections.actionMyDevicesFragmentToDeviceSetupFragment()
                    findNavController().navigate(action)
                }
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMyDevicesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed view hierarchy be released while the fragment
        // instance lives on.
        _binding = null
    }

    override fun initViews() {
        val mainActivity = requireActivity() as MainActivity

        // A span count of 1 makes the grid a single vertical column.
        val layoutManager = GridLayoutManager(context, 1)
        val dividerItemDecoration =
            DividerItemDecoration(binding.devicesRecyclerView.context, layoutManager.orientation)

        binding.devicesRecyclerView.layoutManager = layoutManager
        binding.devicesRecyclerView.addItemDecoration(dividerItemDecoration)
        binding.devicesRecyclerView.adapter = adapter

        // Whenever this screen's views are set up, the activity's bottom navigation is made
        // visible, and the assignment is skipped if that view is not found.
        mainActivity.findViewById<BottomNavigationView>(R.id.activity_main_bottom_navigation)?.visibility =
            View.VISIBLE
    }

    override fun initObservers() {
        viewModel.devices.observe(viewLifecycleOwner) { list ->
            list?.also {
                // The edit control is hidden when there are no devices, even though the adapter
                // list still holds the add row.
                binding.diffusionPlanListEditTextView.visibility =
                    if (list.isNotEmpty()) View.VISIBLE else View.GONE

                // The marker is appended to a new list, so the list held by the ViewModel is not
                // modified.
                adapter.devices = list.toMutableList<Any>().apply {
                    add(DiffuserAdapter.ItemType.NEW_BUTTON)
                }
                // The loader is hidden only when a non-null list arrives; a null emission leaves
                // it as it is.
                binding.loader.visibility = View.GONE
            }
        }

        viewModel.isLogged.observe(viewLifecycleOwner) {
            if (!it) {
                val action =
                    MyDevicesFragmentDirections.actionMyDevicesFragmentToLoginFragment()
                findNavController().navigate(action)
            }
        }

        // The list is refetched each time the view resumes, so returning from another screen
        // reloads it.
        viewLifecycleOwner.lifecycle.addObserver(
            LifecycleEventObserver { _, event ->
                when (event) {
                    Lifecycle.Event.ON_RESUME -> {
                        viewModel.fetchDevices()
                    }
                    else -> {
                    }
                }
            }
        )
    }

    override fun initEvents() {
        binding.diffusionPlanListEditTextView.setOnClickListener {
            toggleMode()
        }

        binding.diffusionPlanListRefreshTextView.setOnClickListener {
            // The loader shown here is hidden again by the devices observer once the fetch
            // delivers a list.
            binding.loader.visibility =
                View.VISIBLE
            viewModel.fetchDevices()
        }
    }

    /**
     * Flips between NORMAL and EDIT and pushes the new mode to the adapter. All rows are then
     * rebound, because setMode alone does not refresh them.
     */
    fun toggleMode() {
        mode =
            if (mode == ListModeEnum.NORMAL) ListModeEnum.EDIT
            else ListModeEnum.NORMAL

        adapter.setMode(mode)
        adapter.notifyDataSetChanged()
    }

    /**
     * This reloads the devices without showing the loader, unlike the refresh control.
     */
    override fun refreshData() {
        viewModel.fetchDevices()
    }
}
