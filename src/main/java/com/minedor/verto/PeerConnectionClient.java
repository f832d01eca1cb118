package com.minedor.verto;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.minedor.verto.verto.VertoDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.webrtc.AudioSource;
import org.webrtc.AudioTrack;
import org.webrtc.CameraVideoCapturer;
import org.webrtc.DataChannel;
import org.webrtc.DefaultVideoDecoderFactory;
import org.webrtc.DefaultVideoEncoderFactory;
import org.webrtc.EglBase;
import org.webrtc.IceCandidate;
import org.webrtc.MediaConstraints;
import org.webrtc.MediaStream;
import org.webrtc.MediaStreamTrack;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.RTCStatsCollectorCallback;
import org.webrtc.RTCStatsReport;
import org.webrtc.RtpParameters;
import org.webrtc.RtpSender;
import org.webrtc.RtpTransceiver;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;
import org.webrtc.SurfaceTextureHelper;
import org.webrtc.VideoCapturer;
import org.webrtc.VideoSink;
import org.webrtc.VideoSource;
import org.webrtc.VideoTrack;
import org.webrtc.audio.AudioDeviceModule;
import org.webrtc.audio.JavaAudioDeviceModule;

/**
 * The media engine of a Verto call: one peer connection with the local camera and microphone.
 * Every operation runs in order on one executor thread; events go to the PeerConnectionEvents
 * listener from that thread.
 */
public class PeerConnectionClient implements VertoDialog.RTCEngineLink {
  private static final String TAG = "PCRTCClient";
  private static final String STREAM_ID = "minedor";
  private static final int CAPTURE_FPS = 30;

  /**
   * Events the engine reports, from its executor thread.
   */
  public interface PeerConnectionEvents {
    void onIceCandidate(IceCandidate candidate);

    void onIceCandidatesRemoved(IceCandidate[] candidates);

    void onIceConnected();

    void onIceDisconnected();

    void onConnected();

    void onDisconnected();

    void onPeerConnectionClosed();

    void onPeerConnectionStatsReady(RTCStatsReport report);

    void onPeerConnectionError(String description);
  }

  final ExecutorService executor = Executors.newSingleThreadExecutor();
  private final Context appContext;
  private final EglBase rootEglBase;
  private final PeerConnectionEvents events;
  private final PCObserver pcObserver = new PCObserver(this);
  private final SDPObserver sdpObserver = new SDPObserver(this);

  private PeerConnectionFactory factory;
  private PeerConnection peerConnection;
  private AudioSource audioSource;
  private AudioTrack localAudioTrack;
  private VideoSource videoSource;
  private VideoTrack localVideoTrack;
  private VideoTrack remoteVideoTrack;
  private RtpSender localVideoSender;
  private SurfaceTextureHelper surfaceTextureHelper;
  private VideoCapturer videoCapturer;
  private VideoSink localRender;
  private VideoSink remoteSink;
  private MediaConstraints sdpMediaConstraints;
  private HashMap<String, Object> callParams;
  private VertoDialog vertoDialog;
  private List<IceCandidate> queuedRemoteCandidates;
  private SessionDescription localDescription;
  private Timer statsTimer;
  private boolean isInitiator;
  private boolean videoCallEnabled;
  private boolean isError;
  private boolean videoCapturerStopped;
  private boolean enableAudio = true;
  private boolean renderVideo = true;
  private int videoWidth;
  private int videoHeight;

  public PeerConnectionClient(Context appContext, EglBase eglBase, PeerConnectionEvents events) {
    this.appContext = appContext;
    this.rootEglBase = eglBase;
    this.events = events;
  }

  public void createPeerConnectionFactory(PeerConnectionFactory.Options options) {
    executor.execute(new MultiArgTask(8, this, options));
  }

  /**
   * videoCapturer may be null for an audio call. callParams are the call's parameters (see
   * verto.Utils.callParamsToString).
   */
  public void createPeerConnection(VideoSink localRender, VideoSink remoteSink, VideoCapturer videoCapturer,
      HashMap<String, Object> callParams) {
    this.localRender = localRender;
    this.remoteSink = remoteSink;
    this.videoCapturer = videoCapturer;
    this.callParams = callParams;
    executor.execute(new PeerConnectionTask(this, 0));
  }

