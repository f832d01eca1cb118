package com.jaldenia.lib.engine;

import android.os.Handler;

/**
 * Reposts itself on the handler every 500 ms until the duration has elapsed,
 * reporting the remaining time once the first interval has passed, then calls
 * {@link #onFinished()}.
 */
abstract class CountdownTimer implements Runnable {
    private final Handler handler;
    private final long intervalMs;
    private final long durationMs;

    private boolean firstRun = true;
    private long startTime;

    public CountdownTimer(Handler handler, long durationMs) {
        this.handler    = handler;
        this.intervalMs = 500L;
        this.durationMs = durationMs;
    }

    @Override public void run() {
        // Timing starts at the first run, not at construction, so any delay before the first post
        // is not counted.
        if (firstRun) {
            startTime = System.currentTimeMillis();
            firstRun  = false;
        }
        long elapsed = System.currentTimeMillis() - startTime;

        if (elapsed < durationMs) {
            // No tick is reported within the first 500 ms. For example, with 1200 ms, runs near 0,
            // 500, 1000 and 1200 ms report roughly 200 ms left, then finish.
            if (elapsed > intervalMs) {
                onTick(durationMs - elapsed);
            }
            // The delay is capped by the remaining time, so with 200 ms left the next run comes
            // after 200 ms instead of 500.
            handler.postDelayed(this, Math.min(intervalMs, durationMs - elapsed));
        } else {
            onFinished();
        }
    }

    public abstract void onFinished();

    public abstract void onTick(long millisUntilFinished);
}
