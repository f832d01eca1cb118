/*
 * RecordDatabase stores RequestData records in SQLite by building on SchemaDatabaseHelper. The
 * constructor passes two decoded names, the version number 6 and nameList to the superclass, then
 * opens one writable handle that every query method shares. Table names, the SQL query text and
 * clauses are not literals: decodeString or decodeText produce each one at run time and place it
 * in slot 0 of a one-element Object array, which the caller reads and interns. onUpgrade forwards
 * to the static dispatch method, which clears a table or rebuilds the schema depending on the old
 * version. The static counters stateA to stateD are rewritten by most calls and are shared by
 * every instance.
 */
package com.jaldenia.lib.engine;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.jaldenia.lib.codec.DecodeState2;
import com.jaldenia.lib.codec.DecodeState6;
import com.b.d.a.ObfuscatedBytes;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Map;

/**
 * Concrete persistence layer that extends SchemaDatabaseHelper.
 * Obfuscation: control-flow flattening + string encryption + reflection-based calls.
 */
final class RecordDatabase extends SchemaDatabaseHelper {

    /**
     * Assigned once by openDatabase during construction. insertRecord, deleteMatching, count and
     * loadAll all use this handle, and close() closes it, so an instance cannot be used again
     * after close().
     */
    private SQLiteDatabase database;

    // --- String constants (decrypted at runtime) ---
    private static final String nameA;
    /**
     * Set from a decoded constant in the static initializer and interned, so it shares one
     * instance with any equal interned string.
     */
    private static final String nameB;
    /**
     * Eight decoded strings. Slot 0 is filled first and slots 1 to 7 only after all seven are
     * decoded. The constructor hands the whole array to the superclass constructor.
     */
    private static final String[] nameList;

    // --- Obfuscation infrastructure ---
    private static int stateA = 0;
    /**
     * stateA and stateB are rewritten inside the decode routines, and stateC and stateD inside the
     * instance methods. Each update has the form (other + constant) % 128, so from these
     * non-negative starting values they stay between 0 and 127.
     */
    private static int stateB = 1;
    private static int stateC = 0;
    private static int stateD = 1;
    private static int keyOffset = 0;
    /**
     * Source bytes for buildName. initKeyBytes sets this to an empty array. Every buildName call
     * shown asks for a length of one, so that array is never indexed.
     */
    private static byte[] keyBytes3 = null;
    /**
     * Character table used by decodeString. It is remapped entry by entry through a reflected
     * method before use. initKeys sets it to an empty array, so the remapping loop runs zero
     * times.
     */
    private static char[] charTable;
    /**
     * Passed through a reflected int-to-int method. The returned value is subtracted from every
     * character that decodeString produces.
     */
    private static int seedInt;
    /**
     * decryptFlagA and decryptFlagB choose which loop in decodeString builds the result. Both are
     * set true, and the decryptFlagA loop returns before decryptFlagB is tested, so the fallback
     * bytes are always the input that gets decoded.
     */
    private static boolean decryptFlagB;
    private static boolean decryptFlagA;
    /**
     * Combined by XOR with a fixed constant in decodeText. The result is the mask applied to every
     * value returned by the per-character reflected call.
     */
    private static long longKey;

