/*
 * Tracks app-wide foreground and background switches from activity start and stop callbacks. It
 * updates the static counters in ActivityLifecycleHandler and notifies every listener in
 * BFgroundSwitcher.listeners when the app crosses between the two states. Start and stop must
 * arrive in pairs for the counters to stay accurate.
 */
package com.alibaba.module.android.core.common;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.SystemClock;

import java.lang.ref.SoftReference;
import java.util.concurrent.CopyOnWriteArrayList;

class ActivityLifecycleCallbackImpl implements Application.ActivityLifecycleCallbacks {

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // The count goes up here and down in onActivityStopped, so it equals the number of
        // activities that are currently started. The total only ever increases.
        ++ActivityLifecycleHandler.activityStartCount;
        ++ActivityLifecycleHandler.activityStartTotal;
        // 从后台切换到前台了
        if (ActivityLifecycleHandler.activityStartCount == 1 && ActivityLifecycleHandler.activityStartTotal != 1) {
            CopyOnWriteArrayList<BFStatusListener> listeners = BFgroundSwitcher.listeners;
            if (!listeners.isEmpty()) {
                long duration = SystemClock.elapsedRealtime();
                // Iterating a CopyOnWriteArrayList walks a snapshot, so a listener can add or
                // remove listeners during the loop without an exception.
                for (BFStatusListener listener : listeners) {
                    listener.onForeground();
                }
            }
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        SoftReference<Activity> softReference = new SoftReference<>(activity);
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        --ActivityLifecycleHandler.activityStartCount;
        // Zero means the last started activity has just stopped. A started activity that is
        // destroyed without being stopped would keep the count above zero.
        if (ActivityLifecycleHandler.activityStartCount == 0) {
            CopyOnWriteArrayList<BFStatusListener> listeners = BFgroundSwitcher.listeners;
            if (!listeners.isEmpty()) {
                long duration = SystemClock.elapsedRealtime();
                for (BFStatusListener listener : listeners) {
                    listener.onBackground();
                }
            }
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }
}