  public void close() {
    executor.execute(new PeerConnectionTask(this, 1));
  }

  public void stopVideoSource() {
    executor.execute(new PeerConnectionTask(this, 4));
  }

  public void startVideoSource() {
    executor.execute(new PeerConnectionTask(this, 5));
  }

  public void switchCamera() {
    executor.execute(new PeerConnectionTask(this, 6));
  }

  public void setAudioEnabled(boolean enable) {
    executor.execute(new PeerConnectionFlagTask(this, enable, 0));
  }

  @Override
  public void onDialogMessage(VertoDialog.DialogToEngineMessage message) {
    executor.execute(new MultiArgTask(10, this, message));
  }

  public void enableStatsEvents(boolean enable, int periodMs) {
    if (statsTimer != null) {
      statsTimer.cancel();
      statsTimer = null;
    }
    if (enable) {
      statsTimer = new Timer();
      statsTimer.schedule(new PeerConnectionClient_6(this), 0, periodMs);
    }
  }

  void getStats() {
    if (peerConnection == null || isError) {
      return;
    }
    peerConnection.getStats(new RTCStatsCollectorCallback() {
      @Override
      public void onStatsDelivered(RTCStatsReport report) {
        events.onPeerConnectionStatsReady(report);
      }
    });
  }

  private void reportError(String errorMessage) {
    executor.execute(new MultiArgTask(6, this, errorMessage));
  }

  /**
   * Shown as a toast on the main thread.
   */
  private void showMessage(String message) {
    new Handler(Looper.getMainLooper()).post(new MultiArgTask(4, message, appContext));
  }

  private static boolean flag(HashMap<String, Object> params, String key, boolean fallback) {
    Object value = params == null ? null : params.get(key);
    return value instanceof Boolean ? (Boolean) value : fallback;
  }

  private static int number(HashMap<String, Object> params, String key, int fallback) {
    Object value = params == null ? null : params.get(key);
    return value instanceof Integer && (Integer) value > 0 ? (Integer) value : fallback;
  }

  // --------------------------------------------------------------------
  // Operations, run on the executor thread.

  static void runCreatePeerConnectionFactory(PeerConnectionClient client, PeerConnectionFactory.Options options) {
    client.isError = false;
    PeerConnectionFactory.initialize(
        PeerConnectionFactory.InitializationOptions.builder(client.appContext).createInitializationOptions());
    AudioDeviceModule audioDeviceModule = JavaAudioDeviceModule.builder(client.appContext).createAudioDeviceModule();
    EglBase.Context eglContext = client.rootEglBase.getEglBaseContext();
    client.factory = PeerConnectionFactory.builder()
        .setOptions(options)
        .setAudioDeviceModule(audioDeviceModule)
        .setVideoEncoderFactory(new DefaultVideoEncoderFactory(eglContext, true, false))
        .setVideoDecoderFactory(new DefaultVideoDecoderFactory(eglContext))
        .createPeerConnectionFactory();
    // The factory holds its own reference to the module.
    audioDeviceModule.release();
  }

