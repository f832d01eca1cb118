package com.quarefen.myviettel.omnichanel.inviteDevice4g.utils;

/**
 * Converts phone-book numbers between the local form ("0912345678") and the country-code form
 * ("84912345678"). Spaces, dots, dashes and brackets are dropped first; null gives "".
 */
public class PhoneConverter {

    private PhoneConverter() {
    }

    private static String clean(String phone) {
        if (phone == null) {
            return "";
        }
        String number = phone.replaceAll("[\\s.\\-()]", "");
        if (number.startsWith("+")) {
            number = number.substring(1);
        }
        return number;
    }

    /**
     * "+84912345678", "84912345678" and "0912345678" all give "0912345678". Anything else comes
     * back cleaned but otherwise unchanged.
     */
    public static String convertPhoneStart0(String phone) {
        String number = clean(phone);
        if (number.startsWith("84") && number.length() > 9) {
            return "0" + number.substring(2);
        }
        return number;
    }

    /**
     * "0912345678", "+84912345678" and "84912345678" all give "84912345678". Anything else comes
     * back cleaned but otherwise unchanged.
     */
    public static String convertPhoneStart84(String phone) {
        String number = clean(phone);
        if (number.startsWith("0")) {
            return "84" + number.substring(1);
        }
        return number;
    }
}
