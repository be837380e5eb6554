package com.dorsarex.sequence

import android.widget.TimePicker
import com.dorsarex.AppTest
import com.dorsarex.domain.entity.DayEnum
import com.dorsarex.domain.entity.Device
import com.dorsarex.domain.entity.Planning
import com.dorsarex.domain.entity.Sequence
import com.dorsarex.ext.getTime
import com.dorsarex.ext.setTime
import com.dorsarex.ext.toHourMin
import com.dorsarex.presentation.sequence.SequenceViewModel
import com.dorsarex.presentation.sequence.SequenceViewModel.OverlappingResult
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment

class SequenceRulesTest : AppTest() {
    private val monday = Sequence(1, 1000, 1200, 6, monday = true, slot = 1)

    /** The conflicts found when saving [candidate] into a planning that holds [monday]. */
    private fun conflicts(candidate: Sequence): List<OverlappingResult> {
        val viewModel = GlobalContext.get().koin.get<SequenceViewModel>()
        viewModel.device.value = Device(id = 5, plannings = listOf(Planning(id = 9, sequences = listOf(monday))))
        viewModel.sequence.value = candidate
        viewModel.updateOrAddSequence()
        return viewModel.overlappingResult.toList()
    }

    @Test
    fun overlapRuleBranches() {
        val days = listOf(DayEnum.MONDAY)
        val new = Sequence(null, 1100, 1300, 6, monday = true, tuesday = true, slot = 1)
        assertEquals(listOf(OverlappingResult(days, end = false, start = true)), conflicts(new))
        assertEquals(listOf(OverlappingResult(days, end = true, start = true)), conflicts(new.copy(startTime = 900, endTime = 1100)))
        assertEquals(listOf(OverlappingResult(days, end = false, start = true)), conflicts(new.copy(startTime = 900, endTime = 1300)))
        assertEquals(listOf(OverlappingResult(days, end = true, start = true)), conflicts(new.copy(startTime = 1030, endTime = 1130)))
        assertEquals(emptyList<OverlappingResult>(), conflicts(new.copy(startTime = 1300, endTime = 1400)))
        assertEquals(emptyList<OverlappingResult>(), conflicts(new.copy(monday = false)))
        assertEquals(emptyList<OverlappingResult>(), conflicts(monday.copy(endTime = 1300)))
    }

    @Test
    fun hoursAreWrittenAndReadAsHHmm() {
        assertEquals(listOf("09:30", "00:05", "18:00", "00:00"), listOf(930L, 5L, 1800L, 0L).map { it.toHourMin() })
        val picker = TimePicker(RuntimeEnvironment.getApplication())
        picker.setTime("9:05")
        assertEquals(905L, picker.getTime())
        picker.setTime("18:00")
        assertEquals(listOf(18, 0), listOf(picker.hour, picker.minute))
        assertEquals(1800L, picker.getTime())
    }
}
