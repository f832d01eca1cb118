// Stand-in for com.google.firebase.perf.metrics.Trace (firebase-perf, not served; no performance data is collected or sent): a named timing; start and stop are kept, nothing is sent.
package com.google.firebase.perf.metrics;

import android.os.SystemClock;

public class Trace {
    private final String name;
    private long startMillis = -1;
    private long stopMillis = -1;

    public Trace(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void start() {
        startMillis = SystemClock.elapsedRealtime();
        stopMillis = -1;
    }

    public void stop() {
        if (startMillis >= 0) {
            stopMillis = SystemClock.elapsedRealtime();
        }
    }
}
