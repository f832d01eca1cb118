package com.jaldenia.lib.watcher;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.jaldenia.lib.codec.BlockCipher;
import com.jaldenia.lib.codec.DecodeState;
import com.b.d.a.ObfuscatedBytes;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Map;

/**
 * Package-private and final; each instance owns the SQLiteDatabase opened in its constructor,
 * while all decode state lives in static fields shared by every instance and thread.
 */
final class EventDatabase extends SchemaHelper {
    /**
     * Bytes that decodeName adds up, entry by entry, into reflective method names; set by
     * initKeyBytes.
     */
    private static byte[] keyBytes = null;
    /**
     * Its low bit is the start value decodeIntArray passes to decodeName; initKeyBytes sets it to
     * 143, and 143 & 1 gives 1.
     */
    private static int keyOffset;
    /**
     * Passed as the second argument to the per-character helper in decodeChars; set by
     * initKeyTables.
     */
    private static int keySeed;
    /**
     * Round-key source for decodeIntArray; every block reads indices 0 to 17, after each entry has
     * gone through a reflective int-to-int helper.
     */
    private static int[] keyTable;
    /**
     * flagA and flagB are running counters kept modulo 128; each decoder adds a constant to one,
     * stores the remainder in the other, and some branches test its parity.
     */
    private static int flagA;
    private static int flagB;
    /**
     * stateA and stateB follow the same modulo-128 pattern for the database methods.
     */
    private static int stateA;
    private static int stateB;
    /**
     * Decoded once in the static initializer and interned.
     */
    private static final String tableName;
    private static final String auxName;
    /**
     * Sixteen decoded column names, handed to SchemaHelper's constructor in this index order.
     */
    private static final String[] columnNames2;
    /**
     * Set in openDatabase; every query, insert and delete on this instance goes through this
     * handle, and close releases it.
     */
    private SQLiteDatabase database;

