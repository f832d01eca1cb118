/*
 * Stores one record of network usage: mobile and other byte counts, both current and cumulative,
 * plus a plan size, a day string, a reset day and a sync value. Gson maps each field by
 * @SerializedName, and each field has a getter and a setter. Every accessor also reads one of the
 * static counters cursor and cursorBase and writes a new value modulo 128 into one or both, so all
 * instances share that state. The private static helpers turn encoded input into strings.
 * decodeChars runs block rounds over packed ints, decodeString runs a per-char pass seeded from
 * seedMask, and decodeBytesA/decodeBytesB build strings from running sums over byte tables. The
 * decoders look up their helper methods reflectively, cache them in MethodCache.cache under fixed
 * int keys, and let any failure escape through rethrow.
 */
package com.jaldenia.lib.watcher;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.gson.annotations.SerializedName;
import com.shield.runtime.CharCipherState;
import com.shield.runtime.FeistelState;
import com.shield.runtime.reflect.MethodCache;
import java.lang.reflect.Method;
import java.util.Map;

/**
 * Instance state is the eight Gson-mapped fields; every static field is shared by all instances
 * and by the decoders.
 */
public final class CellListener extends ReflectiveFieldMapper {
    /**
     * Running-sum source for decodeBytesA, filled by initEncodedBytesA; the read position comes
     * from the caller's seed.
     */
    private static byte[] encodedBytesA;
    private static int encodedOffsetA;
    private static byte[] encodedBytesB;
    private static int encodedOffsetB;
    /**
     * fieldSlotA and fieldSlotB are stepped by decodeChars and decodeString, always reduced modulo
     * 128.
     */
    private static int fieldSlotA;
    private static int fieldSlotB;
    // Counters stirred by every accessor call.
    private static int cursor;
    /**
     * Partner of cursor; each accessor reads one of the pair and writes the other, or both,
     * keeping values in 0..127 when they start non-negative.
     */
    private static int cursorBase;
    /**
     * Key source for decodeChars; when non-null, each entry is first passed through a reflected
     * int-to-int call before use.
     */
    private static int[] emptyIntArray;
    /**
     * XORed with a fixed constant to seed CharCipherState.transform, and also passed unchanged as
     * the third long of each per-char call in decodeString.
     */
    private static long seedMask;

    /**
     * Gson reads and writes this field under the annotated key, so renaming the field keeps the
     * JSON format as long as the annotation text stays the same.
     */
    @SerializedName("mCumulatedMobileBytes")
    private long mCumulatedMobileBytes;

    @SerializedName("mCumulatedOtherBytes")
    private long mCumulatedOtherBytes;

    @SerializedName("mDataPlanSize")
    private double mDataPlanSize;

    @SerializedName("mDay")
    private String mDay;

    @SerializedName("mDayOfReset")
    private int mDayOfReset;

    @SerializedName("mMobileBytes")
    private long mMobileBytes;

    @SerializedName("mOtherBytes")
    private long mOtherBytes;

    @SerializedName("mSync")
    private int mSync;

