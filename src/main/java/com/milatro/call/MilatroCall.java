package com.milatro.call;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.milatro.MilatroClient;
import com.milatro.exception.MilatroException;
import com.milatro.listener.StatusListener;
import com.milatro.video.TextureViewRenderer;

import java.util.LinkedList;
import java.util.Timer;
import java.util.logging.Level;
import java.util.logging.Logger;

import milatro.call.tasks.MilatroCallMuteRunnable;
import milatro.call.tasks.MilatroCallStatusRunnable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.EglBase;
import org.webrtc.MediaStream;
import org.webrtc.RendererCommon;

import unnamed.ErrorNotifier;
import unnamed.LabeledValue;
import unnamed.ListenerRegistry;
import unnamed.RequestType;
import unnamed.SignalMessage;
import unnamed.TypedPayload;

/**
 * A one-to-one audio or video call whose media runs peer to peer through one MediaSession (the
 * room-based call is MilatroCall2). The public methods queue their work on the client's scheduler;
 * the answers of the server come back through the listeners registered under each request id.
 */
public class MilatroCall {

    /**
     * getValue() holds the numeric code as a short, from CALLING 0 to ENDED 4.
     */
    public enum SignalingState {
        CALLING(0), RINGING(1), ANSWERED(2), BUSY(3), ENDED(4);

        private final short value;

        SignalingState(int i) {
            this.value = (short) i;
        }

        public short getValue() {
            return value;
        }
    }

    public enum MediaState {
        CONNECTED(0), DISCONNECTED(1);

        private final short value;

        MediaState(int i) {
            value = (short) i;
        }

        public short getValue() {
            return value;
        }
    }

    public interface MilatroCallListener {
        void onSignalingStateChange(MilatroCall milatroCall, SignalingState signalingState, String reason, int sipCode, String sipReason);

        void onError(MilatroCall milatroCall, int code, String description);

        void onHandledOnAnotherDevice(MilatroCall milatroCall, SignalingState signalingState, String description);

        void onMediaStateChange(MilatroCall milatroCall, MediaState mediaState);

        void onLocalStream(MilatroCall milatroCall);

        void onRemoteStream(MilatroCall milatroCall);

        void onCallInfo(MilatroCall milatroCall, JSONObject callInfo);
    }

    public interface CallStatsListener {
        void onCallStats(MilatroCallStats stats);
    }

    public interface CaptureSessionListener {
        void onCapturerStarted();

        void onCapturerStopped();
    }

    public static class MilatroCallStats {
        public long timeStamp;
        public int callPacketsReceived;
        public int callBytesReceived;
        public int callPacketsLost;

        public int videoPacketsReceived;
        public int videoBytesReceived;
        public int videoPacketsLost;
    }

    public final MilatroClient client;
    public final Context context;
    public MilatroCallListener callListener;
    public CaptureSessionListener captureListener;
    public MediaSession mediaSession;
    public String callId;
    public final String from;
    public final String to;
    public String fromAlias;
    public String toAlias;
    public boolean outgoing;
    public boolean videoCall;
    public boolean p2p;
    public String custom;
    public String customDataFromYourServer;
    public CallType callType = CallType.APP_TO_APP_OUTGOING;
    public VideoQuality videoQuality;
    /**
     * The last status the server gave: 200 once the call is answered, 1000 once media connected
     * after that, 487 when it was cancelled.
     */
    public int callStatus;
    public SignalingState signalingState;
    public boolean muted;
    public boolean videoEnabled;
    /**
     * ICE servers the server handed over for this call.
     */
    public LinkedList<LabeledValue> iceServers = new LinkedList<>();
    public boolean localDescriptionSet;
    public boolean remoteDescriptionSet;
    public boolean peerConnectionCreated;
    public boolean iceConnected;
    /**
     * Appended to the call id to key the queued ICE candidates of this call.
     */
    public String queueKeySuffix = "";
    public MediaStream localStream;
    public MediaStream remoteStream;
    public EglBase.Context eglContext;
    public TextureViewRenderer localView2;
    public TextureViewRenderer remoteView2;
    /**
     * Camera switching: isFrontCamera flips after each successful switch.
     */
    public boolean isFrontCamera = true;
    public String frontCameraName = "";
    public String rearCameraName = "";
    /**
     * Retries of makeCall after error 22, at most 2, each after retryDelay ms.
     */
    public int retryCount;
    public int retryDelay = 1000;
    public Timer existenceTimer;
    public Timer iceRestartTimer;
    public Timer statsTimer;
    /**
     * Stall detection of the ICE-restart check: received bytes of the last check and the number of
     * checks in a row without new bytes. Stalls are not counted while ignoreStalls is set.
     */
    public long lastBytesReceived;
    public int stallCount;
    public boolean ignoreStalls;
    public final JSONArray statsLog = new JSONArray();

