/*
 * Keeps one process-wide, in-memory store of the current user, devices, vendor key and brands;
 * every field starts null until set and is lost when the process ends.
 */
package com.dorsarex.data.datasource

import com.dorsarex.domain.entity.Brand
import com.dorsarex.domain.entity.Device
import com.dorsarex.domain.entity.User

class DataSingleton private constructor() {
    companion object {
        @JvmField
        val instance = DataSingleton()
    }

    var user: User? = null
    var devices: MutableList<Device>? = null
    var vendorKey:String?= null
    var brands: List<Brand>? = null
}
