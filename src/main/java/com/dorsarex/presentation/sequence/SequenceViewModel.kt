package com.dorsarex.presentation.sequence

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorsarex.domain.entity.DayEnum
import com.dorsarex.domain.entity.Device
import com.dorsarex.domain.entity.Planning
import com.dorsarex.domain.entity.Sequence
import com.dorsarex.domain.entity.days
import com.dorsarex.domain.usecase.device.RequestDeviceUseCase
import com.dorsarex.domain.usecase.sequence.AddSequenceUseCase
import com.dorsarex.domain.usecase.sequence.SequenceUseCase
import com.dorsarex.domain.usecase.sequence.UpdateSequenceUseCase
import com.dorsarex.ext.getFragranceInfo
import com.dorsarex.ext.modulo
import com.dorsarex.presentation.BaseViewModel
import com.dorsarex.presentation.common.FragranceInfo
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Holds one sequence being edited for a device and saves it to the device's first planning. Call
 * fetchSequence before fetchDevice so the stored slot can preselect its fragrance.
 */
class SequenceViewModel(
    val sequenceUseCase: SequenceUseCase,
    val requestDevice: RequestDeviceUseCase,
    val addSequenceUseCase: AddSequenceUseCase,
    val updateSequenceUseCase: UpdateSequenceUseCase
) : BaseViewModel() {

    /**
     * One overlap found against another sequence: the days both share, and whether the edited
     * sequence's end or start falls inside it.
     */
    data class OverlappingResult(
        val days: List<DayEnum>,
        val end : Boolean = false,
        val start : Boolean = false
    )

    /**
     * Updated on init, after a fetch and after every save attempt, so it tracks the last loaded or
     * submitted state.
     */
    lateinit var initialSequence: Sequence

    /**
     * Built from the device's cartridge slots; the index in fragranceNumber points into this list.
     */
    val fragrances = mutableListOf<FragranceInfo>()

    val fragranceNumber = MutableLiveData<Int>()
    val sequence = MutableLiveData<Sequence>()

    val device = MutableLiveData<Device>()

    /**
     * Refilled on every overlap check, so it only describes the latest save attempt.
     */
    val overlappingResult = mutableListOf<OverlappingResult>()

    init {
        // Default for a new sequence: id null, start 800, end 1800, intensity 0 and no days, so
        // saving it without changes takes the add path.
        val sequence = Sequence(
            null, 800, 1800,
            intensity = 0,
            monday = false,
            tuesday = false,
            wednesday = false,
            thursday = false,
            friday = false,
            saturday = false,
            sunday = false
        )
        this.sequence.value = sequence
        this.initialSequence = sequence
    }

    fun fetchSequence(deviceId: Long, sequenceId: Long) {
        // Zero means a new sequence, so the default from init is kept.
        if (sequenceId != 0L) {
            sequenceUseCase.invoke(deviceId, sequenceId)?.let { sequence ->
                Timber.d(sequence.toString())
                // Set at once: fetchDevice reads it when the device comes.
                this.sequence.value = sequence
                this.initialSequence = sequence
            }
        }
    }

    fun updateOrAddSequence() {
        // Only the first planning is used; with no device loaded or no planning id, nothing is
        // saved.
        val planning = device.value?.plannings?.firstOrNull()
        if (planning?.id != null) {
            sequence.value?.let { sequence ->
                viewModelScope.launch {
                    if (!overlappingSequence(planning, sequence)) {
                        // A null id marks a sequence not yet stored, so it is added rather than
                        // updated.
                        if (sequence.id == null) {
                            responseMessage.postValue(addSequenceUseCase.invoke(planning.id!!, sequence))
                        } else {
                            responseMessage.postValue(updateSequenceUseCase.invoke(planning.id!!, sequence))
                        }
                    }
                    this@SequenceViewModel.initialSequence = sequence
                }
            }
        }
    }

    private fun overlappingSequence(planning: Planning, sequence: Sequence): Boolean {
        overlappingResult.clear()
        var overlapping = false
        // The sequence with the same id is skipped, so an edited sequence is never compared with
        // its stored copy.
        planning.sequences?.filter {
            sequence.id != it.id
        }?.forEach { s ->
            val sameDays = s.days.filter {
                sequence.days.contains(it)
            }
            if (sameDays.isNotEmpty()) {
                // The new sequence overlaps when it starts or ends inside another sequence sharing a day
                val startOverlap = (sequence.startTime!! <= s.endTime!! && sequence.startTime >= s.startTime!!)
                        || (sequence.startTime <= s.startTime!! && sequence.endTime!! >= s.startTime)
                // Example: new 700–1900 against an existing 800–1800 gives startOverlap true
                // through the second clause, and endOverlap false since 1900 > 1800.
                val endOverlap = sequence.endTime!! >= s.startTime!! && sequence.endTime <= s.endTime

                if (startOverlap || endOverlap) {
                    // Arguments follow the constructor order (days, end, start).
                    overlappingResult.add(OverlappingResult(sameDays, endOverlap, startOverlap))
                    overlapping = true
                }
            }
        }
        return overlapping
    }

    fun fetchDevice(deviceId: Long) {
        viewModelScope.launch {
            requestDevice.invoke(deviceId)?.let {
                device.postValue(it)
                fragrances.clear()
                // A slot is selected when its slot number equals the sequence's stored slot.
                it.cartridgesSlot?.forEachIndexed { index, slot ->
                    val selected = slot.slot == sequence.value?.slot
                    // Slots without a cartridge, or whose info is null, add nothing, so list
                    // positions can differ from slot indexes.
                    slot.cartridge?.getFragranceInfo(selected, slot.slot)?.let { info ->
                        fragrances.add(info)
                    }
                    if (selected && slot.cartridge != null) {
                        // The selected slot's fragrance is the one just added.
                        val fragrancePosition = fragrances.lastIndex
                        fragranceNumber.postValue(fragrancePosition)
                        updateSequence { copy(slot = fragrances[fragrancePosition].slotId) }
                    }
                }
            }

            // With no stored slot, the first fragrance is chosen by default.
            if (sequence.value?.slot == null && fragrances.isNotEmpty()) {
                fragranceNumber.postValue(0)
                updateSequence { copy(slot = fragrances[0].slotId) }
            }
        }
    }

    fun updateFragranceIntensity(intensity: Int) {
        updateSequence { copy(intensity = intensity.toLong()) }
    }

    fun updateStartDate(time: Long?) {
        updateSequence { copy(startTime = time) }
    }

    fun updateEndDate(time: Long?) {
        updateSequence { copy(endTime = time) }
    }

    fun nextFragrance() {
        // Example: at index 2 with three fragrances, 3 is passed through modulo with the list size
        // before indexing fragrances.
        val newFragrance = ((fragranceNumber.value ?: 0) + 1).modulo(fragrances.size)
        fragranceNumber.postValue(newFragrance)

        updateSequence {
            copy(slot = fragrances[newFragrance].slotId)
        }
    }

    fun updateDay(day: DayEnum, value: Boolean) {
        // Each day maps to its own flag; copy leaves the other six flags unchanged.
        updateSequence {
            when (day) {
                DayEnum.MONDAY -> copy(monday = value)
                DayEnum.TUESDAY -> copy(tuesday = value)
                DayEnum.WEDNESDAY -> copy(wednesday = value)
                DayEnum.THURSDAY -> copy(thursday = value)
                DayEnum.FRIDAY -> copy(friday = value)
                DayEnum.SATURDAY -> copy(saturday = value)
                DayEnum.SUNDAY -> copy(sunday = value)
            }
        }
    }

    fun prevFragrance() {
        // Same as nextFragrance but steps back one; the result is still reduced with modulo before
        // use as an index.
        val newFragrance = ((fragranceNumber.value ?: 0) - 1).modulo(fragrances.size)
        fragranceNumber.postValue(newFragrance)

        updateSequence {
            copy(slot = fragrances[newFragrance].slotId)
        }
    }

    /**
     * Every edit builds a new Sequence from the current one via copy, so the LiveData always gets
     * a new object.
     */
    private fun updateSequence(handler: Sequence.() -> Sequence) {
        // Non-null holds because init sets a value before any call.
        val value = sequence.value!!
        val newValue = value.handler()
        // Set at once on the main thread, so a second change in the same turn builds on this one
        sequence.value = newValue
    }
}
