package com.dorsarex.data.api

/**
 * The diffuser's answer to get_device_key.
 */
data class DeviceKey(val deviceKey: String? = null)
