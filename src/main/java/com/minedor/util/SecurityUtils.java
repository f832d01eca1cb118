package com.minedor.util;

import android.util.Base64;

import java.security.SignatureException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import classinit.ClassInitializer;

public class SecurityUtils {

    static {
        // Runtime initialization hook for this class
        ClassInitializer.initialize(SecurityUtils.class, 23428, 23428);
    }

    private static final String HMAC_SHA1_ALGORITHM = null;

    /**
     * Returns the Base64 HMAC-SHA1 of queryData. Any failure, including a null argument, becomes a
     * SignatureException. getBytes uses the platform default charset.
     */
    public static String hmac(String queryData, String key) throws java.security.SignatureException
    {
        String result;
        try {

            // get an hmac_sha1 key from the raw key bytes
            SecretKeySpec signingKey = new SecretKeySpec(key.getBytes(), "HmacSHA1");

            // get an hmac_sha1 Mac instance and initialize with the signing key
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(signingKey);

            // compute the hmac on input data bytes
            byte[] rawHmac = mac.doFinal(queryData.getBytes());

            result = Base64.encodeToString(rawHmac, Base64.DEFAULT);

        } catch (Exception e) {
            throw new SignatureException(e);
        }
        // Base64.DEFAULT ends with a line break, and trim drops it. A 20-byte HMAC gives 28
        // characters.
        return result.trim();
    }

}
