/*
 * Builds and drives the WebRTC side of one call. initMedia sets up the peer connection factory,
 * local audio and optional camera video, and the peer connection with the call's ICE servers, and
 * on the offering side it creates the first offer. Remote descriptions and ICE candidates arrive
 * as JSON through setRemoteSdp and addIceCandidate, and reconfigureMedia later swaps the local
 * tracks and can renegotiate. The factory, EGL objects, audio and video sources and camera
 * capturer are static, so every instance shares and overwrites them, while the stream, tracks and
 * senders belong to one instance. fillCallStats flattens a stats report into MilatroCallStats.
 */
package com.milatro.call;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.media3.exoplayer.audio.InitMediaRunnable;

import com.prisator.CallTask;
import com.milatro.exception.MilatroError;
import com.milatro.messaging.listeners.CallbackListener;
import com.jalrolix.vtecommerce.ui.listproduct.fragments.CallbackDispatcher;
import com.sellania.myviettel.fragment.DispatchRunnable;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import strings.StringDecoder;

import org.json.JSONObject;
import org.webrtc.AudioSource;
import org.webrtc.AudioTrack;
import org.webrtc.Camera1Enumerator;
import org.webrtc.Camera2Enumerator;
import org.webrtc.CameraEnumerator;
import org.webrtc.CameraVideoCapturer;
import org.webrtc.CapturerObserver;
import org.webrtc.DefaultVideoDecoderFactory;
import org.webrtc.DefaultVideoEncoderFactory;
import org.webrtc.EglBase;
import org.webrtc.IceCandidate;
import org.webrtc.MediaConstraints;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.RTCStats;
import org.webrtc.RTCStatsReport;
import org.webrtc.RtpSender;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;
import org.webrtc.SurfaceTextureHelper;
import org.webrtc.VideoFrame;
import org.webrtc.VideoSource;
import org.webrtc.VideoTrack;

import unnamed.ConstraintHelper;
import unnamed.MilatroUtils;
import unnamed.SdpCallback;
import unnamed.MediaEvent;
import unnamed.LabeledValue;
import unnamed.TypedPayload;

public final class MediaSession {
    /**
     * Set true as soon as initMedia begins; nothing in this class sets it back.
     */
    public boolean started;
    public boolean muted;
    public PeerConnection peerConnection;
    public final MilatroCall call;
    public final Context context;
    public final LinkedList<LabeledValue> iceServers;
    /**
     * Static and replaced on each initMedia call. reconfigureMedia reuses it, so initMedia must
     * have run first.
     */
    public static PeerConnectionFactory peerConnectionFactory;
    public MediaStream localStream;
    public AudioTrack audioTrack;
    public VideoTrack videoTrack;
    /**
     * Shared audio source: reconfigureMedia builds its new audio track on this source instead of
     * creating another one.
     */
    public static AudioSource audioSource;

    public static VideoSource videoSource;
    public MediaConstraints constraints;
    public final MediaSessionListener listener;
    /**
     * Holds the senders returned by addTrack for the current local tracks. reconfigureMedia
     * removes each of them from the peer connection and clears the list before adding new ones.
     */
    public final ArrayList<RtpSender> rtpSenders = new ArrayList<RtpSender>();
    /**
     * Static, so another session's initMedia replaces this capturer. reconfigureMedia stops and
     * disposes it before making a new one.
     */
    public static CameraVideoCapturer cameraCapturer;
    public SurfaceTextureHelper textureHelper;
    public static EglBase eglBase;
    public static EglBase.Context eglContext;
    /**
     * Non-null only while one frame is being turned into a snapshot; together with
     * snapshotListener it makes a snapshot request one-shot.
     */
    public VideoFrame capturedFrame;
    /**
     * Read by DescriptionSetObserver after a local description is set, to pass its SDP text to the
     * listener.
     */
    public SessionDescription sessionDescription;
    /**
     * One-shot: the next captured frame answers it, and then the field is set back to null.
     */
    public CallbackListener<Bitmap> snapshotListener;
    public MilatroCall.CaptureSessionListener captureListener;

    /**
     * Only stores references; no WebRTC object exists until initMedia runs.
     */
    public MediaSession(MilatroCall call, LinkedList<LabeledValue> iceServers, MediaSessionListener listener) {
        started = false;
        muted = false;
        this.call = call;
        context = call.context;
        this.listener = listener;
        this.iceServers = iceServers;
    }