    static {
        // Must run before any decode below, because decodeString reads charTable and seedInt and
        // decodeText reads longKey. A static field read before assignment would still hold its
        // default value.
        initKeyBytes();
        initKeys();

        // Decrypt constant strings
        int k = ExpandableListView.getPackedPositionChild(0L) + 128;
        Object[] r = new Object[1];
        // decodeString returns nothing. It writes its string into r[0], so a fresh one-element
        // array is created for each call.
        decodeString(k, null, null, "", r);
        nameA = ((String) r[0]).intern();

        k = 127 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        r = new Object[1];
        decodeString(k, null, null, "", r);
        nameB = ((String) r[0]).intern();

        nameList = new String[8];

        k = 127 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        r = new Object[1];
        decodeString(k, null, null, "", r);
        nameList[0] = ((String) r[0]).intern();

        k = Color.blue(0) + 127;
        r = new Object[1];
        decodeString(k, null, null, "", r);
        String s1 = ((String) r[0]).intern();

        k = (ViewConfiguration.getEdgeSlop() >> 16) + 127;
        r = new Object[1];
        decodeString(k, null, null, "", r);
        String s2 = ((String) r[0]).intern();

        long t = ExpandableListView.getPackedPositionForGroup(0);
        k = 127 - (t < 0L ? -1 : (t == 0L ? 0 : 1));
        r = new Object[1];
        decodeString(k, null, null, "", r);
        String s3 = ((String) r[0]).intern();

        t = android.os.Process.getElapsedCpuTime();
        k = (t < 0L ? -1 : (t == 0L ? 0 : 1)) + 126;
        r = new Object[1];
        decodeString(k, null, null, "", r);
        String s4 = ((String) r[0]).intern();

        r = new Object[1];
        // Unlike decodeString, decodeText takes the computed number as the seed of its state
        // object, and its key text is the empty string here.
        decodeText("", Color.green(0) + 9397, r);
        String s5 = ((String) r[0]).intern();

        k = (android.os.Process.myPid() >> 22) + 127;
        r = new Object[1];
        decodeString(k, null, null, "", r);
        String s6 = ((String) r[0]).intern();

        r = new Object[1];
        decodeText("", 9397 - View.resolveSizeAndState(0, 0, 0), r);
        String s7 = ((String) r[0]).intern();

        nameList[1] = s1;
        nameList[2] = s2;
        nameList[3] = s3;
        nameList[4] = s4;
        nameList[5] = s5;
        nameList[6] = s6;
        nameList[7] = s7;

        int flow = stateD + 125;
        stateC = flow % 128;
        if (flow % 2 != 0) {
            throw null;
        }
    }

    /**
     * Wraps decodeString so the constructor can compute superclass arguments inside the super(...)
     * call, where no statements may come first.
     */
    private static String decodeName(int offset) {
        Object[] r = {null};
        decodeString(offset, null, null, "", r);
        return ((String) r[0]).intern();
    }

    public RecordDatabase(Context context) {
        super(context, decodeName(Long.signum(SystemClock.elapsedRealtime()) + 126), 6,
                decodeName((int) Math.signum(TypedValue.complexToFloat(0)) + 127), nameList, null);
        // getWritableDatabase comes from the superclass. It can only run after super(...) has
        // finished, which is why the handle is opened here and not in a field initializer.
        openDatabase();
        int k = 127 - (ViewConfiguration.getLongPressTimeout() >> 16);
        Object[] r = {null};
        decodeString(k, null, null, "", r);
        // delimiter is a field of SchemaDatabaseHelper, since dispatch reads it through a
        // SchemaDatabaseHelper reference. It is set only after the database is open.
        delimiter = ((String) r[0]).intern();
    }

    // Upgrade handler: clears the table or rebuilds the schema depending on the old version
    public static Object dispatch(Object[] args, int invokeHash, int invokeMethodId, int nameHash) {
        // dispatch reads only args. It expects the instance, the SQLiteDatabase, and the old and
        // new versions as Numbers, in that order.
        SchemaDatabaseHelper self = (RecordDatabase) args[0];
        SQLiteDatabase db = (SQLiteDatabase) args[1];
        int oldVersion = ((Number) args[2]).intValue();
        int newVersion = ((Number) args[3]).intValue();

        // For example, oldVersion 3 takes the first branch and empties a table. oldVersion 5 takes
        // the second and rebuilds the schema. oldVersion 6 or more takes neither branch.
        if (oldVersion < 5) {
            int k = (ViewConfiguration.getJumpTapTimeout() >> 16) + 127;
            Object[] r = {null};
            decodeString(k, null, null, "", r);
            // A null where clause makes SQLiteDatabase.delete remove every row while keeping the
            // table itself.
            db.delete(((String) r[0]).intern(), null, null);
            stateC = (stateD + 51) % 128;
        } else if (oldVersion < 6) {
            stateC = (stateD + 77) % 128;
            int k = Color.rgb(0, 0, 0) + 16777343;
            String[] arr = new String[1];
            Object[] r = {null};
            decodeString(k, null, null, "", r);
            arr[0] = ((String) r[0]).intern();
            // Hands the superclass a one-name array, so only that one decoded name takes part in
            // the rebuild.
            self.rebuildSchema(db, arr);
        }

        // Dummy operations (obfuscation remnants)
        ViewConfiguration.getMaximumFlingVelocity();
        View.resolveSizeAndState(0, 0, 0);
        String delim = self.delimiter;
        AndroidCharacter.getMirror('0');
        View.getDefaultSize(0, 0);

        // onUpgrade ignores this result.
        return null;
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The versions are boxed as Integer because dispatch unboxes them through Number.intValue.
        dispatch(new Object[]{this, db, Integer.valueOf(oldVersion), Integer.valueOf(newVersion)},
                -1139134636, 1139134636, oldVersion);
    }

