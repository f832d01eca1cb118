/*
 * Manages one SQLite schema through SQLiteOpenHelper, building every SQL statement at run time by
 * joining decoded text fragments with the public delimiter, the column name/type pairs given to
 * the constructor, and the optional extra statements. Two private decoders produce the fragments:
 * decodeString runs each character of its input through methods resolved by reflection and kept in
 * a shared method cache, while decodeTableString does the same for a slice of the static character
 * table, with decodeMethodName supplying some of the method names. onCreate executes one statement
 * assembled from the column pairs and then one per extra statement. onUpgrade executes one
 * statement and then calls onCreate, and rebuildSchema executes a statement, calls onCreate, and
 * then issues statements naming the columns missing from a caller-supplied old list. The static
 * counters are rewritten by several methods on every call, so all instances share them.
 */
package com.jaldenia.lib.engine;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.jaldenia.lib.codec.Cursor2;
import com.jaldenia.lib.codec.DecodeState2;
import com.b.d.a.ObfuscatedBytes;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * SQLite helper for a single table whose SQL statements are assembled from encoded fragments.
 */
public class SchemaDatabaseHelper extends SQLiteOpenHelper {

    /**
     * Byte source read by decodeMethodName when it builds a method name; initKey sets it to an
     * empty array during static initialization.
     */
    private static byte[] keyBytes = null;
    /**
     * initKey sets this to 239, and decodeTableString uses only its low bit (239 & 1 = 1) as the
     * seed for one method-name build.
     */
    private static int keyMask;
    /**
     * The four counters below start at 0 or 1 and are only ever updated as (non-negative value +
     * constant) % 128, so they stay within 0..127; their parity picks between two branches in the
     * decoders and schema methods.
     */
    private static int stringCounter;
    private static int stringStep;
    private static int flowCounter;
    private static int flowStep;
    /**
     * Never reassigned after static initialization, so the mask stringKey ^ 0x49bec72d4e5b4e10L
     * that decodeString applies is the same for every character and every call.
     */
    private static long stringKey;
    /**
     * Characters that decodeTableString reads at index offset + position, so each caller's offset
     * plus length must stay within this array.
     */
    private static char[] charTable;
    /**
     * Passed unchanged as the third argument of the per-character transform in decodeTableString.
     */
    private static long charTableKey;
    /**
     * Inserted after the leading fragment of each statement built by onCreate, onUpgrade and
     * rebuildSchema, and after later fragments in the extra-statement loops; being public and
     * non-final, a change affects every statement built afterwards.
     */
    public String delimiter;
    /**
     * Keyed 0..n-1 by the constructor, which is what lets rebuildSchema walk it with get(i) for i
     * below size(); duplicate names are both kept because the keys differ.
     */
    public final SparseArray<String> columns;
    /**
     * Flat name/type array; onCreate reads element i + 1 for every even i, so the length must be
     * even.
     */
    private final String[] columnDefinitions;
    /**
     * May be null or empty, in which case both onCreate and rebuildSchema skip their per-statement
     * loops.
     */
    private final String[] extraStatements;

    static {
        // initKey, called next, overwrites this with 239, so the zero here holds only until that
        // call returns.
        keyMask = 0;
        initKey();
        stringCounter = 0;
        stringStep = 1;
        flowCounter = 0;
        flowStep = 1;
        stringKey = 2193247347345728931L;
        charTable = new char[]{};
        charTableKey = -5766839423937981023L;
    }

    /**
     * A null CursorFactory is passed to SQLiteOpenHelper, so queries through this helper use the
     * default cursor. The arrays are stored as given, not copied, so later changes to them by the
     * caller are seen by onCreate and rebuildSchema.
     */
    public SchemaDatabaseHelper(final Context context, final String databaseName, final int version, final String delimiter, final String[] columnDefinitions, final String[] extraStatements) {
        super(context, databaseName, null, version);
        this.delimiter = delimiter;
        this.columns = new SparseArray<>();
        this.columnDefinitions = columnDefinitions;
        this.extraStatements = extraStatements;

        // Definitions come in pairs; the first element of each pair is the column name.
        for (int i = 0; i < columnDefinitions.length; i += 2) {
            // Each pair index becomes the key: for {id, INTEGER, name, TEXT} the keys are 0 -> id
            // and 1 -> name, and the type strings never enter this map.
            this.columns.put(i / 2, columnDefinitions[i]);
        }
    }

