package com.obritec.sdk;

import androidx.annotation.Keep;

/**
 * The host's callback for one SDK flow. BplusSdk calls success for result code 1 and failed with
 * the code and message for any other code, then forgets the listener.
 */
@Keep
public interface ResultListener<T> {
    void success(T result);

    void failed(int code, String message);
}
