/*
 * Holds startup state as three LiveData values for LoadingActivity. checkToken reads the login
 * flag from Preferences. fetchUser and fetchDevices run the use cases in viewModelScope, so they
 * are cancelled when the view model is cleared. Each result is posted to its LiveData.
 */
package com.dorsarex.presentation.loader

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorsarex.data.datasource.Preferences
import com.dorsarex.domain.entity.Device
import com.dorsarex.domain.entity.User
import com.dorsarex.domain.usecase.device.RequestDevicesUseCase
import com.dorsarex.domain.usecase.user.FetchUserUseCase
import com.dorsarex.ext.isLogged
import kotlinx.coroutines.launch

class LoadingViewModel(
    private val preferences: Preferences,
    private val fetchUserUseCase: FetchUserUseCase,
    private val devicesUseCase: RequestDevicesUseCase
) : ViewModel() {

    val loginStatus: MutableLiveData<Boolean> = MutableLiveData()
    val user: MutableLiveData<User> = MutableLiveData()
    val devices: MutableLiveData<List<Device>> = MutableLiveData()

    /**
     * postValue delivers the value later on the main thread, so observers added right after this
     * call still receive it.
     */
    fun checkToken() = loginStatus.postValue(preferences.isLogged())
    fun fetchUser() {
        viewModelScope.launch { user.postValue(fetchUserUseCase()) }
    }
    fun fetchDevices() {
        viewModelScope.launch { devices.postValue(devicesUseCase()) }
    }
}
