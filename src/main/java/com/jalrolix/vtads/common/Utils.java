package com.jalrolix.vtads.common;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date and text checks AdsManager runs before showing a popup. The stored date (SharedPref.getDate)
 * is the day the per-day frequency counters belong to.
 */
public class Utils {

    private static final String DATE_FORMAT = "dd/MM/yyyy";

    public static boolean isNullOrEmpty(String text) {
        return text == null || text.isEmpty();
    }

    /**
     * Today as DATE_FORMAT text, the form SharedPref.setDate stores.
     */
    public static String getCurrentDate() {
        return new SimpleDateFormat(DATE_FORMAT, Locale.getDefault()).format(new Date());
    }

    /**
     * True when the stored day is not today, including when no day was stored yet.
     */
    public static boolean isNewDate(Context context) {
        return !getCurrentDate().equals(SharedPref.getDate(context));
    }

    /**
     * Both bounds are epoch milliseconds and inclusive.
     */
    public static boolean isCurrentTimeInRange(long startTime, long endTime) {
        long now = System.currentTimeMillis();
        return now >= startTime && now <= endTime;
    }
}