    static {
        // Cleared before initKeyBytes, which then sets keyOffset itself, so the value left after
        // this pair is the one from initKeyBytes.
        keyOffset = 0;
        initKeyBytes();
        flagA = 0;
        flagB = 1;
        stateA = 0;
        stateB = 1;
        // Must run before the first decode below, because decodeChars reads keySeed and
        // decodeIntArray reads keyTable.
        initKeyTables();
        {
            // Each block derives offset, length and shift from platform calls that return fixed
            // values for these arguments; here Gravity.getAbsoluteGravity(0, 0) is 0, so shift is
            // 0 + 8 = 8.
            int offset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 176;
            int length = MotionEvent.axisFromString("") + 12;
            int shift = Gravity.getAbsoluteGravity(0, 0) + 8;
            Object[] out = new Object[1];
            decodeChars(false, "", offset, length, shift, out);
            // Interning makes equal decoded strings share one pooled instance.
            tableName = ((String) out[0]).intern();
        }
        {
            // combineMeasuredStates(0, 0) is 0 | 0 = 0 and MeasureSpec.getMode(0) is 0, so offset
            // is 200 and length is 11; getMinVolume matters only through its sign.
            int offset = 200 - View.combineMeasuredStates(0, 0);
            int length = 11 - View.MeasureSpec.getMode(0);
            float minVolume = AudioTrack.getMinVolume();
            int shift = 8 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
            Object[] out = new Object[1];
            decodeChars(true, "", offset, length, shift, out);
            auxName = ((String) out[0]).intern();
        }
        // Filled in index order; the array is published to columnNames2 only after all sixteen
        // entries are set.
        String[] columns = new String[16];
        {
            // complexToFloat(0) is 0.0, so length is 3 - 0 = 3; MeasureSpec.getSize(0) is 0, so
            // shift is 2.
            int offset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 196;
            float complexToFloat = TypedValue.complexToFloat(0);
            int length = 3 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
            int shift = 2 - View.MeasureSpec.getSize(0);
            Object[] out = new Object[1];
            decodeChars(false, "", offset, length, shift, out);
            columns[0] = ((String) out[0]).intern();
        }
        {
            // Int-array entries go through decodeIntArray, where length caps how many decoded
            // chars form the string.
            int[] data = {};
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            // The sign test maps elapsedRealtimeNanos to -1, 0 or 1 and adds that to 12.
            int length = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 12;
            Object[] out = new Object[1];
            decodeIntArray(data, length, out);
            columns[1] = ((String) out[0]).intern();
        }
        {
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int offset = 203 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
            // TextUtils.indexOf over an empty range finds no '0' and returns -1, so length is 10 -
            // (-1) = 11.
            int length = 10 - TextUtils.indexOf("", '0', 0, 0);
            int shift = KeyEvent.normalizeMetaState(0) + 1;
            Object[] out = new Object[1];
            decodeChars(false, "", offset, length, shift, out);
            columns[2] = ((String) out[0]).intern();
        }
        {
            int[] data = {};
            int length = 25 - (ViewConfiguration.getFadingEdgeLength() >> 16);
            Object[] out = new Object[1];
            decodeIntArray(data, length, out);
            columns[3] = ((String) out[0]).intern();
        }
        {
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            int offset = 205 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
            int length = 10 - (ViewConfiguration.getScrollBarSize() >> 8);
            int shift = 6 - TextUtils.indexOf("", "", 0, 0);
            Object[] out = new Object[1];
            decodeChars(true, "", offset, length, shift, out);
            columns[4] = ((String) out[0]).intern();
        }
        {
            int[] data = {};
            int length = 25 - TextUtils.getOffsetAfter("", 0);
            Object[] out = new Object[1];
            decodeIntArray(data, length, out);
            columns[5] = ((String) out[0]).intern();
        }
        {
            int[] data = {};
            // Process IDs stay below 2^22 = 4194304, so myPid() >> 22 is 0 and length is 20.
            int length = 20 - (android.os.Process.myPid() >> 22);
            Object[] out = new Object[1];
            decodeIntArray(data, length, out);
            columns[6] = ((String) out[0]).intern();
        }
        {
            int[] data = {};
            // Color.blue(0) is 0 & 0xFF = 0, so length is 25.
            int length = Color.blue(0) + 25;
            Object[] out = new Object[1];
            decodeIntArray(data, length, out);
            columns[7] = ((String) out[0]).intern();
        }
        {
            int offset = KeyEvent.getDeadChar(0, 0) + 204;
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int length = 20 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
            // lastIndexOf finds no '0' and returns -1, so shift is 6.
            int shift = TextUtils.lastIndexOf("", '0', 0) + 7;
            Object[] out = new Object[1];
            decodeChars(true, "", offset, length, shift, out);
            columns[8] = ((String) out[0]).intern();
        }
        {
            int[] data = {};
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            int length = 26 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
            Object[] out = new Object[1];
            decodeIntArray(data, length, out);
            columns[9] = ((String) out[0]).intern();
        }
        {
            int offset = KeyEvent.normalizeMetaState(0) + 199;
            // getPackedPositionType(0L) is the group type 0, so length is 10.
            int length = 10 - ExpandableListView.getPackedPositionType(0L);
            int shift = 1 - TextUtils.indexOf("", "", 0, 0);
            Object[] out = new Object[1];
            decodeChars(true, "", offset, length, shift, out);
            columns[10] = ((String) out[0]).intern();
        }
        {
            // Four ints form two 64-bit blocks of four chars each, eight chars in all;
            // PointF.length(0, 0) is 0, so length 7 keeps the first seven.
            int[] data = {-1918606364, -1713406553, -765386133, 354142732};
            float pointLength = PointF.length(0.0F, 0.0F);
            int length = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 7;
            Object[] out = new Object[1];
            decodeIntArray(data, length, out);
            columns[11] = ((String) out[0]).intern();
        }
        {
            int[] data = {};
            // 0L is not a child position, so getPackedPositionChild returns -1 and length is 12.
            int length = ExpandableListView.getPackedPositionChild(0L) + 13;
            Object[] out = new Object[1];
            decodeIntArray(data, length, out);
            columns[12] = ((String) out[0]).intern();
        }
        {
            // Two ints make one block of four chars, so length 4 keeps all of them when the
            // shifted term is 0.
            int[] data = {693366767, 296094667};
            int length = 4 - (ViewConfiguration.getFadingEdgeLength() >> 16);
            Object[] out = new Object[1];
            decodeIntArray(data, length, out);
            columns[13] = ((String) out[0]).intern();
        }
        {
            int[] data = {689939149, 950265121};
            int length = 4 - (ViewConfiguration.getWindowTouchSlop() >> 8);
            Object[] out = new Object[1];
            decodeIntArray(data, length, out);
            columns[14] = ((String) out[0]).intern();
        }
        {
            // Same int data as columns[11]; only the length expression differs.
            int[] data = {-1918606364, -1713406553, -765386133, 354142732};
            int length = (ViewConfiguration.getWindowTouchSlop() >> 8) + 7;
            Object[] out = new Object[1];
            decodeIntArray(data, length, out);
            columns[15] = ((String) out[0]).intern();
        }
        // Read by the constructor's super call, so it must be complete before any instance is
        // built.
        columnNames2 = columns;
        int counter = stateB + 85;
        stateA = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
    }

