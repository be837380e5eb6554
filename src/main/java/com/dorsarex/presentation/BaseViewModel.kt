/*
 * Base view model with a shared response message that ErrorHandlerFragment observes to show error
 * dialogs.
 */
package com.dorsarex.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dorsarex.domain.entity.ResponseMessage

open class BaseViewModel: ViewModel() {
    /**
     * Response message value holder.
     */
    val responseMessage = MutableLiveData<ResponseMessage>()
}
