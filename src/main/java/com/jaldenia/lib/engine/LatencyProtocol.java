/*
 * Maps latency protocol ids to their names and back. The names are not kept as plain text: each
 * call decodes them again through `decryptString`. That method passes every character through a
 * transform method, looked up by reflection and cached in a shared map, then applies a step method
 * to a shared state object. Static counters (`stateB`, `stateD`, `slotA`, `slotB`) change on every
 * call and pick between parallel branches. The static initializer sets `qoei` and hands the class
 * to `ngun.uaya` before any method can run.
 */
package com.jaldenia.lib.engine;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Map;

import com.jaldenia.lib.codec.DecodeState2;
import com.b.d.a.ObfuscatedBytes;
import app.strings.ngun;

class LatencyProtocol {
    /**
     * Ids run from 4100 to 4102. getTypeOfString returns JaldeniaLatencyProtocolNone for any name it
     * does not recognise.
     */
    public static final int JaldeniaLatencyProtocolNone = 4100;
    public static final int JaldeniaLatencyProtocolTcpOc = 4101;
    public static final int JaldeniaLatencyProtocolTcpEc = 4102;

    /**
     * Each of the two TCP ids decodes its own encoded name. Every other int,
     * `JaldeniaLatencyProtocolNone` or an unknown value alike, falls through to the literal
     * decoded in the innermost branch.
     */
    public static String getStringOfType(int type) {
        int counter = stateB + 117;
        stateD = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        if (type != JaldeniaLatencyProtocolTcpOc) {
            if (type != JaldeniaLatencyProtocolTcpEc) {
                // `getScrollBarSize()` is below 256, so the shift yields 0 and the key is 45053.
                // This is the same key `getTypeOfString` uses for the same literal.
                int key = (ViewConfiguration.getScrollBarSize() >> 8) + 45053;
                Object[] out = new Object[1];
                decryptString("\u7231\uddcd\u2dcb\u7dcd", key, out);
                // `intern()` returns the canonical instance, so repeated calls give the same
                // String object.
                String name = ((String) out[0]).intern();
                int next = stateB + 89;
                stateD = next % 128;
                if (next % 2 == 0) {
                    throw null;
                }
                return name;
            }
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            // A packed child position has its top bit set and so is negative. The key becomes -1 +
            // 26558 = 26557, matching the TcpEc key in `getTypeOfString`.
            int key = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 26558;
            Object[] out = new Object[1];
            decryptString(ngun.fwxn(9852), key, out);
            return ((String) out[0]).intern();
        }
        // `Color.red(0)` is 0, giving 61441, the key `getTypeOfString` uses to recognise the TcpOc
        // name.
        int key = Color.red(0) + 61441;
        Object[] out = new Object[1];
        decryptString(ngun.fwxn(9853), key, out);
        return ((String) out[0]).intern();
    }

    /**
     * Returns the protocol id for a name, or JaldeniaLatencyProtocolNone when nothing matches. The
     * candidate names are decoded again on every call. A null name throws NullPointerException at
     * hashCode().
     */
    public static int getTypeOfString(String name) {
        int counter = stateD + 75;
        stateB = counter % 128;
        // `match` ends as 0 for TcpOc, 1 for TcpEc, and -1 or 2 for no protocol; the checks after
        // the blocks turn it into an id.
        int match = 2;
        // The nested labelled blocks work like a string switch. A hash match breaks out to the
        // block that confirms the name with `equals()`. `break tcpOc` lands on the TcpOc check and
        // `break tcpEc` on the TcpEc check, so a different string with the same hash still ends
        // with `match` at -1.
        done: {
            tcpEc: {
                tcpOc: {
                    if (counter % 2 != 0) {
                        int hashCode = name.hashCode();
                        int trap = 5 / 0;
                        if (hashCode == -879174134) {
                            break tcpEc;
                        }
                        if (hashCode == -879173824) {
                            break tcpOc;
                        }
                        if (hashCode != 3387192) {
                            match = -1;
                            break done;
                        }
                    } else {
                        int hashCode = name.hashCode();
                        if (hashCode == -879174134) {
                            break tcpEc;
                        }
                        if (hashCode == -879173824) {
                            break tcpOc;
                        }
                        if (hashCode != 3387192) {
                            match = -1;
                            break done;
                        }
                    }
                    // Color.green(0) is 0, so this key is always 45053. This branch leaves match
                    // at 2, so a name that passes equals() here still yields
                    // JaldeniaLatencyProtocolNone.
                    int key = 45053 - Color.green(0);
                    Object[] out = new Object[1];
                    decryptString("\u7231\uddcd\u2dcb\u7dcd", key, out);
                    if (name.equals(((String) out[0]).intern())) {
                        break done;
                    }
                    match = -1;
                    break done;
                }
                float maxVolume = AudioTrack.getMaxVolume();
                // `getMaxVolume()` returns 1.0, so the key is 61441, the same key
                // `getStringOfType` uses for TcpOc.
                int key = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 61440;
                Object[] out = new Object[1];
                decryptString(ngun.fwxn(9854), key, out);
                if (name.equals(((String) out[0]).intern())) {
                    int next = stateB + 13;
                    stateD = next % 128;
                    if (next % 2 == 0) {
                        match = 1;
                        break done;
                    }
                    match = 0;
                    break done;
                }
                match = -1;
                break done;
            }
            // `ImageFormat.getBitsPerPixel(0)` returns -1 for the unknown format. That makes the
            // key 26557, matching the TcpEc key in `getStringOfType`.
            int key = 26556 - ImageFormat.getBitsPerPixel(0);
            Object[] out = new Object[1];
            decryptString(ngun.fwxn(9855), key, out);
            if (!name.equals(((String) out[0]).intern())) {
                match = -1;
            } else {
                stateB = (stateD + 25) % 128;
                match = 1;
            }
        }
        // For example, a name that passes the TcpEc check leaves `match` at 1 and returns 4102,
        // while -1 and 2 both return 4100.
        if (match != 0) {
            if (match != 1) {
                return JaldeniaLatencyProtocolNone;
            }
            return JaldeniaLatencyProtocolTcpEc;
        }
        return JaldeniaLatencyProtocolTcpOc;
    }

