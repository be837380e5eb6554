/*
 * Wraps the device endpoints of DeviceApi in suspend calls and wires the device features together
 * for Koin. Each call goes through safeApiCall with its own error message. The fetches for the
 * device list, a single device and the brands also write into the shared DataSingleton cache.
 * getDevice reads that cache without any network call, so it can only find a device after
 * requestDevices has filled the list. The command calls (diffusion start and stop, register,
 * rename, cartridge slot) just return the server's ResponseMessage. deviceModule builds a fresh
 * repository on each lookup and keeps one instance of each use case for the view models to share.
 */
package com.dorsarex.domain.repository

import com.dorsarex.data.api.DeviceApi
import com.dorsarex.data.datasource.DataSingleton
import com.dorsarex.domain.entity.Brand
import com.dorsarex.domain.entity.Device
import com.dorsarex.domain.entity.ResponseMessage
import com.dorsarex.domain.usecase.device.BrandsUseCase
import com.dorsarex.domain.usecase.device.DeviceUseCase
import com.dorsarex.domain.usecase.device.RequestDeviceUseCase
import com.dorsarex.domain.usecase.device.RequestDevicesUseCase
import com.dorsarex.domain.usecase.device.UpdateCartridgeSlotUseCase
import com.dorsarex.domain.usecase.device.UpdateDeviceNameUseCase
import com.dorsarex.domain.usecase.diffusion.DeviceDiffusionStartUseCase
import com.dorsarex.domain.usecase.diffusion.DeviceDiffusionStopUseCase
import com.dorsarex.presentation.cartridgesPositions.CartridgesPositionsViewModel
import com.dorsarex.presentation.cartridgeselection.CartridgesSelectionViewModel
import com.dorsarex.presentation.device.DeviceViewModel
import com.dorsarex.presentation.mydevices.MyDevicesViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Each network call is handed to safeApiCall from BaseRepository as a lambda, together with a
 * message naming the action that failed. Results are nullable, so callers must handle null.
 */
class DeviceRepository(private val deviceApi: DeviceApi) : BaseRepository() {

    suspend fun requestDevices() : List<Device>? {
        val devicesDeferred = safeApiCall(
            call = { deviceApi.getDevices()},
            errorMessage = "Failed fetch devices"
        )
        // The cache is replaced on every call, so a null result also clears any list cached
        // before. The toMutableList copy lets requestDevice later swap single entries in place.
        DataSingleton.instance.devices = devicesDeferred?.toMutableList()
        return devicesDeferred
    }

    suspend fun requestDevice(id: Long) : Device? {
        val deviceDeferred = safeApiCall(
            call = { deviceApi.getDevice(id.toString())},
            errorMessage = "Failed fetch devices",
        )

        // Example: with cached ids [3, 7], id 7 gives index 1, so the fresh device replaces slot
        // 1. Id 9 gives -1, so the fetched device is returned but not added to the cache. A null
        // cache gives a null index, and nothing is written.
        val index = DataSingleton.instance.devices?.indexOfFirst { it.id == id }
        if (deviceDeferred != null) {
            // Only replace the cached entry when the device is already in the list
            index?.takeIf { it >= 0 }?.let { DataSingleton.instance.devices?.set(it, deviceDeferred) }
        }

        return deviceDeferred
    }

    suspend fun getDevice(deviceId: Long) : Device? {
        // Reads only the cache. Gives null when no list is cached or the list holds no matching
        // device.
        return DataSingleton.instance.devices?.firstOrNull {  it.id == deviceId }
    }

    suspend fun getDeviceDiffusionStart(id: String, body : HashMap<String, Long>) : ResponseMessage? {
        return safeApiCall(
            call = {deviceApi.getDeviceDiffusionStart(id, body)},
            errorMessage = "device failed to start"
        )
    }

    suspend fun getDeviceDiffusionStop(id: String) : ResponseMessage? {
        return safeApiCall(
            call = {deviceApi.getDeviceDiffusionStop(id)},
            errorMessage = "device failed to stop"
        )
    }

    suspend fun registerDevice(body : HashMap<String, String>) : ResponseMessage? {
        return safeApiCall(
            call = { deviceApi.registerDevice(body)},
            errorMessage = "device register failed"
        )
    }

    suspend fun changeDeviceName(id: String, map : HashMap<String, String>) : ResponseMessage? {
        return safeApiCall(
            call = {deviceApi.changeDeviceName(id, map)},
            errorMessage = "change device name failed"
        )
    }

    suspend fun updateCartridgeSlot(id: String, slotNumber : String, body : HashMap<String, Int>) : ResponseMessage? {
        return safeApiCall(
            call = {deviceApi.updateCartridgeSlot(id, slotNumber, body)},
            errorMessage = "cartridge slot update failed"
        )
    }

    suspend fun getBrands() : ArrayList<Brand>? {
        val brandDeferred = safeApiCall(
            call = { deviceApi.getBrands()},
            errorMessage = "Failed to fetch data"
        )
        // As with the device list, the cached brands are overwritten even when the fetch yields
        // null.
        DataSingleton.instance.brands = brandDeferred
        return brandDeferred
    }


}

/**
 * Koin resolves each get() by the type of the matching constructor parameter, so every parameter
 * type must have a definition in a loaded module.
 */
val deviceModule = module {

    // factory builds a new DeviceRepository on each request. The shared state lives in
    // DataSingleton, so separate instances still see the same cache.
    factory {
        DeviceRepository(get())
    }

    single { RequestDevicesUseCase(get()) }
    single { DeviceUseCase(get()) }
    single { RequestDeviceUseCase(get()) }
    single { DeviceDiffusionStartUseCase(get()) }
    single { DeviceDiffusionStopUseCase(get()) }
    single { UpdateDeviceNameUseCase(get(), get()) }
    single { UpdateCartridgeSlotUseCase(get()) }
    single { BrandsUseCase(get()) }

    viewModel {
        // RequestDevicesUseCase, DeleteUserDeviceUseCase, Preferences, VendorKeyUseCase
        MyDevicesViewModel(
            get(),
            get(),
            get(),
            get(),
        )
    }

    viewModel {
        // RequestDeviceUseCase, EnablePlanningUseCase, DisablePlanningUseCase,
        // DeviceDiffusionStartUseCase, DeviceDiffusionStopUseCase, UpdateDeviceNameUseCase
        DeviceViewModel(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
        )
    }

    viewModel {
        // RequestDeviceUseCase, UpdateCartridgeSlotUseCase
        CartridgesPositionsViewModel(
            get(),
            get(),
        )
    }

    viewModel {
        // UpdateCartridgeSlotUseCase, RequestDeviceUseCase, BrandsUseCase
        CartridgesSelectionViewModel(
            get(),
            get(),
            get(),
        )
    }
}