    /**
     * Muting disables the audio track and unmuting enables it. Before initMedia has made a track
     * this does nothing, and the muted field is not touched.
     */
    public final void setMuted(boolean muted) {
        if (audioTrack != null) {
            audioTrack.setEnabled(!muted);
        }
    }

    /**
     * Does not set up media on the caller's thread; it hands an InitMediaRunnable carrying this
     * session and isOffer to the client's scheduler.
     */
    public final void initializeMediaAsync(boolean isOffer) {
        call.client.runOnScheduler(new InitMediaRunnable(16, this, isOffer));
    }

    /**
     * The order matters. PeerConnectionFactory.initialize must run before the factory is built,
     * the local tracks must exist before they are added to the peer connection, and the connection
     * must exist before an offer can be made.
     */
    public final void initMedia(boolean isOffer) {
        started = true;
        final boolean isVideoCall = call.isVideoCall();
        PeerConnectionFactory.initialize(
                PeerConnectionFactory.InitializationOptions
                        .builder(context.getApplicationContext())
                        .createInitializationOptions());
        // Creates a fresh EGL context on every call. The encoder, decoder and texture helper all
        // use it, and it is also stored on the call.
        eglBase = EglBase.create();
        eglContext = eglBase.getEglBaseContext();
        DefaultVideoEncoderFactory encoderFactory = new DefaultVideoEncoderFactory(
                eglContext,
                /* enableIntelVp8Encoder= */
                false,
                /* enableH264HighProfile= */
                false);
        DefaultVideoDecoderFactory decoderFactory =
                new DefaultVideoDecoderFactory(eglContext);
        peerConnectionFactory = PeerConnectionFactory
                .builder()
                .setVideoEncoderFactory(encoderFactory)
                .setVideoDecoderFactory(decoderFactory)
                .createPeerConnectionFactory();

        // Eight mandatory audio constraints are added; the first seven share one value and the
        // last one uses another.
        MediaConstraints audioConstraints = new MediaConstraints();
        ConstraintHelper.add(/* name= */ StringDecoder.decode(3029), /* value= */
                StringDecoder.decode(3030),
                /* mandatory= */ audioConstraints.mandatory);
        ConstraintHelper.add(StringDecoder.decode(3031), StringDecoder.decode(3030), audioConstraints.mandatory);
        ConstraintHelper.add(StringDecoder.decode(3032), StringDecoder.decode(3030), audioConstraints.mandatory);
        ConstraintHelper.add(StringDecoder.decode(3033), StringDecoder.decode(3030), audioConstraints.mandatory);
        ConstraintHelper.add(StringDecoder.decode(3034), StringDecoder.decode(3030), audioConstraints.mandatory);
        ConstraintHelper.add(StringDecoder.decode(3035), StringDecoder.decode(3030), audioConstraints.mandatory);
        ConstraintHelper.add(StringDecoder.decode(3036), StringDecoder.decode(3030), audioConstraints.mandatory);
        ConstraintHelper.add(StringDecoder.decode(3037), StringDecoder.decode(3038), audioConstraints.mandatory);

        audioSource = peerConnectionFactory.createAudioSource(audioConstraints);
        // The stream id gets a millisecond timestamp appended, but the label passed to addTrack
        // further down is the bare STREAM_ID.
        final String STREAM_ID = StringDecoder.decode(3039);
        localStream = peerConnectionFactory.createLocalMediaStream(STREAM_ID + System.currentTimeMillis());
        audioTrack = peerConnectionFactory.createAudioTrack(StringDecoder.decode(3040) + System.currentTimeMillis(), audioSource);
        audioTrack.setEnabled(true);
        localStream.addTrack(audioTrack);

        // Camera2 is used when the device supports it and Camera1 otherwise; either way
        // createCameraCapturer prefers a front camera.
        if (isVideoCall) {
            if (Camera2Enumerator.isSupported(context.getApplicationContext())) {
                Camera2Enumerator camera2Enumerator = new Camera2Enumerator(context.getApplicationContext());
                cameraCapturer = createCameraCapturer(camera2Enumerator);
            } else {
                Camera1Enumerator camera1Enumerator = new Camera1Enumerator(true);
                cameraCapturer = createCameraCapturer(camera1Enumerator);
            }
            textureHelper = SurfaceTextureHelper.create(StringDecoder.decode(3041), eglContext);
            videoSource = peerConnectionFactory.createVideoSource(cameraCapturer.isScreencast());
            // The default capture size is 800x480. QUALITY_720P gives 1280x720, QUALITY_1080P
            // gives 1920x1080 and QUALITY_288P gives 352x288, while a null quality or any other
            // value keeps the default.
            int height = 480;
            int width = 800;
            if (call.getVideoQuality() != null) {
                switch (call.getVideoQuality()) {
                    case QUALITY_288P:
                        width = 352;
                        height = 288;
                        break;
                    case QUALITY_720P:
                        width = 1280;
                        height = 720;
                        break;
                    case QUALITY_1080P:
                        width = 1920;
                        height = 1080;
                        break;
                }
            }
            // Each callback first forwards to the video source's own capturer observer, which is
            // what feeds frames into the video track; captureListener is told afterwards.
            cameraCapturer.initialize(textureHelper, context, new CapturerObserver() {
                @Override
                public void onCapturerStarted(boolean success) {
                    videoSource.getCapturerObserver().onCapturerStarted(success);
                    if (captureListener != null) {
                        captureListener.onCapturerStarted();
                    }
                }

                @Override
                public void onCapturerStopped() {
                    videoSource.getCapturerObserver().onCapturerStopped();
                    if (captureListener != null) {
                        captureListener.onCapturerStopped();
                    }
                }

                @Override
                public void onFrameCaptured(VideoFrame videoFrame) {
                    videoSource.getCapturerObserver().onFrameCaptured(videoFrame);
                    // Only the first frame after a snapshot request is used, because capturedFrame
                    // stays set until this block finishes.
                    if (snapshotListener != null && capturedFrame == null) {
                        capturedFrame = videoFrame;
                        Bitmap bitmap = MilatroUtils.createBitmapFromFrame(videoFrame);
                        // The frame is compared with a blank bitmap of the same size and config. A
                        // frame equal to it is reported as an error instead of a snapshot.
                        Bitmap nullBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
                        if (!bitmap.sameAs(nullBitmap)) {
                            snapshotListener.onSuccess(bitmap);
                        } else {
                            snapshotListener.onError(new MilatroError(1, "Snapshot false"));
                        }
                        // Clearing both fields ends the request, so later frames are not turned
                        // into bitmaps.
                        snapshotListener = null;
                        capturedFrame = null;
                    }
                }
            });
            // Captures at the chosen size and 30 frames per second.
            cameraCapturer.startCapture(width, height, 30);

            videoTrack = peerConnectionFactory.createVideoTrack(StringDecoder.decode(3042) + System.currentTimeMillis(), videoSource);
            videoTrack.setEnabled(true);
            localStream.addTrack(videoTrack);

            call.eglContext = eglContext;
        }

        // The local stream is published to the call and its listener before the peer connection
        // exists.
        call.localStream = localStream;
        if (call.callListener != null) {
            call.callListener.onLocalStream(call);
        }
        // This SdpCallback, created with true, receives the offer made at the end of this method.
        final SdpObserver internalSdpObserver = new SdpCallback(true, call);
        PeerConnectionObserver peerConnectionObserver = new PeerConnectionObserver(call);
        LinkedList<PeerConnection.IceServer> iceServerLinkedList = new LinkedList<PeerConnection.IceServer>();
        // Each LabeledValue becomes one ICE server: name is the server URI, tag the username and
        // value the password.
        for (int i = 0; i < iceServers.size(); i++) {
            LabeledValue labeledValue = iceServers.get(i);
            PeerConnection.IceServer.Builder iceServerBuilder = PeerConnection.IceServer.builder(labeledValue.name);
            iceServerBuilder.setUsername(labeledValue.tag);
            iceServerBuilder.setPassword(labeledValue.value);
            iceServerLinkedList.add(iceServerBuilder.createIceServer());
        }
        PeerConnection.RTCConfiguration rtcConfiguration = new PeerConnection.RTCConfiguration(iceServerLinkedList);
        // APP_TO_PHONE calls use the MAXCOMPAT bundle policy, and every other call type uses
        // BALANCED.
        if (call.getCallType() == CallType.APP_TO_PHONE) {
            rtcConfiguration.bundlePolicy = PeerConnection.BundlePolicy.MAXCOMPAT;
        } else {
            rtcConfiguration.bundlePolicy = PeerConnection.BundlePolicy.BALANCED;
        }
        // RTCP must share the RTP transport, candidates keep being gathered after setup, Unified
        // Plan SDP is used and TCP candidates are left out.
        rtcConfiguration.rtcpMuxPolicy = PeerConnection.RtcpMuxPolicy.REQUIRE;
        rtcConfiguration.continualGatheringPolicy = PeerConnection.ContinualGatheringPolicy.GATHER_CONTINUALLY;
        rtcConfiguration.sdpSemantics = PeerConnection.SdpSemantics.UNIFIED_PLAN;
        rtcConfiguration.tcpCandidatePolicy = PeerConnection.TcpCandidatePolicy.DISABLED;

        // Events on this connection go to a PeerConnectionObserver bound to the call.
        peerConnection = peerConnectionFactory.createPeerConnection(rtcConfiguration, peerConnectionObserver);
        call.peerConnectionCreated = true;

        // Under Unified Plan each track is attached with addTrack. Each returned sender is kept so
        // that reconfigureMedia can remove it later.
        List<String> mediaStreamLabels = Collections.singletonList(STREAM_ID);
        if (!MilatroUtils.isEmptyValue(localStream.audioTracks)) {
            for (int i = 0; i < localStream.audioTracks.size(); i++) {
                AudioTrack audioTrack = localStream.audioTracks.get(i);
                RtpSender rtpSender = peerConnection.addTrack(audioTrack, mediaStreamLabels);
                rtpSenders.add(rtpSender);
            }
        }
        if (!MilatroUtils.isEmptyValue(localStream.videoTracks)) {
            for (int i = 0; i < localStream.videoTracks.size(); i++) {
                VideoTrack videoTrack = localStream.videoTracks.get(i);
                RtpSender rtpSender = peerConnection.addTrack(videoTrack, mediaStreamLabels);
                rtpSenders.add(rtpSender);
            }
        }

        // Only the offering side makes an offer here. The answering side waits for setRemoteSdp,
        // whose remote offer leads DescriptionSetObserver to create the answer. The second
        // constraint follows isVideoCall.
        if (isOffer) {
            constraints = new MediaConstraints();
            ConstraintHelper.add(StringDecoder.decode(3043), StringDecoder.decode(3030), constraints.mandatory);
            if (isVideoCall) {
                ConstraintHelper.add(StringDecoder.decode(3044), StringDecoder.decode(3030), constraints.mandatory);
            } else {
                ConstraintHelper.add(StringDecoder.decode(3044), StringDecoder.decode(3038), constraints.mandatory);
            }
            peerConnection.createOffer(internalSdpObserver, constraints);
        }
    }


