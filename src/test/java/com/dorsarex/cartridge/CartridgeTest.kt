/*
 * Tests the cartridge screens against a device's reported slots. First setup and configuration
 * changes save a fragrance per slot; the position screen reorders cartridges by drag and saves the
 * new order. Each test serves a device, opens its screen, edits rows, presses save and reads the
 * slot PATCH bodies. It expects to end on My devices.
 */
package com.dorsarex.cartridge

import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.dorsarex.AppDriver
import com.dorsarex.AppTest
import com.dorsarex.R
import com.dorsarex.presentation.MainActivity
import com.dorsarex.presentation.cartridgesPositions.CartridgeReorderAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class CartridgeTest : AppTest() {
    /**
     * Two brands: Home offers Lavender and Cedar, and Other offers Rose with id 3.
     */
    private val brands = """[{"id":1,"name":"Home","fragrances":[$LAVENDER,$CEDAR]},{"id":2,"name":"Other","fragrances":[${fragrance(3, "Rose")}]}]"""

    private fun MainActivity.list() = screen().view<RecyclerView>(R.id.listView)

    private fun names(list: RecyclerView) = (0 until list.adapter!!.itemCount).map { list.row(it).findViewById<TextView>(R.id.cartridgeNameTextView).text.toString() }

    /**
     * Parses the PATCH bodies for slots 51 to 53 in slot order. Slots never patched are left out,
     * so an empty result means nothing was saved.
     */
    private fun slotBodies() = (1..3).mapNotNull { n -> sent("PATCH /app/devices/5/slots/5$n")?.json() }

    @Test
    fun firstSetupStartsFromTheReportedCartridgesAndGoesToMyDevices() {
        // An uncertain device with Lavender in slot 51 and nothing in slot 52; tapping it opens
        // the slot list prefilled from those reports.
        val unsure = device(5, certain = false, slots = "${slot(51, 1, cartridge(81, LAVENDER, 40), false)},${slot(52, 2, null, false)}")
        signedIn("[$unsure]")
        on("GET /app/devices/5/", unsure)
        on("GET /app/brands/", brands)
        on("PATCH /app/devices/5/slots/51", message(true))
        on("PATCH /app/devices/5/slots/52", message(true))
        val main = AppDriver.launch()
        main.await(R.id.devicesRecyclerView)
        tap(main.screen().view<RecyclerView>(R.id.devicesRecyclerView).row(0))
        AppDriver.idleUntil(300)
        main.await(R.id.listView)
        assertEquals("Diffuser 5", main.screen().view<TextView>(R.id.nameDeviceTextView).text)
        assertEquals(listOf("Slot 1", "Slot 2"), (0..1).map { main.list().row(it).findViewById<TextView>(R.id.slotNameTextView).text.toString() })
        assertEquals(listOf("Lavender", "Empty"), names(main.list()))
        main.click(R.id.saveConfigurationButton)
        AppDriver.idleUntil { main.destination() == R.id.myDevicesFragment }
        // Saving untouched rows sends the reported choice: fragrance 1 for Lavender, and an empty
        // object for the empty slot.
        assertEquals(listOf(mapOf("fragrance" to 1), mapOf()), slotBodies())
        assertEquals(R.id.myDevicesFragment, main.destination())
    }

    @Test
    fun changingTheConfigurationStartsFromTheReportedCartridgesAndGoesToMyDevices() {
        signedIn("[${device(5)}]")
        on("GET /app/devices/5/", device(5))
        on("GET /app/brands/", brands)
        on("PATCH /app/devices/5/slots/51", message(true))
        on("PATCH /app/devices/5/slots/52", message(true))
        val main = AppDriver.launch()
        main.navigate(R.id.deviceFragment, bundleOf("deviceId" to 5L))
        main.await(R.id.myDeviceTitleTextView)
        main.click(R.id.myDeviceChangeConfiguration)
        main.await(R.id.listView)
        // The configuration screen starts from the two cartridges that device(5) reports.
        assertEquals(listOf("Lavender", "Cedar"), names(main.list()))
        assertEquals(View.VISIBLE, main.screen().view<View>(R.id.saveConfigurationButton).visibility)

        tap(main.list().row(0))
        AppDriver.idleUntil(300)
        val choices = main.screen().dialog().view<RecyclerView>(R.id.fragrancesListView)
        // The choices arrive after the dialog opens. The three expected are Cedar, Lavender and
        // Empty, and Rose is not offered.
        AppDriver.idleUntil { choices.adapter!!.itemCount == 3 }
        assertEquals(listOf("Cedar", "Lavender", "Empty"), names(choices))
        tap(choices.row(0))
        AppDriver.idleUntil(300)
        assertEquals(listOf("Cedar", "Cedar"), names(main.list()))
        tap(main.list().row(1))
        AppDriver.idleUntil(300)
        // Opening the second row and closing its dialog without a choice leaves Cedar there and no
        // fragment behind.
        tap(main.screen().dialog().view(R.id.closeButton))
        AppDriver.idleUntil(300)
        assertTrue(main.screen().childFragmentManager.fragments.isEmpty())
        main.click(R.id.saveConfigurationButton)
        AppDriver.idleUntil { main.destination() == R.id.myDevicesFragment }
        // Both slots are saved with Cedar's id, 2.
        assertEquals(listOf(mapOf("fragrance" to 2), mapOf("fragrance" to 2)), slotBodies())
    }

    @Test
    fun positionsAreReorderedByDragAndSavedForUnconfirmedSlots() {
        // Slots 51 and 52 are unconfirmed, 53 is confirmed, and 54 has no cartridge and no
        // certainty.
        val unsure = device(5, slots = listOf(
            slot(51, 1, cartridge(81, LAVENDER, 40), false), slot(52, 2, cartridge(82, CEDAR, 80), false),
            slot(53, 3, cartridge(83, fragrance(3, "Rose"), 10), true), slot(54, 4, null, null)).joinToString(","))
        signedIn("[$unsure]")
        on("GET /app/devices/5/", unsure)
        on("PATCH /app/devices/5/slots/51", message(true))
        on("PATCH /app/devices/5/slots/52", message(true))
        val main = AppDriver.launch()
        main.navigate(R.id.action_myDevicesFragment_to_cartridgesPositionsFragment, bundleOf("deviceId" to 5L))
        main.await(R.id.listView)
        val list = main.list()
        // A slot with no cartridge reads Not found, and of the two rows checked only the confirmed
        // one shows the check mark.
        assertEquals(listOf("Lavender", "Cedar", "Rose", "Not found"), names(list))
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(0, 2).map { list.row(it).findViewById<View>(R.id.cartridgeCheck).visibility })
        // A row that showed the confirmed slot, reused for the slot of unknown certainty
        val adapter = list.adapter as CartridgeReorderAdapter
        val reused = adapter.createViewHolder(list, 0).also { adapter.bindViewHolder(it, 2); adapter.bindViewHolder(it, 3) }
        // Binding must set the check mark and clickability for each slot rather than keep what the
        // confirmed slot left in the reused row.
        assertEquals(View.GONE, reused.itemView.findViewById<View>(R.id.cartridgeCheck).visibility)
        assertTrue(reused.itemView.isClickable)

        // ItemTouchHelper adds itself as an item decoration when attached, which is how it is
        // found here.
        val helper = (0 until list.itemDecorationCount).map { list.getItemDecorationAt(it) }.filterIsInstance<ItemTouchHelper>().single()
        // The callback sits in a private field read by reflection; calling onMove directly moves
        // row 0 onto row 1, as a drag would.
        val callback = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(helper) as ItemTouchHelper.Callback
        callback.onMove(list, list.findViewHolderForAdapterPosition(0)!!, list.findViewHolderForAdapterPosition(1)!!)
        assertEquals(listOf("Cedar", "Lavender", "Rose", "Not found"), names(list))

        main.click(R.id.saveConfigurationButton)
        AppDriver.idleUntil { main.destination() == R.id.myDevicesFragment }
        // Saving sends the swapped cartridge ids to the two unconfirmed slots, and confirmed slot
        // 53 gets no PATCH.
        assertEquals(listOf(mapOf("cartridge" to 82), mapOf("cartridge" to 81)), slotBodies())
        assertNull(sent("PATCH /app/devices/5/slots/53"))
    }
}
