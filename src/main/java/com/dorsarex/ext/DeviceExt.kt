/*
 * Derives display values for cartridges and devices: a cartridge's fill percent, a device's active
 * slot, and a modulo whose sign follows the divisor.
 */
package com.dorsarex.ext

import com.dorsarex.domain.entity.Cartridge
import com.dorsarex.domain.entity.Device
import com.dorsarex.presentation.common.FragranceInfo

fun Int.modulo(y: Int): Int {
    val x = this
    var result = if(y != 0) x % y else 0
    // Shifts a remainder whose sign differs from the divisor's: -7.modulo(3) gives -7 % 3 = -1,
    // then -1 + 3 = 2; a zero divisor yields 0.
    if(result != 0 && (result < 0) != (y < 0)) result += y
    return result
}

val Cartridge.baseDiffusion: Long
    get() = cartridgeBrand?.model?.baseDiffusion?.toLong() ?: 0

val Device.activeSlot: Long?
    get() = deviceLogs?.firstOrNull()?.slot

fun Cartridge.getFragranceInfo(isActive: Boolean, slot: Long?): FragranceInfo {
    // diffusionActive must be non-null; percent is the share of base not yet active, e.g. base 200
    // and active 50 give 150 * 100 / 200 = 75.
    return FragranceInfo(
        slotId = slot,
        isActive = isActive,
        name = fragranceBrand?.name,
        image = fragranceBrand?.imgUrl,
        percent = ((baseDiffusion - diffusionActive!!).toFloat() * 100 / baseDiffusion.toFloat()).toLong(),
    )
}
