package app.strings;

import android.os.Build;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Interceptor;

import app.security.NativeLib;

public class TrustManagerProvider {

    /**
     * Chosen once at class initialization; the field is not final, so a later assignment replaces
     * it for every reader.
     */
    public static X509TrustManager trustManager;

    static {
        NativeLib.bindClass(193);
        // X509ExtendedTrustManager exists on Android only from API 24 (N), so older devices get
        // the thread-local variant.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            trustManager = new ThreadLocalTrustManager();
        } else {
            trustManager = new ExtendedTrustManager();
        }
    }

    public static native X509TrustManager hztu();

    public static native SSLSocketFactory jnso();

    public static native Interceptor ppfo();
}
