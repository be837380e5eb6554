/*
 * Backs a single device screen. fetchDevices loads a Device, and extraViewInfo derives the
 * fragrance list, the selected fragrance index and the planning flag from it. deviceToDeviceUpdate
 * then builds an editable DeviceInfo draft in deviceUpdate and records it in initialDevice. The
 * next/prev, intensity and name edits all rewrite that draft through updateDevice, and the
 * diffusion and name calls send it. A fetch must complete before any edit, because updateDevice
 * force-unwraps the draft.
 */
package com.dorsarex.presentation.device

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorsarex.domain.entity.Device
import com.dorsarex.domain.usecase.device.RequestDeviceUseCase
import com.dorsarex.domain.usecase.device.UpdateDeviceNameUseCase
import com.dorsarex.domain.usecase.diffusion.DeviceDiffusionStartUseCase
import com.dorsarex.domain.usecase.diffusion.DeviceDiffusionStopUseCase
import com.dorsarex.domain.usecase.diffusion.DisablePlanningUseCase
import com.dorsarex.domain.usecase.diffusion.EnablePlanningUseCase
import com.dorsarex.ext.activeSlot
import com.dorsarex.ext.getFragranceInfo
import com.dorsarex.ext.modulo
import com.dorsarex.presentation.BaseViewModel
import com.dorsarex.presentation.common.FragranceInfo
import kotlinx.coroutines.launch

