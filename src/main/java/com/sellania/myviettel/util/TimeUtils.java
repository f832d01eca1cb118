package com.sellania.myviettel.util;

import android.text.format.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Date conversions between the patterns the server sends and the ones the screens show.
 */
public final class TimeUtils {

    /**
     * The pattern of the dates the date pickers write into the screens.
     */
    private static final String PICKER_PATTERN = "dd/MM/yyyy";

    private TimeUtils() {
    }

    /**
     * The date rewritten from one pattern to another, as "25-12-2024" to "25/12/2024". Text that
     * does not match the source pattern comes back unchanged.
     */
    public static String convertDate(String value, String fromPattern, String toPattern) {
        if (value == null) {
            return "";
        }
        try {
            Date date = new SimpleDateFormat(fromPattern, Locale.US).parse(value);
            return new SimpleDateFormat(toPattern, Locale.US).format(date);
        } catch (ParseException | IllegalArgumentException e) {
            return value;
        }
    }

    /**
     * As convertDate, but "" for text that cannot be read.
     */
    public static String convertDateToDate(String value, String fromPattern, String toPattern) {
        if (value == null) {
            return "";
        }
        try {
            Date date = new SimpleDateFormat(fromPattern, Locale.US).parse(value);
            return new SimpleDateFormat(toPattern, Locale.US).format(date);
        } catch (ParseException | IllegalArgumentException e) {
            return "";
        }
    }

    public static String convertDateToString(Date date, String pattern) {
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat(pattern, Locale.US).format(date);
    }

    /**
     * A date picked on screen (dd/MM/yyyy) in the given pattern. Text that cannot be read comes back
     * unchanged.
     */
    public static String convertStringToString(String value, String pattern) {
        return convertDate(value, PICKER_PATTERN, pattern);
    }

    /**
     * The date as a calendar in the device's time zone, or null when it cannot be read.
     */
    /**
     * A picker date as a bound of the complaint search: the start of that day for the from-date,
     * its end for the to-date, as "25/12/2024 00:00:00". Text that cannot be read gives "".
     */
    public static String convertDateStringFindProblem(String value, boolean isFromDate) {
        String day = convertDateToDate(value, PICKER_PATTERN, PICKER_PATTERN);
        if (day.isEmpty()) {
            return "";
        }
        return day + (isFromDate ? " 00:00:00" : " 23:59:59");
    }

    public static Calendar convertStringToCalendar(String value, String pattern) {
        return toCalendar(value, pattern, null);
    }

    /**
     * As convertStringToCalendar for a time written in UTC, as the server's "…'Z'" times are.
     */
    public static Calendar convertStringToCalendarWithTimeZone(String value, String pattern) {
        return toCalendar(value, pattern, TimeZone.getTimeZone("UTC"));
    }

    private static Calendar toCalendar(String value, String pattern, TimeZone zone) {
        if (value == null) {
            return null;
        }
        try {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
            if (zone != null) {
                format.setTimeZone(zone);
            }
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(format.parse(value));
            return calendar;
        } catch (ParseException | IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * A day of the month with two digits, as "05" for "5".
     */
    public static String formatDateAddPrefix(String day) {
        if (day == null) {
            return "";
        }
        String value = day.trim();
        return value.length() == 1 ? "0" + value : value;
    }

    /**
     * A countdown in minutes and seconds through the pattern, as "%2d:%02d" gives " 4:05" for
     * 245000 ms.
     */
    public static String formatStringTime(String pattern, long millis) {
        long seconds = millis / 1000;
        return String.format(Locale.US, pattern, seconds / 60, seconds % 60);
    }

    /**
     * The number of days of the month (1 to 12) in the year.
     */
    public static int getMonthDays(int month, int year) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * How long ago the time was, seen from now, in the words of the device's language.
     */
    public static String getSpace(Calendar time, Calendar now) {
        if (time == null || now == null) {
            return "";
        }
        return DateUtils.getRelativeTimeSpanString(time.getTimeInMillis(), now.getTimeInMillis(),
                DateUtils.MINUTE_IN_MILLIS).toString();
    }
}
