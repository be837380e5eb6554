/*
 * Serializable record linking a cartridge to a slot; certainty defaults to true, other fields to
 * null.
 */
package com.dorsarex.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class CartridgesSlot(
    val id: Long? = null,
    val slot: Long? = null,
    val certainty: Boolean? = true,
    val cartridge: Cartridge? = null
)
