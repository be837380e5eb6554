/*
 * Holds one device record for kotlinx.serialization, nesting its firmware, brand, cartridge slots,
 * logs and plannings; every property defaults to null, so a payload may omit any field.
 */
package com.dorsarex.domain.entity

import kotlinx.serialization.Serializable

/**
 * The generated serializer needs each nested type to be serializable too; only name can be
 * reassigned after construction.
 */
@Serializable
data class Device(
    val id: Long? = null,
    var name: String? = null,
    val serial: String? = null,
    val key: String? = null,
    val isVisible: Boolean? = null,
    val isActive: Boolean? = null,
    val cartCertainty: Boolean? = null,
    val creationDate: String? = null,
    val firstRegister: String? = null,
    val lastUpdate: String? = null,
    val state: Long? = null,
    val dataSent: Long? = null,
    val dataReceived: Long? = null,
    val lastRegister: String? = null,
    val firmware: Firmware? = null,
    val cartridgesSlot: List<CartridgesSlot>? = null,
    val deviceBrand: DeviceBrand? = null,
    val deviceLogs: List<DeviceLog>? = null,
    val plannings: List<Planning>? = null
)
