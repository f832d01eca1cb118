package app.strings;

import android.net.http.X509TrustManagerExtensions;

import java.net.Socket;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLEngine;
import javax.net.ssl.X509ExtendedTrustManager;

import app.security.NativeLib;

/**
 * X509ExtendedTrustManager variant, selected from API 24 on; every overload is native.
 */
public class ExtendedTrustManager extends X509ExtendedTrustManager {

    public X509TrustManagerExtensions extensions;

    /**
     * Each thread sees its own host name; values set on other threads are not visible.
     */
    public ThreadLocal<String> hostName;

    static {
        NativeLib.bindClass(109);
    }

    public ExtendedTrustManager() {
        hostName = new ThreadLocal<>();
        extensions = NativeUtils.opnn();
    }

    public ExtendedTrustManager(String hostName) {
        this.hostName = new ThreadLocal<>();
        // Set only on the constructing thread; other threads start with null until boqw runs
        // there.
        this.hostName.set(hostName);
        extensions = NativeUtils.opnn();
    }

    public native void boqw(String hostName);

    @Override
    public native void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException;

    @Override
    public native void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException;


    /**
     * The Socket and SSLEngine overloads receive connection context, such as the peer host, from
     * the TLS layer. The two-argument forms carry none.
     */
    @Override
    public native void checkClientTrusted(
            X509Certificate[] chain,
            String authType,
            Socket socket
    ) throws CertificateException;

    /**
     * Throwing CertificateException from a server check rejects the chain and aborts the
     * handshake.
     */
    @Override
    public native void checkServerTrusted(
            X509Certificate[] chain,
            String authType,
            Socket socket
    ) throws CertificateException;

    @Override
    public native void checkClientTrusted(
            X509Certificate[] chain,
            String authType,
            SSLEngine sslEngine
    ) throws CertificateException;

    @Override
    public native void checkServerTrusted(
            X509Certificate[] chain,
            String authType,
            SSLEngine sslEngine
    ) throws CertificateException;

    @Override
    public native X509Certificate[] getAcceptedIssuers();
}
