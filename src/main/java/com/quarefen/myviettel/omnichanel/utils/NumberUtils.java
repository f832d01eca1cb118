/*
 * Static helpers that rewrite phone numbers into a leading-zero local form and group their digits
 * with spaces, turn a count of seconds into minute and second text, format numbers with '.' or ','
 * grouping, shorten large values, parse strings with fallback defaults, and total the quantities
 * in a cart. Most methods build a new DecimalFormat on each call. formatValue and formatShorter
 * share one lazily built instance, and getCommonFormat hands out another. formatShorter picks its
 * divisor from the SUFFIXES table and then rounds through formatValue. The only state is these
 * cached formats and the table, so callers need no particular call order.
 */
package com.quarefen.myviettel.omnichanel.utils;

import android.app.Activity;

import androidx.compose.ui.input.key.StringListHelpers;

import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVGiftDetailModel;
import com.sellania.myviettel.util.StringUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.Map;
import java.util.NavigableMap;
import java.util.TreeMap;

import protect.ClassRegistry;

public class NumberUtils {
    private static final float EPSILON = 1.0E-8F;
    private static final String NUMBER_FORMAT = "#,###,###.##";
    private static final String NUMBER_FORMAT_1 = "#.###.###,##";
    private static final String NUMBER_FORMAT_2 = null;
    private static final String NUMBER_FORMAT_3 = "#.###.###.##";
    /**
     * "%1s" prints the first argument as a string with a minimum width of 1, and "%2$s" appends
     * the second argument, which is the suffix.
     */
    private static final String NUMBER_SHORTER_FORMAT = "%1s%2$s";
    /**
     * Created on first use inside the synchronized getCommonFormat, so only one instance is ever
     * built.
     */
    private static DecimalFormat sCommonFormat = null;
    /**
     * Volatile because getValueFormat sets it without a lock; two threads racing may each build
     * one, but every instance is built the same way.
     */
    private static volatile DecimalFormat sValueFormat = null;

    /**
     * Keys are thresholds that each grow by a factor of 1000; formatShorter uses floorEntry to
     * pick the largest threshold that is not above the value.
     */
    private static final NavigableMap<Double, String> SUFFIXES;

    static {
        ClassRegistry.register(NumberUtils.class, 38894, 38894);
        SUFFIXES = new TreeMap<>();
        SUFFIXES.put(Double.valueOf(1000.0d), "");
        SUFFIXES.put(Double.valueOf(1000000.0d), "");
        SUFFIXES.put(Double.valueOf(1000000000.0d), "");
        SUFFIXES.put(Double.valueOf(1.0E12d), "");
        SUFFIXES.put(Double.valueOf(1.0E15d), "");
        SUFFIXES.put(Double.valueOf(1.0E18d), "");
    }

    /**
     * No instances; every member is static.
     */
    private NumberUtils() {
    }

    public static String convertPhoneNumberToCompare(String phone1) {
        if (StringUtils.isNullOrEmpty(phone1)) {
            return "";
        }
        if (phone1.length() < 6) {
            return phone1;
        }
        // Spaces also fail this check, so input with inner or outer blanks is returned unchanged,
        // and the later trim() calls never change anything.
        for (int i = 0; i < phone1.length(); i++) {
            char c = phone1.charAt(i);
            if (c != '+') {
                if (!Character.isDigit(c)) {
                    return phone1;
                }
            }
        }
        try {
            // "84" is tested before "+84". Examples: "84912345678" and "+84912345678" both give
            // "0912345678", and "912345678" gives "0912345678". The length check above guarantees
            // at least 6 characters, so these substrings cannot go out of range.
            if ("84".equals(phone1.trim().substring(0, 2))) {
                phone1 = "0" + phone1.trim().substring(2);
            } else if ("+84".equals(phone1.trim().substring(0, 3))) {
                phone1 = "0" + phone1.trim().substring(3);
            } else if (!"0".equals(phone1.trim().substring(0, 1))) {
                phone1 = "0" + phone1.trim();
            }
            return phone1;
        } catch (Exception ex) {
        }
        return "";
    }

