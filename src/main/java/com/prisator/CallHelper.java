/*
 * Runs one SIP call at a time over a Linphone Core on Android, kept in a static singleton that
 * also holds the credentials and the call state. Static create(context, video) builds the core.
 * The instance create(...) stores the credentials, setCallListener sets the listener, and
 * register() starts a background thread that registers with the proxy, then places an outgoing
 * audio or video call or waits for an incoming one. Each wait loop calls iterate() every 20 ms
 * while the shared running flag is true. The core callbacks update running, isRegistered, call,
 * hasIncomingCall and incomingState, and pass events on to the CallListener on the main looper.
 * acceptCall and denyCall steer the incoming wait, and destroy() tears everything down.
 */
package com.prisator;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.prisator.util.LogUtil;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Date;
import java.util.Random;

import strings.StringPool;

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

/**
 * The same object is the core's listener. Only onGlobalStateChanged, onCallStateChanged,
 * onCallStatsUpdated and onRegistrationStateChanged have bodies; every other callback below is
 * empty.
 */
public class CallHelper implements CoreListener {
    private static final String TAG = "Northwind";
    private Core linphoneCore;
    private static CallHelper instance;
    private Thread linphoneThread;
    private CallListener callListener;
    /**
     * initLinphone reads these when it builds the identity, auth info and proxy route. Both the
     * audio and the video call dial videoCallFlow as the user part.
     */
    private String userName, password, domain, proxy, callFlow, videoCallFlow;
    /**
     * Loop flag shared by the launching thread's loops and the code that ends them. stop(),
     * endCall() and the End call state clear it. Registration, dialling and answering set it.
     */
    private boolean running;
    /**
     * Set true by the Ok registration callback and reset to false at the start of each
     * initLinphone; the registration wait loop breaks on it.
     */
    public static boolean isRegistered;

    /**
     * Asks the core to update the current call so that device or window changes take effect; call
     * must already be set.
     */
    public void updateCall(){
        getLinphoneCore().updateCall(call,null);
    }

    /**
     * Turns off video display and capture for the whole core, not only for the current call.
     */
    public void offVideo(){
        getLinphoneCore().enableVideoDisplay(false);
        getLinphoneCore().enableVideoCapture(false);
    }

    public interface VideoListener{
        void onVideoReady();
    }
    /**
     * The front argument is not read. The method picks the first listed device that is neither the
     * current one nor the static picture source. For example, with devices [cam0, cam1, static]
     * and cam0 current, it picks cam1, so two cameras simply toggle. The switch is applied only
     * while a call exists; otherwise the loop still stops at the first candidate and nothing
     * changes.
     */
    public void switchCamera(Boolean front) {
        try {
            String currentDevice = getLinphoneCore().getVideoDevice();
            String[] videoDevices = getLinphoneCore().getVideoDevicesList();
            for (String camera: videoDevices) {
                // The static picture entry is a pseudo-device, so skipping it keeps the switch on
                // real cameras.
                if (!camera.equals(currentDevice) && !camera.equals("StaticImage: Static picture")) {
                    Log.i("[Context] New camera device will be $camera");
                    if (getLinphoneCore() != null && call!=null) {
                        getLinphoneCore().setVideoDevice(camera);
                        getLinphoneCore().updateCall(call,null);
                    }
                    break;
                }
            }
        }catch (ArithmeticException e){
            LogUtil.d("",e);
        }
    }


    public interface CallListener {
        void onStartRegister();

        void onRegisterDone();

        void onRinging();

        void onStartCall();

        void onCallConnected();

        void onCallError(String msg,int protocolCode);

        void onIncomingReceive();

        void onEndCall(String msg,int protocolCode);
    }
    /**
     * The full SIP address last dialled, such as sip:flow@domain.
     */
    private String callNumber;
    /**
     * Cleared by the instance create and by initLinphone, and filled from the call log once a call
     * is placed or received.
     */
    public static String currentCallID = "";


