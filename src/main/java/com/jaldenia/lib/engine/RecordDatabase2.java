package com.jaldenia.lib.engine;

import android.content.ContentValues;
import android.content.Context;
import android.database.AbstractWindowedCursor;
import android.database.Cursor;
import android.database.CursorWindow;
import android.database.sqlite.SQLiteClosable;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Map;

import app.strings.ngun;
import com.jaldenia.lib.codec.DecodeState;
import com.jaldenia.lib.codec.DecodeState6;
import com.b.d.a.ObfuscatedBytes;

// SQLite helper for cached records; table names and queries are decoded at runtime.
final class RecordDatabase2 extends SchemaDatabaseHelper {

    /**
     * Step table that decodeBytes adds up byte by byte; it is replaced by initEncodedBytes during
     * static initialisation.
     */
    private static byte[] encodedBytes = null;
    private static int seedByte = 0;
    /**
     * Passed as the second int argument, next to each offset-shifted character, to the
     * reflectively resolved int,int method in decodeString.
     */
    private static int keyA;
    /**
     * Read by decodeStringAlt once the byte path has not returned: when false the int-code path
     * runs, otherwise the character path runs; initKeys sets it.
     */
    private static boolean reverseMode;
    /**
     * Method names given to getMethod in the reflective lookups: intMethodName for the
     * per-character key method in decodeString, objectMethodName for the state step method,
     * charMethodName for the table mapping in decodeStringAlt; charsetName is the charset used to
     * turn the byte argument into bytes.
     */
    public static final String intMethodName = null;
    /**
     * Lookup table for decodeStringAlt; each entry is mapped through a reflective char method
     * before use, and decoded characters are read from it by index.
     */
    private static char[] charTable;
    /**
     * Key passed to a reflective int method in decodeStringAlt; that method's result is subtracted
     * from each table entry the decoder reads.
     */
    private static int keyB;
    public static final String objectMethodName;
    /**
     * When true, decodeStringAlt decodes from the byte array, reading it from its last element to
     * its first, and returns from there.
     */
    private static boolean useReverse;
    public static final String charsetName;
    public static final String charMethodName;
    /**
     * Shared counters: the decoders and the public methods rewrite them modulo 128, and some
     * branches depend on whether a sum with them is even or odd.
     */
    private static int stateA;
    private static int stateB;
    private static int stateIndex;
    private static int stateCounter;

    /**
     * Decoded once at class load and interned, like every other decoded string here.
     */
    private static final String textA;
    private static final String textB;
    /**
     * Six decoded strings, kept in this order, handed to the parent constructor together with the
     * database name and version.
     */
    private static final String[] schemaStrings;
    /**
     * Writable handle set by ensureDatabase and shared by insertRecord, findRecords and
     * deleteRecord; closeDatabase closes it but does not set the field back to null.
     */
    private SQLiteDatabase database;

