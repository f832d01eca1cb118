/*
 * Maps between an object's own fields and database rows through reflection: extract copies named
 * fields into ContentValues and hydrate fills them from a Cursor, each field found by joining a
 * prefix from decodeString to a key's value in the SparseArray. decodeString turns an encoded
 * string into text by mixing pairs of chars over 16 rounds, calling helper methods that are
 * resolved by reflection and kept in a shared method cache, and buildName produces those helpers'
 * names from keyBytes. The static block runs initKeys when the class loads. Several static
 * counters are advanced along the way and are shared by every instance without locking.
 */
package com.jaldenia.lib.engine;

import android.content.ContentValues;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Process;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.jaldenia.lib.codec.DecodeState5;
import com.b.d.a.ObfuscatedBytes;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

/**
 * Fields are looked up with getDeclaredField on getClass(), so only fields declared in the runtime
 * class itself are found, not ones inherited from its superclasses.
 */
public class RecordMapper {

    // Decodes an obfuscated string; the decoded text (cut to the given length) is stored in results[0].
    private static void decodeString(String encoded, int length, Object[] results) {
        try {
            Object chars;
            // A null input stays null and fails at source.length below; the outer catch passes
            // that exception on unchanged.
            if (encoded != null) {
                chars = encoded.toCharArray();
                stateTwo = (stateOne + 123) % 128;
            } else {
                chars = encoded;
            }

            char[] source = (char[]) chars;
            int sum;

            DecodeState5 state = new DecodeState5();
            // The output has the same length as the input; the final string is this array cut to
            // the requested length.
            char[] output = new char[source.length];
            state.index = 0;

            // Each outer step works on two chars at once, read from state.index and state.index +
            // 1.
            char[] pair = new char[2];
            stateOne = (stateTwo + 77) % 128;

            while (state.index < source.length) {
                stateTwo = (stateOne + 55) % 128;
                pair[0] = source[state.index];
                pair[1] = source[state.index + 1];
                // The round value starts at 58224 and drops by 40503 after each of the 16 rounds,
                // ending at -589824, so every round feeds the helper a different value.
                sum = 58224;
                int round = 0;

                // 16 rounds, each updating both chars of the pair through a looked-up helper method
                while (round < 16) {
                    char second = pair[1];
                    char first = pair[0];
                    // mixA combines the first char with the round value and a constant folded with
                    // charB; the helper gets the second char, mixA, the first char shifted right
                    // by 5 and charA, and returns the new second char.
                    int mixA = (first + sum) ^ ((first << 4) + ((char) (0x96f31ca56cfd13deL ^ charB)));
                    int shift = first >>> 5;
                    char stateChar = charA;
                    Map methodCache;
                    char updateResult;

                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) stateChar;
                        args[2] = shift;
                        args[1] = mixA;
                        args[0] = (int) second;
                        methodCache = ObfuscatedBytes.methodCache;
                        // The helper is resolved once and stored in the shared cache under this
                        // key; later rounds and later calls reuse the stored Method instead of
                        // resolving it again.
                        Object method = methodCache.get(Integer.valueOf(406181795));

                        if (method == null) {
                            int classId = 722 + TextUtils.lastIndexOf("", '0', 0);
                            int classLength = 19 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                            long cpuTime = Process.getElapsedCpuTime();
                            Class clazz = (Class) ObfuscatedBytes.invokeIntIntChar(classId, classLength, (char) (21899 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1)));
                            byte b = (byte) 1;
                            byte e = (byte) (b - 1);
                            Object[] nameHolder = new Object[1];
                            buildName(b, e, (byte) e, nameHolder);
                            method = clazz.getMethod((String) nameHolder[0], int.class, int.class, int.class, int.class);
                            methodCache.put(Integer.valueOf(406181795), method);
                        }

                        updateResult = ((Character) ((Method) method).invoke(null, args)).charValue();
                    } catch (Throwable error) {
                        // Reflection wraps an exception thrown by the helper, so its cause is
                        // rethrown to surface the original; failures with no cause, such as a
                        // missing method, are rethrown as they are.
                        if (error.getCause() != null) {
                            throw error.getCause();
                        }
                        throw error;
                    }

                    pair[1] = updateResult;
                    char firstOld = pair[0];
                    // Second half of the round: the new second char is mixed with the round value
                    // and charE, and the same helper, given the old first char and charC, returns
                    // the new first char.
                    int updatedA = (updateResult + sum) ^ ((updateResult << 4) + ((char) (0x96f31ca56cfd13deL ^ charE)));
                    int shiftUpdated = updateResult >>> 5;
                    char stateCharUpdated = charC;

                    try {
                        Object[] args2 = new Object[4];
                        args2[3] = (int) stateCharUpdated;
                        args2[2] = shiftUpdated;
                        args2[1] = updatedA;
                        args2[0] = (int) firstOld;
                        // Same key as the first half, which has already stored the Method unless
                        // the entry was removed meanwhile; the fallback resolves it the same way.
                        Object methodAgain = methodCache.get(Integer.valueOf(406181795));

                        if (methodAgain == null) {
                            int classIdUpdated = (KeyEvent.getMaxKeyCode() >> 16) + 721;
                            int classLengthUpdated = KeyEvent.normalizeMetaState(0) + 19;
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            Class clazzUpdated = (Class) ObfuscatedBytes.invokeIntIntChar(classIdUpdated, classLengthUpdated, (char) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 21899));
                            byte bUpdated = (byte) 1;
                            byte eUpdated = (byte) (bUpdated - 1);
                            Object[] nameHolderUpdated = new Object[1];
                            buildName(bUpdated, eUpdated, (byte) eUpdated, nameHolderUpdated);
                            methodAgain = clazzUpdated.getMethod((String) nameHolderUpdated[0], int.class, int.class, int.class, int.class);
                            methodCache.put(Integer.valueOf(406181795), methodAgain);
                        }

                        pair[0] = ((Character) ((Method) methodAgain).invoke(null, args2)).charValue();
                    } catch (Throwable error) {
                        if (error.getCause() != null) {
                            throw error.getCause();
                        }
                        throw error;
                    }

