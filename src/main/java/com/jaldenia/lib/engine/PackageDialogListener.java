/*
 * Holds a location record (latitude, longitude, country and region codes) that Gson fills from
 * JSON, and whose getters also step a pair of static counters. A private helper turns an input
 * string and int key into a new string by sending each character through two methods that are
 * resolved by reflection and cached in ClassResolver.cache. logSessionState uses that helper to
 * build a log tag, a message and the name of a Log method, logs through reflection, and then sets
 * a flag on the SessionHolder instance. A failure in any reflective call is unwrapped to its cause
 * and rethrown unchecked.
 */
package com.jaldenia.lib.engine;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.gson.annotations.SerializedName;
import com.guard.runtime.CipherState;
import com.guard.runtime.checks.status.StatusProvider;
import com.guard.runtime.loader.ClassResolver;

import java.lang.reflect.Method;
import java.util.Map;

import app.strings.ngun;

final class PackageDialogListener
{
    /**
     * These static counters are shared by every instance. Each update takes a sum modulo 128, so
     * starting from their non-negative initial values they stay in 0..127.
     */
    private static int offsetState;
    /**
     * Assigned only in the static initializer. decodeString XORs it with a second constant to form
     * the mask applied to every value.
     */
    private static long xorKey;
    /**
     * rollingStateB is never reassigned after initialization; rollingStateA is written only inside
     * decodeString, from rollingStateB plus a constant, modulo 128.
     */
    private static int rollingStateA;
    private static int stateIndex;
    private static int rollingStateB;

    static
    {
        xorKey = -8059533683065288783L;
        stateIndex = 1;
        rollingStateA = 0;
        rollingStateB = 0;
        // Runs once when the class is loaded, after the counters are set, passing this class and
        // two equal numbers to ngun.uaya.
        ngun.uaya(PackageDialogListener.class, 17258, 17258);
    }

    /**
     * Private with no setter in this class, so the value comes only from Gson deserialization of
     * the key shown.
     */
    @SerializedName("Latitude")
    private float latitude;

    @SerializedName("Longitude")
    private float longitude;

    @SerializedName("CountryCode")
    private String countryCode;

    /**
     * Example: with offsetState 0, stateIndex becomes 49 and offsetState becomes (49 + 109) % 128
     * = 30 before the field value is returned.
     */
    public final float getLatitude() {
        int i = stateIndex = (offsetState + 49) % 128;
        float f = latitude;
        int next = i + 109;
        offsetState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return f;
    }

    @SerializedName("RegionCode")
    private String regionCode;

    /**
     * No-argument constructor so Gson can create instances before filling the annotated fields.
     */
    public PackageDialogListener() {
    }

