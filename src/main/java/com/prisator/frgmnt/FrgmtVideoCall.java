/*
 * Runs the screen of a Linphone-based video call. It inflates the call layout, wires the end,
 * mute, speaker, camera on/off, camera flip, split and swap buttons, and forwards those actions to
 * the CallHelper singleton. Call progress comes back through the CallHelper.CallListener installed
 * in setupCallHelper, which updates the status text, the timer, the CallStatus record and the
 * video bindings. Shared flags (isTwoWayCall, isMute, isCamViewSwitched, isViewSplit, isSpeakerOn)
 * decide which surfaces, avatars and icons are visible, and toggles re-run doOnOffMicCamState or
 * updateCamState to match them. Camera and binding changes are posted to the main looper with
 * delays of 200 to 600 ms, and onPause and onResume pair the unbinding and rebinding of video and
 * the headset receiver.
 */
package com.prisator.frgmnt;

import android.app.Activity;
import android.app.Application;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.hardware.Camera;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.prisator.CallHelper;
import com.prisator.HeadsetPlugReceiver;
import com.prisator.PrisaTor;
import com.prisator.R;
import com.prisator.callback.OnEndCallListener;
import com.prisator.model.CallStatus;
import com.prisator.util.LogUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import strings.StringDecoder;

import org.linphone.core.Call;
import org.linphone.core.Core;
import org.linphone.mediastream.Log;
import org.linphone.mediastream.video.capture.CaptureTextureView;

/**
 * Dragging is attached to layoutCapture only while the view is not split, and onTouch ignores
 * every other view.
 */
public class FrgmtVideoCall extends FrgmtBaseCall implements CallProtocol, View.OnTouchListener {
    /**
     * Both surfaces are handed to CallHelper; which stream lands on which surface swaps with
     * isCamViewSwitched through the argument order of bindVideoView.
     */
    private CaptureTextureView surfaceRender;
    private CaptureTextureView surfaceCapture;
    private SurfaceView runningCapture;
    private CallHelper callHelper;
    private Camera mCamera;
    private boolean needResetPreview = false;

    private boolean isMute = false;
    /**
     * Guard for moveCaptureView: once true, enableVideo stops re-showing the capture views until
     * disableVideo clears it.
     */
    private boolean isMovePreviewToConner = false;
    /**
     * Passed to callHelper.switchCamera before being flipped, so the first flip passes true.
     */
    private boolean isUseFrontCamera = true;
    /**
     * True while the local camera is on. The camera button toggles it, and onResume and
     * onStartCall read it to decide whether to enable the camera. It defaults to true.
     */
    public boolean isTwoWayCall = true;

    ImageView ivSwitchCamView;
    RoundedImageView rivAvatar;
    RoundedImageView rivAvatarFullScreen;
    RelativeLayout videoContainer;
    /**
     * Bounds used when a released tile snaps to a side.
     */
    View vSafeArea;
    LinearLayout llCamMicState;
    ImageView ivCamOff;
    ImageView ivMicOff;
    TextView tvCamMicState;
    RelativeLayout layoutRender;
    RelativeLayout layoutRenderOverlay;
    LinearLayout layoutCapture;
    private ImageView ivSplitView;
    CardView layoutCaptureCard;
    CardView cardCaptureWrap;
    ImageView ivLocalCamOff;
    ImageView ivLocalMicOff;
    ImageView imageSwitchWhenSplit;

    /**
     * When true the surfaces are bound in swapped order, and turning the camera off hides the
     * render layout instead of the capture layout.
     */
    boolean isCamViewSwitched = false;
    /**
     * Finger position inside layoutCapture at ACTION_DOWN, so a drag keeps the finger on the same
     * spot of the tile.
     */
    float miniCamX = 0;
    float miniCamY = 0;
    boolean isViewSplit = false;
    /**
     * Only the first split places the capture tile at the right edge; later splits put it at x =
     * 0.
     */
    boolean isFirstTimeViewSplit = true;
    /**
     * Floating tile size and corner radius saved when entering split view, so leaving it can
     * restore them. They stay 0 until the first split.
     */
    int layoutCaptureWidth = 0;
    int layoutCaptureHeight = 0;
    float layoutCaptureRadius = 0f;

    private LinearLayout layoutOnOffCamera;
    private ImageView buttonOnOffCamera;

    private ImageView switchCamera;
    private ImageView imageSpeaker;
    private ImageView imageMicrophone;
    private ImageView imageAvatar;
    /**
     * Each callback sets isSpeakerOn to the plugged state and then calls doSpeaker, which flips
     * it. Plugging in (true) ends with the speaker off and the icon at half alpha; unplugging ends
     * with it on. The first callback after onResume only clears isOnResume and changes nothing
     * else.
     */
    HeadsetPlugReceiver headsetPlugReceiver = new HeadsetPlugReceiver(new HeadsetPlugReceiver.Listener() {
        @Override
        public void onHeadPhonePlugged(boolean isPlgged) {
            if(isOnResume){
                isOnResume = false;
                return;
            }
            isSpeakerOn = isPlgged;
            doSpeaker();

        }
    });

