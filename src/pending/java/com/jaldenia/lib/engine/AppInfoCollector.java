package com.jaldenia.lib.engine;

import android.content.Context;

/**
 * The application-info collector the bridge service hands to the session when the engine's licence
 * period starts (event 20010, SessionHolder.setInfoCollector). It keeps the application context it
 * collects from; no caller reads anything else from it.
 */
final class AppInfoCollector {
    private final Context context;

    public AppInfoCollector(Context context) {
        this.context = context != null ? context.getApplicationContext() : null;
    }
}
