/*
 * Sends Wi-Fi credentials to the pairing host by URL-encoding them into a query URL, logs that URL
 * only up to the password, and returns either success carrying the repository's reply or a failure
 * message.
 */
package com.dorsarex.domain.usecase.pairing

import com.dorsarex.data.api.PairingApi
import com.dorsarex.domain.entity.ResponseMessage
import com.dorsarex.domain.repository.PairingRepository

import java.net.URLEncoder

import kotlin.random.Random

import timber.log.Timber

class WifiConfigurationUseCase(
    private val pairingRepository: PairingRepository
) {
    suspend operator fun invoke(ssid: String, password: String): ResponseMessage {
        val vendorKey = "YOUR_VENDOR_KEY"
        // Failure is the default, and it is replaced only when the repository returns a non-null
        // reply.
        var response = ResponseMessage(false, "request failed")
        val url =
            "${PairingApi.PAIRING_PROTOCOL}${PairingApi.pairingHost}${PairingApi.WIFI_CONFIGURATION}${PairingApi.PAIRING_VENDOR_PARAM}${vendorKey}&ssid=${URLEncoder.encode(ssid, "UTF-8")}&password=${
                URLEncoder.encode(password, "UTF-8")
            }&country_code=86&timestamp=${Random.nextInt(1, 1000000)}"
        // The password part is left out of the log
        Timber.d("URL ${url.substringBefore("&password=")}")
        pairingRepository.setConfiguration(url)?.let {
            response = ResponseMessage(true, it.toString())
        }
        return response
    }

}