    // Decodes an obfuscated string through reflectively resolved helpers; the result is stored in out[0].
    private static void decodeString(String encoded, int key, Object[] out) {
        // A null input leaves chars null, so chars.length throws a NullPointerException that the
        // outer catch rethrows unchecked.
        try {
            char[] chars = encoded != null ? encoded.toCharArray() : null;
            // Both reflective methods receive this state object. The loops below only end once
            // state.index reaches chars.length, and nothing here increments it, so they depend on
            // the invoked methods to advance it.
            CipherState state = new CipherState();
            state.key = key;
            int length = chars.length;
            long[] decoded = new long[length];
            state.index = 0;
            Throwable error;
            // In the first pass, each character code goes with the state to the method cached
            // under 38401003, which returns a long. That long is XOR-masked and stored, and then
            // the method cached under 260946103 is called to step the state.
            while (true) {
                int index = state.index;
                if (index >= chars.length) {
                    // In the second pass, index is reset to 0 and each stored long is narrowed to
                    // a char, with the stepping method called after each one. The finished string
                    // goes into out[0].
                    char[] result = new char[length];
                    state.index = 0;
                    rollingStateA = (rollingStateB + 33) % 128;
                    while (true) {
                        int position = state.index;
                        if (position >= chars.length) {
                            out[0] = new String(result);
                            return;
                        }
                        result[position] = (char) (int) decoded[position];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Map cache = ClassResolver.cache;
                            // A lookup happens only when the cache has no entry, so each key is
                            // resolved once per process. The arguments to resolveClass are
                            // computed from framework calls on constant inputs.
                            Object method = cache.get(260946103);
                            if (method == null) {
                                int first = 34 - KeyEvent.getDeadChar(0, 0);
                                int second = 17 - Gravity.getAbsoluteGravity(0, 0);
                                float complexToFloat = TypedValue.complexToFloat(0);
                                method = ((Class) ClassResolver.resolveClass(first, second,
                                        (char) (43748 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1))))
                                        .getMethod("", Object.class, Object.class);
                                cache.put(260946103, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Any reflective failure leaves both loops through the shared error
                            // handling below, instead of returning a partial result.
                            error = e;
                            break;
                        }
                        rollingStateA = (rollingStateB + 1) % 128;
                    }
                    break;
                }
                char current = chars[index];
                Map cache;
                long value;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) current;
                    cache = ClassResolver.cache;
                    Object method = cache.get(38401003);
                    if (method == null) {
                        int first = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 34;
                        float maxVolume = AudioTrack.getMaxVolume();
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        method = ((Class) ClassResolver.resolveClass(first, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 16,
                                (char) (43749 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1))))
                                .getMethod("", int.class, Object.class, Object.class);
                        cache.put(38401003, method);
                    }
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break;
                }
                // The mask is the same for every character and every call, because xorKey never
                // changes after class load.
                decoded[index] = value ^ (xorKey ^ 0x49bec72d4e5b4e10L);
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = cache.get(260946103);
                    if (method == null) {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        method = ((Class) ClassResolver.resolveClass((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 34,
                                17 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), (char) (43748 - Color.blue(0))))
                                .getMethod("", Object.class, Object.class);
                        cache.put(260946103, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable e) {
                    error = e;
                }
                break;
            }
            // Reflection wraps exceptions thrown by the target method, so the cause is rethrown
            // when present so that callers see the underlying exception.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Unlike the other getters, this one only writes stateIndex, setting it to offsetState + 1
     * modulo 128.
     */
    public final String getCountryCode() {
        int i = offsetState;
        String s = countryCode;
        stateIndex = (i + 1) % 128;
        return s;
    }

