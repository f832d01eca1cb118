// Stand-in for android.taobao.windvane.util.TaoLog (WindVane, not served; a plain stand-in: no hybrid container runs, results are kept and logged): WindVane's log, written to the Android log; isDebugEnabled()
// tells whether logging is on, d / e / w write at the android.util.Log level of that name.
package android.taobao.windvane.util;

import android.util.Log;

public final class TaoLog {
    private static final String TAG = "WindVane";
    private static boolean enabled = true;

    private TaoLog() {
    }

    public static boolean isDebugEnabled() {
        return enabled;
    }

    public static void d(String message) {
        Log.d(TAG, message);
    }

    public static void e(String message) {
        Log.e(TAG, message);
    }

    public static void w(String message) {
        Log.w(TAG, message);
    }

    public static void e(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void debug(String message) {
        Log.d(TAG, String.valueOf(message));
    }
}
