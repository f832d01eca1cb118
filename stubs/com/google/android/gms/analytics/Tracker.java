// Stand-in for com.google.android.gms.analytics.Tracker (play-services-analytics-impl, not served; no hit is sent): keeps the screen name; sent hits are dropped.
package com.google.android.gms.analytics;

import java.util.Map;

public class Tracker {
    private String screenName;

    Tracker() {
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public void send(Map<String, String> params) {
    }
}
