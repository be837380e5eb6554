/*
 * Provides user-account data access and its dependency-injection wiring. UserRepository turns each
 * account operation (profile, customers, registration, password change and reset, device removal)
 * into a UserApi request run through safeApiCall, except the current user, which is read from
 * DataSingleton in memory. userModule registers the repository with Koin, along with the user use
 * cases and the change-password view model, whose constructor arguments are filled from the same
 * graph.
 */
package com.dorsarex.domain.repository

import com.dorsarex.data.api.UserApi
import com.dorsarex.data.datasource.DataSingleton
import com.dorsarex.domain.entity.Customer
import com.dorsarex.domain.entity.Profile
import com.dorsarex.domain.entity.ResponseMessage
import com.dorsarex.domain.entity.User
import com.dorsarex.domain.usecase.pairing.VendorKeyUseCase
import com.dorsarex.domain.usecase.user.ChangePasswordUseCase
import com.dorsarex.domain.usecase.user.DeleteUserDeviceUseCase
import com.dorsarex.domain.usecase.user.FetchUserUseCase
import com.dorsarex.domain.usecase.user.RegisterUserUseCase
import com.dorsarex.domain.usecase.user.UpdateUserUseCase
import com.dorsarex.presentation.account.change.password.ChangePasswordViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Each network method passes its UserApi call to safeApiCall as a lambda together with a failure
 * label, so the request runs inside the BaseRepository helper and its nullable result is returned
 * unchanged.
 */
class UserRepository(private val userApi: UserApi) : BaseRepository() {
    /**
     * Returns whatever user DataSingleton currently holds, without a network request.
     */
    suspend fun getUser(): User? {
        return DataSingleton.instance.user
    }

    suspend fun removeUserDevice(userId: String, deviceId: String): ResponseMessage? {
        return safeApiCall(
            call = { userApi.removeUserDevice(userId, deviceId) },
            errorMessage = "failed to delete user device"
        )
    }

    suspend fun getCustomers(): List<Customer>? {
        return safeApiCall(
            call = { userApi.getCustomers() },
            errorMessage = "get customers Failed"
        )
    }

    suspend fun getMyProfile(): User? {
        return safeApiCall(
            call = { userApi.getMyProfile() },
            errorMessage = "get myprofile Failed"
        )
    }

    suspend fun updateProfile(userId: String, profile: Profile): ResponseMessage? {
        return safeApiCall(
            call = { userApi.updateProfile(userId, profile) },
            errorMessage = "post profile failed"
        )
    }

    suspend fun forgotPassword(emailMap: HashMap<String, String>): ResponseMessage? {
        return safeApiCall(
            call = { userApi.forgotPassword(emailMap) },
            errorMessage = "forgot password failed"
        )
    }

    suspend fun register(profile: Profile): ResponseMessage? {
        return safeApiCall(
            call = { userApi.register(profile) },
            errorMessage = "registration failed"
        )
    }

    suspend fun changePassword(
        userId: String,
        passwordMap: HashMap<String, String>
    ): ResponseMessage? {
        return safeApiCall(
            call = { userApi.changePassword(userId, passwordMap) },
            errorMessage = "change password failed"
        )
    }

}
/**
 * factory builds a new UserRepository on every injection, while each single use case is created
 * once and shared. Every get() is resolved by type from the loaded Koin modules, so each
 * constructor parameter here needs a matching definition.
 */
val userModule = module {
    factory { UserRepository(get()) }

    viewModel { ChangePasswordViewModel(get()) }
    single<ChangePasswordUseCase> { ChangePasswordUseCase(get()) }
    // All three constructor arguments are resolved separately, each by its own parameter type.
    single<RegisterUserUseCase> { RegisterUserUseCase(get(), get(), get()) }
    single<UpdateUserUseCase> { UpdateUserUseCase(get()) }
    single<FetchUserUseCase> { FetchUserUseCase(get()) }
    single<DeleteUserDeviceUseCase> { DeleteUserDeviceUseCase(get(), get()) }
    single<VendorKeyUseCase> { VendorKeyUseCase(get()) }
}