    /**
     * Returns a capturer for the first front-facing camera that yields one, and otherwise for any
     * other camera. Returns null when no camera produces a capturer, and every capturer is created
     * without an event handler.
     */
    public static CameraVideoCapturer createCameraCapturer(CameraEnumerator enumerator) {
        final String[] deviceNames = enumerator.getDeviceNames();

        // First, try to find front facing camera
        for (String deviceName : deviceNames) {
            if (enumerator.isFrontFacing(deviceName)) {
                CameraVideoCapturer videoCapturer = enumerator.createCapturer(deviceName, null);

                if (videoCapturer != null) {
                    return videoCapturer;
                }
            }
        }

        // Front facing camera not found, try something else
        for (String deviceName : deviceNames) {
            if (!enumerator.isFrontFacing(deviceName)) {
                CameraVideoCapturer videoCapturer = enumerator.createCapturer(deviceName, null);

                if (videoCapturer != null) {
                    return videoCapturer;
                }
            }
        }

        return null;
    }

    /**
     * Calls the peer connection directly, so initMedia must already have created it. requestStats
     * instead posts work carrying the same listener to the scheduler.
     */
    public final void getStats(MilatroCall.CallStatsListener listener) {
        peerConnection.getStats(new CallbackDispatcher(listener, 29));
    }

