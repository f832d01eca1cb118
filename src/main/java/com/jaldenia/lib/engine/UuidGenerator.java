/*
 * Builds UUIDs from names. nameToUuid hashes a name's UTF-8 bytes with a digest whose algorithm
 * name is decoded at run time, then writes the version-5 and IETF variant bits into the first 16
 * bytes of the hash. The static initializer must call initKeyBytes and initStaticValues before any
 * decoding, because decodeChars reads the three seed fields and decodeBytes reads keyBytes. It
 * also decodes the algorithm name and a message pattern and sets four fixed UUID constants.
 * decodeChars produces strings by running a table-and-key mixing loop through reflectively
 * resolved helpers that are cached after first use.
 */
package com.jaldenia.lib.engine;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.jaldenia.lib.codec.DecodeState3;
import com.b.d.a.ObfuscatedBytes;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.UUID;

final class UuidGenerator {
    private static int lastIndex = 0;
    private static int tempIndex;
    private static char seedChar;
    /**
     * Set by initStaticValues; decodeChars XORs each output char with seedLong, seedInt and
     * seedChar, each of them first XORed with the same constant.
     */
    private static long seedLong;
    private static final String algorithmName;
    private static final String formatPattern;
    private static int nextIndex = 1;
    private static int stateIndex;
    private static int seedInt;
    /**
     * Left empty until initKeyBytes runs; decodeBytes reads it as a table of step values that it
     * subtracts one after another.
     */
    private static byte[] keyBytes = {};
    private static int keyOffset = 0;
    /**
     * The four constants share the same low 64 bits and differ only in their high words.
     */
    public static final UUID firstUuid;
    public static final UUID secondUuid;
    public static final UUID thirdUuid;
    public static final UUID fourthUuid;

    static {
        // Order matters: keyBytes and the seed fields must be in place before the decodeChars
        // calls below read them.
        initKeyBytes();
        tempIndex = 0;
        nextIndex = 1;
        stateIndex = 0;
        lastIndex = 1;
        UuidGenerator.initStaticValues();
        float distance = PointF.length(0.0F, 0.0F);
        // PointF.length(0, 0) is 0, so the sign term adds 0 and the mask stays at 21760.
        char algorithmMask = (char) ((distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1) + 21760);
        int algorithmShift = (ViewConfiguration.getPressedStateDuration() >> 16) + 1070523081;
        Object[] algorithmOut = new Object[1];
        decodeChars("\0\0\0\0", "", "", algorithmMask, algorithmShift, algorithmOut);
        algorithmName = ((String) algorithmOut[0]).intern();
        char patternMask = (char) (7383 - (ViewConfiguration.getLongPressTimeout() >> 16));
        int patternShift = -1333223057 - TextUtils.indexOf("", '0');
        Object[] patternOut = new Object[1];
        decodeChars("\0\0\0\0", "", "", patternMask, patternShift, patternOut);
        formatPattern = ((String) patternOut[0]).intern();
        firstUuid = new UUID(7757371264673321425L, -9172705715073830712L);
        secondUuid = new UUID(7757371268968288721L, -9172705715073830712L);
        thirdUuid = new UUID(7757371273263256017L, -9172705715073830712L);
        fourthUuid = new UUID(7757371281853190609L, -9172705715073830712L);
        lastIndex = (stateIndex + 67) % 128;
    }

    /**
     * Maps a name to a UUID, so the same name always produces the same UUID. name must be
     * non-null, because its bytes are read directly.
     */
    public static UUID nameToUuid(String name) {
        lastIndex = (stateIndex + 107) % 128;
        // Color.red(0) and MeasureSpec.getMode(0) are both 0, so this mask is 21760 and the shift
        // is 1070523081, the same values the static block uses for algorithmName whenever its
        // duration term there is 0.
        char mask = (char) (21760 - Color.red(0));
        int shift = View.MeasureSpec.getMode(0) + 1070523081;
        Object[] out = new Object[1];
        decodeChars("\0\0\0\0", "", "", mask, shift, out);
        UUID uuid = UuidGenerator.nameBasedUuid(((String) out[0]).intern(), name);
        lastIndex = (stateIndex + 81) % 128;
        return uuid;
    }