    public EventDatabase(Context context) {
        // leadingName and leadingAlias are static because nothing instance-level can run before
        // super returns; 1 is the schema version handed on.
        super(context, leadingName(), 1, leadingAlias(), columnNames2);
        // Runs right after SchemaHelper is set up, so each instance holds a writable handle from
        // construction on.
        openDatabase();
        int offset = 175 - TextUtils.lastIndexOf("", '0', 0);
        int length = (ViewConfiguration.getJumpTapTimeout() >> 16) + 11;
        // myPid() >> 22 is 0 for any process ID, so shift is 8.
        int shift = (android.os.Process.myPid() >> 22) + 8;
        Object[] out = new Object[1];
        decodeChars(false, "", offset, length, shift, out);
        // suffix is not declared in this class; it is assigned only after the database is open.
        suffix = ((String) out[0]).intern();
    }

    /**
     * Decodes the first name given to SchemaHelper; getPackedPositionForGroup(0) is 0xFFFFFFFF, a
     * positive long, so its sign term is 1 and shift is 8 - 1 = 7.
     */
    private static String leadingName() {
        int offset = (ViewConfiguration.getPressedStateDuration() >> 16) + 200;
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int length = 12 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int shift = 8 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
        Object[] out = new Object[1];
        decodeChars(true, "", offset, length, shift, out);
        return ((String) out[0]).intern();
    }

    /**
     * Decodes the fourth argument given to SchemaHelper, with decodeChars in non-reversing mode.
     */
    private static String leadingAlias() {
        int offset = TextUtils.indexOf("", "", 0, 0) + 176;
        int length = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 11;
        int shift = 8 - (ViewConfiguration.getTouchSlop() >> 8);
        Object[] out = new Object[1];
        decodeChars(false, "", offset, length, shift, out);
        return ((String) out[0]).intern();
    }

    /**
     * Both branches fetch getWritableDatabase once; the handle is kept rather than fetched per
     * operation.
     */
    private void openDatabase() {
        int counter = stateB + 71;
        stateA = counter % 128;
        if (counter % 2 != 0) {
            database = getWritableDatabase();
            throw null;
        }
        database = getWritableDatabase();
    }

    /**
     * Sets the seed and key table the decoders read; calling it again later replaces these shared
     * values for every instance.
     */
    public static void initKeyTables() {
        keySeed = 330486153;
        keyTable = new int[]{};
    }

