/*
 * Summarizes a streaming video test for Gson: per-video payloads, a status string, elapsed time,
 * bytes moved and average performance rate. The StreamStats constructor copies each value in
 * through private setters, and bytesTransferred passes through dispatch to applyBytesTransferred.
 * Both constructors first set status from decodeString, which builds a string from an encoded
 * input, a key and a character table, using static methods fetched by reflection and kept in a
 * shared method cache. The setters and the decoder advance static counters modulo 128, and every
 * instance shares those counters.
 */
package com.jaldenia.lib.engine;

import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.guard.runtime.DecodeCursor;
import com.b.d.a.ObfuscatedBytes;
import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class WatchSummary {
    /**
     * decodeName reads this table as a series of deltas; initNameTable replaces it during class
     * initialization.
     */
    private static byte[] nameTable = null;
    private static int nameSeed = 0;
    /**
     * decodeParity and decodeStep stay in 0..127 through modulo 128, and decodeString reads them
     * to pick branches.
     */
    private static int decodeParity;
    private static int decodeStep;
    /**
     * flowState and flowNext are the setters' counters: each setter computes one of them from the
     * other.
     */
    private static int flowState;
    private static int flowNext;
    /**
     * decodeString first maps each char here through a reflective method, then indexes the mapped
     * table with adjusted input values. The static block sets it empty, so the mapping loop makes
     * no calls.
     */
    private static char[] charTable;
    /**
     * decodeString passes this to a reflective method, and the int result becomes the key
     * subtracted from each decoded char.
     */
    private static int keySeed;
    /**
     * The flags pick decodeString's input. Byte input is used when useByteInput is true, char
     * input when only useCharInput is, otherwise the int array. Both start true, so the byte path
     * runs.
     */
    private static boolean useCharInput;
    private static boolean useByteInput;
    /**
     * Holds one payload per StreamStats sample, in sample order. It stays null, not empty, when
     * the source has no sample list.
     */
    @SerializedName("watchedVideos")
    private List<ResultPayload> watchedVideos;
    @SerializedName("status")
    private String status;
    @SerializedName("timeElapsed")
    private long timeElapsed;
    @SerializedName("bytesTransferred")
    private long bytesTransferred;
    @SerializedName("performanceRateAvg")
    private double performanceRateAvg;

    static {
        // The field initializers above run first in textual order. So nameTable = null is replaced
        // here by initNameTable, and decodeName never sees the initializer's value.
        initNameTable();
        decodeParity = 0;
        decodeStep = 1;
        flowState = 0;
        flowNext = 1;
        charTable = new char[]{};
        keySeed = 1198643715;
        useCharInput = true;
        useByteInput = true;
    }

    public WatchSummary() {
        // PointF.length(0, 0) is 0, so the sign term is 0 and offset is 127.
        float distance = PointF.length(0.0F, 0.0F);
        int offset = (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1) + 127;
        Object[] out = new Object[1];
        decodeString(offset, null, null, "", out);
        // Interning makes equal status strings share one instance.
        this.status = ((String) out[0]).intern();
        this.bytesTransferred = 0L;
        this.timeElapsed = 0L;
        this.performanceRateAvg = 0.0;
    }

    private void setStatus(final String status) {
        // Sets flowNext to (flowState + 109) % 128; with flowState 0 that gives 109.
        int step = flowState + 109;
        flowNext = step % 128;
        if (step % 2 == 0) {
            this.status = status;
            int unused = 86 / 0;
        } else {
            this.status = status;
        }
    }

    private void setTimeElapsed(final long timeElapsed) {
        // Sets flowState to (flowNext + 95) % 128; with flowNext 109 that is 204 % 128 = 76.
        int step = flowNext + 95;
        flowState = step % 128;
        if (step % 2 != 0) {
            this.timeElapsed = timeElapsed;
            throw null;
        }
        this.timeElapsed = timeElapsed;
    }

    private void setBytesTransferred(final long bytesTransferred) {
        // The value goes through dispatch instead of a direct assignment, and dispatch does not
        // read the two keys or the identity hash.
        dispatch(new Object[]{this, bytesTransferred}, 1705916420, -1705916420, System.identityHashCode(this));
    }

    /**
     * Forwards args to applyBytesTransferred, which expects the summary at index 0 and a Number at
     * index 1; the result is always null.
     */
    public static Object dispatch(Object[] args, int key, int inverseKey, int identity) {
        return applyBytesTransferred(args);
    }

    private void setPerformanceRateAvg(final double performanceRateAvg) {
        // Same counter step as the other setters, here with 47 added to flowState.
        int step = flowState + 47;
        flowNext = step % 128;
        if (step % 2 == 0) {
            this.performanceRateAvg = performanceRateAvg;
            throw null;
        }
        this.performanceRateAvg = performanceRateAvg;
    }

    // Decodes an obfuscated string into out[0].
    private static void decodeString(int offset, int[] codes, String chars, String bytes, Object[] out) {
        try {
            // The byte path reads bytes as ISO-8859-1 bytes, one per char for chars below 256. The
            // char path reads chars, and the int path reads codes.
            Object encoded = bytes;
            if (bytes != null) {
                int step = decodeStep + 45;
                decodeParity = step % 128;
                if (step % 2 != 0) {
                    encoded = bytes.getBytes("ISO-8859-1");
                    int unused = 49 / 0;
                } else {
                    encoded = bytes.getBytes("ISO-8859-1");
                }
            }
            byte[] byteInput = (byte[]) encoded;
            char[] charInput = chars != null ? chars.toCharArray() : null;
            // The cursor keeps position and length. In the char and byte paths a reflective call
            // advances it, receiving it as both arguments; the int path increments it directly.
            DecodeCursor cursor = new DecodeCursor();
            char[] table = charTable;
            Throwable failure;
            decode: {
                // Every table char is replaced by what a cached reflective method returns for it.
                // A failure leaves the block with the throwable saved for the handler below.
                if (table != null) {
                    int length = table.length;
                    char[] mapped = new char[length];
                    for (int index = 0; index < length; index++) {
                        char ch = table[index];
                        char mappedChar;
                        try {
                            Object[] args = {(int) ch};
                            Map cache = ObfuscatedBytes.methodCache;
                            Object method = cache.get(482291196);
                            if (method == null) {
                                method = ((Class) ObfuscatedBytes.invokeIntIntChar(TextUtils.indexOf("", '0') + 102,
                                        (ViewConfiguration.getScrollBarSize() >> 8) + 17,
                                        (char) View.MeasureSpec.makeMeasureSpec(0, 0))).getMethod("", int.class);
                                cache.put(482291196, method);
                            }
                            mappedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        mapped[index] = mappedChar;
                    }
                    table = mapped;
                }
                // The key is fetched the same way, from keySeed. On the first miss the method is
                // resolved on a class loaded through invokeIntIntChar, under the name that
                // decodeName builds.
                int seed = keySeed;
                int key;
                try {
                    Object[] args = {seed};
                    Map cache = ObfuscatedBytes.methodCache;
                    Object method = cache.get(211954459);
                    if (method == null) {
                        float distance = PointF.length(0.0F, 0.0F);
                        int first = 1005 - (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1);
                        int second = 19 - KeyEvent.getDeadChar(0, 0);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Class loaded = (Class) ObfuscatedBytes.invokeIntIntChar(first, second,
                                (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1));
                        byte zero = (byte) 0;
                        byte one = (byte) (zero + 1);
                        Object[] nameHolder = new Object[1];
                        decodeName(zero, one, (byte) (one - 1), nameHolder);
                        method = loaded.getMethod((String) nameHolder[0], int.class);
                        cache.put(211954459, method);
                    }
                    key = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decode;
                }
                // useByteInput starts true, so this char branch and the int branch below run only
                // if the flags are changed.
                if (!useByteInput) {
                    if (useCharInput) {
                        int step = decodeStep + 125;
                        int parity = decodeParity = step % 128;
                        int unusedParity = step % 2;
                        char[] decoded = new char[cursor.length = charInput.length];
                        cursor.index = 0;
                        // This is the only place decodeStep changes; it is recomputed from the
                        // parity just stored.
                        decodeStep = (parity + 13) % 128;
                        while (true) {
                            int index = cursor.index;
                            int limit = cursor.length;
                            if (index >= limit) {
                                out[0] = new String(decoded);
                                return;
                            }
                            limit--;
                            // Input is read from the end. With length 3, positions 0, 1 and 2 take
                            // charInput[2], [1] and [0]. Each value minus offset indexes the
                            // table, and then key is subtracted.
                            decoded[index] = (char) (table[charInput[limit - index] - offset] - key);
                            try {
                                Object[] args = new Object[2];
                                args[1] = cursor;
                                args[0] = cursor;
                                Map cache = ObfuscatedBytes.methodCache;
                                Object method = cache.get(-1425742014);
                                if (method == null) {
                                    int first = 152 - (ViewConfiguration.getScrollBarSize() >> 8);
                                    int second = 18 - TextUtils.lastIndexOf("", '0', 0);
                                    long threadTime = SystemClock.currentThreadTimeMillis();
                                    Class loaded = (Class) ObfuscatedBytes.invokeIntIntChar(first, second,
                                            (char) (63161 - (threadTime < -1L ? -1
                                            : threadTime == -1L ? 0 : 1)));
                                    byte zero = (byte) 0;
                                    byte same = (byte) zero;
                                    Object[] nameHolder = new Object[1];
                                    decodeName(zero, same, (byte) same, nameHolder);
                                    method = loaded.getMethod((String) nameHolder[0], Object.class, Object.class);
                                    cache.put(-1425742014, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                        }
                    }
                    // The int path does the same reversed walk over codes but advances
                    // cursor.index in place, with no reflective call.
                    char[] decoded = new char[cursor.length = codes.length];
                    cursor.index = 0;
                    decodeParity = (decodeStep + 33) % 128;
                    while (true) {
                        int index = cursor.index;
                        int limit = cursor.length;
                        if (index >= limit) {
                            break;
                        }
                        limit--;
                        decoded[index] = (char) (table[codes[limit - index] - offset] - key);
                        index++;
                        cursor.index = index;
                    }
                    out[0] = new String(decoded);
                    return;
                }
                // The byte path picks its branch from the parity of decodeStep + 39. While
                // decodeStep keeps its initial 1 the sum is 40, so the even branch below runs.
                char[] decoded = new char[cursor.length = byteInput.length];
                cursor.index = 0;
                while (true) {
                    int index = cursor.index;
                    int limit = cursor.length;
                    if (index >= limit) {
                        out[0] = new String(decoded);
                        return;
                    }
                    int step = decodeStep + 39;
                    decodeParity = step % 128;
                    if (step % 2 != 0) {
                        decoded[index] = (char) (table[byteInput[limit / index] >> offset] - key);
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Map cache = ObfuscatedBytes.methodCache;
                            Object method = cache.get(-1425742014);
                            if (method == null) {
                                Class loaded = (Class) ObfuscatedBytes.invokeIntIntChar(152 - TextUtils.indexOf("", "", 0),
                                        (ViewConfiguration.getTapTimeout() >> 16) + 19,
                                        (char) (63160 - View.MeasureSpec.getMode(0)));
                                byte zero = (byte) 0;
                                byte same = (byte) zero;
                                Object[] nameHolder = new Object[1];
                                decodeName(zero, same, (byte) same, nameHolder);
                                method = loaded.getMethod((String) nameHolder[0], Object.class, Object.class);
                                cache.put(-1425742014, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    } else {
                        limit--;
                        // Reads bytes from the end, adds offset to each sign-extended byte to
                        // index the table, subtracts key, then lets the reflective call advance
                        // the cursor.
                        decoded[index] = (char) (table[byteInput[limit - index] + offset] - key);
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Map cache = ObfuscatedBytes.methodCache;
                            Object method = cache.get(-1425742014);
                            if (method == null) {
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                Class loaded = (Class) ObfuscatedBytes.invokeIntIntChar((globalActionKeyTimeout < 0L ? -1
                                        : globalActionKeyTimeout == 0L ? 0 : 1) + 151,
                                        19 - (ViewConfiguration.getTapTimeout() >> 16),
                                        (char) (MotionEvent.axisFromString("") + 63161));
                                byte zero = (byte) 0;
                                byte same = (byte) zero;
                                Object[] nameHolder = new Object[1];
                                decodeName(zero, same, (byte) same, nameHolder);
                                method = loaded.getMethod((String) nameHolder[0], Object.class, Object.class);
                                cache.put(-1425742014, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    }
                }
            }
            // Failures from all three paths end here. An InvocationTargetException is replaced by
            // its cause, so callers see the exception the target method raised.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Stores the caller's list itself, without copying, and sets flowNext to (flowState + 121) %
     * 128.
     */
    private void setWatchedVideos(final List<ResultPayload> watchedVideos) {
        int state = flowState;
        this.watchedVideos = watchedVideos;
        flowNext = (state + 121) % 128;
    }

    /**
     * args[1] is unboxed through Number, so any numeric box works. The counter update follows the
     * setters, with 77 added.
     */
    private static Object applyBytesTransferred(Object[] args) {
        WatchSummary summary = (WatchSummary) args[0];
        long value = ((Number) args[1]).longValue();
        int step = flowState + 77;
        flowNext = step % 128;
        if (step % 2 == 0) {
            summary.bytesTransferred = value;
            int unused = 2 / 0;
        } else {
            summary.bytesTransferred = value;
        }
        return null;
    }

    public WatchSummary(final StreamStats streamingResult) {
        // Thread priorities run from -20 to 19, so priority + 20 is 0..39, and shifting right by 6
        // gives 0; offset is 127, as in the default constructor.
        int offset = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 127;
        Object[] out = new Object[1];
        decodeString(offset, null, null, "", out);
        this.status = ((String) out[0]).intern();
        this.bytesTransferred = 0L;
        this.timeElapsed = 0L;
        this.performanceRateAvg = 0.0;
        // SessionStore maps the numeric status to a string, which replaces the decoded default.
        this.setStatus(SessionStore.lookupString(streamingResult.status));
        if (null != streamingResult.samples) {
            final ArrayList<ResultPayload> list = new ArrayList<ResultPayload>();
            // Each ResultPayload gets the parent stats along with its sample.
            for (int i = 0; i < streamingResult.samples.size(); ++i) {
                list.add(new ResultPayload(streamingResult, streamingResult.samples.get(i)));
            }
            this.setWatchedVideos(list);
        }
        this.setTimeElapsed(streamingResult.timeElapsed);
        // Same route as setBytesTransferred, written out here directly.
        dispatch(new Object[]{this, streamingResult.bytesTransferred}, 1705916420, -1705916420, System.identityHashCode(this));
        this.setPerformanceRateAvg(streamingResult.performanceRateAverage);
    }

    /**
     * The static block calls this before decodeName can run. Because it is public, a later call
     * resets the table and the seed for every user.
     */
    public static void initNameTable() {
        nameTable = new byte[]{};
        nameSeed = 137;
    }

    // Builds a reflective method name into out[0].
    private static void decodeName(int count, short start, byte position, Object[] out) {
        // Every caller in this class passes count 0. So last is 0, result holds one byte, and the
        // loop returns on its first pass before it indexes source.
        int index = 4 - position * 3;
        int last = count * 2;
        int value = 121 - start * 2;
        byte[] source = nameTable;
        byte[] result = new byte[last + 1];
        int written;
        // This branch adjusts the first value and index only when nameTable is null; after
        // initNameTable has run it is skipped.
        if (source == null) {
            value = index + -value;
            index++;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            result[written] = (byte) value;
            if (written == last) {
                // The hibyte String constructor turns each byte into a char with a zero high byte,
                // so a negative byte becomes a char from 128 to 255.
                out[0] = new String(result, 0);
                return;
            }
            // For longer names, each later byte is the previous value minus the next table delta.
            byte delta = source[index];
            written++;
            value += -delta;
            index++;
        }
    }

    /**
     * The unchecked cast to T lets any Throwable, checked ones included, leave without a throws
     * clause. The method never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
