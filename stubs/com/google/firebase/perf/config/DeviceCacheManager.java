// Stand-in for com.google.firebase.perf.config.DeviceCacheManager (firebase-perf, not served; no performance data is collected or sent); the app fills its field sharedPref, the shared
// preferences the settings are cached in.
package com.google.firebase.perf.config;

import android.content.SharedPreferences;

public class DeviceCacheManager {
    public volatile SharedPreferences sharedPref;
}
