package com.dorsarex.domain.repository

import com.dorsarex.domain.usecase.forgetpassword.ForgetPasswordUseCase
import com.dorsarex.domain.usecase.user.LoginUseCase
import com.dorsarex.presentation.account.AccountViewModel
import com.dorsarex.presentation.loader.LoadingViewModel
import com.dorsarex.presentation.login.ForgetPasswordViewModel
import com.dorsarex.presentation.login.LoginViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val OAuthModule = module {

    // Koin's factory builds a new OAuthRepository on each injection, while the single use cases
    // below are one shared instance across all view models.
    factory { OAuthRepository(get()) }
    single { ForgetPasswordUseCase(get(), get(), get()) }
    single { LoginUseCase(get(), get()) }
    viewModel { AccountViewModel(get(), get(), get(), get(), get()) }
    viewModel { LoginViewModel(get(), get(), get()) }
    viewModel { LoadingViewModel(get(), get(), get()) }
    viewModel { ForgetPasswordViewModel(get()) }
}