    /**
     * Must run before register(), because the launching thread reads these fields once it starts.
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
     * Builds a new helper with its own core and makes it the singleton, replacing whatever
     * getInstance returned before.
     */
    public static void create(Context context,boolean enableVideo) {
        CallHelper helper = new CallHelper();
        helper.enableVideo = enableVideo;
        helper.createNewCore(context,enableVideo);
        instance = helper;
    }

    public void setupVideoViews(CaptureTextureView previewView, CaptureTextureView surfaceView) {
    }

    /**
     * Only clears the flag. Each loop notices this within one 20 ms pass and returns; the core
     * itself keeps running.
     */
    public void stop() {
        running = false;
    }

    public Core getLinphoneCore() {
        return linphoneCore;
    }

    private Call call;

    // create linphone core
    private void createNewCore(Context context, boolean enableVideo) {
        this.enableVideo = enableVideo;
        final Factory factory = Factory.instance();
        factory.setDebugMode(true, "Northwind-lib");
        try {
            linphoneCore = factory.createCore("", "", context);
            linphoneCore.addListener(this);
            linphoneCore.enableEchoCancellation(true);

            if(enableVideo)
            {
                if(PrisaTor.isOutGoing) {
                    setUseFrontCamera();
                }
                linphoneCore.setPreferredFramerate(24);
                linphoneCore.enableVideoCapture(true);
                linphoneCore.enableVideoDisplay(true);

            } else {
                linphoneCore.enableVideoCapture(false);
                linphoneCore.enableVideoDisplay(false);
            }

        } catch (Exception e) {
            LogUtil.d("createNewCore",e);
        }
    }

    /**
     * get singleton instance
     */
    public static CallHelper getInstance() {

        // A lazily created helper has no core; calling register() on it starts a thread that
        // returns immediately.
        if (instance == null) {
            instance = new CallHelper();
        }
        return instance;
    }