    static {
        objectMethodName = "";
        charsetName = "";
        charMethodName = "";

        ngun.uaya(RecordDatabase2.class, 35768, 35768);

        // The key and table fields must be in place before any decodeString or decodeStringAlt
        // call below, because both decoders read them; the counters are reset here too.
        initEncodedBytes();
        stateA = 0;
        stateB = 1;
        stateIndex = 0;
        stateCounter = 1;
        initKeys();

        // These platform calls give fixed results (an empty string trims to length 0, and the tap
        // timeout is far below 65536, so shifting it right by 16 gives 0). The values are
        // therefore offset 248, length 12 and rotation 4.
        int offset1 = TextUtils.getTrimmedLength("") + 248;
        int length1 = 12 - (ViewConfiguration.getTapTimeout() >> 16);
        int shift1 = View.MeasureSpec.makeMeasureSpec(0, 0) + 4;
        Object[] out1 = new Object[1];
        decodeString(true, ngun.fwxn(9560), offset1, length1, shift1, out1);
        textA = ((String) out1[0]).intern();

        int offset2 = 269 - (byte) KeyEvent.getModifierMetaStateMask();
        int length2 = 21 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        int shift2 = 2 - KeyEvent.getDeadChar(0, 0);
        Object[] out2 = new Object[1];
        decodeString(true, "", offset2, length2, shift2, out2);
        textB = ((String) out2[0]).intern();

        int offset3 = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 238;
        int length3 = Color.argb(0, 0, 0, 0) + 2;
        int shift3 = ImageFormat.getBitsPerPixel(0) + 3;
        Object[] out3 = new Object[1];
        // The first argument is false, so this string is only rotated and not reversed after
        // decoding.
        decodeString(false, ngun.fwxn(9561), offset3, length3, shift3, out3);
        String s1 = ((String) out3[0]).intern();

        int offset4 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 237;
        int length4 = 25 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        int shift4 = 12 - (byte) KeyEvent.getModifierMetaStateMask();
        Object[] out4 = new Object[1];
        decodeString(true, "", offset4, length4, shift4, out4);
        String s2 = ((String) out4[0]).intern();

        int offset5 = 270 - View.MeasureSpec.makeMeasureSpec(0, 0);
        // PointF.length(0,0) is 0, so length5 is 4; the thread CPU time is not negative, so shift5
        // comes out as 2 + 1 = 3.
        float pointLength = PointF.length(0.0f, 0.0f);
        int length5 = 4 - (pointLength > 0.0f ? 1 : (pointLength == 0.0f ? 0 : -1));
        long threadTime = SystemClock.currentThreadTimeMillis();
        int shift5 = 2 + (threadTime < -1L ? -1 : (threadTime == -1L ? 0 : 1));
        Object[] out5 = new Object[1];
        decodeString(true, ngun.fwxn(9562), offset5, length5, shift5, out5);
        String s3 = ((String) out5[0]).intern();

        int offset6 = 239 - TextUtils.getCapsMode("", 0, 0);
        // Searching an empty string returns -1, so length6 is 5 - 1 = 4 and shift6 is -(-1) = 1.
        int length6 = 5 + TextUtils.lastIndexOf("", '0', 0, 0);
        int shift6 = -TextUtils.indexOf("", '0', 0, 0);
        Object[] out6 = new Object[1];
        decodeString(true, ngun.fwxn(9563), offset6, length6, shift6, out6);
        String s4 = ((String) out6[0]).intern();

        int offset7 = 126 - (byte) KeyEvent.getModifierMetaStateMask();
        Object[] out7 = new Object[1];
        // Only the byte source is supplied; with the key flags set by initKeys, decodeStringAlt
        // takes its byte path, and the code and character arguments are not read.
        decodeStringAlt(offset7, null, null, ngun.fwxn(9564), out7);
        String s5 = ((String) out7[0]).intern();

        int offset8 = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 127;
        Object[] out8 = new Object[1];
        decodeStringAlt(offset8, null, null, ngun.fwxn(9565), out8);
        String s6 = ((String) out8[0]).intern();

        // The order matters, because the parent receives this array as one positional argument.
        schemaStrings = new String[]{s1, s2, s3, s4, s5, s6};
        int pc = stateCounter + 79;
        stateIndex = pc % 128;
        if (pc % 2 != 0) {
            int unreachable = 19 / 0;
        }
    }

    /**
     * Kept in a static method so that the constructor can compute the parent's name argument
     * inside its super call, where no statements may run first. Worked values: offset 270 + 0,
     * length 0 + 21 and rotation 1 - (-1) = 2.
     */
    private static String firstConstructorName() {
        float pointLength = PointF.length(0.0f, 0.0f);
        int offset = 270 + (pointLength > 0.0f ? 1 : (pointLength == 0.0f ? 0 : -1));
        int length = View.MeasureSpec.makeMeasureSpec(0, 0) + 21;
        int shift = 1 - TextUtils.lastIndexOf("", '0');
        Object[] out1 = new Object[1];
        decodeString(true, "", offset, length, shift, out1);
        return ((String) out1[0]).intern();
    }

    /**
     * Gives the fourth argument of the parent constructor, decoded with reversal and a rotation of
     * 0 + 4 = 4.
     */
    private static String secondConstructorName() {
        int offset = 248 - TextUtils.getOffsetAfter("", 0);
        int length = TextUtils.indexOf("", "", 0) + 12;
        int shift = KeyEvent.normalizeMetaState(0) + 4;
        Object[] out1 = new Object[1];
        decodeString(true, ngun.fwxn(9566), offset, length, shift, out1);
        return ((String) out1[0]).intern();
    }

