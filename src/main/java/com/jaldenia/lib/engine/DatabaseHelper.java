/*
 * An SQLiteOpenHelper at schema version 1 that never holds its SQL as literals but rebuilds each
 * string at run time through decode. The static initializer calls initSeed before anything else,
 * because decode reads cipherKey for every character, and then decodes and interns six constants.
 * onCreate decodes and runs one statement. rebuildSchema and onUpgrade each run their own decoded
 * statement first and then call onCreate, so both end on the same creation path. The static
 * counters flowStep, flowState, decodeStep and decodeState are shared by every call and change
 * modulo 128 as a side effect, and onCreate picks its branch by the parity of one of them.
 */
package com.jaldenia.lib.engine;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.jaldenia.lib.codec.DecodeState;
import com.b.d.a.ObfuscatedBytes;

import java.lang.reflect.Method;
import java.util.Map;

final class DatabaseHelper extends SQLiteOpenHelper {

    // Control-flow counters used by the string decoder
    private static int decodeStep;
    private static int decodeState = 1;
    // Control-flow counters used by the schema methods
    private static int flowStep = 1;
    /**
     * Shared key handed to the mixing method with every shifted character; it is unset until
     * initSeed runs, so initSeed must come before any decode.
     */
    private static int cipherKey;

    /**
     * These six constants are decoded and interned once, when the class loads, and keep their
     * values for the life of the process.
     */
    private final static String schemaStatement;
    private final static String sevenCharName;
    private final static String fourCharName;
    private final static String threeCharName;
    private final static String twoCharName;
    private final static String fiveCharName;

    private static int flowState;
    
