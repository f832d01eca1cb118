// Stand-in for com.google.firebase.perf.session.SessionManager (firebase-perf, not served; no performance data is collected or sent); the app calls its shrunk step a, which takes a new
// session as the current one (gauges it would start are not collected here).
package com.google.firebase.perf.session;

import android.content.Context;

public class SessionManager {
    private PerfSession perfSession = new PerfSession();

    public static void a(SessionManager manager, Context context, PerfSession session) {
        manager.perfSession = session;
    }

    public PerfSession perfSession() {
        return perfSession;
    }
}
