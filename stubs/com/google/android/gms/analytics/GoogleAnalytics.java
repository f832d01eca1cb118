// Stand-in for com.google.android.gms.analytics.GoogleAnalytics (play-services-analytics-impl, not served; no hit is sent): makes trackers.
package com.google.android.gms.analytics;

import android.content.Context;

public class GoogleAnalytics {
    private static GoogleAnalytics instance;

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    public Tracker newTracker(int configResId) {
        return new Tracker();
    }
}
