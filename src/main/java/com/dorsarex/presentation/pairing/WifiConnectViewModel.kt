/*
 * Keeps a closed flag in LiveData for observers; hasClosed posts the given value from a coroutine
 * in the view model's scope.
 */
package com.dorsarex.presentation.pairing

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class WifiConnectViewModel: ViewModel() {

    var isClosed = MutableLiveData<Boolean>()

    fun hasClosed(closed:Boolean){
        viewModelScope.launch {
            isClosed.postValue(closed)
        }
    }
}
