/*
 * X509TrustManager that leaves client checks, server checks and the accepted-issuer list to native
 * code. Each check gets the chain, the auth type, the host stored for the calling thread, and an
 * X509TrustManagerExtensions fetched from native code at construction. The host is set per thread,
 * through the one-argument constructor or setCurrentHost.
 */
package app.guard;

import android.net.http.X509TrustManagerExtensions;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

public class HostTrustManager implements X509TrustManager {

    public X509TrustManagerExtensions trustExtensions;

    /**
     * Each thread sees only its own value. A thread that never set one passes null as the host to
     * the native checks.
     */
    public ThreadLocal<String> currentHost = new ThreadLocal<>();

    public HostTrustManager() {
        trustExtensions = NativeBridge.qnsk();
    }

    /**
     * Sets the host only for the thread running this constructor; other threads still see null.
     */
    public HostTrustManager(String host) {
        currentHost.set(host);
        trustExtensions = NativeBridge.qnsk();
    }

    @Override
    public void checkClientTrusted(final X509Certificate[] chain,
                                   final String authType) throws CertificateException {

        NativeBridge.odcyh(chain, authType, currentHost.get(), trustExtensions);
    }

    @Override
    public void checkServerTrusted(final X509Certificate[] chain,
                                   final String authType) throws CertificateException {

        NativeBridge.sjoxc(chain, authType, currentHost.get(), trustExtensions);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return NativeBridge.xlyfsy();
    }

    public void setCurrentHost(String host) {
        currentHost.set(host);
    }
}
