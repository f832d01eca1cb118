/*
 * Reports wired-headset changes to a listener: each broadcast re-reads the current headset state
 * from AudioManager and forwards it.
 */
package com.minedor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

public class HeadsetPlugReceiver extends BroadcastReceiver {

    public interface Listener {
        void onHeadPhonePlugged(boolean isPlugged);
    }

    private Listener listener;

    public HeadsetPlugReceiver(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The intent's extras are not read, so any broadcast this receiver gets reports the state
        // at that moment.
        AudioManager am = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
        boolean isConnected = am.isWiredHeadsetOn();
        listener.onHeadPhonePlugged(isConnected);
    }
}
