package com.minedor.verto;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;

import com.minedor.verto.utils.HeadsetPlugReceiver;

/**
 * Call audio for the Verto call screen: communication mode while the call runs, the speaker
 * unless a headset is plugged in, and the phone's earlier audio state back on stop().
 */
public class AppRTCAudioManager {
  private final Context context;
  private final AudioManager audioManager;
  private final Handler handler = new Handler(Looper.getMainLooper());
  private boolean running;
  private boolean hasHeadset;
  private int savedAudioMode = AudioManager.MODE_INVALID;
  private boolean savedIsSpeakerPhoneOn;
  private boolean savedIsMicrophoneMute;

  private final HeadsetPlugReceiver headsetPlugReceiver = new HeadsetPlugReceiver(new HeadsetPlugReceiver.Listener() {
    @Override
    public void onHeadPhonePlugged(boolean on) {
      hasHeadset = on;
      handler.post(new DispatchTask(AppRTCAudioManager.this, 2));
    }
  });

  private AppRTCAudioManager(Context context) {
    this.context = context;
    this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
  }

  public static AppRTCAudioManager create(Context context) {
    return new AppRTCAudioManager(context);
  }

  public void start() {
    if (running) {
      return;
    }
    running = true;
    savedAudioMode = audioManager.getMode();
    savedIsSpeakerPhoneOn = audioManager.isSpeakerphoneOn();
    savedIsMicrophoneMute = audioManager.isMicrophoneMute();
    hasHeadset = audioManager.isWiredHeadsetOn() || audioManager.isBluetoothA2dpOn() || audioManager.isBluetoothScoOn();
    audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
    audioManager.setMicrophoneMute(false);
    updateAudioDeviceState();
    context.registerReceiver(headsetPlugReceiver, new IntentFilter(Intent.ACTION_HEADSET_PLUG));
  }

  public void stop() {
    if (!running) {
      return;
    }
    running = false;
    context.unregisterReceiver(headsetPlugReceiver);
    audioManager.setSpeakerphoneOn(savedIsSpeakerPhoneOn);
    audioManager.setMicrophoneMute(savedIsMicrophoneMute);
    audioManager.setMode(savedAudioMode);
  }

  private void updateAudioDeviceState() {
    if (running) {
      audioManager.setSpeakerphoneOn(!hasHeadset);
    }
  }

  static void runUpdateAudioDeviceState(AppRTCAudioManager audioManager) {
    audioManager.updateAudioDeviceState();
  }
}
