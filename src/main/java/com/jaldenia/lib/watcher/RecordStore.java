/*
 * Looks up one carrier record (mcc, mnc, name, country) in a SQLite database by two integer keys.
 * The constructor builds a WatcherDbHelper with a database name decoded at run time. openDatabase
 * must then store a readable handle before queryRecord can return data, and close releases that
 * handle. Every table, column and selection string comes from decode, which maps each char through
 * a reflectively loaded method that also receives key, then rotates and optionally reverses the
 * chars. Exceptions from opening and closing are swallowed, and exceptions while querying make
 * queryRecord return null.
 */
package com.jaldenia.lib.watcher;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.b.d.a.ObfuscatedBytes;
import com.guard.runtime.loader.ClassTable;

import java.lang.reflect.Method;
import java.util.Map;

import app.strings.ngun;

/**
 * Static state (key, the counters, the method cache in ClassTable) is shared by all instances;
 * only database and dbHelper are per instance.
 */
final class RecordStore
{
    /**
     * Counters written only by decode; each write is reduced modulo 128.
     */
    private static int flowPhase;
    private static int flowPhaseNext = 1;
    /**
     * Passed as the second argument to the char-mapping method for every decoded char; set by
     * initKey.
     */
    private static int key;
    private static final String databaseName;
    private static final String tableName;
    private static final String columnName;
    private static final String orderClause;
    private static final String whereClause;
    private static final String selectColumn;
    /**
     * Null until openDatabase succeeds; queryRecord and close both read it without checking.
     */
    private SQLiteDatabase database;
    private WatcherDbHelper dbHelper;
    /**
     * flowBase and flowIndex are counters whose parity picks branches in readRecord, openDatabase
     * and close; each update is taken modulo 128, so they stay in 0..127.
     */
    private static int flowBase;
    private static int flowIndex;

    static
    {
        ngun.uaya(RecordStore.class, 26270, 26271);
        // initKey must run before the first decode below, because decode hands key to the mapping
        // method for each char.
        initKey();
        // Each constant is decoded from an offset, a length and a rotation, where each is a
        // literal adjusted by a platform call; the result is interned and kept for the life of the
        // class.
        final int nameOffset = 268 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        final int nameLength = 7 - TextUtils.getTrimmedLength("");
        final int nameRotation = View.resolveSize(0, 0) + 5;
        final Object[] res = new Object[1];
        decode(true, "", nameOffset, nameLength, nameRotation, res);
        databaseName = ((String) res[0]).intern();
        final int tableOffset = (KeyEvent.getMaxKeyCode() >> 16) + 256;
        final int tableLength = View.MeasureSpec.getSize(0) + 4;
        final int tableRotation = 3 - TextUtils.getOffsetAfter("", 0);
        final Object[] ary = new Object[1];
        decode(true, "", tableOffset, tableLength, tableRotation, ary);
        tableName = ((String) ary[0]).intern();
        final long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        // The three-way sign test yields 1 for a positive uptime clock, so the offset becomes 235
        // - 1 = 234.
        final int columnOffset = 235 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
        final int columnLength = 2 - ExpandableListView.getPackedPositionChild(0L);
        final int columnRotation = 1 - View.MeasureSpec.getMode(0);
        final Object[] columnOut = new Object[1];
        // This is the only constant in the static block decoded with reverse set to false.
        decode(false, "", columnOffset, columnLength, columnRotation, columnOut);
        columnName = ((String) columnOut[0]).intern();
        final int orderOffset = 230 - (KeyEvent.getMaxKeyCode() >> 16);
        final int orderLength = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 3;
        final int orderRotation = 2 - TextUtils.lastIndexOf("", '0', 0);
        final Object[] orderOut = new Object[1];
        decode(true, "", orderOffset, orderLength, orderRotation, orderOut);
        orderClause = ((String) orderOut[0]).intern();
        final int whereOffset = 240 - (android.os.Process.myTid() >> 22);
        final int whereLength = (KeyEvent.getMaxKeyCode() >> 16) + 5;
        final int whereRotation = 1 - ExpandableListView.getPackedPositionChild(0L);
        final Object[] whereOut = new Object[1];
        decode(true, "", whereOffset, whereLength, whereRotation, whereOut);
        whereClause = ((String) whereOut[0]).intern();
        final int selectOffset = 258 - TextUtils.indexOf("", '0');
        final int selectLength = 12 - (android.os.Process.myTid() >> 22);
        final int selectRotation = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 9;
        final Object[] selectOut = new Object[1];
        decode(true, "", selectOffset, selectLength, selectRotation, selectOut);
        selectColumn = ((String) selectOut[0]).intern();
        // flowBase still holds its default 0 here, so flowIndex starts at (0 + 53) % 128 = 53.
        RecordStore.flowIndex = (RecordStore.flowBase + 53) % 128;
    }
    
