/*
 * Validates a serializable user profile and returns the string resource id of the first failing
 * rule, or null. Both validators check names, email, birth date and phone in the same order.
 * validate also checks password length and confirmation before the email. Blank or null names
 * count as errors.
 */
package com.dorsarex.domain.entity

import com.dorsarex.R

import java.util.regex.Pattern
import kotlinx.serialization.Serializable

private const val MIN_PASSWORD_LENGTH = 8
/**
 * Requires letters, digits, underscore, hyphen or dot on both sides of the @, then a final dot and
 * a suffix of 2 to 5 letters.
 */
private val emailPattern: Pattern = Pattern.compile("^([a-zA-Z0-9_\\-\\.]+)@([a-zA-Z0-9_\\-\\.]+)\\.([a-zA-Z]{2,5})$")
private val mobileNumberPattern: Pattern = Pattern.compile("^[1-9]{1}[0-9]{3,14}$")

// Returns the string resource id of the first validation error, or null when the profile is valid
fun Profile.validateUpdate(): Int? {
    if (firstNameCheck())
        return R.string.error_firstname
    if (lastNameCheck())
        return R.string.error_lastname
    // A null mail is matched as an empty string, which always fails the pattern.
    if (!emailPattern.matcher(mail ?: "").matches())
        return R.string.error_email
    if (birthDate.isNullOrEmpty())
        return R.string.error_birthday
    // A phone number is required only when SMS or phone contact is chosen.
    if (contactSms || contactPhone ) {
        if (phone.isNullOrEmpty())
            return R.string.error_phone_number_missing
    }
    return null
}

// Returns the string resource id of the first validation error, or null when the profile is valid
fun Profile.validate(): Int? {
    if (firstNameCheck())
        return R.string.error_firstname
    if (lastNameCheck())
        return R.string.error_lastname
    // Example: a 7 character password fails here even if the confirmation matches.
    if (password.isNullOrEmpty() || password.length < MIN_PASSWORD_LENGTH)
        return R.string.error_password
    if (password != passwordConfirm)
        return R.string.error_passwordConfirm
    if (!emailPattern.matcher(mail ?: "").matches())
        return R.string.error_email
    if (birthDate.isNullOrEmpty())
        return R.string.error_birthday
    if (contactSms || contactPhone ) {
        if (phone.isNullOrEmpty())
            return R.string.error_phone_number_missing
    }

    return null
}

fun Profile.firstNameCheck(): Boolean {
    // True means invalid: a name that is null or only whitespace, such as "  ", counts as empty.
    return firstName?.trim().isNullOrEmpty()
}

fun Profile.lastNameCheck(): Boolean {
    return lastName?.trim().isNullOrEmpty()
}

/**
 * birthDate is the only var, so it can be changed after construction.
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
