/*
 * Receives the server's answer to the make-call request that sendMakeCallRequest registers under
 * its request id. On success it copies the server-assigned ids into the local call, starts video,
 * starts the keep-alive timer, indexes the call by callId and then reports CALLING. On failure it
 * reports the code and message to both the caller's listener and the call listener.
 */
package com.milatro.call;

import com.milatro.exception.MilatroError;
import com.milatro.listener.StatusListener;
import com.milatro.messaging.listeners.CallbackListener;
import com.milatro.video.MilatroVideo;

import java.util.Timer;

import app.strings.ngun;

import unnamed.CallTimerTask2;

public final class MakeCallListener extends CallbackListener<MilatroCall2> {
    private final MilatroCall2 call;
    private final StatusListener listener;


    public MakeCallListener(MilatroCall2 milatroCall2, StatusListener listener) {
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

        if (call.callListener != null) {
            call.callListener.onError(call, milatroError.getCode(), milatroError.getMessage());
        }
    }

    @Override
    public final void onSuccess(MilatroCall2 milatroCall2) {
        call.callId = milatroCall2.getCallId();
        call.callType = milatroCall2.getCallType();
        call.serverCallId = milatroCall2.serverCallId;
        MilatroVideo.startVideo(call.client, call);
        // The guard keeps one timer if one is already running; java.util.Timer fires it after
        // 180000 ms and then every 180000 ms.
        if (call.keepAliveTimer == null) {
            call.keepAliveTimer = new Timer();
            call.keepAliveTimer.schedule(new CallTimerTask2(call), 180000, 180000);
        }

        // The call can be indexed by callId only here, because callId is unknown until the server
        // replies.
        call.client.call2ByCallId.put(call.callId, call);

        if (listener != null) {
            listener.onSuccess();
        }

        if (call.callListener != null) {
            call.callListener.onSignalingStateChange(call, MilatroCall2.SignalingState.CALLING, ngun.fwxn(8316), -1, "");
        }
    }
}
