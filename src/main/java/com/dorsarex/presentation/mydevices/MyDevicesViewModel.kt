/*
 * Holds the device list and login state for the device list screen and changes them through use
 * cases inside viewModelScope. Fetches and removals both post their result to the same devices
 * LiveData, so observers see whichever list arrived last.
 */
package com.dorsarex.presentation.mydevices

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorsarex.data.datasource.DataSingleton
import com.dorsarex.data.datasource.Preferences
import com.dorsarex.domain.entity.Device
import com.dorsarex.domain.usecase.device.RequestDevicesUseCase
import com.dorsarex.domain.usecase.pairing.VendorKeyUseCase
import com.dorsarex.domain.usecase.user.DeleteUserDeviceUseCase
import com.dorsarex.ext.isLogged
import com.dorsarex.presentation.BaseViewModel
import kotlinx.coroutines.launch

class MyDevicesViewModel(
  private val requestDevicesUseCase: RequestDevicesUseCase,
    private val removeUserDeviceUseCase: DeleteUserDeviceUseCase,
    private val preferences: Preferences,
    private val vendorKeyUseCase: VendorKeyUseCase
) : BaseViewModel() {


  val devices:MutableLiveData<List<Device>> = MutableLiveData()
  val isLogged = MutableLiveData<Boolean>()

  init {
    // Login state is read once when the view model is created and later only re-read after an
    // empty fetch.
    isLogged.postValue(preferences.isLogged())
  }
  fun fetchDevices(){
    // With no user held in DataSingleton nothing is launched and devices keeps its last value.
    if(DataSingleton.instance.user != null) {
      viewModelScope.launch {
        // The vendor key call runs before the device request inside the same coroutine.
        vendorKeyUseCase()
        // A null result leaves devices untouched; an empty list is still posted and also refreshes
        // isLogged.
        requestDevicesUseCase()?.let {
          devices.postValue(it)
          if (it.isEmpty()) {
            isLogged.postValue(preferences.isLogged())
          }
        }
      }
    }
  }

  fun removeDevice(device: Device){
    viewModelScope.launch {
      if(DataSingleton.instance.user?.id != null && device.id != null) {
        // Whatever the remove use case returns is posted as the whole new list.
        devices.postValue(removeUserDeviceUseCase(DataSingleton.instance.user?.id, device.id!!))
      }
    }
  }
}
