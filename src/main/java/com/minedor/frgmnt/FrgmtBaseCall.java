/*
 * Sets up a voice or video call from a dialog fragment. It asks a Retrofit account service for SIP
 * credentials and proxy lists, checks runtime permissions, and then passes the credentials to
 * CallHelper to create and register the call. Control runs from call(), onCreate or
 * checkNetWorkConnection through initApiService and getDeviceId into the response handler. That
 * handler either starts verto mode or goes through checkPermission to the connectToCallService
 * hook. Failures move on to the next configured base URL (setupNewWs) or the next proxy
 * (setupNewProxy), and end in try-again or close dialogs. The teardown paths in this class run
 * goBack and then dismissScreen, which reset the shared MineDor state. The isCalling flag keeps a
 * second credential request from starting, and initApiService must run before getDeviceId because
 * apiService is null until it does.
 */
package com.minedor.frgmnt;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.minedor.CallHelper;
import com.minedor.MineDor;
import com.minedor.R;
import com.minedor.api.DeviceRequestData;
import com.minedor.api.DeviceRequestParams;
import com.minedor.api.IRequestAccountAPIService;
import com.minedor.callback.OnEndCallListener;
import com.minedor.dialog.CustomDialog;
import com.minedor.model.CallStatus;
import com.minedor.model.GetDeviceModel;
import com.minedor.util.LogUtil;
import com.minedor.util.SecurityUtils;
import com.nabinbhandari.android.permissions.PermissionHandler;
import com.nabinbhandari.android.permissions.Permissions;

import java.security.SignatureException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.linphone.mediastream.Log;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Base class for call screens. It holds the shared setup state and leaves connectToCallService,
 * startVertoMode, answer and setupNewHelper as empty hooks, so the actual call connection comes
 * from a subclass.
 */
public class FrgmtBaseCall extends BaseFrgmt {
    /**
     * Stored by setOnEndCallListener; this class itself never invokes it.
     */
    protected OnEndCallListener onEndCallListener;

    /**
     * Set to true in the constructor and never changed here, so the verto branch in getDeviceId
     * depends only on the config flags.
     */
    private boolean isVideoCalling;
    /**
     * Used to reach system services. When null, isNetworkConnected reports a connection and
     * connectToCallServiceWithPemission does nothing, while goBack and isOnSpeaker dereference it
     * directly.
     */
    protected Application application;
    /**
     * Guards against starting a second credential request. It is set after the request is
     * enqueued, cleared by the end, cancel and decline paths, and cleared on purpose before every
     * retry so that call() passes its check.
     */
    protected boolean isCalling;
    /**
     * Last non-null activity seen by a delayed dialog. It lets those dialogs still show when
     * getActivity() has become null by the time the 1.5 s post runs.
     */
    protected Activity currentActivity;
    /**
     * Tracks only the permission dialog, so showing a new one or rechecking permissions can
     * dismiss the old one first.
     */
    CustomDialog currentDisplayedDialog;

    /**
     * SIP credentials copied from the account response; nulls are replaced with empty strings
     * before use.
     */
    protected String userName;
    protected String password;
    /**
     * Ten-second guard started after registration begins on outgoing calls; cancelled by
     * cancelTimeoutTimer.
     */
    protected CountDownTimer timeoutTimer;
    protected boolean isOnResume = true;
    private int currentProxyPosition = 0;
    protected boolean isSpeakerOn = false;
    protected boolean firstTimeLaunch = false;
    protected boolean isEndByUser = false;
    /**
     * While startRingingTime is above zero, setupNewProxy stops failing over and reports the error
     * instead. startUsingTime is stamped when the fragment is constructed.
     */
    protected Long startRingingTime = 0L, startUsingTime = System.currentTimeMillis();
    /**
     * Elapsed call seconds, reset in getDeviceId and incremented once per second by the call
     * timer.
     */
    protected int second = 0;
    protected TextView textTime;
    protected TextView textTimeDismiss;
    protected Timer timer;
    /**
     * Base URL the Retrofit service is built with; it always equals config.baseUrl[baseUrlIndex].
     */
    private String baseUrl;