    /**
     * Outgoing call from one user to another number or user id.
     */
    public MilatroCall(@NonNull MilatroClient client, @Nullable String from, @Nullable String to) {
        this.client = client;
        this.context = client.context;
        this.from = from;
        this.to = to;
        this.outgoing = true;
    }

    /**
     * A call the server announced, known by its call id.
     */
    public MilatroCall(@NonNull MilatroClient client, @Nullable String callId, @Nullable String from, @Nullable String to) {
        this.client = client;
        this.context = client.context;
        this.callId = callId;
        this.from = from;
        this.to = to;
        client.callsByCallId.put(callId, this);
    }

    public String getCallId() {
        return callId;
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    public String getFromAlias() {
        return fromAlias;
    }

    public String getToAlias() {
        return toAlias;
    }

    public CallType getCallType() {
        return callType;
    }

    public void setCallType(CallType callType) {
        this.callType = callType;
    }

    public String getCustomDataFromYourServer() {
        return customDataFromYourServer;
    }

    public boolean isP2P() {
        return p2p;
    }

    public int getCallStatus() {
        return callStatus;
    }

    public SignalingState getState() {
        return signalingState;
    }

    public boolean isVideoCall() {
        return videoCall;
    }

    public void setVideoCall(boolean isVideo) {
        this.videoCall = isVideo;
        this.videoEnabled = isVideo;
    }

    public VideoQuality getVideoQuality() {
        return videoQuality;
    }

    public void setVideoQuality(VideoQuality videoQuality) {
        this.videoQuality = videoQuality;
    }

    public void setCustom(String custom) {
        this.custom = custom;
    }

    public void setCaptureSessionListener(CaptureSessionListener listener) {
        this.captureListener = listener;
    }

    public boolean isMute() {
        return muted;
    }

    /**
     * The listener is set on the scheduler, after the work queued before it.
     */
    public void setCallListener(MilatroCallListener listener) {
        client.runOnScheduler(() -> assignCallListener(listener));
    }

    public final void assignCallListener(MilatroCallListener listener) {
        this.callListener = listener;
    }

    /**
     * Start a new call. Audio permission is always needed, and the camera for a video call.
     */
    public void makeCall(@Nullable StatusListener listener) {
        if (client == null) {
            throw new MilatroException("MilatroClient is null");
        }
        if (!hasPermissions()) {
            notifyError(listener, -1, "Permission is not granted");
            return;
        }
        if (!client.isAlreadyConnected()) {
            notifyError(listener, -1, "MilatroClient has not been connected yet");
            return;
        }
        // Codes of MilatroCallStatusRunnable: 0 make call, 1 answer, 2 ringing.
        client.runOnScheduler(new MilatroCallStatusRunnable(this, listener, 0));
    }

    public void answer(@Nullable StatusListener listener) {
        if (client == null) {
            throw new MilatroException("MilatroClient is null");
        }
        if (!hasPermissions()) {
            notifyError(listener, -1, "Permission is not granted");
            return;
        }
        client.runOnScheduler(new MilatroCallStatusRunnable(this, listener, 1));
    }

    public void ringing(@Nullable StatusListener listener) {
        if (client == null) {
            throw new MilatroException("MilatroClient is null");
        }
        client.runOnScheduler(new MilatroCallStatusRunnable(this, listener, 2));
    }

    public void reject(@Nullable StatusListener listener) {
        reject("Call reject function", listener);
    }

    public void reject(@NonNull String reason, @Nullable StatusListener listener) {
        client.runOnScheduler(() -> endCall(listener, reason, true));
    }

    public void hangup(@Nullable StatusListener listener) {
        hangup("Call hangup function", listener);
    }

    public void hangup(@NonNull String reason, @Nullable StatusListener listener) {
        client.runOnScheduler(() -> endCall(listener, reason, false));
    }

    /**
     * Codes of MilatroCallMuteRunnable: 0 video enabled, others mute.
     */
    public void mute(boolean mute) {
        client.runOnScheduler(new MilatroCallMuteRunnable(this, mute, 1));
    }

    public void enableVideo(boolean enable) {
        client.runOnScheduler(new MilatroCallMuteRunnable(this, enable, 0));
    }

    public void switchCamera(@Nullable StatusListener listener) {
        client.runOnScheduler(new SwitchCameraTask(this, listener));
    }

    public void getStats(final CallStatsListener listener) {
        client.runOnScheduler(() -> getPeerStats(listener));
    }

    /**
     * Stats of the media session; nothing is reported before media started.
     */
    public final void getPeerStats(CallStatsListener listener) {
        if (mediaSession != null && mediaSession.peerConnection != null) {
            mediaSession.getStats(listener);
        }
    }

    public final void applyMute(boolean mute) {
        this.muted = mute;
        if (mediaSession != null) {
            mediaSession.setMuted(mute);
        }
    }

    public final void applyVideoEnabled(boolean enable) {
        this.videoEnabled = enable;
        if (localStream != null && !localStream.videoTracks.isEmpty()) {
            localStream.videoTracks.get(0).setEnabled(enable);
        }
    }

    public TextureViewRenderer getLocalView2() {
        if (localView2 == null) {
            localView2 = new TextureViewRenderer(context);
        }
        return localView2;
    }

    public TextureViewRenderer getRemoteView2() {
        if (remoteView2 == null) {
            remoteView2 = new TextureViewRenderer(context);
        }
        return remoteView2;
    }

    public void renderLocalView2(RendererCommon.ScalingType scalingType) {
        render(localStream, getLocalView2(), scalingType, true);
    }

    public void renderRemoteView2(RendererCommon.ScalingType scalingType) {
        render(remoteStream, getRemoteView2(), scalingType, false);
    }

    private void render(MediaStream stream, TextureViewRenderer view, RendererCommon.ScalingType scalingType, boolean mirror) {
        if (stream == null || stream.videoTracks.isEmpty()) {
            return;
        }
        view.release();
        view.init(eglContext, null);
        view.setScalingType(scalingType);
        view.setMirror(mirror);
        stream.videoTracks.get(0).addSink(view);
    }

    /**
     * Sends custom call info to the other side.
     */
    public void sendCallInfo(final JSONObject info, final StatusListener listener) {
        client.runOnScheduler(() -> {
            SignalMessage message = new SignalMessage(RequestType.CALL_INFO);
            message.put(nextRequestId(listener), "requestId");
            message.put(callId, "callId");
            message.put(info, "info");
            send(message);
        });
    }

    /**
     * Runs on the scheduler (MilatroCallStatusRunnable code 0). The reply comes to MakeCallRetryListener,
     * which retries on error 22 and starts the media session on success.
     */
    public final void sendMakeCallRequest(StatusListener listener) {
        signalingState = SignalingState.CALLING;
        int requestId;
        synchronized (ListenerRegistry.listenerLock) {
            requestId = ++ListenerRegistry.sessionTime;
        }
        ListenerRegistry.callbackListeners.put(requestId, new MakeCallRetryListener(this, listener));
        SignalMessage message = new SignalMessage(RequestType.CALL_START);
        message.put(requestId, "requestId");
        message.put(from, "from");
        message.put(to, "to");
        message.put(videoCall, "video");
        if (custom != null) {
            message.put(custom, "custom");
        }
        send(message);
    }

    /**
     * Runs on the scheduler (MilatroCallStatusRunnable code 1): the media session answers the
     * offer the caller sent, and the server is told the call was answered.
     */
    public final void answerInternal(StatusListener listener) {
        if (!client.isConnected()) {
            notifyError(listener, -1, "MilatroClient has not been connected yet");
            return;
        }
        outgoing = false;
        signalingState = SignalingState.ANSWERED;
        if (mediaSession == null) {
            mediaSession = new MediaSession(this, iceServers, new CallMediaSessionListener(new MakeCallRetryListener(this, null)));
            mediaSession.captureListener = captureListener;
            mediaSession.initializeMediaAsync(false);
            // The caller's offer may have come before the session existed; it is applied once the
            // session is set up (the scheduler runs tasks in order).
            final unnamed.StringPair offer = client.sdpMessages.remove(callId);
            if (offer != null) {
                client.runOnScheduler(() -> {
                    try {
                        mediaSession.setRemoteSdp(this, new JSONObject(offer.second));
                    } catch (JSONException e) {
                        Logger.getLogger(MilatroCall.class.getName()).log(Level.SEVERE, null, e);
                    }
                });
            }
        }
        sendState(SignalingState.ANSWERED, listener);
    }

    /**
     * Runs on the scheduler (MilatroCallStatusRunnable code 2).
     */
    public final void sendRinging(StatusListener listener) {
        signalingState = SignalingState.RINGING;
        sendState(SignalingState.RINGING, listener);
    }

    private void sendState(SignalingState state, StatusListener listener) {
        SignalMessage message = new SignalMessage(RequestType.CALL_STATE);
        message.put(nextRequestId(listener), "requestId");
        message.put(callId, "callId");
        message.put((int) state.getValue(), "code");
        send(message);
    }

    /**
     * Tells the server the call stops (reject or hangup), reports ENDED and frees the media.
     */
    public final void endCall(StatusListener listener, String reason, boolean reject) {
        SignalMessage message = new SignalMessage(RequestType.CALL_STOP);
        message.put(nextRequestId(listener), "requestId");
        message.put(callId, "callId");
        message.put(reason, "reason");
        message.put(reject, "reject");
        send(message);
        signalingState = SignalingState.ENDED;
        if (callListener != null) {
            callListener.onSignalingStateChange(this, SignalingState.ENDED, reason, -1, "");
        }
        release();
    }

    /**
     * A local description of the media session, sent to the other side through the server.
     */
    public static void sendLocalDescription(MilatroCall call, TypedPayload description) {
        try {
            JSONObject sdp = new JSONObject();
            String type = description.type == 1 ? "offer" : description.type == 2 ? "pranswer" : "answer";
            sdp.put("type", type);
            sdp.put("sdp", description.payload);
            SignalMessage message = new SignalMessage(RequestType.CALL_SDP_CANDIDATE);
            message.put(call.callId, "callId");
            synchronized (ListenerRegistry.listenerLock) {
                message.put(++ListenerRegistry.sessionTime, "requestId");
            }
            message.put("sdp", "type");
            message.put(sdp, "data");
            call.send(message);
        } catch (JSONException ex) {
            Logger.getLogger(MilatroCall.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Cancels the call's timers, closes its media and forgets it on the client.
     */
    public final void release() {
        if (existenceTimer != null) {
            existenceTimer.cancel();
            existenceTimer = null;
        }
        if (iceRestartTimer != null) {
            iceRestartTimer.cancel();
            iceRestartTimer = null;
        }
        if (statsTimer != null) {
            statsTimer.cancel();
            statsTimer = null;
        }
        if (mediaSession != null && mediaSession.peerConnection != null) {
            mediaSession.peerConnection.close();
        }
        mediaSession = null;
        if (localView2 != null) {
            localView2.release();
        }
        if (remoteView2 != null) {
            remoteView2.release();
        }
        if (callId != null) {
            client.callsByCallId.remove(callId);
        }
    }

    private int nextRequestId(StatusListener listener) {
        int requestId;
        synchronized (ListenerRegistry.listenerLock) {
            requestId = ++ListenerRegistry.sessionTime;
        }
        if (listener != null) {
            ListenerRegistry.statusListeners.put(requestId, listener);
        }
        return requestId;
    }

    private void send(SignalMessage message) {
        if (client.sessionThread != null) {
            client.sessionThread.enqueue(message);
        }
    }

    private boolean hasPermissions() {
        boolean ok = ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
        if (videoCall) {
            ok = ok && ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
        }
        return ok;
    }

    private void notifyError(StatusListener listener, int code, String message) {
        if (listener != null) {
            ErrorNotifier.notifyError(code, message, listener);
        }
        if (callListener != null) {
            callListener.onError(this, code, message);
        }
    }
}
