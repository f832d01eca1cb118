package com.alnenor.flight.utils;

import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Patterns;

import java.text.Normalizer;

/**
 * Text helpers of the flight screens: emptiness and format checks of what the user types, HTML
 * texts, the query parameters of payment links, and prices.
 */
public class StringUtils {

    public static boolean isEmpty(String text) {
        return TextUtils.isEmpty(text);
    }

    public static boolean isValidEmail(String email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * A Vietnamese phone number: 0, 84 or +84 followed by nine or ten digits.
     */
    public static boolean isValidPhoneNumber(String phone) {
        return !TextUtils.isEmpty(phone) && phone.matches("^(0|\\+?84)\\d{9,10}$");
    }

    /**
     * A full name has at least two words.
     */
    public static boolean isValidFullName(String name) {
        return !TextUtils.isEmpty(name) && name.trim().split("\\s+").length >= 2;
    }

    /**
     * Letters and digits only.
     */
    public static boolean isValidPassport(String passport) {
        return !TextUtils.isEmpty(passport) && passport.matches("^[a-zA-Z0-9]+$");
    }

    /**
     * A passport number has 6 to 15 characters.
     */
    public static boolean isValidLengthPassport(String passport) {
        return passport != null && passport.length() >= 6 && passport.length() <= 15;
    }

    /**
     * The text without Vietnamese diacritics, e.g. "Nguyễn Đức" gives "Nguyen Duc"; null stays
     * null.
     */
    public static String convertToASCII(String text) {
        if (text == null) return null;
        String decomposed = Normalizer.normalize(text, Normalizer.Form.NFD);
        return decomposed.replaceAll("\\p{M}", "").replace('Đ', 'D').replace('đ', 'd');
    }

    public static Spanned getHtmlText(String html) {
        return Html.fromHtml(html == null ? "" : html, Html.FROM_HTML_MODE_LEGACY);
    }

    /**
     * HTML text whose images are looked up by imageGetter.
     */
    public static Spanned getHtmlText(String html, Html.ImageGetter imageGetter) {
        return Html.fromHtml(html == null ? "" : html, Html.FROM_HTML_MODE_LEGACY, imageGetter, null);
    }

    /**
     * The link with its HTML-escaped ampersands ("&amp;") made plain again.
     */
    public static String decodeSpecsUrl(String url) {
        return url == null ? "" : url.replace("&amp;", "&");
    }

    /**
     * The query parameters of the link, decoded, by name; a link without a query gives an empty
     * bundle.
     */
    public static Bundle decodeUrl(String url) {
        Bundle bundle = new Bundle();
        if (TextUtils.isEmpty(url) || url.indexOf('?') < 0) return bundle;
        for (String pair : url.substring(url.indexOf('?') + 1).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                bundle.putString(Uri.decode(pair.substring(0, eq)), Uri.decode(pair.substring(eq + 1)));
            }
        }
        return bundle;
    }

    /**
     * A price rounded to a whole number with dots between thousands, e.g. 150000 gives "150.000".
     */
    public static String priceFormat(double price) {
        return NumberUtils.formatCurrency(price);
    }
}
