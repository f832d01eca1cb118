/*
 * Checks whether the device looks rooted, reads battery charging state and level, renders Bundle
 * contents as text, and remaps small integer codes. Every literal these checks need, such as a tag
 * fragment, file paths, command words, intent actions, extra keys and a format template, is
 * rebuilt at call time by decodeString or decodeChars from static tables plus numeric arguments
 * passed at each call site. Both decoders reach their helper methods through reflection and cache
 * them in the shared MethodCache.methods map, keyed by int ids. isDeviceRooted chains isTestBuild,
 * checkFileExists, hasSuPaths and runCommandCheck, and stops at the first check that reports true.
 * The static counters phase, nextPhase, cursorA and cursorB are shared mutable state that most
 * methods advance, and their parity picks between branches in several places.
 */
package com.jaldenia.lib.watcher;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.jaldenia.lib.engine.StringFormatter;
import com.shield.runtime.CharCursor;
import com.shield.runtime.DecodeState;
import com.shield.runtime.reflect.MethodCache;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.Map;

/**
 * All members are static, and the public constructor creates an instance with no state, so callers
 * use the class methods directly.
 */
public final class RootChecker {
    /**
     * Byte table that decodeName reads deltas from, but only when the requested name is longer
     * than one character.
     */
    private static byte[] nameBytes;
    private static int nameOffset;
    /**
     * Encoded 16-bit entries that decodeString uses for both the length and the characters when
     * byteTable is null.
     */
    private static short[] shortTable;
    /**
     * Counter pair advanced by the decoders; each update adds a constant to a non-negative value
     * and reduces modulo 128, so once updated both stay within 0 to 127.
     */
    private static int cursorA = 0;
    private static int cursorB = 1;
    /**
     * Counters shared by the public checks, updated in the same add-then-modulo-128 way, so they
     * stay in 0 to 127 and their parity depends on the constants added.
     */
    private static int phase = 0;
    private static int nextPhase = 1;

    /**
     * Seeds that decodeString unmasks with the long XOR constant. seedB shifts table offsets,
     * seedD shifts lengths and feeds the first reflective length call, and seedA is passed to the
     * call that produces the first character.
     */
    private static int seedB = 1786594735;
    private static int seedD = -1451283749;
    private static int seedA = -1849383427;

    /**
     * Encoded byte table for decodeString; when non-null it is preferred over shortTable, and its
     * entries are XORed with the long mask before use.
     */
    private static byte[] byteTable = new byte[]{};
    /**
     * Encoded chars that decodeChars reads at its offset plus the current position.
     */
    private static char[] charTable = new char[]{};
    /**
     * Key passed unchanged as the third argument to the per-character reflective transform in
     * decodeChars.
     */
    private static long charKey = -1028629769274176160L;

    static {
        // Runs once when the class is initialized, so nameBytes and nameOffset are set before any
        // static method can call decodeName.
        initSourceFields();
    }

