package com.dorsarex.domain.repository

import com.dorsarex.domain.usecase.sequence.AddSequenceUseCase
import com.dorsarex.domain.usecase.sequence.RemoveSequenceUseCase
import com.dorsarex.domain.usecase.sequence.SequenceUseCase
import com.dorsarex.domain.usecase.sequence.UpdateSequenceUseCase
import com.dorsarex.presentation.sequence.SequenceListViewModel
import com.dorsarex.presentation.sequence.SequenceViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val sequenceModule = module {
    // Factory builds a new repository per request, so each singleton use case below holds its own
    // instance, created when that use case is first resolved.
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
    // Each get() resolves by constructor parameter type.
    viewModel { SequenceListViewModel(get(), get()) }
    viewModel { SequenceViewModel(get(), get(), get(), get())}
}
