// Stand-in for org.linphone.mediastream.Log (linphone-sdk, not served; no SIP stack here): writes its arguments, joined, to the Android log.
package org.linphone.mediastream;

public final class Log {
    private static final String TAG = "Linphone";

    private Log() {
    }

    private static String join(Object... objects) {
        StringBuilder text = new StringBuilder();
        for (Object object : objects) {
            text.append(object instanceof Throwable ? android.util.Log.getStackTraceString((Throwable) object) : String.valueOf(object));
        }
        return text.toString();
    }

    public static void i(Object... objects) {
        android.util.Log.i(TAG, join(objects));
    }

    public static void w(Object... objects) {
        android.util.Log.w(TAG, join(objects));
    }

    public static void e(Object... objects) {
        android.util.Log.e(TAG, join(objects));
    }
}
