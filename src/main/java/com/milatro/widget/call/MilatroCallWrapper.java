/*
 * Keeps one shared session for the current call screen. An outgoing call is built by
 * initializedOutgoingCall and placed by makeCall. An incoming call is handed in through
 * initializedIncomingCall and then driven by initAnswer and answer. Each control method first
 * checks that the SDK call object matching isVideoCall exists, then acts on it and records the
 * result in its own flags. SDK callbacks are posted to the UI thread, where they update
 * callStatus, start the call clock and stats polling once signaling and media agree, and finally
 * call release(). Stats samples are turned into a kbit/s figure and a five-level network rating
 * for the listener.
 */
package com.milatro.widget.call;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.Toast;

import com.milatro.call.CallType;
import com.milatro.call.MilatroCall;
import com.milatro.call.MilatroCall2;
import com.milatro.call.VideoQuality;
import com.milatro.common.MilatroAudioManager;
import com.milatro.exception.MilatroError;
import com.milatro.listener.StatusListener;
import com.milatro.video.MilatroVideoTrack;
import com.milatro.widget.R;
import com.milatro.widget.MilatroListener;
import com.milatro.widget.MilatroWidget;
import com.milatro.widget.call.receiver.GSMCallStateReceiver;
import com.milatro.widget.common.AudioManagerUtils;
import com.milatro.widget.common.DateTimeUtils;
import com.milatro.widget.common.NotificationService;
import com.milatro.widget.common.Notify;
import com.milatro.widget.common.Utils;
import com.milatro.widget.common.custom_view.scanner_view.ScanViewConfig;
import com.milatro.widget.common.custom_view.scanner_view.ScannerOverlayView;
import com.milatro.widget.common.event.EventManager;
import com.milatro.widget.common.event.EventReceiver;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import app.strings.ngun;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.Camera1Enumerator;
import org.webrtc.Camera2Enumerator;
import org.webrtc.CameraEnumerator;
import org.webrtc.RendererCommon;

/**
 * Process-wide holder of the single active call. It drives either a MilatroCall (audio) or a
 * MilatroCall2 (video), chosen by isVideoCall, and forwards call, audio and network events to the
 * UI listener. release() discards the instance, so every call starts from fresh default state.
 */
public class MilatroCallWrapper {
    /**
     * Null until getInstance first runs, and null again after release(). It is volatile so the
     * unsynchronized check in getInstance never sees a half-built wrapper.
     */
    private static volatile MilatroCallWrapper instance = null;

    /**
     * Holds the application context, so the long-lived singleton keeps no activity alive; it is
     * also why the call screen is launched with a new-task flag.
     */
    final Context context;
    private final MilatroWidget milatroWidget;
    final AudioManagerUtils audioManagerUtils;
    /**
     * Registered in the constructor and unregistered in release(), so each wrapper listens for
     * telephony changes only for as long as it is the current instance.
     */
    private final EventReceiver phoneStateReceiver;

    /**
     * Only one of these two is set for a call, chosen by isVideoCall; every control method and
     * view getter reads the one that matches. release() clears both.
     */
    MilatroCall milatroCall;
    MilatroCall2 milatroCall2;

    CallConfig callConfig;
    /**
     * UI listener supplied through registerEvent. Every notification checks it for null, so events
     * that arrive before registration are silently dropped.
     */
    OnCallListener listener;
    /**
     * Caller's listener from initializedOutgoingCall. It is told about success when signaling
     * reaches CALLING, and about errors from makeCall or the SDK's onError callback.
     */
    StatusListener makeCallListener;

    /**
     * Picks which SDK object, which listener set, which audio routing rules and which stats type
     * apply; set by the initialize methods before anything else runs.
     */
    boolean isVideoCall = false;
    /**
     * The user's speaker choice, starting true for video calls and false for audio calls. On audio
     * calls it is restored whenever the route returns to earpiece or speaker.
     */
    private boolean isSpeakerOn = false;
    private boolean isVideoEnable = false;
    private boolean isMicOn = true;
    /**
     * Decides whether getName shows the caller or the callee, and lets a connected media state
     * start an audio call even though no ANSWERED signal has arrived.
     */
    private boolean isIncomingCall = false;

    /**
     * False while a camera switch is waiting for the SDK's answer. getCameraName also sets it to
     * whether both a front and a rear camera id were found.
     */
    boolean canSwitch = true;
    private boolean isFrontCamera = true;
    /**
     * Set when the capture session reports that it stopped; resumeVideo only acts while this is
     * true and clears it.
     */
    private boolean needResumeVideo = false;

    /**
     * Last signaling and media states seen for each SDK type. The ANSWERED handler reads the media
     * field and the media handler reads the signaling field, so the call starts on whichever of
     * the two arrives second.
     */
    MilatroCall.SignalingState callSignalingState = MilatroCall.SignalingState.CALLING;
    MilatroCall.MediaState callMediaState = MilatroCall.MediaState.DISCONNECTED;
    MilatroCall2.SignalingState call2SignalingState = MilatroCall2.SignalingState.CALLING;
    MilatroCall2.MediaState call2MediaState = MilatroCall2.MediaState.DISCONNECTED;
    CallStatus callStatus = CallStatus.CALLING;

    /**
     * timer ticks the call clock once a second; statsTimer polls stats every two seconds. Both are
     * created lazily in callStarted and cancelled in release().
     */
    private Timer timer;
    private Timer statsTimer;

    /**
     * Previous stats sample: time in seconds and cumulative received bytes. A zero time means no
     * sample has been taken yet, so the first poll only seeds these two fields.
     */
    private double prevCallTimestamp = 0;
    private long prevCallBytes = 0;
    /**
     * Last measured receive rate in kbit/s, rounded to a whole number and clamped at zero before
     * it is displayed.
     */
    private BigDecimal callBw = BigDecimal.valueOf(0);

    /**
     * Camera device ids filled in by getCameraName; an empty string means no camera of that facing
     * was found.
     */
    String frontCameraName = "";
    String rearCameraName = "";

    /**
     * Network rating passed to onCallNetwork. calculateCallBandwidth picks it from callBw, and
     * NO_CONNECT is the result whenever no threshold matches.
     */
    public enum NetworkState {
        NO_CONNECT,
        POOR,
        AVERAGE,
        GOOD,
        EXCELLENT
    }

