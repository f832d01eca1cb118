package app.strings;

import android.app.Activity;
import android.net.http.X509TrustManagerExtensions;
import android.view.KeyEvent;
import android.view.MotionEvent;

import java.io.IOException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import app.security.NativeLib;

/**
 * Static native entry points. They are usable only after the binding, the library load and the
 * linking step below all succeed.
 */
public class NativeUtils {

    static {
        NativeLib.bindClass(192);
        // If this load throws, class initialization fails, and every later use of NativeUtils
        // throws NoClassDefFoundError.
        System.loadLibrary("ucdap");
        // Falls back to a second native entry point when the first cannot be linked
        try {
            // Only linkage errors lead to vcyy, and mcbf's return value is ignored. Any other
            // exception, or a failure in vcyy itself, aborts class initialization.
            mcbf();
        } catch (UnsatisfiedLinkError | NoSuchMethodError e) {
            vcyy();
        }
    }

    public static native boolean afpo(MotionEvent event);

    public static native void aivw(boolean enabled);

    public static native boolean bdkm(Activity activity, MotionEvent event);

    public static native boolean ccxn();

    public static native String cefa();

    public static native int chxd();

    public static native byte[] dbnz(String alias, byte[] data, String alg);

    public static native int ebfu();

    public static native boolean efde();

    public static native byte[] efzb();

    public static native void egkz();

    public static native boolean emss(Activity activity, MotionEvent event);

    public static native int[] epwz();

    public static native void fdyn(HttpsURLConnection conn);

    public static native String fwxn(int code);

    public static native boolean geat();

    public static native void hckz();

    public static native boolean hhdp();

    public static native void jcfy();

    public static native byte[] kceo(byte[] data);

    public static native int mcbf();

    public static native boolean modl(Activity activity, KeyEvent event);

    public static native byte[] mxqj(String value);

    public static native boolean nhft(Activity activity, KeyEvent event);

    /**
     * ntwm and uzuk share one signature and may throw CertificateException, which callers must
     * propagate or handle.
     */
    public static native void ntwm(
            X509Certificate[] certs,
            String authType,
            String hostname,
            X509TrustManagerExtensions extensions
    ) throws CertificateException;

    public static native boolean obrn(Activity activity, MotionEvent event);

    public static native void ooee(Activity activity);

    public static native X509TrustManagerExtensions opnn();

    public static native String pwtr();

    public static native void pwzy(String key, String value);

    public static native X509Certificate[] qfme();

    public static native byte[] qhne(String alias, byte[] data, String alg);

    public static native void rwjd(int level);

    public static native boolean ryov();

    public static native int sxgr();

    public static native byte[] thzz(byte[] data);

    public static native byte[] tpkl(byte[] data);

    public static native void uaya(Class<?> target, int first, int second);

    public static native boolean ubxi(String value);

    public static native void ucoe(Activity activity);

    public static native boolean uxxg();

    public static native void uzuk(
            X509Certificate[] certs,
            String authType,
            String hostname,
            X509TrustManagerExtensions extensions
    ) throws CertificateException;

    public static native void vcyy();

    public static native SSLSocketFactory vdbd(String value);

    public static native void wkss();

    public static native String[] xnkj();

    /**
     * Returns Object, so callers must cast the result; the declared IOException must be handled.
     */
    public static native Object xvpj(Object target) throws IOException;

    public static native String[] yxtl();

    public static native boolean zajy(boolean flag);

    public static native byte[] zyyd(byte[] data);
}
