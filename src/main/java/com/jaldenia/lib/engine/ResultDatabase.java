/*
 * Stores speed-test results in SQLite and reads them back, as a helper built on
 * SchemaDatabaseHelper whose table name, database name, column list and selection are produced at
 * class load by decodeString and decodeWithKey. Writes go through storeTest, which serializes a
 * trimmed TestResultBuilder to JSON and inserts it with its dates, id, type, network type and
 * status, or through insertTest, which serializes the builder as given. Reads rebuild
 * SerializedRecord objects row by row with hydrate, while deletes and counts run directly on the
 * open handle. The constructor, ensureOpen, storeTest and insertTest reach their work through
 * dispatch, which picks openImpl, storeTestImpl or insertTestImpl from the sum of its first two
 * numbers. The static counters flowCounter, flowStep, cipherCounter and cipherStep are shared by
 * all methods, kept in 0..127 by % 128, and their parity chooses between branches, so the order of
 * earlier calls affects which branch runs.
 */
package com.jaldenia.lib.engine;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteClosable;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.gson.Gson;
import com.guard.runtime.CipherPosition;
import com.guard.runtime.DecodePosition;
import com.guard.runtime.loader.ReflectionCache;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

final class ResultDatabase extends SchemaDatabaseHelper {

    private static int keyIndex;
    /**
     * Byte table read by decodeBytes as the running deltas it adds, and at index 3 by decodeString
     * as the base it passes to decodeBytes; initStatics must fill it before either decode runs.
     */
    private static byte[] keyBytes2;
    /**
     * Passed unchanged as the third argument of the reflected four-argument method that
     * decodeString calls for every output character.
     */
    private static long seed;
    /**
     * Source characters for decodeWithKey; layout[0] and layout[1] select the slice copied out of
     * it after the optional per-char mapping.
     */
    private static char[] keyChars;
    /**
     * Source characters for decodeString, read starting at the offset argument, one per output
     * character.
     */
    private static char[] charTable;
    /**
     * The cipher pair is updated only inside the decode methods; each update takes the other
     * counter plus a constant modulo 128, so the values stay in 0..127.
     */
    private static int cipherCounter;
    private static int cipherStep;
    /**
     * The flow pair is updated at the entry and exit of the database methods in the same way, and
     * the parity of the intermediate sums picks branches in those methods.
     */
    private static int flowCounter;
    private static int flowStep;
    /**
     * Interned result of the first decodeString call in the static block; decodeTableName produces
     * the table name again for the superclass constructor with its own arguments.
     */
    private static final String resultTable;
    /**
     * Interned result of the second decodeString call in the static block, the counterpart of
     * decodeDatabaseName.
     */
    private static final String databaseName;
    /**
     * Fourteen column names handed to the superclass constructor; instances then read
     * this.columns, a superclass field, when hydrating or extracting records.
     */
    private static final String[] columns2;
    /**
     * One-element array, the last argument passed to the superclass constructor.
     */
    private static final String[] selection;
    /**
     * Writable handle set by openImpl only while it is null; every query, insert and delete below
     * reads it without a null check, so the open step in the constructor must have run first.
     */
    private SQLiteDatabase database;

