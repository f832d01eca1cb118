package com.sellania.attt;

import java.nio.charset.StandardCharsets;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Signs the login token for payment requests when the payment security flag is on. The key comes
 * from the server's key config; the server checks the signature against the token.
 */
public final class EncryptToken {

    private EncryptToken() {
    }

    /**
     * The HMAC-SHA256 of the token under the key, as lower-case hex. Null when either is missing or
     * the signature cannot be made.
     */
    public static String getChecksum(String key, String token) {
        if (key == null || key.isEmpty() || token == null) {
            return null;
        }
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            byte[] digest = mac.doFinal(token.getBytes(StandardCharsets.UTF_8));
            StringBuilder builder = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                builder.append(String.format("%02x", b & 0xff));
            }
            return builder.toString();
        } catch (Exception e) {
            return null;
        }
    }
}
