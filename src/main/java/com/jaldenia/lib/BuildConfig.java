package com.jaldenia.lib;

import android.graphics.PointF;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.jaldenia.lib.codec.DecodeState4;
import com.b.d.a.ObfuscatedBytes;

import java.lang.reflect.Method;
import java.util.Map;

import app.strings.ngun;

public final class BuildConfig {
    private static byte[] encodedBytes = null;
    private static int keyOffset = 0;
    public static final boolean DEBUG = false;
    public static final boolean LOG_DEBUG_MODE = false;
    public static final int VERSION_CODE = 31503001;
    private static char[] charTable;
    // Both are filled in by the native ngun.uaya call in the static initializer.
    public static final String ojuikv;
    public static final String pqtixr;
    private static int cycleA;
    private static int cycleB;
    private static int stateB;
    private static int stateA;
    public static final String VERSION_NAME;
    public static final String BUILD_TYPE;
    public static final String LIBRARY_PACKAGE_NAME;

    static {
        ojuikv = "";
        pqtixr = "";
        ngun.uaya(BuildConfig.class, 27493, 27495);
        initEncodedBytes();
        cycleA = 0;
        cycleB = 1;
        stateB = 0;
        stateA = 1;
        resetCharTable();

        Object[] result1 = new Object[1];
        decodeString(new int[]{}, "", true, result1);
        VERSION_NAME = ((String) result1[0]).intern();

        Object[] result2 = new Object[1];
        decodeString(new int[]{}, "", true, result2);
        BUILD_TYPE = ((String) result2[0]).intern();

        Object[] result3 = new Object[1];
        decodeString(new int[]{}, "", true, result3);
        LIBRARY_PACKAGE_NAME = ((String) result3[0]).intern();
        stateA = (stateB + 9) % 128;
    }

    public static void resetCharTable() {
        charTable = new char[]{};
    }

