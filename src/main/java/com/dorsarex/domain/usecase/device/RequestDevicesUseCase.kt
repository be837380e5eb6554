/*
 * Requests every device from the repository and always gives callers a non-null list.
 */
package com.dorsarex.domain.usecase.device

import com.dorsarex.domain.entity.Device
import com.dorsarex.domain.repository.DeviceRepository

class RequestDevicesUseCase(private val deviceRepository: DeviceRepository) {

    suspend operator fun invoke(): List<Device> {
        val devices = deviceRepository.requestDevices()
        // A null from the repository becomes a new empty list, so callers never need a null check.
        return devices ?: ArrayList()
    }
}
