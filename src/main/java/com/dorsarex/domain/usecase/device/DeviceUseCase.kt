/*
 * Looks up one device by its id through the repository and returns the result, which may be null,
 * unchanged.
 */
package com.dorsarex.domain.usecase.device

import com.dorsarex.domain.entity.Device
import com.dorsarex.domain.repository.DeviceRepository

class DeviceUseCase(private val deviceRepository: DeviceRepository) {

    suspend operator fun invoke(deviceId: Long): Device? {
        return deviceRepository.getDevice(deviceId)
    }
}
