package com.xq.app.apk.crypto;

/**
 * A signature block that cannot be accepted.
 */
public class SignatureException2 extends Exception {

    public SignatureException2(String message) {
        super(message);
    }
}
