/*
 * Stores mobile network entries (mcc, mnc, code, name) in a local SQLite database and looks them
 * up by two integers. The table name, column names and selection are built at run time by decode,
 * a 16-round cipher over pairs of chars that uses the keys set by initKeys and round helpers found
 * by reflection. Callers must call open() before find, insert or rebuild, because those read the
 * database field that open() sets, and should call close() when done. find goes through call to
 * findEntry, which runs the query and hands the cursor to readEntry to build a ConfigItem.
 */
package com.jaldenia.lib.engine;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.jaldenia.lib.codec.DecodeState5;
import com.b.d.a.ObfuscatedBytes;

import java.lang.reflect.Method;
import java.util.Map;

final class HniDatabase {
    /**
     * Byte table read by decodeName: each output byte is the running value after adding the next
     * entry; initNameTable fills it.
     */
    private static byte[] nameDeltas = null;
    private static int nameSeed = 0;
    /**
     * Round keys set by initKeys: keyO and keyL feed the first half of each decode round, keyJ and
     * keyH the second.
     */
    private static char keyH;
    private static char keyJ;
    private static char keyL;
    private static char keyO;
    private static final String keyG;
    private static final String keyI;
    /**
     * Counters that decode moves forward, each kept in 0..127 by the % 128.
     */
    private static int stateA;
    private static final String keyA;
    private static int stateB;
    private static final String keyD;
    private static final String keyE;
    private static final String keyB;
    /**
     * Counters that the instance and query methods move forward, each kept in 0..127 by the % 128.
     */
    private static int stateM;
    private static int stateN;
    /**
     * Null until open() succeeds; rebuild, close, insert and findEntry all use it without checking
     * it first.
     */
    private SQLiteDatabase database;
    private DatabaseHelper helper;

    static {
        // The name table and keys must be set before the first decode below, because decode reads
        // the keys directly and decodeName reads nameDeltas.
        initNameTable();
        stateA = 0;
        stateB = 1;
        stateN = 0;
        stateM = 1;
        initKeys();
        // The length argument cuts decode's output to that many chars; while the fling velocity
        // shifted right by 16 is 0, this gives 7.
        int length = 7 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        // decode returns its string through holder[0]; intern makes equal keys share one instance.
        Object[] holder = new Object[1];
        decode("", length, holder);
        keyG = ((String) holder[0]).intern();
        length = View.MeasureSpec.makeMeasureSpec(0, 0) + 4;
        holder = new Object[1];
        decode("", length, holder);
        keyI = ((String) holder[0]).intern();
        length = Color.alpha(0) + 3;
        holder = new Object[1];
        decode("", length, holder);
        keyA = ((String) holder[0]).intern();
        long uptimeMillis = SystemClock.uptimeMillis();
        // The signum of uptime is 1 once the clock has run, giving a length of 3.
        length = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 2;
        holder = new Object[1];
        decode("", length, holder);
        keyD = ((String) holder[0]).intern();
        length = 4 - ImageFormat.getBitsPerPixel(0);
        holder = new Object[1];
        decode("", length, holder);
        keyE = ((String) holder[0]).intern();
        length = ImageFormat.getBitsPerPixel(0) + 13;
        holder = new Object[1];
        decode("", length, holder);
        keyB = ((String) holder[0]).intern();
        stateM = (stateN + 33) % 128;
    }

    /**
     * Only builds the helper from a decoded database name; no connection is opened until open() is
     * called.
     */
    public HniDatabase(Context context) {
        int length = TextUtils.indexOf("", "") + 12;
        Object[] holder = new Object[1];
        decode("", length, holder);
        String name = ((String) holder[0]).intern();
        this.helper = new DatabaseHelper(context, name);
    }

    /**
     * Sets the four round-key chars; the static initializer calls it before any decoding.
     */
    public static void initKeys() {
        keyJ = 6397;
        keyH = 8079;
        keyO = 26512;
        keyL = 3947;
    }

    /**
     * Ignores id, checksum and seed and passes args straight to findEntry, which expects
     * {HniDatabase, Number, Number}.
     */
    public static Object call(Object[] args, int id, int checksum, int seed) {
        return findEntry(args);
    }

