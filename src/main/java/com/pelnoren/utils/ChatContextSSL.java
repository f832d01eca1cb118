/*
 * Builds SSLContext instances whose only trust manager is a NaiveTrustManager, with null key
 * managers and random source. Each getInstance overload looks up a context for the protocol,
 * optionally from a named or given provider, and passes it through init. NaiveTrustManager wraps
 * the first X509TrustManager from the platform's default TrustManagerFactory. It forwards every
 * check and the accepted-issuer list to that manager.
 */
package com.pelnoren.utils;

import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.Provider;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class ChatContextSSL {
    private ChatContextSSL() {
    }

    /**
     * Wraps the checked KeyManagementException in a RuntimeException, so the overloads declare
     * only their lookup exceptions.
     */
    private static SSLContext init(SSLContext sslContext) {
        try {
            sslContext.init(null, new TrustManager[]{new NaiveTrustManager()}, null);
        } catch (KeyManagementException e) {
            throw new RuntimeException("Failed to initialize an SSLContext.", e);
        }
        return sslContext;
    }

    public static SSLContext getInstance(String protocol) throws NoSuchAlgorithmException {
        return init(SSLContext.getInstance(protocol));
    }

    public static SSLContext getInstance(String protocol, String provider) throws NoSuchAlgorithmException, NoSuchProviderException {
        return init(SSLContext.getInstance(protocol, provider));
    }

    public static SSLContext getInstance(String protocol, Provider provider) throws NoSuchAlgorithmException {
        return init(SSLContext.getInstance(protocol, provider));
    }

    public static class NaiveTrustManager implements X509TrustManager {
        private final X509TrustManager defaultTrustManager;

        /**
         * The platform manager is resolved in the constructor, so each init call builds a new
         * factory and trust manager.
         */
        private NaiveTrustManager() {
            defaultTrustManager = platformTrustManager();
        }

        /**
         * Initializing the factory with a null KeyStore makes it use the platform's default
         * trusted certificates, and the first X509TrustManager found is returned. Lookup failures
         * become RuntimeException; a factory with no X509 manager ends in IllegalStateException.
         */
        private static X509TrustManager platformTrustManager() {
            try {
                TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                factory.init((KeyStore) null);
                for (TrustManager trustManager : factory.getTrustManagers()) {
                    if (trustManager instanceof X509TrustManager) {
                        return (X509TrustManager) trustManager;
                    }
                }
            } catch (NoSuchAlgorithmException | KeyStoreException e) {
                throw new RuntimeException("Failed to initialize the default trust manager.", e);
            }
            throw new IllegalStateException("No default X509TrustManager available.");
        }

        public void checkClientTrusted(X509Certificate[] x509Certificates, String authType) throws CertificateException {
            defaultTrustManager.checkClientTrusted(x509Certificates, authType);
        }

        /**
         * Delegates unchanged, so a CertificateException from the platform manager propagates and
         * fails the handshake.
         */
        public void checkServerTrusted(X509Certificate[] x509Certificates, String authType) throws CertificateException {
            defaultTrustManager.checkServerTrusted(x509Certificates, authType);
        }

        public X509Certificate[] getAcceptedIssuers() {
            return defaultTrustManager.getAcceptedIssuers();
        }
    }
}