class DeviceViewModel(
    private val requestDeviceUseCase: RequestDeviceUseCase,
    private val enablePlanningUseCase: EnablePlanningUseCase,
    private val disablePlanningUseCase: DisablePlanningUseCase,
    private val deviceDiffusionStartUseCase: DeviceDiffusionStartUseCase,
    private val deviceDiffusionStopUseCase: DeviceDiffusionStopUseCase,
    private val updateDeviceNameUseCase: UpdateDeviceNameUseCase
) : BaseViewModel() {
    /**
     * Set by deviceToDeviceUpdate and again after diffusion is started or updated. Reading it
     * before the first fetch throws UninitializedPropertyAccessException.
     */
    lateinit var initialDevice: DeviceInfo
    /**
     * Holds, in slot order, only the cartridges that yield fragrance info. fragranceIndex points
     * into this list.
     */
    val fragrances: MutableList<FragranceInfo> = mutableListOf()
    val device = MutableLiveData<Device>()
    val fragranceIndex = MutableLiveData<Int>()
    val isPlanningActive = MutableLiveData<Boolean>()
    val deviceUpdate = MutableLiveData<DeviceInfo>()
    val buttonStatus = MutableLiveData<Int>()

    init {
        fragranceIndex.value = 0
        buttonStatus.value = BUTTON_STATE_NORMAL
    }

    fun fetchDevices(deviceId: Long) {
        viewModelScope.launch {
            requestDeviceUseCase(deviceId)?.let {
                extraViewInfo(it)
            }
        }
    }

    /**
     * Walks the cartridge slots once, filling fragrances and remembering where the active slot's
     * fragrance landed. For example, slots [A, empty, B(active)] give fragrances [A, B] and
     * fragranceIndex 1.
     */
    private fun extraViewInfo(deviceRequested: Device) {
        // Only the first planning decides the state; no planning counts as inactive.
        val shouldUpdateFragrance = deviceRequested.plannings?.firstOrNull()?.active ?: false
        isPlanningActive.postValue(shouldUpdateFragrance)
        var fragranceFound = false
        var emptyIndex = -1
        // A fetch again, when the screen comes back, lists the device's cartridges as they are now
        fragrances.clear()
        deviceRequested.cartridgesSlot?.forEachIndexed { index, cartridge ->
            val isActiveSlot = cartridge.slot == deviceRequested.activeSlot
            // Becomes 0 when the slot has no cartridge or no fragrance info. indexOf returns the
            // first equal element, so an equal FragranceInfo already in the list maps to that
            // earlier position.
            var toLoadFragranceIndex =
                cartridge.cartridge?.getFragranceInfo(isActiveSlot, cartridge.slot)
                    ?.let { fragrance ->
                        fragrances.add(fragrance)
                        fragrances.indexOf(fragrance)
                    } ?: 0
            if (isActiveSlot) {
                fragranceIndex.postValue(toLoadFragranceIndex)
                fragranceFound = true
            } else if (emptyIndex == -1 && cartridge.cartridge != null) {
                emptyIndex = index
            }
        }
        deviceToDeviceUpdate(deviceRequested)
        device.postValue(deviceRequested)
        // No active slot found but at least one loaded cartridge: fall back to the first fragrance
        if (!fragranceFound && emptyIndex != -1) {
            fragranceIndex.postValue(0)
        }
    }

    /**
     * Sends the draft and posts the result to responseMessage. The sent draft then becomes the new
     * initialDevice.
     */
    fun activationDiffusion() {
       viewModelScope.launch {
            deviceUpdate.value?.let {
                responseMessage.postValue(deviceDiffusionStartUseCase(it))
                initialDevice = it
            }
        }
    }

    fun stopDiffusion() {
        viewModelScope.launch {
            deviceUpdate.value?.let {
                responseMessage.postValue(deviceDiffusionStopUseCase(it))
            }
        }
    }

    /**
     * Same request as activationDiffusion, but the result is discarded.
     */
    fun updateDiffusion() {
        viewModelScope.launch {
            deviceUpdate.value?.let {
                deviceDiffusionStartUseCase(it)
                initialDevice = it
            }
        }
    }

    /**
     * Acts only on the first planning's id. The flag flips only when the response and its success
     * field are non-null, so a failed call leaves the UI state unchanged.
     */
    fun toggleActivationPlanning() {
        viewModelScope.launch {
            device.value?.plannings?.firstOrNull()?.id?.let {
                if (isPlanningActive.value != true) {
                    enablePlanningUseCase(it)?.success?.let { _ ->
                        isPlanningActive.postValue(true)
                    }
                } else {
                    disablePlanningUseCase(it)?.success?.let { _ ->
                        isPlanningActive.postValue(false)
                    }
                }
            }
        }
    }

    fun nextFragrance() {
        // The new index comes from modulo over fragrances.size. The slot id at that position is
        // then copied into the draft.
        val newIndex = ((fragranceIndex.value ?: 0) + 1).modulo(fragrances.size)
        fragranceIndex.postValue(newIndex)
        updateDevice { it.copy(slotId = fragrances[newIndex].slotId) }
    }

    fun prevFragrance() {
        val newIndex = ((fragranceIndex.value ?: 0) - 1).modulo(fragrances.size)
        fragranceIndex.postValue(newIndex)
        updateDevice { it.copy(slotId = fragrances[newIndex].slotId) }
    }

    fun updateIntensity(newIntensity: Long) {
        // Zero intensity hides the button and any other value restores it. updateDevice can only
        // hide it.
        if (newIntensity == 0L) {
            buttonStatus.postValue(BUTTON_STATE_HIDDEN)
        } else {
            buttonStatus.postValue(BUTTON_STATE_NORMAL)
        }
        updateDevice { it.copy(intensity = newIntensity) }
    }

    fun updateName(name: String) {
        updateDevice { it.copy(name = name) }
    }

    /**
     * The !! calls make a device without an id or a name throw a NullPointerException. Intensity
     * is taken from the first log entry. The slot is the first loaded one, which need not be the
     * active one.
     */
    private fun deviceToDeviceUpdate(device: Device) {
        val deviceInfo = DeviceInfo(
            deviceId = device.id!!,
            intensity = device.deviceLogs?.firstOrNull()?.intensity,
            slotId = retrieveFirstSlot(device),
            name = device.name!!
        )
        deviceUpdate.postValue(deviceInfo)
        initialDevice = deviceInfo
    }

    /**
     * Returns the slot of the first entry with a cartridge, or null when there are no slots or all
     * of them are empty.
     */
    private fun retrieveFirstSlot(device: Device): Long? {
        device.cartridgesSlot?.forEach {
            if (it.cartridge != null) return it.slot
        }
        return null
    }

    /**
     * Applies the edit to the current draft value. A value posted but not yet applied on the main
     * thread is not seen here.
     */
    private fun updateDevice(handler: (DeviceInfo) -> DeviceInfo) {
        var newDevice = deviceUpdate.value.let { handler(it!!) }
        newDevice.intensity?.let {
            if (it == 0L) {
                buttonStatus.postValue(BUTTON_STATE_HIDDEN)
            }
        }
        deviceUpdate.postValue(newDevice)
    }

    /**
     * Sends a map holding only the "name" key for the draft's device id. Nothing is sent when the
     * draft or its name is null.
     */
    fun updateDeviceName() {
        viewModelScope.launch {
            deviceUpdate.value?.let {
                val deviceId = it.deviceId
                hashMapOf<String, String>().apply {
                    deviceUpdate.value?.let { updateValue ->
                        updateValue.name?.let {
                            this["name"] = it
                            updateDeviceNameUseCase(deviceId, this)
                        }
                    }
                }
            }
        }
    }

    companion object {
        const val BUTTON_STATE_NORMAL = 0
        const val BUTTON_STATE_HIDDEN = 1
        const val PERCENT = 100.0
    }
}