  static void runCreatePeerConnection(PeerConnectionClient client) {
    if (client.factory == null || client.isError) {
      return;
    }
    client.isInitiator = flag(client.callParams, "isInitiator", true);
    client.videoCallEnabled = flag(client.callParams, "videoCallEnabled", true) && client.videoCapturer != null;
    client.videoWidth = number(client.callParams, "camWidth", 640);
    client.videoHeight = number(client.callParams, "camHeight", 480);
    client.queuedRemoteCandidates = new ArrayList<IceCandidate>();
    client.localDescription = null;

    client.sdpMediaConstraints = new MediaConstraints();
    client.sdpMediaConstraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveAudio", "true"));
    client.sdpMediaConstraints.mandatory.add(
        new MediaConstraints.KeyValuePair("OfferToReceiveVideo", Boolean.toString(client.videoCallEnabled)));

    // Verto sends no candidates of its own: the offer goes out once gathering is complete.
    PeerConnection.RTCConfiguration rtcConfig =
        new PeerConnection.RTCConfiguration(new ArrayList<PeerConnection.IceServer>());
    rtcConfig.sdpSemantics = PeerConnection.SdpSemantics.UNIFIED_PLAN;
    rtcConfig.continualGatheringPolicy = PeerConnection.ContinualGatheringPolicy.GATHER_ONCE;
    client.peerConnection = client.factory.createPeerConnection(rtcConfig, client.pcObserver);
    if (client.peerConnection == null) {
      client.reportError("Failed to create the peer connection.");
      return;
    }

    List<String> streamIds = Collections.singletonList(STREAM_ID);
    if (client.videoCallEnabled) {
      client.localVideoSender = client.peerConnection.addTrack(client.createVideoTrack(), streamIds);
      for (RtpTransceiver transceiver : client.peerConnection.getTransceivers()) {
        MediaStreamTrack track = transceiver.getReceiver().track();
        if (track instanceof VideoTrack) {
          client.remoteVideoTrack = (VideoTrack) track;
          client.remoteVideoTrack.setEnabled(client.renderVideo);
          client.remoteVideoTrack.addSink(client.remoteSink);
          break;
        }
      }
    }
    client.audioSource = client.factory.createAudioSource(new MediaConstraints());
    client.localAudioTrack = client.factory.createAudioTrack("audio0", client.audioSource);
    client.localAudioTrack.setEnabled(client.enableAudio);
    client.peerConnection.addTrack(client.localAudioTrack, streamIds);
  }

  private VideoTrack createVideoTrack() {
    surfaceTextureHelper = SurfaceTextureHelper.create("CaptureThread", rootEglBase.getEglBaseContext());
    videoSource = factory.createVideoSource(videoCapturer.isScreencast());
    videoCapturer.initialize(surfaceTextureHelper, appContext, videoSource.getCapturerObserver());
    videoCapturer.startCapture(videoWidth, videoHeight, CAPTURE_FPS);
    videoCapturerStopped = false;
    localVideoTrack = factory.createVideoTrack("video0", videoSource);
    localVideoTrack.setEnabled(renderVideo);
    localVideoTrack.addSink(localRender);
    return localVideoTrack;
  }

  static void runClose(PeerConnectionClient client) {
    if (client.statsTimer != null) {
      client.statsTimer.cancel();
      client.statsTimer = null;
    }
    if (client.peerConnection != null) {
      client.peerConnection.dispose();
      client.peerConnection = null;
    }
    if (client.audioSource != null) {
      client.audioSource.dispose();
      client.audioSource = null;
    }
    if (client.videoCapturer != null) {
      try {
        client.videoCapturer.stopCapture();
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
      }
      client.videoCapturerStopped = true;
      client.videoCapturer.dispose();
      client.videoCapturer = null;
    }
    if (client.videoSource != null) {
      client.videoSource.dispose();
      client.videoSource = null;
    }
    if (client.surfaceTextureHelper != null) {
      client.surfaceTextureHelper.dispose();
      client.surfaceTextureHelper = null;
    }
    if (client.factory != null) {
      client.factory.dispose();
      client.factory = null;
    }
    client.localAudioTrack = null;
    client.localVideoTrack = null;
    client.remoteVideoTrack = null;
    client.localVideoSender = null;
    client.vertoDialog = null;
    client.events.onPeerConnectionClosed();
  }

  static void runCreateOffer(PeerConnectionClient client) {
    if (client.peerConnection != null && !client.isError) {
      client.isInitiator = true;
      client.peerConnection.createOffer(client.sdpObserver, client.sdpMediaConstraints);
    }
  }

  static void runCreateAnswer(PeerConnectionClient client) {
    if (client.peerConnection != null && !client.isError) {
      client.isInitiator = false;
      client.peerConnection.createAnswer(client.sdpObserver, client.sdpMediaConstraints);
    }
  }

  static void runStopVideoSource(PeerConnectionClient client) {
    if (client.videoCapturer != null && !client.videoCapturerStopped) {
      try {
        client.videoCapturer.stopCapture();
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
      }
      client.videoCapturerStopped = true;
    }
  }

  static void runStartVideoSource(PeerConnectionClient client) {
    if (client.videoCapturer != null && client.videoCapturerStopped) {
      client.videoCapturer.startCapture(client.videoWidth, client.videoHeight, CAPTURE_FPS);
      client.videoCapturerStopped = false;
    }
  }