    public MilatroCallWrapper(Context context) {
        // Builds the shared audio helper and routes its device-change events through the UI thread
        // before any call starts, then subscribes to telephony state broadcasts.
        this.context = context.getApplicationContext();
        this.audioManagerUtils = AudioManagerUtils.getInstance(context);
        audioManagerUtils.setAudioEvents(device -> invokeSpeakerChangeOnUi(device));
        this.milatroWidget = MilatroWidget.getInstance(context);
        phoneStateReceiver = new EventReceiver() {
            @Override
            public void onReceive(Intent intent) {
                String state = intent.getStringExtra("com.milatro.widget.param.telephony_state");
                if (state != null) {
                    // When a cellular call goes off-hook, the app call is hung up and the user is
                    // told why. Calls that have already ended, are busy, or are still unanswered
                    // incoming calls are left alone.
                    if (GSMCallStateReceiver.PhoneState.getState(state) == GSMCallStateReceiver.PhoneState.OFFHOOK) {
                        if (callStatus != CallStatus.ENDED && callStatus != CallStatus.BUSY && callStatus != CallStatus.INCOMING) {
                            endCall(true, "End by phone state change to offhook");
                            Utils.reportMessage(context, context.getString(R.string.milatro_end_call_by_gsm));
                        }
                    }
                }
            }
        };
        EventManager.getInstance().registerEvent(phoneStateReceiver, Notify.TELEPHONY_STATE_CHANGE.getValue());
    }

    /**
     * Double-checked locking: the outer read is the fast path, and the second check inside the
     * lock stops two threads from each building an instance.
     */
    public static MilatroCallWrapper getInstance(Context context) {
        if (instance == null) {
            synchronized (MilatroCallWrapper.class) {
                if (instance == null) {
                    instance = new MilatroCallWrapper(context);
                }
            }
        }
        return instance;
    }

    private void handleResponse(String action, boolean success, String message) {
        // Only a failure has an effect: the message reaches the listener's onError and the whole
        // session is released. A success, and the action name, change nothing.
        if (!success) {
            if (listener != null) {
                listener.onError(message);
            }
            release();
        }
    }

    private boolean isCallNotInitialized() {
        // Checks the SDK object that matches isVideoCall and reports an error to the listener when
        // it is missing; the callers then report ENDED and call release().
        boolean isNull = !isVideoCall ? milatroCall == null : milatroCall2 == null;
        if (isNull) {
            if (listener != null) {
                listener.onError("call is not initialized");
            }
        }
        return isNull;
    }

    private void invokeSpeakerChange(MilatroAudioManager.AudioDevice device) {
        device.name();
        // On video calls audio stays on the loudspeaker unless a wired headset or Bluetooth takes
        // over; an earpiece event also forces the speaker on.
        if (isVideoCall) {
            switch (device) {
                case WIRED_HEADSET:
                    audioManagerUtils.setSpeakerphoneOn(false);
                    break;
                case BLUETOOTH:
                    audioManagerUtils.setBluetoothScoOn(true);
                    break;
                case EARPIECE:
                case SPEAKER_PHONE:
                    audioManagerUtils.setSpeakerphoneOn(true);
                    break;
                default:
                    break;
            }
        } else {
            // On audio calls Bluetooth is routed over SCO and a wired headset takes audio off the
            // speaker. Earpiece or speaker events restore the user's own choice from isSpeakerOn.
            switch (device) {
                case WIRED_HEADSET:
                case BLUETOOTH:
                    if (device == MilatroAudioManager.AudioDevice.BLUETOOTH) {
                        audioManagerUtils.setBluetoothScoOn(true);
                    } else {
                        audioManagerUtils.setSpeakerphoneOn(false);
                    }
                    break;
                case EARPIECE:
                case SPEAKER_PHONE:
                    audioManagerUtils.setSpeakerphoneOn(isSpeakerOn);
                    break;
                default:
                    break;
            }
        }
        // The listener is told about the reported device even in the default case, where no
        // routing change was made.
        if (listener != null) {
            listener.onSpeakerChange(device);
        }
    }

    private void invokeSpeakerChangeOnUi(MilatroAudioManager.AudioDevice device) {
        // Device events from the audio helper may arrive on another thread, so routing and
        // listener updates are posted to the UI thread.
        Utils.runOnUiThread(() -> invokeSpeakerChange(device));
    }

    private void calculateCallBandwidth(CallConfig.TimeBandwidthStyle bandwidthStyle) {
        // Stays NO_CONNECT when callBw is zero or below, and when STYLE_2 falls under its lower
        // threshold.
        NetworkState state = NetworkState.NO_CONNECT;
        // Voice-byte ratings use thresholds of tens of kbit/s, while video-byte ratings use
        // hundreds to thousands.
        if (bandwidthStyle.isUseVoiceBytes()) {
            // STYLE_2 has only two rated levels: a voice rate of 10 gives EXCELLENT, 5 gives
            // AVERAGE and 3 gives NO_CONNECT.
            if (bandwidthStyle == CallConfig.TimeBandwidthStyle.STYLE_2) {
                if (callBw.longValue() > 9) {
                    state = NetworkState.EXCELLENT;
                } else if (callBw.longValue() >= 4.5) {
                    state = NetworkState.AVERAGE;
                }
            } else {
                // STYLE_1 voice bands: 1 to 14 is POOR, 15 to 25 AVERAGE, 26 to 34 GOOD, and 35 or
                // more EXCELLENT.
                if (callBw.longValue() > 0) {
                    if (callBw.longValue() < 15) {
                        state = NetworkState.POOR;
                    } else if (callBw.longValue() >= 35) {
                        state = NetworkState.EXCELLENT;
                    } else {
                        state = callBw.longValue() <= 25 ? NetworkState.AVERAGE : NetworkState.GOOD;
                    }
                }
            }
        } else {
            if (bandwidthStyle == CallConfig.TimeBandwidthStyle.STYLE_2) {
                // STYLE_2 video bands: above 300 is EXCELLENT, 150 to 300 is AVERAGE, and anything
                // lower is NO_CONNECT.
                if (callBw.longValue() > 300) {
                    state = NetworkState.EXCELLENT;
                } else if (callBw.longValue() >= 150) {
                    state = NetworkState.AVERAGE;
                }
            } else {
                // STYLE_1 video bands: 1 to 499 is POOR, 500 to 864 AVERAGE, 865 to 1499 GOOD, and
                // 1500 or more EXCELLENT. For example, 195 kbit/s is rated POOR.
                if (callBw.longValue() > 0) {
                    if (callBw.longValue() < 500) {
                        state = NetworkState.POOR;
                    } else if (callBw.longValue() >= 1500) {
                        state = NetworkState.EXCELLENT;
                    } else {
                        state = callBw.longValue() < 865 ? NetworkState.AVERAGE : NetworkState.GOOD;
                    }
                }
            }
        }
        // A negative rate, which happens when the received-byte count is lower than in the
        // previous sample, is shown as zero; the rating above already treated it as NO_CONNECT.
        if (callBw.longValue() < 0) callBw = BigDecimal.valueOf(0);
        String bandwidthText = context.getString(R.string.kb_s, callBw);
        // From 1024 kbit/s up, the text switches to the Mbit/s string with two decimals, rounded
        // half up. For example, 1536 kbit/s is shown as 1.50.
        if (callBw.longValue() >= 1024) {
            BigDecimal value = callBw.divide(BigDecimal.valueOf(1024), 2, RoundingMode.HALF_UP);
            bandwidthText = context.getString(R.string.mb_s, value);
        }

        if (listener != null) {
            listener.onCallNetwork(state, bandwidthText);
        }
    }

