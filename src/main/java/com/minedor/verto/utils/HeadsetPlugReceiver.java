/*
 * Broadcast receiver that, on each received intent, asks the AudioManager whether a wired headset,
 * Bluetooth A2DP or Bluetooth SCO route is on and passes that one boolean to the listener given at
 * construction.
 */
package com.minedor.verto.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

import strings.decoder;

public class HeadsetPlugReceiver extends BroadcastReceiver{
    private Listener listener;

    public interface Listener{
        void onHeadPhonePlugged(boolean on);
    }

    public HeadsetPlugReceiver(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        AudioManager audioManager = (AudioManager)context.getSystemService(decoder.decode(11040));
        // Any one active route reports true; the intent's extras are never read.
        listener.onHeadPhonePlugged(audioManager.isWiredHeadsetOn() || audioManager.isBluetoothA2dpOn() || audioManager.isBluetoothScoOn());
    }
}
