// Stand-in for com.google.firebase.perf.metrics.AppStartTrace (firebase-perf, not served; no performance data is collected or sent); the app reads its fields: v (shrunk) the process start
// time, transportManager.
package com.google.firebase.perf.metrics;

import com.google.firebase.perf.transport.TransportManager;
import com.google.firebase.perf.util.Timer;

public class AppStartTrace {
    public static final Timer v = new Timer();
    public final TransportManager transportManager = new TransportManager();
}
