package com.dorsarex.domain.repository

import com.dorsarex.data.api.SequenceApi
import com.dorsarex.data.datasource.DataSingleton
import com.dorsarex.domain.entity.ResponseMessage
import com.dorsarex.domain.entity.Sequence

class SequenceRepository(private val sequenceApi: SequenceApi) : BaseRepository() {


    fun getSequence(deviceId: Long,sequenceId:Long) : Sequence? {
        // Only the first planning is searched. This returns null only when devices, plannings or
        // sequences is null. first throws NoSuchElementException when no id matches, and get(0)
        // throws on an empty plannings list.
        return DataSingleton.instance.devices?.first { device -> device.id == deviceId }
                ?.plannings?.get(0)?.sequences?.first{sequence -> sequence.id==sequenceId }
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
