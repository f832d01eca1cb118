/*
 * Completes a busy reply sent by MilatroCall2.sendBusy, which registers it under the request id.
 * An error is passed on to the caller's listener. Success passes on, reports the call as ENDED
 * with cause NORMAL, and then resets the call.
 */
package com.milatro.call;

import com.milatro.exception.MilatroError;
import com.milatro.listener.StatusListener;

public final class EndCallListener extends StatusListener {
    private final MilatroCall2 call;
    private final StatusListener listener;


    public EndCallListener(MilatroCall2 milatroCall2, StatusListener listener) {
        super();
        this.call = milatroCall2;
        this.listener = listener;
    }

    @Override
    public final void onError(MilatroError milatroError) {
        super.onError(milatroError);
        if (listener != null) {
            listener.onError(milatroError);
        }
    }

    @Override
    public final void onSuccess() {
        if (listener != null) {
            listener.onSuccess();
        }
        if (call.callListener != null) {
            call.callListener.onSignalingStateChange(call,
                    MilatroCall2.SignalingState.ENDED,
                    MilatroCall2.EndCallCause.NORMAL.getValue(),
                    -1,
                    "");
        }
        // Runs last because resetCallState clears callListener, so the ENDED report above has to
        // come first.
        call.resetCallState();
    }
}
