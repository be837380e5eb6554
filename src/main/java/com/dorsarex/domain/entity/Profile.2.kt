package com.dorsarex.domain.entity

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding accepts any missing key, filling null, false or "CN";
 * only birthDate stays mutable.
 */
@Serializable
data class Profile(
    val firstName: String? = null,
    val lastName: String? = null,
    val userName: String? = null,
    val id: Long? = null,
    val mail: String? = null,
    val genre: Int? = null,
    var birthDate: String? = null,
    val job: Int? = null,
    val password: String? = null,
    val passwordConfirm: String? = null,
    val country: String = "CN",
    val phone: String? = null,
    val contactCartridge: Boolean = false,
    val contactMail: Boolean = false,
    val contactPhone: Boolean = false,
    val contactSms: Boolean = false,
    val namedData: Boolean = false,
)
