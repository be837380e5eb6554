package com.dorsarex.domain.repository

import com.dorsarex.data.api.SequenceApi
import com.dorsarex.domain.entity.ResponseMessage

class DiffusionRepository(private val sequenceApi: SequenceApi) : BaseRepository() {

    /**
     * The planning id goes to the API as a string, and the map carries the on/off flag.
     */
    suspend fun toggleDiffusion(planningId: Long, map : HashMap<String, Boolean>) : ResponseMessage? {
        return safeApiCall(
            call = { sequenceApi.toggleDiffusion(planningId.toString(), map)},
            errorMessage = "error activateDiffusion"
        )
    }

}
