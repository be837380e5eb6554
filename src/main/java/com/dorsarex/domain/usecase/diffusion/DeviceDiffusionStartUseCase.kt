/*
 * Builds the body for starting diffusion on a device and sends it to the repository with the
 * device id as a string.
 */
package com.dorsarex.domain.usecase.diffusion

import com.dorsarex.domain.entity.ResponseMessage
import com.dorsarex.domain.repository.DeviceRepository
import com.dorsarex.presentation.device.DeviceInfo

class DeviceDiffusionStartUseCase(private val deviceRepository: DeviceRepository) {

    companion object {

        /**
         * Equals 3 * 60 * 60 = 10800 and is sent as the duration on every start request.
         */
        const val HOUR_DURATION = 3 * 60 * 60L
    }

    suspend operator fun invoke(deviceInfo: DeviceInfo): ResponseMessage? {
        val body = HashMap<String, Long>()

        // Intensity and slot are added only when non-null. A DeviceInfo with neither yields a body
        // holding just duration.
        deviceInfo.intensity?.let {
            body["intensity"] = it
        }

        deviceInfo.slotId?.let {
            body["slot"] = it
        }

        body["duration"] = HOUR_DURATION
        return deviceRepository.getDeviceDiffusionStart(deviceInfo.deviceId.toString(), body)
    }
}
