package com.milatro.listener;

import com.milatro.exception.MilatroError;

/**
 * Hears whether a request that returns no value succeeded. An error is ignored unless the
 * subclass overrides onError.
 */
public abstract class StatusListener {

    public abstract void onSuccess();

    public void onError(MilatroError milatroError) {
    }

    public void onProgress(int progress) {
    }
}