    /**
     * Decodes the database name again for each instance and passes it with the context to
     * WatcherDbHelper; no database is opened here.
     */
    public RecordStore(final Context context) {
        final long uptimeMillis = SystemClock.uptimeMillis();
        final int offset = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 258;
        final int length = 12 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        final int rotation = 57 - AndroidCharacter.getMirror('0');
        final Object[] out = new Object[1];
        decode(true, "", offset, length, rotation, out);
        final String name = ((String) out[0]).intern();
        this.dbHelper = new WatcherDbHelper(context, name);
    }
    
    /**
     * Turns the query cursor into a CarrierInfo from its first row only; indexes 0 to 3 match the
     * order of the columns array built in queryRecord.
     */
    private static CarrierInfo readRecord(final Cursor cursor) {
        final int phase = RecordStore.flowBase + 43;
        RecordStore.flowIndex = phase % 128;
        if (phase % 2 != 0) {
            cursor.getCount();
            throw null;
        }
        // An empty result yields null, which queryRecord passes straight to its caller.
        if (cursor.getCount() == 0) {
            final int emptyPhase = RecordStore.flowBase + 55;
            RecordStore.flowIndex = emptyPhase % 128;
            if (emptyPhase % 2 != 0) {
                throw null;
            }
            return null;
        }
        // A new cursor sits before the first row, so it must be moved before any getInt or
        // getString call.
        cursor.moveToFirst();
        final CarrierInfo carrierInfo = new CarrierInfo();
        carrierInfo.mcc = cursor.getInt(0);
        carrierInfo.mnc = cursor.getInt(1);
        carrierInfo.name = cursor.getString(2);
        carrierInfo.country = cursor.getString(3);
        // The cursor is closed once all four fields are copied; the returned object does not
        // depend on it.
        cursor.close();
        return carrierInfo;
    }
    
    /**
     * Closes the handle stored by openDatabase; any exception, including one raised when database
     * is still null, makes the method return quietly.
     */
    public final void close() {
        RecordStore.flowIndex = (RecordStore.flowBase + 55) % 128;
        try {
            this.database.close();
        }
        catch (Exception ex) {
            return;
        }
        final int phase = RecordStore.flowIndex + 83;
        RecordStore.flowBase = phase % 128;
        if (phase % 2 == 0) {
            final int n = 67 / 0;
        }
    }
    
    /**
     * Restores key to its fixed value; the static initializer calls it before any decode.
     */
    public static void initKey() {
        RecordStore.key = 330486092;
    }
    
    /**
     * Stores the helper's readable database in database; if getReadableDatabase throws, the method
     * returns and database keeps its old value (null on a first call), so a later queryRecord
     * returns null.
     */
    public final void openDatabase() {
        final int phase = RecordStore.flowBase + 11;
        RecordStore.flowIndex = phase % 128;
        final int parity = phase % 2;
        try {
            if (parity == 0) {
                this.database = this.dbHelper.getReadableDatabase();
            }
            else {
                this.database = this.dbHelper.getReadableDatabase();
                final int n = 3 / 0;
            }
        }
        catch (Exception ex) {
            return;
        }
        final int nextPhase = RecordStore.flowBase + 103;
        RecordStore.flowIndex = nextPhase % 128;
        if (nextPhase % 2 != 0) {
            final int n2 = 30 / 0;
        }
    }
    
