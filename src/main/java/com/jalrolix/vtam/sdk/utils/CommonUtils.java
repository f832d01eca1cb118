/*
 * Capitalizes the first letter of each whitespace-separated word and copies every other character
 * unchanged; null or empty input comes back as is.
 */
package com.jalrolix.vtam.sdk.utils;

import android.text.TextUtils;

public class CommonUtils {
    public static String capitalizeWords(String input) {
        if (TextUtils.isEmpty(input)) {
            return input;
        }

        char[] arr = input.toCharArray();
        boolean capitalizeNext = true;
        StringBuilder result = new StringBuilder();

        for (char c : arr) {
            // Leading non-letters leave the flag set, so "(abc 1st" becomes "(Abc 1St".
            if (capitalizeNext && Character.isLetter(c)) {
                result.append(Character.toUpperCase(c));
                capitalizeNext = false;
                continue;
            }

            if (Character.isWhitespace(c)) {
                capitalizeNext = true;
            }

            result.append(c);
        }

        return result.toString();
    }
}
