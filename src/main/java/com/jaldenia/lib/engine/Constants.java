/*
 * Builds string constants from internal encoded tables when the class loads, and maps a small set
 * of names to numeric codes and back. The static initializer runs in a fixed order. It first fills
 * the name-delta bytes, then the decode tables and keys. It then derives each decoder argument
 * from a constant plus a platform query, and interns each result as keyAlpha through keyMu. It
 * also builds two port lists and a Boolean. decodeString and decodeChars resolve helper methods by
 * reflection, cache them in a shared map by integer key, and get each helper's name from
 * decodeName. codeForName and messageForCode decode their comparison and message strings on every
 * call, and the nested KeyBlocks class decodes two more strings with a 16-round pairwise scheme.
 */
package com.jaldenia.lib.engine;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Map;

import app.strings.StringPool;
import com.jaldenia.lib.codec.Cursor2;
import com.lib.core.HelperV1;
import com.lib.core.PairCursor;
import com.b.d.a.ObfuscatedBytes;

/**
 * All decoding state is static and shared by every caller, so the counters, tables and cached
 * methods below are process-wide.
 */
public class Constants {

    /**
     * Per-step byte deltas that decodeName subtracts when it builds a name longer than one
     * character; initNameBytes sets it to an empty array before any decode runs.
     */
    private static byte[] nameBytes;
    private static int nameSeed;

    /**
     * 64-bit key passed unchanged as the third argument of the per-character helper in
     * decodeChars.
     */
    private static long charKey;
    /**
     * Passed as the third argument of the helper in decodeString that produces the first
     * character.
     */
    private static int stepKey;
    /**
     * decodeString XORs this with a 64-bit constant and keeps the low 32 bits as an index offset
     * into the byte or short table; it is also passed to the position helper.
     */
    private static int indexKey;
    /**
     * Characters read by decodeChars at offset plus position; a call with offset o and count n
     * reads entries o through o + n - 1.
     */
    private static char[] charTable;
    /**
     * Passed with the length seed to the length helper, and XORed with the 64-bit constant when
     * the length is recomputed from a table.
     */
    private static int lengthKey;
    /**
     * Primary source for decodeString; whenever it is non-null it is used instead of shortTable.
     */
    private static byte[] byteTable;
    /**
     * Fallback source for decodeString, read only when byteTable is null.
     */
    private static short[] shortTable;

    /**
     * Twelve interned strings filled once by the static initializer; being package-private and
     * final, other code in this package can read them without decoding again.
     */
    final static String keyAlpha;
    final static String keyBeta;
    final static String keyGamma;
    final static String keyDelta;
    final static String keyEpsilon;
    final static String keyZeta;
    final static String keyEta;
    final static String keyTheta;
    final static String keyIota;
    final static String keyKappa;
    final static String keyLambda;
    final static String keyMu;

    /**
     * Lists built as anonymous ArrayList subclasses; final fixes only the reference, so code in
     * this package can still add or remove entries.
     */
    final static ArrayList<Integer> defaultPorts;
    final static ArrayList<Integer> tlsPorts;

    /**
     * Autoboxing stores the shared Boolean.TRUE instance.
     */
    final static Boolean trueFlag;

    /**
     * Counters updated as (other + constant) % 128 from non-negative values, so they stay within 0
     * to 127. decodeChars and decodeString update stateA and stateB; the initializer and the
     * public methods update flagA and flagB.
     */
    private static int stateA;
    private static int stateB;
    private static int flagA;
    private static int flagB;

