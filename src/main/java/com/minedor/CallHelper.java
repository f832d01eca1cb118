/*
 * Wraps a Linphone Core so the app can handle one SIP call at a time, registering and then either
 * placing a call or waiting for an incoming one. create(Context, boolean) builds the core,
 * create(String...) stores credentials, setCallListener attaches UI callbacks, and register()
 * starts a LinphoneLaunchingThread that configures transports and the proxy, waits for
 * registration and runs the call. That worker thread iterates the core every 20 ms while the
 * shared running flag is true. The UI thread steers it by setting incomingState through
 * acceptCall/denyCall or by clearing running through stop/endCall. Core callbacks re-post listener
 * events to the main looper and update the static flags.
 */
package com.minedor;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.TextureView;

import com.minedor.util.LogUtil;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Date;
import java.util.Random;

import org.linphone.core.AVPFMode;
import org.linphone.core.Address;
import org.linphone.core.AuthInfo;
import org.linphone.core.AuthMethod;
import org.linphone.core.Call;
import org.linphone.core.CallLog;
import org.linphone.core.CallParams;
import org.linphone.core.CallStats;
import org.linphone.core.ChatMessage;
import org.linphone.core.ChatRoom;
import org.linphone.core.ConfiguringState;
import org.linphone.core.Content;
import org.linphone.core.Core;
import org.linphone.core.CoreListener;
import org.linphone.core.EcCalibratorStatus;
import org.linphone.core.Event;
import org.linphone.core.Factory;
import org.linphone.core.Friend;
import org.linphone.core.FriendList;
import org.linphone.core.GlobalState;
import org.linphone.core.InfoMessage;
import org.linphone.core.MediaDirection;
import org.linphone.core.MediaEncryption;
import org.linphone.core.PresenceModel;
import org.linphone.core.ProxyConfig;
import org.linphone.core.PublishState;
import org.linphone.core.Reason;
import org.linphone.core.RegistrationState;
import org.linphone.core.SubscriptionState;
import org.linphone.core.Transports;
import org.linphone.core.VersionUpdateCheckResult;
import org.linphone.mediastream.Log;
import org.linphone.mediastream.video.capture.CaptureTextureView;
import org.linphone.mediastream.video.capture.hwconf.AndroidCameraConfiguration;

public class CallHelper implements CoreListener {

    private static final String TAG = "Acme";


    /**
     * Reset to "" by create(String...) and initLinphone, then filled with the core's call-log id
     * when a call is placed or received.
     */
    public static String currentCallID = "";
    /**
     * Static so it outlives a destroyed helper. initLinphone clears it before registering, and
     * onRegistrationStateChanged sets it on RegistrationState.Ok, which ends the registration wait
     * loop.
     */
    public static boolean isRegistered = false;
    public enum IncomingState {INCOMING, ACCEPT, DENY, NONE}
    private boolean enableVideo = false;

    /**
     * Replaced by create(Context, boolean), lazily filled by getInstance and cleared by destroy.
     * The launching thread compares against it to tell whether its helper is still current.
     */
    private static CallHelper instance;
    private Core linphoneCore;
    private Thread linphoneThread;
    /**
     * Loop guard for every iterate loop in LinphoneLaunchingThread. Clearing it from any thread
     * makes the worker leave its current loop within about one 20 ms sleep.
     */
    private boolean running;
    private Call call;
    /**
     * Set on the main thread inside the IncomingReceived runnable. The worker's incoming loop only
     * acts on incomingState after this is true.
     */
    private boolean hasIncomingCall = false;
    /**
     * Written by acceptCall/denyCall on the UI side and polled by the worker. ACCEPT also stops
     * the End branch of onCallStateChanged from calling cancelIncoming.
     */
    private IncomingState incomingState = IncomingState.INCOMING;
    private CallListener callListener;
    private String callNumber;

    private String userName;
    private String password;
    private String domain;
    private String proxy;
    private String callFlow;
    private String videoCallFlow;
    private TextureView surfaceRender;
    private CaptureTextureView surfaceCapture;

