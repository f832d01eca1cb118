// Stand-in for android.taobao.windvane.jsbridge.api.WVAPI (WindVane, not served; a plain stand-in: no hybrid container runs, results are kept and logged); setup() would register the built-in plugins (none run
// here).
package android.taobao.windvane.jsbridge.api;

public final class WVAPI {
    private static boolean registered;

    private WVAPI() {
    }

    public static synchronized void setup() {
        registered = true;
    }
}
