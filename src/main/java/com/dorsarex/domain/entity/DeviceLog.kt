/*
 * Holds one device log entry for kotlinx serialization; every field defaults to null, so absent
 * keys decode as null.
 */
package com.dorsarex.domain.entity

import kotlinx.serialization.Serializable

/**
 * The nested Fragrance type must also be serializable for this to compile.
 */
@Serializable
data class DeviceLog(
    val id:Long?=null, //log id
    val type:Long?=null,
    val logDate: String ?= null,
    val startHour:Long?=null,
    val endHour: Long?=null,
    val intensity: Long?=null,
    val slot: Long?=null,
    val message: String?=null,
    val isError:Boolean?=null,
    val fragrance: Fragrance?=null,
)
