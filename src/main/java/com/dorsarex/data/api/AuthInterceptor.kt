package com.dorsarex.data.api

import com.dorsarex.data.datasource.Preferences
import com.dorsarex.domain.repository.OAuthRepository
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * Puts the stored access token on each API call. When the server refuses it (401), new tokens are
 * fetched with the stored refresh token, stored, and the call is sent once more.
 */
class AuthInterceptor(
    private val preferences: Preferences,
    private val oAuthRepository: OAuthRepository
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(withAccessToken(chain.request()))
        val refreshToken = preferences.refreshToken
        if (response.code != 401 || refreshToken.isNullOrBlank()) {
            return response
        }
        val tokens = runBlocking { oAuthRepository.getTokensWithRefreshToken(refreshToken) }
            ?: return response
        preferences.accessToken = tokens.accessToken
        preferences.refreshToken = tokens.refreshToken
        response.close()
        return chain.proceed(withAccessToken(chain.request()))
    }

    private fun withAccessToken(request: Request): Request {
        val accessToken = preferences.accessToken
        if (accessToken.isNullOrBlank()) {
            return request
        }
        return request.newBuilder().header("Authorization", "Bearer $accessToken").build()
    }
}
