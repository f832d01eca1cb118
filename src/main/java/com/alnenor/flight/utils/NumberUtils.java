package com.alnenor.flight.utils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Number texts of the flight screens: amounts with dot-grouped thousands and whole numbers read
 * from text.
 */
public class NumberUtils {

    /**
     * The amount rounded to a whole number with dots between thousands, e.g. 1250000 gives
     * "1.250.000".
     */
    public static String formatCurrency(double amount) {
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
        symbols.setGroupingSeparator('.');
        return new DecimalFormat("#,##0", symbols).format(Math.round(amount));
    }

    public static long round(Double value) {
        return value == null ? 0 : Math.round(value);
    }

    /**
     * The digits of the text as a number; 0 when it holds none or is too long.
     */
    public static int convertStringToInteger(String text) {
        try {
            return Integer.parseInt(text.replaceAll("\\D", ""));
        } catch (Exception e) {
            return 0;
        }
    }

    public static long convertStringToLong(String text) {
        try {
            return Long.parseLong(text.replaceAll("\\D", ""));
        } catch (Exception e) {
            return 0;
        }
    }
}
