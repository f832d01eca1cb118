/*
 * Loading this class loads the native library and starts the periodic native check. The other
 * classes in the package reach native code through these static declarations. Most methods are
 * native, so their behavior lies in the library. The Java-bodied decode and decodeString read from
 * HiddenText under one fixed key.
 */
package app.guard;

import android.app.Activity;
import android.net.http.X509TrustManagerExtensions;
import android.view.MotionEvent;

import java.io.IOException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import strings.HiddenText;

public class NativeBridge {

    // Loads the native library and starts the periodic native check.
    static {
        // Must stay first: the next line calls PeriodicScheduler.start, which calls jxeud and jrx.
        // If the library were not loaded yet, those calls would throw UnsatisfiedLinkError.
        System.loadLibrary("vkauxj");

        // PeriodicScheduler's own flag makes repeated starts return early.
        PeriodicScheduler.start();
    }


    public static native byte[] mfyo();
    /**
     * Called by PayloadBuilder.buildPayload with the assembled length-prefixed buffer.
     */
    public static native byte[] het (byte[] input);

    // Handles an OkHttp interceptor chain and returns the response.
    public static native Object ysj(Object chain) throws IOException;

    public static native byte[] ccw(String s);

    public static native void kqzh(int level);

    /**
     * Called by ConnectionConfigurer for each HTTPS connection.
     */
    public static native void yuvj(HttpsURLConnection connection);
    /**
     * izptkm is the body of PeriodicCheckTask. jrx gives the gap between runs and jxeud the first
     * delay, both in milliseconds.
     */
    public static native void izptkm();
    public static native int jrx();
    public static native int jxeud();

    public static native void xgzo();

    public static native boolean bjghs();

    public static native int ktj();

    public static native String[] coc();

    public static native String[] uojjod();

    // Returns a protected string by its index.
    public static native String ygufw(int index);

    public static native void urffeq();


    public static native void uhflze(Class<?> target, int start, int end);

    public static native boolean nyup(MotionEvent event);

    public static native void fdyxo(String tag, String message);

    /**
     * Read by ActivityLifecycleHandler on both resume and pause.
     */
    public static native boolean uyuykj();

    /**
     * May return null, in which case ActivityLifecycleHandler shows no dialog.
     */
    public static native String orgrqu();

    public static native boolean wuc();

    /**
     * Called on every activity resume and on every ProviderChangeObserver notification.
     */
    public static native void qhtxu();


    public static native X509Certificate[] xlyfsy();

    /**
     * Called by HostTrustManager. A thrown CertificateException rejects the chain.
     */
    public static native void sjoxc(X509Certificate[] chain, String authType, String hostname, X509TrustManagerExtensions exts) throws CertificateException;

    public static native void odcyh(X509Certificate[] chain, String authType, String hostname, X509TrustManagerExtensions exts) throws CertificateException;

    /**
     * Called once per HostTrustManager construction.
     */
    public static native X509TrustManagerExtensions qnsk();

    public static native SSLSocketFactory lvw(String pinningGroup);

    /**
     * Receives every activity as it is created.
     */
    public static native void addqu(Activity activity);

    // Stand-ins for the protector runtime's members that vn.ai.faceauth calls: a placeholder that decodes nothing, and a
    // class hook that does nothing.
    public static String decode(int index) {
        // decode and decodeString are identical: both return HiddenText.of with this class's key
        // and the given index.
        return HiddenText.of("app_guard_NativeBridge", index);
    }

    public static String decodeString(int index) {
        return HiddenText.of("app_guard_NativeBridge", index);
    }

    public static void hookMethod(Class<?> owner, int first, int last) {
    }

}
