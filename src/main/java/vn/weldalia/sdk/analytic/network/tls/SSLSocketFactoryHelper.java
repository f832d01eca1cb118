/*
 * Builds a TLSSocketFactory around the platform's default X509 trust manager and returns null on
 * any failure.
 */
package vn.weldalia.sdk.analytic.network.tls;

import java.security.KeyStore;
import java.util.Arrays;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import strings.decoder;

import vn.weldalia.sdk.Logger;

public final class SSLSocketFactoryHelper {
    private SSLSocketFactoryHelper() {
        // Throws so the class cannot be instantiated, even by reflection.
        throw new UnsupportedOperationException(decoder.decode(2456));
    }

    public static SSLSocketFactory enableTlsSocketFactory() {
        String message = decoder.decode(2457);

        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's default trust store.
            factory.init((KeyStore) null);
            TrustManager[] trustManagers = factory.getTrustManagers();

            // Exactly one X509TrustManager is required. Anything else is thrown, logged below and
            // produces null.
            if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
                throw new IllegalStateException(message + Arrays.toString(trustManagers));
            }

            X509TrustManager trustManager = (X509TrustManager) trustManagers[0];
            return new TLSSocketFactory(new TrustManager[]{trustManager});
        } catch (Exception ex) {
            Logger.e(ex.toString());
        }

        return null;
    }
}
