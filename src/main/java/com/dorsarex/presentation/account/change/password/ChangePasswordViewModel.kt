/*
 * Checks the new password locally and only then calls the change-password use case. It uses the id
 * of the user currently held in DataSingleton. Results reach the fragment through errorMessage,
 * which carries string resource ids, and through success.
 */
package com.dorsarex.presentation.account.change.password

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorsarex.R
import com.dorsarex.data.datasource.DataSingleton
import com.dorsarex.domain.usecase.user.ChangePasswordUseCase
import com.dorsarex.presentation.BaseViewModel
import kotlinx.coroutines.launch

class ChangePasswordViewModel(
    val changePasswordUseCase: ChangePasswordUseCase
) : BaseViewModel() {
    val errorMessage = MutableLiveData<Int>()
    val success = MutableLiveData<Boolean>()

    fun changePassword(oldPassword: String, newPassword: String, confirmPassword: String) {
        // The length check runs first, so a short password that also mismatches reports only the
        // length error. For example, "abc12345" has 8 characters and passes, while "abc1234"
        // fails.
        if (newPassword.length < 8) {
            errorMessage.postValue(R.string.error_password)
        } else if (newPassword != confirmPassword) {
            errorMessage.postValue(R.string.error_passwordConfirm)
        } else {
            viewModelScope.launch {
                // The id passed is null when DataSingleton holds no user.
                val result = changePasswordUseCase.invoke(
                    DataSingleton.instance.user?.id,
                    oldPassword,
                    newPassword
                )

                // A null result counts as a failure, just like a response whose success is false.
                if (result != null && result.success) {
                    success.postValue(true)
                } else {
                    success.postValue(false)
                    errorMessage.postValue(R.string.user_account_password_change_error)
                }
            }
        }
    }
}
