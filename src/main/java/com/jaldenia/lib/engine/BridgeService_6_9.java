package com.jaldenia.lib.engine;

import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.jaldenia.lib.codec.DecodeState5;
import com.b.d.a.ObfuscatedBytes;

import java.lang.reflect.Method;
import java.util.Map;

final class BridgeService_6_9 implements Runnable {

    private static byte[] keyBytes = null;
    private static int keyLength = 0;

    static {
        initStatics();
        indexA = 0;
        indexB = 1;
        phase = 0;
        state = 1;
        charA = '\u7467';
        charB = '\u7869';
        charC = '\uff09';
        charD = '\ub85b';
    }

    final BridgeService_6 owner;
    final String address;
    final String serviceName;

    public BridgeService_6_9(BridgeService_6 outer, String address, String serviceName) {
        this.owner = outer;
        this.address = address;
        this.serviceName = serviceName;
    }

    private static void decodeString(String params, int length, Object[] out) {
        try {
            Object source;
            if (params != null) {
                indexB = (indexA + 97) % 128;
                source = params.toCharArray();
                indexA = (indexB + 83) % 128;
            } else {
                source = params;
            }
            char[] chars = (char[]) source;
            DecodeState5 state = new DecodeState5();
            char[] result = new char[chars.length];
            state.index = 0;
            char[] temp = new char[2];
            indexA = (indexB + 83) % 128;
            // Each pair of chars goes through 16 rounds of reflective mixing
            blocks: while (true) {
                int index = state.index;
                if (index >= chars.length) {
                    break;
                }
                temp[0] = chars[index];
                index++;
                temp[1] = chars[index];
                int session = 58224;
                int round = 0;
                Throwable error;
                while (true) {
                    if (round < 16) {
                        char right = temp[1];
                        char left = temp[0];
                        int mixed = left + session ^ (left << 4) + (char) (int) (charC ^ 0x96f31ca56cfd13deL);
                        int shifted = left >>> 5;
                        char roundKey = charD;
                        Map cache;
                        char updated;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) roundKey;
                            args[2] = shifted;
                            args[1] = mixed;
                            args[0] = (int) right;
                            cache = ObfuscatedBytes.methodCache;
                            Object method = cache.get(406181795);
                            if (method == null) {
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                Class type = (Class) ObfuscatedBytes.resolveClass(722
                                        - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 19,
                                        (char) (21897 - TextUtils.indexOf("", '0')));
                                byte count = (byte) 0;
                                byte start = (byte) (count - 1);
                                Object[] nameOut = new Object[1];
                                decodeName(count, start, (byte) -start, nameOut);
                                String name = (String) nameOut[0];
                                Class[] types = new Class[4];
                                Class<Integer> intType = int.class;
                                types[0] = intType;
                                types[1] = intType;
                                types[2] = intType;
                                types[3] = intType;
                                method = type.getMethod(name, types);
                                cache.put(406181795, method);
                            }
                            updated = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                        temp[1] = updated;
                        char leftValue = temp[0];
                        int mixedBack = updated + session
                                ^ (updated << 4) + (char) (int) (charA ^ 0x96f31ca56cfd13deL);
                        int shiftedBack = updated >>> 5;
                        char roundKeyBack = charB;
                        char updatedBack;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) roundKeyBack;
                            args[2] = shiftedBack;
                            args[1] = mixedBack;
                            args[0] = (int) leftValue;
                            Object method = cache.get(406181795);
                            if (method == null) {
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                Class type = (Class) ObfuscatedBytes.resolveClass((scrollFriction > 0.0F ? 1
                                        : scrollFriction == 0.0F ? 0 : -1) + 720,
                                        (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 18,
                                        (char) (21898 - (ViewConfiguration.getJumpTapTimeout() >> 16)));
                                byte count = (byte) 0;
                                byte start = (byte) (count - 1);
                                Object[] nameOut = new Object[1];
                                decodeName(count, start, (byte) -start, nameOut);
                                String name = (String) nameOut[0];
                                Class[] types = new Class[4];
                                Class<Integer> intType = int.class;
                                types[0] = intType;
                                types[1] = intType;
                                types[2] = intType;
                                types[3] = intType;
                                method = type.getMethod(name, types);
                                cache.put(406181795, method);
                            }
                            updatedBack = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                        temp[0] = updatedBack;
                        session -= 40503;
                        round++;
                        indexA = (indexB + 65) % 128;
                        continue;
                    }
                    int position = state.index;
                    result[position] = temp[0];
                    result[position + 1] = temp[1];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Map cache = ObfuscatedBytes.methodCache;
                        Object method = cache.get(1602304721);
                        if (method == null) {
                            Class type = (Class) ObfuscatedBytes.resolveClass(KeyEvent.getDeadChar(0, 0) + 425,
                                    TextUtils.indexOf("", "", 0, 0) + 27, (char) (ImageFormat.getBitsPerPixel(0) + 799));
                            byte count = (byte) 0;
                            byte start = (byte) (count - 1);
                            Object[] nameOut = new Object[1];
                            decodeName(count, start, (byte) (start + 1), nameOut);
                            method = type.getMethod((String) nameOut[0], Object.class, Object.class);
                            cache.put(1602304721, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue blocks;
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
            }
            out[0] = new String(result, 0, length);
        } catch (Throwable error) {
            throw rethrowUnchecked(error);
        }
    }

    @Override
    public final void run() {
        int parity = phase + 11;
        state = parity % 128;
        if (parity % 2 == 0) {
            Thread t = this.owner.this$0.monitorThread;
            throw null;
        }
        if (this.owner.this$0.monitorThread == null) {
            Object[] out = new Object[3];
            out[0] = this.owner.this$0.context;
            Object[] out2 = new Object[1];
            int length = 24 - View.resolveSizeAndState(0, 0, 0);
            decodeString("", length, out2);
            out[1] = ((String) out2[0]).intern();
            out[2] = Boolean.TRUE;
            if (!(Boolean) PrefsHelper.dispatch(out, -1798015526, 1798015526, (int) System.currentTimeMillis())) {
                ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).setScenarioMetadata(this.address);
                Object[] out3 = new Object[1];
                int length3 = 18 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                decodeString("", length3, out3);
                this.owner.this$0.bindTestService(((String) out3[0]).intern(), this.serviceName);
                state = (phase + 39) % 128;
            }
        }
    }

    private static void decodeName(byte count, int start, int offset, Object[] out) {
        int keyIndex = start + 4;
        int value = 115 - offset;
        int size = count * 2 + 1;
        byte[] keyLocal = keyBytes;
        byte[] result = new byte[size];
        int position;
        if (keyLocal == null) {
            position = 0;
            value = keyIndex + size;
        } else {
            position = 0;
        }
        while (true) {
            keyIndex++;
            result[position] = (byte) value;
            if (++position == size) {
                out[0] = new String(result, 0);
                return;
            }
            value += keyLocal[keyIndex];
        }
    }

    private static char charD;
    private static int indexA;
    private static int indexB;
    private static char charB;
    private static int phase;
    private static char charA;
    private static int state;
    private static char charC;

    public static void initStatics() {
        keyBytes = new byte[]{};
        keyLength = 175;
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
