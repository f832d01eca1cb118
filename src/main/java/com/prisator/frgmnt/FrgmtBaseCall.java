/*
 * Runs one call screen as a dialog fragment. It asks a device web service for SIP credentials and
 * a proxy, checks media permissions, and then has CallHelper register the account and place the
 * call. The usual path is onCreate, call or checkNetWorkConnection, then initApiService and
 * getDeviceId, then checkPermission and connectToCallService; startCall and a ten-second timeout
 * for outgoing calls follow. Failures fall through in steps: a failed device request moves on to
 * the next configured base URL, and a SIP error tries another unused proxy while nothing is
 * ringing. Otherwise a try-again or close dialog is shown. doEndCall, doCancelCall and
 * doDeclineCall each end in goBack and dismissScreen, which reset PrisaTor's shared call state.
 */
package com.prisator.frgmnt;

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
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.prisator.CallHelper;
import com.prisator.PrisaTor;
import com.prisator.R;
import com.prisator.api.DeviceRequestData;
import com.prisator.api.DeviceRequestParams;
import com.prisator.api.IRequestAccountAPIService;
import com.prisator.callback.OnEndCallListener;
import com.prisator.dialog.CustomDialog;
import com.prisator.dialog.ErrorScreenDialog;
import com.prisator.model.CallStatus;
import com.prisator.model.GetDeviceModel;
import com.prisator.util.LogUtil;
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

public class FrgmtBaseCall extends BaseFrgmt {
    /**
     * Ticks the elapsed-call counter once a second; startCountCallTime replaces it and
     * stopCountCallTime cancels it.
     */
    protected Timer timer;
    /**
     * Ten-second watchdog for outgoing calls; it is null until setupTimeoutTimer first runs, and
     * cancelTimeoutTimer swallows the exception that cancelling it then throws.
     */
    protected CountDownTimer timeoutTimer;
    protected TextView textTime;
    protected TextView textName;
    protected boolean isOnResume = true;
    private IRequestAccountAPIService apiService;
    /**
     * Username sent to the device service and hashed into the request, so setApiUserName must be
     * called before getDeviceId runs.
     */
    protected String apiUserName;
    protected String apiAccountId;
    protected boolean isSpeakerOn = false;

    /**
     * The four account fields go to CallHelper.create: userName and password come from the device
     * response, with null turned into an empty string; proxy comes from the SBC list or the
     * config; domain comes from the config.
     */
    protected String password;
    protected String proxy;
    protected String domain;
    protected String userName;

    /**
     * Makes the first updatePermission call a no-op; only later calls dismiss the open dialog and
     * check permissions again.
     */
    protected boolean firstTimeLaunch = false;
    protected boolean isEndByUser = false;
    /**
     * While true, checkPermission does not reach connectToCallService; cancelling the permission
     * dialog sets it, and a denied or blocked permission clears it.
     */
    private boolean isCallStarted = false;
    private final boolean requestAccountSuccess = false;
    protected Application application;
    protected OnEndCallListener onEndCallListener;
    protected Activity currentActivity;
    CustomDialog currentDisplayedDialog;
    /**
     * setupNewProxy switches proxy only while this is zero or negative, so a call that has started
     * ringing is not moved to another proxy.
     */
    protected Long startRingingTime = 0l;
    protected Long startUsingTime = System.currentTimeMillis();
    /**
     * Elapsed call seconds shown as mm:ss; getDeviceId resets it to zero for each new attempt.
     */
    protected int second = 0;
    /**
     * Position in the configured baseUrl array; setupNewWs moves it forward after a failed device
     * request.
     */
    private int baseUrlIndex = 0;

    private String baseUrl;
    /**
     * Set once a device request is launched; onCreate, call and checkNetWorkConnection start no
     * new request while it is true, and the end, timeout and retry paths clear it.
     */
    protected boolean isCalling = false;
    protected boolean isReturned = false;
    private boolean isVideoCalling = true;
    protected String callFlow;
    protected String videoCallFlow;
    protected TextView textTimeDismiss;
    private int currentProxyPosition = 0;

