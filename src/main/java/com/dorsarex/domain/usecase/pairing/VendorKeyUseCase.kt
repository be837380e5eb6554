/*
 * Supplies the vendor key for pairing URLs; it returns a fixed string.
 */
package com.dorsarex.domain.usecase.pairing

import com.dorsarex.domain.repository.UserRepository

class VendorKeyUseCase(
    private val userRepository: UserRepository
) {
    suspend operator fun invoke(): String {
        return "YOUR_VENDOR_KEY"
    }
}
