/*
 * Computes an HMAC-SHA1 over UTF-8 text and returns it as lowercase hex. sign wraps hmacSha1Hex
 * and turns any exception into null.
 */
package com.alibaba.emas.android.mini.app.common.util;

import android.text.TextUtils;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class HmacSigner {

    public static final char[] HEX_DIGITS = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    public static String sign(String s, String signKey) {
        String sign;
        try {
            sign = hmacSha1Hex(signKey, s.getBytes("utf-8"));
        } catch (Exception e) {
            sign = null;
        }
        return sign;
    }

    public static String hmacSha1Hex(String signKey, byte[] object) {
        // A null payload or an empty key gives null, so the caller receives no signature.
        if (object == null || TextUtils.isEmpty(signKey)) {
            return null;
        }

        char[] hex = null;
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(signKey.getBytes("utf-8"), "HmacSHA1"));
            byte[] digest = mac.doFinal(object);
            final int digestLen = digest.length;
            // Each digest byte becomes two hex characters, so the 20-byte SHA-1 digest gives 40
            // characters.
            hex = new char[digestLen << 1];
            int j = 0;
            for (int i = 0; i < digestLen; ++i) {
                // The high nibble comes first, so a byte of 0xA3 gives 'a' then '3'. Masking
                // before the shift keeps negative bytes from sign-extending.
                hex[j++] = HEX_DIGITS[(digest[i] & 0xF0) >>> 4];
                hex[j++] = HEX_DIGITS[digest[i] & 0x0F];
            }
        } catch (Exception e) {
            return null;
        }
        return new String(hex);
    }
}
