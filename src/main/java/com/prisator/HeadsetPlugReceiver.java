/*
 * Broadcast receiver that, on each received intent, tells the listener given at construction
 * whether a wired headset is on, read from the AudioManager the context returns for a decoded
 * service name.
 */
package com.prisator;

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
        AudioManager audioManager = (AudioManager)context.getSystemService(decoder.decode(12175));
        listener.onHeadPhonePlugged(audioManager.isWiredHeadsetOn());
    }
}
