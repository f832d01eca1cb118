// Stand-in for com.google.firebase.perf.v1.ApplicationProcessState (firebase-perf, not served; no performance data is collected or sent).
package com.google.firebase.perf.v1;

public enum ApplicationProcessState {
    APPLICATION_PROCESS_STATE_UNKNOWN, FOREGROUND, BACKGROUND, FOREGROUND_BACKGROUND
}
