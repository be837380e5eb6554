/*
 * Screen for editing one scheduled sequence of a device: fragrance, intensity, start and end time,
 * and weekdays. It loads the sequence and device named in the arguments. User edits go to the view
 * model, and the sequence observer redraws the whole form from each value it publishes, so no
 * listener changes a view's state directly. A single time picker serves both time fields, and
 * currentDateSelection records which field it is editing. Conflicts found on saving are marked in
 * red or activated views, and are cleared again by the next sequence emission.
 */
package com.dorsarex.presentation.sequence

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.dorsarex.R
import com.dorsarex.databinding.FragmentSequenceBinding
import com.dorsarex.domain.entity.DayEnum
import com.dorsarex.ext.getCartridgeColor
import com.dorsarex.ext.getTime
import com.dorsarex.ext.setTime
import com.dorsarex.ext.toHourMin
import com.dorsarex.presentation.NetworkAwareFragment
import com.dorsarex.presentation.common.loadFragrance
import com.squareup.picasso.Picasso
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber
import java.util.concurrent.atomic.AtomicInteger

class SequenceFragment : NetworkAwareFragment() {
    private var _binding: FragmentSequenceBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    override val viewModel: SequenceViewModel by viewModel()
    override val layoutResId: Int = R.layout.fragment_sequence
    /**
     * Holds 1 while the picker edits the start time and 2 for the end time; it starts at 0.
     */
    private val currentDateSelection = AtomicInteger()
    private val picasso: Picasso by inject()