    /**
     * Position in config.baseUrl, advanced by setupNewWs until the last entry is reached.
     */
    private int baseUrlIndex;
    protected String domain;
    protected String proxy;
    protected String callFlow;
    protected String videoCallFlow;
    protected String apiUserName;
    protected String apiAccountId;
    protected CallStatus callStatus;

    private IRequestAccountAPIService apiService;
    /**
     * Proxies not yet tried. Each pick removes the chosen entry, so failover never retries the
     * same proxy within one list.
     */
    private List<String> proxies = new ArrayList<>();

    protected int numOfTryAgain = 0;
    protected boolean isReturned;
    /**
     * When true, checkPermission skips connectToCallService. It is set when the permission dialog
     * is cancelled and reset when permissions are denied or blocked.
     */
    private boolean isCallStarted = false;
    private final boolean requestAccountSuccess = false;

    /**
     * Starts a fresh failover list from the given SBC addresses. An empty or null array falls back
     * to the configured sipProxy, which is also stored in proxy. Otherwise a random entry is
     * removed from the list and returned without being stored in proxy. Example: ["a","b","c"]
     * with nextInt(3) = 1 returns "b" and leaves ["a","c"] for later failover.
     */
    public String prepareSbcs(String[] sbcs) {
        proxies = new ArrayList<>();
        if (sbcs == null || sbcs.length == 0) {
            proxy = MineDor.instance.getConfig().sipProxy;
            return proxy;
        }
        Collections.addAll(proxies, sbcs);
        int pos = new Random().nextInt(proxies.size());
        currentProxyPosition = pos;
        String cProxy = proxies.get(pos);
        proxies.remove(pos);
        return cProxy;
    }

    /**
     * Fails over to another proxy after a call error. The error is reported instead once the list
     * is empty or ringing has already started. Otherwise a random remaining proxy becomes current,
     * is removed, and the call is rebuilt. Example: with ["a","c"] left and nextInt(2) = 0, proxy
     * becomes "a" and only "c" remains.
     */
    public void setupNewProxy(String type, int errorCode) {
        try {
            if (proxies.isEmpty() || startRingingTime > 0) {
                handleError(type, errorCode);
                return;
            }
            int pos = new Random().nextInt(proxies.size());
            currentProxyPosition = pos;
            proxy = proxies.get(pos);
            proxies.remove(pos);
            retryCall();
        } catch (Exception e) {
            e.getMessage();
            e.printStackTrace();
            handleError(type, errorCode);
        }
    }

    /**
     * Records a failed call and lets CallStatus classify the type and code. Only ERROR_CODE_OTHER
     * offers a retry; every other classification ends the call immediately.
     */
    private void handleError(String type, int errorCode) {
        // Cancelled first so that the timeout's onFinish cannot later mark the call and show a
        // second dialog.
        cancelTimeoutTimer();
        callStatus.status = false;
        callStatus.duration = 0L;
        callStatus.parseType(type, errorCode);
        if (callStatus.errorType == MineDor.ERROR_CODE_OTHER) {
            showTryAgainDialog();
            return;
        }
        doEndCall();
    }

    /**
     * Reads the SIP domain, call flows and first base URL from the MineDor config at construction,
     * so the config must be set before this fragment is created.
     */
    public FrgmtBaseCall() {
        callStatus = new CallStatus();

        // A missing config tears the fragment down through goBack, also ending the call first if
        // one is active.
        if (MineDor.instance.getConfig() == null) {
            if (isCalling) {
                doEndCall();
            }
            goBack();
        }

        baseUrl = MineDor.instance.getConfig().baseUrl[0];
        baseUrlIndex = 0;

        domain = MineDor.instance.getConfig().sipDomain;
        callFlow = MineDor.instance.getConfig().callFlow;
        videoCallFlow = MineDor.instance.getConfig().videoCallFlow;

        isVideoCalling = true;
    }

    /**
     * Connects only when every required permission is granted and the user has not cancelled the
     * permission dialog. Otherwise it asks with the dialog, without forcing the settings screen.
     */
    private void checkPermission() {
        if (isPermissionGranted()) {
            if (!isCallStarted) {
                connectToCallService();
            }
            return;
        }
        showPermissionConcernDialog(false);
    }

