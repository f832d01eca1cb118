/*
 * Gathers device details (SIM operator codes, license token, platform label, location, network
 * type and an optional stored address override) into RequestParams, encrypts them and sends them
 * to the API service, then records the decoded ClientInfo in the session. start marks the session
 * busy and posts the type-4 FetchTask on a main-looper Handler. FetchTask.run builds and encrypts
 * the request, and its observer either reposts a task with a growing delay or stores the result. A
 * completed type-4 run chains into a type-6 run. The retryCount and ioRetryCount fields are shared
 * by both tasks. Text used as labels, preference names and keys comes from decryptString,
 * decryptChars and decodeString, which resolve helper methods by reflection and cache them in
 * MethodCache.methods.
 */
package com.jaldenia.lib.engine;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.guard.decoder.ByteCipherState;
import com.guard.decoder.CharCipherState;
import com.guard.decoder.StreamCipherState;
import com.guard.decoder.reflect.MethodCache;

import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.lang.invoke.MethodHandles;
import java.lang.reflect.Method;
import java.net.UnknownHostException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.strings.ngun;

import retrofit2.HttpException;

// Get client info
final class ConfigFetcher2 extends Task2 {

    /**
     * Byte table read by decodeName to build reflective method names, set by initNameTable from
     * the static initializer.
     */
    private static byte[] nameBytes = null;
    private static int nameSeed = 0;
    /**
     * Character table that decryptChars reads at index start plus position, so start + count must
     * stay within its length.
     */
    private static char[] cipherChars;
    /**
     * Key mixed into the table index for the length lookup and the start position in
     * decryptString.
     */
    private static int indexKey;
    /**
     * Seed passed, with each character's position and the caller's key, to the per-character
     * helper in decryptChars.
     */
    private static long charSeed;
    /**
     * Value combined with the table entry when decryptString derives a length, and passed with
     * lengthKey to the length helper.
     */
    private static int byteDelta;
    /**
     * Passed to the helper that produces the first character in decryptString.
     */
    private static int builderSeed;
    /**
     * Byte table read backwards by decryptString; when it is null the short table is used instead.
     */
    private static byte[] cipherBytes;
    /**
     * Short table read in place of cipherBytes when cipherBytes is null.
     */
    private static short[] cipherShorts;
    /**
     * Counters updated modulo 128 as the methods run; several branches test the parity of their
     * sums.
     */
    private static int decodeCount;
    private static int decodeState;
    private static int guardCount;
    private static int guardState;

    /**
     * Retry limits set in the static block: 8 reposts after a repeated address match, 2 attempts
     * for I/O and other failures, and 9 when the I/O failure is an UnknownHostException.
     */
    static int maxRetries, maxIoRetries, maxHostRetries;

    /**
     * Set by start and compared in handleResponse against the address in the returned ClientInfo:
     * deviceKey for type-4 runs and deviceSecret for type-6 runs.
     */
    String deviceSecret, deviceKey;
    /**
     * Shared by both runnables. retryCount counts reposts after an address match and is reset on
     * success or by start. ioRetryCount counts failed requests and is reset whenever a type-4 run
     * hands over to type 6.
     */
    int retryCount, ioRetryCount;
    /**
     * Bound to the main looper, so every posted FetchTask runs on the main thread, whichever
     * thread posts it.
     */
    Handler mainHandler;
    /**
     * retryRunnable carries retryType 4 and ioRetryRunnable carries retryType 6. The response and
     * error handlers repost whichever one matches the failing run.
     */
    Runnable retryRunnable, ioRetryRunnable;