    /**
     * Opens the database lazily. A second call keeps the first handle, because getWritableDatabase
     * runs only while the field is null.
     */
    public final void ensureDatabase() {
        stateIndex = (stateCounter + 27) % 128;
        if (this.database == null) {
            this.database = getWritableDatabase();
        }
        int pc1 = stateIndex + 103;
        stateCounter = pc1 % 128;
        if (pc1 % 2 == 0) {
            throw null;
        }
    }

    /**
     * Routes through the static closeDatabaseIndirect with this helper as args[0]; only that array
     * affects what happens.
     */
    @Override
    public final void close() {
        closeDatabaseIndirect(new Object[]{this}, 399871634, -399871634, System.identityHashCode(this));
    }

    /**
     * Needs the database field already opened, which the constructor does. Each call decodes the
     * table name again, builds ContentValues from the record for the helper's columns and returns
     * the row id from SQLiteDatabase.insert, which is -1 when the insert fails.
     */
    public final long insertRecord(CacheRecord record) {
        stateCounter = (stateIndex + 79) % 128;
        SQLiteDatabase db = this.database;
        long uptime = SystemClock.uptimeMillis();
        // Uptime is positive on a running device, so the offset is 249 - 1 = 248; lastIndexOf on
        // an empty string gives -1, so the length is 12.
        int offset = 249 - (uptime < 0L ? -1 : (uptime == 0L ? 0 : 1));
        int length = TextUtils.lastIndexOf("", '0', 0) + 13;
        int shift = 4 - (ViewConfiguration.getEdgeSlop() >> 16);
        Object[] out1 = new Object[1];
        decodeString(true, ngun.fwxn(9570), offset, length, shift, out1);
        String tableName = ((String) out1[0]).intern();
        ContentValues values = record.extract(this.columns);
        long result = db.insert(tableName, null, values);
        stateIndex = (stateCounter + 57) % 128;
        return result;
    }

    /**
     * Returns one freshly hydrated CacheRecord per row whose decoded where clause matches the
     * hash, in cursor order; when no row matches, the list stays empty.
     */
    public final ArrayList<CacheRecord> findRecords(String hash) {
        ArrayList records = new ArrayList<>();

        int whereOffset = 241 - TextUtils.indexOf("", "", 0);
        int whereLength = 8 - View.MeasureSpec.makeMeasureSpec(0, 0);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int whereShift = 4 - (scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1));
        Object[] out2 = new Object[1];
        decodeString(true, ngun.fwxn(9571), whereOffset, whereLength, whereShift, out2);
        String where = ((String) out2[0]).intern();
        // The hash is bound as a selection argument rather than joined into the where text, so
        // quotes in it do not change the SQL.
        String[] whereArgs = new String[]{hash};

        SQLiteDatabase db = this.database;
        int tableOffset = 248 + (ViewConfiguration.getKeyRepeatDelay() >> 16);
        int tableLength = 12 - (KeyEvent.getMaxKeyCode() >> 16);
        int tableShift = 4 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        Object[] out3 = new Object[1];
        decodeString(true, ngun.fwxn(9572), tableOffset, tableLength, tableShift, out3);
        String table = ((String) out3[0]).intern();
        // The three trailing nulls leave grouping, having and ordering unset, so rows come back in
        // SQLite's own order.
        Cursor cursor = db.query(table, null, where, whereArgs, null, null, null, null);

        // From API 28 the cursor gets a custom-sized window
        if (Build.VERSION.SDK_INT >= 28) {
            int windowOffset = 127 - TextUtils.indexOf("", "", 0);
            Object[] out4 = new Object[1];
            decodeStringAlt(windowOffset, null, null, ngun.fwxn(9573), out4);
            String cursorConf = ((String) out4[0]).intern();
            // The window is built from a decoded configuration string and then installed on the
            // cursor before the first move, so every row is read through it.
            CursorWindow window = CursorWindowFactory.createWindow(cursorConf);
            // The cast assumes that SQLiteDatabase.query returned a windowed cursor, which is what
            // SQLite cursors are.
            AbstractWindowedCursor windowed = (AbstractWindowedCursor) cursor;
            windowed.setWindow(window);
            if (windowed.moveToFirst()) {
                do {
                    // Each row gets its own record object, because the list keeps references;
                    // reusing one object would leave every entry holding the last row.
                    RecordMapper record = new CacheRecord();
                    record.hydrate(windowed, this.columns);
                    records.add(record);
                } while (windowed.moveToNext());
            }
        } else if (cursor.moveToFirst()) {
            do {
                RecordMapper record = new CacheRecord();
                record.hydrate(cursor, this.columns);
                records.add(record);
            } while (cursor.moveToNext());
        }

