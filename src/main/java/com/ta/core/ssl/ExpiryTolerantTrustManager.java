/*
 * Checks a server certificate chain with the platform's default X509 trust managers but lets
 * validity-period failures pass. Each check builds a fresh TrustManagerFactory from the system key
 * store, then hands the chain to each manager in turn. A CertificateException is accepted when its
 * cause chain holds an expired or not-yet-valid error, and is thrown on otherwise.
 */
package com.ta.core.ssl;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Trust manager that checks the chain against every default trust manager,
 * but accepts certificates that are expired or not yet valid.
 */
class ExpiryTolerantTrustManager implements X509TrustManager {

    public ExpiryTolerantTrustManager() {
    }

    @Override
    public final void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        // A null or empty chain is reported as an argument error, not a CertificateException.
        if (chain == null || chain.length <= 0)
            throw new IllegalArgumentException("checkServerTrusted: X509Certificate array is null");

        TrustManagerFactory factory;
        try {
            factory = TrustManagerFactory.getInstance("X509");
            // A null KeyStore makes the factory use the platform's default trusted certificates.
            factory.init((KeyStore) null);
        } catch (NoSuchAlgorithmException e) {
            throw new CertificateException(e);
        } catch (KeyStoreException e) {
            throw new CertificateException(e);
        }

        final TrustManager[] trustManagers = factory.getTrustManagers();
        if (trustManagers == null || trustManagers.length == 0)
            throw new CertificateException("checkServerTrusted: no default trust manager available");

        // A chain passes when every manager accepts it. The first validity-period failure ends the
        // method with acceptance, so later managers are not consulted.
        for (TrustManager tm : trustManagers) {
            try {
                ((X509TrustManager) tm).checkServerTrusted(chain, authType);
            } catch (CertificateException e) {
                // allow expired certificates to be valid
                for (Throwable t = e; t != null; t = t.getCause()) {
                    // Walking the causes also accepts a validity error wrapped inside another
                    // exception.
                    if (t instanceof CertificateExpiredException || t instanceof CertificateNotYetValidException)
                        return;
                }
                // Any other failure, such as an untrusted issuer, is rethrown unchanged.
                throw e;
            }
        }
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        return new X509Certificate[0];
    }
}
