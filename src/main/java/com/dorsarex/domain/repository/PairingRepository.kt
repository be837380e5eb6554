/*
 * Declares a repository that runs PairingApi calls through BaseRepository's safeApiCall and
 * returns nullable results, plus a Koin module that wires this repository, the pairing use cases
 * and the pairing view models.
 */
package com.dorsarex.domain.repository

import com.dorsarex.data.api.DeviceKey
import com.dorsarex.data.api.PairingApi
import com.dorsarex.domain.usecase.pairing.PairDeviceUseCase
import com.dorsarex.domain.usecase.pairing.WifiConfigurationUseCase
import com.dorsarex.presentation.pairing.PairingViewModel
import com.dorsarex.presentation.pairing.WifiConfigurationViewModel
import com.dorsarex.presentation.pairing.WifiConnectViewModel
import com.google.gson.JsonObject
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

class PairingRepository (private val pairingApi: PairingApi): BaseRepository(){

    /**
     * Passes the URL to PairingApi.getDeviceKey inside safeApiCall along with an error message, so
     * the return type is nullable.
     */
    suspend fun getDeviceKey(url: String): DeviceKey? = safeApiCall({ pairingApi.getDeviceKey(url) }, "get device failed")

    /**
     * Sends the URL to pairingApi.setCredentials through safeApiCall and returns the raw Gson
     * JsonObject or null.
     */
    suspend fun setConfiguration(url: String): JsonObject? = safeApiCall({ pairingApi.setCredentials(url) }, "test")


}
val pairingModule = module {
    // Koin's factory builds a new PairingRepository on every resolve, while the use cases below
    // are single instances.
    factory<PairingRepository> {
        PairingRepository(
            pairingApi = get()
        )
    }
    // All four constructor arguments are resolved by type, so each must be declared in a loaded
    // Koin module.
    single<PairDeviceUseCase>{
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
    // WifiConnectViewModel is built with no injected dependencies.
    viewModel { WifiConnectViewModel() }
}
