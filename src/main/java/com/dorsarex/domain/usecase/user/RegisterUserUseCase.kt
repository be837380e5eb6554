/*
 * Registers a new profile in two steps: it first obtains tokens from the OAuth repository and
 * stores them in Preferences, then sends the profile to the user repository.
 */
package com.dorsarex.domain.usecase.user

import com.dorsarex.data.datasource.Preferences
import com.dorsarex.domain.entity.Profile
import com.dorsarex.domain.entity.ResponseMessage
import com.dorsarex.domain.repository.OAuthRepository
import com.dorsarex.domain.repository.UserRepository

class RegisterUserUseCase(
    private val oAuthRepository: OAuthRepository, private val userRepository: UserRepository, val preferences: Preferences) {

    suspend operator fun invoke(profile: Profile): ResponseMessage? {
        val response = oAuthRepository.getDrcTokens()

        // Registration still runs when no tokens come back; the stored tokens then stay as they
        // were.
        response?.let {
            preferences.refreshToken = it.refreshToken
            preferences.accessToken = it.accessToken
        }

        return userRepository.register(profile)
    }
}
