/*
 * Finds a sequence in the shared in-memory device data and sends add, update and delete requests
 * for sequences to the remote API, with a Koin module that builds the repository, use cases and
 * view models. The lookup reads DataSingleton's cached devices and makes no network call. Each of
 * the three suspend calls goes through safeApiCall from BaseRepository, handing it the API call as
 * a lambda and an error text, and returns its nullable ResponseMessage. Numeric ids are turned
 * into strings before they reach SequenceApi.
 */
package com.dorsarex.domain.repository

import com.dorsarex.data.api.SequenceApi
import com.dorsarex.data.datasource.DataSingleton
import com.dorsarex.domain.entity.ResponseMessage
import com.dorsarex.domain.entity.Sequence
import com.dorsarex.domain.usecase.sequence.AddSequenceUseCase
import com.dorsarex.domain.usecase.sequence.RemoveSequenceUseCase
import com.dorsarex.domain.usecase.sequence.SequenceUseCase
import com.dorsarex.domain.usecase.sequence.UpdateSequenceUseCase
import com.dorsarex.presentation.sequence.SequenceListViewModel
import com.dorsarex.presentation.sequence.SequenceViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The SequenceApi comes from the Koin module below through get().
 */
class SequenceRepository(private val sequenceApi: SequenceApi) : BaseRepository() {


    fun getSequence(deviceId: Long,sequenceId:Long) : Sequence? {
        // Only the first planning is searched, as the list and the editor use it alone. Gives null
        // when no device, planning or sequence matches.
        return DataSingleton.instance.devices?.firstOrNull { device -> device.id == deviceId }
                ?.plannings?.firstOrNull()?.sequences?.firstOrNull{sequence -> sequence.id==sequenceId }
    }
    /**
     * Both ids go to the API as decimal strings, so planning 3 and sequence 12 are sent as "3" and
     * "12".
     */
    suspend fun deleteSequence(planningId: Long,idSequence:Long) : ResponseMessage? {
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

    /**
     * The sequence's own id picks the target, so the object passed in must already carry the id of
     * an existing sequence.
     */
    suspend fun updateSequence(planningId: Long,sequence: Sequence) : ResponseMessage? {
        return safeApiCall(
            call = { sequenceApi.updateSequence(planningId.toString(),sequence.id.toString(),sequence) },
            errorMessage = "error update sequence"
        )
    }

}

val sequenceModule = module {
    // factory builds a new repository each time one is asked for. The single use cases below are
    // built once, each keeping the repository it got at its first creation.
    factory {
        SequenceRepository(get())
    }
    single {
        SequenceUseCase(get())
    }
    single {
        RemoveSequenceUseCase(get())
    }
    single {
        AddSequenceUseCase(get())
    }
    single {
        UpdateSequenceUseCase(get())
    }
    // Koin fills each get() by the type of the constructor parameter in that position.
    viewModel { SequenceListViewModel(get(), get()) }
    viewModel { SequenceViewModel(get(), get(), get(), get())}
}
