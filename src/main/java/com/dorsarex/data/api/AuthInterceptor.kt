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
        val sentToken = preferences.accessToken
        val response = chain.proceed(withAccessToken(chain.request(), sentToken))
        if (response.code != 401) {
            return response
        }
        // One refresh at a time: a call whose token another call has already replaced retries
        // with the stored new token.
        synchronized(this) {
            if (preferences.accessToken == sentToken) {
                val refreshToken = preferences.refreshToken
                if (refreshToken.isNullOrBlank()) {
                    return response
                }
                val tokens = runBlocking { oAuthRepository.getTokensWithRefreshToken(refreshToken) }
                    ?: return response
                preferences.accessToken = tokens.accessToken
                preferences.refreshToken = tokens.refreshToken
            }
        }
        response.close()
        return chain.proceed(withAccessToken(chain.request(), preferences.accessToken))
    }

    private fun withAccessToken(request: Request, accessToken: String?): Request {
        if (accessToken.isNullOrBlank()) {
            return request
        }
        return request.newBuilder().header("Authorization", "Bearer $accessToken").build()
    }
}
