/*
 * Renames a device through the repository, then runs the device-list request before handing back
 * the rename reply.
 */
package com.dorsarex.domain.usecase.device

import com.dorsarex.domain.entity.ResponseMessage
import com.dorsarex.domain.repository.DeviceRepository

class UpdateDeviceNameUseCase(private val deviceRepository: DeviceRepository, private val requestDevicesUseCase: RequestDevicesUseCase) {

    suspend operator fun invoke(id: Long, map: HashMap<String, String>): ResponseMessage? {
        // The id is sent as its decimal string. The reply is held here because the list request
        // that follows still runs when it is null, and that request's list is discarded.
        val message = deviceRepository.changeDeviceName(id.toString(), map)
        // Refresh the device list after renaming
        requestDevicesUseCase.invoke()
        return message
    }
}
