package com.jalrolix.ekyc.base.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Loading state and error dialogs shared by the SDK's view models; the fragment shows what is
 * posted to showErrorDialogSource.
 */
abstract class BaseViewModel : ViewModel() {
    private val _state = MutableLiveData(ViewState())

    val state: LiveData<ViewState>
        get() = _state

    val showErrorDialogSource = MutableLiveData<SingleHandlerEvent<String>>()

    fun showLoading() {
        _state.postValue(ViewState(isLoading = true))
    }

    fun hideLoading() {
        _state.postValue(ViewState(isLoading = false))
    }

    /** The text shown for a failed call: the exception's message, or its class name without one. */
    fun getMessageFromException(exception: Throwable): String {
        return exception.message ?: exception.javaClass.simpleName
    }
}