        int pc1 = stateCounter + 1;
        stateIndex = pc1 % 128;
        if (pc1 % 2 != 0) {
            throw null;
        }
        return records;
    }

    /**
     * Closes the shared handle only when ensureDatabase has set it, so closing a helper whose
     * database was never opened does nothing.
     */
    private static Object closeDatabase(Object[] args) {
        RecordDatabase2 helper = (RecordDatabase2) args[0];
        int pc1 = stateIndex + 53;
        stateCounter = pc1 % 128;
        if (pc1 % 2 == 0) {
            SQLiteDatabase db = helper.database;
            throw null;
        }
        SQLiteClosable s = helper.database;
        if (s != null) {
            s.close();
            stateIndex = (stateCounter + 31) % 128;
        }
        return null;
    }

    /**
     * Sets the keys, table and mode flags that both decoders read. With both flags true,
     * decodeStringAlt always takes its byte path.
     */
    public static void initKeys() {
        keyA = 330486084;
        charTable = new char[]{};
        keyB = 1198643994;
        reverseMode = true;
        useReverse = true;
    }

    /**
     * Passes version 3 and the decoded names to the parent, then opens the database at once so
     * that every later method finds the field set. Finally it sets the inherited delimiter to a
     * decoded string.
     */
    public RecordDatabase2(Context ctx) {
        super(ctx, firstConstructorName(), 3, secondConstructorName(), RecordDatabase2.schemaStrings, null);
        ensureDatabase();
        long uptime = SystemClock.uptimeMillis();
        // Same derivation as in insertRecord: positive uptime gives offset 248, Color.blue(0) is 0
        // so the length is 12, and the fling velocity shifted right by 16 is 0, so the rotation is
        // 4.
        int offset = 249 - (uptime < 0L ? -1 : (uptime == 0L ? 0 : 1));
        int length = Color.blue(0) + 12;
        int shift = 4 + (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        Object[] out1 = new Object[1];
        decodeString(true, ngun.fwxn(9567), offset, length, shift, out1);
        String s1 = ((String) out1[0]).intern();
        delimiter = s1;
    }

    /**
     * The unchecked cast to the type parameter lets a checked Throwable leave a method that does
     * not declare it. The RuntimeException return type lets callers write throw, so the compiler
     * sees that the path ends.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
        throw (T) t;
    }

    /**
     * Deletes every row in the decoded table that matches the decoded where clause with data bound
     * as its argument; the number of deleted rows is not returned.
     */
    public final void deleteRecord(String data) {
        stateCounter = (stateIndex + 47) % 128;
        SQLiteDatabase db = this.database;
        int tableOffset = 248 + (android.os.Process.myPid() >> 22);
        int tableLength = 13 + ExpandableListView.getPackedPositionChild(0L);
        int tableShift = 4 - Color.alpha(0);
        Object[] out1 = new Object[1];
        decodeString(true, ngun.fwxn(9568), tableOffset, tableLength, tableShift, out1);
        String tableName = ((String) out1[0]).intern();
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int whereOffset = 242 - (scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1));
        int whereLength = 8 + View.resolveSize(0, 0);
        int whereShift = 3 + (android.os.Process.myTid() >> 22);
        Object[] out2 = new Object[1];
        decodeString(true, ngun.fwxn(9569), whereOffset, whereLength, whereShift, out2);
        String where = ((String) out2[0]).intern();
        String[] whereArgs = new String[]{data};
        db.delete(tableName, where, whereArgs);
        int pc1 = stateIndex + 31;
        stateCounter = pc1 % 128;
        if (pc1 % 2 == 0) {
            throw null;
        }
    }

    /**
     * Public static entry point used by close; it returns whatever closeDatabase returns, which is
     * null.
     */
    public static Object closeDatabaseIndirect(Object[] args, int tag, int inverseTag, int identityHash) {
        return RecordDatabase2.closeDatabase(args);
    }

    /**
     * Decodes length characters from input into out[0]. Each character has offset added and is
     * then passed with keyA through a reflective int,int method. A reflective step method then
     * receives the shared state. The loop rereads state.index on each pass and ends only when it
     * reaches length, so it depends on that call to move forward. Any exception from a reflective
     * call is unwrapped to its cause and rethrown unchecked.
     */
    private static void decodeString(boolean reverse, String input, int offset, int length, int shift, Object[] out) {
        try {
            char[] source = (char[]) (input != null ? input.toCharArray() : input);
            DecodeState state = new DecodeState();
            char[] result = new char[length];
            state.index = 0;
            Throwable error;
            decode:
            while (true) {
                int index = state.index;
                String methodName = RecordDatabase2.objectMethodName;
                // All characters are done; rotation and optional reversal happen only after the
                // whole buffer has been decoded.
                if (index >= length) {
                    // Rotate the decoded characters by the shift
                    if (shift > 0) {
                        stateA = (stateB + 25) % 128;
                        state.shift = shift;
                        char[] copy = new char[length];
                        System.arraycopy(result, 0, copy, 0, length);
                        int tail = state.shift;
                        // This is a left rotation by shift. For example, with length 4 and shift
                        // 1, "abcd" turns into "bcda". shift must not be larger than length, or
                        // arraycopy throws.
                        System.arraycopy(copy, 0, result, length - tail, tail);
                        int head = state.shift;
                        System.arraycopy(copy, head, result, 0, length - head);
                    }
                    if (reverse) {
                        int pc = stateB + 103;
                        stateA = pc % 128;
                        char[] reversed;
                        if (pc % 2 != 0) {
                            reversed = new char[length];
                            state.index = 1;
                        } else {
                            reversed = new char[length];
                            state.index = 0;
                        }
                        while (true) {
                            int position = state.index;
                            if (position >= length) {
                                result = reversed;
                                break;
                            }
                            // Mirrors the rotated buffer: with length 3, position 0 takes
                            // result[2] and position 2 takes result[0].
                            reversed[position] = result[length - position - 1];
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                // Reflective methods are looked up once and cached by id
                                Map cache = ObfuscatedBytes.methodCache;
                                Object method = cache.get(-944420892);
                                if (method == null) {
                                    int classId = TextUtils.lastIndexOf("", '0', 0) + 35;
                                    int nameLength = ImageFormat.getBitsPerPixel(0) + 18;
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    method = ((Class) ObfuscatedBytes.resolveClass(classId, nameLength,
                                            (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)
                                            + 43747))).getMethod(methodName, Object.class, Object.class);
                                    cache.put(-944420892, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break decode;
                            }
                        }
                    }
                    String text = new String(result);
                    int pc = stateA + 17;
                    stateB = pc % 128;
                    if (pc % 2 == 0) {
                        throw null;
                    }
                    out[0] = text;
                    return;
                }
                stateB = (stateA + 53) % 128;
                // The raw character is stored in state.current before the key call, so the step
                // method can see it; result[index] briefly holds the offset-shifted value.
                char shifted = result[index] = (char) (offset + (state.current = source[index]));
                int key = RecordDatabase2.keyA;
                Map cache;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) shifted;
                    cache = ObfuscatedBytes.methodCache;
                    Object method = cache.get(-1994640692);
                    if (method == null) {
                        int classId = 1219 - TextUtils.lastIndexOf("", '0');
                        int nameLength = View.MeasureSpec.getMode(0) + 17;
                        float pointLength = PointF.length(0.0F, 0.0F);
                        Class type = (Class) ObfuscatedBytes.resolveClass(classId, nameLength,
                                (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1));
                        String name = RecordDatabase2.intMethodName;
                        Class[] parameterTypes = new Class[2];
                        parameterTypes[1] = parameterTypes[0] = int.class;
                        method = type.getMethod(name, parameterTypes);
                        cache.put(-1994640692, method);
                    }
                    // The boxed Character returned by the keyed method replaces the shifted value.
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    error = t;
                    break;
                }
                result[index] = charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = cache.get(-944420892);
                    if (method == null) {
                        long uptime = SystemClock.uptimeMillis();
                        method = ((Class) ObfuscatedBytes.resolveClass((uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 33,
                                17 - (KeyEvent.getMaxKeyCode() >> 16), (char) (43747 - MotionEvent.axisFromString(""))))
                                .getMethod(methodName, Object.class, Object.class);
                        cache.put(-944420892, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable t) {
                    error = t;
                }
                break;
            }
            // Reflective calls wrap failures in InvocationTargetException, so the cause is thrown
            // when present, and the wrapper only when there is none.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Decodes into out[0] from one of three sources: bytes from the string argument, the int codes
     * or the characters of chars. Which one is used depends on useReverse and reverseMode. Every
     * output character is a charTable entry, picked by an index built from the source and offset,
     * minus an int key that a reflective call derives from keyB.
     */
    private static void decodeStringAlt(int offset, int[] codes, String chars, String bytes, Object[] out) {
        try {
            Object byteSource = bytes;
            int pc = (stateB + 5) % 128;
            stateA = pc;
            if (bytes != null) {
                pc += 103;
                stateB = pc % 128;
                int parity = pc % 2;
                String charset = RecordDatabase2.charsetName;
                if (parity == 0) {
                    bytes.getBytes(charset);
                    throw null;
                }
                // The string is converted to bytes with the charset named by charsetName before
                // any table lookup, so the byte count, not the character count, sets the output
                // length.
                byteSource = bytes.getBytes(charset);
            }
            byte[] byteInput = (byte[]) byteSource;
            Object charSource;
            if (chars != null) {
                stateB = (stateA + 81) % 128;
                charSource = chars.toCharArray();
            } else {
                charSource = chars;
            }
            char[] charInput = (char[]) charSource;
            DecodeState6 state = new DecodeState6();
            char[] table = RecordDatabase2.charTable;
            Throwable error;
            decode:
            {
                // Map every entry of the character table before use
                if (table != null) {
                    // The table is copied, not changed in place, so the static charTable keeps its
                    // unmapped entries for later calls.
                    int pc1 = stateB + 17;
                    stateA = pc1 % 128;
                    int tableLength;
                    char[] mapped;
                    int position;
                    if (pc1 % 2 != 0) {
                        tableLength = table.length;
                        mapped = new char[tableLength];
                        position = 1;
                    } else {
                        tableLength = table.length;
                        mapped = new char[tableLength];
                        position = 0;
                    }
                    while (position < tableLength) {
                        char c = table[position];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            Map cache = ObfuscatedBytes.methodCache;
                            Object method = cache.get(482291196);
                            if (method == null) {
                                method = ((Class) ObfuscatedBytes.resolveClass(TextUtils.indexOf("", '0', 0, 0) + 102,
                                        KeyEvent.normalizeMetaState(0) + 17, (char) Gravity.getAbsoluteGravity(0, 0)))
                                        .getMethod(charMethodName, int.class);
                                cache.put(482291196, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break decode;
                        }
                        mapped[position] = charValue;
                        position++;
                        stateB = (stateA + 49) % 128;
                    }
                    table = mapped;
                }
                // The key is resolved once per call and used for every output character.
                int key = keyB;
                int intValue;
                try {
                    Object[] args = {key};
                    Map cache = ObfuscatedBytes.methodCache;
                    Object method = cache.get(211954459);
                    if (method == null) {
                        int classId = 1005 - Color.argb(0, 0, 0, 0);
                        int nameLength = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 19;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class type = (Class) ObfuscatedBytes.resolveClass(classId, nameLength,
                                (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)));
                        byte first = (byte) 0;
                        byte second = first;
                        Object[] name = new Object[1];
                        // With i equal to 0, decodeBytes produces a one-byte name made from its
                        // starting value alone and never reads encodedBytes.
                        decodeBytes(first, second, second, name);
                        method = type.getMethod((String) name[0], int.class);
                        cache.put(211954459, method);
                    }
                    intValue = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    error = t;
                    break decode;
                }
                if (useReverse) {
                    char[] decoded = new char[state.length = byteInput.length];
                    state.index = 0;
                    while (true) {
                        int index = state.index;
                        int last = state.length;
                        if (index >= last) {
                            out[0] = new String(decoded);
                            return;
                        }
                        last--;
                        // Reads the source from its end: with length 3, index 0 uses byteInput[2].
                        // Bytes are signed, so offset is added to turn each one into a table
                        // index.
                        decoded[index] = (char) (table[byteInput[last - index] + offset] - intValue);
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Map cache = ObfuscatedBytes.methodCache;
                            Object method = cache.get(-1425742014);
                            if (method == null) {
                                int classId = (byte) KeyEvent.getModifierMetaStateMask() + 153;
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                Class type = (Class) ObfuscatedBytes.resolveClass(classId,
                                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 18,
                                        (char) (63160 - Color.blue(0)));
                                byte first = (byte) 0;
                                byte second = (byte) (first + 1);
                                Object[] name = new Object[1];
                                decodeBytes(first, second, (byte) (second - 1), name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                cache.put(-1425742014, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break decode;
                        }
                    }
                }
                if (!reverseMode) {
                    // In this path codes must be non-null; its loop advances state.index itself
                    // instead of calling the step method.
                    char[] decoded = new char[state.length = codes.length];
                    state.index = 0;
                    while (true) {
                        int index = state.index;
                        int last = state.length;
                        if (index >= last) {
                            break;
                        }
                        last--;
                        // Here offset is subtracted from each code to reach the table index, while
                        // the byte path adds it.
                        decoded[index] = (char) (table[codes[last - index] - offset] - intValue);
                        index++;
                        state.index = index;
                    }
                    out[0] = new String(decoded);
                    return;
                }
                // The character path: chars must be non-null, and the source is again read from
                // its last element backward.
                char[] decoded = new char[state.length = charInput.length];
                state.index = 0;
                while (true) {
                    int index = state.index;
                    int last = state.length;
                    if (index >= last) {
                        out[0] = new String(decoded);
                        return;
                    }
                    int pc2 = stateA + 57;
                    stateB = pc2 % 128;
                    if (pc2 % 2 == 0) {
                        last++;
                        decoded[index] = (char) (table[charInput[last / index] - offset] + intValue);
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Map cache = ObfuscatedBytes.methodCache;
                            Object method = cache.get(-1425742014);
                            if (method == null) {
                                int classId = (ViewConfiguration.getWindowTouchSlop() >> 8) + 152;
                                int nameLength = 18 - ImageFormat.getBitsPerPixel(0);
                                float maxVolume = AudioTrack.getMaxVolume();
                                Class type = (Class) ObfuscatedBytes.resolveClass(classId, nameLength,
                                        (char) (63161 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)));
                                byte first = (byte) 0;
                                byte second = (byte) (first + 1);
                                Object[] name = new Object[1];
                                decodeBytes(first, second, (byte) (second - 1), name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                cache.put(-1425742014, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break;
                        }
                    } else {
                        last--;
                        decoded[index] = (char) (table[charInput[last - index] - offset] - intValue);
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Map cache = ObfuscatedBytes.methodCache;
                            Object method = cache.get(-1425742014);
                            if (method == null) {
                                Class type = (Class) ObfuscatedBytes.resolveClass((ViewConfiguration.getScrollBarFadeDuration() >> 16)
                                        + 152, (ViewConfiguration.getTapTimeout() >> 16) + 19,
                                        (char) (63160 - Color.blue(0)));
                                byte first = (byte) 0;
                                byte second = (byte) (first + 1);
                                Object[] name = new Object[1];
                                decodeBytes(first, second, (byte) (second - 1), name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                cache.put(-1425742014, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break;
                        }
                    }
                }
            }
            // Unwraps reflection failures in the same way as decodeString: the cause is thrown
            // when present, otherwise the error itself.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Sets the step table that decodeBytes walks; this must run before any decodeBytes call that
     * reads entries from it.
     */
    public static void initEncodedBytes() {
        encodedBytes = new byte[]{};
        seedByte = 179;
    }

    /**
     * Builds i*3+1 bytes. The first byte comes from b2*2+119, and each later byte adds the next
     * encodedBytes entry to a running sum, starting at index 4 - b1*3. The String(byte[], int)
     * constructor with high byte 0 turns each byte into the character with its unsigned value.
     */
    private static void decodeBytes(byte b1, byte b2, int i, Object[] out) {
        int last = i * 3;
        int value = b2 * 2 + 119;
        int source = 4 - b1 * 3;
        byte[] data = encodedBytes;
        byte[] result = new byte[last + 1];
        int index;
        // With no step table, the start value is raised by the start index and reading begins one
        // entry later.
        if (data == null) {
            index = 0;
            int next = source;
            next++;
            value = source + value;
            source = next;
        } else {
            index = 0;
        }
        // Each output byte is the running sum of the encoded bytes
        while (true) {
            result[index] = (byte) value;
            // The loop stops right after it writes index last, so the output is exactly i*3+1
            // bytes long.
            if (index == last) {
                out[0] = new String(result, 0);
                return;
            }
            index++;
            byte step = data[source];
            source++;
            value += step;
        }
    }

}
