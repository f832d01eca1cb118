/*
 * Static helpers that convert between date strings, Date objects and epoch milliseconds with
 * SimpleDateFormat patterns kept in the string constants below, plus two comparators that sort
 * payment history newest first. Each method builds its own formatter, and each comparator owns
 * one, so no formatter is shared between methods. Parse failures are mostly absorbed, but the
 * fallback differs by method: the current time, null, an empty string, "---" or the input
 * unchanged, so a caller must check which one it gets. Formatting uses the device's default time
 * zone, except in convertLongUTCToString.
 */
package com.sellania.myviettelV2.util;

import com.sellania.myviettelV2.model.vtpay.VtPayPaymentHistoryResult;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import guard.StringTable;

public class DateTimeUtils {
    public static final String TAG = "DateTimeUtils";
    public static final String DEFAULT_DATETIME_FORMAT = "dd/MM/yyyy HH:mm:ss";
    public static final String DEFAULT_DATETIME_FORMAT2 = "dd-MM-yyyy HH:mm:ss";
    public static final String DEFAULT_DATETIME_FORMAT3 = "yyyy-MM-dd HH:mm:ss";
    public static final String DEFAULT_DATETIME_FORMAT4 = "HH:mm:ss dd/MM/yyyy";
    public static final String DEFAULT_DATETIME_FORMAT6 = "dd/MM";
    public static final String DEFAULT_DATETIME_FORMAT7 = "HH:mm:ss";
    public static final String SIMPLE_DATE_FORMAT = "dd/MM/yyyy";
    public static final String SIMPLE_DATE_FORMAT1 = "yyyy-MM-dd";
    public static final String SIMPLE_DATE_FORMAT2 = "yyyy/MM/dd";
    public static final String SIMPLE_DATE_FORMAT3 = "dd-MM-yyyy";
    public static final String SIMPLE_DATE_FORMAT4 = "MM/yyyy";
    public static final String SIMPLE_DATE_FORMAT5 = "HH:mm:ss dd/MM/yyyy";
    public static final String SIMPLE_DATE_FORMAT6 = "MM/yyyy";
    public static final String TIME_FORMAT_MISSING_CALL = "HH:mm";
    public static final String TIME_FORMAT_NEWS = "HH:mm dd/MM/yyyy";
    public static final String TIME_FORMAT_MCA_NEWS_V2 = "HH:mm dd/MM";

    public static final String DEFAULT_DATETIME_TRACKING_LOG_ERROR = null;
    public final static String DEFAULT_DATETIME_FORMAT5 = null;
    public final static String DEFAULT_DATETIME_FORMAT8 = null;
    public final static String SIMPLE_DATE_FORMAT_UPDATE_UI = "HH:mm:ss dd/MM/yyyy";
    public final static String SIMPLE_DATE_FORMAT_HOUR1 = "mm:ss";
    public final static String SIMPLE_DATE_FORMAT_HOUR = null;
    public static final String KQI_DATETIME_FORMAT = null;


    public static final String TIME_DEFAULT_DATE = null;

    public static final String TIME_ACCOUNT_INFO = null;

    public final static String BIRTHDAY_DATE_NULL = "0000-00-00";


    public static final String TIME_FORMAT_MCA_NEWS = null;

    static {
        // Assigns the string constants that are declared null above
        StringTable.restore(DateTimeUtils.class, 41662, 41669);
    }


    /**
     * Turns a yyyy-MM-dd string into dd/MM/yyyy and returns the input unchanged when it can't be
     * parsed.
     */
    public static String convertDateFormat(String dateString) {
        try {
            SimpleDateFormat inputDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            SimpleDateFormat outputDateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
            return outputDateFormat.format(inputDateFormat.parse(dateString));
        } catch (Exception e) {
            e.printStackTrace();
            return dateString;
        }

    }

    /**
     * Parses a full dd/MM/yyyy HH:mm:ss value and keeps only the dd/MM/yyyy part. Because
     * convertStringToDate falls back to the current time, an unparsable input yields today's date
     * rather than an error.
     */
    public static String formatDate(String dateString) {
        return (DateTimeUtils.convertDateToString(DateTimeUtils.convertStringToDate(dateString, DEFAULT_DATETIME_FORMAT), DateTimeUtils.SIMPLE_DATE_FORMAT));
    }