    public final long insertRecord(RequestData data) {
        stateD = (stateC + 117) % 128;
        // columns is an inherited field. extract uses it to turn the record into ContentValues.
        // loadAll passes the same field to hydrate, so writes and reads use one column set.
        ContentValues cv = data.extract(columns);
        int k = 127 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        Object[] r = {null};
        decodeString(k, null, null, "", r);
        String tableName = ((String) r[0]).intern();
        // SQLiteDatabase.insert returns the new row id, or -1 if the insert fails. That value is
        // passed through unchanged.
        long id = database.insert(tableName, null, cv);
        ViewConfiguration.getWindowTouchSlop();
        KeyEvent.getMaxKeyCode();
        int flow = stateC + 105;
        stateD = flow % 128;
        if (flow % 2 == 0) {
            throw null;
        }
        return id;
    }

    /**
     * Deletes rows whose match is decided by a decoded where clause. The caller's string is never
     * put into the SQL text.
     */
    public final int deleteMatching(String where) {
        stateC = (stateD + 67) % 128;
        AudioTrack.getMaxVolume();
        View.resolveSizeAndState(0, 0, 0);
        float friction = ViewConfiguration.getScrollFriction();
        int k = 128 - (friction > 0.0F ? 1 : (friction == 0.0F ? 0 : -1));
        Object[] r = {null};
        decodeString(k, null, null, "", r);
        String tableName = ((String) r[0]).intern();
        long packed = ExpandableListView.getPackedPositionForGroup(0);
        r = new Object[]{null};
        decodeText("", (packed < 0L ? -1 : (packed == 0L ? 0 : 1)) + 23117, r);
        // where is given as the only bind argument, so the decoded clause has to contain exactly
        // one placeholder for it. The number of rows removed is returned.
        int deleted = database.delete(tableName, ((String) r[0]).intern(), new String[]{where});
        int flow = stateD + 23;
        stateC = flow % 128;
        if (flow % 2 != 0) {
            throw null;
        }
        return deleted;
    }

    @Override
    public final void close() {
        stateC = (stateD + 53) % 128;
        // After this call the shared handle is closed, and any later insertRecord, deleteMatching,
        // count or loadAll call uses a closed database.
        database.close();
        int flow = stateC + 81;
        stateD = flow % 128;
        if (flow % 2 == 0) {
            int unused = 45 / 0;
        }
    }