    /**
     * Order matters here. callHelper must be assigned before setupVideoViews, because
     * setPreviewSize reads it. The surfaces must be found before they go to
     * callHelper.setupVideoViews. Only outgoing calls install the call listener here and dial in
     * startCall.
     */
    private View createViews(int layout, LayoutInflater inflater, @Nullable ViewGroup container) {
        View contentView = inflater.inflate(layout, container, false);

        rivAvatar = contentView.findViewById(R.id.rivAvatar);

        rivAvatarFullScreen = contentView.findViewById(R.id.rivAvatarFullScreen);
        rivAvatarFullScreen.setVisibility(View.GONE);

        ivSwitchCamView = contentView.findViewById(R.id.ivSwitchCamView);
        ivSwitchCamView.setOnClickListener(this::onSwitchCamViewClick);

        videoContainer = contentView.findViewById(R.id.videoContainer);
        vSafeArea = contentView.findViewById(R.id.vSafeArea);
        llCamMicState = contentView.findViewById(R.id.ll_cam_mic_state);
        ivCamOff = contentView.findViewById(R.id.iv_cam_off);
        ivMicOff = contentView.findViewById(R.id.iv_mic_off);
        tvCamMicState = contentView.findViewById(R.id.tv_cam_mic_state);

        imageSpeaker = contentView.findViewById(R.id.imageSpeaker);
        imageSpeaker.setOnClickListener(this::onSpeakerClick);

        textTime = contentView.findViewById(R.id.textTime);
        textName = contentView.findViewById(R.id.textName);
        ivSplitView = contentView.findViewById(R.id.iv_split_view);
        ivSplitView.setOnClickListener(this::onSplitViewClick);

        layoutRender = contentView.findViewById(R.id.layoutRender);
        layoutRenderOverlay = contentView.findViewById(R.id.layoutRenderOverlay);
        layoutCapture = contentView.findViewById(R.id.layoutCapture);
        layoutCapture.setOnTouchListener(this);
        layoutCaptureCard = contentView.findViewById(R.id.layoutCaptureCard);
        cardCaptureWrap = contentView.findViewById(R.id.cardCaptureWrap);
        ivLocalCamOff = contentView.findViewById(R.id.ivLocalCamOff);
        ivLocalMicOff = contentView.findViewById(R.id.ivLocalMicOff);
        imageSwitchWhenSplit = contentView.findViewById(R.id.imageSwitchWhenSplit);
        imageSwitchWhenSplit.setOnClickListener(this::onImageSwitchWhenSplitClick);

        // The caller name field shows a value from the SDK config rather than a contact name.
        textName.setText(PrisaTor.instance.getConfig().videoCallFlow);
        ImageView imageEndCall = contentView.findViewById(R.id.imageEndCall);
        imageEndCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before doEndCall so that a following onEndCall does not report this end as
                // ended by the agent.
                isEndByUser = true;
                doEndCall();
                if(onEndCallListener != null) onEndCallListener.onEndCallByUser();
            }
        });

        imageMicrophone = contentView.findViewById(R.id.imageMicrophone);
        imageAvatar = contentView.findViewById(R.id.imageAvatar);

        imageMicrophone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mute flips first, so the banner below reflects the new mute state.
                doMute();
                doOnOffMicCamState();
            }
        });

        switchCamera = contentView.findViewById(R.id.switchStateCamera);
        switchCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doSwitchCamera();
            }
        });

        layoutOnOffCamera = contentView.findViewById(R.id.layoutOnOffCamera);
        buttonOnOffCamera = contentView.findViewById(R.id.buttonOnOffCamera);

        buttonOnOffCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The flag flips first, so enableVideo or disableVideo, the icon and the
                // visibility below all act on the new state.
                isTwoWayCall = !isTwoWayCall;
               if(isTwoWayCall){
                      enableVideo();
               }else{
                     disableVideo();
               }

               if(isTwoWayCall){
                   buttonOnOffCamera.setImageResource(R.drawable.ic_ipcc2_camera_on);

                   // With the views swapped the render layout is the one shown or hidden;
                   // otherwise it is the capture layout.
                   if(isCamViewSwitched){
                       showLayoutRender();
                   }else{
                       showLayoutCapture();
                   }
               }else{
                   buttonOnOffCamera.setImageResource(R.drawable.ic_ipcc2_camera_off);

                   if(isCamViewSwitched){
                       hideLayoutRender();
                   }else{
                       hideLayoutCapture();
                   }
               }

               doOnOffMicCamState();
            }
        });

        // Sets the first visibility from isTwoWayCall. With the default true, the flip button
        // shows and both avatars are hidden.
        if (isTwoWayCall) {
            switchCamera.setVisibility(View.VISIBLE);
            rivAvatar.setVisibility(View.GONE);
            rivAvatarFullScreen.setVisibility(View.GONE);
        } else {
            switchCamera.setVisibility(View.GONE);
            if (isTwoWayCall) {
                buttonOnOffCamera.setImageResource(R.drawable.ic_ipcc2_camera_on);
            } else {
                buttonOnOffCamera.setImageResource(R.drawable.ic_ipcc2_camera_off);
            }
        }

        doOnOffMicCamState();

        if(PrisaTor.isOutGoing) {
            setupCallHelper();
        }

        callHelper = CallHelper.getInstance();
        setupVideoViews(contentView);
        callHelper.setupVideoViews(surfaceRender, surfaceCapture);

        startCall();

        // Reset after startCall, so each new view starts as not ended by the user and with the
        // speaker flag on.
        isEndByUser = false;
        isSpeakerOn = true;

        return contentView;
    }