    static {
        // Tables are filled here, before any method can decode a name or a string.
        initNameTable();
        decodeCount = 0;
        decodeState = 1;
        guardCount = 0;
        guardState = 1;
        initTables();
        // Values at which the observer stops reposting and falls through to its final handling.
        maxRetries = 8;
        maxIoRetries = 2;
        maxHostRetries = 9;
        int next = guardCount + 79;
        guardState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    /**
     * Builds the handler and both task instances once. The same Runnable objects are reposted and
     * removed later, which is why removeCallbacksAndMessages and postDelayed can refer to them.
     */
    public ConfigFetcher2(Context c) {
        super(c);
        mainHandler = new Handler(Looper.getMainLooper());
        // The two tasks differ only by retryType, which picks the API service in run and the
        // branch taken in the response and error handlers.
        retryRunnable = new FetchTask(4);
        ioRetryRunnable = new FetchTask(6);
    }

    // Decodes an obfuscated string through reflectively resolved helper methods
    private static void decryptString(int seed, int offset, int lengthKey, short delta, byte mask, Object[] result) {
        // Every failure inside the labelled block jumps to the error path. That path rethrows the
        // wrapped cause when there is one, and rethrow passes any throwable on without a throws
        // clause.
        try {
            ByteCipherState cipherState = new ByteCipherState();
            StringBuilder builder = new StringBuilder();
            // The length comes from a reflective helper that takes lengthKey and byteDelta. A
            // result of -1 switches to table mode, where the length is read from cipherBytes or
            // cipherShorts instead.
            int lengthDelta = byteDelta;
            Throwable error;
            decode: {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = lengthDelta;
                    args[0] = lengthKey;
                    Map methods = MethodCache.methods;
                    // Each helper is looked up once per numeric key and then reused from
                    // MethodCache.methods. On a miss the class comes from MethodCache.loadClass,
                    // and decodeName builds the method name.
                    Object method = methods.get(1821125251);
                    if (method == null) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        // These platform calls fold to fixed numbers in practice. For example, a
                        // positive elapsed-realtime value makes the first argument 968 - 1 = 967,
                        // and a positive scroll friction makes the second 19 - 1 = 18.
                        Class type = (Class) MethodCache.loadClass(968
                                - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                19 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                (char) (ViewConfiguration.getDoubleTapTimeout() >> 16));
                        // The name length follows the current size of nameBytes, and the third
                        // argument is that size minus 4.
                        byte nameLength = (byte) nameBytes.length;
                        Object[] name = new Object[1];
                        decodeName((byte) 0, nameLength, (byte) (nameLength - 4), name);
                        String methodName = (String) name[0];
                        Class[] parameterTypes = new Class[2];
                        parameterTypes[1] = parameterTypes[0] = int.class;
                        method = type.getMethod(methodName, parameterTypes);
                        methods.put(1821125251, method);
                    }
                    // Unboxing the helper's Integer result. A null result would fail here and land
                    // in the error path.
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break decode;
                }
                int tableMode;
                // tableMode stays 1 for the rest of the method and later selects the start offset
                // and the extra position increment.
                if (length == -1) {
                    tableMode = 1;
                } else {
                    tableMode = 0;
                }
                if (tableMode != 0) {
                    // Each stored byte is converted through a single-int helper into a new array.
                    // The local reference then points at the converted copy, while later reads
                    // still index cipherBytes directly.
                    byte[] bytes = cipherBytes;
                    if (bytes != null) {
                        int count = bytes.length;
                        byte[] decoded = new byte[count];
                        for (int index = 0; index < count; index++) {
                            byte value = bytes[index];
                            byte converted;
                            try {
                                Object[] args = {(int) value};
                                Map methods = MethodCache.methods;
                                Object method = methods.get(1494370294);
                                if (method == null) {
                                    float minVolume = AudioTrack.getMinVolume();
                                    Class type = (Class) MethodCache.loadClass((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)
                                            + 1084, (ViewConfiguration.getLongPressTimeout() >> 16) + 20,
                                            (char) (TextUtils.getCapsMode("", 0, 0) + 57153));
                                    byte nameStart = (byte) 0;
                                    byte nameLength = (byte) (nameStart + 2);
                                    Object[] name = new Object[1];
                                    decodeName(nameStart, nameLength, (byte) (nameLength - 2), name);
                                    method = type.getMethod((String) name[0], int.class);
                                    methods.put(1494370294, method);
                                }
                                converted = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decode;
                            }
                            decoded[index] = converted;
                        }
                        bytes = decoded;
                    }
                    // With a byte table, the length is the entry at the index that the helper
                    // computes from offset and indexKey. Without one, it is the short entry at
                    // offset plus the keyed index.
                    if (bytes != null) {
                        decodeCount = (decodeState + 109) % 128;
                        byte[] table = cipherBytes;
                        int key = indexKey;
                        int tableIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = key;
                            args[0] = offset;
                            Map methods = MethodCache.methods;
                            Object method = methods.get(1821125251);
                            if (method == null) {
                                Class type = (Class) MethodCache.loadClass(Color.rgb(0, 0, 0) + 16778183,
                                        View.MeasureSpec.makeMeasureSpec(0, 0) + 18, (char) View.MeasureSpec.getMode(0));
                                byte nameLength = (byte) nameBytes.length;
                                Object[] name = new Object[1];
                                decodeName((byte) 0, nameLength, (byte) (nameLength - 4), name);
                                String methodName = (String) name[0];
                                Class[] parameterTypes = new Class[2];
                                parameterTypes[1] = parameterTypes[0] = int.class;
                                method = type.getMethod(methodName, parameterTypes);
                                methods.put(1821125251, method);
                            }
                            tableIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                        // Widening to long, XORing and then narrowing keeps only the low eight
                        // bits of each operand, so the derived length lies between -128 and 127
                        // before the check that follows.
                        length = (byte) ((byte) (int) (table[tableIndex] ^ 0x36237299a97f2acbL)
                                + (int) (byteDelta ^ 0x36237299a97f2acbL));
                    } else {
                        // Same derivation over the short table; the narrowing cast keeps the low
                        // sixteen bits, so the length lies between -32768 and 32767.
                        length = (short) ((short) (int) (cipherShorts[offset + (int) (indexKey ^ 0x36237299a97f2acbL)]
                                ^ 0x36237299a97f2acbL) + (int) (byteDelta ^ 0x36237299a97f2acbL));
                        decodeCount = (decodeState + 93) % 128;
                    }
                }
                // A length of zero or less skips all decoding, and result[0] receives whatever the
                // builder holds, which is nothing at this point.
                if (length > 0) {
                    int state = decodeState;
                    int next = state + 65;
                    decodeCount = next % 128;
                    int start;
                    int extra;
                    // Which formula sets the read position depends on the parity of the counter
                    // sum. In both cases one more step is added in table mode.
                    if (next % 2 != 0) {
                        start = (offset + length) % 3 - (int) (indexKey & 0x36237299a97f2acbL);
                        if (tableMode != 0) {
                            state += 59;
                            decodeCount = state % 128;
                            extra = 1;
                        } else {
                            extra = 0;
                        }
                    } else {
                        start = offset + length - 2 + (int) (indexKey ^ 0x36237299a97f2acbL);
                        if (tableMode == 1) {
                            state += 59;
                            decodeCount = state % 128;
                            extra = 1;
                        } else {
                            extra = 0;
                        }
                    }
                    // The read position moves downward, because each character after the first
                    // reads cipherState.position and then decrements it.
                    cipherState.position = start + extra;
                    // The first character comes from a four-argument helper given the state, seed,
                    // builderSeed and builder. The returned object is treated as the builder, and
                    // the state's current character is appended to it.
                    int builderKey = builderSeed;
                    Object appended;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = builderKey;
                        args[1] = seed;
                        args[0] = cipherState;
                        Map methods = MethodCache.methods;
                        Object method = methods.get(780804287);
                        if (method == null) {
                            int classIndex = View.resolveSizeAndState(0, 0, 0) + 572;
                            float complexToFloat = TypedValue.complexToFloat(0);
                            Class type = (Class) MethodCache.loadClass(classIndex,
                                    18 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                    (char) (Color.green(0) + 36747));
                            byte nameStart = (byte) 0;
                            byte nameLength = (byte) nameStart;
                            Object[] name = new Object[1];
                            decodeName(nameStart, nameLength, (byte) nameLength, name);
                            String methodName = (String) name[0];
                            Class[] parameterTypes = new Class[4];
                            parameterTypes[0] = Object.class;
                            parameterTypes[2] = parameterTypes[1] = int.class;
                            parameterTypes[3] = Object.class;
                            method = type.getMethod(methodName, parameterTypes);
                            methods.put(780804287, method);
                        }
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break decode;
                    }
                    ((StringBuilder) appended).append(cipherState.current);
                    cipherState.previous = cipherState.current;
                    // This XORed copy is used only to test for null, choosing between the byte and
                    // short tables in the loop.
                    byte[] bytes = cipherBytes;
                    if (bytes != null) {
                        int count = bytes.length;
                        byte[] decoded = new byte[count];
                        decodeState = (decodeCount + 69) % 128;
                        for (int index = 0; index < count; index++) {
                            decoded[index] = (byte) (int) (bytes[index] ^ 0x36237299a97f2acbL);
                        }
                        bytes = decoded;
                    }
                    int useBytes;
                    if (bytes != null) {
                        decodeState = (decodeCount + 55) % 128;
                        useBytes = 1;
                    } else {
                        useBytes = 0;
                    }
                    cipherState.index = 1;
                    // Produces characters 2 to length. Each one is the previous character plus
                    // ((entry + delta) ^ mask). For example, previous 97 with entry 2, delta 1 and
                    // mask 0 gives 97 + 3 = 100.
                    while (cipherState.index < length) {
                        if (useBytes != 0) {
                            byte value = (byte) (int) (cipherBytes[cipherState.position--] ^ 0x36237299a97f2acbL);
                            cipherState.current = (char) (cipherState.previous + ((byte) (value + delta) ^ mask));
                        } else {
                            short value = (short) (int) (cipherShorts[cipherState.position--] ^ 0x36237299a97f2acbL);
                            cipherState.current = (char) (cipherState.previous + ((short) (value + delta) ^ mask));
                        }
                        builder.append(cipherState.current);
                        cipherState.previous = cipherState.current;
                        cipherState.index++;
                    }
                }
                // Results are returned through the one-element array the caller passes in.
                result[0] = builder.toString();
                return;
            }
            // Failures from Method.invoke come wrapped, so the underlying cause is thrown in
            // preference to the wrapper.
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
     * Sets the tables and keys that decryptString and decryptChars read. The static initializer
     * calls it before any decoding can run.
     */
    public static void initTables() {
        cipherChars = new char[]{};
        charSeed = 3241257799434675637L;
        indexKey = -2058477857;
        byteDelta = -1451283796;
        builderSeed = 379307363;
        cipherBytes = new byte[]{};
    }

