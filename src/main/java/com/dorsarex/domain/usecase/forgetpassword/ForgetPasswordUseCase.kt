/*
 * Requests a password reset: fetches a token pair, saves both tokens to preferences, then sends
 * the email to the user repository and returns its reply.
 */
package com.dorsarex.domain.usecase.forgetpassword

import com.dorsarex.data.datasource.Preferences
import com.dorsarex.domain.entity.ResponseMessage
import com.dorsarex.domain.repository.OAuthRepository
import com.dorsarex.domain.repository.UserRepository

class ForgetPasswordUseCase(
    private val userRepository: UserRepository,
    private val oAuthRepository: OAuthRepository,
    private val preferences: Preferences,
) {

    suspend operator fun invoke(email: String): ResponseMessage? {
        // A null token reply leaves the stored tokens unchanged, and the reset request is still
        // sent.
        oAuthRepository.getDrcTokens()?.also { oAuthResponse ->
            preferences.refreshToken = oAuthResponse.refreshToken
            preferences.accessToken = oAuthResponse.accessToken
        }
        val bodyRequest: HashMap<String, String> = HashMap()
        bodyRequest["mail"] = email
        return userRepository.forgotPassword(bodyRequest)
    }

}