    /**
     * Runs once signaling and media both show a live call. It stops the waiting tone and starts
     * the audio manager for incoming calls, since outgoing calls already started it in
     * initializedOutgoingCall. Each timer is created only if missing, so a repeated call adds no
     * second timer.
     */
    final void callStarted() {
        audioManagerUtils.stopWaitingSound();
        if (isIncomingCall()) {
            startAudioManager();
        }
        if (timer == null) {
            // The start time is taken once, so every tick shows the time elapsed since the call
            // began.
            long startTime = System.currentTimeMillis();
            timer = new Timer();
            TimerTask timerTask = new TimerTask() {
                @Override
                public void run() {
                    Utils.runOnUiThread(() -> {
                        if (listener != null) {
                            listener.onTimer(DateTimeUtils.getInstance().getCallTime(System.currentTimeMillis(), startTime));
                        }
                    });
                }
            };
            // The first tick runs at once and then one runs every second. The task body posts to
            // the UI thread before it touches the listener.
            timer.schedule(timerTask, 0, 1000);
        }
        if (statsTimer == null) {
            statsTimer = new Timer();
            TimerTask timerTask = new TimerTask() {
                @Override
                public void run() {
                    // Timer tasks run on a background thread, so the poll is posted to the UI
                    // thread, and each stats result is posted there again before it touches shared
                    // fields.
                    Utils.runOnUiThread(this::invokeGetStats);
                }

                private void invokeGetStats() {
                    // Polls whichever SDK object the call uses. After release() both are null, so
                    // a late tick does nothing.
                    if (isVideoCall) {
                        if (milatroCall2 != null) {
                            milatroCall2.getStats(this::invokeCheckCallStatsOnUi2);
                        }
                    } else {
                        if (milatroCall != null) {
                            milatroCall.getStats(this::invokeCheckCallStatsOnUi);
                        }
                    }
                }

                private void invokeCheckCallStats(MilatroCall.MilatroCallStats data) {
                    checkCallStats(data);
                }

                private void invokeCheckCallStats2(MilatroCall2.MilatroCallStats data) {
                    checkCallStats2(data);
                }

                private void invokeCheckCallStatsOnUi(MilatroCall.MilatroCallStats stats) {
                    Utils.runOnUiThread(() -> invokeCheckCallStats(stats));
                }

                private void invokeCheckCallStatsOnUi2(MilatroCall2.MilatroCallStats stats) {
                    Utils.runOnUiThread(() -> invokeCheckCallStats2(stats));
                }
            };
            // The first poll runs at once and then every two seconds. The first result only seeds
            // the previous-sample fields.
            statsTimer.schedule(timerTask, 0, 2000);
        }
    }

    /**
     * Turns cumulative received bytes into a rate over the time since the last sample. For
     * example, samples 2 s apart with 50,000 more bytes give 400,000 bits, which is 200,000 bit/s,
     * or 195 kbit/s after rounding. calculateCallBandwidth then rates that value using the chosen
     * style.
     */
    final void checkCallStats(MilatroCall.MilatroCallStats data) {
        if (milatroCall == null) {
            return;
        }
        // The stats time is divided by 1000 so the difference between samples is in seconds and
        // the rate comes out in bits per second.
        double timestamp = data.timeStamp / 1000.0;
        CallConfig.TimeBandwidthStyle bandwidthStyle = CallConfig.TimeBandwidthStyle.STYLE_1;
        if (callConfig != null) {
            bandwidthStyle = callConfig.getBandwidthStyle();
        }
        // The style decides whether the rate is measured on voice bytes or on video bytes; with no
        // config, STYLE_1 applies.
        long bytes = bandwidthStyle.isUseVoiceBytes() ? data.callBytesReceived : data.videoBytesReceived;

        if (prevCallTimestamp != 0) {
            long bits = 8 * (bytes - prevCallBytes);
            double diff = timestamp - prevCallTimestamp;
            double v = bits / diff;
            // bits per second to kbit/s
            callBw = BigDecimal.valueOf(v).divide(BigDecimal.valueOf(1024), 0, RoundingMode.HALF_UP);
            calculateCallBandwidth(bandwidthStyle);
        }
        // The baseline is saved even on the first sample, so the next poll has something to
        // compare against.
        prevCallTimestamp = timestamp;
        prevCallBytes = bytes;
    }

    /**
     * Same calculation as checkCallStats, for the video SDK's stats type. Both methods share the
     * previous-sample fields, which is fine because only one SDK object exists per call.
     */
    final void checkCallStats2(MilatroCall2.MilatroCallStats data) {
        if (milatroCall2 == null) {
            return;
        }
        double timestamp = data.timeStamp / 1000.0;
        CallConfig.TimeBandwidthStyle bandwidthStyle = CallConfig.TimeBandwidthStyle.STYLE_1;
        if (callConfig != null) {
            bandwidthStyle = callConfig.getBandwidthStyle();
        }
        long bytes = bandwidthStyle.isUseVoiceBytes() ? data.callBytesReceived : data.videoBytesReceived;

        if (prevCallTimestamp != 0) {
            long bits = 8 * (bytes - prevCallBytes);
            double diff = timestamp - prevCallTimestamp;
            double v = bits / diff;
            // bits per second to kbit/s
            callBw = BigDecimal.valueOf(v).divide(BigDecimal.valueOf(1024), 0, RoundingMode.HALF_UP);
            calculateCallBandwidth(bandwidthStyle);
        }
        prevCallTimestamp = timestamp;
        prevCallBytes = bytes;
    }

