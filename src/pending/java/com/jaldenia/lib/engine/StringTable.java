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

/**
 * Table of encoded names, each mapped to a numeric code and a label; the entries are decoded
 * when the class is loaded.
 */
final class StringTable {

    public static final class Entry2 {
        int code;
        String text;

        public Entry2(int code, String text) {
            this.code = code;
            this.text = text;
        }
    }

    private static final byte[] keyBytes = null;
    private static final int keyIndex = 0;
    private static long seedKey;
    private static char[] charKey;
    private static int cursorA;
    private static int cursorB;
    private static int cycleIndex;
    private static int cycleStep;
    static final LinkedHashMap<String, Entry2> cache;

    static {
        initTables();
        cursorA = 0;
        cursorB = 1;
        cycleIndex = 0;
        cycleStep = 1;
        loadChars();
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
                initTables();
                cursorA = 0;
                cursorB = 1;
                seedKey = 1986184859250588925L;
                charKey = new char[]{};
            }

            {
                synchronized (this) {
                    Object[] keyOut;
                    Object[] valueOut;
                    float volume;

                    keyOut = new Object[1];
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
                    volume = AudioTrack.getMaxVolume();
                    valueOut = new Object[1];
                    decryptString("", volume > 0.0F ? 1 : volume == 0.0F ? 0 : -1, valueOut);
                    put(((String) keyOut[0]).intern(), new Entry2(5, ((String) valueOut[0]).intern()));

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
                Object source = text;
                cursorA = (cursorB + 97) % 128;
                if (text != null) {
                    source = text.toCharArray();
                    cursorA = (cursorB + 105) % 128;
                }
                char[] chars = (char[]) source;
                DecodeBlock block = new DecodeBlock();
                char[] decoded = DecodeBlock.initialize(seedKey ^ 0xbc261d6c4a2c45e2L, chars, shift);
                block.position = 4;
                while (true) {
                    int position = block.position;
                    if (position >= decoded.length) {
                        break;
                    }
                    int offset = block.offset = position - 4;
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
                            methods = ObfuscatedBytes.methodCache;
                            Object method = methods.get(1709660194);
                            if (method == null) {
                                Class owner = (Class) ObfuscatedBytes.loadClass(Color.alpha(0) + 871,
                                        19 - (ViewConfiguration.getEdgeSlop() >> 16),
                                        (char) (TextUtils.getTrimmedLength("") + 981));
                                byte zero = (byte) 0;
                                Object[] nameOut = new Object[1];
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
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                        decoded[position] = charValue;
                        try {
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
                            continue;
                        } catch (Throwable thrown) {
                            failure = thrown;
                        }
                    }
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw rethrow(cause);
                    }
                    throw rethrow(failure);
                }
                out[0] = new String(decoded, 4, decoded.length - 4);
            }

            /**
             * Builds a string from the char table: params holds offset, length, subtracted shift and
             * rotation; the mask selects the mixing method per char and reverse flips the result.
             */
            private static void decodeChars(int[] params, String mask, boolean reverse, Object[] out) {
                Object source = mask;
                if (mask != null) {
                    cursorA = (cursorB + 51) % 128;
                    try {
                        source = mask.getBytes(charsetName);
                    } catch (UnsupportedEncodingException thrown) {
                        throw rethrow(thrown);
                    }
                }
                byte[] flags = (byte[]) source;
                DecodeState state = new DecodeState();
                int offset = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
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
                    char[] chars = new char[length];
                    System.arraycopy(table, offset, chars, 0, length);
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
                            previous = mixed[state.position];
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
                    if (rotation > 0) {
                        char[] copy = new char[length];
                        System.arraycopy(chars, 0, copy, 0, length);
                        int split = length - rotation;
                        System.arraycopy(copy, 0, chars, split, rotation);
                        System.arraycopy(copy, rotation, chars, 0, split);
                    }
                    if (reverse) {
                        int counter = cursorB + 33;
                        cursorA = counter % 128;
                        char[] reversed;
                        int index;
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
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw rethrow(cause);
                }
                throw rethrow(failure);
            }

            /** Builds a method name from the key bytes. */
            private static void buildKeyString(byte base, int start, short count, Object[] out) {
                int last = count * 3;
                int index = 3 - base * 2;
                int value = start + 67;
                byte[] bytes = keyBytes;
                byte[] result = new byte[last + 1];
                int position;
                if (bytes == null) {
                    position = 0;
                    value = index + value;
                } else {
                    position = 0;
                }
                while (true) {
                    result[position] = (byte) value;
                    if (position == last) {
                        out[0] = new String(result, 0);
                        return;
                    }
                    position++;
                    index++;
                    value = bytes[index] + value;
                }
            }

            public static void initTables() {
                keyBytes = new byte[]{};
                keyIndex = 221;
            }

            /** Rethrows the given throwable unchanged, checked or not. */
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
                throw (T) throwable;
            }
        };
        int next = cycleStep + 71;
        cycleIndex = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }
}