    /**
     * The type string is matched case-insensitively, with two accepted strings for each type, and
     * mapped to 1 (offer), 2 (pranswer) or 3 (answer). Because the code starts at 1, an
     * unrecognized type is applied as an offer. A missing field throws, and the exception is
     * logged and swallowed, so no description is set.
     */
    public final void setRemoteSdp(MilatroCall call, JSONObject json) {
        try {
            String sdpType = json.getString(StringDecoder.decode(3010));
            String sdpDescription = json.getString(StringDecoder.decode(3011));
            String videoDescriptionSdp = sdpDescription;
            int sipMessageType = 1;
            if (sdpType.equalsIgnoreCase(StringDecoder.decode(3012)) || sdpType.equalsIgnoreCase(StringDecoder.decode(3013))) {
                sipMessageType = 1;
            } else if (sdpType.equalsIgnoreCase(StringDecoder.decode(3014)) || sdpType.equalsIgnoreCase(StringDecoder.decode(3015))) {
                sipMessageType = 2;
            } else if (sdpType.equalsIgnoreCase(StringDecoder.decode(3016)) || sdpType.equalsIgnoreCase(StringDecoder.decode(3017))) {
                sipMessageType = 3;
            }
            SdpObserver sdpObserver;
            SessionDescription sdp;
            switch (sipMessageType) {
                // This is the only case that builds the observer with isOffer true, and that flag
                // is what makes DescriptionSetObserver create the answer.
                case 1: // Offer
                    // Only a remote offer builds the observer with isOffer true. That flag
                    // triggers the answer in DescriptionSetObserver.onDescriptionSet.
                    sdpObserver = new DescriptionSetObserver(false, true, call);
                    sdp = new SessionDescription(SessionDescription.Type.OFFER, videoDescriptionSdp);
                    peerConnection.setRemoteDescription(sdpObserver, sdp);
                    return;
                case 2: // Pranswer
                    sdpObserver = new DescriptionSetObserver(false, false, call);
                    sdp = new SessionDescription(SessionDescription.Type.PRANSWER, videoDescriptionSdp);
                    peerConnection.setRemoteDescription(sdpObserver, sdp);
                    return;
                case 3: // Answer
                    sdpObserver = new DescriptionSetObserver(false, false, call);
                    sdp = new SessionDescription(SessionDescription.Type.ANSWER, videoDescriptionSdp);
                    peerConnection.setRemoteDescription(sdpObserver, sdp);
                    return;
                default:
                    return;
            }
        } catch (Exception e) {
            Logger.getLogger(MediaSession.class.getName()).log(Level.SEVERE, null, e);
        }
    }

