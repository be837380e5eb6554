package com.dorsarex.presentation.common

/**
 * Every field except isActive may be null.
 */
data class FragranceInfo(
	val slotId: Long?,
	val isActive: Boolean,
	val name: String?,
	val image: String?,
	val percent: Long?
)
