/*
 * Backs a cartridge-slot selection screen. fetchDevice loads a device and turns each of its slots
 * into a DataSelectionState in slots. fetchBrands fills fragrances with the matching brand's
 * fragrances as pickable items. onDialogClicked copies a picked item into the slot at tempData,
 * and updatesCartridges sends one update per slot. Both lists use the same state codes: 2 means a
 * fragrance is set, 0 an empty choice and -1 not yet chosen.
 */
package com.dorsarex.presentation.cartridgeselection

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorsarex.domain.entity.Brand
import com.dorsarex.domain.entity.Device
import com.dorsarex.domain.entity.ResponseMessage
import com.dorsarex.domain.usecase.device.BrandsUseCase
import com.dorsarex.domain.usecase.device.RequestDeviceUseCase
import com.dorsarex.domain.usecase.device.UpdateCartridgeSlotUseCase
import com.dorsarex.presentation.BaseViewModel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class CartridgesSelectionViewModel(
    private val cartridgeSlotUseCase: UpdateCartridgeSlotUseCase,
    private val requestDeviceUseCase: RequestDeviceUseCase,
    private val brandsUseCase: BrandsUseCase
) : BaseViewModel() {

    /**
     * Appended to by fetchDevice and edited in place by onDialogClicked; the same list instance is
     * posted to slotsLiveData each time.
     */
    var slots: MutableList<DataSelectionState> = ArrayList()
    val slotsLiveData = MutableLiveData<List<DataSelectionState>>()
    val brandLiveData = MutableLiveData<Brand>()

    var fragrances: MutableList<ListSelectionItem> = ArrayList()
    /**
     * Index into slots of the slot being edited; it must be set before onDialogClicked, because
     * the default -1 makes slots[-1] throw.
     */
    var tempData: Int = -1;
    var canUpdate: MutableLiveData<Boolean?> = MutableLiveData()
    val requestSuccess = MutableLiveData<ArrayList<ResponseMessage>?>()

    val device = MutableLiveData<Device>()
    var initData = false

    fun fetchDevice(deviceId: Long) {
        viewModelScope.launch {

            val deviceResult = requestDeviceUseCase(deviceId)
            deviceResult?.let {

                device.postValue(it)

                // Slots mirror what is fitted: state 2 with the brand's name, image and id when a
                // cartridge is present, else 0. Slot numbers are 1-based, so index 2 becomes slot
                // 3.
                if (initData) {
                    it.cartridgesSlot?.forEachIndexed { index, cartridgesSlot ->
                        if (cartridgesSlot.cartridge != null) {
                            slots.add(
                                DataSelectionState(
                                    index,
                                    cartridgesSlot.id!!.toInt(),
                                    index + 1,
                                    cartridgesSlot.cartridge?.fragranceBrand?.name,
                                    cartridgesSlot.cartridge?.fragranceBrand?.imgUrl,
                                    cartridgesSlot.cartridge?.fragranceBrand?.id?.toInt(),
                                    2
                                )
                            )

                        } else {
                            slots.add(
                                DataSelectionState(
                                    index,
                                    cartridgesSlot.id!!.toInt(),
                                    index + 1,
                                    0
                                )
                            )
                        }
                    }
                } else {

                    // Every slot starts at -1, which keeps canUpdate from being posted until each
                    // slot has been picked.
                    it.cartridgesSlot?.forEachIndexed { index, cartridgesSlot ->
                        slots.add(
                            DataSelectionState(
                                index,
                                cartridgesSlot.id!!.toInt(),
                                index + 1,
                                -1
                            )
                        )
                    }
                }

                slotsLiveData.postValue(slots)
            }
        }
    }

    fun fetchBrands(deviceName: String?) {
        viewModelScope.launch {
            val brandResult = brandsUseCase.invoke()
            brandResult?.let {
                for (brand in it) {
                    if (brand.name.equals(deviceName)) {
                        brandLiveData.postValue(brand)
                        brand.fragrances?.forEach { fragrance ->
                            fragrances.add(
                                ListSelectionItem(
                                    fragrance.id?.toInt(), fragrance.name,
                                    fragrance.imgUrl, 2
                                )
                            )
                        }
                        // Sorting runs before the type 0 entry is appended, so that entry stays
                        // after the name-ordered fragrances.
                        if (fragrances.size > 1)
                            fragrances.sortBy { it.name }

                        fragrances.add(
                            ListSelectionItem(
                                type = 0
                            )
                        )
                    }
                }
            }
        }
    }

    fun onDialogClicked(data: ListSelectionItem?) {
        // A null selection clears the slot's fields and sets its state to null, which the -1 check
        // below does not treat as unchosen.
        slots[tempData].fragranceId = data?.id
        slots[tempData].imgURL = data?.imgURL
        slots[tempData].name = data?.name
        slots[tempData].state = data?.type
        var canUpdateLocal = true
        slots.forEach {
            if (it.state == -1) {
                canUpdateLocal = false
            }
        }
        // Only true is ever posted, when no slot is left at -1; nothing here resets it to false.
        if (canUpdateLocal) {
            canUpdate.postValue(canUpdateLocal)
        }

        slotsLiveData.postValue(slots)
    }

    fun updatesCartridges() {
        viewModelScope.launch {
            val responseMessages: ArrayList<ResponseMessage> = ArrayList()
            coroutineScope {
                slots.forEach {
                    // Slots are sent one after another. The id comes from device's current value,
                    // so fetchDevice must have delivered it first; a null id is sent as the text
                    // null.
                    val responseMessage = cartridgeSlotUseCase(
                        "${device.value?.id}", "${it.slot}",
                        HashMap<String, Int>().apply {
                            // Only a slot in state 2 with a fragrance id sends a fragrance; any
                            // other slot sends an empty map.
                            if (it.state == 2) {
                                it.fragranceId?.let { fragranceId -> put("fragrance", fragranceId) }
                            }
                        })
                    responseMessage?.let { message -> responseMessages.add(message) }
                }
            }

            // Null responses are dropped, so the posted list can be shorter than slots.
            requestSuccess.postValue(responseMessages)
        }
    }
}
