/*
 * Holds a device's ID and name, with a changeable intensity and slot ID.
 */
package com.dorsarex.presentation.device

data class DeviceInfo(
	val deviceId: Long,
	var intensity: Long?,
	var slotId: Long?,
	val name: String,
)
