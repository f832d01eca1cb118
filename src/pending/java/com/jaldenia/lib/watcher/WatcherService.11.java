package com.jaldenia.lib.watcher;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.PointF;
import android.location.LocationListener;
import android.media.AudioTrack;
import android.os.Looper;
import android.os.SystemClock;
import android.telephony.CellSignalStrengthNr;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import com.jaldenia.lib.codec.Cursor2;
import com.protect.runtime.loader.ClassResolver;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public class WatcherService extends WatcherService2 implements LocationListener {

    private static final byte[] ENCODED_BYTES = null;

    public Boolean activeSignalMode;
    Boolean listenerActive;
    long cacheExpiry;

    WatcherService instance;
    Context context3;
    Intent intent;
    ScheduledThreadPoolExecutor executor;
    Looper looper;

    SignalStrength signalStrength;
    CellSignalStrengthNr cellSignal;

    public static int DATA_SUBID;

    private final PhoneStateListener phoneStateListener;

    private final BlockingQueue<Runnable> mTaskQueue = new LinkedBlockingQueue<>();

    public final class SignalReceiver extends BroadcastReceiver {
        private static int decodeRound = 0;
        private static int decodeFlag = 1;
        private static int receiveFlag = 0;
        private static int receiveRound = 1;
        private static char[] encodedChars = {};
        private static long decodeKey = 4017732649804568321L;
        private static byte[] encodedBytes = null;
        private static int byteSeed = 0;

        static {
            initStringTable();
        }

        // Builds a string from the encoded byte table.
        private static void decodeBytes(byte step, int base, short start, Object[] out) {
            int position = start * 3 + 4;
            int value = 111 - base;
            int size = step * 4 + 1;
            byte[] table = encodedBytes;
            byte[] result = new byte[size];
            int index;
            if (table == null) {
                value = -value + position++;
                index = 0;
            } else {
                index = 0;
            }

            while(true) {
                int next = index + 1;
                result[index] = (byte)value;
                if (next == size) {
                    out[0] = new String(result, 0);
                    return;
                }

                byte delta = table[position];
                position++;
                value = -delta + value;
                index = next;
            }
        }

        // Decodes a string from the encoded char table through reflectively resolved helpers.
        private static void decodeChars(int offset, char key, int length, Object[] out) {
            Cursor2 cursor = new Cursor2();
            long[] decoded = new long[length];
            cursor.position = 0;
            Throwable failure;

            while(true) {
                int index = cursor.position;
                if (index < length) {
                    char encoded = encodedChars[offset + index];
                    Map methodCache;
                    Long seed;
                    try {
                        Object[] args = {(int) encoded};
                        methodCache = ClassResolver.methodCache;
                        Object method = methodCache.get(-812378578);
                        if (method == null) {
                            method = ((Class) ClassResolver.resolve(TextUtils.lastIndexOf("", '0') + 1,
                                    65 - AndroidCharacter.getMirror('0'),
                                    (char) (59964 - (ViewConfiguration.getKeyRepeatTimeout() >> 16))))
                                    .getMethod("", int.class);
                            methodCache.put(-812378578, method);
                        }
                        seed = (Long) ((Method) method).invoke(null, args);
                        seed.longValue();
                    } catch (Throwable t) {
                        failure = t;
                        break;
                    }

                    long position = cursor.position;
                    long keyValue = decodeKey;
                    long value;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = keyValue;
                        args[1] = position;
                        args[0] = seed;
                        Object method = methodCache.get(750837749);
                        if (method == null) {
                            int classIndex = KeyEvent.normalizeMetaState(0) + 246;
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            long uptime = SystemClock.uptimeMillis();
                            Class helperClass = (Class) ClassResolver.resolve(classIndex,
                                    (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 18,
                                    (char) (1 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1)));
                            byte step = (byte) 0;
                            byte base = (byte) (step + 1);
                            Object[] name = new Object[1];
                            decodeBytes(step, base, (byte) (base - 1), name);
                            String methodName = (String) name[0];
                            Class[] parameterTypes = new Class[4];
                            Class<Long> longType = long.class;
                            parameterTypes[0] = longType;
                            parameterTypes[1] = longType;
                            parameterTypes[2] = longType;
                            parameterTypes[3] = int.class;
                            method = helperClass.getMethod(methodName, parameterTypes);
                            methodCache.put(750837749, method);
                        }
                        value = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break;
                    }

                    decoded[index] = value;

                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Object method = methodCache.get(84420142);
                        if (method == null) {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            Class helperClass = (Class) ClassResolver.resolve((elapsedRealtime < 0L ? -1
                                    : elapsedRealtime == 0L ? 0 : 1) + 984,
                                    (ViewConfiguration.getWindowTouchSlop() >> 8) + 20,
                                    (char) (KeyEvent.getMaxKeyCode() >> 16));
                            byte step = (byte) 0;
                            byte base = (byte) step;
                            Object[] name = new Object[1];
                            decodeBytes(step, base, (byte) base, name);
                            method = helperClass.getMethod((String) name[0], Object.class, Object.class);
                            methodCache.put(84420142, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break;
                    }

                    decodeFlag = (decodeRound + 81) % 128;
                    continue;
                }

                char[] chars = new char[length];
                cursor.position = 0;

                while(true) {
                    int charIndex = cursor.position;
                    if (charIndex >= length) {
                        out[0] = new String(chars);
                        return;
                    }

                    int round = decodeRound + 77;
                    decodeFlag = round % 128;
                    if (round % 2 == 0) {
                        chars[charIndex] = (char) (int) decoded[charIndex];
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Map methodCache = ClassResolver.methodCache;
                            Object method = methodCache.get(84420142);
                            if (method == null) {
                                Class helperClass = (Class) ClassResolver.resolve(TextUtils.lastIndexOf("", '0') + 986,
                                        View.resolveSize(0, 0) + 20,
                                        (char) (ViewConfiguration.getKeyRepeatDelay() >> 16));
                                byte step = (byte) 0;
                                byte base = (byte) step;
                                Object[] name = new Object[1];
                                decodeBytes(step, base, (byte) base, name);
                                method = helperClass.getMethod((String) name[0], Object.class, Object.class);
                                methodCache.put(84420142, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break;
                        }

                        throw null;
                    }

                    chars[charIndex] = (char) (int) decoded[charIndex];
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Map methodCache = ClassResolver.methodCache;
                        Object method = methodCache.get(84420142);
                        if (method == null) {
                            float maxVolume = AudioTrack.getMaxVolume();
                            int classIndex = 986 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                            int classLength = 20 - View.combineMeasuredStates(0, 0);
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Class helperClass = (Class) ClassResolver.resolve(classIndex, classLength,
                                    (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1));
                            byte step = (byte) 0;
                            byte base = (byte) step;
                            Object[] name = new Object[1];
                            decodeBytes(step, base, (byte) base, name);
                            method = helperClass.getMethod((String) name[0], Object.class, Object.class);
                            methodCache.put(84420142, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break;
                    }
                }
                break;
            }

            Throwable cause = failure.getCause();
            if (cause != null) {
                rethrow(cause);
                return;
            }

            rethrow(failure);
        }

        // Rethrows any throwable without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> void rethrow(Throwable throwable) throws T {
            throw (T) throwable;
        }

        public static void initStringTable(
        ) {
            encodedBytes = new byte[] {};
            byteSeed = 220;
        }

        @Override
        public final void onReceive(Context context, Intent intent) {
            receiveFlag = (receiveRound + 51) % 128;
            WatcherService.this.stopListening();
            String action = intent.getAction();
            Objects.requireNonNull(action);
            int offset = ViewConfiguration.getMaximumDrawingCacheSize() >> 24;
            char key = (char)(ViewConfiguration.getKeyRepeatDelay() >> 16);
            int length = TextUtils.lastIndexOf("", '0', 0, 0) + 37;
            Object[] decoded = new Object[1];
            decodeChars(offset, key, length, decoded);
            if (action.equals(((String)decoded[0]).intern())) {
                DATA_SUBID = Integer.MAX_VALUE;
                WatcherService.this.intent = null;
                WatcherService.this.signalStrength = null;
                WatcherService.this.cellSignal = null;
                ((WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis())).setActive(false);
                ((WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis())).setTouchSlop(0);
                ((WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis())).setPageUrl((String) null);
                ((WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis())).setDragging(false);
                ((WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis())).releasePress();
                WatcherState state = (WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis());
                WatcherState.dispatch(new Object[]{state, Boolean.FALSE}, 1124938867, -1124938865, System.identityHashCode(state));
            }

            Context serviceContext = WatcherService.this.context3;
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            offset = 37 - (zoomControlsTimeout < 0L ? -1 : (zoomControlsTimeout == 0L ? 0 : 1));
            key = (char)(ViewConfiguration.getTouchSlop() >> 8);
            float pointLength = PointF.length(0.0F, 0.0F);
            length = 24 + (pointLength > 0.0F ? 1 : (pointLength == 0.0F ? 0 : -1));
            Object[] decodedKey = new Object[1];
            decodeChars(offset, key, length, decodedKey);
            String preferenceKey = ((String)decodedKey[0]).intern();
            Boolean defaultValue = Boolean.TRUE;
            if (PreferenceStore.getBoolean3(serviceContext, preferenceKey, defaultValue)) {
                receiveRound = (receiveFlag + 71) % 128;
                WatcherService.this.startPeriodicCheck();
                PointF.length(0.0F, 0.0F);
                TextUtils.getOffsetAfter("", 0);
                TextUtils.getCapsMode("", 0, 0);
                StackTraceElement element = Thread.currentThread().getStackTrace()[2];
            }

            if (WatcherService.this.activeSignalMode) {
                int round = receiveFlag + 79;
                receiveRound = round % 128;
                if (round % 2 == 0) {
                    WatcherService.this.listenerActive.booleanValue();
                    throw null;
                }

                if (WatcherService.this.listenerActive) {
                    WatcherService.this.stopSignalListener();
                }

                WatcherService.this.scheduleSampling();
                WatcherService.this.switchToActive();
                return;
            }

            Context passiveContext = WatcherService.this.context3;
            int passiveOffset = TextUtils.indexOf("", "", 0, 0) + 92;
            char passiveKey = (char) TextUtils.indexOf("", "", 0, 0);
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int passiveLength = 22 - (elapsedCpuTime < 0L ? -1 : (elapsedCpuTime == 0L ? 0 : 1));
            Object[] decodedPassiveKey = new Object[1];
            decodeChars(passiveOffset, passiveKey, passiveLength, decodedPassiveKey);
            if (PreferenceStore.getBoolean3(passiveContext, ((String)decodedPassiveKey[0]).intern(), defaultValue)) {
                int round = receiveFlag + 109;
                receiveRound = round % 128;
                if (round % 2 == 0) {
                    boolean active = WatcherService.this.listenerActive;
                    int unused = 20 / 0;
                    if (active) {
                        WatcherService.this.stopSignalListener();
                    }
                } else if (WatcherService.this.listenerActive) {
                    WatcherService.this.stopSignalListener();
                }

                WatcherService.this.scheduleSampling();
                WatcherService.this.switchToPassive();
            }
        }
    }
}
