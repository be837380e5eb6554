/*
 * Renders one device's screen: it reads a device id from the arguments, asks the view model to
 * load that device, and then draws the name, intensity, current fragrance slot and diffusion
 * controls from the view model's LiveData. Click, seek bar and switch handlers pass user actions
 * to the view model and also change button visibility directly. Five observers then adjust
 * visibility from deviceUpdate, fragranceIndex, device, buttonStatus and isPlanningActive. Button
 * visibility and the cartridge percent label act as shared state that several observers read, so
 * the order in which they fire changes what is shown.
 */
package com.dorsarex.presentation.device

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.navigation.fragment.findNavController
import com.dorsarex.R
import com.dorsarex.databinding.FragmentDeviceBinding
import com.dorsarex.ext.getCartridgeColor
import com.dorsarex.presentation.NetworkAwareFragment
import com.dorsarex.presentation.common.FragranceInfo
import com.dorsarex.presentation.common.loadFragrance
import com.dorsarex.presentation.mydevices.StateCode
import com.squareup.picasso.Picasso
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class DeviceFragment : NetworkAwareFragment() {
    companion object {
        /**
         * Values for buttonStatus: NORMAL lets observers show the activate button, and HIDDEN
         * forces it gone.
         */
        const val BUTTON_STATE_NORMAL: Int = 0
        const val BUTTON_STATE_HIDDEN: Int = 1
        /**
         * Argument keys: DEVICE_ID_ARG is read as a Long and REFRESH as a Boolean.
         */
        const val DEVICE_ID_ARG: String = "deviceId"
        const val REFRESH: String = "refresh"
    }

    private val picasso: Picasso by inject()
    override val viewModel: DeviceViewModel by viewModel()
    /**
     * Non-null only between onCreateView and onDestroyView, because the binding getter throws
     * outside that window.
     */
    private var _binding: FragmentDeviceBinding? = null
    override val layoutResId: Int = R.layout.fragment_device

    private val binding: FragmentDeviceBinding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false leaves the fragment container to attach the returned root itself.
        _binding = FragmentDeviceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops view references so the fragment does not hold on to a destroyed view hierarchy.
        _binding = null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // When REFRESH is true, the back stack is popped as soon as the fragment attaches.
        arguments?.let {
            if (it.getBoolean(REFRESH)) {
                findNavController().popBackStack()
            }
        }
    }

    override fun initViews() {
        // Bundle.getLong returns 0 for a missing key, so whenever arguments exist, fetchDevices
        // runs, with 0 if no id was passed.
        arguments?.getLong(DEVICE_ID_ARG)?.let {
            viewModel.fetchDevices(it)
        }
    }

    override fun initEvents() {
        binding.myDeviceBackTextView.setOnClickListener { findNavController().navigateUp() }
        binding.updateDeviceButton.setOnClickListener {
            // The button hides at once, and the deviceUpdate observer shows it again only while
            // the edited name differs from initialDevice.
            it.visibility = View.GONE
            viewModel.updateDeviceName()
        }
        binding.myDeviceUpdateButton.setOnClickListener {
            it.visibility = View.GONE
            viewModel.updateDiffusion()
        }
        // This adds 1 to the current progress before the listener below is attached, so that
        // change is not sent to updateIntensity.
        binding.myDeviceIntensitySeekBar.incrementProgressBy(1)
        binding.myDeviceIntensitySeekBar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            // fromUser is not checked, so a programmatic progress change from the deviceUpdate
            // observer also reaches updateIntensity. For example, device intensity 6 sets progress
            // 2, which sends 6 back.
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Seek bar steps 1..3 map to device intensities 3, 6 and 9
                val intensity = when (progress) {
                    1 -> 3
                    2 -> 6
                    3 -> 9
                    else -> 0
                }
                viewModel.updateIntensity(intensity.toLong())
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })

        // Stop is shown locally right away, without waiting for the device to report DIFFUSING.
        binding.myDeviceActivateButton.setOnClickListener {
            viewModel.activationDiffusion()
            binding.myDeviceStopButton.visibility = View.VISIBLE
            binding.myDeviceActivateButton.visibility = View.GONE
        }

        binding.myDeviceStopButton.setOnClickListener {
            viewModel.stopDiffusion()
            binding.myDeviceStopButton.visibility = View.GONE
            binding.myDeviceUpdateButton.visibility = View.GONE
            // Activate reappears only while buttonStatus permits it. Under HIDDEN, from an empty
            // cartridge or zero intensity, both buttons stay gone.
            if (viewModel.buttonStatus.value == BUTTON_STATE_NORMAL) {
                binding.myDeviceActivateButton.visibility = View.VISIBLE
            }
        }

        binding.myDeviceArrowLeftImageView.setOnClickListener { viewModel.prevFragrance() }
        binding.myDeviceArrowRightImageView.setOnClickListener { viewModel.nextFragrance() }

        // Navigation needs a loaded device id, so a tap before device has a value does nothing.
        binding.myDeviceDiffusionPlanListContainer.setOnClickListener {
            viewModel.device.value?.id?.let {
                val directions = DeviceFragmentDirections.actionDeviceFragmentToDiffusionPlanListFragment(it)
                findNavController().navigate(directions)
            }
        }

        binding.myDevicePlanDiffusionSwitch.setOnClickListener { viewModel.toggleActivationPlanning() }

        binding.myDeviceTitleTextView.setOnClickListener {
            showEditDialog()
        }

        binding.myDeviceChangeConfiguration.setOnClickListener {
            viewModel.device.value?.id?.let {
                val directions = DeviceFragmentDirections.actionDeviceFragmentToCartridgesSelectionFragment(it, true)
                findNavController().navigate(directions)
            }
        }

    }

    private fun showEditDialog() {
        val dialogFragment = EditNameDialogFragment()
        // The dialog is shown through childFragmentManager, so it is managed as a child of this
        // fragment.
        dialogFragment.show(childFragmentManager, null)
    }

    override fun initObservers() {
        // deviceUpdate holds the edited values, and comparing them with initialDevice decides
        // which save buttons appear.
        viewModel.deviceUpdate.observe(viewLifecycleOwner) {
            binding.myDeviceTitleTextView.text = it.name
            val intensityLevel = it.intensity?.toInt() ?: 0
            // Device intensities 3, 6 and 9 map back to seek bar steps 1..3
            val intensity = when (intensityLevel) {
                3 -> 1
                6 -> 2
                9 -> 3
                else -> 0
            }
            // The fans light up cumulatively: step 2 selects fan1 and fan2, and step 0 selects
            // none.
            binding.fan1.isSelected = intensity >= 1
            binding.fan2.isSelected = intensity >= 2
            binding.fan3.isSelected = intensity >= 3
            binding.myDeviceIntensitySeekBar.progress = intensity
            binding.updateDeviceButton.visibility =
                if (viewModel.initialDevice.name != it.name) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            // This reads the label written by the fragranceIndex observer, so the outcome depends
            // on that observer having run. "(40%)" with intensity 6 gives NORMAL, while intensity
            // 0 or "(0%)" gives HIDDEN.
            if (binding.myDevicesCartridgePercent.text != "(0%)" && intensityLevel != 0) {
                viewModel.buttonStatus.value = BUTTON_STATE_NORMAL
            } else {
                viewModel.buttonStatus.value = BUTTON_STATE_HIDDEN
                binding.myDeviceActivateButton.visibility = View.GONE
            }
            // The update button appears only with a slot set, stop visible, the edited device
            // unequal to initialDevice, and status NORMAL. Every other path hides it.
            if (it.slotId != null) {
                if (binding.myDeviceStopButton.visibility == View.VISIBLE) {
                    val status = viewModel.buttonStatus.value
                    if (viewModel.initialDevice != it && status == BUTTON_STATE_NORMAL) {
                        binding.myDeviceUpdateButton.visibility = View.VISIBLE
                    } else {
                        binding.myDeviceUpdateButton.visibility = View.GONE
                    }
                } else {
                    binding.myDeviceUpdateButton.visibility = View.GONE
                }
            } else {
                binding.myDeviceUpdateButton.visibility = View.GONE
            }
        }
        // index is used directly into the list, so it must stay within range. A null or empty list
        // leaves the views untouched.
        viewModel.fragranceIndex.observe(viewLifecycleOwner) { index ->
            viewModel.fragrances?.let { fragrances ->
                if (fragrances.isNotEmpty()) {
                    // With a single fragrance the arrows hide here, but the device observer shows
                    // them again whenever the list is non-empty.
                    if (fragrances.size == 1) {
                        binding.myDeviceArrowLeftImageView.visibility = View.GONE
                        binding.myDeviceArrowRightImageView.visibility = View.GONE
                    }
                    val fragrance: FragranceInfo =
                        fragrances[index]
                    // These checks run before the label is rewritten below, so the "(0%)" test
                    // sees the previously shown fragrance's percent.
                    if (binding.myDeviceStopButton.visibility != View.VISIBLE) {
                        if (binding.myDeviceActivateButton.visibility != View.VISIBLE) {
                            if (binding.myDevicesCartridgePercent.text != "(0%)") {
                                binding.myDeviceActivateButton.visibility = View.VISIBLE
                            }
                        }
                    }
                    binding.myDeviceFragranceImageView.loadFragrance(picasso, fragrance.image)
                    binding.myDevicesCartridgePercent.setTextColor(
                        resources.getCartridgeColor(
                            fragrance.percent
                        )
                    )
                    binding.slotNumber.text =
                        String.format(resources.getString(R.string.device_slot), fragrance.slotId)
                    binding.myDeviceFragranceNameTextView.text = fragrance.name
                    // This label is later read as state by the deviceUpdate and device observers.
                    binding.myDevicesCartridgePercent.text = "(${fragrance.percent}%)"
                }
            }
        }
        viewModel.device.observe(viewLifecycleOwner) {
            binding.myDeviceTitleTextView.text = it.name
            val hasFragrances = viewModel.fragrances.isNotEmpty()
            binding.myDeviceArrowLeftImageView.visibility =
                if (hasFragrances) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            binding.myDeviceArrowRightImageView.visibility =
                if (hasFragrances) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

            // A null state gives a null stateCode, which counts as not diffusing.
            val stateCode = it.state?.let { code -> StateCode.findByCode(code) }
            binding.myDeviceStopButton.visibility = if (stateCode == StateCode.DIFFUSING) {
                View.VISIBLE
            } else {
                View.GONE
            }
            // The grey placeholder image means no usable fragrance is shown
            val showActivationButton =
                stateCode != StateCode.DIFFUSING && binding.myDeviceFragranceImageView.drawable?.constantState != context?.resources?.getDrawable(
                    R.drawable.airound_grey
                )?.constantState && viewModel.buttonStatus.value == BUTTON_STATE_NORMAL
            // Activate shows only when the device is not diffusing, the image is not the grey
            // placeholder (compared by constantState), and status is NORMAL.
            binding.myDeviceActivateButton.visibility =
                if (showActivationButton) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            // This later check overrides the result above. Intensity exactly 0L hides the button,
            // but a null intensity does not.
            if (viewModel.deviceUpdate.value?.intensity == 0L) {
                binding.myDeviceActivateButton.visibility =
                    View.GONE
            }
            // An empty-cartridge label also switches buttonStatus to HIDDEN, which triggers the
            // buttonStatus observer as well.
            if (binding.myDevicesCartridgePercent.text == "(0%)") {
                viewModel.buttonStatus.value =
                    BUTTON_STATE_HIDDEN
                binding.myDeviceActivateButton.visibility =
                    View.GONE
            }
        }
        // NORMAL never shows activate while stop is visible, so at most one of the two appears.
        // Values other than the two constants are ignored.
        viewModel.buttonStatus.observe(viewLifecycleOwner) {
            when (it) {
                BUTTON_STATE_NORMAL -> {
                    if (binding.myDeviceStopButton.visibility != View.VISIBLE) {
                        binding.myDeviceActivateButton.visibility = View.VISIBLE
                    }
                }

                BUTTON_STATE_HIDDEN -> binding.myDeviceActivateButton.visibility = View.GONE
            }
        }
        // The switch's click only asks the view model to toggle, so its checked state and the plan
        // list are restored from this observer.
        viewModel.isPlanningActive.observe(viewLifecycleOwner) {
            binding.myDeviceDiffusionPlanListContainer.visibility =
                if (it) View.VISIBLE else View.GONE
            binding.myDevicePlanDiffusionSwitch.isChecked = it
        }

    }
}
