package com.jaldenia.lib.engine;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationListener;
import android.media.AudioTrack;
import android.telephony.CellSignalStrengthNr;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import com.guard.strings.CharCursor;
import com.guard.strings.LongCursor;
import com.guard.strings.reflect.MethodCache;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class NetworkDeviceService extends BaseService implements LocationListener {

    private static final byte[] encodedBytes = null;
    private static int cursorA;
    private static int cursorB;

    Context context = null;
    private final BlockingQueue<Runnable> taskQueue = new LinkedBlockingQueue<>();
    private final BlockingQueue<Runnable> backgroundQueue = new LinkedBlockingQueue<>();

    private Location lastLocation = null;
    private int signalDbm = -42;
    private final ArrayList<CellListener> listeners;

    CountdownTimer2 controller;
    CellSignalStrengthNr cellSignal;
    Intent lastIntent;

    public final class ConnectivityReceiver extends BroadcastReceiver {

        private static long key;
        private static char[] keyChars;
        private static final int stringKeyOffset = 0;
        private static byte[] encodedKeys = null;
        private static long seed;

        private static int cursorA;
        private static int cursorB;
        private static int counterA;
        private static int counterB;

        static {
            initKeys();
            cursorA = 0;
            cursorB = 1;
            counterA = 0;
            counterB = 1;
            key = -4851007356479882040L;
            keyChars = new char[]{};
            seed = 2573292070491386604L;
        }

        // Decodes an XOR-masked string; the helper methods are resolved by reflection and cached by id.
        private static void decodeXorString(String encoded, int length, Object[] out) throws Throwable {
            int flow = cursorB + 35;
            cursorA = flow % 128;
            Object source;
            if (flow % 2 != 0) {
                int trap = 87 / 0;
                if (encoded == null) {
                    source = encoded;
                } else {
                    source = encoded.toCharArray();
                }
            } else if (encoded == null) {
                source = encoded;
            } else {
                source = encoded.toCharArray();
            }
            char[] chars = (char[]) source;
            CharCursor cursor = new CharCursor();
            char[] decoded = CharCursor.decode(key ^ 0xbc261d6c4a2c45e2L, chars, length);
            cursor.position = 4;
            while (true) {
                int pos = cursor.position;
                if (pos >= decoded.length) {
                    break;
                }
                cursorB = (cursorA + 95) % 128;
                int index = cursor.index = pos - 4;
                long mixed = decoded[pos] ^ decoded[pos % 4];
                long indexValue = index;
                long currentKey = key;
                Throwable failure;
                invoke: {
                    Map cache;
                    char charValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = currentKey;
                        args[1] = indexValue;
                        args[0] = mixed;
                        cache = MethodCache.cache;
                        Object method = cache.get(1709660194);
                        if (method == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            Class helperClass = (Class) MethodCache.resolveClass(871 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                    19 - Color.argb(0, 0, 0, 0), (char) (Color.argb(0, 0, 0, 0) + 981));
                            byte marker = (byte) -1;
                            Object[] names = new Object[1];
                            decryptString(marker, (byte) (marker & 0x37), (byte) 0, names);
                            String methodName = (String) names[0];
                            Class[] paramTypes = new Class[3];
                            Class<Long> longType = long.class;
                            paramTypes[0] = longType;
                            paramTypes[1] = longType;
                            paramTypes[2] = longType;
                            method = helperClass.getMethod(methodName, paramTypes);
                            cache.put(1709660194, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break invoke;
                    }
                    decoded[pos] = charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Object method = cache.get(-1889476898);
                        if (method == null) {
                            int classId = 777 - (KeyEvent.getMaxKeyCode() >> 16);
                            int classLength = 19 - View.MeasureSpec.makeMeasureSpec(0, 0);
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class helperClass = (Class) MethodCache.resolveClass(classId, classLength,
                                    (char) (57660 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)));
                            byte marker = (byte) -1;
                            byte zero = (byte) (marker + 1);
                            Object[] names = new Object[1];
                            decryptString(marker, zero, (byte) zero, names);
                            method = helperClass.getMethod((String) names[0], Object.class, Object.class);
                            cache.put(-1889476898, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable e) {
                        failure = e;
                    }
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            String result = new String(decoded, 4, decoded.length - 4);
            cursorA = (cursorB + 49) % 128;
            out[0] = result;
        }

        // Decodes a run of the key table into a string through reflectively resolved helpers.
        private static void decodeCharTable(int start, char keyChar, int length, Object[] out) throws Throwable {
            LongCursor cursor = new LongCursor();
            long[] values = new long[length];
            cursor.position = 0;
            Throwable failure;
            while (true) {
                int pos = cursor.position;
                if (pos < length) {
                    char encodedChar = keyChars[start + pos];
                    Map cache;
                    Long mapped;
                    try {
                        Object[] args = {(int) encodedChar};
                        cache = MethodCache.cache;
                        Object method = cache.get(-812378578);
                        if (method == null) {
                            method = ((Class) MethodCache.resolveClass(TextUtils.getOffsetAfter("", 0),
                                    android.os.Process.getGidForName("") + 18,
                                    (char) (TextUtils.indexOf("", '0') + 59965))).getMethod("", int.class);
                            cache.put(-812378578, method);
                        }
                        mapped = (Long) ((Method) method).invoke(null, args);
                        mapped.longValue();
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    long position = cursor.position;
                    long currentSeed = seed;
                    long longValue;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) keyChar;
                        args[2] = currentSeed;
                        args[1] = position;
                        args[0] = mapped;
                        Object method = cache.get(750837749);
                        if (method == null) {
                            int classId = Drawable.resolveOpacity(0, 0) + 246;
                            int classLength = (ViewConfiguration.getPressedStateDuration() >> 16) + 19;
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Class helperClass = (Class) MethodCache.resolveClass(classId, classLength,
                                    (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)));
                            byte marker = (byte) -1;
                            Object[] names = new Object[1];
                            decryptString(marker, (byte) (marker & 0x2b), (byte) 0, names);
                            String methodName = (String) names[0];
                            Class[] paramTypes = new Class[4];
                            Class<Long> longType = long.class;
                            paramTypes[0] = longType;
                            paramTypes[1] = longType;
                            paramTypes[2] = longType;
                            paramTypes[3] = int.class;
                            method = helperClass.getMethod(methodName, paramTypes);
                            cache.put(750837749, method);
                        }
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    values[pos] = longValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Object method = cache.get(84420142);
                        if (method == null) {
                            Class helperClass = (Class) MethodCache.resolveClass((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 985,
                                    20 - TextUtils.getCapsMode("", 0, 0), (char) Color.alpha(0));
                            byte marker = (byte) -1;
                            Object[] names = new Object[1];
                            decryptString(marker, (byte) (marker & 0x2c), (byte) 0, names);
                            method = helperClass.getMethod((String) names[0], Object.class, Object.class);
                            cache.put(84420142, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    cursorB = (cursorA + 69) % 128;
                    continue;
                }
                char[] chars = new char[length];
                cursor.position = 0;
                while (true) {
                    int index = cursor.position;
                    if (index >= length) {
                        out[0] = new String(chars);
                        return;
                    }
                    cursorA = (cursorB + 43) % 128;
                    chars[index] = (char) (int) values[index];
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Map cache = MethodCache.cache;
                        Object method = cache.get(84420142);
                        if (method == null) {
                            Class helperClass = (Class) MethodCache.resolveClass(MotionEvent.axisFromString("") + 986,
                                    19 - TextUtils.indexOf("", '0', 0, 0),
                                    (char) (ViewConfiguration.getWindowTouchSlop() >> 8));
                            byte marker = (byte) -1;
                            Object[] names = new Object[1];
                            decryptString(marker, (byte) (marker & 0x2c), (byte) 0, names);
                            method = helperClass.getMethod((String) names[0], Object.class, Object.class);
                            cache.put(84420142, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                }
                break;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        }
    }
}