  static void runSwitchCamera(PeerConnectionClient client) {
    if (client.videoCapturer instanceof CameraVideoCapturer && client.videoCallEnabled && !client.isError) {
      ((CameraVideoCapturer) client.videoCapturer).switchCamera(new CameraVideoCapturer.CameraSwitchHandler() {
        @Override
        public void onCameraSwitchDone(boolean isFrontCamera) {
        }

        @Override
        public void onCameraSwitchError(String errorDescription) {
          client.showMessage(errorDescription);
        }
      });
    }
  }

  static void runSetAudioEnabled(PeerConnectionClient client, boolean enable) {
    client.enableAudio = enable;
    if (client.localAudioTrack != null) {
      client.localAudioTrack.setEnabled(enable);
    }
  }

  static void runSetVideoEnabled(PeerConnectionClient client, boolean enable) {
    client.renderVideo = enable;
    if (client.localVideoTrack != null) {
      client.localVideoTrack.setEnabled(enable);
    }
    if (client.remoteVideoTrack != null) {
      client.remoteVideoTrack.setEnabled(enable);
    }
  }

  static void runShowMessage(Context context, String message) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
  }

  static void runRemoveRemoteIceCandidates(PeerConnectionClient client, IceCandidate[] candidates) {
    if (client.peerConnection == null || client.isError) {
      return;
    }
    client.drainCandidates();
    client.peerConnection.removeIceCandidates(candidates);
  }

  /**
   * Only the first error reaches the listener.
   */
  static void runReportError(PeerConnectionClient client, String errorMessage) {
    if (!client.isError) {
      client.isError = true;
      client.events.onPeerConnectionError(errorMessage);
    }
  }

  /**
   * Candidates that come before the remote description wait in the queue.
   */
  static void runAddRemoteIceCandidate(PeerConnectionClient client, IceCandidate candidate) {
    if (client.peerConnection == null || client.isError) {
      return;
    }
    if (client.queuedRemoteCandidates != null) {
      client.queuedRemoteCandidates.add(candidate);
    } else {
      client.peerConnection.addIceCandidate(candidate);
    }
  }

  private void drainCandidates() {
    if (queuedRemoteCandidates != null) {
      for (IceCandidate candidate : queuedRemoteCandidates) {
        peerConnection.addIceCandidate(candidate);
      }
      queuedRemoteCandidates = null;
    }
  }

  static void runSetRemoteDescription(PeerConnectionClient client, SessionDescription sdp) {
    if (client.peerConnection == null || client.isError) {
      return;
    }
    client.peerConnection.setRemoteDescription(client.sdpObserver, sdp);
  }

  static void runHandleDialogMessage(PeerConnectionClient client, VertoDialog.DialogToEngineMessage message) {
    switch (message.type) {
      case CREATE_OFFER:
        client.vertoDialog = message.dialog;
        runCreateOffer(client);
        break;
      case REMOTE_SDP:
        SessionDescription.Type type = client.isInitiator ? SessionDescription.Type.ANSWER : SessionDescription.Type.OFFER;
        runSetRemoteDescription(client, new SessionDescription(type, message.sdp));
        break;
      case HANGUP:
        runClose(client);
        break;
    }
  }

  static void runSetVideoMaxBitrate(PeerConnectionClient client, Integer maxBitrateKbps) {
    if (client.peerConnection == null || client.localVideoSender == null || client.isError) {
      return;
    }
    RtpParameters parameters = client.localVideoSender.getParameters();
    for (RtpParameters.Encoding encoding : parameters.encodings) {
      encoding.maxBitrateBps = maxBitrateKbps == null ? null : maxBitrateKbps * 1000;
    }
    client.localVideoSender.setParameters(parameters);
  }

  /**
   * The offer, with every local candidate in it, goes to the dialog as the invite.
   */
  private void sendLocalDescription() {
    if (peerConnection == null || isError || vertoDialog == null || !isInitiator) {
      return;
    }
    SessionDescription sdp = peerConnection.getLocalDescription();
    if (sdp != null) {
      vertoDialog.sendInvite(sdp.description);
    }
  }

  static class PCObserver implements PeerConnection.Observer {
    final PeerConnectionClient client;

    PCObserver(PeerConnectionClient client) {
      this.client = client;
    }

    @Override
    public void onIceCandidate(IceCandidate candidate) {
      client.executor.execute(new MultiArgTask(2, this, candidate));
    }

    @Override
    public void onIceCandidatesRemoved(IceCandidate[] candidates) {
      client.executor.execute(new MultiArgTask(0, this, candidates));
    }

    @Override
    public void onIceConnectionChange(PeerConnection.IceConnectionState newState) {
      client.executor.execute(new MultiArgTask(1, this, newState));
    }

    @Override
    public void onConnectionChange(PeerConnection.PeerConnectionState newState) {
      client.executor.execute(new MultiArgTask(3, this, newState));
    }

    @Override
    public void onIceGatheringChange(PeerConnection.IceGatheringState newState) {
      if (newState == PeerConnection.IceGatheringState.COMPLETE) {
        client.executor.execute(new Runnable() {
          @Override
          public void run() {
            client.sendLocalDescription();
          }
        });
      }
    }

    @Override
    public void onSignalingChange(PeerConnection.SignalingState newState) {
    }

    @Override
    public void onIceConnectionReceivingChange(boolean receiving) {
    }

    @Override
    public void onAddStream(MediaStream stream) {
    }

    @Override
    public void onRemoveStream(MediaStream stream) {
    }

    @Override
    public void onDataChannel(DataChannel dataChannel) {
    }

    @Override
    public void onRenegotiationNeeded() {
    }

    static void runIceCandidate(PCObserver observer, IceCandidate candidate) {
      observer.client.events.onIceCandidate(candidate);
    }

    static void runIceCandidatesRemoved(PCObserver observer, IceCandidate[] candidates) {
      observer.client.events.onIceCandidatesRemoved(candidates);
    }

    static void runIceConnectionChange(PCObserver observer, PeerConnection.IceConnectionState newState) {
      if (newState == PeerConnection.IceConnectionState.CONNECTED) {
        observer.client.events.onIceConnected();
      } else if (newState == PeerConnection.IceConnectionState.DISCONNECTED) {
        observer.client.events.onIceDisconnected();
      } else if (newState == PeerConnection.IceConnectionState.FAILED) {
        runReportError(observer.client, "ICE connection failed.");
      }
    }

    static void runConnectionChange(PCObserver observer, PeerConnection.PeerConnectionState newState) {
      if (newState == PeerConnection.PeerConnectionState.CONNECTED) {
        observer.client.events.onConnected();
      } else if (newState == PeerConnection.PeerConnectionState.DISCONNECTED) {
        observer.client.events.onDisconnected();
      } else if (newState == PeerConnection.PeerConnectionState.FAILED) {
        runReportError(observer.client, "DTLS connection failed.");
      }
    }
  }

  static class SDPObserver implements SdpObserver {
    final PeerConnectionClient client;

    SDPObserver(PeerConnectionClient client) {
      this.client = client;
    }

    @Override
    public void onCreateSuccess(SessionDescription sdp) {
      if (client.localDescription != null) {
        client.reportError("Multiple SDP create.");
        return;
      }
      client.localDescription = sdp;
      if (client.peerConnection != null && !client.isError) {
        client.peerConnection.setLocalDescription(this, sdp);
      }
    }

    @Override
    public void onSetSuccess() {
      client.executor.execute(new DispatchTask(this, 1));
    }

    @Override
    public void onCreateFailure(String error) {
      client.reportError("createSDP error: " + error);
    }

    @Override
    public void onSetFailure(String error) {
      client.reportError("setSDP error: " + error);
    }

    /**
     * After the remote description the queued candidates go in and the upload limit of the call
     * ("upKps") is applied. A remote offer is answered.
     */
    static void runSetSuccess(SDPObserver observer) {
      PeerConnectionClient client = observer.client;
      if (client.peerConnection == null || client.isError) {
        return;
      }
      if (client.peerConnection.getRemoteDescription() == null) {
        return;
      }
      if (!client.isInitiator && client.peerConnection.getLocalDescription() == null) {
        runCreateAnswer(client);
        return;
      }
      client.drainCandidates();
      Object upKps = client.callParams == null ? null : client.callParams.get("upKps");
      if (upKps instanceof Integer) {
        runSetVideoMaxBitrate(client, (Integer) upKps);
      }
    }
  }
}
