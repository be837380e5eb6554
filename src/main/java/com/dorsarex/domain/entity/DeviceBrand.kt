/*
 * Serializable brand record nesting firmwares; null defaults make each field optional when
 * decoding.
 */
package com.dorsarex.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class DeviceBrand(
    val id: Long? = null,
    val name: String? = null,
    val imgUrl: String? = null,
    val firmwares: List<Firmware>? = null
)
