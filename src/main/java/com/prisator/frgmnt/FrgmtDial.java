/*
 * A voice-call dialog that builds end, mute and speaker controls and sets up the shared CallHelper
 * with a listener. The listener turns helper events (registering, connected, started, error,
 * ended) into status text, timers, try-again prompts and closing. Outgoing calls start as soon as
 * the view exists; incoming calls start only after acceptCall's delayed acceptance. While resumed,
 * a headset-plug receiver and AudioManager route audio between speaker, wired or Bluetooth
 * headset, and earpiece. endCall turns the elapsed seconds into the outcome stored in callStatus
 * before tearing the call down.
 */
package com.prisator.frgmnt;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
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

import com.prisator.CallHelper;
import com.prisator.HeadsetPlugReceiver;
import com.prisator.PrisaTor;
import com.prisator.R;
import com.prisator.callback.OnEndCallListener;
import com.prisator.model.CallStatus;

import strings.decoder;

public class FrgmtDial extends FrgmtBaseCall implements CallProtocol {
	private CallHelper callHelper;
	private ImageView imageMute;
	private ImageView imageSpeaker;
	/**
	 * Starts false with the mic-on icon; every toggle is passed to callHelper.mute.
	 */
	private boolean isMute = false;
	
	private View createViews(int viewsId, LayoutInflater inflater, @Nullable ViewGroup container) {
		View view = inflater.inflate(viewsId, container, false);
		textTime = view.findViewById(R.id.textTime);
		textName = view.findViewById(R.id.textName);
		imageMute = view.findViewById(R.id.imageMuteCall);
		imageSpeaker = view.findViewById(R.id.imageSpeaker);
		ImageView btnEndCall = view.findViewById(R.id.imageEndCall);
		btnEndCall.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The listener hears of the user's action first; isEndByUser is set before
				// doEndCall so that a later onEndCall does not also report an agent end.
				if (onEndCallListener != null) onEndCallListener.onEndCallByUser();
				isEndByUser = true;
				doEndCall();
			}
		});
		
		textName.setText(PrisaTor.instance.getConfig().callFlow);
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
		
		// A freshly built view always starts out as not ended by the user.
		isEndByUser = false;
		return view;
	}
	
	private void doMute() {
		// callHelper must already exist, set by prepareDevice, setupNewHelper or an outgoing
		// startCall, before the mute button is tapped.
		if (isMute) {
			isMute = false;
			imageMute.setImageResource(R.drawable.ic_ipcc2_mic_on);
		} else {
			isMute = true;
			imageMute.setImageResource(R.drawable.ic_ipcc2_mic_off);
		}
		
		callHelper.mute(isMute);

	}
	
	private void doSpeaker() {
		if (isSpeakerOn) {
			isSpeakerOn = false;
			// Half opacity marks the speaker as off, full opacity as on.
			imageSpeaker.setAlpha(0.5f);
		} else {
			isSpeakerOn = true;
			imageSpeaker.setAlpha(1f);
		}
		callHelper.enableSpeaker(isSpeakerOn);
		AudioManager audioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
		// With a wired or Bluetooth headset present, SCO is switched on and the mode is
		// MODE_IN_CALL; otherwise SCO is turned off and the mode is MODE_IN_COMMUNICATION. In both
		// cases speakerphone follows isSpeakerOn.
		if (audioManager.isWiredHeadsetOn() || audioManager.isBluetoothA2dpOn() || audioManager.isBluetoothScoOn()) {
			audioManager.setMode(AudioManager.MODE_NORMAL);
			audioManager.startBluetoothSco();
			audioManager.setBluetoothScoOn(true);
			audioManager.setMode(AudioManager.MODE_IN_CALL);
			audioManager.setSpeakerphoneOn(isSpeakerOn);
			audioManager.setWiredHeadsetOn(true);
			audioManager.setBluetoothA2dpOn(true);
		} else {
			audioManager.setMode(AudioManager.MODE_NORMAL);
			audioManager.stopBluetoothSco();
			audioManager.setBluetoothScoOn(false);
			audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
			audioManager.setSpeakerphoneOn(isSpeakerOn);
			audioManager.setWiredHeadsetOn(false);
			audioManager.setBluetoothA2dpOn(false);
		}
	}
	
	private void setupCallHelper() {
		// application must already be bound through bindApplication; each call replaces the
		// listener on the single shared helper.
		CallHelper.create(application, false);
		CallHelper.getInstance().setCallListener(new CallHelper.CallListener() {
			@Override
			public void onIncomingReceive() {
				
			}
			
			@Override
			public void onCallConnected() {
				// Connecting stops the timeout and stamps the ringing start time; only outgoing
				// calls show the calling text.
				cancelTimeoutTimer();
				startRingingTime = System.currentTimeMillis();
				if (textTime != null && PrisaTor.isOutGoing) {
					textTime.setText(application.getString(R.string.chat_dial_message_call_calling_ipcc));
				}
			}
			
			@Override
			public void onRinging() {
				
			}
			
			@Override
			public void onCallError(String message, int statusCode) {
				showTryAgainDialog();
			}
			
			@Override
			public void onEndCall(String message, int statusCode) {
				// Order on end: stop the timeout, end in the helper, close the dialog, run local
				// teardown, and only then report an agent end when the user did not press end.
				cancelTimeoutTimer();
				callHelper.endCall();
				doCloseDialog();
				doEndCall();
				if (!isEndByUser && onEndCallListener != null)
					onEndCallListener.onEndCallByAgent();
			}
			
			@Override
			public void onStartCall() {
				cancelTimeoutTimer();
				if (textTime != null) {
					// Both timer labels are reset from the decoder's format string with 0 and 0;
					// counting starts only when textTime exists.
					textTime.setText(String.format(decoder.decode(7054), 0, 0));
					startCountCallTime();
				}
				if (textTimeDismiss != null) {
					textTimeDismiss.setText(String.format(decoder.decode(7054), 0, 0));
				}
			}
			
			@Override
			public void onRegisterDone() {
				if (textTime != null) {
					textTime.setText(application.getString(R.string.chat_dial_message_call_connected_ipcc));
				}
			}
			
			@Override
			public void onStartRegister() {
				if (textTime != null) {
					textTime.setText(application.getString(R.string.chat_dial_message_call_connecting_ipcc));
				}
			}
		});
	}
	
	@Override
	public void prepareDevice() {
		// Unlike setupNewHelper, this also places the call right away.
		setupCallHelper();
		callHelper = CallHelper.getInstance();
		call();
	}
	
	@Override
	public void setupNewHelper() {
		setupCallHelper();
		callHelper = CallHelper.getInstance();
	}
	
	@Override
	public void connectToCallService() {
		// Both SIP use and microphone recording are requested before connecting.
		String[] permissions = {Manifest.permission.USE_SIP, Manifest.permission.RECORD_AUDIO};
		connectToCallServiceWithPemission(permissions);
	}
	
	@Override
	public void onStart() {
		super.onStart();
		// Runs after the base onStart, which has already made the network check.
		updatePermission();
	}
	
	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Outgoing calls begin as soon as the view exists; incoming ones wait for acceptCall.
		if (PrisaTor.isOutGoing) {
			startCall();
		}
		updateOrderInfo();
	}
	
	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		return createViews(R.layout.frgmt_customer_dial_sdk, inflater, container);
	}
	
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Defaults to the hosting activity; setCurrentActivity can replace it later.
		currentActivity = getActivity();
	}
	
	@Override
	public void setCurrentActivity(Activity activity) {
		this.currentActivity = activity;
	}
	
	@Override
	public void acceptCall() {

		cancelTimeoutTimer();

        // After 1500 ms on the main thread the call is started, then accepted, and only then is
        // PrisaTor.isInCall set.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                startCall();
                callHelper.acceptCall();
                PrisaTor.isInCall = true;
            }
        }, 1500);
	}
	
	@Override
	public void endCall() {
		// Example: second = 42 gives status true, the success code, the current call ID and a
		// duration of 42000 ms. Example: second = 0 gives status false, the agent-end code for
		// outgoing or the deny code for incoming, and a duration of 0.
		callStatus.status = second > 0;
		if (second > 0) {
			callStatus.errorType = PrisaTor.ERROR_CODE_SUCCESS;
			callStatus.callID = CallHelper.currentCallID;
		}
		if (second == 0 && !callStatus.status) {
			if (PrisaTor.isOutGoing) {
				callStatus.errorType = PrisaTor.ERROR_CODE_AGENT_END;
			} else {
				callStatus.errorType = PrisaTor.ERROR_CODE_DENY_CALL;
			}
		}
		
		callStatus.duration = second * 1000L;
		doEndCall();
	}
	
	@Override
	public void denyCall() {
		// The helper rejects the call before the local decline handling runs.
		callHelper.denyCall();
		doDeclineCall();
	}
	
	/**
	 * ACTION_HEADSET_PLUG is a sticky broadcast, so registering delivers the current state at
	 * once; the isOnResume flag swallows that first delivery. Later events store isPlugged and
	 * then doSpeaker inverts it. For example, plugging in sets true, which doSpeaker flips to
	 * speaker off; unplugging sets false, which is flipped to speaker on.
	 */
	HeadsetPlugReceiver headsetPlugReceiver = new HeadsetPlugReceiver(new HeadsetPlugReceiver.Listener() {
		@Override
		public void onHeadPhonePlugged(boolean isPlugged) {
			if(isOnResume) {
				isOnResume = false;
			} else {
				isSpeakerOn = isPlugged;
				doSpeaker();
			}
		}
	});
	
	@Override
	public void onResume() {
		super.onResume();
		// Set before registering, so the sticky broadcast delivered on registration is consumed.
		isOnResume = true;
		IntentFilter filter = new IntentFilter(Intent.ACTION_HEADSET_PLUG);
		getActivity().registerReceiver(headsetPlugReceiver, filter);
		AudioManager audioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
		// Same routing as doSpeaker, except that speakerphone is forced off while a headset is
		// present.
		if (audioManager.isWiredHeadsetOn() || audioManager.isBluetoothA2dpOn() || audioManager.isBluetoothScoOn()) {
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
			audioManager.setSpeakerphoneOn(isSpeakerOn);
			audioManager.setWiredHeadsetOn(false);
			audioManager.setBluetoothA2dpOn(false);
		}
	}
	
	@Override
	public void onPause() {
		super.onPause();
		// Pairs with the registration in onResume.
		getActivity().unregisterReceiver(headsetPlugReceiver);
	}
	
	/**
	 * Must be called before setupCallHelper or startCall, since helper creation and the status
	 * strings read this application.
	 */
	public void bindApplication(Application application) {
		this.application = application;
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		((AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE)).setMode(AudioManager.MODE_NORMAL);
	}
	
	public void startCall() {
		// Resets the retry count and ringing time and stamps the start of use; only outgoing calls
		// create the helper and dial here.
		numOfTryAgain = 0;
		startRingingTime = 0L;
		startUsingTime = System.currentTimeMillis();
		isReturned = false;
		if (PrisaTor.isOutGoing) {
			setupCallHelper();
			callHelper = CallHelper.getInstance();
			call();
		}
		updateOrderInfo();
	}

	@Override
	public void updateOrderInfo() {
		//not use
	}

	@Override
	public void onLeaveHint() {
		//not use
	}
}
