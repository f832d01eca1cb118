/*
 * A static logging helper that builds prefixed log tags and exposes level methods (d, e, i, v, w,
 * out, printStackTrace) whose bodies are empty, so calls to them produce no output. Only
 * makeLogTag does any work.
 */
package com.sellania.myviettel.util;

import strings.decoder;

public class Log {
    private static final String LOG_PREFIX = "Viettel";
    /**
     * This 23-character cap is the total tag length that makeLogTag's arithmetic is built around.
     */
    private static final int MAX_LOG_TAG_LENGTH = 23;
    private static final String LOG_STRING = null;
    private static final boolean ENABLE_LOG = false;
    private static final int LOG_PREFIX_LENGTH = LOG_PREFIX.length();

    static {
        decoder.init(Log.class, 46824, 46825);
    }

    public static void d(String tag, String message) {}

    public static void e(String tag, String message) {}

    public static void i(String tag, String message) {}

    public static String makeLogTag(String tag) {
        // With the 7-character prefix, a tag longer than 16 characters is cut to its first 15,
        // giving 22 characters in all. A 20-character tag becomes the prefix plus 15 characters,
        // while a 16-character tag is kept whole for 23 characters. A null tag throws
        // NullPointerException.
        return (tag.length() > 23 - Log.LOG_PREFIX_LENGTH) ? Log.LOG_PREFIX + tag.substring(0, 22 - Log.LOG_PREFIX_LENGTH) : Log.LOG_PREFIX + tag;
    }

    public static void v(String tag, String message) {}

    public static void w(String tag, String message) {}

    public static void d(String tag, String message, Throwable error) {}

    public static void e(String tag, String message, Throwable error) {}

    public static void i(String tag, String message, Throwable error) {}

    public static void v(String tag, String message, Throwable error) {}

    public static void w(String tag, String message, Throwable error) {}

    /**
     * The class's simple name is used, so classes with the same simple name in different packages
     * get the same tag.
     */
    public static String makeLogTag(Class cls) { return Log.makeLogTag(cls.getSimpleName()); }

    public static void out(String tag, String message) {}

    public static void printStackTrace(Exception e) {}
}
