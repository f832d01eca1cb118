package com.gemvietnam.utils;

import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.util.Patterns;

/**
 * String checks and formatting shared by the maker's screens.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /**
     * True for null or "". A string of spaces is not empty.
     */
    public static boolean isEmpty(String value) {
        return value == null || value.length() == 0;
    }

    /**
     * True for null, "" or a string of spaces only.
     */
    public static boolean isNullOrEmpty(String value) {
        return value == null || value.trim().length() == 0;
    }

    /**
     * True when the string is a whole number, with an optional leading minus sign.
     */
    public static boolean isNumeric(String value) {
        return value != null && value.matches("-?\\d+");
    }

    public static boolean isEmailValid(CharSequence email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * True for a Vietnamese mobile number: 0 or 84 (optionally +84) followed by 9 or 10 digits.
     */
    public static boolean checkPhone(String phone) {
        return phone != null && phone.trim().matches("(\\+?84|0)\\d{9,10}");
    }

    /**
     * The number in its local form: a leading 84 (or +84) becomes 0, and a number without a
     * leading 0 gets one. Null gives "".
     */
    public static String formatPhone(String phone) {
        if (isNullOrEmpty(phone)) {
            return "";
        }
        String value = phone.trim();
        if (value.startsWith("+84")) {
            return "0" + value.substring(3);
        }
        if (value.startsWith("84") && value.length() > 10) {
            return "0" + value.substring(2);
        }
        return value.startsWith("0") ? value : "0" + value;
    }

    /**
     * Replaces the last three characters with '*'. Shorter strings are masked whole.
     */
    public static String maskLastThreeDigits(String value) {
        if (value == null) {
            return "";
        }
        int keep = Math.max(0, value.length() - 3);
        StringBuilder builder = new StringBuilder(value.substring(0, keep));
        for (int i = keep; i < value.length(); i++) {
            builder.append('*');
        }
        return builder.toString();
    }

    /**
     * Renders HTML markup, such as a hint with a coloured star.
     */
    public static Spanned toHtml(String html) {
        if (html == null) {
            html = "";
        }
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
    }

    /**
     * Renders text that the server sent with HTML entities and tags.
     */
    public static Spanned decodeHtml(String html) {
        return toHtml(html);
    }

    /**
     * The text with the characters from start to end shown at the given size in sp. The range is
     * clamped to the text.
     */
    public static SpannableString textSizeDynamic(CharSequence text, int sizeSp, int start, int end) {
        SpannableString spannable = new SpannableString(text);
        int from = Math.max(0, Math.min(start, spannable.length()));
        int to = Math.max(from, Math.min(end, spannable.length()));
        spannable.setSpan(new AbsoluteSizeSpan(sizeSp, true), from, to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }
}
