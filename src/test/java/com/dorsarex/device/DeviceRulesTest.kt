/*
 * Unit checks of pure device rules: index wrapping, cartridge level colours, and state-code
 * lookup.
 */
package com.dorsarex.device

import com.dorsarex.AppTest
import com.dorsarex.R
import com.dorsarex.ext.getCartridgeColor
import com.dorsarex.ext.modulo
import com.dorsarex.presentation.mydevices.StateCode
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment

class DeviceRulesTest : AppTest() {

    @Test
    fun fragranceIndexWrapsBothWays() {
        // -1 wraps to 2, where Kotlin's % would give -1, and a zero divisor gives 0 instead of
        // throwing.
        assertEquals(0, 3.modulo(3))
        assertEquals(2, (-1).modulo(3))
        assertEquals(1, 1.modulo(3))
        assertEquals(0, 1.modulo(0))
    }

    @Test
    fun cartridgePercentColours() {
        val resources = RuntimeEnvironment.getApplication().resources
        val error = resources.getColor(R.color.colorError)
        val warning = resources.getColor(R.color.colorWarning)
        val primary = resources.getColor(R.color.colorPrimary)
        // Level bands: 0 to 10 gives error, 11 to 25 warning, and 26 and up primary; -1 and null
        // fall back to primary.
        assertEquals(listOf(primary, error, error, warning, warning, primary, primary),
            listOf(-1L, 0L, 10L, 11L, 25L, 26L, null).map { resources.getCartridgeColor(it) })
    }

    @Test
    fun stateCodesMapToTheirStatesAndUnknownToError() {
        assertEquals(StateCode.OFFLINE, StateCode.findByCode(0))
        assertEquals(StateCode.DIFFUSING, StateCode.findByCode(2))
        assertEquals(StateCode.FIRMWARE_UPDATE, StateCode.findByCode(92))
        assertEquals(StateCode.ERROR, StateCode.findByCode(42))
        assertEquals(StateCode.ERROR, StateCode.findByCode(null))
    }
}
