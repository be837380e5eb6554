/*
 * Asks the repository to request a single device by id and returns its possibly null result as it
 * comes.
 */
package com.dorsarex.domain.usecase.device

import com.dorsarex.domain.entity.Device
import com.dorsarex.domain.repository.DeviceRepository

class RequestDeviceUseCase(private val deviceRepository: DeviceRepository) {

    suspend operator fun invoke(id: Long): Device? {
        return deviceRepository.requestDevice(id)
    }
}
