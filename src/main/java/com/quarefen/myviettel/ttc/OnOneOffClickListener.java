package com.quarefen.myviettel.ttc;

import android.os.SystemClock;
import android.view.View;

/**
 * Click listener that lets one click through and ignores the ones that follow within
 * MIN_CLICK_INTERVAL ms, so a double tap does not start an action twice.
 */
public abstract class OnOneOffClickListener implements View.OnClickListener {
    private static final long MIN_CLICK_INTERVAL = 1000;
    private long lastClickTime;

    public abstract void onSingleClick(View v);

    @Override
    public final void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < MIN_CLICK_INTERVAL) {
            return;
        }
        lastClickTime = now;
        onSingleClick(v);
    }
}
