package com.gemvietnam.base.log;

import android.util.Log;

/**
 * Logging of the maker's code, through the platform log.
 */
public final class Logger {

    private static final String TAG = "Logger";

    private Logger() {
    }

    public static void i(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    /**
     * Logs a caught throwable as a warning, with its stack trace.
     */
    public static void w(Throwable throwable) {
        Log.w(TAG, throwable);
    }
}
