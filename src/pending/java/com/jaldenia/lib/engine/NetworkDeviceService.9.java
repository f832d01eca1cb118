package com.jaldenia.lib.engine;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationListener;
import android.media.AudioTrack;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.telephony.CellLocation;
import android.telephony.CellSignalStrengthNr;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.telephony.TelephonyDisplayInfo;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import com.jaldenia.lib.codec.Cursor2;
import com.b.d.a.ObfuscatedBytes;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class NetworkDeviceService extends BaseService implements LocationListener {
    private static final byte[] cipherBytes = null;
    SignalStrength signalStrength;
    CellSignalStrengthNr nrSignalStrength;
    Intent lastIntent;
    Context context = null;
    private Handler handler = new Handler();
    private Location lastLocation = null;
    private final BlockingQueue<Runnable> taskQueue = new LinkedBlockingQueue<>();
    private final BlockingQueue<Runnable> backgroundQueue = new LinkedBlockingQueue<>();
    private final ArrayList<CellListener> listeners;
    NetworkMonitor monitor;

    public final class PhoneStateHandler extends PhoneStateListener {
        private static byte[] decodeTable = null;
        private static int decodeKey = 0;
        private static int cursorA;
        private static int cursorB;
        private static int toggleA;
        private static int toggleB;
        private static char[] decodedChars;
        private static long xorKey;

        static {
            initDecodeTable();
            cursorA = 0;
            cursorB = 1;
            toggleA = 0;
            toggleB = 1;
            decodedChars = new char[]{};
            xorKey = -3373183537142327363L;
        }

        // Decodes a string from the encoded char table through reflectively loaded helpers.
        private static void decodeChars(int chunkIdx, char mask, int chunkSize, Object[] result) {
            Cursor2 cursor = new Cursor2();
            long[] decoded = new long[chunkSize];
            cursor.index = 0;
            int counter = cursorB + 53;
            Throwable failure;
            while (true) {
                cursorA = counter % 128;
                int position = cursor.index;
                if (position < chunkSize) {
                    char encoded = decodedChars[chunkIdx + position];
                    Map cache;
                    Long seed;
                    try {
                        Object[] args = {(int) encoded};
                        cache = ObfuscatedBytes.methodCache;
                        Object method = cache.get(-812378578);
                        if (method == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            method = ((Class) ObfuscatedBytes.loadClass(minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1,
                                    (ViewConfiguration.getFadingEdgeLength() >> 16) + 17,
                                    (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 59964)))
                                    .getMethod("", int.class);
                            cache.put(-812378578, method);
                        }
                        seed = (Long) ((Method) method).invoke(null, args);
                        seed.longValue();
                    } catch (Throwable t) {
                        failure = t;
                        break;
                    }
                    long index = cursor.index;
                    long key = xorKey;
                    long value;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) mask;
                        args[2] = key;
                        args[1] = index;
                        args[0] = seed;
                        Object method = cache.get(750837749);
                        if (method == null) {
                            Class loaded = (Class) ObfuscatedBytes.loadClass(245 - TextUtils.lastIndexOf("", '0', 0),
                                    View.MeasureSpec.makeMeasureSpec(0, 0) + 19,
                                    (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                            byte base = (byte) 0;
                            byte count = (byte) base;
                            Object[] nameHolder = new Object[1];
                            decodeString(base, count, (byte) (count - 1), nameHolder);
                            String name = (String) nameHolder[0];
                            Class[] types = new Class[4];
                            Class<Long> longType = long.class;
                            types[0] = longType;
                            types[1] = longType;
                            types[2] = longType;
                            types[3] = int.class;
                            method = loaded.getMethod(name, types);
                            cache.put(750837749, method);
                        }
                        value = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break;
                    }
                    decoded[position] = value;
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Object method = cache.get(84420142);
                        if (method == null) {
                            int classIndex = 985 - TextUtils.indexOf("", "", 0, 0);
                            int classLength = Color.blue(0) + 20;
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Class loaded = (Class) ObfuscatedBytes.loadClass(classIndex, classLength,
                                    (char) (1
                                    - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)));
                            byte base = (byte) 1;
                            byte count = (byte) (base - 1);
                            Object[] nameHolder = new Object[1];
                            decodeString(base, count, (byte) (count - 1), nameHolder);
                            method = loaded.getMethod((String) nameHolder[0], Object.class, Object.class);
                            cache.put(84420142, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break;
                    }
                    counter = cursorB + 105;
                    continue;
                }
                char[] chars = new char[chunkSize];
                cursor.index = 0;
                while (true) {
                    int current = cursor.index;
                    if (current >= chunkSize) {
                        result[0] = new String(chars);
                        return;
                    }
                    cursorA = (cursorB + 41) % 128;
                    chars[current] = (char) (int) decoded[current];
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Map cache = ObfuscatedBytes.methodCache;
                        Object method = cache.get(84420142);
                        if (method == null) {
                            Class loaded = (Class) ObfuscatedBytes.loadClass((ViewConfiguration.getPressedStateDuration() >> 16) + 985,
                                    View.resolveSizeAndState(0, 0, 0) + 20,
                                    (char) (ViewConfiguration.getPressedStateDuration() >> 16));
                            byte base = (byte) 1;
                            byte count = (byte) (base - 1);
                            Object[] nameHolder = new Object[1];
                            decodeString(base, count, (byte) (count - 1), nameHolder);
                            method = loaded.getMethod((String) nameHolder[0], Object.class, Object.class);
                            cache.put(84420142, method);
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
                throw rethrow(cause);
            }
            throw rethrow(failure);
        }

        // Rethrows any throwable without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
            throw (T) throwable;
        }

        @Override
        public final void onCellLocationChanged(CellLocation cellLocation) {
            toggleB = (toggleA + 35) % 128;
            NetworkDeviceService.this.scheduleUpdate(0);
            TextUtils.indexOf("", '0');
            KeyEvent.getDeadChar(0, 0);
            Color.rgb(0, 0, 0);
            Context context = NetworkDeviceService.this.context;
            int offset = 20 - TextUtils.indexOf("", '0', 0);
            char key = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            int length = 39 - (ViewConfiguration.getTouchSlop() >> 8);
            Object[] decoded = new Object[1];
            decodeChars(offset, key, length, decoded);
            if (ContextCompat.checkSelfPermission(context, ((String) decoded[0]).intern()) != 0) {
                toggleA = (toggleB + 91) % 128;
                return;
            }
            super.onCellLocationChanged(cellLocation);
        }

        @Override
        public final void onDataConnectionStateChanged(int state, int networkType) {
            TextUtils.lastIndexOf("", '0', 0, 0);
            KeyEvent.getMaxKeyCode();
            Color.argb(0, 0, 0, 0);
            SessionHolder.dispatch(new Object[]{(SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis()),
                    Integer.valueOf(networkType)}, 1214499033, -1214499021, networkType);
            if (state == 0) {
                int step = toggleB + 67;
                toggleA = step % 128;
                if (step % 2 != 0) {
                    NetworkDeviceService.this.scheduleUpdate(-1);
                    onDataConnectionStateChanged(state);
                    int trap = 73 / 0;
                } else {
                    NetworkDeviceService.this.scheduleUpdate(-1);
                    onDataConnectionStateChanged(state);
                }
                return;
            }
            NetworkDeviceService.this.scheduleUpdate(0);
            onDataConnectionStateChanged(state);
            toggleB = (toggleA + 45) % 128;
        }

        @Override
        public final void onDisplayInfoChanged(@NonNull TelephonyDisplayInfo telephonyDisplayInfo) {
            if (Build.VERSION.SDK_INT >= 30) {
                KeyEvent.getDeadChar(0, 0);
                TextUtils.indexOf("", '0', 0, 0);
                ViewConfiguration.getKeyRepeatDelay();
                DisplayInfoTracker.onDisplayInfo(telephonyDisplayInfo);
                if (NetworkDeviceService.this.lastIntent == null) {
                    if (telephonyDisplayInfo.getOverrideNetworkType() == 1) {
                        int step = toggleA + 61;
                        toggleB = step % 128;
                        if (step % 2 == 0) {
                            ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis()))
                                    .setCarrierAggregation(true);
                            SystemClock.elapsedRealtime();
                            Drawable.resolveOpacity(1, 0);
                            Color.alpha(0);
                            StackTraceElement element = Thread.currentThread().getStackTrace()[3];
                        } else {
                            ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis()))
                                    .setCarrierAggregation(true);
                            SystemClock.elapsedRealtime();
                            Drawable.resolveOpacity(0, 0);
                            Color.alpha(0);
                            StackTraceElement element = Thread.currentThread().getStackTrace()[2];
                        }
                    } else {
                        ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).setCarrierAggregation(false);
                        ViewConfiguration.getWindowTouchSlop();
                        AndroidCharacter.getMirror('0');
                        android.os.Process.myTid();
                        StackTraceElement element = Thread.currentThread().getStackTrace()[2];
                    }
                    if (telephonyDisplayInfo.getOverrideNetworkType() == 3) {
                        Object[] args = new Object[2];
                        SessionHolder holder = (SessionHolder) (args[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                (int) System.currentTimeMillis()));
                        args[1] = Boolean.TRUE;
                        SessionHolder.dispatch(args, 689932772, -689932767, System.identityHashCode(holder));
                        ViewConfiguration.getKeyRepeatTimeout();
                        ViewConfiguration.getMinimumFlingVelocity();
                        android.os.Process.getElapsedCpuTime();
                        StackTraceElement element = Thread.currentThread().getStackTrace()[2];
                    } else {
                        Object[] args = new Object[2];
                        SessionHolder holder = (SessionHolder) (args[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                (int) System.currentTimeMillis()));
                        args[1] = Boolean.FALSE;
                        SessionHolder.dispatch(args, 689932772, -689932767, System.identityHashCode(holder));
                    }
                    if (telephonyDisplayInfo.getOverrideNetworkType() == 4) {
                        int step = toggleB + 107;
                        toggleA = step % 128;
                        if (step % 2 != 0) {
                            Object[] args = new Object[2];
                            SessionHolder holder = (SessionHolder) (args[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                    (int) System.currentTimeMillis()));
                            args[1] = Boolean.TRUE;
                            SessionHolder.dispatch(args, 689932772, -689932767, System.identityHashCode(holder));
                            ExpandableListView.getPackedPositionGroup(0L);
                            ViewConfiguration.getMinimumFlingVelocity();
                            ViewConfiguration.getEdgeSlop();
                            StackTraceElement element = Thread.currentThread().getStackTrace()[3];
                            ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis()))
                                    .setMmWave(false);
                            return;
                        }
                        Object[] args = new Object[2];
                        SessionHolder holder = (SessionHolder) (args[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                (int) System.currentTimeMillis()));
                        args[1] = Boolean.TRUE;
                        SessionHolder.dispatch(args, 689932772, -689932767, System.identityHashCode(holder));
                        ExpandableListView.getPackedPositionGroup(0L);
                        ViewConfiguration.getMinimumFlingVelocity();
                        ViewConfiguration.getEdgeSlop();
                        StackTraceElement element = Thread.currentThread().getStackTrace()[2];
                        ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).setMmWave(true);
                        return;
                    }
                    Object[] args = new Object[2];
                    SessionHolder holder = (SessionHolder) (args[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                            (int) System.currentTimeMillis()));
                    args[1] = Boolean.FALSE;
                    SessionHolder.dispatch(args, 689932772, -689932767, System.identityHashCode(holder));
                } else if (telephonyDisplayInfo.getOverrideNetworkType() == 4) {
                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).setMmWave(true);
                    toggleB = (toggleA + 95) % 128;
                    return;
                }
                ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).setMmWave(false);
            }
        }

        public final void onPhysicalChannelConfigurationChanged(@NonNull List list) {
            toggleB = (toggleA + 45) % 128;
            TextUtils.indexOf("", "", 0, 0);
            Color.red(0);
            TextUtils.lastIndexOf("", '0', 0);
            Object[] args = new Object[2];
            NetworkDeviceService service = (NetworkDeviceService) (args[0] = NetworkDeviceService.this);
            args[1] = list;
            NetworkDeviceService.dispatch(args, -112392529, 112392531, System.identityHashCode(service));
            int step = toggleB + 97;
            toggleA = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
        }

        @Override
        public final void onSignalStrengthsChanged(SignalStrength signalStrength) {
            int step = toggleA + 7;
            toggleB = step % 128;
            if (step % 2 == 0) {
                NetworkDeviceService.this.signalStrength = signalStrength;
                View.resolveSize(1, 0);
                TextUtils.indexOf("", '\u0012');
                MotionEvent.axisFromString("");
                NetworkDeviceService.this.scheduleUpdate(1);
            } else {
                NetworkDeviceService.this.signalStrength = signalStrength;
                View.resolveSize(0, 0);
                TextUtils.indexOf("", '0');
                MotionEvent.axisFromString("");
                NetworkDeviceService.this.scheduleUpdate(0);
            }
            super.onSignalStrengthsChanged(signalStrength);
            int next = toggleB + 75;
            toggleA = next % 128;
            if (next % 2 != 0) {
                int trap = 93 / 0;
            }
        }

        // Builds a string from the byte table, one running sum per character.
        private static void decodeString(int base, byte count, int offset, Object[] result) {
            int value = base + 110;
            int index = offset + 4;
            int last = count * 3;
            byte[] table = decodeTable;
            byte[] bytes = new byte[last + 1];
            int position;
            if (table == null) {
                value = last + index;
                position = 0;
            } else {
                position = 0;
            }
            while (true) {
                bytes[position] = (byte) value;
                if (position == last) {
                    result[0] = new String(bytes, 0);
                    return;
                }
                index++;
                position++;
                value += table[index];
            }
        }

        public static void initDecodeTable() {
            decodeTable = new byte[]{};
            decodeKey = 118;
        }
    }
}
