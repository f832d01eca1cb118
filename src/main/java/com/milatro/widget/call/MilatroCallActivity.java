/*
 * Runs the full-screen voice or video call screen, driven by the MilatroCallWrapper singleton that
 * holds the call state. onCreate reads the video flag from the wrapper, inflates the matching
 * layout, points the shared sub-bindings into it, adds the time and bitrate strip for the
 * configured style, and wires the views in initView. Once permissions are granted, initCall
 * registers a listener and then places or answers the call. Each listener callback wraps its data
 * in a small Runnable posted with runOnUiThread, and an int type code picks which view update that
 * task performs. The bindings, timeBandwidthStyle and sensorManagerUtils are fields that these
 * tasks read, and dismiss is the one path that releases the screen state and finishes.
 */
package com.milatro.widget.call;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Size;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.obtevo.DialogClickListener;
import com.milatro.common.MilatroAudioManager;
import com.milatro.widget.R;
import com.milatro.widget.MilatroWidget;
import com.milatro.widget.common.PermissionsUtils;
import com.milatro.widget.common.SensorManagerUtils;
import com.milatro.widget.common.Utils;
import com.milatro.widget.common.custom_view.scanner_view.ScanViewConfig;
import com.milatro.widget.databinding.MilatroActivityVideoCallBinding;
import com.milatro.widget.databinding.MilatroActivityVoiceCallBinding;
import com.milatro.widget.databinding.MilatroButtonEndCallBinding;
import com.milatro.widget.databinding.MilatroLayoutCallControlBinding;
import com.milatro.widget.databinding.MilatroLayoutCallStatusBinding;
import com.milatro.widget.databinding.MilatroLayoutIncomingCallBinding;
import com.milatro.widget.databinding.MilatroLayoutTimeBandwidth1Binding;
import com.milatro.widget.databinding.MilatroLayoutTimeBandwidth2Binding;

import java.util.Random;

/**
 * Acts as its own View.OnClickListener, so every button and video surface given this listener ends
 * up in the single onClick method, which dispatches on the view id.
 */
