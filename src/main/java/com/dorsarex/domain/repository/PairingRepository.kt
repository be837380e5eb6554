package com.dorsarex.domain.repository

import com.dorsarex.data.api.DeviceKey
import com.dorsarex.data.api.PairingApi
import org.json.JSONObject

class PairingRepository (private val pairingApi: PairingApi): BaseRepository(){

    /**
     * The url goes unchanged to PairingApi; safeApiCall wraps the request and receives a failure
     * label.
     */
    suspend fun getDeviceKey(url: String): DeviceKey = safeApiCall({ pairingApi.getDeviceKey(url) }, "get device failed")

    suspend fun setConfiguration(url: String): JSONObject = safeApiCall({ pairingApi.setCredentials(url) }, "test")


}
