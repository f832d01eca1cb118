package com.milatro.network.tcpclient;

import java.io.ByteArrayInputStream;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

/**
 * A server certificate the client pins for its socket connection (MilatroClient.enableSSLSpinning),
 * given as the certificate's encoded (DER or PEM) bytes.
 */
public class MilatroCertificate {

    public final byte[] encoded;

    public MilatroCertificate(byte[] encoded) {
        this.encoded = encoded;
    }

    public X509Certificate getCertificate() throws CertificateException {
        return (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(encoded));
    }
}
