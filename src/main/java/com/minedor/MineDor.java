/*
 * Keeps one shared instance that drives audio and video calls. init or onStart supplies the
 * activity and fragment manager, setupDependencies supplies the application, and a config plus
 * user info hold connection settings. Outgoing calls go through the show*Fragment methods, which
 * record the mode and username and launch CallBridgeActivity; displayCall then builds and shows a
 * FrgmtDial or FrgmtVideoCall as callClient. Incoming pushes go through handleMessage, which
 * either broadcasts a missed-call intent or prepares callClient, after which showIncomingCall,
 * acceptCall, denyCall or timeoutCall act on it. The static isInCall flag and currentCallData link
 * these paths, and release or init reset them.
 */
package com.minedor;

import android.app.Activity;
import android.app.Application;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.minedor.api.ServiceHelper;
import com.minedor.callback.OnEndCallListener;
import com.minedor.callkit.CallBridgeActivity;
import com.minedor.callkit.CallkitIncomingBroadcastReceiver;
import com.minedor.callkit.CallkitSoundPlayerService;
import com.minedor.callkit.Data;
import com.minedor.configs.CallOrderLiveConfig;
import com.minedor.configs.Config;
import com.minedor.configs.SandboxConfig;
import com.minedor.frgmnt.CallProtocol;
import com.minedor.frgmnt.FrgmtChat;
import com.minedor.frgmnt.FrgmtDial;
import com.minedor.frgmnt.FrgmtSelection;
import com.minedor.frgmnt.FrgmtVideoCall;
import com.minedor.model.CallStatus;
import com.minedor.model.UserInfo;
import com.minedor.util.SPUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public class MineDor {
    public enum CallMode {
        AUDIO, ONE_WAY_VIDEO, TWO_WAY_VIDEO
    }

    public interface VideoCallSDKEventListener {
        void onCallConnected(CallStatus callStatus);

        void onSDKClosed(CallStatus callStatus);
    }

    public interface CallVertoListener {
        void onRecall();
    }

    public interface TokenIvalidListener {
        void tokenIvalid();
    }

    /**
     * Set only by init; every entry point that checks it throws InitSDKExeption while it is false.
     */
    private boolean isInit = false;

    /**
     * The recall listener in showVideoCallFragment compares against these ignoring case; a
     * matching videoCallFlow is rewritten to "videocall".
     */
    public ArrayList<String> needRecallDestinationList = new ArrayList<>(Arrays.asList("callbot", "test"));

    public boolean needRecall = false;

    /**
     * Single shared object; the private constructor stops other code from creating more.
     */
    public static MineDor instance = new MineDor();
    private Context context;
    public FragmentManager manager;
    public Activity activity;
    Activity bridgeActivity;
    /**
     * Starts as the live config; setConfig, setSanboxConfig, setLiveConfig and the useDefault
     * methods replace it.
     */
    private Config config = new CallOrderLiveConfig();
    private UserInfo userInfo = new UserInfo("", "", "");
    public CallMode callMode = CallMode.AUDIO;

    public int port = 0;
    public String username = "";
    public String password = "";

    public boolean isVideoCall = false;

    public boolean forceUseVertoMode = false;

    public static int ERROR_CODE_SUCCESS = 1000;

    public static int ERROR_CODE_NO_PERMISSION_NO_INTERNET = 9999;
    public static int ERROR_CODE_IN_CALL = 9998;
    /**
     * Fields here with no initializer hold Java's default 0, so ERROR_CODE_MISSED_CALL_WHEN_ERROR,
     * ERROR_CODE_USER_BUSY, ERROR_CODE_AGENT_END, ERROR_CODE_DENY_CALL and CODE_CALL_CONNECTED all
     * start equal.
     */
    public static int ERROR_CODE_MISSED_CALL_WHEN_ERROR;
    public static int ERROR_CODE_USER_BUSY;
    public static int ERROR_CODE_NO_ANSWER = 1002;
    public static int ERROR_CODE_AGENT_END;
    public static int ERROR_CODE_OTHER = 1004;
    public static int ERROR_CODE_DENY_CALL;

    public static int CODE_CALL_CONNECTED;

    /**
     * The active call fragment, built by prepareIncomingCall or displayCall; null before a call
     * and after release, so methods that dereference it need one of those to have run first.
     */
    CallProtocol callClient;



    private Application application;

    private OnEndCallListener onEndCallListener;

    /**
     * Caller details of the pending incoming call, set in handleMessage and cleared by init,
     * release and cancelIncoming; showIncomingCall, cancelIncoming, denyCall and timeoutCall read
     * it without a null check.
     */
    public Data currentCallData;

    private boolean showBotGuide = false;

    private String deviceToken = "";

    private TokenIvalidListener tokenIvalidListener;

    public CallVertoListener callVertoListener;

    /**
     * Static, so it is shared across activities; it gates handleMessage and makes the
     * show*Fragment methods end a running call first.
     */
    public static boolean isInCall = false;

    public static boolean isOutGoing = true;

    /**
     * Chooses FrgmtVideoCall over FrgmtDial in prepareIncomingCall and displayCall; handleMessage
     * sets it true and setupOutgoingCall sets it from its argument.
     */
    public static Boolean isVideocall = false;

    /**
     * Builds the incoming-call fragment without showing it; doAcceptCall shows it once the user
     * accepts. The API user name comes from config.userId rather than the caller, and
     * prepareDevice is called right away, before any show.
     */
    private void prepareIncomingCall() {
        isOutGoing = false;
        if (isVideocall) {
            // Incoming video calls are always marked two-way.
            callClient = new FrgmtVideoCall();
            ((FrgmtVideoCall) callClient).bindApplication(application);
            ((FrgmtVideoCall) callClient).setOnEndCallListener(onEndCallListener);
            ((FrgmtVideoCall) callClient).isTwoWayCall = true;
        } else {
            callClient = new FrgmtDial();
            ((FrgmtDial) callClient).bindApplication(application);
            ((FrgmtDial) callClient).setOnEndCallListener(onEndCallListener);
        }
        callClient.setApiUserName(instance.config.userId);
        callClient.prepareDevice();
    }

    /**
     * When true, handleMessage takes the TCP flag from the push's useTCP entry; when false it sets
     * isUseTCP to false.
     */
    public static boolean usePayloadProtocolForCallIn = false;

    private String currentUsername = "";


    /**
     * Handles an incoming-call push payload. The timestamp entry must hold epoch milliseconds as
     * digits, or Long.parseLong throws; timeout is in seconds and defaults to 500. Example: a push
     * stamped 30,700 ms ago gives difference 30700, truncated to secondDifference 30, which is not
     * above 500, so the call goes on.
     */
    public void handleMessage(Bundle bundle) {
        // nameCaller is read from the callerNumber entry and numberOrEmail from callerName; both
        // default to empty.
        String nameCaller = bundle.getString("callerNumber", "");
        String numberOrEmail = bundle.getString("callerName", "");
        String timestampStr = bundle.getString("timestamp", "");
        Date timestamp = new Date(Long.parseLong(timestampStr));
        String sbc = bundle.getString("sbc", "");
        Date currentTime = new Date(System.currentTimeMillis());
        long difference = currentTime.getTime() - timestamp.getTime();
        long secondDifference = TimeUnit.SECONDS.convert(difference, TimeUnit.MILLISECONDS);
        long timeoutDelta = Long.parseLong(bundle.getString("timeout", "500"));
        timestamp.toString();
        currentTime.toString();
        // Set before branching, so prepareIncomingCall builds FrgmtVideoCall for every push that
        // reaches it.
        isVideocall = true;

        if (usePayloadProtocolForCallIn) {
            boolean isUseTCP = Boolean.parseBoolean(bundle.getString("useTCP","false"));
            instance.getConfig().isUseTCP = isUseTCP;
        } else {
            boolean isUseTCP = false;
            instance.getConfig().isUseTCP = isUseTCP;
        }

        // A stale push is reported as missed; a push arriving during a call is reported with
        // ERROR_CODE_IN_CALL; only the remaining case stores caller data, points sipProxy at the
        // sbc value and prepares the call.
        if (secondDifference > timeoutDelta) {
//            timeout
            showMissedCallWhenUserBusy(nameCaller, numberOrEmail, ERROR_CODE_MISSED_CALL_WHEN_ERROR);
        } else {
            if (isInCall) {
                showMissedCallWhenUserBusy(nameCaller, numberOrEmail, ERROR_CODE_IN_CALL);
            } else {
                currentCallData = new Data(new HashMap<>());
                currentCallData.setNameCaller(nameCaller);
                currentCallData.setHandle(numberOrEmail);
                // getConfig returns the stored object, so sipProxy is changed in place and
                // setConfig stores that same object back.
                Config config1 = instance.getConfig();
                config1.sipProxy = sbc;
                instance.setConfig(config1);

                prepareIncomingCall();
            }
        }
    }

    /**
     * Sends CallKit's timeout broadcast so the user sees a missed call with the caller's name and
     * handle, and fills a CallStatus with the given code and zero duration; application must
     * already be set by setupDependencies.
     */
    public void showMissedCallWhenUserBusy(String nameCaller, String numberOrEmail, int errorCode){
        Bundle data = new Bundle();
        data.putString("EXTRA_CALLKIT_NAME_CALLER", nameCaller);
        data.putString("EXTRA_CALLKIT_HANDLE", numberOrEmail);
        Intent intent = CallkitIncomingBroadcastReceiver.Companion.getIntentTimeout(application, data);
        application.sendBroadcast(intent);

        CallStatus callStatus = new CallStatus();
        callStatus.status = false;
        callStatus.duration = 0L;
        callStatus.callerNumber = nameCaller;
        callStatus.errorType = errorCode;
        callStatus.startTime = System.currentTimeMillis();
        callStatus.endTime = System.currentTimeMillis();
        callStatus.callID = CallHelper.currentCallID;
    }


    /**
     * Same timeout broadcast, built from currentCallData's bundle; does nothing when no incoming
     * call is stored.
     */
    public void showMissedCallWhenError() {
        Data currentCallData = this.currentCallData;
        if (currentCallData == null) {
            return;
        }
        Intent intent = CallkitIncomingBroadcastReceiver.Companion.getIntentTimeout(application, this.currentCallData.toBundle());
        application.sendBroadcast(intent);
    }



    /**
     * Starts a two-way video call. The recall listener reads config.videoCallFlow when onRecall
     * fires, not now: null becomes "videocall", a value equal to any entry of
     * needRecallDestinationList ignoring case also becomes "videocall", and any other value stays.
     */
    public void showVideoCallFragment(String username) throws InitSDKExeption {
        if (isInit) {
            needRecall = false;
            instance.callVertoListener = new CallVertoListener() {
                @Override
                public void onRecall() {
                    if (config.videoCallFlow == null) {
                        config.videoCallFlow = "videocall";
                    } else {
                        for (String input : needRecallDestinationList) {
                            if (input.equalsIgnoreCase(config.videoCallFlow)) {
                                config.videoCallFlow = "videocall";
                                break;
                            }
                        }
                    }
                }
            };
            this.callMode = CallMode.TWO_WAY_VIDEO;
            // Stored on the config; setupOutgoingCall receives the same username separately.
            MineDor.instance.config.username = username;
            // A running call is ended first and the new call starts one second later on the main
            // thread; with no callClient only the flag is set, so the call starts at once.
            if (isInCall) {
                if (callClient != null) {
                    callClient.endCall();
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            setupOutgoingCall(username, true);
                        }
                    }, 1000);
                } else {
                    setupOutgoingCall(username, true);
                }
            } else {
                setupOutgoingCall(username, true);
            }
        } else {
            throw new InitSDKExeption("SDK IS NOT INIT");
        }
    }

    /**
     * Audio counterpart of showVideoCallFragment: same end-then-wait-1000-ms handling of a running
     * call, but no recall listener and no config username update.
     */
    public void showCallFragment(String username) throws InitSDKExeption {
        if (isInit) {
            this.callMode = CallMode.AUDIO;
            if (isInCall) {
                if (callClient != null) {
                    callClient.endCall();
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            setupOutgoingCall(username,false);
                        }
                    }, 1000);
                } else {
                    setupOutgoingCall(username,false);
                }
            } else {
                setupOutgoingCall(username, false);
            }
        } else {
            throw new InitSDKExeption("SDK IS NOT INIT");
        }
    }

    /**
     * Shows FrgmtSelection through the stored fragment manager, so init or onStart must have set
     * manager.
     */
    public void start(String username) throws InitSDKExeption {
        if (isInit) {
            FrgmtSelection frgmtSelection = new FrgmtSelection();
            frgmtSelection.setApiUserName(username);
            frgmtSelection.show(manager, frgmtSelection.toString());
        } else {
            throw new InitSDKExeption("SDK IS NOT INIT");
        }
    }


    private static final String NOT_INIT_SDK = "SDK IS NOT INIT";

    /**
     * One-way video: mode ONE_WAY_VIDEO with video enabled, which makes displayCall set
     * isTwoWayCall to false.
     */
    public void showOneWayCallFragment(String username) throws InitSDKExeption {
        if (isInit) {
            this.callMode = CallMode.ONE_WAY_VIDEO;
            if (isInCall) {
                if (callClient != null) {
                    callClient.endCall();
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            setupOutgoingCall(username, true);
                        }
                    }, 1000);
                } else {
                    setupOutgoingCall(username, true);
                }
            } else {
                setupOutgoingCall(username, true);
            }
        } else {
            throw new InitSDKExeption(NOT_INIT_SDK);
        }
    }

    /**
     * Both showChatView overloads show FrgmtChat built from the init context; this one also sets
     * the user identity.
     */
    private void showChatView(String userIdentify, String name) throws InitSDKExeption {
        if (isInit) {
            FrgmtChat frgmtChat = new FrgmtChat(context);
            frgmtChat.setUserName(userIdentify);
            frgmtChat.setTitle(name);
            frgmtChat.show(manager, null);
        } else {
            throw new InitSDKExeption(NOT_INIT_SDK);
        }
    }

    private void showChatView(String name) throws InitSDKExeption {
        if (isInit) {
            FrgmtChat frgmtChat = new FrgmtChat(context);
            frgmtChat.setTitle(name);
            frgmtChat.show(manager, null);
        } else {
            throw new InitSDKExeption(NOT_INIT_SDK);
        }
    }

    /**
     * Records the call for displayCall to read later, marks isInCall before any call UI exists,
     * and launches CallBridgeActivity from the stored activity, which must be non-null.
     */
    private void setupOutgoingCall(String username, Boolean isVideoCall) {
//        init CallHelper.currentCallID là 1 string rỗng.
        CallHelper.currentCallID = "";
        instance.isVideocall = isVideoCall;
        isOutGoing = true;
        currentUsername = username;
        isInCall = true;
        Intent intent = new Intent(activity, CallBridgeActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Builds the fragment for the recorded outgoing call and shows it through the current
     * activity's fragment manager, tagged with the fragment's class name. Two-way is set only when
     * callMode is TWO_WAY_VIDEO, so ONE_WAY_VIDEO gets false.
     */
    public void displayCall() {
        manager = activity.getFragmentManager();
        if (instance.isVideocall) {
            callClient = new FrgmtVideoCall();
            ((FrgmtVideoCall) callClient).bindApplication(application);
            ((FrgmtVideoCall) callClient).setOnEndCallListener(onEndCallListener);
            ((FrgmtVideoCall) callClient).isTwoWayCall = instance.callMode == MineDor.CallMode.TWO_WAY_VIDEO;
            callClient.setApiUserName(currentUsername);
            ((FrgmtVideoCall) callClient).show(manager, callClient.getClass().getSimpleName());
        } else {
            callClient = new FrgmtDial();
            ((FrgmtDial) callClient).bindApplication(application);
            ((FrgmtDial) callClient).setOnEndCallListener(onEndCallListener);
            ((FrgmtDial) callClient).setOnEndCallListener(onEndCallListener);
            callClient.setApiUserName(currentUsername);
            ((FrgmtDial) callClient).show(manager, callClient.getClass().getSimpleName());
        }
        isInCall = true;
    }

    /**
     * Must run before the entry points that check isInit; it also drops stored incoming-call data
     * and clears isInCall.
     */
    public void init(FragmentManager manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
        this.context = activity;
        currentCallData = null;
        isInit = true;
        isInCall = false;

    }

    /**
     * Supplies the Application used for broadcasts and ServiceHelper; those calls dereference it,
     * so it must be set first.
     */
    public void setupDependencies(Application application) {
        this.application = application;
    }

    /**
     * Defers the token upload by 1000 ms on the main thread.
     */
    public void onToken(String token, String deviceID) {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                doOnToken(token, deviceID);
            }
        }, 1000);

    }

    /**
     * Creates ServiceHelper lazily on first use and shares it with doRegisterDevice. deviceToken
     * keeps the deviceID argument, not token.
     */
    public void doOnToken(String token, String deviceID) {
        if (serviceHelper == null) {
            serviceHelper = new ServiceHelper(application);
        }
        serviceHelper.updateDeviceToken(token, deviceID);
        deviceToken = deviceID;
    }

    /**
     * Same deferral as onToken, with a 500 ms delay.
     */
    public void registerDevice(String key, ServiceHelper.OnRegisterDeviceListener onRegisterDeviceListener) {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                doRegisterDevice(key, onRegisterDeviceListener);
            }
        }, 500);

    }

    public void doRegisterDevice(String key, ServiceHelper.OnRegisterDeviceListener onRegisterDeviceListener) {
        if (serviceHelper == null) {
            serviceHelper = new ServiceHelper(application);
        }
        serviceHelper.registerDevice(key, onRegisterDeviceListener);
    }

    private ServiceHelper serviceHelper;

    /**
     * Call from each activity's onStart so the manager and the running call fragment follow the
     * visible activity.
     */
    public void onStart(Activity activity) {
        this.activity = activity;
        this.manager = activity.getFragmentManager();
        if (callClient != null) {
            callClient.setCurrentActivity(activity);
        }
    }

    /**
     * Drops the activity and call fragment references and clears call state; isInit stays true and
     * the config is kept.
     */
    public void release() {
        this.activity = null;
        this.callClient = null;
        isInCall = false;
        currentCallData = null;
    }

    /**
     * Tells CallKit the incoming call ended and stops the sound player service; currentCallData
     * must be non-null. Exceptions from stopService are printed and ignored, so currentCallData is
     * still cleared.
     */
    public void cancelIncoming() {
        Intent intent = CallkitIncomingBroadcastReceiver.Companion.getIntentEnded(application, currentCallData.toBundle());
        application.sendBroadcast(intent);
        try {
            Intent intent1 = new Intent(context, CallkitSoundPlayerService.class);
            context.stopService(intent1);

        }catch (Exception e) {
            e.printStackTrace();
        }

        currentCallData = null;
    }

    private MineDor() {

    }

    public void setOnEndCallListener(OnEndCallListener onEndCallListener) {
        this.onEndCallListener = onEndCallListener;
    }

    public Config getConfig() {
        return config;
    }

    /**
     * Writes the singleton's field; since instance is the only MineDor, this matches writing
     * this.config.
     */
    public void setConfig(Config config) {
        MineDor.instance.config = config;
    }

    public void setSanboxConfig(SandboxConfig config) {
        MineDor.instance.config = config;
    }

    public void setLiveConfig(CallOrderLiveConfig config) {
        MineDor.instance.config = config;
    }

    /**
     * Changes sipProxy on the current config object; a later setConfig or useDefault call replaces
     * that object and loses this value.
     */
    public void setDefaultDomain(String domain) {
        this.config.sipProxy = domain;
    }

    public void setTokenIvalidListener(TokenIvalidListener tokenIvalidListener) {
        this.tokenIvalidListener = tokenIvalidListener;
    }

    /**
     * Does nothing when no listener is registered.
     */
    public void triggerTokenInvalid() {
        if (tokenIvalidListener != null) {
            tokenIvalidListener.tokenIvalid();
        }
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    /**
     * Reports closure with code 9999 and zero durations to the listener, if any, then finishes the
     * bridge activity.
     */
    private void cancel(VideoCallSDKEventListener videoCallSDKEventListener) {
        CallStatus callStatus = new CallStatus();
        callStatus.status = false;
        callStatus.duration = 0L;
        callStatus.startTime = System.currentTimeMillis();
        callStatus.endTime = System.currentTimeMillis();
        callStatus.ringingTime = 0L;
        callStatus.errorType = ERROR_CODE_NO_PERMISSION_NO_INTERNET;
        callStatus.callID = "";
        if (videoCallSDKEventListener != null) {
            videoCallSDKEventListener.onSDKClosed(callStatus);
        }
        instance.removeBridge();
    }

    public void useDefaultLiveConfig() {
        instance.config = new CallOrderLiveConfig();
    }

    public void useDefaultSandBoxConfig() {
        instance.config = new SandboxConfig();
    }

    /**
     * Updates the existing UserInfo in place, so a reference earlier taken from getUserInfo sees
     * the change.
     */
    public void setUserInfo(String username, String email, String phoneNumber) {
        instance.userInfo.setEmail(email);
        instance.userInfo.setPhoneNumber(phoneNumber);
        instance.userInfo.setUsername(username);
    }

    public void setBridge(Activity acivity) {
        this.bridgeActivity = acivity;
    }

    /**
     * Finishes and forgets the bridge activity; a second call does nothing because the field is
     * nulled.
     */
    public void removeBridge() {
        if (bridgeActivity != null) {
            bridgeActivity.finish();
            bridgeActivity = null;
        }
    }

    /**
     * Rejects the pending incoming call: clears isInCall, stops the sound service and tells
     * callClient to deny. currentCallData and callClient must both be set, as after handleMessage
     * prepared a call.
     */
    public void denyCall() {
        isInCall = false;
        CallStatus callStatus = new CallStatus();
        callStatus.status = false;
        callStatus.duration = 0L;
        callStatus.callerNumber = currentCallData.getNameCaller();
        callStatus.errorType = ERROR_CODE_DENY_CALL;
        callStatus.startTime = System.currentTimeMillis();
        callStatus.endTime = System.currentTimeMillis();
        callStatus.callID = CallHelper.currentCallID;
        try {
            Intent intent1 = new Intent(context, CallkitSoundPlayerService.class);
            context.stopService(intent1);
        }catch (Exception e) {
            e.printStackTrace();
        }
        callClient.denyCall();
    }

    /**
     * Same steps as denyCall, including ERROR_CODE_DENY_CALL and callClient.denyCall.
     */
    public void timeoutCall() {
        isInCall = false;
        CallStatus callStatus = new CallStatus();
        callStatus.status = false;
        callStatus.duration = 0L;
        callStatus.callerNumber = currentCallData.getNameCaller();
        callStatus.errorType = ERROR_CODE_DENY_CALL;
        callStatus.startTime = System.currentTimeMillis();
        callStatus.endTime = System.currentTimeMillis();
        callStatus.callID = CallHelper.currentCallID;
        try {
            Intent intent1 = new Intent(context, CallkitSoundPlayerService.class);
            context.stopService(intent1);
        }catch (Exception e) {
            e.printStackTrace();
        }
        callClient.denyCall();
    }

    /**
     * Runs doAcceptCall 400 ms later on the main thread.
     */
    public void acceptCall() {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                doAcceptCall();
            }
        }, 400);

    }

    /**
     * Shows the prepared fragment on the current activity before accepting; callClient must be
     * non-null, as built by prepareIncomingCall.
     */
    private void doAcceptCall() {
        if (callClient instanceof FrgmtVideoCall) {
            ((FrgmtVideoCall) callClient).show(activity.getFragmentManager(), callClient.getClass().getSimpleName());
        } else if (callClient instanceof FrgmtDial) {
            ((FrgmtDial) callClient).show(activity.getFragmentManager(), callClient.getClass().getSimpleName());
        }
        callClient.acceptCall();
    }

    /**
     * False when callClient is null.
     */
    public boolean isUseFragment() {
        return callClient instanceof FrgmtVideoCall || callClient instanceof FrgmtDial;
    }

    /**
     * Marks a call as active before broadcasting, so a second push during ringing takes the
     * ERROR_CODE_IN_CALL branch of handleMessage.
     */
    public void showIncomingCall() {
        isInCall = true;
        Intent intent = CallkitIncomingBroadcastReceiver.Companion.getIntentIncoming(application, currentCallData.toBundle());
        application.sendBroadcast(intent);
    }

    /**
     * Persisted through SPUtils under FORCE_USE_FRAGMENT using the init context.
     */
    public void setForceUseFragment(boolean forceUseFragment) {
        SPUtils.putBoolean(context, "FORCE_USE_FRAGMENT", forceUseFragment);
    }

    /**
     * Forwarded only while a call fragment exists.
     */
    public void onLeaveHint() {
        if(callClient != null) {
            callClient.onLeaveHint();
        }
    }

    public String getCurrentUsername() {
        return currentUsername;
    }

    public void setUsername(String username) {
        this.currentUsername = username;
    }
}