    private void getCameraName() {
        CameraEnumerator cameraEnumerator = null;
        // Uses the Camera2 enumerator when the device supports it, and falls back to Camera1
        // otherwise.
        if (Camera2Enumerator.isSupported(context)) {
            cameraEnumerator = new Camera2Enumerator(context);
        } else {
            cameraEnumerator = new Camera1Enumerator();
        }

        String[] deviceNames = cameraEnumerator.getDeviceNames();

        if (deviceNames.length > 0) {
            // Takes the first front-facing id and the first back-facing id; any further cameras of
            // the same facing are ignored.
            for (String deviceName : deviceNames) {
                if (cameraEnumerator.isFrontFacing(deviceName)) {
                    frontCameraName = deviceName;
                    break;
                }
            }

            for (String deviceName : deviceNames) {
                if (cameraEnumerator.isBackFacing(deviceName)) {
                    rearCameraName = deviceName;
                    break;
                }
            }
        }
        // Switching is allowed only when both ids were found, so a device with a single camera
        // leaves canSwitch false.
        canSwitch = !Utils.isStringEmpty(frontCameraName) && !Utils.isStringEmpty(rearCameraName);
    }

    /**
     * Must run after milatroCall or milatroCall2 has been assigned, because it installs
     * listeners on whichever matches isVideoCall. Every SDK callback is posted to the UI thread,
     * so call state fields are only changed there.
     */
    private void registerCallEvent() {
        if (!isVideoCall) {
            milatroCall.setCallListener(new MilatroCall.MilatroCallListener() {
                @Override
                public void onSignalingStateChange(MilatroCall milatroCall, MilatroCall.SignalingState signalingState, String reason, int sipCode, String sipReason) {
                    // Every SDK callback is only posted from here; the real work happens in the
                    // private invoke methods on the UI thread.
                    Utils.runOnUiThread(() -> invokeSignalingStateChange(signalingState, milatroCall));
                }

                @Override
                public void onMediaStateChange(MilatroCall milatroCall, MilatroCall.MediaState mediaState) {
                    Utils.runOnUiThread(() -> invokeMediaStateChange(mediaState));
                }

                @Override
                public void onLocalStream(MilatroCall milatroCall) {
                }

                @Override
                public void onRemoteStream(MilatroCall milatroCall) {
                }

                @Override
                public void onCallInfo(MilatroCall milatroCall, JSONObject jsonObject) {
                    Utils.runOnUiThread(() -> invokeCallInfo(jsonObject));
                }

                @Override
                public void onHandledOnAnotherDevice(MilatroCall milatroCall, MilatroCall.SignalingState signalingState, String s) {
                    Utils.runOnUiThread(() -> invokeHandledOnAnotherDevice(signalingState));
                }

                @Override
                public void onError(MilatroCall milatroCall, int i, String s) {
                    // Marks the call ended and reports the error to both listeners, but does not
                    // release the session.
                    Utils.runOnUiThread(() -> {
                        callStatus = CallStatus.ENDED;
                        if (makeCallListener != null) {
                            makeCallListener.onError(new MilatroError(i, s));
                        }
                        if (listener != null) {
                            listener.onError(s);
                            listener.onCallStatus(callStatus);
                        }
                    });
                }

                private void invokeSignalingStateChange(MilatroCall.SignalingState signalingState, MilatroCall milatroCall) {
                    Objects.toString(signalingState);
                    // The widget's app-level listener sees every raw signaling state before it is
                    // mapped to a local status.
                    MilatroWidget milatroWidget1 = MilatroWidget.getInstance(context);
                    MilatroListener milatroListener = milatroWidget1.getListener();
                    if (milatroListener != null) {
                        milatroListener.onCallStateChange(milatroCall, signalingState);
                    }
                    callSignalingState = signalingState;
                    // BUSY and ENDED release the session at once; the final status is still passed
                    // to the listener after the switch.
                    switch (callSignalingState) {
                        case BUSY:
                            callStatus = CallStatus.BUSY;
                            release();
                            break;
                        case ENDED:
                            callStatus = CallStatus.ENDED;
                            release();
                            break;
                        case CALLING:
                            // CALLING confirms the outgoing call to makeCallListener. The waiting
                            // tone plays for every call type except app-to-phone.
                            callStatus = CallStatus.CALLING;
                            if (makeCallListener != null) {
                                makeCallListener.onSuccess();
                            }
                            if (milatroCall.getCallType() != CallType.APP_TO_PHONE) {
                                audioManagerUtils.playWaitingSound();
                            }
                            break;
                        case RINGING:
                            callStatus = CallStatus.RINGING;
                            break;
                        case ANSWERED:
                            // ANSWERED on its own only reaches STARTING. The call counts as
                            // STARTED once media is also connected, whichever of the two events
                            // arrives second.
                            callStatus = CallStatus.STARTING;
                            if (callMediaState == MilatroCall.MediaState.CONNECTED) {
                                callStarted();
                                callStatus = CallStatus.STARTED;
                            }
                            break;
                    }
                    // The listener receives the mapped status for every signaling change,
                    // including BUSY and ENDED.
                    if (listener != null) {
                        listener.onCallStatus(callStatus);
                    }
                }

                private void invokeMediaStateChange(MilatroCall.MediaState mediaState) {
                    Objects.toString(mediaState);
                    callMediaState = mediaState;
                    // Media may connect before ANSWERED arrives, and then the ANSWERED case starts
                    // the call. The callee gets no ANSWERED signal: its own answer starts the media.
                    // The STARTED check keeps callStarted from running twice for one call.
                    if (callMediaState == MilatroCall.MediaState.CONNECTED) {
                        if (callStatus != CallStatus.STARTED && (isIncomingCall() || callSignalingState == MilatroCall.SignalingState.ANSWERED)) {
                            callStarted();
                            callStatus = CallStatus.STARTED;
                            if (listener != null) {
                                listener.onCallStatus(callStatus);
                            }
                        }
                    }
                }

                private void invokeHandledOnAnotherDevice(MilatroCall.SignalingState signalingState) {
                    Objects.toString(signalingState);
                    // RINGING on another device is ignored. Any other state ends this call locally
                    // and shows a message: rejected for BUSY, ended for ENDED, and answered
                    // elsewhere otherwise.
                    if (signalingState != MilatroCall.SignalingState.RINGING) {
                        callStatus = CallStatus.ENDED;
                        if (listener != null) {
                            listener.onCallStatus(callStatus);
                        }

                        String message = context.getString(R.string.milatro_another_device_answered);
                        switch (signalingState) {
                            case BUSY:
                                message = context.getString(R.string.milatro_another_device_rejected);
                                break;
                            case ENDED:
                                message = context.getString(R.string.milatro_another_device_ended);
                                break;
                            default:
                                break;
                        }
                        Utils.reportMessage(context, message);
                        release();
                    }
                }

                private void invokeCallInfo(JSONObject callInfo) {
                    // The call info is read but not passed on to any listener.
                    callInfo.toString();
                }
            });
        } else {
            milatroCall2.setCallListener(new MilatroCall2.MilatroCallListener() {
                @Override
                public void onSignalingStateChange(MilatroCall2 milatroCall2, MilatroCall2.SignalingState signalingState, String reason, int sipCode, String sipReason) {
                    // Same pattern for the video SDK: callbacks are posted to the UI thread and
                    // handled by this listener's private methods.
                    Utils.runOnUiThread(() -> invokeSignalingStateChange(signalingState, milatroCall2));
                }

                @Override
                public void onMediaStateChange(MilatroCall2 milatroCall2, MilatroCall2.MediaState mediaState) {
                    Utils.runOnUiThread(() -> invokeMediaStateChange(mediaState));
                }

                @Override
                public void onLocalTrackAdded(MilatroCall2 milatroCall2, MilatroVideoTrack milatroVideoTrack) {
                    Utils.runOnUiThread(() -> invokeLocalTrackAdded(milatroVideoTrack, milatroCall2));
                }

                @Override
                public void onRemoteTrackAdded(MilatroCall2 milatroCall2, MilatroVideoTrack milatroVideoTrack) {
                    Utils.runOnUiThread(() -> {
                        // Tells the UI when remote video can be shown, but only on video calls.
                        if (isVideoCall) {
                            if (listener != null) {
                                listener.onReceiveRemoteStream();
                            }
                        }
                    });
                }

                @Override
                public void onRemoteTrackRemoved(MilatroCall2 milatroCall2, MilatroVideoTrack milatroVideoTrack) {

                }

                @Override
                public void onCallInfo(MilatroCall2 milatroCall2, JSONObject jsonObject) {
                    Utils.runOnUiThread(() -> invokeCallInfo(jsonObject));
                }

                @Override
                public void onHandledOnAnotherDevice(MilatroCall2 milatroCall2, MilatroCall2.SignalingState signalingState, String s) {
                    Utils.runOnUiThread(() -> invokeHandledOnAnotherDevice(signalingState));
                }

                @Override
                public void onTrackMediaStateChange(String s, MilatroVideoTrack.MediaType mediaType, boolean b) {

                }

                @Override
                public void onError(MilatroCall2 milatroCall2, int i, String s) {
                    Utils.runOnUiThread(() -> {
                        // The caller's listener gets the SDK error code and message; invokeError
                        // then marks the call ended.
                        if (makeCallListener != null) {
                            makeCallListener.onError(new MilatroError(i, s));
                        }
                        invokeError(s);
                    });
                }

                private void invokeSignalingStateChange(MilatroCall2.SignalingState signalingState, MilatroCall2 milatroCall2) {
                    Objects.toString(signalingState);
                    MilatroWidget milatroWidget1 = MilatroWidget.getInstance(context);
                    MilatroListener milatroListener = milatroWidget1.getListener();
                    if (milatroListener != null) {
                        milatroListener.onCallStateChange2(milatroCall2, signalingState);
                    }
                    call2SignalingState = signalingState;
                    // Mapped like the audio case, except that the waiting tone plays for every
                    // video call in CALLING.
                    switch (call2SignalingState) {
                        case BUSY:
                            callStatus = CallStatus.BUSY;
                            release();
                            break;
                        case ENDED:
                            callStatus = CallStatus.ENDED;
                            release();
                            break;
                        case CALLING:
                            callStatus = CallStatus.CALLING;
                            if (makeCallListener != null) {
                                makeCallListener.onSuccess();
                            }
                            audioManagerUtils.playWaitingSound();
                            break;
                        case RINGING:
                            callStatus = CallStatus.RINGING;
                            break;
                        case ANSWERED:
                            callStatus = CallStatus.STARTING;
                            if (call2MediaState == MilatroCall2.MediaState.CONNECTED) {
                                callStarted();
                                callStatus = CallStatus.STARTED;
                            }
                            break;
                    }
                    if (listener != null) {
                        listener.onCallStatus(callStatus);
                    }
                }

                private void invokeMediaStateChange(MilatroCall2.MediaState mediaState) {
                    Objects.toString(mediaState);
                    call2MediaState = mediaState;
                    // On video calls a connected media state on its own starts the call, without
                    // checking signaling or the call direction; the STARTED check stops a second
                    // start.
                    if (call2MediaState == MilatroCall2.MediaState.CONNECTED) {
                        if (callStatus != CallStatus.STARTED) {
                            callStarted();
                            callStatus = CallStatus.STARTED;
                            if (listener != null) {
                                listener.onCallStatus(callStatus);
                            }
                        }
                    }
                }

                private void invokeHandledOnAnotherDevice(MilatroCall2.SignalingState signalingState) {
                    Objects.toString(signalingState);
                    if (signalingState != MilatroCall2.SignalingState.RINGING) {
                        callStatus = CallStatus.ENDED;
                        if (listener != null) {
                            listener.onCallStatus(callStatus);
                        }

                        String message = context.getString(R.string.milatro_another_device_answered);
                        switch (signalingState) {
                            case BUSY:
                                message = context.getString(R.string.milatro_another_device_rejected);
                                break;
                            case ENDED:
                                message = context.getString(R.string.milatro_another_device_ended);
                                break;
                            default:
                                break;
                        }
                        Utils.reportMessage(context, message);
                        release();
                    }
                }

                private void invokeError(String error) {
                    // Ends the call in the status only; the session is not released here.
                    callStatus = CallStatus.ENDED;
                    if (listener != null) {
                        listener.onError(error);
                        listener.onCallStatus(callStatus);
                    }
                }

                private void invokeCallInfo(JSONObject callInfo) {
                    callInfo.toString();
                }

                private void invokeLocalTrackAdded(MilatroVideoTrack milatroVideoTrack, MilatroCall2 milatroCall2) {
                    if (isVideoCall) {
                        // Only camera tracks, not screen-capture tracks, trigger
                        // onReceiveLocalStream and the camera facing setup.
                        if (!milatroVideoTrack.isScreenCapture()) {
                            if (listener != null) {
                                listener.onReceiveLocalStream();
                            }
                            try {
                                if (callConfig != null) {
                                    CallConfig.CameraFacing cameraFacing = callConfig.getCameraFacing();
                                    // BOTH keeps the default camera. FRONT or REAR asks for a
                                    // switch to that camera's id, but only when both ids were
                                    // found. Mirroring is turned on only for FRONT.
                                    if (cameraFacing != CallConfig.CameraFacing.BOTH && canSwitch) {
                                        milatroCall2.switchCamera(new StatusListener() {

                                            @Override
                                            public void onSuccess() {
                                                // The switch result may arrive on another thread, so
                                                // setting the mirror is posted to the UI thread, and
                                                // any view error is only reported.
                                                Utils.runOnUiThread(() -> {
                                                    try {
                                                        milatroCall2.getLocalView().setMirror(cameraFacing == CallConfig.CameraFacing.FRONT);
                                                    } catch (Exception e) {
                                                        Utils.reportException(MilatroCallWrapper.class, e);
                                                    }
                                                });
                                            }
                                        }, cameraFacing == CallConfig.CameraFacing.FRONT ? frontCameraName : rearCameraName);
                                    }
                                }
                            } catch (Exception e) {
                                Utils.reportException(MilatroCallWrapper.class, e);
                            }
                        }
                    }
                }
            });
            milatroCall2.setCaptureSessionListener(new MilatroVideoTrack.CaptureSessionListener() {
                @Override
                public void onCapturerStarted(MilatroVideoTrack.TrackType trackType) {

                }

                @Override
                public void onCapturerStopped(MilatroVideoTrack.TrackType trackType) {
                    // Remembers that capture stopped so a later resumeVideo restarts it.
                    needResumeVideo = true;
                }
            });
        }
    }

