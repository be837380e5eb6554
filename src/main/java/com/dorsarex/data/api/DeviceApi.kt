package com.dorsarex.data.api

import com.dorsarex.domain.entity.Brand
import com.dorsarex.domain.entity.Device
import com.dorsarex.domain.entity.ResponseMessage
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

interface DeviceApi {
    @GET("devices/")
    suspend fun getDevices(): Response<List<Device>>

    @GET("devices/{deviceId}/")
    suspend fun getDevice(@Path("deviceId") deviceId: String): Response<Device>

    /**
     * The body carries intensity, slot and duration.
     */
    @POST("devices/{deviceId}/diffusion/start")
    suspend fun getDeviceDiffusionStart(
        @Path("deviceId") deviceId: String,
        @Body body: HashMap<String, Long>
    ): Response<ResponseMessage>

    @POST("devices/{deviceId}/diffusion/stop")
    suspend fun getDeviceDiffusionStop(@Path("deviceId") deviceId: String): Response<ResponseMessage>

    /**
     * Gives the device whose key is in the body to the current user.
     */
    @POST("devices/register")
    suspend fun registerDevice(@Body body: HashMap<String, String>): Response<ResponseMessage>

    @PATCH("devices/{deviceId}/")
    suspend fun changeDeviceName(
        @Path("deviceId") deviceId: String,
        @Body body: HashMap<String, String>
    ): Response<ResponseMessage>

    /**
     * The slot is addressed by its cartridge slot id; the body holds a "fragrance" or a
     * "cartridge" id, and an empty body empties the slot.
     */
    @PATCH("devices/{deviceId}/slots/{slotId}")
    suspend fun updateCartridgeSlot(
        @Path("deviceId") deviceId: String,
        @Path("slotId") slotNumber: String,
        @Body body: HashMap<String, Int>
    ): Response<ResponseMessage>

    @GET("brands/")
    suspend fun getBrands(): Response<ArrayList<Brand>>
}
