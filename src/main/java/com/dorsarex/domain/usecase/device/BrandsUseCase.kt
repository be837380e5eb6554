/*
 * Fetches the brand list from the device repository and returns it unchanged, including a null
 * result.
 */
package com.dorsarex.domain.usecase.device

import com.dorsarex.domain.entity.Brand
import com.dorsarex.domain.repository.DeviceRepository

class BrandsUseCase(private val deviceRepository: DeviceRepository) {

    suspend operator fun invoke(): List<Brand>? {
        return deviceRepository.getBrands()
    }
}
