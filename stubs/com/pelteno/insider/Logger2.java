// Stands in for the Insider marketing SDK (com.pelteno.insider): the SDK's log, written to logcat when debug mode is on
package com.pelteno.insider;

import android.util.Log;

import org.json.JSONObject;

final class Logger2 {
    private Logger2() {
    }

    static void log(LocationHelper location, int level) {
        if (AddressCallback.debugMode) {
            Log.println(level, "Insider", location.name());
        }
    }

    static void logWithDetail(LocationHelper location, int level, String detail) {
        if (AddressCallback.debugMode) {
            Log.println(level, "Insider", location.name() + ": " + detail);
        }
    }

    static void logJson(LocationHelper location, JSONObject json) {
        if (AddressCallback.debugMode) {
            Log.i("Insider", location.name() + ": " + json);
        }
    }
}
