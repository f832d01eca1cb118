/*
 * Formats numeric strings and ints as grouped price text. The formats are built from the default
 * locale's symbols. The two integer variants then swap commas for dots, while the decimal variant
 * keeps the locale's separators. They handle bad input differently: formatPriceDouble returns the
 * input unchanged, and formatPriceNumberLong returns an empty string.
 */
package com.jalrolix.vtbirthday.utils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class MVNumberUtils {
    private static final String TAG = MVNumberUtils.class.getSimpleName();
    /**
     * Grouping size comes from the last group, so both patterns group in threes. The ".##" part
     * keeps up to two fraction digits and drops them when they are zero.
     */
    private static final String NUMBER_FORMAT = "#,###,###.##";
    private static final String NUMBER_FORMAT_2 = "#,###,###";

    /**
     * Under a US default locale, "1234567.891" becomes "1,234,567.89", using the default half-even
     * rounding. A string that is not numeric comes back as given.
     */
    public static String formatPriceDouble(String numberStr) {
        String price = numberStr;

        try {
            DecimalFormatSymbols customSymbol = new DecimalFormatSymbols(Locale.US);
            customSymbol.setGroupingSeparator('.');
            DecimalFormat format = new DecimalFormat(NUMBER_FORMAT);
            price = format.format(Double.valueOf(numberStr));

        } catch (Exception e) {
        }

        return price;
    }

    public static String formatPriceNumber(int number) {
        DecimalFormatSymbols customSymbol = new DecimalFormatSymbols(Locale.US);
        customSymbol.setGroupingSeparator('.');
        DecimalFormat format = new DecimalFormat(NUMBER_FORMAT_2);

        // Under a US default locale, 1234567 is formatted as "1,234,567" and returned as
        // "1.234.567".
        return format.format(number).replace(",", ".");
    }

    public static String formatPriceNumberLong(String numberStr) {
        DecimalFormatSymbols customSymbol = new DecimalFormatSymbols(Locale.US);
        customSymbol.setGroupingSeparator('.');
        // A null input gives an empty string, and so does a non-integer such as "12.5", because
        // Long.valueOf throws and the exception is swallowed.
        if (numberStr == null) {
            return "";
        }

        String price = "";
        try {
            DecimalFormat format = new DecimalFormat(NUMBER_FORMAT_2);
            price = format.format(Long.valueOf(numberStr)).replace(",", ".");
        } catch (Exception e) {
        }

        return price;
    }
}
