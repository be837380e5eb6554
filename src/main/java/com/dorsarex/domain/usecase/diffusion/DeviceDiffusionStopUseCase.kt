/*
 * Stops diffusion on a device by passing only its id, as a string, to the repository. No other
 * DeviceInfo field is used.
 */
package com.dorsarex.domain.usecase.diffusion

import com.dorsarex.domain.entity.ResponseMessage
import com.dorsarex.domain.repository.DeviceRepository
import com.dorsarex.presentation.device.DeviceInfo

class DeviceDiffusionStopUseCase(private val deviceRepository: DeviceRepository) {

    suspend operator fun invoke(deviceInfo: DeviceInfo): ResponseMessage? {
        return deviceRepository.getDeviceDiffusionStop(deviceInfo.deviceId.toString())
    }
}
