package com.jaldenia.lib.engine;

import android.content.Context;

/**
 * The application-info collector the bridge service hands to the session when the engine's licence
 * period starts (event 20010: SessionHolder.setInfoCollector, then start) and stops when the bridge
 * stops. Its callers only run it: it keeps the application context it collects from and whether it
 * runs; nothing in the tree reads collected data from it.
 */
final class AppInfoCollector {
    private final Context context;
    private boolean running;

    public AppInfoCollector(Context context) {
        this.context = context != null ? context.getApplicationContext() : null;
        this.running = false;
    }

    public final synchronized void start() {
        this.running = this.context != null;
    }

    public final synchronized void stop() {
        this.running = false;
    }
}
