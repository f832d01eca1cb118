/*
 * Builds local WebRTC media for calls and joins video rooms. startVideo turns the call's quality
 * into capture options, creates the local track, and connects a room whose events go to a
 * CallRoomListener. connect registers the room under a new request id and queues a join message
 * carrying the token. createLocalVideoTrack checks permissions, builds audio and camera tracks on
 * the factory and EGL context kept statically by WebRtcHelper, starts capture, and records the
 * front and back camera names. release frees a room's tracks and then disposes and clears that
 * shared WebRtcHelper state.
 */
package com.milatro.video;

import static android.content.pm.PackageManager.PERMISSION_GRANTED;

import android.Manifest;
import android.content.Context;

import androidx.core.content.ContextCompat;

import com.milatro.MilatroClient;
import com.milatro.call.MediaSession;
import com.milatro.call.MilatroCall2;
import com.milatro.call.VideoQuality;
import com.milatro.listener.StatusListener;
import com.milatro.listener.MilatroRoomListener;

import java.util.ArrayList;
import java.util.LinkedList;

import org.webrtc.AudioSource;
import org.webrtc.AudioTrack;
import org.webrtc.Camera1Enumerator;
import org.webrtc.Camera2Enumerator;
import org.webrtc.CameraEnumerator;
import org.webrtc.EglBase;
import org.webrtc.MediaConstraints;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.SurfaceTextureHelper;
import org.webrtc.VideoCapturer;
import org.webrtc.VideoSource;
import org.webrtc.VideoTrack;

import unnamed.ConstraintHelper;
import unnamed.ErrorNotifier;
import unnamed.LabeledValue;
import unnamed.ListenerRegistry;
import unnamed.PacketFields;
import unnamed.RequestType;
import unnamed.SignalMessage;
import unnamed.MilatroUtils;

@SuppressWarnings("unused")
public class MilatroVideo {

    public static LinkedList<LabeledValue> rooms;

    /**
     * Audio is always requested and video only for video calls; a null quality, or one not listed
     * in the switch, leaves the dimensions unset, so capture falls back to 800x480.
     */
    public static void startVideo(final MilatroClient client, final MilatroCall2 call) {
        MilatroVideoTrack.Options localOptions = new MilatroVideoTrack.Options();
        localOptions.audio(true);
        localOptions.video(call.isVideoCall());
        localOptions.screen(false);
        VideoQuality quality = call.getVideoQuality();
        if (quality != null) {
            switch (quality) {
                case QUALITY_288P:
                    localOptions.videoDimensions(VideoDimensions.CIF_VIDEO_DIMENSIONS);
                    break;
                case QUALITY_480P:
                    localOptions.videoDimensions(VideoDimensions.WVGA_VIDEO_DIMENSIONS);
                    break;
                case QUALITY_720P:
                    localOptions.videoDimensions(VideoDimensions.HD_720P_VIDEO_DIMENSIONS);
                    break;
                case QUALITY_1080P:
                    localOptions.videoDimensions(VideoDimensions.HD_1080P_VIDEO_DIMENSIONS);
                    break;
            }
        }
        // No StatusListener is passed, so a permission failure just returns null; the call then
        // continues with a null local track, which CallRoomListener does not publish.
        MilatroVideoTrack localVideoTrack = MilatroVideo.createLocalVideoTrack(client.context, localOptions, call.captureSessionListener, null);
        if (localVideoTrack != null) {
            // Mute and video state are copied from the call so the track matches it before it is
            // published.
            localVideoTrack.mute(call.isMute());
            localVideoTrack.enableVideo(call.videoEnabled);
        }
        call.localTrack = localVideoTrack;
        MilatroCall2.MilatroCallListener callListener = call.callListener;
        MilatroRoomListener listener = new CallRoomListener(client, callListener, call, localVideoTrack);
        // The call's server id is used as the room token, and the returned room, still CONNECTING,
        // is stored on the call.
        call.room = MilatroVideo.connect(client, call.serverCallId, listener);
    }