    static {
        // Must run before any decoder call below, since decodeName reads nameBytes while resolving
        // helper method names.
        initNameBytes();
        // The counters start at 0 and 1 before the first decode updates them.
        stateA = 0;
        stateB = 1;
        flagA = 0;
        flagB = 1;
        // Sets charTable, byteTable and the four keys; every decoder call below reads them, so
        // this call has to come first.
        initTables();

        // Scratch values reused for every constant: seed, start, length, shift and mask feed
        // decodeString, while offset, key and count feed decodeChars.
        int seed;
        int start;
        int length;
        short shift;
        byte mask;
        int offset;
        char key;
        int count;
        long sample;
        double degrees;
        Object[] out;

        // Each argument is a fixed constant plus or minus a platform query, so any change in what
        // those queries return changes the decoded text.
        seed = -617169107 - Color.green(0);
        // Shifting right by 16 yields 0 for any key code below 65536.
        start = (KeyEvent.getMaxKeyCode() >> 16) + 1926810988;
        length = (ViewConfiguration.getScrollDefaultDelay() >> 16) - 12;
        shift = (short) (ViewConfiguration.getPressedStateDuration() >> 16);
        // Addition binds tighter than the shift, so this is (priority + 20) >> 6; a Linux nice
        // value in -20..19 gives 0 to 39 and hence 0.
        mask = (byte) (android.os.Process.getThreadPriority(0) + 20 >> 6);
        // The decoders report their result through a one-element array rather than a return value.
        out = new Object[1];
        decodeString(seed, start, length, shift, mask, out);
        // intern returns the canonical pooled instance, so equal strings interned elsewhere share
        // identity with this field.
        keyAlpha = ((String) out[0]).intern();

        seed = -617169119 - TextUtils.indexOf("", '0', 0, 0);
        sample = SystemClock.currentThreadTimeMillis();
        // Unlike the other sign tests, this one compares with -1, so a thread time of 0 or more
        // gives 1.
        start = 1926811007 + (sample < -1L ? -1 : sample == -1L ? 0 : 1);
        length = -9 - KeyEvent.keyCodeFromString("");
        shift = (short) TextUtils.getOffsetBefore("", 0);
        mask = (byte) KeyEvent.keyCodeFromString("");
        out = new Object[1];
        decodeString(seed, start, length, shift, mask, out);
        keyBeta = ((String) out[0]).intern();

        seed = TextUtils.lastIndexOf("", '0') - 617169119;
        start = ExpandableListView.getPackedPositionChild(0L) + 1926811032;
        length = -16 - TextUtils.indexOf("", '0', 0);
        shift = (short) (android.os.Process.myTid() >> 22);
        sample = ExpandableListView.getPackedPositionForChild(0, 0);
        // The sign of the packed position plus one gives 0, 1 or 2 for negative, zero or positive
        // input.
        mask = (byte) ((sample < 0L ? -1 : sample == 0L ? 0 : 1) + 1);
        out = new Object[1];
        decodeString(seed, start, length, shift, mask, out);
        keyGamma = ((String) out[0]).intern();

        // decodeChars takes a table offset, a 16-bit key and a character count, instead of the
        // five arguments of decodeString.
        offset = TextUtils.lastIndexOf("", '0', 0, 0) + 8;
        key = (char) (-1 - TextUtils.lastIndexOf("", '0'));
        count = View.MeasureSpec.makeMeasureSpec(0, 0) + 18;
        out = new Object[1];
        decodeChars(offset, key, count, out);
        keyDelta = ((String) out[0]).intern();

        offset = 25 - (ViewConfiguration.getTouchSlop() >> 8);
        key = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
        sample = SystemClock.elapsedRealtime();
        // The sign pattern maps positive time to 1, zero to 0 and negative to -1; elapsed time
        // since boot is positive on a running device, which makes count 6.
        count = (sample < 0L ? -1 : sample == 0L ? 0 : 1) + 5;
        out = new Object[1];
        decodeChars(offset, key, count, out);
        keyEpsilon = ((String) out[0]).intern();

        seed = KeyEvent.getDeadChar(0, 0) - 617169116;
        start = 1926811048 - (ViewConfiguration.getScrollBarSize() >> 8);
        length = TextUtils.indexOf("", '0', 0, 0) - 23;
        shift = (short) TextUtils.getTrimmedLength("");
        mask = (byte) ExpandableListView.getPackedPositionGroup(0L);
        out = new Object[1];
        decodeString(seed, start, length, shift, mask, out);
        keyZeta = ((String) out[0]).intern();

        // keyEta and keyTheta use the same five-argument form; only their constants and queries
        // differ.
        sample = ExpandableListView.getPackedPositionForChild(0, 0);
        seed = (sample < 0L ? -1 : sample == 0L ? 0 : 1) - 617169119;
        sample = SystemClock.elapsedRealtime();
        start = (sample < 0L ? -1 : sample == 0L ? 0 : 1) + 1926811055;
        length = -26 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        sample = ViewConfiguration.getGlobalActionKeyTimeout();
        shift = (short) ((sample < 0L ? -1 : sample == 0L ? 0 : 1) - 1);
        // Color.argb with all four components 0 packs to 0, so mask is 0 here.
        mask = (byte) Color.argb(0, 0, 0, 0);
        out = new Object[1];
        decodeString(seed, start, length, shift, mask, out);
        keyEta = ((String) out[0]).intern();

        seed = (KeyEvent.getMaxKeyCode() >> 16) - 617169120;
        start = 1926811056 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        length = -26 - ExpandableListView.getPackedPositionType(0L);
        sample = android.os.Process.getElapsedCpuTime();
        shift = (short) ((sample < 0L ? -1 : sample == 0L ? 0 : 1) - 1);
        mask = (byte) TextUtils.getTrimmedLength("");
        out = new Object[1];
        decodeString(seed, start, length, shift, mask, out);
        keyTheta = ((String) out[0]).intern();

        seed = (ViewConfiguration.getScrollBarSize() >> 8) - 617169098;
        degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        // A double sign test: positive gives 1, zero gives 0 and negative gives -1, so subtracting
        // it moves start by at most one.
        start = 1926811062 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
        length = (ViewConfiguration.getJumpTapTimeout() >> 16) - 8;
        shift = (short) TextUtils.getCapsMode("", 0, 0);
        mask = (byte) (-1 - ExpandableListView.getPackedPositionChild(0L));
        out = new Object[1];
        decodeString(seed, start, length, shift, mask, out);
        keyIota = ((String) out[0]).intern();

        // A MeasureSpec with size 0 and mode 0 packs to 0, leaving offset at 31.
        offset = 31 - View.MeasureSpec.makeMeasureSpec(0, 0);
        sample = ViewConfiguration.getGlobalActionKeyTimeout();
        // Only the low 16 bits survive the char cast, so key wraps modulo 65536.
        key = (char) ((sample < 0L ? -1 : sample == 0L ? 0 : 1) + 41258);
        count = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 25;
        out = new Object[1];
        decodeChars(offset, key, count, out);
        keyKappa = ((String) out[0]).intern();

        offset = TextUtils.indexOf("", '0') + 57;
        key = (char) KeyEvent.keyCodeFromString("");
        count = 20 - Gravity.getAbsoluteGravity(0, 0);
        out = new Object[1];
        decodeChars(offset, key, count, out);
        keyLambda = ((String) out[0]).intern();

        offset = 76 - KeyEvent.getDeadChar(0, 0);
        key = (char) (ViewConfiguration.getTouchSlop() >> 8);
        sample = ExpandableListView.getPackedPositionForChild(0, 0);
        count = 7 - (sample < 0L ? -1 : sample == 0L ? 0 : 1);
        out = new Object[1];
        decodeChars(offset, key, count, out);
        keyMu = ((String) out[0]).intern();

        // The anonymous subclass's instance initializer adds the three entries in order on
        // construction.
        defaultPorts = new ArrayList<Integer>() {{
            add(80);
            add(8080);
            add(8081);
        }};

        // Same construction as defaultPorts, holding two entries.
        tlsPorts = new ArrayList<Integer>() {{
            add(443);
            add(8443);
        }};

        trueFlag = true;
        // flagA is still 0 here, so next is 53 and flagB becomes 53; 53 is odd, so the even branch
        // is not entered.
        int next = flagA + 53;
        flagB = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    /**
     * Returns 4001 to 4004 for four recognized names and 4000 for any other text; str must be
     * non-null because its hashCode is taken first.
     */
    public static int codeForName(String str) {
        // -1 marks no match and falls through to 4000 after the second switch.
        int index = -1;
        int seed;
        int start;
        int length;
        short shift;
        byte mask;
        long sample;
        // The hash only narrows the choice to one candidate; each case still decodes that
        // candidate and compares with equals, so a different string with the same hash keeps index
        // at -1.
        switch (str.hashCode()) {
            case 99617003: {
                sample = ViewConfiguration.getGlobalActionKeyTimeout();
                seed = -617169112 - (sample < 0L ? -1 : sample == 0L ? 0 : 1);
                start = TextUtils.indexOf("", "", 0) + 1926810984;
                length = -28 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                shift = (short) (-1 - TextUtils.indexOf("", '0'));
                mask = (byte) (AndroidCharacter.getMirror('0') - 48);
                Object[] result = new Object[1];
                decodeString(seed, start, length, shift, mask, result);
                // The comparison uses equals, so the match does not depend on interning.
                if (str.equals(((String) result[0]).intern())) {
                    // Index 3 selects 4004 in the second switch.
                    index = 3;
                }
                break;
            }
            // The case bodies differ only in constants, platform queries, decoder choice and which
            // index a match sets.
            case 3804: {
                seed = -617169098 - ExpandableListView.getPackedPositionGroup(0L);
                start = 1926810980 - TextUtils.getOffsetAfter("", 0);
                length = TextUtils.getOffsetAfter("", 0) - 31;
                shift = (short) KeyEvent.normalizeMetaState(0);
                mask = (byte) (KeyEvent.getMaxKeyCode() >> 16);
                Object[] result = new Object[1];
                decodeString(seed, start, length, shift, mask, result);
                if (str.equals(((String) result[0]).intern())) {
                    index = 0;
                }
                break;
            }
            case 118039: {
                // This case decodes its candidate through decodeChars instead of decodeString.
                int offset = ExpandableListView.getPackedPositionGroup(0L) + 4;
                char key = (char) (TextUtils.lastIndexOf("", '0') + 19272);
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                int count = 3 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                Object[] result = new Object[1];
                decodeChars(offset, key, count, result);
                // The double negation leaves the equality test unchanged.
                if (!!str.equals(((String) result[0]).intern())) {
                    // Counter update only; it does not affect the returned code.
                    flagA = (flagB + 121) % 128;
                    index = 1;
                }
                break;
            }
            case 3213448: {
                // The byte cast keeps the low 8 bits of the meta-state mask before the
                // subtraction.
                seed = -617169114 - (byte) KeyEvent.getModifierMetaStateMask();
                start = TextUtils.lastIndexOf("", '0') + 1926810982;
                length = -29 - View.combineMeasuredStates(0, 0);
                shift = (short) (TextUtils.indexOf("", '0') + 1);
                mask = (byte) View.MeasureSpec.makeMeasureSpec(0, 0);
                Object[] result = new Object[1];
                decodeString(seed, start, length, shift, mask, result);
                if (str.equals(((String) result[0]).intern())) {
                    // Index 2 selects 4003.
                    index = 2;
                }
                break;
            }
            // Any hash not listed yields 4000.
            default:
                index = -1;
        }
        // Worked example: text equal to the case-3804 candidate sets index 0 and returns 4001,
        // while different text with that hash leaves index at -1 and returns 4000.
        switch (index) {
            case 0:
                return 4001;
            case 1:
                return 4002;
            case 2:
                return 4003;
            case 3:
                // This counter update happens only on the 4004 path.
                flagB = (flagA + 85) % 128;
                return 4004;
        }

        return 4000;
    }

    /**
     * Sets the decode tables and keys to fixed values. decodeChars and decodeString read them, so
     * this must run before either, and a later call replaces whatever they hold.
     */
    public static void initTables() {
        charTable = new char[]{};
        charKey = -2257541168968333064L;
        indexKey = 609753175;
        lengthKey = -1451283734;
        stepKey = -1917424758;
        byteTable = new byte[]{};
    }

    /**
     * Returns the decoded text for codes 4000 to 4004 and null for any other code; each call
     * decodes anew and interns the result.
     */
    public static String messageForCode(int code) {
        // flagA stays within 0..127, so counter lies between 35 and 162.
        int counter = flagA + 35;
        flagB = counter % 128;
        if (counter % 2 == 0) {
            int quotient = 99 / 0;
        }

        String result;
        int seed;
        int start;
        int length;
        short shift;
        byte mask;
        int offset;
        char key;
        int count;
        long sample;
        Object[] out;

        // The codes follow codeForName: 4000 is its no-match value and 4001 to 4004 are its four
        // matches.
        switch (code) {
            case 4000:
                // Process IDs below 2^22 shift to 0 here.
                offset = android.os.Process.myPid() >> 22;
                key = (char) (18467 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                count = (ViewConfiguration.getFadingEdgeLength() >> 16) + 4;
                out = new Object[1];
                decodeChars(offset, key, count, out);
                result = ((String) out[0]).intern();
                // Counter update only; the message does not depend on it.
                flagA = (flagB + 39) % 128;
                break;
            case 4001:
                seed = Drawable.resolveOpacity(0, 0) - 617169098;
                sample = SystemClock.elapsedRealtimeNanos();
                start = (sample < 0L ? -1 : sample == 0L ? 0 : 1) + 1926810979;
                length = (ViewConfiguration.getScrollBarSize() >> 8) - 31;
                shift = (short) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                mask = (byte) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                out = new Object[1];
                decodeString(seed, start, length, shift, mask, out);
                result = ((String) out[0]).intern();
                int next = flagB + 117;
                flagA = next % 128;
                if (next % 2 != 0) {
                    throw null;
                }
                break;
            case 4002:
                // The 4002 message comes from decodeChars, the same decoder codeForName uses for
                // the name that maps to 4002.
                offset = 4 - View.resolveSize(0, 0);
                key = (char) (19271 - TextUtils.getTrimmedLength(""));
                count = 2 - TextUtils.indexOf("", '0');
                out = new Object[1];
                decodeChars(offset, key, count, out);
                result = ((String) out[0]).intern();
                break;
            case 4003:
                seed = TextUtils.indexOf("", '0', 0) - 617169112;
                start = TextUtils.getCapsMode("", 0, 0) + 1926810981;
                sample = SystemClock.currentThreadTimeMillis();
                // Compares with -1, as in the keyBeta derivation, so a non-negative thread time
                // gives 1.
                length = (sample < -1L ? -1 : sample == -1L ? 0 : 1) - 30;
                shift = (short) KeyEvent.keyCodeFromString("");
                sample = SystemClock.elapsedRealtime();
                mask = (byte) (1 - (sample < 0L ? -1 : sample == 0L ? 0 : 1));
                out = new Object[1];
                decodeString(seed, start, length, shift, mask, out);
                result = ((String) out[0]).intern();
                break;
            // Uses the same seed, start and length constants as the 4004 name check in
            // codeForName, each adjusted by different queries.
            case 4004:
                sample = SystemClock.elapsedRealtimeNanos();
                seed = -617169112 - (sample < 0L ? -1 : sample == 0L ? 0 : 1);
                start = Color.red(0) + 1926810984;
                length = -28 - TextUtils.getCapsMode("", 0, 0);
                shift = (short) View.combineMeasuredStates(0, 0);
                mask = (byte) TextUtils.getCapsMode("", 0, 0);
                out = new Object[1];
                decodeString(seed, start, length, shift, mask, out);
                result = ((String) out[0]).intern();
                break;
            // Codes outside 4000..4004 return null, so callers must handle a missing message.
            default:
                result = null;
                break;
        }

        return result;
    }

    // Decodes length characters of the char table, starting at offset, through reflectively resolved helpers.
    private static void decodeChars(int offset, char key, int length, Object[] out) {
        // Makes two passes over a shared cursor. The first turns each table character into a
        // decoded long through two reflective helpers, and the second narrows each long to a char.
        // Any helper failure leaves the loops and is rethrown unchecked.
        try {
            Cursor2 cursor = new Cursor2();
            // Holds one decoded 64-bit value per output character until the second pass narrows
            // them.
            long[] encodedStr = new long[length];
            // The cursor position is the loop index for both passes and is reset to 0 before each.
            cursor.position = 0;
            Throwable failure;
            while (true) {
                // Because the position is read afresh each turn, the loop ends only once the
                // advance helper has moved cursor.position up to length.
                int position = cursor.position;
                if (position < length) {
                    // Precondition: offset + length must not exceed charTable.length, or this read
                    // throws ArrayIndexOutOfBoundsException.
                    char encoded = charTable[offset + position];
                    Map cache;
                    long mixed;
                    try {
                        Object[] args = {(int) encoded};
                        // Resolved methods are stored in a shared map under a fixed integer key,
                        // so the lookup and reflection cost is paid once per key across all
                        // callers.
                        cache = ObfuscatedBytes.methodCache;
                        Object method = cache.get(-812378578);
                        if (method == null) {
                            // The owning class comes from invokeIntIntChar, which returns a Class
                            // for three numeric arguments.
                            method = ((Class) ObfuscatedBytes.invokeIntIntChar(Drawable.resolveOpacity(0, 0),
                                    17 - (ViewConfiguration.getTouchSlop() >> 8), (char) (Color.green(0) + 59964)))
                                    .getMethod("", int.class);
                            cache.put(-812378578, method);
                        }
                        // Method.invoke boxes the primitive return value, which is unboxed here to
                        // a long.
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        // Method.invoke wraps any exception thrown by the helper in
                        // InvocationTargetException; the code after the loops unwraps that cause
                        // before rethrowing.
                        failure = thrown;
                        break;
                    }
                    // The position is widened to long and passed as the step argument, alongside
                    // the class-wide charKey and the caller's key.
                    long step = cursor.position;
                    long currentCharKey = charKey;
                    long decoded;
                    try {
                        // The arguments are filled in reverse order but land in slots 0 to 3 as
                        // mixed, step, charKey and key, matching the long, long, long, int
                        // signature looked up below.
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = currentCharKey;
                        args[1] = step;
                        args[0] = mixed;
                        Object method = cache.get(750837749);
                        if (method == null) {
                            // Addition binds before the shift: (priority + 20) >> 6.
                            int classSeed = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 246;
                            int classLength = ExpandableListView.getPackedPositionGroup(0L) + 19;
                            float complex = TypedValue.complexToFloat(0);
                            Class owner = (Class) ObfuscatedBytes.invokeIntIntChar(classSeed, classLength,
                                    (char) (complex > 0.0F ? 1 : complex == 0.0F ? 0 : -1));
                            byte zero = (byte) 0;
                            byte minusOne = (byte) (zero - 1);
                            Object[] nameOut = new Object[1];
                            // With count 0, decodeName returns a single character, so each helper
                            // resolved here has a one-character name.
                            decodeName(zero, minusOne, (byte) -minusOne, nameOut);
                            String name = (String) nameOut[0];
                            Class[] types = new Class[4];
                            Class<Long> longType = long.class;
                            types[0] = longType;
                            types[1] = longType;
                            types[2] = longType;
                            types[3] = int.class;
                            // getMethod finds public methods only, including inherited ones; a
                            // missing name or signature throws NoSuchMethodException, which the
                            // catch below records as the failure.
                            method = owner.getMethod(name, types);
                            cache.put(750837749, method);
                        }
                        decoded = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    encodedStr[position] = decoded;
                    try {
                        Object[] args = new Object[2];
                        // The same cursor is passed as both arguments; the loop relies on this
                        // call to raise cursor.position, since nothing else in the loop changes
                        // it.
                        args[1] = cursor;
                        args[0] = cursor;
                        Object method = cache.get(84420142);
                        if (method == null) {
                            Class owner = (Class) ObfuscatedBytes.invokeIntIntChar(TextUtils.indexOf("", '0', 0) + 986,
                                    20 - TextUtils.indexOf("", "", 0), (char) (ViewConfiguration.getTouchSlop() >> 8));
                            byte zero = (byte) 0;
                            byte minusOne = (byte) (zero - 1);
                            Object[] nameOut = new Object[1];
                            decodeName(zero, minusOne, (byte) (minusOne + 1), nameOut);
                            method = owner.getMethod((String) nameOut[0], Object.class, Object.class);
                            cache.put(84420142, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    // Counter update only; the decoded values do not read it.
                    stateA = (stateB + 63) % 128;
                    continue;
                }
                // Second pass: each stored long is narrowed to char, keeping its low 16 bits; for
                // example 0x10041 becomes 0x41.
                char[] cArr = new char[length];
                cursor.position = 0;
                while (true) {
                    int current = cursor.position;
                    if (current >= length) {
                        // A length of 0 skips the work of both loops and yields the empty string.
                        out[0] = new String(cArr);
                        return;
                    }
                    int next = stateB + 95;
                    stateA = next % 128;
                    if (next % 2 != 0) {
                        cArr[current] = (char) (int) encodedStr[current];
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Map cache = ObfuscatedBytes.methodCache;
                            Object method = cache.get(84420142);
                            if (method == null) {
                                Class owner = (Class) ObfuscatedBytes.invokeIntIntChar(985 - View.resolveSize(0, 0),
                                        (android.os.Process.myPid() >> 22) + 20, (char) Color.green(0));
                                byte zero = (byte) 0;
                                byte minusOne = (byte) (zero - 1);
                                Object[] nameOut = new Object[1];
                                decodeName(zero, minusOne, (byte) (minusOne + 1), nameOut);
                                method = owner.getMethod((String) nameOut[0], Object.class, Object.class);
                                cache.put(84420142, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                        throw null;
                    }
                    // Stores the narrowed character, then advances the cursor through the helper
                    // cached under 84420142.
                    cArr[current] = (char) (int) encodedStr[current];
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Map cache = ObfuscatedBytes.methodCache;
                        Object method = cache.get(84420142);
                        if (method == null) {
                            Class owner = (Class) ObfuscatedBytes.invokeIntIntChar(TextUtils.indexOf("", "") + 985,
                                    TextUtils.getTrimmedLength("") + 20, (char) TextUtils.indexOf("", "", 0));
                            byte zero = (byte) 0;
                            byte minusOne = (byte) (zero - 1);
                            Object[] nameOut = new Object[1];
                            decodeName(zero, minusOne, (byte) (minusOne + 1), nameOut);
                            method = owner.getMethod((String) nameOut[0], Object.class, Object.class);
                            cache.put(84420142, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                }
                break;
            }
            // Reached only after a helper failure: a throwable with a cause, such as
            // InvocationTargetException, is replaced by that cause, and any other throwable is
            // rethrown as it is.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // sneakyThrow lets checked throwables leave a method that declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Decodes a string from the byte table, or from the short table when no byte table is set.
    private static void decodeString(int seed, int start, int lengthSeed, short shift, byte mask, Object[] result) {
        // Works in three steps: it obtains a length, recomputes it from a table when needed, then
        // builds the text one character at a time. Each character after the first is the previous
        // one plus a masked table delta.
        try {
            HelperV1 helper = new HelperV1();
            StringBuilder sb = new StringBuilder();
            // lengthKey is copied first, so the helper sees the value it held at entry.
            int currentLengthKey = lengthKey;
            Throwable failure;
            // Any helper failure breaks out of this labeled block to the shared rethrow code after
            // it.
            decode:
            {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = currentLengthKey;
                    // The arguments are lengthSeed then lengthKey, matching the (int, int) helper
                    // resolved under key 1821125251, which the table-position step reuses.
                    args[0] = lengthSeed;
                    Map cache = ObfuscatedBytes.methodCache;
                    Object method = cache.get(1821125251);
                    if (method == null) {
                        Class owner = (Class) ObfuscatedBytes.invokeIntIntChar(Color.rgb(0, 0, 0) + 16778183,
                                TextUtils.indexOf("", "", 0) + 18, (char) (ViewConfiguration.getScrollBarSize() >> 8));
                        byte zero = (byte) 0;
                        byte minusOne = (byte) (zero - 1);
                        Object[] nameOut = new Object[1];
                        decodeName(zero, minusOne, (byte) (minusOne & 0x26), nameOut);
                        String name = (String) nameOut[0];
                        Class[] types = new Class[2];
                        types[1] = types[0] = int.class;
                        method = owner.getMethod(name, types);
                        cache.put(1821125251, method);
                    }
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decode;
                }
                int unresolved;
                // A helper result of -1 means the length must be recomputed from a table; any
                // other value is used as the length directly.
                if (length == -1) {
                    unresolved = 1;
                } else {
                    unresolved = 0;
                }
                // (unresolved ^ 1) != 1 holds exactly when unresolved is 1, so the table branch
                // runs only when the length came back as -1.
                if ((unresolved ^ 1) != 1) {
                    byte[] table = byteTable;
                    if (table != null) {
                        // Each byte of the table is passed through the helper cached under
                        // 1494370294 and collected in a new array of the same size.
                        int count = table.length;
                        byte[] converted = new byte[count];
                        for (int index = 0; index < count; index++) {
                            byte value = table[index];
                            byte convertedValue;
                            try {
                                Object[] args = {(int) value};
                                Map cache = ObfuscatedBytes.methodCache;
                                Object method = cache.get(1494370294);
                                if (method == null) {
                                    int classSeed = (ViewConfiguration.getFadingEdgeLength() >> 16) + 1084;
                                    int classLength = TextUtils.indexOf("", "", 0, 0) + 20;
                                    long sample = ExpandableListView.getPackedPositionForChild(0, 0);
                                    Class owner = (Class) ObfuscatedBytes.invokeIntIntChar(classSeed, classLength,
                                            (char) (57152 - (sample < 0L ? -1 : sample == 0L ? 0 : 1)));
                                    byte zero = (byte) 0;
                                    byte minusOne = (byte) (zero - 1);
                                    Object[] nameOut = new Object[1];
                                    decodeName(zero, minusOne, (byte) (minusOne & 0x28), nameOut);
                                    method = owner.getMethod((String) nameOut[0], int.class);
                                    cache.put(1494370294, method);
                                }
                                convertedValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            converted[index] = convertedValue;
                        }
                        table = converted;
                    }
                    // table is non-null exactly when byteTable is, so this chooses between the
                    // byte and short tables.
                    if (table != null) {
                        stateA = (stateB + 21) % 128;
                        byte[] source = byteTable;
                        int currentIndexKey = indexKey;
                        int position;
                        try {
                            Object[] args = new Object[2];
                            args[1] = currentIndexKey;
                            // The helper maps start and indexKey to the table index that holds the
                            // encoded length.
                            args[0] = start;
                            Map cache = ObfuscatedBytes.methodCache;
                            Object method = cache.get(1821125251);
                            if (method == null) {
                                Class owner = (Class) ObfuscatedBytes.invokeIntIntChar(967 - TextUtils.indexOf("", ""),
                                        KeyEvent.normalizeMetaState(0) + 18,
                                        (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1));
                                byte zero = (byte) 0;
                                byte minusOne = (byte) (zero - 1);
                                Object[] nameOut = new Object[1];
                                decodeName(zero, minusOne, (byte) (minusOne & 0x26), nameOut);
                                String name = (String) nameOut[0];
                                Class[] types = new Class[2];
                                types[1] = types[0] = int.class;
                                method = owner.getMethod(name, types);
                                cache.put(1821125251, method);
                            }
                            position = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        // XOR with a 64-bit constant followed by casts keeps only low bits: 8 for
                        // the byte cast and 32 for the int cast. The final byte cast bounds the
                        // length to -128..127.
                        length = (byte) ((byte) (int) (source[position] ^ 0x36237299a97f2acbL)
                                + (int) (lengthKey ^ 0x36237299a97f2acbL));
                    } else {
                        // Short-table path: the index is start plus the low 32 bits of indexKey ^
                        // constant, and the short cast bounds the length to -32768..32767.
                        length = (short) ((short) (int) (shortTable[start + (int) (indexKey ^ 0x36237299a97f2acbL)]
                                ^ 0x36237299a97f2acbL) + (int) (lengthKey ^ 0x36237299a97f2acbL));
                    }
                }
                // A length of zero or less produces the empty string.
                if (length > 0) {
                    // Reading starts at start + length - 2 plus the index offset and moves
                    // downward. For example, start 10, length 4 and offset 0 begin at 12 and read
                    // 12, 11 and 10, before any extra is added.
                    int position = start + length - 2 + (int) (indexKey ^ 0x36237299a97f2acbL);
                    int extra;
                    // extra can be 1 only on the recomputed-length path, where it shifts the read
                    // window up by one.
                    if (unresolved != 0) {
                        int next = stateB + 85;
                        stateA = next % 128;
                        if (next % 2 == 0) {
                            extra = 1;
                        } else {
                            extra = 0;
                        }
                    } else {
                        extra = 0;
                    }
                    helper.position = position + extra;
                    int currentStepKey = stepKey;
                    Object appended;
                    try {
                        Object[] args = new Object[4];
                        // The arguments are helper, seed, stepKey and the builder, matching the
                        // (Object, int, int, Object) signature resolved below.
                        args[3] = sb;
                        args[2] = currentStepKey;
                        args[1] = seed;
                        args[0] = helper;
                        Map cache = ObfuscatedBytes.methodCache;
                        Object method = cache.get(780804287);
                        if (method == null) {
                            Class owner = (Class) ObfuscatedBytes.invokeIntIntChar(572 - View.getDefaultSize(0, 0),
                                    18 - (KeyEvent.getMaxKeyCode() >> 16),
                                    (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 36747));
                            byte zero = (byte) 0;
                            byte minusOne = (byte) (zero - 1);
                            Object[] nameOut = new Object[1];
                            decodeName(zero, minusOne, (byte) (minusOne & 0x2a), nameOut);
                            String name = (String) nameOut[0];
                            Class[] types = new Class[4];
                            types[0] = Object.class;
                            types[2] = types[1] = int.class;
                            types[3] = Object.class;
                            method = owner.getMethod(name, types);
                            cache.put(780804287, method);
                        }
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break decode;
                    }
                    ((StringBuilder) appended).append(helper.current);
                    // previous is the base that the next delta is added to.
                    helper.previous = helper.current;
                    byte[] table = byteTable;
                    if (table != null) {
                        int count = table.length;
                        byte[] converted = new byte[count];
                        for (int index = 0; index < count; index++) {
                            converted[index] = (byte) (int) (table[index] ^ 0x36237299a97f2acbL);
                        }
                        table = converted;
                    }
                    int useBytes;
                    if (table != null) {
                        stateB = (stateA + 119) % 128;
                        useBytes = 1;
                    } else {
                        useBytes = 0;
                    }
                    // count starts at 1 because one character is already written, so the loop adds
                    // length - 1 more for a total of length.
                    helper.count = 1;
                    while (helper.count < length) {
                        if (useBytes != 1) {
                            short value = (short) (int) (shortTable[helper.position--] ^ 0x36237299a97f2acbL);
                            // Each character is the previous one plus ((value + shift) cast to
                            // short) ^ mask. For example, previous 'a' (97), value 3, shift 0 and
                            // mask 0 give 100, which is 'd'.
                            helper.current = (char) (helper.previous + ((short) (value + shift) ^ mask));
                            stateB = (stateA + 15) % 128;
                        } else {
                            // Byte path: the same chaining, but the delta is cast to byte, so both
                            // it and the masked result lie in -128..127.
                            byte value = (byte) (int) (byteTable[helper.position--] ^ 0x36237299a97f2acbL);
                            helper.current = (char) (helper.previous + ((byte) (value + shift) ^ mask));
                        }
                        sb.append(helper.current);
                        helper.previous = helper.current;
                        helper.count++;
                    }
                }
                // Normal completion stores the built text; any failure skips this and is rethrown
                // below.
                result[0] = sb.toString();
                return;
            }
            // Unwraps a reflective cause before rethrowing, as decodeChars does.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds count * 4 + 1 characters. The first is 111 minus adjust, lowered by index + 4 when
     * nameBytes is null, and each later one subtracts the next nameBytes entry, starting at index
     * + 5, from its predecessor.
     */
    private static void decodeName(int count, int index, short adjust, Object[] out) {
        int position = index + 4;
        // Worked example: adjust 10 gives a first value of 101.
        int value = 111 - adjust;
        byte[] source = nameBytes;
        // Every caller here passes count 0, so size is 1 and nameBytes is never read.
        int size = count * 4 + 1;
        byte[] bytes = new byte[size];
        int written;
        if (source == null) {
            written = 0;
            value = -position + value;
        } else {
            written = 0;
        }
        while (true) {
            int next = written + 1;
            bytes[written] = (byte) value;
            position++;
            // Stops after writing size bytes.
            if (next == size) {
                // The high-byte String constructor maps each byte b to the char b & 0xff.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = source[position];
            written = next;
            value = -delta + value;
        }
    }

    /**
     * Resets nameBytes to an empty array; the static initializer calls this before any decoder
     * runs.
     */
    public static void initNameBytes() {
        nameBytes = new byte[]{};
        nameSeed = 100;
    }

    /**
     * The unchecked cast to T is erased, so any throwable is rethrown without a throws clause.
     * Callers write throw sneakyThrow(...) only to satisfy flow analysis, and the return is never
     * reached.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Decodes two more strings, primary and secondary, from pooled text when this nested class
     * first loads, using its own keys, counters and name deltas.
     */
    public static final class KeyBlocks {
        /**
         * Per-step deltas read by decodeBlockName; initBlockNameBytes resets them to empty.
         */
        private static byte[] blockNameBytes;
        private static int blockNameSeed;
        /**
         * keyOne and keyThree are XORed with a 64-bit constant and narrowed to char before mixing;
         * keyTwo and keyFour go to the round helper as they are.
         */
        private static char keyOne;
        private static char keyFour;
        private static char keyThree;
        private static char keyTwo;
        /**
         * Counters kept within 0..127 by the same modulo updates as the outer class.
         */
        private static int blockStateA;
        private static int blockStateB;
        private static int blockFlagA;
        private static int blockFlagB;
        /**
         * Both come from the same pooled text and differ in how many decoded characters they keep.
         */
        static final String primary;
        static final String secondary;

        static {
            // The name deltas and keys must be set before decodeBlocks runs, since the helper
            // lookup and the mixing read them.
            initBlockNameBytes();
            blockStateA = 0;
            blockStateB = 1;
            blockFlagA = 0;
            blockFlagB = 1;
            initKeys();
            // A window touch slop below 256 shifts to 0 here.
            int length = 3 - (ViewConfiguration.getWindowTouchSlop() >> 8);
            Object[] out = new Object[1];
            // StringPool.lookup supplies the encoded text by numeric id.
            String encoded = StringPool.lookup(6473);
            decodeBlocks(encoded, length, out);
            primary = ((String) out[0]).intern();
            // The second decode runs over the same text again rather than reusing the first
            // result.
            int secondLength = TextUtils.indexOf("", '0', 0) + 4;
            Object[] secondOut = new Object[1];
            decodeBlocks(encoded, secondLength, secondOut);
            secondary = ((String) secondOut[0]).intern();
            blockFlagA = (blockFlagB + 29) % 128;
        }

        /**
         * Sets the four block keys to fixed values; calling it again restores them.
         */
        public static void initKeys() {
            keyThree = '\ude93';
            keyFour = '\uf08b';
            keyOne = '\uae0b';
            keyTwo = '\u7285';
        }

        // Decodes the text two characters at a time over 16 rounds and keeps the first length characters.
        private static void decodeBlocks(String encoded, int length, Object[] out) {
            // Precondition: encoded is non-null and of even length, since each step reads and
            // stores two characters, and length must not exceed its length for the final String
            // constructor.
            try {
                blockStateB = (blockStateA + 15) % 128;
                char[] source = encoded != null ? encoded.toCharArray() : null;
                PairCursor cursor = new PairCursor();
                // Same size as the input; pairs are written back in place, so position i of
                // decoded corresponds to position i of source.
                char[] decoded = new char[source.length];
                // The cursor position is the base of each pair and is advanced by the helper
                // cached under 1602304721.
                cursor.position = 0;
                char[] block = new char[2];
                blocks:
                while (true) {
                    int position = cursor.position;
                    if (position >= source.length) {
                        break;
                    }
                    int next = blockStateB + 27;
                    blockStateA = next % 128;
                    int parity = next % 2;
                    // sum restarts at 58224 for each pair and drops by 40503 each round, reaching
                    // 58224 - 16 * 40503 = -589824 after the last round.
                    int sum = 58224;
                    if (parity != 0) {
                        block[1] = source[position];
                        block[1] = source[0];
                    } else {
                        // Loads the pair, block[0] from position and block[1] from position + 1;
                        // the local increment does not move the cursor.
                        block[0] = source[position];
                        position++;
                        block[1] = source[position];
                    }
                    int round = 0;
                    Throwable failure;
                    while (true) {
                        // Sixteen rounds, each of which first rewrites block[1] from block[0],
                        // then block[0] from the new block[1].
                        if (round < 16) {
                            char right = block[1];
                            char left = block[0];
                            // Operator precedence makes this (left + sum) ^ ((left << 4) + k),
                            // where k is the low 16 bits of keyOne XORed with a 64-bit constant.
                            int mixed = left + sum ^ (left << 4) + (char) (int) (keyOne ^ 0x96f31ca56cfd13deL);
                            // Unsigned right shift by 5, so a left half of 0xFFFF gives 0x7FF.
                            int shifted = left >>> 5;
                            char currentKeyTwo = keyTwo;
                            Map cache;
                            char first;
                            try {
                                // The arguments are right, mixed, shifted and keyTwo as four ints,
                                // matching the (int, int, int, int) helper cached under 406181795.
                                Object[] args = new Object[4];
                                args[3] = (int) currentKeyTwo;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) right;
                                cache = ObfuscatedBytes.methodCache;
                                Object method = cache.get(406181795);
                                if (method == null) {
                                    int classSeed = 720 - TextUtils.indexOf("", '0', 0, 0);
                                    int classLength = 19 - KeyEvent.getDeadChar(0, 0);
                                    long sample = ViewConfiguration.getZoomControlsTimeout();
                                    Class owner = (Class) ObfuscatedBytes.invokeIntIntChar(classSeed, classLength,
                                            (char) ((sample < 0L ? -1 : sample == 0L ? 0 : 1) + 21897));
                                    byte zero = (byte) 0;
                                    byte one = (byte) (zero + 1);
                                    Object[] nameOut = new Object[1];
                                    decodeBlockName(zero, one, (byte) -one, nameOut);
                                    String name = (String) nameOut[0];
                                    Class[] types = new Class[4];
                                    Class<Integer> intType = int.class;
                                    types[0] = intType;
                                    types[1] = intType;
                                    types[2] = intType;
                                    types[3] = intType;
                                    method = owner.getMethod(name, types);
                                    cache.put(406181795, method);
                                }
                                // The helper returns a boxed Character, which becomes the new
                                // right half.
                                first = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break;
                            }
                            block[1] = first;
                            char leftAgain = block[0];
                            // Second half-round: the same mixing is applied to the new right half
                            // with keyThree, and the result is combined with the left half and
                            // keyFour by the same helper.
                            int mixedSecond = first + sum ^ (first << 4) + (char) (int) (keyThree ^ 0x96f31ca56cfd13deL);
                            int shiftedSecond = first >>> 5;
                            char currentKeyFour = keyFour;
                            char second;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) currentKeyFour;
                                args[2] = shiftedSecond;
                                args[1] = mixedSecond;
                                args[0] = (int) leftAgain;
                                Object method = cache.get(406181795);
                                if (method == null) {
                                    Class owner = (Class) ObfuscatedBytes.invokeIntIntChar(
                                            721 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                            18 - TextUtils.lastIndexOf("", '0'),
                                            (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 21898));
                                    byte zero = (byte) 0;
                                    byte one = (byte) (zero + 1);
                                    Object[] nameOut = new Object[1];
                                    decodeBlockName(zero, one, (byte) -one, nameOut);
                                    String name = (String) nameOut[0];
                                    Class[] types = new Class[4];
                                    Class<Integer> intType = int.class;
                                    types[0] = intType;
                                    types[1] = intType;
                                    types[2] = intType;
                                    types[3] = intType;
                                    method = owner.getMethod(name, types);
                                    cache.put(406181795, method);
                                }
                                second = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break;
                            }
                            block[0] = second;
                            // Lowered after both halves, so both use the same sum within a round.
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // Writes the finished pair back at the cursor position before advancing.
                        int index = cursor.position;
                        decoded[index] = block[0];
                        decoded[index + 1] = block[1];
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Map cache = ObfuscatedBytes.methodCache;
                            Object method = cache.get(1602304721);
                            if (method == null) {
                                Class owner = (Class) ObfuscatedBytes.invokeIntIntChar(
                                        425 - ExpandableListView.getPackedPositionGroup(0L),
                                        27 - KeyEvent.keyCodeFromString(""),
                                        (char) (View.resolveSizeAndState(0, 0, 0) + 798));
                                byte zero = (byte) 0;
                                byte same = (byte) zero;
                                Object[] nameOut = new Object[1];
                                decodeBlockName(zero, same, (byte) (same - 1), nameOut);
                                method = owner.getMethod((String) nameOut[0], Object.class, Object.class);
                                cache.put(1602304721, method);
                            }
                            ((Method) method).invoke(null, args);
                            // Returns to the outer loop for the next pair once the cursor has
                            // moved; that loop ends when the position reaches the input length.
                            continue blocks;
                        } catch (Throwable thrown) {
                            failure = thrown;
                        }
                        break;
                    }
                    // Reached only on a helper failure; unwraps the cause the same way the outer
                    // decoders do.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                // Keeps only the first length characters; for example, length 3 over six decoded
                // characters drops the last three.
                out[0] = new String(decoded, 0, length);
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        /**
         * Resets blockNameBytes to an empty array; the KeyBlocks initializer calls this first.
         */
        public static void initBlockNameBytes() {
            blockNameBytes = new byte[]{};
            blockNameSeed = 165;
        }

        /**
         * Block-side counterpart of decodeName, with parameters in (count, adjust, index) order.
         * It writes 1 - 2 * count characters, starting at 115 minus adjust and subtracting a
         * blockNameBytes entry for each later one. Every caller passes count 0, so the result is
         * one character and blockNameBytes is not read.
         */
        private static void decodeBlockName(int count, short adjust, int index, Object[] out) {
            int doubled = count * 2;
            byte[] source = blockNameBytes;
            int position = index + 4;
            int value = 115 - adjust;
            byte[] bytes = new byte[1 - doubled];
            int last = 0 - doubled;
            int written;
            if (source == null) {
                value += -position;
                written = 0;
            } else {
                written = 0;
            }
            while (true) {
                position++;
                bytes[written] = (byte) value;
                if (written == last) {
                    out[0] = new String(bytes, 0);
                    return;
                }
                written++;
                value += -source[position];
            }
        }

        /**
         * Empty inner class; since it is non-static, each instance needs an enclosing KeyBlocks
         * instance.
         */
        public final class Component {}
    }

    /**
     * Empty inner class of Constants; creating one needs an enclosing Constants instance.
     */
    public class JaldeniaLatencyProtocolType {}
}
