package com.jalrolix.vtbirthday.ui;

import android.view.View;

/**
 * Click listener that lets one click through and ignores the others until MIN_CLICK_INTERVAL ms
 * have passed, so a double tap does not open the birthday gift sheet twice.
 */
public abstract class MVOnOneOffClickListener implements View.OnClickListener {
    private static final long MIN_CLICK_INTERVAL = 1000;
    private boolean clickable = true;

    public abstract void onSingleClick(View v);

    @Override
    public final void onClick(View v) {
        if (!clickable) {
            return;
        }
        clickable = false;
        onSingleClick(v);
        v.postDelayed(() -> runPostedAction(this), MIN_CLICK_INTERVAL);
    }

    /**
     * Runs when the interval is over: the next click is let through again.
     */
    public static void runPostedAction(MVOnOneOffClickListener listener) {
        listener.clickable = true;
    }
}