    /**
     * Reports whether Build.TAGS contains a decoded marker fragment; a null TAGS value skips the
     * search.
     */
    private static boolean isTestBuild() {
        nextPhase = (phase + 37) % 128;
        String tags = Build.TAGS;
        if (tags != null) {
            // The five decoder arguments come from framework calls on zero or empty inputs added
            // to large constants, and together they select which entry of the tables decodeString
            // rebuilds.
            int seed = -951815874 - Color.green(0);
            int offset = MotionEvent.axisFromString("") + 1023250589;
            int lengthKey = -7 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            short shift = (short) ExpandableListView.getPackedPositionGroup(0L);
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            byte xorKey = (byte) (-117 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1));
            Object[] out = new Object[1];
            decodeString(seed, offset, lengthKey, shift, xorKey, out);
            // contains matches the decoded fragment anywhere in TAGS, not only as a whole tag, and
            // the result is interned before the test.
            if (tags.contains(((String) out[0]).intern())) {
                return true;
            }
        }
        int step = nextPhase + 115;
        phase = step % 128;
        if (step % 2 != 0) {
            int unused = 8 / 0;
        }
        return false;
    }

    // Renders the bundle's keys and values, recursing into nested bundles.
    public static String bundleToString(Bundle bundle) {
        // A null bundle returns a decoded string at once, without building text or running the
        // final formatting step.
        StringBuilder sb = new StringBuilder();
        if (bundle == null) {
            int seed = -951815880 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
            int offset = (ViewConfiguration.getPressedStateDuration() >> 16) + 1023250666;
            int lengthKey = (ViewConfiguration.getJumpTapTimeout() >> 16) - 12;
            long cpuTime = android.os.Process.getElapsedCpuTime();
            short shift = (short) ((cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) - 1);
            byte xorKey = (byte) (-12 - TextUtils.getTrimmedLength(""));
            Object[] out = new Object[1];
            decodeString(seed, offset, lengthKey, shift, xorKey, out);
            return ((String) out[0]).intern();
        }
        // For a non-null bundle the builder starts with a decoded prefix, and every branch below
        // appends after it.
        long threadTime = SystemClock.currentThreadTimeMillis();
        int seed = -951815923 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
        int offset = 1023250669 - Color.argb(0, 0, 0, 0);
        long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        int lengthKey = -9 - (childPosition < 0L ? -1 : childPosition == 0L ? 0 : 1);
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        short shift = (short) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
        byte xorKey = (byte) (109 - Color.argb(0, 0, 0, 0));
        Object[] out = new Object[1];
        decodeString(seed, offset, lengthKey, shift, xorKey, out);
        sb.append(((String) out[0]).intern());
        // An empty bundle gets one more decoded piece and skips the per-key loop, so no trailing
        // characters are trimmed.
        if (bundle.keySet().isEmpty()) {
            nextPhase = (phase + 71) % 128;
            int seed2 = (ViewConfiguration.getDoubleTapTimeout() >> 16) - 951815921;
            int offset2 = View.getDefaultSize(0, 0) + 1023250676;
            int lengthKey2 = TextUtils.indexOf("", "") - 11;
            short shift2 = (short) (ViewConfiguration.getWindowTouchSlop() >> 8);
            byte xorKey2 = (byte) (42 - ExpandableListView.getPackedPositionGroup(0L));
            Object[] out2 = new Object[1];
            decodeString(seed2, offset2, lengthKey2, shift2, xorKey2, out2);
            sb.append(((String) out2[0]).intern());
        } else {
            // count counts every key visited, nested bundles included, so the two-character trim
            // after the loop runs whenever the key set is non-empty.
            int count = 0;
            for (String key : bundle.keySet()) {
                count++;
                // A nested Bundle is rendered by a recursive call, and that call's whole formatted
                // result is appended; this branch writes no key for the entry.
                if (bundle.get(key) instanceof Bundle) {
                    sb.append(bundleToString(bundle.getBundle(key)));
                    nextPhase = (phase + 61) % 128;
                    continue;
                }
                // int arrays are expanded element by element, because appending the array object
                // would write its type and hash rather than its values.
                if (bundle.get(key) instanceof int[]) {
                    nextPhase = (phase + 7) % 128;
                    sb.append(key);
                    int seed3 = AndroidCharacter.getMirror('0') - 951815977;
                    int offset3 = (ViewConfiguration.getScrollBarSize() >> 8) + 1023250680;
                    int lengthKey3 = -15 - View.combineMeasuredStates(0, 0);
                    short shift3 = (short) (ViewConfiguration.getJumpTapTimeout() >> 16);
                    byte xorKey3 = (byte) (Color.rgb(0, 0, 0) + 16777309);
                    Object[] out3 = new Object[1];
                    decodeString(seed3, offset3, lengthKey3, shift3, xorKey3, out3);
                    sb.append(((String) out3[0]).intern());
                    float floatValue = TypedValue.complexToFloat(0);
                    int seed4 = -951815899 - (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1);
                    int offset4 = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1023250680;
                    int lengthKey4 = -15 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                    short shift4 = (short) (TextUtils.indexOf("", '0', 0, 0) + 1);
                    byte xorKey4 = (byte) (KeyEvent.keyCodeFromString("") + 122);
                    Object[] out4 = new Object[1];
                    decodeString(seed4, offset4, lengthKey4, shift4, xorKey4, out4);
                    sb.append(((String) out4[0]).intern());
                    // getIntArray is read again here, and the null branch keeps valueCount at 0 so
                    // the trim below is skipped.
                    int[] intArray = bundle.getIntArray(key);
                    int valueCount;
                    if (intArray != null) {
                        nextPhase = (phase + 125) % 128;
                        valueCount = 0;
                        // Each element is followed by a decoded separator. For {3, 7} the builder
                        // gets 3, the separator, 7 and the separator, before the trim below runs.
                        for (int value : intArray) {
                            valueCount++;
                            sb.append(value);
                            int seed5 = -951815946 - (ViewConfiguration.getEdgeSlop() >> 16);
                            int offset5 = 1023250680 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                            int lengthKey5 = ExpandableListView.getPackedPositionType(0L) - 14;
                            short shift5 = (short) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                            byte xorKey5 = (byte) (122 - TextUtils.getTrimmedLength(""));
                            Object[] out5 = new Object[1];
                            decodeString(seed5, offset5, lengthKey5, shift5, xorKey5, out5);
                            sb.append(((String) out5[0]).intern());
                        }
                    } else {
                        valueCount = 0;
                    }
                    // Drops the last two characters of the builder, trimming what follows the
                    // final element; an empty or null array leaves valueCount at 0 and skips this.
                    if (valueCount > 0) {
                        sb.deleteCharAt(sb.length() - 1);
                        sb.deleteCharAt(sb.length() - 1);
                    }
                    // The closing decoded pieces are written for every int[] entry, including
                    // empty arrays.
                    long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                    int seed6 = -951815896 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1);
                    int offset6 = TextUtils.lastIndexOf("", '0') + 1023250682;
                    int lengthKey6 = View.resolveSize(0, 0) - 15;
                    short shift6 = (short) TextUtils.indexOf("", "");
                    byte xorKey6 = (byte) ((byte) KeyEvent.getModifierMetaStateMask() - 47);
                    Object[] out6 = new Object[1];
                    decodeString(seed6, offset6, lengthKey6, shift6, xorKey6, out6);
                    sb.append(((String) out6[0]).intern());
                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int seed7 = -951815946 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
                    int offset7 = (KeyEvent.getMaxKeyCode() >> 16) + 1023250680;
                    long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    int lengthKey7 = -13 - (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1);
                    float pointLength = PointF.length(0.0F, 0.0F);
                    short shift7 = (short) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                    byte xorKey7 = (byte) (View.MeasureSpec.getSize(0) + 122);
                    Object[] out7 = new Object[1];
                    decodeString(seed7, offset7, lengthKey7, shift7, xorKey7, out7);
                    sb.append(((String) out7[0]).intern());
                    continue;
                }
                // Any other value, null included, goes through StringBuilder.append(Object). That
                // writes the text null for a null value and the value's toString otherwise.
                Object obj = bundle.get(key);
                sb.append(key);
                int seed8 = -951815929 - Color.blue(0);
                int offset8 = 1023250680 - View.MeasureSpec.makeMeasureSpec(0, 0);
                long realtime = SystemClock.elapsedRealtime();
                int lengthKey8 = (realtime < 0L ? -1 : realtime == 0L ? 0 : 1) - 16;
                long realtimeNanos = SystemClock.elapsedRealtimeNanos();
                short shift8 = (short) (1 - (realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1));
                byte xorKey8 = (byte) (92 - TextUtils.indexOf("", '0', 0));
                Object[] out8 = new Object[1];
                decodeString(seed8, offset8, lengthKey8, shift8, xorKey8, out8);
                sb.append(((String) out8[0]).intern());
                sb.append(obj);
                int seed9 = (ViewConfiguration.getTouchSlop() >> 8) - 951815946;
                long threadTime2 = SystemClock.currentThreadTimeMillis();
                int offset9 = (threadTime2 < -1L ? -1 : threadTime2 == -1L ? 0 : 1) + 1023250679;
                int lengthKey9 = -14 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                short shift9 = (short) TextUtils.indexOf("", "", 0);
                byte xorKey9 = (byte) (View.getDefaultSize(0, 0) + 122);
                Object[] out9 = new Object[1];
                decodeString(seed9, offset9, lengthKey9, shift9, xorKey9, out9);
                sb.append(((String) out9[0]).intern());
            }
            // Removes the last two characters left by the final entry, the same trim applied per
            // array above.
            if (count > 0) {
                sb.deleteCharAt(sb.length() - 1);
                sb.deleteCharAt(sb.length() - 1);
            }
        }
        // The decoded template and the builder go to StringFormatter.format, and its result is the
        // method's return value.
        int charOffset = 98 - TextUtils.getTrimmedLength("");
        char charSeed = (char) (42868 - TextUtils.indexOf("", ""));
        int charLength = View.getDefaultSize(0, 0) + 2;
        Object[] charOut = new Object[1];
        decodeChars(charOffset, charSeed, charLength, charOut);
        return StringFormatter.format((String) charOut[0], sb);
    }

    public static Object invokeCommandCheck(Object[] args, int seedLow, int seedHigh, int timestamp) {
        // Returns the Boolean from runCommandCheck boxed as Object, so callers cast it back to
        // Boolean before use.
        return runCommandCheck(args);
    }

    public static boolean isDeviceRooted() {
        // A test build returns true at once. Otherwise, on the branch that runs the checks, false
        // comes back only when the file check, the path scan and the command check all report
        // false.
        if (!isTestBuild()) {
            int step = phase + 25;
            nextPhase = step % 128;
            if (step % 2 == 0) {
                checkFileExists();
                throw null;
            }
            // The && chain stops at the first check that reports true. If the single decoded file
            // exists, neither the path scan nor the process launch happens.
            if (!checkFileExists() && !hasSuPaths()) {
                phase = (nextPhase + 115) % 128;
                // Reached only when both file-based checks report false. runCommandCheck returns a
                // non-null Boolean on every path, so this unboxing cast does not meet a null.
                if (!(Boolean) invokeCommandCheck(new Object[0], 1679029141, -1679029141, (int) System.currentTimeMillis())) {
                    phase = (nextPhase + 87) % 128;
                    return false;
                }
            }
        }
        return true;
    }

    // Runs a decoded command and reports whether it printed any output.
    private static Object runCommandCheck(Object[] args) {
        // process stays null until exec succeeds, so the catch block only destroys a process that
        // was actually started.
        Process process = null;
        boolean found;
        String line;
        try {
            Runtime runtime = Runtime.getRuntime();
            int charOffset = 80 - (ViewConfiguration.getWindowTouchSlop() >> 8);
            char charSeed = (char) ExpandableListView.getPackedPositionType(0L);
            int charLength = android.os.Process.getGidForName("") + 19;
            // found is preset to true and cleared below only when readLine reports the end of the
            // stream.
            found = true;
            // The command is passed as two separate array elements, so Runtime.exec runs it
            // without a shell splitting a single string.
            String[] command = new String[2];
            Object[] charOut = new Object[1];
            decodeChars(charOffset, charSeed, charLength, charOut);
            command[0] = ((String) charOut[0]).intern();
            int seed = View.resolveSizeAndState(0, 0, 0) - 951815875;
            long uptime = SystemClock.uptimeMillis();
            int offset = (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 1023250664;
            int lengthKey = (ViewConfiguration.getJumpTapTimeout() >> 16) - 14;
            short shift = (short) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            byte xorKey = (byte) (96 - (ViewConfiguration.getFadingEdgeLength() >> 16));
            Object[] out = new Object[1];
            decodeString(seed, offset, lengthKey, shift, xorKey, out);
            command[1] = ((String) out[0]).intern();
            process = runtime.exec(command);
            // Only the first line of standard output is read. Any non-null line counts as output,
            // even an empty one.
            line = new BufferedReader(new InputStreamReader(process.getInputStream())).readLine();
        } catch (Throwable thrown) {
            if (process != null) {
                process.destroy();
                phase = (nextPhase + 55) % 128;
            }
            return Boolean.FALSE;
        }
        // If the command closes its output without printing, readLine returns null and found
        // becomes false.
        if (line != null) {
            nextPhase = (phase + 5) % 128;
        } else {
            found = false;
        }
        nextPhase = (phase + 109) % 128;
        // The process is destroyed right after its first line is read, without waiting for it to
        // exit.
        process.destroy();
        phase = (nextPhase + 3) % 128;
        return found;
    }

    private static boolean checkFileExists() {
        // A single path is decoded here and tested with File.exists, and the method reports that
        // result.
        int charOffset = KeyEvent.getMaxKeyCode() >> 16;
        char charSeed = (char) (TextUtils.indexOf("", "", 0) + 8961);
        int charLength = 25 - (ViewConfiguration.getTapTimeout() >> 16);
        Object[] charOut = new Object[1];
        decodeChars(charOffset, charSeed, charLength, charOut);
        String path = ((String) charOut[0]).intern();
        boolean exists = new File(path).exists();
        int step = phase + 77;
        nextPhase = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return exists;
    }

    // Rebuilds a string from the encoded tables; helper methods are resolved reflectively and cached.
    private static void decodeString(int seed, int offset, int lengthKey, short shift, byte xorKey, Object[] out) {
        // The outer try sends any throwable, checked or not, through rethrow, so the method needs
        // no throws clause.
        try {
            // state carries the read position, the counter and the current and previous characters
            // between the reflective first-character call and the loop below.
            DecodeState state = new DecodeState();
            StringBuilder sb = new StringBuilder();
            int lengthSeed = seedD;
            Throwable failure;
            // The labelled block lets every reflective failure jump straight to the rethrow code
            // after it, skipping the assignment to out[0].
            decode: {
                int length;
                // length comes from a reflective static method taking (lengthKey, seedD). A result
                // of -1 switches to recomputing the length from the tables.
                try {
                    Object[] callArgs = new Object[2];
                    callArgs[1] = lengthSeed;
                    callArgs[0] = lengthKey;
                    // Each helper Method is looked up in the shared MethodCache.methods map by an
                    // int id. On a miss, the class is loaded through MethodCache.loadClass, the
                    // method is found by decoded name and parameter types, and the result is
                    // stored, so later calls skip the lookup.
                    Map methods = MethodCache.methods;
                    Object method = methods.get(1821125251);
                    if (method == null) {
                        int classKey = 966 - ImageFormat.getBitsPerPixel(0);
                        long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class type = (Class) MethodCache.loadClass(classKey,
                                (childPosition < 0L ? -1 : childPosition == 0L ? 0 : 1) + 19,
                                (char) View.MeasureSpec.makeMeasureSpec(0, 0));
                        byte zero = (byte) 0;
                        Object[] nameOut = new Object[1];
                        // With start 0, decodeName yields a one-character method name.
                        decodeName(zero, (byte) (zero | 0x26), zero, nameOut);
                        String methodName = (String) nameOut[0];
                        Class[] parameterTypes = new Class[2];
                        parameterTypes[1] = parameterTypes[0] = int.class;
                        method = type.getMethod(methodName, parameterTypes);
                        methods.put(1821125251, method);
                    }
                    // invoke is given a null receiver, so the resolved method must be static.
                    length = (Integer) ((Method) method).invoke(null, callArgs);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decode;
                }
                int useTable;
                if (length == -1) {
                    useTable = 1;
                } else {
                    useTable = 0;
                }
                if (useTable != 0) {
                    byte[] bytes = byteTable;
                    if (bytes != null) {
                        int count = bytes.length;
                        byte[] decoded = new byte[count];
                        // Each table byte goes through a reflective static int-to-byte helper into
                        // a new array, so byteTable itself is not modified.
                        for (int index = 0; index < count; index++) {
                            byte value = bytes[index];
                            byte byteValue;
                            try {
                                Object[] callArgs = {(int) value};
                                Map methods = MethodCache.methods;
                                Object method = methods.get(1494370294);
                                if (method == null) {
                                    int classKey = 1084 - View.resolveSize(0, 0);
                                    int classLength = View.MeasureSpec.getMode(0) + 20;
                                    long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                                    Class type = (Class) MethodCache.loadClass(classKey, classLength,
                                            (char) ((groupPosition < 0L ? -1
                                            : groupPosition == 0L ? 0 : 1) + 57153));
                                    byte zero = (byte) 0;
                                    Object[] nameOut = new Object[1];
                                    decodeName(zero, (byte) (zero | 0x28), zero, nameOut);
                                    method = type.getMethod((String) nameOut[0], int.class);
                                    methods.put(1494370294, method);
                                }
                                byteValue = (Byte) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            decoded[index] = byteValue;
                        }
                        // bytes now refers to the decoded copy. Only whether it is null matters
                        // below, because the table lookup reads byteTable directly.
                        bytes = decoded;
                    }
                    if (bytes != null) {
                        byte[] table = byteTable;
                        int offsetSeed = seedB;
                        int tableIndex;
                        try {
                            Object[] callArgs = new Object[2];
                            callArgs[1] = offsetSeed;
                            callArgs[0] = offset;
                            Map methods = MethodCache.methods;
                            // This uses the same cache id as the length call above, so whichever
                            // site fills the entry first supplies the method for both.
                            Object method = methods.get(1821125251);
                            if (method == null) {
                                int classKey = 967 - ExpandableListView.getPackedPositionType(0L);
                                int classLength = 18 - KeyEvent.keyCodeFromString("");
                                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                Class type = (Class) MethodCache.loadClass(classKey, classLength,
                                        (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1));
                                byte zero = (byte) 0;
                                Object[] nameOut = new Object[1];
                                decodeName(zero, (byte) (zero | 0x26), zero, nameOut);
                                String methodName = (String) nameOut[0];
                                Class[] parameterTypes = new Class[2];
                                parameterTypes[1] = parameterTypes[0] = int.class;
                                method = type.getMethod(methodName, parameterTypes);
                                methods.put(1821125251, method);
                            }
                            // tableIndex comes from the same two-int helper, applied to offset and
                            // seedB.
                            tableIndex = (Integer) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        // The byte at tableIndex is XORed with the long constant, truncated to a
                        // byte and offset by the masked seedD, giving a length in the signed byte
                        // range.
                        length = (byte) ((byte) (int) (table[tableIndex] ^ 0x36237299a97f2acbL)
                                + (int) (seedD ^ 0x36237299a97f2acbL));
                    } else {
                        // Without a byte table, the length comes from shortTable at offset plus
                        // the masked seedB, unmasked the same way and truncated to a short.
                        length = (short) ((short) (int) (shortTable[offset + (int) (seedB ^ 0x36237299a97f2acbL)]
                                ^ 0x36237299a97f2acbL) + (int) (seedD ^ 0x36237299a97f2acbL));
                    }
                }
                // A length of 0 or less skips decoding entirely, so out[0] receives an empty
                // string.
                if (length > 0) {
                    // The start index is offset + length - 2 + masked seedB, plus 1 on the table
                    // path. With offset 10, length 4 and a masked seedB term of 0, it gives 12, or
                    // 13 on the table path, and the loop walks down from there.
                    int start = offset + length - 2 + (int) (seedB ^ 0x36237299a97f2acbL);
                    int extra;
                    if (useTable != 0) {
                        cursorA = (cursorB + 15) % 128;
                        extra = 1;
                    } else {
                        extra = 0;
                    }
                    state.position = start + extra;
                    int appendSeed = seedA;
                    Object target;
                    try {
                        // The four-argument helper receives the state, the seed, seedA and the
                        // builder. It sets state.current to the first character and returns the
                        // builder that receives it.
                        Object[] callArgs = new Object[4];
                        callArgs[3] = sb;
                        callArgs[2] = appendSeed;
                        callArgs[1] = seed;
                        callArgs[0] = state;
                        Map methods = MethodCache.methods;
                        Object method = methods.get(780804287);
                        if (method == null) {
                            int classKey = 572 - KeyEvent.normalizeMetaState(0);
                            long uptime = SystemClock.uptimeMillis();
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class type = (Class) MethodCache.loadClass(classKey,
                                    19 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1),
                                    (char) ((fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 36747));
                            byte zero = (byte) 0;
                            Object[] nameOut = new Object[1];
                            decodeName(zero, (byte) (zero | 0x2a), zero, nameOut);
                            String methodName = (String) nameOut[0];
                            Class[] parameterTypes = new Class[4];
                            parameterTypes[0] = Object.class;
                            parameterTypes[2] = parameterTypes[1] = int.class;
                            parameterTypes[3] = Object.class;
                            method = type.getMethod(methodName, parameterTypes);
                            methods.put(780804287, method);
                        }
                        target = ((Method) method).invoke(null, callArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break decode;
                    }
                    ((StringBuilder) target).append(state.current);
                    // previous becomes the base that the next delta is added to.
                    state.previous = state.current;
                    byte[] bytes = byteTable;
                    if (bytes != null) {
                        // A masked copy of byteTable is built here. Only whether it is null
                        // decides which table the loop reads, and the loop unmasks entries itself.
                        int step = cursorA + 45;
                        cursorB = step % 128;
                        int count;
                        byte[] decoded;
                        int index;
                        if (step % 2 == 0) {
                            count = bytes.length;
                            decoded = new byte[count];
                            index = 1;
                        } else {
                            count = bytes.length;
                            decoded = new byte[count];
                            index = 0;
                        }
                        for (; index < count; index++) {
                            decoded[index] = (byte) (int) (bytes[index] ^ 0x36237299a97f2acbL);
                        }
                        cursorA = (cursorB + 59) % 128;
                        bytes = decoded;
                    }
                    int useBytes = bytes != null ? 1 : 0;
                    // count starts at 1 because the first character is already appended, so the
                    // loop adds length - 1 more; a length of 1 adds none.
                    state.count = 1;
                    while (state.count < length) {
                        if (useBytes != 0) {
                            cursorA = (cursorB + 31) % 128;
                            // The entry at position is read and position is then decremented, so
                            // characters come from the table in descending index order.
                            byte value = (byte) (int) (byteTable[state.position--] ^ 0x36237299a97f2acbL);
                            // Each character is the previous one plus ((entry + shift) ^ xorKey),
                            // narrowed to byte or short first. Previous 100, entry 5, shift 0 and
                            // xorKey 1 give 100 + 4 = 104, and the char cast wraps modulo 65536.
                            state.current = (char) (state.previous + ((byte) (value + shift) ^ xorKey));
                        } else {
                            short value = (short) (int) (shortTable[state.position--] ^ 0x36237299a97f2acbL);
                            state.current = (char) (state.previous + ((short) (value + shift) ^ xorKey));
                        }
                        sb.append(state.current);
                        state.previous = state.current;
                        state.count++;
                    }
                }
                out[0] = sb.toString();
                return;
            }
            // A failure from Method.invoke arrives as an InvocationTargetException that carries
            // the helper's own exception as its cause. The cause is thrown when present, otherwise
            // the caught throwable itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rebuilds a string from the encoded char table; helper methods are resolved reflectively and cached.
    private static void decodeChars(int offset, char seed, int length, Object[] out) {
        try {
            // cursor.position is the loop index for both passes. Nothing in either loop changes it
            // except the reflective two-argument call on the cursor, so that call is what moves it
            // forward.
            CharCursor cursor = new CharCursor();
            // values holds one decoded long per output character; the first pass fills it and the
            // second narrows it to chars.
            long[] values = new long[length];
            cursor.position = 0;
            cursorB = (cursorA + 57) % 128;
            Throwable failure;
            while (true) {
                int position = cursor.position;
                if (position < length) {
                    cursorB = (cursorA + 85) % 128;
                    // Reads charTable at offset + position, so the table must hold length entries
                    // starting at offset.
                    char encoded = charTable[offset + position];
                    Map methods;
                    Long mixed;
                    try {
                        Object[] callArgs = {(int) encoded};
                        methods = MethodCache.methods;
                        Object method = methods.get(-812378578);
                        if (method == null) {
                            method = ((Class) MethodCache.loadClass(ViewConfiguration.getWindowTouchSlop() >> 8,
                                    17 - View.getDefaultSize(0, 0), (char) (59964 - Color.argb(0, 0, 0, 0))))
                                    .getMethod("", int.class);
                            methods.put(-812378578, method);
                        }
                        // The first reflective step maps the char code to a Long. longValue()
                        // unboxes it inside the try, so a null result is caught and handled like
                        // any other failure.
                        mixed = (Long) ((Method) method).invoke(null, callArgs);
                        mixed.longValue();
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    long index = cursor.position;
                    long key = charKey;
                    long decoded;
                    try {
                        // The second step combines the mapped value, the position, charKey and the
                        // seed into the long stored for this position.
                        Object[] callArgs = new Object[4];
                        callArgs[3] = (int) seed;
                        callArgs[2] = key;
                        callArgs[1] = index;
                        callArgs[0] = mixed;
                        Object method = methods.get(750837749);
                        if (method == null) {
                            Class type = (Class) MethodCache.loadClass(TextUtils.getOffsetBefore("", 0) + 246,
                                    18 - TextUtils.lastIndexOf("", '0', 0, 0),
                                    (char) (ViewConfiguration.getJumpTapTimeout() >> 16));
                            byte zero = (byte) 0;
                            byte one = (byte) (zero + 1);
                            Object[] nameOut = new Object[1];
                            decodeName(zero, one, (byte) (one - 1), nameOut);
                            String methodName = (String) nameOut[0];
                            Class[] parameterTypes = new Class[4];
                            Class<Long> longType = long.class;
                            parameterTypes[0] = longType;
                            parameterTypes[1] = longType;
                            parameterTypes[2] = longType;
                            parameterTypes[3] = int.class;
                            method = type.getMethod(methodName, parameterTypes);
                            methods.put(750837749, method);
                        }
                        decoded = (Long) ((Method) method).invoke(null, callArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    // position was read before the cursor call, so each slot of values is written
                    // once, in order.
                    values[position] = decoded;
                    try {
                        // The cursor is passed as both arguments, and this call advances
                        // cursor.position.
                        Object[] callArgs = new Object[2];
                        callArgs[1] = cursor;
                        callArgs[0] = cursor;
                        Object method = methods.get(84420142);
                        if (method == null) {
                            Class type = (Class) MethodCache.loadClass(985 - (ViewConfiguration.getEdgeSlop() >> 16),
                                    (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 20,
                                    (char) (48 - AndroidCharacter.getMirror('0')));
                            byte zero = (byte) 0;
                            byte same = (byte) zero;
                            Object[] nameOut = new Object[1];
                            decodeName(zero, same, (byte) same, nameOut);
                            method = type.getMethod((String) nameOut[0], Object.class, Object.class);
                            methods.put(84420142, method);
                        }
                        ((Method) method).invoke(null, callArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    cursorA = (cursorB + 21) % 128;
                    continue;
                }
                // The second pass resets the cursor to 0 and copies each stored long into chars.
                // With length 0 both passes end at once, and an empty string is returned without
                // any reflective call.
                char[] chars = new char[length];
                cursor.position = 0;
                while (true) {
                    int index = cursor.position;
                    if (index >= length) {
                        String result = new String(chars);
                        cursorB = (cursorA + 117) % 128;
                        out[0] = result;
                        return;
                    }
                    // The cast keeps only the low 16 bits of the long, so a stored value of 65536
                    // + 66 yields char code 66.
                    chars[index] = (char) (int) values[index];
                    try {
                        Object[] callArgs = new Object[2];
                        callArgs[1] = cursor;
                        callArgs[0] = cursor;
                        Map methods = MethodCache.methods;
                        // This uses the same cache id as the first pass, so after a non-empty
                        // first pass the lookup finds the stored method.
                        Object method = methods.get(84420142);
                        if (method == null) {
                            long realtimeNanos = SystemClock.elapsedRealtimeNanos();
                            Class type = (Class) MethodCache.loadClass(986
                                    - (realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1),
                                    20 - TextUtils.indexOf("", "", 0),
                                    (char) (ExpandableListView.getPackedPositionChild(0L) + 1));
                            byte zero = (byte) 0;
                            byte same = (byte) zero;
                            Object[] nameOut = new Object[1];
                            decodeName(zero, same, (byte) same, nameOut);
                            method = type.getMethod((String) nameOut[0], Object.class, Object.class);
                            methods.put(84420142, method);
                        }
                        ((Method) method).invoke(null, callArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                }
                break;
            }
            // Failures are unwrapped and rethrown the same way as in decodeString.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private static boolean hasSuPaths() {
        // Eight candidate paths are decoded before any file is checked, alternating between
        // decodeString and decodeChars, so each path costs its decode even if an earlier one
        // exists.
        phase = (nextPhase + 85) % 128;
        int seed0 = -951815943 - KeyEvent.getDeadChar(0, 0);
        int offset0 = TextUtils.indexOf("", "") + 1023250596;
        int lengthKey0 = TextUtils.getOffsetAfter("", 0) - 8;
        short shift0 = (short) (ViewConfiguration.getTapTimeout() >> 16);
        byte xorKey0 = (byte) (-78 - TextUtils.getOffsetBefore("", 0));
        String[] paths = new String[8];
        Object[] out0 = new Object[1];
        decodeString(seed0, offset0, lengthKey0, shift0, xorKey0, out0);
        paths[0] = ((String) out0[0]).intern();
        int charOffset1 = 25 - Color.blue(0);
        char charSeed1 = (char) (ExpandableListView.getPackedPositionType(0L) + 49369);
        int charLength1 = 14 - View.combineMeasuredStates(0, 0);
        Object[] charOut1 = new Object[1];
        decodeChars(charOffset1, charSeed1, charLength1, charOut1);
        paths[1] = ((String) charOut1[0]).intern();
        int seed2 = (ViewConfiguration.getScrollBarFadeDuration() >> 16) - 951815943;
        int offset2 = TextUtils.getTrimmedLength("") + 1023250603;
        int lengthKey2 = android.os.Process.getGidForName("");
        short shift2 = (short) (Color.rgb(0, 0, 0) + 16777216);
        byte xorKey2 = (byte) (-11 - TextUtils.indexOf("", "", 0));
        Object[] out2 = new Object[1];
        decodeString(seed2, offset2, lengthKey2, shift2, xorKey2, out2);
        paths[2] = ((String) out2[0]).intern();
        int seed3 = -951815943 - View.combineMeasuredStates(0, 0);
        long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        int offset3 = (childPosition < 0L ? -1 : childPosition == 0L ? 0 : 1) + 1023250618;
        int lengthKey3 = Color.rgb(0, 0, 0) + 16777219;
        long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
        short shift3 = (short) (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1);
        byte xorKey3 = (byte) ((ViewConfiguration.getWindowTouchSlop() >> 8) - 56);
        Object[] out3 = new Object[1];
        decodeString(seed3, offset3, lengthKey3, shift3, xorKey3, out3);
        paths[3] = ((String) out3[0]).intern();
        int charOffset4 = 39 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        char charSeed4 = (char) (View.combineMeasuredStates(0, 0) + 59240);
        int charLength4 = 18 - (android.os.Process.myTid() >> 22);
        Object[] charOut4 = new Object[1];
        decodeChars(charOffset4, charSeed4, charLength4, charOut4);
        paths[4] = ((String) charOut4[0]).intern();
        int seed5 = -951815943 - View.combineMeasuredStates(0, 0);
        int offset5 = 1023250635 - Color.red(0);
        int lengthKey5 = 1 - ExpandableListView.getPackedPositionChild(0L);
        short shift5 = (short) Gravity.getAbsoluteGravity(0, 0);
        byte xorKey5 = (byte) (76 - TextUtils.indexOf("", "", 0));
        Object[] out5 = new Object[1];
        decodeString(seed5, offset5, lengthKey5, shift5, xorKey5, out5);
        paths[5] = ((String) out5[0]).intern();
        int charOffset6 = 56 - MotionEvent.axisFromString("");
        long threadTime = SystemClock.currentThreadTimeMillis();
        char charSeed6 = (char) (1 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1));
        int charLength6 = 23 - TextUtils.getOffsetBefore("", 0);
        Object[] charOut6 = new Object[1];
        decodeChars(charOffset6, charSeed6, charLength6, charOut6);
        paths[6] = ((String) charOut6[0]).intern();
        int seed7 = -951815943 - TextUtils.getOffsetAfter("", 0);
        int offset7 = (android.os.Process.myTid() >> 22) + 1023250652;
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int lengthKey7 = -1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
        short shift7 = (short) Color.red(0);
        byte xorKey7 = (byte) (TextUtils.getTrimmedLength("") - 127);
        Object[] out7 = new Object[1];
        decodeString(seed7, offset7, lengthKey7, shift7, xorKey7, out7);
        paths[7] = ((String) out7[0]).intern();
        // The scan returns true at the first path that exists. If paths[2] exists, for example,
        // indices 3 to 7 are never probed.
        for (int index = 0; index < 8; index++) {
            String path = paths[index];
            if (new File(path).exists()) {
                return true;
            }
        }
        int step = nextPhase + 105;
        phase = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return false;
    }

    public static boolean isCharging(Context context) {
        phase = (nextPhase + 51) % 128;
        int sdk = Build.VERSION.SDK_INT;
        // charging starts true and is cleared only when the extra value is outside {1, 2, 4}.
        boolean charging = true;
        Intent intent;
        // The action is decoded with branch-specific arguments depending on whether SDK_INT is at
        // least 33, and both branches then query it the same way.
        if (sdk >= 33) {
            int seed = TextUtils.getCapsMode("", 0, 0) - 951815893;
            int offset = KeyEvent.normalizeMetaState(0) + 1023250681;
            long uptime = SystemClock.uptimeMillis();
            int lengthKey = 22 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1);
            short shift = (short) (ViewConfiguration.getLongPressTimeout() >> 16);
            byte xorKey = (byte) (View.resolveSizeAndState(0, 0, 0) - 64);
            Object[] out = new Object[1];
            decodeString(seed, offset, lengthKey, shift, xorKey, out);
            String action = ((String) out[0]).intern();
            // registerReceiver with a null receiver registers nothing and returns the current
            // sticky Intent matching the filter, or null if none exists.
            intent = context.registerReceiver(null, new IntentFilter(action));
        } else {
            float minVolume = AudioTrack.getMinVolume();
            int seed = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) - 951815893;
            long threadTime = SystemClock.currentThreadTimeMillis();
            int offset = 1023250682 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
            int lengthKey = View.resolveSize(0, 0) + 21;
            short shift = (short) (ViewConfiguration.getScrollDefaultDelay() >> 16);
            float maxVolume = AudioTrack.getMaxVolume();
            byte xorKey = (byte) (-63 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
            Object[] out = new Object[1];
            decodeString(seed, offset, lengthKey, shift, xorKey, out);
            String action = ((String) out[0]).intern();
            intent = context.registerReceiver(null, new IntentFilter(action));
        }
        int charOffset = 105 - (ViewConfiguration.getPressedStateDuration() >> 16);
        long realtime = SystemClock.elapsedRealtime();
        char charSeed = (char) (1 - (realtime < 0L ? -1 : realtime == 0L ? 0 : 1));
        int charLength = Drawable.resolveOpacity(0, 0) + 7;
        Object[] charOut = new Object[1];
        decodeChars(charOffset, charSeed, charLength, charOut);
        // The extra is read with -1 as the default, so a missing extra takes the not-charging
        // path.
        int extraValue = intent.getIntExtra(((String) charOut[0]).intern(), -1);
        // Values 1, 2 and 4 keep charging true, while 0, 3 or a missing extra read as -1 give
        // false.
        if (extraValue != 1) {
            int step = phase + 59;
            nextPhase = step % 128;
            if (extraValue != 2 && extraValue != 4) {
                charging = false;
            }
        }
        nextPhase = (phase + 59) % 128;
        return charging;
    }

    public static int mapCode(int code) {
        // phase takes the reduced step before the switch, and each labelled-break exit below
        // updates nextPhase from it.
        int step = nextPhase + 5;
        int current = step % 128;
        phase = current;
        // Codes 11, 13, 15 and 19 leave the switch by breaks, and each exit lands on a different
        // return below. break mapEleven returns 10, break mapThirteen returns 14, break mapFifteen
        // returns 15, and the plain break for 19 returns 19.
        mapEleven: {
            mapThirteen: {
                mapFifteen: {
                    if (step % 2 != 0) {
                        int unused = 79 / 0;
                        // The case table maps 1 to 3 unchanged, 4 and 5 to 4, 6 to 7, 7 to 5, 8 to
                        // 6, 9 to 8, 10 to 9, 14 to 13, and 12, 16 to 18 and 20 unchanged. Any
                        // other code, including 0 and negatives, gives 0.
                        switch (code) {
                            case 1:
                                return 1;
                            case 2:
                                return 2;
                            case 3:
                                return 3;
                            case 4:
                            case 5:
                                return 4;
                            case 6:
                                return 7;
                            case 7:
                                return 5;
                            case 8:
                                return 6;
                            case 9:
                                return 8;
                            case 10:
                                return 9;
                            case 11:
                                break mapEleven;
                            case 12:
                                return 12;
                            case 13:
                                break mapThirteen;
                            case 14:
                                return 13;
                            case 15:
                                break mapFifteen;
                            case 16:
                                return 16;
                            case 17:
                                return 17;
                            case 18:
                                return 18;
                            case 19:
                                break;
                            case 20:
                                return 20;
                            default:
                                return 0;
                        }
                    } else {
                        // Holds the same case table as the switch above, entry for entry.
                        switch (code) {
                            case 1:
                                return 1;
                            case 2:
                                return 2;
                            case 3:
                                return 3;
                            case 4:
                            case 5:
                                return 4;
                            case 6:
                                return 7;
                            case 7:
                                return 5;
                            case 8:
                                return 6;
                            case 9:
                                return 8;
                            case 10:
                                return 9;
                            case 11:
                                break mapEleven;
                            case 12:
                                return 12;
                            case 13:
                                break mapThirteen;
                            case 14:
                                return 13;
                            case 15:
                                break mapFifteen;
                            case 16:
                                return 16;
                            case 17:
                                return 17;
                            case 18:
                                return 18;
                            case 19:
                                break;
                            case 20:
                                return 20;
                            default:
                                return 0;
                        }
                    }
                    // Reached only by the plain break for code 19, which leaves the switch but
                    // stays inside mapFifteen.
                    current += 75;
                    nextPhase = current % 128;
                    if (current % 2 == 0) {
                        throw null;
                    }
                    return 19;
                }
                // Reached only from break mapFifteen, that is, code 15.
                current += 97;
                nextPhase = current % 128;
                if (current % 2 == 0) {
                    throw null;
                }
                return 15;
            }
            // Reached only from break mapThirteen, so code 13 maps to 14.
            current += 71;
            nextPhase = current % 128;
            if (current % 2 == 0) {
                throw null;
            }
            return 14;
        }
        // Reached only from break mapEleven, so code 11 maps to 10.
        int next = current + 9;
        nextPhase = next % 128;
        if (next % 2 == 0) {
            int unused = 26 / 0;
        }
        return 10;
    }

    public static float getBatteryLevel(Context context) {
        phase = (nextPhase + 41) % 128;
        int sdk = Build.VERSION.SDK_INT;
        // denominator stays 0 when no Intent comes back, but numerator is then set to -1, so the
        // fallback return is used instead of a division.
        int denominator = 0;
        Intent intent;
        if (sdk >= 33) {
            int seed = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) - 951815893;
            int offset = TextUtils.indexOf("", '0', 0) + 1023250682;
            int lengthKey = 21 - TextUtils.getTrimmedLength("");
            short shift = (short) TextUtils.getTrimmedLength("");
            float scrollFriction = ViewConfiguration.getScrollFriction();
            byte xorKey = (byte) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 65);
            Object[] out = new Object[1];
            decodeString(seed, offset, lengthKey, shift, xorKey, out);
            String action = ((String) out[0]).intern();
            intent = context.registerReceiver(null, new IntentFilter(action));
        } else {
            int seed = -951815893 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            int offset = TextUtils.indexOf("", "", 0) + 1023250681;
            long realtime = SystemClock.elapsedRealtime();
            int lengthKey = 22 - (realtime < 0L ? -1 : realtime == 0L ? 0 : 1);
            long realtimeNanos = SystemClock.elapsedRealtimeNanos();
            short shift = (short) (1 - (realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1));
            float maxVolume = AudioTrack.getMaxVolume();
            byte xorKey = (byte) (-63 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
            Object[] out = new Object[1];
            decodeString(seed, offset, lengthKey, shift, xorKey, out);
            String action = ((String) out[0]).intern();
            intent = context.registerReceiver(null, new IntentFilter(action));
        }
        int numerator;
        if (intent != null) {
            nextPhase = (phase + 29) % 128;
            long threadTime = SystemClock.currentThreadTimeMillis();
            int charOffset = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 99;
            long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
            char charSeed = (char) (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1);
            float maxVolume = AudioTrack.getMaxVolume();
            int charLength = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 4;
            Object[] charOut = new Object[1];
            decodeChars(charOffset, charSeed, charLength, charOut);
            // numerator and denominator come from two int extras with -1 defaults; if either is
            // missing, the fallback value is returned.
            numerator = intent.getIntExtra(((String) charOut[0]).intern(), -1);
            int seed = View.getDefaultSize(0, 0) - 951815875;
            int offset = MotionEvent.axisFromString("") + 1023250718;
            int lengthKey = -16777227 - Color.rgb(0, 0, 0);
            short shift = (short) TextUtils.getCapsMode("", 0, 0);
            byte xorKey = (byte) (58 - TextUtils.indexOf("", '0', 0, 0));
            Object[] out = new Object[1];
            decodeString(seed, offset, lengthKey, shift, xorKey, out);
            denominator = intent.getIntExtra(((String) out[0]).intern(), -1);
        } else {
            numerator = -1;
        }
        if (numerator != -1 && denominator != -1) {
            // numerator is cast to float first, so the division is floating point: 3 and 4 give
            // 0.75 * 100 = 75.0. A denominator of 0 yields infinity or NaN rather than an
            // exception.
            return (float) numerator / denominator * 100.0F;
        }
        // 50.0 is returned when no sticky Intent was found or when either extra is missing.
        return 50.0F;
    }

    private static boolean canExecuteSu() {
        // Runs the same command check as the last step of isDeviceRooted and unboxes its non-null
        // Boolean.
        return (Boolean) invokeCommandCheck(new Object[0], 1679029141, -1679029141, (int) System.currentTimeMillis());
    }

    public RootChecker() {
    }

    /**
     * Called from the static initializer. Calling it again replaces nameBytes with a new array and
     * resets nameOffset to 64.
     */
    public static void initSourceFields() {
        nameBytes = new byte[]{};
        nameOffset = 64;
    }

    // Builds a method name from the name byte table.
    private static void decodeName(short start, int delta, short index, Object[] out) {
        // The first character code is 111 - delta, stored as a byte.
        int current = 111 - delta;
        byte[] table = nameBytes;
        // Delta reads begin at index * 3 + 4 in the table, or one position later when the table is
        // null.
        int position = index * 3 + 4;
        // size is 1 - 2 * start, so start 0 gives one character and start -1 gives three. A
        // positive start makes the size negative, and the array allocation then throws
        // NegativeArraySizeException.
        int size = 1 - start * 2;
        byte[] result = new byte[size];
        int filled;
        // When nameBytes is null, current and position are shifted. With size 1, the loop still
        // returns before the table is read.
        if (table == null) {
            current += size;
            position++;
            filled = 0;
        } else {
            filled = 0;
        }
        while (true) {
            int next = filled + 1;
            result[filled] = (byte) current;
            if (next == size) {
                // String(byte[], int hibyte) uses the given high byte, here 0, for every char, so
                // each stored byte becomes a char in 0 to 255.
                out[0] = new String(result, 0);
                return;
            }
            // Each further character adds the next table byte as a delta to the previous code, and
            // the result wraps when stored as a byte.
            current += table[position];
            position++;
            filled = next;
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to the erased type T lets a checked throwable leave a method that
        // declares none. The RuntimeException return type lets callers write throw rethrow(...) so
        // flow analysis treats the path as ended.
        throw (T) thrown;
    }
}
