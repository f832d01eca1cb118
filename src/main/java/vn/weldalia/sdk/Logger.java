/*
 * Static logging entry points by level. d, e, i, v and w each call Log.isLoggable with a decoded
 * tag and their level, then return. The two wtf methods format the message and pass it to Log.wtf,
 * so they are the only ones that write output. Callers in this package pass single ready-made
 * strings, for example Logger.e(e.toString()).
 */
package vn.weldalia.sdk;

import android.util.Log;

import java.util.Locale;

import strings.decoder;

public final
class Logger
{
    private static final boolean ENABLED = false;
    private static final String TAG = null;

    public static
    void d(final String message, final Object... args)
    {
        Log.isLoggable(decoder.decode(3166), Log.DEBUG);
    }

    public static
    void d(final Throwable t, final String message, final Object... args)
    {
        Log.isLoggable(decoder.decode(3167), Log.DEBUG);
    }

    public static
    void e(final String message, final Object... args)
    {
        Log.isLoggable(decoder.decode(3168), Log.ERROR);
    }

    public static
    void e(final Throwable t, final String message, final Object... args)
    {
        Log.isLoggable(decoder.decode(3169), Log.ERROR);
    }

    /**
     * Uses Locale.US so that numbers do not change with the device locale. A stray % makes
     * String.format throw: wtf("50%") fails, while wtf("50%%") logs "50%".
     */
    private static
    String format(final String message, final Object... args)
    {
        return String.format(Locale.US, message, args);
    }

    public static
    void i(final String message, final Object... args)
    {
        Log.isLoggable(decoder.decode(3170), Log.INFO);
    }

    public static
    void i(final Throwable t, final String message, final Object... args)
    {
        Log.isLoggable(decoder.decode(3171), Log.INFO);
    }

    public static
    void v(final String message, final Object... args)
    {
        Log.isLoggable(decoder.decode(3172), Log.VERBOSE);
    }

    public static
    void v(final Throwable t, final String message, final Object... args)
    {
        Log.isLoggable(decoder.decode(3173), Log.VERBOSE);
    }

    public static
    void w(final String message, final Object... args)
    {
        Log.isLoggable(decoder.decode(3174), Log.WARN);
    }

    public static
    void w(final Throwable t, final String message, final Object... args)
    {
        Log.isLoggable(decoder.decode(3175), Log.WARN);
    }

    public static
    void wtf(final String message, final Object... args)
    {
        // Log.wtf reports a condition that should never happen and, depending on system settings,
        // can end the process.
        Log.wtf(decoder.decode(3176), format(message, args));
    }

    public static
    void wtf(final Throwable t, final String message, final Object... args)
    {
        // Same as the one above, but passes t so its stack trace is logged with the message.
        Log.wtf(decoder.decode(3177), format(message, args), t);
    }

    static
    {
        decoder.initClass(Logger.class, 23171, 23172);
    }
}