    // Decodes an obfuscated character sequence through reflectively resolved helper methods
    private static void decryptChars(int start, char key, int count, Object[] result) {
        // Works in two passes. The first maps each table character through two helpers into a long
        // and advances cipherState.index with a stepping helper. The second narrows each long to a
        // char and steps the index again. The string has exactly count characters, and a count of
        // zero gives an empty one.
        try {
            CharCipherState cipherState = new CharCipherState();
            long[] values = new long[count];
            cipherState.index = 0;
            decodeCount = (decodeState + 83) % 128;
            Throwable error;
            while (true) {
                // The state's index, not a local counter, drives both loops, so the stepping
                // helper must advance it or the loop never ends.
                int position = cipherState.index;
                if (position >= count) {
                    char[] chars = new char[count];
                    cipherState.index = 0;
                    while (true) {
                        int charIndex = cipherState.index;
                        if (charIndex >= count) {
                            result[0] = new String(chars);
                            return;
                        }
                        decodeCount = (decodeState + 9) % 128;
                        // The narrowing cast keeps the low sixteen bits of each computed long.
                        chars[charIndex] = (char) (int) values[charIndex];
                        try {
                            Object[] args = new Object[2];
                            args[1] = cipherState;
                            args[0] = cipherState;
                            Map methods = MethodCache.methods;
                            Object method = methods.get(84420142);
                            if (method == null) {
                                int classIndex = Color.alpha(0) + 985;
                                int classLength = ExpandableListView.getPackedPositionChild(0L) + 21;
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                Class type = (Class) MethodCache.loadClass(classIndex, classLength,
                                        (char) (1
                                        - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)));
                                byte nameStart = (byte) 0;
                                Object[] name = new Object[1];
                                decodeName(nameStart, (byte) (nameStart | 0x2a), nameStart, name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                methods.put(84420142, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                    }
                    break;
                }
                // Reads from start upward, the opposite direction to decryptString.
                char cipherChar = cipherChars[start + position];
                Map methods;
                Long converted;
                try {
                    Object[] args = {(int) cipherChar};
                    methods = MethodCache.methods;
                    Object method = methods.get(-812378578);
                    if (method == null) {
                        method = ((Class) MethodCache.loadClass(ViewConfiguration.getScrollBarSize() >> 8,
                                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 17,
                                (char) (60012 - AndroidCharacter.getMirror('0')))).getMethod("", int.class);
                        methods.put(-812378578, method);
                    }
                    // The single-int helper turns the character into a Long, which is then passed
                    // on to the four-argument helper.
                    converted = (Long) ((Method) method).invoke(null, args);
                    converted.longValue();
                } catch (Throwable thrown) {
                    error = thrown;
                    break;
                }
                // The combining helper receives the converted value, the current index, charSeed
                // and the caller's key as an int, and its long result becomes this position's
                // value.
                long index = cipherState.index;
                long seed = charSeed;
                long value;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = seed;
                    args[1] = index;
                    args[0] = converted;
                    Object method = methods.get(750837749);
                    if (method == null) {
                        Class type = (Class) MethodCache.loadClass(246 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                19 - View.combineMeasuredStates(0, 0),
                                (char) (ViewConfiguration.getPressedStateDuration() >> 16));
                        byte nameStart = (byte) 0;
                        Object[] name = new Object[1];
                        decodeName(nameStart, (byte) (nameStart | 0x29), nameStart, name);
                        String methodName = (String) name[0];
                        Class[] parameterTypes = new Class[4];
                        Class<Long> longType = long.class;
                        parameterTypes[0] = longType;
                        parameterTypes[1] = longType;
                        parameterTypes[2] = longType;
                        parameterTypes[3] = int.class;
                        method = type.getMethod(methodName, parameterTypes);
                        methods.put(750837749, method);
                    }
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break;
                }
                values[position] = value;
                try {
                    Object[] args = new Object[2];
                    args[1] = cipherState;
                    args[0] = cipherState;
                    Object method = methods.get(84420142);
                    if (method == null) {
                        int classIndex = View.resolveSizeAndState(0, 0, 0) + 985;
                        int classLength = -16777196 - Color.rgb(0, 0, 0);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Class type = (Class) MethodCache.loadClass(classIndex, classLength,
                                (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                        byte nameStart = (byte) 0;
                        Object[] name = new Object[1];
                        decodeName(nameStart, (byte) (nameStart | 0x2a), nameStart, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        methods.put(84420142, method);
                    }
                    ((Method) method).invoke(null, args);
                    // Back to the top of the first pass once the index has advanced. Any failure
                    // breaks out to the shared error handling below.
                    continue;
                } catch (Throwable thrown) {
                    error = thrown;
                }
                break;
            }
            // Thrown when a reflective call fails; the unwrapped cause takes precedence.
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
     * Fills a fresh RequestParams on each call. Optional parts (SIM data, token, location,
     * forceIp) are set only when their source is present, so the other fields keep their defaults.
     * Network type and platform are always set.
     */
    public final RequestParams buildInfo(Context context) {
        RequestParams requestParams = new RequestParams();

        // The operator string is split as three digits of country code followed by the network
        // code. For example, "310260" gives mcc 310 and mnc 260. Shorter strings leave both at 0,
        // and non-digits make parseInt throw NumberFormatException.
        String simOperator = StringTable.getSimOperator(context);
        if (simOperator != null) {
            int simMcc = 0;
            int simMnc = 0;

            if (simOperator.length() >= 4) {
                guardState = (guardCount + 121) % 128;
                simMcc = Integer.parseInt(simOperator.substring(0, 3));
                simMnc = Integer.parseInt(simOperator.substring(3));
            }

            requestParams.mcc = simMcc;
            requestParams.mnc = simMnc;
            // The operator name is stored whenever the operator string is non-null, even when the
            // codes stayed 0.
            requestParams.simOperator = StringTable.getOperatorName(context);
        }

        // The session holder is fetched again through dispatch for every access. The token is
        // copied only when a license exists.
        if (((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getLicense() != null) {
            requestParams.token = ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getLicense().getToken();
        }

        // TextUtils.indexOf and lastIndexOf return -1 on an empty string, so the start is 16 + 1 =
        // 17 and the key is (char) (-1 + 1) = 0.
        int platformStart = 16 - TextUtils.indexOf("", '0', 0);
        char platformKey = (char) (-1 - TextUtils.lastIndexOf("", '0', 0));
        int platformLength = 6 - MotionEvent.axisFromString("");
        Object[] platformName = new Object[1];
        decryptChars(platformStart, platformKey, platformLength, platformName);
        // Interning the decoded label means equal labels share one String instance.
        requestParams.platform = ((String) platformName[0]).intern();

        // Latitude and longitude are both set together, or neither is.
        if (((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getLocation() != null) {
            requestParams.locationLat = ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getLocation()
                    .getLatitude();
            requestParams.locationLng = ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getLocation()
                    .getLongitude();
        }

        // The network info comes from a second dispatch that receives the session holder. When it
        // is null, the last else branch supplies a default network label.
        Object[] connectionArgs = new Object[1];
        if ((NetworkInfo2) SessionHolder.dispatch(connectionArgs, -385112487, 385112507,
                System.identityHashCode(connectionArgs[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                (int) System.currentTimeMillis()))) != null) {
            guardCount = (guardState + 59) % 128;
            Object[] firstTypeArgs = new Object[1];
            // Type codes 2001, 2002, 2003 and 2010 each select a differently keyed label, and any
            // other code falls to the final branch. The info object is fetched again for each
            // comparison.
            if (((NetworkInfo2) SessionHolder.dispatch(firstTypeArgs, -385112487, 385112507,
                    System.identityHashCode(firstTypeArgs[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                    (int) System.currentTimeMillis())))).type == 2001) {
                guardCount = (guardState + 73) % 128;
                int seed = 1075515599 - (ViewConfiguration.getEdgeSlop() >> 16);
                int offset = -741422047 - TextUtils.getOffsetAfter("", 0);
                int lengthKey = ExpandableListView.getPackedPositionType(0L) - 99;
                short delta = (short) (-117 - TextUtils.lastIndexOf("", '0', 0, 0));
                byte mask = (byte) (ViewConfiguration.getLongPressTimeout() >> 16);
                Object[] decoded = new Object[1];
                decryptString(seed, offset, lengthKey, delta, mask, decoded);
                requestParams.networkType = ((String) decoded[0]).intern();
            } else {
                Object[] secondTypeArgs = new Object[1];
                if (((NetworkInfo2) SessionHolder.dispatch(secondTypeArgs, -385112487, 385112507,
                        System.identityHashCode(secondTypeArgs[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                        (int) System.currentTimeMillis())))).type == 2002) {
                    int seed = Color.red(0) + 1075515589;
                    int offset = -741422044 - (ViewConfiguration.getEdgeSlop() >> 16);
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    int lengthKey = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) - 97;
                    short delta = (short) ((ViewConfiguration.getLongPressTimeout() >> 16) - 72);
                    byte mask = (byte) View.MeasureSpec.makeMeasureSpec(0, 0);
                    Object[] decoded = new Object[1];
                    decryptString(seed, offset, lengthKey, delta, mask, decoded);
                    requestParams.networkType = ((String) decoded[0]).intern();
                } else {
                    Object[] thirdTypeArgs = new Object[1];
                    if (((NetworkInfo2) SessionHolder.dispatch(thirdTypeArgs, -385112487, 385112507,
                            System.identityHashCode(thirdTypeArgs[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                            (int) System.currentTimeMillis())))).type == 2003) {
                        guardState = (guardCount + 71) % 128;
                        int seed = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1075515581;
                        int offset = Color.green(0) - 741422039;
                        int lengthKey = (android.os.Process.myTid() >> 22) - 95;
                        short delta = (short) (Color.green(0) + 71);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        byte mask = (byte) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1);
                        Object[] decoded = new Object[1];
                        decryptString(seed, offset, lengthKey, delta, mask, decoded);
                        requestParams.networkType = ((String) decoded[0]).intern();
                    } else {
                        Object[] fourthTypeArgs = new Object[1];
                        if (((NetworkInfo2) SessionHolder.dispatch(fourthTypeArgs, -385112487, 385112507,
                                System.identityHashCode(fourthTypeArgs[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                (int) System.currentTimeMillis())))).type == 2010) {
                            int start = TextUtils.lastIndexOf("", '0', 0, 0) + 25;
                            char key = (char) View.getDefaultSize(0, 0);
                            int count = -16777211 - Color.rgb(0, 0, 0);
                            Object[] decoded = new Object[1];
                            // Code 2010 is the one type decoded through decryptChars rather than
                            // decryptString.
                            decryptChars(start, key, count, decoded);
                            requestParams.networkType = ((String) decoded[0]).intern();
                        } else {
                            int seed = 1075515590 - View.resolveSize(0, 0);
                            int offset = Color.green(0) - 741422032;
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            int lengthKey = -98 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                            short delta = (short) (-16777145 - Color.rgb(0, 0, 0));
                            float length = PointF.length(0.0F, 0.0F);
                            byte mask = (byte) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                            Object[] decoded = new Object[1];
                            decryptString(seed, offset, lengthKey, delta, mask, decoded);
                            requestParams.networkType = ((String) decoded[0]).intern();
                        }
                    }
                }
            }
        } else {
            // Runs when no network info is available. Its arguments match the final type branch
            // apart from how the constants are written.
            int seed = 1075515590 - ExpandableListView.getPackedPositionGroup(0L);
            int offset = View.resolveSizeAndState(0, 0, 0) - 741422032;
            int lengthKey = ExpandableListView.getPackedPositionType(0L) - 99;
            short delta = (short) (71 - KeyEvent.getDeadChar(0, 0));
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            byte mask = (byte) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1);
            Object[] decoded = new Object[1];
            decryptString(seed, offset, lengthKey, delta, mask, decoded);
            requestParams.networkType = ((String) decoded[0]).intern();
        }

        // The preference file name and key are decoded on each call. forceIp is read only when the
        // first file holds a non-null value under the decoded key.
        Context prefsContext = getContext();
        int prefsSeed = TextUtils.indexOf("", "") + 1075515580;
        int prefsOffset = -741422030 - ImageFormat.getBitsPerPixel(0);
        int prefsLengthKey = (ViewConfiguration.getScrollBarFadeDuration() >> 16) - 78;
        short prefsDelta = (short) (TextUtils.indexOf("", "", 0, 0) + 78);
        byte prefsMask = (byte) KeyEvent.normalizeMetaState(0);
        Object[] prefsName = new Object[1];
        decryptString(prefsSeed, prefsOffset, prefsLengthKey, prefsDelta, prefsMask, prefsName);
        if (prefsContext.getSharedPreferences(((String) prefsName[0]).intern(), 0) != null) {
            Context settingsContext = getContext();
            int settingsSeed = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1075515580;
            int settingsOffset = -741422030 - TextUtils.lastIndexOf("", '0', 0);
            float complexToFloat = TypedValue.complexToFloat(0);
            int settingsLengthKey = -78 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
            short settingsDelta = (short) (View.MeasureSpec.getSize(0) + 78);
            byte settingsMask = (byte) (android.os.Process.myPid() >> 22);
            Object[] settingsName = new Object[1];
            decryptString(settingsSeed, settingsOffset, settingsLengthKey, settingsDelta, settingsMask, settingsName);
            SharedPreferences sharedPreferences = settingsContext.getSharedPreferences(((String) settingsName[0]).intern(), 0);
            int keySeed = 1075515582 - View.MeasureSpec.getSize(0);
            int keyOffset = Color.rgb(0, 0, 0) - 724644789;
            float minVolume = AudioTrack.getMinVolume();
            int keyLengthKey = -96 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
            short keyDelta = (short) (MotionEvent.axisFromString("") + 13);
            byte keyMask = (byte) (ViewConfiguration.getPressedStateDuration() >> 16);
            Object[] keyName = new Object[1];
            decryptString(keySeed, keyOffset, keyLengthKey, keyDelta, keyMask, keyName);
            // A missing key leaves forceIp unset.
            if (sharedPreferences.getString(((String) keyName[0]).intern(), null) != null) {
                Context valueContext = getContext();
                float scrollFriction = ViewConfiguration.getScrollFriction();
                int valueSeed = 1075515581 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                int valueOffset = -741422029 - (ViewConfiguration.getTouchSlop() >> 8);
                int valueLengthKey = TextUtils.indexOf("", "", 0) - 78;
                short valueDelta = (short) (78 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                byte valueMask = (byte) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                Object[] valuePrefsName = new Object[1];
                // The file and key used to read the value are decoded again with separately
                // derived arguments, so they need not equal the ones checked above.
                decryptString(valueSeed, valueOffset, valueLengthKey, valueDelta, valueMask, valuePrefsName);
                SharedPreferences valuePreferences = valueContext.getSharedPreferences(((String) valuePrefsName[0]).intern(), 0);
                int valueKeySeed = 1058738366 - Color.rgb(0, 0, 0);
                int valueKeyOffset = TextUtils.indexOf("", "") - 741422005;
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                int valueKeyLengthKey = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) - 95;
                short valueKeyDelta = (short) (11 - TextUtils.lastIndexOf("", '0', 0, 0));
                byte valueKeyMask = (byte) (ViewConfiguration.getScrollBarSize() >> 8);
                Object[] valueKeyName = new Object[1];
                decryptString(valueKeySeed, valueKeyOffset, valueKeyLengthKey, valueKeyDelta, valueKeyMask, valueKeyName);
                // getString with a null default leaves forceIp null when this second lookup finds
                // nothing.
                requestParams.forceIp = valuePreferences.getString(((String) valueKeyName[0]).intern(), null);
            }
        }

        // The caller passes this object straight to buildRequest for encryption.
        return requestParams;
    }

    /**
     * Stores the two strings that handleResponse compares against the returned address. While a
     * fetch is marked busy, the call changes nothing else. Otherwise it marks the session busy and
     * either starts a type-4 run or, when paused, clears the busy flag again and broadcasts code
     * 104.
     */
    public final void start(String deviceKey, String deviceSecret) {
        Color.alpha(0);
        ViewConfiguration.getPressedStateDuration();
        ViewConfiguration.getPressedStateDuration();
        // These are stored even when the busy check below returns without starting a run, so a
        // running fetch compares against the newest values.
        this.deviceKey = deviceKey;
        this.deviceSecret = deviceSecret;

        if (((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).isBusy()) {
            guardCount = (guardState + 15) % 128;
            TextUtils.indexOf("", '0');
            View.resolveSize(0, 0);
            TextUtils.getOffsetAfter("", 0);
            ViewConfiguration.getPressedStateDuration();
            Color.rgb(0, 0, 0);
        } else {
            ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).setBusy(Boolean.TRUE);
            if (!((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).isPaused()) {
                // A new run starts with no accumulated address-match retries. ioRetryCount is
                // reset later, when type 4 hands over to type 6.
                retryCount = 0;
                // Drops any pending post of either runnable so that an older retry chain does not
                // run alongside the new one.
                mainHandler.removeCallbacksAndMessages(null);
                // Posted rather than run directly, so the work happens on the main looper even
                // when start is called from another thread.
                mainHandler.post(retryRunnable);
            } else {
                guardState = (guardCount + 113) % 128;
                SystemClock.elapsedRealtimeNanos();
                ImageFormat.getBitsPerPixel(0);
                android.os.Process.myPid();
                TextUtils.indexOf("", '0');
                ViewConfiguration.getScrollBarSize();
                ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).setBusy(Boolean.FALSE);
                // The same code is broadcast by onError on an HTTP 403.
                sendBroadcastCode(104);
            }
        }
    }

    /**
     * Delegates to decodeResponse with ClientInfo.class and returns its result, which
     * handleResponse treats as absent when null.
     */
    public final ClientInfo convertResponse(EncryptedPayload encrypted) {
        int next = guardState + 17;
        guardCount = next % 128;
        int parity = next % 2;
        ClientInfo clientInfo = (ClientInfo) decodeResponse(encrypted, ClientInfo.class);
        if (parity != 0) {
            throw null;
        }
        int after = guardCount + 47;
        guardState = after % 128;
        if (after % 2 == 0) {
            int unused = 15 / 0;
        }
        return clientInfo;
    }

    /**
     * Delegates to encryptPayload. A null result makes run clear the busy flag and stop without
     * sending or retrying.
     */
    public final EncryptedPayload buildRequest(RequestParams requestParams) {
        int next = guardCount + 57;
        guardState = next % 128;
        if (next % 2 == 0) {
            encryptPayload(requestParams);
            throw null;
        }
        return encryptPayload(requestParams);
    }

    // Builds a method name from the name table
    private static void decodeName(int start, int length, int offset, Object[] result) {
        // Builds start * 3 + 1 bytes as a running sum that starts at length + 69 and adds one
        // table entry per step. With start 0 the loop writes a single byte and returns before
        // reading the table.
        int value = length + 69;
        int end = start * 3;
        // position is incremented before each read, so the first entry read is at 4 - offset * 3.
        int position = 3 - offset * 3;
        byte[] table = nameBytes;
        byte[] chars = new byte[end + 1];
        int index;
        if (table == null) {
            value += position;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            chars[index] = (byte) value;
            if (index == end) {
                // The hibyte constructor turns each byte into a char whose high eight bits are
                // zero.
                result[0] = new String(chars, 0);
                return;
            }
            index++;
            value += table[position];
        }
    }

    /**
     * Sets the table and seed that decodeName reads; the static initializer calls it first.
     */
    public static void initNameTable() {
        nameBytes = new byte[]{};
        nameSeed = 30;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because T is erased, the cast is unchecked and any throwable, including a checked one,
        // propagates without a throws clause. The declared return type lets callers write throw
        // rethrow(...) so the compiler sees the path end.
        throw (T) thrown;
    }

    /**
     * Posted on the owner's main handler. retryType (4 or 6) selects the API service for the
     * request and decides which runnable the observer reposts and whether a finished run chains
     * into type 6. The static counters below belong to this class and are separate from the outer
     * class's fields of the same names.
     */
    public final class FetchTask implements Runnable {
        private static int decodeCount;
        private static int decodeState = 1;
        /**
         * Combined with a fixed constant before it is XORed into every value in decodeString.
         */
        private static long xorKey = 7556849278510163735L;
        private static int guardCount;
        private static int guardState = 1;
        final int retryType;

        public FetchTask(int retryType) {
            this.retryType = retryType;
        }

        /**
         * Mirrors decryptChars, but walks the characters of the given text with a
         * StreamCipherState holding key. Each character goes through a three-argument helper, is
         * XORed with the derived key, and is narrowed to a char in a second pass. The output has
         * the same length as the input.
         */
        private static void decodeString(String text, int key, Object[] result) {
            try {
                char[] chars = (char[]) (text != null ? text.toCharArray() : text);
                // The state carries the key and index between the helpers, which read and advance
                // it by reflection.
                StreamCipherState cipherState = new StreamCipherState();
                cipherState.key = key;
                int length = chars.length;
                long[] values = new long[length];
                cipherState.index = 0;
                decodeCount = (decodeState + 99) % 128;
                Throwable error;
                while (true) {
                    int position = cipherState.index;
                    if (position >= chars.length) {
                        char[] decoded = new char[length];
                        cipherState.index = 0;
                        while (true) {
                            int charIndex = cipherState.index;
                            if (charIndex >= chars.length) {
                                result[0] = new String(decoded);
                                return;
                            }
                            int next = decodeCount + 33;
                            decodeState = next % 128;
                            if (next % 2 == 0) {
                                decoded[charIndex] = (char) (int) values[charIndex];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = cipherState;
                                    args[0] = cipherState;
                                    Map methods = MethodCache.methods;
                                    Object method = methods.get(260946103);
                                    if (method == null) {
                                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                        method = ((Class) MethodCache.loadClass(35
                                                - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                                17 - (ViewConfiguration.getTapTimeout() >> 16),
                                                (char) (KeyEvent.normalizeMetaState(0) + 43748)))
                                                .getMethod("", Object.class, Object.class);
                                        methods.put(260946103, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break;
                                }
                                throw null;
                            }
                            // Low sixteen bits of each stored long become the output character.
                            decoded[charIndex] = (char) (int) values[charIndex];
                            try {
                                Object[] args = new Object[2];
                                args[1] = cipherState;
                                args[0] = cipherState;
                                Map methods = MethodCache.methods;
                                Object method = methods.get(260946103);
                                if (method == null) {
                                    method = ((Class) MethodCache.loadClass(View.resolveSizeAndState(0, 0, 0) + 34,
                                            16 - ExpandableListView.getPackedPositionChild(0L),
                                            (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 43748)))
                                            .getMethod("", Object.class, Object.class);
                                    methods.put(260946103, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break;
                            }
                        }
                        break;
                    }
                    char value = chars[position];
                    Map methods;
                    long converted;
                    try {
                        Object[] args = new Object[3];
                        args[2] = cipherState;
                        args[1] = cipherState;
                        args[0] = (int) value;
                        methods = MethodCache.methods;
                        Object method = methods.get(38401003);
                        if (method == null) {
                            method = ((Class) MethodCache.loadClass(34 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                    17 - View.getDefaultSize(0, 0), (char) (43748 - Color.green(0))))
                                    .getMethod("", int.class, Object.class, Object.class);
                            methods.put(38401003, method);
                        }
                        converted = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break;
                    }
                    // Both operands of the inner XOR are fixed, so every character is XORed with
                    // the same 64-bit value.
                    values[position] = converted ^ (xorKey ^ 0x49bec72d4e5b4e10L);
                    try {
                        Object[] args = new Object[2];
                        args[1] = cipherState;
                        args[0] = cipherState;
                        Object method = methods.get(260946103);
                        if (method == null) {
                            method = ((Class) MethodCache.loadClass(View.combineMeasuredStates(0, 0) + 34,
                                    (ViewConfiguration.getLongPressTimeout() >> 16) + 17,
                                    (char) (KeyEvent.normalizeMetaState(0) + 43748)))
                                    .getMethod("", Object.class, Object.class);
                            methods.put(260946103, method);
                        }
                        ((Method) method).invoke(null, args);
                        // The stepping helper has already advanced the index, so the loop moves on
                        // to the next character.
                        continue;
                    } catch (Throwable thrown) {
                        error = thrown;
                    }
                    break;
                }
                // Reflective failures are unwrapped to their cause before being rethrown.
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
         * Builds and encrypts the request, then sends it asynchronously. Results reach the
         * observer on an io thread, and every follow-up run is posted back to the main handler. A
         * null payload clears the busy flag and ends the run with no retry.
         */
        @Override
        public final void run() {
            int next = guardCount + 79;
            guardState = next % 128;
            // Local key sent with the request. It starts as a decoded default and becomes the
            // license id whenever a license exists, independently of the outer deviceKey field.
            String deviceKey;
            if (next % 2 == 0) {
                int key = 65027 >> TextUtils.indexOf("", "");
                Object[] decoded = new Object[1];
                decodeString("", key, decoded);
                deviceKey = ((String) decoded[0]).intern();
                if (((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getLicense() != null) {
                    deviceKey = ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getLicense().getLicenseId();
                }
            } else {
                int key = 65027 - TextUtils.indexOf("", "");
                Object[] decoded = new Object[1];
                decodeString("", key, decoded);
                deviceKey = ((String) decoded[0]).intern();
                if (((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getLicense() != null) {
                    deviceKey = ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getLicense().getLicenseId();
                }
            }

            ConfigFetcher2 fetcher = ConfigFetcher2.this;
            // Parameters are rebuilt on every run, including reposts, so each attempt sends
            // current location and network data.
            RequestParams requestParams = fetcher.buildInfo(fetcher.getContext());
            EncryptedPayload encryptedPayload = ConfigFetcher2.this.buildRequest(requestParams);

            // Encryption failure is final for this run. Nothing is reposted, and the chain ends
            // with the session no longer busy.
            if (encryptedPayload == null) {
                int after = guardState + 37;
                guardCount = after % 128;
                if (after % 2 != 0) {
                    android.os.Process.getGidForName("");
                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis()))
                            .setBusy(Boolean.FALSE);
                    throw null;
                }
                android.os.Process.getGidForName("");
                ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).setBusy(Boolean.FALSE);
                return;
            }
            ExpandableListView.getPackedPositionType(0L);
            // retry(0L) turns off Rx resubscription, leaving all retrying to the handler posts in
            // the observer. The 10-second timeout signals a TimeoutException, which is not an
            // IOException, so it takes the generic branch of onError. The callbacks run on an io
            // thread.
            ApiClient2.getInstance().getApiService(retryType).sendNetInfo(31503001, deviceKey, encryptedPayload.getKeyId(), encryptedPayload.getIv(), encryptedPayload.getData(), encryptedPayload.getCompression()).retry(0L)
                    .timeout(10000L, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                    .subscribe(new DisposableObserver() {

                private static int tableIndex;
                private static int tableKey = -1451283765;
                private static int tableMask = -1329653039;
                private static int flowCount;
                private static short[] shortTable;
                private static int flowState = 1;
                private static byte[] byteTable;
                private static long tableSeed;

                static {
                    ngun.uaya(MethodHandles.lookup().lookupClass(), 33201, 33202);
                    byteTable = new byte[]{};
                    tableSeed = 1613916581084661016L;
                }

                // A null payload or a null ClientInfo leads straight to the type-6 hand-off when
                // this is a type-4 run. An address matching the stored key (type 4) or secret
                // (type 6) is retried up to maxRetries times. Any other result resets retryCount,
                // is stored in the session, and broadcasts two status codes. The busy flag is
                // cleared on every path.
                private void handleResponse(EncryptedPayload response) {
                    ConfigFetcher2 fetcher = ConfigFetcher2.this;
                    ViewConfiguration.getWindowTouchSlop();
                    String currentKey = ConfigFetcher2.this.deviceKey;
                    Drawable.resolveOpacity(0, 0);
                    ViewConfiguration.getEdgeSlop();
                    TextUtils.lastIndexOf("", '0', 0, 0);
                    ViewConfiguration.getGlobalActionKeyTimeout();
                    ViewConfiguration.getScrollFriction();
                    ConfigFetcher2 owner = ConfigFetcher2.this;
                    String currentSecret = owner.deviceSecret;
                    if (response != null) {
                        int next = flowCount + 31;
                        flowState = next % 128;
                        if (next % 2 == 0) {
                            owner.convertResponse(response);
                            throw null;
                        }
                        // Decoded into ClientInfo, whose isp.ip and dateTime fields are read
                        // below.
                        ClientInfo clientInfo = owner.convertResponse(response);
                        if (clientInfo != null) {
                            FetchTask task = FetchTask.this;
                            if (task.retryType == 4) {
                                String expectedKey = task.getOuter().deviceKey;
                                // The address is compared against the key stored by start, not the
                                // license id sent with the request.
                                if (expectedKey != null && expectedKey.equals(clientInfo.isp.ip)) {
                                    ConfigFetcher2 target = ConfigFetcher2.this;
                                    int attempts = target.retryCount;
                                    // retryCount is shared with type-6 runs. For example, from 0
                                    // the first repost waits 300 ms and the eighth waits 2400 ms.
                                    // After that the counter equals maxRetries and the result is
                                    // stored like any other.
                                    if (attempts < maxRetries) {
                                        attempts++;
                                        target.retryCount = attempts;
                                        // The same runnable is reposted, so the retry rebuilds and
                                        // resends the request.
                                        target.mainHandler.postDelayed(target.retryRunnable, attempts * 300);
                                        ConfigFetcher2 current = ConfigFetcher2.this;
                                        ExpandableListView.getPackedPositionGroup(0L);
                                        int currentCount = ConfigFetcher2.this.retryCount;
                                        ViewConfiguration.getScrollFriction();
                                        PointF.length(0.0F, 0.0F);
                                        ViewConfiguration.getMinimumFlingVelocity();
                                        ViewConfiguration.getJumpTapTimeout();
                                        TextUtils.lastIndexOf("", '0', 0);
                                        ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                (int) System.currentTimeMillis())).setBusy(Boolean.FALSE);
                                        // The busy flag is cleared while the repost is pending, so
                                        // a start call in that gap passes the busy check, clears
                                        // the pending repost and begins a new chain.
                                        return;
                                    }
                                }
                            }
                            FetchTask secondTask = FetchTask.this;
                            // The type-6 counterpart uses the stored secret and reposts
                            // ioRetryRunnable, with the same shared counter and delays.
                            if (secondTask.retryType == 6) {
                                flowCount = (flowState + 13) % 128;
                                String expectedSecret = secondTask.getOuter().deviceSecret;
                                if (expectedSecret != null && expectedSecret.equals(clientInfo.isp.ip)) {
                                    ConfigFetcher2 target = ConfigFetcher2.this;
                                    int attempts = target.retryCount;
                                    if (attempts < maxRetries) {
                                        attempts++;
                                        target.retryCount = attempts;
                                        target.mainHandler.postDelayed(target.ioRetryRunnable, attempts * 300);
                                        ConfigFetcher2 current = ConfigFetcher2.this;
                                        SystemClock.elapsedRealtimeNanos();
                                        int currentCount = ConfigFetcher2.this.retryCount;
                                        TextUtils.getCapsMode("", 0, 0);
                                        Color.red(0);
                                        View.MeasureSpec.getSize(0);
                                        TypedValue.complexToFloat(0);
                                        ViewConfiguration.getMaximumFlingVelocity();
                                        ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                (int) System.currentTimeMillis())).setBusy(Boolean.FALSE);
                                        return;
                                    }
                                }
                            }
                            // A stored result ends the address-match retries for whichever type
                            // ran.
                            ConfigFetcher2.this.retryCount = 0;
                            View.resolveSizeAndState(0, 0, 0);
                            Object[] updateArgs = new Object[2];
                            SessionHolder session = (SessionHolder) (updateArgs[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                    (int) System.currentTimeMillis()));
                            updateArgs[1] = clientInfo;
                            // The session holder and the new ClientInfo go to dispatch, keyed by
                            // the holder's identity hash. The error path makes the same call with
                            // null in place of the ClientInfo.
                            SessionHolder.dispatch(updateArgs, -1378988088, 1378988110, System.identityHashCode(session));
                            ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis()))
                                    .setConfigSource(FetchTask.this.retryType);
                            ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis()))
                                    .setServerTime(clientInfo.dateTime);
                            // Two status codes follow a stored result, whereas failure paths
                            // broadcast only 80006.
                            ConfigFetcher2.this.broadcastStatus(80006);
                            ConfigFetcher2.this.broadcastStatus(141000);
                            FetchTask finishedTask = FetchTask.this;
                            // A finished type-4 run hands over to type 6 after 300 ms, with a
                            // fresh I/O failure count.
                            if (finishedTask.retryType == 4) {
                                int after = flowCount + 85;
                                flowState = after % 128;
                                int parity = after % 2;
                                ConfigFetcher2 target = finishedTask.getOuter();
                                target.ioRetryCount = 0;
                                target.mainHandler.postDelayed(target.ioRetryRunnable, 300L);
                            }
                        } else {
                            // A payload that decodes to null gets no retry. A type-4 run still
                            // hands over to type 6.
                            ConfigFetcher2 current = ConfigFetcher2.this;
                            ExpandableListView.getPackedPositionChild(0L);
                            AndroidCharacter.getMirror('0');
                            SystemClock.currentThreadTimeMillis();
                            ViewConfiguration.getScrollFriction();
                            ViewConfiguration.getScrollBarFadeDuration();
                            FetchTask task = FetchTask.this;
                            if (task.retryType == 4) {
                                ConfigFetcher2 target = task.getOuter();
                                target.ioRetryCount = 0;
                                target.mainHandler.postDelayed(target.ioRetryRunnable, 300L);
                            }
                        }
                    } else {
                        // A null payload is handled like an undecodable one: no retry, and a
                        // hand-off for type 4.
                        SystemClock.currentThreadTimeMillis();
                        TypedValue.complexToFloat(0);
                        KeyEvent.getDeadChar(0, 0);
                        ViewConfiguration.getMaximumFlingVelocity();
                        View.MeasureSpec.makeMeasureSpec(0, 0);
                        FetchTask task = FetchTask.this;
                        if (task.retryType == 4) {
                            ConfigFetcher2 target = task.getOuter();
                            target.ioRetryCount = 0;
                            target.mainHandler.postDelayed(target.ioRetryRunnable, 300L);
                        }
                    }
                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis()))
                            .setBusy(Boolean.FALSE);
                }

                // Leaves request state untouched; everything happens in onNext or onError.
                @Override
                public final void onComplete() {
                    int next = flowCount + 101;
                    flowState = next % 128;
                    int parity = next % 2;
                    ConfigFetcher2 fetcher = ConfigFetcher2.this;
                    PointF.length(0.0F, 0.0F);
                    SystemClock.uptimeMillis();
                    ViewConfiguration.getScrollFriction();
                    TextUtils.getCapsMode("", 0, 0);
                    Color.red(0);
                }

                // Errors fall into three groups. An HttpException is final and never retried. An
                // IOException is retried with a higher limit for UnknownHostException. Anything
                // else, including the timeout, is retried up to maxIoRetries. When the limit is
                // reached, the session is updated with a null result and a type-4 run still hands
                // over to type 6.
                @Override
                public final void onError(Throwable error) {
                    if (error instanceof HttpException) {
                        int next = flowCount + 9;
                        flowState = next % 128;
                        if (next % 2 == 0 ? ((HttpException) error).code() == 3072 : ((HttpException) error).code() == 403) {
                            ConfigFetcher2 fetcher = ConfigFetcher2.this;
                            ExpandableListView.getPackedPositionType(0L);
                            View.MeasureSpec.getMode(0);
                            ViewConfiguration.getPressedStateDuration();
                            ExpandableListView.getPackedPositionForGroup(0);
                            SystemClock.uptimeMillis();
                            // A 403 clears busy and broadcasts code 104, the same code start sends
                            // when the session is paused.
                            ConfigFetcher2.this.sendBroadcastCode(104);
                            ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis()))
                                    .setBusy(Boolean.FALSE);
                            return;
                        }
                        // Other HTTP status codes clear the busy flag and end the chain with no
                        // session update and no type-6 hand-off.
                        ConfigFetcher2 fetcher = ConfigFetcher2.this;
                        TextUtils.indexOf("", "", 0, 0);
                        ViewConfiguration.getScrollBarFadeDuration();
                        AudioTrack.getMaxVolume();
                        View.getDefaultSize(0, 0);
                        Color.blue(0);
                        ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis()))
                                .setBusy(Boolean.FALSE);
                        return;
                    }
                    if (error instanceof IOException) {
                        ConfigFetcher2 fetcher = ConfigFetcher2.this;
                        ViewConfiguration.getScrollBarFadeDuration();
                        FetchTask task = FetchTask.this;
                        ConfigFetcher2 owner = task.getOuter();
                        // The count is shared across both task types and is reset only on the
                        // hand-off from type 4 to type 6.
                        int attempts = owner.ioRetryCount + 1;
                        owner.ioRetryCount = attempts;
                        int ioLimit = maxIoRetries;
                        // For example, the first ordinary I/O failure makes attempts 1, which is
                        // below 2, so the run is retried after 300 ms, and the second failure
                        // gives up. An UnknownHostException allows attempts 1 to 8, with delays
                        // from 300 ms up to 2400 ms.
                        if (attempts < (error instanceof UnknownHostException ? maxHostRetries : ioLimit)) {
                            // The type-4 repost does not return, but a type-4 run fails the type-6
                            // test below, so nothing else is posted.
                            if (task.retryType == 4) {
                                owner.mainHandler.postDelayed(owner.retryRunnable, attempts * 300);
                            }
                            FetchTask currentTask = FetchTask.this;
                            if (currentTask.retryType == 6) {
                                flowCount = (flowState + 37) % 128;
                                ConfigFetcher2 target = currentTask.getOuter();
                                // The delay is read back from the field, which already holds the
                                // incremented count.
                                target.mainHandler.postDelayed(target.ioRetryRunnable, target.ioRetryCount * 300);
                                return;
                            }
                        } else {
                            ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis()))
                                    .setBusy(Boolean.FALSE);
                            Object[] updateArgs = new Object[2];
                            // Giving up records a null result in the session and sets the config
                            // source, so the failed task type is still recorded.
                            SessionHolder session = (SessionHolder) (updateArgs[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                    (int) System.currentTimeMillis()));
                            updateArgs[1] = null;
                            SessionHolder.dispatch(updateArgs, -1378988088, 1378988110, System.identityHashCode(session));
                            ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis()))
                                    .setConfigSource(FetchTask.this.retryType);
                            ConfigFetcher2.this.broadcastStatus(80006);
                            FetchTask currentTask = FetchTask.this;
                            // Even after a type-4 failure the type-6 run is still started, with
                            // the failure count reset.
                            if (currentTask.retryType == 4) {
                                ConfigFetcher2 target = currentTask.getOuter();
                                target.ioRetryCount = 0;
                                target.mainHandler.postDelayed(target.ioRetryRunnable, 300L);
                            }
                        }
                        int after = flowCount + 77;
                        flowState = after % 128;
                        if (after % 2 == 0) {
                            throw null;
                        }
                        return;
                    }
                    // Reached for any non-HTTP, non-I/O error, for example the timeout from the
                    // request's 10-second limit.
                    ConfigFetcher2 fetcher = ConfigFetcher2.this;
                    TextUtils.getOffsetBefore("", 0);
                    FetchTask task = FetchTask.this;
                    ConfigFetcher2 owner = task.getOuter();
                    int attempts = owner.ioRetryCount + 1;
                    owner.ioRetryCount = attempts;
                    // Only maxIoRetries applies here: one retry after the first failure, then the
                    // session is updated with a null result.
                    if (attempts < maxIoRetries) {
                        if (task.retryType == 4) {
                            int next = flowState + 57;
                            flowCount = next % 128;
                            Handler handler;
                            Runnable runnable;
                            int delay;
                            if (next % 2 != 0) {
                                handler = owner.mainHandler;
                                runnable = owner.retryRunnable;
                                delay = 13944 >> attempts;
                            } else {
                                handler = owner.mainHandler;
                                runnable = owner.retryRunnable;
                                delay = attempts * 300;
                            }
                            handler.postDelayed(runnable, delay);
                        }
                        FetchTask currentTask = FetchTask.this;
                        // A type-6 run reposts itself with a delay derived from the shared failure
                        // count.
                        if (currentTask.retryType == 6) {
                            int next = flowCount + 99;
                            flowState = next % 128;
                            if (next % 2 == 0) {
                                ConfigFetcher2 target = currentTask.getOuter();
                                target.mainHandler.postDelayed(target.ioRetryRunnable, 7146 - target.ioRetryCount);
                                return;
                            }
                            ConfigFetcher2 target = currentTask.getOuter();
                            target.mainHandler.postDelayed(target.ioRetryRunnable, target.ioRetryCount * 300);
                            return;
                        }
                    } else {
                        ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis()))
                                .setBusy(Boolean.FALSE);
                        // Giving up here matches the I/O branch: clear busy, store a null result,
                        // record the source and broadcast 80006.
                        Object[] updateArgs = new Object[2];
                        SessionHolder session = (SessionHolder) (updateArgs[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                (int) System.currentTimeMillis()));
                        updateArgs[1] = null;
                        SessionHolder.dispatch(updateArgs, -1378988088, 1378988110, System.identityHashCode(session));
                        ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis()))
                                .setConfigSource(FetchTask.this.retryType);
                        ConfigFetcher2.this.broadcastStatus(80006);
                        FetchTask currentTask = FetchTask.this;
                        // A type-4 failure still starts the type-6 run after 300 ms, with the
                        // failure count cleared.
                        if (currentTask.retryType == 4) {
                            flowState = (flowCount + 117) % 128;
                            ConfigFetcher2 target = currentTask.getOuter();
                            target.ioRetryCount = 0;
                            target.mainHandler.postDelayed(target.ioRetryRunnable, 300L);
                        }
                    }
                    int after = flowCount + 61;
                    flowState = after % 128;
                    if (after % 2 == 0) {
                        throw null;
                    }
                }

                // Each emitted value is treated as an EncryptedPayload and handed to
                // handleResponse, so a value of another type would fail the cast.
                @Override
                public final void onNext(Object value) {
                    int next = flowState + 9;
                    flowCount = next % 128;
                    int parity = next % 2;
                    handleResponse((EncryptedPayload) value);
                    if (parity != 0) {
                        throw null;
                    }
                }
            });
            int last = guardCount + 69;
            guardState = last % 128;
            if (last % 2 == 0) {
                int unused = 55 / 0;
            }
        }

        /**
         * Gives the observer's code access to the owning fetcher's handler, counters and stored
         * strings through the task.
         */
        final ConfigFetcher2 getOuter() {
            return ConfigFetcher2.this;
        }
    }
}
