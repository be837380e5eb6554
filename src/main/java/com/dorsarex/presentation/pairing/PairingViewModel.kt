package com.dorsarex.presentation.pairing

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorsarex.domain.entity.ResponseMessage
import com.dorsarex.domain.usecase.pairing.PairDeviceUseCase
import kotlinx.coroutines.launch

class PairingViewModel(
    val pairDeviceUseCase: PairDeviceUseCase
) : ViewModel() {

    val status = MutableLiveData<Boolean>()

    fun getDeviceKey(host : String) {
        viewModelScope.launch {
            val response  : ResponseMessage? = pairDeviceUseCase.invoke(host)
            // A null response, when the diffuser or the server can't be reached, counts as failure.
            status.postValue(response?.success == true)
        }
    }

    /**
     * postValue delivers later on the main thread, not immediately.
     */
    fun updateStatus() {
        status.postValue(false)
    }
}