//    update mic cam image state
    private void doOnOffMicCamState() {
        // Picks one of four banner states from camera-off and mute: both off, camera off only, mic
        // off only, or banner hidden. Each shown state takes its text from a decoded string.
        if (!isTwoWayCall && isMute) {
            llCamMicState.setVisibility(View.VISIBLE);
            ivCamOff.setVisibility(View.VISIBLE);
            ivMicOff.setVisibility(View.VISIBLE);
            tvCamMicState.setVisibility(View.VISIBLE);
            tvCamMicState.setText(StringDecoder.text(9869));
        } else if (!isTwoWayCall) {
            llCamMicState.setVisibility(View.VISIBLE);
            ivCamOff.setVisibility(View.VISIBLE);
            ivMicOff.setVisibility(View.GONE);
            tvCamMicState.setVisibility(View.VISIBLE);
            tvCamMicState.setText(StringDecoder.text(9870));
        } else if (isMute) {
            llCamMicState.setVisibility(View.VISIBLE);
            ivCamOff.setVisibility(View.GONE);
            ivMicOff.setVisibility(View.VISIBLE);
            tvCamMicState.setVisibility(View.VISIBLE);
            tvCamMicState.setText(StringDecoder.text(9871));
        } else {
            llCamMicState.setVisibility(View.GONE);
            ivCamOff.setVisibility(View.GONE);
            ivMicOff.setVisibility(View.GONE);
            tvCamMicState.setVisibility(View.GONE);
        }

        // In swapped or split view the small icons on the local tile are hidden and the banner
        // stays. In the default layout the banner is always hidden, and the tile's own icons show
        // camera-off and mute instead. Example: muted, camera on, no swap shows only
        // ivLocalMicOff.
        if (isCamViewSwitched || isViewSplit) {
            ivLocalCamOff.setVisibility(View.GONE);
            ivLocalMicOff.setVisibility(View.GONE);
        } else {
            llCamMicState.setVisibility(View.GONE);
            if (isTwoWayCall) {
                ivLocalCamOff.setVisibility(View.GONE);
            } else {
                ivLocalCamOff.setVisibility(View.VISIBLE);
            }
            if (isMute) {
                ivLocalMicOff.setVisibility(View.VISIBLE);
            } else {
                ivLocalMicOff.setVisibility(View.GONE);
            }
        }
    }



    /**
     * Passes the current front-camera flag to CallHelper and then flips it, so successive taps
     * pass true, false, true.
     */
    private void doSwitchCamera() {
        callHelper.switchCamera(isUseFrontCamera);
        isUseFrontCamera = !isUseFrontCamera;
    }

    /**
     * Clears the corner-move guard so the next enableVideo shows the capture views again. After
     * 300 ms it turns off the first call's camera and sends a call update. With no call,
     * getCalls()[0] throws, and the exception is only printed.
     */
    private void disableVideo() {
        isMovePreviewToConner = false;
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    callHelper.getLinphoneCore().getCalls()[0].enableCamera(false);
                    callHelper.updateCall();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 300);
    }

    /**
     * Toggles isMute and the mic icon together, then passes the new value to CallHelper and logs
     * it.
     */
    private void doMute() {
        if (isMute) {
            isMute = false;
            imageMicrophone.setImageResource(R.drawable.ic_ipcc2_mic_on);
        } else {
            isMute = true;
            imageMicrophone.setImageResource(R.drawable.ic_ipcc2_mic_off);
        }
        callHelper.mute(isMute);
        Log.e(StringDecoder.text(9868), isMute + "");
    }

    /**
     * Shows the capture views once per disable/enable cycle, then enables the first call's camera
     * 300 ms later. Failures such as an empty call list are caught and printed.
     */
    private void enableVideo() {
        moveCaptureView();
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    callHelper.getLinphoneCore().getCalls()[0].enableCamera(true);
                    callHelper.updateCall();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 300);
    }

    /**
     * Makes the capture surface and its layout visible only when the core exists and holds at
     * least one call. With a null core or no calls nothing changes. If there is no current call,
     * the first call in the list is used.
     */
    private void setPreviewSize() {
        Core core = callHelper.getLinphoneCore();
        if (core == null) return;
        if (core.getCallsNb() > 0) {
            Call call = core.getCurrentCall();
            if (call == null) {
                call = core.getCalls()[0];
            }

            if (call == null) {
                return;
            }
            surfaceCapture.setVisibility(View.VISIBLE);
            layoutCapture.setVisibility(View.VISIBLE);
            return;
        }
    }

    /**
     * clicked = true flips the split flag, and the second true rebinds video after the layout
     * change.
     */
    void onSplitViewClick(View view) {
        doSplitView(true, true);
    }

    void onSwitchCamViewClick(View view) {
        doSwitchCamView();
    }

    void onSpeakerClick(View view) {
        doSpeaker();
    }

    /**
     * Flips isSpeakerOn and dims the icon to 0.5 alpha when it is off. If a wired or Bluetooth
     * headset is reported, audio goes to it in MODE_IN_CALL with the speaker forced off whatever
     * the flag says. Otherwise SCO is stopped and the speaker follows the flag in
     * MODE_IN_COMMUNICATION. The service is looked up by a decoded name and cast to AudioManager.
     */
    private void doSpeaker() {
        if(isSpeakerOn){
            isSpeakerOn = false;
            imageSpeaker.setAlpha(0.5f);
        }else{
            isSpeakerOn = true;
            imageSpeaker.setAlpha(1.0f);
        }

        AudioManager audioManager =  (AudioManager) getActivity().getSystemService(StringDecoder.text(9872));

        if(audioManager.isWiredHeadsetOn() || audioManager.isBluetoothA2dpOn() || audioManager.isBluetoothScoOn()) {
            audioManager.setMode(AudioManager.MODE_NORMAL);
            audioManager.startBluetoothSco();
            audioManager.setBluetoothScoOn(true);
            audioManager.setMode(AudioManager.MODE_IN_CALL);
            audioManager.setSpeakerphoneOn(false);
            audioManager.setWiredHeadsetOn(true);
            audioManager.setBluetoothA2dpOn(true);

        }else{
            audioManager.setMode(AudioManager.MODE_NORMAL);
            audioManager.stopBluetoothSco();
            audioManager.setBluetoothScoOn(false);
            audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
            audioManager.setSpeakerphoneOn(isSpeakerOn);
            audioManager.setWiredHeadsetOn(false);
            audioManager.setBluetoothA2dpOn(false);
        }

        // Skipped while callHelper is unset, so only the AudioManager routing applies then.
        if(callHelper != null){
            callHelper.enableSpeaker(isSpeakerOn);
        }

    }

    void onImageSwitchWhenSplitClick(View view) {
        doSwitchCamView();
    }

    /**
     * clicked = true flips isViewSplit, while false re-applies the current state. isOnOffMicCam
     * decides whether video is unbound and rebound afterwards.
     */
    private void doSplitView(boolean clicked, boolean isOnOffMicCam) {
        int parentWidth = videoContainer.getWidth();
        int parentHeight = videoContainer.getHeight();

        if (clicked) {
            isViewSplit = !isViewSplit;
        }

        RelativeLayout.LayoutParams layoutRenderParam;
        RelativeLayout.LayoutParams layoutCaptureParam;

        if (isViewSplit) {
            imageSwitchWhenSplit.setVisibility(View.VISIBLE);
            // The floating size and radius are read before the new params are set, so leaving
            // split view can restore them.
            layoutCaptureWidth = layoutCapture.getWidth();
            layoutCaptureHeight = layoutCapture.getHeight();
            layoutCaptureRadius = layoutCaptureCard.getRadius();

            // Each half gets half the container height. With a 1600 px container both halves are
            // 800 px tall, the render layout moves to y = 800, and the capture layout sits just
            // below the timer text.
            layoutRenderParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, parentHeight / 2);
            layoutCaptureParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, parentHeight / 2);
            layoutCaptureParam.addRule(RelativeLayout.ALIGN_PARENT_TOP);

            layoutRender.setLayoutParams(layoutRenderParam);
            layoutCapture.setLayoutParams(layoutCaptureParam);

            layoutRender.setY(parentHeight / 2f);
            if (!isFirstTimeViewSplit) {
                layoutCapture.setY(textTime.getY() + textTime.getHeight());
                layoutCapture.setX(0);
            } else {
                layoutCapture.setY(textTime.getY() + textTime.getHeight());
                layoutCapture.setX(parentWidth - layoutCapture.getWidth());
            }

            ivSwitchCamView.setVisibility(View.GONE);
            layoutCapture.setBackgroundResource(R.drawable.bg_dial_capture_rect);
            layoutCaptureCard.setRadius(0f);
            // Dragging is off while split; the unsplit branch reattaches this fragment as the
            // listener.
            layoutCapture.setOnTouchListener(null);

            RelativeLayout.LayoutParams layoutCaptureWrapParam = (RelativeLayout.LayoutParams) cardCaptureWrap.getLayoutParams();
            layoutCaptureWrapParam.setMargins(0, 0, 0, 0);
            cardCaptureWrap.setLayoutParams(layoutCaptureWrapParam);
            cardCaptureWrap.setRadius(0f);

            layoutRender.invalidate();
            layoutCapture.invalidate();
        } else {
            imageSwitchWhenSplit.setVisibility(View.GONE);
            layoutRenderParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            // Restores the saved floating size and moves the tile to the right edge. With a 1080
            // px container and a 300 px tile, x = 780.
            layoutCaptureParam = new RelativeLayout.LayoutParams(layoutCaptureWidth, layoutCaptureHeight);
            layoutCaptureParam.addRule(RelativeLayout.BELOW, R.id.textTime);

            layoutRender.setLayoutParams(layoutRenderParam);
            layoutCapture.setLayoutParams(layoutCaptureParam);

            layoutRender.setY(0f);
            layoutCapture.setY(0f);
            layoutCapture.setX(parentWidth - layoutCaptureWidth);

            ivSwitchCamView.setVisibility(View.VISIBLE);
            layoutCapture.setBackgroundResource(R.drawable.bg_dial_capture);
            layoutCaptureCard.setRadius(layoutCaptureRadius);
            layoutCapture.setOnTouchListener(this);

            Resources resources = getResources();
            // Converts a 2 dp margin and a 9 dp corner radius to pixels for the current density,
            // for example 6 px and 27 px at density 3.
            int paddingSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, resources.getDisplayMetrics());
            int radiusSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 9f, resources.getDisplayMetrics());

            RelativeLayout.LayoutParams layoutCaptureWrapParam = (RelativeLayout.LayoutParams) cardCaptureWrap.getLayoutParams();
            layoutCaptureWrapParam.setMargins(paddingSize, paddingSize, paddingSize, paddingSize);
            cardCaptureWrap.setLayoutParams(layoutCaptureWrapParam);
            cardCaptureWrap.setRadius(radiusSize);

            layoutRender.invalidate();
            layoutCapture.invalidate();

        }

        // After any pass the first-split placement no longer applies. The state icons and surface
        // visibility are then refreshed for the new layout.
        isFirstTimeViewSplit = false;
        doOnOffMicCamState();
        updateCamState();

        // Video is unbound at once and rebound 600 ms later. It first binds two fresh throwaway
        // CaptureTextureViews built on currentActivity, then the real surfaces in the order chosen
        // by isCamViewSwitched.
        if (isOnOffMicCam) {
            callHelper.unBindVideoView();
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    callHelper.bindVideoView(new CaptureTextureView(currentActivity), new CaptureTextureView(currentActivity));
                    if (isCamViewSwitched) {
                        callHelper.bindVideoView(surfaceRender, surfaceCapture, false);
                    } else {
                        callHelper.bindVideoView(surfaceCapture, surfaceRender, false);
                    }
                }
            }, 600);
        }
    }

    /**
     * Both swap buttons stay disabled until the delayed work finishes, so a second tap cannot flip
     * the flag while a rebind is pending.
     */
    private void doSwitchCamView() {
        imageSwitchWhenSplit.setEnabled(false);
        ivSwitchCamView.setEnabled(false);
        isCamViewSwitched = !isCamViewSwitched;
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Bind throwaway views first, then bind the real views in the new order
                callHelper.bindVideoView(new CaptureTextureView(currentActivity), new CaptureTextureView(currentActivity));
                if (isCamViewSwitched) {
                    callHelper.bindVideoView(surfaceRender, surfaceCapture, false);
                } else {
                    callHelper.bindVideoView(surfaceCapture, surfaceRender, false);
                }
                updateCamState();
                imageSwitchWhenSplit.setEnabled(true);
                ivSwitchCamView.setEnabled(true);
                doOnOffMicCamState();
                // Flips the split state and flips it back 200 ms later. The split flag ends as it
                // started, while the layout pass and the delayed rebind each run twice.
                doSplitView(true, true);
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        doSplitView(true, true);
                    }
                }, 200);
            }
        }, 600);

    }

    /**
     * Hiding the render surface shows its overlay in its place.
     */
    private void showLayoutRender() {
        layoutRenderOverlay.setVisibility(View.GONE);
        surfaceRender.setVisibility(View.VISIBLE);
    }

    private void hideLayoutRender() {
        layoutRenderOverlay.setVisibility(View.VISIBLE);
        surfaceRender.setVisibility(View.GONE);
    }

    private void showLayoutCapture() {
        rivAvatar.setVisibility(View.GONE);
        rivAvatarFullScreen.setVisibility(View.GONE);
        surfaceCapture.setVisibility(View.VISIBLE);
    }

    /**
     * In split view the full-screen avatar replaces the capture surface; otherwise the small
     * avatar does.
     */
    private void hideLayoutCapture() {
        if (isViewSplit) {
            rivAvatar.setVisibility(View.GONE);
            rivAvatarFullScreen.setVisibility(View.VISIBLE);
        } else {
            rivAvatar.setVisibility(View.VISIBLE);
            rivAvatarFullScreen.setVisibility(View.GONE);
        }
        surfaceCapture.setVisibility(View.GONE);
    }

    /**
     * Runs once until disableVideo clears the guard. setPreviewSize then repeats the visibility
     * change only if a call exists.
     */
    private void moveCaptureView() {
        if (isMovePreviewToConner) {
            return;
        }

        isMovePreviewToConner = true;

        surfaceCapture.setVisibility(View.VISIBLE);
        layoutCapture.setVisibility(View.VISIBLE);

        setPreviewSize();
    }

    /**
     * Resets the retry count and ring time, stamps the start of use with the wall clock, and dials
     * only for outgoing calls.
     */
    private void startCall() {
        numOfTryAgain = 0;
        startRingingTime = 0L;
        startUsingTime = System.currentTimeMillis();
        isReturned = false;

        if(PrisaTor.isOutGoing) call();
    }

    @Override
    public void setCurrentActivity(Activity currentActivity) {
        this.currentActivity = currentActivity;
    }

    @Override
    public void setupNewHelper() {
        setupCallHelper();
        callHelper = CallHelper.getInstance();
    }

    @Override
    public void denyCall() {
        callHelper.denyCall();
        doDeclineCall();
    }

    /**
     * The timeout is cancelled and the in-call flag set at once. Accepting and updating the call
     * run 300 ms later on the main looper.
     */
    @Override
    public void acceptCall() {
        cancelTimeoutTimer();
        PrisaTor.isInCall = true;
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                callHelper.acceptCall();
                callHelper.updateCall();
            }
        }, 300);
    }

    /**
     * A positive second count is a success carrying CallHelper.currentCallID. At zero seconds the
     * error is agent-end for outgoing calls and deny-call for incoming ones; a negative count sets
     * neither. Duration is stored in milliseconds, so 45 seconds becomes 45000.
     */
    @Override
    public void endCall() {
        boolean status = second > 0;
        callStatus.status = status;
        if (second > 0) {
            callStatus.errorType = PrisaTor.ERROR_CODE_SUCCESS;
            callStatus.callID = CallHelper.currentCallID;
        }
        if (second == 0 && ! status) {
            if (PrisaTor.isOutGoing) {
                callStatus.errorType = PrisaTor.ERROR_CODE_AGENT_END;

            }else {
                callStatus.errorType = PrisaTor.ERROR_CODE_DENY_CALL;

            }

        }

        callStatus.duration = second * 1000L;
        doEndCall();
    }


    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return createViews(R.layout.frgmt_video_call_sdk, inflater, container);
    }



    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * The application is used for the audio service, the headset receiver, CallHelper creation and
     * status strings, so it must be bound before onResume runs.
     */
    public void bindApplication(Application application){
        this.application = application;

    }

    private void setupCaptureCameraPreview(View viewContent) {
        surfaceCapture = viewContent.findViewById(R.id.surfaceCapture);
        setPreviewSize();
    }

    /**
     * The capture surface is looked up and its visibility checked first; the render surface is
     * only looked up.
     */
    private void setupVideoViews(View viewContent) {
        setupCaptureCameraPreview(viewContent);
        surfaceRender = viewContent.findViewById(R.id.surfaceRender);
    }

    /**
     * With the camera on, both surfaces show. With it off, the render layout is hidden when
     * swapped and the capture layout otherwise, while the other stays visible.
     */
    private void updateCamState() {
        if (isTwoWayCall) {
            showLayoutRender();
            showLayoutCapture();
        } else {
            if (isCamViewSwitched) {
                hideLayoutRender();
                showLayoutCapture();
            } else {
                hideLayoutCapture();
                showLayoutRender();
            }
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        updatePermission();
    }

    /**
     * Turns the camera off and unbinds video before pausing; a missing call is only logged. The
     * receiver registered in onResume is unregistered here, so these two must stay paired.
     */
    @Override
    public void onPause() {
        LogUtil.e(StringDecoder.text(9880), StringDecoder.text(9881));
        try {
            callHelper.getLinphoneCore().getCalls()[0].enableCamera(false);
            callHelper.updateCall();
        } catch (Exception e) {
            LogUtil.e(e.getMessage());
        }

        CallHelper.getInstance().unBindVideoView();

        super.onPause();
        application.unregisterReceiver(headsetPlugReceiver);
    }

    @Override
    public void onLeaveHint() {
    }

    @Override
    public void updateOrderInfo() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Same routing as doSpeaker but without flipping isSpeakerOn, so the stored speaker choice
        // is applied again.
        AudioManager audioManager =  (AudioManager) application.getSystemService(StringDecoder.text(9882));

        if(audioManager.isWiredHeadsetOn() || audioManager.isBluetoothA2dpOn() || audioManager.isBluetoothScoOn()) {
            audioManager.setMode(AudioManager.MODE_NORMAL);
            audioManager.startBluetoothSco();
            audioManager.setBluetoothScoOn(true);
            audioManager.setMode(AudioManager.MODE_IN_CALL);
            audioManager.setSpeakerphoneOn(false);
            audioManager.setWiredHeadsetOn(true);
            audioManager.setBluetoothA2dpOn(true);

        }else{
            audioManager.setMode(AudioManager.MODE_NORMAL);
            audioManager.stopBluetoothSco();
            audioManager.setBluetoothScoOn(false);
            audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
            audioManager.setSpeakerphoneOn(isSpeakerOn);
            audioManager.setWiredHeadsetOn(false);
            audioManager.setBluetoothA2dpOn(false);
        }
        // Set before registering, so the listener ignores the first callback after this resume.
        isOnResume = true;

        IntentFilter filter = new IntentFilter(StringDecoder.text(9883));
        application.registerReceiver(headsetPlugReceiver, filter);

        // Rebinds the surfaces that onPause unbound, in the current swap order.
        if (isCamViewSwitched) {
            callHelper.bindVideoView(surfaceRender, surfaceCapture, false);
        } else {
            callHelper.bindVideoView(surfaceCapture, surfaceRender, false);
        }

        if (needResetPreview) {
            setPreviewSize();
        }

        // Every resume re-applies the camera state of the first call and sends an update; failures
        // are only logged.
        try {
            // The camera stays off while it is switched off for this call. Otherwise it is
            // turned back on after a resume.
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




    /**
     * Returns the audio mode to MODE_NORMAL when the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        AudioManager audioManager =  (AudioManager) application.getSystemService(StringDecoder.text(9879));
        audioManager.setMode(AudioManager.MODE_NORMAL);
    }

    /**
     * Installs the listener, refreshes the singleton reference and dials.
     */
    @Override
    public void prepareDevice() {
        setupCallHelper();
        callHelper = CallHelper.getInstance();
        call();
    }



    /**
     * Passes six permission names, all decoded at run time, to the base class.
     */
    @Override
    public void connectToCallService() {
        String fifthPermission = StringDecoder.text(9873);
        String sixthPermission = StringDecoder.text(9874);
        connectToCallServiceWithPemission(new String[]{
                StringDecoder.text(9875),
                StringDecoder.text(9876),
                StringDecoder.text(9877),
                StringDecoder.text(9878),
                fifthPermission, sixthPermission
        });
    }

    /**
     * Creates the CallHelper singleton for the application and installs the listener that drives
     * status text, timing and end handling.
     */
    private void setupCallHelper() {
        CallHelper.create(application, true);
        // Set CallListener
        CallHelper.getInstance().setCallListener(new CallHelper.CallListener() {
            @Override
            public void onIncomingReceive() {

            }

            @Override
            public void onCallError(String message, int code) {
                // parseType fills callStatus.errorType from the message and code. Only
                // ERROR_CODE_OTHER is retried: one decoded message counts a retry and calls
                // retryCall, and any other message goes to setupNewProxy. Every other error type
                // ends the call with status false and zero duration.
                callStatus.parseType(message, code);
                if (callStatus.errorType == PrisaTor.ERROR_CODE_OTHER) {

                    if (message.equals(StringDecoder.text(8097)))
                    {
                        numOfTryAgain++;
                        retryCall();
                    }
                    else
                    {
                        setupNewProxy(message, code);
                    }
                }
                else
                {
                    cancelTimeoutTimer();
                    callStatus.status = false;
                    callStatus.duration = 0L;
                    doEndCall();
                }

            }

            @Override
            public void onEndCall(String message, int code) {
                // Ends the call in CallHelper first, then closes the dialog and ends the screen.
                // The agent-ended callback fires only when the end button has not set isEndByUser.
                cancelTimeoutTimer();
                callHelper.endCall();
                doCloseDialog();
                doEndCall();
                if(!isEndByUser){
                    if(onEndCallListener != null) onEndCallListener.onEndCallByAgent();
                }
            }

            @Override
            public void onStartCall() {
                // The timer text starts from the decoded format filled with 0 and 0. Counting
                // starts only if textTime exists.
                if (imageAvatar != null) {
                    imageAvatar.setVisibility(View.GONE);
                }
                cancelTimeoutTimer();
                String timeFormat = StringDecoder.text(8098);
                if(textTime != null){
                    textTime.setText(String.format(timeFormat, 0, 0));
                    startCountCallTime();
                }

                if(textTimeDismiss != null){
                    textTimeDismiss.setText(String.format(timeFormat, 0, 0));
                }

                // Speaker routing and video bindings are applied once the call starts, in the
                // current swap order.
                callHelper.enableSpeaker(isOnSpeaker());

                if (isCamViewSwitched) {
                    callHelper.bindVideoView(surfaceRender, surfaceCapture, false);
                } else {
                    callHelper.bindVideoView(surfaceCapture, surfaceRender, false);
                }

                // With the camera on, enableVideo runs after 300 ms and itself enables the camera
                // 300 ms later. With it off, the camera is disabled.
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

                // Incoming calls send an extra call update here.
                if (!PrisaTor.isOutGoing) {
                    callHelper.updateCall();
                }
            }

            @Override
            public void onStartRegister() {
                if (textTime != null) textTime.setText(application.getString(R.string.chat_dial_message_call_connecting_ipcc));
            }

            @Override
            public void onRegisterDone() {
                if (textTime != null) textTime.setText(application.getString(R.string.chat_dial_message_call_connected_ipcc));
            }

            @Override
            public void onCallConnected() {
                // Ringing time is stamped on connect and again on ringing. The calling text is
                // shown only for outgoing calls.
                cancelTimeoutTimer();
                startRingingTime = System.currentTimeMillis();
                if(textTime != null && PrisaTor.isOutGoing){
                    textTime.setText(application.getString(R.string.chat_dial_message_call_calling_ipcc));
                }
            }

            @Override
            public void onRinging() {
                cancelTimeoutTimer();
                startRingingTime = System.currentTimeMillis();
                if(textTime != null){
                    textTime.setText(application.getString(R.string.chat_dial_message_call_ringing_ipcc));
                }
            }

        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept so the throwaway CaptureTextureViews built during rebinding have a context.
        currentActivity = getActivity();
    }

    /**
     * Every event is consumed by returning true.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v.getId() == R.id.layoutCapture) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    miniCamX = event.getX();
                    miniCamY = event.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    // The new position is the tile position plus the finger's movement since down,
                    // clamped to the container. A tile at x = 100 touched at 20, with the finger
                    // now at 50, moves to x = 130.
                    float afterX = v.getX() + event.getX() - miniCamX;
                    float afterY = v.getY() + event.getY() - miniCamY;
                    if (afterX < 0) afterX = 0;
                    else if (afterX > videoContainer.getWidth() - v.getWidth())
                        afterX = videoContainer.getWidth() - v.getWidth();
                    if (afterY < 0) afterY = 0;
                    else if (afterY > videoContainer.getHeight() - v.getHeight())
                        afterY = videoContainer.getHeight() - v.getHeight();

                    v.setX(afterX);
                    v.setY(afterY);

                    break;
                // On release the tile animates to the nearer side of vSafeArea on each axis. The
                // left or top edge comes from the area's x or y; the right or bottom edge is its
                // width or height less the tile size. With width 1000 and a 200 px tile at x =
                // 600, the tile moves by 200 to x = 800.
                case MotionEvent.ACTION_UP:
                    float minX = vSafeArea.getX();
                    float minY = vSafeArea.getY();
                    float maxX = vSafeArea.getWidth();
                    float maxY = vSafeArea.getHeight();

                    if (v.getX() <= maxX / 2) {
                        v.animate().translationXBy(minX - v.getX());
                    } else {
                        v.animate().translationXBy(maxX - v.getX() - v.getWidth());
                    }

                    if (v.getY() <= maxY / 2) {
                        v.animate().translationYBy(minY - v.getY());
                    } else {
                        v.animate().translationYBy(maxY - v.getY() - v.getHeight());
                    }
                    break;
            }
        }
        return true;
    }
}