    /**
     * Decodes a string from the char table. params holds offset, length,
     * subtraction key and rotation; the result is stored in result[0].
     */
    private static void decodeString(int[] params, String encodedString, boolean reverse, Object[] result) {
        try {
            int check = cycleB + 59;
            cycleA = check % 128;
            if (check % 2 != 0) {
                throw null;
            }
            byte[] encoded = encodedString != null ? encodedString.getBytes(pqtixr) : null;
            DecodeState4 state = new DecodeState4();
            int offset = params[0];
            int length = params[1];
            int subtractKey = params[2];
            int rotateKey = params[3];

            // Map every char of the table through a reflectively resolved method.
            char[] table = charTable;
            if (table != null) {
                int tableLen = table.length;
                char[] newTable = new char[tableLen];
                for (int i = 0; i < tableLen; i++) {
                    char c = table[i];
                    try {
                        Object[] args = {(int) c};
                        Map cache = ObfuscatedBytes.methodCache;
                        Object method = cache.get(-812140250);
                        if (method == null) {
                            method = ((Class) ObfuscatedBytes.resolveClass(KeyEvent.normalizeMetaState(0),
                                    17 - ExpandableListView.getPackedPositionGroup(0L),
                                    (char) ((android.os.Process.myTid() >> 22) + 59964)))
                                    .getMethod(ojuikv, int.class);
                            cache.put(-812140250, method);
                        }
                        newTable[i] = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                }
                table = newTable;
            }

            char[] output = new char[length];
            System.arraycopy(table, offset, output, 0, length);
            if (encoded != null) {
                char[] resultChars = new char[length];
                state.position = 0;
                char previous = '\0';
                while (true) {
                    int position = state.position;
                    if (position >= length) {
                        output = resultChars;
                        break;
                    }
                    if (encoded[position] == 1) {
                        cycleA = (cycleB + 19) % 128;
                        char currentChar = output[position];
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) currentChar;
                            Map cache = ObfuscatedBytes.methodCache;
                            Object method = cache.get(-764376774);
                            if (method == null) {
                                float zero = PointF.length(0.0F, 0.0F);
                                Class owner = (Class) ObfuscatedBytes.resolveClass((zero > 0.0F ? 1 : zero == 0.0F ? 0 : -1) + 265,
                                        27 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                        (char) TextUtils.getOffsetBefore("", 0));
                                byte key = (byte) (encodedBytes[1] + 1);
                                Object[] names = new Object[1];
                                decodeKeyString(key, key, key, names);
                                method = owner.getMethod((String) names[0], int.class, int.class);
                                cache.put(-764376774, method);
                            }
                            resultChars[position] = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable throwable) {
                            Throwable cause = throwable.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw throwable;
                        }
                    } else {
                        char currentChar = output[position];
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) currentChar;
                            Map cache = ObfuscatedBytes.methodCache;
                            Object method = cache.get(-1507950439);
                            if (method == null) {
                                float zero = PointF.length(0.0F, 0.0F);
                                Class owner = (Class) ObfuscatedBytes.resolveClass(928 - (zero > 0.0F ? 1 : zero == 0.0F ? 0 : -1),
                                        View.resolveSizeAndState(0, 0, 0) + 20,
                                        (char) (24475 - (ViewConfiguration.getDoubleTapTimeout() >> 16)));
                                byte key = (byte) (encodedBytes[1] + 1);
                                Object[] names = new Object[1];
                                decodeKeyString(key, key, (byte) (key + 5), names);
                                method = owner.getMethod((String) names[0], int.class, int.class);
                                cache.put(-1507950439, method);
                            }
                            resultChars[position] = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable throwable) {
                            Throwable cause = throwable.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw throwable;
                        }
                    }
                    previous = resultChars[state.position];
                    // Advances the decode state.
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Map cache = ObfuscatedBytes.methodCache;
                        Object method = cache.get(1997545305);
                        if (method == null) {
                            Class owner = (Class) ObfuscatedBytes.resolveClass(318 - View.MeasureSpec.getSize(0),
                                    26 - TextUtils.getTrimmedLength(""), (char) (android.os.Process.myPid() >> 22));
                            byte[] keyBytes = encodedBytes;
                            byte key = (byte) (keyBytes[1] + 1);
                            Object[] names = new Object[1];
                            decodeKeyString(key, key, (byte) keyBytes.length, names);
                            method = owner.getMethod((String) names[0], Object.class, Object.class);
                            cache.put(1997545305, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                }
            }

            if (rotateKey > 0) {
                cycleA = (cycleB + 57) % 128;
                char[] temp = new char[length];
                System.arraycopy(output, 0, temp, 0, length);
                int split = length - rotateKey;
                System.arraycopy(temp, 0, output, split, rotateKey);
                System.arraycopy(temp, rotateKey, output, 0, split);
            }

            if (reverse) {
                char[] reversed = new char[length];
                for (int i = 0; ; i++) {
                    state.position = i;
                    if (i >= length) {
                        break;
                    }
                    cycleB = (cycleA + 87) % 128;
                    reversed[i] = output[length - i - 1];
                }
                output = reversed;
            }

            if (subtractKey > 0) {
                for (int i = 0; ; i++) {
                    state.position = i;
                    if (i >= length) {
                        break;
                    }
                    output[i] = (char) (output[i] - params[2]);
                }
            }

            result[0] = new String(output);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds a method name from the running sums of encodedBytes; the result is stored in result[0].
     */
    private static void decodeKeyString(int keyLen, int keyRotation, int valueOffset, Object[] result) {
        int current = valueOffset + 108;
        int byteIndex = 3 - keyRotation * 4;
        int doubled = keyLen * 2;
        byte[] source = encodedBytes;
        byte[] buffer = new byte[1 - doubled];
        int lastIndex = 0 - doubled;
        int outIndex;
        if (source == null) {
            outIndex = 0;
            current = byteIndex + current;
        } else {
            outIndex = 0;
        }
        while (true) {
            buffer[outIndex] = (byte) current;
            if (outIndex == lastIndex) {
                result[0] = new String(buffer, 0);
                return;
            }
            byteIndex++;
            byte delta = source[byteIndex];
            outIndex++;
            current += delta;
        }
    }

    public static void initEncodedBytes() {
        encodedBytes = new byte[]{};
        keyOffset = 230;
    }

    // Throws a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
