/*
 * Holds shared static settings: a mutable on/off flag, a Vietnamese locale and fixed-size lists of
 * bank and service codes.
 */
package com.obritec.sdk.util;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class AppConstants2 {

    public static boolean enabled = true;
    static  final Locale vietnameseLocale = new Locale("vi", "VN");

    public static List<String> bankCodes = Arrays.asList("MB", "VTT");

    public static List<String> serviceCodes = Arrays.asList("705", "21", "710", "22");

}
