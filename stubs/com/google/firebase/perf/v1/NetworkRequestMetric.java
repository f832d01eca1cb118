// Stand-in for com.google.firebase.perf.v1.NetworkRequestMetric (firebase-perf, not served; no performance data is collected or sent): a metric record.
package com.google.firebase.perf.v1;

public class NetworkRequestMetric {
}
