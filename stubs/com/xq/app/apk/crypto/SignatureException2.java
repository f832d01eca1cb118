// Stands in for the protector runtime (com.xq.app.apk.crypto.SignatureException2): a signature failure
package com.xq.app.apk.crypto;

public class SignatureException2 extends Exception {

    public SignatureException2(String message) {
        super(message);
    }
}
