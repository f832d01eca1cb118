package com.alnenor.flight.ui.base.listener;

/**
 * Result of a server request: the data on success, or the message of the failure.
 */
public interface OnResponseListener<T> {

    void onSuccess(T data);

    void onFail(String message);
}