    /**
     * Always builds a fresh helper and core and replaces the static instance with it. Credentials
     * and listener must be set on the new instance afterwards.
     */
    public static void create(Context context, boolean enableVideo) {
        CallHelper callHelp = new CallHelper();
        callHelp.enableVideo = enableVideo;
        callHelp.createNewCore(context, enableVideo);
        instance = callHelp;
    }

    /**
     * Empty config and factory paths are passed to createCore. Any exception is only logged and
     * leaves linphoneCore null, in which case initLinphone later returns early. setUseFrontCamera
     * must come after the core is assigned because it calls getLinphoneCore().
     */
    private void createNewCore(Context context, boolean isVideo) {
        this.enableVideo = isVideo;
        Factory factory = Factory.instance();
        factory.setDebugMode(true, "Acme-lib");
        try {
            linphoneCore = factory.createCore("", "", context);
            linphoneCore.addListener(this);
            linphoneCore.enableEchoCancellation(true);
            if (isVideo) {
                setUseFrontCamera();
                linphoneCore.setPreferredFramerate(24.0f);
                linphoneCore.enableVideoCapture(true);
                linphoneCore.enableVideoDisplay(true);
            } else {
                linphoneCore.enableVideoCapture(false);
                linphoneCore.enableVideoDisplay(false);
            }
        } catch (Exception e) {
            LogUtil.d("createNewCore", e);
        }
    }

    /**
     * stop() clears running first so any worker loop exits. The listener is then removed before
     * the core is stopped so no further callbacks reach this helper. Clearing instance makes the
     * next getInstance return an empty helper with no core.
     */
    public static void destroy() {
        if(instance == null)
            return;
        try {
            instance.stop();
            if (instance.linphoneCore != null) {
                instance.linphoneCore.removeListener(instance);
                instance.linphoneCore.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        instance = null;
    }

    /**
     * A helper created here has no core, so getLinphoneCore() returns null until create(Context,
     * boolean) replaces it.
     */
    public static CallHelper getInstance() {
        if (instance == null) {
            instance = new CallHelper();
        }
        return instance;
    }

    /**
     * Hex-encodes the MD5 of the string's default-charset bytes. Each byte is masked with 0xFF so
     * negative bytes print unsigned, for example -1 becomes 255 and then "ff", and single digits
     * are left-padded, so 0x0A becomes "0a". A 16-byte digest gives 32 characters. If MD5 is
     * unavailable, it logs and returns "".
     */
    public static String md5(String s) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(s.getBytes());
            byte messageDigest[] = digest.digest();

            // Create Hex String
            StringBuilder hexString = new StringBuilder();
            for (byte aMessageDigest : messageDigest) {
                StringBuilder h = new StringBuilder(Integer.toHexString(0xFF & aMessageDigest));
                while (h.length() < 2)
                    h.insert(0, "0");
                hexString.append(h);
            }
            return hexString.toString();

        } catch (NoSuchAlgorithmException e) {
            LogUtil.d("NoSuchAlgorithmException", e);
        }
        return "";
    }

    /**
     * Produces 32 lowercase hex characters from 16 SecureRandom bytes, high nibble first. For
     * example, byte -66 (0xBE) gives (b >> 4) & 0xF = 0xB, so "b", then b & 0xF = 0xE, so "e".
     */
    private static String randomCallToken() {
        byte[] bytes = new byte[16];
        new SecureRandom().nextBytes(bytes);
        StringBuilder hexString = new StringBuilder();
        for (byte b : bytes) {
            hexString.append(Character.forDigit((b >> 4) & 0xF, 16));
            hexString.append(Character.forDigit(b & 0xF, 16));
        }
        return hexString.toString();
    }

    public static void showLog(String message) {
        Log.e(TAG, message);
    }

    /**
     * Only records the choice. The worker's incoming loop sees it on its next 20 ms pass and calls
     * answerCall, but only after hasIncomingCall has been set.
     */
    public void acceptCall() {
        incomingState = IncomingState.ACCEPT;
    }

