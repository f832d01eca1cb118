package com.milatro.widget.common;

import android.content.Context;
import android.os.PowerManager;

/**
 * Turns the screen off while the phone is held to the ear during an audio call, through the
 * proximity wake lock.
 */
public class SensorManagerUtils {

    private static SensorManagerUtils instance;
    private final Context context;
    private PowerManager.WakeLock wakeLock;

    private SensorManagerUtils(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized SensorManagerUtils getInstance(Context context) {
        if (instance == null) {
            instance = new SensorManagerUtils(context);
        }
        return instance;
    }

    /**
     * Creates the proximity wake lock under the given tag, once.
     */
    public SensorManagerUtils initialize(String tag) {
        if (wakeLock == null) {
            PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            if (powerManager != null && powerManager.isWakeLockLevelSupported(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK)) {
                wakeLock = powerManager.newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, tag);
            }
        }
        return this;
    }

    public void turnOn() {
        if (wakeLock != null && !wakeLock.isHeld()) {
            wakeLock.acquire();
        }
    }

    public void turnOff() {
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
    }

    public void releaseSensor() {
        turnOff();
        wakeLock = null;
    }
}