    /**
     * Maps the first row in column order 0..3 as mcc, mnc, code, name, which must match the order
     * of the columns array built in findEntry; returns null for an empty cursor and closes the
     * cursor in both branches.
     */
    private static ConfigItem readEntry(Cursor cursor) {
        int counter = stateN + 75;
        stateM = counter % 128;
        if (counter % 2 == 0) {
            cursor.getCount();
            throw null;
        }
        ConfigItem item = null;
        if (cursor.getCount() != 0) {
            // Only the first row is read; any further matching rows are ignored.
            cursor.moveToFirst();
            item = new ConfigItem();
            item.mcc = cursor.getInt(0);
            item.mnc = cursor.getInt(1);
            item.code = cursor.getString(2);
            item.name = cursor.getString(3);
            cursor.close();
        } else {
            stateN = (stateM + 71) % 128;
            cursor.close();
        }

        return item;
    }

    // Decrypts the encoded chars two at a time over 16 rounds; the round and advance steps are looked up reflectively.
    private static void decode(String encoded, int length, Object[] result) {
        try {
            int counter = (stateA + 35) % 128;
            stateB = counter;
            Object source;
            if (encoded != null) {
                counter += 27;
                stateA = counter % 128;
                if (counter % 2 != 0) {
                    source = encoded.toCharArray();
                    int trap = 6 / 0;
                } else {
                    source = encoded.toCharArray();
                }
            } else {
                source = encoded;
            }
            char[] input = (char[]) source;
            // The state object holds the read position; the advance helper called after each block
            // is what moves it.
            DecodeState5 state = new DecodeState5();
            char[] output = new char[input.length];
            state.position = 0;
            // Each pass of the outer loop takes the chars at position and position + 1 as one
            // two-char block.
            char[] block = new char[2];
            blocks: while (true) {
                int position = state.position;
                if (position >= input.length) {
                    break;
                }
                block[0] = input[position];
                position++;
                block[1] = input[position];
                // sum starts at 58224 and drops by 40503 each round, wrapping as an int; after the
                // first round it is 17721.
                int sum = 58224;
                int round = 0;
                Throwable failure;
                while (true) {
                    if (round < 16) {
                        char right = block[1];
                        char left = block[0];
                        // Because + binds tighter than ^, this is (left + sum) XOR ((left << 4) +
                        // key), where the key is keyO XORed with a 64-bit constant and cut to its
                        // low 16 bits by the char cast.
                        int firstMix = left + sum ^ (left << 4) + (char) (int) (keyO ^ 0x96f31ca56cfd13deL);
                        int firstShift = left >>> 5;
                        char firstKey = keyL;
                        Map cache;
                        char decodedRight;
                        try {
                            Object[] callArgs = new Object[4];
                            callArgs[3] = (int) firstKey;
                            callArgs[2] = firstShift;
                            callArgs[1] = firstMix;
                            callArgs[0] = (int) right;
                            // The round helper is resolved once and stored under 406181795 in the
                            // shared map; both half-rounds look up the same entry, so later blocks
                            // skip the reflection.
                            cache = ObfuscatedBytes.methodCache;
                            Object method = cache.get(406181795);
                            if (method == null) {
                                int classIndex = TextUtils.lastIndexOf("", '0', 0) + 722;
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                // The class index, length and char are fixed values shifted by
                                // platform calls; when the shifted values are 0 they give index
                                // 721, length 19 and char 21898 here.
                                Class owner = (Class) ObfuscatedBytes.loadClass(classIndex,
                                        20 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                        (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 21898));
                                byte first = (byte) -1;
                                byte second = (byte) (first + 1);
                                Object[] nameHolder = new Object[1];
                                decodeName(first, second, (byte) second, nameHolder);
                                String methodName = (String) nameHolder[0];
                                Class[] parameterTypes = new Class[4];
                                Class<Integer> intType = int.class;
                                parameterTypes[0] = intType;
                                parameterTypes[1] = intType;
                                parameterTypes[2] = intType;
                                parameterTypes[3] = intType;
                                // getMethod finds only public methods, so the helper must be a
                                // public static method taking four ints.
                                method = owner.getMethod(methodName, parameterTypes);
                                cache.put(406181795, method);
                            }
                            // Given the old right char, the mix, the shift and the key, the helper
                            // returns the new right char, which is cast back from Character.
                            decodedRight = (Character) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                        // The new right char is stored before the second half-round, which mixes
                        // it into the left char.
                        block[1] = decodedRight;
                        char secondLeft = block[0];
                        // Same shape as the first half-round, but mixing the new right char with
                        // keyJ and keyH.
                        int secondMix = decodedRight + sum ^ (decodedRight << 4) + (char) (int) (keyJ ^ 0x96f31ca56cfd13deL);
                        int secondShift = decodedRight >>> 5;
                        char secondKey = keyH;
                        char decodedLeft;
                        try {
                            Object[] callArgs = new Object[4];
                            callArgs[3] = (int) secondKey;
                            callArgs[2] = secondShift;
                            callArgs[1] = secondMix;
                            callArgs[0] = (int) secondLeft;
                            Object method = cache.get(406181795);
                            if (method == null) {
                                int classIndex = (ViewConfiguration.getFadingEdgeLength() >> 16) + 721;
                                long uptimeMillis = SystemClock.uptimeMillis();
                                Class owner = (Class) ObfuscatedBytes.loadClass(classIndex,
                                        20 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                        (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 21898));
                                byte first = (byte) -1;
                                byte second = (byte) (first + 1);
                                Object[] nameHolder = new Object[1];
                                decodeName(first, second, (byte) second, nameHolder);
                                String methodName = (String) nameHolder[0];
                                Class[] parameterTypes = new Class[4];
                                Class<Integer> intType = int.class;
                                parameterTypes[0] = intType;
                                parameterTypes[1] = intType;
                                parameterTypes[2] = intType;
                                parameterTypes[3] = intType;
                                method = owner.getMethod(methodName, parameterTypes);
                                cache.put(406181795, method);
                            }
                            decodedLeft = (Character) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                        block[0] = decodedLeft;
                        sum -= 40503;
                        round++;
                        continue;
                    }
                    // After 16 rounds, both decoded chars go to the same position in output that
                    // they were read from.
                    int outPosition = state.position;
                    output[outPosition] = block[0];
                    output[outPosition + 1] = block[1];
                    try {
                        Object[] callArgs = new Object[2];
                        // The advance helper gets the state object in both slots and is cached
                        // under 1602304721; the outer loop ends only when state.position reaches
                        // the input length, so it depends on this call to move the position
                        // forward.
                        callArgs[1] = state;
                        callArgs[0] = state;
                        Map cache = ObfuscatedBytes.methodCache;
                        Object method = cache.get(1602304721);
                        if (method == null) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            int classIndex = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 424;
                            int classLength = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 27;
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            Class owner = (Class) ObfuscatedBytes.loadClass(classIndex, classLength,
                                    (char) (799 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)));
                            byte first = (byte) -1;
                            byte second = (byte) -first;
                            Object[] nameHolder = new Object[1];
                            decodeName(first, second, (byte) (second - 1), nameHolder);
                            method = owner.getMethod((String) nameHolder[0], Object.class, Object.class);
                            cache.put(1602304721, method);
                        }
                        ((Method) method).invoke(null, callArgs);
                        continue blocks;
                    } catch (Throwable thrown) {
                        failure = thrown;
                    }
                    break;
                }
                // Reflection wraps a helper's exception in InvocationTargetException, so the cause
                // is thrown when present and otherwise the failure itself.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Only the first length chars of the decoded buffer become the result.
            result[0] = new String(output, 0, length);
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves decode as it was thrown, by way of rethrow.
            throw rethrow(thrown);
        }
    }

    /**
     * Hands the current database to the helper's schema rebuild, so open() must have succeeded
     * first.
     */
    public final void rebuild() {
        stateN = (stateM + 83) % 128;
        this.helper.rebuildSchema(this.database);
        stateM = (stateN + 57) % 128;
    }

    /**
     * If getWritableDatabase throws, the exception is dropped and database keeps its old value,
     * which is null if it was never opened, so later calls fail instead.
     */
    public final void open() {
        stateM = (stateN + 43) % 128;
        try {
            this.database = this.helper.getWritableDatabase();
        } catch (Exception e) {
            return;
        }
        stateN = (stateM + 41) % 128;
    }

    /**
     * database must be non-null here; after closing, the field still refers to the closed
     * database.
     */
    public final void close() {
        stateN = (stateM + 109) % 128;
        this.database.close();
        stateN = (stateM + 37) % 128;
    }

    /**
     * Reads the instance and two ints from args, builds the query from decoded table, column and
     * selection strings, and passes the two ints in order as string selection arguments. Any
     * exception from decoding or querying returns null, so null means either no row or a failure.
     */
    private static Object findEntry(Object[] args) {
        HniDatabase instance = (HniDatabase) args[0];
        String[] selectionArgs = new String[2];
        int first = ((Number) args[1]).intValue();
        int second = ((Number) args[2]).intValue();
        stateM = (stateN + 41) % 128;
        ConfigItem entry;
        try {
            SQLiteDatabase db = instance.database;
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int length = 6 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
            Object[] holder = new Object[1];
            decode("", length, holder);
            String table = ((String) holder[0]).intern();
            length = 2 - (byte) KeyEvent.getModifierMetaStateMask();
            String[] columns = new String[4];
            holder = new Object[1];
            decode("", length, holder);
            columns[0] = ((String) holder[0]).intern();
            length = KeyEvent.getDeadChar(0, 0) + 3;
            holder = new Object[1];
            decode("", length, holder);
            columns[1] = ((String) holder[0]).intern();
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            length = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 4;
            holder = new Object[1];
            decode("", length, holder);
            columns[2] = ((String) holder[0]).intern();
            length = (ViewConfiguration.getJumpTapTimeout() >> 16) + 7;
            holder = new Object[1];
            decode("", length, holder);
            columns[3] = ((String) holder[0]).intern();
            length = 19 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            holder = new Object[1];
            decode("", length, holder);
            String selection = ((String) holder[0]).intern();
            // String.valueOf gives the decimal text, so 310 becomes "310".
            selectionArgs[0] = String.valueOf(first);
            selectionArgs[1] = String.valueOf(second);
            // readEntry closes the cursor, so nothing here has to release it.
            entry = readEntry(db.query(table, columns, selection, selectionArgs, null, null, null));
        } catch (Exception e) {
            return null;
        }
        int counter = stateM + 41;
        stateN = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        return entry;
    }

    /**
     * Synchronized on this instance, unlike find. Puts mcc, mnc, code and name under decoded
     * column names; a null code is stored as an empty string instead of SQL NULL.
     */
    public final synchronized long insert(ConfigItem item) {
        long rowId;
        try {
            ContentValues values = new ContentValues();
            int length = 3 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            Object[] holder = new Object[1];
            decode("", length, holder);
            values.put(((String) holder[0]).intern(), Integer.valueOf(item.mcc));
            length = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 3;
            holder = new Object[1];
            decode("", length, holder);
            values.put(((String) holder[0]).intern(), Integer.valueOf(item.mnc));
            if (item.code != null) {
                float maxVolume = AudioTrack.getMaxVolume();
                length = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 3;
                holder = new Object[1];
                decode("", length, holder);
                values.put(((String) holder[0]).intern(), item.code);
            } else {
                stateM = (stateN + 57) % 128;
                length = ExpandableListView.getPackedPositionType(0L) + 4;
                holder = new Object[1];
                decode("", length, holder);
                values.put(((String) holder[0]).intern(), "");
            }

            length = 7 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            holder = new Object[1];
            decode("", length, holder);
            values.put(((String) holder[0]).intern(), item.name);
            SQLiteDatabase db = this.database;
            length = MotionEvent.axisFromString("") + 6;
            holder = new Object[1];
            decode("", length, holder);
            // SQLiteDatabase.insert returns the new row id, or -1 when the insert fails without
            // throwing; an exception thrown in this method returns 0 instead.
            rowId = db.insert(((String) holder[0]).intern(), null, values);
        } catch (Exception e) {
            return 0L;
        }
        stateM = (stateN + 5) % 128;
        return rowId;
    }

    /**
     * Boxes the two ints and goes through call to findEntry; returns null when no row matches or
     * the lookup fails.
     */
    public final ConfigItem find(int first, int second) {
        return ((ConfigItem) HniDatabase.call(new Object[]{this, Integer.valueOf(first), Integer.valueOf(second)}, -1076176272, 1076176272, first));
    }

    /**
     * Sets the byte table that decodeName reads and the seed value.
     */
    public static void initNameTable() {
        nameDeltas = new byte[]{};
        nameSeed = 56;
    }

    // Rebuilds a reflective member name from a running sum over the delta table.
    private static void decodeName(byte offset, byte seed, int count, Object[] result) {
        // Produces count * 4 + 1 bytes: count 0 gives a single byte and count 1 gives five. The
        // first byte is seed + 114, and each later byte adds the next table entry, starting at
        // index offset + 5.
        int index = offset + 4;
        int last = count * 4;
        int value = seed + 114;
        byte[] deltas = nameDeltas;
        byte[] bytes = new byte[last + 1];
        int position;
        if (deltas == null) {
            value = index + value;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            if (position == last) {
                // The String(byte[], int) constructor takes each byte as the low half of a char
                // with the given high byte, here 0.
                result[0] = new String(bytes, 0);
                return;
            }
            index++;
            position++;
            value += deltas[index];
        }
    }

    /**
     * Rethrows any throwable unchecked through the generic cast; the RuntimeException return type
     * lets callers write throw rethrow(...), but the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
