package com.dorsarex.sequence

import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.dorsarex.AppDriver
import com.dorsarex.AppTest
import com.dorsarex.R
import com.dorsarex.databinding.FragmentSequenceBinding
import com.dorsarex.presentation.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class SequenceTest : AppTest() {
    private val mondayMorning = sequence(31, 800, 1000, """"monday":true,"wednesday":true""", slot = 1)
    private val fridayAfternoon = sequence(32, 1400, 1600, """"friday":true""", slot = 2, intensity = 9)
    private val planned = device(5, active = true, sequences = "$mondayMorning,$fridayAfternoon")

    private fun start(device: String = planned): MainActivity {
        signedIn("[$device]")
        on("GET /app/devices/5/", device)
        val main = AppDriver.launch()
        main.navigate(R.id.deviceFragment, bundleOf("deviceId" to 5L))
        AppDriver.idleUntil { main.screen().view<TextView>(R.id.myDeviceTitleTextView).text.isNotEmpty() }
        return main
    }

    private fun MainActivity.list() = screen().view<RecyclerView>(R.id.diffusionPlanRecyclerView)

    @Test
    fun listShowsTheSequencesOpensThemAndDeletesInEditMode() {
        on("DELETE /app/plannings/9/sequences/31", message(true))
        // The third sequence's slot holds no cartridge
        val main = start(device(5, active = true, sequences = "$mondayMorning,$fridayAfternoon,${sequence(33, 1800, 2000, """"sunday":true""", slot = 3)}"))
        main.click(R.id.myDeviceDiffusionPlanListContainer)
        assertEquals(R.id.diffusionPlanListFragment, main.destination())
        val row = main.list().row(0)
        assertEquals("From 08:00 to 10:00", row.findViewById<TextView>(R.id.diffusionplanDateTextView).text)
        assertEquals("lavender", row.findViewById<TextView>(R.id.diffusionplanFragranceTextView).text)
        assertTrue(row.findViewById<View>(R.id.diffusionPlanMondayText).isSelected && !row.findViewById<View>(R.id.diffusionPlanTuesdayText).isSelected)
        assertEquals("cedar", main.list().row(1).findViewById<TextView>(R.id.diffusionplanFragranceTextView).text)
        assertEquals("", main.list().row(2).findViewById<TextView>(R.id.diffusionplanFragranceTextView).text.toString())
        assertNotNull(main.list().row(3).findViewById<TextView>(R.id.actionLabel))

        tap(main.list().row(1))
        AppDriver.idleUntil(300)
        assertEquals(R.id.diffusionPlanFragment, main.destination())
        assertEquals(32L, main.screen().requireArguments().getLong("sequence"))
        main.onBackPressedDispatcher.onBackPressed()
        AppDriver.idleUntil(300)
        tap(main.list().row(3))
        AppDriver.idleUntil(300)
        assertEquals(0L, main.screen().requireArguments().getLong("sequence"))
        main.onBackPressedDispatcher.onBackPressed()
        AppDriver.idleUntil(300)

        main.click(R.id.diffusionPlanListEditTextView)
        assertEquals(View.VISIBLE, main.list().row(0).findViewById<View>(R.id.diffusionListItemRemoveImageView).visibility)
        tap(main.list().row(0))
        AppDriver.idleUntil { sent("DELETE /app/plannings/9/sequences/31") != null }
        assertEquals(3, main.list().adapter!!.itemCount)
        // The row that showed Cedar now shows the sequence without a cartridge
        val moved = main.list().row(1)
        assertEquals("", moved.findViewById<TextView>(R.id.diffusionplanFragranceTextView).text.toString())
        assertFalse(moved.findViewById<View>(R.id.fan1).isSelected)
    }

    private fun openEditor(sequence: Long): FragmentSequenceBinding {
        val main = start()
        main.navigate(R.id.diffusionPlanFragment, bundleOf("deviceId" to 5L, "sequence" to sequence))
        AppDriver.idleUntil { main.screen().view<TextView>(R.id.sequenceFragranceTextView).text.isNotEmpty() }
        return FragmentSequenceBinding.bind(main.screen().requireView())
    }

    @Test
    fun existingSequenceKeepsItsSlotAndIsPatched() {
        on("PATCH /app/plannings/9/sequences/32", message(true))
        val b = openEditor(32)
        assertEquals(listOf("14:00", "16:00", "Cedar"), listOf(b.sequenceStartDateValueTextView, b.sequenceEndDateValueTextView, b.sequenceFragranceTextView).map { it.text.toString() })
        assertTrue(b.sequenceFridayText.isSelected && b.fan3.isSelected)
        assertEquals(View.GONE, b.updateSequenceButton.visibility)

        tap(b.sequenceEndDateValueTextView)
        assertEquals(View.VISIBLE, b.sequenceTimeConstraintLayout.visibility)
        b.sequenceTimePicker.hour = 17
        b.sequenceTimePicker.minute = 30
        tap(b.sequenceConfirmDatePickerButton)
        AppDriver.idleUntil(200)
        assertEquals("17:30", b.sequenceEndDateValueTextView.text.toString())
        tap(b.updateSequenceButton)
        AppDriver.idleUntil { sent("PATCH /app/plannings/9/sequences/32") != null }
        val body = sent("PATCH /app/plannings/9/sequences/32")!!.json()
        assertEquals(listOf(1400, 1730, 2, true), listOf("startTime", "endTime", "slot", "friday").map { body[it] })
    }

    @Test
    fun newSequenceStartsEmptyAndIsAdded() {
        on("POST /app/plannings/9/sequences", message(true))
        val b = openEditor(0)
        assertEquals(listOf("08:00", "18:00", "Lavender"), listOf(b.sequenceStartDateValueTextView, b.sequenceEndDateValueTextView, b.sequenceFragranceTextView).map { it.text.toString() })
        assertFalse(b.sequenceMondayText.isSelected || b.sequenceSundayText.isSelected)
        // A user's taps come one looper turn apart.
        tap(b.sequenceSundayText)
        AppDriver.idleUntil(100)
        tap(b.sequenceArrowRightImageView)
        AppDriver.idleUntil(100)
        b.sequenceIntensitySeekBar.progress = 1
        AppDriver.idleUntil(100)
        assertEquals("Cedar", b.sequenceFragranceTextView.text.toString())
        assertTrue(b.sequenceSundayText.isSelected)
        tap(b.updateSequenceButton)
        AppDriver.idleUntil { sent("POST /app/plannings/9/sequences") != null }
        val body = sent("POST /app/plannings/9/sequences")!!.json()
        assertEquals(listOf(800, 1800, 3, 2, true, false), listOf("startTime", "endTime", "intensity", "slot", "sunday", "monday").map { body[it] })
        assertNull(body["id"])
    }

    @Test
    fun overlappingSequenceMarksTheConflictAndSendsNothing() {
        val b = openEditor(0)
        tap(b.sequenceWednesdayText)
        AppDriver.idleUntil(100)
        tap(b.sequenceStartDateValueTextView)
        b.sequenceTimePicker.hour = 9
        tap(b.sequenceConfirmDatePickerButton)
        AppDriver.idleUntil(100)
        b.sequenceIntensitySeekBar.progress = 2
        AppDriver.idleUntil(100)
        tap(b.updateSequenceButton)
        AppDriver.idleUntil(300)
        assertEquals(View.VISIBLE, b.displayError.visibility)
        assertTrue(b.sequenceWednesdayText.isActivated && !b.sequenceMondayText.isActivated)
        assertTrue(requests.none { it.method == "POST" && it.path!!.contains("sequences") })
    }
}
