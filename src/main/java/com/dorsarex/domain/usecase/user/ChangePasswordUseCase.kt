/*
 * Changes a user's password by packing the old and new passwords into a string map and sending it
 * with the user id as text.
 */
package com.dorsarex.domain.usecase.user

import com.dorsarex.domain.entity.ResponseMessage
import com.dorsarex.domain.repository.UserRepository

import java.util.HashMap

class ChangePasswordUseCase(private val userRepository: UserRepository) {

    suspend operator fun invoke(
        userId: Long?, oldPassword: String, newPassword: String): ResponseMessage?{

        val map = HashMap<String, String>()
        map["oldPassword"] = oldPassword
        map["newPassword"] = newPassword

        // A null userId still reaches the repository, because toString on a null value yields the
        // text "null".
        return userRepository.changePassword(userId.toString(), map)
    }
}
