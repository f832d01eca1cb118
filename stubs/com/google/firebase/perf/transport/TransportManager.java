// Stand-in for com.google.firebase.perf.transport.TransportManager (firebase-perf, not served; no performance data is collected or sent); the app uses its shrunk names: r the logger,
// c(trace, state) and d(builder, state) hand a metric over for sending, which here drops it.
package com.google.firebase.perf.transport;

import com.google.firebase.perf.logging.AndroidLogger;
import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.PerfMetric;
import com.google.firebase.perf.v1.TraceMetric;

public class TransportManager {
    public static final AndroidLogger r = new AndroidLogger();

    public void c(TraceMetric metric, ApplicationProcessState state) {
        d(PerfMetric.newBuilder().setTraceMetric(metric), state);
    }

    public void d(PerfMetric.Builder builder, ApplicationProcessState state) {
        builder.build();
        r.debug("Performance metric not sent (no transport): " + state);
    }
}
