package com.dorsarex.presentation.account

/**
 * A picked date; month runs from 1 to 12.
 */
data class CustomDate(val year: Int, val day: Int, val month: Int)