    /**
     * Builds an IceCandidate from three JSON fields, reading the second one as the m-line index. A
     * missing or wrongly typed field is logged and the candidate is dropped.
     */
    public final void addIceCandidate(JSONObject json) {
        try {
            String id = json.getString(StringDecoder.decode(3018));
            int mLine = json.getInt(StringDecoder.decode(3019));
            String candidate = json.getString(StringDecoder.decode(3020));

            IceCandidate iceCandidate = new IceCandidate(id, mLine, candidate);
            peerConnection.addIceCandidate(iceCandidate);
        } catch (Exception e) {
            Logger.getLogger(MediaSession.class.getName()).log(Level.SEVERE, null, e);
        }
    }

    /**
     * Unlike createAnswer, this does not call the peer connection directly; it posts a CallTask to
     * the client's scheduler.
     */
    public final void createOffer(SdpCallback observer, MediaConstraints constraints) {
        call.client.runOnScheduler(new CallTask(this, 24, observer, constraints));
    }

    /**
     * Called by DescriptionSetObserver after a remote offer has been set, and it needs the
     * connection made by initMedia.
     */
    public final void createAnswer(SdpObserver observer, MediaConstraints constraints) {
        peerConnection.createAnswer(observer, constraints);
    }

    public final void requestStats(MilatroCall.CallStatsListener listener) {
        call.client.runOnScheduler(new DispatchRunnable(16, this, listener));
    }

