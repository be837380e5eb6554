/*
 * Fetches the current user's profile and caches it in the shared DataSingleton, so other code can
 * read it without another request.
 */
package com.dorsarex.domain.usecase.user

import com.dorsarex.data.datasource.DataSingleton
import com.dorsarex.domain.entity.User
import com.dorsarex.domain.repository.UserRepository

class FetchUserUseCase(private val userRepository: UserRepository) {

    suspend operator fun invoke(): User? {
        // A null profile returns early and leaves any previously cached user in place.
        val user = userRepository.getMyProfile() ?: return null
        DataSingleton.instance.user = user
        return user
    }
}
