// Stand-in for com.google.firebase.perf.transport.TransportManager (firebase-perf, not served; no performance data is collected or sent): logger the logger,
// log(trace, state) and syncLog(builder, state) hand a metric over for sending, which here drops it.
package com.google.firebase.perf.transport;

import com.google.firebase.perf.logging.AndroidLogger;
import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.PerfMetric;
import com.google.firebase.perf.v1.TraceMetric;

public class TransportManager {
    public static final AndroidLogger logger = new AndroidLogger();

    public void log(TraceMetric metric, ApplicationProcessState state) {
        syncLog(PerfMetric.newBuilder().setTraceMetric(metric), state);
    }

    public void syncLog(PerfMetric.Builder builder, ApplicationProcessState state) {
        builder.build();
        logger.debug("Performance metric not sent (no transport): " + state);
    }
}