    // Deciphers packed int pairs with a 16-round Feistel pass; each step is resolved reflectively.
    private static void decodeChars(int[] packed, int length, Object[] out) {
        try {
            FeistelState state = new FeistelState();
            char[] block = new char[4];
            char[] decoded = new char[packed.length * 2];
            // When the shared table is non-null, a fresh array of resolved keys replaces it; any
            // failure during resolution jumps out of the decode block to the unwrap code below.
            int[] keys = emptyIntArray;
            Throwable failure;
            decode: {
                if (keys != null) {
                    int keyCount = keys.length;
                    int[] resolvedKeys = new int[keyCount];
                    for (int index = 0; index < keyCount; index++) {
                        int key = keys[index];
                        int intValue;
                        try {
                            Object[] args = {key};
                            Map cache = MethodCache.cache;
                            // The reflected method is looked up once and cached; the resolveClass
                            // arguments are computed from platform calls only on that first
                            // lookup.
                            Object method = cache.get(-1430968095);
                            if (method == null) {
                                method = ((Class) MethodCache.resolveClass(135 - Color.blue(0),
                                        17 - TextUtils.getCapsMode("", 0, 0),
                                        (char) (-1 - ImageFormat.getBitsPerPixel(0)))).getMethod("", int.class);
                                cache.put(-1430968095, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        resolvedKeys[index] = intValue;
                    }
                    keys = resolvedKeys;
                }
                // subkeys has one slot per resolved key, and subkeys[16] and subkeys[17] are read
                // after the rounds, so the table needs at least 18 entries.
                int keyCount = keys.length;
                int[] subkeys = new int[keyCount];
                // The same table is resolved a second time through the same cached method. Its
                // first keyCount values become subkeys, so a shorter result would make arraycopy
                // throw.
                int[] sourceKeys = emptyIntArray;
                if (sourceKeys != null) {
                    int sourceCount = sourceKeys.length;
                    int[] resolvedKeys = new int[sourceCount];
                    for (int index = 0; index < sourceCount; index++) {
                        int key = sourceKeys[index];
                        int intValue;
                        try {
                            Object[] args = {key};
                            Map cache = MethodCache.cache;
                            Object method = cache.get(-1430968095);
                            if (method == null) {
                                int classId = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 135;
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                method = ((Class) MethodCache.resolveClass(classId,
                                        18 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                        (char) (48 - AndroidCharacter.getMirror('0')))).getMethod("", int.class);
                                cache.put(-1430968095, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        resolvedKeys[index] = intValue;
                    }
                    sourceKeys = resolvedKeys;
                }
                System.arraycopy(sourceKeys, 0, subkeys, 0, keyCount);
                // state.index walks packed in pairs: packed[index] gives the left half and
                // packed[index + 1] the right. For example, word 0x00410042 splits into high
                // 0x0041 and low 0x0042 and rebuilds left as 0x00410042.
                state.index = 0;
                rounds: while (true) {
                    int index = state.index;
                    if (index < packed.length) {
                        fieldSlotA = (fieldSlotB + 101) % 128;
                        int word = packed[index];
                        char high = block[0] = (char) (word >> 16);
                        char low = block[1] = (char) word;
                        // This reads packed[index + 1], so an odd-length packed array would read
                        // past its end on the last block.
                        char nextHigh = block[2] = (char) (packed[index + 1] >> 16);
                        index++;
                        char nextLow = block[3] = (char) packed[index];
                        state.left = (high << 16) + low;
                        state.right = (nextHigh << 16) + nextLow;
                        // prepareKeys runs on subkeys before each block's rounds and again after
                        // that block is written, so the key array is touched twice per block.
                        FeistelState.prepareKeys(subkeys);
                        // Each round XORs left with subkeys[round] and mixes the result. A
                        // reflected call gets that mix and state, and its int result becomes the
                        // new right while the old right moves to left.
                        for (int round = 0; round < 16; round++) {
                            fieldSlotB = (fieldSlotA + 69) % 128;
                            int mixed = FeistelState.mix(state.left ^= subkeys[round]);
                            int intValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Map cache = MethodCache.cache;
                                Object method = cache.get(1828017051);
                                if (method == null) {
                                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    Class type = (Class) MethodCache.resolveClass(796 - (degrees > 0.0 ? 1
                                            : degrees == 0.0 ? 0 : -1),
                                            (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 18,
                                            (char) View.resolveSize(0, 0));
                                    byte zero = (byte) 0;
                                    Object[] name = new Object[1];
                                    // The method name is produced by decodeBytesB on the first
                                    // lookup only; after that the cached Method is reused.
                                    decodeBytesB((byte) 46, zero, (byte) zero, name);
                                    method = type.getMethod((String) name[0], Object.class, int.class, Object.class,
                                            Object.class);
                                    cache.put(1828017051, method);
                                }
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break rounds;
                            }
                            state.left = state.right;
                            state.right = intValue;
                        }
                        // After 16 rounds the halves are swapped back and whitened with
                        // subkeys[17] and subkeys[16], then split into four chars, high half
                        // first.
                        int left = state.left;
                        int swapped = state.left = state.right;
                        state.right = left;
                        int right = left ^ subkeys[16];
                        state.right = right;
                        int finalLeft = swapped ^ subkeys[17];
                        state.left = finalLeft;
                        block[0] = (char) (finalLeft >>> 16);
                        block[1] = (char) finalLeft;
                        block[2] = (char) (right >>> 16);
                        block[3] = (char) right;
                        FeistelState.prepareKeys(subkeys);
                        // The four chars go to twice state.index. This method never advances
                        // state.index after setting it to 0, and the loop ends only when
                        // state.index reaches packed.length, so the reflected call below must move
                        // it forward.
                        int position = state.index;
                        decoded[position * 2] = block[0];
                        decoded[position * 2 + 1] = block[1];
                        decoded[position * 2 + 2] = block[2];
                        decoded[position * 2 + 3] = block[3];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Map cache = MethodCache.cache;
                            Object method = cache.get(-1465492395);
                            if (method == null) {
                                Class type = (Class) MethodCache.resolveClass(170 - (byte) KeyEvent.getModifierMetaStateMask(),
                                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 19,
                                        (char) (Drawable.resolveOpacity(0, 0) + 60477));
                                byte zero = (byte) 0;
                                Object[] name = new Object[1];
                                decodeBytesB((byte) 39, zero, (byte) zero, name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                cache.put(-1465492395, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    }
                    // Only the first length chars are kept, so length may be smaller than the 2 *
                    // packed.length chars written.
                    out[0] = new String(decoded, 0, length);
                    return;
                }
            }
            // Unwrap the reflective invocation failure.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // Any throwable, including checked ones, leaves unchanged through rethrow; its return
            // type only lets the throw statement compile.
            throw rethrow(undeclared);
        }
    }

    /**
     * Runs encoded through CharCipherState.transform seeded from seedMask. It then passes each
     * char from index 4 onward through a reflected long-to-char call and writes the string after
     * the first four chars to out[0].
     */
    private static void decodeString(String encoded, int length, Object[] out) {
        try {
            Object chars;
            if (encoded != null) {
                int next = fieldSlotA + 61;
                fieldSlotB = next % 128;
                if (next % 2 == 0) {
                    chars = encoded.toCharArray();
                    int fault = 83 / 0;
                } else {
                    chars = encoded.toCharArray();
                }
            } else {
                chars = encoded;
            }
            char[] input = (char[]) chars;
            CharCipherState state = new CharCipherState();
            // The loop is bounded by the transformed array's length, not by the input's.
            char[] decoded = CharCipherState.transform(seedMask ^ 0xbc261d6c4a2c45e2L, input, length);
            state.position = 4;
            while (true) {
                int position = state.position;
                if (position >= decoded.length) {
                    break;
                }
                int offset = state.offset = position - 4;
                // The first four chars act as a repeating key by position % 4. At position 6 the
                // value is decoded[6] ^ decoded[2], and the offset passed along is 2.
                long value = decoded[position] ^ decoded[position % 4];
                long offsetValue = offset;
                long mask = seedMask;
                Throwable failure;
                step: {
                    Map cache;
                    char charValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = mask;
                        args[1] = offsetValue;
                        args[0] = value;
                        cache = MethodCache.cache;
                        // The per-char method is resolved once under key 1709660194 and takes
                        // three longs: value, offset and seedMask.
                        Object method = cache.get(1709660194);
                        if (method == null) {
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            Class type = (Class) MethodCache.resolveClass((threadTime < -1L ? -1
                                    : threadTime == -1L ? 0 : 1) + 870,
                                    19 - Gravity.getAbsoluteGravity(0, 0),
                                    (char) (981 - Gravity.getAbsoluteGravity(0, 0)));
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] name = new Object[1];
                            decodeBytesB(zero, zeroCopy, (byte) zeroCopy, name);
                            String methodName = (String) name[0];
                            Class[] parameterTypes = new Class[3];
                            Class<Long> longType = long.class;
                            parameterTypes[0] = longType;
                            parameterTypes[1] = longType;
                            parameterTypes[2] = longType;
                            method = type.getMethod(methodName, parameterTypes);
                            cache.put(1709660194, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break step;
                    }
                    // The result overwrites decoded in place. Since the loop starts at 4, slots
                    // 0..3 are never overwritten, so every later char is XORed against the
                    // original four.
                    decoded[position] = charValue;
                    // This method never changes state.position after setting it to 4, so this
                    // reflected call on state is what moves the loop toward decoded.length.
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = cache.get(-1889476898);
                        if (method == null) {
                            Class type = (Class) MethodCache.resolveClass((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 777,
                                    19 - Gravity.getAbsoluteGravity(0, 0), (char) (Color.green(0) + 57660));
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeBytesB((byte) 55, zero, (byte) zero, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            cache.put(-1889476898, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable thrown) {
                        failure = thrown;
                    }
                }
                // The reflected call wraps failures, so the cause is rethrown when present, and
                // otherwise the failure itself.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // The four leading key chars are dropped; the transformed array needs at least four
            // chars or the count passed here goes negative.
            String result = new String(decoded, 4, decoded.length - 4);
            int next = fieldSlotB + 1;
            fieldSlotA = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            out[0] = result;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Moves both counters. From cursorBase 1, cursor becomes 40 and cursorBase becomes (40 + 27) %
     * 128 = 67 before the value is returned.
     */
    public final long getCumulatedMobileBytes() {
        int next = cursorBase + 39;
        int slot = next % 128;
        cursor = slot;
        int parity = next % 2;
        long mCumulatedMobileBytes = this.mCumulatedMobileBytes;
        if (parity != 0) {
            int fault = 79 / 0;
        }
        slot += 27;
        cursorBase = slot % 128;
        if (slot % 2 == 0) {
            throw null;
        }
        return mCumulatedMobileBytes;
    }

    /**
     * Writes only cursor, derived from cursorBase; with cursorBase 110, cursor becomes (110 + 27)
     * % 128 = 9.
     */
    public final long getCumulatedOtherBytes() {
        int base = cursorBase;
        long mCumulatedOtherBytes = this.mCumulatedOtherBytes;
        cursor = (base + 27) % 128;
        return mCumulatedOtherBytes;
    }

    /**
     * Chains both counters. From cursor 0, cursorBase becomes 117 and cursor becomes (117 + 83) %
     * 128 = 72.
     */
    public final double getDataPlanSize() {
        int slot = cursorBase = (cursor + 117) % 128;
        double mDataPlanSize = this.mDataPlanSize;
        cursor = (slot + 83) % 128;
        return mDataPlanSize;
    }

    /**
     * Returns the stored String reference; only cursorBase changes, to (cursor + 19) % 128.
     */
    public final String getDay() {
        int current = cursor;
        String mDay = this.mDay;
        cursorBase = (current + 19) % 128;
        return mDay;
    }

    /**
     * From cursorBase 1, cursor becomes 50 and cursorBase (50 + 91) % 128 = 13.
     */
    public final int getDayOfReset() {
        int slot = cursor = (cursorBase + 49) % 128;
        int mDayOfReset = this.mDayOfReset;
        int next = slot + 91;
        cursorBase = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return mDayOfReset;
    }

    /**
     * cursorBase is written twice from the same starting cursor, so only the second value, (cursor
     * + 71) % 128, remains; cursor 0 leaves cursorBase at 71.
     */
    public final long getMobileBytes() {
        int current = cursor;
        int next = current + 19;
        cursorBase = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        long mMobileBytes = this.mMobileBytes;
        current += 71;
        cursorBase = current % 128;
        if (current % 2 == 0) {
            throw null;
        }
        return mMobileBytes;
    }

    /**
     * Reads cursor and sets cursorBase to (cursor + 13) % 128; from cursor 0 that is 13.
     */
    public final long getOtherBytes() {
        int next = cursor + 13;
        cursorBase = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return mOtherBytes;
    }

    /**
     * From cursorBase 1, cursor becomes 22 and cursorBase (22 + 39) % 128 = 61.
     */
    public final int getSync() {
        int slot = cursor = (cursorBase + 21) % 128;
        int mSync = this.mSync;
        int next = slot + 39;
        cursorBase = next % 128;
        if (next % 2 == 0) {
            int fault = 92 / 0;
        }
        return mSync;
    }

    /**
     * From cursorBase 1, cursor becomes 28, the value is stored, and cursorBase becomes 61.
     */
    public final void setCumulatedMobileBytes(long mCumulatedMobileBytes) {
        int next = cursorBase + 27;
        int slot = next % 128;
        cursor = slot;
        if (next % 2 != 0) {
            this.mCumulatedMobileBytes = mCumulatedMobileBytes;
            throw null;
        }
        this.mCumulatedMobileBytes = mCumulatedMobileBytes;
        slot += 33;
        cursorBase = slot % 128;
    }

    /**
     * Stores the value, then sets cursor to (cursorBase + 15) % 128.
     */
    public final void setCumulatedOtherBytes(long mCumulatedOtherBytes) {
        int base = cursorBase;
        this.mCumulatedOtherBytes = mCumulatedOtherBytes;
        cursor = (base + 15) % 128;
    }

    /**
     * From cursor 0, cursorBase becomes 107, the value is stored, and cursor becomes (107 + 93) %
     * 128 = 72.
     */
    public final void setDataPlanSize(double mDataPlanSize) {
        int next = cursor + 107;
        int slot = next % 128;
        cursorBase = slot;
        if (next % 2 == 0) {
            this.mDataPlanSize = mDataPlanSize;
            throw null;
        }
        this.mDataPlanSize = mDataPlanSize;
        slot += 93;
        cursor = slot % 128;
        if (slot % 2 != 0) {
            throw null;
        }
    }

    /**
     * Keeps the given reference as is, and sets cursorBase to (cursor + 89) % 128, which is 89
     * from cursor 0.
     */
    public final void setDay(String mDay) {
        int current = cursor;
        this.mDay = mDay;
        int next = current + 89;
        cursorBase = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    /**
     * From cursorBase 1, cursor becomes 124 and the value is stored.
     */
    public final void setDayOfReset(int mDayOfReset) {
        int next = cursorBase + 123;
        cursor = next % 128;
        if (next % 2 != 0) {
            this.mDayOfReset = mDayOfReset;
            int fault = 73 / 0;
        } else {
            this.mDayOfReset = mDayOfReset;
        }
    }

    /**
     * Stores the value, then sets cursorBase to (cursor + 17) % 128.
     */
    public final void setMobileBytes(long mMobileBytes) {
        int current = cursor;
        this.mMobileBytes = mMobileBytes;
        cursorBase = (current + 17) % 128;
    }

    /**
     * From cursor 0, cursorBase becomes 105 and the value is stored.
     */
    public final void setOtherBytes(long mOtherBytes) {
        int next = cursor + 105;
        cursorBase = next % 128;
        if (next % 2 == 0) {
            this.mOtherBytes = mOtherBytes;
            int fault = 42 / 0;
        } else {
            this.mOtherBytes = mOtherBytes;
        }
    }

    /**
     * From cursorBase 1, cursor becomes 64 and the value is stored.
     */
    public final void setSync(int mSync) {
        int next = cursorBase + 63;
        cursor = next % 128;
        if (next % 2 != 0) {
            this.mSync = mSync;
            throw null;
        }
        this.mSync = mSync;
    }

    /**
     * Produces 1 - 3 * count bytes, so callers pass count of zero or below. The first byte is 101
     * - base, and each later byte adds source[readIndex], starting at 4 - 4 * seed; count -1 gives
     * four bytes and three reads.
     */
    private static void decodeBytesA(byte seed, short count, int base, Object[] out) {
        byte[] source = encodedBytesA;
        int scaledCount = count * 3;
        int readIndex = 4 - seed * 4;
        int value = 101 - base;
        byte[] result = new byte[1 - scaledCount];
        int lastIndex = 0 - scaledCount;
        int writeIndex;
        if (source == null) {
            int previousIndex = readIndex;
            writeIndex = 0;
            readIndex++;
            value = lastIndex + previousIndex;
        } else {
            writeIndex = 0;
        }
        while (true) {
            result[writeIndex] = (byte) value;
            if (writeIndex == lastIndex) {
                // The high-byte String constructor with hibyte 0 maps each byte to the char with
                // the same unsigned value, 0..255.
                out[0] = new String(result, 0);
                return;
            }
            byte delta = source[readIndex];
            writeIndex++;
            readIndex++;
            value += delta;
        }
    }

    /**
     * Produces 3 * count + 1 bytes. It starts from 122 - seed and subtracts each table byte,
     * reading from start * 2 + 4; count 1 gives four bytes read from indices 4..6 when start is 0.
     */
    private static void decodeBytesB(byte seed, int count, short start, Object[] out) {
        int readIndex = start * 2 + 4;
        int value = 122 - seed;
        int lastIndex = count * 3;
        byte[] source = encodedBytesB;
        byte[] result = new byte[lastIndex + 1];
        int writeIndex;
        if (source == null) {
            value = lastIndex + -readIndex;
            readIndex++;
            writeIndex = 0;
        } else {
            writeIndex = 0;
        }
        while (true) {
            result[writeIndex] = (byte) value;
            if (writeIndex == lastIndex) {
                // As in decodeBytesA, each byte becomes one char in 0..255 through the high-byte
                // constructor with hibyte 0.
                out[0] = new String(result, 0);
                return;
            }
            writeIndex++;
            value += -source[readIndex];
            readIndex++;
        }
    }

    /**
     * Sets the table that decodeBytesA reads, together with its offset.
     */
    public static void initEncodedBytesA() {
        encodedBytesA = new byte[]{};
        encodedOffsetA = 79;
    }

    /**
     * Sets the table that decodeBytesB reads, together with its offset.
     */
    public static void initEncodedBytesB() {
        encodedBytesB = new byte[]{};
        encodedOffsetB = 82;
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged and
        // no wrapper is created.
        throw (T) thrown;
    }
}
