/*
 * Acts as a single shared entry point for calling: it holds the environment config and user info,
 * starts outgoing audio, one-way video and two-way video calls, and turns incoming push payloads
 * into a prepared call fragment. Outgoing calls set the target and mode, mark the SDK as in a call
 * and launch CallBridgeActivity; displayCall later builds and shows the matching fragment.
 * Incoming calls go through handleMessage, which builds currentCallData, points the config's
 * sipProxy at the payload's server and creates the call client; acceptCall shows it later. The
 * static isInCall, isOutGoing and isVideocall flags plus the callClient field are the state these
 * paths share. init must run before start or the show methods, and onStart must supply the current
 * activity before any call UI is launched.
 */
package com.prisator;

import android.app.Activity;
import android.app.Application;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.prisator.api.ServiceHelper;
import com.prisator.callback.OnEndCallListener;
import com.prisator.callkit.CallBridgeActivity;
import com.prisator.callkit.CallkitIncomingBroadcastReceiver;
import com.prisator.callkit.CallkitSoundPlayerService;
import com.prisator.callkit.Data;
import com.prisator.configs.Config;
import com.prisator.configs.LiveConfig;
import com.prisator.configs.SandboxConfig;
import com.prisator.frgmnt.CallProtocol;
import com.prisator.frgmnt.FrgmtChat;
import com.prisator.frgmnt.FrgmtDial;
import com.prisator.frgmnt.FrgmtSelection;
import com.prisator.frgmnt.FrgmtVideoCall;
import com.prisator.model.CallStatus;
import com.minedor.InitSDKExeption;
import com.prisator.model.UserInfo;
import com.prisator.util.SPUtils;