    static {
        // Must come first: each decode call below passes cipherKey to the mixing method.
        initSeed();
        // The arithmetic on platform calls in each argument yields the offset, length and rotation
        // passed to decode, and intern makes an equal string decoded later share one instance.
        schemaStatement = decode(false, "", 168 - (byte) KeyEvent.getModifierMetaStateMask(), 107 + View.combineMeasuredStates(0, 0), 99 - Color.alpha(0)).intern();
        sevenCharName = decode(true, "", 207 - Color.blue(0), 7 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), 4 + (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern();
        fourCharName = decode(true, "", 194 - MotionEvent.axisFromString(""), 4 + KeyEvent.normalizeMetaState(0), 4 - (android.os.Process.myTid() >> 22)).intern();
        threeCharName = decode(true, "", 173 + (ViewConfiguration.getScrollDefaultDelay() >> 16), TextUtils.lastIndexOf("", '0') + 4, 2 - ExpandableListView.getPackedPositionGroup(0L)).intern();
        twoCharName = decode(false, "", 169 - (TypedValue.complexToFraction(0, 0.0f, 0.0f) > 0.0f ? 1 : (TypedValue.complexToFraction(0, 0.0f, 0.0f) == 0.0f ? 0 : -1)), 2 + (ViewConfiguration.getScrollFriction() > 0.0f ? 1 : (ViewConfiguration.getScrollFriction() == 0.0f ? 0 : -1)), 3 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern();
        fiveCharName = decode(true, "", 179 + View.combineMeasuredStates(0, 0), 5 + View.MeasureSpec.getSize(0), 3 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern();
        // Gives flowState a set value before any schema method runs; with the initial flowStep of
        // 1 this is (1 + 115) % 128 = 116.
        flowState = (flowStep + 115) % 128;
    }

    /**
     * Passes a fixed version 1 and a null cursor factory, so a database stored at a lower version
     * makes SQLiteOpenHelper call onUpgrade.
     */
    public DatabaseHelper(final Context context, final String databaseName) {
        super(context, databaseName, null, 1);
    }

    /**
     * Sets the shared key read by decode; the static initializer calls it before its first decode.
     */
    public static void initSeed() {
        cipherKey = 330486159;
    }

    // Decodes an embedded string: shifts each char by the offset, mixes it through a
    // reflectively loaded helper, then optionally rotates and reverses the result.
    private static String decode(final boolean reverse, final String source, final int offset, final int length, final int rotation) {
        // Every failure, including causes unwrapped from the reflective calls, reaches the outer
        // catch and leaves through sneakyThrow without being wrapped.
        try {
            final char[] chars;
            if (source != null) {
                final int step = decodeStep + 81;
                decodeState = step % 128;
                if (step % 2 == 0) {
                    source.toCharArray();
                    throw null;
                }
                chars = source.toCharArray();
            } else {
                chars = null;
            }
            final DecodeState state = new DecodeState();
            // Output buffer of exactly length chars; each slot is written twice, first with the
            // shifted char and then with the mixed one.
            char[] result = new char[length];
            // position lives in the shared DecodeState because the reflective advance method
            // receives that object; the loop never increments position itself.
            state.position = 0;
            decodeStep = (decodeState + 121) % 128;
            while (state.position < length) {
                final int index = state.position;
                // Adds offset to the source char and records the raw char in state.sourceChar;
                // with offset 3, 'A' (65) becomes 68 ('D').
                final char shifted = result[index] = (char) (offset + (state.sourceChar = chars[index]));
                final int key = cipherKey;
                Map methodCache;
                char mixed;
                try {
                    final Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) shifted;
                    methodCache = ObfuscatedBytes.methodCache;
                    // The mixing Method is loaded reflectively by numeric index only on the first
                    // miss, then cached in the shared map under a fixed integer key and reused on
                    // every later character.
                    Object mixMethod = methodCache.get(-1994640692);
                    if (mixMethod == null) {
                        final Class helper = (Class) ObfuscatedBytes.loadClass((ViewConfiguration.getTouchSlop() >> 8) + 1220,
                                17 - TextUtils.getCapsMode("", 0, 0),
                                (char) (ViewConfiguration.getLongPressTimeout() >> 16));
                        final Class[] types = new Class[2];
                        types[1] = types[0] = int.class;
                        mixMethod = helper.getMethod("", types);
                        methodCache.put(-1994640692, mixMethod);
                    }
                    // Static method taking two ints, the shifted char and cipherKey, and returning
                    // a Character that replaces the slot just written.
                    mixed = (Character) ((Method) mixMethod).invoke(null, args);
                } catch (Throwable t) {
                    // Method.invoke wraps the target's exception in InvocationTargetException;
                    // rethrowing the cause lets the original error reach the outer catch.
                    final Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                result[index] = mixed;
                try {
                    final Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    // The advance method takes the state twice and is what moves state.position;
                    // since nothing else changes it, the loop ends only when that call advances
                    // it.
                    Object advanceMethod = methodCache.get(-944420892);
                    if (advanceMethod == null) {
                        advanceMethod = ((Class) ObfuscatedBytes.loadClass(34 - ExpandableListView.getPackedPositionGroup(0L),
                                17 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                (char) (43748 - (ViewConfiguration.getLongPressTimeout() >> 16))))
                                .getMethod("", Object.class, Object.class);
                        methodCache.put(-944420892, advanceMethod);
                    }
                    ((Method) advanceMethod).invoke(null, args);
                } catch (Throwable t) {
                    final Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }
            // Rotates left by rotation: with length 5 and rotation 2, ABCDE becomes CDEAB; a
            // rotation larger than length would give arraycopy a negative index and throw.
            if (rotation > 0) {
                decodeStep = (decodeState + 81) % 128;
                state.rotation = rotation;
                final char[] copy = new char[length];
                System.arraycopy(result, 0, copy, 0, length);
                System.arraycopy(copy, 0, result, length - state.rotation, state.rotation);
                System.arraycopy(copy, state.rotation, result, 0, length - state.rotation);
            }
            // Reversal comes after rotation, so CDEAB becomes BAEDC, and position again advances
            // only through the reflective call.
            if (reverse) {
                final char[] reversed = new char[length];
                state.position = 0;
                decodeStep = (decodeState + 121) % 128;
                while (state.position < length) {
                    final int index = state.position;
                    decodeState = (decodeStep + 93) % 128;
                    reversed[index] = result[length - index - 1];
                    try {
                        final Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        final Map methodCache = ObfuscatedBytes.methodCache;
                        Object advanceMethod = methodCache.get(-944420892);
                        if (advanceMethod == null) {
                            final int classIndex = TextUtils.lastIndexOf("", '0') + 35;
                            final double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            advanceMethod = ((Class) ObfuscatedBytes.loadClass(classIndex,
                                    (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 17,
                                    (char) (KeyEvent.getDeadChar(0, 0) + 43748)))
                                    .getMethod("", Object.class, Object.class);
                            methodCache.put(-944420892, advanceMethod);
                        }
                        ((Method) advanceMethod).invoke(null, args);
                    } catch (Throwable t) {
                        final Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                }
                result = reversed;
            }
            return new String(result);
        } catch (Throwable t) {
            // Rethrows the original Throwable unchanged, so callers see checked exceptions without
            // a declaration.
            throw sneakyThrow(t);
        }
    }

    /**
     * Runs one decoded statement and then onCreate on the same database, so the whole schema is
     * rebuilt in a single call.
     */
    public final void rebuildSchema(final SQLiteDatabase db) {
        flowState = (flowStep + 93) % 128;
        db.execSQL(decode(false, "", 169 - KeyEvent.keyCodeFromString(""), (byte) KeyEvent.getModifierMetaStateMask() + 17, 4 - TextUtils.getOffsetAfter("", 0)).intern());
        this.onCreate(db);
        flowStep = (flowState + 85) % 128;
    }
    
    /**
     * SQLiteOpenHelper calls this when the file is first created, and rebuildSchema and onUpgrade
     * call it directly; the parity of flowStep + 91 picks the decode arguments, so with the
     * initial flowStep of 1, step is 92, even, and the second branch builds the statement.
     */
    @Override
    public final void onCreate(final SQLiteDatabase db) {
        final int step = flowStep + 91;
        flowState = step % 128;
        final String statement;
        if (step % 2 != 0) {
            statement = decode(true, "", 11591 % Color.green(1), ViewConfiguration.getMaximumDrawingCacheSize() / 50 * 46, (CdmaCellLocation.convertQuartSecToDecDegrees(1) > 1.0 ? 1 : (CdmaCellLocation.convertQuartSecToDecDegrees(1) == 1.0 ? 0 : -1)) * 43);
        } else {
            statement = decode(false, "", Color.green(0) + 169, 107 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), (CdmaCellLocation.convertQuartSecToDecDegrees(0) > 0.0 ? 1 : (CdmaCellLocation.convertQuartSecToDecDegrees(0) == 0.0 ? 0 : -1)) + 99);
        }
        // execSQL runs a single statement and returns no rows.
        db.execSQL(statement.intern());
    }

    /**
     * Ignores both version numbers: whatever they are, it runs one decoded statement and then
     * onCreate.
     */
    @Override
    public final void onUpgrade(final SQLiteDatabase db, final int oldVersion, final int newVersion) {
        flowStep = (flowState + 71) % 128;
        db.execSQL(decode(false, "", 169 - Color.argb(0, 0, 0, 0), 17 - TextUtils.indexOf("", ""), 2 - (CdmaCellLocation.convertQuartSecToDecDegrees(0) > 0.0 ? 1 : (CdmaCellLocation.convertQuartSecToDecDegrees(0) == 0.0 ? 0 : -1))).intern());
        this.onCreate(db);
        final int n = flowState + 17;
        flowStep = n % 128;
        if (n % 2 == 0) {
            throw null;
        }
    }

    /**
     * The cast to T is erased at run time, so a checked Throwable leaves a method that declares
     * none; the RuntimeException return type lets callers write throw sneakyThrow(t).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
