package com.jaldenia.lib.engine;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.media.AudioTrack;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.SystemClock;
import android.telephony.CellSignalStrengthNr;
import android.telephony.PhoneStateListener;
import android.telephony.ServiceState;
import android.telephony.SignalStrength;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.guard.strings.KeyStream;
import com.guard.strings.LoopIndex;
import com.guard.strings.PairState;
import com.guard.strings.runtime.Resolver;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NetworkDeviceService extends EngineService implements LocationListener {

    public class LocalBinder extends Binder {}
    private static final byte[] encodedBytes = null;
    private static final int encodedSeed = 0;
    private static long cipherKey;
    public static String DATA_OPERATOR_ALPHA_LONG;
    public static String DATA_OPERATOR_ALPHA_SHORT;
    public static String DATA_OPERATOR_NUMERIC;
    public static String OPERATOR_ALPHA_LONG;
    public static String OPERATOR_ALPHA_SHORT;
    public static String OPERATOR_NUMERIC;
    private static char[] cipherTable;
    private static int decodeCounter;
    private static int decodeStep;
    private static int flowCounter;
    private static int flowStep;
    private static int cpuCount;
    private static final TimeUnit keepAliveUnit;
    public static int DATA_SLOT;
    public static int DATA_SUBID;
    SignalStrength signalStrength;
    CellSignalStrengthNr nrSignalStrength;
    Intent lastIntent;
    private Future<?> pendingFuture;
    private LocationManager locationManager;
    private Future<?> pollFuture;
    private boolean active;
    Context context = null;
    private Boolean enabled = Boolean.FALSE;
    private Handler handler = new Handler();
    private Location lastLocation = null;
    private int signalDbm = -42;
    private final BlockingQueue<Runnable> taskQueue = new LinkedBlockingQueue<>();
    private final BlockingQueue<Runnable> backgroundQueue = new LinkedBlockingQueue<>();
    private final ThreadPoolExecutor executor;
    private final ThreadPoolExecutor backgroundExecutor;
    private String networkLabel;
    private final PhoneStateListener phoneStateListener;
    private final BroadcastReceiver stateReceiver;
    private final ArrayList<EngineListener> deviceListeners;
    private final IBinder binder;
    RepeatingTimer timer;
    private BroadcastReceiver triggerReceiver;
    private final BroadcastReceiver telephonyReceiver;
    private final BroadcastReceiver intentReceiver;

    static {
        initEncodedBytes();
        decodeCounter = 0;
        decodeStep = 1;
        flowCounter = 0;
        flowStep = 1;
        initCipherTable();
        cpuCount = Runtime.getRuntime().availableProcessors();
        keepAliveUnit = TimeUnit.SECONDS;
        DATA_SLOT = 0;
        DATA_SUBID = Integer.MAX_VALUE;
        flowCounter = (flowStep + 9) % 128;
    }

    public NetworkDeviceService() {
        TimeUnit firstUnit;
        TimeUnit unit = firstUnit = keepAliveUnit;
        executor = new ThreadPoolExecutor(1, 1, 10L, firstUnit, taskQueue);
        backgroundExecutor = new ThreadPoolExecutor(1, 1, 10L, unit, backgroundQueue);
        networkLabel = "";
        phoneStateListener = new SignalListener();
        stateReceiver = new StateReceiver();
        deviceListeners = new ArrayList<>();
        binder = new LocalBinder();
        // On each tick broadcasts an intent and pushes the timer's limits forward
        RepeatingTimer.Callback callback = new RepeatingTimer.Callback() {
            private static byte[] nameBytes = null;
            private static int nameSeed = 0;
            private static int decodeCounter;
            private static int decodeStep;
            private static int counter;
            private static int step;
            private static char[] encodedChars;
            private static long key;

            static {
                initBytes();
                decodeCounter = 0;
                decodeStep = 1;
                counter = 0;
                step = 1;
                encodedChars = new char[]{};
                key = 7572536622670249212L;
            }

            // Rethrows a throwable without declaring it
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
                throw (T) throwable;
            }

            // Decodes an obfuscated string into os[0]
            private static void decodeString(int i, char c1, int i1, Object[] os) {
                LoopIndex loop = new LoopIndex();
                long[] ls = new long[i1];
                loop.index = 0;
                Throwable e1;
                while (true) {
                    int index = loop.index;
                    if (index >= i1) {
                        char[] cs = new char[i1];
                        loop.index = 0;
                        while (true) {
                            int position = loop.index;
                            if (position >= i1) {
                                os[0] = new String(cs);
                                return;
                            }
                            decodeCounter = (decodeStep + 37) % 128;
                            cs[position] = (char) (int) ls[position];
                            try {
                                Object[] os1 = new Object[2];
                                os1[1] = loop;
                                os1[0] = loop;
                                Map cache = Resolver.cache;
                                Object o1 = cache.get(84420142);
                                if (o1 == null) {
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    Class c2 = (Class) Resolver.loadClass((elapsedRealtime < 0L ? -1
                                            : elapsedRealtime == 0L ? 0 : 1) + 984, 20 - View.getDefaultSize(0, 0),
                                            (char) Drawable.resolveOpacity(0, 0));
                                    byte b1 = (byte) 0;
                                    byte b2 = (byte) b1;
                                    Object[] os2 = new Object[1];
                                    decodeName(b1, b2, (byte) b2, os2);
                                    o1 = c2.getMethod((String) os2[0], Object.class, Object.class);
                                    cache.put(84420142, o1);
                                }
                                ((Method) o1).invoke(null, os1);
                            } catch (Throwable e4) {
                                e1 = e4;
                                break;
                            }
                            decodeCounter = (decodeStep + 19) % 128;
                        }
                        break;
                    }
                    decodeStep = (decodeCounter + 63) % 128;
                    char c2 = encodedChars[i + index];
                    Map cache;
                    Long l;
                    try {
                        Object[] os1 = {(int) c2};
                        cache = Resolver.cache;
                        Object o1 = cache.get(-812378578);
                        if (o1 == null) {
                            o1 = ((Class) Resolver.loadClass(-1 - (byte) KeyEvent.getModifierMetaStateMask(),
                                    17 - TextUtils.indexOf("", "", 0), (char) (59964 - TextUtils.indexOf("", ""))))
                                    .getMethod("", int.class);
                            cache.put(-812378578, o1);
                        }
                        l = (Long) ((Method) o1).invoke(null, os1);
                        l.longValue();
                    } catch (Throwable e3) {
                        e1 = e3;
                        break;
                    }
                    long l1 = loop.index;
                    long keyValue = key;
                    long longValue;
                    try {
                        Object[] os1 = new Object[4];
                        os1[3] = (int) c1;
                        os1[2] = keyValue;
                        os1[1] = l1;
                        os1[0] = l;
                        Object o1 = cache.get(750837749);
                        if (o1 == null) {
                            int i2 = 246 - (ViewConfiguration.getPressedStateDuration() >> 16);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class c3 = (Class) Resolver.loadClass(i2,
                                    20 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                    (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                            byte b1 = (byte) 0;
                            byte b2 = (byte) b1;
                            Object[] os2 = new Object[1];
                            decodeName(b1, b2, (byte) (b2 + 1), os2);
                            String s1 = (String) os2[0];
                            Class[] cs = new Class[4];
                            Class<Long> c4 = long.class;
                            cs[0] = c4;
                            cs[1] = c4;
                            cs[2] = c4;
                            cs[3] = int.class;
                            o1 = c3.getMethod(s1, cs);
                            cache.put(750837749, o1);
                        }
                        longValue = (Long) ((Method) o1).invoke(null, os1);
                    } catch (Throwable e3) {
                        e1 = e3;
                        break;
                    }
                    ls[index] = longValue;
                    try {
                        Object[] os1 = new Object[2];
                        os1[1] = loop;
                        os1[0] = loop;
                        Object o1 = cache.get(84420142);
                        if (o1 == null) {
                            Class c3 = (Class) Resolver.loadClass(985 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                    20 - (ViewConfiguration.getTouchSlop() >> 8), (char) TextUtils.indexOf("", "", 0));
                            byte b1 = (byte) 0;
                            byte b2 = (byte) b1;
                            Object[] os2 = new Object[1];
                            decodeName(b1, b2, (byte) b2, os2);
                            o1 = c3.getMethod((String) os2[0], Object.class, Object.class);
                            cache.put(84420142, o1);
                        }
                        ((Method) o1).invoke(null, os1);
                        continue;
                    } catch (Throwable e3) {
                        e1 = e3;
                    }
                    break;
                }
                Throwable cause = e1.getCause();
                if (cause != null) {
                    throw rethrow(cause);
                }
                throw rethrow(e1);
            }

            @Override
            public final void onTick(long l) {
                TextUtils.indexOf("", '0');
                ExpandableListView.getPackedPositionForGroup(0);
                android.os.Process.getElapsedCpuTime();
                Intent intent = (Intent) SubscriptionHelper.invoke(new Object[]{NetworkDeviceService.this.getApplicationContext()},
                        1047640044, -1047640044, (int) System.currentTimeMillis());
                if (intent != null) {
                    counter = (step + 115) % 128;
                    int i = TextUtils.lastIndexOf("", '0', 0, 0) + 30;
                    char c1 = (char) (TextUtils.indexOf("", "", 0) + 3471);
                    int i1 = 34 - View.MeasureSpec.getSize(0);
                    Object[] os = new Object[1];
                    decodeString(i, c1, i1, os);
                    intent.setAction(((String) os[0]).intern());
                    NetworkDeviceService.this.sendBroadcast(intent);
                    counter = (step + 69) % 128;
                }
                RepeatingTimer timer = NetworkDeviceService.this.timer;
                timer.endTime += 500L;
                timer.nextTickTime += 500L;
            }

            @Override
            public final void onFinish() {
                int i = counter + 101;
                step = i % 128;
                if (i % 2 == 0) {
                    int i1 = 18 / 0;
                }
            }

            @Override
            public final void onStart() {
                step = (counter + 79) % 128;
            }

            // Builds a reflective member name into os[0]
            private static void decodeName(int i, byte b1, byte b2, Object[] os) {
                int i1 = i * 3;
                byte[] bs1 = nameBytes;
                int i2 = 111 - b2;
                int i3 = b1 * 2 + 4;
                byte[] bs2 = new byte[i1 + 1];
                int i4;
                if (bs1 == null) {
                    int i5 = i3;
                    i4 = 0;
                    i3++;
                    i2 = i1 + -i5;
                } else {
                    i4 = 0;
                }
                while (true) {
                    bs2[i4] = (byte) i2;
                    if (i4 == i1) {
                        os[0] = new String(bs2, 0);
                        return;
                    }
                    i4++;
                    byte b3 = bs1[i3];
                    i3++;
                    i2 += -b3;
                }
            }

            public static void initBytes() {
                nameBytes = new byte[]{};
                nameSeed = 165;
            }
        };
        timer = new RepeatingTimer(5000L, 500L, 0L, callback);
        triggerReceiver = new BroadcastReceiver() {
            private static byte[] nameBytes = null;
            private static int nameSeed = 0;
            public static final String methodName;
            private static int decodeCounter;
            private static int decodeStep;
            private static int counter;
            private static int step;
            private static char[] alphabet;
            private static char pairKey;

            static {
                methodName = "";
                initBytes();
                decodeCounter = 0;
                decodeStep = 1;
                counter = 0;
                step = 1;
                alphabet = new char[]{};
                pairKey = '\u2dce';
            }

            // Rethrows a throwable without declaring it
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
                throw (T) throwable;
            }

            // Decodes an obfuscated string into os[0]
            private static void decodeString(String s1, int i, byte b1, Object[] os) {
                Object o1;
                if (s1 != null) {
                    int i1 = decodeStep + 79;
                    decodeCounter = i1 % 128;
                    if (i1 % 2 != 0) {
                        s1.toCharArray();
                        throw null;
                    }
                    o1 = s1.toCharArray();
                } else {
                    o1 = s1;
                }
                char[] cs = (char[]) o1;
                PairState pair = new PairState();
                char[] chars = alphabet;
                Throwable e1;
                l1: {
                    if (chars != null) {
                        int i1 = decodeStep + 75;
                        decodeCounter = i1 % 128;
                        int length;
                        char[] cs1;
                        if (i1 % 2 != 0) {
                            length = chars.length;
                            cs1 = new char[length];
                        } else {
                            length = chars.length;
                            cs1 = new char[length];
                        }
                        for (int i2 = 0; i2 < length; i2++) {
                            char c1 = chars[i2];
                            char charValue;
                            try {
                                Object[] os1 = {(int) c1};
                                Map cache = Resolver.cache;
                                Object o3 = cache.get(2007045295);
                                if (o3 == null) {
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    int i3 = 266 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                                    int i4 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 27;
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    Class c2 = (Class) Resolver.loadClass(i3, i4,
                                            (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)));
                                    byte b2 = (byte) 0;
                                    byte b3 = (byte) b2;
                                    Object[] os2 = new Object[1];
                                    decodeName(b2, b3, (byte) b3, os2);
                                    o3 = c2.getMethod((String) os2[0], int.class);
                                    cache.put(2007045295, o3);
                                }
                                charValue = (Character) ((Method) o3).invoke(null, os1);
                            } catch (Throwable e2) {
                                e1 = e2;
                                break l1;
                            }
                            cs1[i2] = charValue;
                        }
                        chars = cs1;
                    }
                    char key = pairKey;
                    char charValue;
                    try {
                        Object[] os1 = {(int) key};
                        Map cache = Resolver.cache;
                        Object o3 = cache.get(2007045295);
                        if (o3 == null) {
                            Class c1 = (Class) Resolver.loadClass((ViewConfiguration.getScrollBarFadeDuration() >> 16)
                                    + 265, 27 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                    (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                            byte b2 = (byte) 0;
                            byte b3 = (byte) b2;
                            Object[] os2 = new Object[1];
                            decodeName(b2, b3, (byte) b3, os2);
                            o3 = c1.getMethod((String) os2[0], int.class);
                            cache.put(2007045295, o3);
                        }
                        charValue = (Character) ((Method) o3).invoke(null, os1);
                    } catch (Throwable e3) {
                        e1 = e3;
                        break l1;
                    }
                    char[] cs1 = new char[i];
                    int i1;
                    if (i % 2 != 0) {
                        i1 = i - 1;
                        cs1[i1] = (char) (cs[i1] - b1);
                    } else {
                        i1 = i;
                    }
                    if (i1 > 1) {
                        pair.index = 0;
                        while (true) {
                            int c1 = pair.index;
                            if (c1 >= i1) {
                                break;
                            }
                            int i2 = decodeStep + 95;
                            decodeCounter = i2 % 128;
                            if (i2 % 2 != 0 ? (pair.first = cs[c1]) == (pair.second = cs[c1])
                                    : (pair.first = cs[c1]) == (pair.second = cs[c1 + 1])) {
                                cs1[c1] = (char) (pair.first - b1);
                                c1++;
                                cs1[c1] = (char) (pair.second - b1);
                            } else {
                                Map cache;
                                int intValue;
                                try {
                                    Object[] os1 = new Object[13];
                                    os1[12] = pair;
                                    os1[11] = (int) charValue;
                                    os1[10] = pair;
                                    os1[9] = pair;
                                    os1[8] = (int) charValue;
                                    os1[7] = pair;
                                    os1[6] = pair;
                                    os1[5] = (int) charValue;
                                    os1[4] = pair;
                                    os1[3] = pair;
                                    os1[2] = (int) charValue;
                                    os1[1] = pair;
                                    os1[0] = pair;
                                    cache = Resolver.cache;
                                    Object o3 = cache.get(-1588181520);
                                    if (o3 == null) {
                                        Class c2 = (Class) Resolver.loadClass(TextUtils.indexOf("", "") + 135,
                                                View.getDefaultSize(0, 0) + 17,
                                                (char) (ViewConfiguration.getLongPressTimeout() >> 16));
                                        String name = methodName;
                                        Class[] cs2 = new Class[13];
                                        cs2[0] = Object.class;
                                        cs2[1] = Object.class;
                                        Class<Integer> c3 = int.class;
                                        cs2[2] = c3;
                                        cs2[3] = Object.class;
                                        cs2[4] = Object.class;
                                        cs2[5] = c3;
                                        cs2[6] = Object.class;
                                        cs2[7] = Object.class;
                                        cs2[8] = c3;
                                        cs2[9] = Object.class;
                                        cs2[10] = Object.class;
                                        cs2[11] = c3;
                                        cs2[12] = Object.class;
                                        o3 = c2.getMethod(name, cs2);
                                        cache.put(-1588181520, o3);
                                    }
                                    intValue = (Integer) ((Method) o3).invoke(null, os1);
                                } catch (Throwable e3) {
                                    e1 = e3;
                                    break l1;
                                }
                                int secondColumn = pair.secondColumn;
                                if (intValue == secondColumn) {
                                    int intValue1;
                                    try {
                                        Object[] os1 = new Object[11];
                                        os1[10] = pair;
                                        os1[9] = (int) charValue;
                                        os1[8] = pair;
                                        os1[7] = (int) charValue;
                                        os1[6] = (int) charValue;
                                        os1[5] = pair;
                                        os1[4] = pair;
                                        os1[3] = (int) charValue;
                                        os1[2] = (int) charValue;
                                        os1[1] = pair;
                                        os1[0] = pair;
                                        Object o3 = cache.get(1164608723);
                                        if (o3 == null) {
                                            Class c2 = (Class) Resolver.loadClass((ViewConfiguration.getScrollBarSize()
                                                    >> 8) + 890, 18 - TextUtils.indexOf("", '0'),
                                                    (char) TextUtils.indexOf("", "", 0, 0));
                                            byte b2 = (byte) 1;
                                            byte b3 = (byte) (b2 - 1);
                                            Object[] os2 = new Object[1];
                                            decodeName(b2, b3, (byte) b3, os2);
                                            String s2 = (String) os2[0];
                                            Class[] cs2 = new Class[11];
                                            cs2[0] = Object.class;
                                            cs2[1] = Object.class;
                                            Class<Integer> c3 = int.class;
                                            cs2[2] = c3;
                                            cs2[3] = c3;
                                            cs2[4] = Object.class;
                                            cs2[5] = Object.class;
                                            cs2[6] = c3;
                                            cs2[7] = c3;
                                            cs2[8] = Object.class;
                                            cs2[9] = c3;
                                            cs2[10] = Object.class;
                                            o3 = c2.getMethod(s2, cs2);
                                            cache.put(1164608723, o3);
                                        }
                                        intValue1 = (Integer) ((Method) o3).invoke(null, os1);
                                    } catch (Throwable e3) {
                                        e1 = e3;
                                        break l1;
                                    }
                                    int i3 = pair.secondRow * charValue + pair.secondColumn;
                                    int c2 = pair.index;
                                    cs1[c2] = chars[intValue1];
                                    cs1[c2 + 1] = chars[i3];
                                } else {
                                    int firstRow = pair.firstRow;
                                    int secondRow = pair.secondRow;
                                    if (firstRow == secondRow) {
                                        int i3 = pair.firstColumn = com.google.firebase.remoteconfig.b.f(pair.firstColumn,
                                                charValue, 1, charValue);
                                        int i4 = pair.secondColumn = com.google.firebase.remoteconfig.b.f(secondColumn,
                                                charValue, 1, charValue);
                                        int c2 = pair.index;
                                        cs1[c2] = chars[firstRow * charValue + i3];
                                        cs1[c2 + 1] = chars[secondRow * charValue + i4];
                                    } else {
                                        int i3 = secondRow * charValue + pair.firstColumn;
                                        int c2 = pair.index;
                                        cs1[c2] = chars[firstRow * charValue + secondColumn];
                                        cs1[c2 + 1] = chars[i3];
                                    }
                                }
                            }
                            pair.index += 2;
                        }
                    }
                    decodeStep = (decodeCounter + 49) % 128;
                    for (int i2 = 0; i2 < i; i2++) {
                        cs1[i2] ^= 0x359a;
                    }
                    os[0] = new String(cs1);
                    return;
                }
                Throwable cause = e1.getCause();
                if (cause != null) {
                    throw rethrow(cause);
                }
                throw rethrow(e1);
            }

            @Override
            public final void onReceive(Context context, Intent intent) {
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                int i = 35 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                byte b1 = (byte) (TextUtils.indexOf("", '0') + 93);
                Object[] os = new Object[1];
                decodeString("",
                        i, b1, os);
                if (((String) os[0]).intern().equals(intent.getAction())) {
                    int i1 = step + 25;
                    counter = i1 % 128;
                    int i2 = i1 % 2;
                    ExpandableListView.getPackedPositionForGroup(0);
                    ViewConfiguration.getZoomControlsTimeout();
                    NetworkDeviceService.this.refresh();
                }
                counter = (step + 21) % 128;
            }

            // Builds a reflective member name into os[0]
            private static void decodeName(byte b1, short s1, byte b2, Object[] os) {
                int i = b2 * 2 + 4;
                byte[] bs1 = nameBytes;
                int i1 = b1 * 5 + 72;
                int i2 = s1 * 3;
                byte[] bs2 = new byte[i2 + 1];
                int i3;
                if (bs1 == null) {
                    i1 += i;
                    i++;
                    i3 = 0;
                } else {
                    i3 = 0;
                }
                while (true) {
                    bs2[i3] = (byte) i1;
                    int i4 = i3 + 1;
                    if (i3 == i2) {
                        os[0] = new String(bs2, 0);
                        return;
                    }
                    i1 += bs1[i];
                    i++;
                    i3 = i4;
                }
            }

            public static void initBytes() {
                nameBytes = new byte[]{};
                nameSeed = 46;
            }
        };
        telephonyReceiver = new BroadcastReceiver() {
            private static byte[] nameBytes = null;
            private static int nameSeed = 0;
            private static int decodeCounter;
            private static int decodeStep;
            private static int counter;
            private static int step;
            private static long seed;
            private static char[] alphabet;
            private static char pairKey;

            static {
                initBytes();
                decodeCounter = 0;
                decodeStep = 1;
                counter = 0;
                step = 1;
                seed = 1730460653329833304L;
                alphabet = new char[]{};
                pairKey = '\u2dcc';
            }

            // Rethrows a throwable without declaring it
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
                throw (T) throwable;
            }

            // Decodes an obfuscated string with the key stream into os[0]
            private static void decodeKeyed(String s1, int i, Object[] os) {
                int i1 = decodeStep;
                decodeCounter = (i1 + 79) % 128;
                Object o1;
                if (s1 != null) {
                    i1 += 19;
                    decodeCounter = i1 % 128;
                    o1 = s1.toCharArray();
                } else {
                    o1 = s1;
                }
                char[] cs = (char[]) o1;
                KeyStream stream = new KeyStream();
                char[] cs1 = KeyStream.expand(seed ^ 0xbc261d6c4a2c45e2L, cs, i);
                stream.index = 4;
                while (true) {
                    int d1 = stream.index;
                    if (d1 >= cs1.length) {
                        break;
                    }
                    int i2 = stream.offset = d1 - 4;
                    long l = cs1[d1] ^ cs1[d1 % 4];
                    long l1 = i2;
                    long c1 = seed;
                    Throwable e1;
                    l2: {
                        Map cache;
                        char charValue;
                        try {
                            Object[] os1 = new Object[3];
                            os1[2] = c1;
                            os1[1] = l1;
                            os1[0] = l;
                            cache = Resolver.cache;
                            Object o2 = cache.get(1709660194);
                            if (o2 == null) {
                                Class c2 = (Class) Resolver.loadClass((ViewConfiguration.getScrollDefaultDelay() >> 16)
                                        + 871, 18 - ImageFormat.getBitsPerPixel(0),
                                        (char) (981 - (android.os.Process.getThreadPriority(0) + 20 >> 6)));
                                byte b1 = (byte) 0;
                                byte b2 = (byte) b1;
                                Object[] os2 = new Object[1];
                                decodeName(b1, b2, (byte) b2, os2);
                                String s2 = (String) os2[0];
                                Class[] cs2 = new Class[3];
                                Class<Long> c3 = long.class;
                                cs2[0] = c3;
                                cs2[1] = c3;
                                cs2[2] = c3;
                                o2 = c2.getMethod(s2, cs2);
                                cache.put(1709660194, o2);
                            }
                            charValue = (Character) ((Method) o2).invoke(null, os1);
                        } catch (Throwable e2) {
                            e1 = e2;
                            break l2;
                        }
                        cs1[d1] = charValue;
                        try {
                            Object[] os1 = new Object[2];
                            os1[1] = stream;
                            os1[0] = stream;
                            Object o2 = cache.get(-1889476898);
                            if (o2 == null) {
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                Class c2 = (Class) Resolver.loadClass((currentThreadTimeMillis < -1L ? -1
                                        : currentThreadTimeMillis == -1L ? 0 : 1) + 776,
                                        (ViewConfiguration.getPressedStateDuration() >> 16) + 19,
                                        (char) (57660 - TextUtils.indexOf("", "", 0)));
                                byte b1 = (byte) 0;
                                Object[] os2 = new Object[1];
                                decodeName(b1, (byte) (b1 | 0xb), b1, os2);
                                o2 = c2.getMethod((String) os2[0], Object.class, Object.class);
                                cache.put(-1889476898, o2);
                            }
                            ((Method) o2).invoke(null, os1);
                            continue;
                        } catch (Throwable e2) {
                            e1 = e2;
                        }
                    }
                    Throwable cause = e1.getCause();
                    if (cause != null) {
                        throw rethrow(cause);
                    }
                    throw rethrow(e1);
                }
                String s2 = new String(cs1, 4, cs1.length - 4);
                decodeStep = (decodeCounter + 49) % 128;
                os[0] = s2;
            }

            // Decodes an obfuscated string into os[0]
            private static void decodeString(String s1, int i, byte b1, Object[] os) {
                Object o1;
                if (s1 != null) {
                    int i1 = decodeStep + 109;
                    decodeCounter = i1 % 128;
                    if (i1 % 2 != 0) {
                        s1.toCharArray();
                        throw null;
                    }
                    o1 = s1.toCharArray();
                } else {
                    o1 = s1;
                }
                char[] cs = (char[]) o1;
                PairState pair = new PairState();
                char[] chars = alphabet;
                Throwable e1;
                l1: {
                    if (chars != null) {
                        int length = chars.length;
                        char[] cs1 = new char[length];
                        for (int i1 = 0; i1 < length; i1++) {
                            decodeCounter = (decodeStep + 9) % 128;
                            char c1 = chars[i1];
                            char charValue;
                            try {
                                Object[] os1 = {(int) c1};
                                Map cache = Resolver.cache;
                                Object o3 = cache.get(2007045295);
                                if (o3 == null) {
                                    int i2 = 265 - Color.alpha(0);
                                    int i3 = 27 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    Class c2 = (Class) Resolver.loadClass(i2, i3,
                                            (char) (1 - (currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1)));
                                    byte b2 = (byte) 0;
                                    Object[] os2 = new Object[1];
                                    decodeName(b2, (byte) (b2 | 0xa), b2, os2);
                                    o3 = c2.getMethod((String) os2[0], int.class);
                                    cache.put(2007045295, o3);
                                }
                                charValue = (Character) ((Method) o3).invoke(null, os1);
                            } catch (Throwable e2) {
                                e1 = e2;
                                break l1;
                            }
                            cs1[i1] = charValue;
                        }
                        chars = cs1;
                    }
                    char key = pairKey;
                    char charValue;
                    try {
                        Object[] os1 = {(int) key};
                        Map cache = Resolver.cache;
                        Object o3 = cache.get(2007045295);
                        if (o3 == null) {
                            int i1 = ExpandableListView.getPackedPositionType(0L) + 265;
                            int i2 = 27 - Color.alpha(0);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            Class c1 = (Class) Resolver.loadClass(i1, i2,
                                    (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)));
                            byte b2 = (byte) 0;
                            Object[] os2 = new Object[1];
                            decodeName(b2, (byte) (b2 | 0xa), b2, os2);
                            o3 = c1.getMethod((String) os2[0], int.class);
                            cache.put(2007045295, o3);
                        }
                        charValue = (Character) ((Method) o3).invoke(null, os1);
                    } catch (Throwable e2) {
                        e1 = e2;
                        break l1;
                    }
                    char[] cs1 = new char[i];
                    int i1;
                    if (i % 2 != 0) {
                        i1 = i - 1;
                        cs1[i1] = (char) (cs[i1] - b1);
                    } else {
                        i1 = i;
                    }
                    if (i1 > 1) {
                        pair.index = 0;
                        decodeCounter = (decodeStep + 7) % 128;
                        while (true) {
                            int c1 = pair.index;
                            if (c1 >= i1) {
                                break;
                            }
                            char c2 = cs[c1];
                            pair.first = c2;
                            char c3 = cs[c1 + 1];
                            pair.second = c3;
                            if (c2 == c3) {
                                cs1[c1] = (char) (c2 - b1);
                                c1++;
                                cs1[c1] = (char) (c3 - b1);
                            } else {
                                Map cache;
                                int intValue;
                                try {
                                    Object[] os1 = new Object[13];
                                    os1[12] = pair;
                                    os1[11] = (int) charValue;
                                    os1[10] = pair;
                                    os1[9] = pair;
                                    os1[8] = (int) charValue;
                                    os1[7] = pair;
                                    os1[6] = pair;
                                    os1[5] = (int) charValue;
                                    os1[4] = pair;
                                    os1[3] = pair;
                                    os1[2] = (int) charValue;
                                    os1[1] = pair;
                                    os1[0] = pair;
                                    cache = Resolver.cache;
                                    Object o3 = cache.get(-1588181520);
                                    if (o3 == null) {
                                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                        Class c4 = (Class) Resolver.loadClass((elapsedRealtimeNanos < 0L ? -1
                                                : elapsedRealtimeNanos == 0L ? 0 : 1) + 134,
                                                17 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                                : convertQuartSecToDecDegrees == 0.0 ? 0 : -1), (char) Color.blue(0));
                                        Class[] cs2 = new Class[13];
                                        cs2[0] = Object.class;
                                        cs2[1] = Object.class;
                                        Class<Integer> c5 = int.class;
                                        cs2[2] = c5;
                                        cs2[3] = Object.class;
                                        cs2[4] = Object.class;
                                        cs2[5] = c5;
                                        cs2[6] = Object.class;
                                        cs2[7] = Object.class;
                                        cs2[8] = c5;
                                        cs2[9] = Object.class;
                                        cs2[10] = Object.class;
                                        cs2[11] = c5;
                                        cs2[12] = Object.class;
                                        o3 = c4.getMethod("", cs2);
                                        cache.put(-1588181520, o3);
                                    }
                                    intValue = (Integer) ((Method) o3).invoke(null, os1);
                                } catch (Throwable e2) {
                                    e1 = e2;
                                    break l1;
                                }
                                int secondColumn = pair.secondColumn;
                                if (intValue == secondColumn) {
                                    int intValue1;
                                    try {
                                        Object[] os1 = new Object[11];
                                        os1[10] = pair;
                                        os1[9] = (int) charValue;
                                        os1[8] = pair;
                                        os1[7] = (int) charValue;
                                        os1[6] = (int) charValue;
                                        os1[5] = pair;
                                        os1[4] = pair;
                                        os1[3] = (int) charValue;
                                        os1[2] = (int) charValue;
                                        os1[1] = pair;
                                        os1[0] = pair;
                                        Object o3 = cache.get(1164608723);
                                        if (o3 == null) {
                                            int i2 = Color.red(0) + 890;
                                            int i3 = Color.blue(0) + 19;
                                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0,
                                                    0);
                                            Class c4 = (Class) Resolver.loadClass(i2, i3,
                                                    (char) ((packedPositionForChild < 0L ? -1
                                                    : packedPositionForChild == 0L ? 0 : 1) + 1));
                                            byte b2 = (byte) 0;
                                            Object[] os2 = new Object[1];
                                            decodeName(b2, (byte) (b2 | 9), b2, os2);
                                            String s2 = (String) os2[0];
                                            Class[] cs2 = new Class[11];
                                            cs2[0] = Object.class;
                                            cs2[1] = Object.class;
                                            Class<Integer> c5 = int.class;
                                            cs2[2] = c5;
                                            cs2[3] = c5;
                                            cs2[4] = Object.class;
                                            cs2[5] = Object.class;
                                            cs2[6] = c5;
                                            cs2[7] = c5;
                                            cs2[8] = Object.class;
                                            cs2[9] = c5;
                                            cs2[10] = Object.class;
                                            o3 = c4.getMethod(s2, cs2);
                                            cache.put(1164608723, o3);
                                        }
                                        intValue1 = (Integer) ((Method) o3).invoke(null, os1);
                                    } catch (Throwable e2) {
                                        e1 = e2;
                                        break l1;
                                    }
                                    int i2 = pair.secondRow * charValue + pair.secondColumn;
                                    int c4 = pair.index;
                                    cs1[c4] = chars[intValue1];
                                    cs1[c4 + 1] = chars[i2];
                                } else {
                                    int firstRow = pair.firstRow;
                                    int secondRow = pair.secondRow;
                                    if (firstRow == secondRow) {
                                        int i2 = pair.firstColumn = com.google.firebase.remoteconfig.b.f(pair.firstColumn,
                                                charValue, 1, charValue);
                                        int i3 = pair.secondColumn = com.google.firebase.remoteconfig.b.f(secondColumn,
                                                charValue, 1, charValue);
                                        int c4 = pair.index;
                                        cs1[c4] = chars[firstRow * charValue + i2];
                                        cs1[c4 + 1] = chars[secondRow * charValue + i3];
                                    } else {
                                        int i2 = secondRow * charValue + pair.firstColumn;
                                        int c4 = pair.index;
                                        cs1[c4] = chars[firstRow * charValue + secondColumn];
                                        cs1[c4 + 1] = chars[i2];
                                    }
                                }
                            }
                            pair.index += 2;
                        }
                    }
                    int i2 = 0;
                    while (i2 < i) {
                        int i3 = decodeCounter + 13;
                        decodeStep = i3 % 128;
                        if (i3 % 2 == 0) {
                            cs1[i2] ^= 0x2ad3;
                            i2 += 65;
                            continue;
                        }
                        cs1[i2] ^= 0x359a;
                        i2++;
                    }
                    os[0] = new String(cs1);
                    return;
                }
                Throwable cause = e1.getCause();
                if (cause != null) {
                    throw rethrow(cause);
                }
                throw rethrow(e1);
            }

            @Override
            public final void onReceive(Context context, Intent intent) {
                int offsetBefore = TextUtils.getOffsetBefore("", 0);
                Object[] os = new Object[1];
                decodeKeyed("",
                        offsetBefore, os);
                String subscriptionKey = ((String) os[0]).intern();
                PointF.length(0.0F, 0.0F);
                SystemClock.uptimeMillis();
                intent.getAction();
                AndroidCharacter.getMirror('0');
                MotionEvent.axisFromString("");
                String s2 = (String) ExtrasFormatter.invoke(new Object[]{intent.getExtras()}, 1040346705, -1040346704,
                        (int) System.currentTimeMillis());
                ((NetworkStatus) NetworkStatus.invoke(new Object[0], -2080235546, 2080235567,
                        (int) System.currentTimeMillis())).setNrAvailable(false);
                Object[] os1 = new Object[2];
                NetworkStatus currentStatus = (NetworkStatus) (os1[0] = (NetworkStatus) NetworkStatus.invoke(new Object[0],
                        -2080235546, 2080235567, (int) System.currentTimeMillis()));
                os1[1] = Boolean.FALSE;
                NetworkStatus.invoke(os1, 689932772, -689932767, System.identityHashCode(currentStatus));
                String action1 = intent.getAction();
                int i = 13 - (ViewConfiguration.getScrollBarSize() >> 8);
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                byte b1 = (byte) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 111);
                Object[] os2 = new Object[1];
                decodeString("", i, b1, os2);
                if (action1.endsWith(((String) os2[0]).intern())) {
                    NetworkDeviceService.this.lastIntent = intent;
                }
                NetworkDeviceService service = NetworkDeviceService.this;
                Intent stateIntent = service.lastIntent;
                if (Build.VERSION.SDK_INT >= 29) {
                    int subscriptionId = SubscriptionHelper.getDataSubscriptionId(service.context);
                    String action2 = intent.getAction();
                    int i1 = TextUtils.lastIndexOf("", '0') + 1;
                    Object[] os3 = new Object[1];
                    decodeKeyed("",
                            i1, os3);
                    if (action2.equals(((String) os3[0]).intern())) {
                        Bundle extras = intent.getExtras();
                        try {
                            if (subscriptionId == extras.getInt(subscriptionKey, 0)) {
                                NetworkDeviceService service1 = NetworkDeviceService.this;
                                int combineMeasuredStates = View.combineMeasuredStates(0, 0);
                                Object[] os4 = new Object[1];
                                decodeKeyed("", combineMeasuredStates, os4);
                                service1.nrSignalStrength = (CellSignalStrengthNr) extras.getParcelable(((String) os4[0])
                                        .intern());
                            }
                            Color.red(0);
                            extras.getInt(subscriptionKey, 0);
                            TextUtils.lastIndexOf("", '0');
                            TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            ViewConfiguration.getPressedStateDuration();
                            if (NetworkDeviceService.this.nrSignalStrength == null) {
                                android.os.Process.getElapsedCpuTime();
                                ViewConfiguration.getWindowTouchSlop();
                            }
                        } catch (Exception e1) {}
                    }
                    CellSignalStrengthNr currentNr = NetworkDeviceService.this.nrSignalStrength;
                    if (currentNr != null && (currentNr.getSsRsrp() != Integer.MAX_VALUE
                            || NetworkDeviceService.this.nrSignalStrength.getSsRsrq() != Integer.MAX_VALUE
                            || NetworkDeviceService.this.nrSignalStrength.getSsSinr() != Integer.MAX_VALUE)) {
                        Object[] os4 = new Object[2];
                        NetworkStatus status = (NetworkStatus) (os4[0] = (NetworkStatus) NetworkStatus.invoke(new Object[0],
                                -2080235546, 2080235567, (int) System.currentTimeMillis()));
                        os4[1] = Boolean.TRUE;
                        NetworkStatus.invoke(os4, 689932772, -689932767, System.identityHashCode(status));
                        StackTraceElement element = Thread.currentThread().getStackTrace()[2];
                    }
                    SignalStrength strength = NetworkDeviceService.this.signalStrength;
                    if (strength != null) {
                        for (CellSignalStrengthNr nr : strength.getCellSignalStrengths(CellSignalStrengthNr.class)) {
                            if (nr.getSsRsrp() == Integer.MAX_VALUE && nr.getSsRsrq() == Integer.MAX_VALUE
                                    && nr.getSsSinr() == Integer.MAX_VALUE) {
                                continue;
                            }
                            Object[] os4 = new Object[2];
                            NetworkStatus status = (NetworkStatus) (os4[0] = (NetworkStatus) NetworkStatus.invoke(
                                    new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis()));
                            os4[1] = Boolean.TRUE;
                            NetworkStatus.invoke(os4, 689932772, -689932767, System.identityHashCode(status));
                            StackTraceElement element = Thread.currentThread().getStackTrace()[2];
                        }
                    }
                }
                ServiceState state = null;
                if (stateIntent != null) {
                    int i1 = ViewConfiguration.getTapTimeout() >> 16;
                    Object[] os3 = new Object[1];
                    decodeKeyed("",
                            i1, os3);
                    state = (ServiceState) stateIntent.getParcelableExtra(((String) os3[0]).intern());
                    if (state != null) {
                        counter = (step + 67) % 128;
                        ViewConfiguration.getKeyRepeatDelay();
                        if (Build.VERSION.SDK_INT >= 28) {
                            int duplexMode = state.getDuplexMode();
                            if (duplexMode > 0) {
                                String s3;
                                if (duplexMode == 1) {
                                    int i2 = Color.red(0) + 3;
                                    byte b2 = (byte) ((android.os.Process.myTid() >> 22) + 121);
                                    Object[] os4 = new Object[1];
                                    decodeString("", i2, b2, os4);
                                    s3 = ((String) os4[0]).intern();
                                } else if (duplexMode == 2) {
                                    long packedPositionForGroup1 = ExpandableListView.getPackedPositionForGroup(0);
                                    int i2 = (packedPositionForGroup1 < 0L ? -1 : packedPositionForGroup1 == 0L ? 0 : 1)
                                            + 3;
                                    byte b2 = (byte) (TextUtils.indexOf("", '0', 0, 0) + 66);
                                    Object[] os4 = new Object[1];
                                    decodeString("", i2, b2, os4);
                                    s3 = ((String) os4[0]).intern();
                                } else {
                                    StringBuilder builder = new StringBuilder();
                                    int i2 = TextUtils.lastIndexOf("", '0', 0, 0) + 1;
                                    Object[] os4 = new Object[1];
                                    decodeKeyed("", i2, os4);
                                    s3 = builder.append(((String) os4[0]).intern()).append(duplexMode).toString();
                                }
                                Object[] os4 = new Object[2];
                                NetworkStatus status = (NetworkStatus) (os4[0] = (NetworkStatus) NetworkStatus.invoke(
                                        new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis()));
                                os4[1] = s3;
                                NetworkStatus.invoke(os4, -540022581, 540022598, System.identityHashCode(status));
                                CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            }
                        }
                    } else {
                        Color.argb(0, 0, 0, 0);
                        Gravity.getAbsoluteGravity(0, 0);
                    }
                    String s3;
                    l2: {
                        l3: {
                            if (Build.VERSION.SDK_INT >= 28 && stateIntent.getExtras() != null) {
                                try {
                                    s3 = (String) ExtrasFormatter.invoke(new Object[]{stateIntent.getExtras()},
                                            1040346705, -1040346704, (int) System.currentTimeMillis());
                                } catch (Exception e1) {
                                    break l3;
                                }
                                try {
                                    String s4;
                                    if (NetworkDeviceService.this.signalStrength != null) {
                                        StringBuilder builder = new StringBuilder().append(s3);
                                        int i2 = 4 - TextUtils.getOffsetBefore("", 0);
                                        byte b2 = (byte) (40 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                                        Object[] os4 = new Object[1];
                                        decodeString("", i2, b2, os4);
                                        s4 = builder.append(((String) os4[0]).intern())
                                                .append(NetworkDeviceService.this.signalStrength.toString()).toString();
                                    } else {
                                        s4 = s3;
                                    }
                                    ((NetworkStatus) NetworkStatus.invoke(new Object[0], -2080235546, 2080235567,
                                            (int) System.currentTimeMillis())).setServiceStateText(s4);
                                    break l2;
                                } catch (Exception e1) {
                                    break l2;
                                }
                            }
                        }
                        s3 = "";
                    }
                    if (!s3.equals("")) {
                        int i2 = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 26;
                        byte b2 = (byte) (44 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                        Object[] os4 = new Object[1];
                        decodeString("",
                                i2, b2, os4);
                        Matcher matcher = Pattern.compile(((String) os4[0]).intern()).matcher(s3);
                        if (matcher.find() && stateIntent.getExtras() != null) {
                            int i3 = (ViewConfiguration.getEdgeSlop() >> 16) + 17;
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            byte b3 = (byte) (65 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1));
                            Object[] os5 = new Object[1];
                            decodeString("", i3, b3, os5);
                            if (stateIntent.hasExtra(((String) os5[0]).intern())) {
                                counter = (step + 95) % 128;
                                try {
                                    int parseInt = Integer.parseInt(matcher.group(1));
                                    ((NetworkStatus) NetworkStatus.invoke(new Object[0], -2080235546, 2080235567,
                                            (int) System.currentTimeMillis())).setNrState(parseInt);
                                    if (parseInt > 0) {
                                        Object[] os6 = new Object[2];
                                        NetworkStatus status = (NetworkStatus) (os6[0] = (NetworkStatus) NetworkStatus
                                                .invoke(new Object[0], -2080235546, 2080235567,
                                                (int) System.currentTimeMillis()));
                                        os6[1] = Boolean.TRUE;
                                        NetworkStatus.invoke(os6, 689932772, -689932767, System.identityHashCode(status));
                                        StackTraceElement element = Thread.currentThread().getStackTrace()[2];
                                    }
                                    if (parseInt == 4) {
                                        ((NetworkStatus) NetworkStatus.invoke(new Object[0], -2080235546, 2080235567,
                                                (int) System.currentTimeMillis())).setNrConnected(true);
                                    }
                                } catch (Exception e1) {}
                            }
                        }
                    }
                    int i2 = Build.VERSION.SDK_INT;
                    if (stateIntent.getExtras() != null && stateIntent.hasExtra(subscriptionKey)
                            && stateIntent.getIntExtra(subscriptionKey, Integer.MAX_VALUE)
                            == SubscriptionHelper.getDataSubscriptionId(NetworkDeviceService.this.context)) {
                        counter = (step + 123) % 128;
                        NetworkDeviceService.DATA_SUBID = stateIntent.getIntExtra(subscriptionKey, Integer.MAX_VALUE);
                        NetworkDeviceService.DATA_OPERATOR_NUMERIC = null;
                        NetworkDeviceService.OPERATOR_NUMERIC = null;
                        NetworkDeviceService.DATA_OPERATOR_ALPHA_SHORT = null;
                        NetworkDeviceService.DATA_OPERATOR_ALPHA_LONG = null;
                        NetworkDeviceService.OPERATOR_ALPHA_SHORT = null;
                        NetworkDeviceService.OPERATOR_ALPHA_LONG = null;
                        NetworkDeviceService.DATA_SLOT = 0;
                        int i3 = android.os.Process.getGidForName("") + 1;
                        Object[] os4 = new Object[1];
                        decodeKeyed("",
                                i3, os4);
                        if (stateIntent.hasExtra(((String) os4[0]).intern())) {
                            int i4 = ViewConfiguration.getPressedStateDuration() >> 16;
                            Object[] os5 = new Object[1];
                            decodeKeyed("",
                                    i4, os5);
                            NetworkDeviceService.DATA_OPERATOR_NUMERIC = stateIntent.getStringExtra(((String) os5[0])
                                    .intern());
                            int argb = Color.argb(0, 0, 0, 0);
                            Object[] os6 = new Object[1];
                            decodeKeyed("", argb, os6);
                            if (stateIntent.hasExtra(((String) os6[0]).intern())) {
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                int i5 = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                        - 1;
                                Object[] os7 = new Object[1];
                                decodeKeyed("", i5, os7);
                                NetworkDeviceService.DATA_SLOT = stateIntent.getIntExtra(((String) os7[0]).intern(), 0);
                            }
                        }
                        int i4 = ViewConfiguration.getKeyRepeatDelay() >> 16;
                        Object[] os5 = new Object[1];
                        decodeKeyed("",
                                i4, os5);
                        if (stateIntent.hasExtra(((String) os5[0]).intern())) {
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            int i5 = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1;
                            Object[] os6 = new Object[1];
                            decodeKeyed("",
                                    i5, os6);
                            NetworkDeviceService.OPERATOR_NUMERIC = stateIntent.getStringExtra(((String) os6[0]).intern());
                            int offsetBefore1 = TextUtils.getOffsetBefore("", 0);
                            Object[] os7 = new Object[1];
                            decodeKeyed("", offsetBefore1, os7);
                            if (!!stateIntent.hasExtra(((String) os7[0]).intern())) {
                                long packedPositionForChild1 = ExpandableListView.getPackedPositionForChild(0, 0);
                                int i6 = -1
                                        - (packedPositionForChild1 < 0L ? -1 : packedPositionForChild1 == 0L ? 0 : 1);
                                Object[] os8 = new Object[1];
                                decodeKeyed("", i6, os8);
                                NetworkDeviceService.DATA_SLOT = stateIntent.getIntExtra(((String) os8[0]).intern(), 0);
                            }
                        }
                        int i5 = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 25;
                        byte b2 = (byte) (99 - TextUtils.lastIndexOf("", '0'));
                        Object[] os6 = new Object[1];
                        decodeString("",
                                i5, b2, os6);
                        if (stateIntent.hasExtra(((String) os6[0]).intern())) {
                            float minVolume = AudioTrack.getMinVolume();
                            int i6 = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 25;
                            byte b3 = (byte) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 100);
                            Object[] os7 = new Object[1];
                            decodeString("",
                                    i6, b3, os7);
                            NetworkDeviceService.DATA_OPERATOR_ALPHA_SHORT = stateIntent.getStringExtra(((String) os7[0])
                                    .intern());
                        }
                        int combineMeasuredStates = View.combineMeasuredStates(0, 0);
                        Object[] os7 = new Object[1];
                        decodeKeyed("",
                                combineMeasuredStates, os7);
                        if (stateIntent.hasExtra(((String) os7[0]).intern())) {
                            int i6 = TextUtils.lastIndexOf("", '0', 0) + 1;
                            Object[] os8 = new Object[1];
                            decodeKeyed("",
                                    i6, os8);
                            NetworkDeviceService.DATA_OPERATOR_ALPHA_LONG = stateIntent.getStringExtra(((String) os8[0])
                                    .intern());
                        }
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int i6 = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1;
                        Object[] os8 = new Object[1];
                        decodeKeyed("",
                                i6, os8);
                        if (stateIntent.hasExtra(((String) os8[0]).intern())) {
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            int i7 = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1;
                            Object[] os9 = new Object[1];
                            decodeKeyed("",
                                    i7, os9);
                            NetworkDeviceService.OPERATOR_ALPHA_SHORT = stateIntent.getStringExtra(((String) os9[0])
                                    .intern());
                        }
                        int red = Color.red(0);
                        Object[] os9 = new Object[1];
                        decodeKeyed("",
                                red, os9);
                        if (stateIntent.hasExtra(((String) os9[0]).intern())) {
                            step = (counter + 111) % 128;
                            int trimmedLength = TextUtils.getTrimmedLength("");
                            Object[] os10 = new Object[1];
                            decodeKeyed("",
                                    trimmedLength, os10);
                            NetworkDeviceService.OPERATOR_ALPHA_LONG = stateIntent.getStringExtra(((String) os10[0])
                                    .intern());
                        }
                    }
                    if (i2 >= 28) {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int i3 = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 16;
                        byte b2 = (byte) (86 - TextUtils.indexOf("", ""));
                        Object[] os4 = new Object[1];
                        decodeString("", i3, b2, os4);
                        if (s3.contains(((String) os4[0]).intern())) {
                            int i4 = counter + 41;
                            step = i4 % 128;
                            if (i4 % 2 == 0) {
                                Object[] os5 = new Object[2];
                                NetworkStatus status = (NetworkStatus) (os5[0] = (NetworkStatus) NetworkStatus.invoke(
                                        new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis()));
                                os5[1] = Boolean.FALSE;
                                NetworkStatus.invoke(os5, 689932772, -689932767, System.identityHashCode(status));
                                StackTraceElement element = Thread.currentThread().getStackTrace()[3];
                            } else {
                                Object[] os5 = new Object[2];
                                NetworkStatus status = (NetworkStatus) (os5[0] = (NetworkStatus) NetworkStatus.invoke(
                                        new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis()));
                                os5[1] = Boolean.TRUE;
                                NetworkStatus.invoke(os5, 689932772, -689932767, System.identityHashCode(status));
                                StackTraceElement element = Thread.currentThread().getStackTrace()[2];
                            }
                        }
                    }
                    int i3 = 8 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                    byte b2 = (byte) (65 - (ViewConfiguration.getTouchSlop() >> 8));
                    Object[] os4 = new Object[1];
                    decodeString("", i3, b2, os4);
                    if (stateIntent.getIntExtra(((String) os4[0]).intern(), 0) == 3) {
                        step = (counter + 31) % 128;
                        Object[] os5 = new Object[2];
                        NetworkStatus status = (NetworkStatus) (os5[0] = (NetworkStatus) NetworkStatus.invoke(new Object[0],
                                -2080235546, 2080235567, (int) System.currentTimeMillis()));
                        os5[1] = Boolean.TRUE;
                        NetworkStatus.invoke(os5, 689932772, -689932767, System.identityHashCode(status));
                        StackTraceElement element = Thread.currentThread().getStackTrace()[2];
                    }
                    int i4 = 8 - (android.os.Process.myTid() >> 22);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    byte b3 = (byte) (76 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                    Object[] os5 = new Object[1];
                    decodeString("", i4, b3, os5);
                    if (stateIntent.getIntExtra(((String) os5[0]).intern(), 0) == 5) {
                        Object[] os6 = new Object[2];
                        NetworkStatus status = (NetworkStatus) (os6[0] = (NetworkStatus) NetworkStatus.invoke(new Object[0],
                                -2080235546, 2080235567, (int) System.currentTimeMillis()));
                        os6[1] = Boolean.TRUE;
                        NetworkStatus.invoke(os6, 689932772, -689932767, System.identityHashCode(status));
                        StackTraceElement element = Thread.currentThread().getStackTrace()[2];
                    }
                    int i5 = 14 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                    byte b4 = (byte) (ExpandableListView.getPackedPositionType(0L) + 46);
                    Object[] os6 = new Object[1];
                    decodeString("", i5, b4, os6);
                    if (stateIntent.getIntExtra(((String) os6[0]).intern(), 0) == 1) {
                        Object[] os7 = new Object[2];
                        NetworkStatus status = (NetworkStatus) (os7[0] = (NetworkStatus) NetworkStatus.invoke(new Object[0],
                                -2080235546, 2080235567, (int) System.currentTimeMillis()));
                        os7[1] = Boolean.TRUE;
                        NetworkStatus.invoke(os7, 689932772, -689932767, System.identityHashCode(status));
                        StackTraceElement element = Thread.currentThread().getStackTrace()[2];
                    }
                    if (stateIntent.getExtras() != null) {
                        int i6 = View.MeasureSpec.makeMeasureSpec(0, 0) + 11;
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        byte b5 = (byte) (64 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                        Object[] os7 = new Object[1];
                        decodeString("", i6, b5, os7);
                        if (stateIntent.hasExtra(((String) os7[0]).intern())) {
                            int i7 = step + 87;
                            counter = i7 % 128;
                            if (i7 % 2 != 0 ? i2 >= 120 : i2 >= 28) {
                                int i8 = 11 - KeyEvent.getDeadChar(0, 0);
                                byte b6 = (byte) (TextUtils.indexOf("", '0', 0) + 65);
                                Object[] os8 = new Object[1];
                                decodeString("", i8, b6, os8);
                                if (stateIntent.getBooleanExtra(((String) os8[0]).intern(), false)) {
                                    Object[] os9 = new Object[2];
                                    NetworkStatus status = (NetworkStatus) (os9[0] = (NetworkStatus) NetworkStatus.invoke(
                                            new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis()));
                                    os9[1] = Boolean.TRUE;
                                    NetworkStatus.invoke(os9, 689932772, -689932767, System.identityHashCode(status));
                                    StackTraceElement element = Thread.currentThread().getStackTrace()[2];
                                } else {
                                    Object[] os9 = new Object[2];
                                    NetworkStatus status = (NetworkStatus) (os9[0] = (NetworkStatus) NetworkStatus.invoke(
                                            new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis()));
                                    os9[1] = Boolean.FALSE;
                                    NetworkStatus.invoke(os9, 689932772, -689932767, System.identityHashCode(status));
                                }
                            }
                        }
                    }
                    l4: {
                        if (i2 >= 28) {
                            int i6 = 19 - (ViewConfiguration.getEdgeSlop() >> 16);
                            byte b5 = (byte) (5 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                            Object[] os7 = new Object[1];
                            decodeString("", i6, b5,
                                    os7);
                            if (stateIntent.getIntExtra(((String) os7[0]).intern(), 0) != 20) {
                                if (state == null) {
                                    break l4;
                                }
                                String s4 = state.toString();
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                int i7 = 1
                                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                                Object[] os8 = new Object[1];
                                decodeKeyed("",
                                        i7, os8);
                                if (!s4.contains(((String) os8[0]).intern())) {
                                    break l4;
                                }
                            }
                            Object[] os8 = new Object[2];
                            NetworkStatus status = (NetworkStatus) (os8[0] = (NetworkStatus) NetworkStatus.invoke(
                                    new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis()));
                            os8[1] = Boolean.TRUE;
                            NetworkStatus.invoke(os8, 689932772, -689932767, System.identityHashCode(status));
                            StackTraceElement element = Thread.currentThread().getStackTrace()[2];
                        }
                    }
                } else {
                    ViewConfiguration.getTouchSlop();
                }
                l5: {
                    if (stateIntent != null) {
                        int i1 = (byte) KeyEvent.getModifierMetaStateMask() + 20;
                        byte b2 = (byte) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 5);
                        Object[] os3 = new Object[1];
                        decodeString("", i1, b2, os3);
                        if (stateIntent.getIntExtra(((String) os3[0]).intern(), 0) == 19) {
                            ((NetworkStatus) NetworkStatus.invoke(new Object[0], -2080235546, 2080235567,
                                    (int) System.currentTimeMillis())).setNrAvailable(true);
                            AudioTrack.getMinVolume();
                            StackTraceElement element = Thread.currentThread().getStackTrace()[2];
                            break l5;
                        }
                    }
                    if (state != null) {
                        String s3 = state.toString();
                        int i1 = 28 - (ViewConfiguration.getPressedStateDuration() >> 16);
                        float maxVolume = AudioTrack.getMaxVolume();
                        byte b2 = (byte) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 99);
                        Object[] os3 = new Object[1];
                        decodeString("",
                                i1, b2, os3);
                        if (s3.contains(((String) os3[0]).intern())) {
                            ((NetworkStatus) NetworkStatus.invoke(new Object[0], -2080235546, 2080235567,
                                    (int) System.currentTimeMillis())).setNrAvailable(true);
                            AudioTrack.getMinVolume();
                            StackTraceElement element = Thread.currentThread().getStackTrace()[2];
                        }
                    }
                }
                String action2 = intent.getAction();
                float complexToFloat = TypedValue.complexToFloat(0);
                int i1 = complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1;
                Object[] os3 = new Object[1];
                decodeKeyed("",
                        i1, os3);
                if (action2.equals(((String) os3[0]).intern()) && intent.getExtras() != null) {
                    int i2 = -1 - TextUtils.indexOf("", '0', 0);
                    Object[] os4 = new Object[1];
                    decodeKeyed("", i2,
                            os4);
                    if (intent.hasExtra(((String) os4[0]).intern())) {
                        NetworkStatus status = (NetworkStatus) NetworkStatus.invoke(new Object[0], -2080235546,
                                2080235567, (int) System.currentTimeMillis());
                        int i3 = -1 - TextUtils.lastIndexOf("", '0', 0, 0);
                        Object[] os5 = new Object[1];
                        decodeKeyed("",
                                i3, os5);
                        status.setNrAvailable(intent.getBooleanExtra(((String) os5[0]).intern(), false));
                        Color.argb(0, 0, 0, 0);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int i4 = 1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                        Object[] os6 = new Object[1];
                        decodeKeyed("",
                                i4, os6);
                        intent.getBooleanExtra(((String) os6[0]).intern(), false);
                        android.os.Process.getGidForName("");
                        StackTraceElement element = Thread.currentThread().getStackTrace()[2];
                    }
                }
                if (intent.getExtras() != null) {
                    int i2 = ViewConfiguration.getWindowTouchSlop() >> 8;
                    Object[] os4 = new Object[1];
                    decodeKeyed("", i2, os4);
                    if (intent.hasExtra(((String) os4[0]).intern())) {
                        int offsetAfter = TextUtils.getOffsetAfter("", 0);
                        Object[] os5 = new Object[1];
                        decodeKeyed("", offsetAfter, os5);
                        boolean z;
                        if (!intent.getBooleanExtra(((String) os5[0]).intern(), false)) {
                            float minVolume = AudioTrack.getMinVolume();
                            int i3 = minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1;
                            Object[] os6 = new Object[1];
                            decodeKeyed("", i3, os6);
                            if (intent.getIntExtra(((String) os6[0]).intern(), 0) != 1) {
                                z = false;
                            } else {
                                z = true;
                            }
                        } else {
                            z = true;
                        }
                        ((NetworkStatus) NetworkStatus.invoke(new Object[0], -2080235546, 2080235567,
                                (int) System.currentTimeMillis())).setNrAvailable(z);
                        KeyEvent.getDeadChar(0, 0);
                        ViewConfiguration.getLongPressTimeout();
                        StackTraceElement element = Thread.currentThread().getStackTrace()[2];
                    }
                }
                String action3 = intent.getAction();
                int i2 = View.MeasureSpec.getMode(0) + 34;
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                byte b2 = (byte) (78 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                Object[] os4 = new Object[1];
                decodeString("",
                        i2, b2, os4);
                if (action3.equals(((String) os4[0]).intern())) {
                    step = (counter + 109) % 128;
                    if (intent.getExtras() != null) {
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        int i3 = 11 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                        byte b3 = (byte) (ExpandableListView.getPackedPositionChild(0L) + 56);
                        Object[] os5 = new Object[1];
                        decodeString("", i3, b3, os5);
                        if (intent.hasExtra(((String) os5[0]).intern())) {
                            step = (counter + 73) % 128;
                            NetworkStatus status = (NetworkStatus) NetworkStatus.invoke(new Object[0], -2080235546,
                                    2080235567, (int) System.currentTimeMillis());
                            int i4 = 10 - KeyEvent.keyCodeFromString("");
                            byte b4 = (byte) (View.MeasureSpec.makeMeasureSpec(0, 0) + 55);
                            Object[] os6 = new Object[1];
                            decodeString("", i4, b4, os6);
                            status.setNrAvailable(intent.getBooleanExtra(((String) os6[0]).intern(), false));
                            TextUtils.lastIndexOf("", '0');
                            int i5 = TextUtils.getOffsetAfter("", 0) + 10;
                            byte b5 = (byte) (55 - TextUtils.getCapsMode("", 0, 0));
                            Object[] os7 = new Object[1];
                            decodeString("", i5, b5, os7);
                            intent.getBooleanExtra(((String) os7[0]).intern(), false);
                            SystemClock.currentThreadTimeMillis();
                            StackTraceElement element = Thread.currentThread().getStackTrace()[2];
                        }
                    }
                }
                if (state != null) {
                    String s3 = state.toString();
                    int i3 = ViewConfiguration.getEdgeSlop() >> 16;
                    Object[] os5 = new Object[1];
                    decodeKeyed("",
                            i3, os5);
                    if (s3.contains(((String) os5[0]).intern())) {
                        ((NetworkStatus) NetworkStatus.invoke(new Object[0], -2080235546, 2080235567,
                                (int) System.currentTimeMillis())).setNrAvailable(false);
                        TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        StackTraceElement element = Thread.currentThread().getStackTrace()[2];
                        String s4 = state.toString();
                        int i4 = -1 - MotionEvent.axisFromString("");
                        Object[] os6 = new Object[1];
                        decodeKeyed("",
                                i4, os6);
                        if (s4.contains(((String) os6[0]).intern())) {
                            ((NetworkStatus) NetworkStatus.invoke(new Object[0], -2080235546, 2080235567,
                                    (int) System.currentTimeMillis())).setNrAvailable(true);
                            ViewConfiguration.getJumpTapTimeout();
                            StackTraceElement element1 = Thread.currentThread().getStackTrace()[2];
                        }
                    }
                }
                if (stateIntent != null && stateIntent.getExtras() != null) {
                    int i3 = step + 25;
                    counter = i3 % 128;
                    if (i3 % 2 != 0) {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        int i4 = (elapsedCpuTime < 1L ? -1 : elapsedCpuTime == 1L ? 0 : 1) * 36;
                        float maxVolume = AudioTrack.getMaxVolume();
                        byte b3 = (byte) (90 >> (maxVolume > 1.0F ? 1 : maxVolume == 1.0F ? 0 : -1));
                        Object[] os5 = new Object[1];
                        decodeString("",
                                i4, b3, os5);
                        if (!stateIntent.hasExtra(((String) os5[0]).intern())) {
                            NetworkDeviceService.this.publishState(0);
                            return;
                        }
                    } else {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        int i4 = 26 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                        float maxVolume = AudioTrack.getMaxVolume();
                        byte b3 = (byte) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 25);
                        Object[] os5 = new Object[1];
                        decodeString("",
                                i4, b3, os5);
                        if (!stateIntent.hasExtra(((String) os5[0]).intern())) {
                            NetworkDeviceService.this.publishState(0);
                            return;
                        }
                    }
                    NetworkStatus status = (NetworkStatus) NetworkStatus.invoke(new Object[0], -2080235546, 2080235567,
                            (int) System.currentTimeMillis());
                    int i4 = 25 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                    byte b3 = (byte) (25 - TextUtils.indexOf("", '0', 0));
                    Object[] os5 = new Object[1];
                    decodeString("",
                            i4, b3, os5);
                    status.setNrAvailable(stateIntent.getBooleanExtra(((String) os5[0]).intern(), false));
                    TypedValue.complexToFloat(0);
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    int i5 = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 26;
                    byte b4 = (byte) (26 - (ViewConfiguration.getLongPressTimeout() >> 16));
                    Object[] os6 = new Object[1];
                    decodeString("",
                            i5, b4, os6);
                    stateIntent.getBooleanExtra(((String) os6[0]).intern(), false);
                    android.os.Process.myPid();
                    StackTraceElement element = Thread.currentThread().getStackTrace()[2];
                }
                NetworkDeviceService.this.publishState(0);
            }

            // Builds a reflective member name into os[0]
            private static void decodeName(short s1, int i, byte b1, Object[] os) {
                int i1 = 122 - i * 5;
                int i2 = b1 * 4 + 4;
                byte[] bs1 = nameBytes;
                int i3 = s1 * 4;
                byte[] bs2 = new byte[1 - i3];
                int i4 = 0 - i3;
                int i5 = -1;
                if (bs1 == null) {
                    i1 = i4 + -i2;
                    i2++;
                    i5 = -1;
                }
                while (true) {
                    i5++;
                    bs2[i5] = (byte) i1;
                    if (i5 == i4) {
                        os[0] = new String(bs2, 0);
                        return;
                    }
                    i1 += -bs1[i2];
                    i2++;
                }
            }

            public static void initBytes() {
                nameBytes = new byte[]{};
                nameSeed = 240;
            }
        };
        intentReceiver = new BroadcastReceiver() {
            private static int counter = 1;
            private static int step;
            private static char[] alphabet = {};
            private static char pairKey = '\u2dcf';

            @Override
            public final void onReceive(Context context, Intent intent) {
                int i = counter + 115;
                step = i % 128;
                if (i % 2 != 0) {
                    TypedValue.complexToFraction(1, 0.0F, 1.0F);
                } else {
                    TypedValue.complexToFraction(0, 0.0F, 0.0F);
                }
                ViewConfiguration.getGlobalActionKeyTimeout();
                ViewConfiguration.getScrollBarFadeDuration();
                ViewConfiguration.getTapTimeout();
                NetworkDeviceService.this.handleIntent(intent);
                int i1 = step + 23;
                counter = i1 % 128;
                if (i1 % 2 == 0) {
                    throw null;
                }
            }
        };
    }
}
