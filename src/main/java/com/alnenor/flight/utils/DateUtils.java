package com.alnenor.flight.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date texts of the flight screens: parsing and formatting with a pattern, date arithmetic, and
 * the remaining-time and duration texts.
 */
public class DateUtils {

    /**
     * Milliseconds of the date the text gives in the pattern; 0 when the text is null or does not
     * parse.
     */
    public static Long getLongFromString(String date, String format) {
        if (date == null || format == null) return 0L;
        try {
            Date parsed = new SimpleDateFormat(format, Locale.getDefault()).parse(date);
            return parsed == null ? 0L : parsed.getTime();
        } catch (ParseException e) {
            return 0L;
        }
    }

    public static String getStringFromLong(long time, String format) {
        return new SimpleDateFormat(format, Locale.getDefault()).format(new Date(time));
    }

    public static String getTimeStr(long time, String format) {
        return getStringFromLong(time, format);
    }

    /**
     * The date moved by amount units of the Calendar field, e.g. add(date, Calendar.YEAR, -2).
     */
    public static Date add(Date date, int field, int amount) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(field, amount);
        return calendar.getTime();
    }

    /**
     * A duration as hours and minutes, e.g. 5400000 ms gives "1h 30m"; null gives "".
     */
    public static String getTimeFromMillis(Long millis) {
        if (millis == null) return "";
        long minutes = millis / 60000;
        return String.format(Locale.getDefault(), "%dh %02dm", minutes / 60, minutes % 60);
    }

    /**
     * Remaining time of a countdown as hours, minutes and seconds, e.g. 3725000 ms gives
     * "01:02:05"; a time already passed gives "00:00:00".
     */
    public static String getTimeHolding(long millis) {
        long seconds = Math.max(millis, 0) / 1000;
        return String.format(Locale.getDefault(), "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    /**
     * Remaining time as hours and minutes only, e.g. 3725000 ms gives "01:02".
     */
    public static String getTimeHoldingShort(long millis) {
        long minutes = Math.max(millis, 0) / 60000;
        return String.format(Locale.getDefault(), "%02d:%02d", minutes / 60, minutes % 60);
    }
}
