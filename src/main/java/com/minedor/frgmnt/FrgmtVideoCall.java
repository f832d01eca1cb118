/*
 * A fragment that runs a video call screen. Creating its view wires the end, mute, camera-switch
 * and camera on/off buttons. For outgoing calls it also creates the CallHelper singleton, binds
 * the capture and render texture views to it and dials. The helper's listener drives the status
 * text, the call timer, video on or off at call start, and the choice between retry, new proxy or
 * ending on errors. onResume routes audio, registers the headset receiver, rebinds video and sets
 * the camera, and onPause undoes the camera, receiver and video binding. startVertoMode hands off
 * to CallActivity, and isVertoStarted makes the next onResume leave.
 */
package com.minedor.frgmnt;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.Camera;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.minedor.CallHelper;
import com.minedor.HeadsetPlugReceiver;
import com.minedor.MineDor;
import com.minedor.R;
import com.minedor.UIHelper;
import com.minedor.util.AnimationUtils;
import com.minedor.util.LogUtil;
import com.minedor.verto.CallActivity;
import com.nabinbhandari.android.permissions.PermissionHandler;
import com.nabinbhandari.android.permissions.Permissions;

import java.util.ArrayList;

import strings.EncodedStrings;

import org.linphone.core.Call;
import org.linphone.core.Core;
import org.linphone.mediastream.Log;
import org.linphone.mediastream.video.capture.CaptureTextureView;

public class FrgmtVideoCall extends FrgmtBaseCall implements CallProtocol {

    private SurfaceView runningCapture;

    private TextureView surfaceRender;
    private CaptureTextureView surfaceCapture;

    private CallHelper callHelper;

    private ImageView buttonOnOffCamera;
    private LinearLayout layoutSwitchCamera, layoutOnOffCamera;
    private ImageView imageMicrophone;
    private Camera mCamera;

    /**
     * Set once the corner animation ends; onResume then calls setPreviewSize again so the preview
     * keeps its size after the fragment comes back.
     */
    private boolean needResetPreview = false;
    private boolean isMute = false;
    /**
     * Makes moveCaptureView run its animation only once per enable; disableVideo clears it so the
     * next enableVideo animates again.
     */
    private boolean isMovePreviewToConner = false;
    /**
     * Passed to callHelper.switchCamera before being flipped, so taps alternate the value sent:
     * true, then false, then true.
     */
    private boolean isUseFrontCamera = true;

    /**
     * Chooses which control row createViews shows, whether onStartCall turns video on or off, and
     * which camera state onResume applies. buttonOnOffCamera toggles it.
     */
    public boolean isTwoWayCall = true;

    /**
     * Registered in onResume and unregistered in onPause. onResume sets isOnResume just before
     * registering, so the first callback after that is skipped. Later callbacks turn the speaker
     * off when plugged and on when unplugged.
     */
    private HeadsetPlugReceiver headsetPlugReceiver = new HeadsetPlugReceiver(new HeadsetPlugReceiver.Listener() {
        @Override
        public void onHeadPhonePlugged(boolean pluged) {
            if (isOnResume) {
                isOnResume = false;
                return;
            }

            if (callHelper != null) {
                callHelper.enableSpeaker(!pluged);
            }
        }
    });