    private void startAudioManager() {
        audioManagerUtils.startAudioManager();
        // The speaker starts on for video calls and off for audio calls.
        audioManagerUtils.setSpeakerphoneOn(isVideoCall);
    }

    public void answer() {
        // Answering is refused with a toast while a cellular call is off-hook.
        if (GSMCallStateReceiver.phoneState == GSMCallStateReceiver.PhoneState.OFFHOOK) {
            Toast.makeText(context, R.string.milatro_answer_on_gsm, Toast.LENGTH_SHORT).show();
            return;
        }
        // Clears the incoming-call notification; release() cancels the same id.
        NotificationService.getInstance(context).cancelNotification(10021987);
        if (isCallNotInitialized()) {
            if (listener != null) {
                listener.onCallStatus(CallStatus.ENDED);
            }
            release();
            return;
        }
        if (!isVideoCall) {
            // Ringing stops only after the SDK confirms the answer; a failure reports the error
            // and releases the session.
            milatroCall.answer(new StatusListener() {
                @Override
                public void onError(MilatroError milatroError) {
                    super.onError(milatroError);
                    handleResponse("answer", false, milatroError.getMessage());
                }

                @Override
                public void onSuccess() {
                    audioManagerUtils.stopRinging();
                    handleResponse("answer", true, null);
                }
            });
        } else {
            milatroCall2.answer(new StatusListener() {
                @Override
                public void onError(MilatroError milatroError) {
                    super.onError(milatroError);
                    handleResponse("answer", false, milatroError.getMessage());
                }

                @Override
                public void onSuccess() {
                    audioManagerUtils.stopRinging();
                    handleResponse("answer", true, null);
                }
            });
        }
    }

