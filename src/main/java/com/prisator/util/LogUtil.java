/*
 * Offers d, e, i, v and w methods, each with an optional prefix and an optional Throwable. Each
 * method checks the static level and then builds the message with the prefix in brackets. The
 * one-argument and message-plus-throwable forms pass a null prefix to the fuller overloads. level
 * is never assigned here, so it stays 0.
 */
package com.prisator.util;

import android.util.Log;

public class LogUtil {

    private static final String TAG = "MQLog";
    public static final int DEBUG = 0;
    public static final int INFO = 0;
    public static final int VERBOSE = 2;
    public static final int WARNING = 5;
    public static final int ERROR = 6;
    public static final int DISABLED = 7;
    /**
     * The two-argument methods compare this with the android.util.Log priorities, but the
     * throwable methods compare it with this class's own VERBOSE.
     */
    private static int level;

    private LogUtil () {}

    /**
     * A null or empty prefix returns msg unchanged. Otherwise prefix "net" and msg "ok" give
     * "[net] ok".
     */
    private static String addPrefix(String prefix, String msg) {
        if (prefix != null && prefix.length() > 0)
            msg = ("[" + prefix + "] " + msg);
        return msg;
    }

    public static void d(String msg) {
        d(null, msg);
    }

    public static void e(String msg) {
        e(null, msg);
    }

    public static void i(String msg) {
        i(null, msg);
    }

    public static void v(String msg) {
        v(null, msg);
    }

    public static void w(String msg) {
        w(null, msg);
    }

    public static void d(String prefix, String s) {
        // Passes while level is at most the given Log priority. Log priorities start at 2, so with
        // level at 0 every two-argument check passes.
        if (level <= Log.DEBUG) {
            s = addPrefix(prefix, s);
        }
    }

    public static void e(String prefix, String s) {
        if (level <= Log.ERROR) {
            s = addPrefix(prefix, s);
        }
    }

    public static void i(String prefix, String s) {
        if (level <= Log.INFO) {
            s = addPrefix(prefix, s);
        }
    }

    public static void v(String prefix, String s) {
        if (level <= Log.VERBOSE) {
            s = addPrefix(prefix, s);
        }
    }

    public static void w(String prefix, String s) {
        if (level <= Log.WARN) {
            s = addPrefix(prefix, s);
        }
    }

    public static void d(String msg, Throwable throwable) {
        d(null, msg, throwable);
    }

    public static void e(String msg, Throwable throwable) {
        e(null, msg, throwable);
    }

    public static void i(String msg, Throwable throwable) {
        i(null, msg, throwable);
    }

    public static void v(String msg, Throwable throwable) {
        v(null, msg, throwable);
    }

    public static void w(String msg, Throwable throwable) {
        w(null, msg, throwable);
    }

    public static void d(String prefix, String s, Throwable throwable) {
        // These checks run the other way and pass only when level is at least 2. At the default of
        // 0, none of them pass.
        if (level >= LogUtil.VERBOSE) {
            s = addPrefix(prefix, s);
        }
    }

    public static void e(String prefix, String s, Throwable throwable) {
        if (level >= LogUtil.VERBOSE) {
            s = addPrefix(prefix, s);
        }
    }

    public static void i(String prefix, String s, Throwable throwable) {
        if (level >= LogUtil.VERBOSE) {
            s = addPrefix(prefix, s);
        }
    }

    public static void v(String prefix, String s, Throwable throwable) {
        if (level >= LogUtil.VERBOSE) {
            s = addPrefix(prefix, s);
        }
    }

    public static void w(String prefix, String s, Throwable throwable) {
        if (level >= LogUtil.VERBOSE) {
            s = addPrefix(prefix, s);
        }
    }
}