    /**
     * Linear scan that keeps going after a match instead of stopping early, so the result is true
     * if any element equals value and false for an empty array; value.equals is called on the
     * argument, so value must not be null while the array is non-empty.
     */
    private static boolean contains(String[] values, String value) {
        int length = values.length;
        boolean found = false;
        for (int i = 0; i < length; i++) {
            int i1 = flowCounter + 19;
            flowStep = i1 % 128;
            if (i1 % 2 == 0) {
                value.equals(values[i]);
                throw null;
            }
            if (value.equals(values[i])) {
                flowCounter = (flowStep + 79) % 128;
                found = true;
            }
        }
        int i = flowStep + 43;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return found;
    }

    /** Decodes {@code encoded} with {@code key} through the reflective decoding runtime; the result goes to {@code out[0]}. */
    private static void decodeString(String encoded, int key, Object[] out) {
        // Works in two passes over a long buffer of the same length as the input: the first turns
        // each character into a long through a reflective call and masks it, the second narrows
        // each long back to a char, so the output string always has exactly as many characters as
        // the input.
        try {
            int i = (stringStep + 25) % 128;
            stringCounter = i;
            Object o;
            if (encoded != null) {
                i += 21;
                stringStep = i % 128;
                if (i % 2 == 0) {
                    o = encoded.toCharArray();
                    int i1 = 18 / 0;
                } else {
                    o = encoded.toCharArray();
                }
            } else {
                o = encoded;
            }
            char[] cs = (char[]) o;
            // The decoding state carries the key and the current index; the loops only read
            // state.index and reset it to 0 between passes, so moving forward depends on the
            // reflective advance method updating it.
            DecodeState2 state = new DecodeState2();
            state.key = key;
            int length = cs.length;
            long[] ls = new long[length];
            state.index = 0;
            Throwable e;
            while (true) {
                int position = state.index;
                if (position >= cs.length) {
                    char[] cs1 = new char[length];
                    state.index = 0;
                    while (true) {
                        int outPosition = state.index;
                        if (outPosition >= cs.length) {
                            out[0] = new String(cs1);
                            return;
                        }
                        int i1 = stringCounter + 51;
                        stringStep = i1 % 128;
                        if (i1 % 2 == 0) {
                            cs1[outPosition] = (char) (int) ls[outPosition];
                            try {
                                Object[] os1 = new Object[2];
                                os1[1] = state;
                                os1[0] = state;
                                // Resolved methods are stored in a shared map under a fixed
                                // integer key, so the class lookup and getMethod happen only on
                                // the first call per key and later calls reuse the cached Method.
                                Map cache = ObfuscatedBytes.methodCache;
                                Object o1 = cache.get(260946103);
                                if (o1 == null) {
                                    o1 = ((Class) ObfuscatedBytes.invokeIntIntChar(34
                                            - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                            (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 17,
                                            (char) (KeyEvent.keyCodeFromString("") + 43748)))
                                            .getMethod("", Object.class, Object.class);
                                    cache.put(260946103, o1);
                                }
                                ((Method) o1).invoke(null, os1);
                            } catch (Throwable e1) {
                                e = e1;
                                break;
                            }
                            int i2 = 25 / 0;
                            continue;
                        }
                        cs1[outPosition] = (char) (int) ls[outPosition];
                        try {
                            Object[] os1 = new Object[2];
                            os1[1] = state;
                            os1[0] = state;
                            Map cache = ObfuscatedBytes.methodCache;
                            Object o1 = cache.get(260946103);
                            if (o1 == null) {
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                o1 = ((Class) ObfuscatedBytes.invokeIntIntChar(33
                                        - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                        TextUtils.getCapsMode("", 0, 0) + 17,
                                        (char) (43748 - KeyEvent.normalizeMetaState(0))))
                                        .getMethod("", Object.class, Object.class);
                                cache.put(260946103, o1);
                            }
                            ((Method) o1).invoke(null, os1);
                        } catch (Throwable e1) {
                            e = e1;
                            break;
                        }
                    }
                    break;
                }
                // First pass: each character, together with the state, goes to a three-argument
                // static method whose Long result is masked and stored at the same position.
                stringCounter = (stringStep + 47) % 128;
                char c = cs[position];
                Map cache;
                long longValue;
                try {
                    Object[] os1 = new Object[3];
                    os1[2] = state;
                    os1[1] = state;
                    os1[0] = (int) c;
                    cache = ObfuscatedBytes.methodCache;
                    Object o1 = cache.get(38401003);
                    if (o1 == null) {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        o1 = ((Class) ObfuscatedBytes.invokeIntIntChar(35
                                - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 17,
                                (char) (TextUtils.indexOf("", '0') + 43749)))
                                .getMethod("", int.class, Object.class, Object.class);
                        cache.put(38401003, o1);
                    }
                    longValue = (Long) ((Method) o1).invoke(null, os1);
                } catch (Throwable e1) {
                    e = e1;
                    break;
                }
                // XOR with the combined constant mask; because XOR is its own inverse, applying
                // the same mask again would give back the value returned by the reflective call.
                ls[position] = longValue ^ (stringKey ^ 0x49bec72d4e5b4e10L);
                try {
                    Object[] os1 = new Object[2];
                    os1[1] = state;
                    os1[0] = state;
                    Object o1 = cache.get(260946103);
                    if (o1 == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        o1 = ((Class) ObfuscatedBytes.invokeIntIntChar(34 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                (ViewConfiguration.getTouchSlop() >> 8) + 17,
                                (char) (43747 - TextUtils.indexOf("", '0', 0))))
                                .getMethod("", Object.class, Object.class);
                        cache.put(260946103, o1);
                    }
                    ((Method) o1).invoke(null, os1);
                    continue;
                } catch (Throwable e1) {
                    e = e1;
                }
                break;
            }
            // Any failure in a reflective call ends the loops; Method.invoke wraps exceptions
            // thrown by the target in an InvocationTargetException, so the cause, when present, is
            // rethrown to give callers the original exception.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared) {
            // rethrow lets checked throwables leave this method even though it declares none.
            throw rethrow(undeclared);
        }
    }

    /** Decodes {@code length} characters of the character table starting at {@code offset}; the result goes to {@code out[0]}. */
    private static void decodeTableString(int offset, char key, int length, Object[] out) {
        // Same two-pass shape as decodeString, but each character comes from charTable starting at
        // offset, and the transform has two steps: a one-argument method turns the character into
        // a Long, then a four-argument method combines that value with the current index,
        // charTableKey and the key character widened to int.
        try {
            // The Cursor2 object plays the role DecodeState2 plays in decodeString: it holds the
            // index that the reflective advance method moves forward.
            Cursor2 cursor = new Cursor2();
            long[] ls = new long[length];
            cursor.index = 0;
            Throwable e;
            while (true) {
                int position = cursor.index;
                if (position >= length) {
                    char[] cs = new char[length];
                    cursor.index = 0;
                    while (true) {
                        int outPosition = cursor.index;
                        if (outPosition >= length) {
                            out[0] = new String(cs);
                            return;
                        }
                        int i2 = stringStep + 81;
                        stringCounter = i2 % 128;
                        if (i2 % 2 != 0) {
                            cs[outPosition] = (char) (int) ls[outPosition];
                            try {
                                Object[] os1 = new Object[2];
                                os1[1] = cursor;
                                os1[0] = cursor;
                                Map cache = ObfuscatedBytes.methodCache;
                                Object o = cache.get(84420142);
                                if (o == null) {
                                    Class c1 = (Class) ObfuscatedBytes.invokeIntIntChar(View.resolveSizeAndState(0, 0, 0) + 985,
                                            (ViewConfiguration.getPressedStateDuration() >> 16) + 20,
                                            (char) (-1 - TextUtils.indexOf("", '0', 0, 0)));
                                    byte b = (byte) 0;
                                    byte b1 = (byte) (b - 1);
                                    Object[] os2 = new Object[1];
                                    // With seed 0, offset -1 and count 0, decodeMethodName writes
                                    // a single byte and returns before reading keyBytes, so the
                                    // empty key array is never indexed here.
                                    decodeMethodName(b, b1, (byte) (b1 + 1), os2);
                                    o = c1.getMethod((String) os2[0], Object.class, Object.class);
                                    cache.put(84420142, o);
                                }
                                ((Method) o).invoke(null, os1);
                            } catch (Throwable e3) {
                                e = e3;
                                break;
                            }
                            throw null;
                        }
                        cs[outPosition] = (char) (int) ls[outPosition];
                        try {
                            Object[] os1 = new Object[2];
                            os1[1] = cursor;
                            os1[0] = cursor;
                            Map cache = ObfuscatedBytes.methodCache;
                            Object o = cache.get(84420142);
                            if (o == null) {
                                int i3 = 985 - View.resolveSize(0, 0);
                                int i4 = 20 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                Class c1 = (Class) ObfuscatedBytes.invokeIntIntChar(i3, i4,
                                        (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)));
                                byte b = (byte) 0;
                                byte b1 = (byte) (b - 1);
                                Object[] os2 = new Object[1];
                                decodeMethodName(b, b1, (byte) (b1 + 1), os2);
                                o = c1.getMethod((String) os2[0], Object.class, Object.class);
                                cache.put(84420142, o);
                            }
                            ((Method) o).invoke(null, os1);
                        } catch (Throwable e3) {
                            e = e3;
                            break;
                        }
                    }
                    break;
                }
                stringCounter = (stringStep + 69) % 128;
                // Reads from the static table rather than from a parameter, which is why callers
                // pass only an offset, a key character and a length.
                char c1 = charTable[offset + position];
                Map cache;
                Long l1;
                try {
                    Object[] os1 = {(int) c1};
                    cache = ObfuscatedBytes.methodCache;
                    Object o = cache.get(-812378578);
                    if (o == null) {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        int i2 = complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1;
                        int i3 = 17 - TextUtils.indexOf("", "", 0, 0);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        o = ((Class) ObfuscatedBytes.invokeIntIntChar(i2, i3,
                                (char) (59965 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1))))
                                .getMethod("", int.class);
                        cache.put(-812378578, o);
                    }
                    l1 = (Long) ((Method) o).invoke(null, os1);
                    l1.longValue();
                } catch (Throwable e2) {
                    e = e2;
                    break;
                }
                // The current position is passed widened to long because the cached method was
                // looked up with three long parameters followed by an int.
                long l2 = cursor.index;
                long i2 = charTableKey;
                long longValue;
                try {
                    Object[] os1 = new Object[4];
                    os1[3] = (int) key;
                    os1[2] = i2;
                    os1[1] = l2;
                    os1[0] = l1;
                    Object o = cache.get(750837749);
                    if (o == null) {
                        Class c2 = (Class) ObfuscatedBytes.invokeIntIntChar(View.MeasureSpec.getMode(0) + 246,
                                19 - View.MeasureSpec.getMode(0), (char) View.resolveSizeAndState(0, 0, 0));
                        // keyMask & 1 is 1 after initKey, giving seed 1, offset -1 and count 0, so
                        // again only one byte is built and no key byte is read.
                        byte b = (byte) (keyMask & 1);
                        byte b1 = (byte) -b;
                        Object[] os2 = new Object[1];
                        decodeMethodName(b, b1, (byte) (b1 + 1), os2);
                        String s = (String) os2[0];
                        Class[] cs = new Class[4];
                        Class<Long> c3 = long.class;
                        cs[0] = c3;
                        cs[1] = c3;
                        cs[2] = c3;
                        cs[3] = int.class;
                        o = c2.getMethod(s, cs);
                        cache.put(750837749, o);
                    }
                    longValue = (Long) ((Method) o).invoke(null, os1);
                } catch (Throwable e2) {
                    e = e2;
                    break;
                }
                // Unlike decodeString, no mask is applied here; the four-argument method's result
                // is stored directly.
                ls[position] = longValue;
                try {
                    Object[] os1 = new Object[2];
                    os1[1] = cursor;
                    os1[0] = cursor;
                    Object o = cache.get(84420142);
                    if (o == null) {
                        int i3 = 985 - Color.alpha(0);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class c2 = (Class) ObfuscatedBytes.invokeIntIntChar(i3,
                                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 19,
                                (char) (ViewConfiguration.getJumpTapTimeout() >> 16));
                        byte b = (byte) 0;
                        byte b1 = (byte) (b - 1);
                        Object[] os2 = new Object[1];
                        decodeMethodName(b, b1, (byte) (b1 + 1), os2);
                        o = c2.getMethod((String) os2[0], Object.class, Object.class);
                        cache.put(84420142, o);
                    }
                    ((Method) o).invoke(null, os1);
                    continue;
                } catch (Throwable e2) {
                    e = e2;
                }
                break;
            }
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Issues statements in a fixed order: one built from three fragments, then onCreate, then one
     * listing the new columns, another fixed statement, and finally one per extra statement. The
     * column-list statement is built only after onCreate, and the fragments are decoded again on
     * every call because only the resolved methods are cached, not the decoded text.
     */
    public final void rebuildSchema(final SQLiteDatabase database, final String[] oldColumns) {
        StringBuilder builder = new StringBuilder();
        int i = TextUtils.lastIndexOf("", '0', 0, 0) + 17864;
        Object[] os = new Object[1];
        decodeString("", i, os);
        // Each decoded fragment is interned, so repeated rebuilds yield the same String instances
        // for identical fragment text.
        StringBuilder builder1 = builder.append(((String) os[0]).intern()).append(this.delimiter);
        int i1 = TextUtils.lastIndexOf("", '0') + 24338;
        Object[] os1 = new Object[1];
        decodeString("", i1, os1);
        StringBuilder builder2 = builder1.append(((String) os1[0]).intern()).append(this.delimiter);
        int i2 = (ViewConfiguration.getScrollBarSize() >> 8) + 14;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        char c = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 24281);
        int i3 = KeyEvent.keyCodeFromString("") + 10;
        Object[] os2 = new Object[1];
        decodeTableString(i2, c, i3, os2);
        database.execSQL(builder2.append(((String) os2[0]).intern()).toString());
        // onCreate runs its own loop over extraStatements, so on a rebuild both that loop and the
        // one at the end of this method execute for each extra statement.
        onCreate(database);
        // Collect the columns that did not exist before.
        String columnList = "";
        // Iterating by key 0..size()-1 matches the contiguous keys the constructor assigned, so
        // each column is checked exactly once in definition order.
        for (int i4 = 0; i4 < this.columns.size(); i4++) {
            int i5 = flowStep + 53;
            flowCounter = i5 % 128;
            if (i5 % 2 != 0) {
                contains(oldColumns, this.columns.get(i4));
                throw null;
            }
            // A column counts as new only if its exact name, compared case-sensitively with
            // equals, is absent from oldColumns; an empty oldColumns array makes every column new.
            if (!contains(oldColumns, this.columns.get(i4))) {
                StringBuilder builder3 = androidx.media3.exoplayer.hls.playlist.StringBundleHelpers.startBuilder(columnList).append(this.columns.get(i4));
                int i6 = 62920 - MotionEvent.axisFromString("");
                Object[] os3 = new Object[1];
                decodeString("", i6, os3);
                // builder3 holds the list so far plus the column name; it is passed with the
                // decoded fragment to EngineUtils.appendAndToString, and the string returned
                // becomes the new list.
                columnList = EngineUtils.appendAndToString((String) os3[0], builder3);
            }
        }
        // StringListHelpers.dropLast is given the list with count 1; when no column was new the
        // list is still empty at this point.
        String selection = androidx.compose.ui.input.key.StringListHelpers.dropLast(columnList, 1, 0);
        StringBuilder builder3 = new StringBuilder();
        int i4 = View.MeasureSpec.makeMeasureSpec(0, 0) + 24;
        char c1 = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 44829);
        int i5 = View.resolveSizeAndState(0, 0, 0) + 12;
        Object[] os3 = new Object[1];
        decodeTableString(i4, c1, i5, os3);
        StringBuilder builder4 = builder3.append(((String) os3[0]).intern()).append(this.delimiter);
        int i6 = ViewConfiguration.getJumpTapTimeout() >> 16;
        char c2 = (char) (ViewConfiguration.getEdgeSlop() >> 16);
        int i7 = 1 - TextUtils.indexOf("", '0', 0, 0);
        Object[] os4 = new Object[1];
        decodeTableString(i6, c2, i7, os4);
        // The same trimmed column list is appended twice into this statement, once here and once
        // after the next fragment.
        StringBuilder builder5 = builder4.append(((String) os4[0]).intern()).append(selection);
        float length = PointF.length(0.0F, 0.0F);
        int i8 = 36 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
        char c3 = (char) View.resolveSizeAndState(0, 0, 0);
        long uptimeMillis = SystemClock.uptimeMillis();
        int i9 = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 8;
        Object[] os5 = new Object[1];
        decodeTableString(i8, c3, i9, os5);
        StringBuilder builder6 = builder5.append(((String) os5[0]).intern()).append(selection);
        int i10 = 39292 - android.os.Process.getGidForName("");
        Object[] os6 = new Object[1];
        decodeString("", i10, os6);
        StringBuilder builder7 = builder6.append(((String) os6[0]).intern()).append(this.delimiter);
        int i11 = 45 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        char c4 = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 1755);
        int i12 = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 9;
        Object[] os7 = new Object[1];
        decodeTableString(i11, c4, i12, os7);
        database.execSQL(builder7.append(((String) os7[0]).intern()).toString());
        StringBuilder builder8 = new StringBuilder();
        int i13 = 49871 - Gravity.getAbsoluteGravity(0, 0);
        Object[] os8 = new Object[1];
        decodeString("", i13, os8);
        StringBuilder builder9 = builder8.append(((String) os8[0]).intern()).append(this.delimiter);
        int i14 = Color.rgb(0, 0, 0) + 16777230;
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        char c5 = (char) (24283 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
        int i15 = 10 - (android.os.Process.myPid() >> 22);
        Object[] os9 = new Object[1];
        decodeTableString(i14, c5, i15, os9);
        database.execSQL(builder9.append(((String) os9[0]).intern()).toString());
        // Copied to a local only for the null/empty check; the loop below reads the field again on
        // each pass.
        String[] statements = this.extraStatements;
        if (statements != null && statements.length > 0) {
            flowCounter = (flowStep + 73) % 128;
            for (int i16 = 0; i16 < this.extraStatements.length; i16++) {
                StringBuilder builder10 = new StringBuilder();
                int i17 = KeyEvent.getDeadChar(0, 0) + 54;
                float complexToFloat = TypedValue.complexToFloat(0);
                char c6 = (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 22773);
                int i18 = View.resolveSizeAndState(0, 0, 0) + 27;
                Object[] os10 = new Object[1];
                decodeTableString(i17, c6, i18, os10);
                StringBuilder builder11 = builder10.append(((String) os10[0]).intern());
                // The statement is used twice in the built SQL: first with every occurrence of the
                // decoded target replaced by another decoded fragment, then later appended
                // unchanged.
                String statement = this.extraStatements[i16];
                int i19 = ExpandableListView.getPackedPositionChild(0L) + 62922;
                Object[] os11 = new Object[1];
                decodeString("", i19, os11);
                String target = ((String) os11[0]).intern();
                float length1 = PointF.length(0.0F, 0.0F);
                int i20 = (length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1) + 4;
                char c7 = (char) (-1 - MotionEvent.axisFromString(""));
                int i21 = (ViewConfiguration.getLongPressTimeout() >> 16) + 1;
                Object[] os12 = new Object[1];
                decodeTableString(i20, c7, i21, os12);
                // String.replace substitutes every occurrence of target, not just the first, and
                // leaves the statement unchanged if target does not occur.
                StringBuilder builder12 = builder11.append(statement.replace(target, ((String) os12[0]).intern()));
                int i22 = 4 - android.os.Process.getGidForName("");
                char c8 = (char) (62756 - Color.alpha(0));
                int i23 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 8;
                Object[] os13 = new Object[1];
                decodeTableString(i22, c8, i23, os13);
                StringBuilder builder13 = builder12.append(((String) os13[0]).intern()).append(this.delimiter);
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int i24 = complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1;
                char c9 = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                int i25 = KeyEvent.getDeadChar(0, 0) + 2;
                Object[] os14 = new Object[1];
                decodeTableString(i24, c9, i25, os14);
                // The original, unreplaced statement is appended here, after the replaced copy and
                // the fragments between them.
                StringBuilder builder14 = builder13.append(((String) os14[0]).intern()).append(this.extraStatements[i16]);
                int i26 = 2 - Color.green(0);
                char c10 = (char) (2903 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                int i27 = 2 - (ViewConfiguration.getLongPressTimeout() >> 16);
                Object[] os15 = new Object[1];
                decodeTableString(i26, c10, i27, os15);
                database.execSQL(builder14.append(((String) os15[0]).intern()).toString());
            }
        }
    }

    @Override
    public void onCreate(final SQLiteDatabase database) {
        StringBuilder builder = new StringBuilder();
        int i = 41299 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        Object[] os = new Object[1];
        decodeString("", i, os);
        StringBuilder builder1 = builder.append(((String) os[0]).intern()).append(this.delimiter);
        int mode = View.MeasureSpec.getMode(0);
        char c = (char) Color.blue(0);
        int i1 = (ViewConfiguration.getScrollBarSize() >> 8) + 2;
        Object[] os1 = new Object[1];
        decodeTableString(mode, c, i1, os1);
        String sql = EngineUtils.appendAndToString((String) os1[0], builder1);
        // Column definitions are name/type pairs.
        int i2 = 0;
        // Advances two elements per pass, so the name and its type are consumed together; an empty
        // definitions array skips the loop and leaves only the opening and closing fragments.
        while (i2 < columnDefinitions.length) {
            StringBuilder builder2 = androidx.media3.exoplayer.hls.playlist.StringBundleHelpers.startBuilder(sql).append(columnDefinitions[i2]);
            int i3 = 15121 - (ViewConfiguration.getFadingEdgeLength() >> 16);
            Object[] os2 = new Object[1];
            decodeString("", i3, os2);
            sql = builder2.append(((String) os2[0]).intern()).append(columnDefinitions[i2 + 1]).toString();
            i2 += 2;
            // Checked after i2 has advanced, so the separator goes between pairs and never after
            // the last one.
            if (i2 < columnDefinitions.length) {
                StringBuilder builder3 = androidx.media3.exoplayer.hls.playlist.StringBundleHelpers.startBuilder(sql);
                int i4 = ImageFormat.getBitsPerPixel(0) + 14592;
                Object[] os3 = new Object[1];
                decodeString("", i4, os3);
                sql = EngineUtils.appendAndToString((String) os3[0], builder3);
                flowStep = (flowCounter + 83) % 128;
            }
        }
        StringBuilder builder2 = androidx.media3.exoplayer.hls.playlist.StringBundleHelpers.startBuilder(sql);
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        int i3 = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 1;
        char c1 = (char) (TextUtils.getCapsMode("", 0, 0) + 2903);
        int i4 = 2 - KeyEvent.normalizeMetaState(0);
        Object[] os2 = new Object[1];
        decodeTableString(i3, c1, i4, os2);
        // The table statement is executed before the extra-statement loop, so the extra statements
        // run against a table that already exists.
        database.execSQL(builder2.append(((String) os2[0]).intern()).toString());
        String[] statements = this.extraStatements;
        if (statements != null && statements.length > 0) {
            flowStep = (flowCounter + 87) % 128;
            for (int i5 = 0; i5 < this.extraStatements.length; i5++) {
                StringBuilder builder3 = new StringBuilder();
                int i6 = KeyEvent.getDeadChar(0, 0) + 24133;
                Object[] os3 = new Object[1];
                decodeString("", i6, os3);
                StringBuilder builder4 = builder3.append(((String) os3[0]).intern());
                // As in rebuildSchema, the statement appears twice in the built SQL: once with
                // target replaced, once as given.
                String statement = this.extraStatements[i5];
                int i7 = TextUtils.lastIndexOf("", '0', 0) + 62922;
                Object[] os4 = new Object[1];
                decodeString("", i7, os4);
                String target = ((String) os4[0]).intern();
                int i8 = TextUtils.indexOf("", "") + 4;
                char c2 = (char) TextUtils.getOffsetAfter("", 0);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                int i9 = scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1;
                Object[] os5 = new Object[1];
                decodeTableString(i8, c2, i9, os5);
                StringBuilder builder5 = builder4.append(statement.replace(target, ((String) os5[0]).intern()));
                int i10 = 4 - TextUtils.lastIndexOf("", '0', 0, 0);
                char c3 = (char) (62756 - View.combineMeasuredStates(0, 0));
                int i11 = 8 - TextUtils.getCapsMode("", 0, 0);
                Object[] os6 = new Object[1];
                decodeTableString(i10, c3, i11, os6);
                StringBuilder builder6 = builder5.append(((String) os6[0]).intern()).append(this.delimiter);
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                int i12 = convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1;
                char c4 = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                int i13 = 3 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                Object[] os7 = new Object[1];
                decodeTableString(i12, c4, i13, os7);
                StringBuilder builder7 = builder6.append(((String) os7[0]).intern()).append(this.extraStatements[i5]);
                int i14 = 2 - KeyEvent.keyCodeFromString("");
                double convertQuartSecToDecDegrees1 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                char c5 = (char) (2903
                        - (convertQuartSecToDecDegrees1 > 0.0 ? 1 : convertQuartSecToDecDegrees1 == 0.0 ? 0 : -1));
                int i15 = (ViewConfiguration.getTouchSlop() >> 8) + 2;
                Object[] os8 = new Object[1];
                decodeTableString(i14, c5, i15, os8);
                database.execSQL(builder7.append(((String) os8[0]).intern()).toString());
            }
        }
    }

    @Override
    public void onUpgrade(final SQLiteDatabase database, final int oldVersion, final int newVersion) {
        StringBuilder builder = new StringBuilder();
        int i2 = 49871 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        Object[] os = new Object[1];
        decodeString("", i2, os);
        StringBuilder builder1 = builder.append(((String) os[0]).intern()).append(this.delimiter);
        int i3 = Color.argb(0, 0, 0, 0) + 13;
        char c = (char) Color.alpha(0);
        float complexToFloat = TypedValue.complexToFloat(0);
        int i4 = 1 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        Object[] os1 = new Object[1];
        decodeTableString(i3, c, i4, os1);
        database.execSQL(builder1.append(((String) os1[0]).intern()).toString());
        onCreate(database);
        // Runs after onCreate returns, so it happens only if no statement threw.
        flowStep = (flowCounter + 117) % 128;
    }

    /**
     * Public, so calling it again after class initialization restores the same two values and does
     * not change anything the decoders hold in their caches.
     */
    public static void initKey() {
        keyBytes = new byte[]{};
        keyMask = 239;
    }

    /** Builds a method name from the key bytes; the result goes to {@code out[0]}. */
    private static void decodeMethodName(byte seed, int offset, short count, Object[] out) {
        // Builds count * 2 + 1 bytes: the first is a base value minus seed, and each later byte
        // adds the next key byte starting at keyBytes[offset + 5]. The loop stops right after
        // writing the byte at index last, so with count 0 it writes one byte and never reads the
        // key. A null key only changes the starting value; the loop still reads the key when count
        // is above 0.
        int last = count * 2;
        int value = 111 - seed;
        byte[] key = keyBytes;
        int position = offset + 4;
        byte[] bytes = new byte[last + 1];
        int index;
        if (key == null) {
            value = last + position;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            int next = index + 1;
            if (index == last) {
                // The String(byte[], int) constructor puts the given high byte (here 0) above each
                // byte, so every byte becomes one char in the range 0..255 without any charset
                // decoding.
                out[0] = new String(bytes, 0);
                return;
            }
            position++;
            value += key[position];
            index = next;
        }
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as-is; the
        // RuntimeException return type only lets callers write throw rethrow(...) so the compiler
        // sees every path ending in a throw.
        throw (T) thrown;
    }
}