    /**
     * Restarts from the credential request using the existing apiService, so the current base URL
     * is kept.
     */
    public void doTryAgain() {
        getDeviceId();
    }

    /**
     * Full teardown for a live call: the only variant that tells CallHelper to end the call before
     * clearing state.
     */
    public void doEndCall() {
        isCalling = false;
        CallHelper.getInstance().endCall();
        stopCountCallTime();
        // goBack resets MineDor's call fields and dismisses the dialog before dismissScreen
        // releases the MineDor instance.
        goBack();
        dismissScreen();
    }

    /**
     * Teardown used before any call exists, so CallHelper is left untouched; dismissScreen still
     * stops the timer.
     */
    public void doCancelCall() {
        isCalling = false;
        goBack();
        dismissScreen();
    }

    public void doDeclineCall() {
        isCalling = false;
        stopCountCallTime();
        goBack();
        dismissScreen();
    }

    /**
     * Marks the call as failed with the no-permission/no-internet error before tearing down, so
     * the status reflects why the screen closed.
     */
    public void cancel() {
        callStatus.status = false;
        callStatus.duration = 0L;
        callStatus.errorType = MineDor.ERROR_CODE_NO_PERMISSION_NO_INTERNET;

        doCancelCall();
    }

    /**
     * Entry point for starting the call. Offline, it shows the retry dialog; online, it builds the
     * API service and requests credentials, but only when no request is already under way.
     */
    public void call() {
        if (isNetworkConnected()) {
            if (!isCalling) {
                initApiService();
                getDeviceId();
                isCalling = true;
            }
        } else {
            showNotConnectNetworkDialog();
        }

    }
    public void setOnEndCallListener(final OnEndCallListener listener) {
        this.onEndCallListener = listener;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Makes the hardware volume keys adjust the voice-call stream while this screen is
        // visible.
        getActivity().setVolumeControlStream(AudioManager.STREAM_VOICE_CALL);
    }

    /**
     * Stops the call timer and releases the MineDor instance; every dialog path below calls it
     * before showing its own dialog.
     */
    public void dismissScreen() {
        stopCountCallTime();
        MineDor.instance.release();
    }

