/*
 * Pairs a device at a host: builds a key-request URL carrying the vendor key, fetches the device's
 * key, registers it through the device repository, then refreshes the device list.
 */
package com.dorsarex.domain.usecase.pairing

import com.dorsarex.data.api.PairingApi
import com.dorsarex.domain.entity.ResponseMessage
import com.dorsarex.domain.repository.DeviceRepository
import com.dorsarex.domain.repository.PairingRepository
import com.dorsarex.domain.usecase.device.RequestDevicesUseCase

class PairDeviceUseCase(
    private val pairingRepository: PairingRepository,
    private val deviceRepository: DeviceRepository,
    private val requestDevicesUseCase: RequestDevicesUseCase,
    private val vendorKeyUseCase: VendorKeyUseCase,
) {

    suspend operator fun invoke(host: String): ResponseMessage? {
        val vendorKey = vendorKeyUseCase()
        val url = "${PairingApi.PAIRING_PROTOCOL}$host${PairingApi.PAIRING_GET_KEY}${PairingApi.PAIRING_VENDOR_PARAM}$vendorKey"
        // Stays null when no device key is obtained; otherwise it holds the registration reply.
        var response: ResponseMessage? = null
        pairingRepository.getDeviceKey(url)?.let { deviceKeyResponse ->
            deviceKeyResponse.deviceKey?.let { deviceKey ->
                val body: HashMap<String, String> = HashMap()
                body["key"] = deviceKey
                response = deviceRepository.registerDevice(body)
            }
        }
        // Runs whether or not registration happened, so the device list is refreshed on every
        // call.
        requestDevicesUseCase()
        return response
    }

}
