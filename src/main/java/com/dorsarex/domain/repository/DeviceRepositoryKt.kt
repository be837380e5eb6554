package com.dorsarex.domain.repository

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

val deviceModule = module {

    // factory builds a new DeviceRepository on every get(), so each use case below holds its own
    // instance rather than sharing one.
    factory {
        DeviceRepository(get())
    }

    // single keeps one use case for the whole Koin context, so the repository it captured at first
    // resolution stays with it.
    single { RequestDevicesUseCase(get()) }
    single { DeviceUseCase(get()) }
    single { RequestDeviceUseCase(get()) }
    single { DeviceDiffusionStartUseCase(get()) }
    single { DeviceDiffusionStopUseCase(get()) }
    single { UpdateDeviceNameUseCase(get(), get()) }
    single { UpdateCartridgeSlotUseCase(get()) }
    single { BrandsUseCase(get()) }

    // Each get() takes its type from the matching constructor parameter; a type missing from every
    // loaded module only fails when this ViewModel is first requested.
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
