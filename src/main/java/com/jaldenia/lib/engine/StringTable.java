/*
 * Reads telephony and connectivity state on Android and turns it into operator strings, network
 * type and generation codes, signal levels and per-cell CarrierData records. Almost every literal
 * it needs is produced at run time by decodeString(int, char, int, Object[]) from the static
 * charTable and seed, then interned before use. Such literals include permission names, system
 * service names, intent keys and reflective getter names. Reflectively resolved Method and
 * Constructor objects are kept in shared maps under fixed integer keys, so each is looked up only
 * on its first use. The static counters cycleIndex and cursor2 are stepped modulo 128 by nearly
 * every method, and their parity picks between branches, so the order of earlier calls can decide
 * which branch runs. Four private helpers are reached through dispatch, which selects one by the
 * sum of its selector and salt arguments.
 */
package com.jaldenia.lib.engine;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.jaldenia.lib.codec.DecodeBlock;
import com.guard.codec.DecodeState;
import com.b.d.a.ObfuscatedBytes;

import java.io.UnsupportedEncodingException;
import java.lang.invoke.MethodHandles;
import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;

import strings.StringInjector;
import android.content.Context;
import android.content.Intent;
import android.graphics.PointF;
import android.os.Build;
import android.telephony.SignalStrength;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.util.TypedValue;
import android.view.Gravity;
import androidx.core.content.ContextCompat;
import com.jaldenia.lib.codec.Cursor2;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.AndroidCharacter;
import android.annotation.TargetApi;
import android.graphics.ImageFormat;
import android.telephony.CellInfo;
import android.telephony.CellSignalStrengthNr;
import android.telephony.gsm.GsmCellLocation;
import java.lang.reflect.Constructor;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;
import android.telephony.CellIdentityNr;
import android.telephony.CellInfoCdma;
import android.telephony.CellInfoGsm;
import android.telephony.CellInfoLte;
import android.telephony.CellInfoNr;
import android.telephony.CellInfoWcdma;
import androidx.annotation.RequiresApi;
import android.annotation.SuppressLint;
import android.telephony.ServiceState;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import java.util.concurrent.atomic.AtomicBoolean;
import android.content.pm.PackageManager;
import java.util.UUID;
import java.nio.ByteBuffer;

/**
 * Table of encoded names, each mapped to a numeric code and a label; the entries are decoded
 * when the class is loaded.
 */
final class StringTable {

    /**
     * Pairs a group code with a decoded label. The static cache maps each decoded key to one of
     * these, and its initializer fills in the codes 0, 2, 3, 4 and 5.
     */
    public static final class Entry2 {
        /**
         * Group code. Several keys share the same code, so it does not identify an entry on its
         * own.
         */
        int code;
        /**
         * Decoded and interned value string, so equal labels share one String instance.
         */
        String text;

        public Entry2(int code, String text) {
            this.code = code;
            this.text = text;
        }
    }

    /**
     * Byte source for the byte-accumulating decodeString(short, byte, short, Object[]) overload.
     * It is filled by initKeys, which the static initializer calls first.
     */
    private static byte[] keyBytes = null;
    /**
     * Assigned by initKeys together with keyBytes.
     */
    private static int keyIndex = 0;
    private static long seedKey;
    private static char[] charKey;
    /**
     * Mixing counters kept modulo 128. decodeString(int, char, int, Object[]) writes cursorB on
     * every call.
     */
    private static int cursorA;
    private static int cursorB;
    /**
     * cycleIndex and cursor2 are the two counters that most methods step modulo 128 and whose
     * parity picks a branch. cycleStep seeds the last such step in the static initializer.
     */
    private static int cycleIndex;
    private static int cycleStep;
    /**
     * Insertion-ordered map from decoded key to Entry2. It is built once while the class
     * initializes and never reassigned.
     */
    static final LinkedHashMap<String, Entry2> cache;
  /**
   * Passed as the third argument of the per-char long method in decodeString(int, char, int,
   * Object[]), so it enters every decoded char. Set by loadChars.
   */
  private static long seed;
  /**
   * Encoded char table that decodeString(int, char, int, Object[]) reads at offset + position.
   * Filled by loadChars.
   */
  private static char[] charTable;
  /**
   * Read by decodeString(int, char, int, Object[]) but never assigned in this class, so it stays 0
   * and every parity test built on it has a fixed outcome.
   */
  private static int cursor;
  private static int cursor2;
    private static int position;
    private static int counter;

