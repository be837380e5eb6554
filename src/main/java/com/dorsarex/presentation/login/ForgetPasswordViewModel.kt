/*
 * Runs the reset request in viewModelScope and posts every ResponseMessage from the use case,
 * success or not, to requestSuccess for the fragment to observe.
 */
package com.dorsarex.presentation.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorsarex.domain.entity.ResponseMessage
import com.dorsarex.domain.usecase.forgetpassword.ForgetPasswordUseCase
import kotlinx.coroutines.launch

class ForgetPasswordViewModel(
    val forgetPasswordUseCase: ForgetPasswordUseCase
) : ViewModel() {

    val requestSuccess = MutableLiveData<ResponseMessage>()

    fun forgetPassword(email: String) {
        viewModelScope.launch {
            // postValue delivers the result to observers on the main thread.
            requestSuccess.postValue(forgetPasswordUseCase.invoke(email))
        }
    }
}
