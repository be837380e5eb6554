/*
 * Five intensity steps, each mapped to an odd level from 1 to 9.
 */
package com.dorsarex.domain.entity

enum class IntensityLevel(val level: Long) {
    FIRST(1),
    SECOND(3),
    THIRD(5),
    FOURTH(7),
    FIFTH(9)
}