import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public class PrisaTor {

    /**
     * Set only by init; used to stop the ringing sound service, to build chat fragments and to
     * persist preferences, so it stays null until init runs.
     */
    private Context context;

    /**
     * Fragment manager for showing dialogs; first set by init, then replaced by onStart and
     * displayCall with the current activity's manager.
     */
    private FragmentManager manager;

    /**
     * Created lazily from application on the first token update or device registration, so
     * setupDependencies must have run first.
     */
    private ServiceHelper serviceHelper;

    /**
     * Required by ServiceHelper, the call fragments and every callkit broadcast; stays null until
     * setupDependencies is called.
     */
    private Application application;

    public enum CallMode {
        AUDIO,
        ONE_WAY_VIDEO,
        TWO_WAY_VIDEO
    }

    /**
     * Static and shared: set by the outgoing setup, displayCall and showIncomingCall, and cleared
     * by init, release, denyCall and timeoutCall. While it is true, a new incoming push is
     * reported as a missed call with ERROR_CODE_IN_CALL.
     */
    public static boolean isInCall = false;

    public static boolean isOutGoing = true;

    /**
     * Result codes written into CallStatus.errorType.
     */
    public static int ERROR_CODE_SUCCESS = 1000;
    public static int ERROR_CODE_USER_BUSY = 1001;
    public static int ERROR_CODE_NO_ANSWER = 1002;
    public static int ERROR_CODE_AGENT_END = 1003;
    /**
     * Has no initializer, so its value is 0.
     */
    public static int ERROR_CODE_OTHER;
    public static int CODE_CALL_CONNECTED = 1006;

    public static int ERROR_CODE_DENY_CALL = 9997;
    public static int ERROR_CODE_IN_CALL = 9998;
    public static int ERROR_CODE_NO_PERMISSION_NO_INTERNET = 9999;
    public static int ERROR_CODE_MISSED_CALL_WHEN_ERROR = 9996;

    private static final String NOT_INIT_SDK = "SDK IS NOT INIT";

    private OnEndCallListener onEndCallListener;

    /**
     * Checked by start, showChatView and the three show...Fragment methods, which throw
     * InitSDKExeption while it is false; release does not reset it.
     */
    private boolean isInit = false;

    Activity bridgeActivity = null;

    public void setupDependencies(Application application) {
        this.application = application;
    }

    /**
     * Created eagerly; the private constructor keeps this the only instance.
     */
    public static PrisaTor instance = new PrisaTor();

    private PrisaTor() {

    }

    /**
     * Defaults to the live config; handleMessage mutates this same object's sipProxy and possibly
     * isUseTCP.
     */
    private Config config = new LiveConfig();

    /**
     * Placeholder with empty fields; the three-argument setUserInfo edits this object in place,
     * while the one-argument setter replaces it.
     */
    private UserInfo userInfo = new UserInfo("", "", "");

    public Config getConfig() {
        return config;
    }

    public String getCurrentUsername() {
        return currentUsername;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * Clears the call ID, records mode and target, marks the SDK as in a call and launches
     * CallBridgeActivity. activity must already be set by onStart or startActivity fails on null.
     * isVideocall is static, so this write affects every reader.
     */
    private void setupOutgoingCall(String username, Boolean isVideocall) {
        CallHelper.currentCallID = "";
        this.isVideocall = isVideocall;
        isOutGoing = true;
        currentUsername = username;
        isInCall = true;
        activity.startActivity(new Intent(activity, CallBridgeActivity.class));
    }

    public void setOnEndCallListener(OnEndCallListener onEndCallListener) {
        this.onEndCallListener = onEndCallListener;
    }

    public void useDefaultLiveConfig() {
        this.config = new LiveConfig();
    }

    public void useDefaultSandBoxConfig() {
        this.config = new SandboxConfig();
    }

    public void setUserInfo(String username, String email, String phoneNumber) {
        this.userInfo.setPhoneNumber(phoneNumber);
        this.userInfo.setUsername(username);
        this.userInfo.setEmail(email);
    }



    private Activity activity;


    /**
     * Reports a failed, zero-length call whose start and end are both now, with
     * ERROR_CODE_NO_PERMISSION_NO_INTERNET and an empty ID, then finishes the bridge activity even
     * when the listener is null.
     */
    private void cancel(VideoCallSDKEventListener listener) {
        CallStatus callStatus = new CallStatus();
        callStatus.status = false;
        callStatus.duration = 0L;
        callStatus.startTime = System.currentTimeMillis();
        callStatus.endTime = System.currentTimeMillis();
        callStatus.ringingTime = 0L;
        callStatus.errorType = PrisaTor.ERROR_CODE_NO_PERMISSION_NO_INTERNET;
        callStatus.callID = "";
        if (listener != null) {
            listener.onSDKClosed(callStatus);
        }
        instance.removeBridge();
    }

    /**
     * Waits 400 ms on the main thread, then shows callClient as a dialog on the current activity
     * and accepts it. callClient must be set by then, as prepareIncomingCall does, and activity
     * must be non-null.
     */
    public void acceptCall() {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (this.callClient instanceof FrgmtVideoCall) {
                ((FrgmtVideoCall) this.callClient).show(activity.getFragmentManager(), this.callClient.getClass().getSimpleName());
            } else if (this.callClient instanceof FrgmtDial) {
                ((FrgmtDial) this.callClient).show(activity.getFragmentManager(), this.callClient.getClass().getSimpleName());
            }
            this.callClient.acceptCall();
        }, 400L);
    }

    /**
     * Runs 1000 ms later on the main thread: it creates the helper if needed, sends the token, and
     * only then caches it in deviceToken.
     */
    public void onToken(String username, String deviceToken) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (serviceHelper == null) {
                serviceHelper = new ServiceHelper(application);
            }
            serviceHelper.updateDeviceToken(username, deviceToken);
            this.deviceToken = deviceToken;
        }, 1000L);
    }

    public void registerDevice(String username, ServiceHelper.OnRegisterDeviceListener listener) {
        // Defers registration by 500 ms onto the main thread; doRegisterDevice does the work at
        // once.
        new Handler(Looper.getMainLooper()).postDelayed(() -> doRegisterDevice(username, listener), 500L);
    }

    public void doRegisterDevice(String username, ServiceHelper.OnRegisterDeviceListener listener) {
        if (serviceHelper == null) {
            serviceHelper = new ServiceHelper(application);
        }
        serviceHelper.registerDevice(username, listener);
    }

    /**
     * Same steps as denyCall: clears isInCall, stops the ringing sound and tells the call client
     * to deny. currentCallData and callClient must both be non-null here.
     */
    public void timeoutCall() {
        instance.isInCall = false;
        CallStatus callStatus = new CallStatus();
        callStatus.status = false;
        callStatus.duration = 0L;
        callStatus.callerNumber = currentCallData.getNameCaller();
        callStatus.errorType = PrisaTor.ERROR_CODE_DENY_CALL;
        callStatus.startTime = System.currentTimeMillis();
        callStatus.endTime = System.currentTimeMillis();
        callStatus.callID = CallHelper.currentCallID;

        // A failure to stop the sound service is only printed, so the deny below still runs.
        try {
            context.stopService(new Intent(context, CallkitSoundPlayerService.class));
        } catch (Exception e) {
            e.printStackTrace();
        }

        instance.callClient.denyCall();
    }

    public void denyCall() {
        instance.isInCall = false;
        CallStatus callStatus = new CallStatus();
        callStatus.status = false;
        callStatus.duration = 0L;
        callStatus.callerNumber = currentCallData.getNameCaller();
        callStatus.errorType = PrisaTor.ERROR_CODE_DENY_CALL;
        callStatus.startTime = System.currentTimeMillis();
        callStatus.endTime = System.currentTimeMillis();
        callStatus.callID = CallHelper.currentCallID;

        try {
            context.stopService(new Intent(context, CallkitSoundPlayerService.class));
        } catch (Exception e) {
            e.printStackTrace();
        }

        instance.callClient.denyCall();
    }

    /**
     * Marks the call as incoming and builds the call client without showing it: a two-way
     * FrgmtVideoCall when isVideocall is set, otherwise FrgmtDial. It then wires in the
     * application and end listener, sets currentUsername as the API user and calls prepareDevice.
     */
    private void prepareIncomingCall() {
        isOutGoing = false;
        if (isVideocall) {
            instance.callClient = new FrgmtVideoCall();
            ((FrgmtVideoCall) this.callClient).bindApplication(application);
            ((FrgmtVideoCall) this.callClient).setOnEndCallListener(onEndCallListener);
            ((FrgmtVideoCall) this.callClient).isTwoWayCall = true;
        } else {
            instance.callClient = new FrgmtDial();
            ((FrgmtDial) this.callClient).bindApplication(application);
            ((FrgmtDial) this.callClient).setOnEndCallListener(onEndCallListener);
        }

        this.callClient.setApiUserName(currentUsername);
        this.callClient.prepareDevice();
    }

    /**
     * Builds and shows the call fragment straight away. A video call is two-way only for
     * TWO_WAY_VIDEO; for example, showOneWayCallFragment sets ONE_WAY_VIDEO with isVideocall true,
     * which gives a FrgmtVideoCall with isTwoWayCall false. activity must be non-null.
     */
    public void displayCall() {
        this.manager = activity.getFragmentManager();
        if (isVideocall) {
            this.callClient = new FrgmtVideoCall();
            ((FrgmtVideoCall) this.callClient).bindApplication(application);
            ((FrgmtVideoCall) this.callClient).setOnEndCallListener(onEndCallListener);
            ((FrgmtVideoCall) this.callClient).isTwoWayCall = callMode == CallMode.TWO_WAY_VIDEO;
            this.callClient.setApiUserName(currentUsername);
            ((FrgmtVideoCall) this.callClient).show(this.manager, this.callClient.getClass().getSimpleName());
        } else {
            this.callClient = new FrgmtDial();
            ((FrgmtDial) this.callClient).bindApplication(application);
            ((FrgmtDial) this.callClient).setOnEndCallListener(onEndCallListener);
            ((FrgmtDial) this.callClient).setOnEndCallListener(onEndCallListener);
            this.callClient.setApiUserName(currentUsername);
            ((FrgmtDial) this.callClient).show(this.manager, this.callClient.getClass().getSimpleName());
        }
        isInCall = true;
    }

    /**
     * Broadcasts the ended intent built from the current call data, stops the ringing sound and
     * clears the data; currentCallData must be non-null on entry.
     */
    public void cancelIncoming() {
        Intent intent = CallkitIncomingBroadcastReceiver.Companion.getIntentEnded(application, currentCallData.toBundle());
        application.sendBroadcast(intent);
        try {
            context.stopService(new Intent(context, CallkitSoundPlayerService.class));
        } catch (Exception e) {
            e.printStackTrace();
        }
        currentCallData = null;
    }

    private boolean showBotGuide = false;

    private String deviceToken = "";

    /**
     * The second parameter is stored only as a Context. This resets call data and the in-call flag
     * and enables the guarded methods.
     */
    public void init(FragmentManager manager, Context activity) {
        this.manager = manager;
        this.context = activity;
        this.currentCallData = null;
        this.isInit = true;
        isInCall = false;
    }

    /**
     * Clears per-call state, but isInit, config, context and manager are kept, so the guarded
     * methods keep working afterwards.
     */
    public void release() {
        this.activity = null;
        this.callClient = null;
        isInCall = false;
        this.currentCallData = null;
    }

    /**
     * The active call fragment, created by prepareIncomingCall or displayCall; it is null before
     * any call and after release.
     */
    CallProtocol callClient;

    public void setTokenIvalidListener(TokenIvalidListener tokenIvalidListener) {
        this.tokenIvalidListener = tokenIvalidListener;
    }

    /**
     * Must be called with the foreground activity, since outgoing calls, displayCall and
     * acceptCall all use activity. It also hands the activity to an existing call client.
     */
    public void onStart(Activity activity) {
        this.activity = activity;
        this.manager = activity.getFragmentManager();
        if (this.callClient != null) {
            this.callClient.setCurrentActivity(activity);
        }
    }

    public void setLiveConfig(LiveConfig config) {
        this.config = config;
    }

    public void setSanboxConfig(SandboxConfig config) {
        this.config = config;
    }

    public void onLeaveHint() {
        if (this.callClient != null) {
            this.callClient.onLeaveHint();
        }
    }


    /**
     * Writes through instance, which is the same object as this.
     */
    public void setConfig(Config config) {
        instance.config = config;
    }

    public void setDefaultDomain(String defaultDomain) {
        // Mutates the current config object, so switching configs afterwards drops this value, and
        // an incoming push overwrites it with the payload's sbc.
        config.sipProxy = defaultDomain;
    }

    public void setUsername(String username) {
        this.currentUsername = username;
    }

    public static String sdkVersion = "2.0.1";

    /**
     * Shows the selection fragment through the manager from init or onStart, tagged with the
     * fragment's toString.
     */
    public void start(String username) throws InitSDKExeption {
        if (isInit == false) {
            throw new InitSDKExeption(NOT_INIT_SDK);
        }
        FrgmtSelection frgmtSelection = new FrgmtSelection();
        frgmtSelection.setApiUserName(username);
        frgmtSelection.show(this.manager, frgmtSelection.toString());
    }

    /**
     * If a call is active, it is ended first and the new audio call starts 1000 ms later on the
     * main thread; otherwise it starts at once.
     */
    public void showCallFragment(String userName) throws InitSDKExeption {
        if (isInit == false) {
            throw new InitSDKExeption(NOT_INIT_SDK);
        }
        instance.callMode = CallMode.AUDIO;
        if (instance.isInCall && instance.callClient != null) {
            instance.callClient.endCall();
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    setupOutgoingCall(userName, false);
                }
            }, 1000);
        } else {
            setupOutgoingCall(userName, false);
        }
    }

    /**
     * Shows a chat dialog with no fragment tag; the overload below leaves the user name unset.
     */
    private void showChatView(String userName, String title) throws InitSDKExeption {
        if (isInit == false) {
            throw new InitSDKExeption(NOT_INIT_SDK);
        }
        FrgmtChat frgmtChat = new FrgmtChat(context);
        frgmtChat.setUserName(userName);
        frgmtChat.setTitle(title);
        frgmtChat.show(this.manager, null);
    }

    private void showChatView(String title) throws InitSDKExeption {
        if (isInit == false) {
            throw new InitSDKExeption(NOT_INIT_SDK);
        }
        FrgmtChat frgmtChat = new FrgmtChat(context);
        frgmtChat.setTitle(title);
        frgmtChat.show(this.manager, null);
    }

    /**
     * Same flow as showCallFragment, but with ONE_WAY_VIDEO and isVideocall true.
     */
    public void showOneWayCallFragment(String userName) throws InitSDKExeption {
        if (isInit == false) {
            throw new InitSDKExeption(NOT_INIT_SDK);
        }
        instance.callMode = CallMode.ONE_WAY_VIDEO;
        if (instance.isInCall && instance.callClient != null) {
            instance.callClient.endCall();
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    setupOutgoingCall(userName, true);
                }
            }, 1000);
        } else {
            setupOutgoingCall(userName, true);
        }
    }

    /**
     * Same flow as showCallFragment, but with TWO_WAY_VIDEO, so displayCall marks the fragment as
     * two-way.
     */
    public void showVideoCallFragment(String userName) throws InitSDKExeption {
        if (isInit == false) {
            throw new InitSDKExeption(NOT_INIT_SDK);
        }
        instance.callMode = CallMode.TWO_WAY_VIDEO;
        if (instance.isInCall && instance.callClient != null) {
            instance.callClient.endCall();
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    setupOutgoingCall(userName, true);
                }
            }, 1000);
        } else {
            setupOutgoingCall(userName, true);
        }
    }

    /**
     * handleMessage sets this to true before prepareIncomingCall, so calls that arrive by push
     * always get a two-way FrgmtVideoCall.
     */
    public static Boolean isVideocall = false;

    /**
     * Read only by displayCall, and only on its video branch.
     */
    public CallMode callMode = CallMode.AUDIO;

    /**
     * False while callClient is null; instanceof is false for null.
     */
    public boolean isUseFragment() {
        if (instance.callClient instanceof FrgmtVideoCall || instance.callClient instanceof FrgmtDial) {
            return true;
        }
        return false;
    }

    private TokenIvalidListener tokenIvalidListener;

    public void triggerTokenInvalid() {
        if (tokenIvalidListener != null) {
            tokenIvalidListener.tokenIvalid();
        }
    }


    /**
     * Target of the outgoing call, and the API user name given to each call client.
     */
    private String currentUsername = "";


    //call in implementation

    public Data currentCallData;

    /**
     * Marks the SDK as in a call and broadcasts the incoming-call intent; currentCallData must
     * already be filled in, as handleMessage does.
     */
    public void showIncomingCall() {
        isInCall = true;
        application.sendBroadcast(CallkitIncomingBroadcastReceiver.Companion.getIntentIncoming(application, currentCallData.toBundle()));
    }

    /**
     * Broadcasts a timeout intent whose bundle holds only the caller name and handle keys.
     * handleMessage passes callerNumber as the name and callerName as the handle.
     */
    public void showMissedCallWhenUserBusy(String calleNumber, String calleHandle, int error) {
        Bundle bundle = new Bundle();
        bundle.putString("EXTRA_CALLKIT_NAME_CALLER", calleNumber);
        bundle.putString("EXTRA_CALLKIT_HANDLE", calleHandle);
        application.sendBroadcast(CallkitIncomingBroadcastReceiver.Companion.getIntentTimeout(application, bundle));

        CallStatus callStatus = new CallStatus();
        callStatus.status = false;
        callStatus.duration = 0L;
        callStatus.callerNumber = calleNumber;
        callStatus.errorType = error;
        callStatus.startTime = System.currentTimeMillis();
        callStatus.endTime = System.currentTimeMillis();
        callStatus.callID = CallHelper.currentCallID;
    }

    public void showMissedCallWhenError() {
        // Does nothing when no incoming call data exists, for example after cancelIncoming or
        // release.
        if (currentCallData == null) {
            return;
        }
        application.sendBroadcast(CallkitIncomingBroadcastReceiver.Companion.getIntentTimeout(application, currentCallData.toBundle()));
    }

    /**
     * When true, the push's useTCP string sets config.isUseTCP; Boolean.parseBoolean gives true
     * only for "true" in any case, so a missing key gives false.
     */
    public static boolean usePayloadProtocolForCallIn = false;

    /**
     * Takes a push bundle and decides between a missed call and a prepared incoming call. Example:
     * a timestamp 45000 ms ago gives second 45; with timeout "30", 45 > 30, so it is missed with
     * ERROR_CODE_MISSED_CALL_WHEN_ERROR. At 10000 ms the age is 10 ≤ 30, so the call is prepared
     * unless isInCall is set.
     */
    public void handleMessage(Bundle bundle) {
        String callerNumber = bundle.getString("callerNumber", "");
        String callerName = bundle.getString("callerName", "");
        // A missing or non-numeric timestamp makes Long.parseLong throw NumberFormatException,
        // which propagates out of this method.
        Date datetimeFCMPush = new Date(Long.parseLong(bundle.getString("timestamp", "")));
        String sip = bundle.getString("sbc", "");
        Date now = new Date(System.currentTimeMillis());

        long diff = now.getTime() - datetimeFCMPush.getTime();
        // Conversion truncates, so 1999 ms counts as 1 s; a timestamp ahead of the device clock
        // gives a negative age, which passes the check.
        long second = TimeUnit.SECONDS.convert(diff, TimeUnit.MILLISECONDS);
        // The timeout is in seconds and defaults to 500 when the key is absent.
        long timeoutFCM = Long.parseLong(bundle.getString("timeout", "500"));
        datetimeFCMPush.toString();
        now.toString();
        instance.isVideocall = true;
        if (usePayloadProtocolForCallIn) {
            instance.getConfig().isUseTCP = Boolean.parseBoolean(bundle.getString("useTCP", "false"));
        }

        if (second > timeoutFCM) {
            showMissedCallWhenUserBusy(callerNumber, callerName, PrisaTor.ERROR_CODE_MISSED_CALL_WHEN_ERROR);
        } else {
            if (isInCall) {
                showMissedCallWhenUserBusy(callerNumber, callerName, PrisaTor.ERROR_CODE_IN_CALL);
            } else {
                // Caller number becomes the displayed caller name and callerName becomes the
                // handle, matching the missed-call bundle above.
                currentCallData = new Data(new HashMap<>());
                currentCallData.setNameCaller(callerNumber);
                currentCallData.setHandle(callerName);
                // The same config object is changed in place and stored back, so every later call
                // uses the payload's SIP server until it is replaced.
                Config configSIP = instance.getConfig();
                configSIP.sipProxy = sip;
                instance.setConfig(configSIP);
                // Only prepares the client; showing the incoming UI is left to showIncomingCall
                // and acceptCall.
                prepareIncomingCall();
            }
        }
    }

    public void setBridge(Activity activity) {
        bridgeActivity = activity;
    }

    /**
     * Finishes and forgets the bridge activity; a second call does nothing.
     */
    public void removeBridge() {
        if (bridgeActivity != null)
        {
            bridgeActivity.finish();
            bridgeActivity = null;
        }

    }

    public void setForceUseFragment(boolean value) {
        // Uses context, so init must have run first.
        SPUtils.putBoolean(context, "FORCE_USE_FRAGMENT", value);
    }

    public interface TokenIvalidListener {
        void tokenIvalid();
    }

    /**
     * onSDKClosed receives the final CallStatus, for example from cancel.
     */
    public interface VideoCallSDKEventListener {
        void onSDKClosed(CallStatus status);

        void onCallConnected(CallStatus status);
    }
}
