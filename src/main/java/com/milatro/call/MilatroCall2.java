package com.milatro.call;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import com.prisator.CallTask;
import com.milatro.MilatroClient;
import com.milatro.exception.MilatroError;
import com.milatro.exception.MilatroException;
import com.milatro.listener.StatusListener;
import com.milatro.messaging.listeners.CallbackListener;
import com.milatro.video.MilatroRoom;
import com.milatro.video.MilatroScreenCapture;
import com.milatro.video.MilatroVideo;
import com.milatro.video.MilatroVideoTrack;
import com.milatro.video.TextureViewRenderer;
import com.milatro.video.VideoDimensions;
import com.jalrolix.vtecommerce.ui.listproduct.fragments.CallbackDispatcher;
import com.sellania.myviettel.fragment.DispatchRunnable;

import java.math.BigInteger;
import java.util.Map;
import java.util.Timer;

import org.json.JSONObject;
import org.webrtc.Camera1Enumerator;
import org.webrtc.Camera2Enumerator;
import org.webrtc.CameraEnumerator;
import org.webrtc.PeerConnection;
import org.webrtc.RTCStats;
import org.webrtc.RTCStatsReport;
import org.webrtc.RendererCommon;
import org.webrtc.SurfaceViewRenderer;

import milatro.call.tasks.MilatroCall2ActionRunnable;
import milatro.call.tasks.MilatroCall2MuteRunnable;
import milatro.call.tasks.MilatroCall2NameRunnable;
import milatro.call.tasks.MilatroCall2StatusRunnable;

import unnamed.CallTimerTask2;
import unnamed.ErrorNotifier;
import unnamed.ListenerRegistry;
import unnamed.PacketFields;
import unnamed.RequestBuilder2;
import unnamed.RequestType;
import unnamed.SignalMessage;
import unnamed.MessageDispatcher;
import unnamed.MilatroUtils;

/**
 * Call object for video-room calls. Public methods check their input, then queue work on the
 * client's scheduler as runnables with numeric codes; the final methods further down do that work
 * and hold the call's state.
 */
public class MilatroCall2 {

    /**
     * Each value's string equals its constant name. getValue() is what is passed as the reason
     * string to onSignalingStateChange.
     */
    public enum EndCallCause {
        NORMAL("NORMAL"),
        NOT_ENOUGH_MONEY("NOT_ENOUGH_MONEY"),
        MAX_CONNECT_TIME("MAX_CONNECT_TIME"),
        TIMEOUT_CLOSE_CONNECTION("TIMEOUT_CLOSE_CONNECTION"),
        USER_BUSY("USER_BUSY"),
        USER_END_CALL("USER_END_CALL"),
        USER_CANCEL("USER_CANCEL"),
        TIMEOUT_WAIT_SDP_TO_MAKE_CALL("TIMEOUT_WAIT_SDP_TO_MAKE_CALL"),
        CAN_NOT_MAKE_CALL("CAN_NOT_MAKE_CALL"),
        USER_TEMPORARILY_UNAVAILABLE("USER_TEMPORARILY_UNAVAILABLE"),
        TIMEOUT_MAKE_CALL("TIMEOUT_MAKE_CALL"),
        TIMEOUT_ANSWER("TIMEOUT_ANSWER"),
        DTMF_END("DTMF_END"),
        VOICE_MAIL_END("VOICE_MAIL_END"),
        USER_MAKE_ANOTHER_CALL("USER_MAKE_ANOTHER_CALL"),
        REST_API_STOP("REST_API_STOP"),
        MILATRO_CLIENT_DISCONNECTED("MILATRO_CLIENT_DISCONNECTED"),
        UNKNOWN("UNKNOWN"),
        CALL_NOT_EXIST_IN_SERVER("CALL_NOT_EXIST_IN_SERVER");

        private final String value;

        EndCallCause(String s) {
            value = s;
        }

        public String getValue() {
            return value;
        }

    }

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
        void onSignalingStateChange(MilatroCall2 milatroCall2, SignalingState signalingState, String reason, int sipCode, String sipReason);

        void onMediaStateChange(MilatroCall2 milatroCall2, MediaState mediaState);

        void onError(MilatroCall2 milatroCall2, int code, String description);

        void onLocalTrackAdded(MilatroCall2 milatroCall2, MilatroVideoTrack track);

        void onRemoteTrackAdded(MilatroCall2 milatroCall2, MilatroVideoTrack track);

        void onRemoteTrackRemoved(MilatroCall2 milatroCall2, MilatroVideoTrack track);

        void onHandledOnAnotherDevice(MilatroCall2 milatroCall2, SignalingState state, String description);

        void onTrackMediaStateChange(String trackId, MilatroVideoTrack.MediaType mediaType, boolean enable);