    @Override
    public void startVertoMode() {
        super.startVertoMode();
        // Stays false unless CallActivity is actually started below, so a failed or denied
        // hand-off does not make onResume leave the screen.
        isVertoStarted = false;
        String[] permissions = new String[]{
                EncodedStrings.get(10228),
                EncodedStrings.get(10229),
                EncodedStrings.get(10226),
                EncodedStrings.get(10227),
                EncodedStrings.get(10230),
                EncodedStrings.get(10231)
        };

        // The permission check and the launch below need an attached activity, so nothing happens
        // while the fragment is detached.
        if (getActivity() == null || !isAdded()) {
            return;
        }
        // On grant the current call is ended and the helper destroyed before CallActivity opens,
        // so the two call paths never run at once. isVertoStarted then makes onResume call goBack
        // when this screen is shown again. Any exception is logged and also ends in goBack.
        Permissions.check(getActivity(), permissions, null, new PermissionHandler() {
            @Override
            public void onGranted() {
                try {
                    CallHelper.getInstance().endCall();
                    CallHelper.destroy();
                    stopCountCallTime();
                    if (MineDor.instance.activity != null) {
                        Intent intent = new Intent(MineDor.instance.activity, CallActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        // Together with FLAG_ACTIVITY_NO_ANIMATION this suppresses the transition
                        // into CallActivity.
                        MineDor.instance.activity.overridePendingTransition(0, 0);
                        MineDor.instance.activity.startActivity(intent);
                        isVertoStarted = true;
                        isCalling = false;
                    }
                } catch (Exception e) {
                    Log.e(e);
                    e.getMessage();
                    goBack();
                }
            }

            @Override
            public void onDenied(Context context, ArrayList<String> deniedPermissions) {
                showNotiPermissionDialog();
            }

            @Override
            public boolean onBlocked(Context context, ArrayList<String> blockedList) {
                // Blocked permissions get the same dialog as denied ones, and returning true
                // reports the case as handled.
                showNotiPermissionDialog();
                return true;
            }
        });
    }

    @Override
    public void onLeaveHint() {

    }

    @Override
    public void updateOrderInfo() {
    }

    /**
     * Finds the views and wires the buttons before the helper is touched, because setupVideoViews
     * must find the texture views before they are handed to callHelper. isEndByUser is reset only
     * after startCall.
     */
    private View createViews(int layoutId, LayoutInflater inflater, @Nullable ViewGroup container) {
        View view = inflater.inflate(layoutId, container, false);

        textTime = view.findViewById(R.id.textTime);
        ImageView imageEndCall = view.findViewById(R.id.imageEndCall);
        imageEndCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before doEndCall so the helper's onEndCall callback does not also report the
                // end as the agent's.
                isEndByUser = true;
                doEndCall();
                if (onEndCallListener != null) {
                    onEndCallListener.onEndCallByUser();
                }
            }
        });

        imageMicrophone = view.findViewById(R.id.imageMicrophone);
        imageMicrophone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doMute();
            }
        });

        ImageView imageVideoCall = view.findViewById(R.id.switchStateCamera);
        imageVideoCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doSwitchCamera();
            }
        });

        layoutOnOffCamera = view.findViewById(R.id.layoutOnOffCamera);
        layoutSwitchCamera = view.findViewById(R.id.layoutSwitchCamera);
        // Two-way calls show the switch-camera control. One-way calls show the on/off control
        // dimmed to 0.3 alpha.
        if (isTwoWayCall) {
            layoutSwitchCamera.setVisibility(View.VISIBLE);
            layoutOnOffCamera.setVisibility(View.GONE);
        } else {
            layoutSwitchCamera.setVisibility(View.GONE);
            layoutOnOffCamera.setVisibility(View.VISIBLE);
            if (isTwoWayCall) {
                layoutOnOffCamera.setAlpha(1.0f);
            } else {
                layoutOnOffCamera.setAlpha(0.3f);
            }

        }
        buttonOnOffCamera = view.findViewById(R.id.buttonOnOffCamera);
        buttonOnOffCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the mode and applies it at once, and the alpha reflects the new state: 1.0
                // with video on, 0.3 with it off.
                isTwoWayCall = !isTwoWayCall;
                if (isTwoWayCall) {
                    enableVideo();
                } else {
                    disableVideo();
                }
                if (isTwoWayCall) {
                    layoutOnOffCamera.setAlpha(1.0f);
                } else {
                    layoutOnOffCamera.setAlpha(0.3f);
                }
            }
        });

        // Only outgoing calls create the helper here; otherwise getInstance returns whatever
        // instance already exists.
        if (MineDor.isOutGoing) {
            setupCallHelper();
        }
        callHelper = CallHelper.getInstance();
        setupVideoViews(view);
        callHelper.setupVideoViews(surfaceRender, surfaceCapture);
        startCall();

        isEndByUser = false;
        return view;
    }

    /**
     * Hides the preview at once, then after 300 ms on the main thread turns the camera off on the
     * first call in the core and pushes the change with updateCall.
     */
    private void disableVideo() {
        isMovePreviewToConner = false;
        hideCaptureView();
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                callHelper.getLinphoneCore().getCalls()[0].enableCamera(false);
                callHelper.updateCall();
            }
        }, 300);
    }

    private void hideCaptureView() {
        // Zero-by-zero params collapse the view, so it also takes no layout space while invisible.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(0, 0);
        surfaceCapture.setLayoutParams(params);
        surfaceCapture.setVisibility(View.INVISIBLE);
    }

    /**
     * Flips isMute, swaps the microphone icon, hands the new state to callHelper.mute and logs it.
     */
    private void doMute() {
        if (isMute) {
            isMute = false;
            imageMicrophone.setImageResource(R.drawable.ic_state_dial_mute);
        } else {
            isMute = true;
            imageMicrophone.setImageResource(R.drawable.ic_state_dial_unmute);
        }
        callHelper.mute(isMute);
        Log.e(EncodedStrings.get(10214), isMute + "");
    }

    private void doSwitchCamera() {
        callHelper.switchCamera(isUseFrontCamera);
        isUseFrontCamera = !isUseFrontCamera;
    }

    /**
     * Animates the preview into the corner first, then after 300 ms on the main thread enables the
     * camera on the first call and sends updateCall.
     */
    private void enableVideo() {
        moveCaptureView();
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                callHelper.getLinphoneCore().getCalls()[0].enableCamera(true);
                callHelper.updateCall();
            }
        }, 300);
    }

    /**
     * Shrinks the capture view from full-screen size to 1/4.5 of it while moving it from an (8dp,
     * 24dp) offset to (0, 0). On a 1080x1920 display the target is 240x427. The flag is set even
     * when currentActivity is null, and in that case no animation runs.
     */
    private void moveCaptureView() {
        if (isMovePreviewToConner) {
            return;
        }

        isMovePreviewToConner = true;
        surfaceCapture.setVisibility(View.VISIBLE);
        // One-element arrays give mutable holders that stay effectively final.
        final int[] currentWidth = new int[1];
        final int[] currentHeight = new int[1];

        DisplayMetrics metrics = new DisplayMetrics();
        if (currentActivity != null) {
            ViewHelpers.loadDisplayMetrics(currentActivity, metrics);
            currentHeight[0] = metrics.heightPixels;
            currentWidth[0] = metrics.widthPixels;

            AnimationUtils.MoveViewModel moveViewModel = new AnimationUtils.MoveViewModel();
            moveViewModel.setV(surfaceCapture);
            moveViewModel.setFromWidthHeight(currentWidth[0], currentHeight[0]);
            moveViewModel.setToWidthHeight(Math.round(currentWidth[0] / 4.5f), Math.round(currentHeight[0] / 4.5f));
            moveViewModel.setFromAndXY(UIHelper.dpToPx(8.0f), UIHelper.dpToPx(24.0f));
            moveViewModel.setToXAndY(0.0f, 0.0f);
            moveViewModel.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Both steps run after the move finishes, so the final layout replaces the
                    // animated one. A failure there is only logged.
                    needResetPreview = true;
                    try {
                        setPreviewSize();
                    } catch (Exception e) {
                        LogUtil.d("", e);
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            AnimationUtils.moveViewWithScale(moveViewModel);
        }


    }

    /**
     * Does nothing until the core has at least one call, using the current call or else the first
     * one. The preview is one third of the window width, and its height is that width times
     * 640/480. A 1080 px wide window gives 360x480, pinned to the top-left of the parent.
     */
    private void setPreviewSize() {
        Core linphoneCore = callHelper.getLinphoneCore();
        if (linphoneCore != null && linphoneCore.getCallsNb() > 0) {
            Call call = linphoneCore.getCurrentCall();
            if (call == null) {
                Call[] calls = linphoneCore.getCalls();
                call = calls[0];
            }
            if (call == null) {
                return;
            }
            DisplayMetrics metrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);

            int windowWith = metrics.widthPixels;
            int captureHeight = 480;
            int captureWidth = 640;
            int capturePreviewWidth = windowWith / 3;
            // Integer division truncates, so a width of 1081 also gives 360 and a height of 480.
            int capturePreviewHeight = (capturePreviewWidth * captureWidth) / captureHeight;
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(capturePreviewWidth, capturePreviewHeight);

            params.addRule(RelativeLayout.ALIGN_PARENT_TOP, 1);
            params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 1);

            surfaceCapture.setLayoutParams(params);
            surfaceCapture.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Creates the singleton with the application and true, then installs the listener. Status
     * callbacks update textTime only when it is non-null, since they can arrive before the view
     * exists.
     */
    private void setupCallHelper() {
        CallHelper.create(application, true);
        CallHelper.getInstance().setCallListener(new CallHelper.CallListener() {

            @Override
            public void onStartRegister() {
                if (textTime != null) {
                    textTime.setText(application.getString(R.string.chat_dial_message_call_connecting_ipcc));
                }
            }

            @Override
            public void onRegisterDone() {
                if (textTime != null) {
                    textTime.setText(application.getString(R.string.chat_dial_message_call_connected_ipcc));
                }
            }

            @Override
            public void onRinging() {
                // Ringing means the remote side answered the signal, so the connect timeout stops
                // and the ringing start time is recorded.
                cancelTimeoutTimer();
                startRingingTime = System.currentTimeMillis();
                if (textTime != null) {
                    textTime.setText(application.getString(R.string.chat_dial_message_call_ringing_ipcc));
                }
            }

            @Override
            public void onStartCall() {
                // The timer starts only when textTime exists, and both time labels are reset using
                // the encoded format with two zeros.
                cancelTimeoutTimer();

                if (textTime != null) {
                    textTime.setText(String.format(EncodedStrings.get(13507), 0, 0));
                    startCountCallTime();
                }
                if (textTimeDismiss != null) {
                    textTimeDismiss.setText(String.format(EncodedStrings.get(13507), 0, 0));
                }

                callHelper.enableSpeaker(isOnSpeaker());
                // The views are bound again here because the call's media exists only from this
                // point. Video is turned on after a 300 ms delay for two-way calls and off at once
                // otherwise.
                callHelper.bindVideoView(surfaceCapture, surfaceRender);

                if (isTwoWayCall) {
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            enableVideo();
                        }
                    }, 300);

                } else {
                    disableVideo();
                }

                // Incoming calls push an extra updateCall after the media setup above.
                if (!MineDor.isOutGoing) {
                    callHelper.updateCall();
                }
            }

            @Override
            public void onIncomingReceive() {

            }

            @Override
            public void onCallConnected() {
                cancelTimeoutTimer();

                startRingingTime = System.currentTimeMillis();
                if (textTime != null && MineDor.isOutGoing) {
                    textTime.setText(application.getString(R.string.chat_dial_message_call_calling_ipcc));
                }
            }

            @Override
            public void onEndCall(String reason, int sip_code) {
                cancelTimeoutTimer();
                callHelper.endCall();
                doCloseDialog();

                doEndCall();
                // Only an end the user did not trigger is reported to the listener as the agent's.
                if (!isEndByUser && onEndCallListener != null) {
                    onEndCallListener.onEndCallByAgent();
                }
            }

            @Override
            public void onCallError(String reason, int sip_code) {

                // parseType classifies the error into callStatus.errorType. An ERROR_CODE_OTHER
                // whose reason equals one encoded string is retried and counted in numOfTryAgain.
                // Any other reason of that type goes to setupNewProxy.
                callStatus.parseType(reason, sip_code);
                if (callStatus.errorType == MineDor.ERROR_CODE_OTHER) {
                    if (reason.equals(EncodedStrings.get(13506))) {
                        numOfTryAgain++;
                        retryCall();
                    } else {
                        setupNewProxy(reason, sip_code);
                    }
                } else {
                    // Other error types end the call as failed with zero duration.
                    cancelTimeoutTimer();
                    callStatus.status = false;
                    callStatus.duration = 0L;
                    doEndCall();
                }
            }
        });
    }

    private void setupCaptureCameraPreview(View view) {
        surfaceCapture = view.findViewById(R.id.surfaceCapture);
        // surfaceCapture must be found before this call, and setPreviewSize leaves it untouched
        // while no call exists yet.
        setPreviewSize();
    }

    private void setupVideoViews(View view) {
        setupCaptureCameraPreview(view);
        surfaceRender = view.findViewById(R.id.surfaceRender);
    }

    /**
     * The application is used for strings, receivers and the audio service, so it must be bound
     * before onResume or onDestroy run.
     */
    public void bindApplication(Application application) {
        this.application = application;
    }

    @Override
    public void setCurrentActivity(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void setupNewHelper() {
        // Rebuilds the helper and refreshes the cached field, since getInstance returns the new
        // singleton.
        setupCallHelper();
        callHelper = CallHelper.getInstance();
    }

    private void startCall() {
        // Resets the retry count and timestamps for the new attempt. Only outgoing calls dial
        // here; incoming ones wait for acceptCall.
        numOfTryAgain = 0;
        startRingingTime = 0L;
        startUsingTime = System.currentTimeMillis();
        isReturned = false;
        if (MineDor.isOutGoing) {
            call();
        }
    }

    @Override
    public void connectToCallService() {
        String[] permissions = new String[]{
                EncodedStrings.get(10217),
                EncodedStrings.get(10218),
                EncodedStrings.get(10219),
                EncodedStrings.get(10220),
                EncodedStrings.get(10215),
                EncodedStrings.get(10216)
        };
        // The base class checks these permissions before connecting.
        connectToCallServiceWithPemission(permissions);
    }

    @Override
    public void prepareDevice() {
        // Unlike startCall, this dials whatever the call direction.
        setupCallHelper();
        callHelper = CallHelper.getInstance();
        call();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Audio mode goes back to normal once the screen is destroyed, undoing the modes set in
        // onResume.
        AudioManager audioManager = (AudioManager) application.getSystemService(EncodedStrings.get(10221));

        audioManager.setMode(AudioManager.MODE_NORMAL);
    }

    @Override
    public void acceptCall() {
        // Stops the timeout and flags the call as active at once. The helper's accept and
        // updateCall run 300 ms later on the main thread.
        cancelTimeoutTimer();
        MineDor.isInCall = true;

        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                callHelper.acceptCall();
                callHelper.updateCall();
            }
        }, 300);
    }

    @Override
    public void denyCall() {
        callHelper.denyCall();
        doDeclineCall();
    }

    @Override
    public void endCall() {
        // A call that lasted any seconds counts as successful and keeps the helper's call id. One
        // with zero seconds is an agent end when outgoing and a denied call when incoming.
        // Duration is stored in ms, so 75 s gives 75000.
        callStatus.status = second > 0;
        if (second > 0) {
            callStatus.errorType = MineDor.ERROR_CODE_SUCCESS;
            callStatus.callID = CallHelper.currentCallID;
        }
        if (second == 0 && !callStatus.status) {
            if (MineDor.isOutGoing) {
                callStatus.errorType = MineDor.ERROR_CODE_AGENT_END;
            } else {
                callStatus.errorType = MineDor.ERROR_CODE_DENY_CALL;
            }
        }
        callStatus.duration = second * 1000L;
        doEndCall();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A default that setCurrentActivity may replace later; moveCaptureView needs it for
        // display metrics.
        currentActivity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // createViews also dials outgoing calls, so creating the view starts the call.
        View view = createViews(R.layout.frgmt_video_call_sdk_callorder, inflater, container);
        return view;
    }

    @Override
    public void onPause() {

        // Errors in any of the three steps inside the try are logged, and the rest of the block is
        // skipped. The video views are unbound in every case.
        LogUtil.e(EncodedStrings.get(10222), EncodedStrings.get(10223));
        try {
            callHelper.getLinphoneCore().getCalls()[0].enableCamera(false);
            callHelper.updateCall();
            application.unregisterReceiver(headsetPlugReceiver);
        } catch (Exception e) {
            LogUtil.e(e.getMessage());
        }
        CallHelper.getInstance().unBindVideoView();
        super.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Permissions are refreshed each time the fragment becomes visible.
        updatePermission();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning from CallActivity closes this screen instead of resuming the call.
        if (isVertoStarted) {
            goBack();
            return;
        }
        AudioManager audioManager = (AudioManager) application.getSystemService(EncodedStrings.get(10224));
        // With a wired headset or Bluetooth audio, Bluetooth SCO and in-call mode are used with
        // the speaker off. Otherwise SCO is stopped and communication mode is used with the
        // speaker on.
        if (audioManager.isWiredHeadsetOn() ||
                audioManager.isBluetoothA2dpOn() ||
                audioManager.isBluetoothScoOn()) {
            audioManager.setMode(AudioManager.MODE_NORMAL);
            audioManager.startBluetoothSco();
            audioManager.setBluetoothScoOn(true);
            audioManager.setMode(AudioManager.MODE_IN_CALL);
            audioManager.setSpeakerphoneOn(false);
            audioManager.setWiredHeadsetOn(true);
            audioManager.setBluetoothA2dpOn(true);
        } else {
            audioManager.setMode(AudioManager.MODE_NORMAL);
            audioManager.stopBluetoothSco();
            audioManager.setBluetoothScoOn(false);
            audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
            audioManager.setSpeakerphoneOn(true);
            audioManager.setWiredHeadsetOn(false);
            audioManager.setBluetoothA2dpOn(false);
        }

        // Set before registering so the headset receiver skips its first callback and keeps the
        // routing chosen above.
        isOnResume = true;
        IntentFilter filter = new IntentFilter(EncodedStrings.get(10225));
        application.registerReceiver(headsetPlugReceiver, filter);

        // Rebinds what onPause unbound, then reapplies the corner size if the animation has
        // already finished.
        callHelper.bindVideoView(surfaceCapture, surfaceRender);
        if (needResetPreview) {
            setPreviewSize();
        }

        try {
            // The camera stays off for one-way calls; two-way calls turn it on.
            if (!isTwoWayCall) {
                callHelper.getLinphoneCore().getCalls()[0].enableCamera(false);
                callHelper.updateCall();
            } else {
                callHelper.getLinphoneCore().getCalls()[0].enableCamera(true);
                callHelper.updateCall();
            }
        } catch (Exception e) {
            LogUtil.e(e.getMessage());
        }
    }
}
