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

public final class MilatroCall$b extends CallbackListener {

    public final MilatroCall this$0;
    public final StatusListener val$a;

    /**
     * Parametrized constructor.
     */
    public MilatroCall$b(MilatroCall c, StatusListener sl) {
        this$0 = c;
        val$a = sl;
    }

    /**
     * Retries the call unless it was cancelled or has already ended.
     */
    public void a(StatusListener sl, MilatroError err) {
        // A 487 status or an ENDED call stops retrying. The counter is reset and the error goes to
        // both listeners.
        if (this$0.callStatus == 487 || this$0.signalingState == MilatroCall.SignalingState.ENDED) {
            this$0.retryCount = 0;
            if (sl != null) {
                sl.onError(err);
            }
            if (this$0.callListener != null) {
                this$0.callListener.onError(this$0, err.getCode(), err.getMessage());
            }
        } else {
            this$0.makeCall(sl);
        }
    }

    @Override
    public void onError(MilatroError err) {
        super.onError(err);
        // Only error 22 is retried, at most twice: retryCount goes 0 to 1 to 2, and the third failure
        // is reported. Each retry runs on the main looper after retryDelay milliseconds.
        if (err.getCode() == 22 && this$0.retryCount < 2) {
            this$0.retryCount += 1;
            new Handler(Looper.getMainLooper()).postDelayed(new CallTask(this, 20, val$a, err), this$0.retryDelay);
        } else {
            // Resetting retryCount lets a later makeCall start with a fresh retry budget.
            this$0.retryCount = 0;
            if (val$a != null) {
                val$a.onError(err);
            }
            if (this$0.callListener != null) {
                this$0.callListener.onError(this$0, err.getCode(), err.getMessage());
            }
        }
    }

    @Override
    public void onSuccess(Object obj) {
        MilatroCall call = (MilatroCall) obj;
        this$0.retryCount = 0;
        this$0.p2p = call.isP2P();
        this$0.signalingState = call.getState();
        this$0.callId = call.getCallId();
        this$0.callType = call.getCallType();
        this$0.customDataFromYourServer = call.getCustomDataFromYourServer();
        this$0.iceServers = call.iceServers;
        // The existence checker is created only once per call. It first runs after 180000 ms (3
        // minutes), then every 3 minutes.
        if (this$0.existenceTimer == null) {
            this$0.existenceTimer = new Timer();
            this$0.existenceTimer.schedule(new CallExistenceChecker(this$0), 180000L, 180000L);
        }
        // This must follow the assignment of callId, since the call is registered under its new call
        // id.
        this$0.client.callsByCallId.put(this$0.callId, this$0);
        this$0.mediaSession = new MediaSession(this$0, this$0.iceServers, new b(this));
        if (this$0.captureListener != null) {
            this$0.mediaSession.captureListener = this$0.captureListener;
        }
        this$0.mediaSession.initializeMediaAsync(true);
        // APP_TO_PHONE calls get no CALLING signaling callback.
        if (this$0.callListener != null && this$0.callType != CallType.APP_TO_PHONE) {
            this$0.callListener.onSignalingStateChange(this$0, MilatroCall.SignalingState.CALLING, ngun.fwxn(10076), 100, ngun.fwxn(10075));
        }
        if (val$a != null) {
            val$a.onSuccess();
        }
    }
}
