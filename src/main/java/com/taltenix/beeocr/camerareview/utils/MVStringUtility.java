/*
 * Reports whether a string is null or has only characters removed by trim; each of the combined
 * checks runs on the trimmed text.
 */
package com.taltenix.beeocr.camerareview.utils;

import android.text.TextUtils;

public class MVStringUtility {

    public static boolean isBlank(String strIn) {
        if (strIn == null)
            return true;
        final String strTrim = strIn.trim();
        return Boolean.valueOf(strTrim.isEmpty()
                || TextUtils.isEmpty(strTrim)
                || strTrim.equals("")
                || strTrim.length() <= 0);
    }


}
