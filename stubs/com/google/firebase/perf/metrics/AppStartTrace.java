// Stand-in for com.google.firebase.perf.metrics.AppStartTrace (firebase-perf, not served; no performance data is collected or sent); the app reads its shrunk fields: v the process start
// time, b the transport manager.
package com.google.firebase.perf.metrics;

import com.google.firebase.perf.transport.TransportManager;
import com.google.firebase.perf.util.Timer;

public class AppStartTrace {
    public static final Timer v = new Timer();
    public final TransportManager b = new TransportManager();
}
