/*
 * Builds a message authentication code over seven request fields. Null fields become empty
 * strings, the fields are joined, and the joined text is signed with HMAC-SHA1 and returned as
 * single-line Base64.
 */
package com.prirabex.checksum;

import android.util.Base64;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class SecurityUtil {
    public static String computeChecksum(String msisdn, String message, String sid, String token, String label, String transaction, String timeUtc) {
        String strChecksum = "";
        if (msisdn == null) {
            msisdn = "";
        }
        if (message == null) {
            message = "";
        }
        if (sid == null) {
            sid = "";
        }
        if (token == null) {
            token = "";
        }
        if (label == null) {
            label = "";
        }
        if (transaction == null) {
            transaction = "";
        }
        if (timeUtc == null) {
            timeUtc = "";
        }

        try {
            // The join order differs from the parameter order: msisdn, label, transaction, sid,
            // token, message, timeUtc.
            strChecksum = msisdn + label + transaction + sid + token + message + timeUtc;
        } catch (Exception ex) {
            ex.printStackTrace();
            strChecksum = "";
        }

        try {
            // When every field is empty, the thrown exception lands in the catch below and the
            // method returns an empty string.
            if (strChecksum == null || strChecksum.isEmpty()) {
                throw new NullPointerException();
            }
            String key = "CHECKSUM_SECRET_KEY_PLACEHOLDER";
            SecretKeySpec sks1 = new SecretKeySpec(key.getBytes(), "HmacSHA1");
            Mac mac1 = Mac.getInstance("HmacSHA1");
            mac1.init(sks1);
            byte[] enc = mac1.doFinal(strChecksum.getBytes("UTF-8"));
            // The 20-byte HMAC-SHA1 result encodes to 28 Base64 characters. Any failure in this
            // block also returns an empty string.
            return Base64.encodeToString(enc, Base64.NO_WRAP);
        } catch (Exception ex) {
            return "";
        }
    }
}
