package com.dorsarex.domain.repository

import com.dorsarex.data.api.SequenceApi
import com.dorsarex.domain.usecase.diffusion.DisablePlanningUseCase
import com.dorsarex.domain.usecase.diffusion.EnablePlanningUseCase
import org.koin.dsl.module

class DiffusionRepository(private val sequenceApi: SequenceApi) : BaseRepository() {

    suspend fun enablePlanning(userId: Int) {
        return safeApiCall({ sequenceApi.enablePlanning(userId) }, errorMessage = "")
    }

    suspend fun disblePlanning(userId: Int) {
        return safeApiCall({ sequenceApi.disablePlanning(userId) }, errorMessage = "")
    }
}

val diffusionModule = module {

    // A new repository per resolution, while each single-instance use case keeps the one it
    // received when first built.
    factory { DiffusionRepository(get()) }
    single { EnablePlanningUseCase(get()) }
    single { DisablePlanningUseCase(get()) }

}