    /**
     * SBC addresses not tried yet; prepareSbcs fills it without its first pick, and setupNewProxy
     * takes the rest out one at a time.
     */
    private List<String> proxies = new ArrayList<>();
    protected int numOfTryAgain = 0;
    //status
    protected CallStatus callStatus;
    public FrgmtBaseCall() {
        super();
        isCallStarted = false;
        // Result record that the failure and cancel paths fill with status false, duration zero
        // and an error type.
        callStatus = new CallStatus();
        // Without a config the screen is closed at once, and any call in progress is ended first.
        if(PrisaTor.instance.getConfig()  == null){
            if(isCalling){
                doEndCall();
            }
            goBack();
        }
        // Requests start at the first configured base URL; setupNewWs walks through the others.
        baseUrl = PrisaTor.instance.getConfig().baseUrl[0];
        baseUrlIndex = 0;
        domain = PrisaTor.instance.getConfig().sipDomain;
        callFlow = PrisaTor.instance.getConfig().callFlow;
        videoCallFlow = PrisaTor.instance.getConfig().videoCallFlow;
        isVideoCalling = true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);
        // Offline, nothing is requested here; call or checkNetWorkConnection shows the offline
        // dialog later and retries from there.
        if(!isNetworkConnected()){
            return;
        }
        if(!isCalling){
            initApiService();
            getDeviceId();
            isCalling = true;
        }
    }

    /**
     * Starts the device lookup at most once per attempt, or shows the offline dialog; that
     * dialog's try-again button clears isCalling and calls back here.
     */
    public void call(){
        if (isNetworkConnected()) {
            if(!isCalling){
                initApiService();
                getDeviceId();
                isCalling = true;
            }
        } else {
            showNotConnectNetworkDialog();
        }
    }
    /**
     * Records a failed, zero-length call with the no-permission/no-internet code before closing
     * the screen; the offline dialog's close and cancel buttons use it.
     */
    public void cancel(){
        callStatus.status = false;
        callStatus.duration = 0L;
        callStatus.errorType = PrisaTor.ERROR_CODE_NO_PERMISSION_NO_INTERNET;
        doCancelCall();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The back press is swallowed, so the screen is left only through the call's own controls
        // and dialogs.
        return new Dialog(getActivity(), getTheme()){
            @Override
            public void onBackPressed() {
            }
        };
    }

    @Override
    public void checkNetWorkConnection() {
        if (!isNetworkConnected()) {
            showNotConnectNetworkDialog();
        }
        else{
            if(!isCalling){
                initApiService();
                getDeviceId();
                isCalling = true;
            }
        }
    }


    @Override
    public boolean isNetworkConnected() {
        // With no Application set, the device is taken as connected, so the flow is not blocked.
        if (application == null) {
            return true;
        }
        ConnectivityManager cm = (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Any active network counts as connected, whether or not it reaches the service.
        return cm.getActiveNetworkInfo() != null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hardware volume keys control the voice-call stream while the screen is shown.
        getActivity().setVolumeControlStream(AudioManager.STREAM_VOICE_CALL);
    }

    /**
     * True when Android would show a rationale for any needed permission, that is, one denied
     * before without "don't ask again"; audio mode needs two permissions and other modes add the
     * camera.
     */
    private boolean isPermissionNeedRational() {
        String[] permissions;
        if (PrisaTor.instance.callMode.name().equals(PrisaTor.CallMode.AUDIO.name()))
            permissions = new String[]{Manifest.permission.MODIFY_AUDIO_SETTINGS, Manifest.permission.RECORD_AUDIO};
        else
            permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.MODIFY_AUDIO_SETTINGS, Manifest.permission.RECORD_AUDIO};

        if (getActivity() != null) {
            for (String permission : permissions) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permission)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns false at the first permission not granted; with no activity attached it returns
     * true.
     */
    private boolean isPermissionGranted() {
        String[] permissions;
        if (PrisaTor.instance.callMode.name().equals(PrisaTor.CallMode.AUDIO.name()))
            permissions = new String[]{Manifest.permission.MODIFY_AUDIO_SETTINGS, Manifest.permission.RECORD_AUDIO};
        else
            permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.MODIFY_AUDIO_SETTINGS, Manifest.permission.RECORD_AUDIO};

        if (getActivity() != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(getActivity(), permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }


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
     * Called from getDeviceId once credentials and a proxy are set, and from updatePermission; it
     * connects only if nothing has started yet.
     */
    private void checkPermission() {
        if (isPermissionGranted()) {
            if (!isCallStarted)
                connectToCallService();
        } else {
            showPermissionConcernDialog(false);
        }
    }

    /**
     * Closes any visible dialog and shows the permission prompt, with the message chosen for audio
     * or video mode; any exception while building it is only logged.
     */
    public void showPermissionConcernDialog(final boolean forceOpenSetting) {
        try {
            int stringId;
            if (PrisaTor.instance.callMode.name().equals(PrisaTor.CallMode.AUDIO.name()))
                stringId = R.string.title_request_permission_audiocall_ipcc;
            else
                stringId = R.string.title_request_permission_videocall_ipcc;
            if (currentDisplayedDialog != null){
                currentDisplayedDialog.dismiss();
            }
            currentDisplayedDialog = new CustomDialog(getActivity())
                    .setTitle("")
                    .setMess(getString(stringId))
                    .setButtonNegative("Từ chối", null)
                    .setButtonPositive("Đồng ý", null)
                    .setListener(new CustomDialog.Listener() {
                        @Override
                        public void onCancel(CustomDialog dial) {
                            super.onCancel(dial);
                            // Declining blocks automatic reconnection from later checkPermission
                            // calls until a denied or blocked permission clears the flag.
                            isCallStarted = true;
                        }

                        @Override
                        public void onOK(CustomDialog dial) {
                            // If Android can still ask directly, the dialog retries the
                            // connection; if a rationale is due or forceOpenSetting is set, it
                            // opens this app's settings page so the user grants the permission
                            // there.
                            if (!isPermissionNeedRational() && !forceOpenSetting) {
                                dial.dismiss();
                                connectToCallService();
                            } else {
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
                                intent.setData(uri);
                                startActivity(intent);
                                dial.dismiss();
                            }
                            currentDisplayedDialog = null;
                        }
                    });
            currentDisplayedDialog.show();
        }catch (Exception e){
            LogUtil.d("",e);
        }
    }

    /**
     * Asks for the given permissions through the Permissions library in a new task, and does
     * nothing when application is null. When they are granted it registers and starts the outgoing
     * timeout; a failure there restarts the whole lookup through doTryAgain. When they are denied
     * or blocked it shows the permission dialog again, sending the user to settings if the SIP
     * permission is in the list.
     */
    public void connectToCallServiceWithPemission(String[] permissions){
        Permissions.Options options = new Permissions.Options();
        options.setCreateNewTask(true);
        if(application != null)
            Permissions.check(application, permissions, options, new PermissionHandler() {
                @Override
                public boolean onBlocked(Context context, ArrayList<String> blockedList) {
                    isCallStarted = false;
                    showPermissionConcernDialog(blockedList.contains("android.permission.USE_SIP"));
                    return true;
                }

                @Override
                public void onDenied(Context context, ArrayList<String> deniedList) {
                    isCallStarted = false;
                    showPermissionConcernDialog(deniedList.contains("android.permission.USE_SIP"));
                }

                @Override
                public void onGranted() {
                    try {
                        startCall();
                        setupTimeoutTimer();
                    } catch (Exception e) {
                        Log.e(e);
                        e.getMessage();
                        doTryAgain();
                    }
                }
            });
    }

    /**
     * Does nothing here; checkPermission and the permission dialog call it once media permissions
     * are granted, so an override decides how the call connects.
     */
    public void connectToCallService(){

    }

    /**
     * Builds a new CallHelper account from the fields getDeviceId filled and registers it, so
     * proxy and the credentials must already be set.
     */
    private void startCall(){
        CallHelper.getInstance().create(userName,password,domain,proxy,callFlow,videoCallFlow);
        CallHelper.getInstance().register();
    }

    public void startCountCallTime() {
        // Any earlier timer is cancelled first, so two timers never increase second together.
        stopCountCallTime();
        timer = new Timer();
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                // Runs on the Timer thread, and the TextViews are updated through the main looper.
                // The first tick comes after one second, and second 75 shows as "01:15".
                second++;
                try {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                new Handler(Looper.getMainLooper()).post(new Runnable() {
                                    @Override
                                    public void run() {
                                        textTime.setText(String.format("%02d:%02d", second / 60, second % 60));
                                        if(textTimeDismiss != null){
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
        if (timer != null)
            timer.cancel();
    }

    /**
     * Stops the call clock and releases PrisaTor; the dialogs call it before they show themselves.
     */
    public void dismissScreen() {
        stopCountCallTime();
        PrisaTor.instance.release();
    }

    /**
     * Closes without touching CallHelper; dismissScreen still stops the clock.
     */
    public void doCancelCall() {
        isCalling = false;
        goBack();
        dismissScreen();
    }


    /**
     * Unlike doCancelCall and doDeclineCall, this also tells CallHelper to end the SIP call before
     * the screen closes.
     */
    public void doEndCall() {
        isCalling = false;
        CallHelper.getInstance().endCall();
        stopCountCallTime();
        goBack();
        dismissScreen();
    }

    public void doDeclineCall() {
        isCalling = false;
        stopCountCallTime();
        goBack();
        dismissScreen();
    }


    public void answer() {
    }

    /**
     * Posts the SIP username, user id and realm, signed with an HMAC of the username under the
     * configured key. A 401 leads to the close dialog and any other non-200 to the try-again
     * dialog. Two body shapes are accepted, and a 200 body matching neither is only logged and
     * leaves the screen waiting. A network failure or signing error moves on through setupNewWs.
     */
    public void getDeviceId(){
        second = 0;
        DeviceRequestData data = new DeviceRequestData();
        data.sipUsername = apiUserName;
        data.userId = PrisaTor.instance.getConfig().userId;
        data.realm =  domain;
        DeviceRequestParams requestParams = new DeviceRequestParams();
        requestParams.data = data;
        // requestedBy is the configured value with a fixed client tag appended.
        requestParams.requestedBy = PrisaTor.instance.getConfig().requestedBy + "ipcc2-android-sdk-v2.5.2";

        try {
            requestParams.hashing = SecurityUtils.hmac(data.sipUsername, PrisaTor.instance.getConfig().hashingKey);
            Call<GetDeviceModel> getDeviceRequest = apiService.getDeviceIdPost(requestParams);
            getDeviceRequest.enqueue(new Callback<GetDeviceModel>() {
                @Override
                public void onResponse(Call<GetDeviceModel> call, Response<GetDeviceModel> response) {
                    if(response.code() == 401){
                        showCloseDialog();
                        return;
                    }
                    GetDeviceModel res = response.body();
                    // Checked after 401, so a rejected token gets the close dialog instead of a
                    // retry.
                    if (response.code() != 200) {
                        showTryAgainDialog();
                        return;
                    }
                    // First shape: the SBC list is in data.sbc and the credentials in data.device;
                    // outgoing calls take a random SBC and incoming calls use the configured
                    // proxy.
                    if (res != null && res.data != null && res.data.sbc != null && res.data.sbc.length > 0) {
                        userName = res.data.device.sipUsername;
                        password = res.data.device.sipPassword;
                        if(PrisaTor.isOutGoing) {
                            proxy = getSbc(res.data.sbc);
                        }else {
                            proxy = PrisaTor.instance.getConfig().sipProxy;
                        }
                        // Null credentials become empty strings, so CallHelper.create never gets
                        // null.
                        if (userName == null) {
                            userName = "";
                        }
                        if (password == null) {
                            password = "";
                        }
                        checkPermission();
                        return;
                    }
                    // Second shape: the SBC list is the top-level sbcs and the credentials sit
                    // directly in data.
                    if (res != null && res.data != null && res.sbcs != null && res.sbcs.length > 0) {
                        userName = res.data.sipUsername;
                        password = res.data.sipPassword;
                        if(PrisaTor.isOutGoing) {
                            proxy = getSbc(res.sbcs);
                        }else {
                            proxy = PrisaTor.instance.getConfig().sipProxy;
                        }
                        if (userName == null) {
                            userName = "";
                        }
                        if (password == null) {
                            password = "";
                        }
                        checkPermission();
                        return;
                    }

                    LogUtil.e("");
                }

                @Override
                public void onFailure(Call<GetDeviceModel> call, Throwable t) {
                    t.getLocalizedMessage();
                    setupNewWs();
                }
            });
        } catch (SignatureException e) {
            e.printStackTrace();
            Log.e(e);
            setupNewWs();
        } catch (Exception e){
            setupNewWs();
        }

    }

    /**
     * Uniform random pick; the array must be non-empty, since nextInt(0) throws, and both callers
     * check the length first. With three entries the index is 0, 1 or 2.
     */
    public String getSbc(String[] sbclist){
        Random generator = new Random();
        int index = generator.nextInt((sbclist.length));
        return sbclist[index];
    }

    @Override
    public void goBack() {
        PrisaTor.isInCall = false;
        cancelTimeoutTimer();
        ((AudioManager) application.getSystemService(Context.AUDIO_SERVICE)).setMode(AudioManager.MODE_NORMAL);
        PrisaTor.isInCall = false;
        PrisaTor.instance.currentCallData = null;
        PrisaTor.instance.removeBridge();
        try{
            dismiss();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Builds a Retrofit client for the current baseUrl with a ten-second connect timeout and basic
     * logging; it has to run again after baseUrl changes, which setupNewWs does through call.
     */
    public void initApiService() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        final OkHttpClient.Builder mHttpClient = new OkHttpClient().newBuilder().connectTimeout(10, TimeUnit.SECONDS);
        mHttpClient.addInterceptor(interceptor);
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .client(mHttpClient.build()).build();
        apiService = retrofit.create(IRequestAccountAPIService.class);
    }

    /**
     * Tears down the current helper and registers again with the proxy setupNewProxy just chose;
     * setupNewHelper is an empty hook here.
     */
    public void retryCall(){
        CallHelper.getInstance().endCall();
        CallHelper.destroy();
        setupNewHelper();
        startCall();
    }

    public void setupNewHelper(){

    }

    /**
     * Example: for ["a","b","c"], a random index of 1 returns "b" and leaves ["a","c"] for
     * setupNewProxy. For null or empty input it returns the configured proxy and leaves proxies
     * empty, so the next SIP error goes straight to handleError.
     */
    public String prepareSbcs(String[] sbclist){
        proxies = new ArrayList<>();
        if(sbclist == null || sbclist.length == 0){
            proxy = PrisaTor.instance.getConfig().sipProxy;
            return proxy;
        }
        Collections.addAll(proxies, sbclist);
        Random generator = new Random();
        currentProxyPosition = generator.nextInt((proxies.size()));
        String res = proxies.get(currentProxyPosition);
        proxies.remove(currentProxyPosition);
        return  res;
    }

    // Retries with another remaining proxy while the call has not started ringing; otherwise reports the error.
    public void setupNewProxy(String message, int statusCode){
        try {
            // For instance, with ["a","c"] left and no ringing yet, one error retries on one of
            // them and the next error on the other; a third error reports the failure.
            if(!proxies.isEmpty() && startRingingTime <= 0){
                Random generator = new Random();
                currentProxyPosition = generator.nextInt((proxies.size()));
                proxy = proxies.get(currentProxyPosition);
                proxies.remove(currentProxyPosition);
                retryCall();
            }else{
                handleError(message, statusCode);
            }
        } catch (Exception e) {
            e.getMessage();
            e.printStackTrace();
            handleError(message, statusCode);
        }
    }

    /**
     * Stops the timeout and lets CallStatus.parseType map the message and status to an error type;
     * the generic ERROR_CODE_OTHER gets a try-again dialog, and any other type ends the call.
     */
    private void handleError(String message, int statusCode){
        cancelTimeoutTimer();
        callStatus.status = false;
        callStatus.duration = 0L;
        callStatus.parseType(message, statusCode);
        if(callStatus.errorType == PrisaTor.ERROR_CODE_OTHER){
            showTryAgainDialog();
        }else{
            doEndCall();
        }
    }

    public void cancelTimeoutTimer(){
        try {
            timeoutTimer.cancel();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void setApiUserName(String apiUserName) {
        this.apiUserName = apiUserName;
    }

    public void setOnEndCallListener(OnEndCallListener onEndCallListener) {
        this.onEndCallListener = onEndCallListener;
    }

    /**
     * The speaker counts as active whenever no wired headset is plugged in; no other audio route
     * is checked.
     */
    public boolean isOnSpeaker(){
        AudioManager am = (AudioManager) application.getSystemService(Context.AUDIO_SERVICE);
        return !am.isWiredHeadsetOn();
    }

    /**
     * Example with three URLs: failures at index 0 and 1 move on to index 2, and a failure at 2
     * shows the try-again dialog. Clearing isCalling lets call() rebuild the service for the new
     * URL and send the request again.
     */
    public void setupNewWs(){
        if(this.baseUrlIndex == PrisaTor.instance.getConfig().baseUrl.length-1){
            showTryAgainDialog();
        }else{
            baseUrlIndex++;
            baseUrl = PrisaTor.instance.getConfig().baseUrl[baseUrlIndex];
            isCalling = false;
            call();
        }
    }

    /**
     * Incoming calls get no timeout. For an outgoing call not cancelled within ten seconds, the
     * helper is ended and destroyed, ERROR_CODE_OTHER is recorded and the try-again dialog is
     * shown; goBack and handleError cancel it.
     */
    public void setupTimeoutTimer(){
        if(!PrisaTor.isOutGoing) { //NO NEED DISPLAY FOR INCOMING CALL
            return;
        }
        cancelTimeoutTimer();
        timeoutTimer = new CountDownTimer(10000, 1000) {
            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
                CallHelper.getInstance().endCall();
                isCalling = false;
                CallHelper.destroy();
                callStatus.status = false;
                callStatus.duration = 0L;
                callStatus.errorType = PrisaTor.ERROR_CODE_OTHER;
                showTryAgainDialog();
            }
        };
        timeoutTimer.start();
    }

    /**
     * Used for HTTP 401. After 1.5 seconds on the main thread it closes the screen and shows a
     * full-screen error with only a try-again button. Cancelling or auto-dismissing records a
     * failure, closes the dialog and tells PrisaTor the token is invalid.
     */
    private void showCloseDialog(){
        try {
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismissScreen();
                    if (getActivity() != null) {
                        // The last activity seen is kept, because getActivity may be null once the
                        // screen has been dismissed.
                        currentActivity = getActivity();
                    }

                    ErrorScreenDialog dialog = new ErrorScreenDialog(currentActivity, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
                            .setTitle("")
                            .setMess(currentActivity.getString(R.string.error_create_dial_call_ipcc))
                            .hideButtonNegative()
                            .setButtonPositive(currentActivity.getString(R.string.label_btn_try_again_ipcc), null)
                            .setListener(new ErrorScreenDialog.Listener() {
                                @Override
                                public void onAutoDismiss() {
                                    super.onAutoDismiss();
                                    callStatus.status = false;
                                    callStatus.duration = 0L;
                                    callStatus.errorType = PrisaTor.ERROR_CODE_OTHER;
                                    doCloseDialog();
                                    PrisaTor.instance.triggerTokenInvalid();
                                }

                                @Override
                                public void onCancel(final ErrorScreenDialog dial) {
                                    super.onCancel(dial);
                                    callStatus.status = false;
                                    callStatus.duration = 0L;
                                    callStatus.errorType = PrisaTor.ERROR_CODE_OTHER;
                                    doCloseDialog();
                                    PrisaTor.instance.triggerTokenInvalid();
                                }

                                @Override
                                public void onOK(final ErrorScreenDialog dial) {
                                    doTryAgain();
                                }
                            });
                    dialog.show();
                }
            },1500);
        } catch (Exception e) {
            LogUtil.d("",e);
        }
    }

    /**
     * Ends and destroys the helper, stops the timeout and asks for credentials again from the same
     * base URL, since apiService is not rebuilt; isCalling marks the attempt as running.
     */
    private void doTryAgain(){
        CallHelper.getInstance().endCall();
        CallHelper.destroy();
        cancelTimeoutTimer();
        setupNewHelper();
        getDeviceId();
        isCalling = true;
    }

    @Override
    public void showNotConnectNetworkDialog() {
        try {
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (getActivity() != null) {
                        currentActivity = getActivity();
                    }
                    dismissScreen();
                    CustomDialog dialog = new CustomDialog(currentActivity)
                            .setTitle("")
                            .setMess(currentActivity.getString(R.string.message_error_rconnect_network_ipcc))
                            .setButtonPositive(currentActivity.getString(R.string.label_btn_try_again_ipcc), null)
                            .setButtonNegative(currentActivity.getString(R.string.label_btn_close_ipcc), null)
                            .setListener(new CustomDialog.Listener() {
                                @Override
                                public void onOK(final CustomDialog dial) {
                                    dial.dismiss();
                                    isCalling = false;
                                    call();
                                }
                                @Override
                                public void onClose(final CustomDialog dial) {
                                    super.onClose(dial);
                                    cancel();
                                }

                                @Override
                                public void onCancel(final CustomDialog dial) {
                                    super.onCancel(dial);
                                    cancel();
                                }
                            });
                    dialog.show();
                }
            },1500);
        } catch (Exception e) {
            LogUtil.d("",e);
        }
    }

    /**
     * Incoming calls get a missed-call notice instead of a dialog. For outgoing calls, after 1.5
     * seconds the screen is closed and a full-screen error appears, unless no activity was ever
     * known. Close, cancel and auto-dismiss end the call, and try again starts a new lookup
     * through doTryAgain.
     */
    public void showTryAgainDialog(){
        if(!PrisaTor.isOutGoing){
            PrisaTor.instance.showMissedCallWhenError();
            return;
        }
        try {
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (getActivity() != null) {
                        currentActivity = getActivity();
                    }
                    dismissScreen();
                    if(currentActivity == null){
                        return;
                    }
                    String message = currentActivity.getString(R.string.message_error_create_video_call_ipcc);
                    ErrorScreenDialog dialog = new ErrorScreenDialog(currentActivity, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
                            .setTitle("")
                            .setMess(message)
                            .setButtonNegative(currentActivity.getString(R.string.label_btn_close_ipcc), null)
                            .setButtonPositive(currentActivity.getString(R.string.label_btn_try_again_ipcc), null)
                            .setListener(new ErrorScreenDialog.Listener() {
                                @Override
                                public void onAutoDismiss() {
                                    super.onAutoDismiss();
                                    doEndCall();
                                }

                                @Override
                                public void onClose(final ErrorScreenDialog dial) {
                                    super.onClose(dial);
                                    doEndCall();
                                }

                                @Override
                                public void onCancel(final ErrorScreenDialog dial) {
                                    super.onCancel(dial);
                                    doEndCall();
                                }

                                @Override
                                public void onOK(final ErrorScreenDialog dial) {
                                    doTryAgain();
                                }
                            });
                    dialog.show();
                }
            },1500);
        } catch (Exception e) {
            LogUtil.d("",e);
        }
    }

}