    /**
     * Replaces the local tracks on the existing peer connection. It removes every sender, disposes
     * the old stream and builds a new stream with a fresh audio track on the shared audio source.
     * With useVideo the camera pipeline is rebuilt as well; without it no video track is added and
     * the capturer is left as it is. initMedia must have run first.
     */
    public final void reconfigureMedia(boolean isOffer, boolean useVideo) {
        // The size is reset to 800x480 on every call and then chosen from the video quality in the
        // same way as in initMedia.
        int height = 480;
        int width = 800;
        call.eglContext = eglContext;

        for (int i = 0; i < rtpSenders.size(); i++) {
            RtpSender rtpSender = rtpSenders.get(i);
            peerConnection.removeTrack(rtpSender);
        }
        rtpSenders.clear();
        localStream.dispose();

        final String STREAM_ID = StringDecoder.decode(3021);
        localStream = peerConnectionFactory.createLocalMediaStream(STREAM_ID + System.currentTimeMillis());
        audioTrack = peerConnectionFactory.createAudioTrack(StringDecoder.decode(3022) + System.currentTimeMillis(), audioSource);
        // Unlike initMedia, where the track always starts enabled, the new audio track starts in
        // the call's current mute state.
        boolean enabled = !call.isMute();
        audioTrack.setEnabled(enabled);
        localStream.addTrack(audioTrack);

        if (useVideo) {
            if (cameraCapturer != null) {
                try {
                    // stopCapture can be interrupted; the thread's interrupt flag is restored and
                    // disposal continues.
                    cameraCapturer.stopCapture();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                cameraCapturer.dispose();
            }
            if (textureHelper != null) {
                textureHelper.dispose();
            }
            if (Camera2Enumerator.isSupported(context.getApplicationContext())) {
                Camera2Enumerator camera2Enumerator = new Camera2Enumerator(context.getApplicationContext());
                cameraCapturer = createCameraCapturer(camera2Enumerator);
            } else {
                Camera1Enumerator camera1Enumerator = new Camera1Enumerator(true);
                cameraCapturer = createCameraCapturer(camera1Enumerator);
            }
            textureHelper = SurfaceTextureHelper.create(StringDecoder.decode(3023), eglContext);
            videoSource = peerConnectionFactory.createVideoSource(cameraCapturer.isScreencast());
            if (call.getVideoQuality() != null) {
                switch (call.getVideoQuality()) {
                    case QUALITY_288P:
                        width = 352;
                        height = 288;
                        break;
                    case QUALITY_720P:
                        width = 1280;
                        height = 720;
                        break;
                    case QUALITY_1080P:
                        width = 1920;
                        height = 1080;
                        break;
                }
            }
            cameraCapturer.initialize(textureHelper, context, new CapturerObserver() {
                @Override
                public void onCapturerStarted(boolean success) {
                    videoSource.getCapturerObserver().onCapturerStarted(success);
                    if (captureListener != null) {
                        captureListener.onCapturerStarted();
                    }
                }

                @Override
                public void onCapturerStopped() {
                    videoSource.getCapturerObserver().onCapturerStopped();
                    if (captureListener != null) {
                        captureListener.onCapturerStopped();
                    }
                }

                @Override
                public void onFrameCaptured(VideoFrame videoFrame) {
                    videoSource.getCapturerObserver().onFrameCaptured(videoFrame);
                    if (snapshotListener != null && capturedFrame == null) {
                        capturedFrame = videoFrame;
                        Bitmap bitmap = MilatroUtils.createBitmapFromFrame(videoFrame);
                        Bitmap nullBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
                        if (!bitmap.sameAs(nullBitmap)) {
                            snapshotListener.onSuccess(bitmap);
                        } else {
                            snapshotListener.onError(new MilatroError(1, StringDecoder.decode(6452)));
                        }
                        snapshotListener = null;
                        capturedFrame = null;
                    }
                }
            });
            cameraCapturer.startCapture(width, height, 30);

            videoTrack = peerConnectionFactory.createVideoTrack(StringDecoder.decode(3024) + System.currentTimeMillis(), videoSource);
            videoTrack.setEnabled(true);
            localStream.addTrack(videoTrack);

            // The call is only ever switched to video here; with useVideo false its video flag is
            // left unchanged.
            call.setVideoCall(true);
        }
        call.localStream = localStream;
        // Uses the same labelling as initMedia: the bare STREAM_ID, not the timestamped stream id.
        List<String> mediaStreamLabels = Collections.singletonList(STREAM_ID);
        if (!MilatroUtils.isEmptyValue(localStream.audioTracks)) {
            for (int i = 0; i < localStream.audioTracks.size(); i++) {
                AudioTrack audioTrack = localStream.audioTracks.get(i);
                RtpSender rtpSender = peerConnection.addTrack(audioTrack, mediaStreamLabels);
                rtpSenders.add(rtpSender);
            }
        }
        if (!MilatroUtils.isEmptyValue(localStream.videoTracks)) {
            for (int i = 0; i < localStream.videoTracks.size(); i++) {
                VideoTrack videoTrack = localStream.videoTracks.get(i);
                RtpSender rtpSender = peerConnection.addTrack(videoTrack, mediaStreamLabels);
                rtpSenders.add(rtpSender);
            }
        }
        if (call.callListener != null) {
            call.callListener.onLocalStream(call);
        }

        // Renegotiates only when isOffer is true, and here the second constraint follows useVideo
        // rather than call.isVideoCall().
        if (isOffer) {
            constraints = new MediaConstraints();
            ConstraintHelper.add(StringDecoder.decode(3025), StringDecoder.decode(3026), constraints.mandatory);
            if (useVideo) {
                ConstraintHelper.add(StringDecoder.decode(3027), StringDecoder.decode(3026), constraints.mandatory);
            } else {
                ConstraintHelper.add(StringDecoder.decode(3027), StringDecoder.decode(3028), constraints.mandatory);
            }
            final SdpObserver internalSdpObserver = new SdpCallback(true, call);
            peerConnection.createOffer(internalSdpObserver, constraints);
        }
    }

    /**
     * Only entries of one stats type that carry a media-type member are counted, and the media
     * type decides whether the call or video fields are filled. Missing counters become 0, and
     * when several entries share a media type the last one iterated wins. The timestamp is the
     * local clock at the time of this call, not the report's own time.
     */
    public static void fillCallStats(MilatroCall.CallStatsListener listener, RTCStatsReport report) {
        MilatroCall.MilatroCallStats stats = new MilatroCall.MilatroCallStats();
        stats.timeStamp = System.currentTimeMillis();
        for (Map.Entry<String, RTCStats> entry : report.getStatsMap().entrySet()) {
            Map<String, Object> members = entry.getValue().getMembers();
            if (entry.getValue().getType().equals(StringDecoder.decode(3003))) {
                String mediaTypeKey = StringDecoder.decode(3004);
                if (members.containsKey(mediaTypeKey)) {
                    String mediaType = (String) members.get(mediaTypeKey);
                    if (mediaType != null) {
                        // The casts assume these member types. intValue keeps only the low 32 bits
                        // of bytesReceived, so 2^32 + 5 bytes reads as 5.
                        BigInteger bytesReceived = (BigInteger) members.get(StringDecoder.decode(3005));
                        Long packetsReceived = (Long) members.get(StringDecoder.decode(3006));
                        Integer packetsLost = (Integer) members.get(StringDecoder.decode(3007));

                        if (mediaType.equals(StringDecoder.decode(3008))) {
                            stats.callBytesReceived = bytesReceived != null ? bytesReceived.intValue() : 0;
                            stats.callPacketsReceived = packetsReceived != null ? packetsReceived.intValue() : 0;
                            stats.callPacketsLost = packetsLost != null ? packetsLost.intValue() : 0;
                        }
                        if (mediaType.equals(StringDecoder.decode(3009))) {
                            stats.videoBytesReceived = bytesReceived != null ? bytesReceived.intValue() : 0;
                            stats.videoPacketsReceived = packetsReceived != null ? packetsReceived.intValue() : 0;
                            stats.videoPacketsLost = packetsLost != null ? packetsLost.intValue() : 0;
                        }
                    }
                }
            }
        }
        // The listener is called even when no entry matched, with the counters left as the new
        // stats object had them.
        listener.onCallStats(stats);
    }

    /**
     * Callbacks from the session to its owner; onSessionDescription receives each local
     * description from DescriptionSetObserver as a typed payload.
     */
    public interface MediaSessionListener {
        void onAddStream(MediaStream mediaStream);

        void onSignalingEvent(MediaEvent mediaEvent);

        void onStatusChanged(int i);

        void onSessionDescription(TypedPayload typedPayload);
    }
}
