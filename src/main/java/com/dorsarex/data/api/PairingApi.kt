/*
 * Talks to a diffuser directly during pairing instead of through a base URL. Each call takes a
 * full URL, and the companion holds the protocol, host, paths and vendor query prefix such URLs
 * are made of.
 */
package com.dorsarex.data.api

import com.google.gson.JsonObject
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

interface PairingApi {
    @GET
    suspend fun getDeviceKey(@Url url: String): Response<DeviceKey>

    /**
     * POST with no body, so any data has to travel in url; the reply stays a raw JsonObject.
     */
    @POST
    suspend fun setCredentials(@Url url: String): Response<JsonObject>

    companion object {
        const val PAIRING_PROTOCOL = "http://"
        const val HOST = "192.168.1.1"
        const val PAIRING_GET_KEY = "/get_device_key"
        const val PAIRING_VENDOR_PARAM = "?vendor_key="
        const val WIFI_CONFIGURATION = "/set_wifi_credentials"

        /**
         * The diffuser's address while pairing: the system property dorsarex.pairing.host, or HOST.
         */
        val pairingHost: String
            get() = System.getProperty("dorsarex.pairing.host", HOST)
    }
}
