/*
 * Moves a time between a TimePicker and "HH:MM" text or an hhmm number, using hour/minute on API
 * 23 and up and the current-hour properties below.
 */
package com.dorsarex.ext

import android.os.Build
import android.widget.TimePicker

fun TimePicker.setTime(time: CharSequence) {

    // The text must contain a colon with numeric parts on both sides, or this throws.
    val hour: Int = time.split(":")[0].toInt()
    val min: Int = time.split(":")[1].toInt()

    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        this.hour = hour
        this.minute = min
    } else {
        currentHour = hour
        currentMinute = min
    }
}

fun TimePicker.getTime(): Long? {

    val hour: Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) this.hour else this.currentHour
    val min: Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) this.minute else currentMinute

    // Packs the digits, so 9:05 becomes "0905" and then 905.
    return String.format("%02d%02d", hour, min).toLongOrNull()
}
