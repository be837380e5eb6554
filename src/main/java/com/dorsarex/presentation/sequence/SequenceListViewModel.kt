/*
 * Shows the sequences of a device's first planning: fetching a device by id stores it and posts
 * that planning's sequences, and removal works on a copy of the posted list, then calls the remove
 * use case with that planning's id. Removal reads selectedDevice, so it needs a prior successful
 * fetch.
 */
package com.dorsarex.presentation.sequence

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorsarex.domain.entity.Device
import com.dorsarex.domain.entity.Sequence
import com.dorsarex.domain.usecase.device.RequestDeviceUseCase
import com.dorsarex.domain.usecase.sequence.RemoveSequenceUseCase
import com.dorsarex.presentation.BaseViewModel
import kotlinx.coroutines.launch

class SequenceListViewModel(
    private val deviceUseCase: RequestDeviceUseCase,
    internal val removeSequenceUseCase: RemoveSequenceUseCase,
) : BaseViewModel() {
    val sequences : MutableLiveData<List<Sequence>>  = MutableLiveData();
    var selectedDevice: Device? = null

    fun fetchDiffusionPlan(deviceId: Long) {

        viewModelScope.launch {
            deviceUseCase(deviceId).let{
                if (it != null) {
                    selectedDevice = it
                    // Posts null when the device has no plannings or the first planning has no
                    // sequences.
                    sequences.postValue(it.plannings?.firstOrNull()?.sequences)
                }

            };

        }
    }

    fun removeDiffusionPlan(sequence: Sequence) {
        var updatedSeq = sequences.value;
        var mutableListSql = updatedSeq?.toMutableList();
        var planningId = selectedDevice?.plannings?.firstOrNull()?.id
        // Does nothing unless a fetched device has a planning and the sequence has an id.
        if(planningId!= null && sequence.id != null) {
            viewModelScope.launch {

                if (mutableListSql != null) {
                    // Removes only the first element equal to the sequence.
                    mutableListSql.remove(sequence)
                    // The shortened list is posted before the use case is awaited, and its result
                    // then goes to responseMessage.
                    sequences.postValue(mutableListSql)
                    responseMessage.postValue(removeSequenceUseCase(planningId, sequence.id))
                }
            }
        }
    }


}
