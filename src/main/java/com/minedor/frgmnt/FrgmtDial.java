/*
 * Runs the voice-call screen. It inflates the dial layout, wires the end, mute and speaker
 * buttons, and passes user actions to the CallHelper singleton while showing its callbacks on the
 * time label. setupCallHelper must run before callHelper is read, because it creates the singleton
 * and installs the listener that updates the UI, stops the timeout timer and ends the call.
 * Outgoing calls start from onViewCreated through startCall, and incoming ones start after
 * acceptCall's delayed post. Audio routing is reapplied on resume and on each speaker toggle, and
 * a headset receiver that is live only between onResume and onPause changes the speaker when a
 * headset is plugged in or out.
 */
package com.minedor.frgmnt;

import android.app.Activity;
import android.app.Application;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.minedor.CallHelper;
import com.minedor.HeadsetPlugReceiver;
import com.minedor.MineDor;
import com.minedor.R;
import com.minedor.callback.OnEndCallListener;
import com.minedor.model.CallStatus;

import strings.decoder;

public class FrgmtDial extends FrgmtBaseCall implements CallProtocol {


    private boolean                 isMute   = false;
    private ImageView               imageMute;
    private ImageView               imageSpeaker;
    private CallHelper              callHelper;

    /**
     * Registered in onResume and unregistered in onPause. The first broadcast after onResume is
     * dropped by clearing isOnResume. Later ones copy the plug state into isSpeakerOn and call
     * doSpeaker, which inverts it, so plugging in a headset (true) leaves the speaker off and
     * unplugging (false) turns it on.
     */
    HeadsetPlugReceiver headsetPlugReceiver
            = new HeadsetPlugReceiver(new HeadsetPlugReceiver.Listener() {
        public void onHeadPhonePlugged(boolean headPhonePlugged) {
            if (isOnResume) {
                isOnResume = false;
                return;
            }
            isSpeakerOn = headPhonePlugged;
            doSpeaker();
        }
    });

    /**
     * Stores the Application that setupCallHelper passes to CallHelper.create and uses for label
     * strings, so it must be set before any helper setup.
     */
    public void bindApplication(Application application) {
        this.application = application;
    }

    @Override
    public void setCurrentActivity(Activity currentActivity) {
        this.currentActivity = currentActivity;
    }

    /**
     * Installs the listener before caching the singleton in callHelper, which the button handlers
     * and callbacks rely on.
     */
    @Override
    public void setupNewHelper() {
        setupCallHelper();
        callHelper = CallHelper.getInstance();
    }

    @Override
    public void onLeaveHint() {

    }

    /**
     * Builds a two-entry permission array from decoded strings and hands it to the base class to
     * connect.
     */
    @Override
    public void connectToCallService() {
        String[] permissions = new String[] {
                decoder.decode(8018), decoder.decode(8019)
        };
        connectToCallServiceWithPemission(permissions);
    }

