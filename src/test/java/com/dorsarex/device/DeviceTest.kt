/*
 * Drives the My devices list and the device screen against served device JSON. The list tests
 * check row texts, fan icons, the trailing extra row, edit-mode removal, and which screen each
 * device state opens. The device-screen tests all open through openDevice. They cover starting,
 * updating and stopping diffusion, seek-bar steps, empty cartridges, reloading on return, the
 * planning switch and renaming.
 */
package com.dorsarex.device

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.dorsarex.AppDriver
import com.dorsarex.AppTest
import com.dorsarex.R
import com.dorsarex.databinding.FragmentDeviceBinding
import com.dorsarex.presentation.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class DeviceTest : AppTest() {
    /**
     * A diffusing device whose log holds intensity 9 on slot 2 with Cedar.
     */
    private val diffusing = device(6, state = 2, logs = """{"id":1,"intensity":9,"slot":2,"fragrance":$CEDAR}""")

    private fun MainActivity.list() = screen().view<RecyclerView>(R.id.devicesRecyclerView)

    private fun rowTexts(row: View) = listOf(R.id.deviceNameTextView, R.id.deviceStatusTextView).map { row.findViewById<TextView>(it).text.toString() }

    /**
     * Counts lit fans: the list expects 3 for intensity 9 and 0 for an idle device.
     */
    private fun fans(row: View) = listOf(R.id.fan1, R.id.fan2, R.id.fan3).count { row.findViewById<ImageView>(it).isSelected }

    @Test
    fun myDevicesListsTheDevicesAndOpensThem() {
        // Four devices give five items, and the extra last row carries the action label.
        signedIn("[${device(5)},$diffusing,${device(7, certain = false)},${device(8, state = 92)}]")
        val main = AppDriver.launch()
        AppDriver.idleUntil { main.list().adapter!!.itemCount == 5 }
        val list = main.list()
        assertEquals(listOf("Diffuser 5", "Online"), rowTexts(list.row(0)))
        assertEquals(listOf("Diffuser 6", "Diffusing Cedar"), rowTexts(list.row(1)))
        assertEquals(listOf(0, 3), listOf(fans(list.row(0)), fans(list.row(1))))
        assertNotNull(list.row(4).findViewById<TextView>(R.id.actionLabel))

        // Device 8 reports state 92, so tapping it shows a dialog and stays on My devices.
        tap(list.row(3))
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(R.id.myDevicesFragment, main.destination())

        // The uncertain device 7 opens the cartridge selection with its id passed as deviceId.
        tap(list.row(2))
        AppDriver.idleUntil(300)
        assertEquals(R.id.cartridgesSelectionFragment, main.destination())
        assertEquals(7L, main.screen().requireArguments().getLong("deviceId"))
        main.onBackPressedDispatcher.onBackPressed()
        AppDriver.idleUntil { main.destination() == R.id.myDevicesFragment }
        // After going back, the list must be waited for again before row 0 can be tapped.
        main.await(R.id.devicesRecyclerView)
        tap(main.list().row(0))
        AppDriver.idleUntil(300)
        assertEquals(R.id.deviceFragment, main.destination())
    }

    @Test
    fun emptyListShowsOnlyTheNewRowAndRefreshReloads() {
        signedIn()
        val main = AppDriver.launch()
        main.await(R.id.devicesRecyclerView)
        // With no devices only the extra row is left, and the edit link is hidden.
        assertEquals(1, main.list().adapter!!.itemCount)
        assertEquals(View.GONE, main.screen().view<View>(R.id.diffusionPlanListEditTextView).visibility)
        val before = requests.count { it.path == "/app/devices/" }
        main.click(R.id.diffusionPlanListRefreshTextView)
        // Refresh must issue at least one more device-list request than before.
        AppDriver.idleUntil { requests.count { it.path == "/app/devices/" } > before }
        tap(main.list().row(0))
        AppDriver.idleUntil(300)
        // That single row leads to device setup.
        assertEquals(R.id.deviceSetupFragment, main.destination())
    }

    @Test
    fun editModeRemovesTheTappedDevice() {
        signedIn("[${device(5)},$diffusing]")
        on("DELETE /app/users/7/devices/5", message(true))
        val main = AppDriver.launch()
        main.await(R.id.devicesRecyclerView)
        main.click(R.id.diffusionPlanListEditTextView)
        val row = main.list().row(0)
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.deviceItemRemoveImageView).visibility)
        // The list answer is swapped before the tap, so the reload after DELETE shows only device
        // 6: one device row plus the extra row.
        on("GET /app/devices/", "[$diffusing]")
        tap(row)
        AppDriver.idleUntil { main.list().adapter!!.itemCount == 2 }
        assertNotNull(sent("DELETE /app/users/7/devices/5"))
        assertEquals(listOf("Diffuser 6", "Diffusing Cedar"), rowTexts(main.list().row(0)))
        // The remaining row no longer shows its remove icon.
        assertEquals(View.GONE, main.list().row(0).findViewById<View>(R.id.deviceItemRemoveImageView).visibility)
        assertEquals(R.id.myDevicesFragment, main.destination())
    }

    /**
     * Passes the device to signedIn and serves it for GET /app/devices/5/. It then opens the
     * device screen for id 5 and waits until the cartridge percentage view is present.
     */
    private fun openDevice(device: String): FragmentDeviceBinding {
        signedIn("[$device]")
        on("GET /app/devices/5/", device)
        val main = AppDriver.launch()
        main.navigate(R.id.deviceFragment, bundleOf("deviceId" to 5L))
        main.await(R.id.myDevicesCartridgePercent)
        return FragmentDeviceBinding.bind(main.screen().requireView())
    }

    @Test
    fun diffusionStartsUpdatesAndStops() {
        on("POST /app/devices/5/diffusion/start", message(true))
        on("POST /app/devices/5/diffusion/stop", message(true))
        val b = openDevice(device(5))
        assertEquals("Diffuser 5", b.myDeviceTitleTextView.text)
        assertEquals(listOf("Lavender", "(60%)", "Slot 1"), listOf(b.myDeviceFragranceNameTextView.text, b.myDevicesCartridgePercent.text, b.slotNumber.text).map { it.toString() })
        // Activate stays hidden until an intensity is chosen.
        assertEquals(View.GONE, b.myDeviceActivateButton.visibility)

        // Step 2 lights two fans and is sent as intensity 6, three per step, as the start body
        // shows.
        b.myDeviceIntensitySeekBar.progress = 2
        AppDriver.idleUntil(200)
        assertTrue(b.fan2.isSelected && !b.fan3.isSelected)
        assertEquals(View.VISIBLE, b.myDeviceActivateButton.visibility)
        tap(b.myDeviceActivateButton)
        AppDriver.idleUntil { sent("POST /app/devices/5/diffusion/start") != null }
        assertEquals(mapOf("duration" to 10800, "intensity" to 6, "slot" to 1), sent("POST /app/devices/5/diffusion/start")!!.json())
        assertEquals(View.VISIBLE, b.myDeviceStopButton.visibility)

        // The right arrow moves to the next cartridge, Cedar in slot 2. While diffusing this shows
        // Update, which posts start again with slot 2.
        tap(b.myDeviceArrowRightImageView)
        AppDriver.idleUntil(200)
        assertEquals(listOf("Cedar", "(20%)"), listOf(b.myDeviceFragranceNameTextView.text, b.myDevicesCartridgePercent.text).map { it.toString() })
        assertEquals(View.VISIBLE, b.myDeviceUpdateButton.visibility)
        tap(b.myDeviceUpdateButton)
        AppDriver.idleUntil { requests.count { it.path == "/app/devices/5/diffusion/start" } == 2 }
        assertEquals(mapOf("duration" to 10800, "intensity" to 6, "slot" to 2), sent("POST /app/devices/5/diffusion/start")!!.json())

        // Stopping swaps the Stop button back for Activate.
        tap(b.myDeviceStopButton)
        AppDriver.idleUntil { sent("POST /app/devices/5/diffusion/stop") != null }
        assertEquals(View.GONE, b.myDeviceStopButton.visibility)
        assertEquals(View.VISIBLE, b.myDeviceActivateButton.visibility)
    }

    @Test
    fun seekBarStepsMapToIntensitiesAndBack() {
        val b = openDevice(device(5, state = 2, logs = """{"id":1,"intensity":9,"slot":1,"fragrance":$LAVENDER}"""))
        // Intensity 9 from the log maps back to step 3, and a diffusing device shows Stop.
        assertEquals(3, b.myDeviceIntensitySeekBar.progress)
        assertEquals(View.VISIBLE, b.myDeviceStopButton.visibility)
        val fans = listOf(b.fan1, b.fan2, b.fan3)
        // Each pair maps a step to its lit fans; step 0 lights none, and the last check shows it
        // hides Activate.
        for ((step, lit) in listOf(1 to 1, 0 to 0, 3 to 3)) {
            b.myDeviceIntensitySeekBar.progress = step
            AppDriver.idleUntil(100)
            assertEquals(lit, fans.count { it.isSelected })
        }
        b.myDeviceIntensitySeekBar.progress = 0
        AppDriver.idleUntil(100)
        assertEquals(View.GONE, b.myDeviceActivateButton.visibility)
    }

    @Test
    fun emptyCartridgeHidesActivateAndOneFragranceHidesTheArrowsWithoutAPlanning() {
        // The regex replaces everything from "plannings": to the end of its line with an empty
        // array and a closing brace, giving a device with no planning.
        val noPlanning = device(5, slots = slot(51, 1, cartridge(81, LAVENDER, 100))).replace(Regex(""""plannings":.*"""), """"plannings":[]}""")
        val b = openDevice(noPlanning)
        assertFalse(b.myDevicePlanDiffusionSwitch.isChecked)
        b.myDeviceIntensitySeekBar.progress = 3
        AppDriver.idleUntil(200)
        // A cartridge level of 100 shows as (0%), and an empty cartridge hides Activate even at
        // step 3. With a single fragrance the arrow is hidden.
        assertEquals("(0%)", b.myDevicesCartridgePercent.text.toString())
        assertEquals(View.GONE, b.myDeviceActivateButton.visibility)
        assertEquals(View.GONE, b.myDeviceArrowRightImageView.visibility)
    }

    @Test
    fun comingBackToTheDeviceShowsOnlyItsCurrentCartridges() {
        val b = openDevice(device(5, active = true))
        val main = b.root.context as MainActivity
        // Opens the plan list, then changes the served device to a single Rose cartridge before
        // going back.
        main.click(R.id.myDeviceDiffusionPlanListContainer)
        on("GET /app/devices/5/", device(5, active = true, slots = slot(51, 1, cartridge(83, fragrance(3, "Rose"), 10))))
        main.onBackPressedDispatcher.onBackPressed()
        AppDriver.idleUntil(300)
        val back = FragmentDeviceBinding.bind(main.screen().requireView())
        // Back on the device screen the data must be reloaded within 2000 ms: only Rose shows,
        // with no arrow to a second cartridge.
        AppDriver.idleUntil(2000) { back.myDeviceFragranceNameTextView.text.toString() == "Rose" }
        assertEquals("Rose", back.myDeviceFragranceNameTextView.text.toString())
        assertEquals(View.GONE, back.myDeviceArrowRightImageView.visibility)
    }

    @Test
    fun planningSwitchPatchesThePlanningAndShowsThePlanRow() {
        on("PATCH /app/plannings/9/", message(true))
        val b = openDevice(device(5))
        assertFalse(b.myDevicePlanDiffusionSwitch.isChecked)
        assertEquals(View.GONE, b.myDeviceDiffusionPlanListContainer.visibility)
        tap(b.myDevicePlanDiffusionSwitch)
        // Each tap patches planning 9 with the new state, and the plan row's visibility follows
        // it.
        AppDriver.idleUntil { b.myDeviceDiffusionPlanListContainer.visibility == View.VISIBLE }
        assertEquals("""{"active":true}""", sent("PATCH /app/plannings/9/")!!.body.readUtf8())
        tap(b.myDevicePlanDiffusionSwitch)
        AppDriver.idleUntil { b.myDeviceDiffusionPlanListContainer.visibility == View.GONE }
        assertEquals("""{"active":false}""", sent("PATCH /app/plannings/9/")!!.body.readUtf8())
        assertFalse(b.myDevicePlanDiffusionSwitch.isChecked)
    }

    @Test
    fun renameSendsTheNewNameAndReloadsTheDevices() {
        on("PATCH /app/devices/5/", message(true))
        val b = openDevice(device(5))
        val main = b.root.context as MainActivity
        tap(b.myDeviceTitleTextView)
        AppDriver.idleUntil(300)
        // Tapping the title opens a rename dialog prefilled with the current name.
        val dialog = main.screen().dialog()
        assertEquals("Diffuser 5", dialog.view<EditText>(R.id.txt_your_name).text.toString())
        dialog.view<EditText>(R.id.txt_your_name).setText("Hall")
        tap(dialog.view<View>(R.id.buttonConfirm))
        AppDriver.idleUntil(300)
        // Confirming shows the new title and reveals Update; tapping Update sends the name and
        // reloads the device list.
        assertEquals("Hall", b.myDeviceTitleTextView.text.toString())
        assertEquals(View.VISIBLE, b.updateDeviceButton.visibility)
        val listed = requests.count { it.path == "/app/devices/" }
        tap(b.updateDeviceButton)
        AppDriver.idleUntil { requests.count { it.path == "/app/devices/" } > listed }
        assertEquals("""{"name":"Hall"}""", sent("PATCH /app/devices/5/")!!.body.readUtf8())
    }
}
