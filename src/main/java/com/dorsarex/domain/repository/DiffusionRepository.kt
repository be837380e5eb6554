/*
 * Sends planning activation changes to SequenceApi through safeApiCall and registers the
 * repository and the enable and disable use cases with Koin. enablePlanning and disablePlanning
 * are thin wrappers that only set the active flag in the request body.
 */
package com.dorsarex.domain.repository

import com.dorsarex.data.api.SequenceApi
import com.dorsarex.domain.entity.ResponseMessage
import com.dorsarex.domain.usecase.diffusion.DisablePlanningUseCase
import com.dorsarex.domain.usecase.diffusion.EnablePlanningUseCase
import org.koin.dsl.module

class DiffusionRepository(private val sequenceApi: SequenceApi) : BaseRepository() {

    suspend fun toggleDiffusion(planningId: Long, map : HashMap<String, Boolean>) : ResponseMessage? {
        return safeApiCall(
            call = { sequenceApi.toggleDiffusion(planningId.toString(), map)},
            errorMessage = "error activateDiffusion"
        )
    }

    /**
     * Example: planning 12 is sent as id "12" with body {active=true}. The ResponseMessage is
     * dropped, so callers cannot tell success from failure.
     */
    suspend fun enablePlanning(planningId: Int) {
        toggleDiffusion(planningId.toLong(), hashMapOf("active" to true))
    }

    suspend fun disablePlanning(planningId: Int) {
        toggleDiffusion(planningId.toLong(), hashMapOf("active" to false))
    }
}

val diffusionModule = module {

    factory { DiffusionRepository(get()) }
    single { EnablePlanningUseCase(get()) }
    single { DisablePlanningUseCase(get()) }

}
