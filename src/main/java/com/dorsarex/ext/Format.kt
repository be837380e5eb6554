/*
 * Formatting helpers for display: an hhmm-style number becomes "HH:MM" text, a sequence is
 * resolved to the fragrance in its slot, and a fill percent picks a colour.
 */
package com.dorsarex.ext

import android.content.res.Resources
import com.dorsarex.R
import com.dorsarex.domain.entity.Device
import com.dorsarex.domain.entity.Fragrance
import com.dorsarex.domain.entity.Sequence

fun Long.toHourMin(): String {
    // Splits the decimal digits: the last two become minutes and the rest hours, so 930 gives
    // "09:30" and 5 gives "00:05" because the empty hour part becomes "00".
    return String.format(
        "%02d:%02d",
        this.toString().removeSuffix(this.toString().takeLast(2))
            .ifBlank { "00" }.toLong(),
        this.toString().takeLast(2)
            .ifBlank { "00" }.toLong()
    )
}

/**
 * Returns null when cartridgesSlot is null or no slot matches the sequence.
 */
fun Device.getFragranceFromSlot(sequence: Sequence): Fragrance? =
    cartridgesSlot?.firstOrNull { it.slot == sequence.slot }?.cartridge?.fragranceBrand

fun Resources.getCartridgeColor(percent: Long?): Int {
    val errorRange = 0L..10L
    val warningRange = 11L..25L
    // Percent 0 to 10 maps to the error colour and 11 to 25 to warning; null, negative or above 25
    // falls through to primary.
    val color = when {
        percent != null && errorRange.contains(percent) -> R.color.colorError
        percent != null && warningRange.contains(percent) -> R.color.colorWarning
        else -> R.color.colorPrimary
    }
    return getColor(color)
}