    public static MilatroRoom connect(final MilatroClient client, String token, MilatroRoomListener listener) {
        MilatroRoom room = new MilatroRoom(client);
        room.setListener(listener);
        room.state = MilatroRoom.State.CONNECTING;
        // next request id
        int requestId;
        // The counter is read and bumped under the lock so concurrent connects get distinct ids,
        // e.g. a stored 41 yields id 42 and leaves 42 stored.
        synchronized (ListenerRegistry.listenerLock) {
            requestId = ListenerRegistry.sessionTime + 1;
            ListenerRegistry.sessionTime = requestId;
        }
        // The room is registered and returned even when sessionThread is null, in which case no
        // join message is queued.
        client.roomsById.put(requestId, room);

        SignalMessage message = new SignalMessage(RequestType.VIDEO_ENDPOINT_JOIN_ROOM);
        // The join message carries the request id and the token.
        PacketFields.addFields(requestId, message, "requestId", "roomToken", token);
        if (client.sessionThread != null) {
            client.sessionThread.enqueue(message);
        }
        return room;
    }

    /**
     * Only this overload replaces null options with defaults; the four-argument one dereferences
     * options directly. No capture session listener is attached.
     */
    public static MilatroVideoTrack createLocalVideoTrack(Context context, MilatroVideoTrack.Options options, StatusListener listener) {
        if (options == null) {
            options = new MilatroVideoTrack.Options();
        }
        return createLocalVideoTrack(context, options, null, listener);
    }

    public static void release(Context context, MilatroRoom room) {
        if (room != null) {
            // The values are copied before each track is released, and then the map is cleared.
            ArrayList<MilatroVideoTrack> vTracks = new ArrayList<>(room.videoTracks.values());
            for (int i = 0; i < vTracks.size(); i++) {
                vTracks.get(i).release();
            }
            room.videoTracks.clear();
        }
        WebRtcHelper webRtcHelper = WebRtcHelper.getInstance(context);
        // The shared factory and EGL are disposed and nulled under the helper's lock; the null
        // checks make a repeated release harmless for them.
        synchronized (webRtcHelper) {
            if (WebRtcHelper.peerConnectionFactory != null) {
                WebRtcHelper.peerConnectionFactory.dispose();
                WebRtcHelper.peerConnectionFactory = null;
            }
            if (WebRtcHelper.eglBase != null) {
                WebRtcHelper.eglBase.release();
                WebRtcHelper.eglBase = null;
            }
            WebRtcHelper.eglBaseContext = null;
            WebRtcHelper.instance = null;
        }
    }

    public static void release(MilatroRoom room) {
        // Needs a non-null room, since room.client is read; the two-argument overload accepts
        // null.
        release(room.client.context, room);
    }

    public static MilatroVideoTrack createLocalVideoTrack(Context context, MilatroVideoTrack.Options options, MilatroVideoTrack.CaptureSessionListener captureSessionListener, StatusListener listener) {
        // Camera permission is checked only when video is requested, and microphone permission
        // only when audio is; a failure reports -1 and returns null before any WebRTC object is
        // made.
        if (options.videoEnabled() && ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PERMISSION_GRANTED) {
            if (listener != null) {
                ErrorNotifier.notifyError(-1, "Permission is not granted", listener);
            }
            return null;
        }
        if (options.audioEnabled() && ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) != PERMISSION_GRANTED) {
            if (listener != null) {
                ErrorNotifier.notifyError(-1, "Permission is not granted", listener);
            }
            return null;
        }
        final MilatroVideoTrack localVideoTrack = new MilatroVideoTrack();
        localVideoTrack.isLocal = true;
        localVideoTrack.audioEnabled = options.audioEnabled();
        localVideoTrack.videoEnabled = options.videoEnabled();
        localVideoTrack.screenCapture = options.isScreenCapture();
        localVideoTrack.setCaptureSessionListener(captureSessionListener);

