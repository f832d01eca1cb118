/*
 * Holds one snapshot of mobile radio measurements as 21 int fields. Each field is bound to a JSON
 * key through Gson's SerializedName and starts at Integer.MAX_VALUE until it is set. Values come
 * in through the setters or the copy constructor and go out through the getters, toString, or
 * toSignal, which copies every value into a new signal object. Several accessors route through
 * dispatch, which picks a small static reader or writer helper from the sum of two int keys. Every
 * getter and setter also rewrites at least one of two static counters shared by all instances, and
 * toString builds its labels through decodeChars and decodeTable, which look up their character
 * transforms reflectively through MethodCache.
 */
package com.jaldenia.lib.engine;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.gson.annotations.SerializedName;
import com.strings.decoder.IndexCursor;
import com.strings.decoder.ShiftCursor;
import com.strings.decoder.reflect.MethodCache;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * Contain mobile signal related property.
 */
final class MobileSignalValues {

    /**
     * Byte table read by decodeMethodName, one entry per output byte after the first;
     * initNameTable sets it, and decodeTable also reads its length when it resolves its
     * cursor-advance method.
     */
    private static byte[] nameBytes = null;
    /**
     * Set together with nameBytes by initNameTable.
     */
    private static int nameSeed = 0;
    /**
     * decodeCounter and decodeShadow stay within 0 to 127, because every update adds a positive
     * constant to the other one and takes % 128; only the decode helpers write them.
     */
    private static int decodeCounter;
    private static int decodeShadow;
    /**
     * accessCounter and accessShadow are shared by every instance and stay within 0 to 127; each
     * accessor derives a new value from one of them plus a constant modulo 128, e.g. getRsrp with
     * accessShadow 1 sets accessCounter to (1 + 109) % 128 = 110 and then accessShadow to (110 +
     * 59) % 128 = 41.
     */
    private static int accessCounter;
    private static int accessShadow;
    /**
     * Passed as the second int argument, next to each shifted character, to the per-character
     * method in decodeChars.
     */
    private static int charKey;
    /**
     * Source characters for decodeTable; each call maps the whole table through a reflective
     * method before copying the slice it needs.
     */
    private static char[] charTable;

    /**
     * All 21 measurement fields follow one pattern: the annotation fixes the JSON key Gson reads
     * and writes, and the starting Integer.MAX_VALUE is what the getters, copies, toString and
     * toSignal report for any value never set.
     */
    @SerializedName("rssi")
    private int rssi = Integer.MAX_VALUE;
    @SerializedName("rssiSystem")
    private int rssiSystem = Integer.MAX_VALUE;
    @SerializedName("rscp")
    private int rscp = Integer.MAX_VALUE;
    @SerializedName("rsrp")
    private int rsrp = Integer.MAX_VALUE;
    /**
     * Kept apart from rsrp; its getter is named getRsrpSystemValue and reads through dispatch case
     * 2, while setRsrpSystem writes the field directly.
     */
    @SerializedName("rsrpSystem")
    private int rsrpSystem = Integer.MAX_VALUE;
    @SerializedName("rsrq")
    private int rsrq = Integer.MAX_VALUE;
    @SerializedName("rssnr")
    private int rssnr = Integer.MAX_VALUE;
    @SerializedName("cqi")
    private int cqi = Integer.MAX_VALUE;
    @SerializedName("level")
    private int level = Integer.MAX_VALUE;
    @SerializedName("levelSystem")
    private int levelSystem = Integer.MAX_VALUE;
    @SerializedName("asu")
    private int asu = Integer.MAX_VALUE;
    @SerializedName("ber")
    private int ber = Integer.MAX_VALUE;
    @SerializedName("snr")
    private int snr = Integer.MAX_VALUE;
    @SerializedName("ecio")
    private int ecio = Integer.MAX_VALUE;
    /**
     * Both accessors for this field go through dispatch: reads use case 4 and writes use case 6,
     * which is handled inline in the switch.
     */
    @SerializedName("timingAdvance")
    private int timingAdvance = Integer.MAX_VALUE;
    @SerializedName("csiRsrp")
    private int csiRsrp = Integer.MAX_VALUE;
    @SerializedName("csiRsrq")
    private int csiRsrq = Integer.MAX_VALUE;
    @SerializedName("csiSinr")
    private int csiSinr = Integer.MAX_VALUE;
    @SerializedName("ssRsrp")
    private int ssRsrp = Integer.MAX_VALUE;
    @SerializedName("ssRsrq")
    private int ssRsrq = Integer.MAX_VALUE;
    @SerializedName("ssSinr")
    private int ssSinr = Integer.MAX_VALUE;

    static {
        // initNameTable runs first, so nameBytes is assigned before any decode helper can run; the
        // counter pairs then start at 0 and 1.
        initNameTable();
        decodeCounter = 0;
        decodeShadow = 1;
        accessCounter = 0;
        accessShadow = 1;
        charKey = 330486096;
        charTable = new char[]{};
    }

    /**
     * Leaves every field at Integer.MAX_VALUE.
     */
    public MobileSignalValues() {
    }

    /**
     * Reads each field of the argument through its getter or the matching dispatch key pair, so
     * copying updates the shared counters in this field order; a null argument fails with a
     * NullPointerException on the first read inside readRssi.
     */
    public MobileSignalValues(MobileSignalValues mobileSignalValues) {
        // The keys sum to 85391020 + (-85391019) = 1, which selects readRssi in dispatch.
        rssi = ((Integer) dispatch(new Object[]{mobileSignalValues}, 85391020, -85391019,
                System.identityHashCode(mobileSignalValues))).intValue();
        rssiSystem = mobileSignalValues.getRssiSystem();
        // The keys sum to 7, which selects readRscp.
        rscp = ((Integer) dispatch(new Object[]{mobileSignalValues}, 1773563450, -1773563443,
                System.identityHashCode(mobileSignalValues))).intValue();
        rsrp = mobileSignalValues.getRsrp();
        // The keys sum to 2, which selects readRsrpSystem.
        rsrpSystem = ((Integer) dispatch(new Object[]{mobileSignalValues}, 1779421540, -1779421538,
                System.identityHashCode(mobileSignalValues))).intValue();
        rsrq = mobileSignalValues.getRsrq();
        rssnr = mobileSignalValues.getRssnr();
        cqi = mobileSignalValues.getCqi();
        level = mobileSignalValues.getLevel();
        levelSystem = mobileSignalValues.getLevelSystem();
        asu = mobileSignalValues.getAsu();
        ber = mobileSignalValues.getBer();
        snr = mobileSignalValues.getSnr();
        ecio = mobileSignalValues.getEcio();
        // The keys sum to 4, which selects readTimingAdvance.
        timingAdvance = ((Integer) dispatch(new Object[]{mobileSignalValues}, -1902459216, 1902459220,
                System.identityHashCode(mobileSignalValues))).intValue();
        csiRsrp = mobileSignalValues.getCsiRsrp();
        csiRsrq = mobileSignalValues.getCsiRsrq();
        // The keys sum to 3, which selects readCsiSinr.
        csiSinr = ((Integer) dispatch(new Object[]{mobileSignalValues}, -2130752551, 2130752554,
                System.identityHashCode(mobileSignalValues))).intValue();
        // The keys sum to 0, which no case matches, so dispatch falls to its default, readSsRsrp.
        ssRsrp = ((Integer) dispatch(new Object[]{mobileSignalValues}, 25980790, -25980790,
                System.identityHashCode(mobileSignalValues))).intValue();
        ssRsrq = mobileSignalValues.getSsRsrq();
        ssSinr = mobileSignalValues.getSsSinr();
    }

