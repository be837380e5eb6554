/*
 * Holds the account screens' state: the login flag, read from preferences when the model is built,
 * and LiveData results for registration and profile updates. Both register and update run their
 * use cases in viewModelScope and post the outcome to the responseMessage inherited from
 * BaseViewModel. Registration also signs the user in before it announces the new account. Update
 * then refetches the user.
 */
package com.dorsarex.presentation.account

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorsarex.api.RegistrationException
import com.dorsarex.data.datasource.Preferences
import com.dorsarex.domain.entity.Profile
import com.dorsarex.domain.entity.ResponseMessage
import com.dorsarex.domain.usecase.user.FetchUserUseCase
import com.dorsarex.domain.usecase.user.LoginUseCase
import com.dorsarex.domain.usecase.user.RegisterUserUseCase
import com.dorsarex.domain.usecase.user.UpdateUserUseCase
import com.dorsarex.ext.isLogged
import com.dorsarex.presentation.BaseViewModel
import kotlinx.coroutines.launch
import org.json.JSONException

class AccountViewModel(
    preferences: Preferences,
    val registerUserUseCase: RegisterUserUseCase,
    val updateUserUseCase: UpdateUserUseCase,
    val fetchUserUseCase: FetchUserUseCase,
    val loginUseCase: LoginUseCase
) : BaseViewModel() {

    val isLogged = MutableLiveData<Boolean>()
    val isAccountCreated = MutableLiveData<ResponseMessage>()
    val isAccountUpdated = MutableLiveData<ResponseMessage>()
    val dateLiveValue = MutableLiveData<CustomDate?>()

    init {
        // The flag is read once at construction, and nothing in this class changes it afterwards.
        isLogged.postValue(preferences.isLogged())
    }

    fun register(profile: Profile) {
        viewModelScope.launch {
            val result = try {
                // A null response and a success flag other than true both take the failure branch.
                if (registerUserUseCase.invoke(profile)?.success == true) {
                    ResponseMessage(
                        true,
                        "The account has been created, check your email inbox."
                    )
                } else {
                    ResponseMessage(
                        false,
                        "Not implemented yet"
                    )
                }
            } catch (e: RegistrationException) {
                // If the exception has no message, toString on the null gives the text "null".
                // Exceptions other than these two are not caught and leave the coroutine.
                ResponseMessage(
                    false,
                    e.message.toString()
                )
            } catch (e: JSONException) {
                ResponseMessage(
                    false,
                    "An unknown error occurred during account creation. Please retry later."
                )
            }

            // Login runs before isAccountCreated is posted, so observers hear about the new
            // account only after the login call returns. If the mail is empty or the password is
            // blank, isAccountCreated is never posted, although responseMessage still is.
            if (result.success) {
                profile.mail?.let {
                    if(!it.isNullOrEmpty()) {
                        profile.password?.let {
                            if(!it.isNullOrBlank()) {
                                loginUseCase.invoke(profile.mail, profile.password)
                                isAccountCreated.postValue(result)
                            }
                        }
                    }
                }

            }
            // Posted for every outcome, success or failure.
            responseMessage.postValue(result)
        }
    }

    fun update(profile: Profile) {
        viewModelScope.launch {
            val result = updateUserUseCase.invoke(profile)
            // Runs after the update returns, whatever its result, so the refetch sees the updated
            // user.
            fetchUserUseCase.invoke()

            isAccountUpdated.postValue(result)
            responseMessage.postValue(result)
        }
    }
}
