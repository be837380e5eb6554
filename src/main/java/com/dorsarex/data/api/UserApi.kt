/*
 * Covers account calls: listing customers, fetching one's own profile, editing profile or
 * password, unlinking a device, registering and starting password recovery. Every call returns a
 * Retrofit Response, so a failed request shows up as a non-2xx status, not an exception.
 */
package com.dorsarex.data.api

import com.dorsarex.domain.entity.Customer
import com.dorsarex.domain.entity.Profile
import com.dorsarex.domain.entity.ResponseMessage
import com.dorsarex.domain.entity.User
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

interface UserApi {
    @GET("customers/")
    suspend fun getCustomers(): Response<List<Customer>>

    /**
     * Takes no id, unlike the user calls below that need userId in the path.
     */
    @GET("users/myprofile")
    suspend fun getMyProfile() : Response<User>

    @PATCH("users/{userId}/")
    suspend fun updateProfile(
        @Path("userId") userId: String,
        @Body profile: Profile
    ) : Response<ResponseMessage>

    /**
     * The explicit Content-Type header marks the map body as JSON; the key names are supplied by
     * the caller.
     */
    @Headers("Content-Type: application/json")
    @PATCH("users/{userId}/password/change")
    suspend fun changePassword(
        @Path("userId") userId: String,
        @Body body: HashMap<String, String>
    ) : Response<ResponseMessage>

    /**
     * Both ids are substituted into the path; only the link between this user and device is
     * targeted.
     */
    @DELETE("users/{userId}/devices/{deviceId}")
    suspend fun removeUserDevice(
        @Path("userId") userId: String,
        @Path("deviceId") deviceId: String
    ) : Response<ResponseMessage>


    /**
     * Registration reuses Profile as its body, the same type updateProfile sends.
     */
    @POST("users")
    suspend fun register(@Body profile: Profile) : Response<ResponseMessage>


    /**
     * Recovery posts a plain string map whose keys the caller chooses.
     */
    @POST("users/password/recovery")
    suspend fun forgotPassword(@Body body: HashMap<String, String>) : Response<ResponseMessage>

}
