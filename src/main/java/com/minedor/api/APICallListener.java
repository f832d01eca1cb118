/*
 * Callback with a typed result on success and no details on error.
 */
package com.minedor.api;

public interface APICallListener<T> {

    void onSuccess(T result);

    void onError();
}
