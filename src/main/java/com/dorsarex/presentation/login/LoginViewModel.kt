package com.dorsarex.presentation.login

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorsarex.R
import com.dorsarex.data.datasource.Preferences
import com.dorsarex.domain.repository.OAuthRepository
import com.dorsarex.ext.isLogged
import com.dorsarex.ext.isNetworkAvailable
import kotlinx.coroutines.launch

class LoginViewModel(
    private val context: Context,
    private val preferences: Preferences,
    val repository: OAuthRepository
) : ViewModel() {

    var errorText: MutableLiveData<String> = MutableLiveData()
    val loginStatus: MutableLiveData<Boolean> = MutableLiveData()
    var policies: MutableLiveData<Boolean> = MutableLiveData()
    var firstRun: MutableLiveData<Boolean> = MutableLiveData()

    init {
        // A user whose tokens are already stored shows as logged in without calling login.
        loginStatus.postValue(preferences.isLogged())
    }

    /**
     * Handles login process.
     * @param email the e-mail address entered by the user
     * @param password the password entered by the user
     */
    fun login(email: String, password: String) {
        // With no network only the error is posted, and loginStatus keeps its previous value.
        if (!context.isNetworkAvailable()) {
            errorText.postValue(context.getString(R.string.authentication_no_network))
        } else {
            viewModelScope.launch {
                val response = repository.getTokenByCredentials(email, password)
                // A null response means the login failed, and the stored tokens stay unchanged.
                if (response != null) {
                    preferences.refreshToken = response.refreshToken
                    preferences.accessToken = response.accessToken
                } else {
                    errorText.postValue(context.getString(R.string.alert_generic_message_error))
                }
                // This is posted after both success and failure and read from preferences, so
                // tokens stored earlier can still report true.
                loginStatus.postValue(preferences.isLogged())
            }
        }
    }

    /**
     * Posts the stored first run flag to [firstRun].
     */
    fun isFirstRun() {
        viewModelScope.launch {
            // The result comes back through firstRun, not as a return value.
            firstRun.postValue(preferences.firstRun)
        }
    }

    /**
     * Stores the first run flag in [preferences] and posts it to [firstRun].
     */
    fun setFirstRun() {
        viewModelScope.launch {
            // This always stores true, whatever the current value.
            preferences.firstRun = true
            firstRun.postValue(true)
        }
    }

    /**
     * Posts the acceptance status of the privacy policy and terms of use to [policies].
     */
    fun policiesChange(status: Boolean) {
        viewModelScope.launch {
            policies.postValue(status)
        }
    }

}
