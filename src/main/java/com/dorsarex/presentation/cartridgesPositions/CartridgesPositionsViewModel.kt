/*
 * Loads a device by id, keeps its cartridge slots in a plain list and publishes the device through
 * LiveData. It then sends cartridge assignment updates for unconfirmed slots and posts the
 * collected responses. updatesCartridges reads the device id from the device LiveData, so
 * fetchDevices should have delivered a device first.
 */
package com.dorsarex.presentation.cartridgesPositions

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorsarex.domain.entity.CartridgesSlot
import com.dorsarex.domain.entity.Device
import com.dorsarex.domain.entity.ResponseMessage
import com.dorsarex.domain.usecase.device.RequestDeviceUseCase
import com.dorsarex.domain.usecase.device.UpdateCartridgeSlotUseCase
import com.dorsarex.presentation.BaseViewModel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class CartridgesPositionsViewModel(
    private val requestDeviceUseCase: RequestDeviceUseCase,
    private val cartridgeSlotUseCase: UpdateCartridgeSlotUseCase
): BaseViewModel() {

    val cartridgesSlot = mutableListOf<CartridgesSlot>()
    val device = MutableLiveData<Device>()
    val requestSuccess = MutableLiveData<ArrayList<ResponseMessage>>()

    fun fetchDevices(deviceId:Long) {

        viewModelScope.launch {
            val fetched = requestDeviceUseCase.invoke(id = deviceId)
            fetched?.let {
                extraViewInfo(it)

            }
        }

    }

    /**
     * Replaces the contents of cartridgesSlot with the device's slots. A null slot list leaves it
     * empty.
     */
    private fun extraViewInfo(deviceRequested: Device) {
        device.postValue(deviceRequested)
        cartridgesSlot.clear()
        deviceRequested.cartridgesSlot?.forEach { cartridgesSlot.add(it) }
        device.postValue(deviceRequested)
    }

    fun updatesCartridges(list:ArrayList<CartridgesSlot>){


        viewModelScope.launch {

            val content: ArrayList<ResponseMessage> = arrayListOf<ResponseMessage>()

            coroutineScope {
                for ((i,e) in list.withIndex()) {

                    // only slots holding a cartridge whose position isn't confirmed yet
                    if (e.certainty != true && e.cartridge != null) {
                        // Position i in the list maps to slot number i+1, and the id is taken from
                        // whichever entry has that slot number. For example, the third entry (i =
                        // 2) looks for slot 3. If no entry matches, the id stays 0.
                        val number = i+1
                        var cartridgesId: Int = 0
                        for (item in list) {
                            if (item.slot!!.toInt() == number) {
                                cartridgesId = item.id!!.toInt()
                                break;
                            }
                        }
                        // Each call is awaited in turn inside the loop, and null results are left
                        // out of content.
                        cartridgeSlotUseCase.invoke(

                            device.value?.id.toString(),
                            cartridgesId.toString(),
                            hashMapOf("cartridge" to e.cartridge!!.id!!.toInt())
                        )?.let{ content.add(it) }

                    }

                }

            }

            // Posts all collected responses, which may be an empty list.
            requestSuccess.postValue(content)
        }


    }


}