                    sum -= 40503;
                    round += 1;
                }

                // After the 16 rounds the pair is written back at the same two positions it was
                // read from.
                output[state.index] = pair[0];
                output[state.index + 1] = pair[1];

                // advances the decoder state to the next pair
                try {
                    Map methodCache = ObfuscatedBytes.methodCache;
                    // A second helper, cached under its own key and taking two Object arguments,
                    // receives the state object twice; nothing else here changes state.index, so
                    // the outer loop ends only if this call moves it forward.
                    Object finalMethod = methodCache.get(Integer.valueOf(1602304721));

                    if (finalMethod == null) {
                        long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                        float point = PointF.length(0.0F, 0.0F);
                        Class clazzFinal = (Class) ObfuscatedBytes.invokeIntIntChar(425 - (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1), 27 - (point > 0.0F ? 1 : point == 0.0F ? 0 : -1), (char) (798 - (KeyEvent.getMaxKeyCode() >> 16)));
                        byte bFinal = (byte) 0;
                        Object[] nameHolderFinal = new Object[1];
                        buildName(bFinal, bFinal, (byte) bFinal, nameHolderFinal);
                        finalMethod = clazzFinal.getMethod((String) nameHolderFinal[0], Object.class, Object.class);
                        methodCache.put(Integer.valueOf(1602304721), finalMethod);
                    }

                    ((Method) finalMethod).invoke(null, state, state);
                } catch (Throwable error) {
                    if (error.getCause() != null) {
                        throw error.getCause();
                    }
                    throw error;
                }
            }

            // Keeps the first length chars: an output of 6 chars with length 4 gives a 4-char
            // string, and a length below 0 or above the output length throws.
            results[0] = new String(output, 0, length);
        } catch (Throwable error) {
            // rethrow lets any Throwable, checked or not, leave this method without a throws
            // clause.
            throw rethrow(error);
        }
    }

    /**
     * Counters kept between 0 and 127 by their % 128 steps; being static, they are shared by every
     * instance and thread without locking.
     */
    private static int stateOne = 0;
    private static int stateTwo = 1;

    /**
     * Second pair of counters, advanced by extract and hydrate; hydrate's long and boolean
     * branches choose their path by the parity of sums built from them.
     */
    private static int stateIndexD = 0;
    private static int stateIndexF = 1;

    /**
     * Bytes that buildName walks to produce method names; initKeys sets them.
     */
    private static byte[] keyBytes;

    private static int keyOffset;

    /**
     * Mixing values read on every round of decodeString; changing any of them changes every
     * decoded result.
     */
    private static char charE = '\u7441';
    private static char charC = '\u55c0';
    private static char charB = '\u8e26';

    private static char charA = '\ub574';
    /**
     * Copies each field named through map_logs into ContentValues under the map's value as key.
     * map_logs.get(i) looks up by key, not by position, so the array is expected to be keyed 0 to
     * size - 1. A field that is missing, unreadable or unfit for its value is skipped, and the
     * remaining ones are still copied.
     */
    public ContentValues extract(SparseArray<String> map_logs) {

        ContentValues values = new ContentValues();
        for (int i = 0; i < map_logs.size(); i++) {
            try {
                Class<?> c = this.getClass();
                StringBuilder sb = new StringBuilder();
                int pid = -Process.getGidForName("");
                Object[] nameHolder = new Object[1];
                // The field name is the decoded prefix followed by the map value; if the runtime
                // class declares no such field, NoSuchFieldException skips this entry.
                decodeString("", pid, nameHolder);

                Field f = c.getDeclaredField(sb.append(((String) nameHolder[0]).intern()).append(map_logs.get(i)).toString());

                // Needed to read private fields; without it f.get throws IllegalAccessException
                // and the field is quietly skipped.
                f.setAccessible(true);
                if (f.getType() == Date.class) {
                    // A null Date is the only value stored as SQL NULL.
                    if (f.get(this) == null) {
                        values.putNull(map_logs.get(i));
                        continue;
                    }
                    // Milliseconds are cut to whole seconds: 1234567 ms is stored as 1234, and
                    // hydrate multiplies by 1000 to get 1234000, so the remainder is lost.
                    long timestamp = ((Date) f.get(this)).getTime() / 1000;
                    Color.blue(0);
                    int viewSize = ViewConfiguration.getPressedStateDuration();
                    values.put(map_logs.get(i), timestamp);
                }
                else if (f.getType() != byte[].class) {
                    // Every type other than Date and byte[] is stored as text: 42 becomes "42",
                    // true becomes "true", and a null value becomes the text "null".
                    values.put(map_logs.get(i), String.valueOf(f.get(this)));
                } else {
                    int i2 = stateIndexD + 53;
                    stateIndexF = i2 % 128;
                    values.put(map_logs.get(i), (byte[]) f.get(this));
                    if (i2 % 2 == 0) {
                        int viewSize = 98 / 0;
                    }
                }

            } catch (NoSuchFieldException e) {

            } catch (IllegalAccessException e) {

            } catch (IllegalArgumentException e) {

            }
        }
        stateIndexF = (stateIndexD + 67) % 128;
        return values;
    }

    /**
     * Fills fields from the cursor's current row, taking column i to match key i of map_logs. Each
     * recognized type is read with its matching cursor getter; fields of other types, missing
     * fields and values the field cannot take are left unchanged. Exceptions other than the three
     * caught, such as those from the cursor, reach the caller.
     */
    public void hydrate(Cursor cursor, SparseArray<String> map_logs) {
        for (int i = 0; i < map_logs.size(); i++) {
            int i2;
            try {
                Class<?> c = this.getClass();
                StringBuilder sb = new StringBuilder();
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                Object[] nameHolder = new Object[1];
                decodeString("", globalActionKeyTimeout < 0L ? -1 : (globalActionKeyTimeout == 0L ? 0 : 1), nameHolder);
                Field f = c.getDeclaredField(sb.append(((String) nameHolder[0]).intern()).append(map_logs.get(i)).toString());
                f.setAccessible(true);
                // A value that does not fit the field makes f.set throw IllegalArgumentException,
                // which skips only this column.
                if (f.getType() == String.class) {
                    f.set(this, cursor.getString(i));
                    continue;
                }
                else if (f.getType() == Integer.TYPE) {
                    f.set(this, cursor.getInt(i));
                    i2 = stateIndexD + 79;
                }
                else if (f.getType() == Long.TYPE) {
                    int i3 = stateIndexD + 21;
                    stateIndexF = i3 % 128;
                    if (i3 % 2 != 0) {
                        f.set(this, cursor.getLong(i));
                    } else {
                        f.set(this, cursor.getLong(i));
                        Object[] objArr = null;
                        int length = objArr.length;
                    }
                    continue;
                }
                else if (f.getType() == Float.TYPE) {
                    f.set(this, cursor.getFloat(i));
                    continue;
                }
                else if (f.getType() == Double.TYPE) {
                    f.set(this, cursor.getDouble(i));
                    continue;
                }
                else {
                    if (f.getType() == Boolean.TYPE) {
                        i2 = stateIndexF + 105;
                        stateIndexD = i2 % 128;
                        if (i2 % 2 != 0) {
                            int i4 = cursor.getInt(i);
                            Object[] objArr2 = null;
                            int length2 = objArr2.length;
                        } else {
                            // A stored 0 becomes false and any other int true.
                            if (cursor.getInt(i) != 0) {
                                f.set(this, true);
                            } else {
                                f.set(this, false);
                            }
                        }
                        continue;
                    }
                    else if (f.getType() == Date.class) {
                        int size = 27 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                        Object[] formatHolder = new Object[1];
                        decodeString("", size, formatHolder);
                        SimpleDateFormat sdf = new SimpleDateFormat(((String) formatHolder[0]).intern(), Locale.US);
                        // Stored seconds go back to milliseconds, the inverse of extract's
                        // division, so 1234 becomes 1234000 ms.
                        Date date = new Date(cursor.getLong(i) * 1000);
                        AudioTrack.getMinVolume();
                        PointF.length(0.0F, 0.0F);
                        cursor.getLong(i);
                        ViewConfiguration.getFadingEdgeLength();
                        String dateStr = sdf.format(date);
                        f.set(this, date);
                        continue;
                    }
                    else if (f.getType() == byte[].class) {
                        // byte[] fields take the column as a blob, matching how extract stores
                        // them.
                        f.set(this, cursor.getBlob(i));
                        continue;
                    } else {
                        int widthMeasureSpec = ViewConfiguration.getScrollBarFadeDuration();
                        int codePoint = TextUtils.getOffsetAfter("", 0);
                        f.getType();
                        i2 = stateIndexD + 47;
                    }
                }
            } catch (NoSuchFieldException e) {
                // Each caught failure skips only this column, and continue also skips the counter
                // update below.
                continue;
            } catch (IllegalAccessException e2) {
                continue;
            } catch (IllegalArgumentException e4) {
                continue;
            }
            // Reached only from the int branch and from unrecognized types, which assign i2 and
            // fall through; every other branch continues before it.
            stateIndexF = i2 % 128;
        }
    }

    // Builds a method name from the key bytes and stores it in output[0].
    private static void buildName(int offset, short length, byte arrayOffset, Object[] output) {
        byte[] localKeyBytes = keyBytes;
        // length2 is the running byte value: it starts at 115 - offset and each later step
        // subtracts the next key byte.
        int length2 = 115 - offset;
        int endIndex = length * 4;
        int keyOffset = 4 - arrayOffset * 4;
        // The array holds 1 - 4 * length bytes and the loop stops when loopIndex reaches -4 *
        // length, so length must be 0 or negative; with length 0 one byte, the starting value, is
        // written and keyBytes is not read.
        byte[] targetArray = new byte[1 - endIndex];
        int start = 0 - endIndex;
        int loopIndex;
        if (localKeyBytes == null) {
            int localKeyOffset = keyOffset;
            loopIndex = 0;
            keyOffset++;
            length2 = start + -localKeyOffset;
        } else {
            loopIndex = 0;
        }
        while (true) {
            targetArray[loopIndex] = (byte) length2;
            if (loopIndex == start) {
                // String(byte[], int) uses its second argument as the high byte of every char, so
                // with 0 each byte becomes a char from 0 to 255.
                output[0] = new String(targetArray, 0);
                return;
            }
            loopIndex++;
            byte keyByte = localKeyBytes[keyOffset];
            keyOffset++;
            length2 += -keyByte;
        }
    }

    static {
        // Runs when the class loads, so keyBytes is set before the first decodeString or buildName
        // call.
        initKeys();
    }

    /**
     * The cast to the inferred type parameter is unchecked, so a checked Throwable escapes without
     * a throws clause; it never returns, and the RuntimeException return type only lets callers
     * write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T) e;
    }

    /**
     * Public and callable again at any time; each call resets keyBytes and keyOffset to these
     * values.
     */
    public static void initKeys() {
        keyBytes = new byte[]{};
        keyOffset = 212;
    }


}