    @Override
    public void goBack() {
        MineDor.isInCall = false;
        cancelTimeoutTimer();
        ((AudioManager) application.getSystemService(Context.AUDIO_SERVICE)).setMode(AudioManager.MODE_NORMAL);
        MineDor.isInCall = false;
        MineDor.instance.currentCallData = null;
        MineDor.instance.removeBridge();

        try {
            dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Incoming calls get no timeout. For outgoing calls, a new 10 s countdown replaces any running
     * one, and its ticks are ignored.
     */
    public void setupTimeoutTimer() {
        if (!MineDor.isOutGoing) {
            return;
        }
        cancelTimeoutTimer();
        timeoutTimer = new CountDownTimer(10000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                CallHelper.getInstance().endCall();
                isCalling = false;
                CallHelper.destroy();
                callStatus.status = false;
                callStatus.duration = 0L;
                callStatus.errorType = MineDor.ERROR_CODE_OTHER;
                showTryAgainDialog();
            }
        }.start();
    }

    public void cancelTimeoutTimer() {
        // The catch also covers the case where no timer has been created yet and timeoutTimer is
        // still null.
        try {
            timeoutTimer.cancel();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);
        if (isNetworkConnected() && !isCalling) {
            initApiService();
            getDeviceId();
            isCalling = true;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(getActivity(), getTheme())
                {
                    @Override
                    public void onBackPressed() {

                    }
                };
    }

    /**
     * Updates the elapsed time once per second after a one-second delay. Any previous timer is
     * stopped first so two timers never increment second together.
     */
    public void startCountCallTime() {
        stopCountCallTime();
        timer = new Timer();
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                // Runs on the Timer thread; the text is updated through the main-looper handler
                // because views may only be touched on the main thread.
                second++;
                try {
                    Handler mainHandler = new Handler(Looper.getMainLooper());
                    mainHandler.post(new Runnable() {
                                         @Override
                                         public void run() {
                                             try {
                                                 mainHandler.post(new Runnable() {
                                                     @Override
                                                     public void run() {
                                                         // Formats minutes and seconds, for example second =
                                                         // 75 gives "01:15". textTime must be set by a
                                                         // subclass, while textTimeDismiss is optional.
                                                         textTime.setText(String.format("%02d:%02d", second / 60, second % 60));
                                                         if (textTimeDismiss != null) {
                                                             textTimeDismiss.setText(String.format("%02d:%02d", second / 60, second % 60));
                                                         }
                                                     }
                                                 });
                                             } catch (Exception e) {
                                                 LogUtil.d("", e);
                                             }
                                         }
                                     });
                } catch (Exception e) {
                    LogUtil.d("", e);
                }
            }
        }, 1000, 1000);
    }

    public void stopCountCallTime() {
        // A cancelled java.util.Timer cannot be rescheduled, which is why startCountCallTime
        // always creates a new one.
        if (timer != null) timer.cancel();
    }

    @Override
    public void checkNetWorkConnection() {
        if (!isNetworkConnected()) {
            showNotConnectNetworkDialog();
        } else {
            if (!isCalling) {
                initApiService();
                getDeviceId();
                isCalling = true;
            }
        }
    }

    /**
     * Hook for subclasses to open the SIP connection once permissions are granted.
     */
    public void connectToCallService() {

    }

    /**
     * Hook for subclasses to connect over the verto socket URL chosen in getDeviceId.
     */
    public void startVertoMode() {

    }

    /**
     * Moves to the next configured base URL and restarts the whole request; after the last one it
     * offers a retry. Example: with three base URLs the index goes 0 to 1 to 2, and the next
     * failure shows the dialog.
     */
    public void setupNewWs() {
        if (baseUrlIndex == MineDor.instance.getConfig().baseUrl.length - 1) {
            showTryAgainDialog();
        } else {
            baseUrlIndex++;
            baseUrl = MineDor.instance.getConfig().baseUrl[baseUrlIndex];
            // Cleared so that call() passes its isCalling guard; call() then rebuilds apiService,
            // because Retrofit keeps the base URL it was built with.
            isCalling = false;
            call();
        }
    }

    /**
     * Builds the account service on the current baseUrl with a 10 s connect timeout and Gson
     * conversion; it must be rerun whenever baseUrl changes.
     */
    public void initApiService() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // Bodies carry SIP credentials, so only request and response lines are logged
        logging.setLevel(HttpLoggingInterceptor.Level.BASIC);
        OkHttpClient.Builder httpClient = new OkHttpClient().newBuilder().connectTimeout(10, TimeUnit.SECONDS);
        httpClient.addInterceptor(logging);

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClient.build())
                .build();

        apiService = retrofit.create(IRequestAccountAPIService.class);
    }

    /**
     * Requests SIP credentials and proxy lists for apiUserName. The body is signed with an HMAC of
     * the username and the configured hashing key, and the request runs asynchronously, so results
     * arrive in onResponse or onFailure.
     */
    public void getDeviceId() {
        second = 0;
        DeviceRequestData data = new DeviceRequestData();
        data.sipUsername = apiUserName;
        data.userId = MineDor.instance.getConfig().userId;
        data.realm = domain;
        data.clientCustomData = MineDor.instance.getConfig().clientCustomData;
        data.destination = MineDor.instance.getConfig().videoCallFlow;

        DeviceRequestParams params = new DeviceRequestParams();
        params.data = data;
        // The configured requester name is sent with a fixed SDK suffix appended.
        params.requestedBy = MineDor.instance.getConfig().requestedBy + "-android-sdk-v2.5.1";
        try {
            // A signing failure is caught below and treated like a network failure, moving on to
            // the next base URL.
            params.hashing = SecurityUtils.hmac(data.sipUsername, MineDor.instance.getConfig().hashingKey);
            apiService.getDeviceIdPost(params).enqueue(new Callback<GetDeviceModel>() {
                @Override
                public void onResponse(Call<GetDeviceModel> call, Response<GetDeviceModel> response) {
                    // A 401 leads to the close dialog, whose cancel path reports the token as
                    // invalid.
                    if (response.code() == 401) {
                        showCloseDialog();
                        return;
                    }
                    GetDeviceModel itemResponse = response.body();
                    // Any other non-200 code offers a retry; the body read above is not used in
                    // that case.
                    if (response.code() != 200) {
                        showTryAgainDialog();
                        return;
                    }

                    // A response without data or SBCs stops the flow after logging, with no dialog
                    // shown.
                    if (itemResponse == null || itemResponse.data == null || itemResponse.sbcs == null || itemResponse.sbcs.length <= 0) {
                        LogUtil.e("");
                        return;
                    }

                    // The server's protocol field selects TCP or verto only for outgoing calls;
                    // incoming calls always turn verto off and keep the existing TCP flag.
                    if (itemResponse.data.protocol != null
                            && MineDor.isOutGoing) {
                        MineDor.instance.getConfig().isUseTCP = itemResponse.data.protocol.equalsIgnoreCase("tcp");
                        MineDor.instance.getConfig().isVertoMode = itemResponse.data.protocol.equalsIgnoreCase("verto");
                    } else {
                        MineDor.instance.getConfig().isVertoMode = false;
                    }

                    userName = itemResponse.data.sipUsername;
                    password = itemResponse.data.sipPassword;

                    // Outgoing calls pick a random SBC, from tcpSbcs when TCP is in use and from
                    // sbcs otherwise; incoming calls use the configured sipProxy.
                    if (MineDor.isOutGoing) {
                        if (MineDor.instance.getConfig().isUseTCP) {
                            if (itemResponse.tcpSbcs == null || itemResponse.tcpSbcs.length <= 0) {
                                LogUtil.e("");
                                return;
                            }
                            proxy = getSbc(itemResponse.tcpSbcs);
                        } else {
                            proxy = getSbc(itemResponse.sbcs);
                        }
                    } else {
                        proxy = MineDor.instance.getConfig().sipProxy;
                    }

                    // Null credentials become empty strings so that the username concatenation and
                    // CallHelper.create get non-null values.
                    if (userName == null) {
                        userName = "";
                    }
                    if (password == null) {
                        password = "";
                    }

                    // The verto path runs when the config or the forceUseVertoMode flag asks for
                    // it. The username is qualified with the SIP domain, for example "1001" and
                    // domain "d" give "1001@d".
                    if (isVideoCalling && (MineDor.instance.getConfig().isVertoMode || MineDor.instance.forceUseVertoMode)) {
                        MineDor.instance.username = userName + "@" + MineDor.instance.getConfig().sipDomain;
                        MineDor.instance.password = password;
                        // An empty vertoUrls list moves to the next base URL.
                        if (itemResponse.vertoUrls == null || itemResponse.vertoUrls.length == 0) {
                            setupNewWs();
                            return;
                        }
                        // A random verto URL becomes the socket URL the verto hook connects to.
                        MineDor.instance.getConfig().socketUrl = itemResponse.vertoUrls[new Random().nextInt(itemResponse.vertoUrls.length)];
                        startVertoMode();

                    } else {
                        // The SIP path still needs microphone, and for video camera, permission
                        // before connecting.
                        checkPermission();
                    }
                }

                @Override
                public void onFailure(Call<GetDeviceModel> call, Throwable t) {
                    String msg = t.getLocalizedMessage();
                    setupNewWs();
                }
            });
        } catch (SignatureException e) {
            e.printStackTrace();
            Log.e(e);
            setupNewWs();
        } catch (Exception e) {
            setupNewWs();
        }
    }

    /**
     * Picks a random entry without removing it. An empty array would make nextInt throw, so
     * callers check the length first.
     */
    public String getSbc(String[] sbcs) {
        return sbcs[new Random().nextInt(sbcs.length)];
    }

    /**
     * Audio calls need audio-settings and record permissions, and other modes also need the
     * camera. Any missing one returns false, and with no activity attached the check reports true.
     */
    private boolean isPermissionGranted() {
        String[] p;
        boolean isAudio = MineDor.instance.callMode.name().equals(MineDor.CallMode.AUDIO.name());
        if (isAudio) {
            p = new String[]{Manifest.permission.MODIFY_AUDIO_SETTINGS, Manifest.permission.RECORD_AUDIO};
        } else {
            p = new String[]{Manifest.permission.CAMERA, Manifest.permission.MODIFY_AUDIO_SETTINGS, Manifest.permission.RECORD_AUDIO};
        }
        if (getActivity() != null) {
            for (String str : p) {
                if (ContextCompat.checkSelfPermission(getActivity(), str) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * True if the system would show a rationale for any required permission; with no activity
     * attached it reports false.
     */
    private boolean isPermissionNeedRational() {
        String[] p;
        boolean isAudio = MineDor.instance.callMode.name().equals(MineDor.CallMode.AUDIO.name());
        if (isAudio) {
            p = new String[]{Manifest.permission.MODIFY_AUDIO_SETTINGS, Manifest.permission.RECORD_AUDIO};
        } else {
            p = new String[]{Manifest.permission.CAMERA, Manifest.permission.MODIFY_AUDIO_SETTINGS, Manifest.permission.RECORD_AUDIO};
        }
        if (getActivity() != null) {
            for (String str : p) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), str)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * The first call only sets firstTimeLaunch. Later calls close any open permission dialog and
     * check permissions again.
     */
    public void updatePermission() {
        if (!firstTimeLaunch) {
            firstTimeLaunch = true;
            return;
        }
        if (currentDisplayedDialog != null) {
            currentDisplayedDialog.dismiss();
            currentDisplayedDialog = null;
        }

        checkPermission();
    }

    /**
     * Asks the user to grant permissions, with a message chosen by call mode. The dialog replaces
     * any permission dialog already open.
     */
    public void showPermissionConcernDialog(final boolean forceOpenSetting) {
        try {
            int messageId = MineDor.instance.callMode.name().equals(MineDor.CallMode.AUDIO.name())
                    ? R.string.title_request_permission_audiocall_ipcc
                    : R.string.title_request_permission_videocall_ipcc;
            if (currentDisplayedDialog != null) {
                currentDisplayedDialog.dismiss();
            }

            currentDisplayedDialog = new CustomDialog(getActivity())
                    .setTitle("")
                    .setMess(getString(messageId))
                    .setButtonNegative("Từ chối", null)
                    .setButtonPositive("Đồng ý", null)
                    .setListener(new CustomDialog.Listener() {
                        @Override
                        public void onOK(CustomDialog dialog) {
                            // Opens this app's settings page when a rationale is due or the caller
                            // forces it; otherwise it proceeds straight to connectToCallService.
                            if (isPermissionNeedRational() || forceOpenSetting) {
                                Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
                                intent.setData(uri);
                                startActivity(intent);
                                dialog.dismiss();
                            } else {
                                dialog.dismiss();
                                connectToCallService();
                            }

                            currentDisplayedDialog = null;
                        }

                        @Override
                        public void onCancel(CustomDialog dialog) {
                            super.onCancel(dialog);
                            // Cancelling stops later permission checks from starting the call.
                            isCallStarted = true;
                        }
                    });
            currentDisplayedDialog.show();
        } catch (Exception e) {
            LogUtil.d("", e);
        }
    }

    /**
     * Requests the given permissions through the Permissions library; nothing happens if
     * application is null. On grant it starts the call and its 10 s timeout, and a failure there
     * restarts from the credential request.
     */
    public void connectToCallServiceWithPemission(String[] pemissions) {
        Permissions.Options options = new Permissions.Options();
        options.setCreateNewTask(true);
        if (application != null) {
            Permissions.check(application, pemissions, options, new PermissionHandler() {
                @Override
                public void onGranted() {
                    try {
                        startCall();
                        setupTimeoutTimer();
                    } catch (Exception e) {
                        Log.e(e);
                        String mess = e.getMessage();
                        doTryAgain();
                    }
                }

                @Override
                public void onDenied(Context context, ArrayList<String> deniedPermissions) {
                    isCallStarted = false;
                    // The settings screen is forced only when USE_SIP is among the refused
                    // permissions; otherwise the dialog decides from the rationale check.
                    boolean hasUseSip = deniedPermissions.contains(Manifest.permission.USE_SIP);
                    showPermissionConcernDialog(hasUseSip);
                }

                @Override
                public boolean onBlocked(Context context, ArrayList<String> blockedList) {
                    isCallStarted = false;
                    boolean hasUseSip = blockedList.contains(Manifest.permission.USE_SIP);
                    showPermissionConcernDialog(hasUseSip);
                    return true;
                }
            });
        }
    }

    /**
     * The current helper is ended and destroyed before a new one is created with the updated
     * proxy; the setupNewHelper hook runs in between.
     */
    public void retryCall() {
        CallHelper.getInstance().endCall();
        CallHelper.destroy();
        setupNewHelper();
        startCall();
    }

    /**
     * Creates the CallHelper session from the fetched credentials, domain, proxy and call flows,
     * then registers it. Registration needs the session created first.
     */
    private void startCall() {
        CallHelper.getInstance().create(userName,
                password,
                domain,
                proxy,
                callFlow,
                videoCallFlow);
        CallHelper.getInstance().register();
    }

    @Override
    public boolean isNetworkConnected() {
        if (application == null) {
            return true;
        }
        ConnectivityManager cm = (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null; // connected to the internet
    }

    public void setApiUserName(String userName) {
        this.apiUserName = userName;
    }

    /**
     * After a 1.5 s delay on the main thread, it releases the screen and offers a retry or a
     * close. Retry clears isCalling and calls call() again; closing marks the no-internet error
     * through cancel().
     */
    @Override
    public void showNotConnectNetworkDialog() {
        try {
            Handler mainHandler = new Handler(Looper.getMainLooper());
            mainHandler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (getActivity() != null) {
                                                currentActivity = getActivity();
                                            }
                                            dismissScreen();
                                            new CustomDialog(currentActivity)
                                                    .setTitle("")
                                                    .setMess(currentActivity.getString(R.string.message_error_rconnect_network_ipcc))
                                                    .setButtonPositive(currentActivity.getString(R.string.label_btn_try_again_ipcc), null)
                                                    .setButtonNegative(currentActivity.getString(R.string.label_btn_close_ipcc), null)
                                                    .setListener(new CustomDialog.Listener() {
                                                        @Override
                                                        public void onOK(CustomDialog dialog) {
                                                            dialog.dismiss();
                                                            isCalling = false;
                                                            call();
                                                        }

                                                        @Override
                                                        public void onCancel(CustomDialog dialog) {
                                                            super.onCancel(dialog);
                                                            cancel();
                                                        }

                                                        @Override
                                                        public void onClose(CustomDialog dialog) {
                                                            super.onClose(dialog);
                                                            cancel();
                                                        }
                                                    })
                                                    .show();
                                        }
                                    }, 1500
            );

        } catch (Exception e) {
            LogUtil.d("", e);
        }
    }

    /**
     * Shows a close-only notice, 1.5 s later on the main thread. Both OK and cancel mark the call
     * as cancelled; OK also closes through doCloseDialog.
     */
    public void showNotiPermissionDialog() {
        try {
            Handler mainHandler = new Handler(Looper.getMainLooper());
            mainHandler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (getActivity() != null) {
                                                currentActivity = getActivity();
                                            }
                                            dismissScreen();

                                            new CustomDialog(currentActivity)
                                                    .setTitle("")
                                                    .setMess(currentActivity.getString(R.string.message_error_request_permission_ipcc))
                                                    .hideButtonNegative()
                                                    .setButtonPositive(currentActivity.getString(R.string.label_btn_close_ipcc), null)
                                                    .setListener(new CustomDialog.Listener() {
                                                        @Override
                                                        public void onOK(CustomDialog dialog) {
                                                            dialog.dismiss();
                                                            cancel();
                                                            doCloseDialog();
                                                        }

                                                        @Override
                                                        public void onCancel(CustomDialog dialog) {
                                                            super.onCancel(dialog);
                                                            cancel();
                                                        }
                                                    })
                                                    .show();
                                        }
                                    }, 1500
            );

        } catch (Exception e) {
            LogUtil.d("", e);
        }
    }

    /**
     * Incoming calls show a missed-call notice instead of a retry. For outgoing calls, the dialog
     * is skipped when no activity is known or it is finishing; closing or cancelling ends the
     * call.
     */
    public void showTryAgainDialog() {
        if (!MineDor.isOutGoing) {
            MineDor.instance.showMissedCallWhenError();
            return;
        }

        try {
            Handler mainHandler = new Handler(Looper.getMainLooper());
            mainHandler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (getActivity() != null) {
                                                currentActivity = getActivity();
                                            }
                                            dismissScreen();
                                            if (currentActivity == null) {
                                                return;
                                            }
                                            String message = currentActivity.getString(R.string.message_error_create_video_call_ipcc);

                                            if (currentActivity.isFinishing()) {
                                                return;
                                            }
                                            new CustomDialog(currentActivity)
                                                    .setTitle("")
                                                    .setMess(message)
                                                    .setButtonNegative(currentActivity.getString(R.string.label_btn_close_ipcc), null)
                                                    .setButtonPositive(currentActivity.getString(R.string.label_btn_try_again_ipcc), null)
                                                    .setListener(new CustomDialog.Listener() {
                                                        @Override
                                                        public void onOK(CustomDialog dialog) {

                                                        }

                                                        @Override
                                                        public void onClose(CustomDialog dialog) {
                                                            super.onClose(dialog);
                                                            doEndCall();
                                                        }

                                                        @Override
                                                        public void onCancel(CustomDialog dialog) {
                                                            super.onCancel(dialog);
                                                            doEndCall();
                                                        }
                                                    })
                                                    .show();
                                        }
                                    }, 1500
            );

        } catch (Exception e) {
            LogUtil.d("", e);
        }
    }

    /**
     * Shown after a 401, 1.5 s later on the main thread. Cancelling marks ERROR_CODE_OTHER, closes
     * through doCloseDialog and tells MineDor the token is invalid.
     */
    private void showCloseDialog() {
        try {
            Handler mainHandler = new Handler(Looper.getMainLooper());
            mainHandler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            dismissScreen();
                                            if (getActivity() != null) {
                                                currentActivity = getActivity();
                                            }
                                            new CustomDialog(currentActivity)
                                                    .setTitle("")
                                                    .setMess(currentActivity.getString(R.string.error_create_dial_call_ipcc))
                                                    .hideButtonNegative()
                                                    .setButtonPositive(currentActivity.getString(R.string.label_btn_try_again_ipcc), null)
                                                    .setListener(new CustomDialog.Listener() {
                                                        @Override
                                                        public void onOK(CustomDialog dialog) {

                                                        }

                                                        @Override
                                                        public void onCancel(CustomDialog dialog) {
                                                            super.onCancel(dialog);
                                                            callStatus.status = false;
                                                            callStatus.duration = 0L;
                                                            callStatus.errorType = MineDor.ERROR_CODE_OTHER;
                                                            doCloseDialog();
                                                            MineDor.instance.triggerTokenInvalid();
                                                        }
                                                    })
                                                    .show();
                                        }
                                    }, 1500
            );

        } catch (Exception e) {
            LogUtil.d("", e);
        }

    }

    /**
     * Reports the speaker as on whenever no wired headset is plugged in; it does not read the
     * speakerphone setting.
     */
    public boolean isOnSpeaker() {
        return !((AudioManager) application.getSystemService(Context.AUDIO_SERVICE)).isWiredHeadsetOn();
    }

    /**
     * Hook for subclasses that answer incoming calls.
     */
    public void answer() {

    }
    /**
     * Hook run by retryCall after the old helper is destroyed and before startCall creates the new
     * one.
     */
    public void setupNewHelper() {

    }
}
