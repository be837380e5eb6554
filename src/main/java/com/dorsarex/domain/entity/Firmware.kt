/*
 * Models a firmware record that kotlinx.serialization can encode and decode.
 */
package com.dorsarex.domain.entity

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so decoding still succeeds when any key is missing.
 */
@Serializable
data class Firmware(
    val id: Long? = null,
    val name: String? = null,
    val version: String? = null,
    val createDate: String? = null,
    val file: String? = null,
    val autoDispatch: Boolean? = null,
    val disable: Boolean? = null
)
