// Stand-in for com.google.firebase.perf.logging.AndroidLogger (firebase-perf, not served; no performance data is collected or sent): writes to the Android log.
package com.google.firebase.perf.logging;

import android.util.Log;

public class AndroidLogger {

    public void debug(String message) {
        Log.d("FirebasePerformance", message);
    }
}