    /**
     * Stops the loops and the core, and drops the singleton reference.
     */
    public static void destroy() {
        // Stops the loops first, then removes the listener so no callbacks arrive during shutdown,
        // then stops the core. Exceptions are swallowed so the singleton is always cleared.
        if (instance == null)return;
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

    public void setCallListener(CallListener callListener) {
        this.callListener = callListener;
    }

    /**
     * stop() makes any previous loop exit before the new thread starts. The incoming state is
     * reset so an earlier accept or deny cannot carry over. new Handler() binds to the calling
     * thread's Looper, so this must be called on a looper thread. The thread starts after a 90 ms
     * delay.
     */
    public void register() {
        stop();
        hasIncomingCall = false;
        incomingState = IncomingState.INCOMING;
        call = null;
        // start the launching thread after a short delay
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                linphoneThread = new LinphoneLaunchingThread();
                linphoneThread.start();
            }
        }, 90);
    }

    public void enableSpeaker(boolean enable) {
    }

    /**
     * Ignored unless a loop is running; muting passes enableMic(false).
     */
    public void mute(boolean isMuted) {
        if (running) {
            linphoneCore.enableMic(!isMuted);
        }
    }

    /**
     * Linphone launching thread
     */
    public class LinphoneLaunchingThread extends Thread {

        private LinphoneLaunchingThread() {
        }

        /**
         * Restores the interrupt flag when sleep is interrupted, instead of dropping it.
         */
        private void sleepTime(int time) {
            try {
                Thread.sleep(time);
            } catch (InterruptedException e) {
                LogUtil.d("",e);
                Thread.currentThread().interrupt();
            }
        }

        @Override
        public void run() {
            super.run();
            initLinphone();
        }

        /**
         * Audio-only outgoing call. The custom Call-ID header is videoCallFlow plus 32 random hex
         * characters. If the invite returns null, the method returns and initLinphone's finally
         * block ends any calls. Otherwise it pumps the core until running is cleared, usually by
         * the End state.
         */
        private void doCall(){
            try {

                CallParams params = linphoneCore.createCallParams(null);
                params.enableVideo(false);
                params.addCustomHeader("Call-ID",videoCallFlow + randomCallToken());
                String sipAddress = "sip:" + videoCallFlow + "@" + domain;
                callNumber = sipAddress;
                Address addr = Factory.instance().createAddress(sipAddress);
                call =linphoneCore.inviteAddressWithParams(addr,params);
                if (call == null) return;
                // The id is read back from the call log that the core created for this invite.
                currentCallID = String.valueOf(call.getCallLog().getCallId());
                LogUtil.d("Call-ID for video: "+currentCallID);
                running = true;
                while (running) {
                    linphoneCore.iterate();
                    sleepTime(20);
                }
            } catch (Exception e) {
                LogUtil.d("",e);
            }
        }

        /**
         * Same steps as doCall, but with video enabled in the invite parameters.
         */
        private void doCallVideo(){
            try {

                CallParams params = linphoneCore.createCallParams(null);
                params.enableVideo(true);
                params.addCustomHeader("Call-ID",videoCallFlow + randomCallToken());
                String sipAddress = "sip:" + videoCallFlow + "@" + domain;
                callNumber = sipAddress;
                Address addr = Factory.instance().createAddress(sipAddress);
                call =linphoneCore.inviteAddressWithParams(addr,params);
                if (call == null) return;
                currentCallID = String.valueOf(call.getCallLog().getCallId());
                LogUtil.d("Call-ID for video: "+currentCallID);
                running = true;
                while (running) {
                    linphoneCore.iterate();
                    sleepTime(20);
                }
            } catch (Exception e) {
                LogUtil.d("",e);
            }
        }

        /**
         * Answers the call stored by the IncomingReceived callback. The parameters are derived
         * from that call, with video forced on in both directions, and the core is pumped until
         * the call ends or stop() is called.
         */
        private void answerCall(){
            try {

                if (call == null) return;
                running = true;
                CallParams params = linphoneCore.createCallParams(call);
                params.enableVideo(true);
                params.setVideoDirection(MediaDirection.SendRecv);
                call.acceptWithParams(params);
                while (running) {
                    linphoneCore.iterate();
                    sleepTime(20);
                }
            } catch (Exception e) {
                LogUtil.d("",e);
            }
        }

        /**
         * Declines with Busy and runs one iterate so the core can act on the response before
         * destroy() stops it. Clearing the listener first means the call's End state is not passed
         * on to the UI.
         */
        private void declineCall(){
            try {
                if (call == null) return;
                call.decline(Reason.Busy);
                linphoneCore.iterate();
                running = false;
                callListener = null;
                call = null;
                destroy();
            } catch (Exception e) {
                LogUtil.d("",e);
            }
        }

        /**
         * init linphone core
         */
        private void initLinphone() {
            // Clears the id left from any earlier call.
            currentCallID = "";

            Handler mainHandler = new Handler(Looper.getMainLooper());

            // Posted before the core checks, so onStartRegister fires even when the method returns
            // early below.
            if (callListener != null) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callListener.onStartRegister();
                    }
                });
            }

            try {
                if (linphoneCore == null) {
                    return;
                }
                // Returning here or above still runs the finally block, which ends all calls.
                if (linphoneCore.inCall()) return;
                isRegistered = false;

                // Auth info is added only when a password is set; the domain is used as both realm
                // and domain.
                if (password != null) {
                    AuthInfo authInfo = Factory.instance().createAuthInfo(userName, "", password, "", domain, domain);
                    linphoneCore.addAuthInfo(authInfo);
                }

                //set random listen port
                Random random = new Random();
                // The chosen transport gets a port offset by 0 to 99, and port 0 turns the other
                // two off. For example, if the transports report UDP 5060, the new port is in 5060
                // to 5159. A fresh offset helps avoid clashing with a port that is still bound.
                Transports transports = linphoneCore.getTransports();
                if(PrisaTor.instance.getConfig().isUseTCP){
                    transports.setUdpPort(0);
                    transports.setTlsPort(0);
                    transports.setTcpPort(transports.getTcpPort() + random.nextInt(100));
                }else {
                    transports.setTcpPort(0);
                    transports.setTlsPort(0);
                    transports.setUdpPort(transports.getUdpPort() + random.nextInt(100));
                }

                linphoneCore.setTransports(transports);

                // The route and the server address are both the proxy, the registration lasts 3600
                // seconds, and AVPF is turned off.
                ProxyConfig mProxyConfig = linphoneCore.createProxyConfig();
                mProxyConfig.setIdentityAddress(linphoneCore.createAddress("sip:" + userName + "@" + domain));
                mProxyConfig.enableRegister(true);
                mProxyConfig.setRoute("sip:" + proxy);
                mProxyConfig.setExpires(3600);
                mProxyConfig.setServerAddr("sip:" + proxy);
                mProxyConfig.setAvpfMode(AVPFMode.Disabled);
                //allow only one call at a time
                linphoneCore.setMaxCalls(1);
                linphoneCore.setPrimaryContact("sip:" + userName + "@" + domain);
                linphoneCore.enableEchoCancellation(true);

                // SRTP is offered, but since it is not mandatory, a call can still proceed if the
                // peer does not accept it.
                linphoneCore.setMediaEncryption(MediaEncryption.SRTP);
                linphoneCore.setMediaEncryptionMandatory(false);
                linphoneCore.addProxyConfig(mProxyConfig);
                linphoneCore.setDefaultProxyConfig(mProxyConfig);
                linphoneCore.refreshRegisters();
                // Removing the listener before adding it keeps exactly one registration, even
                // though createNewCore already added this listener.
                linphoneCore.removeListener(CallHelper.this);
                linphoneCore.addListener(CallHelper.this);

                // This is posted once the proxy config is in place, before the loop below sees the
                // Ok state; the listener is checked again because it may be cleared by the time
                // the post runs.
                if (callListener != null) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (callListener != null) {
                                callListener.onRegisterDone();
                            }

                        }
                    });

                }
                // Registration progresses only inside iterate(). A Failed state does not break
                // this loop; only Ok, stop() or endCall() ends it.
                linphoneCore.start();
                running = true;
                //wait for register
                while (running) {
                    linphoneCore.iterate();
                    sleepTime(20);
                    if(isRegistered){
                        break;
                    }
                }
                // If the loop ended because running was cleared rather than through registration,
                // no call is placed or awaited.
                if (!running) return;
                if(PrisaTor.isOutGoing) {
                    if(enableVideo){
                        doCallVideo();
                    }else {
                        doCall();
                    }
                }
                else{
                    // A 10 s watchdog for the incoming case. It ends the session only if this
                    // helper and this thread are still the current ones and no call has arrived.
                    // The identity checks stop a stale timer from ending a later session started
                    // by register() or create().
                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                        if(instance == CallHelper.this && linphoneThread == LinphoneLaunchingThread.this && !hasIncomingCall && !PrisaTor.isOutGoing){
                            running = false;
                            endCall();
                            PrisaTor.isInCall = false;
                        }
                    },10000);
                    // hasIncomingCall and incomingState are set on the main thread, by the
                    // IncomingReceived callback and by acceptCall/denyCall. This loop polls them
                    // every 20 ms; INCOMING keeps it waiting.
                    while (running) {
                        linphoneCore.iterate();
                        sleepTime(20);
                        if(hasIncomingCall)
                        {
                            if(incomingState == IncomingState.ACCEPT){
                                answerCall();
                                break;
                            }else if(incomingState == IncomingState.DENY){
                                declineCall();
                                break;
                            }
                        }
                    }
                }
            } finally {
                // Runs on every exit path, so no call outlives the thread. The thread then sets
                // its own interrupt flag as it finishes.
                if (linphoneCore != null) {
                    linphoneCore.terminateAllCalls();
                }
                try {
                    Thread.currentThread().interrupt();
                } catch (Exception e){
                    Log.e(e);
                    LogUtil.d("");
                }
            }
        }
    }

    @Override
    public void onGlobalStateChanged(Core core, GlobalState state, String message) {
        showLog("onGlobalStateChanged: " + message);
    }

    /**
     * Chooses doCallVideo over doCall for outgoing calls; both create paths set it.
     */
    private boolean enableVideo = false;

    /**
     * Core callbacks are raised from iterate(), so they run on the launching thread. Each UI
     * notification is posted to the main looper instead of being called directly, and several
     * independent checks let one state trigger at most one forwarding branch.
     */
    @Override
    public void onCallStateChanged(Core core, Call call1, Call.State state, String message) {

        showLog("callMessage: " + message);
        showLog("callState:" + state.toString());

        Handler mainHandler = new Handler(Looper.getMainLooper());
        if ((state.equals(Call.State.OutgoingEarlyMedia) || state.equals(Call.State.OutgoingRinging)) && callListener != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        callListener.onRinging();
                    } catch (Exception e) {
                        Log.e(e);
                        Log.e("northwind", e.getMessage());
                    }

                }
            });
        }

        // Only the first IncomingReceived is handled. The call, the flag and the state are stored
        // inside the posted runnable, which is what the launching thread's wait loop reads.
        if (state.equals(Call.State.IncomingReceived) && callListener != null && !hasIncomingCall) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        hasIncomingCall = true;
                        callListener.onIncomingReceive();
                        call = call1;
                        incomingState = IncomingState.INCOMING;
                        PrisaTor.instance.showIncomingCall();
                        currentCallID = String.valueOf(call1.getCallLog().getCallId());
                    } catch (Exception e) {
                        Log.e(e);
                        Log.e("northwind", e.getMessage());
                    }

                }
            });
        }

        // Clearing running ends whichever loop is active. onEndCall is posted 500 ms later. The
        // incoming notification is cancelled only for incoming calls that were never accepted, and
        // NONE then marks that case.
        if (state.equals(Call.State.End)) {
            running = false;
            if (callListener != null) {
                mainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            callListener.onEndCall(message,call1.getErrorInfo().getProtocolCode());
                        } catch (Exception e) {
                            LogUtil.d("northwind",e);
                        }

                    }
                },500);
            }
            // cancel noti calling
            if(!PrisaTor.isOutGoing && incomingState != IncomingState.ACCEPT){
                PrisaTor.instance.cancelIncoming();
                incomingState = IncomingState.NONE;
            }
            PrisaTor.isInCall = false;
        }

        // bắt đầu nói chuyên
        if (state.equals(Call.State.StreamsRunning) && callListener != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        callListener.onStartCall();
                    } catch (Exception e) {
                        LogUtil.d("northwind",e);
                    }

                }
            });
        }
        // kết nối cuộc gọi
        if (state.equals(Call.State.Connected) && callListener != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        callListener.onCallConnected();
                    } catch (Exception e) {
                        Log.e(e);
                        Log.e(StringPool.get(636), e.getMessage());
                    }

                }
            });
        }

        // Error reports pass the SIP protocol code from the call's error info to the listener.
        if (state.equals(Call.State.Error) && callListener != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        callListener.onCallError(message,call1.getErrorInfo().getProtocolCode());
                    } catch (Exception e) {
                        Log.e(e);
                        Log.e("northwind", e.getMessage());
                    }

                }
            });
        }

        // Runs for every state change, logging the call's elapsed duration next to its current
        // state.
        showLog("TIMER: " + call1.getDuration() + " state:" + call1.getState().toString());
    }

    @Override
    public void onCallStatsUpdated(Core core, Call call, CallStats callStats) {
        showLog("onCallStatsUpdated: " + callStats.toString());
    }

    /**
     * INCOMING means waiting, ACCEPT and DENY are set by acceptCall and denyCall, and NONE marks
     * an incoming call cancelled before it was answered.
     */
    public enum IncomingState{
        INCOMING,ACCEPT,DENY,NONE
    }

    private IncomingState incomingState = IncomingState.INCOMING;
    
    /**
     * Takes effect only while the incoming wait loop is running and hasIncomingCall is true; at
     * any other time the value just sits until the next reset.
     */
    public void acceptCall(){
        incomingState = IncomingState.ACCEPT;
    }

    public void denyCall(){
        incomingState = IncomingState.DENY;
    }

    /**
     * Stops the loops, ends all calls, detaches the listener, then drops the singleton. After
     * this, getInstance returns a fresh helper with no core.
     */
    public void endCall(){
        stop();
        if(linphoneCore !=null){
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

    /**
     * Also true during the registration wait, because running is set before the core registers.
     */
    public boolean isCallRunning(){
        return running;
    }

    private boolean hasIncomingCall = false;

    /**
     * Failed reports onCallError with code 0. A null listener throws inside the try and is only
     * logged. Ok sets isRegistered, which releases the registration wait loop.
     */
    @Override
    public void onRegistrationStateChanged(Core core, ProxyConfig proxyConfig, RegistrationState registrationState, String callMessage) {
        showLog("registrationState:" + registrationState.toString());
        if (registrationState.equals(RegistrationState.Failed)) {
            // register failed => notify callback
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    try {
                        callListener.onCallError(callMessage,0);
                        Log.e("northwind", callMessage);
                    } catch (Exception e) {
                        Log.e(e);
                        Log.e("northwind", e.getMessage());
                    }
                }
            });
        }

        if (registrationState.equals(RegistrationState.Ok)) {
            isRegistered = true;
        }
    }

    private static final SecureRandom CALL_ID_RANDOM = new SecureRandom();

    /**
     * 16 random bytes become 32 lowercase hex characters. Masking with 0xFF keeps negative bytes
     * positive, so -1 becomes "ff" and 10 becomes "0a".
     */
    private static String randomCallToken() {
        byte[] bytes = new byte[16];
        CALL_ID_RANDOM.nextBytes(bytes);
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) {
            hex.append(String.format("%02x", b & 0xFF));
        }
        return hex.toString();
    }

    /**
     * Hex-encodes the MD5 digest of the string's bytes in the platform default charset. Each byte
     * is padded to two digits, so 0x0a gives "a", then "0a", and the result is always 32
     * characters. It returns "" if MD5 is unavailable.
     */
    public static String md5(final String s) {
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
            LogUtil.d("NoSuchAlgorithmException",e);
        }
        return "";
    }
    /**
     * Detaches both native windows so the core stops drawing into views that may be going away.
     */
    public void unBindVideoView(){
        if(getLinphoneCore()!=null){
            getLinphoneCore().setNativePreviewWindowId(null);
            getLinphoneCore().setNativeVideoWindowId(null);
        }
    }

    /**
     * A null view leaves that window's current binding in place. While a loop is running, the call
     * is updated so it uses the new windows.
     */
    public void bindVideoView(CaptureTextureView captureTextureView, CaptureTextureView videoView){
        if(captureTextureView!=null){
            getLinphoneCore().setNativePreviewWindowId(captureTextureView);
        }
        if(videoView!=null){
            getLinphoneCore().setNativeVideoWindowId(videoView);
        }
        if (running){
            getLinphoneCore().updateCall(call,null);
        }
    }

    /**
     * Same as the two-view bind, but update false binds the windows without updating the call.
     */
    public void bindVideoView(CaptureTextureView captureTextureView, CaptureTextureView videoView, boolean update){
        if(captureTextureView!=null){
            getLinphoneCore().setNativePreviewWindowId(captureTextureView);
        }
        if(videoView!=null){
            getLinphoneCore().setNativeVideoWindowId(videoView);
        }
        if (running && update){
            getLinphoneCore().updateCall(call,null);
        }
    }

    /**
     * isLimit is not read. The single iterate lets the core act on the enabled display and capture
     * at once, without waiting for a loop pass.
     */
    public void setupVideoRender(boolean isLimit){
        showLog("setupVideo");
        if(getLinphoneCore()!=null)
        {
           getLinphoneCore().enableVideoDisplay(true);
           getLinphoneCore().enableVideoCapture(true);
            getLinphoneCore().iterate();
        }
    }

    /**
     * Uses the id of the first front-facing camera as the device name. If no camera faces front,
     * id 0 is used.
     */
    public void setUseFrontCamera(){
        AndroidCameraConfiguration.AndroidCamera[] cameras = AndroidCameraConfiguration.retrieveCameras();
        int frontCamId = 0;
        for (AndroidCameraConfiguration.AndroidCamera androidCamera : cameras) {
            if (androidCamera.frontFacing) {
                frontCamId = androidCamera.id;
                break;
            }
        }
        getLinphoneCore().setVideoDevice(String.valueOf(frontCamId));
    }

    /**
     * Logs at error level under the class's fixed tag, so these messages show up even when lower
     * log levels are filtered out.
     */
    public static void showLog(String msg) {
        Log.e(TAG, msg);
    }

    @Override
    public void onAuthenticationRequested(Core core, AuthInfo authInfo, AuthMethod authMethod) {

    }

    @Override
    public void onCallLogUpdated(Core core, CallLog callLog) {

    }

    @Override
    public void onMessageReceived(Core core, ChatRoom chatRoom, ChatMessage chatMessage) {

    }

    @Override
    public void onDtmfReceived(Core core, Call call, int i) {

    }

    @Override
    public void onCallEncryptionChanged(Core core, Call call, boolean b, String s) {

    }

    @Override
    public void onConfiguringStatus(Core core, ConfiguringState configState, String message) {

    }

    @Override
    public void onNotifyPresenceReceived(Core core, Friend friend) {

    }

    @Override
    public void onNewSubscriptionRequested(Core core, Friend friend, String s) {

    }

    @Override
    public void onIsComposingReceived(Core core, ChatRoom chatRoom) {

    }

    @Override
    public void onMessageReceivedUnableDecrypt(Core core, ChatRoom chatRoom, ChatMessage chatMessage) {

    }

    @Override
    public void onTransferStateChanged(Core core, Call call, Call.State state) {

    }

    @Override
    public void onBuddyInfoUpdated(Core core, Friend friend) {

    }

    @Override
    public void onCallCreated(Core core, Call call) {

    }

    @Override
    public void onNetworkReachable(Core core, boolean b) {

    }

    @Override
    public void onNotifyReceived(Core core, Event event, String s, Content content) {

    }

    @Override
    public void onSubscribeReceived(Core core, Event event, String s, Content content) {

    }

    @Override
    public void onSubscriptionStateChanged(Core core, Event event, SubscriptionState state) {

    }

    @Override
    public void onInfoReceived(Core core, Call call, InfoMessage infoMessage) {

    }

    @Override
    public void onLogCollectionUploadStateChanged(Core core, Core.LogCollectionUploadState state, String info) {

    }

    @Override
    public void onLogCollectionUploadProgressIndication(Core core, int i, int i1) {

    }

    @Override
    public void onFriendListCreated(Core core, FriendList friendList) {

    }

    @Override
    public void onFriendListRemoved(Core core, FriendList friendList) {

    }

    @Override
    public void onEcCalibrationResult(Core core, EcCalibratorStatus ecCalibratorStatus, int i) {

    }

    @Override
    public void onNotifyPresenceReceivedForUriOrTel(Core core, Friend friend, String s, PresenceModel presenceModel) {

    }

    @Override
    public void onEcCalibrationAudioInit(Core core) {

    }

    @Override
    public void onReferReceived(Core core, String s) {

    }

    @Override
    public void onVersionUpdateCheckResultReceived(Core core, VersionUpdateCheckResult versionUpdateCheckResult, String s, String s1) {

    }

    @Override
    public void onPublishStateChanged(Core core, Event event, PublishState publishState) {

    }

    @Override
    public void onChatRoomStateChanged(Core core, ChatRoom chatRoom, ChatRoom.State state) {

    }

    @Override
    public void onMessageSent(Core core, ChatRoom chatRoom, ChatMessage chatMessage) {

    }

    @Override
    public void onChatRoomSubjectChanged(Core core, ChatRoom chatRoom) {

    }

    @Override
    public void onEcCalibrationAudioUninit(Core core) {

    }

    @Override
    public void onQrcodeFound(Core core, String s) {

    }

    @Override
    public void onChatRoomRead(Core core, ChatRoom chatRoom) {

    }

    @Override
    public void onChatRoomEphemeralMessageDeleted(Core core, ChatRoom chatRoom) {

    }
}