    /**
     * Decodes the table name, four column names and the selection string on every call, then binds
     * firstKey and secondKey as string selection arguments in that order.
     */
    public final CarrierInfo queryRecord(final int firstKey, final int secondKey) {
        RecordStore.flowBase = (RecordStore.flowIndex + 9) % 128;
        final CarrierInfo record;
        try {
            final SQLiteDatabase database = this.database;
            final int tableOffset = 240 - Gravity.getAbsoluteGravity(0, 0);
            final int tableLength = 5 - (ViewConfiguration.getScrollBarSize() >> 8);
            final long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            final int tableRotation = 2 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
            final Object[] tableOut = new Object[1];
            decode(true, "", tableOffset, tableLength, tableRotation, tableOut);
            final String table = ((String) tableOut[0]).intern();
            final int firstOffset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 230;
            final int firstLength = 3 - TextUtils.indexOf("", "", 0);
            final int firstRotation = 3 - (ViewConfiguration.getEdgeSlop() >> 16);
            // The order of these four names fixes which cursor index readRecord reads as mcc, mnc,
            // name and country.
            final String[] columns = new String[4];
            final Object[] firstOut = new Object[1];
            decode(true, "", firstOffset, firstLength, firstRotation, firstOut);
            columns[0] = ((String) firstOut[0]).intern();
            final float minVolume = AudioTrack.getMinVolume();
            final int secondOffset = 234 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
            final int secondLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 3;
            final int secondRotation = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1;
            final Object[] secondOut = new Object[1];
            // The second column name is decoded without reversal, unlike the other query strings.
            decode(false, "", secondOffset, secondLength, secondRotation, secondOut);
            columns[1] = ((String) secondOut[0]).intern();
            final int thirdOffset = TextUtils.indexOf("", "", 0, 0) + 256;
            final int thirdLength = 4 - (ViewConfiguration.getTouchSlop() >> 8);
            final int thirdRotation = -16777213 - Color.rgb(0, 0, 0);
            final Object[] thirdOut = new Object[1];
            decode(true, "", thirdOffset, thirdLength, thirdRotation, thirdOut);
            columns[2] = ((String) thirdOut[0]).intern();
            final int fourthOffset = 268 - ExpandableListView.getPackedPositionGroup(0L);
            final int fourthLength = 6 - android.os.Process.getGidForName("");
            final int fourthRotation = 4 - ExpandableListView.getPackedPositionChild(0L);
            final Object[] fourthOut = new Object[1];
            decode(true, "", fourthOffset, fourthLength, fourthRotation, fourthOut);
            columns[3] = ((String) fourthOut[0]).intern();
            final int selectionOffset = Gravity.getAbsoluteGravity(0, 0) + 217;
            final int selectionLength = 19 - Color.blue(0);
            final int selectionRotation = 10 - View.MeasureSpec.makeMeasureSpec(0, 0);
            final Object[] selectionOut = new Object[1];
            decode(true, "", selectionOffset, selectionLength, selectionRotation, selectionOut);
            // groupBy, having and orderBy are all null, so row order is left to the database and
            // readRecord keeps only the first row.
            record = readRecord(database.query(table, columns, ((String) selectionOut[0]).intern(),
                    new String[] { String.valueOf(firstKey), String.valueOf(secondKey) }, null, null, null));
        }
        catch (Exception ex) {
            // Any exception while building or running the query, including a null database before
            // openDatabase, ends in a null result.
            return null;
        }
        RecordStore.flowIndex = (RecordStore.flowBase + 15) % 128;
        return record;
    }
    
