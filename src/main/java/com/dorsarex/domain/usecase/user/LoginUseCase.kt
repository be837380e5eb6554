/*
 * Logs in with email and password, storing the returned refresh and access tokens in Preferences
 * before handing the response back.
 */
package com.dorsarex.domain.usecase.user

import com.dorsarex.data.datasource.Preferences
import com.dorsarex.domain.entity.OAuthResponse
import com.dorsarex.domain.repository.OAuthRepository

class LoginUseCase(private val oAuthRepository: OAuthRepository, val preferences: Preferences) {

    suspend operator fun invoke(email: String, password: String): OAuthResponse? {
        val response = oAuthRepository.getTokenByCredentials(email, password)

        // When no response arrives, the stored tokens are left untouched and null is returned.
        response?.let {
            preferences.refreshToken = it.refreshToken
            preferences.accessToken = it.accessToken
        }
        return response
    }
}
