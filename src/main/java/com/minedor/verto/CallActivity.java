package com.minedor.verto;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.minedor.MineDor;
import com.minedor.R;
import com.minedor.configs.Config;
import com.minedor.verto.ui.BaseActivity;
import com.minedor.verto.verto.VertoDialog;
import com.minedor.verto.verto.VertoOptions;

import java.util.HashMap;

import org.webrtc.Camera1Enumerator;
import org.webrtc.Camera2Enumerator;
import org.webrtc.CameraEnumerator;
import org.webrtc.EglBase;
import org.webrtc.IceCandidate;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.RTCStatsReport;
import org.webrtc.RendererCommon;
import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoCapturer;

/**
 * The Verto video call screen that FrgmtVideoCall opens: it logs in to the Verto server that
 * device registration gave (MineDor config socketUrl, MineDor username and password), calls the
 * video call flow, shows the agent full screen and the own camera small, and hangs up.
 */
public class CallActivity extends BaseActivity implements AppRTCClient.SignalingEvents, VertoDialog.Callbacks,
    PeerConnectionClient.PeerConnectionEvents {

  private EglBase eglBase;
  private SurfaceViewRenderer pipRenderer;
  private SurfaceViewRenderer fullscreenRenderer;
  private View toggleMicButton;
  private PeerConnectionClient peerConnectionClient;
  private VertoWebSocketClient vertoClient;
  private VertoDialog vertoDialog;
  private AppRTCAudioManager audioManager;
  private boolean micEnabled = true;
  private boolean callEnded = false;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Thread.setDefaultUncaughtExceptionHandler(new UnhandledExceptionHandler(this));
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    setContentView(R.layout.activity_call_callorder);

    eglBase = EglBase.create();
    pipRenderer = findViewById(R.id.pip_video_view);
    fullscreenRenderer = findViewById(R.id.fullscreen_video_view);
    pipRenderer.init(eglBase.getEglBaseContext(), null);
    pipRenderer.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FIT);
    pipRenderer.setZOrderMediaOverlay(true);
    pipRenderer.setEnableHardwareScaler(true);
    pipRenderer.setMirror(true);
    fullscreenRenderer.init(eglBase.getEglBaseContext(), null);
    fullscreenRenderer.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FILL);

    findViewById(R.id.button_call_disconnect).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        disconnect();
      }
    });
    findViewById(R.id.button_call_switch_camera).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        peerConnectionClient.switchCamera();
      }
    });
    toggleMicButton = findViewById(R.id.button_call_toggle_mic);
    toggleMicButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        micEnabled = !micEnabled;
        peerConnectionClient.setAudioEnabled(micEnabled);
        // Full alpha marks the microphone on, 0.3 muted.
        toggleMicButton.setAlpha(micEnabled ? 1.0f : 0.3f);
      }
    });

    peerConnectionClient = new PeerConnectionClient(getApplicationContext(), eglBase, this);
    peerConnectionClient.createPeerConnectionFactory(new PeerConnectionFactory.Options());
    audioManager = AppRTCAudioManager.create(getApplicationContext());
    audioManager.start();
    connectToCallService();
  }

  @Override
  public void connectToCallService() {
    VertoOptions vertoOptions = new VertoOptions(this, MineDor.instance.getConfig().socketUrl,
        MineDor.instance.username, MineDor.instance.password);
    vertoClient = new VertoWebSocketClient(this, this, vertoOptions);
  }

  /**
   * The retry of the try-again dialog: a new engine and a new login.
   */
  @Override
  public void getDeviceId_2() {
    callEnded = false;
    peerConnectionClient.createPeerConnectionFactory(new PeerConnectionFactory.Options());
    connectToCallService();
  }

  private void startCall() {
    if (callEnded || vertoClient == null || vertoDialog != null) {
      return;
    }
    boolean videoEnabled = MineDor.instance.callMode != MineDor.CallMode.AUDIO;
    HashMap<String, Object> params = new HashMap<String, Object>();
    params.put("isInitiator", true);
    params.put("audioCallEnabled", true);
    params.put("videoCallEnabled", videoEnabled);
    params.put("dataChannelEnabled", false);
    params.put("camWidth", 640);
    params.put("camHeight", 480);
    params.put("destination_number", MineDor.instance.getConfig().videoCallFlow);
    params.put("caller_id_name", MineDor.instance.getUserInfo().getUsername());
    params.put("caller_id_number", MineDor.instance.getUserInfo().getPhoneNumber());
    peerConnectionClient.createPeerConnection(pipRenderer, fullscreenRenderer,
        videoEnabled ? createCameraCapturer() : null, params);
    vertoDialog = vertoClient.newCall(params, peerConnectionClient);
  }

  /**
   * The front camera when there is one, else the first camera that opens.
   */
  private VideoCapturer createCameraCapturer() {
    CameraEnumerator enumerator = Camera2Enumerator.isSupported(this)
        ? new Camera2Enumerator(this) : new Camera1Enumerator(true);
    for (String deviceName : enumerator.getDeviceNames()) {
      if (enumerator.isFrontFacing(deviceName)) {
        VideoCapturer capturer = enumerator.createCapturer(deviceName, null);
        if (capturer != null) {
          return capturer;
        }
      }
    }
    for (String deviceName : enumerator.getDeviceNames()) {
      VideoCapturer capturer = enumerator.createCapturer(deviceName, null);
      if (capturer != null) {
        return capturer;
      }
    }
    return null;
  }

  /**
   * Ends the call and the login; the screen stays.
   */
  private void releaseCall() {
    if (vertoDialog != null) {
      vertoDialog.hangup(null);
      vertoDialog = null;
    }
    if (vertoClient != null) {
      vertoClient.disconnectFromRoom();
      vertoClient = null;
    }
    peerConnectionClient.close();
  }

  private void disconnect() {
    if (callEnded) {
      return;
    }
    callEnded = true;
    releaseCall();
    audioManager.stop();
    MineDor.isInCall = false;
    finish();
  }

  private void onCallError() {
    if (callEnded) {
      return;
    }
    callEnded = true;
    releaseCall();
    showTryAgainDialog();
  }

  @Override
  public void doCloseDialog() {
    callEnded = false;
    disconnect();
  }

  @Override
  public void onBackPressed() {
    disconnect();
  }

  @Override
  protected void onPause() {
    super.onPause();
    peerConnectionClient.stopVideoSource();
  }

  @Override
  protected void onResume() {
    super.onResume();
    peerConnectionClient.startVideoSource();
  }

  @Override
  protected void onDestroy() {
    disconnect();
    pipRenderer.release();
    fullscreenRenderer.release();
    eglBase.release();
    super.onDestroy();
  }

  // AppRTCClient.SignalingEvents, from the signaling thread.

  @Override
  public void onLoggedIn() {
    runOnUiThread(new Runnable() {
      @Override
      public void run() {
        startCall();
      }
    });
  }

  /**
   * A call that the far end drops right after answering is placed again, once, when the recall
   * listener moves it to another flow.
   */
  @Override
  public void onReject(boolean rejected) {
    if (rejected && MineDor.instance.callVertoListener != null) {
      Config config = MineDor.instance.getConfig();
      String flow = config.videoCallFlow;
      MineDor.instance.callVertoListener.onRecall();
      MineDor.instance.needRecall = !TextUtils.equals(flow, config.videoCallFlow);
    }
  }

  @Override
  public void onChannelClose() {
    runOnUiThread(new Runnable() {
      @Override
      public void run() {
        disconnect();
      }
    });
  }

  @Override
  public void onChannelError(final String description) {
    runOnUiThread(new Runnable() {
      @Override
      public void run() {
        onCallError();
      }
    });
  }

  // VertoDialog.Callbacks

  @Override
  public void onDialogState(final VertoDialog dialog, final VertoDialog.State state) {
    if (state != VertoDialog.State.HANGUP) {
      return;
    }
    runOnUiThread(new Runnable() {
      @Override
      public void run() {
        if (callEnded || dialog != vertoDialog) {
          return;
        }
        vertoDialog = null;
        if (MineDor.instance.needRecall) {
          MineDor.instance.needRecall = false;
          peerConnectionClient.createPeerConnectionFactory(new PeerConnectionFactory.Options());
          startCall();
        } else {
          disconnect();
        }
      }
    });
  }

  // PeerConnectionClient.PeerConnectionEvents, from the engine's thread.

  /**
   * Verto carries the candidates in the SDP, so single candidates are not sent.
   */
  @Override
  public void onIceCandidate(IceCandidate candidate) {
  }

  @Override
  public void onIceCandidatesRemoved(IceCandidate[] candidates) {
  }

  @Override
  public void onIceConnected() {
  }

  @Override
  public void onIceDisconnected() {
  }

  @Override
  public void onConnected() {
  }

  @Override
  public void onDisconnected() {
  }

  @Override
  public void onPeerConnectionClosed() {
  }

  @Override
  public void onPeerConnectionStatsReady(RTCStatsReport report) {
  }

  @Override
  public void onPeerConnectionError(final String description) {
    runOnUiThread(new Runnable() {
      @Override
      public void run() {
        onCallError();
      }
    });
  }
}
