// Stand-in for com.google.firebase.perf.session.PerfSession (firebase-perf, not served; no performance data is collected or sent): a session id.
package com.google.firebase.perf.session;

import java.util.UUID;

public class PerfSession {
    private final String sessionId = UUID.randomUUID().toString().replace("-", "");

    public String sessionId() {
        return sessionId;
    }
}
