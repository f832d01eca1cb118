package com.milatro.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.media.AudioManager;

import org.webrtc.ThreadUtils;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import unnamed.BluetoothScoController;

/**
 * Routes call audio between the earpiece, the speaker, a wired headset and a Bluetooth headset.
 * start() puts the phone in communication mode and reports the chosen device and the available
 * ones to the listener whenever they change; stop() restores the audio state it found.
 */
public class MilatroAudioManager {

    public enum AudioDevice {
        SPEAKER_PHONE,
        WIRED_HEADSET,
        EARPIECE,
        BLUETOOTH,
        NONE
    }

    public interface AudioManagerEvents {
        void onAudioDeviceChanged(AudioDevice selectedAudioDevice, Set<AudioDevice> availableAudioDevices);
    }

    private final Context context;
    private final AudioManager audioManager;
    private final BluetoothScoController bluetoothManager;
    private AudioManagerEvents audioManagerEvents;
    private boolean running;
    private int savedAudioMode = AudioManager.MODE_INVALID;
    private boolean savedIsSpeakerPhoneOn;
    private boolean savedIsMicrophoneMute;
    private boolean hasWiredHeadset;
    private boolean speakerOn;
    private AudioDevice selectedAudioDevice = AudioDevice.NONE;
    private Set<AudioDevice> audioDevices = new HashSet<>();

    private final BroadcastReceiver wiredHeadsetReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // "state" is 1 when a headset is plugged in and 0 when it is pulled out.
            hasWiredHeadset = intent.getIntExtra("state", 0) == 1;
            updateAudioDeviceState();
        }
    };

    private MilatroAudioManager(Context context) {
        ThreadUtils.checkIsOnMainThread();
        this.context = context;
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        this.bluetoothManager = new BluetoothScoController(context, this);
    }

    public static MilatroAudioManager create(Context context) {
        return new MilatroAudioManager(context);
    }

    public void start(AudioManagerEvents audioManagerEvents) {
        ThreadUtils.checkIsOnMainThread();
        if (running) {
            return;
        }
        running = true;
        this.audioManagerEvents = audioManagerEvents;
        savedAudioMode = audioManager.getMode();
        savedIsSpeakerPhoneOn = audioManager.isSpeakerphoneOn();
        savedIsMicrophoneMute = audioManager.isMicrophoneMute();
        hasWiredHeadset = audioManager.isWiredHeadsetOn();
        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        audioManager.setMicrophoneMute(false);
        selectedAudioDevice = AudioDevice.NONE;
        audioDevices.clear();
        bluetoothManager.startBluetooth();
        updateAudioDeviceState();
        context.registerReceiver(wiredHeadsetReceiver, new IntentFilter(Intent.ACTION_HEADSET_PLUG));
    }

    public void stop() {
        ThreadUtils.checkIsOnMainThread();
        if (!running) {
            return;
        }
        running = false;
        context.unregisterReceiver(wiredHeadsetReceiver);
        bluetoothManager.stopBluetooth();
        audioManager.setSpeakerphoneOn(savedIsSpeakerPhoneOn);
        audioManager.setMicrophoneMute(savedIsMicrophoneMute);
        audioManager.setMode(savedAudioMode);
        audioManagerEvents = null;
    }

    /**
     * The caller's choice between the speaker and the earpiece. A headset, wired or Bluetooth,
     * still takes precedence while it is connected.
     */
    public void setSpeakerphoneOn(boolean on) {
        speakerOn = on;
        updateAudioDeviceState();
    }

    public void setBluetoothScoOn(boolean on) {
        audioManager.setBluetoothScoOn(on);
        if (on) {
            audioManager.startBluetoothSco();
        } else {
            audioManager.stopBluetoothSco();
        }
    }

    /**
     * Works out which devices are available and which one plays the call, then tells the listener
     * when either changed.
     */
    public void updateAudioDeviceState() {
        ThreadUtils.checkIsOnMainThread();
        bluetoothManager.updateConnectedDevice();
        Set<AudioDevice> newAudioDevices = new HashSet<>();
        boolean hasBluetooth = bluetoothManager.bluetoothState >= 4;
        if (hasBluetooth) {
            newAudioDevices.add(AudioDevice.BLUETOOTH);
        }
        if (hasWiredHeadset) {
            newAudioDevices.add(AudioDevice.WIRED_HEADSET);
        } else {
            newAudioDevices.add(AudioDevice.SPEAKER_PHONE);
            if (context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY)) {
                newAudioDevices.add(AudioDevice.EARPIECE);
            }
        }
        AudioDevice newAudioDevice;
        if (hasBluetooth) {
            newAudioDevice = AudioDevice.BLUETOOTH;
        } else if (hasWiredHeadset) {
            newAudioDevice = AudioDevice.WIRED_HEADSET;
        } else if (speakerOn || !newAudioDevices.contains(AudioDevice.EARPIECE)) {
            newAudioDevice = AudioDevice.SPEAKER_PHONE;
        } else {
            newAudioDevice = AudioDevice.EARPIECE;
        }
        boolean changed = !newAudioDevices.equals(audioDevices) || newAudioDevice != selectedAudioDevice;
        audioDevices = newAudioDevices;
        if (newAudioDevice != selectedAudioDevice) {
            audioManager.setSpeakerphoneOn(newAudioDevice == AudioDevice.SPEAKER_PHONE);
            selectedAudioDevice = newAudioDevice;
        }
        if (changed && audioManagerEvents != null) {
            audioManagerEvents.onAudioDeviceChanged(selectedAudioDevice, Collections.unmodifiableSet(audioDevices));
        }
    }
}
