package com.jalrolix.vtam.sdk.handler;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.jalrolix.vtam.sdk.VTAMTracker;

/**
 * Registers fragment lifecycle callbacks when an activity is created, and removes the shared
 * instance again when a FragmentActivity is destroyed.
 */
public class VtamActivityLifecycleHandler implements Application.ActivityLifecycleCallbacks {

    /**
     * One instance is shared by every FragmentActivity, so the object registered on create is the
     * same one unregistered on destroy.
     */
    public final FragmentManager.FragmentLifecycleCallbacks fragmentCallbacks = new FragmentManager.FragmentLifecycleCallbacks() {

    };

    public VtamActivityLifecycleHandler(VTAMTracker tracker) {

    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (activity instanceof FragmentActivity) {
            ((FragmentActivity) activity).getSupportFragmentManager()
                    .registerFragmentLifecycleCallbacks(fragmentCallbacks, true);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Other activities get a new platform callback on each call, and only on API level 26
            // and above. Below that level, nothing is registered.
            activity.getFragmentManager().registerFragmentLifecycleCallbacks(
                    new android.app.FragmentManager.FragmentLifecycleCallbacks() {

                    }, true);
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {

    }

    @Override
    public final void onActivityResumed(Activity activity) {

    }

    @Override
    public final void onActivityPaused(Activity activity) {

    }

    @Override
    public final void onActivityStopped(Activity activity) {

    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        if (activity instanceof FragmentActivity) {
            ((FragmentActivity) activity).getSupportFragmentManager()
                    .unregisterFragmentLifecycleCallbacks(fragmentCallbacks);
        }
    }
}
