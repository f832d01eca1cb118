/*
 * A click listener that forwards to onSafeClicked only when more than 1000 ms have passed since
 * the previous click.
 */
package com.quarefen.myviettel.widget;

import android.os.SystemClock;
import android.view.View;

public abstract class SafeClicked implements View.OnClickListener{
    private static final int DEFAULT_MINIMUM_INTERVAL = 1000;
    private long mLastClickedTime;

    @Override
    public void onClick(View v) {
        long currentTime = SystemClock.elapsedRealtime();
        long elapsedTime = currentTime - mLastClickedTime;
        // The time is updated even for rejected clicks. Taps at 5000, 5600 and 6700 ms fire the
        // first and third: 600 is rejected, 1100 passes.
        mLastClickedTime = currentTime;
        if (elapsedTime > DEFAULT_MINIMUM_INTERVAL)
            onSafeClicked(v);
    }

    public abstract void onSafeClicked(View v);
}
