package app.strings;

import android.net.http.X509TrustManagerExtensions;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

import app.security.NativeLib;

/**
 * Plain X509TrustManager, selected below API 24; every certificate check is native.
 */
public class ThreadLocalTrustManager implements X509TrustManager {

    public X509TrustManagerExtensions extensions;

    /**
     * Each thread sees its own value; a host name set on one thread is null on all others.
     */
    public ThreadLocal<String> hostName;

    static {
        NativeLib.bindClass(102);
    }

    public ThreadLocalTrustManager() {
        hostName = new ThreadLocal<>();
        extensions = NativeUtils.opnn();
    }

    public ThreadLocalTrustManager(String hostName) {
        this.hostName = new ThreadLocal<>();
        // Set only on the constructing thread; other threads using this instance start with null
        // until bmoj runs there.
        this.hostName.set(hostName);
        extensions = NativeUtils.opnn();
    }


    public native void bmoj(String hostName);

    @Override
    public native void checkClientTrusted(
            X509Certificate[] chain,
            String authType
    ) throws CertificateException;

    @Override
    public native void checkServerTrusted(
            X509Certificate[] chain,
            String authType
    ) throws CertificateException;

    @Override
    public native X509Certificate[] getAcceptedIssuers();
}
