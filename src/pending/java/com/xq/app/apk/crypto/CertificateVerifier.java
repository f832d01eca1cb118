package com.xq.app.apk.crypto;

/**
 * Checks a signer certificate. The signing classes only pass it to their native methods.
 */
public class CertificateVerifier {
}