    private static UUID nameBasedUuid(String algorithm, String name) {
        // An unknown algorithm name never reaches this point as a null digest, because getDigest
        // turns that case into a RuntimeException.
        MessageDigest digest = UuidGenerator.getDigest(algorithm);
        digest.update(name.getBytes(StandardCharsets.UTF_8));
        // The digest must be at least 16 bytes long, since two longs are read from its start.
        ByteBuffer buffer = ByteBuffer.wrap(digest.digest());
        // Stamp version 5 and the IETF variant onto the digest bits
        long mostSigBits = buffer.getLong() & 0xFFFFFFFFFFFF0FFFL | 0x5000L;
        // Example: a high word ending in ABCD becomes one ending in 5BCD, and a low word starting
        // with hex F becomes one starting with B, because its top two bits are cleared and then
        // set to binary 10.
        long leastSigBits = buffer.getLong() & 0x3FFFFFFFFFFFFFFFL | 0x8000000000000000L;
        UUID uuid = new UUID(mostSigBits, leastSigBits);
        lastIndex = (stateIndex + 89) % 128;
        return uuid;
    }

    private static MessageDigest getDigest(String algorithm) {
        // The parity of stateIndex chooses the branch, but both branches ask
        // MessageDigest.getInstance for the same algorithm.
        stateIndex = (lastIndex + 105) % 128;
        int n = stateIndex % 2;
        try {
            if (n == 0) {
                return MessageDigest.getInstance(algorithm);
            }
            MessageDigest digest = MessageDigest.getInstance(algorithm);
            int unused = 7 / 0;
            return digest;
        } catch (NoSuchAlgorithmException e) {
            // Only NoSuchAlgorithmException is converted here; the message is a decoded format
            // pattern that String.format fills with the algorithm name.
            char mask = (char) (Color.blue(0) + 25366);
            int shift = -117804146 - TextUtils.indexOf("", "");
            Object[] out = new Object[1];
            decodeChars("\0\0\0\0", "", "", mask, shift, out);
            throw new RuntimeException(String.format(((String) out[0]).intern(), algorithm));
        }
    }

