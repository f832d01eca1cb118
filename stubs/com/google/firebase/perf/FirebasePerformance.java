// Stand-in for com.google.firebase.perf.FirebasePerformance (firebase-perf, not served; no performance data is collected or sent): makes traces.
package com.google.firebase.perf;

import com.google.firebase.perf.metrics.Trace;

public class FirebasePerformance {
    private static final FirebasePerformance INSTANCE = new FirebasePerformance();

    public static FirebasePerformance getInstance() {
        return INSTANCE;
    }

    public Trace newTrace(String traceName) {
        return new Trace(traceName);
    }
}
