// Stands in for the protector runtime (com.xq.app.apk.crypto.CertificateVerifier): a type the signing classes name
package com.xq.app.apk.crypto;

public class CertificateVerifier {
}