    public static String convertPhoneNumberToQueryPref(String phone1) {
        // phone1 must be non-null, because length() runs outside the try. Only a bare "84" prefix
        // is stripped; any other value that does not start with '0' just gets a '0' in front.
        if (phone1.length() < 6) {
            return phone1;
        }
        try {
            if ("84".equals(phone1.trim().substring(0, 2))) {
                phone1 = "0" + phone1.trim().substring(2);
            } else if (!"0".equals(phone1.trim().substring(0, 1))) {
                phone1 = "0" + phone1.trim();
            }
            return phone1;
        } catch (Exception ex) {
        }
        return "";
    }

    public static String convertTimeMinutes(String time) {
        int minute = 0;
        int second = 0;
        try {
            // The input is a count of seconds. For example, "125" gives minute 2 and second 5.
            // Text that does not parse leaves both at 0, so the result is the seconds-only form
            // with 0.
            int timecv = Integer.parseInt(time);
            minute = timecv / 60;
            second = timecv - (minute * 60);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Under a minute, only the seconds label is produced and no minute part appears.
        if (minute == 0) {
            return StringListHelpers.concat(second, " giây");
        }
        return minute + " phút " + second + " giây";
    }

    /**
     * The body matches convertTimeMinutes line for line, so both methods give the same text for
     * any input.
     */
    public static String convertTimeMinutesDownMinute(String time) {
        int minute = 0;
        int second = 0;
        try {
            int timecv = Integer.parseInt(time);
            minute = timecv / 60;
            second = timecv - (minute * 60);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (minute == 0) {
            return StringListHelpers.concat(second, " giây");
        }
        return minute + " phút " + second + " giây";
    }

    public static String convertTimeMinutesShowZeroMinutes(String time) {
        int minute = 0;
        int second = 0;
        try {
            int timecv = Integer.parseInt(time);
            minute = timecv / 60;
            second = timecv - (minute * 60);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Minutes go through formatViettel, so 1500 minutes prints as "1.500". A zero total still
        // shows both parts on two lines. Whole minutes, such as "7200" giving 120, drop the
        // seconds line.
        if (second == 0 && minute == 0) {
            return formatViettel(Integer.valueOf(minute)) + " phút\n" + second + " giây";
        }
        if (second == 0) {
            return formatViettel(Integer.valueOf(minute)) + " phút";
        }
        return formatViettel(Integer.valueOf(minute)) + " phút\n" + second + " giây";
    }

    public static String convertVietNamPhoneNumber(String phone1) {
        if (StringUtils.isNullOrEmpty(phone1)) {
            return "";
        }
        if (phone1.length() < 6) {
            return phone1;
        }
        // Numeric text is required before any prefix is rewritten. The length check above keeps
        // the 2- and 3-character substrings below in range.
        if (!com.gemvietnam.utils.StringUtils.isNumeric(phone1)) {
            return phone1;
        }
        // Numbers starting with 1800 or 1900 keep their original form and get no leading '0'.
        if (phone1.startsWith("1800") || phone1.startsWith("1900")) {
            return phone1;
        }
        if ("84".equals(phone1.trim().substring(0, 2))) {
            phone1 = "0" + phone1.trim().substring(2);
        } else if ("+84".equals(phone1.trim().substring(0, 3))) {
            phone1 = "0" + phone1.trim().substring(3);
        } else if (!"0".equals(phone1.trim().substring(0, 1))) {
            phone1 = "0" + phone1.trim();
        }
        return phone1;
    }

    private static String formatCoDinhNumber(Object number) {
        // A null value shows as "- - ", whereas formatViettelNumber shows "0".
        if (number == null) {
            return "- - ";
        }
        try {
            // Uses '.' for grouping and ',' for decimals with at most two fraction digits, so
            // 1234567.5 becomes "1.234.567,5". An argument DecimalFormat cannot format lands in
            // the catch and gives "".
            DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
            symbols.setDecimalSeparator(',');
            symbols.setGroupingSeparator('.');
            return new DecimalFormat(NUMBER_FORMAT, symbols).format(number);
        } catch (Exception e) {
            return "";
        }
    }

    public static String formatPhoneNumber(String phone) {
        String sub;
        String head;
        if (StringUtils.isNullOrEmpty(phone)) {
            return "";
        }
        String phone1 = phone.trim();
        // Only trimmed lengths from 9 to 13 are rewritten; anything else comes back trimmed but
        // otherwise unchanged.
        if (phone1.length() >= 9 && phone1.length() <= 13) {
            switch (phone1.length()) {
                // A 9-character number is treated as lacking its leading '0', so "912345678"
                // becomes "0912345678".
                case 9:
                    head = "0";
                    sub = phone1;
                    break;
                case 10:
                    if ("0".equals(phone1.substring(0, 1))) {
                        head = phone1.substring(0, 1);
                        sub = phone1.substring(1);
                        break;
                    } else if ("16".equals(phone1.substring(0, 2))) {
                        head = phone1.substring(0, 2);
                        // Here, and for the other "16"-style heads, the remainder is built by
                        // StringListHelpers.appendSubstring starting from a "3" seed rather than
                        // taken as a plain substring.
                        sub = StringListHelpers.appendSubstring(2, phone1, new StringBuilder("3"));
                        break;
                    } else {
                        head = "";
                        sub = phone1;
                        break;
                    }
                case 11:
                    if ("84".equals(phone1.substring(0, 2))) {
                        head = phone1.substring(0, 2);
                        sub = phone1.substring(2);
                        break;
                    } else if ("016".equals(phone1.substring(0, 3))) {
                        head = phone1.substring(0, 3);
                        sub = StringListHelpers.appendSubstring(3, phone1, new StringBuilder("3"));
                        break;
                    } else {
                        head = "";
                        sub = phone1;
                        break;
                    }
                case 12:
                    if ("+84".equals(phone1.substring(0, 3))) {
                        head = phone1.substring(0, 3);
                        sub = phone1.substring(3);
                        break;
                    } else if ("8416".equals(phone1.substring(0, 4))) {
                        head = phone1.substring(0, 4);
                        sub = StringListHelpers.appendSubstring(4, phone1, new StringBuilder("3"));
                        break;
                    } else {
                        head = "";
                        sub = phone1;
                        break;
                    }
                case 13:
                    // For 13 characters, the first five are always taken as the head. Unless they
                    // equal "+8416", the prefix switch below falls to its default and the input is
                    // returned unchanged.
                    head = phone1.substring(0, 5);
                    sub = StringListHelpers.appendSubstring(5, phone1, new StringBuilder("3"));
                    break;
                default:
                    head = "";
                    sub = phone1;
                    break;
            }
            // The part after the head must be all ASCII digits, or the trimmed input is returned
            // as is.
            if (!sub.matches("[0-9]+")) {
                return phone1;
            }
            // The "16" case keeps the starting value 1. An empty head from the fall-through
            // branches becomes -1, which returns the input instead of adding a '0'.
            int prefixType = 1;
            switch (head) {
                case "0":
                    prefixType = 0;
                    break;
                case "16":
                    break;
                case "84":
                    prefixType = 2;
                    break;
                case "+84":
                    prefixType = 3;
                    break;
                case "016":
                    prefixType = 4;
                    break;
                case "8416":
                    prefixType = 5;
                    break;
                case "+8416":
                    prefixType = 6;
                    break;
                default:
                    prefixType = -1;
                    break;
            }
            switch (prefixType) {
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                    // Every recognised head is replaced by a single '0'. For example,
                    // "84912345678" has head "84" and remainder "912345678", which gives
                    // "0912345678".
                    return "0".concat(sub);
                default:
                    return phone1;
            }
        } else {
            return phone1;
        }
    }

    public static String formatPhoneNumberSpace(String phone) {
        // The number is normalised first, so a null or empty input gives "". Grouping then depends
        // on length: 10 gives 4-3-3 ("0912 345 678"), 11 gives 2-3-3-3 and 12 gives 3-3-3-3.
        String phone1 = convertVietNamPhoneNumber(phone);
        try {
            int lengthOfPhone = phone1.length();
            switch (lengthOfPhone) {
                case 10:
                    return phone1.substring(0, 4) + " " + phone1.substring(4, 7) + " " + phone1.substring(7, 10);
                case 11:
                    return phone1.substring(0, 2) + " " + phone1.substring(2, 5) + " " + phone1.substring(5, 8) + " " + phone1.substring(8, 11);
                case 12:
                    return phone1.substring(0, 3) + " " + phone1.substring(3, 6) + " " + phone1.substring(6, 9) + " " + phone1.substring(9, 12);
                default:
                    return phone1;
            }
        } catch (Exception ignored) {
            return phone1;
        }
    }

    public static String formatPriceDouble(String donphieuId) {
        try {
            new DecimalFormatSymbols(Locale.US).setGroupingSeparator('.');
            // Formats with the default locale's symbols and up to two fraction digits. Null or
            // non-numeric text makes Double.valueOf throw, and the input is returned as given.
            return new DecimalFormat("#,###,###.##").format(Double.valueOf(donphieuId));
        } catch (Exception e) {
            return donphieuId;
        }
    }

    public static String formatPriceNumber(int balanceNotRound) {
        try {
            new DecimalFormatSymbols(Locale.US).setGroupingSeparator('.');
            // Commas in the output become dots, so with a locale that groups by ',' the value
            // 1234567 becomes "1.234.567".
            return new DecimalFormat("#,###,###").format((long) balanceNotRound).replace(",", ".");
        } catch (Exception e) {
            return String.valueOf(balanceNotRound);
        }
    }

    public static String formatPriceNumberLong(String donphieuId) {
        if (donphieuId == null) {
            return "";
        }
        try {
            new DecimalFormatSymbols(Locale.US).setGroupingSeparator('.');
            // Only whole numbers parse. Text such as "12.5" makes Long.valueOf throw, and the
            // input is returned unchanged.
            return new DecimalFormat("#,###,###").format(Long.valueOf(donphieuId)).replace(",", ".");
        } catch (Exception e) {
            return donphieuId;
        }
    }

    public static String formatShorter(double value) {
        // Any value within the isZero tolerance of Double.MIN_VALUE, including 0 itself, is
        // formatted as if it were 1.
        if (isEqual(value, Double.MIN_VALUE)) {
            return formatShorter(1.0d);
        }
        // Negative values are shortened by their magnitude with a '-' prefix, so -2500 becomes
        // "-2.5" followed by the suffix.
        if (value < 0.0d) {
            return "-" + formatShorter(-value);
        }
        if (value < 1000.0d) {
            return formatValue(Double.valueOf(value));
        }
        // Values of 1000 and above always have a floor entry. For example, 1234567 picks 1e6,
        // newValue is 1234567 / 1e5 = 12.34567, and the result is formatValue(1.234567), which is
        // "1.23" followed by that key's suffix.
        Map.Entry<Double, String> e = SUFFIXES.floorEntry(Double.valueOf(value));
        Double floorKey = e.getKey();
        String suffix = e.getValue();
        double newValue = value / (floorKey.doubleValue() / 10.0d);
        if (newValue < 100.0d) {
            double shortValue = newValue / 10.0d;
            if (!isEqual(shortValue, shortValue)) {
                return String.format(NUMBER_SHORTER_FORMAT, Double.valueOf(newValue / 10.0d), suffix);
            }
        }
        return String.format(NUMBER_SHORTER_FORMAT, formatValue(Double.valueOf(newValue / 10.0d)), suffix);
    }

    public static String formatValue(Double value) {
        if (value == null) {
            return "0";
        }
        // Formats with '.' for decimals and ',' for grouping, up to two fraction digits, so
        // 1234.567 gives "1,234.57".
        return getValueFormat().format(value);
    }

    public static String formatViettel(Integer number) {
        return formatViettelNumber(number);
    }

    public static String formatViettel2(Integer number) {
        return formatCoDinhNumber(number);
    }

    private static String formatViettelNumber(Object number) {
        // The equals("") test can only match a String argument. The shown callers pass boxed
        // numbers, so for them only null yields "0".
        if (number == null || number.equals("")) {
            return "0";
        }
        try {
            DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
            symbols.setDecimalSeparator(',');
            symbols.setGroupingSeparator('.');
            return new DecimalFormat(NUMBER_FORMAT, symbols).format(number);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Returns one shared instance with '.' for decimals and ',' for grouping. Changes a caller
     * makes to it are seen by every later caller.
     */
    public static synchronized DecimalFormat getCommonFormat() {
        if (sCommonFormat == null) {
            sCommonFormat = new DecimalFormat("#,###,###.##", getFormatSymbols());
        }
        return sCommonFormat;
    }

    /**
     * Starts from US symbols and sets both separators explicitly, so the output does not depend on
     * the device locale.
     */
    private static DecimalFormatSymbols getFormatSymbols() {
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
        symbols.setDecimalSeparator('.');
        symbols.setGroupingSeparator(',');
        return symbols;
    }

    public static int getNumberQuantityCart(Activity activity) {
        int number = 0;
        // Adds up the quantity of each cart entry that RealmController returns for this activity;
        // an empty cart gives 0.
        for (MVGiftDetailModel item : RealmController.with(activity).getAllEVoucherInCart(activity)) {
            number += item.getQuantity();
        }
        return number;
    }

    private static DecimalFormat getValueFormat() {
        if (sValueFormat == null) {
            sValueFormat = new DecimalFormat("#,###,###.##", getFormatSymbols());
        }
        return sValueFormat;
    }

    public static boolean isEqual(double a, double b) {
        // a - b is a double, so this calls the double overload of isZero.
        return isZero(a - b);
    }

    public static boolean isZero(float value) {
        // Tolerance of 1e-8; values strictly inside it count as zero.
        return Math.abs(value - 0.0f) < 1.0E-8f;
    }

    public static double parseDouble(String amount) {
        double result = 0.0d;
        try {
            // Null or malformed text prints a stack trace and returns 0.0, so a failed parse
            // cannot be told apart from a real zero.
            result = Double.parseDouble(amount);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static float parseFloat(String amount) {
        float result = 0.0f;
        try {
            result = Float.parseFloat(amount);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static int parseInt(String pages) {
        try {
            // Any failure, including null input, returns 0 without logging.
            return Integer.parseInt(pages);
        } catch (Exception e) {
            return 0;
        }
    }

    public static long parseLong(String donphieuId) {
        long result = 0;
        try {
            result = Long.parseLong(donphieuId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String formatViettel(double number) {
        return formatViettelNumber(Double.valueOf(number));
    }

    public static boolean isZero(double value) {
        // The threshold is EPSILON (1e-8 as a float) widened to double, so both isZero overloads
        // use the same tolerance.
        return Math.abs(value - 0.0d) < 9.99999993922529E-9d;
    }

    public static int parseInt(String active, int i) {
        try {
            return Integer.parseInt(active);
        } catch (Exception e) {
            // Same as parseInt(String), except the caller chooses the fallback value.
            return i;
        }
    }

    public static String formatValue(Long value) {
        if (value == null) {
            return "0";
        }
        return getValueFormat().format(value);
    }

    public static String formatViettel(Long number) {
        return formatViettelNumber(number);
    }

    public static String formatPriceNumber(long balanceNotRound) {
        try {
            new DecimalFormatSymbols(Locale.US).setGroupingSeparator('.');
            // Same as the int overload: commas in the output become dots, and any exception falls
            // back to the plain decimal string.
            return new DecimalFormat("#,###,###").format(balanceNotRound).replace(",", ".");
        } catch (Exception e) {
            return String.valueOf(balanceNotRound);
        }
    }

    public static String formatValue(Integer value) {
        if (value == null) {
            return "0";
        }
        // Integers print with ',' grouping and no fraction, so 1234567 gives "1,234,567"; null
        // gives "0".
        return getValueFormat().format(value);
    }
}
