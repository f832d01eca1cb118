/*
 * Holds license data that Gson fills from the @SerializedName keys: access flags and allow-lists
 * for tests and settings, an id, a date-time, remaining time, two intervals and a token. Each
 * getter reads one field while stepping the shared static counters accessCounterA and
 * accessCounterB modulo 128, so every read changes class-wide state. getSafetyInterval and
 * getSettingsAllowed reach their fields through dispatch. The constructor derives licenseId with
 * decodeChars, whose round steps are methods looked up by reflection and cached in methodCache.
 */
package com.jaldenia.lib.engine;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.gson.annotations.SerializedName;
import com.jaldenia.lib.codec.DecodeState5;
import com.b.d.a.ObfuscatedBytes;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Map;

class LicenseToken {
    private static byte[] stringCacheArray = null;
    private static int stringCacheBase = 0;
    private static int decodeCounterA;
    private static int decodeCounterB;
    private static int accessCounterA;
    private static int accessCounterB;
    private static char secondMixKey;
    private static char secondRoundKey;
    private static char firstMixKey;
    private static char firstRoundKey;

    static {
        initLength();
        decodeCounterA = 0;
        decodeCounterB = 1;
        accessCounterA = 0;
        accessCounterB = 1;
        secondMixKey = '\u665e';
        secondRoundKey = '\u2200';
        firstMixKey = '\uec0a';
        firstRoundKey = '\u6aff';
    }

    @SerializedName("TestsFullAccess")
    private Boolean testsFullAccess = false;

    @SerializedName("TestsAllowed")
    private ArrayList<String> testsAllowed = new ArrayList<>();

    /**
     * Field initializers run in declaration order, so this copies testsFullAccess's starting
     * false. Gson then sets each field from its own key, so the two values can differ.
     */
    @SerializedName("SettingsFullAccess")
    private Boolean settingsFullAccess = testsFullAccess;

    @SerializedName("SettingsAllowed")
    private ArrayList<String> settingsAllowed = new ArrayList<>();

    /**
     * The constructor assigns this field, and a LicenseID key in the JSON replaces that value
     * because Gson calls the no-argument constructor first.
     */
    @SerializedName("LicenseID")
    private String licenseId;

    @SerializedName("DateTime")
    private String dateTime = "";

    @SerializedName("RemainingTime")
    private int remainingTime = 0;

    @SerializedName("SafetyInterval")
    private int safetyInterval = 0;

    @SerializedName("RetryInterval")
    private int retryInterval = 0;

    @SerializedName("Token")
    private String token = "";

    public LicenseToken() {
        // The sign of elapsedRealtime is 1 once any time has passed since boot. decodeChars uses
        // it as the length of the string it returns.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int sign = elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1;
        Object[] result = new Object[1];
        decodeChars("", sign, result);
        licenseId = ((String) result[0]).intern();
    }

    // Picks one of the static field readers from the three keys.
    public static Object dispatch(Object[] args, int key1, int key2, int key3) {
        // Per bit, the first two bracketed terms minus (key1 | key3 | ~key2) equal key2 - key1.
        // The whole expression therefore reduces to 676 * (key2 - key1) - 675 * key2 + 677 * key1
        // = key1 + key2, and key3 has no effect.
        int notKey2 = ~key2;
        int notKey3 = ~key3;
        // A sum of exactly 1 selects readSafetyInterval, and any other sum selects
        // readSettingsAllowed; both readers cast args[0] to LicenseToken.
        return (~(key1 | key2 | key3) | (~(~key1 | notKey2) | ~(notKey2 | notKey3))) * 676
                + ((~(notKey2 | key1) | ~(notKey3 | key1)) * 676
                        + ((key1 | key3 | notKey2) * -676 + (key2 * -675 + key1 * 677))) != 1
                                ? readSettingsAllowed(args) : readSafetyInterval(args);
    }

