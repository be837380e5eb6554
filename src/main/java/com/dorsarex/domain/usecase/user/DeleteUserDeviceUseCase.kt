/*
 * Removes a device from a user, then returns the device list requested afresh from the device use
 * case.
 */
package com.dorsarex.domain.usecase.user

import com.dorsarex.domain.entity.Device
import com.dorsarex.domain.repository.UserRepository
import com.dorsarex.domain.usecase.device.RequestDevicesUseCase

class DeleteUserDeviceUseCase(
    private val userRepository: UserRepository,
    private val requestDevicesUseCase: RequestDevicesUseCase
) {

    suspend operator fun invoke(userId: Long?, deviceId: Long): List<Device> {
        // With a null userId the removal is skipped, yet the device list is still fetched.
        userId?.let {
            userRepository.removeUserDevice(userId.toString(), deviceId.toString())
        }
        // The list is requested whether or not a removal ran, and the removal's result is not
        // checked.
        return requestDevicesUseCase()
    }
}