    companion object {
        const val SEQUENCE_ID_ARG = "sequence"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSequenceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun initViews() {
        // Bundle.getLong returns 0 for a missing key, so absent ids still reach the view model as
        // 0.
        arguments?.let { bundle ->
            val deviceId: Long = bundle.getLong("deviceId")
            val sequenceId: Long = bundle.getLong(SEQUENCE_ID_ARG)

            // The sequence first: the device fetch reads its slot.
            viewModel.fetchSequence(deviceId, sequenceId)
            viewModel.fetchDevice(deviceId)
        }
    }

    override fun initEvents() {
        binding.sequenceBackTextView.setOnClickListener {
            findNavController().navigateUp()
        }
        // The seek bar is meant to move one step at a time through progress 0 to 3.
        binding.sequenceIntensitySeekBar.incrementProgressBy(1)
        binding.sequenceIntensitySeekBar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}

            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Seek bar steps map to the intensity values 0, 3, 6 and 9
                val intensityLevel = when(progress) {
                    1 -> 3
                    2 -> 6
                    3 -> 9
                    else -> 0
                }
                val intensity = viewModel.sequence.value?.intensity
                // When the sequence observer sets progress, this listener can run too. The
                // comparison stops it from sending back an intensity the sequence already has. For
                // example, a stored 6 gives progress 2, which maps back to 6, so no update is
                // sent. A stored 2 gives progress 1, which maps to 3, and so an update to 3 is
                // sent.
                if (intensity == null || intensityLevel.toLong() != intensity) {
                    viewModel.updateFragranceIntensity(intensityLevel)
                }
            }
        })
        binding.sequenceArrowLeftImageView.setOnClickListener {
            viewModel.prevFragrance()
        }
        binding.sequenceArrowRightImageView.setOnClickListener {
            viewModel.nextFragrance()
        }
        binding.updateSequenceButton.setOnClickListener {
            // handleConflictDisplay reads overlappingResult straight after this call, so it shows
            // whatever the view model holds at that moment.
            viewModel.updateOrAddSequence()
            handleConflictDisplay()
            it.visibility = View.GONE
        }
        binding.sequenceStartDateValueTextView.setOnClickListener {
            displayTimePicker(1, binding.sequenceStartDateValueTextView.text)
        }
        binding.sequenceEndDateValueTextView.setOnClickListener {
            displayTimePicker(2, binding.sequenceEndDateValueTextView.text)
        }
        binding.sequenceConfirmDatePickerButton.setOnClickListener {
            // Any value other than 1 or 2, such as the initial 0, writes nothing but still hides
            // the picker.
            when (currentDateSelection.get()) {
                1 -> viewModel.updateStartDate(binding.sequenceTimePicker.getTime())
                2 -> viewModel.updateEndDate(binding.sequenceTimePicker.getTime())
            }
            binding.sequenceTimeConstraintLayout.visibility = View.GONE
        }
        binding.sequenceMondayText.setOnClickListener { it ->
            viewModel.updateDay(DayEnum.MONDAY, !it.isSelected)
        }
        binding.sequenceTuesdayText.setOnClickListener { it ->
            viewModel.updateDay(DayEnum.TUESDAY, !it.isSelected)
        }
        binding.sequenceWednesdayText.setOnClickListener { it ->
            viewModel.updateDay(DayEnum.WEDNESDAY, !it.isSelected)
        }
        binding.sequenceThursdayText.setOnClickListener { it ->
            viewModel.updateDay(DayEnum.THURSDAY, !it.isSelected)
        }
        binding.sequenceFridayText.setOnClickListener { it ->
            viewModel.updateDay(DayEnum.FRIDAY, !it.isSelected)
        }
        binding.sequenceSaturdayText.setOnClickListener { it ->
            viewModel.updateDay(DayEnum.SATURDAY, !it.isSelected)
        }
        binding.sequenceSundayText.setOnClickListener { it ->
            viewModel.updateDay(DayEnum.SUNDAY, !it.isSelected)
        }
    }

    /**
     * selection must be 1 or 2 to match the confirm handler; the picker is preset from the field's
     * current text.
     */
    private fun displayTimePicker(selection: Int, time: CharSequence) {
        currentDateSelection.set(selection)
        binding.sequenceTimePicker.setTime(time)
        binding.sequenceTimeConstraintLayout.visibility = View.VISIBLE
    }

    override fun initObservers() {
        viewModel.sequence.observe(viewLifecycleOwner, Observer {
            // Each new sequence first clears any conflict marks left by the last save attempt.
            resetConflictDisplay()
            binding.sequenceArrowLeftImageView.visibility =
                if (viewModel.fragrances.isEmpty()) View.GONE else View.VISIBLE
            binding.sequenceArrowRightImageView.visibility =
                if (viewModel.fragrances.isEmpty()) View.GONE else View.VISIBLE
            val intensity = it.intensity ?: 0L
            // Stored intensity mapped back to a seek bar step
            val level = when (intensity.toInt()) {
                in 1..3 -> 1
                6 -> 2
                9 -> 3
                else -> 0
            }
                // The fan icons light up cumulatively: level 2 selects fan1 and fan2 and leaves
                // fan3 off.
                binding.fan1.isSelected = level >= 1
                binding.fan2.isSelected = level >= 2
                binding.fan3.isSelected = level >= 3
            Timber.d("INTER ==== $level intensity ${it.intensity}")

            binding.sequenceIntensitySeekBar.progress = level
            binding.sequenceStartDateValueTextView.text = it.startTime?.toHourMin()
            binding.sequenceEndDateValueTextView.text = it.endTime?.toHourMin()
            binding.sequenceMondayText.isSelected = it.monday ?: false
            binding.sequenceTuesdayText.isSelected = it.tuesday ?: false
            binding.sequenceWednesdayText.isSelected = it.wednesday ?: false
            binding.sequenceThursdayText.isSelected = it.thursday ?: false
            binding.sequenceFridayText.isSelected = it.friday ?: false
            binding.sequenceSaturdayText.isSelected = it.saturday ?: false
            binding.sequenceSundayText.isSelected = it.sunday ?: false
            binding.updateSequenceButton.text = getString(R.string.update)
            // The save button appears only once the sequence differs from initialSequence and has
            // a nonzero intensity, including a null intensity. Saving hides it until the next
            // emission decides again.
            binding.updateSequenceButton.visibility =
                if (viewModel.initialSequence != it && it.intensity != 0L) View.VISIBLE else View.GONE
        })

        // The emitted value is used as an index into viewModel.fragrances; the empty check guards
        // that lookup, while the range of the index is left to the view model.
        viewModel.fragranceNumber.observe(viewLifecycleOwner, Observer {
            if (viewModel.fragrances.isNotEmpty()) {
                viewModel.fragrances[it].run {
                    binding.sequenceFragranceTextView.text = name
                    binding.sequenceCartridgePercent.setTextColor(resources.getCartridgeColor(percent))
                    binding.sequenceCartridgePercent.text = "($percent%)"
                    binding.sequenceFragranceImageView.loadFragrance(picasso, image)
                }
            }
        })
    }

    /**
     * Marks every overlapping result. The error banner shows only when the list is non-empty, and
     * the start or end text turns red when that bound overlaps. Each conflicting day is activated,
     * leaving its selected state untouched, so a day can be selected and marked at once.
     */
    private fun handleConflictDisplay() {
        viewModel.overlappingResult.forEach {
            binding.displayError.visibility = View.VISIBLE
            if (it.start) {
                binding.sequenceStartDateValueTextView.setTextColor(
                    resources.getColor(
                        R.color.colorError
                    )
                )
            }
            if (it.end) {
                binding.sequenceEndDateValueTextView.setTextColor(
                    resources.getColor(
                        R.color.colorError
                    )
                )
            }
            it.days.forEach { day ->
                when (day) {
                    DayEnum.MONDAY -> binding.sequenceMondayText.isActivated = true
                    DayEnum.TUESDAY -> binding.sequenceTuesdayText.isActivated = true
                    DayEnum.WEDNESDAY -> binding.sequenceWednesdayText.isActivated = true
                    DayEnum.THURSDAY -> binding.sequenceThursdayText.isActivated = true
                    DayEnum.FRIDAY -> binding.sequenceFridayText.isActivated = true
                    DayEnum.SATURDAY -> binding.sequenceSaturdayText.isActivated = true
                    DayEnum.SUNDAY -> binding.sequenceSundayText.isActivated = true
                    else -> {}
                }
            }
        }
    }

    /**
     * Undoes everything handleConflictDisplay can set: it hides the banner, deactivates all seven
     * days, and restores colorPrimary on both time fields.
     */
    private fun resetConflictDisplay() {
        binding.displayError.visibility = View.GONE
        binding.sequenceMondayText.isActivated = false
        binding.sequenceTuesdayText.isActivated = false
        binding.sequenceWednesdayText.isActivated = false
        binding.sequenceThursdayText.isActivated = false
        binding.sequenceFridayText.isActivated = false
        binding.sequenceSaturdayText.isActivated = false
        binding.sequenceSundayText.isActivated = false
        binding.sequenceStartDateValueTextView.setTextColor(resources.getColor(R.color.colorPrimary))
        binding.sequenceEndDateValueTextView.setTextColor(resources.getColor(R.color.colorPrimary))
    }
}
