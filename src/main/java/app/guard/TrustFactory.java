/*
 * Holds one process-wide HostTrustManager and builds TLS socket factories and host interceptors
 * around it. A client given both shares that one trust manager, whose per-thread host the
 * interceptor sets.
 */
package app.guard;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Interceptor;

public class TrustFactory {

    public static X509TrustManager trustManager = new HostTrustManager();

    /**
     * Each call builds a new SSLContext, but every one uses the same shared trust manager.
     */
    public static SSLSocketFactory createSslSocketFactory() {
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, new X509TrustManager[]{trustManager}, null);
            return sslContext.getSocketFactory();
        } catch (NoSuchAlgorithmException | KeyManagementException e) {
            throw new IllegalStateException(e);
        }
    }

    public static X509TrustManager getTrustManager() {
        return trustManager;
    }

    public static Interceptor createHostInterceptor() {
        // The cast holds only while the public field still refers to a HostTrustManager; any other
        // type assigned to it makes this line throw ClassCastException.
        return new HostTrackingInterceptor((HostTrustManager) trustManager);
    }

}