    /**
     * The one-argument parser returns null when neither dd/MM/yyyy nor dd-MM-yyyy matches.
     * convertDateToString then catches the failure from formatting null and returns an empty
     * string.
     */
    public static String formatDate(String dateString, String format) {
        return (DateTimeUtils.convertDateToString(DateTimeUtils.convertStringToDate(dateString), format));
    }

    /**
     * Reparses dateString with oldFormat and writes it with newFormat. A parse failure falls back
     * to the current time, so the result is now in newFormat.
     */
    public static String formatDate(String dateString, String oldFormat, String newFormat) {
        return (DateTimeUtils.convertDateToString(DateTimeUtils.convertStringToDate(dateString, oldFormat), newFormat));
    }

    public static Date getCurrentDate(String format) {
        Date currentDate = new Date();
        convertLongToDate(System.currentTimeMillis(), format);

        return currentDate;
    }

    /**
     * Formats the instant and parses it back with the same pattern, which drops every field the
     * pattern lacks. With dd/MM/yyyy, for example, the result is midnight of that day in the
     * default zone.
     */
    public static Date convertLongToDate(long times, String format) {
        Date date = new Date();
        String currentDate = "";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        currentDate = simpleDateFormat.format(new Date(times));
        date = convertStringToDate(currentDate, format);
        return date;
    }

    /**
     * Returns an empty string when the pattern is invalid.
     */
    public static String convertLongToString(long times, String format) {
        try {
            Date date = new Date(times);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
            return simpleDateFormat.format(date);
        } catch (Exception ex) {
            MyLogger.log(ex);
            return "";
        }
    }

    /**
     * Renders the instant in UTC instead of the device zone, so a device ahead of UTC shows an
     * earlier wall-clock hour.
     */
    public static String convertLongUTCToString(long times, String format) {
        try {
            Date date = new Date(times);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            return simpleDateFormat.format(date);
        } catch (Exception ex) {
            MyLogger.log(ex);
            return "";
        }
    }

    /**
     * Produces a 14-digit yyyyMMddHHmmss stamp in the default zone.
     */
    public static String convertStringTrackingLog(long times) {
        try {
            Date date = new Date(times);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
            return simpleDateFormat.format(date);
        } catch (Exception ex) {
            return "";
        }
    }

    /**
     * Expects HH:mm:ss dd-MM-yyyy. The value starts as the current time, so a parse failure
     * returns "now" rather than 0.
     */
    public static long convertTimeToMillisecond(String time) {
        long millis = new Date().getTime();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss dd-MM-yyyy");
        try {
            millis = simpleDateFormat.parse(time).getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return millis;
    }

    /**
     * Returns an empty string when the pattern is bad or the date is null.
     */
    public static String convertDateToString(Date date, String format) {
        String currentDate = "";
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
            currentDate = simpleDateFormat.format(date);
        } catch (Exception ex) {
            MyLogger.log(ex);
        }

        return currentDate;
    }

    /**
     * Starts from the current time and keeps it when parsing fails, so this overload never returns
     * null.
     */
    public static Date convertStringToDate(String date, String format) {
        Date currentDate = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        try {
            currentDate = simpleDateFormat.parse(date);
        } catch (Exception ex) {
            MyLogger.log(ex);
        }

        return currentDate;
    }

