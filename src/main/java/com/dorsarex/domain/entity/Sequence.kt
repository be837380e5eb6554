package com.dorsarex.domain.entity

import kotlinx.serialization.Serializable

/**
 * One diffusion period of a planning: HHmm start and end times, the days it runs on, its intensity
 * and the slot it diffuses from.
 */
@Serializable
data class Sequence(
    val id: Long? = null,
    val startTime: Long? = null,
    val endTime: Long? = null,
    val intensity: Long? = null,
    val monday: Boolean? = null,
    val tuesday: Boolean? = null,
    val wednesday: Boolean? = null,
    val thursday: Boolean? = null,
    val friday: Boolean? = null,
    val saturday: Boolean? = null,
    val sunday: Boolean? = null,
    val slot: Long? = null
)

val Sequence.days: List<DayEnum>
    get() = listOf(monday, tuesday, wednesday, thursday, friday, saturday, sunday)
        .mapIndexedNotNull { index, day -> if (day == true) DayEnum.values()[index] else null }