    /**
     * Binds textTime and the three call buttons from the given layout, and resets isEndByUser so
     * that a new view treats the next end as not user-initiated.
     */
    private View createViews(int frgmntID, LayoutInflater inflater, ViewGroup container) {
        View v = inflater.inflate(frgmntID, container, false);

        textTime = v.findViewById(R.id.textTime);

        ImageView imageEndCall = v.findViewById(R.id.imageEndCall);
        imageMute = v.findViewById(R.id.imageMuteCall);
        imageSpeaker = v.findViewById(R.id.imageSpeaker);

        imageEndCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onEndCallListener != null) {
                    onEndCallListener.onEndCallByUser();
                }
                // Set before doEndCall so a later onEndCall callback skips onEndCallByAgent.
                isEndByUser = true;
                doEndCall();
            }
        });

        imageMute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doMute();
            }
        });

        imageSpeaker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doSpeaker();
            }
        });

        isEndByUser = false;
        return v;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return createViews(R.layout.frgmt_customer_dial_sdk_callorder, inflater, container);
    }

    @Override
    public void updateOrderInfo() {
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // init Call
        if (MineDor.isOutGoing) {
            // Only outgoing calls start here. Incoming calls start from acceptCall.
            startCall();
        }
        updateOrderInfo();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Replaces any activity given through setCurrentActivity with the host activity.
        currentActivity = getActivity();
    }

    /**
     * Resets the retry count, the ring time and the usage timestamp. It creates the helper and
     * dials only for outgoing calls, so for incoming calls the helper must already be cached.
     */
    public void startCall() {
        numOfTryAgain = 0;

        startRingingTime = 0L;
        startUsingTime = System.currentTimeMillis();
        isReturned = false;

        if (MineDor.isOutGoing) {
            setupCallHelper();
            callHelper = CallHelper.getInstance();
            call();
        }
        updateOrderInfo();
    }

    /**
     * CallHelper.create gets the application and false. The listener then maps helper events onto
     * textTime labels, the timeout timer, the retry dialog and end-of-call handling, and each
     * label write checks for a null textTime.
     */
    private void setupCallHelper() {
        CallHelper.create(application, false);
        CallHelper.getInstance().setCallListener(new CallHelper.CallListener() {
            @Override
            public void onStartRegister() {
                if (textTime != null) {
                    textTime.setText(application.getString(R.string.chat_dial_message_call_connecting_ipcc));
                }
            }

            public void onRegisterDone() {
                if (textTime != null) {
                    textTime.setText(application.getString(R.string.chat_dial_message_call_connected_ipcc));
                }
            }


            @Override
            public void onCallError(String error, int errorCode) {
                showTryAgainDialog();
            }



            @Override
            public void onIncomingReceive() {
            }

            @Override
            public void onStartCall() {

                // On call start the timeout is cancelled and the decoded format string is filled
                // with 0 and 0 to show a zeroed duration. The duration counter starts only when
                // textTime exists.
                cancelTimeoutTimer();
                String formated = decoder.decode(9334);

                if (textTime != null){
                    textTime.setText(String.format(formated, 0, 0));
                    startCountCallTime();
                }
                if (textTimeDismiss != null){
                    textTimeDismiss.setText(String.format(formated, 0, 0));
                }
            }

            @Override
            public void onCallConnected() {

                cancelTimeoutTimer();
                // Marks when ringing began. The calling label is shown only for outgoing calls.
                startRingingTime = System.currentTimeMillis();

                if (textTime != null && MineDor.isOutGoing) {
                    textTime.setText(application.getString(R.string.chat_dial_message_call_calling_ipcc));
                }
            }

            @Override
            public void onRinging() {

            }

            // Handles an end that comes from the helper side. It tears down the helper, closes any
            // dialog and ends locally, then reports onEndCallByAgent unless the user pressed end.
            @Override
            public void onEndCall(String error, int errorCode) {
                cancelTimeoutTimer();
                callHelper.endCall();
                doCloseDialog();
                doEndCall();
                if (!isEndByUser && onEndCallListener != null) {
                    onEndCallListener.onEndCallByAgent();
                }

            }
        });
    }

    /**
     * Answers after 1500 ms on the main looper. For incoming calls startCall does not assign
     * callHelper, so setupNewHelper or prepareDevice must already have run.
     */
    public void acceptCall() {
        cancelTimeoutTimer();
        Handler mHandler = new Handler(Looper.getMainLooper());
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startCall();
                callHelper.acceptCall();
                MineDor.isInCall = true;
            }
        }, 1500);
    }

    /**
     * Uses the cached callHelper, so a helper setup must have run first.
     */
    public void denyCall() {
        callHelper.denyCall();
        doDeclineCall();
    }

    /**
     * Works like setupNewHelper but also dials straight away, whatever the call direction.
     */
    public void prepareDevice() {
        setupCallHelper();
        callHelper = CallHelper.getInstance();
        call();
    }

    /**
     * Fills callStatus from the elapsed second count. A positive count means success with the
     * current call ID, and duration is second*1000 ms (42 gives 42000). A count of zero records
     * agent end for outgoing calls and deny for incoming ones.
     */
    @Override
    public void endCall() {
        callStatus.status = (second > 0);

        if (second > 0) {
            callStatus.errorType = MineDor.ERROR_CODE_SUCCESS;
            callStatus.callID = CallHelper.currentCallID;
        }
        if (second == 0 && callStatus.status == false) {

            if (MineDor.isOutGoing){
                callStatus.errorType = MineDor.ERROR_CODE_AGENT_END;
            }else {
                callStatus.errorType = MineDor.ERROR_CODE_DENY_CALL;
            }

        }

        callStatus.duration = second * 1000L;

        doEndCall();
    }

    @Override
    public void onStart() {
        super.onStart();
        updatePermission();
    }

    /**
     * Flips isMute, shows the icon for the new state, then sends the new value to the helper.
     */
    private void doMute() {
        if (isMute) {
            isMute = false;
            imageMute.setImageResource(R.drawable.ic_state_dial_mute);
        }
        else {
            isMute = true;
            imageMute.setImageResource(R.drawable.ic_state_dial_unmute);
        }
        callHelper.mute(isMute);
    }

    /**
     * Flips isSpeakerOn and its icon and tells the helper, then reroutes audio. With no wired or
     * Bluetooth output it stops SCO and enters communication mode. Otherwise it starts SCO and
     * enters in-call mode. Both branches apply isSpeakerOn to the speakerphone.
     */
    private void doSpeaker() {
        if (isSpeakerOn) {
            isSpeakerOn = false;
            imageSpeaker.setImageResource(R.drawable.ic_state_dial_not_spkear);
        }
        else {
            isSpeakerOn = true;
            imageSpeaker.setImageResource(R.drawable.ic_state_dial_speaker);
        }
        callHelper.enableSpeaker(isSpeakerOn);
        AudioManager am = (AudioManager) getActivity().getSystemService(decoder.decode(8017));

        boolean isOff = (!am.isWiredHeadsetOn()) && (!am.isBluetoothA2dpOn()) && (!am.isBluetoothScoOn());

        if (isOff) {
            // Mode returns to normal before SCO changes, and only then is the call mode set.
            am.setMode(AudioManager.MODE_NORMAL);
            am.stopBluetoothSco();
            am.setBluetoothScoOn(false);

            am.setMode(AudioManager.MODE_IN_COMMUNICATION);
            am.setSpeakerphoneOn(isSpeakerOn);
            am.setWiredHeadsetOn(false);
            am.setBluetoothA2dpOn(false);
        } else {
            am.setMode(AudioManager.MODE_NORMAL);
            am.startBluetoothSco();
            am.setBluetoothScoOn(true);

            am.setMode(AudioManager.MODE_IN_CALL);
            am.setSpeakerphoneOn(isSpeakerOn);
            am.setWiredHeadsetOn(true);
            am.setBluetoothA2dpOn(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Lets the receiver ignore its first broadcast after it is registered below.
        isOnResume = true;

        IntentFilter filter = new IntentFilter(decoder.decode(8021));
        getActivity().registerReceiver(headsetPlugReceiver, filter);

        // Applies the same routing as doSpeaker without toggling, except that the headset branch
        // forces the speakerphone off.
        AudioManager am = (AudioManager) getActivity().getSystemService(decoder.decode(8022));
        boolean isOff = (!am.isWiredHeadsetOn()) && (!am.isBluetoothA2dpOn()) && (!am.isBluetoothScoOn());

        if (isOff) {
            am.setMode(AudioManager.MODE_NORMAL);
            am.stopBluetoothSco();
            am.setBluetoothScoOn(false);

            am.setMode(AudioManager.MODE_IN_COMMUNICATION);
            am.setSpeakerphoneOn(isSpeakerOn);
            am.setWiredHeadsetOn(false);
            am.setBluetoothA2dpOn(false);
        } else {
            am.setMode(AudioManager.MODE_NORMAL);
            am.startBluetoothSco();
            am.setBluetoothScoOn(true);

            am.setMode(AudioManager.MODE_IN_CALL);
            am.setSpeakerphoneOn(false);
            am.setWiredHeadsetOn(true);
            am.setBluetoothA2dpOn(true);
        }
    }

    @Override
    public void onPause(){
        super.onPause();
        getActivity().unregisterReceiver(headsetPlugReceiver);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        AudioManager am = (AudioManager) getActivity().getSystemService(decoder.decode(8020));

        // Puts audio back in normal mode when the fragment is destroyed, leaving the call modes
        // set above.
        am.setMode(AudioManager.MODE_NORMAL);
    }
}
