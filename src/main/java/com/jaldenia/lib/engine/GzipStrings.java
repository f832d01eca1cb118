package com.jaldenia.lib.engine;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.jaldenia.lib.codec.BlockCipher;
import com.jaldenia.lib.codec.DecodeState5;
import com.b.d.a.ObfuscatedBytes;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.Map;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

final class GzipStrings
{
    /**
     * Every update of these counters takes % 128, so they stay in 0..127. stateA and stateB serve
     * compress, decompress, isGzipData and the end of the static block, while stateE and stateF
     * serve the two decoders.
     */
    private static int stateE = 0;
    private static int stateF = 1;
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * Byte source for decrypt, emptied by initKeyBytes. decryptKeys reads its first entry as the
     * start value when it resolves one method name.
     */
    private static byte[] keyBytes = null;
    private static int keySeed = 0;
    /**
     * Key chars for decryptString. keyD and keyA enter the mixes of the two halves of each round,
     * and keyG and keyE go in as the fourth reflective argument of those halves.
     */
    private static char keyD;
    private static char keyE;
    private static char keyA;
    private static char keyG;
    /**
     * Charset used by compress and decompress. It is null until the static initializer assigns it.
     */
    static Charset charset;
    /**
     * Raw key words for decryptKeys, which maps each one through a reflected int-to-int method
     * before use.
     */
    private static int[] keyInts;
    
    public GzipStrings() {
        super();
    }
    
    /**
     * Has to run before decrypt reads keyBytes, so the static initializer calls it first.
     */
    public static void initKeyBytes() {
        GzipStrings.keyBytes = new byte[0];
        GzipStrings.keySeed = 163;
    }
    
    /**
     * Returns null for null or empty input and otherwise the gzip stream of the string's bytes in
     * charset. getBytes with a charset name can throw UnsupportedEncodingException, which is an
     * IOException.
     */
    public static byte[] compress(final String s) throws IOException {
        GzipStrings.stateA = (GzipStrings.stateB + 21) % 128;
        // The parity of the advanced counter only chooses between two branches that run the same
        // null-or-empty check.
        if (GzipStrings.stateA % 2 != 0) {
            Color.argb(0, 0, 1, 1);
            ViewConfiguration.getDoubleTapTimeout();
            if (s == null || s.length() == 0) {
                ExpandableListView.getPackedPositionType(0L);
                ExpandableListView.getPackedPositionGroup(0L);
                return null;
            }
        }
        else {
            Color.argb(0, 0, 0, 0);
            ViewConfiguration.getDoubleTapTimeout();
            if (s == null || s.length() == 0) {
                ExpandableListView.getPackedPositionType(0L);
                ExpandableListView.getPackedPositionGroup(0L);
                return null;
            }
        }
        View.resolveSizeAndState(0, 0, 0);
        ViewConfiguration.getTouchSlop();
        final int length = s.getBytes(GzipStrings.charset.name()).length;
        ViewConfiguration.getScrollDefaultDelay();
        GzipStrings.charset.name();
        final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        final GZIPOutputStream gzipOutputStream = new GZIPOutputStream(byteArrayOutputStream);
        gzipOutputStream.write(s.getBytes(GzipStrings.charset.name()));
        gzipOutputStream.flush();
        // close writes the gzip trailer into the buffer, so toByteArray has to come after it or
        // the returned bytes would lack the trailer.
        gzipOutputStream.close();
        final byte[] byteArray = byteArrayOutputStream.toByteArray();
        TextUtils.getOffsetAfter("", 0);
        ViewConfiguration.getZoomControlsTimeout();
        final int length2 = byteArray.length;
        GzipStrings.stateA = (GzipStrings.stateB + 103) % 128;
        return byteArray;
    }
    