    public void changeSpeaker() {
        if (isCallNotInitialized()) {
            if (listener != null) {
                listener.onCallStatus(CallStatus.ENDED);
            }
            release();
            return;
        }
        // Requests the opposite of the stored choice and then flips it. The listener is told
        // SPEAKER_PHONE or EARPIECE to match, whatever route is actually active.
        audioManagerUtils.setSpeakerphoneOn(!isSpeakerOn);
        handleResponse("changeSpeaker", true, null);
        isSpeakerOn = !isSpeakerOn;
        if (listener != null) {
            listener.onSpeakerChange(isSpeakerOn ? MilatroAudioManager.AudioDevice.SPEAKER_PHONE : MilatroAudioManager.AudioDevice.EARPIECE);
        }
    }

    public void enableVideo() {
        if (isCallNotInitialized()) {
            if (listener != null) {
                listener.onCallStatus(CallStatus.ENDED);
            }
            release();
            return;
        }
        if (!isVideoCall) {
            // Sends the opposite of the current video flag, flips it and reports it. No SDK result
            // is awaited, so the handleResponse success call has no effect.
            milatroCall.enableVideo(!isVideoEnable);
        } else {
            milatroCall2.enableVideo(!isVideoEnable);
        }
        handleResponse("enableVideo", true, null);
        isVideoEnable = !isVideoEnable;
        if (listener != null) {
            listener.onVideoChange(isVideoEnable);
        }
    }

    public void endCall(boolean isHangup, String reason) {
        if (isCallNotInitialized()) {
            if (listener != null) {
                listener.onCallStatus(CallStatus.ENDED);
            }
            release();
            return;
        }
        // isHangup chooses hangup over reject. The SDK result comes later, and only a failure
        // reaches the listener through handleResponse.
        if (!isVideoCall) {
            if (isHangup) {
                milatroCall.hangup(reason, new StatusListener() {
                    @Override
                    public void onError(MilatroError milatroError) {
                        super.onError(milatroError);
                        handleResponse("hangup", false, milatroError.getMessage());
                    }

                    @Override
                    public void onSuccess() {
                        handleResponse("hangup", true, null);
                    }
                });
            } else {
                milatroCall.reject(reason, new StatusListener() {
                    @Override
                    public void onError(MilatroError milatroError) {
                        super.onError(milatroError);
                        handleResponse("reject", false, milatroError.getMessage());
                    }

                    @Override
                    public void onSuccess() {
                        handleResponse("reject", true, null);
                    }
                });
            }
        } else {
            if (isHangup) {
                milatroCall2.hangup(reason, new StatusListener() {
                    @Override
                    public void onError(MilatroError milatroError) {
                        super.onError(milatroError);
                        handleResponse("hangup", false, milatroError.getMessage());
                    }

                    @Override
                    public void onSuccess() {
                        handleResponse("hangup", true, null);
                    }
                });
            } else {
                milatroCall2.reject(reason, new StatusListener() {
                    @Override
                    public void onError(MilatroError milatroError) {
                        super.onError(milatroError);
                        handleResponse("reject", false, milatroError.getMessage());
                    }

                    @Override
                    public void onSuccess() {
                        handleResponse("reject", true, null);
                    }
                });
            }
        }
        // ENDED is reported and the session released right away, without waiting for the SDK's
        // answer.
        if (listener != null) {
            listener.onCallStatus(CallStatus.ENDED);
        }
        release();
    }

