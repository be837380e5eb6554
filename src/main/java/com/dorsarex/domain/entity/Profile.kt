package com.dorsarex.domain.entity

import com.dorsarex.R

import java.util.regex.Pattern

private const val MIN_PASSWORD_LENGTH = 8
private val emailPattern: Pattern = Pattern.compile("^([a-zA-Z0-9_\\-\\.]+)@([a-zA-Z0-9_\\-\\.]+)\\.([a-zA-Z]{2,5})$")
private val mobileNumberPattern: Pattern = Pattern.compile("^[1-9]{1}[0-9]{3,14}$")

// Returns the string resource id of the first validation error, or null when the profile is valid
fun Profile.validateUpdate(): Int? {
    // Checks run in this order and only the first failure is reported.
    if (firstNameCheck())
        return R.string.error_firstname
    if (lastNameCheck())
        return R.string.error_lastname
    if (!emailPattern.matcher(mail).matches())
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
    // A 7-character password is rejected; 8 is the minimum.
    if (password.isNullOrEmpty() || password.length < MIN_PASSWORD_LENGTH)
        return R.string.error_password
    if (password != passwordConfirm)
        return R.string.error_passwordConfirm
    if (!emailPattern.matcher(mail).matches())
        return R.string.error_email
    if (birthDate.isNullOrEmpty())
        return R.string.error_birthday
    if (contactSms || contactPhone ) {
        if (phone.isNullOrEmpty())
            return R.string.error_phone_number_missing
    }

    return null
}

/**
 * True means invalid: a null or whitespace-only name counts as missing.
 */
fun Profile.firstNameCheck(): Boolean {
    return firstName?.trim().isNullOrEmpty()
}

fun Profile.lastNameCheck(): Boolean {
    return lastName?.trim().isNullOrEmpty()
}
