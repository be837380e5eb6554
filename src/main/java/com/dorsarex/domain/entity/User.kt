package com.dorsarex.domain.entity

import kotlinx.serialization.Serializable

/**
 * The signed-in user's profile, as users/myprofile gives it.
 */
@Serializable
data class User(
    val id: Long? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val userName: String? = null,
    val mail: String? = null,
    val gender: Int? = null,
    val birthdate: String? = null,
    val job: Int? = null,
    val phone: String? = null,
    val contactCartridge: Boolean? = null,
    val contactMail: Boolean? = null,
    val contactPhone: Boolean? = null,
    val contactSms: Boolean? = null,
    val namedData: Boolean? = null
)
