// Stands in for firebase-analytics (com.google.firebase.analytics.FirebaseAnalytics): events and properties are accepted, nothing is sent
package com.google.firebase.analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

/**
 * One instance per process. The app logs events through logEvent(name, bundle) and sets user properties
 * through a.zzO(origin, name, value, flag).
 */
public final class FirebaseAnalytics {
    private static final String TAG = "FirebaseAnalytics";
    private static FirebaseAnalytics instance;

    public final Client a = new Client();

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        Log.d(TAG, "event not sent: " + name);
    }

    public void setUserId(String id) {
    }

    public void setUserProperty(String name, String value) {
        a.zzO(null, name, value, false);
    }

    public void setCurrentScreen(Activity activity, String screenName, String screenClassOverride) {
    }

    /**
     * The measurement client the app reaches as the field a.
     */
    public static final class Client {
        public void zzO(String origin, String name, Object value, boolean flag) {
            Log.d(TAG, "user property not sent: " + name);
        }
    }
}
