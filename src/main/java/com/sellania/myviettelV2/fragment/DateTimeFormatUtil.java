/*
 * Gives a fresh formatter for a two-digit day and month and a four-digit year, separated by
 * slashes.
 */
package com.sellania.myviettelV2.fragment;

import java.time.format.DateTimeFormatter;

public final class DateTimeFormatUtil {
    public static DateTimeFormatter createDateFormatter() {
        return DateTimeFormatter.ofPattern("dd/MM/yyyy");
    }
}
