/*
 * Null and emptiness checks for strings. isBlankString trims first, so "  " counts as blank, while
 * isEmpty and isNullOrEmpty do not trim and report "  " as not empty.
 */
package com.quarefen.core.utility.general;

import android.text.TextUtils;

public class StringUtility {

    public StringUtility() {

    }

    // XXX: Check strings is blank
    public static boolean isBlankString(String value) {
        if (value == null) {
            return true;
        }
        value = value.trim();

        if (!value.isEmpty() && !TextUtils.isEmpty(value) && !value.equals("") && value.length() > 0) {
            return false;
        }

        return true;
    }

    public static boolean isEmpty(String value) {
        return TextUtils.isEmpty(value);
    }

    public static boolean isNullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