    /**
     * Parses a date written as dd/MM/yyyy or dd-MM-yyyy; null when neither matches.
     */
    public static Date convertStringToDate(String date) {
        // Whichever attempt succeeds sets currentDate. A dd-MM-yyyy failure leaves any dd/MM/yyyy
        // result from the first attempt in place.
        Date currentDate;
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(SIMPLE_DATE_FORMAT);
            currentDate = simpleDateFormat.parse(date);
        } catch (Exception ex) {
            MyLogger.log(ex);
            currentDate = null;
        }
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(SIMPLE_DATE_FORMAT3);
            currentDate = simpleDateFormat.parse(date);
        } catch (Exception ex) {
            MyLogger.log(ex);
        }

        return currentDate;
    }

    /**
     * The input is parsed with Locale.ENGLISH, so any month or day names in it must be English.
     * The output uses the default locale, and the input is returned unchanged on failure.
     */
    public static String convertStringToDateTime(String time, String simpleDateFormat, String dateFormat) {
        try {
            Calendar cal = Calendar.getInstance();
            SimpleDateFormat sdf = new SimpleDateFormat(simpleDateFormat, Locale.ENGLISH);
            SimpleDateFormat sdfs = new SimpleDateFormat(dateFormat);
            Date date = sdf.parse(time);
            cal.setTime(date);
            time = sdfs.format(cal.getTime());
            return time;
        } catch (Exception ex) {
            MyLogger.log(ex);
        }

        return time;
    }

    /**
     * Gives the parsed epoch milliseconds narrowed to int, or 0 when parsing fails.
     */
    public static int convertStringToInt(String date, String format) {
        long currentDate;
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
            currentDate = simpleDateFormat.parse(date).getTime();
        } catch (Exception ex) {
            MyLogger.log(ex);
            currentDate = 0;
        }

        return (int) currentDate;
    }

    public static String getCurrentDateString(String format) {
        Date currentDate = new Date();
        String date = convertDateToString(currentDate, format);
        return date;
    }

    /**
     * Null, empty or unparsable input comes back unchanged, so the result may still be in
     * oldFormat.
     */
    public static String convertDateStringToDateString(String date, String oldFormat, String newFormat) {
        String dateResult = date;
        if (date != null && !date.isEmpty()) {
            try {
                Date currentDate = null;
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(oldFormat);
                currentDate = simpleDateFormat.parse(date);
                SimpleDateFormat simpleDateFormatNewDate = new SimpleDateFormat(newFormat);
                dateResult = simpleDateFormatNewDate.format(currentDate);
            } catch (Exception ex) {
                // keep the input unchanged when it can't be converted
            }

        }
        return dateResult;
    }

    /**
     * Tries oldFormat, and only if that throws, oldFormat1. When both fail, currentDate keeps its
     * initial value, so the current time is formatted in newFormat.
     */
    public static String convertDateStringToDateStringV2(String date, String oldFormat, String oldFormat1,
                                                         String newFormat) {
        Date currentDate = new Date();
        boolean exception = false;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(oldFormat);
        try {
            currentDate = simpleDateFormat.parse(date);
        } catch (Exception ex) {
            exception = true;
            MyLogger.log(ex);
        }
        if (exception) {
            SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat(oldFormat1);
            try {
                currentDate = simpleDateFormat1.parse(date);
            } catch (Exception ex) {
                MyLogger.log(ex);
            }
        }
        SimpleDateFormat simpleDateFormatNewDate = new SimpleDateFormat(newFormat);
        String dateResult = simpleDateFormatNewDate.format(currentDate);

        return dateResult;
    }

    /**
     * Null or empty input gives an empty string, and an unparsable one is returned as is.
     */
    public static String formatDay(String date) {
        if (date != null && !date.isEmpty()) {
            SimpleDateFormat inputDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            SimpleDateFormat outputDateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
            try {
                return outputDateFormat.format(inputDateFormat.parse(date));
            } catch (ParseException e) {
                e.printStackTrace();
                return date;
            }
        }
        return "";
    }

    /**
     * Rewrites dd/MM/yyyy HH:mm:ss as "HH:mm | dd/MM/yyyy", dropping seconds, and returns the
     * input on failure.
     */
    public static String formatOrderTime(String date) {

        try {

            SimpleDateFormat inputDateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault());
            SimpleDateFormat outputDateFormat = new SimpleDateFormat("HH:mm | dd/MM/yyyy", Locale.getDefault());
            return outputDateFormat.format(inputDateFormat.parse(date));
        } catch (Exception e) {
            e.printStackTrace();
            return date;
        }

    }

    /**
     * Reads a US-style 12-hour value (MM/dd/yyyy hh:mm:ss with an AM/PM marker) and shows it as
     * 24-hour HH:mm dd/MM/yyyy. For example, 02:15:00 PM becomes 14:15. Locale.US makes the marker
     * parse regardless of device language. Failure returns "---", and null input throws at
     * contains before the try.
     */
    public static String formatTimeDateTo24h(String input) {

        SimpleDateFormat parseFormat;
        if (input.contains("AM")) {
            parseFormat = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US);
        } else {
            parseFormat = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US);
        }
        SimpleDateFormat displayFormat = new SimpleDateFormat("HH:mm dd/MM/yyyy", Locale.US);
        Date date = new Date();
        try {
            return displayFormat.format(parseFormat.parse(input));
        } catch (Exception e) {
            e.printStackTrace();
            return "---";
        }

    }

    /**
     * Compares by calendar day only: both dates become yyyyMMdd strings, whose string order
     * matches date order for four-digit years. The sign is negative, zero or positive as start is
     * before, on or after end's day. The result is 0 when either date is null.
     */
    public static int compareToDay(Date start, Date end) {
        int i = 0;
        if (start != null && end != null) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
            String sStartYMD = sdf.format(start);
            String sEndYMD = sdf.format(end);
            i = sStartYMD.compareTo(sEndYMD);
        }

        return i;
    }


    /**
     * Sets the given dd/MM/yyyy day to 23:59:00 and returns it as yyyy-MM-dd HH:mm:ss.
     * Milliseconds are not reset but the output pattern doesn't show them. An unparsable input
     * gives today at 23:59:00.
     */
    public static String calcExpiredDate(String dateString) {
        Date date = convertStringToDate(dateString, SIMPLE_DATE_FORMAT);
        Calendar c = Calendar.getInstance();

        c.setTimeInMillis(date.getTime());
        c.set(Calendar.HOUR_OF_DAY, 23);
        c.set(Calendar.MINUTE, 59);
        c.set(Calendar.SECOND, 0);

        date = new Date(c.getTimeInMillis());
        String expiredDate = convertDateToString(date, DEFAULT_DATETIME_FORMAT3);
        return expiredDate;
    }

    /**
     * Reads characters 0-3 as year, 4-5 as month and 6-7 as day, so a string starting yyyyMMdd
     * becomes dd/MM/yyyy. A string shorter than 8 characters is returned unchanged.
     */
    public static String getDate(String date) {
        try {
            return date.substring(6, 8) + "/" + date.substring(4, 6) + "/" + date.substring(0, 4);
        } catch (Exception e) {
            MyLogger.log(e);
        }
        return date;
    }

    /**
     * Takes characters 8-9 as the hour and appends everything after index 10 after a colon. A
     * 12-character yyyyMMddHHmm string gives HH:mm, while a 14-character one gives HH:mmss.
     */
    public static String getTime(String date) {
        try {
            return date.substring(8, 10) + ":" + date.substring(10, date.length());
        } catch (Exception e) {
            MyLogger.log(e);
        }
        return date;
    }

    /**
     * Returns an empty string when the pattern is invalid.
     */
    public static String getCurrentDateTime(String format) {
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.getDefault());
            return dateFormat.format(new Date());

        } catch (Exception ex) {
            ex.printStackTrace();
            return "";
        }
    }

    /**
     * One formatter parses with dd/MM/yyyy HH:mm:ss, then applyPattern switches it to the output
     * pattern. Input that doesn't match leaves date null, and the format call then throws to the
     * caller. The same holds for the two methods below.
     */
    public static String getDateMissingCall(String dateTime) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DEFAULT_DATETIME_FORMAT);
        Date date = null;
        try {
            date = simpleDateFormat.parse(dateTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        simpleDateFormat.applyPattern(SIMPLE_DATE_FORMAT);
        return simpleDateFormat.format(date);
    }

    public static String getTimeMissingCall(String dateTime) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DEFAULT_DATETIME_FORMAT);
        Date date = null;
        try {
            date = simpleDateFormat.parse(dateTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        simpleDateFormat.applyPattern(TIME_FORMAT_MISSING_CALL);
        return simpleDateFormat.format(date);
    }

    public static String getDateTimeMcaNews(String dateTime) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DEFAULT_DATETIME_FORMAT);
        Date date = null;
        try {
            date = simpleDateFormat.parse(dateTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        simpleDateFormat.applyPattern(TIME_FORMAT_NEWS);
        return simpleDateFormat.format(date);
    }

    /**
     * Strict parsing rejects impossible fields such as day 32 instead of rolling them over. The
     * check compares year, month and day in the default zone, and unparsable input counts as not
     * today.
     */
    public static boolean isToday(String date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(SIMPLE_DATE_FORMAT);
        boolean today = false;
        simpleDateFormat.setLenient(false);
        try {
            Date parsedDate = simpleDateFormat.parse(date);
            Calendar current = Calendar.getInstance();
            Calendar cal = Calendar.getInstance();
            cal.setTime(parsedDate);
            if (current.get(Calendar.YEAR) == cal.get(Calendar.YEAR) && current.get(Calendar.MONTH) == cal.get(Calendar.MONTH)
                    && current.get(Calendar.DATE) == cal.get(Calendar.DATE)) {
                today = true;
            }
            return today;
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Trims the input and parses strictly, so only a real calendar date in the given pattern is
     * valid.
     */
    public static boolean isValidDate(String dob, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        sdf.setLenient(false);
        try {
            sdf.parse(dob.trim());
        } catch (ParseException pe) {
            return false;
        }
        return true;
    }

    /**
     * Returns start minus end in milliseconds, positive when startTime is later. Each value starts
     * as the current time, so if startTime parses but endTime fails, the result is measured
     * against now.
     */
    public static long getDistanceTime(String startTime, String endTime) {
        long startMillis = new Date().getTime();
        long endMillis = new Date().getTime();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss dd-MM-yyyy");

        try {
            startMillis = simpleDateFormat.parse(startTime).getTime();
            endMillis = simpleDateFormat.parse(endTime).getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return startMillis - endMillis;
    }

    /**
     * Each element must be a History, since the comparator casts to it.
     */
    public static void sortDateDecending(ArrayList<VtPayPaymentHistoryResult.Item> lstHistory) {
        Collections.sort(lstHistory, new StringDateComparator());
    }

    public static void sortDateDecendingHistory(List<VtPayPaymentHistoryResult.History> lstHistory) {
        Collections.sort(lstHistory, new StringDateComparator2());
    }

    /**
     * Sorts by HH:mm:ss dd/MM/yyyy time, newest first, because the right-hand date is compared to
     * the left. If either time fails to parse, the pair falls back to plain ascending string
     * order.
     */
    static class StringDateComparator2 implements Comparator<VtPayPaymentHistoryResult.History> {

        SimpleDateFormat sdf = new SimpleDateFormat(SIMPLE_DATE_FORMAT_UPDATE_UI);

        @Override
        public int compare(VtPayPaymentHistoryResult.History lhs, VtPayPaymentHistoryResult.History rhs) {
            try {
                Date lDate = sdf.parse(lhs.getTime());
                return sdf.parse(rhs.getTime()).compareTo(lDate);
            } catch (ParseException e) {
                e.printStackTrace();
                return lhs.getTime().compareTo(rhs.getTime());
            }
        }
    }

    /**
     * Same newest-first rule as StringDateComparator2, applied to Item values cast to History. Any
     * other Item subtype throws ClassCastException.
     */
    static class StringDateComparator implements Comparator<VtPayPaymentHistoryResult.Item> {

        SimpleDateFormat sdf = new SimpleDateFormat(SIMPLE_DATE_FORMAT_UPDATE_UI);

        @Override
        public int compare(VtPayPaymentHistoryResult.Item lhs, VtPayPaymentHistoryResult.Item rhs) {
            VtPayPaymentHistoryResult.History vtPayPaymentHistoryResultLeft = (VtPayPaymentHistoryResult.History) lhs;
            VtPayPaymentHistoryResult.History vtPayPaymentHistoryResultRight = (VtPayPaymentHistoryResult.History) rhs;
            try {
                Date lDate = sdf.parse(vtPayPaymentHistoryResultLeft.getTime());
                return sdf.parse(vtPayPaymentHistoryResultRight.getTime()).compareTo(lDate);
            } catch (ParseException e) {
                e.printStackTrace();
                return vtPayPaymentHistoryResultLeft.getTime().compareTo(vtPayPaymentHistoryResultRight.getTime());
            }
        }
    }

    /**
     * Returns the two-digit month. If parsing fails it comes from the current date.
     */
    public static String getMonthFromStringDate(String time, String oldFormat) {
        Date date = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(oldFormat);
        try {
            date = simpleDateFormat.parse(time);
        } catch (Exception e) {
            MyLogger.log(e);
        }
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("MM");
        return simpleDateFormat1.format(date);
    }

    /**
     * Returns the four-digit year. If parsing fails it comes from the current date.
     */
    public static String getYearFromStringDate(String time, String oldFormat) {
        Date date = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(oldFormat);
        try {
            date = simpleDateFormat.parse(time);
        } catch (Exception e) {
            MyLogger.log(e);
        }
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy");
        return simpleDateFormat1.format(date);
    }

    /**
     * The MM text parses to 1 through 12.
     */
    public static int getCurrentMonth() {
        int month = 0;
        try {
            Date date = new Date();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM");
            month = Integer.parseInt(simpleDateFormat.format(date));
        } catch (Exception e) {
            return month;
        }
        return month;
    }

    public static int getCurrentYear() {
        int year = 0;
        try {
            Date date = new Date();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
            year = Integer.parseInt(simpleDateFormat.format(date));
        } catch (Exception e) {
            return year;
        }
        return year;
    }

    /**
     * Counts whole years as a birthday-style age. The year difference is reduced by one when upper
     * hasn't yet reached lower's month and day. For example, lower in month 6 on day 10 and upper
     * 30 years later in month 6 on day 9 gives 29.
     */
    public static int yearsBetween(Date lower, Date upper) {
        Calendar a = Calendar.getInstance();
        a.setTime(lower);
        Calendar b = Calendar.getInstance();
        b.setTime(upper);
        int diff = b.get(Calendar.YEAR) - a.get(Calendar.YEAR);
        if (a.get(Calendar.MONTH) > b.get(Calendar.MONTH) ||
                (a.get(Calendar.MONTH) == b.get(Calendar.MONTH) && a.get(Calendar.DATE) > b.get(Calendar.DATE))) {
            diff--;
        }
        return diff;
    }

    /**
     * Returns the integer before the first "/". Input starting "05/" gives 5, and a non-numeric
     * first piece gives 0.
     */
    public static int getDay(String time) {
        int day = 0;
        try {
            String[] datetimes = time.split("/");
            if (datetimes.length > 0) {
                day = Integer.parseInt(datetimes[0]);
            }
        } catch (Exception e) {
            MyLogger.log(e);
        }
        return day;
    }


    /**
     * Converts the elapsed milliseconds to whole days, truncated, so 36 hours counts as 1. An
     * unparsable time falls back to now, giving 0 days.
     */
    public static boolean checkTimeMoreThanEnableDayPopup(String time, int timePopup) {
        Date date = convertStringToDate(time, SIMPLE_DATE_FORMAT);
        Date currentDate = Calendar.getInstance().getTime();
        long diff = currentDate.getTime() - date.getTime();
        return TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS) >= timePopup;
    }

    /**
     * Turns dd/MM/yyyy into MM/yyyy, or an empty string on failure.
     */
    public static String getMonthYear(String time) {
        String monthYear = "";
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(SIMPLE_DATE_FORMAT);
            Date date = sdf.parse(time);
            SimpleDateFormat sdf1 = new SimpleDateFormat(SIMPLE_DATE_FORMAT4);
            monthYear = sdf1.format(date);
        } catch (Exception e) {

        }
        return monthYear;
    }

    /**
     * Tries dd-MM-yyyy, dd/MM/yyyy, yyyy-MM-dd and yyyy/MM/dd in that order, strictly, and the
     * first match wins. Strict parsing is what lets a yyyy-MM-dd string skip the dd-MM-yyyy
     * pattern, which refuses a four-digit day. Null, empty or unmatched input comes back
     * unchanged.
     */
    public static String convertDateStringToDateString(String date, String newFormat) {
        SimpleDateFormat simpleDateFormat2;
        if (date != null && !date.isEmpty()) {
            String[] listFormatsToTest = new String[]{SIMPLE_DATE_FORMAT3, SIMPLE_DATE_FORMAT, SIMPLE_DATE_FORMAT1, SIMPLE_DATE_FORMAT2};
            for (String oldFormat : listFormatsToTest) {
                try {
                    simpleDateFormat2 = new SimpleDateFormat(oldFormat);
                    simpleDateFormat2.setLenient(false);
                    Date currentDate = simpleDateFormat2.parse(date);
                    SimpleDateFormat simpleDateFormatNewDate = new SimpleDateFormat(newFormat);
                    return simpleDateFormatNewDate.format(currentDate);
                } catch (Exception ignored) {
                }
            }
        }
        return date;
    }
}