    // Builds a string from the encoded chars: each one is shifted by offset and mapped through a
    // dynamically loaded method, then the result is optionally rotated and reversed.
    private static void decode(final boolean reverse, final String encoded, final int offset, final int length, final int rotation, final Object[] out) {
        // A null encoded string leaves source null.
        final char[] source = encoded != null ? encoded.toCharArray() : null;
        final ObfuscatedBytes state = new ObfuscatedBytes();
        char[] result = new char[length];
        // The loop body never increments state.index itself; it depends on the reflective step
        // call, which receives state, to move it forward.
        state.index = 0;
        while (state.index < length) {
            final int position = state.index;
            // Stores offset plus the source char as a provisional value and records the source
            // char in state.current; the mapped char overwrites this slot below.
            final char shifted = result[position] = (char) (offset + (state.current = source[position]));
            final Map methodCache;
            final char mapped;
            try {
                final Object[] mapArgs = new Object[2];
                mapArgs[1] = RecordStore.key;
                mapArgs[0] = (int) shifted;
                methodCache = ClassTable.methodCache;
                // Methods are cached in ClassTable.methodCache under fixed int keys; on a miss the
                // owning class is loaded through ClassTable.loadClass, the method is found by name
                // with two int parameters and cached, so later chars skip the lookup.
                Object method = methodCache.get(-1994640692);
                if (method == null) {
                    final int classId = 1219 - android.os.Process.getGidForName("");
                    final int classLength = 17 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                    final long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    final Class<?> owner = (Class<?>) ClassTable.loadClass(classId, classLength,
                            (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1));
                    method = owner.getMethod("", int.class, int.class);
                    methodCache.put(-1994640692, method);
                }
                // The method is static (null receiver) and takes the shifted char and key; its
                // boxed Character result is unboxed into mapped.
                mapped = (Character) ((Method) method).invoke(null, mapArgs);
            }
            catch (Throwable thrown) {
                // Any reflective failure is rethrown unchecked, using the wrapped cause when one
                // exists.
                throw rethrow(thrown);
            }
            result[position] = mapped;
            try {
                final Object[] stepArgs = new Object[2];
                stepArgs[1] = state;
                stepArgs[0] = state;
                // The step method is cached under its own key and receives the same state object
                // as both arguments.
                Object method = methodCache.get(-944420892);
                if (method == null) {
                    final int classId = 34 - TextUtils.getOffsetAfter("", 0);
                    final float scrollFriction = ViewConfiguration.getScrollFriction();
                    method = ((Class<?>) ClassTable.loadClass(classId,
                            18 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                            (char) (AndroidCharacter.getMirror('0') + 43700)))
                            .getMethod("", Object.class, Object.class);
                    methodCache.put(-944420892, method);
                }
                ((Method) method).invoke(null, stepArgs);
            }
            catch (Throwable thrown) {
                throw rethrow(thrown);
            }
            RecordStore.flowPhase = (RecordStore.flowPhaseNext + 89) % 128;
        }
        // Rotates left by rotation using a copy, for example "abcde" with rotation 2 becomes
        // "cdeab"; rotation must not exceed length or arraycopy throws, and rotation equal to
        // length leaves the chars unchanged.
        if (rotation > 0) {
            RecordStore.flowPhase = (RecordStore.flowPhaseNext + 79) % 128;
            state.shift = rotation;
            final char[] copy = new char[length];
            System.arraycopy(result, 0, copy, 0, length);
            System.arraycopy(copy, 0, result, length - state.shift, state.shift);
            System.arraycopy(copy, state.shift, result, 0, length - state.shift);
        }
        // Builds a reversed copy, so "cdeab" becomes "baedc"; like the first loop, it relies on
        // the step call to advance state.index.
        if (reverse) {
            RecordStore.flowPhaseNext = (RecordStore.flowPhase + 57) % 128;
            final char[] reversed = new char[length];
            state.index = 0;
            while (state.index < length) {
                final int position = state.index;
                RecordStore.flowPhase = (RecordStore.flowPhaseNext + 53) % 128;
                reversed[position] = result[length - position - 1];
                try {
                    final Object[] stepArgs = new Object[2];
                    stepArgs[1] = state;
                    stepArgs[0] = state;
                    final Map methodCache = ClassTable.methodCache;
                    Object method = methodCache.get(-944420892);
                    if (method == null) {
                        final int classId = View.resolveSize(0, 0) + 34;
                        final int classLength = (ViewConfiguration.getEdgeSlop() >> 16) + 17;
                        final long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        method = ((Class<?>) ClassTable.loadClass(classId, classLength,
                                (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)
                                + 43747))).getMethod("", Object.class, Object.class);
                        methodCache.put(-944420892, method);
                    }
                    ((Method) method).invoke(null, stepArgs);
                }
                catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }
            result = reversed;
        }
        final String decoded = new String(result);
        RecordStore.flowPhaseNext = (RecordStore.flowPhase + 93) % 128;
        // The string is returned only through out[0]; callers read and cast it to String.
        out[0] = decoded;
    }
    
    // Rethrows the cause of a failed reflective call, or the failure itself when it has none.
    private static RuntimeException rethrow(final Throwable thrown) {
        final Throwable cause = thrown.getCause();
        return sneakyThrow(cause != null ? cause : thrown);
    }
    
    /**
     * The unchecked cast lets a checked throwable escape without a throws clause; the
     * RuntimeException return type is never produced, but it lets callers write throw
     * rethrow(...), so the compiler treats that path as ending.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
