/*
 * Checks the Profile validation extensions, which return the string resource of the first failing
 * rule, or null when every rule passes.
 */
package com.dorsarex.account

import com.dorsarex.R
import com.dorsarex.domain.entity.Profile
import com.dorsarex.domain.entity.validate
import com.dorsarex.domain.entity.validateUpdate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ProfileRulesTest {
    /**
     * Passes every create rule; each case copies it and breaks one or two fields.
     */
    private val valid = Profile(
        firstName = "Ann", lastName = "Lee", mail = "ann@example.com", birthDate = "1990-05-07",
        password = "12345678", passwordConfirm = "12345678"
    )

    @Test
    fun createRulesReportTheFirstFailureInOrder() {
        assertNull(valid.validate())
        assertEquals(R.string.error_firstname, valid.copy(firstName = "  ", lastName = null).validate())
        assertEquals(R.string.error_lastname, valid.copy(lastName = "", password = null).validate())
        assertEquals(R.string.error_password, valid.copy(password = "1234567", passwordConfirm = "1234567").validate())
        assertEquals(R.string.error_passwordConfirm, valid.copy(passwordConfirm = "12345679", mail = "x").validate())
        assertEquals(R.string.error_email, valid.copy(mail = "ann@example").validate())
        assertEquals(R.string.error_email, valid.copy(mail = null).validate())
        assertEquals(R.string.error_birthday, valid.copy(birthDate = "").validate())
    }

    @Test
    fun phoneIsNeededOnlyForSmsOrPhoneContact() {
        assertEquals(R.string.error_phone_number_missing, valid.copy(contactSms = true).validate())
        assertEquals(R.string.error_phone_number_missing, valid.copy(contactPhone = true, phone = "").validate())
        assertNull(valid.copy(contactPhone = true, phone = "0612345678").validate())
        assertNull(valid.copy(contactMail = true).validate())
    }

    @Test
    fun updateRulesSkipThePassword() {
        val update = valid.copy(password = null, passwordConfirm = null)
        assertNull(update.validateUpdate())
        assertEquals(R.string.error_email, update.copy(mail = "ann.example.com").validateUpdate())
        assertEquals(R.string.error_email, update.copy(mail = null).validateUpdate())
        assertEquals(R.string.error_birthday, update.copy(birthDate = null).validateUpdate())
        assertEquals(R.string.error_phone_number_missing, update.copy(contactSms = true).validateUpdate())
    }
}