    /**
     * Counts rows by running a decoded raw query and reading Cursor.getCount. Any exception is
     * turned into 0, so a failure looks the same as an empty result.
     */
    public final int count() {
        int flow = stateD + 117;
        stateC = flow % 128;
        int parity = flow % 2;
        try {
            SQLiteDatabase db;
            String sql;
            if (parity != 0) {
                db = database;
                // Java masks an int shift distance to its low five bits, so >>> 98 shifts by 98 &
                // 31 = 2. The two branches therefore differ only in the shift applied to the touch
                // slop.
                int k = 46381 - (ViewConfiguration.getTouchSlop() >>> 98);
                Object[] r = {null};
                decodeText("", k, r);
                sql = ((String) r[0]).intern();
            } else {
                db = database;
                int k = 46381 - (ViewConfiguration.getTouchSlop() >> 8);
                Object[] r = {null};
                decodeText("", k, r);
                sql = ((String) r[0]).intern();
            }
            Cursor cursor = db.rawQuery(sql, null);
            int rows = cursor.getCount();
            cursor.close();
            return rows;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Called only from the constructor. It must run before any query method, because those methods
     * read the database field without checking it.
     */
    private void openDatabase() {
        stateC = (stateD + 115) % 128;
        database = getWritableDatabase();
        stateD = (stateC + 51) % 128;
    }

    /**
     * Reads every row of a decoded table, with all columns (null projection) and a decoded sort
     * order, into a new list.
     */
    public final ArrayList<RequestData> loadAll() {
        ArrayList<RequestData> list = new ArrayList<RequestData>();
        int k = ExpandableListView.getPackedPositionType(0L) + 127;
        Object[] r = {null};
        decodeString(k, null, null, "", r);
        String table = ((String) r[0]).intern();
        k = 127 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        r = new Object[]{null};
        decodeString(k, null, null, "", r);
        String orderBy = ((String) r[0]).intern();
        Cursor c = database.query(table, null, null, null, null, null, orderBy, "");
        // The first row is reached by moveToFirst before the do-while, so it is not skipped. An
        // empty table returns an empty list.
        if (c.moveToFirst()) {
            do {
                RequestData record = new RequestData();
                // Each row becomes a fresh RequestData filled from the cursor's current position
                // using the inherited columns.
                record.hydrate(c, columns);
                list.add(record);
            } while (c.moveToNext());
        }
        // The cursor is closed before the list is returned. The list holds only the hydrated
        // objects, not the cursor.
        c.close();
        int flow = stateD + 51;
        stateC = flow % 128;
        if (flow % 2 != 0) {
            throw null;
        }
        return list;
    }

    /**
     * Called from the static initializer before any decode. It sets the byte source that buildName
     * reads.
     */
    public static void initKeyBytes() {
        keyBytes3 = new byte[]{};
        keyOffset = 120;
    }

    // Builds a reflective method name from the key bytes
    private static void buildName(byte step16, byte adj, byte adj2, Object[] out) {
        // Builds a byte string in which each later byte equals the one before plus the next source
        // byte.
        byte[] src = keyBytes3;
        int cur = 121 - adj2 * 2;
        // With step16 = 0, as in every call shown, length = 0 * 4 + 1 = 1. The loop stores one
        // byte and returns before it reads src.
        int length = step16 * 4 + 1;
        int srcIdx = 4 - adj * 4;
        byte[] dst = new byte[length];
        int di;
        // When there is no source array, the start value is replaced by srcIdx + length, so adj2
        // no longer matters.
        if (src == null) {
            int start = srcIdx;
            srcIdx++;
            cur = start + length;
            di = 0;
        } else {
            di = 0;
        }
        while (true) {
            int next = di + 1;
            dst[di] = (byte) cur;
            if (next == length) {
                // This constructor takes 0 as the high byte of every char, so each output char is
                // its byte's unsigned value, from 0 to 255.
                out[0] = new String(dst, 0);
                return;
            }
            byte step = src[srcIdx];
            srcIdx++;
            cur += step;
            di = next;
        }
    }

    /**
     * Called from the static initializer. It sets the table, seed, flags and long key that the two
     * decode routines read.
     */
    public static void initKeys() {
        charTable = new char[]{};
        seedInt = 1198643834;
        decryptFlagB = true;
        decryptFlagA = true;
        longKey = 2818029155944827950L;
    }

    // Decodes a string through a character table that is remapped by reflective calls
    private static void decodeString(int delta, int[] stringConst, String key, String fallback, Object[] out) {
        // Builds a string in three stages. It optionally remaps the table, then gets the offset by
        // passing seedInt to a reflected method, then fills a result by looking up each source
        // element, shifted by delta, in the table and subtracting the offset. Reflection failures
        // are unwrapped and rethrown.
        try {
            Object fallbackObj = fallback;
            int flow = stateA + 21;
            stateB = flow % 128;
            if (flow % 2 == 0) {
                throw null;
            }
            if (fallback != null) {
                fallbackObj = fallback.getBytes("");
                stateA = (stateB + 103) % 128;
            }
            byte[] fallbackData = (byte[]) fallbackObj;
            // key may be null, and then keyChars is null. That array is read only in the
            // decryptFlagB loop.
            char[] keyChars = (char[]) (key != null ? key.toCharArray() : key);
            DecodeState6 state = new DecodeState6();
            char[] table = RecordDatabase.charTable;
            Throwable error;
            decode:
            {
                // Each table entry is passed through a reflected char-returning method, and the
                // new array replaces the local table. The static charTable field is never changed.
                if (table != null) {
                    int length = table.length;
                    char[] mapped = new char[length];
                    for (int ix = 0; ix < length; ix++) {
                        char ch = table[ix];
                        char charValue;
                        try {
                            Object[] args = {(int) ch};
                            Map cache = ObfuscatedBytes.methodCache;
                            // methodCache holds each looked-up Method under a fixed integer key.
                            // The reflective lookup runs only when that key has no entry yet, and
                            // later calls reuse the stored Method.
                            Object meth = cache.get(482291196);
                            if (meth == null) {
                                int classId = 101 - (ViewConfiguration.getTouchSlop() >> 8);
                                long nanos = SystemClock.elapsedRealtimeNanos();
                                meth = ((Class) ObfuscatedBytes.invokeIntIntChar(classId,
                                        (nanos < 0L ? -1 : (nanos == 0L ? 0 : 1)) + 16,
                                        (char) (ViewConfiguration.getFadingEdgeLength() >> 16)))
                                        .getMethod("", int.class);
                                cache.put(482291196, meth);
                            }
                            charValue = (Character) ((Method) meth).invoke(null, args);
                        } catch (Throwable throwable) {
                            error = throwable;
                            break decode;
                        }
                        mapped[ix] = charValue;
                    }
                    table = mapped;
                }
                // The offset is computed once per call and then subtracted from every output
                // character in whichever loop runs.
                int seed = RecordDatabase.seedInt;
                int offset;
                try {
                    Object[] args = {seed};
                    Map cache = ObfuscatedBytes.methodCache;
                    Object meth = cache.get(211954459);
                    if (meth == null) {
                        Class holderClass = (Class) ObfuscatedBytes.invokeIntIntChar(
                                1005 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                18 - MotionEvent.axisFromString(""), (char) Color.alpha(0));
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] nameOut = new Object[1];
                        buildName(zero, zeroCopy, (byte) (zeroCopy + 1), nameOut);
                        meth = holderClass.getMethod((String) nameOut[0], int.class);
                        cache.put(211954459, meth);
                    }
                    offset = (Integer) ((Method) meth).invoke(null, args);
                } catch (Throwable throwable) {
                    error = throwable;
                    break decode;
                }
                if (decryptFlagA) {
                    int flow2 = stateB + 93;
                    stateA = flow2 % 128;
                    // The result length is stored in state.limit, because the reflected calls
                    // below receive state and may read it.
                    char[] result = new char[state.limit = fallbackData.length];
                    state.position = 0;
                    while (true) {
                        int pos = state.position;
                        int end = state.limit;
                        if (pos >= end) {
                            out[0] = new String(result);
                            return;
                        }
                        end--;
                        // end is limit - 1, so the source is read backwards. With limit 3, pos 0
                        // reads index 2, pos 1 reads index 1, and pos 2 reads index 0. The output
                        // is the decoded input in reverse.
                        result[pos] = (char) (table[fallbackData[end - pos] + delta] - offset);
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Map cache = ObfuscatedBytes.methodCache;
                            Object meth = cache.get(-1425742014);
                            if (meth == null) {
                                long packed = ExpandableListView.getPackedPositionForChild(0, 0);
                                Class holderClass = (Class) ObfuscatedBytes.invokeIntIntChar(
                                        (packed < 0L ? -1 : (packed == 0L ? 0 : 1)) + 153,
                                        TextUtils.indexOf("", '0', 0) + 20,
                                        (char) (AndroidCharacter.getMirror('0') + 63112));
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] nameOut = new Object[1];
                                buildName(zero, zeroCopy, (byte) zeroCopy, nameOut);
                                meth = holderClass.getMethod((String) nameOut[0], Object.class, Object.class);
                                cache.put(-1425742014, meth);
                            }
                            ((Method) meth).invoke(null, args);
                        } catch (Throwable throwable) {
                            error = throwable;
                            break decode;
                        }
                    }
                }
                if (RecordDatabase.decryptFlagB) {
                    char[] result = new char[state.limit = keyChars.length];
                    state.position = 0;
                    while (true) {
                        int pos = state.position;
                        int end = state.limit;
                        if (pos >= end) {
                            String decoded = new String(result);
                            stateA = (stateB + 79) % 128;
                            out[0] = decoded;
                            return;
                        }
                        end--;
                        // Same backward walk as the fallback loop, except that delta is subtracted
                        // from the key character here rather than added.
                        result[pos] = (char) (table[keyChars[end - pos] - delta] - offset);
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Map cache = ObfuscatedBytes.methodCache;
                            Object meth = cache.get(-1425742014);
                            if (meth == null) {
                                Class holderClass = (Class) ObfuscatedBytes.invokeIntIntChar(
                                        152 - KeyEvent.normalizeMetaState(0),
                                        18 - TextUtils.lastIndexOf("", '0'),
                                        (char) (63160 - View.getDefaultSize(0, 0)));
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] nameOut = new Object[1];
                                buildName(zero, zeroCopy, (byte) zeroCopy, nameOut);
                                meth = holderClass.getMethod((String) nameOut[0], Object.class, Object.class);
                                cache.put(-1425742014, meth);
                            }
                            ((Method) meth).invoke(null, args);
                        } catch (Throwable throwable) {
                            error = throwable;
                            break decode;
                        }
                    }
                }
                // Only reached when both flags are false. This loop advances state.position itself
                // instead of through a reflected call.
                char[] result = new char[state.limit = stringConst.length];
                state.position = 0;
                while (true) {
                    int pos = state.position;
                    int end = state.limit;
                    if (pos >= end) {
                        break;
                    }
                    end--;
                    result[pos] = (char) (table[stringConst[end - pos] - delta] - offset);
                    pos++;
                    state.position = pos;
                }
                out[0] = new String(result);
                return;
            }
            // Method.invoke wraps the invoked method's own exception in InvocationTargetException.
            // Rethrowing getCause makes the caller see the original exception, and other failures
            // are rethrown as they are.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable throwable) {
            // Lets checked exceptions leave this method without being declared. The throw keyword
            // only tells the compiler that execution stops here.
            throw sneakyThrow(throwable);
        }
    }

    // Decodes a string whose characters are transformed one by one by reflective calls
    private static void decodeText(String key, int delta, Object[] out) {
        // Decodes in two passes. The first pass sends each key character through a reflected
        // method that returns a long, masks it with XOR, and advances state through a second
        // reflected call. The second pass copies each stored long into a char buffer.
        try {
            stateB = (stateA + 117) % 128;
            Object keyObj;
            if (key != null) {
                keyObj = key.toCharArray();
                stateB = (stateA + 119) % 128;
            } else {
                keyObj = key;
            }
            char[] keyInput = (char[]) keyObj;
            DecodeState2 state = new DecodeState2();
            // state carries delta as its seed into every reflected call. An empty key skips both
            // passes and yields an empty string.
            state.seed = delta;
            int length = keyInput.length;
            long[] decoded = new long[length];
            state.index = 0;
            Throwable error;
            while (true) {
                int pos = state.index;
                if (pos >= keyInput.length) {
                    char[] resultBuf = new char[length];
                    state.index = 0;
                    while (true) {
                        int ix = state.index;
                        if (ix >= keyInput.length) {
                            out[0] = new String(resultBuf);
                            return;
                        }
                        int flow = stateA + 39;
                        stateB = flow % 128;
                        if (flow % 2 == 0) {
                            // The cast through int keeps only the low 16 bits of the masked long,
                            // so any higher bits set by the XOR are dropped.
                            resultBuf[ix] = (char) (int) decoded[ix];
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Map cache = ObfuscatedBytes.methodCache;
                                Object meth = cache.get(260946103);
                                if (meth == null) {
                                    meth = ((Class) ObfuscatedBytes.invokeIntIntChar((KeyEvent.getMaxKeyCode() >> 16) + 34,
                                            View.getDefaultSize(0, 0) + 17,
                                            (char) (TextUtils.getCapsMode("", 0, 0) + 43748)))
                                            .getMethod("", Object.class, Object.class);
                                    cache.put(260946103, meth);
                                }
                                ((Method) meth).invoke(null, args);
                            } catch (Throwable throwable) {
                                error = throwable;
                                break;
                            }
                            throw null;
                        }
                        resultBuf[ix] = (char) (int) decoded[ix];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Map cache = ObfuscatedBytes.methodCache;
                            Object meth = cache.get(260946103);
                            if (meth == null) {
                                meth = ((Class) ObfuscatedBytes.invokeIntIntChar(TextUtils.indexOf("", "", 0) + 34,
                                        KeyEvent.keyCodeFromString("") + 17, (char) (43748 - View.resolveSize(0, 0))))
                                        .getMethod("", Object.class, Object.class);
                                cache.put(260946103, meth);
                            }
                            ((Method) meth).invoke(null, args);
                        } catch (Throwable throwable) {
                            error = throwable;
                            break;
                        }
                    }
                    break;
                }
                char ch = keyInput[pos];
                Map cache;
                long value;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) ch;
                    cache = ObfuscatedBytes.methodCache;
                    Object meth = cache.get(38401003);
                    if (meth == null) {
                        int classId = TextUtils.getOffsetBefore("", 0) + 34;
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        float fraction1 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        meth = ((Class) ObfuscatedBytes.invokeIntIntChar(classId,
                                17 - (fraction > 0.0F ? 1 : (fraction == 0.0F ? 0 : -1)),
                                (char) (43748 - (fraction1 > 0.0F ? 1 : (fraction1 == 0.0F ? 0 : -1)))))
                                .getMethod("", int.class, Object.class, Object.class);
                        cache.put(38401003, meth);
                    }
                    value = (Long) ((Method) meth).invoke(null, args);
                } catch (Throwable throwable) {
                    error = throwable;
                    break;
                }
                // The mask is longKey XOR a fixed constant, computed the same way for every
                // character, so the reflected method's result alone makes each output differ.
                decoded[pos] = value ^ (longKey ^ 0x49bec72d4e5b4e10L);
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object meth = cache.get(260946103);
                    if (meth == null) {
                        long nanos = SystemClock.elapsedRealtimeNanos();
                        meth = ((Class) ObfuscatedBytes.invokeIntIntChar((nanos < 0L ? -1
                                : (nanos == 0L ? 0 : 1)) + 33,
                                (byte) KeyEvent.getModifierMetaStateMask() + 18,
                                (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 43748)))
                                .getMethod("", Object.class, Object.class);
                        cache.put(260946103, meth);
                    }
                    ((Method) meth).invoke(null, args);
                    // continue repeats the first pass. Its loop test reads state.index, which only
                    // the reflected call above changes.
                    continue;
                } catch (Throwable throwable) {
                    error = throwable;
                }
                break;
            }
            // Same unwrapping as in decodeString. error is set on every path that breaks out of
            // the loops above.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic type erasure removes the cast at run time, so the original throwable is rethrown
        // even when it is a checked exception.
        throw (T) thrown;
    }
}
