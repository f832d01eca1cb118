/*
 * Passes media session events on to the call held by a MakeCallRetryListener, reaching all shared
 * state through makeCallListener.milatroCall. A remote stream is stored on the call and reported
 * to its call listener, and local descriptions go to MilatroCall.sendLocalDescription. Each ICE
 * candidate is wrapped in a CALL_SDP_CANDIDATE SignalMessage and queued on the client's session
 * thread. Numeric status codes become CONNECTED or DISCONNECTED media-state callbacks.
 */
package com.milatro.call;

import java.util.logging.Level;
import java.util.logging.Logger;

import app.strings.ngun;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.MediaStream;

import unnamed.ConversationUpdateHandler2;
import unnamed.ListenerRegistry;
import unnamed.MediaEvent;
import unnamed.RequestType;
import unnamed.SignalMessage;
import unnamed.TypedPayload;

public final class CallMediaSessionListener implements MediaSession.MediaSessionListener {

    public final MakeCallRetryListener makeCallListener;

    /**
     * Parametrised constructor
     */
    public CallMediaSessionListener(MakeCallRetryListener listener) {
        makeCallListener = listener;
    }

    @Override
    public void onAddStream(MediaStream stream) {
        makeCallListener.milatroCall.remoteStream = stream;
        // The stream is stored even when no call listener is set, so a listener attached later can
        // still read remoteStream.
        if (makeCallListener.milatroCall.callListener != null) {
            makeCallListener.milatroCall.callListener.onRemoteStream(makeCallListener.milatroCall);
        }
        // Once the remote stream is attached, the session is set to the call's current mute state.
        makeCallListener.milatroCall.mediaSession.setMuted(makeCallListener.milatroCall.isMute());
    }

    @Override
    public void onSessionDescription(TypedPayload event) {
        MilatroCall.sendLocalDescription(makeCallListener.milatroCall, event);
    }

    @Override
    public void onSignalingEvent(MediaEvent event) {
        try {
            // The candidate's mid, line index and sdp go into one nested object, which is added to
            // the message as a single value further down.
            JSONObject event2 = new JSONObject();
            event2.put(ngun.fwxn(2932), event.sdpMid);
            event2.put(ngun.fwxn(2933), event.sdpMLineIndex);
            event2.put(ngun.fwxn(2934), event.sdp);
            SignalMessage message = new SignalMessage(RequestType.CALL_SDP_CANDIDATE);
            message.put(makeCallListener.milatroCall.callId, ngun.fwxn(2935));
            // The increment runs under listenerLock, so concurrent senders get distinct values;
            // for example, two messages sent when sessionTime is 5 get 6 and 7.
            synchronized (ListenerRegistry.listenerLock) {
                message.put(++ListenerRegistry.sessionTime, ngun.fwxn(2936));
            }
            message.put(ngun.fwxn(2938), ngun.fwxn(2937));
            message.put(event2, ngun.fwxn(2939));
            makeCallListener.milatroCall.client.sessionThread.enqueue(message);
        } catch (JSONException ex) {
            // Because enqueue sits inside the try, a JSON failure is logged and that candidate is
            // never sent.
            Logger.getLogger(ConversationUpdateHandler2.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    @Override
    public void onStatusChanged(int status) {
        // 3 is the CONNECTED code from the ICE mapping. callStatus moves from 200 to 1000 only the first
        // time. Codes other than 3 and 6 are ignored.
        if (status == 3) {
            if (makeCallListener.milatroCall.callStatus == 200) {
                makeCallListener.milatroCall.callStatus = 1000;
            }
            if (makeCallListener.milatroCall.callListener != null) {
                makeCallListener.milatroCall.callListener.onMediaStateChange(makeCallListener.milatroCall, MilatroCall.MediaState.CONNECTED);
            }
        }
        if (status == 6 && makeCallListener.milatroCall.callListener != null) {
            makeCallListener.milatroCall.callListener.onMediaStateChange(makeCallListener.milatroCall, MilatroCall.MediaState.DISCONNECTED);
        }
    }
}
