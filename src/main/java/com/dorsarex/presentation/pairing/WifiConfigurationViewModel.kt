/*
 * Sends Wi-Fi credentials through the use case off the main thread and publishes the outcome as
 * LiveData.
 */
package com.dorsarex.presentation.pairing

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorsarex.domain.usecase.pairing.WifiConfigurationUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WifiConfigurationViewModel(
    private val wifiConfigurationUseCase: WifiConfigurationUseCase
): ViewModel() {

    val isWifiConfigurationSuccess = MutableLiveData<Boolean>()

    fun sendConfiguration(ssid: String, password:String) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = wifiConfigurationUseCase(ssid, password)
            // A null result or a success flag that is not true both post false.
            isWifiConfigurationSuccess.postValue(result?.success == true)
        }
    }

    fun resetBoolean() {
        // Posting null clears the last outcome for later observers.
        isWifiConfigurationSuccess.postValue(null)
    }
}
