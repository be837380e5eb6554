/*
 * Declares three Retrofit calls to one form-encoded token endpoint that differ only in grant type,
 * scope and the extra fields they send. The password grant adds username and password, the
 * client-credentials grant adds nothing, and the refresh grant adds a refresh token. Kotlin fills
 * in the defaulted fields at the call site, so every request carries client id, secret, grant type
 * and scope.
 */
package com.dorsarex.data.api

import com.dorsarex.domain.entity.OAuthResponse
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface OAuth2Api {
    /**
     * Password grant with the openid scope; username and password have no defaults and must always
     * be passed. A rejected login comes back as a Response with its status code rather than as an
     * exception.
     */
    @FormUrlEncoded
    @POST("dorsarex/oauth/token/")
    suspend fun getTokenByCredentials(
        @Field("client_id") clientId: String = "YOUR_CLIENT_ID",
        @Field("client_secret") clientSecret: String = "YOUR_CLIENT_SECRET",
        @Field("grant_type") grantType: String = OAUTH_GRANT_TYPE_PASSWORD,
        @Field("scope") clientScope: String = OAUTH_SCOPE,
        @Field("username") username: String,
        @Field("password") password: String
    ): Response<OAuthResponse>

    /**
     * Client-credentials grant with the dcr scope; no user fields are sent, so only the client
     * identifies itself.
     */
    @FormUrlEncoded
    @POST("dorsarex/oauth/token/")
    suspend fun getDrcTokens(
        @Field("client_id") clientId: String = "YOUR_CLIENT_ID",
        @Field("client_secret") clientSecret: String = "YOUR_CLIENT_SECRET",
        @Field("grant_type") grantType: String = OAUTH_GRANT_TYPE_CLIENT_CREDENTIALS,
        @Field("scope") clientScope: String = OAUTH_SCOPE_DCR
    ): Response<OAuthResponse>

    /**
     * Refresh grant with the openid scope; refreshToken is the refresh token returned by an
     * earlier token call.
     */
    @FormUrlEncoded
    @POST("dorsarex/oauth/token/")
    suspend fun getTokensWithRefreshToken(
        @Field("client_id") clientId: String = "YOUR_CLIENT_ID",
        @Field("client_secret") clientSecret: String = "YOUR_CLIENT_SECRET",
        @Field("grant_type") grantType: String = OAUTH_GRANT_TYPE_REFRESH_TOKEN,
        @Field("scope") clientScope: String = OAUTH_SCOPE,
        @Field("refresh_token") refreshToken: String
    ): Response<OAuthResponse>

    /**
     * These are the literal values sent as grant_type and scope, so renaming a value changes what
     * the server receives.
     */
    companion object {
        const val OAUTH_GRANT_TYPE_CLIENT_CREDENTIALS = "client_credentials"
        const val OAUTH_GRANT_TYPE_PASSWORD = "password"
        const val OAUTH_GRANT_TYPE_REFRESH_TOKEN = "refresh_token"
        const val OAUTH_SCOPE = "openid"
        const val OAUTH_SCOPE_DCR = "dcr"
    }
}
