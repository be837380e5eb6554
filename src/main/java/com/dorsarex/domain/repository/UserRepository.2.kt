package com.dorsarex.domain.repository

import com.dorsarex.domain.usecase.pairing.VendorKeyUseCase
import com.dorsarex.domain.usecase.user.ChangePasswordUseCase
import com.dorsarex.domain.usecase.user.DeleteUserDeviceUseCase
import com.dorsarex.domain.usecase.user.FetchUserUseCase
import com.dorsarex.domain.usecase.user.RegisterUserUseCase
import com.dorsarex.domain.usecase.user.UpdateUserUseCase
import com.dorsarex.presentation.account.change.password.ChangePasswordViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val userModule = module {
    // A factory builds a new UserRepository on every resolution, so any single here that resolves
    // one keeps the instance it got when first created.
    factory { UserRepository(get()) }

    // Kept for the lifetime of its owning ViewModel store.
    viewModel { ChangePasswordViewModel(get()) }
    single<ChangePasswordUseCase> { ChangePasswordUseCase(get()) }
    single<RegisterUserUseCase> { RegisterUserUseCase(get(), get(), get()) }
    single<UpdateUserUseCase> { UpdateUserUseCase(get()) }
    single<FetchUserUseCase> { FetchUserUseCase(get()) }
    single<DeleteUserDeviceUseCase> { DeleteUserDeviceUseCase(get(), get()) }
    single<VendorKeyUseCase> { VendorKeyUseCase(get()) }
}