    static {
        // initStatics and initCharTables fill keyBytes2, seed, keyChars and charTable, which every
        // decode reads, so both must run before the first decodeString or decodeWithKey call
        // below; the counters are reset in between.
        initStatics();
        cipherCounter = 0;
        cipherStep = 1;
        flowCounter = 0;
        flowStep = 1;
        initCharTables();
        // Each decodeString call gets an offset into charTable, an xor key and a length built from
        // platform calls, and writes its String into a one-element Object array; interning lets
        // equal names share a single instance.
        int tableOffset = View.combineMeasuredStates(0, 0) + 21;
        char tableKey = (char) (TextUtils.lastIndexOf("", '0') + 1);
        int tableLength = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 14;
        Object[] tableOut = new Object[1];
        decodeString(tableOffset, tableKey, tableLength, tableOut);
        resultTable = ((String) tableOut[0]).intern();
        int nameOffset = ViewConfiguration.getScrollBarFadeDuration() >> 16;
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        char nameKey = (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int nameLength = 21 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
        Object[] nameOut = new Object[1];
        decodeString(nameOffset, nameKey, nameLength, nameOut);
        databaseName = ((String) nameOut[0]).intern();
        // decodeWithKey takes a layout array, a key string and a reverse flag; the flag is true
        // for entries 0 and 4 and false for entries 12 and 13.
        int[] column0Layout = {};
        // The fourteen entries are filled in index order before the array is published to
        // columns2, so the static field is never seen partly filled.
        String[] columnList = new String[14];
        Object[] column0Out = new Object[1];
        decodeWithKey(column0Layout, "", true, column0Out);
        columnList[0] = ((String) column0Out[0]).intern();
        float minVolume = AudioTrack.getMinVolume();
        int column1Offset = 78 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        char column1Key = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
        int column1Length = (ViewConfiguration.getTapTimeout() >> 16) + 37;
        Object[] column1Out = new Object[1];
        decodeString(column1Offset, column1Key, column1Length, column1Out);
        columnList[1] = ((String) column1Out[0]).intern();
        int column2Offset = ExpandableListView.getPackedPositionChild(0L) + 116;
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        char column2Key = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1);
        int column2Length = 8 - TextUtils.indexOf("", "");
        Object[] column2Out = new Object[1];
        decodeString(column2Offset, column2Key, column2Length, column2Out);
        columnList[2] = ((String) column2Out[0]).intern();
        int column3Offset = View.MeasureSpec.makeMeasureSpec(0, 0) + 123;
        char column3Key = (char) (-16777216 - Color.rgb(0, 0, 0));
        int column3Length = 12 - (ViewConfiguration.getLongPressTimeout() >> 16);
        Object[] column3Out = new Object[1];
        decodeString(column3Offset, column3Key, column3Length, column3Out);
        columnList[3] = ((String) column3Out[0]).intern();
        int[] column4Layout = {};
        Object[] column4Out = new Object[1];
        decodeWithKey(column4Layout, "", true, column4Out);
        columnList[4] = ((String) column4Out[0]).intern();
        int column5Offset = ExpandableListView.getPackedPositionGroup(0L) + 123;
        char column5Key = (char) Drawable.resolveOpacity(0, 0);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int column5Length = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 11;
        Object[] column5Out = new Object[1];
        decodeString(column5Offset, column5Key, column5Length, column5Out);
        columnList[5] = ((String) column5Out[0]).intern();
        int column6Offset = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 135;
        char column6Key = (char) (Color.alpha(0) + 56144);
        int column6Length = View.resolveSizeAndState(0, 0, 0) + 12;
        Object[] column6Out = new Object[1];
        decodeString(column6Offset, column6Key, column6Length, column6Out);
        columnList[6] = ((String) column6Out[0]).intern();
        int column7Offset = android.os.Process.getGidForName("") + 124;
        char column7Key = (char) TextUtils.getCapsMode("", 0, 0);
        long secondPackedPosition = ExpandableListView.getPackedPositionForGroup(0);
        int column7Length = 12 - (secondPackedPosition < 0L ? -1 : secondPackedPosition == 0L ? 0 : 1);
        Object[] column7Out = new Object[1];
        decodeString(column7Offset, column7Key, column7Length, column7Out);
        String column7 = ((String) column7Out[0]).intern();
        int column8Offset = 147 - TextUtils.getTrimmedLength("");
        char column8Key = (char) TextUtils.indexOf("", "", 0, 0);
        int column8Length = ExpandableListView.getPackedPositionGroup(0L) + 16;
        Object[] column8Out = new Object[1];
        decodeString(column8Offset, column8Key, column8Length, column8Out);
        String column8 = ((String) column8Out[0]).intern();
        int column9Offset = TextUtils.indexOf("", "") + 163;
        char column9Key = (char) (17334 - (ViewConfiguration.getWindowTouchSlop() >> 8));
        int column9Length = KeyEvent.getDeadChar(0, 0) + 16;
        Object[] column9Out = new Object[1];
        decodeString(column9Offset, column9Key, column9Length, column9Out);
        String column9 = ((String) column9Out[0]).intern();
        float length = PointF.length(0.0F, 0.0F);
        int column10Offset = 179 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
        char column10Key = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 6640);
        int column10Length = 14 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        Object[] column10Out = new Object[1];
        decodeString(column10Offset, column10Key, column10Length, column10Out);
        String column10 = ((String) column10Out[0]).intern();
        int column11Offset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 163;
        char column11Key = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 17334);
        int column11Length = 16 - View.MeasureSpec.getMode(0);
        Object[] column11Out = new Object[1];
        decodeString(column11Offset, column11Key, column11Length, column11Out);
        String column11 = ((String) column11Out[0]).intern();
        int[] column12Layout = {};
        Object[] column12Out = new Object[1];
        decodeWithKey(column12Layout, "", false, column12Out);
        String column12 = ((String) column12Out[0]).intern();
        int[] column13Layout = {};
        Object[] column13Out = new Object[1];
        decodeWithKey(column13Layout, "", false, column13Out);
        String column13 = ((String) column13Out[0]).intern();
        // Entries 7 to 13 were decoded into locals above and are copied into the array together
        // here.
        columnList[7] = column7;
        columnList[8] = column8;
        columnList[9] = column9;
        columnList[10] = column10;
        columnList[11] = column11;
        columnList[12] = column12;
        columnList[13] = column13;
        columns2 = columnList;
        // The selection array is built the same way, from a single decoded entry.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int selectionOffset = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 192;
        char selectionKey = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
        int selectionLength = 38 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        String[] selectionList = new String[1];
        Object[] selectionOut = new Object[1];
        decodeString(selectionOffset, selectionKey, selectionLength, selectionOut);
        selectionList[0] = ((String) selectionOut[0]).intern();
        selection = selectionList;
        flowCounter = (flowStep + 79) % 128;
    }

    public ResultDatabase(Context context) {
        // decodeDatabaseName and decodeTableName are static so they can run inside the super call
        // before the object exists; 1 is passed as the schema version.
        super(context, decodeDatabaseName(), 1, decodeTableName(), columns2, selection);
        // first plus second is 0, so dispatch routes to openImpl, which opens the writable
        // database and stores it in the field before any other method can use it.
        dispatch(new Object[]{this}, -429582501, 429582501, System.identityHashCode(this));
        int tableOffset = 20 - android.os.Process.getGidForName("");
        char tableKey = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
        int tableLength = TextUtils.indexOf("", '0', 0, 0) + 15;
        Object[] tableOut = new Object[1];
        decodeString(tableOffset, tableKey, tableLength, tableOut);
        // The decoded string goes to delimiter, a field of the superclass; it is decoded per
        // instance rather than held in a static.
        this.delimiter = ((String) tableOut[0]).intern();
    }

    public static void initStatics() {
        // Must run before decodeBytes or decodeString, since both index keyBytes2 with no further
        // setup.
        keyBytes2 = new byte[]{};
        keyIndex = 134;
    }

    private void ensureOpen() {
        // Takes the same route as the constructor: the numbers sum to 0 and reach openImpl, which
        // only opens while the field is null, so repeated calls keep the existing handle.
        dispatch(new Object[]{this}, -429582501, 429582501, System.identityHashCode(this));
    }

    public final void deleteById(long id) {
        // Removes the rows matching a where clause built by decodeWithKey, with id bound as its
        // single argument; SQLiteDatabase.delete binds that argument as text.
        flowCounter = (flowStep + 15) % 128;
        SQLiteDatabase database = this.database;
        int tableOffset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 21;
        char tableKey = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
        int tableLength = (android.os.Process.myPid() >> 22) + 14;
        Object[] tableOut = new Object[1];
        decodeString(tableOffset, tableKey, tableLength, tableOut);
        String table = ((String) tableOut[0]).intern();
        int[] whereLayout = {};
        Object[] whereOut = new Object[1];
        decodeWithKey(whereLayout, "", true, whereOut);
        // The return value of delete, the number of rows removed, is discarded, so an id with no
        // matching row passes silently.
        database.delete(table, ((String) whereOut[0]).intern(), new String[]{String.valueOf(id)});
        flowCounter = (flowStep + 79) % 128;
    }

    @Override
    public final void close() {
        // Closes the handle when one is present but leaves the field set; openImpl only opens a
        // null field, so the instance will not reopen afterwards and should be treated as
        // finished.
        flowCounter = (flowStep + 47) % 128;
        SQLiteClosable sQLiteDatabase = this.database;
        if (sQLiteDatabase != null) {
            sQLiteDatabase.close();
        }
        flowStep = (flowCounter + 47) % 128;
    }

    public final long count() {
        // Counts by running a full-table query and reading Cursor.getCount, so the cost grows with
        // the table; an empty table gives 0.
        flowStep = (flowCounter + 83) % 128;
        SQLiteDatabase sQLiteDatabase = this.database;
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int tableOffset = 22 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
        char tableKey = (char) (Color.rgb(0, 0, 0) + 16777216);
        int tableLength = TextUtils.indexOf("", "", 0) + 14;
        Object[] tableOut = new Object[1];
        decodeString(tableOffset, tableKey, tableLength, tableOut);
        // All eight query arguments after the table name are null, so every column and every row
        // is selected with no ordering or limit.
        long total = sQLiteDatabase.query(((String) tableOut[0]).intern(), null, null, null, null, null, null, null).getCount();
        int step = flowCounter + 123;
        flowStep = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return total;
    }

    @Override
    public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        flowStep = (flowCounter + 77) % 128;
        ViewConfiguration.getPressedStateDuration();
        ViewConfiguration.getGlobalActionKeyTimeout();
        TextUtils.indexOf("", "", 0, 0);
        PointF.length(0.0F, 0.0F);
        TextUtils.getOffsetBefore("", 0);
        KeyEvent.keyCodeFromString("");
        int step = flowCounter + 23;
        flowStep = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    public final void deleteAll() {
        // Deletes with a where clause from decodeWithKey and a null argument array, so the clause
        // must carry no ? placeholders; which rows go depends entirely on that clause.
        flowStep = (flowCounter + 87) % 128;
        SQLiteDatabase database = this.database;
        int tableOffset = 21 - Color.blue(0);
        char tableKey = (char) View.combineMeasuredStates(0, 0);
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        int tableLength = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 13;
        Object[] tableOut = new Object[1];
        decodeString(tableOffset, tableKey, tableLength, tableOut);
        String table = ((String) tableOut[0]).intern();
        int[] whereLayout = {};
        Object[] whereOut = new Object[1];
        decodeWithKey(whereLayout, "", false, whereOut);
        database.delete(table, ((String) whereOut[0]).intern(), null);
        int step = flowStep + 115;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    /**
     * Walks a full-table cursor, hydrates a SerializedRecord per row and keeps only getTestId;
     * when moveToFirst returns false on an empty table the list stays empty.
     */
    public final ArrayList<Long> getIds() {
        ArrayList<Long> arrayList = new ArrayList<>();
        SQLiteDatabase database = this.database;
        int tableOffset = 21 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        char tableKey = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        int tableLength = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 14;
        Object[] tableOut = new Object[1];
        decodeString(tableOffset, tableKey, tableLength, tableOut);
        Cursor query = database.query(((String) tableOut[0]).intern(), null, null, null, null, null, null, null);
        if (query.moveToFirst()) {
            do {
                // A new record per row keeps each hydrate independent of the values the previous
                // row left behind.
                SerializedRecord dfVar = new SerializedRecord();
                dfVar.hydrate(query, this.columns);
                arrayList.add(dfVar.getTestId());
            } while (query.moveToNext());
        }
        int step = flowCounter + 21;
        flowStep = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return arrayList;
    }

    private static String decodeTableName() {
        // Static so the constructor can call it inside super(...); the interned result is the
        // table name the helper is built around.
        int tableOffset = 21 - (KeyEvent.getMaxKeyCode() >> 16);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        char tableKey = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1);
        int tableLength = TextUtils.getTrimmedLength("") + 14;
        Object[] tableOut = new Object[1];
        decodeString(tableOffset, tableKey, tableLength, tableOut);
        return ((String) tableOut[0]).intern();
    }

    private static String decodeDatabaseName() {
        // Same pattern for the database file name: a decodeString call whose interned result is
        // returned.
        int absoluteGravity = Gravity.getAbsoluteGravity(0, 0);
        char nameKey = (char) Gravity.getAbsoluteGravity(0, 0);
        int nameLength = 21 - Color.argb(0, 0, 0, 0);
        Object[] nameOut = new Object[1];
        decodeString(absoluteGravity, nameKey, nameLength, nameOut);
        return ((String) nameOut[0]).intern();
    }

    // Builds a string from the key byte table into result[0].
    private static void decodeBytes(int length, short base, int start, Object[] result) {
        // Reads keyBytes2 from position start*3+4 onward; with start 2 the first delta comes from
        // index 10.
        int index = start * 3 + 4;
        // The output holds length*3+1 bytes, so a length of 0 still yields one byte: the starting
        // value alone.
        int last = length * 3;
        byte[] table = keyBytes2;
        // The first byte is 113 minus base; every later byte adds the next table entry to the
        // running value, which wraps when stored as a byte.
        int value = 113 - base;
        byte[] abyte0 = new byte[last + 1];
        int position;
        if (table == null) {
            value = index + value;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            // The value is stored before the end check, which is why the array has one slot more
            // than length*3.
            abyte0[position] = (byte) value;
            if (position == last) {
                // String(byte[], int hibyte) with hibyte 0 turns every byte into the char of its
                // unsigned value, so a stored -1 becomes U+00FF.
                result[0] = new String(abyte0, 0);
                return;
            }
            position++;
            value += table[index];
            index++;
        }
    }

    // Decodes a string from the key chars, using the layout (offset, length, delta, rotation) and the mask.
    private static void decodeWithKey(int[] layout, String key, boolean reverse, Object[] result) {
        // Every Throwable, checked or not, reaches the outer catch and is rethrown through
        // sneakyThrow, so callers see the original type without a throws clause.
        try {
            Object keyData = key;
            // A null key leaves keyBytes null, which skips the per-position transform further
            // down.
            if (key != null) {
                cipherCounter = (cipherStep + 21) % 128;
                keyData = key.getBytes("");
            }
            // The key's bytes serve as one flag per output position in that transform, so they
            // must cover at least streamLen positions.
            byte[] keyBytes = (byte[]) keyData;
            CipherPosition position = new CipherPosition();
            // layout[0] is the start in the source chars, layout[1] the output length, layout[2] a
            // value subtracted from every char at the end, layout[3] a left rotation width; the
            // array needs at least four entries.
            int offset = layout[0];
            int streamLen = layout[1];
            int log2m = layout[2];
            int regWidth = layout[3];
            // The static table is read through a local, so the mapped array built below replaces
            // only the local and keyChars itself is never changed.
            char[] hexChars = keyChars;
            Throwable error;
            decode: {
                // When the source chars are present they are mapped through a reflected
                // int-to-char method into a new array of the same length before the slice is
                // taken.
                if (hexChars != null) {
                    int lengthStep = cipherStep + 11;
                    cipherCounter = lengthStep % 128;
                    char[] decodedChars;
                    int charCount;
                    if (lengthStep % 2 != 0) {
                        charCount = hexChars.length;
                        decodedChars = new char[charCount];
                    } else {
                        charCount = hexChars.length;
                        decodedChars = new char[charCount];
                    }
                    int m = 0;
                    while (m < charCount) {
                        int charStep = cipherStep + 49;
                        cipherCounter = charStep % 128;
                        if (charStep % 2 != 0) {
                            char current = hexChars[m];
                            char charValue;
                            try {
                                Object[] args = {(int) current};
                                // Reflected methods are looked up once per integer key in
                                // ReflectionCache.methodCache and reused, so only the first call
                                // pays for loadClass and getMethod.
                                Map cache = ReflectionCache.methodCache;
                                Object method = cache.get(-812140250);
                                if (method == null) {
                                    int offsetBefore = TextUtils.getOffsetBefore("", 0);
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    method = ((Class) ReflectionCache.loadClass(offsetBefore,
                                            18 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                            (char) (TextUtils.getCapsMode("", 0, 0) + 59964))).getMethod("", int.class);
                                    cache.put(-812140250, method);
                                }
                                // invoke wraps a failure inside the target in
                                // InvocationTargetException; the catch records it and leaves the
                                // decode block, and its cause is unwrapped after the block.
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decode;
                            }
                            decodedChars[m] = charValue;
                        } else {
                            char current = hexChars[m];
                            char charValue;
                            try {
                                Object[] args = {(int) current};
                                Map cache = ReflectionCache.methodCache;
                                Object method = cache.get(-812140250);
                                if (method == null) {
                                    int classOffset = -1 - TextUtils.lastIndexOf("", '0', 0);
                                    int classLength = Color.blue(0) + 17;
                                    float minVolume = AudioTrack.getMinVolume();
                                    method = ((Class) ReflectionCache.loadClass(classOffset, classLength,
                                            (char) (59964 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1))))
                                            .getMethod("", int.class);
                                    cache.put(-812140250, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decode;
                            }
                            decodedChars[m] = charValue;
                            m++;
                        }
                    }
                    hexChars = decodedChars;
                }
                // System.arraycopy throws when offset plus streamLen runs past the end of the
                // mapped array.
                char[] chars = new char[streamLen];
                System.arraycopy(hexChars, offset, chars, 0, streamLen);
                // With a key, output position i is computed from the sliced char and the previous
                // output char, prev, which starts at 0; keyBytes[i] equal to 1 picks one reflected
                // two-int method and any other value picks the other.
                if (keyBytes != null) {
                    char[] result2 = new char[streamLen];
                    position.index = 0;
                    char prev = '\0';
                    while (true) {
                        int i = position.index;
                        if (i >= streamLen) {
                            chars = result2;
                            break;
                        }
                        if (keyBytes[i] == 1) {
                            cipherStep = (cipherCounter + 67) % 128;
                            char current = chars[i];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) prev;
                                args[0] = (int) current;
                                Map cache = ReflectionCache.methodCache;
                                Object method = cache.get(-764376774);
                                if (method == null) {
                                    int classOffset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 265;
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    Class type = (Class) ReflectionCache.loadClass(classOffset,
                                            27 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                            (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)));
                                    byte start = (byte) 0;
                                    byte count = (byte) (start + 5);
                                    Object[] nameOut = new Object[1];
                                    decodeBytes(start, count, (byte) (count - 5), nameOut);
                                    String name = (String) nameOut[0];
                                    Class[] parameterTypes = new Class[2];
                                    parameterTypes[1] = parameterTypes[0] = int.class;
                                    method = type.getMethod(name, parameterTypes);
                                    cache.put(-764376774, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decode;
                            }
                            result2[i] = charValue;
                        } else {
                            char current = chars[i];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) prev;
                                args[0] = (int) current;
                                Map cache = ReflectionCache.methodCache;
                                Object method = cache.get(-1507950439);
                                if (method == null) {
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    float length = PointF.length(0.0F, 0.0F);
                                    Class type = (Class) ReflectionCache.loadClass(929
                                            - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                            20 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                            (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 24475));
                                    byte start = (byte) 0;
                                    byte count = (byte) start;
                                    Object[] nameOut = new Object[1];
                                    decodeBytes(start, count, (byte) count, nameOut);
                                    String name = (String) nameOut[0];
                                    Class[] parameterTypes = new Class[2];
                                    parameterTypes[1] = parameterTypes[0] = int.class;
                                    method = type.getMethod(name, parameterTypes);
                                    cache.put(-1507950439, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decode;
                            }
                            result2[i] = charValue;
                        }
                        // prev takes the char just produced, chaining every output to the one
                        // before it; the reflected call below receives the position holder twice,
                        // and the loop relies on it advancing position.index.
                        prev = result2[position.index];
                        try {
                            Object[] args = new Object[2];
                            args[1] = position;
                            args[0] = position;
                            Map cache = ReflectionCache.methodCache;
                            Object method = cache.get(1997545305);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass(318 - Color.blue(0),
                                        26 - View.MeasureSpec.getSize(0),
                                        (char) (ViewConfiguration.getTapTimeout() >> 16));
                                byte start = (byte) 0;
                                byte count = (byte) (start + 1);
                                Object[] nameOut = new Object[1];
                                decodeBytes(start, count, (byte) (count - 1), nameOut);
                                method = type.getMethod((String) nameOut[0], Object.class, Object.class);
                                cache.put(1997545305, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                    }
                }
                int i;
                // A positive regWidth rotates left: for 'abcde' and width 2, rest is 3, temp[0..2)
                // lands in chars[3..5) and temp[2..5) in chars[0..3), giving 'cdeab'.
                if (regWidth > 0) {
                    char[] temp = new char[streamLen];
                    i = 0;
                    System.arraycopy(chars, 0, temp, 0, streamLen);
                    int rest = streamLen - regWidth;
                    System.arraycopy(temp, 0, chars, rest, regWidth);
                    System.arraycopy(temp, regWidth, chars, 0, rest);
                } else {
                    i = 0;
                }
                // With reverse set, position i takes the char at streamLen-1-i, so 'cdeab' becomes
                // 'baedc'.
                if (reverse) {
                    cipherCounter = (cipherStep + 21) % 128;
                    char[] reversed = new char[streamLen];
                    while (true) {
                        position.index = i;
                        i = position.index;
                        if (i >= streamLen) {
                            break;
                        }
                        reversed[i] = chars[streamLen - i - 1];
                        i++;
                    }
                    chars = reversed;
                }
                // A positive layout[2] is subtracted from every char, 'd' minus 3 giving 'a';
                // since char is unsigned, a char smaller than that value wraps to the top of the
                // range.
                if (log2m > 0) {
                    int shiftStep = cipherCounter + 7;
                    cipherStep = shiftStep % 128;
                    int shiftParity = shiftStep % 2;
                    int j = 0;
                    while (true) {
                        position.index = j;
                        j = position.index;
                        if (j >= streamLen) {
                            break;
                        }
                        cipherStep = (cipherCounter + 97) % 128;
                        chars[j] -= layout[2];
                        j++;
                    }
                }
                result[0] = new String(chars);
                return;
            }
            // Reached only through break decode; a non-null cause is the exception raised inside
            // the reflected method and is thrown in place of its wrapper.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public static void initCharTables() {
        // Sets charTable, seed and keyChars; the static block calls this before its first decode,
        // and any other entry that resets these tables changes every later decoded name.
        charTable = new char[]{};
        seed = -239786500675158757L;
        keyChars = new char[]{};
    }

    private long insertRecord(SerializedRecord record) {
        // Inserts the record's ContentValues from extract with the superclass columns and returns
        // the new row id, or -1 as SQLiteDatabase.insert reports failure.
        int step = flowCounter + 31;
        flowStep = step % 128;
        SQLiteDatabase sQLiteDatabase;
        Object table;
        if (step % 2 == 0) {
            sQLiteDatabase = this.database;
            int tableOffset = 81 >>> (ViewConfiguration.getEdgeSlop() >>> 34);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            char tableKey = (char) (-1 >>> (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
            int tableLength = ViewConfiguration.getEdgeSlop() * 12138;
            Object[] tableOut = new Object[1];
            decodeString(tableOffset, tableKey, tableLength, tableOut);
            table = tableOut[0];
        } else {
            sQLiteDatabase = this.database;
            int tableOffset = 21 - (ViewConfiguration.getEdgeSlop() >> 16);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            char tableKey = (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1);
            int tableLength = (ViewConfiguration.getEdgeSlop() >> 16) + 14;
            Object[] tableOut = new Object[1];
            decodeString(tableOffset, tableKey, tableLength, tableOut);
            table = tableOut[0];
        }
        // The table name is decoded on either branch and interned before the insert; null is
        // passed as the null-column hack, so an empty ContentValues would make the insert fail.
        return sQLiteDatabase.insert(((String) table).intern(), null, record.extract(this.columns));
    }

    public static void storeTest(Context context, TestResultBuilder testResultBuilder) {
        // first plus second is 1, so dispatch runs storeTestImpl; the current time passed as the
        // hash has no effect on the route.
        dispatch(new Object[]{context, testResultBuilder}, -684161911, 684161912, (int) System.currentTimeMillis());
    }

    private static Object storeTestImpl(Object[] args) {
        // Unpacks context and builder in the order storeTest packs them; every path out of this
        // method returns null.
        Context context = (Context) args[0];
        TestResultBuilder testResultBuilder = (TestResultBuilder) args[1];
        int step = flowStep + 65;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        // Nothing is stored when the builder or context is null, when the session from
        // SessionHolder has no IP info, or when its status differs from the string decoded just
        // below.
        if (testResultBuilder != null && context != null
                && ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getIpInfo() != null) {
            String value = ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getIpInfo().getStatus();
            int expectedOffset = 75 - ExpandableListView.getPackedPositionChild(0L);
            char expectedKey = (char) TextUtils.indexOf("", "");
            int expectedLength = 2 - TextUtils.getOffsetAfter("", 0);
            Object[] expectedOut = new Object[1];
            decodeString(expectedOffset, expectedKey, expectedLength, expectedOut);
            if (value.equals(((String) expectedOut[0]).intern())) {
                // The record carries start and end times as Date built from the builder's
                // millisecond fields, plus id, test type, starting network type and global status,
                // stored alongside the JSON.
                SerializedRecord record = new SerializedRecord();
                record.setStartDateTimeUTC(new Date(testResultBuilder.dateStart));
                record.setEndDateTimeUTC(new Date(testResultBuilder.dateEnd));
                record.setTestId(testResultBuilder.resultId);
                record.setTestType(testResultBuilder.config.type);
                record.setNetworkType(testResultBuilder.networkStart.type);
                record.setGlobalStatus(testResultBuilder.globalStatus);
                try {
                    // Trimming runs on a new TestResultBuilder built from the argument, not on the
                    // argument itself; an Exception or IncompatibleClassChangeError while copying
                    // or serializing ends the call with nothing stored.
                    TestResultBuilder clearTransientFields = clearTransientFields(new TestResultBuilder(testResultBuilder));
                    record.setGson(new Gson().toJson(clearTransientFields));
                } catch (Exception | IncompatibleClassChangeError unused) {
                    return null;
                }
                flowStep = (flowCounter + 89) % 128;
                // A short-lived ResultDatabase is opened by its constructor, used for one insert
                // and closed; the new row id is discarded.
                ResultDatabase resultDatabase = new ResultDatabase(context);
                resultDatabase.insertRecord(record);
                resultDatabase.close();
            }
        }
        return null;
    }

    public final ArrayList<SerializedRecord> getAll() {
        // Returns every row as a hydrated SerializedRecord, sorted by a decoded ORDER BY string;
        // an empty table gives an empty list.
        ArrayList arrayList = new ArrayList<>();
        SQLiteDatabase database = this.database;
        int tableOffset = 21 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        char tableKey = (char) Color.blue(0);
        int tableLength = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 14;
        Object[] tableOut = new Object[1];
        decodeString(tableOffset, tableKey, tableLength, tableOut);
        String table = ((String) tableOut[0]).intern();
        int orderOffset = TextUtils.getCapsMode("", 0, 0) + 35;
        char orderKey = (char) (-16746467 - Color.rgb(0, 0, 0));
        int orderLength = 16 - KeyEvent.normalizeMetaState(0);
        Object[] orderOut = new Object[1];
        decodeString(orderOffset, orderKey, orderLength, orderOut);
        // Passing null columns selects all of them, which hydrate then reads through the names in
        // this.columns.
        Cursor query = database.query(table, null, null, null, null, null, ((String) orderOut[0]).intern());

        if (query.moveToFirst()) {
            do {
                RecordMapper record = new SerializedRecord();
                record.hydrate(query, this.columns);
                arrayList.add(record);
            } while (query.moveToNext());
        }
        flowCounter = (flowStep + 3) % 128;
        return arrayList;
    }

    public final ArrayList<SerializedRecord> getByTestId(long testId) {
        // Selects the rows matching a decoded where clause with testId bound as its single text
        // argument, sorted by a decoded ORDER BY.
        ArrayList arrayList = new ArrayList<>();
        int whereOffset = 51 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        char whereKey = (char) (18505 - (ViewConfiguration.getTapTimeout() >> 16));
        int whereLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 6;
        Object[] whereOut = new Object[1];
        decodeString(whereOffset, whereKey, whereLength, whereOut);
        String where = ((String) whereOut[0]).intern();
        String[] whereArgs = {String.valueOf(testId)};
        SQLiteDatabase database = this.database;
        int tableOffset = 21 - KeyEvent.keyCodeFromString("");
        char tableKey = (char) TextUtils.getOffsetBefore("", 0);
        int tableLength = TextUtils.indexOf("", "") + 14;
        Object[] tableOut = new Object[1];
        decodeString(tableOffset, tableKey, tableLength, tableOut);
        String table = ((String) tableOut[0]).intern();
        int orderOffset = TextUtils.indexOf("", '0') + 36;
        char orderKey = (char) (TextUtils.lastIndexOf("", '0', 0) + 30750);
        int orderLength = 16 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        Object[] orderOut = new Object[1];
        decodeString(orderOffset, orderKey, orderLength, orderOut);
        // The eight-argument query adds a null limit, so every matching row is returned.
        Cursor query = database.query(table, null, where, whereArgs, null, null, ((String) orderOut[0]).intern(), null);
        if (query.moveToFirst()) {
            do {
                RecordMapper record = new SerializedRecord();
                record.hydrate(query, this.columns);
                arrayList.add(record);
            } while (query.moveToNext());
        }
        flowCounter = (flowStep + 67) % 128;
        return arrayList;
    }

    public final ArrayList<SerializedRecord> getResults(int key, List<Integer> values, int limit) {
        // Public entry that forwards to queryResults, updating the flow counters before and after
        // the call.
        flowStep = (flowCounter + 37) % 128;
        ArrayList<SerializedRecord> results = this.queryResults(key, values, limit);
        flowCounter = (flowStep + 83) % 128;
        return results;
    }

    private ArrayList<SerializedRecord> queryResults(int key, List<Integer> values, int limit) {
        StringBuilder builder = new StringBuilder();

        // Each value is appended followed by a decoded separator, so values 3 and 7 with a
        // one-char separator s build '3s7s'; a null element throws on toString.
        if (values != null) {
            flowStep = (flowCounter + 89) % 128;
            for (Integer value : values) {
                builder.append(value.toString());
                int separatorOffset = 57 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                char separatorKey = (char) (60011 - View.combineMeasuredStates(0, 0));
                int separatorLength = -ImageFormat.getBitsPerPixel(0);
                Object[] separatorOut = new Object[1];
                decodeString(separatorOffset, separatorKey, separatorLength, separatorOut);
                builder.append(((String) separatorOut[0]).intern());
            }
        }

        ArrayList list = new ArrayList<>();
        String where;
        String[] args;

        withValues: {
            noValues: {
                // A non-empty list selects a where clause with two arguments: key and the joined
                // values with their last character dropped, '3s7s' becoming '3s7'; that trim
                // removes the whole separator only when it is one char long.
                if (values != null) {
                    int step = flowStep + 97;
                    flowCounter = step % 128;
                    if (step % 2 != 0) {
                        int size = values.size();
                        int unreachable = 33 / 0;
                        if (size <= 0) {
                            break noValues;
                        }
                    } else if (values.size() <= 0) {
                        break noValues;
                    }
                    int[] valuesLayout = {};
                    Object[] valuesOut = new Object[1];
                    decodeWithKey(valuesLayout, "", false, valuesOut);
                    where = ((String) valuesOut[0]).intern();
                    // The joined values are bound as one string argument, not as a separate
                    // argument per value.
                    args = new String[]{String.valueOf(key), builder.substring(0, builder.length() - 1)};
                    break withValues;
                }
            }
            // A null or empty list falls through to a where clause whose only argument is key.
            int[] keyLayout = {};
            Object[] keyOut = new Object[1];
            decodeWithKey(keyLayout, "", true, keyOut);
            where = ((String) keyOut[0]).intern();
            args = new String[]{String.valueOf(key)};
            flowCounter = (flowStep + 81) % 128;
        }

        SQLiteDatabase database = this.database;
        int tableOffset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 21;
        char tableKey = (char) Color.blue(0);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int tableLength = 15 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
        Object[] tableOut = new Object[1];
        decodeString(tableOffset, tableKey, tableLength, tableOut);
        String table = ((String) tableOut[0]).intern();
        int[] orderLayout = {};
        Object[] orderOut = new Object[1];
        decodeWithKey(orderLayout, "", false, orderOut);
        // limit is passed as the LIMIT string unchanged, and the ORDER BY comes from a
        // decodeWithKey call.
        Cursor cursor = database.query(table, null, where, args, null, null,
                ((String) orderOut[0]).intern(), String.valueOf(limit));

        if (cursor.moveToFirst()) {
            do {
                // A new record per row, hydrated with the superclass columns, so rows never share
                // an object.
                RecordMapper record = new SerializedRecord();

                record.hydrate(cursor, columns);
                list.add(record);
            } while (cursor.moveToNext());
        }
        return list;
    }

    // Drops the parts of a result that are not stored, depending on the test type.
    private static TestResultBuilder clearTransientFields(TestResultBuilder testResultBuilder) {
        // Every type loses country and local stats and records and the speed sample lists; this
        // needs speed and its download, result and latency parts to be non-null, or these lines
        // throw.
        testResultBuilder.countryStats = null;
        testResultBuilder.countryRecord = null;
        testResultBuilder.localStats = null;
        testResultBuilder.localRecord = null;
        SpeedResult speedResult = testResultBuilder.speed;
        speedResult.download.samples = null;
        speedResult.result.samples = null;
        speedResult.latency.clearSamples();

        // Types 4, 2, 8, 9 and 3 also drop browse and stream: 4 takes the outer else, 2 and 8 the
        // inner else, 9 the else of its own test, and 3 the final type == 3 check.
        int type = testResultBuilder.config.type;
        if (type != 4) {
            int step = flowStep + 19;
            int stepCounter = step % 128;
            flowCounter = stepCounter;
            if ((step % 2 != 0 ? type != 0 : type != 1) && type != 8 && type != 2) {
                stepCounter += 67;
                int nextCounter = stepCounter % 128;
                flowStep = nextCounter;
                if (type != 9) {
                    nextCounter += 111;
                    flowCounter = nextCounter % 128;
                    if (type == 3) {
                        testResultBuilder.browse = null;
                        testResultBuilder.stream = null;
                    }
                } else {
                    testResultBuilder.browse = null;
                    testResultBuilder.stream = null;
                }
            } else {
                testResultBuilder.browse = null;
                testResultBuilder.stream = null;
            }
        } else {
            testResultBuilder.browse = null;
            testResultBuilder.stream = null;
        }
        // Type 5 drops speed and stream and keeps browse.
        if (type == 5) {
            int step = flowStep + 11;
            flowCounter = step % 128;
            if (step % 2 != 0) {
                testResultBuilder.speed = null;
                testResultBuilder.stream = null;
                int unreachable = 41 / 0;
            } else {
                testResultBuilder.speed = null;
                testResultBuilder.stream = null;
            }
        }
        // Type 6 drops speed and browse, so among the three sub-results a type 6 entry keeps only
        // stream.
        if (type == 6) {
            flowCounter = (flowStep + 47) % 128;
            testResultBuilder.speed = null;
            testResultBuilder.browse = null;
        }

        // Returns the same object it was given, now trimmed in place.
        return testResultBuilder;
    }

    // Decodes a string from the char table into result[0].
    private static void decodeString(int offset, char xor, int length, Object[] result) {
        // Works in two passes: the first fills longsBuf with one long per output char, the second
        // narrows them to chars; a failing reflected call is unwrapped and rethrown as in
        // decodeWithKey.
        try {
            DecodePosition pos = new DecodePosition();
            // length sizes both buffers; a length of 0 returns an empty string without reading
            // charTable.
            long[] longsBuf = new long[length];
            pos.index = 0;
            Throwable error;
            while (true) {
                int index = pos.index;
                if (index >= length) {
                    char[] final_result = new char[length];
                    pos.index = 0;
                    while (true) {
                        int charIndex = pos.index;
                        if (charIndex >= length) {
                            String decoded = new String(final_result);
                            cipherCounter = (cipherStep + 15) % 128;
                            result[0] = decoded;
                            return;
                        }
                        // The cast to char keeps the low 16 bits of each long.
                        final_result[charIndex] = (char) (int) longsBuf[charIndex];
                        try {
                            Object[] args = new Object[2];
                            args[1] = pos;
                            args[0] = pos;
                            Map cache = ReflectionCache.methodCache;
                            Object method = cache.get(84420142);
                            if (method == null) {
                                int classOffset = TextUtils.indexOf("", '0', 0, 0) + 986;
                                int classLength = 20 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                long uptimeMillis = SystemClock.uptimeMillis();
                                Class type = (Class) ReflectionCache.loadClass(classOffset, classLength,
                                        (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)));
                                byte start = (byte) 0;
                                byte count = (byte) (start + 2);
                                Object[] nameOut = new Object[1];
                                decodeBytes(start, count, (byte) (count - 2), nameOut);
                                method = type.getMethod((String) nameOut[0], Object.class, Object.class);
                                cache.put(84420142, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                    }
                    break;
                }
                // The parity of the step picks one of two branches; both look up their methods in
                // the cache under the same keys.
                int step = cipherStep + 111;
                cipherCounter = step % 128;
                if (step % 2 != 0) {
                    char current = charTable[offset >>> index];
                    Map cache;
                    long code;
                    try {
                        Object[] args = {(int) current};
                        cache = ReflectionCache.methodCache;
                        Object method = cache.get(-812378578);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(KeyEvent.getMaxKeyCode() >> 16, Color.blue(0) + 17,
                                    (char) (Color.blue(0) + 59964))).getMethod("", int.class);
                            cache.put(-812378578, method);
                        }
                        code = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break;
                    }
                    long num = pos.index;
                    long seedValue = ResultDatabase.seed;
                    long decoded;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) xor;
                        args[2] = seedValue;
                        args[1] = num;
                        args[0] = code;
                        Object method = cache.get(750837749);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(-16776970 - Color.rgb(0, 0, 0),
                                    19 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                    (char) (ViewConfiguration.getWindowTouchSlop() >> 8));
                            byte count = (byte) keyBytes2[3];
                            Object[] nameOut = new Object[1];
                            decodeBytes((byte) 0, count, (byte) (count - 3), nameOut);
                            String name = (String) nameOut[0];
                            Class[] parameterTypes = new Class[4];
                            Class<Long> longType = long.class;
                            parameterTypes[0] = longType;
                            parameterTypes[1] = longType;
                            parameterTypes[2] = longType;
                            parameterTypes[3] = int.class;
                            method = type.getMethod(name, parameterTypes);
                            cache.put(750837749, method);
                        }
                        decoded = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break;
                    }
                    longsBuf[index] = decoded;
                    try {
                        Object[] args = new Object[2];
                        args[1] = pos;
                        args[0] = pos;
                        Object method = cache.get(84420142);
                        if (method == null) {
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            float minVolume = AudioTrack.getMinVolume();
                            Class type = (Class) ReflectionCache.loadClass((complexToFraction > 0.0F ? 1
                                    : complexToFraction == 0.0F ? 0 : -1) + 985,
                                    (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 20,
                                    (char) View.MeasureSpec.getMode(0));
                            byte start = (byte) 0;
                            byte count = (byte) (start + 2);
                            Object[] nameOut = new Object[1];
                            decodeBytes(start, count, (byte) (count - 2), nameOut);
                            method = type.getMethod((String) nameOut[0], Object.class, Object.class);
                            cache.put(84420142, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable thrown) {
                        error = thrown;
                    }
                } else {
                    // The char at offset plus index is widened to a long by a reflected one-int
                    // method, then combined with the index, seed and xor key by a reflected
                    // four-argument method.
                    char current = charTable[offset + index];
                    Map cache;
                    long code;
                    try {
                        Object[] args = {(int) current};
                        cache = ReflectionCache.methodCache;
                        Object method = cache.get(-812378578);
                        if (method == null) {
                            int size = View.MeasureSpec.getSize(0);
                            float pointLength = PointF.length(0.0F, 0.0F);
                            method = ((Class) ReflectionCache.loadClass(size, 17 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                    (char) (59964 - (ViewConfiguration.getKeyRepeatDelay() >> 16))))
                                    .getMethod("", int.class);
                            cache.put(-812378578, method);
                        }
                        code = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break;
                    }
                    long num = pos.index;
                    long seedValue = ResultDatabase.seed;
                    long decoded;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) xor;
                        args[2] = seedValue;
                        args[1] = num;
                        args[0] = code;
                        Object method = cache.get(750837749);
                        if (method == null) {
                            int classOffset = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 246;
                            int classLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 19;
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            Class type = (Class) ReflectionCache.loadClass(classOffset, classLength,
                                    (char) (1
                                    - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)));
                            // The method name comes from decodeBytes with keyBytes2[3] as its
                            // base, so keyBytes2 must hold at least four entries before this runs.
                            byte count = (byte) keyBytes2[3];
                            Object[] nameOut = new Object[1];
                            decodeBytes((byte) 0, count, (byte) (count - 3), nameOut);
                            String name = (String) nameOut[0];
                            Class[] parameterTypes = new Class[4];
                            Class<Long> longType = long.class;
                            parameterTypes[0] = longType;
                            parameterTypes[1] = longType;
                            parameterTypes[2] = longType;
                            parameterTypes[3] = int.class;
                            method = type.getMethod(name, parameterTypes);
                            cache.put(750837749, method);
                        }
                        decoded = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break;
                    }
                    // Each result is kept at its index so the second pass can narrow it to a char.
                    longsBuf[index] = decoded;
                    // The position holder advances through this reflected call; continue restarts
                    // the outer loop, which reads pos.index again.
                    try {
                        Object[] args = new Object[2];
                        args[1] = pos;
                        args[0] = pos;
                        Object method = cache.get(84420142);
                        if (method == null) {
                            float maxVolume = AudioTrack.getMaxVolume();
                            int classOffset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 984;
                            int classLength = 20 - View.MeasureSpec.makeMeasureSpec(0, 0);
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class type = (Class) ReflectionCache.loadClass(classOffset, classLength,
                                    (char) (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1));
                            byte start = (byte) 0;
                            byte count = (byte) (start + 2);
                            Object[] nameOut = new Object[1];
                            decodeBytes(start, count, (byte) (count - 2), nameOut);
                            method = type.getMethod((String) nameOut[0], Object.class, Object.class);
                            cache.put(84420142, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable thrown) {
                        error = thrown;
                    }
                }
                // Reached only after a reflected call failed and set error; success returns from
                // inside the second pass.
                break;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Routes to the store, insert or open implementation depending on the given numbers.
    public static Object dispatch(Object[] args, int first, int second, int hash) {
        int inverted = ~hash;
        // route reduces to first plus second for every hash: bit by bit, 160*(t1-t2+t3) minus
        // 159*(f+s) equals f+s for all eight combinations. The constructor and ensureOpen pass
        // -429582501 and 429582501 (sum 0), storeTest -684161911 and 684161912 (sum 1), insertTest
        // -8898449 and 8898451 (sum 2).
        int route = (first | ~(~second | inverted)) * 160 + ((~(inverted | first) | ~(first | second)) * -160 + ((~first | second) * 160 + (second * -159 + first * -159)));
        // Any sum other than 1 or 2, including 0, goes to openImpl, which casts args[0] to
        // ResultDatabase, so a new route needs its own test before that default.
        return route != 1 ? route != 2 ? openImpl(args) : insertTestImpl(args) : storeTestImpl(args);
    }

    private static Object openImpl(Object[] args) {
        ResultDatabase resultDatabase = (ResultDatabase) args[0];
        int step = flowStep + 11;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            SQLiteDatabase database = resultDatabase.database;
            throw null;
        }
        // Opens only while the field is null, so repeated calls keep one handle;
        // getWritableDatabase may create or upgrade the file through the helper's callbacks.
        if (resultDatabase.database == null) {
            resultDatabase.database = resultDatabase.getWritableDatabase();
            flowCounter = (flowStep + 85) % 128;
        }
        return null;
    }

    private static Object insertTestImpl(Object[] args) {
        ResultDatabase resultDatabase = (ResultDatabase) args[0];
        TestResultBuilder testResultBuilder = (TestResultBuilder) args[1];
        // Fills the same record fields as storeTestImpl but serializes the builder as given,
        // without clearTransientFields, so samples and every sub-result stay in the JSON.
        SerializedRecord record = new SerializedRecord();
        record.setStartDateTimeUTC(new Date(testResultBuilder.dateStart));
        record.setEndDateTimeUTC(new Date(testResultBuilder.dateEnd));
        record.setTestId(testResultBuilder.resultId);
        record.setTestType(testResultBuilder.config.type);
        record.setNetworkType(testResultBuilder.networkStart.type);
        record.setGlobalStatus(testResultBuilder.globalStatus);
        long id;
        try {
            record.setGson(new Gson().toJson(testResultBuilder));
            SQLiteDatabase database = resultDatabase.database;
            int tableOffset = KeyEvent.normalizeMetaState(0) + 21;
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            char tableKey = (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int tableLength = 15 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
            Object[] tableOut = new Object[1];
            decodeString(tableOffset, tableKey, tableLength, tableOut);
            // The new row id is returned; an Exception or IncompatibleClassChangeError while
            // serializing or inserting gives -1, the same value SQLiteDatabase.insert returns on
            // failure, so callers cannot tell the two apart.
            id = database.insert(((String) tableOut[0]).intern(), null, record.extract(resultDatabase.columns));
        } catch (Exception e) {
            return -1L;
        } catch (IncompatibleClassChangeError e) {
            return -1L;
        }
        int step = flowCounter + 69;
        flowStep = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return id;
    }

    public final long insertTest(TestResultBuilder testResultBuilder) {
        // The sum 2 routes to insertTestImpl; its boxed Long result is unboxed here.
        return ((Long) ResultDatabase.dispatch(new Object[]{this, testResultBuilder}, -8898449, 8898451, System.identityHashCode(this))).longValue();
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable is thrown as is,
        // checked or not; the RuntimeException return type only lets callers write throw
        // sneakyThrow(...) and is never produced.
        throw (T) thrown;
    }
}