    // Decodes the string two chars at a time over 16 rounds; each round step runs through
    // methods that are loaded by reflection and cached.
    private static void decodeChars(String str, int length, Object[] out) {
        // length caps the result: only the first length chars of the decoded buffer go into
        // out[0], so it must not exceed the input length.
        try {
            char[] input;
            if (str != null) {
                input = str.toCharArray();
                decodeCounterB = (decodeCounterA + 45) % 128;
            } else {
                input = null;
            }
            DecodeState5 state = new DecodeState5();
            char[] output = new char[input.length];
            state.index = 0;
            char[] block = new char[2];
            // Works on consecutive pairs, so the input length must be even; with an odd length,
            // input[position + 1] runs past the end. state.index changes nowhere in this method,
            // so the loop advances only through the reflective call at the end, which receives
            // state.
            while (state.index < input.length) {
                int position = state.index;
                block[0] = input[position];
                block[1] = input[position + 1];
                // sum starts at 58224 and falls by 40503 after each round: 17721 after the first
                // round, then -22782 after the second.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    decodeCounterA = (decodeCounterB + 55) % 128;
                    char right = block[1];
                    char left = block[0];
                    // Because + binds tighter than ^, this is (left + sum) ^ ((left << 4) + key),
                    // where key is the low 16 bits of firstMixKey XOR the long constant, left
                    // after the casts.
                    int mixedLeft = left + sum ^ (left << 4) + (char) (int) (firstMixKey ^ 0x96f31ca56cfd13deL);
                    int shiftedLeft = left >>> 5;
                    char firstKey = firstRoundKey;
                    Map cache;
                    char newRight;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) firstKey;
                        args[2] = shiftedLeft;
                        args[1] = mixedLeft;
                        args[0] = (int) right;
                        cache = ObfuscatedBytes.methodCache;
                        // Both half-rounds use cache key 406181795, so the four-int method is
                        // resolved on the first miss and reused after that.
                        Object method = cache.get(406181795);
                        if (method == null) {
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            // complexToFraction(0, 0, 0), resolveSizeAndState(0, 0, 0) and
                            // Color.red(0) are all 0, so the loader gets 721, 19 and char 21898.
                            // The second half-round reaches the same values through other calls.
                            Class helper = (Class) ObfuscatedBytes.loadClass(
                                    721 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                                    View.resolveSizeAndState(0, 0, 0) + 19, (char) (Color.red(0) + 21898));
                            byte seed = (byte) (stringCacheArray[2] - 1);
                            Object[] name = new Object[1];
                            decodeBytes(seed, seed, seed, name);
                            method = helper.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                            cache.put(406181795, method);
                        }
                        newRight = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps a thrown exception in InvocationTargetException.
                        // Rethrowing its cause surfaces the round method's own error, while lookup
                        // failures that have no cause pass through unchanged.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    block[1] = newRight;
                    char currentLeft = block[0];
                    int mixedRight = newRight + sum ^ (newRight << 4) + (char) (int) (secondMixKey ^ 0x96f31ca56cfd13deL);
                    int shiftedRight = newRight >>> 5;
                    char secondKey = secondRoundKey;
                    char newLeft;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) secondKey;
                        args[2] = shiftedRight;
                        args[1] = mixedRight;
                        args[0] = (int) currentLeft;
                        Object method = cache.get(406181795);
                        if (method == null) {
                            int classSeed = 721 - (ViewConfiguration.getTapTimeout() >> 16);
                            int lengthSeed = Color.red(0) + 19;
                            float floatValue = TypedValue.complexToFloat(0);
                            Class helper = (Class) ObfuscatedBytes.loadClass(classSeed, lengthSeed,
                                    (char) (21898 - (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1)));
                            byte seed = (byte) (stringCacheArray[2] - 1);
                            Object[] name = new Object[1];
                            decodeBytes(seed, seed, seed, name);
                            method = helper.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                            cache.put(406181795, method);
                        }
                        newLeft = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    block[0] = newLeft;
                    sum -= 40503;
                }
                int blockStart = state.index;
                output[blockStart] = block[0];
                output[blockStart + 1] = block[1];
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Map cache = ObfuscatedBytes.methodCache;
                    // A separate key, 1602304721, caches the two-Object method that receives state
                    // after each pair.
                    Object method = cache.get(1602304721);
                    if (method == null) {
                        int classSeed = TextUtils.getCapsMode("", 0, 0) + 425;
                        int lengthSeed = AndroidCharacter.getMirror('0') - 21;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class helper = (Class) ObfuscatedBytes.loadClass(classSeed, lengthSeed,
                                (char) (799 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)));
                        byte base = stringCacheArray[2];
                        byte seed = (byte) (base - 1);
                        Object[] name = new Object[1];
                        decodeBytes(seed, seed, base, name);
                        method = helper.getMethod((String) name[0], Object.class, Object.class);
                        cache.put(1602304721, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            out[0] = new String(output, 0, length);
        } catch (Throwable thrown) {
            // Any exception, checked or not, leaves through rethrow unchanged, even though this
            // method declares none.
            throw rethrow(thrown);
        }
    }

    public final int getRemainingTime() {
        // Sets accessCounterB to (accessCounterA + 63) % 128, then accessCounterA to (that + 49) %
        // 128; starting from A = 0 this gives B = 63 and A = 112.
        int step = accessCounterB = (accessCounterA + 63) % 128;
        int value = this.remainingTime;
        int next = step + 49;
        accessCounterA = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return value;
    }

    public final int getSafetyInterval() {
        // The keys sum to 1347364040 + (-1347364039) = 1, so dispatch picks readSafetyInterval;
        // the identity hash does not change the choice.
        return ((Integer) dispatch(new Object[]{this}, 1347364040, -1347364039, System.identityHashCode(this))).intValue();
    }

    public final String getDateTime() {
        // Writes accessCounterA before accessCounterB: starting from B = 1, A becomes 108 and B
        // becomes (108 + 49) % 128 = 29.
        int step = accessCounterB + 107;
        int next = step % 128;
        accessCounterA = next;
        if (step % 2 != 0) {
            throw null;
        }
        String value = this.dateTime;
        next += 49;
        accessCounterB = next % 128;
        if (next % 2 == 0) {
            int unused = 1 / 0;
        }
        return value;
    }

    public final String getLicenseId() {
        // Only accessCounterB changes here, to (accessCounterA + 63) % 128.
        int counter = accessCounterA;
        String value = this.licenseId;
        accessCounterB = (counter + 63) % 128;
        return value;
    }

    public final Boolean getTestsFullAccess() {
        int step = accessCounterB + 3;
        int next = step % 128;
        accessCounterA = next;
        if (step % 2 != 0) {
            throw null;
        }
        Boolean value = this.testsFullAccess;
        next += 13;
        accessCounterB = next % 128;
        return value;
    }

    public final ArrayList<String> getSettingsAllowed() {
        // The keys sum to 0, not 1, so dispatch picks readSettingsAllowed.
        return (ArrayList) dispatch(new Object[]{this}, -1149156610, 1149156610, System.identityHashCode(this));
    }

    public final ArrayList<String> getTestsAllowed() {
        int counter = accessCounterA;
        int step = counter + 7;
        accessCounterB = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        ArrayList<String> value = this.testsAllowed;
        counter += 119;
        accessCounterB = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        return value;
    }

    public final Boolean getSettingsFullAccess() {
        int step = accessCounterA + 71;
        int next = step % 128;
        accessCounterB = next;
        Boolean value;
        if (step % 2 == 0) {
            value = this.settingsFullAccess;
            int unused = 99 / 0;
        } else {
            value = this.settingsFullAccess;
        }
        next += 67;
        accessCounterA = next % 128;
        if (next % 2 != 0) {
            int unused = 8 / 0;
        }
        return value;
    }

    public final int getRetryInterval() {
        int step = accessCounterB = (accessCounterA + 75) % 128;
        int value = retryInterval;
        int next = step + 61;
        accessCounterA = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return value;
    }

    /**
     * Reached only through dispatch; the int comes back boxed as an Integer for getSafetyInterval
     * to unbox.
     */
    private static Object readSafetyInterval(Object[] args) {
        LicenseToken licenseToken = (LicenseToken) args[0];
        int step = accessCounterB = (accessCounterA + 117) % 128;
        int value = licenseToken.safetyInterval;
        int next = step + 65;
        accessCounterA = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return value;
    }

    private static Object readSettingsAllowed(Object[] args) {
        LicenseToken licenseToken = (LicenseToken) args[0];
        int counter = accessCounterB;
        accessCounterA = (counter + 49) % 128;
        ArrayList<String> value = licenseToken.settingsAllowed;
        int next = counter + 111;
        accessCounterA = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return value;
    }

    public final String getToken() {
        int step = accessCounterA + 123;
        int next = step % 128;
        accessCounterB = next;
        String value;
        if (step % 2 == 0) {
            value = this.token;
            int unused = 42 / 0;
        } else {
            value = this.token;
        }
        next += 17;
        accessCounterA = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return value;
    }

    public static void initLength() {
        stringCacheArray = new byte[]{};
        stringCacheBase = 80;
    }

    // Builds a method name from the byte table.
    private static void decodeBytes(int lengthSeed, short offsetSeed, short valueSeed, Object[] out) {
        // Output length is 1 - 3 * lengthSeed and reading starts at offset 4 - 2 * offsetSeed. For
        // example, lengthSeed -2 and offsetSeed -2 give a 7-byte result read from index 8 on.
        // lengthSeed must be 0 or below for a valid array size.
        byte[] source = stringCacheArray;
        int value = valueSeed + 114;
        int length = 1 - lengthSeed * 3;
        int offset = 4 - offsetSeed * 2;
        byte[] result = new byte[length];
        int index;
        if (source == null) {
            value = -value + length;
            offset++;
            index = 0;
        } else {
            index = 0;
        }
        // The first byte is the start value, and each later byte is the previous one minus the
        // next table entry. The loop stops after writing byte length - 1.
        while (true) {
            int next = index + 1;
            result[index] = (byte) value;
            if (next == length) {
                out[0] = new String(result, 0);
                return;
            }
            value = -source[offset] + value;
            offset++;
            index = next;
        }
    }

    /**
     * The cast to the type parameter is unchecked, so any Throwable, checked ones included, is
     * thrown as is.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
