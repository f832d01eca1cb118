/*
 * Holds one record of an optional prefix, a body, a suffix and seven integer settings, and renders
 * them as one labelled line of text in describe(). The labels, the delimiter and the default texts
 * are not stored as literals. The constructor and describe() rebuild each of them from numeric
 * arguments through decodeString or decodeChars, and those call helper methods looked up by
 * reflection and cached in ReflectionCache.methods. Getters, setters and the dispatch targets all
 * update the static counters stepIndex and stepCount, which every instance shares. setBody,
 * setStepSize and cloneList all go through dispatch, which picks the operation from the sum of its
 * first two keys.
 */
package com.jaldenia.lib.engine;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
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

import com.shield.decode.ByteDecodeState;
import com.shield.decode.CharDecodeState;
import com.shield.decode.cache.ReflectionCache;

import java.lang.reflect.Method;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

/**
 * Cloneable is what lets cloneAll call clone on each element to get a field-by-field copy.
 */
final class CellListener implements Cloneable {
    /**
     * Byte table that decodeName walks to rebuild reflected method names. initEncodedBytes sets it
     * as the first step of the static initializer, so it is in place before any instance decodes
     * text.
     */
    private static byte[] encodedBytes;
    private static int seedOffset;
    /**
     * Fallback table for decodeString: it is read for the length and for every character step
     * whenever byteTable is null.
     */
    private static short[] shortTable;
    /**
     * decodeCounter and decodeIndex are kept modulo 128. They are updated on passes through the
     * decode loops and read back there to choose between branches.
     */
    private static int decodeCounter;
    private static int decodeIndex;
    /**
     * stepCount and stepIndex are shared by every instance and updated modulo 128 by the getters,
     * setters, dispatch targets and cloneAll. No field value is ever derived from them.
     */
    private static int stepCount;
    private static int stepIndex;
    /**
     * Mixed into the index that decodeString computes for the table length and for the starting
     * read position.
     */
    private static int lengthKey;
    /**
     * Passed with lengthSeed to the reflected length helper, and added, after unmasking, to any
     * length read from a table.
     */
    private static int limitKey;
    /**
     * Passed as the second int to the reflected four-argument helper that produces the first
     * decoded character.
     */
    private static int hashKey;
    /**
     * When non-null, decodeString reads lengths and characters from this byte table; otherwise it
     * falls back to shortTable.
     */
    private static byte[] byteTable;
    /**
     * Second argument of the reflected char helper that decodeChars applies to every shifted
     * character.
     */
    private static int salt;
    /**
     * Optional text. It stays null until setPrefix is called, and while it is null describe prints
     * a decoded placeholder instead of a quoted value.
     */
    private String prefix;
    /**
     * Starts as a decoded default set by the constructor. describe calls replace on it, so it must
     * be non-null whenever describe runs.
     */
    private String body;
    /**
     * The seven integer settings all start at Integer.MAX_VALUE in the constructor. describe
     * prints them in the order bufferSize, columnCount, minOffset, stepSize, rowCount, lineCount,
     * maxOffset.
     */
    private int minOffset;
    private int bufferSize;
    private int columnCount;
    private int stepSize;
    private int rowCount;
    private int lineCount;
    private int maxOffset;
    /**
     * Decoded default set by the constructor. Like body, it must be non-null when describe runs,
     * because replace is called on it.
     */
    private String suffix;

    static {
        // Must run first, because decodeName reads encodedBytes while the keys and byteTable below
        // feed decodeString and decodeChars. All of them have to be assigned before any
        // constructor or describe call decodes text.
        initEncodedBytes();
        decodeCounter = 0;
        decodeIndex = 1;
        stepCount = 0;
        stepIndex = 1;
        // Every decoded label and default text depends on these keys, so changing any of them
        // changes all of that text.
        lengthKey = -113468568;
        limitKey = -1451283760;
        hashKey = 178110844;
        byteTable = new byte[]{};
        salt = 330486207;
    }