    static {
        // Order matters here. initKeys and loadChars fill keyBytes, charTable and seed before the
        // map below is built. Class initialization also finishes before any static method of this
        // class can be entered.
        initKeys();
        // Counter start values. cycleStep 1 makes the final check of this block compute 1 + 71 =
        // 72.
        cursorA = 0;
        cursorB = 1;
        cycleIndex = 0;
        cycleStep = 1;
        loadChars();
        // The anonymous subclass carries its own keys, tables and decoders, which shadow the outer
        // fields of the same names. Its instance initializer fills the map.
        cache = new LinkedHashMap<String, Entry2>() {
            private static byte[] keyBytes = null;
            private static int keyIndex = 0;
            public static final String codeThreeEighthValue;
            public static final String codeThreeEighthKey;
            public static final String codeThreeFifthKey;
            public static final String codeThreeKey;
            public static final String codeFiveValue;
            public static final String codeThreeSecondKey;
            public static final String codeThreeSecondValue;
            public static final String codeFourValue;
            public static final String codeThreeThirdKey;
            public static final String codeThreeFourthKey;
            public static final String codeFiveFourthKey;
            public static final String codeFourSecondValue;
            public static final String codeTwoKey;
            public static final String charMethodName;
            public static final String codeTwoThirdKey;
            public static final String codeTwoSecondKey;
            public static final String codeThreeNinthValue;
            public static final String codeFourSecondKey;
            public static final String codeZeroKey;
            public static final String charsetName;
            public static final String codeThreeSeventhValue;
            private static int cursorA;
            private static int cursorB;
            private static long seedKey;
            private static char[] charKey;

            static {
                // Every blank static final must be definitely assigned in this initializer. Each
                // field therefore gets a placeholder before the class is handed to
                // StringInjector.inject.
                codeThreeEighthValue = "";
                codeThreeEighthKey = "";
                codeThreeFifthKey = "";
                codeThreeKey = "";
                codeFiveValue = "";
                codeThreeSecondKey = null;
                codeThreeSecondValue = "";
                codeFourValue = "";
                codeThreeThirdKey = "";
                codeThreeFourthKey = "";
                codeFiveFourthKey = "";
                codeFourSecondValue = null;
                codeTwoKey = "";
                charMethodName = "";
                codeTwoThirdKey = null;
                codeTwoSecondKey = "";
                codeThreeNinthValue = "";
                codeFourSecondKey = "";
                codeZeroKey = "";
                charsetName = "";
                codeThreeSeventhValue = null;
                // lookupClass() is this anonymous class while its static initializer runs
                StringInjector.inject(MethodHandles.lookup().lookupClass(), 41375, 41378);
                // initTables sets this inner class's keyBytes, which buildKeyString reads whenever
                // it builds a reflective method name.
                initTables();
                cursorA = 0;
                cursorB = 1;
                // seedKey feeds decryptString twice: XORed with a constant for
                // DecodeBlock.initialize, and passed unchanged to the per-char mixing method.
                seedKey = 1986184859250588925L;
                charKey = new char[]{};
            }

            {
                // Holds the new map's own monitor while the entries are added.
                synchronized (this) {
                    Object[] keyOut;
                    Object[] valueOut;
                    float volume;

                    // Each block follows one pattern. Fresh one-element arrays receive the decoded
                    // key and value, both are interned, and the pair is stored as an Entry2 with
                    // the block's group code. Strings held in the constant fields go through
                    // decryptString, and strings cut from charKey go through decodeChars. A key
                    // decoded twice keeps only the later Entry2, but LinkedHashMap keeps the
                    // position of its first put.
                    keyOut = new Object[1];
                    // Drawable.resolveOpacity(0, 0) is subtracted from 1 to form the shift
                    // argument. The other blocks build their shifts the same way from other
                    // platform calls.
                    decryptString(codeZeroKey, 1 - Drawable.resolveOpacity(0, 0), keyOut);
                    valueOut = new Object[1];
                    decodeChars(new int[]{}, "", true, valueOut);
                    put(((String) keyOut[0]).intern(), new Entry2(0, ((String) valueOut[0]).intern()));

                    keyOut = new Object[1];
                    decryptString(codeTwoKey, 1 - View.combineMeasuredStates(0, 0), keyOut);
                    valueOut = new Object[1];
                    decodeChars(new int[]{}, "", false, valueOut);
                    put(((String) keyOut[0]).intern(), new Entry2(2, ((String) valueOut[0]).intern()));

                    keyOut = new Object[1];
                    decryptString(codeTwoSecondKey, 1 - (ViewConfiguration.getScrollBarSize() >> 8), keyOut);
                    valueOut = new Object[1];
                    decodeChars(new int[]{}, null, true, valueOut);
                    put(((String) keyOut[0]).intern(), new Entry2(2, ((String) valueOut[0]).intern()));

                    keyOut = new Object[1];
                    decryptString(codeTwoThirdKey, -android.os.Process.getGidForName(""), keyOut);
                    valueOut = new Object[1];
                    decodeChars(new int[]{}, null, true, valueOut);
                    put(((String) keyOut[0]).intern(), new Entry2(2, ((String) valueOut[0]).intern()));

                    keyOut = new Object[1];
                    decodeChars(new int[]{}, "", false, keyOut);
                    valueOut = new Object[1];
                    decodeChars(new int[]{}, "", true, valueOut);
                    put(((String) keyOut[0]).intern(), new Entry2(2, ((String) valueOut[0]).intern()));

                    // getMinVolume is 0.0, so the sign expression is 0 and the key shift on the
                    // next line is 1 - 0 = 1.
                    volume = AudioTrack.getMinVolume();
                    keyOut = new Object[1];
                    decryptString(codeThreeKey, 1 - (volume > 0.0F ? 1 : volume == 0.0F ? 0 : -1), keyOut);
                    valueOut = new Object[1];
                    decryptString("", 1 - (android.os.Process.myPid() >> 22), valueOut);
                    put(((String) keyOut[0]).intern(), new Entry2(3, ((String) valueOut[0]).intern()));

                    keyOut = new Object[1];
                    decryptString(codeThreeSecondKey, 1 - (ViewConfiguration.getTapTimeout() >> 16), keyOut);
                    valueOut = new Object[1];
                    decryptString(codeThreeSecondValue, -TextUtils.indexOf("", '0', 0, 0), valueOut);
                    put(((String) keyOut[0]).intern(), new Entry2(3, ((String) valueOut[0]).intern()));

                    // getMaxVolume is 1.0, so the sign expression passes 1 as the shift.
                    volume = AudioTrack.getMaxVolume();
                    keyOut = new Object[1];
                    decryptString(codeThreeThirdKey, volume > 0.0F ? 1 : volume == 0.0F ? 0 : -1, keyOut);
                    valueOut = new Object[1];
                    decodeChars(new int[]{}, "", true, valueOut);
                    put(((String) keyOut[0]).intern(), new Entry2(3, ((String) valueOut[0]).intern()));

                    keyOut = new Object[1];
                    decryptString(codeThreeFourthKey, 1 - (ViewConfiguration.getFadingEdgeLength() >> 16), keyOut);
                    valueOut = new Object[1];
                    decodeChars(new int[]{}, null, true, valueOut);
                    put(((String) keyOut[0]).intern(), new Entry2(3, ((String) valueOut[0]).intern()));

                    keyOut = new Object[1];
                    decryptString(codeThreeFifthKey, 1 - View.resolveSizeAndState(0, 0, 0), keyOut);
                    valueOut = new Object[1];
                    decodeChars(new int[]{}, "", false, valueOut);
                    put(((String) keyOut[0]).intern(), new Entry2(3, ((String) valueOut[0]).intern()));

                    keyOut = new Object[1];
                    decodeChars(new int[]{}, "", true, keyOut);
                    valueOut = new Object[1];
                    decryptString("", (ViewConfiguration.getTapTimeout() >> 16) + 1, valueOut);
                    put(((String) keyOut[0]).intern(), new Entry2(3, ((String) valueOut[0]).intern()));

                    keyOut = new Object[1];
                    decodeChars(new int[]{}, null, true, keyOut);
                    valueOut = new Object[1];
                    decryptString(codeThreeSeventhValue, 1 - View.MeasureSpec.getSize(0), valueOut);
                    put(((String) keyOut[0]).intern(), new Entry2(3, ((String) valueOut[0]).intern()));

                    keyOut = new Object[1];
                    decryptString(codeThreeEighthKey, 1 - ExpandableListView.getPackedPositionGroup(0L), keyOut);
                    valueOut = new Object[1];
                    decryptString(codeThreeEighthValue, 1 - KeyEvent.getDeadChar(0, 0), valueOut);
                    put(((String) keyOut[0]).intern(), new Entry2(3, ((String) valueOut[0]).intern()));

                    keyOut = new Object[1];
                    decodeChars(new int[]{}, "", false, keyOut);
                    // The sign here is taken against -1: below -1 it is -1, exactly -1 gives 0,
                    // and anything above gives 1, so any normal thread time yields 1.
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    valueOut = new Object[1];
                    decryptString(codeThreeNinthValue, threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1, valueOut);
                    put(((String) keyOut[0]).intern(), new Entry2(3, ((String) valueOut[0]).intern()));

                    keyOut = new Object[1];
                    decodeChars(new int[]{}, "", false, keyOut);
                    valueOut = new Object[1];
                    decodeChars(new int[]{}, "", true, valueOut);
                    put(((String) keyOut[0]).intern(), new Entry2(3, ((String) valueOut[0]).intern()));

                    keyOut = new Object[1];
                    decodeChars(new int[]{}, "", false, keyOut);
                    valueOut = new Object[1];
                    decodeChars(new int[]{}, "", false, valueOut);
                    put(((String) keyOut[0]).intern(), new Entry2(3, ((String) valueOut[0]).intern()));

                    keyOut = new Object[1];
                    decodeChars(new int[]{}, "", false, keyOut);
                    valueOut = new Object[1];
                    decryptString(codeFourValue, 1 - View.resolveSize(0, 0), valueOut);
                    put(((String) keyOut[0]).intern(), new Entry2(4, ((String) valueOut[0]).intern()));

                    // convertQuartSecToDecDegrees(0) is 0.0, so the sign is 0 and the shift is 0 +
                    // 1 = 1.
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    keyOut = new Object[1];
                    decryptString(codeFourSecondKey, (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 1, keyOut);
                    valueOut = new Object[1];
                    decryptString(codeFourSecondValue, 1 - ExpandableListView.getPackedPositionType(0L), valueOut);
                    put(((String) keyOut[0]).intern(), new Entry2(4, ((String) valueOut[0]).intern()));

                    keyOut = new Object[1];
                    decodeChars(new int[]{}, "", true, keyOut);
                    valueOut = new Object[1];
                    decryptString(codeFiveValue, (android.os.Process.myTid() >> 22) + 1, valueOut);
                    put(((String) keyOut[0]).intern(), new Entry2(5, ((String) valueOut[0]).intern()));

                    keyOut = new Object[1];
                    decodeChars(new int[]{}, null, true, keyOut);
                    valueOut = new Object[1];
                    decodeChars(new int[]{}, "", true, valueOut);
                    put(((String) keyOut[0]).intern(), new Entry2(5, ((String) valueOut[0]).intern()));

                    keyOut = new Object[1];
                    decryptString("", 1 - TextUtils.getOffsetAfter("", 0), keyOut);
                    // getMaxVolume is read again because the value decode below takes the bare
                    // sign, which is 1 for the platform's 1.0 maximum.
                    volume = AudioTrack.getMaxVolume();
                    valueOut = new Object[1];
                    decryptString("", volume > 0.0F ? 1 : volume == 0.0F ? 0 : -1, valueOut);
                    put(((String) keyOut[0]).intern(), new Entry2(5, ((String) valueOut[0]).intern()));

                    // getMinVolume's sign is 0, so the key shift is 0 + 1 = 1.
                    volume = AudioTrack.getMinVolume();
                    keyOut = new Object[1];
                    decryptString(codeFiveFourthKey, (volume > 0.0F ? 1 : volume == 0.0F ? 0 : -1) + 1, keyOut);
                    valueOut = new Object[1];
                    decodeChars(new int[]{}, "", true, valueOut);
                    put(((String) keyOut[0]).intern(), new Entry2(5, ((String) valueOut[0]).intern()));
                }
            }

            /** Decodes an encoded string by calling the decoder methods found through reflection. */
            private static void decryptString(String text, int shift, Object[] out) {
                // A null text stays null and goes on as a null char array. Any other text is
                // turned into a new char array by toCharArray.
                Object source = text;
                cursorA = (cursorB + 97) % 128;
                if (text != null) {
                    source = text.toCharArray();
                    cursorA = (cursorB + 105) % 128;
                }
                char[] chars = (char[]) source;
                DecodeBlock block = new DecodeBlock();
                // The code treats the first four chars of the returned array as a header and the
                // payload as starting at index 4. That is why position begins at 4, why the mixing
                // reads decoded[position % 4], and why the result drops four chars.
                char[] decoded = DecodeBlock.initialize(seedKey ^ 0xbc261d6c4a2c45e2L, chars, shift);
                block.position = 4;
                while (true) {
                    int position = block.position;
                    if (position >= decoded.length) {
                        break;
                    }
                    // offset is the payload index, position minus 4. It goes to the mixing method
                    // as the middle long argument.
                    int offset = block.offset = position - 4;
                    // Each payload char is XORed with one of the four header chars, chosen by
                    // position % 4. For position 9 that is header char 1.
                    long mixed = decoded[position] ^ decoded[position % 4];
                    long offsetValue = offset;
                    long seed = seedKey;
                    Throwable failure;
                    failed: {
                        Map methods;
                        char charValue;
                        try {
                            Object[] args = new Object[3];
                            args[2] = seed;
                            args[1] = offsetValue;
                            args[0] = mixed;
                            // Method lookups are cached in a shared map under fixed integer keys.
                            // loadClass and getMethod therefore run only on the first call, and
                            // later calls reuse the cached Method.
                            methods = ObfuscatedBytes.methodCache;
                            Object method = methods.get(1709660194);
                            if (method == null) {
                                Class owner = (Class) ObfuscatedBytes.loadClass(Color.alpha(0) + 871,
                                        19 - (ViewConfiguration.getEdgeSlop() >> 16),
                                        (char) (TextUtils.getTrimmedLength("") + 981));
                                byte zero = (byte) 0;
                                Object[] nameOut = new Object[1];
                                // buildKeyString writes the method name into nameOut[0]. With
                                // count 0 it produces a one-char name, as traced at that method.
                                buildKeyString(zero, (byte) (zero | 0x37), zero, nameOut);
                                String name = (String) nameOut[0];
                                Class[] types = new Class[3];
                                Class<Long> longType = long.class;
                                types[0] = longType;
                                types[1] = longType;
                                types[2] = longType;
                                method = owner.getMethod(name, types);
                                methods.put(1709660194, method);
                            }
                            // The reflective method is static, hence the null receiver. Its boxed
                            // Character result replaces the payload char in place.
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                        decoded[position] = charValue;
                        try {
                            // The second method receives the same DecodeBlock in both argument
                            // slots. Nothing else in this loop changes block.position, so the loop
                            // ends only because this call moves it forward.
                            Object[] args = new Object[2];
                            args[1] = block;
                            args[0] = block;
                            Object method = methods.get(-1889476898);
                            if (method == null) {
                                Class owner = (Class) ObfuscatedBytes.loadClass(777
                                        - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                        ExpandableListView.getPackedPositionGroup(0L) + 19,
                                        (char) (57660 - ExpandableListView.getPackedPositionGroup(0L)));
                                byte zero = (byte) 0;
                                byte start = (byte) zero;
                                Object[] nameOut = new Object[1];
                                buildKeyString(zero, start, (byte) start, nameOut);
                                method = owner.getMethod((String) nameOut[0], Object.class, Object.class);
                                methods.put(-1889476898, method);
                            }
                            ((Method) method).invoke(null, args);
                            // continue skips the failure handling below and starts the next
                            // payload char.
                            continue;
                        } catch (Throwable thrown) {
                            failure = thrown;
                        }
                    }
                    // Method.invoke wraps exceptions thrown by the called method in
                    // InvocationTargetException, so the cause is rethrown when there is one.
                    // Lookup failures, which usually carry no cause, are rethrown as they are.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw rethrow(cause);
                    }
                    throw rethrow(failure);
                }
                // The result skips the four header chars, so a 10-char working array yields a
                // 6-char string.
                out[0] = new String(decoded, 4, decoded.length - 4);
            }

            /**
             * Builds a string from the char table: params holds offset, length, subtracted shift and
             * rotation; the mask selects the mixing method per char and reverse flips the result.
             */
            private static void decodeChars(int[] params, String mask, boolean reverse, Object[] out) {
                // A non-null mask becomes per-char flag bytes in the charset named by charsetName.
                // A null mask leaves flags null, and the mixing pass is then skipped.
                Object source = mask;
                if (mask != null) {
                    cursorA = (cursorB + 51) % 128;
                    try {
                        // getBytes throws the checked UnsupportedEncodingException for an unknown
                        // charset name, and rethrow passes it on unchanged.
                        source = mask.getBytes(charsetName);
                    } catch (UnsupportedEncodingException thrown) {
                        throw rethrow(thrown);
                    }
                }
                byte[] flags = (byte[]) source;
                DecodeState state = new DecodeState();
                // params needs at least four entries. All four are read here, before any table
                // work starts.
                int offset = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                // When charKey is non-null, every table char is first passed through the cached
                // int-to-char method. The converted copy, not charKey itself, is what gets cut
                // below, so charKey is never modified.
                char[] table = charKey;
                Throwable failure;
                failed: {
                    if (table != null) {
                        int tableLength = table.length;
                        char[] converted = new char[tableLength];
                        for (int index = 0; index < tableLength; index++) {
                            char current = table[index];
                            char charValue;
                            try {
                                Object[] args = {(int) current};
                                Map methods = ObfuscatedBytes.methodCache;
                                Object method = methods.get(-812140250);
                                if (method == null) {
                                    long cpuTime = android.os.Process.getElapsedCpuTime();
                                    method = ((Class) ObfuscatedBytes.loadClass((cpuTime < 0L ? -1
                                            : cpuTime == 0L ? 0 : 1) - 1, 16 - TextUtils.indexOf("", '0', 0, 0),
                                            (char) (59964 - (ViewConfiguration.getJumpTapTimeout() >> 16))))
                                            .getMethod(charMethodName, int.class);
                                    methods.put(-812140250, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                            converted[index] = charValue;
                        }
                        table = converted;
                    }
                    // Cuts length chars starting at offset. offset + length must not exceed the
                    // table length, or arraycopy throws IndexOutOfBoundsException.
                    char[] chars = new char[length];
                    System.arraycopy(table, offset, chars, 0, length);
                    // Mixing pass: each char is combined with the previous output char, which
                    // starts as char 0. A flag byte of 1 selects one cached method and any other
                    // flag value selects another. Because previous is taken from the output, each
                    // char depends on all the chars before it, so the pass must run in order.
                    // flags needs at least length bytes.
                    if (flags != null) {
                        int counter = cursorB;
                        cursorA = (counter + 113) % 128;
                        char[] mixed = new char[length];
                        state.position = 0;
                        cursorA = (counter + 67) % 128;
                        char previous = '\0';
                        while (true) {
                            int position = state.position;
                            if (position >= length) {
                                chars = mixed;
                                break;
                            }
                            if (flags[position] == 1) {
                                cursorB = (cursorA + 17) % 128;
                                char current = chars[position];
                                char charValue;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) current;
                                    Map methods = ObfuscatedBytes.methodCache;
                                    Object method = methods.get(-764376774);
                                    if (method == null) {
                                        Class owner = (Class) ObfuscatedBytes.loadClass(View.MeasureSpec.getSize(0) + 265,
                                                TextUtils.lastIndexOf("", '0', 0) + 28,
                                                (char) (android.os.Process.myPid() >> 22));
                                        byte zero = (byte) 0;
                                        Object[] nameOut = new Object[1];
                                        buildKeyString(zero, (byte) (zero | 0x29), zero, nameOut);
                                        String name = (String) nameOut[0];
                                        Class[] types = new Class[2];
                                        types[1] = types[0] = int.class;
                                        method = owner.getMethod(name, types);
                                        methods.put(-764376774, method);
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break failed;
                                }
                                mixed[position] = charValue;
                            } else {
                                char current = chars[position];
                                char charValue;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) current;
                                    Map methods = ObfuscatedBytes.methodCache;
                                    Object method = methods.get(-1507950439);
                                    if (method == null) {
                                        float volume = AudioTrack.getMinVolume();
                                        Class owner = (Class) ObfuscatedBytes.loadClass(928
                                                - (volume > 0.0F ? 1 : volume == 0.0F ? 0 : -1),
                                                19 - MotionEvent.axisFromString(""),
                                                (char) (24475 - (android.os.Process.myTid() >> 22)));
                                        byte zero = (byte) 0;
                                        Object[] nameOut = new Object[1];
                                        buildKeyString(zero, (byte) (zero | 0x2e), zero, nameOut);
                                        String name = (String) nameOut[0];
                                        Class[] types = new Class[2];
                                        types[1] = types[0] = int.class;
                                        method = owner.getMethod(name, types);
                                        methods.put(-1507950439, method);
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break failed;
                                }
                                mixed[position] = charValue;
                            }
                            // previous takes the freshly mixed char at the current position,
                            // before the state is advanced.
                            previous = mixed[state.position];
                            // As in decryptString, the state object goes in both slots, and the
                            // loop depends on this call to move state.position forward.
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Map methods = ObfuscatedBytes.methodCache;
                                Object method = methods.get(1997545305);
                                if (method == null) {
                                    int first = 317 - TextUtils.lastIndexOf("", '0', 0);
                                    int second = (android.os.Process.myTid() >> 22) + 26;
                                    float volume = AudioTrack.getMinVolume();
                                    Class owner = (Class) ObfuscatedBytes.loadClass(first, second,
                                            (char) (volume > 0.0F ? 1 : volume == 0.0F ? 0 : -1));
                                    byte zero = (byte) 0;
                                    Object[] nameOut = new Object[1];
                                    buildKeyString(zero, (byte) (zero | 0x2d), zero, nameOut);
                                    method = owner.getMethod((String) nameOut[0], Object.class, Object.class);
                                    methods.put(1997545305, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                        }
                    }
                    // Left rotation by rotation places: for length 5 and rotation 2, "abcde"
                    // becomes "cdeab". rotation must not exceed length, or split turns negative
                    // and arraycopy throws.
                    if (rotation > 0) {
                        // The copy is needed because the two arraycopy calls overwrite chars while
                        // the data still has to be read from somewhere.
                        char[] copy = new char[length];
                        System.arraycopy(chars, 0, copy, 0, length);
                        int split = length - rotation;
                        System.arraycopy(copy, 0, chars, split, rotation);
                        System.arraycopy(copy, rotation, chars, 0, split);
                    }
                    // The reversal uses state.position as its index, so it must come after the
                    // mixing pass has finished with that field. For example, "abc" becomes "cba".
                    if (reverse) {
                        int counter = cursorB + 33;
                        cursorA = counter % 128;
                        char[] reversed;
                        int index;
                        // Both parity branches allocate the same array and start at 0; only the
                        // order of the two statements differs.
                        if (counter % 2 != 0) {
                            reversed = new char[length];
                            index = 0;
                        } else {
                            index = 0;
                            reversed = new char[length];
                        }
                        while (true) {
                            state.position = index;
                            index = state.position;
                            if (index >= length) {
                                break;
                            }
                            reversed[index] = chars[length - index - 1];
                            index++;
                        }
                        chars = reversed;
                    }
                    // Subtracts params[2] from every char. char arithmetic wraps modulo 65536, so
                    // subtracting 3 from char 1 gives 65534.
                    if (shift > 0) {
                        int counter = cursorA + 31;
                        cursorB = counter % 128;
                        int parity = counter % 2;
                        int index = 0;
                        while (true) {
                            state.position = index;
                            index = state.position;
                            if (index >= length) {
                                break;
                            }
                            chars[index] -= params[2];
                            index++;
                        }
                    }
                    out[0] = new String(chars);
                    return;
                }
                // Reached only through break failed. Reflective failures are unwrapped here as in
                // decryptString.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw rethrow(cause);
                }
                throw rethrow(failure);
            }

            /** Builds a method name from the key bytes. */
            private static void buildKeyString(byte base, int start, short count, Object[] out) {
                // The result has count * 3 + 1 bytes: count 0 gives one byte and count 2 gives
                // seven. The first byte is start + 67. Each later byte adds the next keyBytes
                // entry to the running value, starting at index 4 - base * 2, and the byte cast
                // wraps the value modulo 256.
                int last = count * 3;
                int index = 3 - base * 2;
                int value = start + 67;
                byte[] bytes = keyBytes;
                byte[] result = new byte[last + 1];
                int position;
                // With keyBytes null, the start value is raised by index instead. In that case
                // only count 0 avoids reading the array.
                if (bytes == null) {
                    position = 0;
                    value = index + value;
                } else {
                    position = 0;
                }
                while (true) {
                    result[position] = (byte) value;
                    if (position == last) {
                        // String(byte[], int) sets each char's high byte to the given 0 and its
                        // low byte to the byte value. Bytes 0x80 to 0xFF therefore become chars
                        // U+0080 to U+00FF.
                        out[0] = new String(result, 0);
                        return;
                    }
                    position++;
                    index++;
                    value = bytes[index] + value;
                }
            }

            // Sets the inner class's keyBytes and keyIndex. Its static initializer calls this
            // before any method name is built.
            public static void initTables() {
                keyBytes = new byte[]{};
                keyIndex = 221;
            }

            /** Rethrows the given throwable unchanged, checked or not. */
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
                // The cast to T is unchecked and erased, so the throwable leaves exactly as it
                // came in. The declared RuntimeException return lets callers write throw
                // rethrow(x), so the compiler sees that path end.
                throw (T) throwable;
            }
        };
        // cycleStep is still 1 from above, so next is 72 and cycleIndex becomes 72. 72 is even.
        int next = cycleStep + 71;
        cycleIndex = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

  /**
   * Handles dispatch branch 0 and every branch value other than 1, 2 and 3. On API 26 and up it
   * returns the Intent built by createServiceStateIntent, but only if both decoded permissions are
   * granted and the worker answers within 100 ms. Denied permissions, a failed or late worker, and
   * API levels below 26 all lead to a null result.
   */
  private static Object readServiceStateIntent(Object[] args) {
    Context context = (Context) args[0];
    cycleIndex = (cursor2 + 125) % 128;
    if (Build.VERSION.SDK_INT >= 26) {
      cycleIndex = (cursor2 + 7) % 128;
      TelephonyManager manager = getTelephonyManager(context);
      int offset = 367 - (ViewConfiguration.getScrollBarSize() >> 8);
      char key = (char) (25062 - KeyEvent.keyCodeFromString(""));
      int length = TextUtils.getCapsMode("", 0, 0) + 41;
      Object[] permission = new Object[1];
      decodeString(offset, key, length, permission);
      // checkSelfPermission returns PackageManager.PERMISSION_GRANTED, which is 0, for a granted
      // permission. Any other value ends here with null.
      if (ContextCompat.checkSelfPermission(context, ((String) permission[0]).intern()) != 0) {
        return null;
      }
      int offset2 = View.resolveSizeAndState(0, 0, 0) + 166;
      char key2 = (char) (40972 - TextUtils.indexOf("", "", 0, 0));
      int length2 = 34 - ExpandableListView.getPackedPositionChild(0L);
      Object[] permission2 = new Object[1];
      decodeString(offset2, key2, length2, permission2);
      if (ContextCompat.checkSelfPermission(context, ((String) permission2[0]).intern()) != 0) {
        return null;
      }
      // The intent is fetched on a worker thread and given up after 100 ms.
      Future future = Executors.newSingleThreadExecutor().submit(() -> createServiceStateIntent(context, manager));
      // Only the wait is bounded: a timeout leaves the submitted task running on its own thread
      // and drops its result. ExecutionException also covers an exception thrown by
      // createServiceStateIntent itself. All three caught cases fall through to the null return.
      try {
        return (Intent) future.get(100L, TimeUnit.MILLISECONDS);
      } catch (ExecutionException | InterruptedException | TimeoutException ignored) {}
    }
    int step = cursor2 + 57;
    cycleIndex = step % 128;
    if (step % 2 == 0) {
      throw null;
    }
    return null;
  }

  /**
   * Routes one Object[] argument array to one of four handlers. The expression below reduces to
   * selector + salt for every noise value, because the noise terms cancel. With noise 0 it reads
   * 865(-selector-1) - 865(-salt-1) - 864 salt + 866 selector, which is selector + salt.
   * queryFlag's -1169020101 + 1169020104 gives 3, getUuid's sum is 1, the signal-level callers'
   * sum is 2, and createSystemIntent's sum is 0.
   */
  public static Object dispatch(Object[] args, int selector, int salt, int noise) {
    // Mixed boolean-arithmetic expression that reduces to the branch to run.
    int notSalt = ~salt;
    int notNoise = ~noise;
    int branch = (~(selector | notNoise) | ~(notSalt | notNoise)) * 865 + (~(noise | selector) * 865 + ((~(~selector | notNoise) | notSalt) * -865 + (salt * -864 + selector * 866)));
    Object result;
    // A sum of 2 goes to pickSignalValue and 3 to checkNetworkFeature. A sum of 1 is handled
    // inline below, and any other sum goes to readServiceStateIntent.
    if (branch != 1) {
      result = branch != 2 ? branch != 3 ? readServiceStateIntent(args) : checkNetworkFeature(args) : pickSignalValue(args);
    } else {
      // Branch 1 returns the network operator, possibly replaced by NetworkDeviceService's
      // data-subscription operator, or an empty string.
      TelephonyManager manager = getTelephonyManager((Context) args[0]);
      String networkOperator;
      if (manager != null) {
        cycleIndex = (cursor2 + 7) % 128;
        networkOperator = manager.getNetworkOperator();
        KeyEvent.getMaxKeyCode();
        ExpandableListView.getPackedPositionForChild(0, 0);
        TextUtils.indexOf("", '0', 0);
        TextUtils.indexOf("", '0', 0);
        View.resolveSize(0, 0);
        Color.rgb(0, 0, 0);
        // The override applies only when NetworkDeviceService reports a positive DATA_SLOT and its
        // DATA_SUBID equals the current default data subscription. A DATA_SUBID of
        // Integer.MAX_VALUE counts as no value.
        int dataSlot = NetworkDeviceService.DATA_SLOT;
        if (NetworkDeviceService.DATA_SLOT > 0) {
          PointF.length(0.0F, 0.0F);
          ExpandableListView.getPackedPositionForGroup(0);
          Color.argb(0, 0, 0, 0);
          android.os.Process.getElapsedCpuTime();
          ViewConfiguration.getWindowTouchSlop();
          ViewConfiguration.getTouchSlop();
          SubscriptionManager.getDefaultDataSubscriptionId();
          int dataSubId = NetworkDeviceService.DATA_SUBID;
          if (dataSubId != Integer.MAX_VALUE && dataSubId == SubscriptionManager.getDefaultDataSubscriptionId()) {
            cursor2 = (cycleIndex + 43) % 128;
            String dataOperator = NetworkDeviceService.DATA_OPERATOR_NUMERIC;
            if (dataOperator != null) {
              int step = cursor2 + 23;
              cycleIndex = step % 128;
              // The parity of step decides whether the data operator needs more than four chars or
              // more than three. A five-digit value such as "20801" passes either test.
              if (step % 2 == 0 ? dataOperator.length() > 4 : dataOperator.length() > 3) {
                networkOperator = NetworkDeviceService.DATA_OPERATOR_NUMERIC;
                if (networkOperator == null) {
                  networkOperator = NetworkDeviceService.OPERATOR_NUMERIC;
                }
              }
            }
          }
        }
      } else {
        // Without a TelephonyManager the operator stays null, and the result is the empty string.
        networkOperator = null;
      }
      // networkOperator is non-null only when manager was, so manager is non-null here. The
      // manager's own operator is compared with a decoded string: a mismatch returns the chosen
      // operator, and a match falls through to the empty string.
      if (networkOperator != null) {
        cycleIndex = (cursor2 + 65) % 128;
        String currentOperator = manager.getNetworkOperator();
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int offset = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 97;
        char key = (char) ExpandableListView.getPackedPositionGroup(0L);
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int length = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 3;
        Object[] decoded = new Object[1];
        decodeString(offset, key, length, decoded);
        if (!currentOperator.equals(((String) decoded[0]).intern())) {
          return networkOperator;
        }
      }
      result = "";
    }
    return result;
  }

  /**
   * Branch 2 combines the CDMA and EVDO levels and keeps the lower one when both are non-zero. An
   * EVDO level of 0 returns the CDMA level, and a CDMA level of 0 returns the EVDO level. For
   * example, CDMA 3 with EVDO 2 gives 2, and CDMA 2 with EVDO 0 also gives 2. The int is returned
   * boxed as an Integer.
   */
  private static Object pickSignalValue(Object[] args) {
    SignalStrength strength = (SignalStrength) args[0];
    // Both helpers step the shared counters, and the CDMA one runs first. Swapping the two calls
    // changes the counter values that later parity tests see.
    int cdmaLevel = computeCdmaLevel(strength);
    int evdoLevel = computeEvdoLevel(strength);
    if (evdoLevel == 0) {
      cycleIndex = (cursor2 + 95) % 128;
      return cdmaLevel;
    }
    if (cdmaLevel != 0 && cdmaLevel < evdoLevel) {
      int step = cycleIndex + 47;
      cursor2 = step % 128;
      if (step % 2 != 0) {
        throw null;
      }
      return cdmaLevel;
    }
    int step = cycleIndex + 3;
    cursor2 = step % 128;
    if (step % 2 != 0) {
      throw null;
    }
    return evdoLevel;
  }

  /**
   * Returns the SIM operator name, falling back to the network operator name when the SIM name has
   * fewer than two chars. NetworkDeviceService can then override it when it reports a data slot
   * whose DATA_SUBID equals the default data subscription. In that case a non-null
   * DATA_OPERATOR_ALPHA_LONG replaces the name, and OPERATOR_ALPHA_LONG is used if the name is
   * still null. Without a TelephonyManager the result is null.
   */
  public static String getOperatorName(Context context) {
    TelephonyManager manager = getTelephonyManager(context);
    String simOperatorName;
    if (manager != null) {
      simOperatorName = manager.getSimOperatorName();
      if (simOperatorName.length() < 2) {
        simOperatorName = manager.getNetworkOperatorName();
      }
      if (NetworkDeviceService.DATA_SLOT > 0) {
        int dataSubId = NetworkDeviceService.DATA_SUBID;
        if (dataSubId != Integer.MAX_VALUE && dataSubId == SubscriptionManager.getDefaultDataSubscriptionId()) {
          cycleIndex = (cursor2 + 119) % 128;
          if (NetworkDeviceService.DATA_SLOT > 0) {
            String dataOperatorName = NetworkDeviceService.DATA_OPERATOR_ALPHA_LONG;
            if (dataOperatorName != null) {
              cycleIndex = (cursor2 + 69) % 128;
              simOperatorName = dataOperatorName;
            }
          }
          if (simOperatorName == null) {
            simOperatorName = NetworkDeviceService.OPERATOR_ALPHA_LONG;
          }
        }
      }
    } else {
      simOperatorName = null;
    }
    return simOperatorName;
  }

  /**
   * The sum -1169020101 + 1169020104 = 3 routes to checkNetworkFeature. The time value only fills
   * the noise slot, which never changes the branch.
   */
  public static boolean queryFlag(Context context) {
    return (Boolean) dispatch(new Object[]{context}, -1169020101, 1169020104, (int) System.currentTimeMillis());
  }

  /**
   * Returns the line number, or an empty string when all three decoded permissions are denied or
   * when any lookup throws. The permission checks are nested, so any one of the three being
   * granted is enough to continue. Below API 33 the number comes from
   * TelephonyManager.getLine1Number. From API 33 on it comes from
   * SubscriptionManager.getPhoneNumber for the active data subscription.
   */
  private static String getPhoneNumber(Context context) {
    cursor2 = (cycleIndex + 11) % 128;
    Throwable failure;
    lookup: {
      try {
        TelephonyManager manager = getTelephonyManager(context);
        int offset = 102 - View.resolveSizeAndState(0, 0, 0);
        char key = (char) (15049 - (android.os.Process.myTid() >> 22));
        int length = (ViewConfiguration.getEdgeSlop() >> 16) + 27;
        Object[] permission = new Object[1];
        decodeString(offset, key, length, permission);
        if (ContextCompat.checkSelfPermission(context, ((String) permission[0]).intern()) != 0) {
          float scrollFriction = ViewConfiguration.getScrollFriction();
          int offset2 = 130 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
          float maxVolume = AudioTrack.getMaxVolume();
          char key2 = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 44166);
          int length2 = 37 - TextUtils.indexOf("", "");
          Object[] permission2 = new Object[1];
          decodeString(offset2, key2, length2, permission2);
          if (ContextCompat.checkSelfPermission(context, ((String) permission2[0]).intern()) != 0) {
            int offset3 = 166 - (ViewConfiguration.getJumpTapTimeout() >> 16);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            char key3 = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 40971);
            int length3 = 35 - TextUtils.indexOf("", "");
            Object[] permission3 = new Object[1];
            decodeString(offset3, key3, length3, permission3);
            if (ContextCompat.checkSelfPermission(context, ((String) permission3[0]).intern()) != 0) {
              ViewConfiguration.getScrollBarFadeDuration();
              Gravity.getAbsoluteGravity(0, 0);
              Gravity.getAbsoluteGravity(0, 0);
              android.os.Process.myTid();
              ViewConfiguration.getWindowTouchSlop();
              android.os.Process.myPid();
              return "";
            }
          }
        }
        // getLine1Number is used only below API 33. Newer levels leave this try block and continue
        // on the SubscriptionManager path.
        if (Build.VERSION.SDK_INT < 33) {
          return manager.getLine1Number();
        }
      } catch (Exception ex) {
        // Any Exception, such as a SecurityException from the number lookup, leaves the labelled
        // block and ends at the empty-string return.
        failure = ex;
        break lookup;
      }
      cursor2 = (cycleIndex + 61) % 128;
      try {
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int offset = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 201;
        char key = (char) TextUtils.indexOf("", "", 0);
        int length = 30 - TextUtils.getOffsetAfter("", 0);
        Object[] serviceName = new Object[1];
        // The decoded name selects the system service whose object is cast to SubscriptionManager.
        decodeString(offset, key, length, serviceName);
        return ((SubscriptionManager) context.getSystemService(((String) serviceName[0]).intern()))
            .getPhoneNumber(SubscriptionManager.getActiveDataSubscriptionId());
      } catch (Exception ex) {
        failure = ex;
      }
    }
    ViewConfiguration.getMinimumFlingVelocity();
    Gravity.getAbsoluteGravity(0, 0);
    android.os.Process.myTid();
    TextUtils.lastIndexOf("", '0', 0, 0);
    TextUtils.indexOf("", '0', 0, 0);
    View.combineMeasuredStates(0, 0);
    // The failure is only inspected: its message is neither returned nor logged, and the caller
    // gets an empty string.
    failure.getMessage();
    return "";
  }

  /**
   * Returns TelephonyManager.getSimOperator, the SIM's MCC and MNC digits, for the default data
   * subscription that getTelephonyManager selects. Returns null when there is no manager.
   */
  public static String getSimOperator(Context context) {
    TelephonyManager manager = getTelephonyManager(context);
    String simOperator;
    if (manager != null) {
      int step = cycleIndex + 79;
      cursor2 = step % 128;
      if (step % 2 != 0) {
        simOperator = manager.getSimOperator();
        int trap = 46 / 0;
      } else {
        simOperator = manager.getSimOperator();
      }
      cursor2 = (cycleIndex + 111) % 128;
    } else {
      simOperator = null;
    }
    return simOperator;
  }

  // Decodes length chars of the table, starting from offset, with key; the string lands in out[0].
  private static void decodeString(int offset, char key, int length, Object[] out) {
    // Every failure, checked or not, is caught by the outer catch and rethrown through
    // sneakyThrow. This lets the method declare no exceptions.
    try {
      // cursorState.index is the shared position for both passes. The reflective advance call is
      // what moves it; the loops never increment it themselves.
      Cursor2 cursorState = new Cursor2();
      // The first pass stores one long per output char, and the second pass narrows each of them
      // to a char.
      long[] decoded = new long[length];
      cursorState.index = 0;
      // cursor is never assigned, so cursorB becomes 43 here on every call.
      cursorB = (cursor + 43) % 128;
      Throwable failure;
      while (true) {
        int pos = cursorState.index;
        if (pos >= length) {
          char[] chars = new char[length];
          cursorState.index = 0;
          while (true) {
            int charPos = cursorState.index;
            if (charPos >= length) {
              String result = new String(chars);
              // With cursor at 0, step is 123, which is odd, so the result is stored by the final
              // assignment below.
              int step = cursor + 123;
              cursorB = step % 128;
              if (step % 2 == 0) {
                int trap = 87 / 0;
                out[0] = result;
                return;
              }
              out[0] = result;
              return;
            }
            // The cast keeps the low 16 bits of the long, so a value of 65601 becomes char 65.
            chars[charPos] = (char) (int) decoded[charPos];
            try {
              Object[] args = new Object[2];
              args[1] = cursorState;
              args[0] = cursorState;
              Map methods = ObfuscatedBytes.methodCache;
              Object method = methods.get(84420142);
              if (method == null) {
                int classOffset = 985 - Gravity.getAbsoluteGravity(0, 0);
                int classLength = View.resolveSize(0, 0) + 20;
                long elapsedRealtime = SystemClock.elapsedRealtime();
                Class owner = (Class) ObfuscatedBytes.invokeIntIntChar(classOffset, classLength,
                    (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1));
                byte zero = (byte) 0;
                byte same = (byte) zero;
                Object[] name = new Object[1];
                // Byte arguments select the decodeString(short, byte, short, Object[]) overload,
                // because byte widens to short but not to char. With mode 0 that overload builds a
                // one-char name.
                decodeString(zero, same, (byte) (same - 1), name);
                method = owner.getMethod((String) name[0], Object.class, Object.class);
                methods.put(84420142, method);
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable ex) {
              failure = ex;
              break;
            }
          }
          break;
        }
        // With cursor fixed at 0, step is 5, which is odd. The else branch, which reads
        // charTable[offset + pos], is therefore the one that runs.
        int step = cursor + 5;
        cursorB = step % 128;
        if (step % 2 == 0) {
          char encoded = charTable[offset * pos];
          Map methods;
          Long value;
          try {
            Object[] args = {(int) encoded};
            methods = ObfuscatedBytes.methodCache;
            Object method = methods.get(-812378578);
            if (method == null) {
              int green = Color.green(0);
              int classLength = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 17;
              float maxVolume = AudioTrack.getMaxVolume();
              method = ((Class) ObfuscatedBytes.invokeIntIntChar(green, classLength,
                  (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 59963)))
                  .getMethod("c", int.class);
              methods.put(-812378578, method);
            }
            value = (Long) ((Method) method).invoke(null, args);
            value.longValue();
          } catch (Throwable ex) {
            failure = ex;
            break;
          }
          long position = cursorState.index;
          long seedValue = seed;
          long mixed;
          try {
            Object[] args = new Object[4];
            args[3] = (int) key;
            args[2] = seedValue;
            args[1] = position;
            args[0] = value;
            Object method = methods.get(750837749);
            if (method == null) {
              Class owner = (Class) ObfuscatedBytes.invokeIntIntChar(246 - View.resolveSizeAndState(0, 0, 0),
                  KeyEvent.getDeadChar(0, 0) + 19, (char) (android.os.Process.getGidForName("") + 1));
              byte zero = (byte) 0;
              byte one = (byte) (zero + 1);
              Object[] name = new Object[1];
              decodeString(zero, one, (byte) -one, name);
              String methodName = (String) name[0];
              Class[] parameterTypes = new Class[4];
              Class<Long> longType = long.class;
              parameterTypes[0] = longType;
              parameterTypes[1] = longType;
              parameterTypes[2] = longType;
              parameterTypes[3] = int.class;
              method = owner.getMethod(methodName, parameterTypes);
              methods.put(750837749, method);
            }
            mixed = (Long) ((Method) method).invoke(null, args);
          } catch (Throwable ex) {
            failure = ex;
            break;
          }
          decoded[pos] = mixed;
          try {
            Object[] args = new Object[2];
            args[1] = cursorState;
            args[0] = cursorState;
            Object method = methods.get(84420142);
            if (method == null) {
              long elapsedRealtime = SystemClock.elapsedRealtime();
              Class owner = (Class) ObfuscatedBytes.invokeIntIntChar(986
                  - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                  20 - KeyEvent.getDeadChar(0, 0), (char) (MotionEvent.axisFromString("") + 1));
              byte zero = (byte) 0;
              byte same = (byte) zero;
              Object[] name = new Object[1];
              decodeString(zero, same, (byte) (same - 1), name);
              method = owner.getMethod((String) name[0], Object.class, Object.class);
              methods.put(84420142, method);
            }
            ((Method) method).invoke(null, args);
            continue;
          } catch (Throwable ex) {
            failure = ex;
          }
        } else {
          // Reads the encoded char at offset + pos, so offset + length must stay within charTable.
          char encoded = charTable[offset + pos];
          Map methods;
          Long value;
          try {
            // The cached single-int method turns the encoded char into a Long.
            Object[] args = {(int) encoded};
            methods = ObfuscatedBytes.methodCache;
            Object method = methods.get(-812378578);
            if (method == null) {
              method = ((Class) ObfuscatedBytes.invokeIntIntChar(ViewConfiguration.getKeyRepeatDelay() >> 16,
                  (ViewConfiguration.getPressedStateDuration() >> 16) + 17,
                  (char) (59964 - View.MeasureSpec.getSize(0)))).getMethod("c", int.class);
              methods.put(-812378578, method);
            }
            value = (Long) ((Method) method).invoke(null, args);
            value.longValue();
          } catch (Throwable ex) {
            failure = ex;
            break;
          }
          // The mixing call gets the Long, the current index, the seed field and the key char
          // widened to int. It returns the decoded long.
          long position = cursorState.index;
          long seedValue = seed;
          long mixed;
          try {
            Object[] args = new Object[4];
            args[3] = (int) key;
            args[2] = seedValue;
            args[1] = position;
            args[0] = value;
            Object method = methods.get(750837749);
            if (method == null) {
              long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
              int classOffset = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 246;
              int classLength = 19 - (ViewConfiguration.getEdgeSlop() >> 16);
              float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
              Class owner = (Class) ObfuscatedBytes.invokeIntIntChar(classOffset, classLength,
                  (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
              byte zero = (byte) 0;
              byte one = (byte) (zero + 1);
              Object[] name = new Object[1];
              decodeString(zero, one, (byte) -one, name);
              String methodName = (String) name[0];
              Class[] parameterTypes = new Class[4];
              Class<Long> longType = long.class;
              parameterTypes[0] = longType;
              parameterTypes[1] = longType;
              parameterTypes[2] = longType;
              parameterTypes[3] = int.class;
              method = owner.getMethod(methodName, parameterTypes);
              methods.put(750837749, method);
            }
            mixed = (Long) ((Method) method).invoke(null, args);
          } catch (Throwable ex) {
            failure = ex;
            break;
          }
          decoded[pos] = mixed;
          // Advances cursorState through the cached two-argument method. Without this call the
          // same pos would be decoded forever.
          try {
            Object[] args = new Object[2];
            args[1] = cursorState;
            args[0] = cursorState;
            Object method = methods.get(84420142);
            if (method == null) {
              Class owner = (Class) ObfuscatedBytes.invokeIntIntChar((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 985,
                  (byte) KeyEvent.getModifierMetaStateMask() + 21, (char) Color.red(0));
              byte zero = (byte) 0;
              byte same = (byte) zero;
              Object[] name = new Object[1];
              decodeString(zero, same, (byte) (same - 1), name);
              method = owner.getMethod((String) name[0], Object.class, Object.class);
              methods.put(84420142, method);
            }
            ((Method) method).invoke(null, args);
            continue;
          } catch (Throwable ex) {
            failure = ex;
          }
        }
        break;
      }
      // Reflective calls wrap their errors; rethrow the underlying one.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }

    /**
     * Maps the active connection to a numeric code. No active network gives -1.
     * ConnectivityManager type 1 (TYPE_WIFI) gives 2, type 9 (TYPE_ETHERNET) gives 9, and other
     * non-mobile types give 0. For type 0 (TYPE_MOBILE) the code depends on resolveNetworkType:
     * GPRS (1) gives 5, EDGE (2) gives 4 and UMTS (3) gives 3. LTE (13) gives 12 when
     * isNrNonStandalone is set, otherwise 10 when isLteCarrierAggregation is set, otherwise 8.
     */
    public static final int getNetworkType(Context context, Intent intent) {
        // Both flags come from separate SessionHolder.dispatch calls and are read before the
        // network type is known. They affect only types 13 and 14.
        boolean wt = ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).isLteCarrierAggregation();
        boolean ict = ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).isNrNonStandalone();
        TelephonyManager tm = getTelephonyManager(context);
        int offset = ViewConfiguration.getScrollDefaultDelay() >> 16;
        char key = (char) (Gravity.getAbsoluteGravity(0, 0) + 23921);
        float maxVolume = AudioTrack.getMaxVolume();
        int length = 13 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        Object[] out = new Object[1];
        // decodes the system service name into out[0]
        decodeString(offset, key, length, out);
        // NetworkInfo.getType returns the legacy ConnectivityManager TYPE_* constants that are
        // tested below.
        NetworkInfo ani = ((ConnectivityManager) context.getSystemService(((String) out[0]).intern()))
                .getActiveNetworkInfo();
        if (ani != null) {
            int type = ani.getType();
            if (type != 0) {
                if (type != 1) {
                    if (type != 9) {
                        return 0;
                    }
                    return 9;
                }
                return 2;
            }
            // Types 17 and 30 return 7, and 19 returns 10. Type 20 returns 11 on API 28 and up,
            // and 0 below that.
            int networkType = resolveNetworkType(context, tm, intent);
            if (networkType != 1) {
                if (networkType != 2) {
                    if (networkType != 3) {
                        if (networkType != 17 && networkType != 30) {
                            if (networkType == 19) {
                                return 10;
                            }
                            if (networkType == 20) {
                                if (Build.VERSION.SDK_INT >= 28) {
                                    int step = cycleIndex + 119;
                                    cursor2 = step % 128;
                                    if (step % 2 != 0) {
                                        return 39;
                                    }
                                    return 11;
                                }
                                return 0;
                            }
                            // Types 8 and 9 give 6, and 10 gives 3. Any type not listed here or
                            // above gives 0.
                            switch (networkType) {
                                case 8:
                                    {
                                        int step = cycleIndex + 79;
                                        cursor2 = step % 128;
                                        if (step % 2 != 0) {
                                            int unused = 52 / 0;
                                        }
                                        return 6;
                                    }
                                case 9:
                                    return 6;
                                case 10:
                                    return 3;
                                default:
                                    switch (networkType) {
                                        case 13:
                                            if (ict) {
                                                cycleIndex = (cursor2 + 23) % 128;
                                                return 12;
                                            }
                                            if (wt) {
                                                return 10;
                                            }
                                            return 8;
                                        // Type 14 gives 12 when isNrNonStandalone is set, and 7
                                        // otherwise.
                                        case 14:
                                            if (ict) {
                                                int step = cycleIndex + 21;
                                                cursor2 = step % 128;
                                                if (step % 2 != 0) {
                                                    return 42;
                                                }
                                                return 12;
                                            }
                                            return 7;
                                        // Type 15 breaks out of both switches and reaches the
                                        // shared return of 7.
                                        case 15:
                                            break;
                                        default:
                                            return 0;
                                    }
                                    break;
                            }
                        }
                        return 7;
                    }
                    return 3;
                }
                return 4;
            }
            return 5;
        }
        return -1;
    }

    /**
     * Returns the TelephonyManager narrowed to the default data subscription. When that id is -1
     * (SubscriptionManager.INVALID_SUBSCRIPTION_ID) the manager is returned without narrowing. A
     * null system service is returned as null, so callers must check for it.
     */
    public static final TelephonyManager getTelephonyManager(Context context) {
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int offset = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 11;
        char key = (char) (57726 - AndroidCharacter.getMirror('0'));
        int length = View.MeasureSpec.makeMeasureSpec(0, 0) + 5;
        Object[] out = new Object[1];
        // decodes the system service name into out[0]
        decodeString(offset, key, length, out);
        TelephonyManager tm = (TelephonyManager) context.getSystemService(((String) out[0]).intern());
        if (tm != null) {
            cursor2 = (cycleIndex + 69) % 128;
            int subscriptionId = SubscriptionManager.getDefaultDataSubscriptionId();
            if (subscriptionId != -1) {
                // createForSubscriptionId returns a new manager bound to that subscription, and
                // the unnarrowed one is dropped.
                tm = tm.createForSubscriptionId(subscriptionId);
            }
        }
        cursor2 = (cycleIndex + 83) % 128;
        return tm;
    }

    /**
     * Returns a generation number for a mobile connection. GPRS and EDGE give 2. The 3G types, 17
     * and 30 give 3. LTE (13) and 19 give 4, raised to 5 when isNrNonStandalone is set. NR (20)
     * gives 5 on API 28 and up. No active network, a non-mobile type or an unlisted type gives 0.
     */
    public static int getNetworkGeneration(Context context, Intent intent) {
        TelephonyManager tm = getTelephonyManager(context);
        int offset = TextUtils.getOffsetBefore("", 0);
        char key = (char) (Gravity.getAbsoluteGravity(0, 0) + 23921);
        int length = Color.rgb(0, 0, 0) + 16777228;
        Object[] out = new Object[1];
        // decodes the system service name into out[0]
        decodeString(offset, key, length, out);
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(((String) out[0]).intern());
        boolean ict = ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).isNrNonStandalone();
        NetworkInfo ani = cm.getActiveNetworkInfo();
        if (ani != null) {
            cursor2 = (cycleIndex + 87) % 128;
            if (ani.getType() == 0) {
                int step = cycleIndex + 99;
                cursor2 = step % 128;
                if (step % 2 != 0) {
                    resolveNetworkType(context, tm, intent);
                    throw null;
                }
                int networkType = resolveNetworkType(context, tm, intent);
                if (networkType != 17 && networkType != 30) {
                    if (networkType != 19) {
                        if (networkType == 20) {
                            if (Build.VERSION.SDK_INT >= 28) {
                                return 5;
                            }
                            return 0;
                        }
                        switch (networkType) {
                            case 1:
                            case 2:
                                return 2;
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                            case 8:
                            case 9:
                            case 10:
                            case 11:
                            case 12:
                            case 14:
                            case 15:
                                return 3;
                            // Type 13 breaks out of the switch and joins 19 at the
                            // isNrNonStandalone test.
                            case 13:
                                break;
                            default:
                                return 0;
                        }
                    }
                    if (ict) {
                        cycleIndex = (cursor2 + 51) % 128;
                        return 5;
                    }
                    return 4;
                }
                return 3;
            }
        }
        return 0;
    }

	/**
	 * Builds the list of CarrierData for the current cells and fills the first entry's signal
	 * values from every available source. With the decoded location permission and a manager,
	 * registered cells are parsed first. Unregistered cells are appended only when at least one
	 * registered cell exists, and probe reports are merged in on API 26 and up. The first entry
	 * then gets legacy cell location, cell-id splitting, reflective and system signal values,
	 * range resets and a derived level. The list never comes back empty, and any Throwable escapes
	 * unchanged through sneakyThrow.
	 */
	@TargetApi(28)
	public static List<CarrierData> collectCellInfo(Context context, SignalStrength ss, CellSignalStrengthNr ssnr, Intent intent,
			ArrayList<CellListener> probeReports) {
		try {
			Object[] decoded = new Object[1];
			// className names the signal-strength class that the reflective fallbacks near the end
			// load with Class.forName.
			decodeString(594 - Color.green(0), (char) Color.argb(0, 0, 0, 0), 32 - (ViewConfiguration.getTouchSlop() >> 8), decoded);
			String className = ((String) decoded[0]).intern();
			List<CarrierData> list = new ArrayList<CarrierData>();
			TelephonyManager tm = getTelephonyManager(context);
			// g, from getNetworkGeneration, later decides how the cell id is split and how the
			// level is derived.
			int g = getNetworkGeneration(context, intent);
			TextUtils.indexOf("", "", 0, 0);
			Color.rgb(0, 0, 0);
			KeyEvent.getMaxKeyCode();
			TypedValue.complexToFloat(0);
			View.resolveSizeAndState(0, 0, 0);
			android.os.Process.getThreadPriority(0);
			int sdkInt = Build.VERSION.SDK_INT;
			float maxVolume = AudioTrack.getMaxVolume();
			decoded = new Object[1];
			decodeString(367 - (ViewConfiguration.getTapTimeout() >> 16), (char) (25062 - View.MeasureSpec.getSize(0)),
					42 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), decoded);
			SignalStrength signalStrength;
			// signalStrength comes from the manager on API 28 and up, and from the caller's ss
			// otherwise. It also comes from ss when the permission or the manager is missing. The
			// reflective steps below read it.
			if (ContextCompat.checkSelfPermission(context, ((String) decoded[0]).intern()) == 0 && tm != null) {
				if (sdkInt >= 28) {
					signalStrength = tm.getSignalStrength();
				} else {
					signalStrength = ss;
				}
				// requestCellInfoList waits at most about 100 ms for a fresh update, then falls
				// back to getAllCellInfo.
				List<CellInfo> dataList = requestCellInfoList(tm);
				// Records each ARFCN once. The list itself still receives every parsed cell,
				// repeated ARFCNs included.
				AbstractCollection<Object> groupIds = new ArrayList<Object>();
				for (CellInfo result : dataList) {
					if (result.isRegistered()) {
						CarrierData parsed = parseCellInfo(result);
						if (!groupIds.contains(parsed.cell.arfcn)) {
							groupIds.add(parsed.cell.arfcn);
						}
						list.add(parsed);
					}
				}
				// Unregistered neighbours are appended only after at least one registered cell.
				// The first entry, which all later steps fill, is therefore a registered cell
				// whenever one exists.
				if (list.size() > 0) {
					for (CellInfo result : dataList) {
						if (!result.isRegistered()) {
							CarrierData parsed = parseCellInfo(result);
							// An unregistered cell's ARFCN is recorded only when the cell has
							// a PCI.
							if (!groupIds.contains(parsed.cell.arfcn)) {
								MobileCellInfo cell = parsed.cell;
								if (cell.pci != null) {
									groupIds.add(cell.arfcn);
								}
							}
							list.add(parsed);
						}
					}
					// For each carrier the probe reports are checked in order. A report matches
					// when the carrier's pci parses to its getColumnCount and the carrier's arfcn
					// equals its getMinOffset. For each of four values, a known carrier value is
					// sent to the report. An unknown one, marked Integer.MAX_VALUE, is taken from
					// the report when the report has a value.
					if (Build.VERSION.SDK_INT >= 26 && probeReports.size() > 0) {
						for (CarrierData carrierData : list) {
							decoded = new Object[1];
							decodeString((ViewConfiguration.getLongPressTimeout() >> 16) + 408, (char) (ViewConfiguration.getTapTimeout() >> 16),
									(ViewConfiguration.getTouchSlop() >> 8) + 1, decoded);
							// summary starts from a decoded string and collects every report's
							// describe() text. For every report after the first,
							// EngineUtils.internAndAppend first combines the decoded separator
							// with a builder holding the summary so far.
							String summary = ((String) decoded[0]).intern();
							boolean first = true;
							for (int index = 0; index < probeReports.size(); index++) {
								CellListener probeReport = probeReports.get(index);
								String operatorId = carrierData.cell.pci;
								// Values missing on one side are taken over from the matching probe report
								if (operatorId != null && (Integer.parseInt(operatorId) == probeReport.getColumnCount()
										&& carrierData.cell.arfcn == probeReport.getMinOffset())) {
									if (carrierData.signal.getRsrp() != Integer.MAX_VALUE) {
										Object[] args = new Object[2];
										args[0] = probeReport;
										int rsrp = carrierData.signal.getRsrp();
										args[1] = rsrp;
										// The RSRP value goes to the report through
										// CellListener.dispatch, with the value itself in the last
										// slot. The other three values use plain setters.
										CellListener.dispatch(args, -353533854, 353533854, rsrp);
									} else if (probeReport.getStepSize() != Integer.MAX_VALUE) {
										carrierData.signal.setRsrp(probeReport.getStepSize());
									}
									if (carrierData.signal.getRsrq() != Integer.MAX_VALUE) {
										probeReport.setRowCount(carrierData.signal.getRsrq());
									} else if (probeReport.getRowCount() != Integer.MAX_VALUE) {
										carrierData.signal.setRsrq(probeReport.getRowCount());
									}
									if (carrierData.signal.getRssnr() != Integer.MAX_VALUE) {
										probeReport.setLineCount(carrierData.signal.getRssnr());
									} else if (probeReport.getLineCount() != Integer.MAX_VALUE) {
										carrierData.signal.setRssnr(probeReport.getLineCount());
									}
									if (carrierData.signal.getCqi() != Integer.MAX_VALUE) {
										probeReport.setMaxOffset(carrierData.signal.getCqi());
									} else if (probeReport.getMaxOffset() != Integer.MAX_VALUE) {
										carrierData.signal.setCqi(probeReport.getMaxOffset());
									}
								}
								if (!first) {
									StringBuilder builder = androidx.media3.exoplayer.hls.playlist.StringBundleHelpers.startBuilder(summary);
									decoded = new Object[1];
									decodeString(Color.argb(0, 0, 0, 0) + 409, (char) Color.red(0), Color.blue(0) + 1, decoded);
									summary = EngineUtils.internAndAppend((String) decoded[0], builder);
								} else {
									first = false;
								}
								summary = androidx.media3.exoplayer.hls.playlist.StringBundleHelpers.startBuilder(summary).append(probeReport.describe()).toString();
							}
							StringBuilder builder = androidx.media3.exoplayer.hls.playlist.StringBundleHelpers.startBuilder(summary);
							long elapsedRealtime = SystemClock.elapsedRealtime();
							decoded = new Object[1];
							decodeString(TextUtils.lastIndexOf("", '0', 0) + 411, (char) TextUtils.indexOf("", "", 0),
									elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1, decoded);
							// This runs once per carrier, so the first carrier's ca field ends up
							// holding the value built in the last pass.
							list.get(0).cell.ca = EngineUtils.internAndAppend((String) decoded[0], builder);
						}
					}
				}
			} else {
				signalStrength = ss;
			}
			// Guarantees that list.get(0) exists for every step below by adding a default
			// CarrierData when no cell was parsed.
			if (list.size() == 0) {
				list.add(new CarrierData());
			}
			// Legacy cell location is used only when the first entry has neither a cell id nor a
			// CDMA base station id.
			if (list.get(0).cell.cellId == null && list.get(0).cell.baseStationId == null) {
				boolean permitted = false;
				// Below API 29 one decoded permission is tried first. If it is denied, or on newer
				// levels, a second decoded permission decides.
				if (Build.VERSION.SDK_INT < 29) {
					decoded = new Object[1];
					decodeString(367 - (ViewConfiguration.getKeyRepeatDelay() >> 16), (char) (View.resolveSize(0, 0) + 25062),
							41 - (android.os.Process.myTid() >> 22), decoded);
					permitted = ContextCompat.checkSelfPermission(context, ((String) decoded[0]).intern()) == 0;
				}
				if (!permitted) {
					decoded = new Object[1];
					decodeString(Color.alpha(0) + 411, (char) (20865 - Color.argb(0, 0, 0, 0)),
							39 - View.MeasureSpec.makeMeasureSpec(0, 0), decoded);
					permitted = ContextCompat.checkSelfPermission(context, ((String) decoded[0]).intern()) == 0;
				}
				if (permitted) {
					// Phone type 1 is PHONE_TYPE_GSM and 2 is PHONE_TYPE_CDMA. getCellLocation can
					// return either location class, so a cast that does not match is caught and
					// ignored.
					if (tm.getPhoneType() == 1) {
						GsmCellLocation gsmCellLocation = null;
						try {
							gsmCellLocation = (GsmCellLocation) tm.getCellLocation();
						} catch (ClassCastException ignored) {
						}
						// A cid of 0 or less, including -1 for unknown, leaves the fields
						// untouched.
						if (gsmCellLocation != null && gsmCellLocation.getCid() > 0) {
							list.get(0).cell.cellId = String.valueOf(gsmCellLocation.getCid());
							list.get(0).cell.lac = String.valueOf(gsmCellLocation.getLac());
							list.get(0).cell.psc = String.valueOf(gsmCellLocation.getPsc());
						}
					} else if (tm.getPhoneType() == 2) {
						CdmaCellLocation cdmaCellLocation = null;
						try {
							cdmaCellLocation = (CdmaCellLocation) tm.getCellLocation();
						} catch (ClassCastException ignored) {
						}
						if (cdmaCellLocation != null && cdmaCellLocation.getBaseStationId() > 0) {
							list.get(0).cell.baseStationId = String.valueOf(cdmaCellLocation.getBaseStationId());
							list.get(0).cell.networkId = String.valueOf(cdmaCellLocation.getNetworkId());
							list.get(0).cell.systemId = String.valueOf(cdmaCellLocation.getSystemId());
						}
					}
				}
			}
			// The stored id is parsed and split by generation, and only values from 0 to
			// 2147483646 are used. For g below 3 on GSM, cid is the whole id. For g 3 on GSM,
			// 1223629 (0x12ABCD) gives cid 0xABCD = 43981 and rnc 0x12 = 18. For g 4 or more,
			// 25600257 gives cid 1 from the low 8 bits and enb 100001 from the rest. An id that is
			// not a decimal number makes parseLong throw, and the exception leaves the method.
			if (list.get(0).cell.cellId != null) {
				long parseLong = Long.parseLong(list.get(0).cell.cellId);
				if (parseLong > -1L && parseLong < 2147483647L) {
					list.get(0).cell.cellId = String.valueOf(parseLong);
					if (g < 3 && tm.getPhoneType() == 1) {
						list.get(0).cell.cid = (int) parseLong;
					}
					if (g == 3 && tm.getPhoneType() == 1) {
						list.get(0).cell.cid = (int) parseLong & 0xffff;
						if (parseLong > 65535L) {
							list.get(0).cell.rnc = (int) (parseLong >> 16) & 0xffff;
						}
					}
					if (g >= 4) {
						list.get(0).cell.cid = (int) parseLong & 0xff;
						if (parseLong > 255L) {
							list.get(0).cell.enb = (int) (parseLong >> 8);
						}
					}
				}
			}
			Throwable error;
			// Extra values are read by reflection from a wrapper around the signal strength;
			// the value of its "t" method decides which of them are read.
			readSignal: {
				// The constructor and the methods are cached in ReflectionTable.methodCache under
				// fixed keys. The same key is reused wherever the same method name is looked up,
				// so only the first lookup builds the Class.
				Map methods;
				Object signalInfo;
				boolean valid;
				Object[] query;
				try {
					Object[] constructorArgs = {signalStrength};
					methods = ReflectionTable.methodCache;
					Object constructor = methods.get(657923704);
					if (constructor == null) {
						float length = PointF.length(0.0F, 0.0F);
						char key = (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
						int start = 29 - View.combineMeasuredStates(0, 0);
						long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
						constructor = ((Class) ReflectionTable.loadClass(key, start,
								(packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 56))
								.getDeclaredConstructor(SignalStrength.class);
						methods.put(657923704, constructor);
					}
					// The wrapper is built once per call around signalStrength. That value may be
					// null when neither source provided one.
					signalInfo = ((Constructor) constructor).newInstance(constructorArgs);
					Object validMethod = methods.get(2127309265);
					if (validMethod == null) {
						float length = PointF.length(0.0F, 0.0F);
						validMethod = ((Class) ReflectionTable.loadClass((char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
								ExpandableListView.getPackedPositionChild(0L) + 30,
								55 - TextUtils.indexOf("", '0', 0, 0))).getMethod("b", null);
						methods.put(2127309265, validMethod);
					}
					// The Boolean from method b gates every section below. When it is false the
					// sections are skipped, but the ssnr and fallback steps still run.
					valid = (Boolean) ((Method) validMethod).invoke(signalInfo, null);
				} catch (Throwable t) {
					error = t;
					break readSignal;
				}
				if (valid) {
					ViewConfiguration.getFadingEdgeLength();
					TextUtils.getOffsetAfter("", 0);
					KeyEvent.getModifierMetaStateMask();
					Object type;
					try {
						Object method = methods.get(2127326563);
						if (method == null) {
							method = ((Class) ReflectionTable.loadClass((char) Color.red(0), Color.green(0) + 29,
									TextUtils.indexOf("", '0') + 57)).getMethod("t", null);
							methods.put(2127326563, method);
						}
						type = ((Method) method).invoke(signalInfo, null);
					} catch (Throwable t) {
						error = t;
						break readSignal;
					}
					float scrollFriction = ViewConfiguration.getScrollFriction();
					decoded = new Object[1];
					decodeString(455 - (android.os.Process.getThreadPriority(0) + 20 >> 6), (char) TextUtils.getTrimmedLength(""),
							(scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 6, decoded);
					// The first section replaces the RSRP when it lies outside -140 to -45, and
					// the RSRQ when it is 0 or higher. RSSNR and CQI are filled only while they
					// hold Integer.MAX_VALUE, the unknown marker.
					if (type.equals(((String) decoded[0]).intern())) {
						if (list.get(0).signal.getRsrp() >= -44 || list.get(0).signal.getRsrp() < -140) {
							MobileSignalValues signal = list.get(0).signal;
							int value;
							try {
								Object method = methods.get(2127313109);
								if (method == null) {
									method = ((Class) ReflectionTable.loadClass((char) (ViewConfiguration.getPressedStateDuration() >> 16),
											29 - TextUtils.getTrimmedLength(""),
											56 - (ViewConfiguration.getDoubleTapTimeout() >> 16))).getMethod("f", null);
									methods.put(2127313109, method);
								}
								value = (Integer) ((Method) method).invoke(signalInfo, null);
							} catch (Throwable t) {
								error = t;
								break readSignal;
							}
							signal.setRsrp(value);
						}
						if (list.get(0).signal.getRsrq() >= 0) {
							MobileSignalValues signal = list.get(0).signal;
							int value;
							try {
								Object method = methods.get(2127316953);
								if (method == null) {
									method = ((Class) ReflectionTable.loadClass((char) View.resolveSize(0, 0),
											29 - (ViewConfiguration.getTapTimeout() >> 16), Color.red(0) + 56))
											.getMethod("j", null);
									methods.put(2127316953, method);
								}
								value = (Integer) ((Method) method).invoke(signalInfo, null);
							} catch (Throwable t) {
								error = t;
								break readSignal;
							}
							signal.setRsrq(value);
						}
						if (list.get(0).signal.getRssnr() == Integer.MAX_VALUE) {
							MobileSignalValues signal = list.get(0).signal;
							int value;
							try {
								Object method = methods.get(2127317914);
								if (method == null) {
									float keyComplex = TypedValue.complexToFloat(0);
									char key = (char) (keyComplex > 0.0F ? 1 : keyComplex == 0.0F ? 0 : -1);
									int start = 28 - TextUtils.indexOf("", '0', 0);
									float endComplex = TypedValue.complexToFloat(0);
									method = ((Class) ReflectionTable.loadClass(key, start,
											(endComplex > 0.0F ? 1 : endComplex == 0.0F ? 0 : -1) + 56))
											.getMethod("k", null);
									methods.put(2127317914, method);
								}
								value = (Integer) ((Method) method).invoke(signalInfo, null);
							} catch (Throwable t) {
								error = t;
								break readSignal;
							}
							signal.setRssnr(value);
						}
						if (list.get(0).signal.getCqi() == Integer.MAX_VALUE) {
							MobileSignalValues signal = list.get(0).signal;
							int value;
							try {
								Object method = methods.get(2127320797);
								if (method == null) {
									long nanos = SystemClock.elapsedRealtimeNanos();
									method = ((Class) ReflectionTable.loadClass((char) ((nanos < 0L ? -1 : nanos == 0L ? 0 : 1) - 1),
											28 - ExpandableListView.getPackedPositionChild(0L),
											TextUtils.lastIndexOf("", '0', 0, 0) + 57)).getMethod("n", null);
									methods.put(2127320797, method);
								}
								value = (Integer) ((Method) method).invoke(signalInfo, null);
							} catch (Throwable t) {
								error = t;
								break readSignal;
							}
							signal.setCqi(value);
						}
					}
					// The type is fetched again before each section instead of reusing the earlier
					// value.
					try {
						Object method = methods.get(2127326563);
						if (method == null) {
							char key = (char) View.MeasureSpec.getSize(0);
							int start = 77 - AndroidCharacter.getMirror('0');
							long cpuTime = android.os.Process.getElapsedCpuTime();
							method = ((Class) ReflectionTable.loadClass(key, start, 57 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1)))
									.getMethod("t", null);
							methods.put(2127326563, method);
						}
						type = ((Method) method).invoke(signalInfo, null);
					} catch (Throwable t) {
						error = t;
						break readSignal;
					}
					long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
					decoded = new Object[1];
					decodeString((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 461,
							(char) (-1 - TextUtils.indexOf("", '0', 0)), 21 - Gravity.getAbsoluteGravity(0, 0), decoded);
					if (type.equals(((String) decoded[0]).intern())) {
						// query[0] is assigned inside the argument list, so the signal is already
						// in the array when MobileSignalValues.invoke runs, because Java evaluates
						// arguments left to right. The query runs again at every check instead of
						// being kept in a local, since the setters between checks can change its
						// result.
						if (((Integer) MobileSignalValues.dispatch(query = new Object[1], 85391020, -85391019,
								System.identityHashCode(query[0] = list.get(0).signal))).intValue() == Integer.MAX_VALUE) {
							MobileSignalValues signal = list.get(0).signal;
							int value;
							try {
								Object method = methods.get(2127311187);
								if (method == null) {
									long nanos = SystemClock.elapsedRealtimeNanos();
									method = ((Class) ReflectionTable.loadClass((char) (1 - (nanos < 0L ? -1 : nanos == 0L ? 0 : 1)),
											AndroidCharacter.getMirror('0') - 19, 56 - TextUtils.indexOf("", "", 0, 0)))
											.getMethod("d", null);
									methods.put(2127311187, method);
								}
								value = (Integer) ((Method) method).invoke(signalInfo, null);
							} catch (Throwable t) {
								error = t;
								break readSignal;
							}
							signal.setRssi(value);
						}
						// The bit-error value goes through MobileSignalValues.dispatch with codes
						// -1987185958 and 1987185963. This is the same call that receives
						// getGsmBitErrorRate further down.
						if (list.get(0).signal.getBer() == Integer.MAX_VALUE) {
							MobileSignalValues signal = list.get(0).signal;
							Integer boxed;
							int value;
							try {
								Object method = methods.get(2127308304);
								if (method == null) {
									char key = (char) Color.argb(0, 0, 0, 0);
									double quartDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
									method = ((Class) ReflectionTable.loadClass(key,
											29 - (quartDegrees > 0.0 ? 1 : quartDegrees == 0.0 ? 0 : -1),
											56 - TextUtils.getOffsetBefore("", 0))).getMethod("a", null);
									methods.put(2127308304, method);
								}
								boxed = (Integer) ((Method) method).invoke(signalInfo, null);
								value = boxed;
							} catch (Throwable t) {
								error = t;
								break readSignal;
							}
							MobileSignalValues.dispatch(new Object[]{signal, boxed}, -1987185958, 1987185963, value);
						}
						if (((Integer) MobileSignalValues.dispatch(query = new Object[1], -1902459216, 1902459220,
								System.identityHashCode(query[0] = list.get(0).signal))).intValue() == Integer.MAX_VALUE) {
							// Both parity branches resolve the same method "H" and hand its result
							// to the same MobileSignalValues call with the same codes. They differ only
							// in the arithmetic used for the class lookup on a cache miss.
							int step = cursor2 + 41;
							cycleIndex = step % 128;
							if (step % 2 != 0) {
								MobileSignalValues signal = list.get(0).signal;
								Integer boxed;
								int value;
								try {
									Object method = methods.get(2127284279);
									if (method == null) {
										char key = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
										long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
										float friction = ViewConfiguration.getScrollFriction();
										method = ((Class) ReflectionTable.loadClass(key,
												30 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1),
												57 - (friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1)))
												.getMethod("H", null);
										methods.put(2127284279, method);
									}
									boxed = (Integer) ((Method) method).invoke(signalInfo, null);
									value = boxed;
								} catch (Throwable t) {
									error = t;
									break readSignal;
								}
								MobileSignalValues.dispatch(new Object[]{signal, boxed}, 763110503, -763110497, value);
							} else {
								MobileSignalValues signal = list.get(0).signal;
								Integer boxed;
								int value;
								try {
									Object method = methods.get(2127284279);
									if (method == null) {
										char key = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
										int start = 29 - View.resolveSize(0, 0);
										float minVolume = AudioTrack.getMinVolume();
										method = ((Class) ReflectionTable.loadClass(key, start,
												56 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
												.getMethod("H", null);
										methods.put(2127284279, method);
									}
									boxed = (Integer) ((Method) method).invoke(signalInfo, null);
									value = boxed;
								} catch (Throwable t) {
									error = t;
									break readSignal;
								}
								MobileSignalValues.dispatch(new Object[]{signal, boxed}, 763110503, -763110497, value);
							}
						}
						// level and levelSystem are read from the same getter, each only while it
						// is still unknown. A level already set by parseCellInfo is therefore
						// kept.
						if (list.get(0).signal.getLevel() == Integer.MAX_VALUE) {
							MobileSignalValues signal = list.get(0).signal;
							int value;
							try {
								Object method = methods.get(2127285240);
								if (method == null) {
									method = ((Class) ReflectionTable.loadClass((char) KeyEvent.normalizeMetaState(0),
											(ViewConfiguration.getMinimumFlingVelocity() >> 16) + 29,
											56 - Drawable.resolveOpacity(0, 0))).getMethod("I", null);
									methods.put(2127285240, method);
								}
								value = (Integer) ((Method) method).invoke(signalInfo, null);
							} catch (Throwable t) {
								error = t;
								break readSignal;
							}
							signal.setLevel(value);
						}
						if (list.get(0).signal.getLevelSystem() == Integer.MAX_VALUE) {
							MobileSignalValues signal = list.get(0).signal;
							int value;
							try {
								Object method = methods.get(2127285240);
								if (method == null) {
									method = ((Class) ReflectionTable.loadClass((char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
											View.getDefaultSize(0, 0) + 29, 56 - (android.os.Process.myTid() >> 22)))
											.getMethod("I", null);
									methods.put(2127285240, method);
								}
								value = (Integer) ((Method) method).invoke(signalInfo, null);
							} catch (Throwable t) {
								error = t;
								break readSignal;
							}
							signal.setLevelSystem(value);
						}
					}
					try {
						Object method = methods.get(2127326563);
						if (method == null) {
							char key = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
							int start = (android.os.Process.myTid() >> 22) + 29;
							float volume = AudioTrack.getMaxVolume();
							method = ((Class) ReflectionTable.loadClass(key, start, (volume > 0.0F ? 1 : volume == 0.0F ? 0 : -1) + 55))
									.getMethod("t", null);
							methods.put(2127326563, method);
						}
						type = ((Method) method).invoke(signalInfo, null);
					} catch (Throwable t) {
						error = t;
						break readSignal;
					}
					decoded = new Object[1];
					decodeString(482 - TextUtils.indexOf("", '0', 0, 0), (char) Color.alpha(0), TextUtils.getTrimmedLength("") + 22, decoded);
					// In this section two getters can fill the value guarded by the rssi query: c
					// runs first, and h runs only if c left the value unknown. Ecio is filled the
					// same way, by e first and then g.
					if (type.equals(((String) decoded[0]).intern())) {
						if (((Integer) MobileSignalValues.dispatch(query = new Object[1], 85391020, -85391019,
								System.identityHashCode(query[0] = list.get(0).signal))).intValue() == Integer.MAX_VALUE) {
							MobileSignalValues signal = list.get(0).signal;
							int value;
							try {
								Object method = methods.get(2127310226);
								if (method == null) {
									long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
									float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
									method = ((Class) ReflectionTable.loadClass((char) (1
											- (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1)),
											(fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 29,
											56 - Color.alpha(0))).getMethod("c", null);
									methods.put(2127310226, method);
								}
								value = (Integer) ((Method) method).invoke(signalInfo, null);
							} catch (Throwable t) {
								error = t;
								break readSignal;
							}
							signal.setRssi(value);
						}
						if (((Integer) MobileSignalValues.dispatch(query = new Object[1], 85391020, -85391019,
								System.identityHashCode(query[0] = list.get(0).signal))).intValue() == Integer.MAX_VALUE) {
							MobileSignalValues signal = list.get(0).signal;
							int value;
							try {
								Object method = methods.get(2127315031);
								if (method == null) {
									method = ((Class) ReflectionTable.loadClass((char) (ExpandableListView.getPackedPositionChild(0L) + 1),
											ExpandableListView.getPackedPositionChild(0L) + 30,
											View.MeasureSpec.makeMeasureSpec(0, 0) + 56)).getMethod("h", null);
									methods.put(2127315031, method);
								}
								value = (Integer) ((Method) method).invoke(signalInfo, null);
							} catch (Throwable t) {
								error = t;
								break readSignal;
							}
							signal.setRssi(value);
						}
						if (list.get(0).signal.getEcio() == Integer.MAX_VALUE) {
							cursor2 = (cycleIndex + 125) % 128;
							MobileSignalValues signal = list.get(0).signal;
							int value;
							try {
								Object method = methods.get(2127312148);
								if (method == null) {
									method = ((Class) ReflectionTable.loadClass((char) (ViewConfiguration.getScrollBarSize() >> 8),
											28 - (byte) KeyEvent.getModifierMetaStateMask(),
											TextUtils.getTrimmedLength("") + 56)).getMethod("e", null);
									methods.put(2127312148, method);
								}
								value = (Integer) ((Method) method).invoke(signalInfo, null);
							} catch (Throwable t) {
								error = t;
								break readSignal;
							}
							signal.setEcio(value);
						}
						if (list.get(0).signal.getEcio() == Integer.MAX_VALUE) {
							MobileSignalValues signal = list.get(0).signal;
							int value;
							try {
								Object method = methods.get(2127314070);
								if (method == null) {
									method = ((Class) ReflectionTable.loadClass((char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
											TextUtils.indexOf("", "") + 29,
											(byte) KeyEvent.getModifierMetaStateMask() + 57)).getMethod("g", null);
									methods.put(2127314070, method);
								}
								value = (Integer) ((Method) method).invoke(signalInfo, null);
							} catch (Throwable t) {
								error = t;
								break readSignal;
							}
							signal.setEcio(value);
						}
						if (list.get(0).getSignal().getSnr() == Integer.MAX_VALUE) {
							MobileSignalValues signal = list.get(0).getSignal();
							int value;
							try {
								Object method = methods.get(2127315992);
								if (method == null) {
									method = ((Class) ReflectionTable.loadClass((char) (-1 - TextUtils.indexOf("", '0', 0, 0)),
											29 - (android.os.Process.myTid() >> 22), Color.green(0) + 56))
											.getMethod("i", null);
									methods.put(2127315992, method);
								}
								value = (Integer) ((Method) method).invoke(signalInfo, null);
							} catch (Throwable t) {
								error = t;
								break readSignal;
							}
							signal.setSnr(value);
						}
						if (list.get(0).getSignal().getLevel() == Integer.MAX_VALUE) {
							MobileSignalValues signal = list.get(0).getSignal();
							int value;
							try {
								Object method = methods.get(2127282357);
								if (method == null) {
									char key = (char) (-1 - ImageFormat.getBitsPerPixel(0));
									int start = KeyEvent.normalizeMetaState(0) + 29;
									double quartDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
									method = ((Class) ReflectionTable.loadClass(key, start,
											(quartDegrees > 0.0 ? 1 : quartDegrees == 0.0 ? 0 : -1) + 56)).getMethod("F", null);
									methods.put(2127282357, method);
								}
								value = (Integer) ((Method) method).invoke(signalInfo, null);
							} catch (Throwable t) {
								error = t;
								break readSignal;
							}
							signal.setLevel(value);
						}
						if (list.get(0).getSignal().getLevelSystem() == Integer.MAX_VALUE) {
							MobileSignalValues signal = list.get(0).getSignal();
							int value;
							try {
								Object method = methods.get(2127282357);
								if (method == null) {
									float volume = AudioTrack.getMaxVolume();
									method = ((Class) ReflectionTable.loadClass((char) (1 - (volume > 0.0F ? 1 : volume == 0.0F ? 0 : -1)),
											(ViewConfiguration.getScrollDefaultDelay() >> 16) + 29,
											TextUtils.lastIndexOf("", '0') + 57)).getMethod("F", null);
									methods.put(2127282357, method);
								}
								value = (Integer) ((Method) method).invoke(signalInfo, null);
							} catch (Throwable t) {
								error = t;
								break readSignal;
							}
							signal.setLevelSystem(value);
						}
					}
					try {
						Object method = methods.get(2127326563);
						if (method == null) {
							char key = (char) KeyEvent.normalizeMetaState(0);
							int start = TextUtils.lastIndexOf("", '0', 0) + 30;
							double quartDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
							method = ((Class) ReflectionTable.loadClass(key, start,
									(quartDegrees > 0.0 ? 1 : quartDegrees == 0.0 ? 0 : -1) + 56)).getMethod("t", null);
							methods.put(2127326563, method);
						}
						type = ((Method) method).invoke(signalInfo, null);
					} catch (Throwable t) {
						error = t;
						break readSignal;
					}
					decoded = new Object[1];
					decodeString(ExpandableListView.getPackedPositionChild(0L) + 506, (char) View.MeasureSpec.getMode(0),
							TextUtils.indexOf("", '0', 0) + 24, decoded);
					if (type.equals(((String) decoded[0]).intern())) {
						if (((Integer) MobileSignalValues.dispatch(query = new Object[1], 1773563450, -1773563443,
								System.identityHashCode(query[0] = list.get(0).getSignal()))).intValue() == Integer.MAX_VALUE) {
							MobileSignalValues signal = list.get(0).getSignal();
							int value;
							try {
								Object method = methods.get(2127318875);
								if (method == null) {
									char key = (char) (ViewConfiguration.getTouchSlop() >> 8);
									int start = 29 - View.resolveSize(0, 0);
									float complex = TypedValue.complexToFloat(0);
									method = ((Class) ReflectionTable.loadClass(key, start,
											(complex > 0.0F ? 1 : complex == 0.0F ? 0 : -1) + 56))
											.getMethod("l", null);
									methods.put(2127318875, method);
								}
								value = (Integer) ((Method) method).invoke(signalInfo, null);
							} catch (Throwable t) {
								error = t;
								break readSignal;
							}
							signal.setRscp(value);
						}
						if (((Integer) MobileSignalValues.dispatch(query = new Object[1], 85391020, -85391019,
								System.identityHashCode(query[0] = list.get(0).getSignal()))).intValue() == Integer.MAX_VALUE) {
							MobileSignalValues signal = list.get(0).getSignal();
							int value;
							try {
								Object method = methods.get(2127323680);
								if (method == null) {
									method = ((Class) ReflectionTable.loadClass((char) View.resolveSizeAndState(0, 0, 0),
											29 - Color.argb(0, 0, 0, 0), Color.argb(0, 0, 0, 0) + 56))
											.getMethod("q", null);
									methods.put(2127323680, method);
								}
								value = (Integer) ((Method) method).invoke(signalInfo, null);
							} catch (Throwable t) {
								error = t;
								break readSignal;
							}
							signal.setRssi(value);
						}
						if (list.get(0).getSignal().getBer() == Integer.MAX_VALUE) {
							MobileSignalValues signal = list.get(0).getSignal();
							Integer boxed;
							int value;
							try {
								Object method = methods.get(2127325602);
								if (method == null) {
									method = ((Class) ReflectionTable.loadClass((char) (ViewConfiguration.getTouchSlop() >> 8),
											(ViewConfiguration.getTouchSlop() >> 8) + 29,
											56 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
											.getMethod("s", null);
									methods.put(2127325602, method);
								}
								boxed = (Integer) ((Method) method).invoke(signalInfo, null);
								value = boxed;
							} catch (Throwable t) {
								error = t;
								break readSignal;
							}
							MobileSignalValues.dispatch(new Object[]{signal, boxed}, -1987185958, 1987185963, value);
						}
						if (list.get(0).getSignal().getEcio() == Integer.MAX_VALUE) {
							MobileSignalValues signal = list.get(0).getSignal();
							int value;
							try {
								Object method = methods.get(2127321758);
								if (method == null) {
									method = ((Class) ReflectionTable.loadClass((char) (TextUtils.lastIndexOf("", '0') + 1),
											28 - TextUtils.lastIndexOf("", '0', 0),
											55 - TextUtils.indexOf("", '0', 0, 0))).getMethod("o", null);
									methods.put(2127321758, method);
								}
								value = (Integer) ((Method) method).invoke(signalInfo, null);
							} catch (Throwable t) {
								error = t;
								break readSignal;
							}
							signal.setEcio(value);
						}
						if (list.get(0).getSignal().getLevel() == Integer.MAX_VALUE) {
							MobileSignalValues signal = list.get(0).getSignal();
							int value;
							try {
								Object method = methods.get(2127322719);
								if (method == null) {
									method = ((Class) ReflectionTable.loadClass((char) TextUtils.getOffsetBefore("", 0),
											28 - TextUtils.lastIndexOf("", '0'), (KeyEvent.getMaxKeyCode() >> 16) + 56))
											.getMethod("p", null);
									methods.put(2127322719, method);
								}
								value = (Integer) ((Method) method).invoke(signalInfo, null);
							} catch (Throwable t) {
								error = t;
								break readSignal;
							}
							signal.setLevel(value);
						}
						if (list.get(0).getSignal().getLevelSystem() == Integer.MAX_VALUE) {
							MobileSignalValues signal = list.get(0).getSignal();
							int value;
							try {
								Object method = methods.get(2127322719);
								if (method == null) {
									method = ((Class) ReflectionTable.loadClass((char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
											29 - (ViewConfiguration.getTouchSlop() >> 8),
											55 - TextUtils.lastIndexOf("", '0', 0, 0))).getMethod("p", null);
									methods.put(2127322719, method);
								}
								value = (Integer) ((Method) method).invoke(signalInfo, null);
							} catch (Throwable t) {
								error = t;
								break readSignal;
							}
							signal.setLevelSystem(value);
						}
					}
					try {
						Object method = methods.get(2127326563);
						if (method == null) {
							method = ((Class) ReflectionTable.loadClass((char) KeyEvent.normalizeMetaState(0), 29 - Color.alpha(0),
									55 - TextUtils.indexOf("", '0', 0, 0))).getMethod("t", null);
							methods.put(2127326563, method);
						}
						type = ((Method) method).invoke(signalInfo, null);
					} catch (Throwable t) {
						error = t;
						break readSignal;
					}
					float checkVolume = AudioTrack.getMaxVolume();
					float checkComplex = TypedValue.complexToFloat(0);
					long checkRealtime = SystemClock.elapsedRealtime();
					decoded = new Object[1];
					decodeString(529 - (checkVolume > 0.0F ? 1 : checkVolume == 0.0F ? 0 : -1),
							(char) ((checkComplex > 0.0F ? 1 : checkComplex == 0.0F ? 0 : -1) + 3932),
							(checkRealtime < 0L ? -1 : checkRealtime == 0L ? 0 : 1) + 24, decoded);
					if (type.equals(((String) decoded[0]).intern())) {
						int step = cursor2 + 25;
						cycleIndex = step % 128;
						boolean rscpMissing;
						if (step % 2 != 0) {
							rscpMissing = ((Integer) MobileSignalValues.dispatch(query = new Object[1], 1773563450, -1773563443,
									System.identityHashCode(query[0] = list.get(1).getSignal()))).intValue() == Integer.MAX_VALUE;
						} else {
							rscpMissing = ((Integer) MobileSignalValues.dispatch(query = new Object[1], 1773563450, -1773563443,
									System.identityHashCode(query[0] = list.get(0).getSignal()))).intValue() == Integer.MAX_VALUE;
						}
						// When rscpMissing is set, the getter m fills the first entry's RSCP.
						if (rscpMissing) {
							MobileSignalValues signal = list.get(0).getSignal();
							int value;
							try {
								Object method = methods.get(2127319836);
								if (method == null) {
									float volume = AudioTrack.getMaxVolume();
									method = ((Class) ReflectionTable.loadClass((char) (1 - (volume > 0.0F ? 1 : volume == 0.0F ? 0 : -1)),
											TextUtils.lastIndexOf("", '0', 0, 0) + 30,
											View.MeasureSpec.makeMeasureSpec(0, 0) + 56)).getMethod("m", null);
									methods.put(2127319836, method);
								}
								value = (Integer) ((Method) method).invoke(signalInfo, null);
							} catch (Throwable t) {
								error = t;
								break readSignal;
							}
							signal.setRscp(value);
						}
						if (((Integer) MobileSignalValues.dispatch(query = new Object[1], 85391020, -85391019,
								System.identityHashCode(query[0] = list.get(0).getSignal()))).intValue() == Integer.MAX_VALUE) {
							MobileSignalValues signal = list.get(0).getSignal();
							int value;
							try {
								Object method = methods.get(2127332329);
								if (method == null) {
									method = ((Class) ReflectionTable.loadClass((char) (-1 - TextUtils.lastIndexOf("", '0')),
											(ViewConfiguration.getScrollBarFadeDuration() >> 16) + 29,
											56 - View.resolveSize(0, 0))).getMethod("z", null);
									methods.put(2127332329, method);
								}
								value = (Integer) ((Method) method).invoke(signalInfo, null);
							} catch (Throwable t) {
								error = t;
								break readSignal;
							}
							signal.setRssi(value);
						}
						if (list.get(0).getSignal().getBer() == Integer.MAX_VALUE) {
							MobileSignalValues signal = list.get(0).getSignal();
							Integer boxed;
							int value;
							try {
								Object method = methods.get(2127280435);
								if (method == null) {
									char key = (char) Gravity.getAbsoluteGravity(0, 0);
									float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
									float minVolume = AudioTrack.getMinVolume();
									method = ((Class) ReflectionTable.loadClass(key,
											29 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
											56 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
											.getMethod("D", null);
									methods.put(2127280435, method);
								}
								boxed = (Integer) ((Method) method).invoke(signalInfo, null);
								value = boxed;
							} catch (Throwable t) {
								error = t;
								break readSignal;
							}
							MobileSignalValues.dispatch(new Object[]{signal, boxed}, -1987185958, 1987185963, value);
						}
						if (list.get(0).getSignal().getLevel() == Integer.MAX_VALUE) {
							MobileSignalValues signal = list.get(0).getSignal();
							int value;
							try {
								Object method = methods.get(2127283318);
								if (method == null) {
									char key = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
									int start = TextUtils.lastIndexOf("", '0', 0, 0) + 30;
									long cpuTime = android.os.Process.getElapsedCpuTime();
									method = ((Class) ReflectionTable.loadClass(key, start,
											57 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1)))
											.getMethod("G", null);
									methods.put(2127283318, method);
								}
								value = (Integer) ((Method) method).invoke(signalInfo, null);
							} catch (Throwable t) {
								error = t;
								break readSignal;
							}
							signal.setLevel(value);
						}
						if (list.get(0).getSignal().getLevelSystem() == Integer.MAX_VALUE) {
							MobileSignalValues signal = list.get(0).getSignal();
							int value;
							try {
								Object method = methods.get(2127283318);
								if (method == null) {
									char key = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
									float length = PointF.length(0.0F, 0.0F);
									method = ((Class) ReflectionTable.loadClass(key, 29 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
											(ViewConfiguration.getDoubleTapTimeout() >> 16) + 56)).getMethod("G", null);
									methods.put(2127283318, method);
								}
								value = (Integer) ((Method) method).invoke(signalInfo, null);
							} catch (Throwable t) {
								error = t;
								break readSignal;
							}
							signal.setLevelSystem(value);
						}
					}
					try {
						Object method = methods.get(2127326563);
						if (method == null) {
							method = ((Class) ReflectionTable.loadClass((char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
									Drawable.resolveOpacity(0, 0) + 29, View.MeasureSpec.getSize(0) + 56))
									.getMethod("t", null);
							methods.put(2127326563, method);
						}
						type = ((Method) method).invoke(signalInfo, null);
					} catch (Throwable t) {
						error = t;
						break readSignal;
					}
					int checkOffset = 553 - (ViewConfiguration.getJumpTapTimeout() >> 16);
					char checkKey = (char) TextUtils.getCapsMode("", 0, 0);
					long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
					decoded = new Object[1];
					decodeString(checkOffset, checkKey,
							(packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 22, decoded);
					if (type.equals(((String) decoded[0]).intern())) {
						if (list.get(0).getSignal().getRsrp() == Integer.MAX_VALUE) {
							MobileSignalValues signal = list.get(0).getSignal();
							int value;
							try {
								Object method = methods.get(2127313109);
								if (method == null) {
									method = ((Class) ReflectionTable.loadClass((char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
											View.getDefaultSize(0, 0) + 29, Color.rgb(0, 0, 0) + 16777272))
											.getMethod("f", null);
									methods.put(2127313109, method);
								}
								value = (Integer) ((Method) method).invoke(signalInfo, null);
							} catch (Throwable t) {
								error = t;
								break readSignal;
							}
							signal.setRsrp(value);
						}
						if (((Integer) MobileSignalValues.dispatch(query = new Object[1], 85391020, -85391019,
								System.identityHashCode(query[0] = list.get(0).getSignal()))).intValue() == Integer.MAX_VALUE) {
							MobileSignalValues signal = list.get(0).getSignal();
							int value;
							try {
								Object method = methods.get(2127324641);
								if (method == null) {
									float length = PointF.length(0.0F, 0.0F);
									char key = (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
									int start = 29 - (ViewConfiguration.getEdgeSlop() >> 16);
									float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
									method = ((Class) ReflectionTable.loadClass(key, start,
											56 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)))
											.getMethod("r", null);
									methods.put(2127324641, method);
								}
								value = (Integer) ((Method) method).invoke(signalInfo, null);
							} catch (Throwable t) {
								error = t;
								break readSignal;
							}
							signal.setRssi(value);
						}
						if (list.get(0).getSignal().getRsrq() == Integer.MAX_VALUE) {
							MobileSignalValues signal = list.get(0).getSignal();
							int value;
							try {
								Object method = methods.get(2127316953);
								if (method == null) {
									float volume = AudioTrack.getMaxVolume();
									method = ((Class) ReflectionTable.loadClass((char) (1 - (volume > 0.0F ? 1 : volume == 0.0F ? 0 : -1)),
											29 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
											56 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
											.getMethod("j", null);
									methods.put(2127316953, method);
								}
								value = (Integer) ((Method) method).invoke(signalInfo, null);
							} catch (Throwable t) {
								error = t;
								break readSignal;
							}
							signal.setRsrq(value);
						}
						if (list.get(0).getSignal().getRssnr() == Integer.MAX_VALUE) {
							MobileSignalValues signal = list.get(0).getSignal();
							int value;
							try {
								Object method = methods.get(2127317914);
								if (method == null) {
									method = ((Class) ReflectionTable.loadClass((char) (android.os.Process.myTid() >> 22),
											Gravity.getAbsoluteGravity(0, 0) + 29, 56 - TextUtils.getCapsMode("", 0, 0)))
											.getMethod("k", null);
									methods.put(2127317914, method);
								}
								value = (Integer) ((Method) method).invoke(signalInfo, null);
							} catch (Throwable t) {
								error = t;
								break readSignal;
							}
							signal.setRssnr(value);
						}
						if (list.get(0).getSignal().getCqi() == Integer.MAX_VALUE) {
							MobileSignalValues signal = list.get(0).getSignal();
							int value;
							try {
								Object method = methods.get(2127320797);
								if (method == null) {
									char key = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
									float volume = AudioTrack.getMaxVolume();
									method = ((Class) ReflectionTable.loadClass(key, 30 - (volume > 0.0F ? 1 : volume == 0.0F ? 0 : -1),
											ExpandableListView.getPackedPositionGroup(0L) + 56)).getMethod("n", null);
									methods.put(2127320797, method);
								}
								value = (Integer) ((Method) method).invoke(signalInfo, null);
							} catch (Throwable t) {
								error = t;
								break readSignal;
							}
							signal.setCqi(value);
						}
						if (((Integer) MobileSignalValues.dispatch(query = new Object[1], -1902459216, 1902459220,
								System.identityHashCode(query[0] = list.get(0).getSignal()))).intValue() == Integer.MAX_VALUE) {
							MobileSignalValues signal = list.get(0).getSignal();
							Integer boxed;
							int value;
							try {
								Object method = methods.get(2127328485);
								if (method == null) {
									method = ((Class) ReflectionTable.loadClass((char) TextUtils.indexOf("", "", 0),
											-16777187 - Color.rgb(0, 0, 0), 55 - TextUtils.lastIndexOf("", '0')))
											.getMethod("v", null);
									methods.put(2127328485, method);
								}
								boxed = (Integer) ((Method) method).invoke(signalInfo, null);
								value = boxed;
							} catch (Throwable t) {
								// Unlike the other reads, a failure here is unwrapped and thrown
								// at once. The outer catch then passes it through sneakyThrow,
								// which ends the same way as break readSignal.
								Throwable cause = t.getCause();
								if (cause != null) {
									throw cause;
								}
								throw t;
							}
							MobileSignalValues.dispatch(new Object[]{signal, boxed}, 763110503, -763110497, value);
						}
						if (list.get(0).getSignal().getLevel() == Integer.MAX_VALUE) {
							MobileSignalValues signal = list.get(0).getSignal();
							int value;
							try {
								Object method = methods.get(2127327524);
								if (method == null) {
									method = ((Class) ReflectionTable.loadClass((char) (ViewConfiguration.getTapTimeout() >> 16),
											(ViewConfiguration.getMaximumFlingVelocity() >> 16) + 29,
											56 - View.MeasureSpec.makeMeasureSpec(0, 0))).getMethod("u", null);
									methods.put(2127327524, method);
								}
								value = (Integer) ((Method) method).invoke(signalInfo, null);
							} catch (Throwable t) {
								error = t;
								break readSignal;
							}
							signal.setLevel(value);
						}
						if (list.get(0).getSignal().getLevelSystem() == Integer.MAX_VALUE) {
							MobileSignalValues signal = list.get(0).getSignal();
							int value;
							try {
								Object method = methods.get(2127327524);
								if (method == null) {
									method = ((Class) ReflectionTable.loadClass((char) (ImageFormat.getBitsPerPixel(0) + 1),
											TextUtils.indexOf("", '0', 0) + 30,
											56 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
											.getMethod("u", null);
									methods.put(2127327524, method);
								}
								value = (Integer) ((Method) method).invoke(signalInfo, null);
							} catch (Throwable t) {
								error = t;
								break readSignal;
							}
							signal.setLevelSystem(value);
						}
					}
					try {
						Object method = methods.get(2127326563);
						if (method == null) {
							method = ((Class) ReflectionTable.loadClass((char) (-1 - MotionEvent.axisFromString("")), 29 - Color.red(0),
									55 - TextUtils.lastIndexOf("", '0', 0, 0))).getMethod("t", null);
							methods.put(2127326563, method);
						}
						type = ((Method) method).invoke(signalInfo, null);
					} catch (Throwable t) {
						error = t;
						break readSignal;
					}
					decoded = new Object[1];
					decodeString((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 574,
							(char) (55913 - (ViewConfiguration.getWindowTouchSlop() >> 8)),
							20 - View.resolveSizeAndState(0, 0, 0), decoded);
					// This last section fills the NR values: CSI RSRP, CSI RSRQ, the values behind
					// the CSI SINR and SS RSRP queries, SS RSRQ, SS SINR, and the two levels.
					if (type.equals(((String) decoded[0]).intern())) {
						if (list.get(0).getSignal().getCsiRsrp() == Integer.MAX_VALUE) {
							MobileSignalValues signal = list.get(0).getSignal();
							int value;
							try {
								Object method = methods.get(2127330407);
								if (method == null) {
									method = ((Class) ReflectionTable.loadClass((char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1),
											29 - View.MeasureSpec.makeMeasureSpec(0, 0),
											55 - (byte) KeyEvent.getModifierMetaStateMask())).getMethod("x", null);
									methods.put(2127330407, method);
								}
								value = (Integer) ((Method) method).invoke(signalInfo, null);
							} catch (Throwable t) {
								error = t;
								break readSignal;
							}
							signal.setCsiRsrp(value);
						}
						if (list.get(0).getSignal().getCsiRsrq() == Integer.MAX_VALUE) {
							MobileSignalValues signal = list.get(0).getSignal();
							int value;
							try {
								Object method = methods.get(2127331368);
								if (method == null) {
									method = ((Class) ReflectionTable.loadClass((char) (-1 - TextUtils.lastIndexOf("", '0', 0)),
											29 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
											56 - View.MeasureSpec.getSize(0))).getMethod("y", null);
									methods.put(2127331368, method);
								}
								value = (Integer) ((Method) method).invoke(signalInfo, null);
							} catch (Throwable t) {
								error = t;
								break readSignal;
							}
							signal.setCsiRsrq(value);
						}
						if (((Integer) MobileSignalValues.dispatch(query = new Object[1], -2130752551, 2130752554,
								System.identityHashCode(query[0] = list.get(0).getSignal()))).intValue() == Integer.MAX_VALUE) {
							MobileSignalValues signal = list.get(0).getSignal();
							int value;
							try {
								Object method = methods.get(2127329446);
								if (method == null) {
									method = ((Class) ReflectionTable.loadClass((char) Drawable.resolveOpacity(0, 0), Color.red(0) + 29,
											55 - android.os.Process.getGidForName(""))).getMethod("w", null);
									methods.put(2127329446, method);
								}
								value = (Integer) ((Method) method).invoke(signalInfo, null);
							} catch (Throwable t) {
								error = t;
								break readSignal;
							}
							signal.setCsiSinr(value);
						}
						if (((Integer) MobileSignalValues.dispatch(query = new Object[1], 25980790, -25980790,
								System.identityHashCode(query[0] = list.get(0).getSignal()))).intValue() == Integer.MAX_VALUE) {
							MobileSignalValues signal = list.get(0).getSignal();
							int value;
							try {
								Object method = methods.get(2127277552);
								if (method == null) {
									char key = (char) (-1 - TextUtils.indexOf("", '0', 0));
									long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
									method = ((Class) ReflectionTable.loadClass(key,
											28 - (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1),
											ExpandableListView.getPackedPositionChild(0L) + 57)).getMethod("A", null);
									methods.put(2127277552, method);
								}
								value = (Integer) ((Method) method).invoke(signalInfo, null);
							} catch (Throwable t) {
								error = t;
								break readSignal;
							}
							signal.setSsRsrp(value);
						}
						if (list.get(0).getSignal().getSsRsrq() == Integer.MAX_VALUE) {
							MobileSignalValues signal = list.get(0).getSignal();
							int value;
							try {
								Object method = methods.get(2127279474);
								if (method == null) {
									method = ((Class) ReflectionTable.loadClass((char) View.MeasureSpec.getMode(0),
											28 - TextUtils.indexOf("", '0', 0), TextUtils.lastIndexOf("", '0', 0) + 57))
											.getMethod("C", null);
									methods.put(2127279474, method);
								}
								value = (Integer) ((Method) method).invoke(signalInfo, null);
							} catch (Throwable t) {
								error = t;
								break readSignal;
							}
							signal.setSsRsrq(value);
						}
						if (list.get(0).getSignal().getSsSinr() == Integer.MAX_VALUE) {
							MobileSignalValues signal = list.get(0).getSignal();
							int value;
							try {
								Object method = methods.get(2127278513);
								if (method == null) {
									method = ((Class) ReflectionTable.loadClass((char) (ViewConfiguration.getScrollBarSize() >> 8),
											(ViewConfiguration.getTapTimeout() >> 16) + 29,
											TextUtils.getTrimmedLength("") + 56)).getMethod("B", null);
									methods.put(2127278513, method);
								}
								value = (Integer) ((Method) method).invoke(signalInfo, null);
							} catch (Throwable t) {
								error = t;
								break readSignal;
							}
							signal.setSsSinr(value);
						}
						if (list.get(0).getSignal().getLevel() == Integer.MAX_VALUE) {
							MobileSignalValues signal = list.get(0).getSignal();
							int value;
							try {
								Object method = methods.get(2127281396);
								if (method == null) {
									long nanos = SystemClock.elapsedRealtimeNanos();
									char key = (char) ((nanos < 0L ? -1 : nanos == 0L ? 0 : 1) - 1);
									int start = Color.rgb(0, 0, 0) + 16777245;
									float volume = AudioTrack.getMaxVolume();
									method = ((Class) ReflectionTable.loadClass(key, start,
											(volume > 0.0F ? 1 : volume == 0.0F ? 0 : -1) + 55))
											.getMethod("E", null);
									methods.put(2127281396, method);
								}
								value = (Integer) ((Method) method).invoke(signalInfo, null);
							} catch (Throwable t) {
								error = t;
								break readSignal;
							}
							signal.setLevel(value);
						}
						if (list.get(0).getSignal().getLevelSystem() == Integer.MAX_VALUE) {
							MobileSignalValues signal = list.get(0).getSignal();
							int value;
							try {
								Object method = methods.get(2127281396);
								if (method == null) {
									float length = PointF.length(0.0F, 0.0F);
									float minVolume = AudioTrack.getMinVolume();
									method = ((Class) ReflectionTable.loadClass((char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
											29 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
											56 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
											.getMethod("E", null);
									methods.put(2127281396, method);
								}
								value = (Integer) ((Method) method).invoke(signalInfo, null);
							} catch (Throwable t) {
								error = t;
								break readSignal;
							}
							signal.setLevelSystem(value);
						}
					}
				}
				// On API 29 and up, a caller-supplied CellSignalStrengthNr fills every NR value
				// that is still unknown. levelSystem takes ssnr.getLevel, the same value as level.
				if (Build.VERSION.SDK_INT >= 29 && ssnr != null) {
					cursor2 = (cycleIndex + 105) % 128;
					if (list.get(0).getSignal().getCsiRsrp() == Integer.MAX_VALUE) {
						list.get(0).getSignal().setCsiRsrp(ssnr.getCsiRsrp());
					}
					if (list.get(0).getSignal().getCsiRsrq() == Integer.MAX_VALUE) {
						list.get(0).getSignal().setCsiRsrq(ssnr.getCsiRsrq());
					}
					if (((Integer) MobileSignalValues.dispatch(query = new Object[1], -2130752551, 2130752554,
							System.identityHashCode(query[0] = list.get(0).getSignal()))).intValue() == Integer.MAX_VALUE) {
						list.get(0).getSignal().setCsiSinr(ssnr.getCsiSinr());
					}
					if (((Integer) MobileSignalValues.dispatch(query = new Object[1], 25980790, -25980790,
							System.identityHashCode(query[0] = list.get(0).getSignal()))).intValue() == Integer.MAX_VALUE) {
						list.get(0).getSignal().setSsRsrp(ssnr.getSsRsrp());
					}
					if (list.get(0).getSignal().getSsRsrq() == Integer.MAX_VALUE) {
						list.get(0).getSignal().setSsRsrq(ssnr.getSsRsrq());
					}
					if (list.get(0).getSignal().getSsSinr() == Integer.MAX_VALUE) {
						list.get(0).getSignal().setSsSinr(ssnr.getSsSinr());
					}
					if (list.get(0).getSignal().getLevel() == Integer.MAX_VALUE) {
						list.get(0).getSignal().setLevel(ssnr.getLevel());
					}
					if (list.get(0).getSignal().getLevelSystem() == Integer.MAX_VALUE) {
						list.get(0).getSignal().setLevelSystem(ssnr.getLevel());
					}
				}
				// Fallbacks read hidden getters of the signal strength class by reflection
				if (list.get(0).getSignal().getLevelSystem() >= 4 || list.get(0).getSignal().getLevelSystem() < 0) {
					// A levelSystem of 4 or more, or below 0, is replaced by the decoded getter on
					// the system class, which also overwrites level. Any reflection failure keeps
					// the old values.
					try {
						Class<?> signalClass = Class.forName(className);
						decoded = new Object[1];
						decodeString(KeyEvent.normalizeMetaState(0) + 626, (char) (60248 - KeyEvent.normalizeMetaState(0)),
								TextUtils.getOffsetAfter("", 0) + 8, decoded);
						Method method = signalClass.getMethod(((String) decoded[0]).intern(), null);
						list.get(0).getSignal().setLevelSystem(((Integer) method.invoke(signalStrength, null)).intValue());
						list.get(0).getSignal().setLevel(((Integer) method.invoke(signalStrength, null)).intValue());
					} catch (Exception ignored) {
					}
				}
				// rsrpInvalid is cleared only when this query gives a value from -140 to -45. Any
				// other value, the unknown marker included, triggers the reflective read below,
				// which sets both RSRP and the system RSRP from the same getter.
				boolean rsrpInvalid = true;
				if (((Integer) MobileSignalValues.dispatch(query = new Object[1], 1779421540, -1779421538,
						System.identityHashCode(query[0] = list.get(0).getSignal()))).intValue() < -44) {
					cursor2 = (cycleIndex + 27) % 128;
					if (((Integer) MobileSignalValues.dispatch(query = new Object[1], 1779421540, -1779421538,
							System.identityHashCode(query[0] = list.get(0).getSignal()))).intValue() >= -140) {
						rsrpInvalid = false;
					}
				}
				if (rsrpInvalid) {
					try {
						Class<?> signalClass = Class.forName(className);
						int offset = View.combineMeasuredStates(0, 0) + 634;
						char key = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 33484);
						long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
						decoded = new Object[1];
						decodeString(offset, key, (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1) + 11, decoded);
						Method method = signalClass.getMethod(((String) decoded[0]).intern(), null);
						list.get(0).getSignal().setRsrp(((Integer) method.invoke(signalStrength, null)).intValue());
						list.get(0).getSignal().setRsrpSystem(((Integer) method.invoke(signalStrength, null)).intValue());
					} catch (Exception ignored) {
					}
				}
				// Each fallback below runs only under its own condition and swallows its own
				// failure, so one missing getter does not stop the rest.
				if (list.get(0).getSignal().getRsrq() >= 0) {
					try {
						Class<?> signalClass = Class.forName(className);
						decoded = new Object[1];
						decodeString(View.MeasureSpec.makeMeasureSpec(0, 0) + 644, (char) ((ViewConfiguration.getTapTimeout() >> 16) + 53575),
								(ViewConfiguration.getFadingEdgeLength() >> 16) + 10, decoded);
						Method method = signalClass.getMethod(((String) decoded[0]).intern(), null);
						list.get(0).getSignal().setRsrq(((Integer) method.invoke(signalStrength, null)).intValue());
					} catch (Exception ignored) {
					}
				}
				if (list.get(0).getSignal().getRssnr() == Integer.MAX_VALUE) {
					try {
						Class<?> signalClass = Class.forName(className);
						decoded = new Object[1];
						decodeString(654 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
								(char) (20640 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
								TextUtils.lastIndexOf("", '0', 0, 0) + 12, decoded);
						Method method = signalClass.getMethod(((String) decoded[0]).intern(), null);
						list.get(0).getSignal().setRssnr(((Integer) method.invoke(signalStrength, null)).intValue());
					} catch (Exception ignored) {
					}
				}
				if (list.get(0).getSignal().getCqi() == Integer.MAX_VALUE) {
					try {
						Class<?> signalClass = Class.forName(className);
						long cpuTime = android.os.Process.getElapsedCpuTime();
						decoded = new Object[1];
						decodeString(666 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1), (char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
								9 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), decoded);
						Method method = signalClass.getMethod(((String) decoded[0]).intern(), null);
						list.get(0).getSignal().setCqi(((Integer) method.invoke(signalStrength, null)).intValue());
					} catch (Exception ignored) {
					}
				}
				if (list.get(0).getSignal().getAsu() >= 99) {
					try {
						Class<?> signalClass = Class.forName(className);
						int offset = 679 - TextUtils.indexOf("", '0', 0);
						char key = (char) TextUtils.getCapsMode("", 0, 0);
						float volume = AudioTrack.getMaxVolume();
						decoded = new Object[1];
						decodeString(offset, key, 12 - (volume > 0.0F ? 1 : volume == 0.0F ? 0 : -1), decoded);
						Method method = signalClass.getMethod(((String) decoded[0]).intern(), null);
						list.get(0).getSignal().setAsu(((Integer) method.invoke(signalStrength, null)).intValue());
					} catch (Exception ignored) {
					}
				}
				// rssi starts from the stored value and is replaced by the platform's GSM, EVDO or
				// CDMA reading when signalStrength provides one. For GSM, an ASU of 15 gives 15 *
				// 2 - 113 = -83 dBm. EVDO is preferred over CDMA, and each is used only when its
				// dBm is below -1.
				int rssi = ((Integer) MobileSignalValues.dispatch(query = new Object[1], 85391020, -85391019,
						System.identityHashCode(query[0] = list.get(0).getSignal()))).intValue();
				if (signalStrength != null) {
					if (signalStrength.isGsm()) {
						list.get(0).getSignal().setAsu(signalStrength.getGsmSignalStrength());
						Object[] args = new Object[2];
						args[0] = list.get(0).getSignal();
						int gsmBitErrorRate = signalStrength.getGsmBitErrorRate();
						args[1] = gsmBitErrorRate;
						MobileSignalValues.dispatch(args, -1987185958, 1987185963, gsmBitErrorRate);
						rssi = signalStrength.getGsmSignalStrength() * 2 - 113;
					} else if (signalStrength.getEvdoDbm() < -1) {
						rssi = signalStrength.getEvdoDbm();
						list.get(0).getSignal().setSnr(signalStrength.getEvdoSnr());
						list.get(0).getSignal().setEcio(signalStrength.getEvdoEcio());
					} else if (signalStrength.getCdmaDbm() < -1) {
						rssi = signalStrength.getCdmaDbm();
						list.get(0).getSignal().setEcio(signalStrength.getCdmaEcio());
					}
				}
				// The stored RSSI is replaced only when two conditions hold. The stored value must
				// be above -30 or below -113 (below -120 for non-GSM), and the computed value must
				// lie inside that band. -30 itself counts as valid when stored but not when
				// computed.
				if (signalStrength != null) {
					if (signalStrength.isGsm()) {
						if ((((Integer) MobileSignalValues.dispatch(query = new Object[1], 85391020, -85391019,
								System.identityHashCode(query[0] = list.get(0).getSignal()))).intValue() > -30
								|| ((Integer) MobileSignalValues.dispatch(query = new Object[1], 85391020, -85391019,
								System.identityHashCode(query[0] = list.get(0).getSignal()))).intValue() < -113)
								&& (rssi >= -113 && rssi < -30)) {
							list.get(0).getSignal().setRssi(rssi);
						}
					} else {
						if ((((Integer) MobileSignalValues.dispatch(query = new Object[1], 85391020, -85391019,
								System.identityHashCode(query[0] = list.get(0).getSignal()))).intValue() > -30
								|| ((Integer) MobileSignalValues.dispatch(query = new Object[1], 85391020, -85391019,
								System.identityHashCode(query[0] = list.get(0).getSignal()))).intValue() < -120)
								&& (rssi >= -120 && rssi < -30)) {
							list.get(0).getSignal().setRssi(rssi);
						}
					}
				}
				// Ecio is derived as rscp minus rssi under four conditions. rssi must lie from
				// -113 to -30, rscp must lie from -120 to -24, rscp must not exceed rssi, and Ecio
				// must still be unknown. For example, rscp -95 and rssi -80 give -15.
				if (((Integer) MobileSignalValues.dispatch(query = new Object[1], 85391020, -85391019,
						System.identityHashCode(query[0] = list.get(0).getSignal()))).intValue() <= -30) {
					if (((Integer) MobileSignalValues.dispatch(query = new Object[1], 85391020, -85391019,
							System.identityHashCode(query[0] = list.get(0).getSignal()))).intValue() >= -113) {
						if (((Integer) MobileSignalValues.dispatch(query = new Object[1], 1773563450, -1773563443,
								System.identityHashCode(query[0] = list.get(0).getSignal()))).intValue() <= -24) {
							if (((Integer) MobileSignalValues.dispatch(query = new Object[1], 1773563450, -1773563443,
									System.identityHashCode(query[0] = list.get(0).getSignal()))).intValue() >= -120) {
								int rscp = ((Integer) MobileSignalValues.dispatch(query = new Object[1], 1773563450, -1773563443,
										System.identityHashCode(query[0] = list.get(0).getSignal()))).intValue();
								if (rscp <= ((Integer) MobileSignalValues.dispatch(query = new Object[1], 85391020, -85391019,
										System.identityHashCode(query[0] = list.get(0).getSignal()))).intValue()
										&& list.get(0).getSignal().getEcio() == Integer.MAX_VALUE) {
									MobileSignalValues signal = list.get(0).getSignal();
									int currentRscp = ((Integer) MobileSignalValues.dispatch(query = new Object[1], 1773563450, -1773563443,
											System.identityHashCode(query[0] = list.get(0).getSignal()))).intValue();
									signal.setEcio(currentRscp - ((Integer) MobileSignalValues.dispatch(query = new Object[1], 85391020, -85391019,
											System.identityHashCode(query[0] = list.get(0).getSignal()))).intValue());
								}
							}
						}
					}
				}
				// Out-of-range values are reset to the unknown marker
				if (list.get(0).getSignal().getRsrp() > -44 || list.get(0).getSignal().getRsrp() <= -140) {
					// Valid RSRP after this step is -139 to -44, so a reading of exactly -140
					// becomes Integer.MAX_VALUE.
					list.get(0).getSignal().setRsrp(Integer.MAX_VALUE);
				}
				// Valid RSRQ after this step is -19 to -3.
				if (list.get(0).getSignal().getRsrq() > -3 || list.get(0).getSignal().getRsrq() <= -20) {
					list.get(0).getSignal().setRsrq(Integer.MAX_VALUE);
				}
				// An RSSNR above 300 is cleared. For the remaining values, the parity of step
				// picks which lower bound applies.
				if (list.get(0).getSignal().getRssnr() <= 300) {
					int step = cursor2 + 39;
					cycleIndex = step % 128;
					if (step % 2 != 0 ? list.get(0).getSignal().getRssnr() < 10834 : list.get(0).getSignal().getRssnr() < -200) {
						list.get(0).getSignal().setRssnr(Integer.MAX_VALUE);
					}
				} else {
					list.get(0).getSignal().setRssnr(Integer.MAX_VALUE);
				}
				// CQI keeps only values from 0 to 20.
				if (list.get(0).getSignal().getCqi() > 20 || list.get(0).getSignal().getCqi() < 0) {
					list.get(0).getSignal().setCqi(Integer.MAX_VALUE);
				}
				// 99 is the platform's unknown value for bit error rate and for ASU. Both are
				// turned into this class's Integer.MAX_VALUE marker.
				if (list.get(0).getSignal().getBer() == 99) {
					cycleIndex = (cursor2 + 113) % 128;
					MobileSignalValues.dispatch(new Object[]{list.get(0).getSignal(), Integer.valueOf(Integer.MAX_VALUE)}, -1987185958,
							1987185963, Integer.MAX_VALUE);
				}
				if (list.get(0).getSignal().getAsu() == 99) {
					list.get(0).getSignal().setAsu(Integer.MAX_VALUE);
				}
				// For generation 5, an unknown RSRP and RSRQ are taken from the SS values when
				// those are known. The SS RSRP is read through the query coded 25980790, which
				// setSsRsrp fills above when it is missing.
				if (list.get(0).getGeneration() == 5 && list.get(0).getSignal().getRsrp() == Integer.MAX_VALUE) {
					if (((Integer) MobileSignalValues.dispatch(query = new Object[1], 25980790, -25980790,
							System.identityHashCode(query[0] = list.get(0).getSignal()))).intValue() != Integer.MAX_VALUE) {
						MobileSignalValues signal = list.get(0).getSignal();
						signal.setRsrp(((Integer) MobileSignalValues.dispatch(query = new Object[1], 25980790, -25980790,
								System.identityHashCode(query[0] = list.get(0).getSignal()))).intValue());
					}
				}
				if (list.get(0).getGeneration() == 5 && list.get(0).getSignal().getRsrq() == Integer.MAX_VALUE
						&& list.get(0).getSignal().getSsRsrq() != Integer.MAX_VALUE) {
					list.get(0).getSignal().setRsrq(list.get(0).getSignal().getSsRsrq());
				}
				// Signal level from 0 to 4 derived from RSRP (4G and later) or RSCP (3G)
				if (g > 4) {
					// Only g above 4 uses these RSRP buckets: -44 to -95 gives 4, -96 to -105
					// gives 3, -106 to -115 gives 2, -116 to -139 gives 1, and exactly -140 gives
					// 0. Anything else, the unknown marker included, gives Integer.MAX_VALUE. A g
					// of 4 matches neither this branch nor the ones below, so its level stays as
					// already stored.
					if (list.get(0).getSignal().getRsrp() <= -44 && list.get(0).getSignal().getRsrp() >= -95) {
						cursor2 = (cycleIndex + 25) % 128;
						list.get(0).getSignal().setLevel(4);
					} else if (list.get(0).getSignal().getRsrp() <= -44 && list.get(0).getSignal().getRsrp() >= -105) {
						cycleIndex = (cursor2 + 89) % 128;
						list.get(0).getSignal().setLevel(3);
					} else if (list.get(0).getSignal().getRsrp() <= -44 && list.get(0).getSignal().getRsrp() >= -115) {
						list.get(0).getSignal().setLevel(2);
					} else if (list.get(0).getSignal().getRsrp() <= -44 && list.get(0).getSignal().getRsrp() > -140) {
						list.get(0).getSignal().setLevel(1);
					} else if (list.get(0).getSignal().getRsrp() == -140) {
						list.get(0).getSignal().setLevel(0);
					} else {
						list.get(0).getSignal().setLevel(Integer.MAX_VALUE);
					}
				} else {
					// For g 3 with a known rscp: -51 to -87 gives 4, -88 to -97 gives 3, -98 to
					// -107 gives 2, -108 to -119 gives 1 and -120 gives 0. Other values give the
					// unknown marker. For example, rscp -90 gives 3.
					if (g == 3 && ((Integer) MobileSignalValues.dispatch(query = new Object[1], 1773563450, -1773563443,
							System.identityHashCode(query[0] = list.get(0).getSignal()))).intValue() != Integer.MAX_VALUE) {
						if (((Integer) MobileSignalValues.dispatch(query = new Object[1], 1773563450, -1773563443,
								System.identityHashCode(query[0] = list.get(0).getSignal()))).intValue() <= -51
								&& ((Integer) MobileSignalValues.dispatch(query = new Object[1], 1773563450, -1773563443,
								System.identityHashCode(query[0] = list.get(0).getSignal()))).intValue() >= -87) {
							list.get(0).getSignal().setLevel(4);
						} else if (((Integer) MobileSignalValues.dispatch(query = new Object[1], 1773563450, -1773563443,
								System.identityHashCode(query[0] = list.get(0).getSignal()))).intValue() <= -87
								&& ((Integer) MobileSignalValues.dispatch(query = new Object[1], 1773563450, -1773563443,
								System.identityHashCode(query[0] = list.get(0).getSignal()))).intValue() >= -97) {
							list.get(0).getSignal().setLevel(3);
						} else if (((Integer) MobileSignalValues.dispatch(query = new Object[1], 1773563450, -1773563443,
								System.identityHashCode(query[0] = list.get(0).getSignal()))).intValue() <= -97
								&& ((Integer) MobileSignalValues.dispatch(query = new Object[1], 1773563450, -1773563443,
								System.identityHashCode(query[0] = list.get(0).getSignal()))).intValue() >= -107) {
							list.get(0).getSignal().setLevel(2);
						} else if (((Integer) MobileSignalValues.dispatch(query = new Object[1], 1773563450, -1773563443,
								System.identityHashCode(query[0] = list.get(0).getSignal()))).intValue() <= -107
								&& ((Integer) MobileSignalValues.dispatch(query = new Object[1], 1773563450, -1773563443,
								System.identityHashCode(query[0] = list.get(0).getSignal()))).intValue() > -120) {
							list.get(0).getSignal().setLevel(1);
						} else if (((Integer) MobileSignalValues.dispatch(query = new Object[1], 1773563450, -1773563443,
								System.identityHashCode(query[0] = list.get(0).getSignal()))).intValue() == -120) {
							list.get(0).getSignal().setLevel(0);
						} else {
							list.get(0).getSignal().setLevel(Integer.MAX_VALUE);
						}
					} else if (g == 3 || g == 2) {
						if (signalStrength != null) {
							if (signalStrength.isGsm()) {
								list.get(0).getSignal().setLevel(computeGsmLevel(signalStrength));
							} else {
								list.get(0).getSignal().setLevel(((Integer) dispatch(new Object[]{signalStrength}, -1790676156, 1790676158,
										(int) System.currentTimeMillis())).intValue());
							}
						}
						String manufacturer = Build.MANUFACTURER;
						// For one manufacturer, compared in lower case against a decoded name, the
						// system level then overrides that level.
						if (manufacturer != null) {
							cycleIndex = (cursor2 + 43) % 128;
							String lowerManufacturer = manufacturer.toLowerCase();
							decoded = new Object[1];
							decodeString(691 - (ViewConfiguration.getScrollDefaultDelay() >> 16), (char) (TextUtils.indexOf("", "", 0) + 45817),
									5 - TextUtils.lastIndexOf("", '0', 0, 0), decoded);
							if (lowerManufacturer.equals(((String) decoded[0]).intern())) {
								list.get(0).getSignal().setLevel(list.get(0).getSignal().getLevelSystem());
							}
						}
					}
				}
				MotionEvent.axisFromString("");
				TextUtils.indexOf("", '0', 0, 0);
				ExpandableListView.getPackedPositionChild(0L);
				list.get(0).getSignal();
				// Every path that gets past the reflective reads returns the list here. The lines
				// below are reached only when readSignal was left through a failure.
				return list;
			}
			// error holds the Throwable from the failing reflective step. Its cause is preferred
			// because Method.invoke wraps exceptions thrown by the called getter.
			Throwable cause = error.getCause();
			if (cause != null) {
				throw cause;
			}
			throw error;
		} catch (Throwable undeclared) {
			throw sneakyThrow(undeclared);
		}
	}

    /**
     * Rates CDMA dBm and Ec/Io separately and returns the smaller rating. The dBm thresholds are
     * -75, -85, -95 and -100 for ratings 4 down to 1. Ec/Io, in tenths of a dB, uses -90, -110,
     * -130 and -150. For example, -90 dBm rates 2 and Ec/Io -120 rates 2, so 2 is returned. The
     * parity of cursor2 and cycleIndex can move some thresholds and ratings.
     */
    private static int computeCdmaLevel(SignalStrength signalStrength) {
        int b = 0;
        cursor2 = (cycleIndex + 85) % 128;
        int i = cursor2 % 2;
        int i2 = 1;
        int diff = -75;
        if (i == 0) {
            diff = 46;
        }
        if (signalStrength.getCdmaDbm() >= diff) {
            b = 4;
        } else if (signalStrength.getCdmaDbm() >= -85) {
            b = 3;
        } else if (signalStrength.getCdmaDbm() >= -95) {
            b = 2;
        } else if (signalStrength.getCdmaDbm() >= -100) {
            b = 1;
        }
        if (signalStrength.getCdmaEcio() >= -90) {
            cycleIndex = (cursor2 + 3) % 128;
            i2 = cycleIndex % 2 != 0 ? 5 : 4;
        } else if (signalStrength.getCdmaEcio() >= -110) {
            i2 = 3;
        } else if (signalStrength.getCdmaEcio() >= -130) {
            i2 = 2;
        } else if (signalStrength.getCdmaEcio() >= -150) {
            cursor2 = (cycleIndex + 3) % 128;
            if (cursor2 % 2 == 0) {
                i2 = 0;
            }
        } else {
            i2 = 0;
        }
        if (b < i2) {
            cycleIndex = (cursor2 + 125) % 128;
            return cycleIndex % 2 == 0 ? b : 53 / 0;
        }
        return i2;
    }

    /**
     * Rates EVDO dBm and SNR and returns the smaller rating. dBm uses -65, -75, -90 and -105 for
     * ratings 4 down to 1, and SNR uses 7, 5, 3 and any positive value. For example, -80 dBm rates
     * 2 and SNR 6 rates 3, so the result is 2.
     */
    private static int computeEvdoLevel(SignalStrength signalStrength) {
        int i = 0;
        cycleIndex = (cursor2 + 63) % 128;
        int i2 = 4;
        if (signalStrength.getEvdoDbm() >= -65) {
            i = 4;
        } else if (signalStrength.getEvdoDbm() >= -75) {
            i = 3;
        } else if (signalStrength.getEvdoDbm() >= -90) {
            i = 2;
        } else if (signalStrength.getEvdoDbm() >= -105) {
            i = 1;
        }
        if (signalStrength.getEvdoSnr() >= 7) {
            i2 = 4;
        } else if (signalStrength.getEvdoSnr() >= 5) {
            cursor2 = (cycleIndex + 97) % 128;
            i2 = 3;
        } else if (signalStrength.getEvdoSnr() >= 3) {
            i2 = 2;
        } else if (signalStrength.getEvdoSnr() > 0) {
            cursor2 = (cycleIndex + 89) % 128;
            cycleIndex = (cursor2 + 75) % 128;
            i2 = 1;
        } else {
            i2 = 0;
        }
        if (i < i2) {
            cursor2 = (cycleIndex + 11) % 128;
            return i;
        }
        return i2;
    }

    /**
     * The sum -1790676156 + 1790676158 = 2 routes to pickSignalValue, and the cast unboxes the
     * returned Integer.
     */
    private static int timedLevel(SignalStrength signalStrength) {
        return (int) dispatch(new Object[]{signalStrength}, -1790676156, 1790676158, (int) System.currentTimeMillis());
    }

    /**
     * Rates the GSM ASU value. 99 (unknown) and 0 to 2 give 0, 3 and 4 give 1, 5 to 7 give 2, 8 to
     * 11 give 3, and 12 and up give 4; ASU 10 gives 3. The parity of cycleIndex after its update
     * can add one to the top two ratings.
     */
    private static int computeGsmLevel(SignalStrength signalStrength) {
        cycleIndex = (cursor2 + 113) % 128;
        int gsmSignalStrength = signalStrength.getGsmSignalStrength();
        if (gsmSignalStrength == 99) {
            return 0;
        }
        if (gsmSignalStrength > 2) {
            if (gsmSignalStrength >= 12) {
                cycleIndex = (cursor2 + 71) % 128;
                return cycleIndex % 2 == 0 ? 4 : 5;
            }
            if (gsmSignalStrength >= 8) {
                cycleIndex = (cursor2 + 7) % 128;
                return cycleIndex % 2 == 0 ? 3 : 4;
            }
            return gsmSignalStrength >= 5 ? 2 : 1;
        }
        return 0;
    }

    /**
     * Returns the lookupString label for the network type that resolveNetworkType finds, using the
     * default data subscription's manager and the given intent.
     */
    public static String describeSignalChange(Context context, Intent intent) {
        cursor2 = (cycleIndex + 5) % 128;
        String str = cursor2 % 2 != 0 ? lookupString(resolveNetworkType(context, getTelephonyManager(context), intent)) : lookupString(resolveNetworkType(context, getTelephonyManager(context), intent)) + 98 / 0;
        cursor2 = (cycleIndex + 89) % 128;
        return str;
    }

    /**
     * Turns one CellInfo into a CarrierData holding connection status, registration, mode label,
     * generation, cell identity and signal values. The branches go by runtime class: NR on API 29
     * and up, then LTE, GSM, WCDMA and CDMA. Cells of other classes are matched by decoded class
     * names on API 28 and up. Values read by reflection through decoded getter names each sit in
     * their own try, so a missing getter leaves only that value unset.
     */
    @RequiresApi
    private static CarrierData parseCellInfo(CellInfo info) {
        // Class names used for the reflective signal-strength lookups below
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int lteClassStart = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 828;
        char lteClassKey = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
        long uptimeMillis = SystemClock.uptimeMillis();
        int lteClassLength = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 38;
        Object[] lteClassOut = new Object[1];
        decodeString(lteClassStart, lteClassKey, lteClassLength, lteClassOut);
        String lteStrengthClassName = ((String) lteClassOut[0]).intern();
        int cdmaClassStart = 1058 - Color.green(0);
        char cdmaClassKey = (char) TextUtils.indexOf("", "", 0, 0);
        int cdmaClassLength = 40 - TextUtils.indexOf("", "");
        Object[] cdmaClassOut = new Object[1];
        decodeString(cdmaClassStart, cdmaClassKey, cdmaClassLength, cdmaClassOut);
        String cdmaStrengthClassName = ((String) cdmaClassOut[0]).intern();
        int nrClassStart = View.MeasureSpec.getMode(0) + 1274;
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        char nrClassKey = (char) (39577 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
        int nrClassLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 38;
        Object[] nrClassOut = new Object[1];
        decodeString(nrClassStart, nrClassKey, nrClassLength, nrClassOut);
        String nrStrengthClassName = ((String) nrClassOut[0]).intern();
        CarrierData carrier = new CarrierData();
        int sdkInt = Build.VERSION.SDK_INT;
        // Connection statuses 0, 1 and 2 (CONNECTION_NONE, CONNECTION_PRIMARY_SERVING,
        // CONNECTION_SECONDARY_SERVING) become 7000, 7001 and 7002. Any other value, such as
        // CONNECTION_UNKNOWN, becomes 0. Below API 28 status keeps its default.
        if (sdkInt >= 28) {
            int cellConnectionStatus = info.getCellConnectionStatus();
            if (cellConnectionStatus != 0) {
                if (cellConnectionStatus != 1) {
                    if (cellConnectionStatus != 2) {
                        carrier.status = 0;
                    } else {
                        carrier.status = 7002;
                    }
                } else {
                    carrier.status = 7001;
                }
            } else {
                carrier.status = 7000;
            }
        }
        carrier.registered = info.isRegistered();
        // The API 29 check comes first, so CellInfoNr is only referenced where the platform has
        // it.
        if (sdkInt >= 29 && info instanceof CellInfoNr) {
            cursor2 = (cycleIndex + 123) % 128;
            int modeStart = 827 - (ViewConfiguration.getFadingEdgeLength() >> 16);
            char modeKey = (char) (16543 - (ViewConfiguration.getLongPressTimeout() >> 16));
            int modeLength = 1 - android.os.Process.getGidForName("");
            Object[] modeOut = new Object[1];
            decodeString(modeStart, modeKey, modeLength, modeOut);
            carrier.mode = ((String) modeOut[0]).intern();
            carrier.generation = 5;
            // NR cell ids come from getNci, which returns a long. Ids too large for an int are
            // later skipped by collectCellInfo's range check.
            carrier.cell.arfcn = ((CellIdentityNr) ((CellInfoNr) info).getCellIdentity()).getNrarfcn();
            carrier.cell.cellId = String.valueOf(((CellIdentityNr) ((CellInfoNr) info).getCellIdentity()).getNci());
            carrier.cell.tac = String.valueOf(((CellIdentityNr) ((CellInfoNr) info).getCellIdentity()).getTac());
            carrier.cell.pci = String.valueOf(((CellIdentityNr) ((CellInfoNr) info).getCellIdentity()).getPci());
            carrier.signal.setCsiRsrp(((CellSignalStrengthNr) ((CellInfoNr) info).getCellSignalStrength()).getCsiRsrp());
            carrier.signal.setCsiRsrq(((CellSignalStrengthNr) ((CellInfoNr) info).getCellSignalStrength()).getCsiRsrq());
            carrier.signal.setCsiSinr(((CellSignalStrengthNr) ((CellInfoNr) info).getCellSignalStrength()).getCsiSinr());
            carrier.signal.setSsRsrp(((CellSignalStrengthNr) ((CellInfoNr) info).getCellSignalStrength()).getSsRsrp());
            carrier.signal.setSsRsrp(((CellSignalStrengthNr) ((CellInfoNr) info).getCellSignalStrength()).getSsRsrp());
            carrier.signal.setSsRsrp(((CellSignalStrengthNr) ((CellInfoNr) info).getCellSignalStrength()).getSsRsrp());
            carrier.signal.setAsu(((CellSignalStrengthNr) ((CellInfoNr) info).getCellSignalStrength()).getAsuLevel());
            carrier.signal.setLevel(((CellSignalStrengthNr) ((CellInfoNr) info).getCellSignalStrength()).getLevel());
        } else if (info instanceof CellInfoLte) {
            int modeStart = (ViewConfiguration.getLongPressTimeout() >> 16) + 771;
            float complexToFloat = TypedValue.complexToFloat(0);
            char modeKey = (char) (31517 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
            int modeLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 3;
            Object[] modeOut = new Object[1];
            decodeString(modeStart, modeKey, modeLength, modeOut);
            carrier.mode = ((String) modeOut[0]).intern();
            carrier.generation = 4;
            MobileCellInfo cell = carrier.cell;
            CellInfoLte lte = (CellInfoLte) info;
            cell.arfcn = lte.getCellIdentity().getEarfcn();
            if (sdkInt >= 28) {
                carrier.cell.bandwidth = lte.getCellIdentity().getBandwidth();
            }
            carrier.cell.cellId = String.valueOf(lte.getCellIdentity().getCi());
            carrier.cell.tac = String.valueOf(lte.getCellIdentity().getTac());
            carrier.cell.pci = String.valueOf(lte.getCellIdentity().getPci());
            // For LTE, getDbm is stored both as the RSRP and as the system RSRP. The reflective
            // reads below may overwrite the RSRP alone.
            carrier.signal.setRsrp(lte.getCellSignalStrength().getDbm());
            carrier.signal.setRsrpSystem(lte.getCellSignalStrength().getDbm());
            carrier.signal.setLevel(lte.getCellSignalStrength().getLevel());
            carrier.signal.setLevelSystem(lte.getCellSignalStrength().getLevel());
            carrier.signal.setAsu(lte.getCellSignalStrength().getAsuLevel());
            Object[] timingArgs = new Object[2];
            timingArgs[0] = carrier.signal;
            int timingAdvance = lte.getCellSignalStrength().getTimingAdvance();
            timingArgs[1] = timingAdvance;
            // The timing advance goes through MobileSignalValues.dispatch, with the value also in
            // the last slot.
            MobileSignalValues.dispatch(timingArgs, 763110503, -763110497, timingAdvance);
            // Each reflective getter has its own try, so a missing method leaves only that field
            // as it was.
            if (sdkInt >= 28) {
                try {
                    Class<?> strengthClass = Class.forName(lteStrengthClassName);
                    int nameStart = 868 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                    char nameKey = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                    int nameLength = Gravity.getAbsoluteGravity(0, 0) + 7;
                    Object[] nameOut = new Object[1];
                    decodeString(nameStart, nameKey, nameLength, nameOut);
                    Method method = strengthClass.getMethod(((String) nameOut[0]).intern(), null);
                    carrier.signal.setRssi(((Integer) method.invoke(((CellInfoLte) info).getCellSignalStrength(), null))
                            .intValue());
                } catch (Exception ignored) {}
                try {
                    Class<?> strengthClass = Class.forName(lteStrengthClassName);
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    int nameStart = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 874;
                    char nameKey = (char) View.resolveSizeAndState(0, 0, 0);
                    int nameLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 7;
                    Object[] nameOut = new Object[1];
                    decodeString(nameStart, nameKey, nameLength, nameOut);
                    Method method = strengthClass.getMethod(((String) nameOut[0]).intern(), null);
                    carrier.signal.setRsrp(((Integer) method.invoke(((CellInfoLte) info).getCellSignalStrength(), null))
                            .intValue());
                } catch (Exception ignored) {}
                try {
                    Class<?> strengthClass = Class.forName(lteStrengthClassName);
                    int nameStart = -16776334 - Color.rgb(0, 0, 0);
                    char nameKey = (char) (View.combineMeasuredStates(0, 0) + 55310);
                    int nameLength = 7 - Color.argb(0, 0, 0, 0);
                    Object[] nameOut = new Object[1];
                    decodeString(nameStart, nameKey, nameLength, nameOut);
                    Method method = strengthClass.getMethod(((String) nameOut[0]).intern(), null);
                    carrier.signal.setRsrq(((Integer) method.invoke(((CellInfoLte) info).getCellSignalStrength(), null))
                            .intValue());
                } catch (Exception ignored) {}
                try {
                    Class<?> strengthClass = Class.forName(lteStrengthClassName);
                    int nameStart = Gravity.getAbsoluteGravity(0, 0) + 889;
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    char nameKey = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1);
                    int nameLength = KeyEvent.normalizeMetaState(0) + 8;
                    Object[] nameOut = new Object[1];
                    decodeString(nameStart, nameKey, nameLength, nameOut);
                    Method method = strengthClass.getMethod(((String) nameOut[0]).intern(), null);
                    carrier.signal.setRssnr(((Integer) method.invoke(((CellInfoLte) info).getCellSignalStrength(), null))
                            .intValue());
                } catch (Exception ignored) {}
                try {
                    Class<?> strengthClass = Class.forName(lteStrengthClassName);
                    int nameStart = TextUtils.indexOf("", '0', 0, 0) + 898;
                    char nameKey = (char) View.combineMeasuredStates(0, 0);
                    int nameLength = 6 - View.combineMeasuredStates(0, 0);
                    Object[] nameOut = new Object[1];
                    decodeString(nameStart, nameKey, nameLength, nameOut);
                    Method method = strengthClass.getMethod(((String) nameOut[0]).intern(), null);
                    carrier.signal.setCqi(((Integer) method.invoke(((CellInfoLte) info).getCellSignalStrength(), null))
                            .intValue());
                } catch (Exception ignored) {}
            }
        } else if (info instanceof CellInfoGsm) {
            int modeStart = KeyEvent.keyCodeFromString("") + 903;
            char modeKey = (char) (34055 - Color.alpha(0));
            int modeLength = ExpandableListView.getPackedPositionChild(0L) + 4;
            Object[] modeOut = new Object[1];
            decodeString(modeStart, modeKey, modeLength, modeOut);
            carrier.mode = ((String) modeOut[0]).intern();
            carrier.generation = 2;
            MobileCellInfo cell = carrier.cell;
            CellInfoGsm gsm = (CellInfoGsm) info;
            cell.arfcn = gsm.getCellIdentity().getArfcn();
            // Integer.MAX_VALUE is the platform's unavailable value, so the cell id and LAC are
            // kept only when the cid is known.
            if (gsm.getCellIdentity().getCid() != Integer.MAX_VALUE) {
                carrier.cell.cellId = String.valueOf(gsm.getCellIdentity().getCid());
                carrier.cell.lac = String.valueOf(gsm.getCellIdentity().getLac());
            }
            carrier.signal.setRssi(gsm.getCellSignalStrength().getDbm());
            carrier.signal.setRssiSystem(gsm.getCellSignalStrength().getDbm());
            carrier.signal.setLevel(gsm.getCellSignalStrength().getLevel());
            carrier.signal.setLevelSystem(gsm.getCellSignalStrength().getLevel());
            carrier.signal.setAsu(gsm.getCellSignalStrength().getAsuLevel());
            if (sdkInt >= 28) {
                try {
                    int classStart = View.getDefaultSize(0, 0) + 906;
                    char classKey = (char) View.getDefaultSize(0, 0);
                    int classLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 39;
                    Object[] args = new Object[2];
                    Object[] classOut = new Object[1];
                    decodeString(classStart, classKey, classLength, classOut);
                    Class<?> strengthClass = Class.forName(((String) classOut[0]).intern());
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int nameStart = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 945;
                    char nameKey = (char) (38408 - TextUtils.indexOf("", ""));
                    int nameLength = 15 - TextUtils.lastIndexOf("", '0');
                    Object[] nameOut = new Object[1];
                    decodeString(nameStart, nameKey, nameLength, nameOut);
                    Method method = strengthClass.getMethod(((String) nameOut[0]).intern(), null);
                    args[0] = carrier.signal;
                    int value = ((Integer) method.invoke(((CellInfoGsm) info).getCellSignalStrength(), null))
                            .intValue();
                    args[1] = value;
                    MobileSignalValues.dispatch(args, 763110503, -763110497, value);
                } catch (Exception ignored) {}
                try {
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    int classStart = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 905;
                    char classKey = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                    int classLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 39;
                    Object[] classOut = new Object[1];
                    decodeString(classStart, classKey, classLength, classOut);
                    Class<?> strengthClass = Class.forName(((String) classOut[0]).intern());
                    float scrollFriction1 = ViewConfiguration.getScrollFriction();
                    int nameStart = (scrollFriction1 > 0.0F ? 1 : scrollFriction1 == 0.0F ? 0 : -1) + 867;
                    char nameKey = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                    long packedPositionForGroup1 = ExpandableListView.getPackedPositionForGroup(0);
                    int nameLength = (packedPositionForGroup1 < 0L ? -1 : packedPositionForGroup1 == 0L ? 0 : 1) + 7;
                    Object[] nameOut = new Object[1];
                    decodeString(nameStart, nameKey, nameLength, nameOut);
                    Method method = strengthClass.getMethod(((String) nameOut[0]).intern(), null);
                    carrier.signal.setRssi(((Integer) method.invoke(((CellInfoGsm) info).getCellSignalStrength(), null))
                            .intValue());
                } catch (Exception ignored) {}
                try {
                    int classStart = 906 - TextUtils.getCapsMode("", 0, 0);
                    char classKey = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                    int classLength = 39 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                    Object[] args = new Object[2];
                    Object[] classOut = new Object[1];
                    decodeString(classStart, classKey, classLength, classOut);
                    Class<?> strengthClass = Class.forName(((String) classOut[0]).intern());
                    int nameStart = 961 - Color.red(0);
                    char nameKey = (char) KeyEvent.getDeadChar(0, 0);
                    int nameLength = 15 - TextUtils.getOffsetAfter("", 0);
                    Object[] nameOut = new Object[1];
                    decodeString(nameStart, nameKey, nameLength, nameOut);
                    Method method = strengthClass.getMethod(((String) nameOut[0]).intern(), null);
                    args[0] = carrier.signal;
                    int value = ((Integer) method.invoke(((CellInfoGsm) info).getCellSignalStrength(), null))
                            .intValue();
                    args[1] = value;
                    MobileSignalValues.dispatch(args, -1987185958, 1987185963, value);
                } catch (Exception ignored) {}
            }
        } else if (info instanceof CellInfoWcdma) {
            cursor2 = (cycleIndex + 111) % 128;
            int modeStart = 976 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
            char modeKey = (char) (56019 - (ViewConfiguration.getLongPressTimeout() >> 16));
            long elapsedRealtimeNanos1 = SystemClock.elapsedRealtimeNanos();
            int modeLength = (elapsedRealtimeNanos1 < 0L ? -1 : elapsedRealtimeNanos1 == 0L ? 0 : 1) + 4;
            Object[] modeOut = new Object[1];
            decodeString(modeStart, modeKey, modeLength, modeOut);
            carrier.mode = ((String) modeOut[0]).intern();
            carrier.generation = 3;
            MobileCellInfo cell = carrier.cell;
            CellInfoWcdma wcdma = (CellInfoWcdma) info;
            cell.arfcn = wcdma.getCellIdentity().getUarfcn();
            if (wcdma.getCellIdentity().getCid() != Integer.MAX_VALUE) {
                carrier.cell.cellId = String.valueOf(wcdma.getCellIdentity().getCid());
                carrier.cell.lac = String.valueOf(wcdma.getCellIdentity().getLac());
                carrier.cell.psc = String.valueOf(wcdma.getCellIdentity().getPsc());
            }
            carrier.signal.setRssi(wcdma.getCellSignalStrength().getDbm());
            carrier.signal.setRssiSystem(wcdma.getCellSignalStrength().getDbm());
            carrier.signal.setLevel(wcdma.getCellSignalStrength().getLevel());
            carrier.signal.setLevelSystem(wcdma.getCellSignalStrength().getLevel());
            carrier.signal.setAsu(wcdma.getCellSignalStrength().getAsuLevel());
            if (sdkInt >= 28) {
                cursor2 = (cycleIndex + 35) % 128;
                try {
                    float minVolume = AudioTrack.getMinVolume();
                    int classStart = 981 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                    char classKey = (char) (ViewConfiguration.getTapTimeout() >> 16);
                    int classLength = 41 - TextUtils.indexOf("", "", 0, 0);
                    Object[] classOut = new Object[1];
                    decodeString(classStart, classKey, classLength, classOut);
                    Class<?> strengthClass = Class.forName(((String) classOut[0]).intern());
                    int nameStart = android.os.Process.getGidForName("") + 869;
                    char nameKey = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                    int nameLength = 6 - TextUtils.indexOf("", '0');
                    Object[] nameOut = new Object[1];
                    decodeString(nameStart, nameKey, nameLength, nameOut);
                    Method method = strengthClass.getMethod(((String) nameOut[0]).intern(), null);
                    carrier.signal.setRssi(((Integer) method.invoke(((CellInfoWcdma) info).getCellSignalStrength(), null))
                            .intValue());
                } catch (Exception ignored) {}
                try {
                    int classStart = 981 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                    char classKey = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                    int classLength = Color.alpha(0) + 41;
                    Object[] classOut = new Object[1];
                    decodeString(classStart, classKey, classLength, classOut);
                    Class<?> strengthClass = Class.forName(((String) classOut[0]).intern());
                    int nameStart = KeyEvent.keyCodeFromString("") + 1022;
                    char nameKey = (char) (41940 - (ViewConfiguration.getLongPressTimeout() >> 16));
                    int nameLength = 7 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                    Object[] nameOut = new Object[1];
                    decodeString(nameStart, nameKey, nameLength, nameOut);
                    Method method = strengthClass.getMethod(((String) nameOut[0]).intern(), null);
                    carrier.signal.setRscp(((Integer) method.invoke(((CellInfoWcdma) info).getCellSignalStrength(), null))
                            .intValue());
                } catch (Exception ignored) {}
                try {
                    int classStart = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 981;
                    char classKey = (char) View.MeasureSpec.getMode(0);
                    int classLength = TextUtils.indexOf("", "", 0) + 41;
                    Object[] classOut = new Object[1];
                    decodeString(classStart, classKey, classLength, classOut);
                    Class<?> strengthClass = Class.forName(((String) classOut[0]).intern());
                    int nameStart = TextUtils.getOffsetBefore("", 0) + 1029;
                    float maxVolume = AudioTrack.getMaxVolume();
                    char nameKey = (char) (19290 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    int nameLength = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 6;
                    Object[] nameOut = new Object[1];
                    decodeString(nameStart, nameKey, nameLength, nameOut);
                    Method method = strengthClass.getMethod(((String) nameOut[0]).intern(), null);
                    carrier.signal.setEcio(((Integer) method.invoke(((CellInfoWcdma) info).getCellSignalStrength(), null))
                            .intValue());
                } catch (Exception ignored) {}
                try {
                    int classStart = 981 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                    char classKey = (char) KeyEvent.keyCodeFromString("");
                    int classLength = 41 - KeyEvent.normalizeMetaState(0);
                    Object[] args = new Object[2];
                    Object[] classOut = new Object[1];
                    decodeString(classStart, classKey, classLength, classOut);
                    Class<?> strengthClass = Class.forName(((String) classOut[0]).intern());
                    int nameStart = 961 - View.resolveSize(0, 0);
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    char nameKey = (char) ((currentThreadTimeMillis < -1L ? -1
                            : currentThreadTimeMillis == -1L ? 0 : 1) - 1);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    int nameLength = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 14;
                    Object[] nameOut = new Object[1];
                    decodeString(nameStart, nameKey, nameLength, nameOut);
                    Method method = strengthClass.getMethod(((String) nameOut[0]).intern(), null);
                    args[0] = carrier.signal;
                    int value = ((Integer) method.invoke(((CellInfoWcdma) info).getCellSignalStrength(),
                            null)).intValue();
                    args[1] = value;
                    MobileSignalValues.dispatch(args, -1987185958, 1987185963, value);
                } catch (Exception ignored) {}
            }
        } else if (info instanceof CellInfoCdma) {
            cursor2 = (cycleIndex + 25) % 128;
            int modeStart = 774 - (KeyEvent.getMaxKeyCode() >> 16);
            char modeKey = (char) (TextUtils.lastIndexOf("", '0', 0) + 1);
            int modeLength = (android.os.Process.myPid() >> 22) + 4;
            Object[] modeOut = new Object[1];
            decodeString(modeStart, modeKey, modeLength, modeOut);
            carrier.mode = ((String) modeOut[0]).intern();
            // CDMA cells get generation 2, like GSM. They carry base station, network and system
            // ids instead of a cell id.
            carrier.generation = 2;
            CellInfoCdma cdma = (CellInfoCdma) info;
            if (cdma.getCellIdentity().getBasestationId() != Integer.MAX_VALUE) {
                carrier.cell.baseStationId = String.valueOf(cdma.getCellIdentity().getBasestationId());
                carrier.cell.networkId = String.valueOf(cdma.getCellIdentity().getNetworkId());
                carrier.cell.systemId = String.valueOf(cdma.getCellIdentity().getSystemId());
            }
            View.resolveSize(0, 0);
            ExpandableListView.getPackedPositionGroup(0L);
            ViewConfiguration.getKeyRepeatTimeout();
            ViewConfiguration.getScrollBarFadeDuration();
            ViewConfiguration.getJumpTapTimeout();
            AndroidCharacter.getMirror('0');
            cdma.getCellSignalStrength();
            carrier.signal.setRssi(cdma.getCellSignalStrength().getDbm());
            carrier.signal.setRssiSystem(cdma.getCellSignalStrength().getDbm());
            carrier.signal.setLevel(cdma.getCellSignalStrength().getLevel());
            carrier.signal.setLevelSystem(cdma.getCellSignalStrength().getLevel());
            carrier.signal.setEcio(cdma.getCellSignalStrength().getCdmaEcio());
            carrier.signal.setAsu(cdma.getCellSignalStrength().getAsuLevel());
            // For each CDMA value two getters are tried in turn, and a known value from the second
            // overwrites the first; Integer.MAX_VALUE results are ignored. Both getters share one
            // try, so a failure in the first also skips the second.
            if (sdkInt >= 28) {
                cursor2 = (cycleIndex + 31) % 128;
                try {
                    Class<?> strengthClass = Class.forName(cdmaStrengthClassName);
                    int nameStart = Gravity.getAbsoluteGravity(0, 0) + 1098;
                    char nameKey = (char) (KeyEvent.keyCodeFromString("") + 38254);
                    int nameLength = 9 - TextUtils.lastIndexOf("", '0');
                    Object[] nameOut = new Object[1];
                    decodeString(nameStart, nameKey, nameLength, nameOut);
                    int firstValue = ((Integer) strengthClass.getMethod(((String) nameOut[0]).intern(), null)
                            .invoke(((CellInfoCdma) info).getCellSignalStrength(), null)).intValue();
                    if (firstValue != Integer.MAX_VALUE) {
                        carrier.signal.setRssi(firstValue);
                    }
                    Class<?> secondClass = Class.forName(cdmaStrengthClassName);
                    int secondStart = 1107 - TextUtils.lastIndexOf("", '0', 0, 0);
                    char secondKey = (char) (android.os.Process.getGidForName("") + 1);
                    int secondLength = 9 - ExpandableListView.getPackedPositionChild(0L);
                    Object[] secondOut = new Object[1];
                    decodeString(secondStart, secondKey, secondLength, secondOut);
                    int secondValue = ((Integer) secondClass.getMethod(((String) secondOut[0]).intern(), null)
                            .invoke(((CellInfoCdma) info).getCellSignalStrength(), null)).intValue();
                    if (secondValue != Integer.MAX_VALUE) {
                        cycleIndex = (cursor2 + 13) % 128;
                        carrier.signal.setRssi(secondValue);
                    }
                } catch (Exception ignored) {}
                try {
                    Class<?> strengthClass = Class.forName(cdmaStrengthClassName);
                    int nameStart = (ViewConfiguration.getScrollBarSize() >> 8) + 1118;
                    long uptimeMillis1 = SystemClock.uptimeMillis();
                    char nameKey = (char) ((uptimeMillis1 < 0L ? -1 : uptimeMillis1 == 0L ? 0 : 1) + 35395);
                    int nameLength = 11 - TextUtils.indexOf("", "", 0);
                    Object[] nameOut = new Object[1];
                    decodeString(nameStart, nameKey, nameLength, nameOut);
                    int firstValue = ((Integer) strengthClass.getMethod(((String) nameOut[0]).intern(), null)
                            .invoke(((CellInfoCdma) info).getCellSignalStrength(), null)).intValue();
                    if (firstValue != Integer.MAX_VALUE) {
                        cursor2 = (cycleIndex + 51) % 128;
                        carrier.signal.setEcio(firstValue);
                    }
                    Class<?> secondClass = Class.forName(cdmaStrengthClassName);
                    int secondStart = 1129 - Color.blue(0);
                    char secondKey = (char) (TextUtils.lastIndexOf("", '0') + 1);
                    int secondLength = Drawable.resolveOpacity(0, 0) + 11;
                    Object[] secondOut = new Object[1];
                    decodeString(secondStart, secondKey, secondLength, secondOut);
                    int secondValue = ((Integer) secondClass.getMethod(((String) secondOut[0]).intern(), null)
                            .invoke(((CellInfoCdma) info).getCellSignalStrength(), null)).intValue();
                    if (secondValue != Integer.MAX_VALUE) {
                        carrier.signal.setEcio(secondValue);
                    }
                } catch (Exception ignored) {}
                try {
                    Class<?> strengthClass = Class.forName(cdmaStrengthClassName);
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int nameStart = 1140 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                    char nameKey = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 63195);
                    int nameLength = android.os.Process.getGidForName("") + 11;
                    Object[] nameOut = new Object[1];
                    decodeString(nameStart, nameKey, nameLength, nameOut);
                    Method method = strengthClass.getMethod(((String) nameOut[0]).intern(), null);
                    carrier.signal.setSnr(((Integer) method.invoke(((CellInfoCdma) info).getCellSignalStrength(), null))
                            .intValue());
                } catch (Exception ignored) {}
            }
        } else {
            // Cells of no listed class are tried against two decoded class names on API 28 and up.
            // The first match gives generation 5 and the second gives generation 3.
            if (sdkInt >= 28) {
                nrReflection: {
                    Object identity;
                    try {
                        int checkStart = (ViewConfiguration.getTouchSlop() >> 8) + 1150;
                        char checkKey = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int checkLength = 29
                                - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                        Object[] checkOut = new Object[1];
                        decodeString(checkStart, checkKey, checkLength, checkOut);
                        // A non-matching cell makes isInstance false and leaves this block without
                        // changes. A reflection failure before identity is read also leaves the
                        // block.
                        if (!Class.forName(((String) checkOut[0]).intern()).isInstance(info)) {
                            break nrReflection;
                        }
                        int modeStart = View.resolveSize(0, 0) + 827;
                        char modeKey = (char) (Color.blue(0) + 16543);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int modeLength = 3 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                        Object[] modeOut = new Object[1];
                        decodeString(modeStart, modeKey, modeLength, modeOut);
                        carrier.mode = ((String) modeOut[0]).intern();
                        carrier.generation = 5;
                        int classStart = (KeyEvent.getMaxKeyCode() >> 16) + 1150;
                        char classKey = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                        long zoomControlsTimeout1 = ViewConfiguration.getZoomControlsTimeout();
                        int classLength = 29 - (zoomControlsTimeout1 < 0L ? -1 : zoomControlsTimeout1 == 0L ? 0 : 1);
                        Object[] classOut = new Object[1];
                        decodeString(classStart, classKey, classLength, classOut);
                        Class<?> cellInfoClass = Class.forName(((String) classOut[0]).intern());
                        int nameStart = 1177 - android.os.Process.getGidForName("");
                        char nameKey = (char) (-1 - MotionEvent.axisFromString(""));
                        int nameLength = (ViewConfiguration.getWindowTouchSlop() >> 8) + 15;
                        Object[] nameOut = new Object[1];
                        decodeString(nameStart, nameKey, nameLength, nameOut);
                        // identity is the object returned by the decoded getter on the cell. The
                        // tries below read arfcn, cellId, pci and tac from it.
                        identity = cellInfoClass.getMethod(((String) nameOut[0]).intern(), null).invoke(info, null);
                    } catch (Exception ex) {
                        break nrReflection;
                    }
                    try {
                        int classStart = View.MeasureSpec.getSize(0) + 1193;
                        char classKey = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 21529);
                        int classLength = 32 - ExpandableListView.getPackedPositionType(0L);
                        Object[] classOut = new Object[1];
                        decodeString(classStart, classKey, classLength, classOut);
                        Class<?> identityClass = Class.forName(((String) classOut[0]).intern());
                        int nameStart = 1225 - KeyEvent.normalizeMetaState(0);
                        char nameKey = (char) (31205 - TextUtils.getCapsMode("", 0, 0));
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int nameLength = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 10;
                        Object[] nameOut = new Object[1];
                        decodeString(nameStart, nameKey, nameLength, nameOut);
                        Method method = identityClass.getMethod(((String) nameOut[0]).intern(), null);
                        carrier.cell.arfcn = ((Integer) method.invoke(identity, null)).intValue();
                    } catch (Exception ignored) {}
                    try {
                        int classStart = (ViewConfiguration.getTapTimeout() >> 16) + 1193;
                        char classKey = (char) (21529 - TextUtils.getOffsetBefore("", 0));
                        int classLength = 32 - View.MeasureSpec.getMode(0);
                        Object[] classOut = new Object[1];
                        decodeString(classStart, classKey, classLength, classOut);
                        Class<?> identityClass = Class.forName(((String) classOut[0]).intern());
                        int nameStart = 1235 - Color.green(0);
                        char nameKey = (char) (57939 - TextUtils.indexOf("", '0'));
                        float complexToFloat = TypedValue.complexToFloat(0);
                        int nameLength = 6 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                        Object[] nameOut = new Object[1];
                        decodeString(nameStart, nameKey, nameLength, nameOut);
                        Method method = identityClass.getMethod(((String) nameOut[0]).intern(), null);
                        carrier.cell.cellId = String.valueOf((Long) method.invoke(identity, null));
                    } catch (Exception ignored) {}
                    try {
                        int classStart = 1192 - (byte) KeyEvent.getModifierMetaStateMask();
                        char classKey = (char) (View.combineMeasuredStates(0, 0) + 21529);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int classLength = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)
                                + 31;
                        Object[] classOut = new Object[1];
                        decodeString(classStart, classKey, classLength, classOut);
                        Class<?> identityClass = Class.forName(((String) classOut[0]).intern());
                        int nameStart = (ViewConfiguration.getTapTimeout() >> 16) + 1241;
                        char nameKey = (char) (TextUtils.indexOf("", '0', 0) + 1);
                        int nameLength = 6 - View.resolveSize(0, 0);
                        Object[] nameOut = new Object[1];
                        decodeString(nameStart, nameKey, nameLength, nameOut);
                        Method method = identityClass.getMethod(((String) nameOut[0]).intern(), null);
                        carrier.cell.pci = String.valueOf((Integer) method.invoke(identity, null));
                        cursor2 = (cycleIndex + 81) % 128;
                    } catch (Exception ignored) {}
                    try {
                        int classStart = Color.blue(0) + 1193;
                        char classKey = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 21529);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        int classLength = 33 - (currentThreadTimeMillis < -1L ? -1
                                : currentThreadTimeMillis == -1L ? 0 : 1);
                        Object[] classOut = new Object[1];
                        decodeString(classStart, classKey, classLength, classOut);
                        Class<?> identityClass = Class.forName(((String) classOut[0]).intern());
                        int nameStart = TextUtils.indexOf("", "", 0, 0) + 1247;
                        char nameKey = (char) (ExpandableListView.getPackedPositionChild(0L) + 1);
                        long currentThreadTimeMillis1 = SystemClock.currentThreadTimeMillis();
                        int nameLength = 7 - (currentThreadTimeMillis1 < -1L ? -1
                                : currentThreadTimeMillis1 == -1L ? 0 : 1);
                        Object[] nameOut = new Object[1];
                        decodeString(nameStart, nameKey, nameLength, nameOut);
                        Method method = identityClass.getMethod(((String) nameOut[0]).intern(), null);
                        carrier.cell.tac = String.valueOf((Integer) method.invoke(identity, null));
                    } catch (Exception ignored) {}
                    try {
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int classStart = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 1150;
                        char classKey = (char) (android.os.Process.myPid() >> 22);
                        int classLength = View.resolveSize(0, 0) + 28;
                        Object[] classOut = new Object[1];
                        decodeString(classStart, classKey, classLength, classOut);
                        Class<?> cellInfoClass = Class.forName(((String) classOut[0]).intern());
                        int nameStart = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1253;
                        float maxVolume = AudioTrack.getMaxVolume();
                        char nameKey = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 4335);
                        int nameLength = View.resolveSizeAndState(0, 0, 0) + 21;
                        Object[] nameOut = new Object[1];
                        decodeString(nameStart, nameKey, nameLength, nameOut);
                        // The strength object is fetched once and shared by the nested getters. A
                        // failure while fetching it exits through the enclosing catch.
                        Object strength = cellInfoClass.getMethod(((String) nameOut[0]).intern(), null).invoke(info, null);
                        try {
                            Class<?> strengthClass = Class.forName(nrStrengthClassName);
                            int getterStart = Color.red(0) + 674;
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            char getterKey = (char) ((convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 47650);
                            int getterLength = (android.os.Process.myTid() >> 22) + 6;
                            Object[] getterOut = new Object[1];
                            decodeString(getterStart, getterKey, getterLength, getterOut);
                            // The same getter value is stored both as CSI RSRP and as RSRP. The
                            // next try writes both again from another getter when that getter
                            // exists.
                            Method method = strengthClass.getMethod(((String) getterOut[0]).intern(), null);
                            carrier.signal.setCsiRsrp(((Integer) method.invoke(strength, null)).intValue());
                            carrier.signal.setRsrp(((Integer) method.invoke(strength, null)).intValue());
                        } catch (Exception ignored) {}
                        try {
                            Class<?> strengthClass = Class.forName(nrStrengthClassName);
                            int getterStart = android.os.Process.getGidForName("") + 1313;
                            char getterKey = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 4878);
                            int getterLength = 9 - MotionEvent.axisFromString("");
                            Object[] getterOut = new Object[1];
                            decodeString(getterStart, getterKey, getterLength, getterOut);
                            Method method = strengthClass.getMethod(((String) getterOut[0]).intern(), null);
                            carrier.signal.setCsiRsrp(((Integer) method.invoke(strength, null)).intValue());
                            carrier.signal.setRsrp(((Integer) method.invoke(strength, null)).intValue());
                        } catch (Exception ignored) {}
                        try {
                            Class<?> strengthClass = Class.forName(nrStrengthClassName);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            int getterStart = 1323 - (globalActionKeyTimeout < 0L ? -1
                                    : globalActionKeyTimeout == 0L ? 0 : 1);
                            char getterKey = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                            int getterLength = 10 - Gravity.getAbsoluteGravity(0, 0);
                            Object[] getterOut = new Object[1];
                            decodeString(getterStart, getterKey, getterLength, getterOut);
                            Method method = strengthClass.getMethod(((String) getterOut[0]).intern(), null);
                            carrier.signal.setCsiRsrq(((Integer) method.invoke(strength, null)).intValue());
                            carrier.signal.setRsrq(((Integer) method.invoke(strength, null)).intValue());
                        } catch (Exception ignored) {}
                        try {
                            Class<?> strengthClass = Class.forName(nrStrengthClassName);
                            int getterStart = 1331 - TextUtils.lastIndexOf("", '0', 0);
                            long packedPositionForGroup1 = ExpandableListView.getPackedPositionForGroup(0);
                            char getterKey = (char) (35227 - (packedPositionForGroup1 < 0L ? -1
                                    : packedPositionForGroup1 == 0L ? 0 : 1));
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            int getterLength = (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 10;
                            Object[] getterOut = new Object[1];
                            decodeString(getterStart, getterKey, getterLength, getterOut);
                            Method method = strengthClass.getMethod(((String) getterOut[0]).intern(), null);
                            carrier.signal.setCsiSinr(((Integer) method.invoke(strength, null)).intValue());
                        } catch (Exception ignored) {}
                        try {
                            Class<?> strengthClass = Class.forName(nrStrengthClassName);
                            int getterStart = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1342;
                            char getterKey = (char) (KeyEvent.getMaxKeyCode() >> 16);
                            int getterLength = 9 - TextUtils.getOffsetBefore("", 0);
                            Object[] getterOut = new Object[1];
                            decodeString(getterStart, getterKey, getterLength, getterOut);
                            Method method = strengthClass.getMethod(((String) getterOut[0]).intern(), null);
                            carrier.signal.setSsRsrp(((Integer) method.invoke(strength, null)).intValue());
                        } catch (Exception ignored) {}
                        try {
                            Class<?> strengthClass = Class.forName(nrStrengthClassName);
                            long uptimeMillis1 = SystemClock.uptimeMillis();
                            int getterStart = (uptimeMillis1 < 0L ? -1 : uptimeMillis1 == 0L ? 0 : 1) + 1350;
                            char getterKey = (char) (Drawable.resolveOpacity(0, 0) + 48946);
                            float minVolume = AudioTrack.getMinVolume();
                            int getterLength = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 9;
                            Object[] getterOut = new Object[1];
                            decodeString(getterStart, getterKey, getterLength, getterOut);
                            Method method = strengthClass.getMethod(((String) getterOut[0]).intern(), null);
                            carrier.signal.setSsRsrq(((Integer) method.invoke(strength, null)).intValue());
                        } catch (Exception ignored) {}
                        try {
                            Class<?> strengthClass = Class.forName(nrStrengthClassName);
                            int getterStart = 1360 - (ViewConfiguration.getTapTimeout() >> 16);
                            char getterKey = (char) (12880 - ImageFormat.getBitsPerPixel(0));
                            int getterLength = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 9;
                            Object[] getterOut = new Object[1];
                            decodeString(getterStart, getterKey, getterLength, getterOut);
                            Method method = strengthClass.getMethod(((String) getterOut[0]).intern(), null);
                            carrier.signal.setSsSinr(((Integer) method.invoke(strength, null)).intValue());
                        } catch (Exception ignored) {}
                        try {
                            Object[] args = new Object[2];
                            Class<?> strengthClass = Class.forName(nrStrengthClassName);
                            int getterStart = TextUtils.getOffsetAfter("", 0) + 945;
                            char getterKey = (char) (38408 - View.MeasureSpec.makeMeasureSpec(0, 0));
                            int getterLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 16;
                            Object[] getterOut = new Object[1];
                            decodeString(getterStart, getterKey, getterLength, getterOut);
                            Method method = strengthClass.getMethod(((String) getterOut[0]).intern(), null);
                            args[0] = carrier.signal;
                            int value = ((Integer) method.invoke(strength, null)).intValue();
                            args[1] = value;
                            MobileSignalValues.dispatch(args, 763110503, -763110497, value);
                        } catch (Exception ignored) {}
                        try {
                            Class<?> strengthClass = Class.forName(nrStrengthClassName);
                            int getterStart = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 680;
                            char getterKey = (char) View.resolveSize(0, 0);
                            int getterLength = TextUtils.lastIndexOf("", '0', 0) + 12;
                            Object[] getterOut = new Object[1];
                            decodeString(getterStart, getterKey, getterLength, getterOut);
                            Method method = strengthClass.getMethod(((String) getterOut[0]).intern(), null);
                            carrier.signal.setAsu(((Integer) method.invoke(strength, null)).intValue());
                        } catch (Exception ignored) {}
                        // The level getter sits outside any inner try, so a failure there is
                        // swallowed by the enclosing catch.
                        Class<?> strengthClass = Class.forName(nrStrengthClassName);
                        float complexToFraction1 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int levelStart = (complexToFraction1 > 0.0F ? 1 : complexToFraction1 == 0.0F ? 0 : -1)
                                + 626;
                        char levelKey = (char) (60247 - TextUtils.indexOf("", '0', 0));
                        int levelLength = 8 - KeyEvent.normalizeMetaState(0);
                        Object[] levelOut = new Object[1];
                        decodeString(levelStart, levelKey, levelLength, levelOut);
                        Method method = strengthClass.getMethod(((String) levelOut[0]).intern(), null);
                        carrier.signal.setLevel(((Integer) method.invoke(strength, null)).intValue());
                    } catch (Exception ignored) {}
                }
            }
            if (Build.VERSION.SDK_INT >= 28) {
                // The second match returns the carrier as soon as fetching identity or strength
                // fails, and also once its level getter has succeeded.
                identityReflection: {
                    Object strength;
                    try {
                        int checkStart = 1369 - TextUtils.getOffsetAfter("", 0);
                        char checkKey = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 48924);
                        int checkLength = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 33;
                        Object[] checkOut = new Object[1];
                        decodeString(checkStart, checkKey, checkLength, checkOut);
                        if (!Class.forName(((String) checkOut[0]).intern()).isInstance(info)) {
                            break identityReflection;
                        }
                        float length = PointF.length(0.0F, 0.0F);
                        int modeStart = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 810;
                        long elapsedRealtimeNanos1 = SystemClock.elapsedRealtimeNanos();
                        char modeKey = (char) ((elapsedRealtimeNanos1 < 0L ? -1 : elapsedRealtimeNanos1 == 0L ? 0 : 1)
                                - 1);
                        int modeLength = View.MeasureSpec.getMode(0) + 7;
                        Object[] modeOut = new Object[1];
                        decodeString(modeStart, modeKey, modeLength, modeOut);
                        carrier.mode = ((String) modeOut[0]).intern();
                        carrier.generation = 3;
                        int classStart = 1369 - View.resolveSizeAndState(0, 0, 0);
                        char classKey = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 48924);
                        int classLength = 33 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        Object[] classOut = new Object[1];
                        decodeString(classStart, classKey, classLength, classOut);
                        Class<?> cellInfoClass = Class.forName(((String) classOut[0]).intern());
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        int nameStart = 1179
                                - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                        char nameKey = (char) (AndroidCharacter.getMirror('0') - 48);
                        long uptimeMillis1 = SystemClock.uptimeMillis();
                        int nameLength = (uptimeMillis1 < 0L ? -1 : uptimeMillis1 == 0L ? 0 : 1) + 14;
                        Object[] nameOut = new Object[1];
                        decodeString(nameStart, nameKey, nameLength, nameOut);
                        Object identity = cellInfoClass.getMethod(((String) nameOut[0]).intern(), null).invoke(info, null);
                        try {
                            int idClassStart = 1402 - (android.os.Process.myPid() >> 22);
                            char idClassKey = (char) (View.resolveSizeAndState(0, 0, 0) + 42314);
                            int idClassLength = 37 - View.resolveSizeAndState(0, 0, 0);
                            Object[] idClassOut = new Object[1];
                            decodeString(idClassStart, idClassKey, idClassLength, idClassOut);
                            Class<?> identityClass = Class.forName(((String) idClassOut[0]).intern());
                            int getterStart = 1439 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                            char getterKey = (char) (-1 - TextUtils.indexOf("", '0'));
                            int getterLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 9;
                            Object[] getterOut = new Object[1];
                            decodeString(getterStart, getterKey, getterLength, getterOut);
                            Method method = identityClass.getMethod(((String) getterOut[0]).intern(), null);
                            carrier.cell.arfcn = ((Integer) method.invoke(identity, null)).intValue();
                        } catch (Exception ignored) {}
                        try {
                            int idClassStart = TextUtils.getTrimmedLength("") + 1402;
                            char idClassKey = (char) (TextUtils.lastIndexOf("", '0') + 42315);
                            int idClassLength = View.resolveSizeAndState(0, 0, 0) + 37;
                            Object[] idClassOut = new Object[1];
                            decodeString(idClassStart, idClassKey, idClassLength, idClassOut);
                            Class<?> identityClass = Class.forName(((String) idClassOut[0]).intern());
                            int getterStart = ImageFormat.getBitsPerPixel(0) + 1449;
                            char getterKey = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                            int getterLength = 6 - View.MeasureSpec.makeMeasureSpec(0, 0);
                            Object[] getterOut = new Object[1];
                            decodeString(getterStart, getterKey, getterLength, getterOut);
                            Method method = identityClass.getMethod(((String) getterOut[0]).intern(), null);
                            carrier.cell.cellId = String.valueOf((Long) method.invoke(identity, null));
                        } catch (Exception ignored) {}
                        try {
                            int idClassStart = TextUtils.getCapsMode("", 0, 0) + 1402;
                            char idClassKey = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 42314);
                            int idClassLength = TextUtils.indexOf("", "", 0) + 37;
                            Object[] idClassOut = new Object[1];
                            decodeString(idClassStart, idClassKey, idClassLength, idClassOut);
                            Class<?> identityClass = Class.forName(((String) idClassOut[0]).intern());
                            int getterStart = 1454 - Color.argb(0, 0, 0, 0);
                            char getterKey = (char) Color.alpha(0);
                            long packedPositionForGroup1 = ExpandableListView.getPackedPositionForGroup(0);
                            int getterLength = 7 - (packedPositionForGroup1 < 0L ? -1
                                    : packedPositionForGroup1 == 0L ? 0 : 1);
                            Object[] getterOut = new Object[1];
                            decodeString(getterStart, getterKey, getterLength, getterOut);
                            Method method = identityClass.getMethod(((String) getterOut[0]).intern(), null);
                            carrier.cell.pci = String.valueOf((Integer) method.invoke(identity, null));
                        } catch (Exception ignored) {}
                        try {
                            int idClassStart = 1402 - (ViewConfiguration.getScrollBarSize() >> 8);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            char idClassKey = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 42313);
                            int idClassLength = TextUtils.indexOf("", "", 0) + 37;
                            Object[] idClassOut = new Object[1];
                            decodeString(idClassStart, idClassKey, idClassLength, idClassOut);
                            Class<?> identityClass = Class.forName(((String) idClassOut[0]).intern());
                            int getterStart = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1461;
                            char getterKey = (char) Color.argb(0, 0, 0, 0);
                            int getterLength = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 6;
                            Object[] getterOut = new Object[1];
                            decodeString(getterStart, getterKey, getterLength, getterOut);
                            Method method = identityClass.getMethod(((String) getterOut[0]).intern(), null);
                            carrier.cell.lac = String.valueOf((Integer) method.invoke(identity, null));
                        } catch (Exception ignored) {}
                        int strengthClassStart = TextUtils.indexOf("", "", 0, 0) + 1369;
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        char strengthClassKey = (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)
                                + 48924);
                        int strengthClassLength = View.resolveSizeAndState(0, 0, 0) + 33;
                        Object[] strengthClassOut = new Object[1];
                        decodeString(strengthClassStart, strengthClassKey, strengthClassLength, strengthClassOut);
                        Class<?> infoClass = Class.forName(((String) strengthClassOut[0]).intern());
                        int strengthNameStart = 1252 - TextUtils.lastIndexOf("", '0', 0);
                        char strengthNameKey = (char) (TextUtils.indexOf("", '0', 0) + 4337);
                        int strengthNameLength = 20 - TextUtils.lastIndexOf("", '0', 0);
                        Object[] strengthNameOut = new Object[1];
                        decodeString(strengthNameStart, strengthNameKey, strengthNameLength, strengthNameOut);
                        strength = infoClass.getMethod(((String) strengthNameOut[0]).intern(), null).invoke(info, null);
                    } catch (Exception ex) {
                        return carrier;
                    }
                    try {
                        int classStart = 1467 - View.MeasureSpec.makeMeasureSpec(0, 0);
                        char classKey = (char) ExpandableListView.getPackedPositionGroup(0L);
                        int classLength = TextUtils.indexOf("", "", 0) + 43;
                        Object[] classOut = new Object[1];
                        decodeString(classStart, classKey, classLength, classOut);
                        Class<?> strengthClass = Class.forName(((String) classOut[0]).intern());
                        int nameStart = android.os.Process.getGidForName("") + 675;
                        char nameKey = (char) (47649 - TextUtils.indexOf("", '0'));
                        int nameLength = 6 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                        Object[] nameOut = new Object[1];
                        decodeString(nameStart, nameKey, nameLength, nameOut);
                        Method method = strengthClass.getMethod(((String) nameOut[0]).intern(), null);
                        carrier.signal.setRscp(((Integer) method.invoke(strength, null)).intValue());
                    } catch (Exception ignored) {}
                    try {
                        int classStart = (ViewConfiguration.getTapTimeout() >> 16) + 1467;
                        char classKey = (char) (-1 - TextUtils.lastIndexOf("", '0', 0));
                        int classLength = 43 - KeyEvent.getDeadChar(0, 0);
                        Object[] classOut = new Object[1];
                        decodeString(classStart, classKey, classLength, classOut);
                        Class<?> strengthClass = Class.forName(((String) classOut[0]).intern());
                        float length = PointF.length(0.0F, 0.0F);
                        int nameStart = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 1022;
                        char nameKey = (char) (41940 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                        int nameLength = Color.red(0) + 7;
                        Object[] nameOut = new Object[1];
                        decodeString(nameStart, nameKey, nameLength, nameOut);
                        Method method = strengthClass.getMethod(((String) nameOut[0]).intern(), null);
                        carrier.signal.setRscp(((Integer) method.invoke(strength, null)).intValue());
                    } catch (Exception ignored) {}
                    try {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        int classStart = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 1467;
                        char classKey = (char) View.MeasureSpec.getSize(0);
                        int classLength = KeyEvent.keyCodeFromString("") + 43;
                        Object[] classOut = new Object[1];
                        decodeString(classStart, classKey, classLength, classOut);
                        Class<?> strengthClass = Class.forName(((String) classOut[0]).intern());
                        int nameStart = Color.green(0) + 680;
                        char nameKey = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
                        int nameLength = Color.alpha(0) + 11;
                        Object[] nameOut = new Object[1];
                        decodeString(nameStart, nameKey, nameLength, nameOut);
                        Method method = strengthClass.getMethod(((String) nameOut[0]).intern(), null);
                        carrier.signal.setAsu(((Integer) method.invoke(strength, null)).intValue());
                    } catch (Exception ignored) {}
                    try {
                        float maxVolume = AudioTrack.getMaxVolume();
                        int classStart = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 1466;
                        long elapsedRealtimeNanos1 = SystemClock.elapsedRealtimeNanos();
                        char classKey = (char) (1
                                - (elapsedRealtimeNanos1 < 0L ? -1 : elapsedRealtimeNanos1 == 0L ? 0 : 1));
                        int classLength = ExpandableListView.getPackedPositionGroup(0L) + 43;
                        Object[] classOut = new Object[1];
                        decodeString(classStart, classKey, classLength, classOut);
                        Class<?> strengthClass = Class.forName(((String) classOut[0]).intern());
                        int nameStart = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 626;
                        long elapsedRealtimeNanos2 = SystemClock.elapsedRealtimeNanos();
                        char nameKey = (char) (60249
                                - (elapsedRealtimeNanos2 < 0L ? -1 : elapsedRealtimeNanos2 == 0L ? 0 : 1));
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        int nameLength = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 9;
                        Object[] nameOut = new Object[1];
                        decodeString(nameStart, nameKey, nameLength, nameOut);
                        Method method = strengthClass.getMethod(((String) nameOut[0]).intern(), null);
                        carrier.signal.setLevel(((Integer) method.invoke(strength, null)).intValue());
                        return carrier;
                    } catch (Exception ignored) {}
                }
                cursor2 = (cycleIndex + 107) % 128;
            }
        }
        return carrier;
    }

    /**
     * Finds a TelephonyManager network type in three steps. The first is the manager's
     * getNetworkType when permitted. The second is the intent's decoded int extra, mapped by
     * MobileNetworkData.resolveCode. The third is SessionHolder's getSequence. Each later step
     * runs only while the type is still 0, the unknown value. On API 30 and up, a denied decoded
     * permission skips the manager and leaves the type at 0.
     */
    private static int resolveNetworkType(Context context, TelephonyManager telephonyManager2, Intent intent) {
        cursor2 = (cycleIndex + 113) % 128;
        int networkType;
        permissionCheck: {
            if (Build.VERSION.SDK_INT >= 30) {
                int counter = cycleIndex + 25;
                cursor2 = counter % 128;
                if (counter % 2 == 0) {
                    int offset = TextUtils.getCapsMode("", 0, 0) + 22597;
                    char key = (char) (40972 / View.MeasureSpec.getMode(0));
                    int length = 25 >>> Drawable.resolveOpacity(1, 0);
                    Object[] result = new Object[1];
                    decodeString(offset, key, length, result);
                    if (ContextCompat.checkSelfPermission(context, ((String) result[0]).intern()) != 0) {
                        networkType = 0;
                        break permissionCheck;
                    }
                } else {
                    int offset = TextUtils.getCapsMode("", 0, 0) + 166;
                    char key = (char) (View.MeasureSpec.getMode(0) + 40972);
                    int length = Drawable.resolveOpacity(0, 0) + 35;
                    Object[] result = new Object[1];
                    decodeString(offset, key, length, result);
                    if (ContextCompat.checkSelfPermission(context, ((String) result[0]).intern()) != 0) {
                        networkType = 0;
                        break permissionCheck;
                    }
                }
            }
            // getNetworkType is read only when the permission test passed, or below API 30 where
            // no test is made.
            networkType = telephonyManager2.getNetworkType();
            View.combineMeasuredStates(0, 0);
            Gravity.getAbsoluteGravity(0, 0);
            TextUtils.indexOf("", "");
            ViewConfiguration.getPressedStateDuration();
            TypedValue.complexToFloat(0);
            PointF.length(0.0F, 0.0F);
        }
        // 0 counts as unknown. The intent's int extra defaults to 0 when absent and is mapped
        // through MobileNetworkData.resolveCode before use.
        if (networkType == 0 && intent != null) {
            cursor2 = (cycleIndex + 67) % 128;
            int offset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1526;
            char key = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int length = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 14;
            Object[] args = new Object[1];
            Object[] result = new Object[1];
            decodeString(offset, key, length, result);
            int extraNetworkType = intent.getIntExtra(((String) result[0]).intern(), 0);
            args[0] = extraNetworkType;
            networkType = MobileNetworkData.resolveCode(extraNetworkType);
            Color.alpha(0);
            ViewConfiguration.getTapTimeout();
            ViewConfiguration.getKeyRepeatDelay();
            AudioTrack.getMaxVolume();
            KeyEvent.keyCodeFromString("");
            View.MeasureSpec.getSize(0);
        }
        if (networkType == 0) {
            networkType = ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getSequence();
            CdmaCellLocation.convertQuartSecToDecDegrees(0);
            TypedValue.complexToFraction(0, 0.0F, 0.0F);
            ExpandableListView.getPackedPositionType(0L);
            ViewConfiguration.getScrollBarFadeDuration();
            android.os.Process.getElapsedCpuTime();
            SystemClock.elapsedRealtime();
        }
        return networkType;
    }

    /**
     * Returns the current cell list, asking for a fresh update first on API 29 and up. The success
     * callback copies the cells; both callbacks set the flag and notify waiters, which ends the
     * wait early. After about 100 ms the executor's thread is interrupted and the wait ends
     * without cells. An empty result falls back to getAllCellInfo, and a null from it leaves the
     * list empty.
     */
    @SuppressLint("MissingPermission")
    @RequiresApi
    private static List<CellInfo> requestCellInfoList(TelephonyManager telephonyManager2) {
        View.combineMeasuredStates(0, 0);
        Color.red(0);
        ViewConfiguration.getDoubleTapTimeout();
        View.MeasureSpec.makeMeasureSpec(0, 0);
        KeyEvent.keyCodeFromString("");
        TextUtils.indexOf("", '0');
        long currentTimeMillis = System.currentTimeMillis();
        // The flag is shared by the waiting loop and the callbacks. Any callback that arrives
        // after the first finds it set and does nothing.
        final AtomicBoolean atomicBoolean = new AtomicBoolean(false);
        final ArrayList<CellInfo> arrayList = new ArrayList<>();
        final List<CellInfo> arrayList2 = arrayList;
        if (Build.VERSION.SDK_INT >= 29) {
            ThreadExecutor executor2 = new ThreadExecutor();
            telephonyManager2.requestCellInfoUpdate(executor2, new TelephonyManager.CellInfoCallback() {
                private static long serialId = -7663700183422322454L;

                public final void onCellInfo(@NonNull List<CellInfo> cellInfo) {
                    if (!atomicBoolean.get()) {
                        TextUtils.getOffsetAfter("", 0);
                        ViewConfiguration.getFadingEdgeLength();
                        AudioTrack.getMaxVolume();
                        try {
                            arrayList2.addAll(cellInfo);
                        } catch (Exception ignored) {
                        }
                        atomicBoolean.set(true);
                        synchronized (atomicBoolean) {
                            atomicBoolean.notifyAll();
                        }
                        return;
                    }
                }

                public final void onError(int errorCode, @Nullable Throwable detail) {
                    if (!atomicBoolean.get()) {
                        atomicBoolean.set(true);
                        synchronized (atomicBoolean) {
                            atomicBoolean.notifyAll();
                        }
                        return;
                    }
                }
            });
            ViewConfiguration.getZoomControlsTimeout();
            Drawable.resolveOpacity(0, 0);
            ViewConfiguration.getScrollBarSize();
            // waits up to 100 ms for the asynchronous update, then interrupts the executor thread
            try {
                // The loop checks the flag before each wait, and wait has a 100 ms limit. A notify
                // sent between the check and the wait therefore costs at most one slice.
                while (!atomicBoolean.get()) {
                    if (System.currentTimeMillis() - currentTimeMillis < 100L) {
                        synchronized (atomicBoolean) {
                            atomicBoolean.wait(100L);
                            continue;
                        }
                    }
                    android.os.Process.getElapsedCpuTime();
                    View.MeasureSpec.getSize(0);
                    Gravity.getAbsoluteGravity(0, 0);
                    try {
                        // The NullPointerException caught here covers an executor whose thread
                        // field was never set.
                        executor2.thread.interrupt();
                    } catch (NullPointerException ignored) {
                    }
                    // The InterruptedException thrown here is caught just below; it only ends the
                    // wait.
                    throw new InterruptedException();
                }
                TypedValue.complexToFloat(0);
                View.resolveSizeAndState(0, 0, 0);
                SystemClock.elapsedRealtime();
            } catch (InterruptedException interrupted) {
                AudioTrack.getMaxVolume();
                TextUtils.getTrimmedLength("");
                ViewConfiguration.getWindowTouchSlop();
            }
            ViewConfiguration.getLongPressTimeout();
            ExpandableListView.getPackedPositionForGroup(0);
            KeyEvent.getModifierMetaStateMask();
        }
        // An empty list covers both a callback with no cells and a timeout.
        if (arrayList.isEmpty()) {
            List<CellInfo> allCellInfo = telephonyManager2.getAllCellInfo();
            if (allCellInfo != null) {
                arrayList.addAll(allCellInfo);
            }
        }
        return arrayList;
    }

    /**
     * The sum 1047640044 - 1047640044 = 0 routes to readServiceStateIntent, which returns null or
     * an Intent.
     */
    public static Intent createSystemIntent(Context context) {
        return (Intent) dispatch(new Object[]{context}, 1047640044, -1047640044, (int) System.currentTimeMillis());
    }

    /**
     * Runs on the worker thread started by readServiceStateIntent. When both decoded permissions
     * are granted, it wraps TelephonyManager.getServiceState in a new Intent with a decoded action
     * and extra name. Otherwise it returns null.
     */
    private static Intent createServiceStateIntent(Context context, TelephonyManager telephonyManager2) throws Exception {
        cursor2 = (cycleIndex + 21) % 128;
        int offset = Color.rgb(0, 0, 0) + 16777583;
        char key = (char) (25062 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
        int length = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 41;
        Object[] result = new Object[1];
        decodeString(offset, key, length, result);
        if (ContextCompat.checkSelfPermission(context, ((String) result[0]).intern()) == 0) {
            int counter = cursor2 + 43;
            cycleIndex = counter % 128;
            if (counter % 2 != 0) {
                int offset2 = 13878 << TextUtils.indexOf("", '&', 1);
                long uptimeMillis = SystemClock.uptimeMillis();
                char key2 = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) * 40973);
                int length2 = 65 >>> ViewConfiguration.getLongPressTimeout() / 48;
                Object[] result2 = new Object[1];
                decodeString(offset2, key2, length2, result2);
                if (ContextCompat.checkSelfPermission(context, ((String) result2[0]).intern()) != 0) {
                    return null;
                }
            } else {
                int offset2 = 165 - TextUtils.indexOf("", '0', 0);
                long uptimeMillis = SystemClock.uptimeMillis();
                char key2 = (char) (40973 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                int length2 = (ViewConfiguration.getLongPressTimeout() >> 16) + 35;
                Object[] result2 = new Object[1];
                decodeString(offset2, key2, length2, result2);
                if (ContextCompat.checkSelfPermission(context, ((String) result2[0]).intern()) != 0) {
                    return null;
                }
            }
            // getServiceState can return null, in which case the extra is stored as null.
            ServiceState serviceState = telephonyManager2.getServiceState();
            int actionOffset = 1756 - Color.alpha(0);
            char actionKey = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            int actionLength = ExpandableListView.getPackedPositionChild(0L) + 36;
            Object[] actionResult = new Object[1];
            decodeString(actionOffset, actionKey, actionLength, actionResult);
            String action = ((String) actionResult[0]).intern();
            Intent intent = new Intent(action);
            int extraOffset = Color.argb(0, 0, 0, 0) + 1791;
            char extraKey = (char) (ImageFormat.getBitsPerPixel(0) + 41296);
            int extraLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 34;
            Object[] extraResult = new Object[1];
            decodeString(extraOffset, extraKey, extraLength, extraResult);
            // ServiceState is Parcelable, so this call resolves to the putExtra(String,
            // Parcelable) overload.
            intent.putExtra(((String) extraResult[0]).intern(), serviceState);
            int counter2 = cursor2 + 51;
            cycleIndex = counter2 % 128;
            if (counter2 % 2 != 0) {
                throw null;
            }
            return intent;
        }
        return null;
    }

    /**
     * Returns SubscriptionManager.getDefaultDataSubscriptionId when the telephony service exists.
     * Otherwise it returns -1, the value of INVALID_SUBSCRIPTION_ID.
     */
    public static int getDefaultSubscriptionId(Context context) {
        cycleIndex = (cursor2 + 117) % 128;
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int offset = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 11;
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        char key = (char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 57678);
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int length = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 4;
        Object[] result = new Object[1];
        decodeString(offset, key, length, result);
        if ((TelephonyManager) context.getSystemService(((String) result[0]).intern()) != null) {
            int counter = cycleIndex + 121;
            cursor2 = counter % 128;
            if (counter % 2 == 0) {
                int subscriptionId = SubscriptionManager.getDefaultDataSubscriptionId();
                int trap = 97 / 0;
                return subscriptionId;
            }
            return SubscriptionManager.getDefaultDataSubscriptionId();
        }
        cycleIndex = (cursor2 + 101) % 128;
        return -1;
    }

    /**
     * Decodes the string registered for the given key; unknown keys get a decoded
     * prefix followed by the key itself.
     */
    public static String lookupString(int key)
    {
        // The three SessionHolder flags are fetched up front on every call, each through its own
        // dispatch, although only keys 13, 14 and 19 use them.
        final boolean field_bis_un = ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).isLteCarrierAggregation();
        final boolean isSubcomplet = ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).isNrNonStandalone();
        final boolean isG = ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).isMmWave();

        // Keys are TelephonyManager network types, and each known type maps to its own decoded
        // label. The label is interned, so repeated calls return the same instance.
        switch (key) {
            case 0:
            {
                int offset = 455 - Color.green(0);
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                char mask = (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                int length = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 6;
                Object[] out = new Object[1];
                decodeString(offset, mask, length, out);
                return ((String) out[0]).intern();
            }
            case 1:
            {
                int offset = 711 - (KeyEvent.getMaxKeyCode() >> 16);
                char mask = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                int length = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 4;
                Object[] out = new Object[1];
                decodeString(offset, mask, length, out);
                String value = ((String) out[0]).intern();
                cursor2 = (cycleIndex + 63) % 128;
                return value;
            }
            case 2:
            {
                int offset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 715;
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                char mask = (char) (40086 - (convertQuartSecToDecDegrees > 0.0 ? 1
                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1));
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int length = 4 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                Object[] out = new Object[1];
                decodeString(offset, mask, length, out);
                return ((String) out[0]).intern();
            }
            case 3:
            {
                int offset = -16776493 - Color.rgb(0, 0, 0);
                char mask = (char) (Color.green(0) + 46506);
                int length = 4 - (android.os.Process.myPid() >> 22);
                Object[] out = new Object[1];
                decodeString(offset, mask, length, out);
                return ((String) out[0]).intern();
            }
            case 4:
            {
                float minVolume = AudioTrack.getMinVolume();
                int offset = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 774;
                char mask = (char) KeyEvent.getDeadChar(0, 0);
                int length = 4 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                Object[] out = new Object[1];
                decodeString(offset, mask, length, out);
                String value = ((String) out[0]).intern();
                cycleIndex = (cursor2 + 39) % 128;
                return value;
            }
            case 5:
            {
                int offset = View.MeasureSpec.makeMeasureSpec(0, 0) + 788;
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                char mask = (char) ((globalActionKeyTimeout < 0L ? -1
                        : globalActionKeyTimeout == 0L ? 0 : 1) - 1);
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                int length = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 6;
                Object[] out = new Object[1];
                decodeString(offset, mask, length, out);
                return ((String) out[0]).intern();
            }
            case 6:
            {
                int offset = 793 - TextUtils.indexOf("", '0', 0);
                char mask = (char) (56356 - (android.os.Process.myTid() >> 22));
                int length = 5 - ImageFormat.getBitsPerPixel(0);
                Object[] out = new Object[1];
                decodeString(offset, mask, length, out);
                return ((String) out[0]).intern();
            }
            case 7:
            {
                int offset = View.MeasureSpec.makeMeasureSpec(0, 0) + 778;
                char mask = (char) View.resolveSize(0, 0);
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                int length = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 4;
                Object[] out = new Object[1];
                decodeString(offset, mask, length, out);
                return ((String) out[0]).intern();
            }
            case 8:
            {
                int offset = TextUtils.lastIndexOf("", '0') + 728;
                char mask = (char) TextUtils.getOffsetAfter("", 0);
                int length = 5 - Gravity.getAbsoluteGravity(0, 0);
                Object[] out = new Object[1];
                decodeString(offset, mask, length, out);
                return ((String) out[0]).intern();
            }
            case 9:
            {
                int offset = (ViewConfiguration.getTouchSlop() >> 8) + 732;
                char mask = (char) (1049 - TextUtils.getCapsMode("", 0, 0));
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                int length = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 4;
                Object[] out = new Object[1];
                decodeString(offset, mask, length, out);
                return ((String) out[0]).intern();
            }
            case 10:
            {
                int offset = 719 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                char mask = (char) (47816 - MotionEvent.axisFromString(""));
                int length = 4 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                Object[] out = new Object[1];
                decodeString(offset, mask, length, out);
                return ((String) out[0]).intern();
            }
            case 11:
            {
                int offset = 806 - ExpandableListView.getPackedPositionGroup(0L);
                char mask = (char) (TextUtils.indexOf("", '0', 0, 0) + 61290);
                int length = TextUtils.indexOf("", '0', 0, 0) + 5;
                Object[] out = new Object[1];
                decodeString(offset, mask, length, out);
                return ((String) out[0]).intern();
            }
            case 12:
            {
                int offset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 800;
                char mask = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                long uptimeMillis = SystemClock.uptimeMillis();
                int length = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 5;
                Object[] out = new Object[1];
                decodeString(offset, mask, length, out);
                return ((String) out[0]).intern();
            }
            case 13:
            {
                // Key 13 has three cases: isSubcomplet with isG, isSubcomplet alone, or neither.
                // In the last case field_bis_un picks between two labels.
                if (isSubcomplet && isG) {
                    int step = cursor2 + 47;
                    cycleIndex = step % 128;
                    if (step % 2 == 0) {
                        int offset = 29795 >> AndroidCharacter.getMirror('b');
                        char mask = (char) (View.MeasureSpec.makeMeasureSpec(1, 0) + 61069);
                        int length = ViewConfiguration.getFadingEdgeLength() * 60 + 12;
                        Object[] out = new Object[1];
                        decodeString(offset, mask, length, out);
                        return ((String) out[0]).intern();
                    } else {
                        int offset = 798 - AndroidCharacter.getMirror('0');
                        char mask = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 61069);
                        int length = (ViewConfiguration.getFadingEdgeLength() >> 16) + 10;
                        Object[] out = new Object[1];
                        decodeString(offset, mask, length, out);
                        return ((String) out[0]).intern();
                    }
                }
                if (!isSubcomplet)
                {
                    if (field_bis_un) {
                        int offset = 765 - TextUtils.indexOf("", '0', 0);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        char mask = (char) ((currentThreadTimeMillis < -1L ? -1
                                : currentThreadTimeMillis == -1L ? 0 : 1) + 31814);
                        int length = View.MeasureSpec.getSize(0) + 5;
                        Object[] out = new Object[1];
                        decodeString(offset, mask, length, out);
                        return ((String) out[0]).intern();
                    } else {
                        int offset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 771;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        char mask = (char) (31518 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                        int length = (ViewConfiguration.getTouchSlop() >> 8) + 3;
                        Object[] out = new Object[1];
                        decodeString(offset, mask, length, out);
                        return ((String) out[0]).intern();
                    }

                } else {
                    int step = cursor2 + 91;
                    cycleIndex = step % 128;
                    if (step % 2 == 0) {
                        int offset = 530 / View.MeasureSpec.getSize(1);
                        char mask = (char) (ViewConfiguration.getPressedStateDuration() << 72);
                        int length = 27 / Drawable.resolveOpacity(1, 1);
                        Object[] out = new Object[1];
                        decodeString(offset, mask, length, out);
                        return ((String) out[0]).intern();
                    }
                    int offset = 760 - View.MeasureSpec.getSize(0);
                    char mask = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                    int length = Drawable.resolveOpacity(0, 0) + 6;
                    Object[] out = new Object[1];
                    decodeString(offset, mask, length, out);
                    return ((String) out[0]).intern();
                }
            }
            case 14:
            {
                // Key 14 picks one of three labels: isSubcomplet with isG, isSubcomplet alone, or
                // neither.
                if (isSubcomplet && isG) {
                    int offset = 750 - Color.red(0);
                    float pointLength = PointF.length(0.0F, 0.0F);
                    char mask = (char) (61069 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1));
                    int length = 10 - (ViewConfiguration.getScrollBarSize() >> 8);
                    Object[] out = new Object[1];
                    decodeString(offset, mask, length, out);
                    return ((String) out[0]).intern();
                } else if (isSubcomplet)
                {
                    int offset = (ViewConfiguration.getScrollBarSize() >> 8) + 760;
                    char mask = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
                    int length = 6 - View.getDefaultSize(0, 0);
                    Object[] out = new Object[1];
                    decodeString(offset, mask, length, out);
                    return ((String) out[0]).intern();
                } else {
                    int offset = (ViewConfiguration.getScrollBarSize() >> 8) + 783;
                    float complexToFloat = TypedValue.complexToFloat(0);
                    char mask = (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                    int length = (android.os.Process.myTid() >> 22) + 5;
                    Object[] out = new Object[1];
                    decodeString(offset, mask, length, out);
                    return ((String) out[0]).intern();
                }
            }
            case 15:
            {
                int offset = 737 - (KeyEvent.getMaxKeyCode() >> 16);
                char mask = (char) Color.green(0);
                int length = View.resolveSizeAndState(0, 0, 0) + 5;
                Object[] out = new Object[1];
                decodeString(offset, mask, length, out);
                return ((String) out[0]).intern();
            }
            case 17:
            {
                int offset = Gravity.getAbsoluteGravity(0, 0) + 810;
                char mask = (char) TextUtils.getOffsetAfter("", 0);
                int length = 7 - Color.red(0);
                Object[] out = new Object[1];
                decodeString(offset, mask, length, out);
                return ((String) out[0]).intern();
            }
            case 19:
            {
                if (isSubcomplet)
                {
                    cycleIndex = (cursor2 + 35) % 128;
                    int offset = View.getDefaultSize(0, 0) + 760;
                    char mask = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    int length = 7 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                    Object[] out = new Object[1];
                    decodeString(offset, mask, length, out);
                    return ((String) out[0]).intern();
                }
                int offset = -16776450 - Color.rgb(0, 0, 0);
                char mask = (char) (31814 - TextUtils.indexOf("", '0', 0, 0));
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                int length = 5 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                Object[] out = new Object[1];
                decodeString(offset, mask, length, out);
                return ((String) out[0]).intern();
            }
            case 20:
            {
                // Key 20 has its own label on API 28 and up. Below that it gets the decoded prefix
                // plus the number, like an unknown key.
                if (Build.VERSION.SDK_INT >= 28) {
                    float maxVolume = AudioTrack.getMaxVolume();
                    int offset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 816;
                    char mask = (char) (55698 - TextUtils.indexOf("", '0', 0));
                    int length = 5 - TextUtils.getTrimmedLength("");
                    Object[] out = new Object[1];
                    decodeString(offset, mask, length, out);
                    return ((String) out[0]).intern();
                }
                StringBuilder s = new StringBuilder();
                int offset = 870 - AndroidCharacter.getMirror('0');
                char mask = (char) (TextUtils.getOffsetAfter("", 0) + 29161);
                int length = View.MeasureSpec.getSize(0) + 5;
                Object[] out = new Object[1];
                decodeString(offset, mask, length, out);
                return s.append(((String) out[0]).intern()).append(String.valueOf(key)).toString();
            }
            case 30:
            {
                int offset = Color.blue(0) + 742;
                float minVolume = AudioTrack.getMinVolume();
                char mask = (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 30275);
                int length = Color.alpha(0) + 8;
                Object[] out = new Object[1];
                decodeString(offset, mask, length, out);
                return ((String) out[0]).intern();
            }
            default:
            {
                // For example, key 18 gives the decoded prefix followed by "18".
                StringBuilder s = new StringBuilder();
                int offset = 822 - View.MeasureSpec.getMode(0);
                char mask = (char) (Color.green(0) + 29161);
                int length = 5 - Gravity.getAbsoluteGravity(0, 0);
                Object[] out = new Object[1];
                decodeString(offset, mask, length, out);
                return s.append(((String) out[0]).intern()).append(String.valueOf(key)).toString();
            }
        }
    }

    /**
     * The sum -343555767 + 343555768 = 1 selects dispatch's inline operator branch. The String
     * returned is that branch's network operator or an empty string, not the value built by
     * makeUuid.
     */
    public static String getUuid(Context context) {
        return (String) dispatch(new Object[]{context}, -343555767, 343555768, (int) System.currentTimeMillis());
    }

    /**
     * Returns FALSE when the device lacks the decoded system feature and has no
     * network info of type 0; TRUE otherwise.
     */
    private static Object checkNetworkFeature(Object[] objectArray)
    {
        // Branch 3 of dispatch. args[0] must be a Context.
        Context context = (Context) objectArray[0];
        cycleIndex = (cursor2 + 13) % 128;
        PackageManager packageManager = context.getPackageManager();
        int offset = TextUtils.getCapsMode("", 0, 0) + 301;
        char mask = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 10459);
        int length = 26 - View.resolveSizeAndState(0, 0, 0);
        Object[] out = new Object[1];
        decodeString(offset, mask, length, out);
        // When the feature is present, the ConnectivityManager check is skipped and the result is
        // TRUE.
        if (!packageManager.hasSystemFeature(((String) out[0]).intern())) {
            int step = cycleIndex + 123;
            cursor2 = step % 128;
            if (step % 2 != 0) {
                int serviceOffset = Gravity.getAbsoluteGravity(1, 0);
                char serviceMask = (char) (17203 % (ViewConfiguration.getKeyRepeatDelay() - 42));
                long uptimeMillis = SystemClock.uptimeMillis();
                int serviceLength = 112 >> (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                Object[] serviceName = new Object[1];
                decodeString(serviceOffset, serviceMask, serviceLength, serviceName);
                // getNetworkInfo(0) asks for the legacy TYPE_MOBILE network, and a null result
                // means the device has none.
                if (((ConnectivityManager) context.getSystemService(((String) serviceName[0]).intern())).getNetworkInfo(0)
                        == null) {
                    return Boolean.FALSE;
                }
            } else {
                int serviceOffset = Gravity.getAbsoluteGravity(0, 0);
                char serviceMask = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 23921);
                long uptimeMillis = SystemClock.uptimeMillis();
                int serviceLength = 13 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                Object[] serviceName = new Object[1];
                decodeString(serviceOffset, serviceMask, serviceLength, serviceName);
                if (((ConnectivityManager) context.getSystemService(((String) serviceName[0]).intern())).getNetworkInfo(0)
                        == null) {
                    return Boolean.FALSE;
                }
            }
        }
        int step = cursor2 + 35;
        cycleIndex = step % 128;
        if (step % 2 == 0) {
            int unreachable = 97 / 0;
            return Boolean.TRUE;
        }
        return Boolean.TRUE;
    }

    /**
     * Builds a name-based UUID from the SIM operator and the phone number, and returns null unless
     * both are longer than two chars. The operator's first three digits and the remaining digits
     * are parsed as separate ints. The string MCC + separator + MNC + separator + number is then
     * encoded with a decoded charset. UUID.nameUUIDFromBytes turns it into a version 3 UUID, the
     * same one for the same input every time.
     */
    public static String makeUuid(Context context) {
        String string = getPhoneNumber(context);
        if (string != null && string.length() > 2) {
            int n = cursor2 + 69;
            cycleIndex = n % 128;
            if (n % 2 == 0) {
                getSimOperator(context);
                throw null;
            }
            String simOperator = getSimOperator(context);
            if (simOperator != null && simOperator.length() > 2) {
                // substring(3) takes the digits after the MCC, and parseInt drops leading zeros.
                // "310026" therefore becomes 310 and 26, and "001" and "1" give the same text.
                int operatorPrefix = Integer.parseInt(simOperator.substring(0, 3));
                int operatorSuffix = Integer.parseInt(simOperator.substring(3));
                StringBuilder builder = new StringBuilder().append(operatorPrefix);
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                int offset = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 264;
                float complexToFloat = TypedValue.complexToFloat(0);
                char mask = (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                int length = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1;
                Object[] separator = new Object[1];
                decodeString(offset, mask, length, separator);
                StringBuilder withSuffix = builder.append(((String) separator[0]).intern()).append(operatorSuffix);
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                int secondOffset = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 262;
                char secondMask = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                int secondLength = elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1;
                Object[] secondSeparator = new Object[1];
                decodeString(secondOffset, secondMask, secondLength, secondSeparator);
                String source = withSuffix.append(((String) secondSeparator[0]).intern()).append(string).toString();
                String uuid;
                try {
                    int charsetOffset = 264 - TextUtils.getOffsetBefore("", 0);
                    char charsetMask = (char) (44690 - (KeyEvent.getMaxKeyCode() >> 16));
                    int charsetLength = TextUtils.getCapsMode("", 0, 0) + 5;
                    Object[] charsetName = new Object[1];
                    decodeString(charsetOffset, charsetMask, charsetLength, charsetName);
                    uuid = UUID.nameUUIDFromBytes(source.getBytes(((String) charsetName[0]).intern())).toString();
                } catch (UnsupportedEncodingException e) {
                    Gravity.getAbsoluteGravity(0, 0);
                    TextUtils.lastIndexOf("", '0', 0);
                    Color.red(0);
                    MotionEvent.axisFromString("");
                    TypedValue.complexToFloat(0);
                    ImageFormat.getBitsPerPixel(0);
                    // An unknown charset name ends in null, the same as missing inputs.
                    return null;
                }
                cycleIndex = (cursor2 + 115) % 128;
                return uuid;
            }
        }
        return null;
    }

    /**
     * Fills charTable and seed for decodeString(int, char, int, Object[]). ISO-8859-1 maps each
     * source char to one byte. Each table char is built from two bytes, high byte first, because
     * ByteBuffer is big-endian by default. The 1825 chars therefore need 3650 source chars.
     */
    public static void loadChars() {
        int length = 1825;
        char[] chars = new char[length];
        try {
            ByteBuffer.wrap("".getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, length);
        } catch (Throwable t) {
            // getBytes declares UnsupportedEncodingException, and sneakyThrow passes it on without
            // a checked declaration.
            throw StringTable.<RuntimeException>sneakyThrow(t);
        }
        charTable = chars;
        seed = 5781915508383573215L;
    }

    /**
     * Every member in the file is static, so an instance carries no state.
     */
    public StringTable() {}

    /**
     * Sets the outer keyBytes and keyIndex. The static initializer calls this before anything
     * else.
     */
    public static void initKeys() {
        byte[] tmp = new byte[] {};
        keyBytes = tmp;
        keyIndex = 116;
    }

    // Builds a string by accumulating key bytes into a running value, one byte per step.
    private static void decodeString(short mode, byte start, short length, Object[] out) {
        // end starts at length + 4 and is raised before each read, so the first key byte used is
        // keys[length + 5]. The result holds 1 - mode * 4 bytes. With mode 0, which every call
        // here passes, the result is a single byte equal to 111 - start, and keyBytes is not read
        // at all.
        int end = length + 4;
        int k = 1 - mode * 4;
        byte val = (byte) (111 - start);
        // Any positive mode makes k negative, and new byte[k] then throws
        // NegativeArraySizeException.
        byte[] result = new byte[k];
        int i;
        byte[] keys = keyBytes;
        if (keys == null) {
            i = 0;
            val = (byte) (val + k);
        } else {
            i = 0;
        }
        while (true) {
            end++;
            result[i++] = val;
            if (i == k) break;
            // The byte cast makes the addition wrap modulo 256.
            val = (byte) (val + keys[end]);
        }
        // As in buildKeyString, the high byte of every char is 0.
        out[0] = new String(result, 0);
    }

    /**
     * The same unchecked rethrow as the inner rethrow. The RuntimeException return type lets
     * callers write throw sneakyThrow(t).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Same shape as Entry2: a code paired with a text.
     */
    public static final class Entry {
        int code;
        String text;

        public Entry(int code, String text) {
            this.code = code;
            this.text = text;
        }
    }
}
