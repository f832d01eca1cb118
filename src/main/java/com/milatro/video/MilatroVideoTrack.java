package com.milatro.video;

import android.content.Context;
import android.graphics.Bitmap;

import com.milatro.MilatroClient;
import com.milatro.listener.StatusListener;
import com.milatro.messaging.listeners.CallbackListener;

import org.webrtc.AudioSource;
import org.webrtc.AudioTrack;
import org.webrtc.CameraVideoCapturer;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.RendererCommon;
import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoCapturer;
import org.webrtc.VideoSource;
import org.webrtc.VideoTrack;

import unnamed.ListenerRegistry;
import unnamed.PacketFields;
import unnamed.RequestType;
import unnamed.SignalMessage;

/**
 * One audio/video track of a video room: either the local camera or screen track built by
 * MilatroVideo / MilatroScreenCapture, or a remote track announced by the server and subscribed
 * through MilatroRoom.
 */
public class MilatroVideoTrack {

    public enum MediaState {
        CONNECTED,
        DISCONNECTED
    }

    public enum MediaType {
        AUDIO,
        VIDEO
    }

    public enum TrackType {
        CAMERA,
        SCREEN
    }

    public interface Listener {
        void onMediaAvailable();

        void onMediaStateChange(MediaState mediaState);
    }

    public interface CaptureSessionListener {
        void onCapturerStarted(TrackType trackType);

        void onCapturerStopped(TrackType trackType);
    }

    /**
     * The audio or video enable change sent for a track, handed back to the sender once queued.
     */
    public static class MediaEvent {
        public final String trackId;
        public final MediaType mediaType;
        public final boolean enable;

        public MediaEvent(String trackId, MediaType mediaType, boolean enable) {
            this.trackId = trackId;
            this.mediaType = mediaType;
            this.enable = enable;
        }
    }

    /**
     * What a track carries. Audio is on and video and screen are off until set.
     */
    public static class Options {
        private boolean audio = true;
        private boolean video;
        private boolean screen;
        private VideoDimensions videoDimensions;

        public Options audio(boolean audio) {
            this.audio = audio;
            return this;
        }

        public Options video(boolean video) {
            this.video = video;
            return this;
        }

        public Options screen(boolean screen) {
            this.screen = screen;
            return this;
        }

        public Options videoDimensions(VideoDimensions videoDimensions) {
            this.videoDimensions = videoDimensions;
            return this;
        }

        public boolean audioEnabled() {
            return audio;
        }

        public boolean videoEnabled() {
            return video;
        }

        public boolean isScreenCapture() {
            return screen;
        }

        public VideoDimensions getVideoDimensions() {
            return videoDimensions;
        }
    }

    public String id;
    public String localId;
    public String endpointId;
    public String roomId;
    public String userId;
    public MilatroClient client;
    public Listener listener;
    public CaptureSessionListener captureSessionListener;
    public boolean isLocal;
    public boolean audioEnabled;
    public boolean videoEnabled;
    public boolean screenCapture;
    /**
     * True once the track has been subscribed, so it is not subscribed twice.
     */
    public boolean subscribed;
    public boolean released;
    public TrackType trackType = TrackType.CAMERA;
    public String mediaType;
    public MediaStream mediaStream;
    public AudioTrack audioTrack;
    public AudioSource audioSource;
    public VideoTrack videoTrack;
    public VideoSource videoSource;
    public VideoCapturer videoCapturer;
    public WebRtcHelper webRtcHelper;
    public PeerConnection peerConnection;
    public String frontDeviceName;
    public String backDeviceName;
    public boolean dualCamera;
    public SurfaceViewRenderer view;
    public TextureViewRenderer view2;

    public String getId() {
        return id;
    }