    /**
     * Each counter is stored as a sum mod 128, so all four stay in 0..127 once written. They are
     * plain statics with no locking.
     */
    private static int slotB = 1;
    private static int slotA = 0;
    /**
     * XORed with a fixed constant in `decryptString` to form the mask applied to each transformed
     * character.
     */
    private static long seed = 1513100531899251791L;
    private static int stateD = 1;
    private static int stateB = 0;
    public static final String kiyedu = null;
    /**
     * Names the per-character transform method that `decryptString` looks up reflectively.
     */
    public static final String qoei;

    static {
        // `qoei` is assigned before `ngun.uaya` receives the class, so that call already sees its
        // value.
        qoei = "N";
        ngun.uaya(LatencyProtocol.class, 36348, 36348);
    }

    // Decodes an obfuscated string; the per-character transform and the index step
    // are resolved reflectively and cached by id.
    private static void decryptString(String encoded, int key, Object[] out) {
        // The work runs in two passes. The first stores one transformed long per input character
        // in `values`; the second narrows each long to a char and builds the result in `out[0]`.
        try {
            int counter = slotB + 49;
            slotA = counter % 128;
            if (counter % 2 != 0) {
                throw null;
            }
            // A null `encoded` leaves `chars` null, so the `chars.length` read just below throws
            // NullPointerException, which the outer catch rethrows.
            char[] chars = encoded != null ? encoded.toCharArray() : null;
            DecodeState2 state = new DecodeState2();
            state.key = key;
            int length = chars.length;
            long[] values = new long[length];
            state.index = 0;
            Throwable error;
            // Neither loop increments `state.index` itself. Moving to the next character is left
            // to the reflected step method invoked with `state`.
            while (true) {
                int index = state.index;
                if (index >= chars.length) {
                    char[] decoded = new char[length];
                    state.index = 0;
                    while (true) {
                        int position = state.index;
                        if (position >= chars.length) {
                            out[0] = new String(decoded);
                            return;
                        }
                        int step = slotA + 11;
                        slotB = step % 128;
                        if (step % 2 == 0) {
                            // The `(char) (int)` cast keeps only the low 16 bits of each stored
                            // long.
                            decoded[position] = (char) (int) values[position];
                            try {
                                Object[] args = {state, state};
                                Map methodCache = ObfuscatedBytes.methodCache;
                                // Cache id 260946103 holds the step method. The first call
                                // resolves it and stores it, so later characters skip the
                                // reflective lookup.
                                Object method = methodCache.get(260946103);
                                if (method == null) {
                                    // Each term adds 0 here (absolute gravity 0, group 0, measure
                                    // spec 0), so the arguments are 34, 17 and 43748.
                                    method = ((Class) ObfuscatedBytes.resolveClass(Gravity.getAbsoluteGravity(0, 0) + 34,
                                            ExpandableListView.getPackedPositionGroup(0L) + 17,
                                            (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 43748)))
                                            .getMethod(kiyedu, Object.class, Object.class);
                                    methodCache.put(260946103, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break;
                            }
                            throw null;
                        }
                        decoded[position] = (char) (int) values[position];
                        try {
                            Object[] args = {state, state};
                            Map methodCache = ObfuscatedBytes.methodCache;
                            Object method = methodCache.get(260946103);
                            if (method == null) {
                                // These lookup arguments also reduce to 34, 17 and 43748: the edge
                                // slop shifted by 16 is 0, and `complexToFloat(0)` is 0.
                                int classId = 34 - (ViewConfiguration.getEdgeSlop() >> 16);
                                float complexValue = TypedValue.complexToFloat(0);
                                method = ((Class) ObfuscatedBytes.resolveClass(classId,
                                        (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1) + 17,
                                        (char) (43748 - (ViewConfiguration.getMinimumFlingVelocity() >> 16))))
                                        .getMethod(kiyedu, Object.class, Object.class);
                                methodCache.put(260946103, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break;
                        }
                    }
                    break;
                }
                int step = slotA + 113;
                slotB = step % 128;
                if (step % 2 == 0) {
                    char current = chars[index];
                    Map methodCache;
                    long transformed;
                    try {
                        // The character is passed boxed as an int along with the shared state. The
                        // method must return a Long, or the cast below fails.
                        Object[] args = {(int) current, state, state};
                        methodCache = ObfuscatedBytes.methodCache;
                        Object method = methodCache.get(38401003);
                        if (method == null) {
                            int classId = 34 - TextUtils.getOffsetBefore("", 0);
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            float pointLength = PointF.length(0.0F, 0.0F);
                            // A thread time of 0 or more gives 18 - 1 = 17, and `PointF.length(0,
                            // 0)` is 0, so this lookup also uses 34, 17 and 43748.
                            method = ((Class) ObfuscatedBytes.resolveClass(classId,
                                    18 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
                                    (char) (43748 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1))))
                                    .getMethod(qoei, int.class, Object.class, Object.class);
                            methodCache.put(38401003, method);
                        }
                        transformed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        error = t;
                        break;
                    }
                    values[index] = transformed | (seed | 0x49bec72d4e5b4e10L);
                    try {
                        Object[] args = {state, state};
                        Object method = methodCache.get(260946103);
                        if (method == null) {
                            // `Color.rgb(0, 0, 0)` is opaque black, -16777216, so the class id is
                            // 34. A positive uptime gives 43749 - 1 = 43748.
                            int classId = Color.rgb(0, 0, 0) + 16777250;
                            int group = 17 - (KeyEvent.getMaxKeyCode() >> 16);
                            long uptime = SystemClock.uptimeMillis();
                            method = ((Class) ObfuscatedBytes.resolveClass(classId, group,
                                    (char) (43749 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1))))
                                    .getMethod(kiyedu, Object.class, Object.class);
                            methodCache.put(260946103, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable t) {
                        error = t;
                    }
                } else {
                    char current = chars[index];
                    Map methodCache;
                    long transformed;
                    try {
                        Object[] args = {(int) current, state, state};
                        methodCache = ObfuscatedBytes.methodCache;
                        Object method = methodCache.get(38401003);
                        if (method == null) {
                            // Group 0 packs to 0 and `TextUtils.indexOf("", "", 0)` is 0. As in
                            // every branch, the lookup uses 34, 17 and 43748, so the transform and
                            // step methods come from the same class and differ only by name.
                            int classId = (ViewConfiguration.getFadingEdgeLength() >> 16) + 34;
                            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                            method = ((Class) ObfuscatedBytes.resolveClass(classId,
                                    17 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                                    (char) (43748 - TextUtils.indexOf("", "", 0))))
                                    .getMethod(qoei, int.class, Object.class, Object.class);
                            methodCache.put(38401003, method);
                        }
                        transformed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        error = t;
                        break;
                    }
                    // The transformed value is XORed with `seed` and the constant before it is
                    // stored.
                    values[index] = transformed ^ (seed ^ 0x49bec72d4e5b4e10L);
                    try {
                        Object[] args = {state, state};
                        Object method = methodCache.get(260946103);
                        if (method == null) {
                            // The low byte of the modifier meta-state mask is 0xFF, which as a
                            // byte is -1, so the second argument is 17.
                            method = ((Class) ObfuscatedBytes.resolveClass(34 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                    (byte) KeyEvent.getModifierMetaStateMask() + 18, (char) (Color.blue(0) + 43748)))
                                    .getMethod(kiyedu, Object.class, Object.class);
                            methodCache.put(260946103, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable t) {
                        error = t;
                    }
                }
                break;
            }
            // Reflective calls wrap exceptions in InvocationTargetException. The cause is rethrown
            // when present, so callers see the underlying exception rather than the wrapper.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            // Rethrows any Throwable, checked ones included, without declaring it.
            throw sneakyThrow(undeclared);
        }
    }

    public LatencyProtocol() {}

    /**
     * The cast to `T` is erased at run time, so the throwable is thrown unchanged. The
     * RuntimeException return type only lets callers write `throw sneakyThrow(...)`.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