    public CallConfig.TimeBandwidthStyle getBandwidthStyle() {
        // The getters here fall back to defaults when no config is set: STYLE_1, BOTH, a new
        // ScanViewConfig, dragging allowed and no scanner view.
        return callConfig != null ? callConfig.getBandwidthStyle() : CallConfig.TimeBandwidthStyle.STYLE_1;
    }

    public CallStatus getCallStatus() {
        return callStatus;
    }

    public CallConfig.CameraFacing getCameraFacing() {
        return callConfig != null ? callConfig.getCameraFacing() : CallConfig.CameraFacing.BOTH;
    }

    public View getLocalView() {
        // Reads from the SDK object for the current call type, so call it only while the session
        // still holds that object.
        return !isVideoCall ? milatroCall.getLocalView2() : milatroCall2.getLocalView2();
    }

    public String getName() {
        // Outgoing calls show the callee's alias, falling back to the callee's id; incoming calls
        // show the caller's alias or id. With no config the name is empty.
        if (callConfig != null) {
            if (!isIncomingCall) {
                String toAlias = callConfig.getToAlias();
                return Utils.isStringEmpty(toAlias) ? callConfig.getTo() : toAlias;
            } else {
                String fromAlias = callConfig.getFromAlias();
                return Utils.isStringEmpty(fromAlias) ? callConfig.getFrom() : fromAlias;
            }
        }
        return "";
    }

    public View getRemoteView() {
        return !isVideoCall ? milatroCall.getRemoteView2() : milatroCall2.getRemoteView2();
    }

    public ScanViewConfig getScannerViewOption() {
        return callConfig != null ? callConfig.getScannerViewOption() : new ScanViewConfig();
    }

    public void initAnswer() {
        if (isCallNotInitialized()) {
            if (listener != null) {
                listener.onCallStatus(CallStatus.ENDED);
            }
            release();
            return;
        }
        // Tells the caller that this side is ringing. Ringtone and vibration start at the end
        // without waiting for the result.
        if (!isVideoCall) {
            milatroCall.ringing(new StatusListener() {
                @Override
                public void onError(MilatroError milatroError) {
                    super.onError(milatroError);
                    handleResponse("initAnswer", false, milatroError.getMessage());
                }

                @Override
                public void onSuccess() {
                    handleResponse("initAnswer", true, null);
                }
            });
        } else {
            // Camera ids are gathered before answering, so camera switching and facing work on a
            // video call.
            getCameraName();
            milatroCall2.ringing(new StatusListener() {
                @Override
                public void onError(MilatroError milatroError) {
                    super.onError(milatroError);
                    handleResponse(ngun.fwxn(13830), false, milatroError.getMessage());
                }

                @Override
                public void onSuccess() {
                    handleResponse(ngun.fwxn(13831), true, null);
                }
            });
        }
        audioManagerUtils.startRingtoneAndVibration();
    }

    public void initializedIncomingCall(MilatroCall call, CallConfig callConfig) {
        // Video calls start with the speaker and video on. The INCOMING status keeps the cellular
        // off-hook handler from ending the call. registerCallEvent comes last because it needs the
        // call object assigned here.
        this.milatroCall = call;
        this.callConfig = callConfig;
        isIncomingCall = true;
        isVideoCall = call.isVideoCall();
        isSpeakerOn = call.isVideoCall();
        isVideoEnable = call.isVideoCall();
        callStatus = CallStatus.INCOMING;
        registerCallEvent();
    }

    public void initializedIncomingCall(MilatroCall2 call, CallConfig callConfig) {
        // Same setup as the other overload, for the video SDK type.
        this.milatroCall2 = call;
        this.callConfig = callConfig;
        isIncomingCall = true;
        isVideoCall = call.isVideoCall();
        isSpeakerOn = call.isVideoCall();
        isVideoEnable = call.isVideoCall();
        callStatus = CallStatus.INCOMING;
        registerCallEvent();
    }

    /**
     * Builds the outgoing call and opens the call screen. Audio calls use MilatroCall, video
     * calls MilatroCall2.
     */
    public void initializedOutgoingCall(CallConfig config, StatusListener listener) {
        // All later setup reads callConfig, so it is stored before the call object is built.
        isIncomingCall = false;
        this.callConfig = config;
        this.makeCallListener = listener;
        String from = callConfig.getFrom();
        String to = callConfig.getTo();
        String custom = callConfig.getCustomData();
        isVideoCall = callConfig.isVideoCall();
        if (!isVideoCall) {
            milatroCall = new MilatroCall(milatroWidget.getClient(), from, to);
            milatroCall.setVideoCall(isVideoCall);
            if (!Utils.isStringEmpty(custom)) {
                milatroCall.setCustom(custom);
            }
        } else {
            milatroCall2 = new MilatroCall2(milatroWidget.getClient(), from, to);
            milatroCall2.setVideoCall(isVideoCall);
            // Maps the configured resolution to 480p, 720p or 1080p; a null or unlisted value
            // leaves the SDK's default quality.
            if (callConfig.getResolution() != null) {
                switch (callConfig.getResolution()) {
                    case NORMAL:
                        milatroCall2.setVideoQuality(VideoQuality.QUALITY_480P);
                        break;
                    case HD:
                        milatroCall2.setVideoQuality(VideoQuality.QUALITY_720P);
                        break;
                    case FULLHD:
                        milatroCall2.setVideoQuality(VideoQuality.QUALITY_1080P);
                        break;
                    default:
                        break;
                }
            }
            if (!Utils.isStringEmpty(custom)) {
                milatroCall2.setCustom(custom);
            }
        }
        // Video calls start on the speaker with video on; audio calls start on the earpiece with
        // video off.
        isSpeakerOn = isVideoCall;
        isVideoEnable = isVideoCall;
        callStatus = CallStatus.CALLING;
        if (isVideoCall) {
            // For a video call whose custom data is JSON with a specific company field and whose
            // callee is a fixed id, a preset oval scanner overlay is set on the config. Malformed
            // JSON is only reported, and the call goes on.
            if (!Utils.isStringEmpty(custom) && !Utils.isStringEmpty(to)) {
                try {
                    JSONObject customJson = new JSONObject(custom);
                    if (customJson.optString("company").equals("ExampleCo") && to.equals("callbot")) {
                        ScanViewConfig config2 = new ScanViewConfig();
                        config2.setWidthRatio(0.9f);
                        config2.setAspectRatio(1.3f);
                        config2.setBorderStrokeWidth(2f);
                        config2.setBorderStrokeColor(Color.parseColor("#e83054"));
                        config2.setBorderType(ScannerOverlayView.BorderType.OVAL);
                        config2.setDashLength(6f);
                        config2.setColor(Color.parseColor("#00000000"));
                        callConfig.useScannerView(config2);
                    }
                } catch (JSONException e) {
                    Utils.reportException(MilatroCallWrapper.class, e);
                }
            }
        }
        // Audio is started and the SDK listeners are installed before the call screen is launched.
        startAudioManager();
        registerCallEvent();
        Intent intent = new Intent(context, MilatroCallActivity.class);
        // The start comes from the application context, not an activity, so Android requires
        // FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public boolean isAllowDragLocal() {
        return callConfig != null ? callConfig.isAllowDragLocal() : true;
    }