    /**
     * Stores the views and hands each non-null one to the core as preview or render window. If a
     * call is running, the current call is updated with null params so the core renegotiates it.
     */
    public void bindVideoView(CaptureTextureView surfaceCapture, TextureView surfaceRender) {
        this.surfaceCapture = surfaceCapture;
        this.surfaceRender = surfaceRender;
        if (this.surfaceCapture != null) {
            getLinphoneCore().setNativePreviewWindowId(surfaceCapture);
        }
        if (this.surfaceRender != null) {
            getLinphoneCore().setNativeVideoWindowId(surfaceRender);
        }

        if (running) {
            getLinphoneCore().updateCall(call, null);
        }
    }

    public void denyCall() {
        incomingState = IncomingState.DENY;
    }

    public void enableSpeaker(boolean on) {
    }

    /**
     * Order matters: running is cleared before terminating so the worker loop stops iterating. The
     * listener and call are dropped so late callbacks have nothing to notify, and destroy then
     * stops the core and clears the static instance.
     */
    public void endCall() {
        stop();
        if (linphoneCore != null) {
            try {
                linphoneCore.terminateAllCalls();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        callListener = null;
        call = null;
        destroy();
    }

    public Core getLinphoneCore() {
        return linphoneCore;
    }

    public boolean isCallRunning() {
        return running;
    }

    /**
     * Ignored when no call is running; otherwise the microphone is enabled when isMuted is false
     * and disabled when it is true.
     */
    public void mute(boolean isMuted) {
        if (running) {
            linphoneCore.enableMic(!isMuted);
        }
    }

    /**
     * Switches video off at core level, so it applies to this call and to any later call on the
     * same core.
     */
    public void offVideo() {
        getLinphoneCore().enableVideoDisplay(false);
        getLinphoneCore().enableVideoCapture(false);
    }

    @Override
    public void onAuthenticationRequested(Core linphoneCore, AuthInfo authInfo, AuthMethod method) {

    }

    @Override
    public void onBuddyInfoUpdated(Core core, Friend linphoneFriend) {

    }

    @Override
    public void onCallCreated(Core core, Call linphoneCall) {

    }

    @Override
    public void onCallEncryptionChanged(Core linphoneCore, Call call, boolean encrypted, String authenticationToken) {

    }

    @Override
    public void onCallLogUpdated(Core core, CallLog linphoneCallLog) {

    }

    /**
     * Each matching state posts its listener call to the main looper, and any exception thrown
     * there is caught and logged. The End branch also clears running, which ends whichever worker
     * loop is iterating. The IncomingReceived branch stores the call and resets incomingState only
     * inside the posted runnable, so the worker reacts to it once that runnable has run.
     */
    @Override
    public void onCallStateChanged(Core linphoneCore, final Call call, final Call.State state, final String message) {
        showLog("callMessage: " + message);

        showLog("callState:" + state.toString());
        Handler mainHandler = new Handler(Looper.getMainLooper());
        if ((Call.State.OutgoingEarlyMedia.equals(state) || Call.State.OutgoingRinging.equals(state)) && callListener != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        callListener.onRinging();
                    } catch (Exception e) {
                        Log.e(e);
                        Log.e("acme", e.getMessage());
                    }
                }
            });
        }
        if (Call.State.IncomingReceived.equals(state) && callListener != null && !hasIncomingCall) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {

                    try {
                        hasIncomingCall = true;
                        callListener.onIncomingReceive();
                        CallHelper.this.call = call;

                        incomingState = IncomingState.INCOMING;
                        MineDor.instance.showIncomingCall();
                        currentCallID = String.valueOf(call.getCallLog().getCallId());
                    } catch (Exception e) {
                        Log.e(e);
                        Log.e("acme", e.getMessage());
                    }

                }
            });

        }
        // End clears running right away on this thread, but onEndCall is delayed 500 ms. When the
        // call was not outgoing and was never accepted, the incoming UI is cancelled and the state
        // becomes NONE.
        if (Call.State.End.equals(state)) {
            running = false;
            if (callListener != null) {
                mainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            callListener.onEndCall(message, call.getErrorInfo().getProtocolCode());
                        } catch (Exception e) {
                            LogUtil.d("acme", e);
                        }
                    }
                }, 500);
            }
            if (!MineDor.isOutGoing && incomingState != IncomingState.ACCEPT) {
                MineDor.instance.cancelIncoming();
                incomingState = IncomingState.NONE;
            }
            MineDor.isInCall = false;
        }
        if (Call.State.StreamsRunning.equals(state) && callListener != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        callListener.onStartCall();
                    } catch (Exception e) {
                        LogUtil.d("acme", e);
                    }
                }
            });
        }
        if (Call.State.Connected.equals(state) && callListener != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        callListener.onCallConnected();
                    } catch (Exception e) {
                        Log.e(e);
                        Log.e("acme", e.getMessage());
                    }
                }
            });
        }
        // The SIP protocol code from the call's error info is passed along with the core's
        // message.
        if (Call.State.Error.equals(state) && callListener != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        callListener.onCallError(message, call.getErrorInfo().getProtocolCode());
                    } catch (Exception e) {
                        Log.e(e);
                        Log.e("acme", e.getMessage());
                    }
                }
            });
        }

        // Uses the call passed to this callback, not the stored field.
        showLog("TIMER: " + call.getDuration() + " state:" + call.getState().toString());
    }

    @Override
    public void onCallStatsUpdated(Core linphoneCore, Call call, CallStats stats) {
        showLog("onCallStatsUpdated: " + stats.toString());
    }

    @Override
    public void onChatRoomEphemeralMessageDeleted(Core core, ChatRoom linphoneChatRoom) {

    }

    @Override
    public void onChatRoomRead(Core linphoneCore, ChatRoom chatroom) {

    }

    @Override
    public void onChatRoomStateChanged(Core core, ChatRoom linphoneChatRoom, ChatRoom.State state) {

    }

    @Override
    public void onChatRoomSubjectChanged(Core core, ChatRoom linphoneChatRoom) {

    }

    @Override
    public void onConfiguringStatus(Core core, ConfiguringState linphoneConfiguringState, String s) {

    }

    @Override
    public void onDtmfReceived(Core linphoneCore, Call call, int i) {

    }

    @Override
    public void onEcCalibrationAudioInit(Core core) {

    }

    @Override
    public void onEcCalibrationAudioUninit(Core core) {

    }

    @Override
    public void onEcCalibrationResult(Core core, EcCalibratorStatus linphoneEcCalibratorStatus, int i) {

    }

    @Override
    public void onFriendListCreated(Core core, FriendList linphoneFriendList) {

    }

    @Override
    public void onFriendListRemoved(Core core, FriendList linphoneFriendList) {

    }

    @Override
    public void onGlobalStateChanged(Core linphoneCore, GlobalState globalState, String message) {
        showLog("onGlobalStateChanged: " + message);
    }

    @Override
    public void onInfoReceived(Core linphoneCore, Call call, InfoMessage infoMessage) {

    }

    @Override
    public void onIsComposingReceived(Core linphoneCore, ChatRoom chatroom) {

    }

    @Override
    public void onLogCollectionUploadProgressIndication(Core core, int i, int i2) {

    }

    @Override
    public void onLogCollectionUploadStateChanged(Core core, Core.LogCollectionUploadState linphoneCoreLogCollectionUploadState, String s) {

    }

    @Override
    public void onMessageReceived(Core linphoneCore, ChatRoom chatroom, ChatMessage message) {

    }

    @Override
    public void onMessageReceivedUnableDecrypt(Core core, ChatRoom linphoneChatRoom, ChatMessage linphoneChatMessage) {

    }

    @Override
    public void onMessageSent(Core linphoneCore, ChatRoom chatroom, ChatMessage message) {

    }

    @Override
    public void onNetworkReachable(Core core, boolean b) {

    }

    @Override
    public void onNewSubscriptionRequested(Core core, Friend linphoneFriend, String s) {

    }

    @Override
    public void onNotifyPresenceReceived(Core core, Friend linphoneFriend) {

    }

    @Override
    public void onNotifyPresenceReceivedForUriOrTel(Core core, Friend linphoneFriend, String s, PresenceModel linphonePresenceModel) {

    }

    @Override
    public void onNotifyReceived(Core core, Event linphoneEvent, String s, Content content) {

    }

    @Override
    public void onPublishStateChanged(Core core, Event linphoneEvent, PublishState linphonePublishState) {

    }

    @Override
    public void onQrcodeFound(Core core, String s) {

    }

    @Override
    public void onReferReceived(Core linphoneCore, String s) {

    }

    /**
     * A failed registration is reported through onCallError with code 0. Ok sets the static flag
     * that lets initLinphone leave its registration wait loop. No state here clears isRegistered.
     */
    @Override
    public void onRegistrationStateChanged(Core linphoneCore, ProxyConfig proxyConfig, RegistrationState state, final String message) {
        showLog("registrationState:" + state.toString());
        if (state == RegistrationState.Failed) {
            Handler mainHandler = new Handler(Looper.getMainLooper());
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        callListener.onCallError(message, 0);
                        Log.e("acme", message);
                    } catch (Exception e) {
                        Log.e(e);
                        Log.e("acme", e.getMessage());
                    }
                }
            });


        }
        if (state == RegistrationState.Ok) {
            isRegistered = true;
        }
    }

    @Override
    public void onSubscribeReceived(Core core, Event linphoneEvent, String s, Content content) {

    }

    @Override
    public void onSubscriptionStateChanged(Core core, Event linphoneEvent, SubscriptionState linphoneSubscriptionState) {

    }

    @Override
    public void onTransferStateChanged(Core linphoneCore, Call call, Call.State state) {

    }

    @Override
    public void onVersionUpdateCheckResultReceived(Core core, VersionUpdateCheckResult linphoneVersionUpdateCheckResult, String s, String s2) {

    }

    /**
     * Stops any running loop and resets the incoming-call state before starting a new worker. The
     * new thread is created 90 ms later on a Handler built with the calling thread's looper, so
     * this must be called from a thread that has a Looper. linphoneThread is replaced, which makes
     * timeout checks posted by earlier threads do nothing.
     */
    public void register() {
        stop();
        hasIncomingCall = false;
        incomingState = IncomingState.INCOMING;
        call = null;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                linphoneThread = new LinphoneLaunchingThread();
                linphoneThread.start();
            }
        }, 90);
    }

    public void setCallListener(CallListener callListener) {
        this.callListener = callListener;
    }

    /**
     * Picks the id of the first front-facing camera. If none is found, id 0 is used. The numeric
     * id is passed to the core as a device string, so the core must already exist.
     */
    public void setUseFrontCamera() {
        AndroidCameraConfiguration.AndroidCamera[] devices = AndroidCameraConfiguration.retrieveCameras();
        int frontCamId = 0;
        for (AndroidCameraConfiguration.AndroidCamera androidCamera : devices) {
            if (androidCamera.frontFacing) {
                frontCamId = androidCamera.id;
                break;
            }
        }
        getLinphoneCore().setVideoDevice(String.valueOf(frontCamId));
    }

    /**
     * Turns on display and capture, then runs a single core iteration on the calling thread.
     */
    public void setupVideoRender(boolean enable) {
        showLog("setupVideo");
        if (getLinphoneCore() != null) {
            getLinphoneCore().enableVideoDisplay(true);
            getLinphoneCore().enableVideoCapture(true);
            getLinphoneCore().iterate();
        }

    }

    /**
     * Only stores the views; unlike bindVideoView, nothing is passed to the core.
     */
    public void setupVideoViews(TextureView surfaceRender, CaptureTextureView surfaceCapture) {
        this.surfaceRender = surfaceRender;
        this.surfaceCapture = surfaceCapture;
    }

    /**
     * Only clears the flag. The worker thread notices it within about one 20 ms iteration.
     */
    public void stop() {
        running = false;
    }

    /**
     * Picks the first listed device that is neither the current one nor the static-picture entry,
     * and stops after that first candidate. The device is switched and the call updated only while
     * a call exists. If the list holds nothing but the current device and the static picture,
     * nothing changes.
     */
    public void switchCamera(Boolean isFront) {
        try {
            final String currentCamera = getLinphoneCore().getVideoDevice();
            for (String camera : getLinphoneCore().getVideoDevicesList()) {
                if (!camera.equals(currentCamera) && !camera.equals("StaticImage: Static picture")) {
                    Log.i("[Context] New camera device will be $camera");
                    if (getLinphoneCore() != null &&  call != null) {
                        getLinphoneCore().setVideoDevice(camera);

                        getLinphoneCore().updateCall(call, null);
                    }
                    break;
                }
            }
        } catch (ArithmeticException ex) {
            LogUtil.d("", ex);
        }
    }

    public void unBindVideoView() {
        if (getLinphoneCore() != null) {
            getLinphoneCore().setNativePreviewWindowId(null);
            getLinphoneCore().setNativeVideoWindowId(null);
        }
    }

    public void updateCall() {
        getLinphoneCore().updateCall(call, null);
    }

    /**
     * callNumber is later built from videoCallFlow and domain, and the identity and route in
     * initLinphone from userName, domain and proxy. currentCallID is cleared so no stale id
     * remains from a previous call.
     */
    public void create(String userName, String password, String domain, String proxy, String callFlow, String videoCallFlow) {
        this.userName = userName;
        this.password = password;
        this.domain = domain;
        this.proxy = proxy;
        this.callFlow = callFlow;
        this.videoCallFlow = videoCallFlow;
        currentCallID = "";
    }

    /**
     * The helper invokes every callback on the main looper. onRegisterDone is posted once the
     * proxy config is added and before the core has confirmed registration, which is tracked
     * separately through isRegistered.
     */
    public interface CallListener {
        void onCallConnected();

        void onCallError(String message, int code);

        void onEndCall(String message, int code);

        void onIncomingReceive();

        void onRegisterDone();

        void onRinging();

        void onStartCall();

        void onStartRegister();
    }

    public interface VideoListener {
        void onVideoReady();
    }

    /**
     * Runs the whole session on one background thread: initLinphone registers, then dispatches to
     * doCall/doCallVideo or to the incoming wait loop, which calls answerCall or declineCall. Each
     * path blocks in an iterate loop until running is cleared.
     */
    public class LinphoneLaunchingThread extends Thread {
        private LinphoneLaunchingThread() {
        }

        /**
         * Sets running before accepting so the following loop keeps iterating the core. Video is
         * enabled in both directions regardless of enableVideo. The loop ends when the End
         * callback, stop or endCall clears running, and control then returns to initLinphone's
         * finally block.
         */
        private void answerCall() {
            try {
                if (call == null)
                    return;
                running = true;
                CallParams params = linphoneCore.createCallParams(call);
                params.enableVideo(true);

                params.setVideoDirection(MediaDirection.SendRecv);
                call.acceptWithParams(params);
                while (running) {
                    linphoneCore.iterate();
                    sleepTime(20);
                }

            } catch (Exception ex) {
                LogUtil.d("", ex);
            }
        }

        /**
         * Declines with Reason.Busy and runs one core iteration before the helper is destroyed.
         * That leaves the static instance null while initLinphone's finally block still runs on
         * this thread.
         */
        private void declineCall() {
            try {
                if (call == null)
                    return;
                call.decline(Reason.Busy);
                linphoneCore.iterate();
                running = false;
                callListener = null;
                call = null;
                destroy();

            } catch (Exception ex) {

                LogUtil.d("", ex);
            }

        }

        /**
         * Audio-only outgoing call. The custom Call-ID header is videoCallFlow followed by a
         * 32-hex random token, and the target URI is sip:videoCallFlow@domain, for example
         * sip:100@domain for a value of 100. If the invite returns null, running stays as it was
         * and the method returns to initLinphone.
         */
        private void doCall() {
            try {
                CallParams params = linphoneCore.createCallParams(null);
                params.enableVideo(false);
                params.addCustomHeader("Call-ID", CallHelper.this.videoCallFlow + CallHelper.randomCallToken());
                CallHelper.this.callNumber = "sip:" + CallHelper.this.videoCallFlow + "@" + CallHelper.this.domain;
                Address destinationAddress = Factory.instance().createAddress(CallHelper.this.callNumber);

                call = linphoneCore.inviteAddressWithParams(destinationAddress, params);
                if (call == null)
                    return;
                currentCallID = String.valueOf(call.getCallLog().getCallId());
                LogUtil.d("Call-ID for video: " + currentCallID);
                running = true;

                while (running) {
                    linphoneCore.iterate();
                    sleepTime(20);
                }

            } catch (Exception ex) {

                LogUtil.d("", ex);
            }

        }

        /**
         * Same flow as doCall except that video is enabled in the call params.
         */
        private void doCallVideo() {
            try {
                CallParams params = linphoneCore.createCallParams(null);
                params.enableVideo(true);
                params.addCustomHeader("Call-ID", CallHelper.this.videoCallFlow + CallHelper.randomCallToken());
                CallHelper.this.callNumber = "sip:" + CallHelper.this.videoCallFlow + "@" + CallHelper.this.domain;
                Address destinationAddress = Factory.instance().createAddress(CallHelper.this.callNumber);

                call = linphoneCore.inviteAddressWithParams(destinationAddress, params);
                if (call == null)
                    return;
                currentCallID = String.valueOf(call.getCallLog().getCallId());
                LogUtil.d("Call-ID for video: " + currentCallID);
                running = true;

                while (running) {
                    linphoneCore.iterate();
                    sleepTime(20);
                }

            } catch (Exception ex) {

                LogUtil.d("", ex);
            }

        }

        /**
         * onStartRegister is posted before the core checks, so it fires even when the method then
         * returns early. Returning while a call is already in progress or without a core still
         * runs the finally block.
         */
        private void initLinphone() {
            currentCallID = "";
            Handler mainHandler = new Handler(Looper.getMainLooper());
            if (callListener != null) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callListener.onStartRegister();

                    }
                });
            }
            AuthInfo registerInfo;

            try {
                if (linphoneCore == null)
                    return;
                if(linphoneCore.inCall())
                    return;
                isRegistered = false;
                // Credentials are only added when a password is set; otherwise registration
                // proceeds without auth info.
                if (password != null) {

                    registerInfo = Factory.instance().createAuthInfo(userName, "", password, "", domain, domain);
                    linphoneCore.addAuthInfo(registerInfo);
                }
                // Only one transport keeps a port and the others are zeroed. The kept port is
                // raised by 0 to 99 from whatever the core currently reports, for example 5060
                // becomes a value from 5060 to 5159. Because the current value is read each time,
                // repeated registrations on the same core add a new offset every time.
                Random rnd = new Random();
                Transports transports = linphoneCore.getTransports();
                if(MineDor.instance.getConfig().isUseTCP) {
                    transports.setUdpPort(0);
                    transports.setTlsPort(0);
                    transports.setTcpPort(transports.getTcpPort() + rnd.nextInt(100));
                }
                else{
                    transports.setTcpPort(0);
                    transports.setTlsPort(0);
                    transports.setUdpPort(transports.getUdpPort() + rnd.nextInt(100));
                }
                linphoneCore.setTransports(transports);
                ProxyConfig proxyConfig = linphoneCore.createProxyConfig();

                proxyConfig.setIdentityAddress(linphoneCore.createAddress("sip:" + userName + "@" + domain));
                proxyConfig.enableRegister(true);
                proxyConfig.setRoute("sip:" + proxy);
                // The registration expiry is 3600 seconds, and route and server address both point
                // at the proxy.
                proxyConfig.setExpires(3600);
                proxyConfig.setServerAddr("sip:" + proxy);
                proxyConfig.setAvpfMode(AVPFMode.Disabled);

                // Only one call at a time is allowed. SRTP is requested but not mandatory, so
                // unencrypted media can still be negotiated.
                linphoneCore.setMaxCalls(1);
                linphoneCore.setPrimaryContact("sip:" + userName + "@" + domain);
                linphoneCore.enableEchoCancellation(true);
                linphoneCore.setMediaEncryption(MediaEncryption.SRTP);
                linphoneCore.setMediaEncryptionMandatory(false);
                linphoneCore.addProxyConfig(proxyConfig);
                linphoneCore.setDefaultProxyConfig(proxyConfig);
                linphoneCore.refreshRegisters();
                // Removing before adding leaves this helper attached once, even though
                // createNewCore already added it.
                linphoneCore.removeListener(CallHelper.this);
                linphoneCore.addListener(CallHelper.this);
                if (callListener != null) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (callListener != null)
                                callListener.onRegisterDone();
                        }
                    });


                }
                // Waits with no timeout until a RegistrationState.Ok callback sets isRegistered,
                // or until running is cleared from elsewhere. In the second case nothing further
                // is done.
                linphoneCore.start();
                running = true;
                while (running) {
                    linphoneCore.iterate();
                    sleepTime(20);
                    if (isRegistered)
                        break;
                }

                if (!running)
                    return;
                if (MineDor.isOutGoing) {
                    if (enableVideo)
                        doCallVideo();
                    else
                        doCall();
                } else {
                    // Posts a check 1,000,000 ms later that ends the session only if this helper
                    // is still the static instance, this thread is still the current worker, no
                    // incoming call arrived and the mode is still incoming. A check left over from
                    // an earlier register or a destroyed helper therefore does nothing.
                    Handler handler = new Handler(Looper.getMainLooper()) ;
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if(instance == CallHelper.this && linphoneThread == LinphoneLaunchingThread.this && !hasIncomingCall && !MineDor.isOutGoing){
                                running = false;
                                endCall();
                                MineDor.isInCall = false;

                            }
                        }
                    }, 1000000);



                    // Polls every 20 ms. Once an incoming call is flagged, it hands off to
                    // answerCall or declineCall as soon as the UI picks one, and leaves the loop
                    // when that method returns. While incomingState stays INCOMING it keeps
                    // iterating.
                    while (running) {
                        linphoneCore.iterate();
                        sleepTime(20);
                        if (hasIncomingCall) {
                            if (incomingState == IncomingState.ACCEPT) {
                                answerCall();
                                break;
                            } else if (incomingState == IncomingState.DENY) {
                                declineCall();
                                break;
                            }


                        }

                    }
                }


            } finally {
                // Runs on every exit path of the try block, including the early returns, so no
                // call is left active when the thread ends. The thread then marks itself
                // interrupted as it finishes.
                if (linphoneCore != null)
                    linphoneCore.terminateAllCalls();
                try {
                    Thread.currentThread().interrupt();
                } catch (Exception e) {
                    Log.e(e);
                    LogUtil.d("");
                }
            }

        }


        /**
         * On interruption, the sleep is cut short, logged, and the interrupt flag is set again.
         */
        private void sleepTime(int milisecs) {
            try {
                Thread.sleep(milisecs);
            } catch (InterruptedException ex) {
                LogUtil.d("", ex);
                Thread.currentThread().interrupt();
            }
        }

        /**
         * super.run() does nothing here because the thread was created without a Runnable target;
         * all work is done by initLinphone.
         */
        @Override
        public void run() {
            super.run();
            initLinphone();

        }
    }

}