        // getInstance is called before the static peerConnectionFactory and eglBaseContext are
        // read below.
        WebRtcHelper webRtcHelper = WebRtcHelper.getInstance(context);
        localVideoTrack.webRtcHelper = webRtcHelper;
        // All of these constraints are mandatory and apply only to the audio source.
        MediaConstraints constraints = new MediaConstraints();
        ConstraintHelper.add("googEchoCancellation", "true", constraints.mandatory);
        ConstraintHelper.add("googExperimentalEchoCancellation", "true", constraints.mandatory);
        ConstraintHelper.add("googAutoGainControl", "true", constraints.mandatory);
        ConstraintHelper.add("googExperimentalAutoGainControl", "true", constraints.mandatory);
        ConstraintHelper.add("googHighpassFilter", "true", constraints.mandatory);
        ConstraintHelper.add("googNoiseSuppression", "true", constraints.mandatory);
        ConstraintHelper.add("googExperimentalNoiseSuppression", "true", constraints.mandatory);
        ConstraintHelper.add("googAudioMirroring", "false", constraints.mandatory);
        // Labels get the current millisecond time so tracks made at different times get different
        // ids.
        MediaStream localStream = WebRtcHelper.peerConnectionFactory.createLocalMediaStream("ARDAMS" + System.currentTimeMillis());
        localVideoTrack.mediaStream = localStream;
        if (options.audioEnabled()) {
            // audio
            AudioSource audioSource = WebRtcHelper.peerConnectionFactory.createAudioSource(constraints);
            AudioTrack audioTrack = WebRtcHelper.peerConnectionFactory.createAudioTrack("ARDAMSa0" + System.currentTimeMillis(), audioSource);
            localVideoTrack.audioTrack = audioTrack;
            localVideoTrack.audioSource = audioSource;
            localStream.addTrack(audioTrack);
        }

        if (options.videoEnabled()) {
            // video
            VideoCapturer videoCapturer;
            // Camera2 is used when the device supports it, otherwise Camera1;
            // MediaSession.createCameraCapturer picks the camera.
            if (Camera2Enumerator.isSupported(context.getApplicationContext())) {
                videoCapturer = MediaSession.createCameraCapturer(new Camera2Enumerator(context.getApplicationContext()));
            } else {
                videoCapturer = MediaSession.createCameraCapturer(new Camera1Enumerator(true));
            }
            SurfaceTextureHelper surfaceTextureHelper = SurfaceTextureHelper.create("CaptureThread", WebRtcHelper.eglBaseContext);
            VideoSource videoSource = WebRtcHelper.peerConnectionFactory.createVideoSource(videoCapturer.isScreencast());
            // With no dimensions given, capture runs at 800x480; the frame rate is always 30.
            int width = 800;
            int height = 480;
            if (options.getVideoDimensions() != null) {
                width = options.getVideoDimensions().width;
                height = options.getVideoDimensions().height;
            }
            // The capturer must be initialized with its texture helper before startCapture;
            // CapturerEventListener is given the source and the track.
            videoCapturer.initialize(surfaceTextureHelper, context, new CapturerEventListener(webRtcHelper, videoSource, localVideoTrack));
            videoCapturer.startCapture(width, height, 30);

            VideoTrack videoTrack = WebRtcHelper.peerConnectionFactory.createVideoTrack("ARDAMSv0" + System.currentTimeMillis(), videoSource);
            localVideoTrack.videoTrack = videoTrack;
            localVideoTrack.videoSource = videoSource;
            localVideoTrack.videoCapturer = videoCapturer;
            localStream.addTrack(videoTrack);
        }

        // A separate enumerator is used for the name lookup, and it runs even when video was not
        // requested.
        CameraEnumerator cameraEnumerator;
        if (Camera2Enumerator.isSupported(context)) {
            cameraEnumerator = new Camera2Enumerator(context);
        } else {
            cameraEnumerator = new Camera1Enumerator();
        }
        String[] deviceNames = cameraEnumerator.getDeviceNames();
        // Get the first front-facing device
        if (deviceNames.length > 0) {
            for (String deviceName : deviceNames) {
                if (cameraEnumerator.isFrontFacing(deviceName)) {
                    localVideoTrack.frontDeviceName = deviceName;
                    break;
                }
            }
            // Get the first back-facing device
            for (String deviceName : deviceNames) {
                if (cameraEnumerator.isBackFacing(deviceName)) {
                    localVideoTrack.backDeviceName = deviceName;
                    break;
                }
            }
        }
        localVideoTrack.dualCamera = !MilatroUtils.isEmptyValue(localVideoTrack.frontDeviceName)
                && !MilatroUtils.isEmptyValue(localVideoTrack.backDeviceName);

        // The id is the device id, a dash, and the creation time in milliseconds.
        localVideoTrack.id = MilatroUtils.getOrCreateDeviceId(context) + "-" + System.currentTimeMillis();
        if (listener != null) {
            listener.onSuccess();
        }
        return localVideoTrack;
    }

}