    /**
     * Removes every row of the decoded table through this instance's handle.
     */
    private void deleteAll() {
        stateB = (stateA + 85) % 128;
        SQLiteDatabase db = this.database;
        int offset = 176 - Color.argb(0, 0, 0, 0);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        // The packed group position is positive, as in leadingName, so length is 1 + 11 = 12.
        int length = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 11;
        int shift = TextUtils.indexOf("", '0', 0) + 9;
        Object[] out = new Object[1];
        decodeChars(false, "", offset, length, shift, out);
        // A null whereClause gives delete no row filter, so all rows go; the empty args array has
        // no placeholders to fill.
        db.delete(((String) out[0]).intern(), null, new String[0]);
        int counter = stateB + 19;
        stateA = counter % 128;
        if (counter % 2 != 0) {
            int failure = 1 / 0;
        }
    }

    /**
     * Only args is read; key, check and hash never change the result, so every call runs doInsert
     * with args[0] as the database and args[1] as the record.
     */
    public static Object dispatch(Object[] args, int key, int check, int hash) {
        return doInsert(args);
    }

    // Decodes a string by offsetting each character, then rotating and optionally reversing the result.
    private static void decodeChars(boolean reverse, String input, int offset, int length, int shift, Object[] out) {
        // Any failure, including one from an invoked helper, leaves through rethrow unchanged in
        // type, so callers see the helper's own exception rather than a reflective wrapper.
        try {
            char[] source = input != null ? input.toCharArray() : null;
            DecodeState state = new DecodeState();
            // The output holds exactly length chars, so source must hold at least length chars.
            char[] result = new char[length];
            state.index = 0;
            int counter = flagB + 83;
            Throwable error;
            decode: while (true) {
                flagA = counter % 128;
                int index = state.index;
                if (index < length) {
                    // First pass adds offset to each source char; the char cast wraps the sum
                    // modulo 65536.
                    char decoded = result[index] = (char) (offset + (state.current = source[index]));
                    int seed = keySeed;
                    Map cache;
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = seed;
                        args[0] = (int) decoded;
                        cache = ObfuscatedBytes.methodCache;
                        // The cache is a shared static map keyed by a fixed int, so reflection
                        // runs only on the first miss and later calls reuse the Method.
                        Object method = cache.get(-1994640692);
                        if (method == null) {
                            Class type = (Class) ObfuscatedBytes.loadClass((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1220,
                                    17 - (ViewConfiguration.getEdgeSlop() >> 16),
                                    (char) View.resolveSizeAndState(0, 0, 0));
                            Class[] parameterTypes = new Class[2];
                            parameterTypes[1] = parameterTypes[0] = int.class;
                            method = type.getMethod("", parameterTypes);
                            cache.put(-1994640692, method);
                        }
                        // The helper takes the offset char and keySeed and returns the final char,
                        // which replaces the first-pass value in result.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break;
                    }
                    result[index] = charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        // The loop ends only when state.index reaches length, and nothing in this
                        // method increments it, so progress rests on this helper, which receives
                        // state.
                        Object method = cache.get(-944420892);
                        if (method == null) {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            // Both lookups under key -944420892 pass equal arguments: a positive
                            // zoom timeout gives 35 - 1 = 34, resolveOpacity(0, 0) gives 17, and
                            // the negative packed child position gives 43747 + 1 = 43748.
                            int classOffset = 35 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                            int classLength = Drawable.resolveOpacity(0, 0) + 17;
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            method = ((Class) ObfuscatedBytes.loadClass(classOffset, classLength,
                                    (char) (43747
                                    - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1))))
                                    .getMethod("", Object.class, Object.class);
                            cache.put(-944420892, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break;
                    }
                    counter = flagB + 15;
                    continue;
                }
                // Rotates left by shift: with length 5, shift 2 and "abcde", the tail copy puts
                // "ab" at 3 and 4 and the head copy puts "cde" at 0 to 2, giving "cdeab"; a shift
                // above length makes arraycopy throw.
                if (shift > 0) {
                    state.shift = shift;
                    char[] copy = new char[length];
                    System.arraycopy(result, 0, copy, 0, length);
                    int tail = state.shift;
                    System.arraycopy(copy, 0, result, length - tail, tail);
                    int head = state.shift;
                    System.arraycopy(copy, head, result, 0, length - head);
                }
                // Reversal follows rotation, so "abcde" rotated by 2 and reversed becomes "baedc".
                if (reverse) {
                    char[] reversed = new char[length];
                    // Reset because the first pass left state.index at length; again only the
                    // invoked helper advances it.
                    state.index = 0;
                    while (true) {
                        int position = state.index;
                        if (position >= length) {
                            result = reversed;
                            break;
                        }
                        reversed[position] = result[length - position - 1];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Map cache = ObfuscatedBytes.methodCache;
                            Object method = cache.get(-944420892);
                            if (method == null) {
                                // axisFromString("") finds no axis and returns -1, so classOffset
                                // is 34, the same as in the first pass.
                                int classOffset = MotionEvent.axisFromString("") + 35;
                                int classLength = TextUtils.indexOf("", '0') + 18;
                                float pointLength = PointF.length(0.0F, 0.0F);
                                method = ((Class) ObfuscatedBytes.loadClass(classOffset, classLength,
                                        (char) (43748 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1))))
                                        .getMethod("", Object.class, Object.class);
                                cache.put(-944420892, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                    }
                }
                out[0] = new String(result);
                return;
            }
            // Method.invoke wraps a helper's exception in InvocationTargetException, so the cause
            // is thrown when there is one.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Decodes a string from packed int blocks with a 16-round Feistel cipher keyed by keyTable.
    private static void decodeIntArray(int[] data, int length, Object[] out) {
        try {
            // Each int yields two chars, so chars holds data.length * 2; data[i] and data[i + 1]
            // form one 64-bit block, so data needs an even length.
            BlockCipher cipher = new BlockCipher();
            char[] block = new char[4];
            char[] chars = new char[data.length * 2];
            int[] keys = keyTable;
            Throwable error;
            decode: {
                // keyTable goes through the reflective int-to-int helper; the parity of counter
                // picks whether the pass starts at index 0 or 1.
                if (keys != null) {
                    int counter = flagA + 101;
                    flagB = counter % 128;
                    int keyCount;
                    int[] transformed;
                    int position;
                    if (counter % 2 == 0) {
                        keyCount = keys.length;
                        transformed = new int[keyCount];
                        position = 1;
                    } else {
                        keyCount = keys.length;
                        transformed = new int[keyCount];
                        position = 0;
                    }
                    for (; position < keyCount; position++) {
                        int key = keys[position];
                        int intValue;
                        try {
                            Object[] args = {key};
                            Map cache = ObfuscatedBytes.methodCache;
                            Object method = cache.get(-1430968095);
                            if (method == null) {
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                long uptimeMillis = SystemClock.uptimeMillis();
                                // convertQuartSecToDecDegrees(0) is 0.0, so the class offset is
                                // 135; the three lookups under key -1430968095 all reduce to 135,
                                // 17 and char 0.
                                method = ((Class) ObfuscatedBytes.loadClass(135 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                        18 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                        (char) TextUtils.getOffsetAfter("", 0))).getMethod("", int.class);
                                cache.put(-1430968095, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                        transformed[position] = intValue;
                    }
                    keys = transformed;
                }
                // keyCount comes from the first transformed copy, while roundKeys is filled from a
                // second pass over keyTable; both have keyTable's length.
                int keyCount = keys.length;
                int[] roundKeys = new int[keyCount];
                int[] source = keyTable;
                if (source != null) {
                    int sourceCount = source.length;
                    int[] transformed = new int[sourceCount];
                    int position = 0;
                    while (position < sourceCount) {
                        int counter = flagA + 7;
                        flagB = counter % 128;
                        if (counter % 2 == 0) {
                            int key = source[position];
                            int intValue;
                            try {
                                Object[] args = {key};
                                Map cache = ObfuscatedBytes.methodCache;
                                Object method = cache.get(-1430968095);
                                if (method == null) {
                                    method = ((Class) ObfuscatedBytes.loadClass((ViewConfiguration.getMinimumFlingVelocity() >> 16)
                                            + 135, TextUtils.lastIndexOf("", '0', 0, 0) + 18,
                                            (char) View.resolveSize(0, 0))).getMethod("", int.class);
                                    cache.put(-1430968095, method);
                                }
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decode;
                            }
                            transformed[position] = intValue;
                            position %= 1;
                        } else {
                            int key = source[position];
                            int intValue;
                            try {
                                Object[] args = {key};
                                Map cache = ObfuscatedBytes.methodCache;
                                Object method = cache.get(-1430968095);
                                if (method == null) {
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    method = ((Class) ObfuscatedBytes.loadClass((complexToFloat > 0.0F ? 1
                                            : complexToFloat == 0.0F ? 0 : -1) + 135, 17 - Color.argb(0, 0, 0, 0),
                                            (char) View.combineMeasuredStates(0, 0))).getMethod("", int.class);
                                    cache.put(-1430968095, method);
                                }
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decode;
                            }
                            transformed[position] = intValue;
                            position++;
                        }
                    }
                    source = transformed;
                }
                // Each block reads roundKeys[0] to roundKeys[17], so fewer than 18 keys makes the
                // block loop throw.
                System.arraycopy(source, 0, roundKeys, 0, keyCount);
                cipher.blockIndex = 0;
                blocks: while (true) {
                    int blockIndex = cipher.blockIndex;
                    if (blockIndex < data.length) {
                        flagB = (flagA + 69) % 128;
                        int word = data[blockIndex];
                        // Splitting into unsigned 16-bit halves and adding back with (high << 16)
                        // + low restores the word: 0x12345678 gives 0x1234 and 0x5678, and 0x1234
                        // << 16 plus 0x5678 is 0x12345678 again.
                        char high = block[0] = (char) (word >> 16);
                        char low = block[1] = (char) word;
                        char nextHigh = block[2] = (char) (data[blockIndex + 1] >> 16);
                        // Only the local copy moves here; the loop tests cipher.blockIndex, which
                        // this method never increments, so the helper invoked after each block has
                        // to advance it.
                        blockIndex++;
                        char nextLow = block[3] = (char) data[blockIndex];
                        cipher.left = (high << 16) + low;
                        cipher.right = (nextHigh << 16) + nextLow;
                        // The same call runs again after the sixteen rounds, bracketing every
                        // block.
                        BlockCipher.reverseKeys(roundKeys);
                        // Each round XORs the left half with its round key and runs it through
                        // roundFunction, then the invoked helper combines that with the halves
                        // into a new right while the old right moves left.
                        for (int round = 0; round < 16; round++) {
                            int mixed = BlockCipher.roundFunction(cipher.left ^= roundKeys[round]);
                            int intValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = cipher;
                                args[2] = cipher;
                                args[1] = mixed;
                                args[0] = cipher;
                                Map cache = ObfuscatedBytes.methodCache;
                                Object method = cache.get(1828017051);
                                if (method == null) {
                                    Class type = (Class) ObfuscatedBytes.loadClass(796 - (android.os.Process.myPid() >> 22),
                                            TextUtils.indexOf("", "") + 19, (char) KeyEvent.getDeadChar(0, 0));
                                    byte first = (byte) (keyOffset & 1);
                                    byte count = (byte) keyBytes[0];
                                    Object[] name = new Object[1];
                                    decodeName(first, (byte) -first, count, name);
                                    method = type.getMethod((String) name[0], Object.class, int.class, Object.class,
                                            Object.class);
                                    cache.put(1828017051, method);
                                }
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break blocks;
                            }
                            cipher.left = cipher.right;
                            cipher.right = intValue;
                        }
                        // Undoes the last round's swap, then XORs with the final two keys: the new
                        // right is the old left ^ roundKeys[16] and the new left is the old right
                        // ^ roundKeys[17].
                        int left = cipher.left;
                        int right = cipher.left = cipher.right;
                        cipher.right = left;
                        int newRight = left ^ roundKeys[16];
                        cipher.right = newRight;
                        int newLeft = right ^ roundKeys[17];
                        cipher.left = newLeft;
                        // The unsigned shift takes the top 16 bits with no sign fill, and each
                        // char cast keeps the low 16.
                        block[0] = (char) (newLeft >>> 16);
                        block[1] = (char) newLeft;
                        block[2] = (char) (newRight >>> 16);
                        block[3] = (char) newRight;
                        BlockCipher.reverseKeys(roundKeys);
                        int index = cipher.blockIndex;
                        // Block i writes chars 2i to 2i + 3, two per int.
                        chars[index * 2] = block[0];
                        chars[index * 2 + 1] = block[1];
                        chars[index * 2 + 2] = block[2];
                        chars[index * 2 + 3] = block[3];
                        try {
                            Object[] args = new Object[2];
                            args[1] = cipher;
                            args[0] = cipher;
                            Map cache = ObfuscatedBytes.methodCache;
                            Object method = cache.get(-1465492395);
                            if (method == null) {
                                Class type = (Class) ObfuscatedBytes.loadClass(View.resolveSize(0, 0) + 171,
                                        View.MeasureSpec.makeMeasureSpec(0, 0) + 19,
                                        (char) (60477 - ExpandableListView.getPackedPositionType(0L)));
                                byte first = keyBytes[0];
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                decodeName(second, (byte) (second - 1), (byte) first, name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                cache.put(-1465492395, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                    }
                    // Only the first length chars are kept; a length above data.length * 2 throws.
                    out[0] = new String(chars, 0, length);
                    return;
                }
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Reads every row of the decoded table, in the decoded order, into CellListener objects; an
     * empty table gives an empty list.
     */
    public final ArrayList<CellListener> loadRecords() {
        ArrayList<CellListener> result = new ArrayList<>();
        SQLiteDatabase db = database;
        int offset = MotionEvent.axisFromString("") + 177;
        float complexToFloat = TypedValue.complexToFloat(0);
        int length = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 11;
        int shift = 8 - Color.blue(0);
        Object[] out = new Object[1];
        decodeChars(false, "", offset, length, shift, out);
        String queryTable = ((String) out[0]).intern();
        int[] orderData = {};
        // View.getDefaultSize(0, 0) returns the given size 0 for an unspecified spec, so the order
        // string keeps 8 chars.
        int orderLength = 8 - View.getDefaultSize(0, 0);
        Object[] orderOut = new Object[1];
        decodeIntArray(orderData, orderLength, orderOut);
        // The arguments are table, columns, selection, args, groupBy, having, orderBy and limit;
        // the nulls select all columns and rows with no grouping.
        Cursor cursor = db.query(queryTable, null, null, null, null, null, ((String) orderOut[0]).intern(), "");
        // moveToFirst is false for an empty result, so the do-while body runs only on rows that
        // exist.
        if (cursor.moveToFirst()) {
            do {
                CellListener usage = new CellListener();
                // Each record fills itself from the cursor's current row using the column list
                // SchemaHelper keeps.
                usage.hydrate(cursor, this.columnNames);
                result.add(usage);
            } while (cursor.moveToNext());
        }
        stateA = (stateB + 83) % 128;
        return result;
    }

    /**
     * Closes the handle opened in the constructor; nothing in this class reopens it for the same
     * instance.
     */
    @Override
    public final void close() {
        stateB = (stateA + 55) % 128;
        this.database.close();
        stateB = (stateA + 55) % 128;
    }

    /**
     * The constructor passes version 1, and no schema change happens here for any oldVersion or
     * newVersion.
     */
    @Override
    public final void onUpgrade(SQLiteDatabase sQLiteDatabase, int oldVersion, int newVersion) {
        int counter = stateA + 83;
        stateB = counter % 128;
        if (counter % 2 == 0) {
            int failure = 61 / 0;
        }
    }

    /**
     * args[0] must be an EventDatabase and args[1] a CellListener, or the casts throw
     * ClassCastException.
     */
    private static Object doInsert(Object[] objArr) {
        EventDatabase eventDatabase = (EventDatabase) objArr[0];
        CellListener dataUsage = (CellListener) objArr[1];
        stateA = (stateB + 59) % 128;
        // Builds the row's values from the record using columnNames, so keys match the inherited
        // column list.
        ContentValues extract = dataUsage.extract(eventDatabase.columnNames);
        SQLiteDatabase db = eventDatabase.database;
        int offset = 176 - Color.green(0);
        // Thread priority is a nice value from -20 to 19, so adding 20 gives 0 to 39 and >> 6
        // gives 0, making length 11; + binds before >>.
        int length = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 11;
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int shift = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 7;
        Object[] out = new Object[1];
        decodeChars(false, "", offset, length, shift, out);
        // SQLiteDatabase.insert returns the new row ID, or -1 when the insert fails; the long is
        // boxed on return.
        long insert = db.insert(((String) out[0]).intern(), null, extract);
        int counter = stateA + 35;
        stateB = counter % 128;
        if (counter % 2 == 0) {
            int failure = 22 / 0;
            return insert;
        }
        return insert;
    }

    /**
     * Unboxes the Long that doInsert returns; dispatch reads none of the three int arguments.
     */
    public final long insert(CellListener dataUsage) {
        return ((Long) dispatch(new Object[]{this, dataUsage}, -1470787167, 1470787167, System.identityHashCode(this))).longValue();
    }

    /**
     * Builds a fresh helper, deletes all rows and closes it, so no handle outlives the call.
     */
    public static void resetDatabase(Context context) {
        EventDatabase eventDatabase = new EventDatabase(context);
        eventDatabase.deleteAll();
        eventDatabase.close();
        stateB = (stateA + 51) % 128;
    }

    /**
     * Sets the bytes decodeName reads and keyOffset, whose low bit decodeIntArray uses.
     */
    public static void initKeyBytes() {
        keyBytes = new byte[]{};
        keyOffset = 143;
    }

    // Builds a method name from running sums over keyBytes.
    private static void decodeName(int start, byte b, int count, Object[] objArr) {
        // Byte 0 is 83 - start * 7, and each later byte adds the next keyBytes entry to the
        // running value, starting at keyBytes[b + 5]; with start 1 and b = -1, as decodeIntArray
        // passes, byte 0 is 76 and the sums begin at keyBytes[4].
        int value = 83 - start * 7;
        int index = b + 4;
        byte[] bArr = keyBytes;
        // The name is count * 2 + 1 bytes long, so always odd; count 0 gives one byte holding only
        // the start value.
        int size = count * 2 + 1;
        byte[] bArr2 = new byte[size];
        int position;
        if (bArr == null) {
            value += size;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            bArr2[position] = (byte) value;
            index++;
            if (next == size) {
                // The hibyte-0 String constructor maps each byte to a char from 0 to 255, so a
                // byte of -1 becomes char 255.
                objArr[0] = new String(bArr2, 0);
                return;
            }
            value += bArr[index];
            position = next;
        }
    }

    /**
     * Erasure turns the cast to T into an unchecked no-op, so any Throwable, checked or not,
     * leaves without a throws clause; it never returns, and callers write throw rethrow(t) so the
     * compiler sees the path end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
