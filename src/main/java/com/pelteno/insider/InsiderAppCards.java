/*
 * Holds the App Cards scheduler. Only the config constructor fills it, from
 * ExecutorProvider.SCHEDULED, so after the no-argument constructor it stays null.
 */
package com.pelteno.insider;

import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.concurrent.ScheduledExecutorService;

/**
 * App Cards SDK module for Android
 */
public final class InsiderAppCards {
    public ScheduledExecutorService scheduler;

    public InsiderAppCards() {
        new Handler(Looper.getMainLooper());
    }

    public InsiderAppCards(InsiderConfig properties) {
        new SdkComponent(properties);
        new SdkComponent(properties);
        new SdkComponent(properties);
        // The cast expects SCHEDULED to supply a ScheduledExecutorService; anything else raises
        // ClassCastException.
        scheduler = (ScheduledExecutorService) ExecutorProvider.SCHEDULED.get();
        new Handler(Looper.getMainLooper());
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
    }

}
