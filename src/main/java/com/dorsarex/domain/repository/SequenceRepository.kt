package com.dorsarex.domain.repository

import com.dorsarex.data.api.SequenceApi
import com.dorsarex.data.datasource.DataSingleton
import com.dorsarex.domain.entity.ResponseMessage
import com.dorsarex.domain.entity.Sequence

class SequenceRepository(private val sequenceApi: SequenceApi) : BaseRepository() {


    fun getSequence(deviceId: Long,sequenceId:Long) : Sequence? {
        // Only the first planning is searched, as the list and the editor use it alone. Gives null
        // when no device, planning or sequence matches.
        return DataSingleton.instance.devices?.firstOrNull { device -> device.id == deviceId }
                ?.plannings?.firstOrNull()?.sequences?.firstOrNull{sequence -> sequence.id==sequenceId }
    }
    suspend fun deleteSequence(planningId: Long,idSequence:Long) : ResponseMessage? {
         // Ids are passed to the API as strings.
         return safeApiCall(
            call = { sequenceApi.deleteSequence(planningId.toString(),idSequence.toString()) },
            errorMessage = "error delete sequence"
        )
    }

    suspend fun addSequence(planningId: Long,sequence: Sequence) : ResponseMessage? {
        return safeApiCall(
            call = { sequenceApi.addSequence(planningId.toString(),sequence) },
            errorMessage = "error add sequence"
        )
    }

    suspend fun updateSequence(planningId: Long,sequence: Sequence) : ResponseMessage? {
        return safeApiCall(
            call = { sequenceApi.updateSequence(planningId.toString(),sequence.id.toString(),sequence) },
            errorMessage = "error update sequence"
        )
    }

}