    /**
     * Public and static, so a later call replaces nameBytes for every decodeMethodName call that
     * follows, for all instances.
     */
    public static void initNameTable() {
        nameBytes = new byte[]{};
        nameSeed = 33;
    }

    /**
     * Decodes a string from the shared character table; the result is stored in {@code out[0]}.
     */
    private static void decodeTable(int[] params, String mask, boolean reverse, Object[] out) {
        // params holds offset, length, delta and rotation, in that order. The text is built in
        // stages: map every table character, copy the slice, run the optional mask pass, rotate,
        // optionally reverse, then subtract delta.
        try {
            Object maskSource = mask;
            // With a null mask, maskBytes stays null and the whole mask pass below is skipped.
            if (mask != null) {
                decodeCounter = (decodeShadow + 111) % 128;
                maskSource = mask.getBytes("");
            }
            byte[] maskBytes = (byte[]) maskSource;
            // The mask loop moves this cursor through a reflective call, and the reverse and delta
            // loops reuse its index field as their loop variable.
            IndexCursor cursor = new IndexCursor();
            int offset = params[0];
            int length = params[1];
            int delta = params[2];
            int rotation = params[3];
            char[] table = charTable;
            Throwable failure;
            // Any failure in a reflective lookup or call breaks out of this labeled block with
            // failure set, which skips every remaining stage and goes to the unwrapping code at
            // the end.
            decode: {
                // Each table character goes as an int to a one-argument static method. The method
                // is cached in MethodCache.methods under -812140250, so only the first call loads
                // it and later calls reuse the stored Method.
                if (table != null) {
                    int step = decodeShadow + 83;
                    decodeCounter = step % 128;
                    int tableLength;
                    char[] converted;
                    int index;
                    if (step % 2 != 0) {
                        tableLength = table.length;
                        converted = new char[tableLength];
                        index = 1;
                    } else {
                        tableLength = table.length;
                        converted = new char[tableLength];
                        index = 0;
                    }
                    for (; index < tableLength; index++) {
                        decodeShadow = (decodeCounter + 17) % 128;
                        char source = table[index];
                        char value;
                        try {
                            Object[] args = {(int) source};
                            Map methods = MethodCache.methods;
                            Object method = methods.get(-812140250);
                            if (method == null) {
                                method = ((Class) MethodCache.loadClass(-1 - (byte) KeyEvent.getModifierMetaStateMask(),
                                        17 - TextUtils.indexOf("", "", 0),
                                        (char) (59964 - (ViewConfiguration.getPressedStateDuration() >> 16))))
                                        .getMethod("", int.class);
                                methods.put(-812140250, method);
                            }
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        converted[index] = value;
                    }
                    // Only the local reference changes; charTable itself is never rewritten, so
                    // every call maps the table again.
                    table = converted;
                }
                char[] result = new char[length];
                // The slice is params[0] to params[0] + params[1]; if it runs past the table,
                // System.arraycopy throws IndexOutOfBoundsException, which reaches the caller
                // through the outer catch.
                System.arraycopy(table, offset, result, 0, length);
                // Each position picks one of two cached two-int methods: mask byte 1 uses key
                // -764376774, and any other byte uses -1507950439. Both get the current character
                // and the previous output character, so each output depends on the one before it,
                // starting from '\0'.
                if (maskBytes != null) {
                    decodeCounter = (decodeShadow + 11) % 128;
                    char[] masked = new char[length];
                    cursor.index = 0;
                    char previous = '\0';
                    while (true) {
                        int position = cursor.index;
                        if (position >= length) {
                            result = masked;
                            break;
                        }
                        if (maskBytes[position] == 1) {
                            char current = result[position];
                            char value;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Map methods = MethodCache.methods;
                                Object method = methods.get(-764376774);
                                if (method == null) {
                                    Class owner = (Class) MethodCache.loadClass(265 - KeyEvent.getDeadChar(0, 0),
                                            27 - Color.alpha(0), (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1));
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    Object[] name = new Object[1];
                                    // With a count of 0, decodeMethodName returns a one-character
                                    // name without reading nameBytes.
                                    decodeMethodName(first, second, (byte) (second - 1), name);
                                    String methodName = (String) name[0];
                                    Class[] parameterTypes = new Class[2];
                                    parameterTypes[1] = parameterTypes[0] = int.class;
                                    method = owner.getMethod(methodName, parameterTypes);
                                    methods.put(-764376774, method);
                                }
                                value = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            masked[position] = value;
                        } else {
                            char current = result[position];
                            char value;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Map methods = MethodCache.methods;
                                Object method = methods.get(-1507950439);
                                if (method == null) {
                                    int classStart = KeyEvent.keyCodeFromString("") + 928;
                                    int classLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 20;
                                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    Class owner = (Class) MethodCache.loadClass(classStart, classLength,
                                            (char) ((fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 24475));
                                    byte first = (byte) 5;
                                    byte second = (byte) (first - 5);
                                    Object[] name = new Object[1];
                                    decodeMethodName(first, second, (byte) (second - 1), name);
                                    String methodName = (String) name[0];
                                    Class[] parameterTypes = new Class[2];
                                    parameterTypes[1] = parameterTypes[0] = int.class;
                                    method = owner.getMethod(methodName, parameterTypes);
                                    methods.put(-1507950439, method);
                                }
                                value = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            masked[position] = value;
                        }
                        // The character just written becomes the chaining input for the next
                        // position.
                        previous = masked[cursor.index];
                        // The loop has no increment of its own, so progress depends on this call,
                        // cached under 1997545305 with the cursor as both arguments, advancing
                        // cursor.index.
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Map methods = MethodCache.methods;
                            Object method = methods.get(1997545305);
                            if (method == null) {
                                int classStart = TextUtils.lastIndexOf("", '0', 0) + 319;
                                int classLength = TextUtils.getOffsetAfter("", 0) + 26;
                                float floatValue = TypedValue.complexToFloat(0);
                                Class owner = (Class) MethodCache.loadClass(classStart, classLength,
                                        (char) (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1));
                                byte first = (byte) nameBytes.length;
                                byte second = (byte) (first - 4);
                                Object[] name = new Object[1];
                                decodeMethodName(first, second, (byte) (second - 1), name);
                                method = owner.getMethod((String) name[0], Object.class, Object.class);
                                methods.put(1997545305, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                    }
                }
                int index;
                // This is a left rotation: with length 5 and rotation 2, copy abcde puts
                // copy[0..2) at result[3..5) and copy[2..5) at result[0..3), giving cdeab. A
                // rotation larger than length makes split negative, and System.arraycopy throws.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    index = 0;
                    System.arraycopy(result, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, result, split, rotation);
                    System.arraycopy(copy, rotation, result, 0, split);
                } else {
                    index = 0;
                }
                // Both rotation branches leave index at 0, so this loop sets reversed[i] =
                // result[length - 1 - i] for i from 0 up to length - 1.
                if (reverse) {
                    decodeShadow = (decodeCounter + 107) % 128;
                    char[] reversed = new char[length];
                    while (true) {
                        cursor.index = index;
                        index = cursor.index;
                        if (index >= length) {
                            break;
                        }
                        reversed[index] = result[length - index - 1];
                        index++;
                    }
                    result = reversed;
                }
                // Subtracts params[2], the same number as delta, from every character, with char
                // arithmetic wrapping modulo 65536; for example d minus 3 gives a.
                if (delta > 0) {
                    int position = 0;
                    while (true) {
                        cursor.index = position;
                        position = cursor.index;
                        if (position >= length) {
                            break;
                        }
                        result[position] -= params[2];
                        position++;
                    }
                }
                out[0] = new String(result);
                return;
            }
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException, so
            // the underlying cause is rethrown when one exists, otherwise the failure itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow lets any checked Throwable leave this method without a throws clause.
            throw rethrow(thrown);
        }
    }

    /**
     * Decodes a string by shifting the given characters; the result is stored in {@code out[0]}.
     */
    private static void decodeChars(boolean reverse, String source, int base, int length, int rotation,
            Object[] out) {
        // Each output character is base plus the input character at the same position, then mapped
        // together with charKey through a cached two-int method. Once all length positions are
        // done, the text is rotated left by rotation, reversed if asked, and stored in out[0].
        // Unlike decodeTable, nothing is subtracted at the end.
        try {
            Object chars;
            if (source != null) {
                int step = decodeCounter + 45;
                decodeShadow = step % 128;
                if (step % 2 == 0) {
                    source.toCharArray();
                    throw null;
                }
                chars = source.toCharArray();
            } else {
                chars = source;
            }
            char[] input = (char[]) chars;
            ShiftCursor cursor = new ShiftCursor();
            // The output size comes from length, not from the source, so the source must hold at
            // least length characters or input[position] throws.
            char[] result = new char[length];
            cursor.index = 0;
            Throwable failure;
            decode: while (true) {
                int position = cursor.index;
                if (position >= length) {
                    // Same left rotation as in decodeTable, with the amount held in cursor.shift;
                    // with length 6 and rotation 2, characters 2 to 5 move to the front and 0 to 1
                    // move to the end.
                    if (rotation > 0) {
                        cursor.shift = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(result, 0, copy, 0, length);
                        int shift = cursor.shift;
                        System.arraycopy(copy, 0, result, length - shift, shift);
                        int rest = cursor.shift;
                        System.arraycopy(copy, rest, result, 0, length - rest);
                    }
                    // As in the mask loop of decodeTable, this loop never increments cursor.index
                    // itself; it depends on the cached method under -944420892 to advance it after
                    // each character is copied.
                    if (reverse) {
                        char[] reversed = new char[length];
                        cursor.index = 0;
                        while (true) {
                            int reversePosition = cursor.index;
                            if (reversePosition >= length) {
                                result = reversed;
                                break;
                            }
                            decodeCounter = (decodeShadow + 105) % 128;
                            reversed[reversePosition] = result[length - reversePosition - 1];
                            try {
                                Object[] args = new Object[2];
                                args[1] = cursor;
                                args[0] = cursor;
                                Map methods = MethodCache.methods;
                                Object method = methods.get(-944420892);
                                if (method == null) {
                                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    long cpuTime = android.os.Process.getElapsedCpuTime();
                                    method = ((Class) MethodCache.loadClass(34
                                            - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                                            18 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1),
                                            (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 43748)))
                                            .getMethod("", Object.class, Object.class);
                                    methods.put(-944420892, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                        }
                    }
                    out[0] = new String(result);
                    return;
                }
                decodeCounter = (decodeShadow + 81) % 128;
                // cursor.current holds the raw input character before the reflective calls run,
                // and the shifted value is kept only until the mapped value replaces it.
                char shifted = result[position] = (char) (base + (cursor.current = input[position]));
                int key = charKey;
                Map methods;
                char value;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) shifted;
                    methods = MethodCache.methods;
                    // The cached method takes the shifted character and charKey as two ints and
                    // returns the final character for this position.
                    Object method = methods.get(-1994640692);
                    if (method == null) {
                        Class owner = (Class) MethodCache.loadClass(Color.green(0) + 1220,
                                Drawable.resolveOpacity(0, 0) + 17,
                                (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1));
                        Class[] parameterTypes = new Class[2];
                        parameterTypes[1] = parameterTypes[0] = int.class;
                        method = owner.getMethod("", parameterTypes);
                        methods.put(-1994640692, method);
                    }
                    value = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break;
                }
                result[position] = value;
                // Uses the same cache key, -944420892, as the reverse loop, so whichever path
                // looks the method up first stores it and the other path reuses it.
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    Object method = methods.get(-944420892);
                    if (method == null) {
                        method = ((Class) MethodCache.loadClass(-16777182 - Color.rgb(0, 0, 0),
                                TextUtils.getCapsMode("", 0, 0) + 17,
                                (char) (43748 - (android.os.Process.getThreadPriority(0) + 20 >> 6))))
                                .getMethod("", Object.class, Object.class);
                        methods.put(-944420892, method);
                    }
                    ((Method) method).invoke(null, args);
                    // The loop continues only after a successful advance; an exception in either
                    // reflective call ends the loop with failure set.
                    continue;
                } catch (Throwable thrown) {
                    failure = thrown;
                }
                break;
            }
            // Same unwrapping as in decodeTable: the cause is thrown in place of an
            // InvocationTargetException wrapper.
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
     * Builds a method name from the name table; the result is stored in {@code out[0]}.
     */
    private static void decodeMethodName(short seed, short count, byte offset, Object[] out) {
        // The result holds 1 - 2 * count bytes. The first byte is seed + 108, and each later byte
        // is the previous one minus nameBytes at successive positions, starting at offset + 5,
        // because position is incremented before it is first used.
        int doubled = count * 2;
        byte[] source = nameBytes;
        int value = seed + 108;
        int position = offset + 4;
        // count must be 0 or negative for a valid array size. With count 0, last is 0, so the loop
        // stores the starting value and returns without reading the table; with count -1 it stores
        // three bytes and reads two table entries.
        byte[] result = new byte[1 - doubled];
        int last = 0 - doubled;
        int index;
        // With no table, the starting value becomes last minus (seed + 108); with count 0 that is
        // -(seed + 108).
        if (source == null) {
            value = -value + last;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            result[index] = (byte) value;
            if (index == last) {
                // The String(byte[], int hibyte) constructor gives each character a high byte of 0
                // and the stored byte as the low byte, so every character falls in the range 0 to
                // 255.
                out[0] = new String(result, 0);
                return;
            }
            index++;
            value = -source[position] + value;
        }
    }

    /**
     * Routes to a field accessor selected by the mixed key arguments.
     */
    public static Object dispatch(Object[] args, int first, int second, int salt) {
        // For any salt, the switch value equals first + second (mod 2^32): checking all eight bit
        // combinations of first, second and salt shows that the salt terms cancel. Callers choose
        // a case by passing two keys with that sum; for example, setBer passes -1987185958 and
        // 1987185963, which sum to 5.
        int notSecond = ~second;
        int mixed = notSecond | first;
        Object result;
        // Sums from 1 to 7 select the cases below; any other sum, including 0, falls to
        // readSsRsrp.
        switch ((~(first | salt) | (~(notSecond | salt) | ~mixed)) * 623
                + ((~(second | ~first) | ~salt) * -623 + (~(mixed | salt) * 623 + (second * -622 + first * 624)))) {
            case 1:
                result = readRssi(args);
                break;
            case 2:
                result = readRsrpSystem(args);
                break;
            case 3:
                result = readCsiSinr(args);
                break;
            case 4:
                result = readTimingAdvance(args);
                break;
            case 5:
                result = writeBer(args);
                break;
            case 6:
                {
                    // Reached from setTimingAdvance, whose keys sum to 6. args[1] must be a
                    // Number, and the value is written straight to the field; the null result is
                    // ignored by the caller.
                    MobileSignalValues values = (MobileSignalValues) args[0];
                    int intValue = ((Number) args[1]).intValue();
                    int step = accessCounter = (accessShadow + 103) % 128;
                    values.timingAdvance = intValue;
                    accessShadow = (step + 101) % 128;
                    result = null;
                    break;
                }
            case 7:
                result = readRscp(args);
                break;
            default:
                result = readSsRsrp(args);
                break;
        }
        return result;
    }

    /**
     * args[0] must be an instance of this class; the field is returned boxed as an Integer, which
     * the callers cast and unbox.
     */
    private static Object readRssi(Object[] args) {
        MobileSignalValues values = (MobileSignalValues) args[0];
        int step = accessCounter + 45;
        accessShadow = step % 128;
        int parity = step % 2;
        int rssi = values.rssi;
        if (parity == 0) {
            int crash = 62 / 0;
        }
        return rssi;
    }

    /**
     * Updates both counters in sequence: accessCounter from accessShadow plus 97, then
     * accessShadow from that value plus 57.
     */
    private static Object readRsrpSystem(Object[] args) {
        MobileSignalValues values = (MobileSignalValues) args[0];
        int step = accessShadow + 97;
        int next = step % 128;
        accessCounter = next;
        int parity = step % 2;
        int rsrpSystem = values.rsrpSystem;
        if (parity != 0) {
            throw null;
        }
        next += 57;
        accessShadow = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return rsrpSystem;
    }

    /**
     * Reads accessShadow and writes only accessCounter before returning the boxed field.
     */
    private static Object readCsiSinr(Object[] args) {
        MobileSignalValues values = (MobileSignalValues) args[0];
        int step = accessShadow + 99;
        accessCounter = step % 128;
        int parity = step % 2;
        int csiSinr = values.csiSinr;
        if (parity != 0) {
            throw null;
        }
        return csiSinr;
    }

    /**
     * Writes accessShadow from accessCounter plus 33, then accessCounter from that value plus 43.
     */
    private static Object readTimingAdvance(Object[] args) {
        MobileSignalValues values = (MobileSignalValues) args[0];
        int step = accessCounter + 33;
        int next = step % 128;
        accessShadow = next;
        int parity = step % 2;
        int timingAdvance = values.timingAdvance;
        if (parity == 0) {
            int crash = 31 / 0;
        }
        next += 43;
        accessCounter = next % 128;
        return timingAdvance;
    }

    /**
     * args[1] may be any Number; intValue keeps only the low 32 bits, so a Long of 2^32 + 5 stores
     * 5. The null result becomes the ignored return of dispatch.
     */
    private static Object writeBer(Object[] args) {
        MobileSignalValues values = (MobileSignalValues) args[0];
        int intValue = ((Number) args[1]).intValue();
        int step = accessShadow = (accessCounter + 11) % 128;
        values.ber = intValue;
        int next = step + 75;
        accessCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return null;
    }

    /**
     * Writes accessShadow from accessCounter plus 23, then accessCounter from that value plus 19,
     * before returning the field.
     */
    private static Object readRscp(Object[] args) {
        MobileSignalValues values = (MobileSignalValues) args[0];
        int step = accessCounter + 23;
        int next = step % 128;
        accessShadow = next;
        int parity = step % 2;
        int rscp = values.rscp;
        if (parity == 0) {
            int crash = 86 / 0;
        }
        next += 19;
        accessCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return rscp;
    }

    /**
     * As the default target, this also handles any key sum outside 1 to 7. accessShadow is written
     * twice, and only the second value, the entry counter plus 117, remains.
     */
    private static Object readSsRsrp(Object[] args) {
        MobileSignalValues values = (MobileSignalValues) args[0];
        int counter = accessCounter;
        accessShadow = (counter + 45) % 128;
        int ssRsrp = values.ssRsrp;
        int step = counter + 117;
        accessShadow = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return ssRsrp;
    }

    /**
     * Because generics are erased, the cast to T is unchecked at run time, so any Throwable,
     * checked or not, is thrown unchanged. The method never returns normally; its RuntimeException
     * return type only lets callers write throw rethrow(x).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Appends one label and value pair for each of the 21 fields in a fixed order, starting with
     * level and ending with ssSinr. Each label comes from decodeChars or decodeTable and is
     * interned, and the values are read straight from the fields rather than through the getters.
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        Object[] levelLabel = new Object[1];
        // The numeric arguments to each decodeChars call are platform calls on fixed inputs
        // combined with fixed numbers, so they are recomputed every time toString runs.
        decodeChars(true, "", ExpandableListView.getPackedPositionGroup(0L) + 282, 6 - Color.argb(0, 0, 0, 0),
                2 - (ViewConfiguration.getKeyRepeatDelay() >> 16), levelLabel);
        // intern returns the single shared instance of the label text, so repeated calls reuse one
        // String per label.
        builder.append(((String) levelLabel[0]).intern()).append(this.level);
        Object[] levelSystemLabel = new Object[1];
        // The decodeTable calls differ only in their reverse flag and mask argument.
        decodeTable(new int[]{}, "", false, levelSystemLabel);
        builder.append(((String) levelSystemLabel[0]).intern()).append(this.levelSystem);
        Object[] asuLabel = new Object[1];
        decodeChars(true, "", 249 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                6 - Gravity.getAbsoluteGravity(0, 0), 3 - Color.blue(0), asuLabel);
        builder.append(((String) asuLabel[0]).intern()).append(this.asu);
        long uptime = SystemClock.uptimeMillis();
        Object[] rssiLabel = new Object[1];
        decodeChars(true, "", 254 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1), TextUtils.lastIndexOf("", '0') + 8,
                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 4, rssiLabel);
        builder.append(((String) rssiLabel[0]).intern()).append(this.rssi);
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        Object[] rssiSystemLabel = new Object[1];
        decodeChars(true, "", 272 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                KeyEvent.getDeadChar(0, 0) + 13, 6 - KeyEvent.getDeadChar(0, 0), rssiSystemLabel);
        builder.append(((String) rssiSystemLabel[0]).intern()).append(this.rssiSystem);
        int rscpBase = 252 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        int rscpLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 7;
        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
        Object[] rscpLabel = new Object[1];
        decodeChars(false, "", rscpBase, rscpLength, 3 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1),
                rscpLabel);
        builder.append(((String) rscpLabel[0]).intern()).append(this.rscp);
        Object[] rsrpLabel = new Object[1];
        decodeTable(new int[]{}, "", true, rsrpLabel);
        builder.append(((String) rsrpLabel[0]).intern()).append(this.rsrp);
        Object[] rsrpSystemLabel = new Object[1];
        decodeTable(new int[]{}, "", true, rsrpSystemLabel);
        builder.append(((String) rsrpSystemLabel[0]).intern()).append(this.rsrpSystem);
        Object[] rsrqLabel = new Object[1];
        decodeTable(new int[]{}, "", false, rsrqLabel);
        builder.append(((String) rsrqLabel[0]).intern()).append(this.rsrq);
        Object[] rssnrLabel = new Object[1];
        decodeTable(new int[]{}, "", false, rssnrLabel);
        builder.append(((String) rssnrLabel[0]).intern()).append(this.rssnr);
        int cqiBase = Color.red(0) + 247;
        float floatValue = TypedValue.complexToFloat(0);
        Object[] cqiLabel = new Object[1];
        decodeChars(false, "", cqiBase, (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1) + 6,
                2 - View.MeasureSpec.getSize(0), cqiLabel);
        builder.append(((String) cqiLabel[0]).intern()).append(this.cqi);
        Object[] berLabel = new Object[1];
        // This label alone passes a null mask, so decodeTable skips its mask pass for it.
        decodeTable(new int[]{}, null, true, berLabel);
        builder.append(((String) berLabel[0]).intern()).append(this.ber);
        Object[] snrLabel = new Object[1];
        decodeTable(new int[]{}, "", false, snrLabel);
        builder.append(((String) snrLabel[0]).intern()).append(this.snr);
        Object[] ecioLabel = new Object[1];
        decodeChars(false, "", (android.os.Process.myPid() >> 22) + 257, TextUtils.indexOf("", '0', 0) + 8,
                2 - TextUtils.indexOf("", '0', 0, 0), ecioLabel);
        builder.append(((String) ecioLabel[0]).intern()).append(this.ecio);
        Object[] timingAdvanceLabel = new Object[1];
        decodeChars(false, "", 245 - Color.green(0), View.combineMeasuredStates(0, 0) + 5, Color.blue(0) + 2,
                timingAdvanceLabel);
        builder.append(((String) timingAdvanceLabel[0]).intern()).append(this.timingAdvance);
        Object[] csiRsrpLabel = new Object[1];
        decodeTable(new int[]{}, "", false, csiRsrpLabel);
        builder.append(((String) csiRsrpLabel[0]).intern()).append(this.csiRsrp);
        Object[] csiRsrqLabel = new Object[1];
        decodeTable(new int[]{}, "", true, csiRsrqLabel);
        builder.append(((String) csiRsrqLabel[0]).intern()).append(this.csiRsrq);
        Object[] csiSinrLabel = new Object[1];
        decodeTable(new int[]{}, "", true, csiSinrLabel);
        builder.append(((String) csiSinrLabel[0]).intern()).append(this.csiSinr);
        int ssRsrpBase = ExpandableListView.getPackedPositionChild(0L) + 256;
        int ssRsrpLength = (ViewConfiguration.getPressedStateDuration() >> 16) + 10;
        float otherFloatValue = TypedValue.complexToFloat(0);
        Object[] ssRsrpLabel = new Object[1];
        decodeChars(true, "", ssRsrpBase, ssRsrpLength,
                6 - (otherFloatValue > 0.0F ? 1 : otherFloatValue == 0.0F ? 0 : -1), ssRsrpLabel);
        builder.append(((String) ssRsrpLabel[0]).intern()).append(this.ssRsrp);
        Object[] ssRsrqLabel = new Object[1];
        decodeTable(new int[]{}, "", false, ssRsrqLabel);
        builder.append(((String) ssRsrqLabel[0]).intern()).append(this.ssRsrq);
        int ssSinrBase = (KeyEvent.getMaxKeyCode() >> 16) + 254;
        int ssSinrLength = 58 - AndroidCharacter.getMirror('0');
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        Object[] ssSinrLabel = new Object[1];
        decodeChars(false, "", ssSinrBase, ssSinrLength, (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 9,
                ssSinrLabel);
        // The last pair is appended and the whole text is built in one chain.
        String text = builder.append(((String) ssSinrLabel[0]).intern()).append(this.ssSinr).toString();
        // Touches accessCounter after the text is built, the same way the accessors do.
        accessCounter = (accessShadow + 117) % 128;
        return text;
    }

    /**
     * Return the RSSI.
     *
     * @return RSSI.
     */
    public final int getRssi() {
        // The keys sum to 1, so dispatch runs readRssi; the identity hash passed as the salt does
        // not change the case.
        return ((Integer) dispatch(new Object[]{this}, 85391020, -85391019, System.identityHashCode(this))).intValue();
    }

    /**
     * Set the RSSI.
     *
     * @param rssi - The new RSSI to set.
     */
    public final void setRssi(final int rssi) {
        // Writes rssi directly, without dispatch. accessShadow is assigned twice, and the second
        // value, the entry accessCounter plus 63, is the one that remains.
        int counter = accessCounter;
        int step = counter + 111;
        accessShadow = step % 128;
        if (step % 2 == 0) {
            this.rssi = rssi;
            int crash = 50 / 0;
        } else {
            this.rssi = rssi;
        }
        counter += 63;
        accessShadow = counter % 128;
    }

    /**
     * Return the system RSSI.
     *
     * @return system RSSI.
     */
    public final int getRssiSystem() {
        // For example, with accessCounter 10 this sets accessShadow to 85 and then accessCounter
        // to (85 + 17) % 128 = 102.
        int step = accessShadow = (accessCounter + 75) % 128;
        int value = this.rssiSystem;
        int next = step + 17;
        accessCounter = next % 128;
        if (next % 2 != 0) {
            int crash = 81 / 0;
        }
        return value;
    }

    /**
     * Set the system RSSI.
     *
     * @param rssiSystem - The new RSSI to set.
     */
    public final void setRssiSystem(final int rssiSystem) {
        // Stores the field directly and writes only accessShadow.
        int step = accessCounter + 69;
        accessShadow = step % 128;
        if (step % 2 == 0) {
            this.rssiSystem = rssiSystem;
            int crash = 85 / 0;
        } else {
            this.rssiSystem = rssiSystem;
        }
    }

    /**
     * Return the RSCP.
     *
     * @return RSCP.
     */
    public final int getRscp() {
        // The keys sum to 7, which selects readRscp.
        return ((Integer) dispatch(new Object[]{this}, 1773563450, -1773563443, System.identityHashCode(this)))
                .intValue();
    }

    /**
     * Set the RSCP.
     *
     * @param rscp - The new RSCP to set.
     */
    public final void setRscp(final int rscp) {
        // For example, with accessCounter 100 this sets accessShadow to 143 % 128 = 15 and then
        // accessCounter to (15 + 115) % 128 = 2.
        int step = accessShadow = (accessCounter + 43) % 128;
        this.rscp = rscp;
        accessCounter = (step + 115) % 128;
    }

    /**
     * Return the RSRP.
     *
     * @return RSRP.
     */
    public final int getRsrp() {
        // Chains the updates: accessCounter is derived from accessShadow, and the new accessShadow
        // from that result.
        int step = accessCounter = (accessShadow + 109) % 128;
        int value = this.rsrp;
        accessShadow = (step + 59) % 128;
        return value;
    }

    /**
     * Set the RSRP.
     *
     * @param rsrp - The new RSRP to set.
     */
    public final void setRsrp(final int rsrp) {
        // Same chained pattern as getRsrp, but starting from accessCounter: accessShadow first,
        // then accessCounter from it.
        int step = accessShadow = (accessCounter + 27) % 128;
        this.rsrp = rsrp;
        accessCounter = (step + 85) % 128;
    }

    /**
     * Return the system RSRP.
     *
     * @return system RSRP.
     */
    public final int getRsrpSystemValue() {
        // The keys sum to 2, which selects readRsrpSystem.
        return ((Integer) dispatch(new Object[]{this}, 1779421540, -1779421538, System.identityHashCode(this)))
                .intValue();
    }

    /**
     * Set the system RSRP.
     *
     * @param rsrpSystem - The new RSRP to set.
     */
    public final void setRsrpSystem(final int rsrpSystem) {
        // Writes the field directly, not through dispatch, and updates only accessShadow.
        int step = accessCounter + 3;
        accessShadow = step % 128;
        if (step % 2 == 0) {
            this.rsrpSystem = rsrpSystem;
            throw null;
        }
        this.rsrpSystem = rsrpSystem;
    }

    /**
     * Return the RSRQ.
     *
     * @return RSRQ.
     */
    public final int getRsrq() {
        // Writes accessCounter from accessShadow plus 21, then accessShadow from that value plus
        // 5.
        int step = accessCounter = (accessShadow + 21) % 128;
        int value = rsrq;
        accessShadow = (step + 5) % 128;
        return value;
    }

    /**
     * Set the RSRQ.
     *
     * @param rsrq - The new RSRQ to set.
     */
    public final void setRsrq(final int rsrq) {
        // Stores the field between the two counter updates.
        int step = accessCounter = (accessShadow + 111) % 128;
        this.rsrq = rsrq;
        int next = step + 41;
        accessShadow = next % 128;
        if (next % 2 == 0) {
            int crash = 78 / 0;
        }
    }

    /**
     * Return the RSSNR.
     *
     * @return RSSNR.
     */
    public final int getRssnr() {
        // Reads the field before touching the counters and leaves accessCounter unchanged.
        int counter = accessCounter;
        int value = this.rssnr;
        accessShadow = (counter + 75) % 128;
        return value;
    }

    /**
     * Set the RSSNR.
     *
     * @param rssnr - The new RSSNR to set.
     */
    public final void setRssnr(final int rssnr) {
        // Stores the field after updating accessCounter and before updating accessShadow.
        int step = accessCounter = (accessShadow + 123) % 128;
        this.rssnr = rssnr;
        int next = step + 41;
        accessShadow = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    /**
     * Return the channel quality indicator.
     *
     * @return CQI.
     */
    public final int getCqi() {
        // Writes accessShadow from accessCounter plus 65, then accessCounter from that value plus
        // 71.
        int step = accessShadow = (accessCounter + 65) % 128;
        int value = this.cqi;
        accessCounter = (step + 71) % 128;
        return value;
    }

    /**
     * Set the channel quality indicator.
     *
     * @param cqi - The new CQI to set.
     */
    public final void setCqi(final int cqi) {
        // Stores the field between the two counter updates.
        int step = accessShadow = (accessCounter + 5) % 128;
        this.cqi = cqi;
        int next = step + 101;
        accessCounter = next % 128;
        if (next % 2 != 0) {
            int crash = 22 / 0;
        }
    }

    /**
     * Return the bit error rate.
     *
     * @return ber.
     */
    public final int getBer() {
        // Reads the field directly, although setBer writes it through dispatch case 5.
        int step = accessCounter + 57;
        int next = step % 128;
        accessShadow = next;
        if (step % 2 == 0) {
            throw null;
        }
        int value = this.ber;
        next += 29;
        accessCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return value;
    }

    /**
     * Set the bit error rate.
     *
     * @param ber value to set.
     */
    public final void setBer(final int ber) {
        // The salt here is the value itself, which still has no effect on the case; the keys sum
        // to 5, selecting writeBer.
        dispatch(new Object[]{this, Integer.valueOf(ber)}, -1987185958, 1987185963, ber);
    }

    /**
     * Return the Ec/Io.
     *
     * @return Ec/Io.
     */
    public final int getEcio() {
        // Writes only accessShadow, from accessCounter plus 23, and returns the field as read.
        int step = accessCounter + 23;
        accessShadow = step % 128;
        int value;
        if (step % 2 == 0) {
            value = this.ecio;
            int crash = 39 / 0;
        } else {
            value = this.ecio;
        }
        return value;
    }

    /**
     * Set the Ec/Io.
     *
     * @param ecio - The new ECIO to set.
     */
    public final void setEcio(final int ecio) {
        // For example, with accessCounter 120 this sets accessShadow to 15 and then accessCounter
        // to (15 + 59) % 128 = 74.
        int step = accessShadow = (accessCounter + 23) % 128;
        this.ecio = ecio;
        accessCounter = (step + 59) % 128;
    }

    /**
     * Return the SNR.
     *
     * @return SNR.
     */
    public final int getSnr() {
        // accessShadow is written twice, and only the second value, the entry accessCounter plus
        // 73, remains.
        int counter = accessCounter;
        int step = counter + 37;
        accessShadow = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        int value = this.snr;
        counter += 73;
        accessShadow = counter % 128;
        return value;
    }

    /**
     * Set the SNR.
     *
     * @param snr - The new SNR to set.
     */
    public final void setSnr(final int snr) {
        // Reads accessShadow before the store and writes only accessCounter.
        int shadow = accessShadow;
        this.snr = snr;
        accessCounter = (shadow + 107) % 128;
    }

    /**
     * Return the timing advance.
     *
     * @return TimingAdvance.
     */
    public final int getTimingAdvance() {
        // The keys sum to 4, which selects readTimingAdvance.
        return ((Integer) dispatch(new Object[]{this}, -1902459216, 1902459220, System.identityHashCode(this)))
                .intValue();
    }

    /**
     * Set the timing advance.
     *
     * @param timingAdvance - The new timing advance to set.
     */
    public final void setTimingAdvance(final int timingAdvance) {
        // The keys sum to 6, which reaches the write handled inline in dispatch.
        dispatch(new Object[]{this, Integer.valueOf(timingAdvance)}, 763110503, -763110497, timingAdvance);
    }

    /**
     * Return the CSI RSRP.
     *
     * @return CSI RSRP.
     */
    public final int getCsiRsrp() {
        // Writes accessCounter from accessShadow plus 13, then returns the field.
        int step = accessShadow + 13;
        accessCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return this.csiRsrp;
    }

    /**
     * Set the CSI RSRP.
     *
     * @param rsrp - The new RSRP to set.
     */
    public final void setCsiRsrp(final int rsrp) {
        // The parameter is named rsrp but is stored in csiRsrp; accessShadow ends as the new
        // accessCounter plus 81.
        int step = accessShadow + 9;
        int next = step % 128;
        accessCounter = next;
        if (step % 2 != 0) {
            this.csiRsrp = rsrp;
            int crash = 72 / 0;
        } else {
            this.csiRsrp = rsrp;
        }
        next += 81;
        accessShadow = next % 128;
    }

    /**
     * Return the CSI RSRQ.
     *
     * @return CSI RSRQ.
     */
    public final int getCsiRsrq() {
        // Reads the field first and writes only accessShadow.
        int counter = accessCounter;
        int value = this.csiRsrq;
        accessShadow = (counter + 45) % 128;
        return value;
    }

    /**
     * Set the CSI RSRQ.
     *
     * @param csiRsrq - The new CSI-RSRQ to set.
     */
    public final void setCsiRsrq(final int csiRsrq) {
        // Reads accessShadow and writes only accessCounter.
        int shadow = accessShadow;
        this.csiRsrq = csiRsrq;
        accessCounter = (shadow + 87) % 128;
    }

    /**
     * Return the CSI SINR.
     *
     * @return CSI SINR.
     */
    public final int getCsiSinr() {
        // The keys sum to 3, which selects readCsiSinr.
        return ((Integer) dispatch(new Object[]{this}, -2130752551, 2130752554, System.identityHashCode(this)))
                .intValue();
    }

    /**
     * Set the CSI SINR.
     *
     * @param csiSinr - The new CSI-SINR to set.
     */
    public final void setCsiSinr(final int csiSinr) {
        // Stores the field directly and writes only accessCounter.
        int step = accessShadow + 87;
        accessCounter = step % 128;
        if (step % 2 != 0) {
            this.csiSinr = csiSinr;
            throw null;
        }
        this.csiSinr = csiSinr;
    }

    /**
     * Return the SS RSRP.
     *
     * @return SS-RSRP.
     */
    public final int getSsRsrp() {
        // The keys sum to 0, which falls to the default case, readSsRsrp.
        return ((Integer) dispatch(new Object[]{this}, 25980790, -25980790, System.identityHashCode(this)))
                .intValue();
    }

    /**
     * Set the SS RSRP.
     *
     * @param ssRsrp - The new SS-RSRP to set.
     */
    public final void setSsRsrp(final int ssRsrp) {
        // Stores the field directly and writes only accessShadow.
        int step = accessCounter + 7;
        accessShadow = step % 128;
        if (step % 2 == 0) {
            this.ssRsrp = ssRsrp;
            throw null;
        }
        this.ssRsrp = ssRsrp;
    }

    /**
     * Return the SS RSRQ.
     *
     * @return SS-RSRQ.
     */
    public final int getSsRsrq() {
        // Reads the field first and writes only accessShadow.
        int counter = accessCounter;
        int value = this.ssRsrq;
        accessShadow = (counter + 117) % 128;
        return value;
    }

    /**
     * Set the SS RSRQ.
     *
     * @param ssRsrq - The new SS-RSRQ to set.
     */
    public final void setSsRsrq(final int ssRsrq) {
        // Stores the field directly and writes only accessShadow.
        int step = accessCounter + 105;
        accessShadow = step % 128;
        if (step % 2 == 0) {
            this.ssRsrq = ssRsrq;
            throw null;
        }
        this.ssRsrq = ssRsrq;
    }

    /**
     * Return the SS SINR.
     *
     * @return SS-SINR.
     */
    public final int getSsSinr() {
        // Reads the field before the counter update and writes only accessShadow.
        int counter = accessCounter;
        int value = this.ssSinr;
        int step = counter + 109;
        accessShadow = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return value;
    }

    /**
     * Set the SS SINR.
     *
     * @param ssSinr - The new SS-SINR to set.
     */
    public final void setSsSinr(final int ssSinr) {
        // Stores the field directly and writes only accessShadow.
        int step = accessCounter + 45;
        accessShadow = step % 128;
        if (step % 2 == 0) {
            this.ssSinr = ssSinr;
            throw null;
        }
        this.ssSinr = ssSinr;
    }

    /**
     * Return the signal level.
     *
     * @return level.
     */
    public final int getLevel() {
        // Reads the field first and writes only accessShadow, from accessCounter plus 41.
        int counter = accessCounter;
        int value = this.level;
        accessShadow = (counter + 41) % 128;
        return value;
    }

    /**
     * Set the signal level.
     *
     * @param level - The new level to set.
     */
    public final void setLevel(final int level) {
        // accessCounter is written twice, and only the second value, the entry accessShadow plus
        // 7, remains.
        int shadow = accessShadow;
        int step = shadow + 91;
        accessCounter = step % 128;
        if (step % 2 != 0) {
            this.level = level;
            int crash = 13 / 0;
        } else {
            this.level = level;
        }
        shadow += 7;
        accessCounter = shadow % 128;
        if (shadow % 2 != 0) {
            throw null;
        }
    }

    /**
     * Return the system signal level.
     *
     * @return level.
     */
    public final int getLevelSystem() {
        // Writes accessCounter from accessShadow plus 19, then accessShadow from that value plus
        // 15.
        int step = accessCounter = (accessShadow + 19) % 128;
        int value = this.levelSystem;
        accessShadow = (step + 15) % 128;
        return value;
    }

    /**
     * Set the system signal level.
     *
     * @param levelSystem - The new level to set.
     */
    public final void setLevelSystem(final int levelSystem) {
        // Stores the field between the two counter updates.
        int step = accessCounter = (accessShadow + 125) % 128;
        this.levelSystem = levelSystem;
        int next = step + 63;
        accessShadow = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    /**
     * Return the signal ASU.
     *
     * @return asu.
     */
    public final int getAsu() {
        // accessCounter is written twice, and only the second value, the entry accessShadow plus
        // 17, remains.
        int shadow = accessShadow;
        int step = shadow + 121;
        accessCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        int value = this.asu;
        shadow += 17;
        accessCounter = shadow % 128;
        return value;
    }

    /**
     * Set the signal ASU.
     *
     * @param asu - The new ASU to set.
     */
    public final void setAsu(final int asu) {
        // Stores the field between the two counter updates.
        int step = accessCounter = (accessShadow + 101) % 128;
        this.asu = asu;
        int next = step + 45;
        accessShadow = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    /**
     * Convert the current values to a signal object.
     *
     * @return a signal value.
     */
    public final synchronized JaldeniaNetworkMobileSignal toSignal() {
        // This is the only synchronized method in the class; it locks this instance, so two
        // toSignal calls on one object run one at a time, but the unsynchronized setters can still
        // change fields while it copies. Six of the values are read through dispatch key pairs, in
        // the same field order as the copy constructor.
        JaldeniaNetworkMobileSignal jaldeniaNetworkMobileSignal = new JaldeniaNetworkMobileSignal();
        jaldeniaNetworkMobileSignal.setRssi(((Integer) dispatch(new Object[]{this}, 85391020, -85391019, System.identityHashCode(this))).intValue());
        jaldeniaNetworkMobileSignal.setRssiSystem(getRssiSystem());
        jaldeniaNetworkMobileSignal.setRscp(((Integer) dispatch(new Object[]{this}, 1773563450, -1773563443, System.identityHashCode(this))).intValue());
        jaldeniaNetworkMobileSignal.setRsrp(getRsrp());
        jaldeniaNetworkMobileSignal.setRsrpSystem(((Integer) dispatch(new Object[]{this}, 1779421540, -1779421538, System.identityHashCode(this))).intValue());
        jaldeniaNetworkMobileSignal.setRsrq(getRsrq());
        jaldeniaNetworkMobileSignal.setRssnr(getRssnr());
        jaldeniaNetworkMobileSignal.setCqi(getCqi());
        jaldeniaNetworkMobileSignal.setLevel(getLevel());
        jaldeniaNetworkMobileSignal.setLevelSystem(getLevelSystem());
        jaldeniaNetworkMobileSignal.setAsu(getAsu());
        jaldeniaNetworkMobileSignal.setBer(getBer());
        jaldeniaNetworkMobileSignal.setSnr(getSnr());
        jaldeniaNetworkMobileSignal.setEcio(getEcio());
        jaldeniaNetworkMobileSignal.setTimingAdvance(((Integer) dispatch(new Object[]{this}, -1902459216, 1902459220, System.identityHashCode(this))).intValue());
        jaldeniaNetworkMobileSignal.setCsiRsrp(getCsiRsrp());
        jaldeniaNetworkMobileSignal.setCsiRsrq(getCsiRsrq());
        jaldeniaNetworkMobileSignal.setCsiSinr(((Integer) dispatch(new Object[]{this}, -2130752551, 2130752554, System.identityHashCode(this))).intValue());
        jaldeniaNetworkMobileSignal.setSsRsrp(((Integer) dispatch(new Object[]{this}, 25980790, -25980790, System.identityHashCode(this))).intValue());
        jaldeniaNetworkMobileSignal.setSsRsrq(getSsRsrq());
        jaldeniaNetworkMobileSignal.setSsSinr(getSsSinr());
        // Ends with one more counter update after all 21 values have been copied.
        accessShadow = (accessCounter + 49) % 128;
        return jaldeniaNetworkMobileSignal;
    }
}
