package com.milatro.widget.common;

import java.util.Locale;

/**
 * Formats the running time of a call for the call screen.
 */
public class DateTimeUtils {

    private static DateTimeUtils instance;

    public static synchronized DateTimeUtils getInstance() {
        if (instance == null) {
            instance = new DateTimeUtils();
        }
        return instance;
    }

    /**
     * The time from startTime to currentTime as mm:ss, or HH:mm:ss from one hour on.
     */
    public String getCallTime(long currentTime, long startTime) {
        long seconds = Math.max(0, (currentTime - startTime) / 1000);
        long hours = seconds / 3600;
        long minutes = (seconds % 3600) / 60;
        long secs = seconds % 60;
        if (hours > 0) {
            return String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, secs);
        }
        return String.format(Locale.getDefault(), "%02d:%02d", minutes, secs);
    }
}