    /**
     * Decodes the default body and suffix and interns them. It sets every integer setting to
     * Integer.MAX_VALUE, so a setting that is never assigned prints as 2147483647 in describe.
     * prefix is left null.
     */
    public CellListener() {
        // Each decode argument is a fixed integer adjusted by a platform call. Changing any of
        // these expressions changes the decoded text, so they must stay exactly as written.
        int bodySeed = (ViewConfiguration.getFadingEdgeLength() >> 16) + 1545409726;
        int bodyOffset = -1346613667 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        int bodyLength = -29 - TextUtils.lastIndexOf("", '0', 0);
        short bodyDelta = (short) (44 - View.combineMeasuredStates(0, 0));
        byte bodyMask = (byte) TextUtils.getOffsetAfter("", 0);
        Object[] bodyOut = new Object[1];
        decodeString(bodySeed, bodyOffset, bodyLength, bodyDelta, bodyMask, bodyOut);
        // On a normal return decodeString has always stored a String in out[0], so this cast
        // holds. Interning lets equal decoded texts share one instance.
        body = ((String) bodyOut[0]).intern();
        minOffset = Integer.MAX_VALUE;
        bufferSize = Integer.MAX_VALUE;
        this.columnCount = Integer.MAX_VALUE;
        stepSize = Integer.MAX_VALUE;
        rowCount = Integer.MAX_VALUE;
        lineCount = Integer.MAX_VALUE;
        maxOffset = Integer.MAX_VALUE;
        // Only the sign of uptimeMillis matters: the nested ternary maps it to -1, 0 or 1 before
        // it adjusts the seed.
        long uptimeMillis = SystemClock.uptimeMillis();
        int suffixSeed = 1545409720 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
        int suffixOffset = MotionEvent.axisFromString("") - 1346613659;
        float complexToFloat = TypedValue.complexToFloat(0);
        int suffixLength = -28 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        short suffixDelta = (short) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 43);
        byte suffixMask = (byte) View.MeasureSpec.makeMeasureSpec(0, 0);
        Object[] suffixOut = new Object[1];
        decodeString(suffixSeed, suffixOffset, suffixLength, suffixDelta, suffixMask, suffixOut);
        suffix = ((String) suffixOut[0]).intern();
    }

    /**
     * Target of dispatch selector 2. params[0] is taken as the instance and params[1] as the new
     * body, cast without checks, so arguments of the wrong type throw ClassCastException. A null
     * body is stored as given.
     */
    private static Object assignBody(Object[] params) {
        CellListener cellListener = (CellListener) params[0];
        String value = (String) params[1];
        int count = CellListener.stepCount;
        int branch = count + 71;
        stepIndex = branch % 128;
        if (branch % 2 == 0) {
            cellListener.body = value;
            throw null;
        }
        cellListener.body = value;
        count += 69;
        stepIndex = count % 128;
        return null;
    }

    // Selects the operation to run from the three keys.
    public static Object dispatch(Object[] params, int first, int second, int third) {
        // The bitwise terms cancel out. Checked bit by bit, 904*T1 + 904*T2 - 1808*T3 equals
        // 904*(second - first), so selector reduces to first + second, with int wrap-around, and
        // third never affects the choice. For example, setBody passes 374977605 and -374977603,
        // giving 2.
        int notFirst = ~first;
        int notThird = ~third;
        int notSecond = ~second;
        int mixed = first | notThird;
        int selector = (~mixed | (~(second | notFirst) | ~(third | notSecond))) * 904
                + ((~(mixed | second) | ~(notFirst | notSecond | third)) * 904
                + ((~(notFirst | third) | ~(notThird | second)) * -1808 + (second * -903 + first * 905)));
        Object dispatchResult;
        // Selector 1 clones a list and selector 2 replaces body. Any other value, such as
        // setStepSize's 0 from -353533854 + 353533854, stores params[1] as stepSize.
        if (selector != 1) {
            if (selector != 2) {
                // In this default branch params[1] must be a Number; its intValue becomes the new
                // stepSize with no range check.
                CellListener cellListener = (CellListener) params[0];
                int value = ((Number) params[1]).intValue();
                int counter = stepCount = (stepIndex + 89) % 128;
                cellListener.stepSize = value;
                stepIndex = (counter + 81) % 128;
                dispatchResult = null;
            } else {
                dispatchResult = assignBody(params);
            }
        } else {
            // cloneList's keys, 1242963842 and -1242963841, sum to 1 and land here.
            dispatchResult = cloneAll(params);
        }
        return dispatchResult;
    }

    /**
     * Rebuilds one string. A reflected two-int helper first maps lengthSeed and limitKey to a
     * length. A reflected four-argument helper then supplies the first character, and the
     * remaining characters are read backward from byteTable or shortTable. The result goes into
     * out[0]. Any helper failure is rethrown unchecked, unwrapped to its cause when it has one.
     */
    private static void decodeString(int seed, int offset, int lengthSeed, short delta, byte mask, Object[] out) {
        try {
            ByteDecodeState state = new ByteDecodeState();
            StringBuilder builder = new StringBuilder();
            int limit = CellListener.limitKey;
            Throwable failure;
            decode: {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = limit;
                    args[0] = lengthSeed;
                    // Each helper is looked up once by reflection under a fixed integer key and
                    // kept in the shared ReflectionCache.methods map. Later calls find it there
                    // and skip both the class loading and the name rebuilding.
                    Map cache = ReflectionCache.methods;
                    Object method = cache.get(1821125251);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass(TextUtils.indexOf("", "") + 967,
                                TextUtils.lastIndexOf("", '0', 0, 0) + 19, (char) KeyEvent.keyCodeFromString(""));
                        byte zero = (byte) 0;
                        byte minusOne = (byte) (zero - 1);
                        Object[] nameOut = new Object[1];
                        // decodeName rebuilds the helper's method name from encodedBytes. The byte
                        // arguments set the name's length, its first byte and where reading in the
                        // table starts.
                        decodeName(zero, minusOne, (byte) (minusOne + 3), nameOut);
                        String name = (String) nameOut[0];
                        Class[] types = new Class[2];
                        types[1] = types[0] = int.class;
                        method = type.getMethod(name, types);
                        cache.put(1821125251, method);
                    }
                    // A static call with a null receiver. A result of -1 selects the table path
                    // below, where the length is read again from a table.
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    // Leaves the labelled block. The code after it rethrows the failure's cause
                    // when it has one, so the helper's own exception surfaces instead of the
                    // reflection wrapper.
                    failure = thrown;
                    break decode;
                }
                int fromTable;
                if (length == -1) {
                    fromTable = 1;
                } else {
                    fromTable = 0;
                }
                // fromTable is 1 exactly when the helper returned -1. It is later added to the
                // starting position, shifting that position by one.
                if (fromTable != 0) {
                    int counter = (decodeIndex + 57) % 128;
                    decodeCounter = counter;
                    byte[] table = CellListener.byteTable;
                    if (table != null) {
                        counter += 73;
                        decodeIndex = counter % 128;
                        int tableLength = table.length;
                        // Builds an unmasked copy of byteTable entry by entry through a reflected
                        // one-int helper. byteTable itself is left unchanged.
                        byte[] decoded = new byte[tableLength];
                        int index = 0;
                        while (index < tableLength) {
                            int branch = decodeCounter + 97;
                            decodeIndex = branch % 128;
                            if (branch % 2 == 0) {
                                byte raw = table[index];
                                byte value;
                                try {
                                    Object[] args = {(int) raw};
                                    Map cache = ReflectionCache.methods;
                                    Object method = cache.get(1494370294);
                                    if (method == null) {
                                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                        int classSeed = 1085 - (currentThreadTimeMillis < -1L ? -1
                                                : currentThreadTimeMillis == -1L ? 0 : 1);
                                        int classLength = 19 - TextUtils.lastIndexOf("", '0', 0);
                                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                        Class type = (Class) ReflectionCache.loadClass(classSeed, classLength,
                                                (char) (57154
                                                - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)));
                                        byte zero = (byte) 0;
                                        byte minusOne = (byte) (zero - 1);
                                        Object[] nameOut = new Object[1];
                                        decodeName(zero, minusOne, (byte) -minusOne, nameOut);
                                        method = type.getMethod((String) nameOut[0], int.class);
                                        cache.put(1494370294, method);
                                    }
                                    value = (Byte) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decode;
                                }
                                decoded[index] = value;
                                index = 0;
                                continue;
                            }
                            byte raw = table[index];
                            byte value;
                            try {
                                Object[] args = {(int) raw};
                                Map cache = ReflectionCache.methods;
                                Object method = cache.get(1494370294);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.loadClass(
                                            1083 - (byte) KeyEvent.getModifierMetaStateMask(),
                                            (ViewConfiguration.getJumpTapTimeout() >> 16) + 20,
                                            (char) (TextUtils.lastIndexOf("", '0', 0) + 57154));
                                    byte zero = (byte) 0;
                                    byte minusOne = (byte) (zero - 1);
                                    Object[] nameOut = new Object[1];
                                    decodeName(zero, minusOne, (byte) -minusOne, nameOut);
                                    method = type.getMethod((String) nameOut[0], int.class);
                                    cache.put(1494370294, method);
                                }
                                value = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            decoded[index] = value;
                            index++;
                        }
                        // table now refers to the copy, but only whether it is null matters below;
                        // the reads that follow go to byteTable directly.
                        table = decoded;
                    }
                    if (table != null) {
                        // A second call to the length helper turns offset and lengthKey into an
                        // index into byteTable. The byte found there, unmasked with the long
                        // constant and added to the unmasked limitKey, becomes the new length,
                        // truncated to a byte.
                        byte[] sourceTable = CellListener.byteTable;
                        int lengthMask = CellListener.lengthKey;
                        int tableIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = lengthMask;
                            args[0] = offset;
                            Map cache = ReflectionCache.methods;
                            Object method = cache.get(1821125251);
                            if (method == null) {
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                Class type = (Class) ReflectionCache.loadClass((convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 967,
                                        17 - TextUtils.indexOf("", '0'),
                                        (char) (-1 - android.os.Process.getGidForName("")));
                                byte zero = (byte) 0;
                                byte minusOne = (byte) (zero - 1);
                                Object[] nameOut = new Object[1];
                                decodeName(zero, minusOne, (byte) (minusOne + 3), nameOut);
                                String name = (String) nameOut[0];
                                Class[] types = new Class[2];
                                types[1] = types[0] = int.class;
                                method = type.getMethod(name, types);
                                cache.put(1821125251, method);
                            }
                            tableIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        length = (byte) ((byte) (int) (sourceTable[tableIndex] ^ 0x36237299a97f2acbL)
                                + (int) (CellListener.limitKey ^ 0x36237299a97f2acbL));
                    } else {
                        // With no byteTable, the length comes from shortTable at offset plus the
                        // unmasked lengthKey, unmasked and added to limitKey, then truncated to a
                        // short.
                        length = (short) ((short) (int) (shortTable[offset + (int) (CellListener.lengthKey ^ 0x36237299a97f2acbL)]
                                ^ 0x36237299a97f2acbL) + (int) (CellListener.limitKey ^ 0x36237299a97f2acbL));
                    }
                }
                // A length of zero or less skips all character work, so out[0] receives an empty
                // string.
                if (length > 0) {
                    // Characters are read from position downward, so position starts at the far
                    // end: offset + length - 2 plus the unmasked lengthKey, plus one more on the
                    // table path.
                    state.position = offset + length - 2 + (int) (CellListener.lengthKey ^ 0x36237299a97f2acbL) + fromTable;
                    int hash = CellListener.hashKey;
                    Object appended;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = hash;
                        args[1] = seed;
                        args[0] = state;
                        Map cache = ReflectionCache.methods;
                        // The helper receives state, seed, hashKey and builder. Whatever
                        // state.current holds after the call is appended, as the first character,
                        // to the object it returns.
                        Object method = cache.get(780804287);
                        if (method == null) {
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            Class type = (Class) ReflectionCache.loadClass(573
                                    - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                    (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 17,
                                    (char) (KeyEvent.keyCodeFromString("") + 36747));
                            byte zero = (byte) 0;
                            byte minusOne = (byte) (zero - 1);
                            Object[] nameOut = new Object[1];
                            decodeName(zero, minusOne, (byte) (minusOne + 1), nameOut);
                            String name = (String) nameOut[0];
                            Class[] types = new Class[4];
                            types[0] = Object.class;
                            types[2] = types[1] = int.class;
                            types[3] = Object.class;
                            method = type.getMethod(name, types);
                            cache.put(780804287, method);
                        }
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break decode;
                    }
                    ((StringBuilder) appended).append(state.current);
                    state.previous = state.current;
                    // Builds an XOR-unmasked copy of byteTable. As before, only its nullness
                    // chooses the branch, because the loop reads byteTable directly.
                    byte[] table = CellListener.byteTable;
                    if (table != null) {
                        int tableLength = table.length;
                        byte[] decoded = new byte[tableLength];
                        for (int index = 0; index < tableLength; index++) {
                            decodeIndex = (decodeCounter + 49) % 128;
                            decoded[index] = (byte) (int) (table[index] ^ 0x36237299a97f2acbL);
                        }
                        table = decoded;
                    }
                    int step;
                    int useBytes;
                    if (table != null) {
                        step = 1;
                        useBytes = 1;
                    } else {
                        step = 1;
                        useBytes = 0;
                    }
                    // Steps run from 1 while they stay below length, so together with the first
                    // character exactly length characters are produced. Each character is the
                    // previous one plus the unmasked table entry, offset by delta and XORed with
                    // mask. For example, previous 65, entry 3, delta 2 and mask 0 give 65 + 5 =
                    // 70.
                    while (true) {
                        state.step = step;
                        if (state.step >= length) {
                            break;
                        }
                        if (useBytes != 0) {
                            // position is decremented after each read. The char cast wraps the sum
                            // modulo 65536.
                            byte raw = (byte) (int) (CellListener.byteTable[state.position--] ^ 0x36237299a97f2acbL);
                            state.current = (char) (state.previous + ((byte) (raw + delta) ^ mask));
                        } else {
                            short raw = (short) (int) (shortTable[state.position--] ^ 0x36237299a97f2acbL);
                            state.current = (char) (state.previous + ((short) (raw + delta) ^ mask));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        step = state.step + 1;
                    }
                }
                out[0] = builder.toString();
                return;
            }
            // Reached only through a break out of the decode block. The cause is preferred so the
            // helper's exception, not the wrapper, reaches the caller.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrowUnchecked throws its argument itself; the throw keyword here only satisfies
            // the compiler's flow analysis.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Builds a string of the given length. Each source character plus delta goes, together with
     * salt, through a reflected char helper. The finished array is then rotated left by rotation
     * when rotation is positive, and reversed when reverse is set. The result goes into out[0],
     * and failures are rethrown as in decodeString.
     */
    private static void decodeChars(boolean reverse, String source, int delta, int length, int rotation, Object[] out) {
        try {
            char[] chars = (char[]) (source != null ? source.toCharArray() : source);
            CharDecodeState state = new CharDecodeState();
            char[] result = new char[length];
            state.position = 0;
            Throwable failure;
            decode: while (true) {
                int position = state.position;
                if (position >= length) {
                    // Rotates left through a copy: the first rotation characters move to the end
                    // and the rest shift to the front. With length 5 and rotation 2, abcde becomes
                    // cdeab. A rotation larger than length makes arraycopy throw.
                    if (rotation > 0) {
                        state.rotation = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(result, 0, copy, 0, length);
                        int shiftBy = state.rotation;
                        System.arraycopy(copy, 0, result, length - shiftBy, shiftBy);
                        int shiftFrom = state.rotation;
                        System.arraycopy(copy, shiftFrom, result, 0, length - shiftFrom);
                    }
                    if (reverse) {
                        char[] reversed = new char[length];
                        state.position = 0;
                        while (true) {
                            int index = state.position;
                            if (index >= length) {
                                result = reversed;
                                break;
                            }
                            int branch = decodeIndex + 67;
                            decodeCounter = branch % 128;
                            if (branch % 2 != 0) {
                                reversed[index] = result[length + index << 1];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = state;
                                    args[0] = state;
                                    Map cache = ReflectionCache.methods;
                                    Object method = cache.get(-944420892);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass(KeyEvent.keyCodeFromString("") + 34,
                                                17 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                                (char) (43748 - TextUtils.getOffsetBefore("", 0))))
                                                .getMethod("", Object.class, Object.class);
                                        cache.put(-944420892, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decode;
                                }
                            } else {
                                // Mirrors the array: index i receives result[length - i - 1], so
                                // with length 5, index 0 takes index 4.
                                reversed[index] = result[length - index - 1];
                                try {
                                    // state.position is never incremented in this loop, so the
                                    // loop advances only through this helper, which receives state
                                    // as both arguments.
                                    Object[] args = new Object[2];
                                    args[1] = state;
                                    args[0] = state;
                                    Map cache = ReflectionCache.methods;
                                    Object method = cache.get(-944420892);
                                    if (method == null) {
                                        int classSeed = 34 - Color.alpha(0);
                                        float maxVolume = AudioTrack.getMaxVolume();
                                        method = ((Class) ReflectionCache.loadClass(classSeed,
                                                18 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                                (char) (43747 - android.os.Process.getGidForName(""))))
                                                .getMethod("", Object.class, Object.class);
                                        cache.put(-944420892, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decode;
                                }
                            }
                        }
                    }
                    out[0] = new String(result);
                    return;
                }
                decodeIndex = (decodeCounter + 95) % 128;
                // Shifts the source character by delta and records it in state.source before the
                // helper remaps it with salt. The char cast wraps the sum modulo 65536.
                char shifted = result[position] = (char) (delta + (state.source = chars[position]));
                int saltValue = CellListener.salt;
                Map cache;
                char value;
                try {
                    Object[] args = new Object[2];
                    args[1] = saltValue;
                    args[0] = (int) shifted;
                    cache = ReflectionCache.methods;
                    Object method = cache.get(-1994640692);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass(1220 - TextUtils.getTrimmedLength(""),
                                MotionEvent.axisFromString("") + 18, (char) (AndroidCharacter.getMirror('0') - 48));
                        Class[] types = new Class[2];
                        types[1] = types[0] = int.class;
                        method = type.getMethod("", types);
                        cache.put(-1994640692, method);
                    }
                    value = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break;
                }
                // The helper's result replaces the merely shifted value.
                result[position] = value;
                try {
                    // As in the reversal loop, the outer loop advances only through this helper's
                    // update of state.position.
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = cache.get(-944420892);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(TextUtils.getCapsMode("", 0, 0) + 34,
                                (ViewConfiguration.getEdgeSlop() >> 16) + 17,
                                (char) ((byte) KeyEvent.getModifierMetaStateMask() + 43749)))
                                .getMethod("", Object.class, Object.class);
                        cache.put(-944420892, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable thrown) {
                    failure = thrown;
                }
                break;
            }
            // Reached only through a break. The cause is rethrown in preference to the wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Returns stepSize, which is Integer.MAX_VALUE until it is set through setStepSize or
     * dispatch.
     */
    public final int getStepSize() {
        int count = CellListener.stepCount;
        int value = this.stepSize;
        int branch = count + 109;
        stepIndex = branch % 128;
        if (branch % 2 == 0) {
            throw null;
        }
        return value;
    }

    /**
     * Assembles one line of text: a decoded header, then the prefix wrapped in the decoded
     * delimiter or a placeholder, then body, the seven integer settings and suffix, each behind
     * its decoded label, and finally a decoded trailer. Every occurrence of the delimiter inside
     * prefix, body and suffix is replaced by a decoded escape text.
     */
    public final String describe() {
        // The delimiter is decoded first, because the escaping of all three text fields below
        // depends on it.
        int delimiterSeed = 1545409643 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        int delimiterOffset = -1346613658 - (android.os.Process.myTid() >> 22);
        int delimiterLength = AndroidCharacter.getMirror('0') - 76;
        short delimiterDelta = (short) (TextUtils.indexOf("", "", 0, 0) - 55);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        byte delimiterMask = (byte) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
        Object[] delimiterOut = new Object[1];
        decodeString(delimiterSeed, delimiterOffset, delimiterLength, delimiterDelta, delimiterMask, delimiterOut);
        String delimiter = ((String) delimiterOut[0]).intern();
        StringBuilder builder = new StringBuilder();
        int headerDelta = ExpandableListView.getPackedPositionType(0L) + 171;
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int headerLength = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 14;
        int headerRotation = 54 - AndroidCharacter.getMirror('0');
        Object[] headerOut = new Object[1];
        // decodeChars builds the header label; false means no reversal.
        decodeChars(false, "", headerDelta, headerLength, headerRotation, headerOut);
        StringBuilder withHeader = builder.append(((String) headerOut[0]).intern());
        String prefixText;
        // Only the prefix gets the delimiter on both sides. Body and suffix are escaped but
        // appended with no surrounding delimiter.
        if (this.prefix != null) {
            StringBuilder quoted = androidx.media3.exoplayer.hls.playlist.StringBundleHelpers.startBuilder(delimiter);
            String prefix = this.prefix;
            int escapeDelta = -16777070 - Color.rgb(0, 0, 0);
            int escapeLength = TextUtils.lastIndexOf("", '0', 0, 0) + 3;
            int escapeRotation = 1 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
            Object[] escapeOut = new Object[1];
            decodeChars(true, "", escapeDelta, escapeLength, escapeRotation, escapeOut);
            // replace swaps every literal occurrence of the delimiter for the decoded escape, and
            // only after that is the closing delimiter appended.
            prefixText = quoted.append(prefix.replace(delimiter, ((String) escapeOut[0]).intern())).append(delimiter).toString();
            stepIndex = (stepCount + 1) % 128;
        } else {
            // A null prefix prints a decoded placeholder instead, with no delimiter around it.
            int placeholderSeed = TextUtils.getTrimmedLength("") + 1545409719;
            int placeholderOffset = View.resolveSizeAndState(0, 0, 0) - 1346613657;
            int placeholderLength = -28 - (ViewConfiguration.getTouchSlop() >> 8);
            short placeholderDelta = (short) (KeyEvent.normalizeMetaState(0) + 110);
            byte placeholderMask = (byte) View.resolveSizeAndState(0, 0, 0);
            Object[] placeholderOut = new Object[1];
            decodeString(placeholderSeed, placeholderOffset, placeholderLength, placeholderDelta, placeholderMask, placeholderOut);
            prefixText = ((String) placeholderOut[0]).intern();
        }
        StringBuilder withPrefix = withHeader.append(prefixText);
        float maxVolume = AudioTrack.getMaxVolume();
        int bodyLabelDelta = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 169;
        int bodyLabelLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 22;
        int bodyLabelRotation = 12 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        Object[] bodyLabelOut = new Object[1];
        decodeChars(true, "",
                bodyLabelDelta, bodyLabelLength, bodyLabelRotation, bodyLabelOut);
        StringBuilder withBodyLabel = withPrefix.append(((String) bodyLabelOut[0]).intern());
        // body is read once into a local. replace throws NullPointerException if setBody stored
        // null.
        String body = this.body;
        int bodyEscapeDelta = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 146;
        int bodyEscapeLength = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 2;
        int bodyEscapeRotation = 1 - TextUtils.getOffsetBefore("", 0);
        Object[] bodyEscapeOut = new Object[1];
        decodeChars(true, "", bodyEscapeDelta, bodyEscapeLength, bodyEscapeRotation, bodyEscapeOut);
        StringBuilder withBody = withBodyLabel.append(body.replace(delimiter, ((String) bodyEscapeOut[0]).intern()));
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int bufferSizeLabelDelta = 160 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
        int bufferSizeLabelLength = 15 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        int bufferSizeLabelRotation = Color.rgb(0, 0, 0) + 16777229;
        Object[] bufferSizeLabelOut = new Object[1];
        decodeChars(false, "", bufferSizeLabelDelta, bufferSizeLabelLength, bufferSizeLabelRotation, bufferSizeLabelOut);
        // Each integer is appended after its label with StringBuilder.append(int), so settings
        // that were never assigned print as 2147483647.
        StringBuilder withBufferSize = withBody.append(((String) bufferSizeLabelOut[0]).intern()).append(bufferSize);
        int columnCountLabelDelta = 151 - TextUtils.indexOf("", '0', 0, 0);
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int columnCountLabelLength = 10 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        int columnCountLabelRotation = 4 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
        Object[] columnCountLabelOut = new Object[1];
        decodeChars(false, "", columnCountLabelDelta, columnCountLabelLength, columnCountLabelRotation, columnCountLabelOut);
        StringBuilder withColumnCount = withBufferSize.append(((String) columnCountLabelOut[0]).intern()).append(this.columnCount);
        int minOffsetLabelSeed = Drawable.resolveOpacity(0, 0) + 1545409653;
        int minOffsetLabelOffset = -1346613653 - View.getDefaultSize(0, 0);
        int minOffsetLabelLength = -29 - (byte) KeyEvent.getModifierMetaStateMask();
        short minOffsetLabelDelta = (short) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) - 110);
        byte minOffsetLabelMask = (byte) TextUtils.getTrimmedLength("");
        Object[] minOffsetLabelOut = new Object[1];
        decodeString(minOffsetLabelSeed, minOffsetLabelOffset, minOffsetLabelLength, minOffsetLabelDelta, minOffsetLabelMask, minOffsetLabelOut);
        StringBuilder withMinOffset = withColumnCount.append(((String) minOffsetLabelOut[0]).intern()).append(minOffset);
        int stepSizeLabelSeed = (ViewConfiguration.getFadingEdgeLength() >> 16) + 1545409653;
        int stepSizeLabelOffset = -1346613597 - AndroidCharacter.getMirror('0');
        int stepSizeLabelLength = -28 - ExpandableListView.getPackedPositionType(0L);
        short stepSizeLabelDelta = (short) (-69 - KeyEvent.getDeadChar(0, 0));
        byte stepSizeLabelMask = (byte) (ViewConfiguration.getScrollBarSize() >> 8);
        Object[] stepSizeLabelOut = new Object[1];
        decodeString(stepSizeLabelSeed, stepSizeLabelOffset, stepSizeLabelLength, stepSizeLabelDelta, stepSizeLabelMask, stepSizeLabelOut);
        StringBuilder withStepSize = withMinOffset.append(((String) stepSizeLabelOut[0]).intern()).append(stepSize);
        int rowCountLabelSeed = Color.rgb(0, 0, 0) + 1562186869;
        int rowCountLabelOffset = (ViewConfiguration.getDoubleTapTimeout() >> 16) - 1346613633;
        int rowCountLabelLength = Color.red(0) - 28;
        short rowCountLabelDelta = (short) (-20 - TextUtils.indexOf("", '0'));
        byte rowCountLabelMask = (byte) TextUtils.getOffsetAfter("", 0);
        Object[] rowCountLabelOut = new Object[1];
        decodeString(rowCountLabelSeed, rowCountLabelOffset, rowCountLabelLength, rowCountLabelDelta, rowCountLabelMask, rowCountLabelOut);
        StringBuilder withRowCount = withStepSize.append(((String) rowCountLabelOut[0]).intern()).append(rowCount);
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int lineCountLabelDelta = 162 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
        int lineCountLabelLength = TextUtils.lastIndexOf("", '0') + 14;
        int lineCountLabelRotation = 6 - Color.alpha(0);
        Object[] lineCountLabelOut = new Object[1];
        decodeChars(false, "", lineCountLabelDelta, lineCountLabelLength, lineCountLabelRotation, lineCountLabelOut);
        // lineCount follows rowCount. The order of these appends fixes the order of the labelled
        // fields in the output.
        StringBuilder withLineCount = withRowCount.append(((String) lineCountLabelOut[0]).intern()).append(lineCount);
        int maxOffsetLabelSeed = 1545409653 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        int maxOffsetLabelOffset = Color.rgb(0, 0, 0) - 1329836405;
        int maxOffsetLabelLength = -28 - Color.blue(0);
        short maxOffsetLabelDelta = (short) (View.MeasureSpec.getMode(0) - 17);
        byte maxOffsetLabelMask = (byte) (-1 - ExpandableListView.getPackedPositionChild(0L));
        Object[] maxOffsetLabelOut = new Object[1];
        decodeString(maxOffsetLabelSeed, maxOffsetLabelOffset, maxOffsetLabelLength, maxOffsetLabelDelta, maxOffsetLabelMask, maxOffsetLabelOut);
        StringBuilder withMaxOffset = withLineCount.append(((String) maxOffsetLabelOut[0]).intern()).append(maxOffset);
        int suffixLabelSeed = 1545409653 - Drawable.resolveOpacity(0, 0);
        int suffixLabelOffset = MotionEvent.axisFromString("") - 1346613609;
        float complexToFloat = TypedValue.complexToFloat(0);
        int suffixLabelLength = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) - 28;
        short suffixLabelDelta = (short) (KeyEvent.getDeadChar(0, 0) + 38);
        float minVolume = AudioTrack.getMinVolume();
        byte suffixLabelMask = (byte) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        Object[] suffixLabelOut = new Object[1];
        decodeString(suffixLabelSeed, suffixLabelOffset, suffixLabelLength, suffixLabelDelta, suffixLabelMask, suffixLabelOut);
        StringBuilder withSuffixLabel = withMaxOffset.append(((String) suffixLabelOut[0]).intern());
        String suffix = this.suffix;
        int suffixEscapeDelta = TextUtils.indexOf("", '0', 0, 0) + 147;
        int suffixEscapeLength = TextUtils.lastIndexOf("", '0', 0, 0) + 3;
        float escapeComplexToFloat = TypedValue.complexToFloat(0);
        int suffixEscapeRotation = (escapeComplexToFloat > 0.0F ? 1 : escapeComplexToFloat == 0.0F ? 0 : -1) + 1;
        Object[] suffixEscapeOut = new Object[1];
        decodeChars(true, "", suffixEscapeDelta, suffixEscapeLength, suffixEscapeRotation, suffixEscapeOut);
        // The suffix is escaped with its own decoded escape text, the same way as body.
        StringBuilder withSuffix = withSuffixLabel.append(suffix.replace(delimiter, ((String) suffixEscapeOut[0]).intern()));
        float pointLength = PointF.length(0.0F, 0.0F);
        int trailerSeed = 1545409643 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
        int trailerOffset = TextUtils.indexOf("", '0') - 1346613598;
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int trailerLength = -29 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
        short trailerDelta = (short) (TextUtils.indexOf("", '0', 0, 0) + 74);
        byte trailerMask = (byte) KeyEvent.normalizeMetaState(0);
        Object[] trailerOut = new Object[1];
        decodeString(trailerSeed, trailerOffset, trailerLength, trailerDelta, trailerMask, trailerOut);
        // EngineUtils.appendAndToString receives the trailer and the builder, and its result is
        // the string describe returns.
        return EngineUtils.appendAndToString((String) trailerOut[0], withSuffix);
    }

    /**
     * Returns minOffset, which is Integer.MAX_VALUE until setMinOffset is called. Reading it also
     * updates stepCount from stepIndex.
     */
    public final int getMinOffset() {
        int branch = stepIndex + 59;
        stepCount = branch % 128;
        if (branch % 2 != 0) {
            throw null;
        }
        return minOffset;
    }

    /**
     * Stores any int as maxOffset with no range check, updating stepCount and then stepIndex.
     */
    public final void setMaxOffset(int value) {
        int counter = stepCount = (stepIndex + 1) % 128;
        maxOffset = value;
        int branch = counter + 75;
        stepIndex = branch % 128;
        if (branch % 2 == 0) {
            throw null;
        }
    }

    /**
     * Returns maxOffset, which is Integer.MAX_VALUE until setMaxOffset is called.
     */
    public final int getMaxOffset() {
        int branch = stepIndex + 55;
        stepCount = branch % 128;
        if (branch % 2 != 0) {
            throw null;
        }
        return maxOffset;
    }

    /**
     * Returns lineCount, which is Integer.MAX_VALUE until setLineCount is called. Reading it
     * updates stepCount.
     */
    public final int getLineCount() {
        int index = stepIndex;
        int branch = index + 23;
        stepCount = branch % 128;
        if (branch % 2 != 0) {
            throw null;
        }
        int value = this.lineCount;
        index += 27;
        stepCount = index % 128;
        if (index % 2 != 0) {
            throw null;
        }
        return value;
    }

    /**
     * Stores any int, including negatives, as rowCount; describe prints it as given.
     */
    public final void setRowCount(int value) {
        int branch = stepCount + 95;
        stepIndex = branch % 128;
        if (branch % 2 == 0) {
            rowCount = value;
            throw null;
        }
        rowCount = value;
    }

    /**
     * Stores any int as bufferSize with no range check. describe prints it first among the integer
     * settings.
     */
    public final void setBufferSize(int bufferSize) {
        int branch = stepCount + 25;
        stepIndex = branch % 128;
        if (branch % 2 == 0) {
            this.bufferSize = bufferSize;
            int trap = 96 / 0;
        } else {
            this.bufferSize = bufferSize;
        }
    }

    /**
     * Routes through dispatch with keys that sum to 2, which selects assignBody. The identity hash
     * passed as the third key has no effect on that choice.
     */
    public final void setBody(String body) {
        dispatch(new Object[]{this, body}, 374977605, -374977603, System.identityHashCode(this));
    }

    /**
     * Target of selector 1. Copies each element of params[0] with Object.clone, a field-by-field
     * copy, so each copy shares the source's String fields and carries its integer settings. The
     * new list keeps the source order and is presized to the source's size. A null element throws
     * NullPointerException.
     */
    private static Object cloneAll(Object[] params) {
        ArrayList list = (ArrayList) params[0];
        AbstractCollection collection = new ArrayList<>(list.size());
        try {
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                collection.add((CellListener) ((CellListener) iterator.next()).clone());
                stepIndex = (stepCount + 125) % 128;
            }
            stepIndex = (stepCount + 51) % 128;
        } catch (CloneNotSupportedException e) {
            // the copies made so far are returned
        }
        return collection;
    }

    /**
     * Returns rowCount, which is Integer.MAX_VALUE until setRowCount is called.
     */
    public final int getRowCount() {
        int branch = stepCount + 85;
        stepIndex = branch % 128;
        int value;
        if (branch % 2 == 0) {
            value = rowCount;
            int trap = 0 / 0;
        } else {
            value = rowCount;
        }
        return value;
    }

    /**
     * A null prefix is accepted and makes describe print its placeholder instead of a quoted
     * value.
     */
    public final void setPrefix(String prefix) {
        int counter = stepIndex = (stepCount + 13) % 128;
        this.prefix = prefix;
        int branch = counter + 89;
        stepCount = branch % 128;
        if (branch % 2 != 0) {
            throw null;
        }
    }

    /**
     * Stores any int as lineCount with no range check, updating stepCount and then stepIndex.
     */
    public final void setLineCount(int lineCount) {
        int counter = stepCount = (stepIndex + 121) % 128;
        this.lineCount = lineCount;
        int branch = counter + 59;
        stepIndex = branch % 128;
        if (branch % 2 == 0) {
            int trap = 18 / 0;
        }
    }

    /**
     * The keys 1242963842 and -1242963841 sum to 1, which selects cloneAll; the time passed as the
     * third key has no effect. A new list is returned and the argument list is left as it was.
     */
    public static ArrayList<CellListener> cloneList(ArrayList<CellListener> list) {
        return (ArrayList) dispatch(new Object[]{list}, 1242963842, -1242963841, (int) System.currentTimeMillis());
    }

    /**
     * Stores minOffset, then updates stepIndex from stepCount. There is no check against
     * maxOffset.
     */
    public final void setMinOffset(int minOffset) {
        int count = CellListener.stepCount;
        this.minOffset = minOffset;
        stepIndex = (count + 71) % 128;
    }

    /**
     * Returns columnCount, which is Integer.MAX_VALUE in every instance, since no setter for it is
     * shown.
     */
    public final int getColumnCount() {
        int index = stepIndex;
        int branch = index + 41;
        stepCount = branch % 128;
        int value;
        if (branch % 2 != 0) {
            value = this.columnCount;
            int trap = 56 / 0;
        } else {
            value = this.columnCount;
        }
        index += 99;
        stepCount = index % 128;
        return value;
    }

    /**
     * The suffix must be non-null when describe runs, because replace is called on it there.
     */
    public final void setSuffix(String suffix) {
        int branch = stepCount + 43;
        stepIndex = branch % 128;
        if (branch % 2 == 0) {
            this.suffix = suffix;
            throw null;
        }
        this.suffix = suffix;
    }

    /**
     * The keys sum to 0, which selects dispatch's default branch; that branch reads the boxed
     * value back with intValue into stepSize.
     */
    public final void setStepSize(int value) {
        dispatch(new Object[]{this, Integer.valueOf(value)}, -353533854, 353533854, value);
    }

    /**
     * Sets the table that decodeName reads, and seedOffset. Both are static, so calling it again
     * replaces them for every instance.
     */
    public static void initEncodedBytes() {
        encodedBytes = new byte[]{};
        seedOffset = 241;
    }

    // Builds a method name from the encoded byte table.
    private static void decodeName(short lengthSeed, int offset, byte start, Object[] out) {
        // The first byte is start*2 + 69, and each later byte adds the next table entry, read from
        // offset + 5 onward, to the running value, wrapping as a byte. count is lengthSeed*4 + 1,
        // so a lengthSeed of 2 yields 9 bytes.
        int value = start * 2 + 69;
        int index = offset + 4;
        byte[] keys = encodedBytes;
        int count = lengthSeed * 4 + 1;
        byte[] output = new byte[count];
        int written;
        if (keys == null) {
            value += count;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            index++;
            int next = written + 1;
            output[written] = (byte) value;
            if (next == count) {
                // String(byte[], int hibyte) with hibyte 0 maps each byte to the char with the
                // same low 8 bits, so negative bytes become chars 128 to 255.
                out[0] = new String(output, 0);
                return;
            }
            value += keys[index];
            written = next;
        }
    }

    /**
     * T is inferred as RuntimeException at the call sites, and the erased cast performs no check
     * at run time, so the original Throwable propagates unchanged, even a checked one. The
     * declared return type lets callers write throw rethrowUnchecked(...).
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