    public String getLocalId() {
        return localId;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isLocal() {
        return isLocal;
    }

    public TrackType getTrackType() {
        return trackType;
    }

    public boolean audioEnabled() {
        return audioEnabled;
    }

    public boolean videoEnabled() {
        return videoEnabled;
    }

    public boolean isScreenCapture() {
        return screenCapture;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setCaptureSessionListener(CaptureSessionListener captureSessionListener) {
        this.captureSessionListener = captureSessionListener;
    }

    /**
     * Local tracks only: the first audio track of the stream is switched off while muted.
     */
    public void mute(boolean mute) {
        if (mediaStream != null && !mediaStream.audioTracks.isEmpty()) {
            mediaStream.audioTracks.get(0).setEnabled(!mute);
        }
    }

    public void enableVideo(boolean enable) {
        if (mediaStream != null && !mediaStream.videoTracks.isEmpty()) {
            mediaStream.videoTracks.get(0).setEnabled(enable);
        }
    }

    /**
     * Switches the camera capturer to the named device. A track without a camera capturer
     * reports error -1.
     */
    public void switchCamera(StatusListener listener, String cameraName) {
        if (videoCapturer instanceof CameraVideoCapturer) {
            ((CameraVideoCapturer) videoCapturer).switchCamera(new CameraSwitchCallback(listener), cameraName);
        } else if (listener != null) {
            listener.onError(new com.milatro.exception.MilatroError(-1, "No camera capturer"));
        }
    }

    public SurfaceViewRenderer getView(Context context) {
        if (view == null) {
            view = new SurfaceViewRenderer(context);
        }
        return view;
    }

    public TextureViewRenderer getView2(Context context) {
        if (view2 == null) {
            view2 = new TextureViewRenderer(context);
        }
        return view2;
    }

    public void renderView(boolean isOverlay) {
        renderView(isOverlay, null, null);
    }

    public void renderView(boolean isOverlay, RendererCommon.RendererEvents events) {
        renderView(isOverlay, null, events);
    }

    /**
     * Binds the track's first video track to its view. Nothing is drawn before getView made the
     * view or while the stream has no video.
     */
    public void renderView(boolean isOverlay, RendererCommon.ScalingType scalingType, RendererCommon.RendererEvents events) {
        VideoTrack track = firstVideoTrack();
        if (view != null && track != null) {
            WebRtcHelper.bindRenderer(track, view, isOverlay, scalingType, events);
        }
    }

    public void renderView2() {
        renderView2(null, null);
    }

    public void renderView2(RendererCommon.RendererEvents events) {
        renderView2(null, events);
    }

    public void renderView2(RendererCommon.ScalingType scalingType, RendererCommon.RendererEvents events) {
        VideoTrack track = firstVideoTrack();
        if (view2 != null && track != null) {
            view2.release();
            view2.init(WebRtcHelper.eglBaseContext, events);
            if (scalingType != null) {
                view2.setScalingType(scalingType);
            }
            track.addSink(view2);
        }
    }

    /**
     * The next local frame is handed to the callback as a bitmap.
     */
    public void snapshotLocal(CallbackListener<Bitmap> callback) {
        if (webRtcHelper != null) {
            webRtcHelper.localBitmapCallback = callback;
        }
    }

    /**
     * The next frame of the remote view is handed to the callback as a bitmap.
     */
    public void snapshotScreen(CallbackListener<Bitmap> callback) {
        if (webRtcHelper != null) {
            webRtcHelper.remoteBitmapCallback = callback;
        }
    }

    public void sendAudioEnableNotification(boolean enable, CallbackListener<MediaEvent> listener) {
        sendMediaEnableNotification(MediaType.AUDIO, enable, listener);
    }

    public void sendVideoEnableNotification(boolean enable, CallbackListener<MediaEvent> listener) {
        sendMediaEnableNotification(MediaType.VIDEO, enable, listener);
    }

    /**
     * Tells the room that this track's audio or video was switched on or off. The listener is
     * registered under the request id and answered when the server replies.
     */
    public final void sendMediaEnableNotification(MediaType mediaType, boolean enable, CallbackListener<MediaEvent> listener) {
        if (client == null) {
            return;
        }
        int reqId;
        synchronized (ListenerRegistry.listenerLock) {
            reqId = ++ListenerRegistry.sessionTime;
        }
        if (listener != null) {
            ListenerRegistry.callbackListeners.put(reqId, listener);
        }
        SignalMessage signal = new SignalMessage(RequestType.VIDEO_ROOM_ENABLE_DISABLE_AUDIO_VIDEO);
        PacketFields.addFields(reqId, signal, "requestId", "roomId", roomId);
        signal.put(id, "trackId");
        signal.put(mediaType == MediaType.AUDIO ? "audio" : "video", "mediaType");
        signal.put(enable, "enable");
        if (client.sessionThread != null) {
            client.sessionThread.enqueue(signal);
        }
    }

    /**
     * Stops capture and frees the track's WebRTC objects; a second call does nothing.
     */
    public void release() {
        if (released) {
            return;
        }
        released = true;
        if (videoCapturer != null) {
            try {
                videoCapturer.stopCapture();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            videoCapturer.dispose();
            videoCapturer = null;
            if (captureSessionListener != null) {
                captureSessionListener.onCapturerStopped(trackType);
            }
        }
        if (peerConnection != null) {
            peerConnection.close();
            peerConnection = null;
        }
        if (view != null) {
            view.release();
        }
        if (view2 != null) {
            view2.release();
        }
        if (videoSource != null) {
            videoSource.dispose();
            videoSource = null;
        }
        if (audioSource != null) {
            audioSource.dispose();
            audioSource = null;
        }
        mediaStream = null;
    }

    private VideoTrack firstVideoTrack() {
        if (videoTrack != null) {
            return videoTrack;
        }
        if (mediaStream != null && !mediaStream.videoTracks.isEmpty()) {
            return mediaStream.videoTracks.get(0);
        }
        return null;
    }
}
