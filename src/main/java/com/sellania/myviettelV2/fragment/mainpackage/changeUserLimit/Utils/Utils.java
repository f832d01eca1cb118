/*
 * Static helpers for money formatting with dots between thousands, for parsing two date-time
 * layouts and for getting year, month or day text from a Date. They also convert dp to pixels.
 * Each parser builds its own SimpleDateFormat per call and returns null when the text does not
 * match.
 */
package com.sellania.myviettelV2.fragment.mainpackage.changeUserLimit.Utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Utils {
    public static String converNumberToFormatMoney(double tmpNumber) {
        // "#,###" keeps no decimals and rounds half-even by default, then commas become dots. For
        // example, 1234567.0 gives "1,234,567" and then "1.234.567" in locales that group with
        // commas.
        DecimalFormat decimalFormat = new DecimalFormat("#,###");
        return decimalFormat.format(tmpNumber).replace(",", ".");
    }

    public static Date convertDateHourToDate(String time) {
        DateFormat dateFormat = new SimpleDateFormat("HH:mm:ss dd/MM/yyyy");
        DateFormat dateFormat1 = new SimpleDateFormat("dd/MM/yyyy");
        Date date = null;
        String s1 = null;
        try {
            // Parses the full time, prints only the date part and parses that back. This drops the
            // time, so the result is midnight of the same day in the default time zone.
            date = dateFormat.parse(time);
            s1 = dateFormat1.format(date);
            date = dateFormat1.parse(s1);
        } catch (ParseException e) {
            e.printStackTrace();
            date = null;
        }
        return date;
    }

    public static Date convertStringToDate(String string) {
        DateFormat dateFormat = new SimpleDateFormat("HH:mm:ss dd/MM/yyyy");
        Date date = null;
        try {
            date = dateFormat.parse(string);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Takes the same fields as convertStringToDate but with the date before the time.
     */
    public static Date convertStringToDateNew(String string) {
        DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        Date date = null;
        try {
            date = dateFormat.parse(string);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    public static String getYearFromDate(Date date) {
        String year = (String) android.text.format.DateFormat.format("yyyy", date);
        return year;
    }

    public static String getMonthFromDate(Date date) {
        String month = (String) android.text.format.DateFormat.format("MM", date);
        return month;
    }

    public static String getDayFromDate(Date date) {
        // "d" has no leading zero, so the fifth of a month gives "5", while "MM" above gives "05".
        String year = (String) android.text.format.DateFormat.format("d", date);
        return year;
    }

    public static float convertDpToPixel(float dp, Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // 160 dpi is the baseline, so 16 dp on a 480 dpi screen gives 16 * 3 = 48 px. The result
        // is not rounded.
        return dp * (metrics.densityDpi / 160f);
    }
}
