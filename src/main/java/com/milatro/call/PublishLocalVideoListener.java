/*
 * Handles the result of publishing the local track from publishLocalVideo. A failure is reported
 * and tears the call down through resetCallState, while success announces the new local track only
 * for video calls.
 */
package com.milatro.call;

import com.milatro.exception.MilatroError;
import com.milatro.listener.StatusListener;

public final class PublishLocalVideoListener extends StatusListener {

    private final MilatroCall2 call;

    public PublishLocalVideoListener(MilatroCall2 milatroCall2) {
        super();
        this.call = milatroCall2;
    }

    @Override
    public final void onError(MilatroError milatroError) {
        if (call.callListener != null) {
            call.callListener.onError(call, milatroError.getCode(), milatroError.getMessage());
        }
        call.resetCallState();
    }

    @Override
    public final void onSuccess() {
        if (call.callListener != null) {
            if (call.isVideoCall()) {
                call.callListener.onLocalTrackAdded(call, call.localTrack);
            }
        }
    }
}
