/*
 * Updates the current user's profile through the repository and, on success, mirrors the new
 * values into the cached user in DataSingleton.
 */
package com.dorsarex.domain.usecase.user

import com.dorsarex.data.datasource.DataSingleton
import com.dorsarex.domain.entity.Profile
import com.dorsarex.domain.entity.ResponseMessage
import com.dorsarex.domain.entity.User
import com.dorsarex.domain.repository.UserRepository

class UpdateUserUseCase(private val userRepository: UserRepository) {

    suspend operator fun invoke(profile: Profile): ResponseMessage? {
        val user = userRepository.getUser()
        // If getUser returns null, userId becomes the text "null" and the update is still sent.
        val userId = user?.id.toString()
        val response = userRepository.updateProfile(userId, profile)
        // Only a success value of exactly true refreshes the cache; a null response or a false or
        // null flag leaves it unchanged.
        if (response?.success == true) {
            // The cached User is rebuilt entirely from profile fields, so its id comes from
            // profile, not from the fetched user.
            val inner= User(
                profile.id, profile.firstName, profile.lastName, profile.userName,
                profile.mail, profile.genre, profile.birthDate, profile.job)
            DataSingleton.instance.user = inner
        }
        return response
    }
}
