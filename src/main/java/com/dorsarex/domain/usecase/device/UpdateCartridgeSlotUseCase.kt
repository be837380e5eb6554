/*
 * Forwards a cartridge slot update to the repository and returns its reply message or null. The
 * update is made of the device id, the slot number and a map of integer values.
 */
package com.dorsarex.domain.usecase.device

import com.dorsarex.domain.entity.ResponseMessage
import com.dorsarex.domain.repository.DeviceRepository

class UpdateCartridgeSlotUseCase(private val deviceRepository: DeviceRepository) {

    suspend operator fun invoke(id: String, slotNumber: String, hashMap: HashMap<String, Int>): ResponseMessage? {
        return deviceRepository.updateCartridgeSlot(id, slotNumber, hashMap)
    }
}
