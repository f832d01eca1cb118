package com.milatro.messaging.listeners;

import com.milatro.exception.MilatroError;

/**
 * Hears the value a request returns. An error is ignored unless the subclass overrides onError.
 */
public abstract class CallbackListener<T> {

    public abstract void onSuccess(T t);

    public void onError(MilatroError milatroError) {
    }
}