    public boolean isIncomingCall() {
        return isIncomingCall;
    }

    public boolean isNeedResumeVideo() {
        return needResumeVideo;
    }

    public boolean isUseScannerView() {
        return callConfig != null ? callConfig.isUseScannerView() : false;
    }

    public boolean isVideoCall() {
        return isVideoCall;
    }

    public boolean isVideoEnable() {
        return isVideoEnable;
    }

    public void makeCall() {
        if (isCallNotInitialized()) {
            if (listener != null) {
                listener.onCallStatus(CallStatus.ENDED);
            }
            release();
            return;
        }
        // A failure releases the session. Success is only confirmed to makeCallListener later,
        // when signaling reaches CALLING.
        if (!isVideoCall) {
            milatroCall.makeCall(new StatusListener() {
                @Override
                public void onError(MilatroError milatroError) {
                    super.onError(milatroError);
                    handleResponse("makeCall", false, milatroError.getMessage());
                }

                @Override
                public void onSuccess() {
                    handleResponse("makeCall", true, null);
                }
            });
        } else {
            // Camera ids are gathered first, so canSwitch and the configured facing are ready when
            // the local track arrives.
            getCameraName();
            milatroCall2.makeCall(new StatusListener() {
                @Override
                public void onError(MilatroError milatroError) {
                    super.onError(milatroError);
                    handleResponse("makeCall", false, milatroError.getMessage());
                }

                @Override
                public void onSuccess() {
                    handleResponse("makeCall", true, null);
                }
            });
        }
    }

    public void mute() {
        if (isCallNotInitialized()) {
            if (listener != null) {
                listener.onCallStatus(CallStatus.ENDED);
            }
            release();
            return;
        }
        // Passes the current mic-on flag as the mute argument, so a live mic gets mute(true). The
        // flag is then flipped and the new mic state is reported.
        if (!isVideoCall) {
            milatroCall.mute(isMicOn);
        } else {
            milatroCall2.mute(isMicOn);
        }
        handleResponse("mute", true, null);
        isMicOn = !isMicOn;
        if (listener != null) {
            listener.onMicChange(isMicOn);
        }
    }

    public void registerEvent(OnCallListener listener) {
        // Replaces any earlier listener; only one UI listener is held at a time.
        this.listener = listener;
    }

    public void release() {
        // Tears down everything a call set up: audio, ringing, notification, timers, both SDK
        // objects and the telephony subscription.
        milatroWidget.setInCall(false);
        audioManagerUtils.stopAudioManager();
        audioManagerUtils.stopRinging();
        // The waiting tone is stopped here only when a config exists and its isCallOut is false.
        if (callConfig != null && !callConfig.isCallOut()) {
            audioManagerUtils.stopWaitingSound();
        }
        audioManagerUtils.playEndCallSound();
        NotificationService.getInstance(context).cancelNotification(10021987);
        if (timer != null) {
            timer.cancel();
        }
        if (statsTimer != null) {
            statsTimer.cancel();
        }
        milatroCall = null;
        milatroCall2 = null;
        audioManagerUtils.release();
        EventManager.getInstance().unregisterEvent(phoneStateReceiver);
        // Clearing the static reference makes the next getInstance build a new wrapper with
        // default flags and a fresh telephony registration.
        instance = null;
    }

    public void renderLocalView() {
        // Aspect-fit scaling keeps the whole frame visible inside the view.
        if (!isVideoCall) {
            milatroCall.renderLocalView2(RendererCommon.ScalingType.SCALE_ASPECT_FIT);
        } else {
            milatroCall2.renderLocalView2(RendererCommon.ScalingType.SCALE_ASPECT_FIT);
        }
    }

    public void renderRemoteView() {
        if (!isVideoCall) {
            milatroCall.renderRemoteView2(RendererCommon.ScalingType.SCALE_ASPECT_FIT);
        } else {
            milatroCall2.renderRemoteView2(RendererCommon.ScalingType.SCALE_ASPECT_FIT);
        }
    }

    public void resumeVideo() {
        if (isCallNotInitialized()) {
            if (listener != null) {
                listener.onCallStatus(CallStatus.ENDED);
            }
            release();
            return;
        }
        // Acts only after the capture session reported a stop, and once per stop. Audio calls
        // clear the flag without calling the SDK.
        if (!needResumeVideo) {
            return;
        }
        needResumeVideo = false;
        if (isVideoCall) {
            milatroCall2.resumeVideo();
        }
    }

    public void switchCamera() {
        if (isCallNotInitialized()) {
            if (listener != null) {
                listener.onCallStatus(CallStatus.ENDED);
            }
            release();
            return;
        }
        // canSwitch blocks a second switch until the SDK answers; both callbacks set it back to
        // true.
        if (!canSwitch) {
            return;
        }
        canSwitch = false;
        if (isVideoCall) {
            // The target is the rear id while on the front camera, and the front id otherwise. On
            // success the flag flips and the local view is mirrored only for the front camera.
            milatroCall2.switchCamera(new StatusListener() {
                @Override
                public void onError(MilatroError milatroError) {
                    super.onError(milatroError);
                    canSwitch = true;
                    handleResponse(ngun.fwxn(15071), false, milatroError.getMessage());
                }

                @Override
                public void onSuccess() {
                    canSwitch = true;
                    isFrontCamera = !isFrontCamera;
                    if (milatroCall2 != null) {
                        try {
                            milatroCall2.getLocalView().setMirror(isFrontCamera);
                        } catch (Exception e) {
                            Utils.reportException(MilatroCallWrapper.class, e);
                        }
                    }
                    handleResponse(ngun.fwxn(15072), true, null);
                }
            }, isFrontCamera ? rearCameraName : frontCameraName);
        }
    }
}
