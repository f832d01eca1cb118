/*
 * Wraps a possibly null StatusListener and forwards errors and success to it when present. endCall
 * registers it without a null check when declining an unanswered incoming call, so the registry
 * gets an entry even when no caller listener was given.
 */
package com.milatro.call;

import com.milatro.exception.MilatroError;
import com.milatro.listener.StatusListener;

public final class ForwardingStatusListener extends StatusListener {
    private final StatusListener mListener;

    public ForwardingStatusListener(StatusListener statusListener) {
        super();
        this.mListener = statusListener;
    }

    @Override
    public final void onError(MilatroError milatroError) {
        super.onError(milatroError);
        if (mListener != null) {
            mListener.onError(milatroError);
        }
    }

    @Override
    public final void onSuccess() {
        if (mListener != null) {
            mListener.onSuccess();
        }
    }
}
