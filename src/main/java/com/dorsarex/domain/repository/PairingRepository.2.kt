package com.dorsarex.domain.repository

import com.dorsarex.domain.usecase.pairing.PairDeviceUseCase
import com.dorsarex.domain.usecase.pairing.WifiConfigurationUseCase
import com.dorsarex.presentation.pairing.PairingViewModel
import com.dorsarex.presentation.pairing.WifiConfigurationViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val pairingModule = module {
    // A new PairingRepository is built on every lookup, while the use cases below are single
    // instances shared by both view models.
    factory<PairingRepository> {
        PairingRepository(
            appApi = get()
        )
    }
    single<PairDeviceUseCase>{
        // Four positional arguments, each resolved by its own type.
        PairDeviceUseCase(
            get(),
            get(),
            get(),
            get()
        )
    }
    single<WifiConfigurationUseCase> {
        WifiConfigurationUseCase(
            get()
        )
    }
    viewModel<PairingViewModel>{
        PairingViewModel(
            pairDeviceUseCase = get()
        )
    }
    viewModel<WifiConfigurationViewModel>{
        WifiConfigurationViewModel(
            wifiConfigurationUseCase = get()
        )
    }
}
