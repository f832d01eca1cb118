// Stand-in for com.google.firebase.perf.v1.PerfMetric (firebase-perf, not served; no performance data is collected or sent); the app calls its shrunk names: n() a new builder, whose
// h, i and j set the gauge, network request and trace metric.
package com.google.firebase.perf.v1;

public class PerfMetric {
    final Object metric;

    PerfMetric(Object metric) {
        this.metric = metric;
    }

    public static Builder n() {
        return new Builder();
    }

    public static class Builder {
        private Object metric;

        public Builder h(GaugeMetric metric) {
            this.metric = metric;
            return this;
        }

        public Builder i(NetworkRequestMetric metric) {
            this.metric = metric;
            return this;
        }

        public Builder j(TraceMetric metric) {
            this.metric = metric;
            return this;
        }

        public PerfMetric build() {
            return new PerfMetric(metric);
        }
    }
}