    // Logs decoded messages and enables the session flag depending on the given status.
    private static void logSessionState(StatusProvider status) {
        try {
            stateIndex = (offsetState + 53) % 128;
            // Each key is a constant adjusted by a framework call on fixed input, and every string
            // is interned after it is produced.
            int tagKey = (ViewConfiguration.getJumpTapTimeout() >> 16) + 30869;
            Object[] tagOut = new Object[1];
            decodeString("", tagKey, tagOut);
            String tag = ((String) tagOut[0]).intern();
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            int messageKey = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 53279;
            Object[] messageOut = new Object[1];
            decodeString("", messageKey, messageOut);
            String message = ((String) messageOut[0]).intern();
            stateIndex = (offsetState + 55) % 128;
            Throwable error;
            // The failed block collects any reflective error for the unwrap-and-rethrow at the
            // end. The firstCheck block is left early when the first status query returns true,
            // which leads to the fallback path.
            failed:
            {
                Boolean enabled;
                Class<Boolean> flagType;
                firstCheck:
                {
                    boolean secondResult;
                    try {
                        Object[] logArgs = new Object[2];
                        logArgs[1] = message;
                        logArgs[0] = tag;
                        // The Log method is looked up by a generated name with two String
                        // parameters and is invoked statically with the tag and message.
                        int nameKey = 14752 - ImageFormat.getBitsPerPixel(0);
                        Object[] nameOut = new Object[1];
                        decodeString("", nameKey, nameOut);
                        String logMethodName = ((String) nameOut[0]).intern();
                        Class[] logParams = {String.class, String.class};
                        Log.class.getMethod(logMethodName, logParams).invoke(null, logArgs);
                        // A null target means this is a static call on SessionHolder, and its
                        // result becomes the receiver for the boolean flag setter. These lookups
                        // are repeated on every call and are not cached.
                        Object session = SessionHolder.class.getMethod("", (Class[]) null).invoke((Object) null, (Object[]) null);
                        Object[] flagArgs = new Object[1];
                        enabled = Boolean.TRUE;
                        flagArgs[0] = enabled;
                        Class[] flagParams = new Class[1];
                        flagType = boolean.class;
                        flagParams[0] = flagType;
                        SessionHolder.class.getMethod("", flagParams).invoke(session, flagArgs);
                        // The status query is invoked again on the next line only if this first
                        // result is false, so the second call can see a different answer.
                        if ((Boolean) StatusProvider.class.getMethod("", (Class[]) null).invoke(status, (Object[]) null)) {
                            break firstCheck;
                        }
                        secondResult = (Boolean) StatusProvider.class.getMethod("", (Class[]) null).invoke(status, (Object[]) null);
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                    // If both status queries are false, the method returns after the first log and
                    // flag set. If the second query is true, it logs a second message and sets the
                    // flag again.
                    if (secondResult) {
                        stateIndex = (offsetState + 31) % 128;
                        int statusTagKey = Color.argb(0, 0, 0, 0) + 30869;
                        Object[] statusTagOut = new Object[1];
                        decodeString("", statusTagKey, statusTagOut);
                        String statusTag = ((String) statusTagOut[0]).intern();
                        int statusMessageKey = 16931 - Color.green(0);
                        Object[] statusMessageOut = new Object[1];
                        decodeString("", statusMessageKey, statusMessageOut);
                        String statusMessage = ((String) statusMessageOut[0]).intern();
                        try {
                            Object[] logArgs = new Object[2];
                            logArgs[1] = statusMessage;
                            logArgs[0] = statusTag;
                            int nameKey = KeyEvent.normalizeMetaState(0) + 14753;
                            Object[] nameOut = new Object[1];
                            decodeString("", nameKey, nameOut);
                            String logMethodName = ((String) nameOut[0]).intern();
                            Class[] logParams = {String.class, String.class};
                            Log.class.getMethod(logMethodName, logParams).invoke(null, logArgs);
                            Object session = SessionHolder.class.getMethod("", (Class[]) null).invoke((Object) null, (Object[]) null);
                            // This reuses Boolean.TRUE and boolean.class from the first try, where
                            // both are assigned before any status query, so they are always set
                            // here.
                            Object[] flagArgs = {enabled};
                            Class[] flagParams = {flagType};
                            SessionHolder.class.getMethod("", flagParams).invoke(session, flagArgs);
                        } catch (Throwable e) {
                            error = e;
                            break failed;
                        }
                        stateIndex = (offsetState + 17) % 128;
                    }
                    return;
                }
                // The fallback path runs when the first status query is true. It logs its own
                // message and sets the same flag to true.
                stateIndex = (offsetState + 125) % 128;
                int fallbackTagKey = Color.argb(0, 0, 0, 0) + 30869;
                Object[] fallbackTagOut = new Object[1];
                decodeString("", fallbackTagKey, fallbackTagOut);
                String fallbackTag = ((String) fallbackTagOut[0]).intern();
                int fallbackMessageKey = 27883 - TextUtils.indexOf("", "", 0, 0);
                Object[] fallbackMessageOut = new Object[1];
                decodeString("", fallbackMessageKey, fallbackMessageOut);
                String fallbackMessage = ((String) fallbackMessageOut[0]).intern();
                try {
                    Object[] logArgs = new Object[2];
                    logArgs[1] = fallbackMessage;
                    logArgs[0] = fallbackTag;
                    int nameKey = 14752 - TextUtils.lastIndexOf("", '0', 0);
                    Object[] nameOut = new Object[1];
                    decodeString("", nameKey, nameOut);
                    String logMethodName = ((String) nameOut[0]).intern();
                    Class[] logParams = {String.class, String.class};
                    Log.class.getMethod(logMethodName, logParams).invoke(null, logArgs);
                    Object session = SessionHolder.class.getMethod("", (Class[]) null).invoke((Object) null, (Object[]) null);
                    Object[] flagArgs = {enabled};
                    Class[] flagParams = {flagType};
                    SessionHolder.class.getMethod("", flagParams).invoke(session, flagArgs);
                    return;
                } catch (Throwable e) {
                    error = e;
                }
            }
            // The same unwrap-and-rethrow as in decodeString. It is reached only from a failed
            // reflective call.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Example: with the initial stateIndex of 1, offsetState becomes 100 and stateIndex becomes
     * (100 + 59) % 128 = 31.
     */
    public final float getLongitude() {
        int i = offsetState = (stateIndex + 99) % 128;
        float f = longitude;
        int next = i + 59;
        stateIndex = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return f;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