    /**
     * Returns "" for null or zero-length input and otherwise builds the text in sb, decoding gzip
     * input with charset.
     */
    public static String decompress(final byte[] array) throws IOException {
        ViewConfiguration.getScrollDefaultDelay();
        ViewConfiguration.getZoomControlsTimeout();
        final StringBuilder sb = new StringBuilder();
        if (array != null) {
            GzipStrings.stateB = (GzipStrings.stateA + 21) % 128;
            if (array.length != 0) {
                TextUtils.indexOf("", "", 0, 0);
                if (isGzipData(array)) {
                    Color.red(0);
                    // GZIPInputStream checks the header again and throws IOException on corrupt or
                    // truncated data, which propagates to the caller.
                    final GZIPInputStream gzipInputStream = new GZIPInputStream(new ByteArrayInputStream(array));
                    final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(gzipInputStream, GzipStrings.charset.name()));
                    GzipStrings.stateA = (GzipStrings.stateB + 101) % 128;
                    String s;
                    // readLine drops each line terminator, so the appended property value stands
                    // where every line break was, including after the last line. If the property
                    // is absent, getProperty returns null and StringBuilder appends the text null.
                    while ((s = bufferedReader.readLine()) != null) {
                        sb.append(s);
                        // each line is followed by the value of a system property whose name is decoded at runtime
                        final Object[] array2 = new Object[1];
                        decryptString("", (ViewConfiguration.getFadingEdgeLength() >> 16) + 14, array2);
                        sb.append(System.getProperty(((String)array2[0]).intern()));
                    }
                    Color.rgb(0, 0, 0);
                }
                else {
                    ViewConfiguration.getScrollDefaultDelay();
                    sb.append((Object)array);
                }
                return sb.toString();
            }
        }
        View.getDefaultSize(0, 0);
        GzipStrings.stateB = (GzipStrings.stateA + 11) % 128;
        return "";
    }
    
    // checks the two gzip magic bytes 0x1f 0x8b
    private static boolean isGzipData(final byte[] array) {
        // array[1] is read only when array[0] is 0x1f.
        if (array[0] == 31) {
            int counter = (GzipStrings.stateA + 99) % 128;
            GzipStrings.stateB = counter;
            // Java bytes are signed, so 0x8b compares as -117.
            if (array[1] == -117) {
                counter += 89;
                GzipStrings.stateA = counter % 128;
                if (counter % 2 != 0) {
                    throw null;
                }
                return true;
            }
        }
        return false;
    }
    
    /**
     * Has to run before the decoders read keyInts and the key chars. The static initializer calls
     * it before decryptKeys.
     */
    public static void initKeys() {
        GzipStrings.keyInts = new int[0];
        GzipStrings.keyD = '\uba6e';
        GzipStrings.keyE = '\uf432';
        GzipStrings.keyA = '\ucaf3';
        GzipStrings.keyG = '\u8b7c';
    }
    
    // Decodes character pairs with 16 rounds whose step function is looked up reflectively.
    private static void decryptString(final String s, final int length, final Object[] result) {
        // The result in result[0] is the first length chars of output, so length must lie between
        // 0 and the input length or the String constructor throws StringIndexOutOfBoundsException.
        try {
            final int counter = GzipStrings.stateE + 35;
            GzipStrings.stateF = counter % 128;
            Object source;
            if (counter % 2 == 0) {
                final int trap = 0 / 0;
                if (s == null) {
                    source = s;
                }
                else {
                    source = s.toCharArray();
                }
            }
            else if (s == null) {
                source = s;
            }
            else {
                source = s.toCharArray();
            }
            final char[] input = (char[])source;
            final DecodeState5 state = new DecodeState5();
            final char[] output = new char[input.length];
            // state.index is set only here in this method. The loop relies on the reflected call
            // at the end of each pass, which receives state, to move index forward.
            state.index = 0;
            final char[] pair = new char[2];
            // Input is consumed two chars at a time, so its length is expected to be even.
            while (state.index < input.length) {
                int index = state.index;
                final int roundCounter = GzipStrings.stateE + 19;
                GzipStrings.stateF = roundCounter % 128;
                // delta starts at 58224 and drops by 40503 after every round, so rounds use 58224,
                // 17721, -22782 and so on, down to 58224 - 15 * 40503 = -549321 in the sixteenth.
                int delta = 58224;
                if (roundCounter % 2 == 0) {
                    pair[0] = input[index];
                    pair[1] = input[index % 1];
                }
                else {
                    pair[0] = input[index];
                    index++;
                    pair[1] = input[index];
                }
                // Each round first updates the right char from the left one, then updates the left
                // char from the new right one, both through the same reflected four-int method.
                for (int round = 0; round < 16; ++round) {
                    final char right = pair[1];
                    final char left = pair[0];
                    // This parses as (left + delta) ^ ((left << 4) + key), since + binds tighter
                    // than ^. The char cast keeps only the low 16 bits of keyD XOR the long
                    // constant.
                    final int mixed = left + delta ^ (left << 4) + (char)(int)(GzipStrings.keyD ^ 0x96F31CA56CFD13DEL);
                    final int shifted = left >>> 5;
                    final char newRight;
                    try {
                        final Object[] args = new Object[4];
                        args[3] = (int)GzipStrings.keyG;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int)right;
                        // The method is looked up once and cached under 406181795. Both halves of
                        // a round use this key, so whichever lookup runs first serves every later
                        // call.
                        final Map methodCache = ObfuscatedBytes.methodCache;
                        Object method = methodCache.get(406181795);
                        if (method == null) {
                            final int classId = 721 - Color.alpha(0);
                            final float scrollFriction = ViewConfiguration.getScrollFriction();
                            final double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            // invokeIntIntChar returns the Class to search, and decrypt supplies
                            // the method name.
                            final Class type = (Class)ObfuscatedBytes.invokeIntIntChar(classId,
                                    20 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                    (char)((degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 21898));
                            final Object[] name = new Object[1];
                            decrypt(0, 0, 1, name);
                            method = type.getMethod((String)name[0], int.class, int.class, int.class, int.class);
                            methodCache.put(406181795, method);
                        }
                        // Method.invoke wraps anything the target throws in
                        // InvocationTargetException. The catch rethrows its cause so callers see
                        // the original exception, and the Character result is unboxed into
                        // newRight.
                        newRight = (Character)((Method)method).invoke(null, args);
                    }
                    catch (final Throwable t) {
                        final Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    pair[1] = newRight;
                    final char current = pair[0];
                    final int mixed2 = newRight + delta ^ (newRight << 4) + (char)(int)(GzipStrings.keyA ^ 0x96F31CA56CFD13DEL);
                    final int shifted2 = newRight >>> 5;
                    final char newLeft;
                    try {
                        final Object[] args = new Object[4];
                        args[3] = (int)GzipStrings.keyE;
                        args[2] = shifted2;
                        args[1] = mixed2;
                        args[0] = (int)current;
                        final Map methodCache = ObfuscatedBytes.methodCache;
                        Object method = methodCache.get(406181795);
                        if (method == null) {
                            final int classId = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 721;
                            final float maxVolume = AudioTrack.getMaxVolume();
                            final Class type = (Class)ObfuscatedBytes.invokeIntIntChar(classId,
                                    20 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                    (char)(TextUtils.indexOf("", '0', 0, 0) + 21899));
                            final Object[] name = new Object[1];
                            decrypt(0, 0, 1, name);
                            method = type.getMethod((String)name[0], int.class, int.class, int.class, int.class);
                            methodCache.put(406181795, method);
                        }
                        newLeft = (Character)((Method)method).invoke(null, args);
                    }
                    catch (final Throwable t) {
                        final Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    pair[0] = newLeft;
                    delta -= 40503;
                }
                final int position = state.index;
                // Each decoded pair is written back at the position it was read from, so output
                // mirrors the input layout.
                output[position] = pair[0];
                output[position + 1] = pair[1];
                try {
                    final Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    final Map methodCache = ObfuscatedBytes.methodCache;
                    // A second cached method, keyed 1602304721, receives state as both arguments
                    // after each pair is written.
                    Object method = methodCache.get(1602304721);
                    if (method == null) {
                        final int classId = 425 - TextUtils.indexOf("", "", 0, 0);
                        final long nanos = SystemClock.elapsedRealtimeNanos();
                        final Class type = (Class)ObfuscatedBytes.invokeIntIntChar(classId,
                                (nanos < 0L ? -1 : nanos == 0L ? 0 : 1) + 26,
                                (char)(TextUtils.lastIndexOf("", '0', 0) + 799));
                        final Object[] name = new Object[1];
                        decrypt(0, 0, 0, name);
                        method = type.getMethod((String)name[0], Object.class, Object.class);
                        methodCache.put(1602304721, method);
                    }
                    ((Method)method).invoke(null, args);
                }
                catch (final Throwable t) {
                    final Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }
            final String decoded = new String(output, 0, length);
            GzipStrings.stateF = (GzipStrings.stateE + 3) % 128;
            result[0] = decoded;
        }
        catch (final Throwable undeclared) {
            // sneakyThrow lets checked exceptions from the reflective calls leave without a throws
            // clause on this method.
            throw sneakyThrow(undeclared);
        }
    }
    
    // Decodes 32-bit blocks with an 18-entry key schedule and 16 reflectively resolved rounds.
    private static void decryptKeys(final int[] data, final int length, final Object[] result) {
        // The result in result[0] is the first length chars of output, which holds two chars for
        // each input int. When data is empty, no block runs and output has length 0.
        try {
            final BlockCipher blockCipher = new BlockCipher();
            final char[] block = new char[4];
            final char[] output = new char[data.length * 2];
            int[] keys = GzipStrings.keyInts;
            // keyInts is mapped through the int-to-int method cached under -1430968095. keyCount
            // is taken from this mapped copy, and the key words themselves come from the second
            // mapping below.
            if (keys != null) {
                final int counter = GzipStrings.stateF = (GzipStrings.stateE + 23) % 128;
                final int count = keys.length;
                final int[] transformed = new int[count];
                GzipStrings.stateE = (counter + 43) % 128;
                for (int i = 0; i < count; ++i) {
                    GzipStrings.stateF = (GzipStrings.stateE + 67) % 128;
                    final int entry = keys[i];
                    final int value;
                    try {
                        final Object[] args = { entry };
                        final Map methodCache = ObfuscatedBytes.methodCache;
                        Object method = methodCache.get(-1430968095);
                        if (method == null) {
                            method = ((Class)ObfuscatedBytes.invokeIntIntChar((KeyEvent.getMaxKeyCode() >> 16) + 135,
                                    ImageFormat.getBitsPerPixel(0) + 18, (char)KeyEvent.normalizeMetaState(0)))
                                    .getMethod("", int.class);
                            methodCache.put(-1430968095, method);
                        }
                        value = (Integer)((Method)method).invoke(null, args);
                    }
                    catch (final Throwable t) {
                        final Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    transformed[i] = value;
                    GzipStrings.stateE = (GzipStrings.stateF + 103) % 128;
                }
                keys = transformed;
            }
            final int keyCount = keys.length;
            final int[] key = new int[keyCount];
            // Maps keyInts again through the same cached method, and these values are copied into
            // key.
            int[] source = GzipStrings.keyInts;
            if (source != null) {
                final int count = source.length;
                final int[] transformed = new int[count];
                for (int i = 0; i < count; ++i) {
                    final int entry = source[i];
                    final int value;
                    try {
                        final Object[] args = { entry };
                        final Map methodCache = ObfuscatedBytes.methodCache;
                        Object method = methodCache.get(-1430968095);
                        if (method == null) {
                            final int classId = Color.alpha(0) + 135;
                            final float complexToFloat = TypedValue.complexToFloat(0);
                            method = ((Class)ObfuscatedBytes.invokeIntIntChar(classId,
                                    (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 17,
                                    (char)(TextUtils.indexOf("", '0') + 1))).getMethod("", int.class);
                            methodCache.put(-1430968095, method);
                        }
                        value = (Integer)((Method)method).invoke(null, args);
                    }
                    catch (final Throwable t) {
                        final Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    transformed[i] = value;
                }
                source = transformed;
            }
            // key receives keyCount entries, which is the full length of keyInts. Rounds read
            // key[0] to key[15] and the final step reads key[16] and key[17], so any non-empty
            // data needs at least 18 key words.
            System.arraycopy(source, 0, key, 0, keyCount);
            blockCipher.blockIndex = 0;
            // Each pass decodes the ints at blockIndex and blockIndex + 1 and writes four chars
            // from output[2 * blockIndex]. blockIndex is set only above, so the loop depends on
            // the reflected call at the end, which receives the cipher object, to move it on.
            while (blockCipher.blockIndex < data.length) {
                GzipStrings.stateE = (GzipStrings.stateF + 27) % 128;
                int index = blockCipher.blockIndex;
                final int first = data[index];
                final char high = block[0] = (char)(first >> 16);
                final char low = block[1] = (char)first;
                // data[index + 1] is read for every block, so data is expected to hold an even
                // number of ints.
                final char nextHigh = block[2] = (char)(data[index + 1] >> 16);
                index++;
                final char nextLow = block[3] = (char)data[index];
                // (high << 16) + low rebuilds the word exactly because low is an unsigned 16-bit
                // char. For example, 0x12345678 splits into 0x1234 and 0x5678 and reassembles to
                // the same value.
                blockCipher.left = (high << 16) + low;
                blockCipher.right = (nextHigh << 16) + nextLow;
                BlockCipher.setKey(key);
                for (int round = 0; round < 16; ++round) {
                    // Each round XORs left with key[round] and passes the mixed value with the
                    // cipher object to the method cached under 1828017051. It then moves right
                    // into left and stores the result as the new right.
                    final int mixed = BlockCipher.mix(blockCipher.left ^= key[round]);
                    final int value;
                    try {
                        final Object[] args = new Object[4];
                        args[3] = blockCipher;
                        args[2] = blockCipher;
                        args[1] = mixed;
                        args[0] = blockCipher;
                        final Map methodCache = ObfuscatedBytes.methodCache;
                        Object method = methodCache.get(1828017051);
                        if (method == null) {
                            final int classId = (ViewConfiguration.getTapTimeout() >> 16) + 796;
                            final long packed = ExpandableListView.getPackedPositionForChild(0, 0);
                            final Class type = (Class)ObfuscatedBytes.invokeIntIntChar(classId,
                                    (packed < 0L ? -1 : packed == 0L ? 0 : 1) + 20,
                                    (char)(-1 - TextUtils.lastIndexOf("", '0', 0, 0)));
                            final Object[] name = new Object[1];
                            decrypt(0, 0, 0x27, name);
                            method = type.getMethod((String)name[0], Object.class, int.class, Object.class,
                                    Object.class);
                            methodCache.put(1828017051, method);
                        }
                        value = (Integer)((Method)method).invoke(null, args);
                    }
                    catch (final Throwable t) {
                        final Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    blockCipher.left = blockCipher.right;
                    blockCipher.right = value;
                    GzipStrings.stateE = (GzipStrings.stateF + 121) % 128;
                }
                // Undoes the swap made by the last round, then XORs the old left with key[16] to
                // get the new right and the old right with key[17] to get the new left.
                final int left = blockCipher.left;
                final int swapped = blockCipher.left = blockCipher.right;
                blockCipher.right = left;
                final int rightOut = left ^ key[16];
                blockCipher.right = rightOut;
                final int leftOut = swapped ^ key[17];
                blockCipher.left = leftOut;
                // >>> splits each output word back into high and low chars, mirroring how the
                // input words were split.
                block[0] = (char)(leftOut >>> 16);
                block[1] = (char)leftOut;
                block[2] = (char)(rightOut >>> 16);
                block[3] = (char)rightOut;
                BlockCipher.setKey(key);
                final int position = blockCipher.blockIndex;
                // If blockIndex advances by two ints per block, block 0 fills output[0..3] and the
                // block at index 2 fills output[4..7], so no chars overlap.
                output[position * 2] = block[0];
                output[position * 2 + 1] = block[1];
                output[position * 2 + 2] = block[2];
                output[position * 2 + 3] = block[3];
                try {
                    final Object[] args = new Object[2];
                    args[1] = blockCipher;
                    args[0] = blockCipher;
                    final Map methodCache = ObfuscatedBytes.methodCache;
                    Object method = methodCache.get(-1465492395);
                    if (method == null) {
                        final Class type = (Class)ObfuscatedBytes.invokeIntIntChar(171 - TextUtils.indexOf("", ""),
                                19 - TextUtils.getOffsetAfter("", 0),
                                (char)((ViewConfiguration.getFadingEdgeLength() >> 16) + 60477));
                        // The name for this method starts from keyBytes[0], so keyBytes must be
                        // non-empty whenever this lookup runs.
                        final byte nameStart = GzipStrings.keyBytes[0];
                        final Object[] name = new Object[1];
                        decrypt(0, 0, nameStart, name);
                        method = type.getMethod((String)name[0], Object.class, Object.class);
                        methodCache.put(-1465492395, method);
                    }
                    ((Method)method).invoke(null, args);
                }
                catch (final Throwable t) {
                    final Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }
            result[0] = new String(output, 0, length);
        }
        catch (final Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }
    
    // Builds a short string from the running differences of keyBytes.
    private static void decrypt(final int lengthKey, final int offsetKey, final int startKey, final Object[] result) {
        // Builds length = 1 - 4 * lengthKey bytes. The first byte is 115 - startKey, and each
        // later byte is the previous value minus source[position], reading from index 4 - 4 *
        // offsetKey onward. With lengthKey 0, the loop stops after one byte and keyBytes is never
        // read.
        final byte[] source = GzipStrings.keyBytes;
        int value = 115 - startKey;
        final int length = 1 - lengthKey * 4;
        int position = 4 - offsetKey * 4;
        final byte[] bytes = new byte[length];
        int count;
        // A null keyBytes moves the start position on by one and sets value to length minus value.
        // The first byte is stored before any read.
        if (source == null) {
            position++;
            value = -value + length;
            count = 0;
        }
        else {
            count = 0;
        }
        while (true) {
            bytes[count] = (byte)value;
            if (++count == length) {
                // String(byte[], int) uses the given 0 as every char's high byte, so each stored
                // byte maps to a char from 0 to 255.
                result[0] = new String(bytes, 0);
                return;
            }
            final byte step = source[position];
            position++;
            // The byte cast on the next store keeps only the low eight bits of this difference.
            value = -step + value;
        }
    }
    
    /**
     * The cast to T is unchecked and erased, and the call site infers T as RuntimeException, so
     * any Throwable escapes without a throws clause. Callers write throw sneakyThrow(...) so the
     * compiler sees that branch end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable undeclared) throws T {
        throw (T)undeclared;
    }
    
    static {
        // Order matters here. keyBytes, the counters and keyInts are set before decryptKeys reads
        // them, and charset is assigned from its result before compress or decompress can use it.
        GzipStrings.initKeyBytes();
        GzipStrings.stateE = 0;
        GzipStrings.stateF = 1;
        GzipStrings.stateA = 0;
        GzipStrings.stateB = 1;
        GzipStrings.initKeys();
        final Object[] array = new Object[1];
        // The decoded charset name comes back in array[0]. Charset.forName throws if that name is
        // illegal or unsupported.
        decryptKeys(new int[0], 5 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), array);
        GzipStrings.charset = Charset.forName(((String)array[0]).intern());
        final int counter = GzipStrings.stateA + 125;
        GzipStrings.stateB = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
    }
}