        void onCallInfo(MilatroCall2 milatroCall2, JSONObject info);
    }

    public interface CallStatsListener {
        void onCallStats(MilatroCallStats stats);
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

    @Nullable
    public VideoQuality videoQuality;
    public MilatroVideoTrack.CaptureSessionListener captureSessionListener;
    @NonNull
    public CallType callType = CallType.APP_TO_APP_OUTGOING;
    public final Context context;
    @Nullable
    public MilatroCallListener callListener;
    @Nullable
    public String callId;
    @Nullable
    public final String from;
    @Nullable
    public final String to;
    public boolean outgoing;
    public boolean videoCall;
    @Nullable
    public String custom;
    @Nullable
    public JSONObject encryptPhone;
    @Nullable
    public MilatroRoom room;
    @NonNull
    public final MilatroClient client;
    public boolean hasBothCameras = true;
    public boolean isFrontCamera = true;
    public String frontCameraName = "";
    public String rearCameraName = "";
    @Nullable
    public MilatroVideoTrack localTrack;
    @Nullable
    public MilatroVideoTrack remoteTrack;
    @Nullable
    public MilatroVideoTrack screenTrack;
    public boolean videoEnabled;
    public boolean muted;
    public boolean autoSendMediaStateEvents = false;
    public int callStatus;
    public double duration = 0;
    public long createdAt = 0;
    public long startedAt = 0;
    public SignalingState signalingState;
    public boolean connected = false;
    public boolean started = false;
    public Timer keepAliveTimer;
    public Timer timeoutTimer;
    public int elapsedTicks;
    // Bitrate monitor state: time of the last stats report in seconds, the inbound audio byte
    // count it carried, and the bitrate computed between the last two reports.
    public double lastStatsTime;
    public int lastAudioBytes;
    public long audioBitrate;
    public String clientUserId;
    public String serverCallId;
    public String customDataFromYourServer;
    public String toAlias;
    public String fromAlias;
    public String encryptNumber;
    public boolean handledElsewhere;

    /**
     * Outgoing call: this form sets outgoing to true. The camera names and hasBothCameras are
     * filled in here, before any switch request can arrive.
     */
    public MilatroCall2(@NonNull MilatroClient client, @Nullable String from, @Nullable String to) {
        this.context = client.context;
        this.client = client;
        this.from = from;
        this.to = to;
        this.outgoing = true;
        clientUserId = client.lastError;
        this.detectCameras();
    }

    /**
     * This form leaves outgoing false. The local video starts enabled exactly when videoCall is
     * true.
     */
    public MilatroCall2(@NonNull MilatroClient client, @Nullable String from, @Nullable String to, boolean videoCall) {
        this.context = client.context;
        this.client = client;
        this.from = from;
        this.to = to;
        this.videoCall = videoCall;
        this.videoEnabled = videoCall;
        clientUserId = client.lastError;
        this.detectCameras();
    }

    public MilatroCall2(@NonNull MilatroClient client, @Nullable String callId, @Nullable String from, @Nullable String to) {
        this.context = client.context;
        this.callId = callId;
        this.client = client;
        this.from = from;
        this.to = to;
        clientUserId = client.lastError;
        this.detectCameras();
        // Registered at once under its id so the client can find it; releaseResources removes the
        // entry.
        client.call2ByCallId.put(callId, this);
        // Keep-alive first runs after 180000 ms (three minutes) and then every 180000 ms until
        // releaseResources cancels it.
        if (keepAliveTimer == null) {
            keepAliveTimer = new Timer();
            keepAliveTimer.schedule(new CallTimerTask2(this), 180000, 180000);
        }
    }

    /**
     * Get the custom data received from your server
     */
    @Nullable
    public String getCustomDataFromYourServer() {
        return customDataFromYourServer;
    }

    /**
     * Get call sid
     */
    @Nullable
    public String getCallId() {
        return callId;
    }

    public CallType getCallType() {
        return callType;
    }

    public void setCallType(CallType callType) {
        this.callType = callType;
    }

    /**
     * Get from number
     */
    @Nullable
    public String getFrom() {
        return from;
    }

    public String getToAlias() {
        return toAlias;
    }

    public String getFromAlias() {
        return fromAlias;
    }

    public String getEncryptNumber() {
        return encryptNumber;
    }

    /**
     * Get to number
     */
    @Nullable
    public String getTo() {
        return to;
    }

    /**
     * Get video quality of video call
     */
    public VideoQuality getVideoQuality() {
        return videoQuality;
    }

    /**
     * Set the video quality for video call
     *
     * @param videoQuality the quality of the local video
     */
    public void setVideoQuality(VideoQuality videoQuality) {
        this.videoQuality = videoQuality;
    }

    public void setEncryptPhone(JSONObject encrypt) {
        this.encryptPhone = encrypt;
    }

    public void setCaptureSessionListener(MilatroVideoTrack.CaptureSessionListener listener) {
        this.captureSessionListener = listener;
    }

    public void setCallListener(MilatroCallListener listener) {
        if (client == null) {
            throw new MilatroException("MilatroClient is null");
        }
        // The listener is assigned on the scheduler, not here, so callListener may still hold the
        // old value right after this returns.
        client.runOnScheduler(() -> assignCallListener(listener));
    }

    /**
     * Get call status
     */
    public int getCallStatus() {
        return callStatus;
    }

    /**
     * Get signaling state
     */
    public SignalingState getState() {
        return signalingState;
    }

    public boolean isVideoCall() {
        return videoCall;
    }

    /**
     * Set to make a video call
     *
     * @param isVideo true or false
     */
    public void setVideoCall(boolean isVideo) {
        videoCall = isVideo;
        videoEnabled = isVideo;
    }

    /**
     * Start a new call
     */
    public void makeCall(@Nullable StatusListener listener) {
        if (client == null) {
            throw new MilatroException("MilatroClient is null");
        }

        // Audio permission is always required, and a video call also needs the camera. On failure
        // both listeners get code -1 and nothing is queued.
        boolean ok = ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
        if (videoCall) {
            ok = ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
        }

        if (!ok) {
            if (listener != null) {
                ErrorNotifier.notifyError(-1, "Permission is not granted", listener);
            }

            if (callListener != null) {
                callListener.onError(this, -1, "Permission is not granted");
            }

            return;
        }

        // The connection is checked before queuing only here. Answering relies on answerInternal
        // to check it on the scheduler.
        if (!client.isAlreadyConnected()) {
            if (listener != null) {
                ErrorNotifier.notifyError(-1, "MilatroClient has not been connected yet", listener);
            }

            if (callListener != null) {
                callListener.onError(this, -1, "MilatroClient has not been connected yet");
            }

            return;
        }

        // Codes passed to MilatroCall2StatusRunnable in this class: 0 make call, 1 ringing, 2
        // camera switch, 3 answer, 4 stop screen capture.
        client.runOnScheduler(new MilatroCall2StatusRunnable(this, listener, 0));
    }

    /**
     * Notify the caller that the incoming call is ringing.
     *
     * @param listener call back setter
     */
    public void ringing(@Nullable StatusListener listener) {
        if (client == null) {
            throw new MilatroException("MilatroClient is null");
        }
        client.runOnScheduler(new MilatroCall2StatusRunnable(this, listener, 1));
    }

    /**
     * Answer incoming call
     *
     * @param listener call back setter
     */
    public void answer(@Nullable StatusListener listener) {
        if (client == null) {
            throw new MilatroException("MilatroClient is null");
        }

        // Same permission rule as makeCall; the connection check happens later in answerInternal.
        boolean ok = ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
        if (videoCall) {
            ok = ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
        }

        if (!ok) {
            if (listener != null) {
                ErrorNotifier.notifyError(-1, "Permission is not granted", listener);
            }

            if (callListener != null) {
                callListener.onError(this, -1, "Permission is not granted");
            }
            return;
        }

        client.runOnScheduler(new MilatroCall2StatusRunnable(this, listener, 3));
    }

    /**
     * Reject the incoming call
     *
     * @param listener call back setter. The reason sent is "Call reject function"
     */
    public void reject(@Nullable StatusListener listener) {
        reject("Call reject function", listener);
    }

    /**
     * Reject the incoming call
     *
     * @param reason   reason for rejecting
     * @param listener call back setter
     */
    public void reject(@NonNull String reason, @Nullable StatusListener listener) {
        if (client == null) {
            throw new MilatroException("MilatroClient is null");
        }
        // Codes passed to MilatroCall2NameRunnable: 0 reject, 1 hangup, 2 switch to a named
        // camera. The string is the reason or the camera name.
        client.runOnScheduler(new MilatroCall2NameRunnable(this, listener, reason, 0));
    }

    /**
     * End the call. Must be in call.
     *
     * @param listener call back setter
     */
    public void hangup(@Nullable StatusListener listener) {
        hangup("Call hangup function", listener);
    }

    /**
     * Must be in a call
     * <p>Hangup the call</p>
     *
     * @param reason Reason for hang up
     */
    public void hangup(@NonNull String reason, @Nullable StatusListener listener) {
        if (client == null) {
            throw new MilatroException("MilatroClient is null");
        }
        client.runOnScheduler(new MilatroCall2NameRunnable(this, listener, reason, 1));
    }

    /**
     * Mute or unmute microphone. Must be in call
     *
     * @param mute true or false. If true, the system microphone will be muted, the other side will not hear your voice
     */
    public void mute(boolean mute) {
        if (client == null) {
            throw new MilatroException("MilatroClient is null");
        }
        // Codes passed to MilatroCall2MuteRunnable: 1 applies the mute flag, 0 the video-enabled
        // flag.
        client.runOnScheduler(new MilatroCall2MuteRunnable(this, mute, 1));
    }

    /**
     * Check whether the microphone is muted or not
     *
     * @return true or false, If this flag is true, the other side will not hear your voice
     */
    public boolean isMute() {
        return muted;
    }

    /**
     * Enable or disable local video stream. Must be in call
     *
     * @param enable true or false
     */
    public void enableVideo(boolean enable) {
        if (client == null) {
            throw new MilatroException("MilatroClient is null");
        }
        client.runOnScheduler(new MilatroCall2MuteRunnable(this, enable, 0));
    }

    public void resumeVideo() {
        if (client == null) {
            throw new MilatroException("MilatroClient is null");
        }
        // Codes passed to MilatroCall2ActionRunnable: 0 from startSession, 1 from resetCallState,
        // 2 from resumeVideo.
        client.runOnScheduler(new MilatroCall2ActionRunnable(this, 2));
    }

    /**
     * @param listener call back setter
     * @param cameraId name of the camera to switch to
     */
    public void switchCamera(@Nullable StatusListener listener, @NonNull String cameraId) {
        if (client == null) {
            throw new MilatroException("MilatroClient is null");
        }
        client.runOnScheduler(new MilatroCall2NameRunnable(this, listener, cameraId, 2));
    }

    /**
     * Switch the device camera. Ensure that you are in the call
     *
     * @param listener call back setter
     */
    public void switchCamera(@Nullable StatusListener listener) {
        if (client == null) {
            throw new MilatroException("MilatroClient is null");
        }

        // hasBothCameras is recomputed by detectCameras in every constructor, so it reflects the
        // device's cameras unless set from outside.
        if (hasBothCameras) {
            client.runOnScheduler(new MilatroCall2StatusRunnable(this, listener, 2));
            return;
        }

        // Checked in order: neither camera, then no rear, then no front. When hasBothCameras
        // matches detectCameras, exactly one error is reported and no switch is queued.
        if (MilatroUtils.isEmptyValue(frontCameraName) && MilatroUtils.isEmptyValue(rearCameraName)) {
            ErrorNotifier.notifyError(-1, "The device does not have any cameras", listener);
            return;
        }

        if (MilatroUtils.isEmptyValue(rearCameraName)) {
            ErrorNotifier.notifyError(-1, "The device does not have a rear camera", listener);
            return;
        }

        if (MilatroUtils.isEmptyValue(frontCameraName)) {
            ErrorNotifier.notifyError(-1, "The device does not have a front camera", listener);
        }
    }

    /**
     * Get the SurfaceViewRenderer to which the remote video stream will be rendered. Must be in call
     *
     * @return the SurfaceViewRenderer that displays remote camera video
     */
    @Nullable
    public SurfaceViewRenderer getRemoteView() {
        // Null until a remote track is set on the call.
        if (remoteTrack == null) {
            return null;
        }
        return remoteTrack.getView(context);
    }

    /**
     * Get the SurfaceViewRenderer to which the local video stream will be rendered. Must be in call
     *
     * @return the SurfaceViewRenderer that displays local camera video
     */
    @Nullable
    public SurfaceViewRenderer getLocalView() {
        if (localTrack == null) {
            return null;
        }
        return localTrack.getView(context);
    }

    /**
     * Same as getRemoteView but returns a TextureViewRenderer; null without a remote track.
     */
    public TextureViewRenderer getRemoteView2() {
        if (remoteTrack == null) {
            return null;
        }
        return remoteTrack.getView2(context);
    }

    public TextureViewRenderer getLocalView2() {
        if (localTrack == null) {
            return null;
        }
        return localTrack.getView2(context);
    }

    /**
     * Render the local video stream to the screen.
     *
     * @param isOverlay indicate whether the view is on top of another view
     */
    public void renderLocalView(boolean isOverlay) {
        if (localTrack != null) {
            localTrack.renderView(isOverlay);
        }
    }

    /**
     * Render the local video stream to the screen.
     */
    public void renderLocalView2() {
        if (localTrack != null) {
            localTrack.renderView2();
        }
    }

    /**
     * Render the local video stream to the screen.
     *
     * @param isOverlay indicate whether the view is on top of another view
     * @param events    event listener for the renderer
     */
    public void renderLocalView(boolean isOverlay, RendererCommon.RendererEvents events) {
        if (localTrack != null) {
            localTrack.renderView(isOverlay, events);
        }
    }

    /**
     * Render the local video stream to the screen.
     *
     * @param events event listener for the renderer
     */
    public void renderLocalView2(RendererCommon.RendererEvents events) {
        if (localTrack != null) {
            localTrack.renderView2(events);
        }
    }

    /**
     * Render the local video stream to the screen.
     *
     * @param isOverlay   indicate whether the view is on top of another view
     * @param scalingType scaling type for the view size
     */
    public void renderLocalView(boolean isOverlay, RendererCommon.ScalingType scalingType) {
        if (localTrack != null) {
            localTrack.renderView(isOverlay, scalingType, null);
        }
    }

    /**
     * Render the local video stream to the screen.
     *
     * @param scalingType scaling type for the view size
     */
    public void renderLocalView2(RendererCommon.ScalingType scalingType) {
        if (localTrack != null) {
            localTrack.renderView2(scalingType, null);
        }
    }

    /**
     * Render the local video stream to the screen.
     *
     * @param isOverlay   indicate whether the view is on top of another view
     * @param scalingType scaling type for the view size
     * @param events      event listener for the renderer
     */
    public void renderLocalView(boolean isOverlay, RendererCommon.ScalingType scalingType, RendererCommon.RendererEvents events) {
        if (localTrack != null) {
            localTrack.renderView(isOverlay, scalingType, events);
        }
    }

    /**
     * Render the local video stream to the screen.
     *
     * @param scalingType scaling type for the view size
     * @param events      event listener for the renderer
     */
    public void renderLocalView2(RendererCommon.ScalingType scalingType, RendererCommon.RendererEvents events) {
        if (localTrack != null) {
            localTrack.renderView2(scalingType, events);
        }
    }

    /**
     * Render the remote video stream to the screen.
     *
     * @param isOverlay indicate whether the view is on top of another view
     */
    public void renderRemoteView(boolean isOverlay) {
        if (remoteTrack != null) {
            remoteTrack.renderView(isOverlay);
        }
    }


    /**
     * Render the remote video stream to the screen.
     */
    public void renderRemoteView2() {
        if (remoteTrack != null) {
            remoteTrack.renderView2();
        }
    }

    /**
     * Render the remote video stream to the screen.
     *
     * @param isOverlay indicate whether the view is on top of another view
     * @param events    event listener for the renderer
     */
    public void renderRemoteView(boolean isOverlay, RendererCommon.RendererEvents events) {
        if (remoteTrack != null) {
            remoteTrack.renderView(isOverlay, events);
        }
    }

    /**
     * Render the remote video stream to the screen.
     *
     * @param events event listener for the renderer
     */
    public void renderRemoteView2(RendererCommon.RendererEvents events) {
        if (remoteTrack != null) {
            remoteTrack.renderView2(events);
        }
    }

    /**
     * Render the remote video stream to the screen.
     *
     * @param isOverlay   indicate whether the view is on top of another view
     * @param scalingType scaling type for the view size
     */
    public void renderRemoteView(boolean isOverlay, RendererCommon.ScalingType scalingType) {
        if (remoteTrack != null) {
            remoteTrack.renderView(isOverlay, scalingType, null);
        }
    }

    /**
     * Render the remote video stream to the screen.
     *
     * @param scalingType scaling type for the view size
     */
    public void renderRemoteView2(RendererCommon.ScalingType scalingType) {
        if (remoteTrack != null) {
            remoteTrack.renderView2(scalingType, null);
        }
    }

    /**
     * Render the remote video stream to the screen.
     *
     * @param isOverlay   indicate whether the view is on top of another view
     * @param scalingType scaling type for the view size
     * @param events      event listener for the renderer
     */
    public void renderRemoteView(boolean isOverlay, RendererCommon.ScalingType scalingType, RendererCommon.RendererEvents events) {
        if (remoteTrack != null) {
            remoteTrack.renderView(isOverlay, scalingType, events);
        }
    }

    /**
     * Render the remote video stream to the screen.
     *
     * @param scalingType scaling type for the view size
     * @param events      event listener for the renderer
     */
    public void renderRemoteView2(RendererCommon.ScalingType scalingType, RendererCommon.RendererEvents events) {
        if (remoteTrack != null) {
            remoteTrack.renderView2(scalingType, events);
        }
    }

    /**
     * Snapshot video from device camera. Must be in a call
     *
     * @param callback is the call back that will be called when the captured image is rendered
     */
    public void snapshotLocal(CallbackListener<Bitmap> callback) {
        if (localTrack != null) {
            localTrack.snapshotLocal(callback);
        }
    }

    /**
     * Get device screen shot to image. Must be in a call and must start screen capture
     *
     * @param callback is the call back that will be called when the captured image is rendered
     */
    public void snapshotScreen(CallbackListener<Bitmap> callback) {
        if (localTrack != null) {
            localTrack.snapshotScreen(callback);
        }
    }

    /**
     * Set custom data that will be sent to the system server for processing
     *
     * @param customData custom data
     */
    public void setCustom(String customData) {
        this.custom = customData;
    }

    public void sendDTMF(String dtmf, StatusListener listener) {
        if (client == null) {
            throw new MilatroException("MilatroClient is null");
        }

        int sId;
        // Request ids come from a counter shared by all requests and are bumped under its lock so
        // two requests never share an id. The listener is filed under that id so the reply can be
        // matched to it.
        synchronized (ListenerRegistry.listenerLock) {
            sId = ListenerRegistry.sessionTime + 1;
            ListenerRegistry.sessionTime = sId;
        }
        if (listener != null) {
            ListenerRegistry.statusListeners.put(Integer.valueOf(sId), listener);
        }
        // Sent straight to the signaling session rather than through the scheduler. Without a
        // session the message is not sent.
        SignalMessage message = new SignalMessage(RequestType.CALL_DTMF2);
        PacketFields.addFields(sId, message, "requestId", "callId", callId);
        message.put(dtmf, "digits");
        MessageDispatcher signalingClient = client.sessionThread;
        if (signalingClient == null) {
            return;
        }
        signalingClient.enqueue(message);
    }

    public void getStats(final CallStatsListener listener) {
        if (client == null) {
            throw new MilatroException("MilatroClient is null");
        }
        client.runOnScheduler(() -> getPeerStats(listener));
    }

    /**
     * Stats come from the remote track's peer connection. With no remote track or no connection,
     * the listener is never called.
     */
    public final void getPeerStats(final CallStatsListener callStatsListener) {
        if (remoteTrack != null) {
            PeerConnection peerConnection = remoteTrack.peerConnection;
            if (peerConnection != null) {
                peerConnection.getStats(new CallbackDispatcher(callStatsListener, 26));
            }
        }
    }

    /**
     * Builds one snapshot from a WebRTC report. Only "inbound-rtp" entries with a "kind" member
     * count. If several entries share a kind, the last one iterated wins, and missing counters
     * become 0.
     */
    public static void summarizeStats(final CallStatsListener callStatsListener, RTCStatsReport statsReport) {
        MilatroCallStats stats = new MilatroCallStats();
        // Wall-clock time when the summary is built, not the report's own timestamp.
        stats.timeStamp = System.currentTimeMillis();
        Map<String, RTCStats> statsMap = statsReport.getStatsMap();
        for (Map.Entry<String, RTCStats> entry : statsMap.entrySet()) {
            RTCStats report = entry.getValue();
            Map<String, Object> members = report.getMembers();
            if (report.getType().equals("inbound-rtp") && members.containsKey("kind")) {
                String kind = (String) members.get("kind");
                if (kind == null) continue;
                BigInteger bytesReceived = (BigInteger) members.get("bytesReceived");
                Long packetsReceived = (Long) members.get("packetsReceived");
                final Integer packetsLost = (Integer) members.get("packetsLost");

                if (kind.equals("audio")) {
                    // Counters are narrowed to int by keeping the low 32 bits, so 2,147,483,648
                    // received bytes reads as -2,147,483,648.
                    stats.callBytesReceived = bytesReceived != null ? bytesReceived.intValue() : 0;
                    stats.callPacketsReceived = packetsReceived != null ? packetsReceived.intValue() : 0;
                    stats.callPacketsLost = packetsLost != null ? packetsLost.intValue() : 0;
                }

                if (kind.equals("video")) {
                    stats.videoBytesReceived = bytesReceived != null ? bytesReceived.intValue() : 0;
                    stats.videoPacketsReceived = packetsReceived != null ? packetsReceived.intValue() : 0;
                    stats.videoPacketsLost = packetsLost != null ? packetsLost.intValue() : 0;
                }
            }
        }

        callStatsListener.onCallStats(stats);
    }

    public void setAutoSendTrackMediaStateChangeEvent(boolean enable) {
        this.autoSendMediaStateEvents = enable;
    }

    public void sendCallInfo(final JSONObject data, final StatusListener listener) {
        if (client == null) {
            throw new MilatroException("MilatroClient is null");
        }
        client.runOnScheduler(new CallTask(this, 21, listener, data));
    }

    @RequiresApi
    public void startCaptureScreen(MilatroScreenCapture screenCapture, StatusListener listener) {
        if (client == null) {
            throw new MilatroException("MilatroClient is null");
        }

        // A null capture is reported only to the status listener, never to the call listener.
        if (screenCapture == null) {
            if (listener != null) {
                ErrorNotifier.notifyError(-1, "MilatroScreenCapture is null", listener);
            }
            return;
        }

        client.runOnScheduler(new CallTask(this, 22, screenCapture, listener));
    }

    public final void publishScreenCapture(MilatroScreenCapture screenCapture, StatusListener listener) {
        // The call's screenTrack is set only by PublishScreenListener once the room accepts the
        // publish. room must already be set here.
        final MilatroVideoTrack screenTrack = screenCapture.track;
        if (screenTrack == null) {
            if (listener != null) {
                ErrorNotifier.notifyError(-1, "Can not get the video track from the screen capture", listener);
            }
            return;
        }

        room.publish(screenTrack, new PublishScreenListener(this, screenTrack, screenCapture, listener));
    }

    public void stopCaptureScreen(StatusListener listener) {
        if (client == null) {
            throw new MilatroException("MilatroClient is null");
        }

        client.runOnScheduler(new MilatroCall2StatusRunnable(this, listener, 4));
    }

    /**
     * Camera2 enumeration is used when supported. The first front-facing and first back-facing
     * names are kept. A side with no camera keeps its previous value, "" at first.
     */
    public final void detectCameras() {
        CameraEnumerator enumerator;
        if (Camera2Enumerator.isSupported(context)) {
            enumerator = new Camera2Enumerator(context);
        } else {
            enumerator = new Camera1Enumerator();
        }

        final String[] deviceNames = enumerator.getDeviceNames();
        if (deviceNames.length > 0) {
            for (String name : deviceNames) {
                if (enumerator.isFrontFacing(name)) {
                    frontCameraName = name;
                    break;
                }
            }

            for (String name : deviceNames) {
                if (enumerator.isBackFacing(name)) {
                    rearCameraName = name;
                    break;
                }
            }
        }

        // Switching is only possible when both a front and a rear camera were found
        hasBothCameras = !MilatroUtils.isEmptyValue(frontCameraName) && !MilatroUtils.isEmptyValue(rearCameraName);
    }

    /**
     * Runs on the scheduler for answer(). It checks in order: connection, answered on another
     * device, already ended. Each of these stops with a callback and sends nothing.
     */
    public final void answerInternal(StatusListener listener) {
        boolean hasSession = client.isAlreadyConnected();
        if (!hasSession) {
            if (callListener != null) {
                callListener.onError(this, -1, "MilatroClient has not been connected yet.");
            }
            return;
        }

        if (handledElsewhere) {
            if (callListener != null) {
                callListener.onHandledOnAnotherDevice(this, signalingState, "This call is handled on another device.");
            }
            return;
        }

        if (signalingState == SignalingState.ENDED) {
            if (callListener != null) {
                callListener.onSignalingStateChange(this, SignalingState.ENDED, EndCallCause.CALL_NOT_EXIST_IN_SERVER.getValue(), -1, "");
            }
            return;
        }

        // Status 200 and ANSWERED are set before the request goes out, so a later endCall takes
        // the end-call path instead of declining with 486.
        this.callStatus = 200;
        signalingState = SignalingState.ANSWERED;
        int sId;
        synchronized (ListenerRegistry.listenerLock) {
            sId = ListenerRegistry.sessionTime + 1;
            ListenerRegistry.sessionTime = sId;
        }
        if (listener != null) {
            ListenerRegistry.statusListeners.put(Integer.valueOf(sId), listener);
        }
        RequestBuilder2.sendVideoRoomCallState(client, sId, callId, 200, "Call answer function");
        if (callListener != null) {
            callListener.onSignalingStateChange(this, SignalingState.ANSWERED, "Starting", -1, "");
        }
        // Video starts only after the call listener has been told the call is answered.
        MilatroVideo.startVideo(client, this);
    }

    public final void assignCallListener(MilatroCallListener listener) {
        this.callListener = listener;
    }

    /**
     * Listeners are cleared before cleanup is queued, so callbacks routed through these fields
     * stop at once.
     */
    public final void resetCallState() {
        if (client == null) {
            throw new MilatroException("MilatroClient has not been initialized.");
        }
        callListener = null;
        captureSessionListener = null;
        client.runOnScheduler(new MilatroCall2ActionRunnable(this, 1));
    }

    /**
     * The flag is stored even with no local track, and publishLocalVideo applies it to the track
     * it creates. The notification carries the enabled state (the inverse of mute), and its result
     * is ignored.
     */
    public final void applyMute(boolean mute) {
        this.muted = mute;
        if (autoSendMediaStateEvents) {
            if (localTrack != null) {
                localTrack.sendAudioEnableNotification(!mute, new CallbackListener<MilatroVideoTrack.MediaEvent>() {
                    @Override
                    public void onSuccess(MilatroVideoTrack.MediaEvent o) {
                    }

                    @Override
                    public void onError(MilatroError error) {
                    }
                });
            }
        }
        if (localTrack != null) {
            localTrack.mute(muted);
        }
    }

    /**
     * As in applyMute, the flag is kept for tracks created later. The notification goes out before
     * the track itself changes.
     */
    public final void applyVideoEnabled(boolean enable) {
        this.videoEnabled = enable;
        if (localTrack != null) {
            if (autoSendMediaStateEvents) {
                localTrack.sendVideoEnableNotification(enable, new CallbackListener<MilatroVideoTrack.MediaEvent>() {
                    @Override
                    public void onSuccess(MilatroVideoTrack.MediaEvent o) {
                    }

                    @Override
                    public void onError(MilatroError error) {
                    }
                });
            }
            localTrack.enableVideo(videoEnabled);
        }
    }

    /**
     * Local and screen tracks are unpublished before leaving. After the room is released, video is
     * started again for this call.
     */
    public final void leaveRoom() {
        if (localTrack != null) {
            room.unpublish(localTrack, new StatusListener() {
                @Override
                public void onError(MilatroError error) {
                    super.onError(error);
                }

                @Override
                public void onSuccess() {
                }
            });
        }

        if (screenTrack != null) {
            room.unpublish(screenTrack, new StatusListener() {
                @Override
                public void onError(MilatroError error) {
                    super.onError(error);
                }

                @Override
                public void onSuccess() {
                }
            });
        }

        if (room != null) {
            room.leave(false, new StatusListener() {
                @Override
                public void onError(MilatroError error) {
                    super.onError(error);
                }

                @Override
                public void onSuccess() {
                }
            });
            MilatroVideo.release(context, room);
            MilatroVideo.startVideo(client, this);
        }
    }

    /**
     * started makes this run once per call. elapsedTicks and connected are reset before action 0
     * is queued.
     */
    public final void startSession() {
        if (started) {
            return;
        }
        elapsedTicks = 0;
        connected = false;
        started = true;

        if (client == null) {
            throw new MilatroException("MilatroClient has not been initialized.");
        }
        client.runOnScheduler(new MilatroCall2ActionRunnable(this, 0));
    }

    /**
     * Does nothing until a room is set. Any previous local track is unpublished first, so only one
     * is published at a time.
     */
    public final void publishLocalVideo() {
        if (room != null) {
            if (localTrack != null) {
                room.unpublish(localTrack, new StatusListener() {
                    @Override
                    public void onError(MilatroError error) {
                        super.onError(error);
                    }

                    @Override
                    public void onSuccess() {
                    }
                });
            }

            // Audio and camera video, no screen. A null quality leaves the default dimensions.
            MilatroVideoTrack.Options options = new MilatroVideoTrack.Options();
            options.audio(true);
            options.video(true);
            options.screen(false);
            VideoQuality videoQuality = getVideoQuality();
            if (videoQuality != null) {
                switch (videoQuality) {
                    case QUALITY_288P:
                        options.videoDimensions(VideoDimensions.CIF_VIDEO_DIMENSIONS);
                        break;
                    case QUALITY_480P:
                        options.videoDimensions(VideoDimensions.WVGA_VIDEO_DIMENSIONS);
                        break;
                    case QUALITY_720P:
                        options.videoDimensions(VideoDimensions.HD_720P_VIDEO_DIMENSIONS);
                        break;
                    case QUALITY_1080P:
                        options.videoDimensions(VideoDimensions.HD_1080P_VIDEO_DIMENSIONS);
                        break;
                }
            }

            localTrack = MilatroVideo.createLocalVideoTrack(client.context, options, captureSessionListener, null);
            if (localTrack != null) {
                room.publish(localTrack, new PublishLocalVideoListener(this));
                // muted and videoEnabled may have been set before this track existed, so they are
                // pushed onto it here.
                localTrack.mute(muted);
                localTrack.enableVideo(videoEnabled);
            } else {
                // Without a local track the call cannot go on: error code -1, then a full reset.
                if (callListener != null) {
                    callListener.onError(this, -1, "Can not publish the local video track");
                }
                resetCallState();
            }
        }
    }

    /**
     * With no screen track nothing happens, and the listener is not called.
     */
    public final void unpublishScreen(final StatusListener listener) {
        if (screenTrack != null) {
            room.unpublish(screenTrack, new ScreenTrackUnpublishListener(this, listener));
        }
    }

    public final void endCall(final StatusListener listener, String reason) {
        // Does nothing once the call has ended, is busy or was handled elsewhere. With no callId
        // nothing is sent and no callback fires, but the call is still marked ended and reset.
        if (handledElsewhere || signalingState == SignalingState.ENDED || signalingState == SignalingState.BUSY) {
            return;
        }
        if (callId != null) {
            int sId;
            synchronized (ListenerRegistry.listenerLock) {
                sId = ListenerRegistry.sessionTime + 1;
                ListenerRegistry.sessionTime = sId;
            }

            // A caller, or a callee who has answered, ends the room call. A callee who has not
            // answered declines with state 486 instead.
            if (outgoing || signalingState == SignalingState.ANSWERED) {
                if (listener != null) {
                    ListenerRegistry.statusListeners.put(Integer.valueOf(sId), listener);
                }
                SignalMessage message = new SignalMessage(RequestType.VIDEO_ROOM_END_CALL);
                PacketFields.addFields(sId, message, "requestId", "callId", callId);
                message.put(reason, "reason");
                MessageDispatcher sessionThread = client.sessionThread;
                if (sessionThread != null) {
                    sessionThread.enqueue(message);
                }
            } else {
                // Always registered, even for a null listener, because the wrapper tolerates null.
                ListenerRegistry.statusListeners.put(Integer.valueOf(sId), new ForwardingStatusListener(listener));
                RequestBuilder2.sendVideoRoomCallState(client, sId, callId, 486, reason);
            }

            if (callListener != null) {
                callListener.onSignalingStateChange(this, SignalingState.ENDED, EndCallCause.NORMAL.getValue(), -1, "");
            }
        }
        // Local status 487 and ENDED are set whichever request was sent, without waiting for the
        // reply.
        callStatus = 487;
        signalingState = SignalingState.ENDED;
        resetCallState();
    }

    /**
     * Declines with 486 and marks the call ended at once. EndCallListener reports ENDED and resets
     * only after the server confirms.
     */
    public final void sendBusy(final StatusListener listener, String reason) {
        int sId;
        synchronized (ListenerRegistry.listenerLock) {
            sId = ListenerRegistry.sessionTime + 1;
            ListenerRegistry.sessionTime = sId;
        }
        ListenerRegistry.statusListeners.put(Integer.valueOf(sId), new EndCallListener(this, listener));
        RequestBuilder2.sendVideoRoomCallState(client, sId, callId, 486, reason);
        callStatus = 487;
        signalingState = SignalingState.ENDED;
    }

    public final void sendCallInfoRequest(StatusListener listener, JSONObject data) {
        int sId;
        synchronized (ListenerRegistry.listenerLock) {
            sId = ListenerRegistry.sessionTime + 1;
            ListenerRegistry.sessionTime = sId;
        }
        if (listener != null) {
            ListenerRegistry.statusListeners.put(Integer.valueOf(sId), listener);
        }
        SignalMessage message = new SignalMessage(RequestType.CALL_INFO);
        PacketFields.addFields(sId, message, "requestId", "callId", callId);
        message.put(data, "info");
        MessageDispatcher sessionThread = client.sessionThread;
        if (sessionThread != null) {
            sessionThread.enqueue(message);
        }
    }

    public final void switchTrackCamera(StatusListener listener, String cameraName) {
        if (localTrack != null) {
            localTrack.switchCamera(listener, cameraName);
        }
    }

    public final void sendRinging(StatusListener listener) {
        int sId;
        synchronized (ListenerRegistry.listenerLock) {
            sId = ListenerRegistry.sessionTime + 1;
            ListenerRegistry.sessionTime = sId;
        }
        if (listener != null) {
            ListenerRegistry.statusListeners.put(Integer.valueOf(sId), listener);
        }
        // Status 180 is recorded before the ringing request is sent.
        this.callStatus = 180;
        RequestBuilder2.sendVideoRoomCallState(client, sId, callId, 180, "Call ringing function");
    }

    /**
     * The listener and the call are filed under the request id because the call has no callId
     * until the reply arrives. MakeCallListener then registers it by callId.
     */
    public final void sendMakeCallRequest(StatusListener listener) {
        int sid;
        synchronized (ListenerRegistry.listenerLock) {
            sid = ListenerRegistry.sessionTime + 1;
            ListenerRegistry.sessionTime = sid;
        }
        CallbackListener<MilatroCall2> makeCallListener = new MakeCallListener(this, listener);
        ListenerRegistry.callbackListeners.put(sid, makeCallListener);

        client.call2ById.put(sid, this);
        SignalMessage message = new SignalMessage(RequestType.VIDEO_ROOM_MAKE_CALL);
        message.put(sid, "requestId");
        message.put(getTo(), "toNumber");
        message.put(getFrom(), "fromNumber");
        message.put(isVideoCall(), "video");
        // custom is sent only when non-empty, and encryptPhone only when set.
        if (!MilatroUtils.isEmptyValue(custom)) {
            message.put(custom, "custom");
        }
        if (encryptPhone != null) {
            message.put(encryptPhone, "encryptPhone");
        }
        MessageDispatcher sessionThread = client.sessionThread;
        if (sessionThread == null) {
            return;
        }
        sessionThread.enqueue(message);
    }

    public final void switchCameraDevice(StatusListener listener) {
        if (localTrack != null) {
            // Targets the camera opposite to isFrontCamera. The flag flips only when
            // SwitchCameraListener sees success.
            localTrack.switchCamera(new SwitchCameraListener(this, listener), isFrontCamera ? rearCameraName : frontCameraName);
        }
    }

    /**
     * Removes the call from the client's registries, releases the room and cancels both timers.
     * Nulling the timers lets a new keep-alive timer be created later.
     */
    public final void releaseResources() {
        if (callId != null) {
            client.call2ByCallId.remove(callId);
        }
        if (screenTrack != null) {
            client.screenCapturesByKey.remove(screenTrack.getLocalId());
        }

        if (room != null) {
            MilatroVideo.release(context, room);
            room = null;
        }

        localTrack = null;
        screenTrack = null;
        remoteTrack = null;
        elapsedTicks = 0;
        if (timeoutTimer != null) {
            timeoutTimer.cancel();
            timeoutTimer = null;
        }
        if (keepAliveTimer != null) {
            keepAliveTimer.cancel();
            keepAliveTimer = null;
        }
    }
}