public class MilatroCallActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Package-visible handle to the wrapper singleton. Each task and callback fetches it again
     * through getInstance when it is null, so the handlers do not rely on onCreate having run
     * first.
     */
    MilatroCallWrapper callWrapper;
    /**
     * onCreate inflates only one of videoCallBinding and voiceCallBinding, depending on
     * isVideoCall. The other stays null, so every use of either one sits behind the same
     * isVideoCall check.
     */
    MilatroActivityVideoCallBinding videoCallBinding;
    private MilatroActivityVoiceCallBinding voiceCallBinding;
    /**
     * These sub-bindings point into whichever root binding was inflated, so the rest of the class
     * can update the incoming, status, control and end-call views without caring whether the call
     * has video.
     */
    private MilatroLayoutIncomingCallBinding incomingCallBinding;
    private MilatroLayoutCallStatusBinding callStatusBinding;
    MilatroLayoutCallControlBinding callControlBinding;
    private MilatroButtonEndCallBinding endCallBinding;
    private SensorManagerUtils sensorManagerUtils;
    /**
     * The STYLE_1 default is replaced in onCreate by the wrapper's style. Only the strip binding
     * for that style gets inflated, so every reader must branch on this field to avoid the binding
     * that stays null.
     */
    CallConfig.TimeBandwidthStyle timeBandwidthStyle = CallConfig.TimeBandwidthStyle.STYLE_1;
    MilatroLayoutTimeBandwidth1Binding timeBandwidth1Binding;
    MilatroLayoutTimeBandwidth2Binding timeBandwidth2Binding;

    /**
     * Carries an on/off flag from the call listener onto the UI thread. initCall posts REMOTE_TYPE
     * for video changes, which drive the camera button, and LOCAL_TYPE for mic changes, which
     * drive the mute button.
     */
    class BooleanEventTask implements Runnable {

        private int type;
        private boolean isEnable;
        private static final int REMOTE_TYPE = 0;
        private static final int LOCAL_TYPE = 1;

        public BooleanEventTask(boolean isEnable, int type) {
            this.isEnable = isEnable;
            this.type = type;
        }

        @SuppressLint({"ClickableViewAccessibility"})
        @Override
        public void run() {
            // A type other than the two constants runs nothing.
            if (type == REMOTE_TYPE) {
                runVideoChange(isEnable);
            } else if (type == LOCAL_TYPE) {
                runMicChange(isEnable);
            }
        }

        private void runMicChange(boolean isMicEnable) {
            // A disabled mic gets the plain background and the mic-off icon. An enabled mic gets
            // the selected background and the mic-on icon.
            callControlBinding.btnMute.setBackgroundResource(!isMicEnable ? R.drawable.milatro_btn_circle_selector :
                    R.drawable.milatro_btn_circle_selected_selector);
            callControlBinding.btnMute.setImageResource(!isMicEnable ? R.drawable.milatro_ic_mic_off_black :
                    R.drawable.milatro_ic_mic_on_white);
        }

        private void runVideoChange(boolean isVideoEnable) {
            // Same pattern as runMicChange, applied to the camera button: enabled video gets the
            // selected background and the camera-on icon, and disabled video gets the plain
            // background and the camera-off icon.
            callControlBinding.btnCamera.setBackgroundResource(isVideoEnable ? R.drawable.milatro_btn_circle_selected_selector :
                    R.drawable.milatro_btn_circle_selector);
            callControlBinding.btnCamera.setImageResource(isVideoEnable ? R.drawable.milatro_ic_cam_on_white :
                    R.drawable.milatro_ic_cam_off_black);
        }
    }

    /**
     * Carries one value from the call listener. Each constructor fills only the fields its type
     * uses, so run reads only those: time for TIMER_TYPE, bitrate and networkState for
     * NETWORK_TYPE, and speaker for SPEAKER_TYPE. The remaining fields stay null.
     */
    class ValueEventTask implements Runnable {

        private int type;
        private String time;
        private MilatroAudioManager.AudioDevice speaker;
        private MilatroCallWrapper.NetworkState networkState;
        private String bitrate;
        private static final int TIMER_TYPE = 0;
        private static final int NETWORK_TYPE = 1;
        private static final int SPEAKER_TYPE = 2;

        /**
         * Used by onTimer with TIMER_TYPE. The speaker, bitrate and networkState fields stay null.
         */
        public ValueEventTask(String time, int type) {
            this.time = time;
            this.type = type;
        }

        /**
         * Used by onSpeakerChange with SPEAKER_TYPE.
         */
        public ValueEventTask(MilatroAudioManager.AudioDevice speaker, int type) {
            this.speaker = speaker;
            this.type = type;
        }

        /**
         * Used by onCallNetwork with NETWORK_TYPE. The parameter order is bitrate first, which is
         * the reverse of the listener's argument order.
         */
        public ValueEventTask(String bitrate, MilatroCallWrapper.NetworkState networkState, int type) {
            this.bitrate = bitrate;
            this.networkState = networkState;
            this.type = type;
        }

        @SuppressLint({"ClickableViewAccessibility"})
        @Override
        public void run() {
            if (type == TIMER_TYPE) {
                runTimer(time);
            } else if (type == NETWORK_TYPE) {
                runNetwork(bitrate, networkState);
            } else if (type == SPEAKER_TYPE) {
                runSpeakerChange(speaker);
            }
        }

        /**
         * Writes the elapsed-time text into the strip that onCreate inflated for the current
         * style.
         */
        private void runTimer(String time) {
            if (timeBandwidthStyle == CallConfig.TimeBandwidthStyle.STYLE_1) {
                timeBandwidth1Binding.tvTime.setText(time);
            } else {
                timeBandwidth2Binding.tvTime.setText(time);
            }
        }

        private void runSpeakerChange(MilatroAudioManager.AudioDevice speaker) {
            // A wired headset or a Bluetooth device shows the selected background with a Bluetooth
            // or speaker-off icon and makes the button non-clickable. Earpiece and speakerphone
            // make it clickable again, so changeSpeaker can be reached from onClick.
            switch (speaker) {
                case WIRED_HEADSET:
                case BLUETOOTH:
                    callControlBinding.btnSpeaker.setBackgroundResource(R.drawable.milatro_btn_circle_selected_selector);
                    callControlBinding.btnSpeaker.setImageResource(speaker == MilatroAudioManager.AudioDevice.BLUETOOTH ?
                            R.drawable.milatro_ic_bluetooth : R.drawable.milatro_ic_speaker_off_white);
                    callControlBinding.btnSpeaker.setClickable(false);
                    break;
                case EARPIECE:
                case SPEAKER_PHONE:
                    // Speakerphone shows the plain background with the speaker-on icon. Earpiece
                    // shows the selected background with the speaker-off icon.
                    callControlBinding.btnSpeaker.setBackgroundResource(speaker == MilatroAudioManager.AudioDevice.SPEAKER_PHONE ?
                            R.drawable.milatro_btn_circle_selector : R.drawable.milatro_btn_circle_selected_selector);
                    callControlBinding.btnSpeaker.setImageResource(speaker == MilatroAudioManager.AudioDevice.SPEAKER_PHONE ?
                            R.drawable.milatro_ic_speaker_on_black : R.drawable.milatro_ic_speaker_off_white);
                    callControlBinding.btnSpeaker.setClickable(true);
                    break;
            }
        }

        /**
         * Style 1 maps each of the five network states to its own signal icon. Style 2 shows a
         * coloured dot instead: green for EXCELLENT, yellow for AVERAGE, red plus the warning text
         * for NO_CONNECT. The bitrate text is set in both styles before the switch.
         */
        private void runNetwork(String bitrate, MilatroCallWrapper.NetworkState network) {
            if (timeBandwidthStyle == CallConfig.TimeBandwidthStyle.STYLE_1) {
                timeBandwidth1Binding.tvBitrate.setText(bitrate);
                switch (network) {
                    case EXCELLENT:
                        timeBandwidth1Binding.imNetwork.setImageResource(R.drawable.milatro_signal_excellent);
                        break;
                    case GOOD:
                        timeBandwidth1Binding.imNetwork.setImageResource(R.drawable.milatro_signal_good);
                        break;
                    case AVERAGE:
                        timeBandwidth1Binding.imNetwork.setImageResource(R.drawable.milatro_signal_average);
                        break;
                    case POOR:
                        timeBandwidth1Binding.imNetwork.setImageResource(R.drawable.milatro_signal_poor);
                        break;
                    case NO_CONNECT:
                        timeBandwidth1Binding.imNetwork.setImageResource(R.drawable.milatro_signal_no_connect);
                        break;
                }
            } else {
                // In style 2 the dot is made visible on every network report, whatever the state.
                timeBandwidth2Binding.ivDot.setVisibility(View.VISIBLE);
                timeBandwidth2Binding.tvBitrate.setText(bitrate);
                switch (network) {
                    case EXCELLENT:
                        timeBandwidth2Binding.tvWarning.setVisibility(View.INVISIBLE);
                        timeBandwidth2Binding.ivDot.setCircleBackgroundColor(Color.GREEN);
                        break;
                    case AVERAGE:
                        timeBandwidth2Binding.tvWarning.setVisibility(View.INVISIBLE);
                        timeBandwidth2Binding.ivDot.setCircleBackgroundColor(Color.YELLOW);
                        break;
                    case NO_CONNECT:
                        timeBandwidth2Binding.tvWarning.setVisibility(View.VISIBLE);
                        timeBandwidth2Binding.ivDot.setCircleBackgroundColor(Color.RED);
                        break;
                }
            }
        }
    }

    /**
     * Runs the call-level UI reactions. Most are posted from the listener in initCall, while
     * SCANNER_RESIZE_TYPE is also posted with a delay by runRemoteViewSetup. The type codes are
     * plain ints compared in run.
     */
    class CallEventTask implements Runnable {

        private int type;
        private static final int RECEIVE_LOCAL_TYPE = 4;
        private static final int ERROR_DISMISS_TYPE = 3;
        private static final int CALL_STATUS_TYPE = 1;
        private static final int SCANNER_RESIZE_TYPE = 2;
        private static final int RECEIVE_REMOTE_TYPE = 0;

        public CallEventTask(int type) {
            this.type = type;
        }

        @SuppressLint({"ClickableViewAccessibility"})
        @Override
        public void run() {
            if (type == RECEIVE_LOCAL_TYPE) {
                runLocalViewSetup();
            } else if (type == ERROR_DISMISS_TYPE) {
                runErrorDismiss();
            } else if (type == CALL_STATUS_TYPE) {
                runCallStatusUpdate();
            } else if (type == SCANNER_RESIZE_TYPE) {
                runScannerResize();
            } else if (type == RECEIVE_REMOTE_TYPE) {
                runRemoteViewSetup();
            }
        }

        /**
         * When the remote stream arrives in a video call, turns the local preview into a corner
         * tile, mounts the remote renderer, and makes the video areas toggle the controls. Any
         * exception is passed to reportException instead of being thrown, so a failure leaves the
         * layout as it was at that step.
         */
        private void runRemoteViewSetup() {
            try {
                //Resize localview
                if (callWrapper == null) {
                    callWrapper = MilatroCallWrapper.getInstance(MilatroCallActivity.this);
                }
                if (callWrapper.isVideoCall()) {
                    // Dragging is set from the wrapper here, but updateCallStatus turns it off for
                    // any status other than STARTED.
                    boolean allowDragLocal = callWrapper.isAllowDragLocal();
                    videoCallBinding.dflLocal.setAllowDrag(allowDragLocal);

                    // This local shadows the field of the same name and is read fresh from the
                    // wrapper.
                    CallConfig.TimeBandwidthStyle timeBandwidthStyle = callWrapper.getBandwidthStyle();
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) videoCallBinding.dflLocal.getLayoutParams();
                    Size size = Utils.getScreenSize(MilatroCallActivity.this);
                    // Width-to-height ratio of the local renderer as currently laid out. It is
                    // used below to derive the tile height from the chosen width.
                    float ratio = (float) callWrapper.getLocalView().getWidth() / callWrapper.getLocalView().getHeight();
                    // The 100dp value is a fallback. Both style cases overwrite it with half of
                    // the screen width left beside the time strip, for example (1080 - 480) / 2 =
                    // 300px.
                    int width = Utils.dpToPx(MilatroCallActivity.this, 100);
                    switch (timeBandwidthStyle) {
                        case STYLE_1:
                            width = (size.getWidth() - timeBandwidth1Binding.getRoot().getWidth()) / 2;
                            break;
                        case STYLE_2:
                            width = (size.getWidth() - timeBandwidth2Binding.getRoot().getWidth()) / 2;
                            break;
                    }
                    // With a centred strip and dragging allowed, 20dp is taken off the width,
                    // matching the 20dp side margin set below for that case.
                    if (timeBandwidthStyle.getGravity() == CallConfig.TimeBandwidthGravity.CENTER && allowDragLocal) {
                        width = width - Utils.dpToPx(MilatroCallActivity.this, 20);
                    }
                    // Caps the tile at a third of the screen width. For example, a 1080px screen
                    // and a 300px strip give (1080 - 300) / 2 = 390px, which is over 1080 / 3 =
                    // 360, so the width becomes 360. With a 0.75 ratio the height is then 360 /
                    // 0.75 = 480px.
                    if (width > (size.getWidth() / 3)) {
                        width = (size.getWidth() / 3);
                    }
                    // The int cast drops any fractional pixel from the height.
                    int height = (int) (width / ratio);
                    layoutParams.width = width;
                    layoutParams.height = height;
                    // Drops any CENTER_IN_PARENT rule so the tile anchors to the start edge
                    // instead.
                    layoutParams.removeRule(RelativeLayout.CENTER_IN_PARENT);
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_START);
                    // A centred strip leaves no BELOW rule: the tile sits 20dp from the top, with
                    // 20dp side and bottom margins only when it is draggable. Otherwise the tile
                    // is placed below the call status view with 20dp on every side.
                    if (timeBandwidthStyle.getGravity() == CallConfig.TimeBandwidthGravity.CENTER) {
                        layoutParams.removeRule(RelativeLayout.BELOW);
                        layoutParams.setMargins(Utils.dpToPx(MilatroCallActivity.this, allowDragLocal ? 20 : 0),
                                Utils.dpToPx(MilatroCallActivity.this, 20),
                                Utils.dpToPx(MilatroCallActivity.this, allowDragLocal ? 20 : 0),
                                Utils.dpToPx(MilatroCallActivity.this, allowDragLocal ? 20 : 0));
                    } else {
                        layoutParams.addRule(RelativeLayout.BELOW, R.id.v_call_status);
                        layoutParams.setMargins(Utils.dpToPx(MilatroCallActivity.this, 20),
                                Utils.dpToPx(MilatroCallActivity.this, 20),
                                Utils.dpToPx(MilatroCallActivity.this, 20),
                                Utils.dpToPx(MilatroCallActivity.this, 20));

                    }
                    videoCallBinding.dflLocal.setLayoutParams(layoutParams);
                    // Taps on the in-call area or the remote video go to onClick, which toggles
                    // the controls.
                    videoCallBinding.vInCall.setOnClickListener(MilatroCallActivity.this);
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.gravity = Gravity.CENTER;
                    // Clears any earlier renderer first, so a repeated remote-stream event does
                    // not stack views in vRemote.
                    videoCallBinding.vRemote.removeAllViews();
                    videoCallBinding.vRemote.addView(callWrapper.getRemoteView(), params);
                    // Rendering starts only after the renderer view has been attached to vRemote.
                    callWrapper.renderRemoteView();

                    videoCallBinding.vRemote.setOnClickListener(MilatroCallActivity.this);
                    if (callWrapper.isUseScannerView()) {
                        // The 500 ms delay lets the relaid-out local tile take its new size before
                        // runScannerResize copies vLocal's measured width and height.
                        Utils.postDelayed(new CallEventTask(SCANNER_RESIZE_TYPE), 500);
                    }
                }
            } catch (Exception e) {
                Utils.reportException(MilatroCallActivity.class, e);
            }
        }

        /**
         * Matches the scanner overlay to the local tile's size at the moment this runs, which is
         * why it is posted with a delay rather than run directly.
         */
        private void runScannerResize() {
            videoCallBinding.vScanner.getLayoutParams().height = videoCallBinding.vLocal.getHeight();
            videoCallBinding.vScanner.getLayoutParams().width = videoCallBinding.vLocal.getWidth();
        }

        /**
         * Reads the status from the wrapper, not from the listener argument, so the UI shows
         * whatever status the wrapper holds when this task runs.
         */
        private void runCallStatusUpdate() {
            if (callWrapper == null) {
                callWrapper = MilatroCallWrapper.getInstance(MilatroCallActivity.this);
            }
            updateCallStatus(callWrapper.getCallStatus());
        }

        /**
         * Any error reported by the wrapper closes the screen. The error message is not shown to
         * the user.
         */
        private void runErrorDismiss() {
            dismiss();
        }

        /**
         * Mounts the local camera renderer into vLocal when the local stream arrives, replacing
         * any earlier one. When the scanner is in use, it is shown only while local video is
         * enabled. Exceptions are reported, not thrown.
         */
        private void runLocalViewSetup() {
            try {
                if (callWrapper == null) {
                    callWrapper = MilatroCallWrapper.getInstance(MilatroCallActivity.this);
                }
                if (callWrapper.isVideoCall()) {
                    if (callWrapper.isUseScannerView()) {
                        videoCallBinding.vScanner.setVisibility(callWrapper.isVideoEnable() ? View.VISIBLE : View.GONE);
                    }

                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.gravity = Gravity.CENTER;
                    videoCallBinding.vLocal.removeAllViews();
                    videoCallBinding.vLocal.addView(callWrapper.getLocalView(), params);
                    callWrapper.renderLocalView();
                }
            } catch (
                    Exception e) {
                Utils.reportException(MilatroCallActivity.class, e);
            }
        }
    }

    /**
     * Applies the keep-on and lock-screen window state and the proximity sensor on resume, and
     * undoes them on pause. Both act only while the wrapper's status is STARTED, CALLING or
     * RINGING; in any other status the task does nothing.
     */
    class ActivityLifecycleTask implements Runnable {

        private int type;
        private static final int PAUSE_TYPE = 0;
        private static final int RESUME_TYPE = 1;

        public ActivityLifecycleTask(int type) {
            this.type = type;
        }

        @Override
        public void run() {
            if (type == PAUSE_TYPE) {
                runPause();
            } else if (type == RESUME_TYPE) {
                runResume();
            }
        }

        private void runResume() {
            if (callWrapper == null) {
                callWrapper = MilatroCallWrapper.getInstance(MilatroCallActivity.this);
            }
            if (callWrapper.getCallStatus() == CallStatus.STARTED ||
                    callWrapper.getCallStatus() == CallStatus.CALLING ||
                    callWrapper.getCallStatus() == CallStatus.RINGING) {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);

                // Initialises the sensor helper again on each resume. Voice calls turn the sensor
                // on, while video calls skip it and instead resume video when the wrapper reports
                // it needs resuming.
                sensorManagerUtils = SensorManagerUtils.getInstance(MilatroCallActivity.this).initialize(getLocalClassName());
                if (!callWrapper.isVideoCall()) {
                    sensorManagerUtils.turnOn();
                } else {
                    if (callWrapper.isNeedResumeVideo()) {
                        callWrapper.resumeVideo();
                    }
                }
                // On API 27 and above, the Activity methods for showing over the lock screen and
                // turning the screen on are used alongside the window flags.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                    MilatroCallActivity.this.setShowWhenLocked(true);
                    MilatroCallActivity.this.setTurnScreenOn(true);
                }
            }
        }

        private void runPause() {
            if (callWrapper == null) {
                callWrapper = MilatroCallWrapper.getInstance(MilatroCallActivity.this);
            }
            if (callWrapper.getCallStatus() == CallStatus.STARTED ||
                    callWrapper.getCallStatus() == CallStatus.CALLING ||
                    callWrapper.getCallStatus() == CallStatus.RINGING) {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);

                // Turns the sensor off only for voice calls, matching runResume, which turns it on
                // only for them.
                sensorManagerUtils = SensorManagerUtils.getInstance(MilatroCallActivity.this).initialize(getLocalClassName());
                if (!callWrapper.isVideoCall()) {
                    sensorManagerUtils.turnOff();
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                    MilatroCallActivity.this.setShowWhenLocked(false);
                    MilatroCallActivity.this.setTurnScreenOn(false);
                }
            }
        }
    }

    /**
     * Registers one listener whose callbacks each post a task with runOnUiThread, so views are
     * touched only on the UI thread. The listener is registered before makeCall or answer. This is
     * called only after views are bound and permissions are granted.
     */
    private void initCall() {
        callWrapper.registerEvent(new OnCallListener() {
            @Override
            public void onCallStatus(CallStatus status) {
                runOnUiThread(new CallEventTask(CallEventTask.CALL_STATUS_TYPE));
            }

            @Override
            public void onSpeakerChange(MilatroAudioManager.AudioDevice type) {
                runOnUiThread(new ValueEventTask(type, ValueEventTask.SPEAKER_TYPE));
            }

            @Override
            public void onMicChange(boolean isMicEnable) {
                runOnUiThread(new BooleanEventTask(isMicEnable, BooleanEventTask.LOCAL_TYPE));
            }

            @Override
            public void onVideoChange(boolean isVideoEnable) {
                runOnUiThread(new BooleanEventTask(isVideoEnable, BooleanEventTask.REMOTE_TYPE));
            }

            @Override
            public void onReceiveRemoteStream() {
                runOnUiThread(new CallEventTask(CallEventTask.RECEIVE_REMOTE_TYPE));
            }

            @Override
            public void onReceiveLocalStream() {
                runOnUiThread(new CallEventTask(CallEventTask.RECEIVE_LOCAL_TYPE));
            }

            @Override
            public void onCallNetwork(MilatroCallWrapper.NetworkState networkState, String bitrate) {
                runOnUiThread(new ValueEventTask(bitrate, networkState, ValueEventTask.NETWORK_TYPE));
            }

            @Override
            public void onTimer(String time) {
                runOnUiThread(new ValueEventTask(time, ValueEventTask.TIMER_TYPE));
            }

            @Override
            public void onError(String message) {
                runOnUiThread(new CallEventTask(CallEventTask.ERROR_DISMISS_TYPE));
            }
        });
        // Outgoing calls are placed at once. Incoming calls are answered here only when the
        // launching intent has the answer extra set to true; otherwise the user answers with
        // btn_answer.
        if (!callWrapper.isIncomingCall()) {
            callWrapper.makeCall();
        } else {
            if (getIntent().getBooleanExtra("com.milatro.widget.param.answer", false)) {
                callWrapper.answer();
            }
        }
    }

    /**
     * Fills the static views from the wrapper and attaches the click listener. It needs the shared
     * bindings assigned in onCreate, and it ends by applying the current status, which can already
     * dismiss the screen.
     */
    private void initView() {
        // The avatar is built from the caller's name plus a random int passed as the third
        // argument.
        Bitmap bitmap = Utils.getAvatar(
                MilatroCallActivity.this,
                callWrapper.getName(),
                new Random().nextInt(Integer.MAX_VALUE)
        );

        // The answer and reject listeners and the caller details are set up only when the call is
        // INCOMING at the time the screen is created.
        if (callWrapper.getCallStatus() == CallStatus.INCOMING) {
            incomingCallBinding.btnAnswer.setOnClickListener(MilatroCallActivity.this);
            incomingCallBinding.btnReject.setOnClickListener(MilatroCallActivity.this);
            incomingCallBinding.tvFrom.setText(callWrapper.getName());
            incomingCallBinding.ivAvatarIncoming.setImageBitmap(bitmap);
        }
        callStatusBinding.tvName.setText(callWrapper.getName());
        // Video calls show the switch and camera buttons and hide the speaker button. Voice calls
        // do the reverse.
        callControlBinding.vBtnSwitch.setVisibility(callWrapper.isVideoCall() ? View.VISIBLE : View.GONE);
        callControlBinding.vBtnCamera.setVisibility(callWrapper.isVideoCall() ? View.VISIBLE : View.GONE);
        callControlBinding.vBtnSpeaker.setVisibility(callWrapper.isVideoCall() ? View.GONE : View.VISIBLE);
        callControlBinding.btnCamera.setOnClickListener(MilatroCallActivity.this);
        callControlBinding.btnSwitch.setOnClickListener(MilatroCallActivity.this);
        callControlBinding.btnMute.setOnClickListener(MilatroCallActivity.this);
        callControlBinding.btnSpeaker.setOnClickListener(MilatroCallActivity.this);
        endCallBinding.btnEnd.setOnClickListener(MilatroCallActivity.this);
        if (callWrapper.isVideoCall()) {
            // Copies each scanner option from the wrapper's ScanViewConfig onto the overlay before
            // making it visible. Without the scanner, the overlay is hidden.
            if (callWrapper.isUseScannerView()) {
                ScanViewConfig config = callWrapper.getScannerViewOption();
                videoCallBinding.vScanner.setColor(config.getColor());
                videoCallBinding.vScanner.setRadius(config.getRadius());
                videoCallBinding.vScanner.setWidthRatio(config.getWidthRatio());
                videoCallBinding.vScanner.setAspectRatio(config.getAspectRatio());
                videoCallBinding.vScanner.setBorderStrokeWidth(config.getBorderStrokeWidth());
                videoCallBinding.vScanner.setBorderStrokeColor(config.getBorderStrokeColor());
                videoCallBinding.vScanner.setBorderType(config.getBorderType());
                videoCallBinding.vScanner.setDashLength(config.getDashLength());
                videoCallBinding.vScanner.setVisibility(View.VISIBLE);
            } else {
                videoCallBinding.vScanner.setVisibility(View.GONE);
            }
            // The camera switch button is hidden unless both facings are configured.
            if (callWrapper.getCameraFacing() != CallConfig.CameraFacing.BOTH) {
                callControlBinding.vBtnSwitch.setVisibility(View.GONE);
            }
        } else {
            // Voice calls show the generated avatar in place of video.
            voiceCallBinding.ivAvatar.setImageBitmap(bitmap);
        }
        updateCallStatus(callWrapper.getCallStatus());
    }

    /**
     * Marks the widget as out of the call, releases the sensor, clears the four window flags set
     * in onCreate, and finishes. sensorManagerUtils is assigned in onCreate before initView, the
     * first place that can reach this method.
     */
    final void dismiss() {
        MilatroWidget.getInstance(MilatroCallActivity.this).setInCall(false);
        sensorManagerUtils.releaseSensor();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        finish();
    }

    /**
     * Switches between the incoming panel and the in-call view, locks every control once the
     * status is ENDED or BUSY, shows the time strip only while STARTED, sets the status text, and
     * dismisses on BUSY or ENDED. ENDED and BUSY leave the panel visibility as it was.
     */
    final void updateCallStatus(CallStatus status) {
        if (status == CallStatus.INCOMING) {
            incomingCallBinding.getRoot().setVisibility(View.VISIBLE);
            if (callWrapper.isVideoCall()) {
                videoCallBinding.vInCall.setVisibility(View.GONE);
            } else {
                voiceCallBinding.vInCall.setVisibility(View.GONE);
            }
        } else if (status == CallStatus.ENDED || status == CallStatus.BUSY) {
            //nothing
        } else {
            incomingCallBinding.getRoot().setVisibility(View.GONE);
            if (callWrapper.isVideoCall()) {
                videoCallBinding.vInCall.setVisibility(View.VISIBLE);
            } else {
                voiceCallBinding.vInCall.setVisibility(View.VISIBLE);
            }
        }

        // ENDED and BUSY make every button non-clickable, so no further clicks reach the wrapper
        // while the screen closes.
        incomingCallBinding.btnAnswer.setClickable(!(status == CallStatus.ENDED || status == CallStatus.BUSY));
        incomingCallBinding.btnReject.setClickable(!(status == CallStatus.ENDED || status == CallStatus.BUSY));
        if (callWrapper.isVideoCall()) {
            // Reads the wrapper's current status instead of the argument. The local tile can be
            // dragged only once the call is STARTED, and only if the wrapper allows it.
            if (callWrapper.getCallStatus() == CallStatus.STARTED) {
                videoCallBinding.dflLocal.setAllowDrag(callWrapper.isAllowDragLocal());
            } else {
                videoCallBinding.dflLocal.setAllowDrag(false);
            }
        }
        callControlBinding.btnCamera.setClickable(!(status == CallStatus.ENDED || status == CallStatus.BUSY));
        callControlBinding.btnMute.setClickable(!(status == CallStatus.ENDED || status == CallStatus.BUSY));
        callControlBinding.btnSpeaker.setClickable(!(status == CallStatus.ENDED || status == CallStatus.BUSY));
        callControlBinding.btnSwitch.setClickable(!(status == CallStatus.ENDED || status == CallStatus.BUSY));
        endCallBinding.btnEnd.setClickable(!(status == CallStatus.ENDED || status == CallStatus.BUSY));
        // INVISIBLE rather than GONE keeps the strip laid out and sized, which runRemoteViewSetup
        // relies on when it reads the strip's width.
        if (timeBandwidthStyle == CallConfig.TimeBandwidthStyle.STYLE_1) {
            timeBandwidth1Binding.getRoot().setVisibility(status == CallStatus.STARTED ? View.VISIBLE : View.INVISIBLE);
        } else {
            timeBandwidth2Binding.getRoot().setVisibility(status == CallStatus.STARTED ? View.VISIBLE : View.INVISIBLE);
        }
        switch (status) {
            case STARTING:
                callStatusBinding.tvStatus.setText(R.string.milatro_starting);
                break;
            case CALLING:
                callStatusBinding.tvStatus.setText(R.string.milatro_calling);
                break;
            case RINGING:
                callStatusBinding.tvStatus.setText(R.string.milatro_ringing);
                break;
            case INCOMING:
                callStatusBinding.tvStatus.setText(R.string.milatro_incoming);
                break;
            case STARTED:
                callStatusBinding.tvStatus.setText(R.string.milatro_started);
                break;
            // BUSY and ENDED both set their text first and then call dismiss, which finishes the
            // activity.
            case BUSY:
                callStatusBinding.tvStatus.setText(R.string.milatro_busy);
                dismiss();
                break;
            case ENDED:
                callStatusBinding.tvStatus.setText(R.string.milatro_ended);
                dismiss();
                break;
        }
    }

    /**
     * Single dispatcher for every view registered with this listener. Reject passes false and end
     * passes true as endCall's first argument, each with a fixed reason string.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (callWrapper == null) {
            callWrapper = MilatroCallWrapper.getInstance(MilatroCallActivity.this);
        }
        if (id == R.id.btn_answer) {
            callWrapper.answer();
        } else if (id == R.id.btn_reject) {
            callWrapper.endCall(false, "Click on reject button");
        } else if (id == R.id.btn_end) {
            callWrapper.endCall(true, "Click on end button");
        } else if (id == R.id.btn_mute) {
            callWrapper.mute();
        } else if (id == R.id.btn_speaker) {
            callWrapper.changeSpeaker();
        } else if (id == R.id.btn_camera) {
            callWrapper.enableVideo();
        } else if (id == R.id.btn_switch) {
            callWrapper.switchCamera();
        } else if (id == R.id.v_in_call || id == R.id.v_remote || id == R.id.v_local) {
            // Taps on the video surfaces toggle the control row and the end button separately,
            // each by flipping its own current visibility.
            boolean isShowControl = callControlBinding.getRoot().getVisibility() == View.VISIBLE;
            callControlBinding.getRoot().setVisibility(isShowControl ? View.GONE : View.VISIBLE);
            boolean isShowEnd = endCallBinding.getRoot().getVisibility() == View.VISIBLE;
            endCallBinding.getRoot().setVisibility(isShowEnd ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Sets the lock-screen and keep-on flags, locks portrait, inflates the voice or video layout,
     * and builds the time strip before initView. When permissions are missing, the sensor and
     * initCall are left for onRequestPermissionsResult.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            MilatroCallActivity.this.setShowWhenLocked(true);
            MilatroCallActivity.this.setTurnScreenOn(true);
        }
        callWrapper = MilatroCallWrapper.getInstance(MilatroCallActivity.this);
        if (callWrapper.isVideoCall()) {
            videoCallBinding = MilatroActivityVideoCallBinding.inflate(getLayoutInflater());
            incomingCallBinding = videoCallBinding.vIncomingCall;
            callStatusBinding = videoCallBinding.vCallStatus;
            callControlBinding = videoCallBinding.vCallControl;
            endCallBinding = videoCallBinding.vBtnEndCall;
            setContentView(videoCallBinding.getRoot());
        } else {
            voiceCallBinding = MilatroActivityVoiceCallBinding.inflate(getLayoutInflater());
            incomingCallBinding = voiceCallBinding.vIncomingCall;
            callStatusBinding = voiceCallBinding.vCallStatus;
            callControlBinding = voiceCallBinding.vCallControl;
            endCallBinding = voiceCallBinding.vBtnEndCall;
            setContentView(voiceCallBinding.getRoot());
        }
        timeBandwidthStyle = callWrapper.getBandwidthStyle();
        // A CENTER gravity centres the strip and hides vInformation. Any other gravity aligns the
        // strip to END and keeps vInformation visible.
        int gravity = timeBandwidthStyle.getGravity() == CallConfig.TimeBandwidthGravity.CENTER ? Gravity.CENTER :
                Gravity.END;
        callStatusBinding.vTimeBandwidth.setGravity(gravity);
        callStatusBinding.vInformation.setVisibility(timeBandwidthStyle.getGravity() == CallConfig.TimeBandwidthGravity.CENTER ? View.GONE : View.VISIBLE);
        switch (timeBandwidthStyle) {
            case STYLE_1:
                // Only the binding for the chosen style is created; the other one stays null.
                timeBandwidth1Binding = MilatroLayoutTimeBandwidth1Binding.inflate(getLayoutInflater());
                timeBandwidth1Binding.getRoot().setGravity(gravity);
                callStatusBinding.vTimeBandwidth.addView(timeBandwidth1Binding.getRoot());
                //set bg
                int bg = R.drawable.milatro_bg_time_end;
                int gravityTextTime = Gravity.START;
                if (timeBandwidthStyle.getGravity() == CallConfig.TimeBandwidthGravity.CENTER) {
                    bg = R.drawable.milatro_bg_time_center;
                    gravityTextTime = Gravity.CENTER;
                }
                timeBandwidth1Binding.vTime.setGravity(gravityTextTime);
                timeBandwidth1Binding.vTime.setBackgroundResource(bg);
                break;
            case STYLE_2:
                timeBandwidth2Binding = MilatroLayoutTimeBandwidth2Binding.inflate(getLayoutInflater());
                timeBandwidth2Binding.getRoot().setGravity(gravity);
                callStatusBinding.vTimeBandwidth.addView(timeBandwidth2Binding.getRoot());
                break;
        }
        // The callback is registered with this activity as its lifecycle owner, so androidx
        // removes it when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Back press is ignored while the call screen is shown
            }
        });
        // Must be assigned before initView, because initView's updateCallStatus can reach dismiss,
        // which releases this sensor.
        sensorManagerUtils = SensorManagerUtils.getInstance(this).initialize(getLocalClassName());
        initView();
        // Without permission, the call is not started here. The sensor and initCall wait for the
        // permission result.
        if (!PermissionsUtils.getInstance().isCallPermissionGranted(this, callWrapper.isVideoCall())) {
            PermissionsUtils.getInstance().requestCallPermission(this, callWrapper.isVideoCall());
            return;
        }
        // Only voice calls use the proximity sensor.
        if (!callWrapper.isVideoCall()) {
            sensorManagerUtils.turnOn();
        }
        initCall();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Already on the UI thread, so runOnUiThread runs the task at once, after super.onResume.
        runOnUiThread(new ActivityLifecycleTask(ActivityLifecycleTask.RESUME_TYPE));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Runs at once on the UI thread, after super.onPause.
        runOnUiThread(new ActivityLifecycleTask(ActivityLifecycleTask.PAUSE_TYPE));
    }

    /**
     * Handles only request code 1. A grant performs the sensor and initCall steps that onCreate
     * skipped. A denial shows a dialog offering the app settings when a rationale should be shown;
     * otherwise it reports a message and closes the screen.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean isOK = PermissionsUtils.getInstance().verifyPermissions(grantResults);
        if (requestCode == 1) {
            if (!isOK) {
                if (callWrapper == null) {
                    callWrapper = MilatroCallWrapper.getInstance(MilatroCallActivity.this);
                }
                if (PermissionsUtils.getInstance().shouldRequestCallPermissionRationale(
                        MilatroCallActivity.this, callWrapper.isVideoCall())) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle(getPackageManager().getApplicationLabel(getApplicationInfo()).toString());
                    builder.setMessage(R.string.permission_required);
                    builder.setNegativeButton(R.string.not_now, new DialogClickListener(5));
                    builder.setPositiveButton(R.string.settings, (dialog, which) -> {
                        dialog.cancel();
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        // NEW_TASK starts the settings screen in its own task.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        Uri uri = Uri.fromParts("package", getPackageName(), null);
                        intent.setData(uri);
                        startActivity(intent);
                    });
                    // Closing the dialog by any route, including cancel from the settings button,
                    // reaches this listener, so the call screen closes in each case.
                    builder.setOnDismissListener(dialog -> dismiss());
                    builder.create().show();
                } else {
                    Utils.reportMessage(MilatroCallActivity.this, R.string.milatro_recording_required);
                    dismiss();
                }
            } else {
                if (callWrapper == null) {
                    callWrapper = MilatroCallWrapper.getInstance(MilatroCallActivity.this);
                }
                if (!callWrapper.isVideoCall()) {
                    sensorManagerUtils.turnOn();
                }
                initCall();
            }
        }
    }
}