    /**
     * Decodes data into a String stored in out[0]. It works on copies of key and table, so the
     * caller's strings are never changed, and it perturbs key[0] with keyMask and table[2] with
     * tableShift. For each index, helpers supply a table index and a swap index, the key and table
     * chars are mixed, and the state's current char is XORed with the data char and the seeds. The
     * output always has the same length as data.
     */
    private static void decodeChars(String table, String data, String key, char keyMask, int tableShift, Object[] out) {
        try {
            tempIndex = (nextIndex + 7) % 128;
            char[] keyChars = key != null ? key.toCharArray() : null;
            char[] dataChars;
            if (data != null) {
                tempIndex = (nextIndex + 89) % 128;
                dataChars = data.toCharArray();
            } else {
                dataChars = null;
            }
            char[] tableChars = table != null ? table.toCharArray() : null;
            DecodeState3 decodeState = new DecodeState3();
            int keyLength = keyChars.length;
            char[] keyCopy = new char[keyLength];
            int tableLength = tableChars.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(keyChars, 0, keyCopy, 0, keyLength);
            System.arraycopy(tableChars, 0, tableCopy, 0, tableLength);
            keyCopy[0] ^= keyMask;
            tableCopy[2] += (char) tableShift;
            int dataLength = dataChars.length;
            char[] decoded = new char[dataLength];
            decodeState.index = 0;
            while (decodeState.index < dataLength) {
                Map cache;
                int tableIndex;
                int swapIndex;
                // Helper methods are resolved reflectively once and cached by id
                try {
                    cache = ObfuscatedBytes.methodCache;
                    Object method = cache.get(-1328191392);
                    if (method == null) {
                        int classId = TextUtils.indexOf("", "", 0, 0) + 135;
                        long elapsed = SystemClock.elapsedRealtime();
                        method = ((Class) ObfuscatedBytes.decode(classId,
                                18 - (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1),
                                (char) (ViewConfiguration.getWindowTouchSlop() >> 8))).getMethod("", Object.class);
                        cache.put(-1328191392, method);
                    }
                    // tableIndex selects a char from tableCopy, while swapIndex selects the
                    // entries in keyCopy and tableCopy that are overwritten later in this pass.
                    tableIndex = (Integer) ((Method) method).invoke(null, new Object[]{decodeState});
                    Object swapMethod = cache.get(-745814438);
                    if (swapMethod == null) {
                        int classId = 246 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        int classSize = View.MeasureSpec.makeMeasureSpec(0, 0) + 19;
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class helperClass = (Class) ObfuscatedBytes.decode(classId, classSize,
                                (char) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 1));
                        byte start = (byte) -1;
                        byte base = (byte) (start + 4);
                        Object[] nameOut = new Object[1];
                        // With size 0, decodeBytes returns a one-char method name built from base
                        // alone, so keyBytes is never read; the two calls below also pass size 0.
                        decodeBytes(start, base, (byte) (base - 3), nameOut);
                        swapMethod = helperClass.getMethod((String) nameOut[0], Object.class);
                        cache.put(-745814438, swapMethod);
                    }
                    swapIndex = (Integer) ((Method) swapMethod).invoke(null, new Object[]{decodeState});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Key chars are taken round-robin by index modulo 4, so only the first four key
                // positions feed this product.
                int product = keyCopy[decodeState.index % 4] * 32718;
                char tableChar = tableCopy[tableIndex];
                try {
                    Object method = cache.get(-1655417435);
                    if (method == null) {
                        Class helperClass = (Class) ObfuscatedBytes.decode((ViewConfiguration.getScrollBarSize() >> 8) + 1005,
                                19 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), (char) Color.alpha(0));
                        byte start = (byte) -1;
                        byte base = (byte) -start;
                        Object[] nameOut = new Object[1];
                        decodeBytes(start, base, (byte) (base - 1), nameOut);
                        method = helperClass.getMethod((String) nameOut[0], Object.class, int.class, int.class);
                        cache.put(-1655417435, method);
                    }
                    ((Method) method).invoke(null, new Object[]{decodeState, product, (int) tableChar});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int swapProduct = keyCopy[swapIndex] * 32718;
                char swapTableChar = tableCopy[tableIndex];
                char mixed;
                try {
                    Object method = cache.get(1572858980);
                    if (method == null) {
                        Class helperClass = (Class) ObfuscatedBytes.decode(ExpandableListView.getPackedPositionType(0L) + 590,
                                View.getDefaultSize(0, 0) + 19, (char) (View.resolveSize(0, 0) + 63541));
                        byte start = (byte) -1;
                        byte base = (byte) (start + 1);
                        Object[] nameOut = new Object[1];
                        decodeBytes(start, base, (byte) base, nameOut);
                        method = helperClass.getMethod((String) nameOut[0], int.class, int.class);
                        cache.put(1572858980, method);
                    }
                    mixed = (Character) ((Method) method).invoke(null, new Object[]{swapProduct, (int) swapTableChar});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The mixed char replaces the table entry at swapIndex and the state's current
                // value replaces the key entry there, so later iterations work on the updated
                // arrays.
                tableCopy[swapIndex] = mixed;
                char keyChar = keyCopy[swapIndex] = (char) decodeState.current;
                int position = decodeState.index;
                // The three seed terms are the same at every position; only the key char and the
                // data char change from one index to the next before the result is narrowed to 16
                // bits.
                decoded[position] = (char) (int) (keyChar ^ dataChars[position] ^ (seedLong ^ 0x5fdd5a5c37b907e4L)
                        ^ (int) (seedInt ^ 0x5fdd5a5c37b907e4L) ^ (char) (int) (seedChar ^ 0x5fdd5a5c37b907e4L));
                // index is advanced here rather than by a helper, so each data char is visited
                // exactly once.
                decodeState.index = position + 1;
            }
            out[0] = new String(decoded);
        }
        catch (Throwable ret) {
            throw UuidGenerator.rethrowUnchecked(ret);
        }
    }

    /**
     * Must run before decodeChars, which reads all three of these fields.
     */
    public static void initStaticValues() {
        seedLong = 6907776755574573028L;
        seedInt = 934873060;
        seedChar = 42092;
    }

    public UuidGenerator() {
    }

    /**
     * Must run before decodeBytes, which reads keyBytes.
     */
    public static void initKeyBytes() {
        keyBytes = new byte[0];
        keyOffset = 91;
    }

    /**
     * Builds a string of size*2+1 chars. The first char is base + 65, and each later char
     * subtracts the keyBytes entry at the next position, starting at start + 5. The String(byte[],
     * hibyte) constructor with hibyte 0 turns each byte b into the char b & 0xFF.
     */
    private static void decodeBytes(byte start, byte base, byte size, Object[] out) {
        byte[] byArray = keyBytes;
        int value = base + 65;
        int position = start + 4;
        int length = size * 2 + 1;
        byte[] result = new byte[length];
        int count = 0;
        // When keyBytes is null, the first char becomes position minus value instead of base + 65.
        if (byArray == null) {
            value = position + -value;
        }
        while (true) {
            position++;
            result[count] = (byte) value;
            // For length 1 the loop returns here after writing one char, before any keyBytes entry
            // is read.
            if (++count == length) {
                out[0] = new String(result, 0);
                return;
            }
            value += -byArray[position];
        }
    }

    /**
     * Same unchecked rethrow as in UrlFetchTask: the generic cast lets decodeChars pass checked
     * exceptions from its reflective helpers to callers without declaring them.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
        throw (T) t;
    }
}
