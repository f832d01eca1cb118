package com.jaldenia.lib.engine;

import android.content.Intent;
import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.jaldenia.lib.codec.Cursor2;
import com.b.d.a.ObfuscatedBytes;

import java.lang.reflect.Method;
import java.util.Map;

final class BridgeService_6_14 implements Runnable {
    private static byte[] nameBytes = null;
    private static int nameSeed;
    private static int decodeParity;
    private static int decodeCounter;
    private static int runParity;
    private static int runCounter;
    private static char[] encodedChars;
    private static long decodeKey;
    final BridgeService_6 this$1;
    final int state;

    static {
        initNameBytes();
        decodeParity = 0;
        decodeCounter = 1;
        runParity = 0;
        runCounter = 1;
        encodedChars = new char[]{};
        decodeKey = -8582847143882684541L;
    }

    public BridgeService_6_14(BridgeService_6 outer, int state) {
        this.this$1 = outer;
        this.state = state;
    }

    // Decodes an encoded string through reflectively resolved helper methods
    private static void decodeString(int offset, char seed, int length, Object[] out) {
        try {
            Cursor2 cursor = new Cursor2();
            long[] values = new long[length];
            cursor.index = 0;
            Throwable error;
            while (true) {
                int position = cursor.index;
                if (position >= length) {
                    char[] chars = new char[length];
                    cursor.index = 0;
                    while (true) {
                        int charPosition = cursor.index;
                        if (charPosition >= length) {
                            out[0] = new String(chars);
                            return;
                        }
                        decodeParity = (decodeCounter + 77) % 128;
                        chars[charPosition] = (char) (int) values[charPosition];
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Map cache = ObfuscatedBytes.methodCache;
                            Object method = cache.get(84420142);
                            if (method == null) {
                                Class type = (Class) ObfuscatedBytes.loadClass(985
                                        - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                        20 - KeyEvent.keyCodeFromString(""),
                                        (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                                byte first = (byte) 0;
                                byte second = (byte) (first + 1);
                                Object[] name = new Object[1];
                                decodeName(first, second, (byte) -second, name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                cache.put(84420142, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                    }
                    break;
                }
                decodeCounter = (decodeParity + 65) % 128;
                char encoded = encodedChars[offset + position];
                Map cache;
                Long raw;
                try {
                    Object[] args = {(int) encoded};
                    cache = ObfuscatedBytes.methodCache;
                    Object method = cache.get(-812378578);
                    if (method == null) {
                        method = ((Class) ObfuscatedBytes.loadClass(ViewConfiguration.getKeyRepeatDelay() >> 16,
                                17 - TextUtils.indexOf("", "", 0, 0), (char) (59964 - Color.green(0))))
                                .getMethod("", int.class);
                        cache.put(-812378578, method);
                    }
                    raw = (Long) ((Method) method).invoke(null, args);
                    raw.longValue();
                } catch (Throwable e) {
                    error = e;
                    break;
                }
                long index = cursor.index;
                long key = decodeKey;
                long decoded;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) seed;
                    args[2] = key;
                    args[1] = index;
                    args[0] = raw;
                    Object method = cache.get(750837749);
                    if (method == null) {
                        int classId = (ViewConfiguration.getLongPressTimeout() >> 16) + 246;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class type = (Class) ObfuscatedBytes.loadClass(classId,
                                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 18,
                                (char) (degrees > 0.0 ? 1
                                : degrees == 0.0 ? 0 : -1));
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        decodeName(first, second, (byte) (second - 1), name);
                        String methodName = (String) name[0];
                        Class[] parameterTypes = new Class[4];
                        Class<Long> longType = long.class;
                        parameterTypes[0] = longType;
                        parameterTypes[1] = longType;
                        parameterTypes[2] = longType;
                        parameterTypes[3] = int.class;
                        method = type.getMethod(methodName, parameterTypes);
                        cache.put(750837749, method);
                    }
                    decoded = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break;
                }
                values[position] = decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    Object method = cache.get(84420142);
                    if (method == null) {
                        Class type = (Class) ObfuscatedBytes.loadClass(Color.red(0) + 985,
                                20 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                        byte first = (byte) 0;
                        byte second = (byte) (first + 1);
                        Object[] name = new Object[1];
                        decodeName(first, second, (byte) -second, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        cache.put(84420142, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable e) {
                    error = e;
                }
                break;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public final void run() {
        runParity = (runCounter + 63) % 128;
        if (this.this$1.this$0.commandReceiver != null) {
            int offset = View.resolveSize(0, 0);
            char seed = (char) (56589 - (ViewConfiguration.getEdgeSlop() >> 16));
            int length = 20 - TextUtils.lastIndexOf("", '0', 0);
            Object[] out = new Object[1];
            decodeString(offset, seed, length, out);
            String action = ((String) out[0]).intern();
            Intent intent = new Intent(action);
            if (this.state == 1) {
                int next = runCounter + 71;
                runParity = next % 128;
                Object extraName;
                if (next % 2 != 0) {
                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getTestState().gpsActive = true;
                    int extraOffset = KeyEvent.keyCodeFromString("") * 52;
                    char extraSeed = (char) (android.os.Process.getThreadPriority(0) << 5 >> 70);
                    int extraLength = 4 >>> View.MeasureSpec.makeMeasureSpec(1, 1);
                    Object[] extraOut = new Object[1];
                    decodeString(extraOffset, extraSeed, extraLength, extraOut);
                    extraName = extraOut[0];
                } else {
                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getTestState().gpsActive = true;
                    int extraOffset = 21 - KeyEvent.keyCodeFromString("");
                    char extraSeed = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                    int extraLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 5;
                    Object[] extraOut = new Object[1];
                    decodeString(extraOffset, extraSeed, extraLength, extraOut);
                    extraName = extraOut[0];
                }
                intent.putExtra(((String) extraName).intern(), 125560);
            } else {
                ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getTestState().gpsActive = false;
                int extraOffset = TextUtils.lastIndexOf("", '0', 0, 0) + 22;
                float complexToFloat = TypedValue.complexToFloat(0);
                char extraSeed = (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                int extraLength = 5 - (android.os.Process.myPid() >> 22);
                Object[] extraOut = new Object[1];
                decodeString(extraOffset, extraSeed, extraLength, extraOut);
                intent.putExtra(((String) extraOut[0]).intern(), 125559);
            }
            LocalBroadcastManager.getInstance(this.this$1.this$0.context).sendBroadcast(intent);
        }
        int next = runCounter + 53;
        runParity = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    // Decodes a reflective method name from the name bytes
    private static void decodeName(byte first, byte second, int third, Object[] out) {
        int index = third + 4;
        int count = first * 2;
        byte[] source = nameBytes;
        int value = second + 110;
        byte[] result = new byte[1 - count];
        int last = 0 - count;
        int position;
        if (source == null) {
            value = last + -index;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            if (position == last) {
                out[0] = new String(result, 0);
                return;
            }
            index++;
            byte delta = source[index];
            position++;
            value += -delta;
        }
    }

    public static void initNameBytes() {
        nameBytes = new byte[]{};
        nameSeed = 205;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
