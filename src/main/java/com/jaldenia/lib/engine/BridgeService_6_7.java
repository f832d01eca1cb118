package com.jaldenia.lib.engine;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.jaldenia.lib.codec.DecodeBuffer;
import com.b.d.a.ObfuscatedBytes;

import java.lang.reflect.Method;
import java.util.Map;

final class BridgeService_6_7 implements Runnable {

    private static byte[] keyBytes = null;
    private static int keyLength = 0;

    static {
        initStatics();
        indexA = 0;
        indexB = 1;
        phase = 0;
        sequence = 1;
        charTable = new char[]{};
        marker = '\u2dcf';
    }

    final BridgeService_6 owner;

    public BridgeService_6_7(BridgeService_6 outer) {
        this.owner = outer;
    }

    private static void decodeString(String params, int length, byte delta, Object[] out) {
        try {
            char[] chars = (char[]) (params != null ? params.toCharArray() : params);
            DecodeBuffer buf = new DecodeBuffer();
            char[] table = charTable;
            Throwable error;
            decode: {
                // Remap every table entry through a cached reflective lookup
                if (table != null) {
                    int tableLength = table.length;
                    char[] remapped = new char[tableLength];
                    int index = 0;
                    while (index < tableLength) {
                        int parity = indexB + 11;
                        indexA = parity % 128;
                        if (parity % 2 != 0) {
                            char entry = table[index];
                            char mapped;
                            try {
                                Object[] args = {(int) entry};
                                Map cache = ObfuscatedBytes.methodCache;
                                Object method = cache.get(2007045295);
                                if (method == null) {
                                    Class type = (Class) ObfuscatedBytes.resolveClass(265
                                            - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                            27 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                            (char) Color.argb(0, 0, 0, 0));
                                    byte count = (byte) 1;
                                    byte start = (byte) (count - 1);
                                    Object[] nameOut = new Object[1];
                                    decodeName(count, start, (byte) (start - 1), nameOut);
                                    method = type.getMethod((String) nameOut[0], int.class);
                                    cache.put(2007045295, method);
                                }
                                mapped = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            remapped[index] = mapped;
                            continue;
                        }
                        char entry = table[index];
                        char mapped;
                        try {
                            Object[] args = {(int) entry};
                            Map cache = ObfuscatedBytes.methodCache;
                            Object method = cache.get(2007045295);
                            if (method == null) {
                                Class type = (Class) ObfuscatedBytes.resolveClass(TextUtils.lastIndexOf("", '0') + 266,
                                        27 - View.MeasureSpec.getSize(0),
                                        (char) ExpandableListView.getPackedPositionType(0L));
                                byte count = (byte) 1;
                                byte start = (byte) (count - 1);
                                Object[] nameOut = new Object[1];
                                decodeName(count, start, (byte) (start - 1), nameOut);
                                method = type.getMethod((String) nameOut[0], int.class);
                                cache.put(2007045295, method);
                            }
                            mapped = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                        remapped[index] = mapped;
                        index++;
                    }
                    table = remapped;
                }
                char markerValue = marker;
                char c;
                try {
                    Object[] args = {(int) markerValue};
                    Map cache = ObfuscatedBytes.methodCache;
                    Object method = cache.get(2007045295);
                    if (method == null) {
                        Class type = (Class) ObfuscatedBytes.resolveClass(ExpandableListView.getPackedPositionType(0L) + 265,
                                26 - TextUtils.indexOf("", '0', 0),
                                (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                        byte count = (byte) 1;
                        byte start = (byte) (count - 1);
                        Object[] nameOut = new Object[1];
                        decodeName(count, start, (byte) (start - 1), nameOut);
                        method = type.getMethod((String) nameOut[0], int.class);
                        cache.put(2007045295, method);
                    }
                    c = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break decode;
                }
                char[] result = new char[length];
                int pairLength;
                if (length % 2 != 0) {
                    pairLength = length - 1;
                    result[pairLength] = (char) (chars[pairLength] - delta);
                } else {
                    pairLength = length;
                }
                // Decode the input two chars at a time
                if (pairLength > 1) {
                    buf.position = 0;
                    while (true) {
                        int pos = buf.position;
                        if (pos >= pairLength) {
                            break;
                        }
                        int parity = (indexB + 69) % 128;
                        indexA = parity;
                        char first = chars[pos];
                        buf.firstChar = first;
                        char second = chars[pos + 1];
                        buf.secondChar = second;
                        if (first == second) {
                            parity += 27;
                            indexB = parity % 128;
                            if (parity % 2 == 0) {
                                result[pos] = (char) (first >> delta);
                                result[pos >>> 1] = (char) (second / delta);
                            } else {
                                result[pos] = (char) (first - delta);
                                pos++;
                                result[pos] = (char) (second - delta);
                            }
                        } else {
                            Map cache;
                            int firstLookup;
                            try {
                                Object[] args = new Object[13];
                                args[12] = buf;
                                args[11] = (int) c;
                                args[10] = buf;
                                args[9] = buf;
                                args[8] = (int) c;
                                args[7] = buf;
                                args[6] = buf;
                                args[5] = (int) c;
                                args[4] = buf;
                                args[3] = buf;
                                args[2] = (int) c;
                                args[1] = buf;
                                args[0] = buf;
                                cache = ObfuscatedBytes.methodCache;
                                Object method = cache.get(-1588181520);
                                if (method == null) {
                                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                    Class type = (Class) ObfuscatedBytes.resolveClass((packedPosition < 0L ? -1
                                            : packedPosition == 0L ? 0 : 1) + 136, Color.argb(0, 0, 0, 0) + 17,
                                            (char) Color.argb(0, 0, 0, 0));
                                    Class[] types = new Class[13];
                                    types[0] = Object.class;
                                    types[1] = Object.class;
                                    Class<Integer> intType = int.class;
                                    types[2] = intType;
                                    types[3] = Object.class;
                                    types[4] = Object.class;
                                    types[5] = intType;
                                    types[6] = Object.class;
                                    types[7] = Object.class;
                                    types[8] = intType;
                                    types[9] = Object.class;
                                    types[10] = Object.class;
                                    types[11] = intType;
                                    types[12] = Object.class;
                                    method = type.getMethod("", types);
                                    cache.put(-1588181520, method);
                                }
                                firstLookup = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            int columnSecond = buf.columnSecond;
                            if (firstLookup == columnSecond) {
                                int secondLookup;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = buf;
                                    args[9] = (int) c;
                                    args[8] = buf;
                                    args[7] = (int) c;
                                    args[6] = (int) c;
                                    args[5] = buf;
                                    args[4] = buf;
                                    args[3] = (int) c;
                                    args[2] = (int) c;
                                    args[1] = buf;
                                    args[0] = buf;
                                    Object method = cache.get(1164608723);
                                    if (method == null) {
                                        Class type = (Class) ObfuscatedBytes.resolveClass((ViewConfiguration.getKeyRepeatTimeout()
                                                >> 16) + 890, View.combineMeasuredStates(0, 0) + 19,
                                                (char) (ViewConfiguration.getKeyRepeatDelay() >> 16));
                                        byte count = (byte) 0;
                                        byte start = (byte) count;
                                        Object[] nameOut = new Object[1];
                                        decodeName(count, start, (byte) (start - 1), nameOut);
                                        String name = (String) nameOut[0];
                                        Class[] types = new Class[11];
                                        types[0] = Object.class;
                                        types[1] = Object.class;
                                        Class<Integer> intType = int.class;
                                        types[2] = intType;
                                        types[3] = intType;
                                        types[4] = Object.class;
                                        types[5] = Object.class;
                                        types[6] = intType;
                                        types[7] = intType;
                                        types[8] = Object.class;
                                        types[9] = intType;
                                        types[10] = Object.class;
                                        method = type.getMethod(name, types);
                                        cache.put(1164608723, method);
                                    }
                                    secondLookup = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break decode;
                                }
                                int next = buf.rowSecond * c + buf.columnSecond;
                                int at = buf.position;
                                result[at] = table[secondLookup];
                                result[at + 1] = table[next];
                            } else {
                                int rowFirst = buf.rowFirst;
                                int rowSecond = buf.rowSecond;
                                if (rowFirst == rowSecond) {
                                    int columnA = buf.columnFirst = com.google.firebase.remoteconfig.b.f(buf.columnFirst, c, 1, c);
                                    int columnB = buf.columnSecond = com.google.firebase.remoteconfig.b.f(columnSecond, c, 1, c);
                                    int at = buf.position;
                                    result[at] = table[rowFirst * c + columnA];
                                    result[at + 1] = table[rowSecond * c + columnB];
                                } else {
                                    int next = rowSecond * c + buf.columnFirst;
                                    int at = buf.position;
                                    result[at] = table[rowFirst * c + columnSecond];
                                    result[at + 1] = table[next];
                                }
                            }
                        }
                        buf.position += 2;
                    }
                }
                for (int i2 = 0; i2 < length; i2++) {
                    result[i2] = (char) (result[i2] ^ 13722);
                }
                out[0] = new String(result);
                return;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable error) {
            throw rethrowUnchecked(error);
        }
    }

    @Override
    public final void run() {
        phase = (sequence + 123) % 128;
        ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).setRetryCount(10);
        ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getRequestFilter().getConfig().repeat = -1;
        ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getRequestFilter().setInterruptEvent(21100);
        if (this.owner.this$0.connSecondary != null) {
            Intent localIntent = new Intent();
            Object[] out = new Object[1];
            int length = 18 - KeyEvent.keyCodeFromString("");
            byte delta = (byte) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 71);
            decodeString("", length, delta, out);
            localIntent.setAction(((String) out[0]).intern());
            Object[] out2 = new Object[1];
            int length2 = 5 - (ViewConfiguration.getPressedStateDuration() >> 16);
            byte delta2 = (byte) (ExpandableListView.getPackedPositionChild(0L) + 85);
            decodeString("", length2, delta2, out2);
            localIntent.putExtra(((String) out2[0]).intern(), 100000);
            Object[] out3 = new Object[1];
            int length3 = 9 - ExpandableListView.getPackedPositionType(0L);
            byte delta3 = (byte) (66 - Color.red(0));
            decodeString("", length3, delta3, out3);
            localIntent.putExtra(((String) out3[0]).intern(), 80005);
            this.owner.this$0.broadcastIntent(localIntent);
            sequence = (phase + 113) % 128;
        }
        if (this.owner.this$0.bindState == 2) {
            this.owner.this$0.bindState = 0;
            try {
                this.owner.this$0.context.unbindService(this.owner.this$0.browseConnection);
            } catch (Exception ignored) {
            }
        }
        if (this.owner.this$0.bindStateM == 2) {
            this.owner.this$0.bindStateM = 0;
            try {
                this.owner.this$0.context.unbindService(this.owner.this$0.connTestStreaming);
            } catch (Exception ignore) {
                return;
            }
            int parity = sequence + 15;
            phase = parity % 128;
            if (parity % 2 != 0) {
                throw null;
            }
            return;
        }
    }

    private static void decodeName(short count, int start, short offset, Object[] out) {
        int keyIndex = offset + 4;
        byte[] key = keyBytes;
        int size = 1 - start * 3;
        int value = 77 - count * 5;
        byte[] result = new byte[size];
        int position;
        if (key == null) {
            value += -keyIndex;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            keyIndex++;
            int next = position + 1;
            result[position] = (byte) value;
            if (next == size) {
                out[0] = new String(result, 0);
                return;
            }
            value += -key[keyIndex];
            position = next;
        }
    }

    public static void initStatics() {
        keyBytes = new byte[]{};
        keyLength = 134;
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static char[] charTable;
    private static char marker;
    private static int indexA;
    private static int indexB;
    private static int phase;
    private static int sequence;
}
