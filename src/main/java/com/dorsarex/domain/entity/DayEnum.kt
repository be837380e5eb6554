/*
 * Seven weekday constants declared Monday first, so MONDAY has ordinal 0.
 */
package com.dorsarex.domain.entity

enum class DayEnum {
    MONDAY,
    TUESDAY,
    WEDNESDAY,
    THURSDAY,
    FRIDAY,
    SATURDAY,
    SUNDAY
}
