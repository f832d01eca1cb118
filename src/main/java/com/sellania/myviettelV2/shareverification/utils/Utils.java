/*
 * Phone helpers: normalizePhone rewrites a number to a leading-zero local form, and encodePhone
 * normalizes it and then masks its middle digits for display.
 */
package com.sellania.myviettelV2.shareverification.utils;

import androidx.annotation.Nullable;

public class Utils {
    /**
     * Keeps the first 4 and last 3 characters around "xxx": "+84981234567" becomes "0981234567",
     * then "0981xxx567". Results shorter than 7 are returned unmasked. A 7-character input such as
     * "0981234" becomes "0981xxx234", longer than it was.
     */
    public static String encodePhone(@Nullable String phone) {
        if (phone == null || phone.isEmpty()) {
            return "";
        }
        String clean = normalizePhone(phone);
        int total = clean.length();
        if (total < 7) {
            return clean;
        }
        return clean.substring(0, 4) + "xxx" + clean.substring(total - 3);
    }

    public static String normalizePhone(@Nullable String phone) {
        if (phone == null || phone.isEmpty()) {
            return "";
        }
        // Drops everything except digits and '+', so spaces, dashes and brackets vanish. A '+'
        // that is not at the start is kept.
        String clean = phone.replaceAll("[^0-9+]", "");
        if (clean.startsWith("+84")) {
            return "0" + clean.substring(3);
        }
        // The length check stops short numbers that just begin with 84 from being rewritten:
        // "84981234567" becomes "0981234567", but "84123" is left for the next rule.
        if (clean.startsWith("84") && clean.length() >= 10) {
            return "0" + clean.substring(2);
        }
        // Short numbers without a leading zero get one: "981234567" becomes "0981234567". Inputs
        // of 10 or more characters stay as they are.
        if (!clean.startsWith("0") && clean.length() < 10) {
            return "0".concat(clean);
        }
        return clean;
    }
}
