package com.milatro.call;

import android.os.Handler;
import android.os.Looper;

import com.prisator.CallTask;
import com.milatro.exception.MilatroError;
import com.milatro.listener.StatusListener;
import com.milatro.messaging.listeners.CallbackListener;

import java.util.Timer;

import app.strings.ngun;

import unnamed.CallExistenceChecker;

public final class MakeCallRetryListener extends CallbackListener {

    public final MilatroCall milatroCall;
    public final StatusListener listener;

    /**
     * Parametrized constructor.
     */
    public MakeCallRetryListener(MilatroCall c, StatusListener sl) {
        milatroCall = c;
        listener = sl;
    }

    /**
     * Retries the call unless it was cancelled or has already ended.
     */
    public void retryMakeCall(StatusListener sl, MilatroError err) {
        // A 487 status or an ENDED call stops retrying. The counter is reset and the error goes to
        // both listeners.
        if (milatroCall.callStatus == 487 || milatroCall.signalingState == MilatroCall.SignalingState.ENDED) {
            milatroCall.retryCount = 0;
            if (sl != null) {
                sl.onError(err);
            }
            if (milatroCall.callListener != null) {
                milatroCall.callListener.onError(milatroCall, err.getCode(), err.getMessage());
            }
        } else {
            milatroCall.makeCall(sl);
        }
    }

    @Override
    public void onError(MilatroError err) {
        super.onError(err);
        // Only error 22 is retried, at most twice: retryCount goes 0 to 1 to 2, and the third failure
        // is reported. Each retry runs on the main looper after retryDelay milliseconds.
        if (err.getCode() == 22 && milatroCall.retryCount < 2) {
            milatroCall.retryCount += 1;
            new Handler(Looper.getMainLooper()).postDelayed(new CallTask(this, 20, listener, err), milatroCall.retryDelay);
        } else {
            // Resetting retryCount lets a later makeCall start with a fresh retry budget.
            milatroCall.retryCount = 0;
            if (listener != null) {
                listener.onError(err);
            }
            if (milatroCall.callListener != null) {
                milatroCall.callListener.onError(milatroCall, err.getCode(), err.getMessage());
            }
        }
    }

    @Override
    public void onSuccess(Object obj) {
        MilatroCall call = (MilatroCall) obj;
        milatroCall.retryCount = 0;
        milatroCall.p2p = call.isP2P();
        milatroCall.signalingState = call.getState();
        milatroCall.callId = call.getCallId();
        milatroCall.callType = call.getCallType();
        milatroCall.customDataFromYourServer = call.getCustomDataFromYourServer();
        milatroCall.iceServers = call.iceServers;
        // The existence checker is created only once per call. It first runs after 180000 ms (3
        // minutes), then every 3 minutes.
        if (milatroCall.existenceTimer == null) {
            milatroCall.existenceTimer = new Timer();
            milatroCall.existenceTimer.schedule(new CallExistenceChecker(milatroCall), 180000L, 180000L);
        }
        // This must follow the assignment of callId, since the call is registered under its new call
        // id.
        milatroCall.client.callsByCallId.put(milatroCall.callId, milatroCall);
        milatroCall.mediaSession = new MediaSession(milatroCall, milatroCall.iceServers, new CallMediaSessionListener(this));
        if (milatroCall.captureListener != null) {
            milatroCall.mediaSession.captureListener = milatroCall.captureListener;
        }
        milatroCall.mediaSession.initializeMediaAsync(true);
        // APP_TO_PHONE calls get no CALLING signaling callback.
        if (milatroCall.callListener != null && milatroCall.callType != CallType.APP_TO_PHONE) {
            milatroCall.callListener.onSignalingStateChange(milatroCall, MilatroCall.SignalingState.CALLING, ngun.fwxn(10076), 100, ngun.fwxn(10075));
        }
        if (listener != null) {
            listener.onSuccess();
        }
    }
}
