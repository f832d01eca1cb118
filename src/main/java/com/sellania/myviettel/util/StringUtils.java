package com.sellania.myviettel.util;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.util.Patterns;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * String checks and formatting of the app: money with '.' between thousands, phone numbers, and
 * the days left until a package expires.
 */
public final class StringUtils {

    private static final long DAY_MS = 24L * 60 * 60 * 1000;
    private static final long HOUR_MS = 60L * 60 * 1000;

    /**
     * Date patterns the server uses for expiry dates, tried in this order.
     */
    private static final String[] EXPIRE_PATTERNS = {
            "dd/MM/yyyy HH:mm:ss", "HH:mm:ss dd/MM/yyyy", "dd/MM/yyyy HH:mm", "dd/MM/yyyy",
            "dd-MM-yyyy HH:mm:ss", "dd-MM-yyyy", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"};

    private StringUtils() {
    }

    /**
     * True for null, "" or a string of spaces only.
     */
    public static boolean isNullOrEmpty(String value) {
        return value == null || value.trim().length() == 0;
    }

    /**
     * True for null or "".
     */
    public static boolean isEmpty(String value) {
        return value == null || value.length() == 0;
    }

    /**
     * The amount with '.' between thousands, as 1.500.000 for 1500000.
     */
    public static String format(int value) {
        return moneyFormat().format(value);
    }

    public static String format(long value) {
        return moneyFormat().format(value);
    }

    public static String getMoneyFormat(int value) {
        return format(value);
    }

    /**
     * As format, for an amount given as text. Text that is not a number comes back unchanged.
     */
    public static String formatMoney(String value) {
        if (isNullOrEmpty(value)) {
            return "";
        }
        try {
            return moneyFormat().format(Double.parseDouble(value.trim()));
        } catch (NumberFormatException e) {
            return value;
        }
    }

    private static DecimalFormat moneyFormat() {
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
        symbols.setGroupingSeparator('.');
        symbols.setDecimalSeparator(',');
        return new DecimalFormat("#,###.##", symbols);
    }

    /**
     * The preference key under which the checksum key of an account is kept.
     */
    public static String getKeySaveCheckSum(String account) {
        return "key_save_checksum_" + account;
    }

    /**
     * The digits of the text as a number, as 10 for "10%". 0 when it has none.
     */
    public static int getNumberInString(String value) {
        if (value == null) {
            return 0;
        }
        String digits = value.replaceAll("\\D", "");
        if (digits.isEmpty()) {
            return 0;
        }
        try {
            return Integer.parseInt(digits);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * How many non-empty items the comma-separated text holds.
     */
    public static int getNumberOfString(String value) {
        if (isNullOrEmpty(value)) {
            return 0;
        }
        int count = 0;
        for (String item : value.split(",")) {
            if (!item.trim().isEmpty()) {
                count++;
            }
        }
        return count;
    }

    /**
     * The phone number in the text: its digits, with +84 or 84 turned into a leading 0.
     */
    public static String getPhoneNumberOfString(String value) {
        if (value == null) {
            return "";
        }
        String digits = value.replaceAll("\\D", "");
        if (digits.startsWith("84") && digits.length() > 10) {
            digits = "0" + digits.substring(2);
        }
        return digits;
    }

    /**
     * True when the numbers are the same account, whether written with 0, 84 or without prefix.
     */
    public static boolean compareAccount(String first, String second) {
        if (first == null || second == null) {
            return false;
        }
        return Utilities.fomarPhoneNumber2(first).equals(Utilities.fomarPhoneNumber2(second));
    }

    /**
     * True for digits only (after an optional leading '+'), between minLength and maxLength long.
     */
    public static boolean isValidPhoneNumber(String value, int minLength, int maxLength) {
        if (value == null) {
            return false;
        }
        String number = value.trim();
        if (number.startsWith("+")) {
            number = number.substring(1);
        }
        return number.matches("\\d+") && number.length() >= minLength && number.length() <= maxLength;
    }

    public static boolean checkURLString(String value) {
        return value != null && Patterns.WEB_URL.matcher(value.trim()).matches();
    }

    /**
     * True when the text contains any of the words, ignoring case.
     */
    public static boolean isContainSensitiveWord(String text, List<String> words) {
        if (text == null || words == null) {
            return false;
        }
        String lower = text.toLowerCase(Locale.getDefault());
        for (String word : words) {
            if (word != null && !word.trim().isEmpty() && lower.contains(word.trim().toLowerCase(Locale.getDefault()))) {
                return true;
            }
        }
        return false;
    }

    /**
     * The items joined with ", ".
     */
    public static String splitStringsByComma(ArrayList<String> items) {
        StringBuilder builder = new StringBuilder();
        if (items != null) {
            for (String item : items) {
                if (builder.length() > 0) {
                    builder.append(", ");
                }
                builder.append(item);
            }
        }
        return builder.toString();
    }

    /**
     * The value in bold followed by the plain text, as an amount before its currency.
     */
    public static SpannableString spannable(String value, String text) {
        return spannable("", value, text);
    }

    /**
     * The value in bold between the plain texts before and after it.
     */
    public static SpannableString spannable(String before, String value, String after) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(before == null ? "" : before);
        int start = builder.length();
        builder.append(value == null ? "" : value);
        builder.setSpan(new StyleSpan(Typeface.BOLD), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(after == null ? "" : after);
        return new SpannableString(builder);
    }

    /**
     * The whole days left until the expiry date: "" for no date, the date itself when it cannot
     * be read, and "0" once it has passed.
     */
    public static String getTheNumBerOfDaysBetweenDates(String expire, Context context) {
        if (isNullOrEmpty(expire)) {
            return "";
        }
        Date date = parseExpire(expire);
        if (date == null) {
            return expire;
        }
        long left = date.getTime() - System.currentTimeMillis();
        if (left <= 0) {
            return "0";
        }
        return String.valueOf((left + DAY_MS - 1) / DAY_MS);
    }

    /**
     * As getTheNumBerOfDaysBetweenDates, counting hours when less than a day is left; the hours
     * come as "h" after the number, as "5h".
     */
    public static String getTheNumBerOfDaysBetweenDatesHourDay(String expire, Context context) {
        if (isNullOrEmpty(expire)) {
            return "";
        }
        Date date = parseExpire(expire);
        if (date == null) {
            return expire;
        }
        long left = date.getTime() - System.currentTimeMillis();
        if (left <= 0) {
            return "0";
        }
        if (left < DAY_MS) {
            return ((left + HOUR_MS - 1) / HOUR_MS) + "h";
        }
        return String.valueOf((left + DAY_MS - 1) / DAY_MS);
    }

    private static Date parseExpire(String value) {
        for (String pattern : EXPIRE_PATTERNS) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
            format.setLenient(false);
            try {
                return format.parse(value.trim());
            } catch (ParseException ignored) {
                // Try the next pattern.
            }
        }
        return null;
    }
}
