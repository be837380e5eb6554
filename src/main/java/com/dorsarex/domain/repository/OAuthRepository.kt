/*
 * Sends three OAuth2Api token requests through BaseRepository's safeApiCall, each with its own
 * error message, and returns an OAuthResponse that may be null. A Koin module then wires this
 * repository, two use cases and four view models, with every get() resolved by type from the
 * loaded modules.
 */
package com.dorsarex.domain.repository

import com.dorsarex.data.api.OAuth2Api
import com.dorsarex.domain.entity.OAuthResponse
import com.dorsarex.domain.usecase.forgetpassword.ForgetPasswordUseCase
import com.dorsarex.domain.usecase.user.LoginUseCase
import com.dorsarex.presentation.account.AccountViewModel
import com.dorsarex.presentation.loader.LoadingViewModel
import com.dorsarex.presentation.login.ForgetPasswordViewModel
import com.dorsarex.presentation.login.LoginViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

class OAuthRepository (private val oAuth2Api: OAuth2Api) : BaseRepository(){
    // The API's leading client parameters keep their default values
    suspend fun getTokenByCredentials(username:String,password:String):OAuthResponse?{

        return safeApiCall({oAuth2Api.getTokenByCredentials(username = username,password = password)},errorMessage = "Login Failed")
    }

    suspend fun getTokensWithRefreshToken(refreshToken: String):OAuthResponse?{
        return safeApiCall({oAuth2Api.getTokensWithRefreshToken(refreshToken = refreshToken)},errorMessage = "refresh token failed")
    }

    suspend fun getDrcTokens():OAuthResponse?{
        return safeApiCall({oAuth2Api.getDrcTokens()},errorMessage = "getDrcTokens failed")
    }
}
val OAuthModule = module {

    // factory builds a new repository on each lookup, and get() needs an OAuth2Api to be declared
    // in some loaded module.
    factory { OAuthRepository(get()) }
    // single keeps one shared use case for the life of the Koin container.
    single { ForgetPasswordUseCase(get(), get(), get()) }
    single { LoginUseCase(get(), get()) }
    // viewModel ties each instance to the lifecycle of the screen that requests it.
    viewModel { AccountViewModel(get(), get(), get(), get(), get()) }
    viewModel { LoginViewModel(get(), get(), get()) }
    viewModel { LoadingViewModel(get(), get(), get()) }
    viewModel { ForgetPasswordViewModel(get()) }
}
