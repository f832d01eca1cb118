// Stand-in for com.google.firebase.perf.util.Timer (firebase-perf, not served; no performance data is collected or sent): a point in time in microseconds.
package com.google.firebase.perf.util;

import android.os.SystemClock;

public class Timer {
    private final long elapsedMicros = SystemClock.elapsedRealtime() * 1000;

    public long getMicros() {
        return elapsedMicros;
    }
}
