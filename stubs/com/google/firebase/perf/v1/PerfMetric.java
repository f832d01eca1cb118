// Stand-in for com.google.firebase.perf.v1.PerfMetric (firebase-perf, not served; no performance data is collected or sent): newBuilder() a new builder, whose
// setGaugeMetric, setNetworkRequestMetric and setTraceMetric set the metric.
package com.google.firebase.perf.v1;

public class PerfMetric {
    final Object metric;

    PerfMetric(Object metric) {
        this.metric = metric;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private Object metric;

        public Builder setGaugeMetric(GaugeMetric metric) {
            this.metric = metric;
            return this;
        }

        public Builder setNetworkRequestMetric(NetworkRequestMetric metric) {
            this.metric = metric;
            return this;
        }

        public Builder setTraceMetric(TraceMetric metric) {
            this.metric = metric;
            return this;
        }

        public PerfMetric build() {
            return new PerfMetric(metric);
        }
    }
}
