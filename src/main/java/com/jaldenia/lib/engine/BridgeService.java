package com.jaldenia.lib.engine;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.os.SystemClock;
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

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import strings.decoder;
import com.guard.strings.CharCipher;
import com.guard.strings.reflect.MethodCache;
import android.content.IntentFilter;
import android.os.BaseBundle;
import android.os.Handler;
import com.codec.runtime.CipherCursor;
import com.codec.runtime.TableCursor;
import java.io.UnsupportedEncodingException;

/*
 * Bridges the engine services and the hosting activity: relays engine
 * broadcasts to the activity and feeds the browsing and streaming services.
 */
public class BridgeService extends BaseService {
    private static byte[] decodeTable = null;
    private static int decodeSeed = 0;
    private static int flowState;
    private static int flowStep;
    private static int dispatchState;
    private static int dispatchStep;
    private static long dispatchKey;
    private static long dispatchMask;
    int streamingPort;
    String streamingUrl;
    boolean loginNotified;
    boolean testRunning;
    int browseCount;
    int browseInterval;
    int browseDuration;
    int browseTimeout;
    int browseDelay;
    private Boolean initialFlag = Boolean.FALSE;
    int streamingBindState = 0;
    int browseBindState = 0;
    private Boolean restartPending = initialFlag;
    Boolean engineStopping = initialFlag;
    Boolean monitorStopping = Boolean.TRUE;
    Context context = null;
    ArrayList<Integer> testTypes = null;
    IBridgeActivity activity = null;
    private final BlockingQueue<Runnable> taskQueue = new LinkedBlockingQueue<>();
    private int coreCount = Runtime.getRuntime().availableProcessors();
    private final int maximumPoolSize;
    private final TimeUnit keepAliveUnit;
    final ThreadPoolExecutor executor;
    Thread engineThread;
    Thread monitorThread;
    Thread syncThread;
    long testStartDelay;
    Messenger browseMessenger;
    Messenger streamingMessenger;
    final Messenger replyMessenger;
    long streamingDuration;
    long streamingTimeout;
    long streamingBytes;
    long streamingDelay;
    long streamingInterval;
    double streamingRatio;
    int streamingMode;
    ArrayList<Integer> streamingCodes;
    final BroadcastReceiver commandReceiver;
    final ServiceConnection browseConnection;
    final ServiceConnection engineConnection;
    final ServiceConnection syncConnection;
    final ServiceConnection monitorConnection;
    final ServiceConnection streamingConnection;
    private static int decodeCtrA;
    private static int decodeCtrB;
    private static int ctrA;
    private static int ctrB;
    private static long keyHigh;
    // ── Executor ─────────────────────────────────────────────────────
    final ThreadPoolExecutor workerPool;
    // TestStreamingService
    final ServiceConnection connTestStreaming;
    final ServiceConnection connSecondary;
    // AuthenticationService
    final ServiceConnection cellConnection;
    // NetworkDeviceService
    final ServiceConnection connNetworkDevice;
    // ── Threads ──────────────────────────────────────────────────────
    Thread networkThread;
    Thread authThread;
    // ── Per-thread binding state ─────────────────────────────────────
    int bindStateM = 0;
    int bindStateE;
    int bindStateD;
    // ── Runtime state ────────────────────────────────────────────────
    private Boolean engineActive = initialFlag;
    Boolean disconnectedByUser = initialFlag;
    int bindState = 0;
    int eventCounter;
    boolean finishing;
    boolean skipSync;
    long downloadBytes;
    Boolean active = Boolean.TRUE;
    int retryCount;
    long browseStartTime;
    private static int decodeKey = 0;
    private static int counterA;
    private static int counterB;
    int browseBindRetries;
    int testBindRetries;
    ArrayList<Integer> eventCodes = null;
    private static byte[] nameBytes = null;
    private static final int NAME_SEED = 0;
    private static int stateOne;
    private static int stateTwo;
    Messenger secondaryMessenger;
    ArrayList<Integer> collectedIds;

    static {
        initDecodeTables();
        flowState = 0;
        flowStep = 1;
        dispatchState = 0;
        dispatchStep = 1;
        dispatchKey = -5353040585244300870L;
        dispatchMask = 8392153495643958725L;
    }

    public BridgeService() {
        maximumPoolSize = 10;
        keepAliveUnit = TimeUnit.SECONDS;
        executor = new ThreadPoolExecutor(1, 1, 10L, keepAliveUnit, taskQueue);
        // The binder tasks' pool, sized by the core count and maximum pool size this service holds.
        workerPool = new ThreadPoolExecutor(coreCount, maximumPoolSize, 10L, keepAliveUnit, new LinkedBlockingQueue<>());
        engineThread = null;
        monitorThread = null;
        syncThread = null;
        testStartDelay = 0L;
        browseMessenger = null;
        streamingMessenger = null;
        replyMessenger = new Messenger(new EventHandler());
        streamingDuration = 0L;
        streamingTimeout = 0L;
        streamingBytes = 0L;
        streamingDelay = 0L;
        streamingInterval = 0L;
        streamingRatio = 0.0;
        streamingMode = 0;
        streamingCodes = null;
        // Relays the engine's broadcasts to the bound activity on the worker thread.
        commandReceiver = new BroadcastReceiver() {
            @Override
            public final void onReceive(Context context, Intent received) {
                try {
                    BridgeService.this.executor.execute(new Runnable() {
                        private static byte[] nameTable = null;
                        private static int nameSeed = 0;
                        public static final String methodName;
                        private static int branchState;
                        private static int branchStep;
                        private static char[] charTable;
                        private static long cipherKey;

                        static {
                            methodName = "";
                            initNameTable();
                            branchState = 0;
                            branchStep = 1;
                            char[] cs1 = new char[1011];
                            ByteBuffer.wrap(""
                                    .getBytes(java.nio.charset.Charset.forName(decoder.lookup(12549)))).asCharBuffer().get(cs1, 0, 1011);
                            charTable = cs1;
                            cipherKey = -7245587905110981432L;
                        }

                        // Decodes an obfuscated string from the character table.
                        private static void decodeText(int i, char c1, int i1, Object[] os) {
                            com.guard.codec.CharCursor cursor = new com.guard.codec.CharCursor();
                            long[] ls = new long[i1];
                            cursor.index = 0;
                            branchState = (branchStep + 59) % 128;
                            Throwable e;
                            while (true) {
                                int e1 = cursor.index;
                                if (e1 >= i1) {
                                    char[] cs1 = new char[i1];
                                    cursor.index = 0;
                                    branchState = (branchStep + 45) % 128;
                                    while (true) {
                                        int e2 = cursor.index;
                                        if (e2 >= i1) {
                                            os[0] = new String(cs1);
                                            return;
                                        }
                                        int i2 = branchStep + 107;
                                        branchState = i2 % 128;
                                        if (i2 % 2 != 0) {
                                            cs1[e2] = (char) (int) ls[e2];
                                            try {
                                                Object[] os1 = new Object[2];
                                                os1[1] = cursor;
                                                os1[0] = cursor;
                                                Map x1 = com.guard.codec.reflect.MethodCache.cache;
                                                Object o1 = x1.get(84420142);
                                                if (o1 == null) {
                                                    int i3 = TextUtils.lastIndexOf("", '0', 0, 0) + 986;
                                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                                    Class c2 = (Class) com.guard.codec.reflect.MethodCache.loadClass(i3,
                                                            21
                                                            - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                                            (char) (ViewConfiguration.getLongPressTimeout() >> 16));
                                                    byte b1 = (byte) 0;
                                                    byte b2 = (byte) b1;
                                                    Object[] os2 = new Object[1];
                                                    decodeName(b1, b2, (byte) b2, os2);
                                                    o1 = c2.getMethod((String) os2[0], Object.class, Object.class);
                                                    x1.put(84420142, o1);
                                                }
                                                ((Method) o1).invoke(null, os1);
                                            } catch (Throwable e3) {
                                                e = e3;
                                                break;
                                            }
                                            int i3 = 12 / 0;
                                            continue;
                                        }
                                        cs1[e2] = (char) (int) ls[e2];
                                        try {
                                            Object[] os1 = new Object[2];
                                            os1[1] = cursor;
                                            os1[0] = cursor;
                                            Map x1 = com.guard.codec.reflect.MethodCache.cache;
                                            Object o1 = x1.get(84420142);
                                            if (o1 == null) {
                                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                                float minVolume = AudioTrack.getMinVolume();
                                                Class c2 = (Class) com.guard.codec.reflect.MethodCache.loadClass(985 - (complexToFraction > 0.0F ? 1
                                                        : complexToFraction == 0.0F ? 0 : -1),
                                                        20 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                                        (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)));
                                                byte b1 = (byte) 0;
                                                byte b2 = (byte) b1;
                                                Object[] os2 = new Object[1];
                                                decodeName(b1, b2, (byte) b2, os2);
                                                o1 = c2.getMethod((String) os2[0], Object.class, Object.class);
                                                x1.put(84420142, o1);
                                            }
                                            ((Method) o1).invoke(null, os1);
                                        } catch (Throwable e3) {
                                            e = e3;
                                            break;
                                        }
                                    }
                                    break;
                                }
                                char c2 = charTable[i + e1];
                                Map x1;
                                Long l;
                                try {
                                    Object[] os1 = {(int) c2};
                                    x1 = com.guard.codec.reflect.MethodCache.cache;
                                    Object o1 = x1.get(-812378578);
                                    if (o1 == null) {
                                        o1 = ((Class) com.guard.codec.reflect.MethodCache.loadClass(ImageFormat.getBitsPerPixel(0) + 1,
                                                17 - KeyEvent.getDeadChar(0, 0),
                                                (char) (59964 - (android.os.Process.myTid() >> 22))))
                                                .getMethod(methodName, int.class);
                                        x1.put(-812378578, o1);
                                    }
                                    l = (Long) ((Method) o1).invoke(null, os1);
                                    l.longValue();
                                } catch (Throwable e2) {
                                    e = e2;
                                    break;
                                }
                                long l1 = cursor.index;
                                long a1 = cipherKey;
                                long longValue;
                                try {
                                    Object[] os1 = new Object[4];
                                    os1[3] = (int) c1;
                                    os1[2] = a1;
                                    os1[1] = l1;
                                    os1[0] = l;
                                    Object o1 = x1.get(750837749);
                                    if (o1 == null) {
                                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                        Class c3 = (Class) com.guard.codec.reflect.MethodCache.loadClass((complexToFraction > 0.0F ? 1
                                                : complexToFraction == 0.0F ? 0 : -1) + 246,
                                                19 - (ViewConfiguration.getScrollBarSize() >> 8),
                                                (char) (ViewConfiguration.getTapTimeout() >> 16));
                                        byte b1 = (byte) 0;
                                        byte b2 = (byte) (b1 + 1);
                                        Object[] os2 = new Object[1];
                                        decodeName(b1, b2, (byte) (b2 - 1), os2);
                                        String s = (String) os2[0];
                                        Class[] cs1 = new Class[4];
                                        Class<Long> c4 = long.class;
                                        cs1[0] = c4;
                                        cs1[1] = c4;
                                        cs1[2] = c4;
                                        cs1[3] = int.class;
                                        o1 = c3.getMethod(s, cs1);
                                        x1.put(750837749, o1);
                                    }
                                    longValue = (Long) ((Method) o1).invoke(null, os1);
                                } catch (Throwable e2) {
                                    e = e2;
                                    break;
                                }
                                ls[e1] = longValue;
                                try {
                                    Object[] os1 = new Object[2];
                                    os1[1] = cursor;
                                    os1[0] = cursor;
                                    Object o1 = x1.get(84420142);
                                    if (o1 == null) {
                                        Class c3 = (Class) com.guard.codec.reflect.MethodCache.loadClass((ViewConfiguration.getScrollBarFadeDuration()
                                                >> 16) + 985, 20 - View.resolveSize(0, 0),
                                                (char) Gravity.getAbsoluteGravity(0, 0));
                                        byte b1 = (byte) 0;
                                        byte b2 = (byte) b1;
                                        Object[] os2 = new Object[1];
                                        decodeName(b1, b2, (byte) b2, os2);
                                        o1 = c3.getMethod((String) os2[0], Object.class, Object.class);
                                        x1.put(84420142, o1);
                                    }
                                    ((Method) o1).invoke(null, os1);
                                    continue;
                                } catch (Throwable e2) {
                                    e = e2;
                                }
                                break;
                            }
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw new RuntimeException(cause);
                            }
                            throw new RuntimeException(e);
                        }

                        @Override
                        public final void run() {
                            int i = 24 - Drawable.resolveOpacity(0, 0);
                            char c1 = (char) (View.getDefaultSize(0, 0) + 58713);
                            int i1 = (android.os.Process.myPid() >> 22) + 5;
                            Object[] os = new Object[1];
                            decodeText(i, c1, i1, os);
                            String s = ((String) os[0]).intern();
                            int i2 = 242 - TextUtils.lastIndexOf("", '0', 0);
                            char c2 = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 33309);
                            int i3 = 8 - TextUtils.lastIndexOf("", '0', 0);
                            Object[] os1 = new Object[1];
                            decodeText(i2, c2, i3, os1);
                            String s1 = ((String) os1[0]).intern();
                            int i4 = 297 - View.MeasureSpec.getMode(0);
                            char c3 = (char) TextUtils.getOffsetAfter("", 0);
                            float complexToFloat = TypedValue.complexToFloat(0);
                            int i5 = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 18;
                            Object[] os2 = new Object[1];
                            decodeText(i4, c3, i5, os2);
                            String s2 = ((String) os2[0]).intern();
                            int i6 = AndroidCharacter.getMirror('0') + 5;
                            char c4 = (char) (48819 - TextUtils.indexOf("", "", 0, 0));
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            int i7 = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 3;
                            Object[] os3 = new Object[1];
                            decodeText(i6, c4, i7, os3);
                            String s3 = ((String) os3[0]).intern();
                            int i8 = 640 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                            char c5 = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 43642);
                            int i9 = (ViewConfiguration.getTapTimeout() >> 16) + 7;
                            Object[] os4 = new Object[1];
                            decodeText(i8, c5, i9, os4);
                            String s4 = ((String) os4[0]).intern();
                            int i10 = Color.green(0) + 696;
                            char c6 = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                            int i11 = Drawable.resolveOpacity(0, 0) + 18;
                            Object[] os5 = new Object[1];
                            decodeText(i10, c6, i11, os5);
                            String s5 = ((String) os5[0]).intern();
                            Intent intent = received;
                            if (intent != null && intent.getAction() != null) {
                                String action = received.getAction();
                                int i12 = -1 - (byte) KeyEvent.getModifierMetaStateMask();
                                char c7 = (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                int i13 = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 24;
                                Object[] os6 = new Object[1];
                                decodeText(i12, c7, i13, os6);
                                if (action.equals(((String) os6[0]).intern())) {
                                    int intExtra = received.getIntExtra(s, -1);
                                    BridgeService.this.dispatchEvent(intExtra);
                                    switch (intExtra) {
                                        case 20010:
                                            {
                                                Object[] os7 = new Object[3];
                                                os7[0] = BridgeService.this.context;
                                                int i14 = 29 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                                                char c8 = (char) (12234 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                                                int i15 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 24;
                                                Object[] os8 = new Object[1];
                                                decodeText(i14, c8, i15, os8);
                                                os7[1] = ((String) os8[0]).intern();
                                                os7[2] = Boolean.TRUE;
                                                if ((Boolean) PrefsHelper.dispatch(os7, -1798015526, 1798015526,
                                                        (int) System.currentTimeMillis())) {
                                                    try {
                                                        IBridgeActivity l = BridgeService.this.activity;
                                                        if (l != null) {
                                                            l.getEvent(20310);
                                                        }
                                                    } catch (RemoteException e1) {}
                                                    BridgeService.this.stopBridge();
                                                    return;
                                                }
                                                try {
                                                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                            (int) System.currentTimeMillis()))
                                                            .setInfoCollector(new AppInfoCollector(BridgeService.this.context));
                                                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                            (int) System.currentTimeMillis())).getInfoCollector().start();
                                                } catch (Exception e1) {}
                                                BridgeService.this.startNetworkBinding();
                                                l2: {
                                                    RemoteException e1;
                                                    try {
                                                        IBridgeActivity l = BridgeService.this.activity;
                                                        if (l != null) {
                                                            l.updateEngineStatus(true);
                                                        }
                                                    } catch (RemoteException e2) {
                                                        try {
                                                            if (false) {
                                                                throw (RemoteException) null;
                                                            }
                                                        } catch (RemoteException e3) {
                                                            e1 = e3;
                                                            break l2;
                                                        }
                                                    }
                                                    try {
                                                        synchronized (this) {
                                                            try {
                                                                wait(1000L);
                                                            } catch (InterruptedException e2) {}
                                                            BridgeService service = BridgeService.this;
                                                            IBridgeActivity l = service.activity;
                                                            if (l != null) {
                                                                service.loginNotified = true;
                                                                l.getEvent(20010);
                                                            }
                                                        }
                                                    } catch (RemoteException e2) {
                                                        e1 = e2;
                                                    }
                                                }
                                                BridgeService.this.syncPendingItems();
                                                Object[] os9 = new Object[1];
                                                BridgeService.dispatchAction(os9, 1422313712, -1422313711,
                                                        System.identityHashCode(os9[0] = BridgeService.this));
                                                break;
                                            }
                                        case 20100:
                                            try {
                                                IBridgeActivity l = BridgeService.this.activity;
                                                if (l != null) {
                                                    Intent intent1 = received;
                                                    int i14 = 193 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                                    char c8 = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                                    int i15 = Color.argb(0, 0, 0, 0) + 10;
                                                    Object[] os7 = new Object[1];
                                                    decodeText(i14, c8, i15, os7);
                                                    l.getEventAndErrorCode(20100,
                                                            intent1.getIntExtra(((String) os7[0]).intern(), 0), 0);
                                                }
                                            } catch (RemoteException e1) {}
                                            BridgeService.this.stopBridge();
                                            return;
                                        case 20110:
                                            BridgeService.this.reportStatusAndStop();
                                            return;
                                        case 20200:
                                        case 20210:
                                            try {
                                                IBridgeActivity l = BridgeService.this.activity;
                                                if (l != null) {
                                                    l.getEvent(intExtra);
                                                }
                                            } catch (RemoteException e1) {}
                                            BridgeService.this.stopBridge();
                                            return;
                                        case 23000:
                                            try {
                                                if (BridgeService.this.activity != null) {
                                                    Gson gson = new Gson();
                                                    JaldeniaDevice device = ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546,
                                                            2080235567, (int) System.currentTimeMillis())).getApiClient().toJaldeniaDevice();
                                                    String s6;
                                                    try {
                                                        s6 = gson.toJson(device);
                                                    } catch (IncompatibleClassChangeError e1) {
                                                        BridgeService.this.reportStatusAndStop();
                                                        return;
                                                    }
                                                    IBridgeActivity l = BridgeService.this.activity;
                                                    if (l != null) {
                                                        l.getDeviceInfo(23000, s6);
                                                    }
                                                }
                                            } catch (RemoteException e1) {}
                                            return;
                                        case 24000:
                                            if (((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                    (int) System.currentTimeMillis())).getLocation() == null
                                                    && ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                    (int) System.currentTimeMillis())).getIpInfo() != null
                                                    && ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                    (int) System.currentTimeMillis())).getIpInfo().getGeo() != null) {
                                                try {
                                                    Object[] os7 = new Object[1];
                                                    if ((LocationData) SessionHolder.dispatch(os7, -1038702624, 1038702630,
                                                            System.identityHashCode(os7[0] = (SessionHolder) SessionHolder.dispatch(new Object[0],
                                                            -2080235546, 2080235567, (int) System.currentTimeMillis())))
                                                            == null) {
                                                        ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                                (int) System.currentTimeMillis())).publishLocation(new LocationData());
                                                    }
                                                    Object[] os8 = new Object[1];
                                                    ((LocationData) SessionHolder.dispatch(os8, -1038702624, 1038702630,
                                                            System.identityHashCode(os8[0] = (SessionHolder) SessionHolder.dispatch(new Object[0],
                                                            -2080235546, 2080235567, (int) System.currentTimeMillis()))))
                                                            .setLatitude(((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                            (int) System.currentTimeMillis())).getIpInfo().getGeo().getLatitude());
                                                    Object[] os9 = new Object[1];
                                                    ((LocationData) SessionHolder.dispatch(os9, -1038702624, 1038702630,
                                                            System.identityHashCode(os9[0] = (SessionHolder) SessionHolder.dispatch(new Object[0],
                                                            -2080235546, 2080235567, (int) System.currentTimeMillis()))))
                                                            .setLongitude(((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                            (int) System.currentTimeMillis())).getIpInfo().getGeo().getLongitude());
                                                    Object[] os10 = new Object[1];
                                                    ((LocationData) SessionHolder.dispatch(os10, -1038702624, 1038702630,
                                                            System.identityHashCode(os10[0] = (SessionHolder) SessionHolder.dispatch(new Object[0],
                                                            -2080235546, 2080235567, (int) System.currentTimeMillis()))))
                                                            .clearAccuracy();
                                                    Object[] os11 = new Object[1];
                                                    ((LocationData) SessionHolder.dispatch(os11, -1038702624, 1038702630,
                                                            System.identityHashCode(os11[0] = (SessionHolder) SessionHolder.dispatch(new Object[0],
                                                            -2080235546, 2080235567, (int) System.currentTimeMillis()))))
                                                            .setType(3001);
                                                    Object[] os12 = new Object[1];
                                                    LocationData locationData = (LocationData) SessionHolder.dispatch(os12, -1038702624, 1038702630,
                                                            System.identityHashCode(os12[0] = (SessionHolder) SessionHolder.dispatch(new Object[0],
                                                            -2080235546, 2080235567, (int) System.currentTimeMillis())));
                                                    float minVolume = AudioTrack.getMinVolume();
                                                    int i14 = 128 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                                                    char c8 = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                                    int i15 = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 5;
                                                    Object[] os13 = new Object[1];
                                                    decodeText(i14, c8, i15, os13);
                                                    locationData.setSystemType(((String) os13[0]).intern());
                                                    Object[] os14 = new Object[1];
                                                    ((LocationData) SessionHolder.dispatch(os14, -1038702624, 1038702630,
                                                            System.identityHashCode(os14[0] = (SessionHolder) SessionHolder.dispatch(new Object[0],
                                                            -2080235546, 2080235567, (int) System.currentTimeMillis()))))
                                                            .setTimestamp(System.currentTimeMillis());
                                                    if (BridgeService.this.activity != null) {
                                                        Gson gson = new Gson();
                                                        Object[] os15 = new Object[1];
                                                        JaldeniaLocation location = ((LocationData) SessionHolder.dispatch(os15, -1038702624,
                                                                1038702630,
                                                                System.identityHashCode(os15[0] = (SessionHolder) SessionHolder.dispatch(new Object[0],
                                                                -2080235546, 2080235567,
                                                                (int) System.currentTimeMillis())))).toLocation();
                                                        String s6;
                                                        try {
                                                            s6 = gson.toJson(location);
                                                        } catch (IncompatibleClassChangeError e1) {
                                                            BridgeService.this.reportStatusAndStop();
                                                            return;
                                                        }
                                                        IBridgeActivity l = BridgeService.this.activity;
                                                        if (l != null) {
                                                            l.getLocationInfo(24000, s6);
                                                        }
                                                    }
                                                } catch (RemoteException e1) {}
                                                return;
                                            }
                                            if (((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                    (int) System.currentTimeMillis())).getLocation() == null
                                                    && (((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                    (int) System.currentTimeMillis())).getIpInfo() == null
                                                    || ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                    (int) System.currentTimeMillis())).getIpInfo().getGeo() == null)) {
                                                try {
                                                    Object[] os7 = new Object[1];
                                                    if ((LocationData) SessionHolder.dispatch(os7, -1038702624, 1038702630,
                                                            System.identityHashCode(os7[0] = (SessionHolder) SessionHolder.dispatch(new Object[0],
                                                            -2080235546, 2080235567, (int) System.currentTimeMillis())))
                                                            == null) {
                                                        ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                                (int) System.currentTimeMillis())).publishLocation(new LocationData());
                                                    }
                                                    Object[] os8 = new Object[1];
                                                    ((LocationData) SessionHolder.dispatch(os8, -1038702624, 1038702630,
                                                            System.identityHashCode(os8[0] = (SessionHolder) SessionHolder.dispatch(new Object[0],
                                                            -2080235546, 2080235567, (int) System.currentTimeMillis()))))
                                                            .setLatitude(0.0);
                                                    Object[] os9 = new Object[1];
                                                    ((LocationData) SessionHolder.dispatch(os9, -1038702624, 1038702630,
                                                            System.identityHashCode(os9[0] = (SessionHolder) SessionHolder.dispatch(new Object[0],
                                                            -2080235546, 2080235567, (int) System.currentTimeMillis()))))
                                                            .setLongitude(0.0);
                                                    Object[] os10 = new Object[1];
                                                    ((LocationData) SessionHolder.dispatch(os10, -1038702624, 1038702630,
                                                            System.identityHashCode(os10[0] = (SessionHolder) SessionHolder.dispatch(new Object[0],
                                                            -2080235546, 2080235567, (int) System.currentTimeMillis()))))
                                                            .clearAccuracy();
                                                    Object[] os11 = new Object[1];
                                                    ((LocationData) SessionHolder.dispatch(os11, -1038702624, 1038702630,
                                                            System.identityHashCode(os11[0] = (SessionHolder) SessionHolder.dispatch(new Object[0],
                                                            -2080235546, 2080235567, (int) System.currentTimeMillis()))))
                                                            .setType(3000);
                                                    Object[] os12 = new Object[1];
                                                    LocationData locationData = (LocationData) SessionHolder.dispatch(os12, -1038702624, 1038702630,
                                                            System.identityHashCode(os12[0] = (SessionHolder) SessionHolder.dispatch(new Object[0],
                                                            -2080235546, 2080235567, (int) System.currentTimeMillis())));
                                                    int i14 = 1007 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                                    char c8 = (char) View.getDefaultSize(0, 0);
                                                    int i15 = TextUtils.indexOf("", '0') + 5;
                                                    Object[] os13 = new Object[1];
                                                    decodeText(i14, c8, i15, os13);
                                                    locationData.setSystemType(((String) os13[0]).intern());
                                                    if (BridgeService.this.activity != null) {
                                                        Gson gson = new Gson();
                                                        Object[] os14 = new Object[1];
                                                        JaldeniaLocation location = ((LocationData) SessionHolder.dispatch(os14, -1038702624,
                                                                1038702630,
                                                                System.identityHashCode(os14[0] = (SessionHolder) SessionHolder.dispatch(new Object[0],
                                                                -2080235546, 2080235567,
                                                                (int) System.currentTimeMillis())))).toLocation();
                                                        String s6;
                                                        try {
                                                            s6 = gson.toJson(location);
                                                        } catch (IncompatibleClassChangeError e1) {
                                                            BridgeService.this.reportStatusAndStop();
                                                            return;
                                                        }
                                                        IBridgeActivity l = BridgeService.this.activity;
                                                        if (l != null) {
                                                            l.getLocationInfo(24000, s6);
                                                        }
                                                    }
                                                } catch (RemoteException e1) {}
                                                return;
                                            }
                                            try {
                                                if (BridgeService.this.activity != null) {
                                                    Gson gson = new Gson();
                                                    Object[] os7 = new Object[1];
                                                    JaldeniaLocation location = ((LocationData) SessionHolder.dispatch(os7, -1038702624, 1038702630,
                                                            System.identityHashCode(os7[0] = (SessionHolder) SessionHolder.dispatch(new Object[0],
                                                            -2080235546, 2080235567, (int) System.currentTimeMillis()))))
                                                            .toLocation();
                                                    String s6;
                                                    try {
                                                        s6 = gson.toJson(location);
                                                    } catch (IncompatibleClassChangeError e1) {
                                                        BridgeService.this.reportStatusAndStop();
                                                        return;
                                                    }
                                                    IBridgeActivity l = BridgeService.this.activity;
                                                    if (l != null) {
                                                        l.getLocationInfo(24000, s6);
                                                    }
                                                }
                                            } catch (RemoteException e1) {}
                                            return;
                                        case 26000:
                                            try {
                                                IBridgeActivity l = BridgeService.this.activity;
                                                if (l != null) {
                                                    l.getEvent(26000);
                                                }
                                            } catch (RemoteException e1) {}
                                            return;
                                        case 26010:
                                            {
                                                int i14 = TextUtils.lastIndexOf("", '0') + 990;
                                                char c8 = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6)
                                                        + 58553);
                                                int i15 = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 18;
                                                Object[] os7 = new Object[1];
                                                decodeText(i14, c8, i15, os7);
                                                String s6 = ((String) os7[0]).intern();
                                                Intent intent1 = new Intent(s6);
                                                intent1.putExtra(s, 100);
                                                LocalBroadcastManager.getInstance(BridgeService.this.context)
                                                        .sendBroadcast(intent1);
                                                try {
                                                    IBridgeActivity l = BridgeService.this.activity;
                                                    if (l != null) {
                                                        l.getEvent(26010);
                                                    }
                                                } catch (RemoteException e1) {}
                                                BridgeService.this.syncPendingItems();
                                                return;
                                            }
                                        case 26020:
                                            try {
                                                IBridgeActivity l = BridgeService.this.activity;
                                                if (l != null) {
                                                    l.getEvent(26020);
                                                }
                                            } catch (RemoteException e1) {}
                                            return;
                                        case 26100:
                                            try {
                                                IBridgeActivity l = BridgeService.this.activity;
                                                if (l != null) {
                                                    l.getEvent(26100);
                                                }
                                            } catch (RemoteException e1) {}
                                            return;
                                        case 26210:
                                            {
                                                int intExtra1 = received.getIntExtra(s3, 0);
                                                try {
                                                    IBridgeActivity l = BridgeService.this.activity;
                                                    if (l != null) {
                                                        l.getHniProgress(26210, intExtra1);
                                                    }
                                                } catch (RemoteException e1) {}
                                                return;
                                            }
                                        case 26220:
                                            try {
                                                IBridgeActivity l = BridgeService.this.activity;
                                                if (l != null) {
                                                    l.getEvent(26220);
                                                }
                                            } catch (RemoteException e1) {}
                                            return;
                                        case 27100:
                                            try {
                                                IBridgeActivity l = BridgeService.this.activity;
                                                if (l != null) {
                                                    l.getEvent(27100);
                                                }
                                            } catch (RemoteException e1) {}
                                            BridgeService.this.syncPendingItems();
                                            return;
                                        case 27200:
                                            try {
                                                IBridgeActivity l = BridgeService.this.activity;
                                                if (l != null) {
                                                    l.getEvent(27200);
                                                }
                                            } catch (RemoteException e1) {}
                                            return;
                                        case 27300:
                                            try {
                                                IBridgeActivity l = BridgeService.this.activity;
                                                if (l != null) {
                                                    l.getEvent(27300);
                                                }
                                            } catch (RemoteException e1) {}
                                            return;
                                        case 27310:
                                            try {
                                                IBridgeActivity l = BridgeService.this.activity;
                                                if (l != null) {
                                                    l.getEvent(27310);
                                                }
                                            } catch (RemoteException e1) {}
                                            return;
                                        case 27400:
                                            try {
                                                IBridgeActivity l = BridgeService.this.activity;
                                                if (l != null) {
                                                    l.getEvent(27400);
                                                }
                                            } catch (RemoteException e1) {}
                                            return;
                                        case 27410:
                                            try {
                                                IBridgeActivity l = BridgeService.this.activity;
                                                if (l != null) {
                                                    l.getEvent(27410);
                                                }
                                            } catch (RemoteException e1) {}
                                            return;
                                        case 27420:
                                            try {
                                                IBridgeActivity l = BridgeService.this.activity;
                                                if (l != null) {
                                                    l.getEvent(27420);
                                                }
                                            } catch (RemoteException e1) {}
                                            return;
                                        case 27430:
                                            try {
                                                IBridgeActivity l = BridgeService.this.activity;
                                                if (l != null) {
                                                    l.getEvent(27430);
                                                }
                                            } catch (RemoteException e1) {}
                                            return;
                                        case 27440:
                                            try {
                                                IBridgeActivity l = BridgeService.this.activity;
                                                if (l != null) {
                                                    l.getEvent(27440);
                                                }
                                            } catch (RemoteException e1) {}
                                            return;
                                        case 27450:
                                            try {
                                                IBridgeActivity l = BridgeService.this.activity;
                                                if (l != null) {
                                                    l.getEvent(27450);
                                                }
                                            } catch (RemoteException e1) {}
                                            return;
                                        case 27460:
                                            try {
                                                IBridgeActivity l = BridgeService.this.activity;
                                                if (l != null) {
                                                    l.getEvent(27460);
                                                }
                                            } catch (RemoteException e1) {}
                                            return;
                                        case 27500:
                                            try {
                                                IBridgeActivity l = BridgeService.this.activity;
                                                if (l != null) {
                                                    l.getEvent(27500);
                                                }
                                            } catch (RemoteException e1) {}
                                            return;
                                        case 31000:
                                            try {
                                                Intent intent1 = received;
                                                int i14 = KeyEvent.getDeadChar(0, 0) + 234;
                                                char c8 = (char) (54831 - TextUtils.lastIndexOf("", '0'));
                                                int i15 = TextUtils.getCapsMode("", 0, 0) + 9;
                                                Object[] os7 = new Object[1];
                                                decodeText(i14, c8, i15, os7);
                                                String stringExtra = intent1.getStringExtra(((String) os7[0]).intern());
                                                ResultCache cache = new ResultCache();
                                                cache.setContext(BridgeService.this.context);
                                                IBridgeActivity l = BridgeService.this.activity;
                                                if (l != null) {
                                                    l.getPoolList(31000, cache.savePref(stringExtra));
                                                }
                                            } catch (RemoteException e1) {}
                                            return;
                                        case 31020:
                                            try {
                                                IBridgeActivity l = BridgeService.this.activity;
                                                if (l != null) {
                                                    l.getPoolList(31020, null);
                                                }
                                            } catch (RemoteException e1) {}
                                            return;
                                        case 80004:
                                            {
                                                int intExtra1 = received.getIntExtra(s1, 0);
                                                BridgeService service = BridgeService.this;
                                                android.os.Process.myPid();
                                                SystemClock.currentThreadTimeMillis();
                                                ViewConfiguration.getScrollBarSize();
                                                String s6 = JaldeniaEngineConst.EVENTS.get(intExtra1);
                                                ViewConfiguration.getLongPressTimeout();
                                                ViewConfiguration.getJumpTapTimeout();
                                                TextUtils.lastIndexOf("", '0');
                                                ViewConfiguration.getEdgeSlop();
                                                ViewConfiguration.getJumpTapTimeout();
                                                View.MeasureSpec.getMode(0);
                                                if (BridgeService.this.dispatchEvent(intExtra1)) {
                                                    BridgeService.this.sendEventBroadcast(30500);
                                                } else {
                                                    RemoteException e1;
                                                    switch (intExtra1) {
                                                        case 20110:
                                                            BridgeService.this.reportStatusAndStop();
                                                            break;
                                                        case 26530:
                                                            ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                                    (int) System.currentTimeMillis())).getRequestFilter().setInterruptEvent(26530);
                                                            break;
                                                        case 26620:
                                                            ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                                    (int) System.currentTimeMillis())).getRequestFilter().setInterruptEvent(26620);
                                                            break;
                                                        case 26630:
                                                            ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                                    (int) System.currentTimeMillis())).getRequestFilter().setInterruptEvent(26630);
                                                            break;
                                                        case 26640:
                                                            ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                                    (int) System.currentTimeMillis())).getRequestFilter().setInterruptEvent(26640);
                                                            break;
                                                        case 26650:
                                                            ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                                    (int) System.currentTimeMillis())).getRequestFilter().setInterruptEvent(26650);
                                                            break;
                                                        case 26700:
                                                            ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                                    (int) System.currentTimeMillis())).getRequestFilter().setInterruptEvent(26700);
                                                            break;
                                                        case 26800:
                                                            {
                                                                ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                                        (int) System.currentTimeMillis())).getRequestFilter()
                                                                        .setInterruptEvent(intExtra1);
                                                                BridgeService.this.sendEventBroadcast(intExtra1);
                                                                String s7 = new Gson()
                                                                        .toJson(((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546,
                                                                        2080235567, (int) System.currentTimeMillis()))
                                                                        .getTestState().getInfraCheck());
                                                                try {
                                                                    IBridgeActivity l = BridgeService.this.activity;
                                                                    if (l != null) {
                                                                        l.getEngineInfoInfraCheck(s7);
                                                                    }
                                                                    break;
                                                                } catch (RemoteException e2) {
                                                                    e1 = e2;
                                                                    break;
                                                                }
                                                            }
                                                        case 30000:
                                                            {
                                                                BridgeService service1 = BridgeService.this;
                                                                service1.testRunning = true;
                                                                l4: {
                                                                    RemoteException e2;
                                                                    l5: {
                                                                        l6: {
                                                                            RemoteException e3;
                                                                            try {
                                                                                IBridgeActivity l = service1.activity;
                                                                                if (l != null) {
                                                                                    l.updateTestStatus(true);
                                                                                }
                                                                            } catch (RemoteException e4) {
                                                                                try {
                                                                                    if (false) {
                                                                                        throw (RemoteException) null;
                                                                                    }
                                                                                } catch (RemoteException e5) {
                                                                                    e3 = e5;
                                                                                    break l6;
                                                                                }
                                                                            }
                                                                            try {
                                                                                IBridgeActivity l = BridgeService.this.activity;
                                                                                if (l != null) {
                                                                                    l.updateTestTotal(((SessionHolder) SessionHolder.dispatch(new Object[0],
                                                                                            -2080235546, 2080235567,
                                                                                            (int) System.currentTimeMillis())).getTestState()
                                                                                            .getTestCurrentIndex(),
                                                                                            ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546,
                                                                                            2080235567,
                                                                                            (int) System.currentTimeMillis())).getTestState()
                                                                                            .getTestsTotal());
                                                                                }
                                                                                break l5;
                                                                            } catch (RemoteException e4) {
                                                                                e3 = e4;
                                                                            }
                                                                        }
                                                                        try {
                                                                            if (false) {
                                                                                throw (RemoteException) null;
                                                                            }
                                                                        } catch (RemoteException e3) {
                                                                            e2 = e3;
                                                                            break l4;
                                                                        }
                                                                    }
                                                                    try {
                                                                        IBridgeActivity l = BridgeService.this.activity;
                                                                        if (l != null) {
                                                                            l.getEvent(30000);
                                                                        }
                                                                    } catch (RemoteException e3) {
                                                                        e2 = e3;
                                                                    }
                                                                }
                                                                Intent intent1 = EngineUtils.buildIntent(100000, 30000, s2, s, s1);
                                                                BridgeService service2 = BridgeService.this;
                                                                Intent intent2 = received;
                                                                int i14 = TextUtils.indexOf("", "") + 315;
                                                                char c8 = (char) (ExpandableListView.getPackedPositionGroup(0L)
                                                                        + 61123);
                                                                int i15 = 11
                                                                        - (ViewConfiguration.getScrollBarSize() >> 8);
                                                                Object[] os7 = new Object[1];
                                                                decodeText(i14, c8, i15, os7);
                                                                service2.testStartDelay = intent2.getLongExtra(((String) os7[0])
                                                                        .intern(), BridgeService.this.testStartDelay);
                                                                BridgeService service3 = BridgeService.this;
                                                                Intent intent3 = received;
                                                                int i16 = 326 - TextUtils.indexOf("", "", 0, 0);
                                                                char c9 = (char) (android.os.Process.myPid() >> 22);
                                                                int i17 = 12
                                                                        - (ViewConfiguration.getWindowTouchSlop() >> 8);
                                                                Object[] os8 = new Object[1];
                                                                decodeText(i16, c9, i17, os8);
                                                                service3.testTypes = intent3.getIntegerArrayListExtra(((String) os8[0])
                                                                        .intern());
                                                                BridgeService.this.broadcastIntent(intent1);
                                                                break;
                                                            }
                                                        case 30100:
                                                            try {
                                                                IBridgeActivity l = BridgeService.this.activity;
                                                                if (l != null) {
                                                                    l.getEvent(30100);
                                                                }
                                                                break;
                                                            } catch (RemoteException e2) {
                                                                e1 = e2;
                                                                break;
                                                            }
                                                        case 30110:
                                                            try {
                                                                IBridgeActivity l = BridgeService.this.activity;
                                                                if (l != null) {
                                                                    l.getEvent(30110);
                                                                }
                                                                break;
                                                            } catch (RemoteException e2) {
                                                                e1 = e2;
                                                                break;
                                                            }
                                                        case 30200:
                                                            {
                                                                BridgeService service1 = BridgeService.this;
                                                                service1.testRunning = false;
                                                                try {
                                                                    IBridgeActivity l = service1.activity;
                                                                    if (l != null) {
                                                                        l.getEvent(30200);
                                                                    }
                                                                } catch (RemoteException e2) {}
                                                                BridgeService.this.syncPendingItems();
                                                                break;
                                                            }
                                                        case 30210:
                                                            try {
                                                                IBridgeActivity l = BridgeService.this.activity;
                                                                if (l != null) {
                                                                    Intent intent1 = received;
                                                                    int i14 = 341
                                                                            - ExpandableListView.getPackedPositionChild(0L);
                                                                    char c8 = (char) (MotionEvent.axisFromString("") + 1);
                                                                    int i15 = 12 - TextUtils.lastIndexOf("", '0', 0);
                                                                    Object[] os7 = new Object[1];
                                                                    decodeText(i14, c8, i15, os7);
                                                                    l.getDelayRemaining(30210,
                                                                            intent1.getLongExtra(((String) os7[0])
                                                                            .intern(), 0L));
                                                                }
                                                                break;
                                                            } catch (RemoteException e2) {
                                                                e1 = e2;
                                                                break;
                                                            }
                                                        case 30300:
                                                            {
                                                                ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                                        (int) System.currentTimeMillis())).markFinished();
                                                                try {
                                                                    IBridgeActivity l = BridgeService.this.activity;
                                                                    if (l != null) {
                                                                        l.updateTestStatus(false);
                                                                    }
                                                                } catch (RemoteException e2) {}
                                                                BridgeService service1 = BridgeService.this;
                                                                if (service1.browseBindState == 2) {
                                                                    service1.browseBindState = 0;
                                                                    try {
                                                                        service1.context.unbindService(service1.browseConnection);
                                                                    } catch (Exception e2) {}
                                                                }
                                                                BridgeService service2 = BridgeService.this;
                                                                if (service2.streamingBindState == 2) {
                                                                    service2.streamingBindState = 0;
                                                                    try {
                                                                        service2.context.unbindService(service2.streamingConnection);
                                                                    } catch (Exception e2) {
                                                                        try {
                                                                            if (false) {
                                                                                throw (RemoteException) null;
                                                                            }
                                                                        } catch (RemoteException e3) {
                                                                            e1 = e3;
                                                                            break;
                                                                        }
                                                                    }
                                                                }
                                                                l7: {
                                                                    BridgeService service3;
                                                                    try {
                                                                        if (false) {
                                                                            throw (RemoteException) null;
                                                                        }
                                                                        service3 = BridgeService.this;
                                                                        if (service3.monitorThread == null) {
                                                                            break l7;
                                                                        }
                                                                    } catch (RemoteException e2) {
                                                                        e1 = e2;
                                                                        break;
                                                                    }
                                                                    try {
                                                                        service3.context.unbindService(service3.monitorConnection);
                                                                    } catch (Exception e2) {
                                                                        try {
                                                                            if (false) {
                                                                                throw (RemoteException) null;
                                                                            }
                                                                        } catch (RemoteException e3) {
                                                                            e1 = e3;
                                                                            break;
                                                                        }
                                                                    }
                                                                }
                                                                try {
                                                                    BridgeService service3 = BridgeService.this;
                                                                    service3.monitorThread = null;
                                                                    IBridgeActivity l = service3.activity;
                                                                    if (l != null) {
                                                                        l.getEvent(30300);
                                                                    }
                                                                    break;
                                                                } catch (RemoteException e2) {
                                                                    e1 = e2;
                                                                    break;
                                                                }
                                                            }
                                                        case 30500:
                                                            {
                                                                try {
                                                                    IBridgeActivity l = BridgeService.this.activity;
                                                                    if (l != null) {
                                                                        Object[] os7 = new Object[1];
                                                                        int d = ((TestResultBuilder) SessionHolder.dispatch(os7, -1175295542,
                                                                                1175295558,
                                                                                System.identityHashCode(os7[0] = (SessionHolder) SessionHolder.dispatch(new Object[0],
                                                                                -2080235546, 2080235567,
                                                                                (int) System.currentTimeMillis())))).getGlobalStatus();
                                                                        Object[] os8 = new Object[1];
                                                                        long a1 = ((TestResultBuilder) SessionHolder.dispatch(os8, -1175295542,
                                                                                1175295558,
                                                                                System.identityHashCode(os8[0] = (SessionHolder) SessionHolder.dispatch(new Object[0],
                                                                                -2080235546, 2080235567,
                                                                                (int) System.currentTimeMillis())))).getGlobalBytesTransferred();
                                                                        Object[] os9 = new Object[1];
                                                                        l.getGlobalStats(d, a1,
                                                                                ((TestResultBuilder) SessionHolder.dispatch(os9, -1175295542,
                                                                                1175295558,
                                                                                System.identityHashCode(os9[0] = (SessionHolder) SessionHolder.dispatch(new Object[0],
                                                                                -2080235546, 2080235567,
                                                                                (int) System.currentTimeMillis())))).isInterrupted(),
                                                                                true,
                                                                                ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546,
                                                                                2080235567,
                                                                                (int) System.currentTimeMillis())).getRequestFilter()
                                                                                .getInterruptEvent());
                                                                    }
                                                                } catch (RemoteException e2) {}
                                                                Gson gson = new Gson();
                                                                String s7;
                                                                try {
                                                                    Object[] os7 = new Object[1];
                                                                    s7 = gson.toJson(((TestResultBuilder) SessionHolder.dispatch(os7, -1175295542,
                                                                            1175295558,
                                                                            System.identityHashCode(os7[0] = (SessionHolder) SessionHolder.dispatch(new Object[0],
                                                                            -2080235546, 2080235567,
                                                                            (int) System.currentTimeMillis())))).toResult());
                                                                } catch (IncompatibleClassChangeError e2) {
                                                                    BridgeService.this.reportStatusAndStop();
                                                                    return;
                                                                }
                                                                try {
                                                                    if (BridgeService.this.activity != null) {
                                                                        ResultCache cache = new ResultCache();
                                                                        cache.setContext(BridgeService.this.context);
                                                                        IBridgeActivity l = BridgeService.this.activity;
                                                                        if (l != null) {
                                                                            l.getResultTest(30500, cache.savePref(s7));
                                                                        }
                                                                    }
                                                                } catch (RemoteException e2) {
                                                                    try {
                                                                        if (false) {
                                                                            throw (RemoteException) null;
                                                                        }
                                                                    } catch (RemoteException e3) {
                                                                        e1 = e3;
                                                                        break;
                                                                    }
                                                                }
                                                                try {
                                                                    IBridgeActivity l = BridgeService.this.activity;
                                                                    if (l != null) {
                                                                        l.updateTestTotal(((SessionHolder) SessionHolder.dispatch(new Object[0],
                                                                                -2080235546, 2080235567,
                                                                                (int) System.currentTimeMillis())).getTestState()
                                                                                .getTestCurrentIndex(),
                                                                                ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546,
                                                                                2080235567,
                                                                                (int) System.currentTimeMillis())).getTestState()
                                                                                .getTestsTotal());
                                                                    }
                                                                    break;
                                                                } catch (RemoteException e2) {
                                                                    e1 = e2;
                                                                    break;
                                                                }
                                                            }
                                                        case 30600:
                                                            {
                                                                Intent intent1 = EngineUtils.buildIntent(100000, 30600, s2, s, s1);
                                                                BridgeService.this.broadcastIntent(intent1);
                                                                try {
                                                                    IBridgeActivity l = BridgeService.this.activity;
                                                                    if (l != null) {
                                                                        l.getEvent(30600);
                                                                    }
                                                                    break;
                                                                } catch (RemoteException e2) {
                                                                    e1 = e2;
                                                                    break;
                                                                }
                                                            }
                                                        case 30610:
                                                            try {
                                                                IBridgeActivity l = BridgeService.this.activity;
                                                                if (l != null) {
                                                                    l.getEvent(30610);
                                                                }
                                                                break;
                                                            } catch (RemoteException e2) {
                                                                e1 = e2;
                                                                break;
                                                            }
                                                        case 30700:
                                                            try {
                                                                IBridgeActivity l = BridgeService.this.activity;
                                                                if (l != null) {
                                                                    l.getEvent(intExtra1);
                                                                }
                                                                break;
                                                            } catch (RemoteException e2) {
                                                                e1 = e2;
                                                                break;
                                                            }
                                                        case 30710:
                                                            ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                                    (int) System.currentTimeMillis())).getRequestFilter().getIspApi()
                                                                    .apiStartResp = ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546,
                                                                    2080235567, (int) System.currentTimeMillis())).getReportA();
                                                            try {
                                                                IBridgeActivity l = BridgeService.this.activity;
                                                                if (l != null) {
                                                                    l.getEvent(intExtra1);
                                                                }
                                                            } catch (RemoteException e2) {}
                                                            BridgeService.this.sendEventBroadcast(intExtra1);
                                                            break;
                                                        case 30720:
                                                        case 30730:
                                                            ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                                    (int) System.currentTimeMillis())).getRequestFilter().getIspApi()
                                                                    .apiStartResp = ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546,
                                                                    2080235567, (int) System.currentTimeMillis())).getReportA();
                                                            if (((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                                    (int) System.currentTimeMillis())).getRequestFilter().getInterruptEvent() == 20000) {
                                                                ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                                        (int) System.currentTimeMillis())).getRequestFilter()
                                                                        .setInterruptEvent(intExtra1);
                                                            }
                                                            BridgeService.this.sendEventBroadcast(intExtra1);
                                                            try {
                                                                IBridgeActivity l = BridgeService.this.activity;
                                                                if (l != null) {
                                                                    l.getEvent(intExtra1);
                                                                }
                                                                break;
                                                            } catch (RemoteException e2) {
                                                                e1 = e2;
                                                                break;
                                                            }
                                                        case 30750:
                                                            try {
                                                                IBridgeActivity l = BridgeService.this.activity;
                                                                if (l != null) {
                                                                    l.getEvent(intExtra1);
                                                                }
                                                                break;
                                                            } catch (RemoteException e2) {
                                                                e1 = e2;
                                                                break;
                                                            }
                                                        case 30760:
                                                            ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                                    (int) System.currentTimeMillis())).getRequestFilter().getIspApi()
                                                                    .apiEndResp = ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546,
                                                                    2080235567, (int) System.currentTimeMillis())).getReportB();
                                                            try {
                                                                IBridgeActivity l = BridgeService.this.activity;
                                                                if (l != null) {
                                                                    l.getEvent(intExtra1);
                                                                }
                                                            } catch (RemoteException e2) {}
                                                            BridgeService.this.sendEventBroadcast(intExtra1);
                                                            break;
                                                        case 30770:
                                                        case 30780:
                                                            ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                                    (int) System.currentTimeMillis())).getRequestFilter().getIspApi()
                                                                    .apiEndResp = ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546,
                                                                    2080235567, (int) System.currentTimeMillis())).getReportB();
                                                            if (((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                                    (int) System.currentTimeMillis())).getRequestFilter().getInterruptEvent() == 20000) {
                                                                ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                                        (int) System.currentTimeMillis())).getRequestFilter()
                                                                        .setInterruptEvent(intExtra1);
                                                            }
                                                            BridgeService.this.sendEventBroadcast(intExtra1);
                                                            try {
                                                                IBridgeActivity l = BridgeService.this.activity;
                                                                if (l != null) {
                                                                    l.getEvent(intExtra1);
                                                                }
                                                                break;
                                                            } catch (RemoteException e2) {
                                                                e1 = e2;
                                                                break;
                                                            }
                                                        case 30800:
                                                        case 30850:
                                                            try {
                                                                IBridgeActivity l = BridgeService.this.activity;
                                                                if (l != null) {
                                                                    l.getEvent(intExtra1);
                                                                }
                                                                break;
                                                            } catch (RemoteException e2) {
                                                                e1 = e2;
                                                                break;
                                                            }
                                                        case 30810:
                                                        case 30860:
                                                            {
                                                                Intent intent1 = EngineUtils.buildIntent(100000, intExtra1, s2, s, s1);
                                                                BridgeService.this.broadcastIntent(intent1);
                                                                break;
                                                            }
                                                        case 30820:
                                                        case 30870:
                                                            {
                                                                if (((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                                        (int) System.currentTimeMillis())).getRequestFilter().getInterruptEvent()
                                                                        == 20000) {
                                                                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                                            (int) System.currentTimeMillis())).getRequestFilter()
                                                                            .setInterruptEvent(intExtra1);
                                                                }
                                                                Intent intent1 = EngineUtils.buildIntent(100000, intExtra1, s2, s, s1);
                                                                BridgeService.this.broadcastIntent(intent1);
                                                                break;
                                                            }
                                                        case 31100:
                                                            try {
                                                                IBridgeActivity l = BridgeService.this.activity;
                                                                if (l != null) {
                                                                    l.getEvent(31100);
                                                                }
                                                                break;
                                                            } catch (RemoteException e2) {
                                                                e1 = e2;
                                                                break;
                                                            }
                                                        case 31110:
                                                            {
                                                                Intent intent1 = EngineUtils.buildIntent(100000, 31110, s2, s, s1);
                                                                BridgeService.this.broadcastIntent(intent1);
                                                                break;
                                                            }
                                                        case 31130:
                                                            {
                                                                if (((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                                        (int) System.currentTimeMillis())).getRequestFilter().getInterruptEvent()
                                                                        == 20000) {
                                                                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                                            (int) System.currentTimeMillis())).getRequestFilter()
                                                                            .setInterruptEvent(31130);
                                                                }
                                                                Intent intent1 = EngineUtils.buildIntent(100000, 31130, s2, s, s1);
                                                                BridgeService.this.broadcastIntent(intent1);
                                                                break;
                                                            }
                                                        case 31140:
                                                            {
                                                                if (((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                                        (int) System.currentTimeMillis())).getRequestFilter().getInterruptEvent()
                                                                        == 20000) {
                                                                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                                            (int) System.currentTimeMillis())).getRequestFilter()
                                                                            .setInterruptEvent(31140);
                                                                }
                                                                Intent intent1 = EngineUtils.buildIntent(100000, 31140, s2, s, s1);
                                                                BridgeService.this.broadcastIntent(intent1);
                                                                break;
                                                            }
                                                        case 32030:
                                                            try {
                                                                IBridgeActivity l = BridgeService.this.activity;
                                                                if (l != null) {
                                                                    l.getEvent(32030);
                                                                }
                                                                break;
                                                            } catch (RemoteException e2) {
                                                                e1 = e2;
                                                                break;
                                                            }
                                                        case 32050:
                                                            try {
                                                                IBridgeActivity l = BridgeService.this.activity;
                                                                if (l != null) {
                                                                    l.getEvent(32050);
                                                                }
                                                                break;
                                                            } catch (RemoteException e2) {
                                                                e1 = e2;
                                                                break;
                                                            }
                                                        case 32100:
                                                            try {
                                                                IBridgeActivity l = BridgeService.this.activity;
                                                                if (l != null) {
                                                                    l.getEvent(32100);
                                                                }
                                                                break;
                                                            } catch (RemoteException e2) {
                                                                e1 = e2;
                                                                break;
                                                            }
                                                        case 32110:
                                                            {
                                                                String stringExtra = received.getStringExtra(s3);
                                                                Intent intent1 = EngineUtils.buildIntent(100000, 32110, s2, s, s1);
                                                                intent1.putExtra(s3, stringExtra);
                                                                BridgeService.this.broadcastIntent(intent1);
                                                                Gson gson = new Gson();
                                                                BitrateSample speedData;
                                                                try {
                                                                    speedData = gson.fromJson(stringExtra, BitrateSample.class);
                                                                } catch (IncompatibleClassChangeError e2) {
                                                                    BridgeService.this.reportStatusAndStop();
                                                                    return;
                                                                }
                                                                String s7 = gson.toJson(speedData.toBitrateSample());
                                                                try {
                                                                    IBridgeActivity l = BridgeService.this.activity;
                                                                    if (l != null) {
                                                                        l.speedTestDownloadData(32110, s7);
                                                                    }
                                                                    break;
                                                                } catch (RemoteException e2) {
                                                                    e1 = e2;
                                                                    break;
                                                                }
                                                            }
                                                        case 32300:
                                                            {
                                                                if (((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                                        (int) System.currentTimeMillis())).getRequestFilter().getInterruptEvent()
                                                                        == 20000) {
                                                                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                                            (int) System.currentTimeMillis())).getRequestFilter()
                                                                            .setInterruptEvent(32300);
                                                                }
                                                                Intent intent1 = EngineUtils.buildIntent(100000, 32300, s2, s, s1);
                                                                BridgeService service1 = BridgeService.this;
                                                                android.os.Process.getGidForName("");
                                                                KeyEvent.getModifierMetaStateMask();
                                                                Color.rgb(0, 0, 0);
                                                                received.getBooleanExtra(s5, false);
                                                                intent1.putExtra(s5, received.getBooleanExtra(s5, false));
                                                                BridgeService.this.broadcastIntent(intent1);
                                                                break;
                                                            }
                                                        case 32400:
                                                            {
                                                                if (((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                                        (int) System.currentTimeMillis())).getRequestFilter().getSpeed().getDownload()
                                                                        .bytesTransferred > 0L && ((SessionHolder) SessionHolder.dispatch(new Object[0],
                                                                        -2080235546, 2080235567,
                                                                        (int) System.currentTimeMillis())).getRequestFilter().getSpeed().getDownload()
                                                                        .duration > 0L) {
                                                                    BridgeService service1 = BridgeService.this;
                                                                    View.combineMeasuredStates(0, 0);
                                                                    android.os.Process.myPid();
                                                                    SystemClock.uptimeMillis();
                                                                    received.getBooleanExtra(s4, false);
                                                                    Intent intent1 = new Intent();
                                                                    intent1.setAction(s2);
                                                                    intent1.putExtra(s, 100000);
                                                                    intent1.putExtra(s1, 32400);
                                                                    intent1.putExtra(s4, received.getBooleanExtra(s4, false));
                                                                    BridgeService.this.broadcastIntent(intent1);
                                                                    try {
                                                                        IBridgeActivity l = BridgeService.this.activity;
                                                                        if (l != null) {
                                                                            l.getEvent(32400);
                                                                        }
                                                                    } catch (RemoteException e2) {}
                                                                    BridgeService service2 = BridgeService.this;
                                                                    TextUtils.indexOf("", '0', 0);
                                                                    TextUtils.getOffsetBefore("", 0);
                                                                    TextUtils.indexOf("", "");
                                                                    break;
                                                                }
                                                                if (((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                                        (int) System.currentTimeMillis())).getRequestFilter().getInterruptEvent()
                                                                        == 20000) {
                                                                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                                            (int) System.currentTimeMillis())).getRequestFilter()
                                                                            .setInterruptEvent(32440);
                                                                }
                                                                Intent intent1 = new Intent();
                                                                intent1.setAction(s2);
                                                                BridgeService service1 = BridgeService.this;
                                                                SystemClock.elapsedRealtime();
                                                                TextUtils.indexOf("", "", 0, 0);
                                                                ViewConfiguration.getZoomControlsTimeout();
                                                                ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                                        (int) System.currentTimeMillis())).getRequestFilter().getInterruptEvent();
                                                                intent1.putExtra(s, 100000);
                                                                intent1.putExtra(s1,
                                                                        ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546,
                                                                        2080235567, (int) System.currentTimeMillis()))
                                                                        .getRequestFilter().getInterruptEvent());
                                                                BridgeService.this.broadcastIntent(intent1);
                                                                return;
                                                            }
                                                        case 32410:
                                                            {
                                                                Gson gson = new Gson();
                                                                String s7;
                                                                try {
                                                                    s7 = gson.toJson(((SessionHolder) SessionHolder.dispatch(new Object[0],
                                                                            -2080235546, 2080235567,
                                                                            (int) System.currentTimeMillis())).getRequestFilter().getSpeed()
                                                                            .getDownload().toStats());
                                                                } catch (IncompatibleClassChangeError e2) {
                                                                    BridgeService.this.reportStatusAndStop();
                                                                    return;
                                                                }
                                                                try {
                                                                    IBridgeActivity l = BridgeService.this.activity;
                                                                    if (l != null) {
                                                                        l.downloadFinish(32410, s7);
                                                                    }
                                                                } catch (RemoteException e2) {}
                                                                Intent intent1 = EngineUtils.buildIntent(100000, 32410, s2, s, s1);
                                                                BridgeService.this.broadcastIntent(intent1);
                                                                break;
                                                            }
                                                        case 32500:
                                                            {
                                                                Intent intent1 = EngineUtils.buildIntent(100000, 32500, s2, s, s1);
                                                                BridgeService.this.broadcastIntent(intent1);
                                                                try {
                                                                    IBridgeActivity l = BridgeService.this.activity;
                                                                    if (l != null) {
                                                                        l.getEvent(32500);
                                                                    }
                                                                    break;
                                                                } catch (RemoteException e2) {
                                                                    e1 = e2;
                                                                    break;
                                                                }
                                                            }
                                                        case 33000:
                                                            try {
                                                                IBridgeActivity l = BridgeService.this.activity;
                                                                if (l != null) {
                                                                    l.getEvent(33000);
                                                                }
                                                                break;
                                                            } catch (RemoteException e2) {
                                                                e1 = e2;
                                                                break;
                                                            }
                                                        case 33030:
                                                            try {
                                                                IBridgeActivity l = BridgeService.this.activity;
                                                                if (l != null) {
                                                                    l.getEvent(33030);
                                                                }
                                                                break;
                                                            } catch (RemoteException e2) {
                                                                e1 = e2;
                                                                break;
                                                            }
                                                        case 33050:
                                                            try {
                                                                IBridgeActivity l = BridgeService.this.activity;
                                                                if (l != null) {
                                                                    l.getEvent(33050);
                                                                }
                                                                break;
                                                            } catch (RemoteException e2) {
                                                                e1 = e2;
                                                                break;
                                                            }
                                                        case 33100:
                                                            try {
                                                                IBridgeActivity l = BridgeService.this.activity;
                                                                if (l != null) {
                                                                    l.getEvent(33100);
                                                                }
                                                                break;
                                                            } catch (RemoteException e2) {
                                                                e1 = e2;
                                                                break;
                                                            }
                                                        case 33110:
                                                            {
                                                                String stringExtra = received.getStringExtra(s3);
                                                                Intent intent1 = EngineUtils.buildIntent(100000, 33110, s2, s, s1);
                                                                intent1.putExtra(s3, stringExtra);
                                                                BridgeService.this.broadcastIntent(intent1);
                                                                Gson gson = new Gson();
                                                                BitrateSample speedData;
                                                                try {
                                                                    speedData = gson.fromJson(stringExtra, BitrateSample.class);
                                                                } catch (IncompatibleClassChangeError e2) {
                                                                    BridgeService.this.reportStatusAndStop();
                                                                    return;
                                                                }
                                                                String s7 = gson.toJson(speedData.toBitrateSample());
                                                                try {
                                                                    IBridgeActivity l = BridgeService.this.activity;
                                                                    if (l != null) {
                                                                        l.speedTestUploadData(33110, s7);
                                                                    }
                                                                    break;
                                                                } catch (RemoteException e2) {
                                                                    e1 = e2;
                                                                    break;
                                                                }
                                                            }
                                                        case 33300:
                                                            {
                                                                if (((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                                        (int) System.currentTimeMillis())).getRequestFilter().getInterruptEvent()
                                                                        == 20000) {
                                                                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                                            (int) System.currentTimeMillis())).getRequestFilter()
                                                                            .setInterruptEvent(33300);
                                                                }
                                                                Intent intent1 = EngineUtils.buildIntent(100000, 33300, s2, s, s1);
                                                                intent1.putExtra(s5, received.getBooleanExtra(s5, false));
                                                                BridgeService.this.broadcastIntent(intent1);
                                                                break;
                                                            }
                                                        case 33400:
                                                            {
                                                                if (((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                                        (int) System.currentTimeMillis())).getRequestFilter().getSpeed().getUpload()
                                                                        .bytesTransferred > 0L && ((SessionHolder) SessionHolder.dispatch(new Object[0],
                                                                        -2080235546, 2080235567,
                                                                        (int) System.currentTimeMillis())).getRequestFilter().getSpeed().getUpload()
                                                                        .duration > 0L) {
                                                                    Intent intent1 = EngineUtils.buildIntent(100000, 33400, s2, s, s1);
                                                                    intent1.putExtra(s4, received.getBooleanExtra(s4, false));
                                                                    BridgeService.this.broadcastIntent(intent1);
                                                                    try {
                                                                        IBridgeActivity l = BridgeService.this.activity;
                                                                        if (l != null) {
                                                                            l.getEvent(33400);
                                                                        }
                                                                    } catch (RemoteException e2) {}
                                                                    BridgeService service1 = BridgeService.this;
                                                                    SystemClock.uptimeMillis();
                                                                    Color.blue(0);
                                                                    Gravity.getAbsoluteGravity(0, 0);
                                                                    received.getBooleanExtra(s4, false);
                                                                    break;
                                                                }
                                                                if (((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                                        (int) System.currentTimeMillis())).getRequestFilter().getInterruptEvent()
                                                                        == 20000) {
                                                                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                                            (int) System.currentTimeMillis())).getRequestFilter()
                                                                            .setInterruptEvent(33440);
                                                                }
                                                                Intent intent1 = new Intent();
                                                                intent1.setAction(s2);
                                                                intent1.putExtra(s, 100000);
                                                                intent1.putExtra(s1,
                                                                        ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546,
                                                                        2080235567, (int) System.currentTimeMillis()))
                                                                        .getRequestFilter().getInterruptEvent());
                                                                BridgeService.this.broadcastIntent(intent1);
                                                                return;
                                                            }
                                                        case 33410:
                                                            {
                                                                Gson gson = new Gson();
                                                                String s7;
                                                                try {
                                                                    s7 = gson.toJson(((SessionHolder) SessionHolder.dispatch(new Object[0],
                                                                            -2080235546, 2080235567,
                                                                            (int) System.currentTimeMillis())).getRequestFilter().getSpeed()
                                                                            .getUpload().toModel());
                                                                } catch (IncompatibleClassChangeError e2) {
                                                                    BridgeService.this.reportStatusAndStop();
                                                                    return;
                                                                }
                                                                try {
                                                                    IBridgeActivity l = BridgeService.this.activity;
                                                                    if (l != null) {
                                                                        l.uploadFinish(33410, s7);
                                                                    }
                                                                } catch (RemoteException e2) {}
                                                                Intent intent1 = EngineUtils.buildIntent(100000, 33410, s2, s, s1);
                                                                BridgeService.this.broadcastIntent(intent1);
                                                                break;
                                                            }
                                                        case 33500:
                                                            {
                                                                Intent intent1 = EngineUtils.buildIntent(100000, 33500, s2, s, s1);
                                                                BridgeService.this.broadcastIntent(intent1);
                                                                try {
                                                                    IBridgeActivity l = BridgeService.this.activity;
                                                                    if (l != null) {
                                                                        l.getEvent(33500);
                                                                    }
                                                                    break;
                                                                } catch (RemoteException e2) {
                                                                    e1 = e2;
                                                                    break;
                                                                }
                                                            }
                                                        case 34000:
                                                            try {
                                                                IBridgeActivity l = BridgeService.this.activity;
                                                                if (l != null) {
                                                                    l.getEvent(34000);
                                                                }
                                                                break;
                                                            } catch (RemoteException e2) {
                                                                e1 = e2;
                                                                break;
                                                            }
                                                        case 34100:
                                                            {
                                                                Gson gson = new Gson();
                                                                new LatencySampleData();
                                                                received.getStringExtra(s3);
                                                                synchronized (((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546,
                                                                        2080235567, (int) System.currentTimeMillis()))
                                                                        .getRequestFilter().getSpeed().getLatency()) {
                                                                    LatencySampleData latencyData;
                                                                    try {
                                                                        latencyData = gson.fromJson(received.getStringExtra(s3),
                                                                                LatencySampleData.class);
                                                                    } catch (IncompatibleClassChangeError e2) {
                                                                        BridgeService.this.reportStatusAndStop();
                                                                        return;
                                                                    }
                                                                    JaldeniaTestLatencySample sample = latencyData.getSample();
                                                                    try {
                                                                        IBridgeActivity l = BridgeService.this.activity;
                                                                        if (l != null) {
                                                                            l.speedTestLatencyUpdate(34100,
                                                                                    gson.toJson(sample));
                                                                        }
                                                                    } catch (RemoteException e2) {}
                                                                    break;
                                                                }
                                                            }
                                                        case 34300:
                                                            {
                                                                if (((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                                        (int) System.currentTimeMillis())).getRequestFilter().getInterruptEvent()
                                                                        == 20000) {
                                                                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                                            (int) System.currentTimeMillis())).getRequestFilter()
                                                                            .setInterruptEvent(34300);
                                                                }
                                                                Intent intent1 = EngineUtils.buildIntent(100000, 34300, s2, s, s1);
                                                                BridgeService.this.broadcastIntent(intent1);
                                                                break;
                                                            }
                                                        case 34400:
                                                            {
                                                                Intent intent1 = EngineUtils.buildIntent(100000, 34400, s2, s, s1);
                                                                BridgeService.this.broadcastIntent(intent1);
                                                                break;
                                                            }
                                                        case 34410:
                                                            {
                                                                Gson gson = new Gson();
                                                                String s7;
                                                                try {
                                                                    s7 = gson.toJson(((SessionHolder) SessionHolder.dispatch(new Object[0],
                                                                            -2080235546, 2080235567,
                                                                            (int) System.currentTimeMillis())).getRequestFilter().getSpeed()
                                                                            .getLatency().toModel());
                                                                } catch (IncompatibleClassChangeError e2) {
                                                                    BridgeService.this.reportStatusAndStop();
                                                                    return;
                                                                }
                                                                try {
                                                                    IBridgeActivity l = BridgeService.this.activity;
                                                                    if (l != null) {
                                                                        l.latencyFinish(34410, s7);
                                                                    }
                                                                } catch (RemoteException e2) {}
                                                                Intent intent1 = EngineUtils.buildIntent(100000, 34410, s2, s, s1);
                                                                BridgeService.this.broadcastIntent(intent1);
                                                                break;
                                                            }
                                                        case 34440:
                                                            {
                                                                if (((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                                        (int) System.currentTimeMillis())).getRequestFilter().getInterruptEvent()
                                                                        == 20000) {
                                                                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                                            (int) System.currentTimeMillis())).getRequestFilter()
                                                                            .setInterruptEvent(34440);
                                                                }
                                                                Intent intent1 = EngineUtils.buildIntent(100000, 34440, s2, s, s1);
                                                                BridgeService.this.broadcastIntent(intent1);
                                                                break;
                                                            }
                                                        case 34500:
                                                            {
                                                                Intent intent1 = EngineUtils.buildIntent(100000, 34500, s2, s, s1);
                                                                BridgeService.this.broadcastIntent(intent1);
                                                                try {
                                                                    IBridgeActivity l = BridgeService.this.activity;
                                                                    if (l != null) {
                                                                        l.getEvent(34500);
                                                                    }
                                                                    break;
                                                                } catch (RemoteException e2) {
                                                                    e1 = e2;
                                                                    break;
                                                                }
                                                            }
                                                        case 35000:
                                                            try {
                                                                IBridgeActivity l = BridgeService.this.activity;
                                                                if (l != null) {
                                                                    l.getEvent(35000);
                                                                }
                                                                break;
                                                            } catch (RemoteException e2) {
                                                                e1 = e2;
                                                                break;
                                                            }
                                                        case 35010:
                                                            {
                                                                Intent intent1 = EngineUtils.buildIntent(100000, 35010, s2, s, s1);
                                                                BridgeService.this.broadcastIntent(intent1);
                                                                break;
                                                            }
                                                        case 35030:
                                                            {
                                                                if (((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                                        (int) System.currentTimeMillis())).getRequestFilter().getInterruptEvent()
                                                                        == 20000) {
                                                                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                                            (int) System.currentTimeMillis())).getRequestFilter()
                                                                            .setInterruptEvent(35030);
                                                                }
                                                                BridgeService service1 = BridgeService.this;
                                                                TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                                                ViewConfiguration.getWindowTouchSlop();
                                                                AudioTrack.getMinVolume();
                                                                ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                                        (int) System.currentTimeMillis())).getRequestFilter().getInterruptEvent();
                                                                Intent intent1 = EngineUtils.buildIntent(100000, 35030, s2, s, s1);
                                                                BridgeService.this.broadcastIntent(intent1);
                                                                break;
                                                            }
                                                        case 35300:
                                                            {
                                                                BridgeService service1 = BridgeService.this;
                                                                Intent intent1 = received;
                                                                int i14 = (ViewConfiguration.getTapTimeout() >> 16)
                                                                        + 543;
                                                                char c8 = (char) (KeyEvent.getMaxKeyCode() >> 16);
                                                                float complexToFloat1 = TypedValue.complexToFloat(0);
                                                                int i15 = 14 - (complexToFloat1 > 0.0F ? 1
                                                                        : complexToFloat1 == 0.0F ? 0 : -1);
                                                                Object[] os7 = new Object[1];
                                                                decodeText(i14, c8, i15, os7);
                                                                service1.browseTimeout = (int) intent1.getLongExtra(((String) os7[0])
                                                                        .intern(), BridgeService.this.browseTimeout);
                                                                BridgeService service2 = BridgeService.this;
                                                                Intent intent2 = received;
                                                                int i16 = 557 - View.combineMeasuredStates(0, 0);
                                                                char c9 = (char) (KeyEvent.normalizeMetaState(0) + 59888);
                                                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                                                int i17 = 12 - (elapsedRealtime < 0L ? -1
                                                                        : elapsedRealtime == 0L ? 0 : 1);
                                                                Object[] os8 = new Object[1];
                                                                decodeText(i16, c9, i17, os8);
                                                                service2.browseDuration = (int) intent2.getLongExtra(((String) os8[0])
                                                                        .intern(), BridgeService.this.browseDuration);
                                                                BridgeService service3 = BridgeService.this;
                                                                Intent intent3 = received;
                                                                int i18 = TextUtils.indexOf("", "") + 568;
                                                                char c10 = (char) (4762 - KeyEvent.getDeadChar(0, 0));
                                                                int i19 = MotionEvent.axisFromString("") + 12;
                                                                Object[] os9 = new Object[1];
                                                                decodeText(i18, c10, i19, os9);
                                                                service3.browseDelay = (int) intent3.getLongExtra(((String) os9[0])
                                                                        .intern(), BridgeService.this.browseDelay);
                                                                BridgeService service4 = BridgeService.this;
                                                                Intent intent4 = received;
                                                                int i20 = 578 - MotionEvent.axisFromString("");
                                                                char c11 = (char) TextUtils.getOffsetAfter("", 0);
                                                                int i21 = 29 - (ViewConfiguration.getDoubleTapTimeout()
                                                                        >> 16);
                                                                Object[] os10 = new Object[1];
                                                                decodeText(i20, c11, i21, os10);
                                                                service4.browseCount = (int) intent4.getLongExtra(((String) os10[0])
                                                                        .intern(), BridgeService.this.browseCount);
                                                                BridgeService service5 = BridgeService.this;
                                                                Intent intent5 = received;
                                                                int i22 = 607 - TextUtils.lastIndexOf("", '0');
                                                                char c12 = (char) (-1 - TextUtils.indexOf("", '0', 0));
                                                                long packedPositionForGroup1 = ExpandableListView.getPackedPositionForGroup(0);
                                                                int i23 = (packedPositionForGroup1 < 0L ? -1
                                                                        : packedPositionForGroup1 == 0L ? 0 : 1) + 32;
                                                                Object[] os11 = new Object[1];
                                                                decodeText(i22, c12, i23, os11);
                                                                service5.browseInterval = (int) intent5.getLongExtra(((String) os11[0])
                                                                        .intern(), BridgeService.this.browseInterval);
                                                                BridgeService.this.bindBrowsingService();
                                                                break;
                                                            }
                                                        case 35420:
                                                            {
                                                                Gson gson = new Gson();
                                                                BrowseSample browseData;
                                                                try {
                                                                    browseData = gson.fromJson(received.getStringExtra(s3), BrowseSample.class);
                                                                } catch (IncompatibleClassChangeError e2) {
                                                                    BridgeService.this.reportStatusAndStop();
                                                                    return;
                                                                }
                                                                if (((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                                        (int) System.currentTimeMillis())).getRequestFilter().getBrowse().getSamples()
                                                                        == null) {
                                                                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                                            (int) System.currentTimeMillis())).getRequestFilter().getBrowse()
                                                                            .setSamples(new ArrayList());
                                                                }
                                                                ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                                        (int) System.currentTimeMillis())).getRequestFilter().getBrowse().getSamples()
                                                                        .add(browseData);
                                                                JaldeniaTestBrowseSample sample = browseData.toBrowseSample();
                                                                try {
                                                                    try {
                                                                        IBridgeActivity l = BridgeService.this.activity;
                                                                        if (l != null) {
                                                                            l.browsingStep(35420, gson.toJson(sample), 100);
                                                                        }
                                                                        break;
                                                                    } catch (RemoteException e2) {
                                                                        e1 = e2;
                                                                        break;
                                                                    }
                                                                } catch (IncompatibleClassChangeError e2) {
                                                                    BridgeService.this.reportStatusAndStop();
                                                                    return;
                                                                }
                                                            }
                                                        case 35500:
                                                            try {
                                                                IBridgeActivity l = BridgeService.this.activity;
                                                                if (l != null) {
                                                                    l.getEvent(35500);
                                                                }
                                                                break;
                                                            } catch (RemoteException e2) {
                                                                e1 = e2;
                                                                break;
                                                            }
                                                        case 35510:
                                                            {
                                                                Gson gson = new Gson();
                                                                String s7;
                                                                try {
                                                                    s7 = gson.toJson(((SessionHolder) SessionHolder.dispatch(new Object[0],
                                                                            -2080235546, 2080235567,
                                                                            (int) System.currentTimeMillis())).getRequestFilter().getBrowse()
                                                                            .toBrowseResult());
                                                                } catch (IncompatibleClassChangeError e2) {
                                                                    BridgeService.this.reportStatusAndStop();
                                                                    return;
                                                                }
                                                                try {
                                                                    IBridgeActivity l = BridgeService.this.activity;
                                                                    if (l != null) {
                                                                        l.browseFinish(35510, s7);
                                                                    }
                                                                } catch (RemoteException e2) {}
                                                                Intent intent1 = EngineUtils.buildIntent(100000, 35510, s2, s, s1);
                                                                BridgeService.this.broadcastIntent(intent1);
                                                                break;
                                                            }
                                                        case 35600:
                                                            {
                                                                Intent intent1 = EngineUtils.buildIntent(100000, 35600, s2, s, s1);
                                                                BridgeService.this.broadcastIntent(intent1);
                                                                try {
                                                                    IBridgeActivity l = BridgeService.this.activity;
                                                                    if (l != null) {
                                                                        l.getEvent(35600);
                                                                    }
                                                                    break;
                                                                } catch (RemoteException e2) {
                                                                    e1 = e2;
                                                                    break;
                                                                }
                                                            }
                                                        case 36000:
                                                            try {
                                                                IBridgeActivity l = BridgeService.this.activity;
                                                                if (l != null) {
                                                                    l.getEvent(36000);
                                                                }
                                                                break;
                                                            } catch (RemoteException e2) {
                                                                e1 = e2;
                                                                break;
                                                            }
                                                        case 36010:
                                                            {
                                                                Intent intent1 = EngineUtils.buildIntent(100000, 36010, s2, s, s1);
                                                                BridgeService.this.broadcastIntent(intent1);
                                                                break;
                                                            }
                                                        case 36030:
                                                            {
                                                                if (((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                                        (int) System.currentTimeMillis())).getRequestFilter().getInterruptEvent()
                                                                        == 20000) {
                                                                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                                            (int) System.currentTimeMillis())).getRequestFilter()
                                                                            .setInterruptEvent(36030);
                                                                }
                                                                Intent intent1 = EngineUtils.buildIntent(100000, 36030, s2, s, s1);
                                                                BridgeService.this.broadcastIntent(intent1);
                                                                break;
                                                            }
                                                        case 36100:
                                                        case 36200:
                                                        case 36700:
                                                        case 36800:
                                                            try {
                                                                IBridgeActivity l = BridgeService.this.activity;
                                                                if (l != null) {
                                                                    l.getEvent(intExtra1);
                                                                }
                                                                break;
                                                            } catch (RemoteException e2) {
                                                                e1 = e2;
                                                                break;
                                                            }
                                                        case 36110:
                                                        case 36210:
                                                        case 36710:
                                                        case 36810:
                                                            BridgeService.this.sendEventBroadcast(intExtra1);
                                                            try {
                                                                IBridgeActivity l = BridgeService.this.activity;
                                                                if (l != null) {
                                                                    l.getEvent(intExtra1);
                                                                }
                                                                break;
                                                            } catch (RemoteException e2) {
                                                                e1 = e2;
                                                                break;
                                                            }
                                                        case 36130:
                                                        case 36140:
                                                        case 36230:
                                                        case 36730:
                                                        case 36740:
                                                        case 36830:
                                                            if (((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                                    (int) System.currentTimeMillis())).getRequestFilter().getInterruptEvent() == 20000) {
                                                                ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                                        (int) System.currentTimeMillis())).getRequestFilter()
                                                                        .setInterruptEvent(intExtra1);
                                                            }
                                                            BridgeService.this.sendEventBroadcast(intExtra1);
                                                            try {
                                                                IBridgeActivity l = BridgeService.this.activity;
                                                                if (l != null) {
                                                                    l.getEvent(intExtra1);
                                                                }
                                                                break;
                                                            } catch (RemoteException e2) {
                                                                e1 = e2;
                                                                break;
                                                            }
                                                        case 36300:
                                                            {
                                                                BridgeService service1 = BridgeService.this;
                                                                Intent intent1 = received;
                                                                int i14 = Color.red(0) + 365;
                                                                char c8 = (char) (-1 - TextUtils.indexOf("", '0'));
                                                                int i15 = (ViewConfiguration.getMaximumDrawingCacheSize()
                                                                        >> 24) + 15;
                                                                Object[] os7 = new Object[1];
                                                                decodeText(i14, c8, i15, os7);
                                                                service1.streamingDuration = intent1.getLongExtra(((String) os7[0])
                                                                        .intern(), BridgeService.this.streamingDuration);
                                                                BridgeService service2 = BridgeService.this;
                                                                Intent intent2 = received;
                                                                int i16 = 380
                                                                        - (ViewConfiguration.getScrollBarSize() >> 8);
                                                                char c9 = (char) ((ViewConfiguration.getMaximumFlingVelocity()
                                                                        >> 16) + 20973);
                                                                int i17 = 17 - (ViewConfiguration.getTouchSlop() >> 8);
                                                                Object[] os8 = new Object[1];
                                                                decodeText(i16, c9, i17, os8);
                                                                service2.streamingTimeout = intent2.getLongExtra(((String) os8[0])
                                                                        .intern(), BridgeService.this.streamingTimeout);
                                                                BridgeService service3 = BridgeService.this;
                                                                Intent intent3 = received;
                                                                int i18 = TextUtils.lastIndexOf("", '0', 0, 0) + 398;
                                                                float maxVolume = AudioTrack.getMaxVolume();
                                                                char c10 = (char) (33742 - (maxVolume > 0.0F ? 1
                                                                        : maxVolume == 0.0F ? 0 : -1));
                                                                int i19 = TextUtils.indexOf("", "", 0, 0) + 35;
                                                                Object[] os9 = new Object[1];
                                                                decodeText(i18, c10, i19, os9);
                                                                service3.streamingBytes = intent3.getLongExtra(((String) os9[0])
                                                                        .intern(), BridgeService.this.streamingBytes);
                                                                BridgeService service4 = BridgeService.this;
                                                                Intent intent4 = received;
                                                                int i20 = 432 - Color.blue(0);
                                                                char c11 = (char) (ViewConfiguration.getMinimumFlingVelocity()
                                                                        >> 16);
                                                                int i21 = 38 - View.resolveSizeAndState(0, 0, 0);
                                                                Object[] os10 = new Object[1];
                                                                decodeText(i20, c11, i21, os10);
                                                                service4.streamingDelay = intent4.getLongExtra(((String) os10[0])
                                                                        .intern(), BridgeService.this.streamingDelay);
                                                                BridgeService service5 = BridgeService.this;
                                                                Intent intent5 = received;
                                                                int i22 = 470 - View.MeasureSpec.makeMeasureSpec(0, 0);
                                                                char c12 = (char) (59646
                                                                        - (ViewConfiguration.getScrollDefaultDelay()
                                                                        >> 16));
                                                                int i23 = (KeyEvent.getMaxKeyCode() >> 16) + 14;
                                                                Object[] os11 = new Object[1];
                                                                decodeText(i22, c12, i23, os11);
                                                                service5.streamingInterval = intent5.getLongExtra(((String) os11[0])
                                                                        .intern(), BridgeService.this.streamingInterval);
                                                                BridgeService service6 = BridgeService.this;
                                                                Intent intent6 = received;
                                                                int i24 = 483 - TextUtils.indexOf("", '0');
                                                                char c13 = (char) (ViewConfiguration.getLongPressTimeout()
                                                                        >> 16);
                                                                int i25 = (ViewConfiguration.getMaximumFlingVelocity()
                                                                        >> 16) + 14;
                                                                Object[] os12 = new Object[1];
                                                                decodeText(i24, c13, i25, os12);
                                                                service6.streamingRatio = (int) intent6.getDoubleExtra(((String) os12[0])
                                                                        .intern(), BridgeService.this.streamingRatio);
                                                                BridgeService service7 = BridgeService.this;
                                                                Intent intent7 = received;
                                                                int i26 = 498
                                                                        - (ViewConfiguration.getMinimumFlingVelocity()
                                                                        >> 16);
                                                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                                                char c14 = (char) (convertQuartSecToDecDegrees > 0.0 ? 1
                                                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                                                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                                                int i27 = (zoomControlsTimeout < 0L ? -1
                                                                        : zoomControlsTimeout == 0L ? 0 : 1) + 16;
                                                                Object[] os13 = new Object[1];
                                                                decodeText(i26, c14, i27, os13);
                                                                service7.streamingMode = intent7.getIntExtra(((String) os13[0])
                                                                        .intern(), BridgeService.this.streamingMode);
                                                                BridgeService service8 = BridgeService.this;
                                                                Intent intent8 = received;
                                                                int i28 = Color.red(0) + 515;
                                                                char c15 = (char) (48160 - View.MeasureSpec.getSize(0));
                                                                int i29 = TextUtils.indexOf("", '0', 0) + 18;
                                                                Object[] os14 = new Object[1];
                                                                decodeText(i28, c15, i29, os14);
                                                                service8.streamingCodes = intent8.getIntegerArrayListExtra(((String) os14[0])
                                                                        .intern());
                                                                BridgeService service9 = BridgeService.this;
                                                                Intent intent9 = received;
                                                                int i30 = 532 - (ViewConfiguration.getLongPressTimeout()
                                                                        >> 16);
                                                                char c16 = (char) (65526 - TextUtils.indexOf("", '0'));
                                                                int i31 = KeyEvent.getDeadChar(0, 0) + 8;
                                                                Object[] os15 = new Object[1];
                                                                decodeText(i30, c16, i31, os15);
                                                                service9.streamingPort = intent9.getIntExtra(((String) os15[0])
                                                                        .intern(), 4502);
                                                                BridgeService service10 = BridgeService.this;
                                                                Intent intent10 = received;
                                                                int i32 = Color.rgb(0, 0, 0) + 16777756;
                                                                char c17 = (char) KeyEvent.keyCodeFromString("");
                                                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0,
                                                                        0);
                                                                int i33 = 2 - (packedPositionForChild < 0L ? -1
                                                                        : packedPositionForChild == 0L ? 0 : 1);
                                                                Object[] os16 = new Object[1];
                                                                decodeText(i32, c17, i33, os16);
                                                                service10.streamingUrl = intent10.getStringExtra(((String) os16[0])
                                                                        .intern());
                                                                Object[] os17 = new Object[1];
                                                                BridgeService.dispatchAction(os17, -392295553, 392295555,
                                                                        System.identityHashCode(os17[0] = BridgeService.this));
                                                                break;
                                                            }
                                                        case 36420:
                                                            {
                                                                BridgeService service1 = BridgeService.this;
                                                                received.getStringExtra(s3);
                                                                Gson gson = new Gson();
                                                                StreamSample streamData;
                                                                try {
                                                                    streamData = gson.fromJson(received.getStringExtra(s3), StreamSample.class);
                                                                } catch (IncompatibleClassChangeError e2) {
                                                                    BridgeService.this.reportStatusAndStop();
                                                                    return;
                                                                }
                                                                if (((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                                        (int) System.currentTimeMillis())).getRequestFilter().getStream().getSamples()
                                                                        == null) {
                                                                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                                            (int) System.currentTimeMillis())).getRequestFilter().getStream()
                                                                            .setSamples(new ArrayList());
                                                                }
                                                                ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                                        (int) System.currentTimeMillis())).getRequestFilter().getStream().getSamples()
                                                                        .add(streamData);
                                                                StreamStats streaming = ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546,
                                                                        2080235567, (int) System.currentTimeMillis()))
                                                                        .getRequestFilter().getStream();
                                                                Intent intent1 = received;
                                                                long currentThreadTimeMillis1 = SystemClock.currentThreadTimeMillis();
                                                                int i14 = 282 - (currentThreadTimeMillis1 < -1L ? -1
                                                                        : currentThreadTimeMillis1 == -1L ? 0 : 1);
                                                                long elapsedRealtimeNanos1 = SystemClock.elapsedRealtimeNanos();
                                                                char c8 = (char) ((elapsedRealtimeNanos1 < 0L ? -1
                                                                        : elapsedRealtimeNanos1 == 0L ? 0 : 1) - 1);
                                                                int i15 = (ViewConfiguration.getTouchSlop() >> 8) + 16;
                                                                Object[] os7 = new Object[1];
                                                                decodeText(i14, c8, i15, os7);
                                                                streaming.setGlobalProgress(intent1.getDoubleExtra(((String) os7[0]).intern(),
                                                                        0.0));
                                                                JaldeniaTestStreamSample sample = streamData.toSample();
                                                                try {
                                                                    IBridgeActivity l = BridgeService.this.activity;
                                                                    if (l != null) {
                                                                        l.updateStreamingProgress(0,
                                                                                ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546,
                                                                                2080235567,
                                                                                (int) System.currentTimeMillis())).getRequestFilter()
                                                                                .getStream().timeElapsed,
                                                                                ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546,
                                                                                2080235567,
                                                                                (int) System.currentTimeMillis())).getRequestFilter()
                                                                                .getStream().getGlobalProgress(),
                                                                                ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546,
                                                                                2080235567,
                                                                                (int) System.currentTimeMillis())).getRequestFilter()
                                                                                .getStream().getCurrentPlayingProgress(),
                                                                                ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546,
                                                                                2080235567,
                                                                                (int) System.currentTimeMillis())).getRequestFilter()
                                                                                .getStream().getCurrentLoadingProgress());
                                                                    }
                                                                    IBridgeActivity l1 = BridgeService.this.activity;
                                                                    if (l1 != null) {
                                                                        l1.updateStreaming(36420, gson.toJson(sample));
                                                                    }
                                                                    break;
                                                                } catch (RemoteException e2) {
                                                                    e1 = e2;
                                                                    break;
                                                                }
                                                            }
                                                        case 36500:
                                                            try {
                                                                IBridgeActivity l = BridgeService.this.activity;
                                                                if (l != null) {
                                                                    l.getEvent(36500);
                                                                }
                                                                break;
                                                            } catch (RemoteException e2) {
                                                                e1 = e2;
                                                                break;
                                                            }
                                                        case 36510:
                                                            {
                                                                Gson gson = new Gson();
                                                                String s7;
                                                                try {
                                                                    s7 = gson.toJson(((SessionHolder) SessionHolder.dispatch(new Object[0],
                                                                            -2080235546, 2080235567,
                                                                            (int) System.currentTimeMillis())).getRequestFilter().getStream()
                                                                            .toStream());
                                                                } catch (IncompatibleClassChangeError e2) {
                                                                    BridgeService.this.reportStatusAndStop();
                                                                    return;
                                                                }
                                                                try {
                                                                    IBridgeActivity l = BridgeService.this.activity;
                                                                    if (l != null) {
                                                                        l.updateStreamingFinish(36510, s7);
                                                                    }
                                                                } catch (RemoteException e2) {}
                                                                Intent intent1 = EngineUtils.buildIntent(100000, 36510, s2, s, s1);
                                                                BridgeService.this.broadcastIntent(intent1);
                                                                break;
                                                            }
                                                        case 36600:
                                                            {
                                                                Intent intent1 = EngineUtils.buildIntent(100000, 36600, s2, s, s1);
                                                                BridgeService.this.broadcastIntent(intent1);
                                                                try {
                                                                    IBridgeActivity l = BridgeService.this.activity;
                                                                    if (l != null) {
                                                                        l.getEvent(36600);
                                                                    }
                                                                    break;
                                                                } catch (RemoteException e2) {
                                                                    e1 = e2;
                                                                    break;
                                                                }
                                                            }
                                                        case 37000:
                                                            {
                                                                try {
                                                                    IBridgeActivity l = BridgeService.this.activity;
                                                                    if (l != null) {
                                                                        l.getEvent(37000);
                                                                    }
                                                                } catch (RemoteException e2) {}
                                                                Intent intent1 = EngineUtils.buildIntent(100000, 37000, s2, s, s1);
                                                                BridgeService.this.broadcastIntent(intent1);
                                                                break;
                                                            }
                                                        case 37100:
                                                            try {
                                                                IBridgeActivity l = BridgeService.this.activity;
                                                                if (l != null) {
                                                                    l.getEvent(37100);
                                                                }
                                                                break;
                                                            } catch (RemoteException e2) {
                                                                e1 = e2;
                                                                break;
                                                            }
                                                        case 37200:
                                                            {
                                                                Gson gson = new Gson();
                                                                String s7;
                                                                try {
                                                                    Object[] os7 = new Object[1];
                                                                    s7 = gson.toJson(((TestResultBuilder) SessionHolder.dispatch(os7, -1175295542,
                                                                            1175295558,
                                                                            System.identityHashCode(os7[0] = (SessionHolder) SessionHolder.dispatch(new Object[0],
                                                                            -2080235546, 2080235567,
                                                                            (int) System.currentTimeMillis())))).toResult());
                                                                } catch (IncompatibleClassChangeError e2) {
                                                                    BridgeService.this.reportStatusAndStop();
                                                                    return;
                                                                }
                                                                try {
                                                                    if (BridgeService.this.activity != null) {
                                                                        ResultCache cache = new ResultCache();
                                                                        cache.setContext(BridgeService.this.context);
                                                                        IBridgeActivity l = BridgeService.this.activity;
                                                                        if (l != null) {
                                                                            l.getResultTest(37200, cache.savePref(s7));
                                                                        }
                                                                    }
                                                                } catch (RemoteException e2) {}
                                                                Intent intent1 = EngineUtils.buildIntent(100000, 37200, s2, s, s1);
                                                                BridgeService.this.broadcastIntent(intent1);
                                                                break;
                                                            }
                                                        case 37210:
                                                            {
                                                                Gson gson = new Gson();
                                                                String s7;
                                                                try {
                                                                    Object[] os7 = new Object[1];
                                                                    s7 = gson.toJson(((TestResultBuilder) SessionHolder.dispatch(os7, -1175295542,
                                                                            1175295558,
                                                                            System.identityHashCode(os7[0] = (SessionHolder) SessionHolder.dispatch(new Object[0],
                                                                            -2080235546, 2080235567,
                                                                            (int) System.currentTimeMillis())))).toResult());
                                                                } catch (IncompatibleClassChangeError e2) {
                                                                    BridgeService.this.reportStatusAndStop();
                                                                    return;
                                                                }
                                                                try {
                                                                    if (BridgeService.this.activity != null) {
                                                                        ResultCache cache = new ResultCache();
                                                                        cache.setContext(BridgeService.this.context);
                                                                        IBridgeActivity l = BridgeService.this.activity;
                                                                        if (l != null) {
                                                                            l.getResultTest(37210, cache.savePref(s7));
                                                                        }
                                                                    }
                                                                    break;
                                                                } catch (RemoteException e2) {
                                                                    e1 = e2;
                                                                    break;
                                                                }
                                                            }
                                                        case 37220:
                                                            {
                                                                try {
                                                                    IBridgeActivity l = BridgeService.this.activity;
                                                                    if (l != null) {
                                                                        l.getEvent(37220);
                                                                    }
                                                                } catch (RemoteException e2) {}
                                                                Intent intent1 = EngineUtils.buildIntent(100000, 37220, s2, s, s1);
                                                                BridgeService.this.broadcastIntent(intent1);
                                                                break;
                                                            }
                                                        case 40000:
                                                        case 40010:
                                                        case 40020:
                                                            BridgeService.this.sendEventBroadcast(intExtra1);
                                                            break;
                                                        case 120024:
                                                            try {
                                                                IBridgeActivity l = BridgeService.this.activity;
                                                                if (l != null) {
                                                                    l.getStepCancel(((SessionHolder) SessionHolder.dispatch(new Object[0],
                                                                            -2080235546, 2080235567,
                                                                            (int) System.currentTimeMillis())).getRequestFilter().isInterrupted(),
                                                                            ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546,
                                                                            2080235567,
                                                                            (int) System.currentTimeMillis())).getRequestFilter().getConfig().type);
                                                                }
                                                                break;
                                                            } catch (RemoteException e2) {
                                                                e1 = e2;
                                                                break;
                                                            }
                                                        case 125557:
                                                            try {
                                                                IBridgeActivity l = BridgeService.this.activity;
                                                                if (l != null) {
                                                                    Intent intent1 = received;
                                                                    int i14 = 338
                                                                            - ExpandableListView.getPackedPositionGroup(0L);
                                                                    char c8 = (char) (38415
                                                                            - (ViewConfiguration.getScrollBarFadeDuration()
                                                                            >> 16));
                                                                    float length = PointF.length(0.0F, 0.0F);
                                                                    int i15 = 4 - (length > 0.0F ? 1
                                                                            : length == 0.0F ? 0 : -1);
                                                                    Object[] os7 = new Object[1];
                                                                    decodeText(i14, c8, i15, os7);
                                                                    l.getNextTestType(intent1.getIntExtra(((String) os7[0])
                                                                            .intern(), 0));
                                                                }
                                                                break;
                                                            } catch (RemoteException e2) {
                                                                e1 = e2;
                                                                break;
                                                            }
                                                        case 125561:
                                                            {
                                                                BridgeService service1 = BridgeService.this;
                                                                if (service1.browseBindState == 2) {
                                                                    try {
                                                                        service1.context.unbindService(service1.browseConnection);
                                                                    } catch (Exception e2) {}
                                                                    BridgeService service2 = BridgeService.this;
                                                                    service2.browseMessenger = null;
                                                                    service2.browseBindState = 0;
                                                                }
                                                                BridgeService service2 = BridgeService.this;
                                                                if (service2.streamingBindState == 2) {
                                                                    try {
                                                                        service2.context.unbindService(service2.streamingConnection);
                                                                    } catch (Exception e2) {}
                                                                    BridgeService service3 = BridgeService.this;
                                                                    service3.streamingMessenger = null;
                                                                    service3.streamingBindState = 0;
                                                                }
                                                                break;
                                                            }
                                                        case 150008:
                                                            try {
                                                                IBridgeActivity l = BridgeService.this.activity;
                                                                if (l != null) {
                                                                    l.updateTestTotal(((SessionHolder) SessionHolder.dispatch(new Object[0],
                                                                            -2080235546, 2080235567,
                                                                            (int) System.currentTimeMillis())).getTestState().getTestCurrentIndex(),
                                                                            ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546,
                                                                            2080235567,
                                                                            (int) System.currentTimeMillis())).getTestState().getTestsTotal());
                                                                }
                                                                break;
                                                            } catch (RemoteException e2) {
                                                                e1 = e2;
                                                                break;
                                                            }
                                                        case 150009:
                                                            {
                                                                Gson gson = new Gson();
                                                                String s7 = gson.toJson(((SessionHolder) SessionHolder.dispatch(new Object[0],
                                                                        -2080235546, 2080235567,
                                                                        (int) System.currentTimeMillis())).getRequestFilter().getConfig());
                                                                new JaldeniaInfoPool();
                                                                String s8 = gson.toJson(((SessionHolder) SessionHolder.dispatch(new Object[0],
                                                                        -2080235546, 2080235567,
                                                                        (int) System.currentTimeMillis())).getRequestFilter().getSpeed().getPool()
                                                                        .toInfoPool());
                                                                try {
                                                                    IBridgeActivity l = BridgeService.this.activity;
                                                                    if (l != null) {
                                                                        Intent intent1 = received;
                                                                        int i14 = (ViewConfiguration.getKeyRepeatTimeout()
                                                                                >> 16) + 355;
                                                                        char c8 = (char) (ViewConfiguration.getWindowTouchSlop()
                                                                                >> 8);
                                                                        int i15 = (ViewConfiguration.getTapTimeout()
                                                                                >> 16) + 10;
                                                                        Object[] os7 = new Object[1];
                                                                        decodeText(i14, c8, i15, os7);
                                                                        l.changeConfig(s7,
                                                                                intent1.getIntExtra(((String) os7[0])
                                                                                .intern(), 0), s8);
                                                                    }
                                                                    break;
                                                                } catch (RemoteException e2) {
                                                                    e1 = e2;
                                                                    break;
                                                                }
                                                            }
                                                        default:
                                                            break;
                                                    }
                                                }
                                                BridgeService.this.notifyEvent(intExtra1);
                                                return;
                                            }
                                        case 80006:
                                            {
                                                Object[] os7 = new Object[1];
                                                NetworkInfo2 current = (NetworkInfo2) SessionHolder.dispatch(os7, -385112487, 385112507,
                                                        System.identityHashCode(os7[0] = (SessionHolder) SessionHolder.dispatch(new Object[0],
                                                        -2080235546, 2080235567, (int) System.currentTimeMillis())));
                                                NetworkInfo2 updated = new NetworkInfo2(current);
                                                IpInfo2 ipInfo = new IpInfo2();
                                                ipInfo.setAddressLocal(DeviceUtils2.getLocalIpAddress(true));
                                                ipInfo.setAddressGateway(DeviceUtils2.getGatewayAddress(BridgeService.this.getApplicationContext(), true));
                                                if (((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                        (int) System.currentTimeMillis())).getConfigResponse() != null
                                                        && ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                        (int) System.currentTimeMillis())).getConfigResponse().getIsp() != null) {
                                                    ipInfo.markAvailable();
                                                    ipInfo.setAddress(((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                            (int) System.currentTimeMillis())).getConfigResponse().getIsp().getIp());
                                                    ipInfo.setAddressReverse(((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                            (int) System.currentTimeMillis())).getConfigResponse().getIsp().getIpReverse());
                                                    ipInfo.setAsn(((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                            (int) System.currentTimeMillis())).getConfigResponse().getIsp().getAsn());
                                                    ipInfo.setComment(((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                            (int) System.currentTimeMillis())).getConfigResponse().getIsp().getComment());
                                                    ipInfo.setIspName(((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                            (int) System.currentTimeMillis())).getConfigResponse().getIsp().getName());
                                                    ipInfo.setIspCountry(((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                            (int) System.currentTimeMillis())).getConfigResponse().getGeoIp().getIsp());
                                                    if (((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                            (int) System.currentTimeMillis())).getConfigResponse().getIsp().getName() == null) {
                                                        ipInfo.setIspName("");
                                                    }
                                                    if (((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                            (int) System.currentTimeMillis())).getConfigResponse().getGeoIp().getIsp() == null) {
                                                        ipInfo.setIspCountry("");
                                                    }
                                                    updated.getMobile().setIspId(((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                            (int) System.currentTimeMillis())).getConfigResponse().getIsp().getMobileIspId());
                                                    if (((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                            (int) System.currentTimeMillis())).getConfigResponse().getIsp().getMobileIspName() != null
                                                            && !((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                            (int) System.currentTimeMillis())).getConfigResponse().getIsp().getMobileIspName().equals("")) {
                                                        updated.getMobile().setIspName(((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                                (int) System.currentTimeMillis())).getConfigResponse().getIsp().getMobileIspName());
                                                    } else {
                                                        MobileNetworkData carrier = updated.getMobile();
                                                        Object[] os8 = new Object[1];
                                                        carrier.setIspName(((NetworkInfo2) SessionHolder.dispatch(os8, -385112487, 385112507,
                                                                System.identityHashCode(os8[0] = (SessionHolder) SessionHolder.dispatch(new Object[0],
                                                                -2080235546, 2080235567,
                                                                (int) System.currentTimeMillis())))).getMobile().getSimOperator());
                                                    }
                                                } else {
                                                    if (((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                            (int) System.currentTimeMillis())).getConfigIpVersion() == 4 || !updated.getMobile().cellularModem) {
                                                        MobileNetworkData carrier = updated.getMobile();
                                                        Object[] os8 = new Object[1];
                                                        carrier.setIspName(((NetworkInfo2) SessionHolder.dispatch(os8, -385112487, 385112507,
                                                                System.identityHashCode(os8[0] = (SessionHolder) SessionHolder.dispatch(new Object[0],
                                                                -2080235546, 2080235567,
                                                                (int) System.currentTimeMillis())))).getMobile().getSimOperator());
                                                    }
                                                    Object[] os8 = new Object[1];
                                                    ipInfo.setIspName(((NetworkInfo2) SessionHolder.dispatch(os8, -385112487, 385112507,
                                                            System.identityHashCode(os8[0] = (SessionHolder) SessionHolder.dispatch(new Object[0],
                                                            -2080235546, 2080235567, (int) System.currentTimeMillis()))))
                                                            .getMobile().getSimOperator());
                                                }
                                                if (((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                        (int) System.currentTimeMillis())).getConfigIpVersion() == 4) {
                                                    updated.setIpV4(ipInfo);
                                                    if (ipInfo.isAvailable()) {
                                                        int i14 = 57
                                                                - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                                        char c8 = (char) (1 - (zoomControlsTimeout < 0L ? -1
                                                                : zoomControlsTimeout == 0L ? 0 : 1));
                                                        int i15 = ExpandableListView.getPackedPositionChild(0L) + 5;
                                                        Object[] os8 = new Object[1];
                                                        decodeText(i14, c8, i15, os8);
                                                        String s6 = ((String) os8[0]).intern();
                                                        new OpenPortsChecker(s6).getListOpenedPorts();
                                                    }
                                                }
                                                if (((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                        (int) System.currentTimeMillis())).getConfigIpVersion() == 6) {
                                                    updated.setIpV6(ipInfo);
                                                    if (ipInfo.isAvailable()) {
                                                        float length = PointF.length(0.0F, 0.0F);
                                                        int i14 = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 61;
                                                        float length1 = PointF.length(0.0F, 0.0F);
                                                        char c8 = (char) ((length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1)
                                                                + 43872);
                                                        long packedPositionForGroup1 = ExpandableListView.getPackedPositionForGroup(0);
                                                        int i15 = (packedPositionForGroup1 < 0L ? -1
                                                                : packedPositionForGroup1 == 0L ? 0 : 1) + 4;
                                                        Object[] os8 = new Object[1];
                                                        decodeText(i14, c8, i15, os8);
                                                        String s6 = ((String) os8[0]).intern();
                                                        new OpenPortsChecker(s6).getListOpenedPorts();
                                                    }
                                                }
                                                Object[] os8 = new Object[3];
                                                BridgeService service = (BridgeService) (os8[0] = BridgeService.this);
                                                Object[] os9 = new Object[1];
                                                os8[1] = (NetworkInfo2) SessionHolder.dispatch(os9, -385112487, 385112507,
                                                        System.identityHashCode(os9[0] = (SessionHolder) SessionHolder.dispatch(new Object[0],
                                                        -2080235546, 2080235567, (int) System.currentTimeMillis())));
                                                os8[2] = updated;
                                                BridgeService.dispatchAction(os8, 1519372314, -1519372314,
                                                        System.identityHashCode(service));
                                                ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                        (int) System.currentTimeMillis())).setConnectionInfo(updated);
                                                Gson gson = new Gson();
                                                String s6;
                                                try {
                                                    s6 = gson.toJson(updated.toNetworkInfo());
                                                } catch (IncompatibleClassChangeError e1) {
                                                    BridgeService.this.reportStatusAndStop();
                                                    return;
                                                }
                                                if (((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                        (int) System.currentTimeMillis())).getIpInfo() != null) {
                                                    try {
                                                        IBridgeActivity l = BridgeService.this.activity;
                                                        if (l != null) {
                                                            l.networkDeviceChanged(s6);
                                                        }
                                                    } catch (RemoteException e1) {}
                                                }
                                                BridgeService service1 = BridgeService.this;
                                                TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                                ViewConfiguration.getTouchSlop();
                                                android.os.Process.myPid();
                                                if (((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                        (int) System.currentTimeMillis())).getLocation() == null
                                                        && ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                        (int) System.currentTimeMillis())).getIpInfo() != null
                                                        && ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                        (int) System.currentTimeMillis())).getIpInfo().getGeo() != null) {
                                                    try {
                                                        BridgeService service2 = BridgeService.this;
                                                        TextUtils.lastIndexOf("", '0', 0, 0);
                                                        Drawable.resolveOpacity(0, 0);
                                                        Color.green(0);
                                                        Object[] os10 = new Object[1];
                                                        LocationData locationData = (LocationData) SessionHolder.dispatch(os10, -1038702624, 1038702630,
                                                                System.identityHashCode(os10[0] = (SessionHolder) SessionHolder.dispatch(new Object[0],
                                                                -2080235546, 2080235567,
                                                                (int) System.currentTimeMillis())));
                                                        Object[] os11 = new Object[1];
                                                        Object[] os12;
                                                        if ((LocationData) SessionHolder.dispatch(os11, -1038702624, 1038702630,
                                                                System.identityHashCode(os11[0] = (SessionHolder) SessionHolder.dispatch(new Object[0],
                                                                -2080235546, 2080235567,
                                                                (int) System.currentTimeMillis()))) == null
                                                                || ((LocationData) SessionHolder.dispatch(os12 = new Object[1], -1038702624,
                                                                1038702630,
                                                                System.identityHashCode(os12[0] = (SessionHolder) SessionHolder.dispatch(new Object[0],
                                                                -2080235546, 2080235567,
                                                                (int) System.currentTimeMillis())))).getType() == 3000) {
                                                            LocationData ipLocation = new LocationData();
                                                            int i14 = (ViewConfiguration.getMinimumFlingVelocity() >> 16)
                                                                    + 128;
                                                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                                            char c8 = (char) ((globalActionKeyTimeout < 0L ? -1
                                                                    : globalActionKeyTimeout == 0L ? 0 : 1) - 1);
                                                            int i15 = 53 - AndroidCharacter.getMirror('0');
                                                            Object[] os13 = new Object[1];
                                                            decodeText(i14, c8, i15, os13);
                                                            ipLocation.setSystemType(((String) os13[0]).intern());
                                                            ipLocation.setType(3001);
                                                            ipLocation.clearAccuracy();
                                                            ipLocation.setLatitude(((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                                    (int) System.currentTimeMillis())).getIpInfo().getGeo().getLatitude());
                                                            ipLocation.setLongitude(((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                                    (int) System.currentTimeMillis())).getIpInfo().getGeo().getLongitude());
                                                            ipLocation.setTimestamp(System.currentTimeMillis());
                                                            ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                                    (int) System.currentTimeMillis())).publishLocation(ipLocation);
                                                        }
                                                        Gson gson1 = new Gson();
                                                        Object[] os13 = new Object[1];
                                                        JaldeniaLocation location = ((LocationData) SessionHolder.dispatch(os13, -1038702624,
                                                                1038702630,
                                                                System.identityHashCode(os13[0] = (SessionHolder) SessionHolder.dispatch(new Object[0],
                                                                -2080235546, 2080235567,
                                                                (int) System.currentTimeMillis())))).toLocation();
                                                        String s7;
                                                        try {
                                                            s7 = gson1.toJson(location);
                                                        } catch (IncompatibleClassChangeError e1) {
                                                            BridgeService.this.reportStatusAndStop();
                                                            return;
                                                        }
                                                        if (BridgeService.this.activity != null) {
                                                            AndroidCharacter.getMirror('0');
                                                            Color.rgb(0, 0, 0);
                                                            TextUtils.lastIndexOf("", '0', 0);
                                                            BridgeService.this.activity.getLocationInfo(24000, s7);
                                                        }
                                                        return;
                                                    } catch (RemoteException e1) {}
                                                }
                                                return;
                                            }
                                        case 125555:
                                            {
                                                ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                        (int) System.currentTimeMillis())).setProber((NetworkReport) null);
                                                Context g = BridgeService.this.context;
                                                new ReportUploader3(g).uploadReport();
                                                return;
                                            }
                                        case 125558:
                                            {
                                                BridgeService service = BridgeService.this;
                                                Gravity.getAbsoluteGravity(0, 0);
                                                KeyEvent.getMaxKeyCode();
                                                ViewConfiguration.getEdgeSlop();
                                                RemoteException e1;
                                                if (((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                        (int) System.currentTimeMillis())).getProber() != null
                                                        && ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                        (int) System.currentTimeMillis())).getProber().getTerminal() != null
                                                        && ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                        (int) System.currentTimeMillis())).getProber().getTerminal().getHashtag() != null) {
                                                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                            (int) System.currentTimeMillis())).getApiClient()
                                                            .setJaldeNiaHashtag(((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                            (int) System.currentTimeMillis())).getProber().getTerminal().getHashtag());
                                                    IBridgeActivity l = BridgeService.this.activity;
                                                    if (l != null) {
                                                        try {
                                                            l.sethashTag(((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546,
                                                                    2080235567, (int) System.currentTimeMillis())).getProber()
                                                                    .getTerminal().getHashtag(),
                                                                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                                    (int) System.currentTimeMillis())).getProber().getTerminal().getName(),
                                                                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                                    (int) System.currentTimeMillis())).getProber().getTerminal().getManufacturer());
                                                        } catch (RemoteException e2) {
                                                            e1 = e2;
                                                        }
                                                    }
                                                } else {
                                                    DeviceInfo3 deviceInfo = ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                            (int) System.currentTimeMillis())).getApiClient();
                                                    int i14 = 221 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                                    char c8 = (char) ((globalActionKeyTimeout < 0L ? -1
                                                            : globalActionKeyTimeout == 0L ? 0 : 1) + 51019);
                                                    int i15 = 6 - (byte) KeyEvent.getModifierMetaStateMask();
                                                    Object[] os7 = new Object[1];
                                                    decodeText(i14, c8, i15, os7);
                                                    deviceInfo.setJaldeNiaHashtag(((String) os7[0]).intern());
                                                    IBridgeActivity l = BridgeService.this.activity;
                                                    if (l != null) {
                                                        try {
                                                            int i16 = View.MeasureSpec.getMode(0) + 228;
                                                            char c9 = (char) (31001
                                                                    - (ViewConfiguration.getFadingEdgeLength() >> 16));
                                                            int i17 = 6 - Color.argb(0, 0, 0, 0);
                                                            Object[] os8 = new Object[1];
                                                            decodeText(i16, c9, i17, os8);
                                                            String s6 = ((String) os8[0]).intern();
                                                            int i18 = Drawable.resolveOpacity(0, 0) + 228;
                                                            char c10 = (char) (31001
                                                                    - ExpandableListView.getPackedPositionGroup(0L));
                                                            int i19 = MotionEvent.axisFromString("") + 7;
                                                            Object[] os9 = new Object[1];
                                                            decodeText(i18, c10, i19, os9);
                                                            String s7 = ((String) os9[0]).intern();
                                                            int i20 = ImageFormat.getBitsPerPixel(0) + 229;
                                                            float minVolume = AudioTrack.getMinVolume();
                                                            char c11 = (char) (31001 - (minVolume > 0.0F ? 1
                                                                    : minVolume == 0.0F ? 0 : -1));
                                                            long globalActionKeyTimeout1 = ViewConfiguration.getGlobalActionKeyTimeout();
                                                            int i21 = (globalActionKeyTimeout1 < 0L ? -1
                                                                    : globalActionKeyTimeout1 == 0L ? 0 : 1) + 5;
                                                            Object[] os10 = new Object[1];
                                                            decodeText(i20, c11, i21, os10);
                                                            l.sethashTag(s6, s7, ((String) os10[0]).intern());
                                                        } catch (RemoteException e2) {
                                                            e1 = e2;
                                                        }
                                                    }
                                                }
                                                if (((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                        (int) System.currentTimeMillis())).getProber() != null
                                                        && ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                        (int) System.currentTimeMillis())).getProber().getApplication() != null
                                                        && ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                        (int) System.currentTimeMillis())).getProber().getApplication().getNeedHniUpdate()) {
                                                    try {
                                                        IBridgeActivity l = BridgeService.this.activity;
                                                        if (l != null) {
                                                            l.getEvent(26200);
                                                        }
                                                    } catch (RemoteException e2) {}
                                                    Context g = BridgeService.this.context;
                                                    new OperatorInfoTask(g).start();
                                                    return;
                                                }
                                                break;
                                            }
                                        case 140002:
                                            {
                                                l8: {
                                                    RemoteException e1;
                                                    l9: {
                                                        l10: {
                                                            RemoteException e2;
                                                            try {
                                                                IBridgeActivity l = BridgeService.this.activity;
                                                                if (l != null) {
                                                                    l.getEvent(26220);
                                                                }
                                                            } catch (RemoteException e3) {
                                                                try {
                                                                    if (false) {
                                                                        throw (RemoteException) null;
                                                                    }
                                                                } catch (RemoteException e4) {
                                                                    e2 = e4;
                                                                    break l10;
                                                                }
                                                            }
                                                            try {
                                                                IBridgeActivity l = BridgeService.this.activity;
                                                                if (l != null) {
                                                                    l.getEvent(26200);
                                                                }
                                                                break l9;
                                                            } catch (RemoteException e3) {
                                                                e2 = e3;
                                                            }
                                                        }
                                                        try {
                                                            if (false) {
                                                                throw (RemoteException) null;
                                                            }
                                                        } catch (RemoteException e2) {
                                                            e1 = e2;
                                                            break l8;
                                                        }
                                                    }
                                                    try {
                                                        IBridgeActivity l = BridgeService.this.activity;
                                                        if (l != null) {
                                                            l.getHniProgress(26210, 0);
                                                        }
                                                    } catch (RemoteException e2) {
                                                        e1 = e2;
                                                    }
                                                }
                                                Context g = BridgeService.this.context;
                                                new OperatorInfoTask(g).start();
                                                return;
                                            }
                                        case 140009:
                                            {
                                                new JaldeniaNetwork();
                                                Gson gson = new Gson();
                                                String s6;
                                                try {
                                                    Object[] os7 = new Object[1];
                                                    s6 = gson.toJson(((NetworkInfo2) SessionHolder.dispatch(os7, -385112487, 385112507,
                                                            System.identityHashCode(os7[0] = (SessionHolder) SessionHolder.dispatch(new Object[0],
                                                            -2080235546, 2080235567, (int) System.currentTimeMillis()))))
                                                            .toNetworkInfo());
                                                } catch (IncompatibleClassChangeError e1) {
                                                    BridgeService.this.reportStatusAndStop();
                                                    return;
                                                }
                                                try {
                                                    IBridgeActivity l = BridgeService.this.activity;
                                                    if (l != null) {
                                                        l.networkDeviceChanged(s6);
                                                    }
                                                } catch (RemoteException e1) {}
                                                return;
                                            }
                                        case 141000:
                                            BridgeService.this.syncPendingItems();
                                            break;
                                        default:
                                            break;
                                    }
                                }
                            }
                        }

                        // Builds a method name from the name table.
                        private static void decodeName(int i, int i1, short s, Object[] os) {
                            int i2 = 4 - i * 2;
                            byte[] bs = nameTable;
                            int i3 = 111 - i1;
                            int i4 = s * 4;
                            byte[] bs1 = new byte[i4 + 1];
                            int i5;
                            if (bs == null) {
                                int i6 = i2;
                                i2++;
                                i3 = i4 + i6;
                                i5 = 0;
                            } else {
                                i5 = 0;
                            }
                            while (true) {
                                bs1[i5] = (byte) i3;
                                int i6 = i5 + 1;
                                if (i5 == i4) {
                                    os[0] = new String(bs1, 0);
                                    return;
                                }
                                byte b1 = bs[i2];
                                i2++;
                                i3 += b1;
                                i5 = i6;
                            }
                        }

                        public static void initNameTable() {
                            nameTable = new byte[]{};
                            nameSeed = 161;
                        }
                    });
                } catch (RejectedExecutionException e) {}
            }
        };
        browseConnection = new ServiceConnection() {
            @Override
            public final void onServiceConnected(ComponentName name, IBinder binder) {
                BridgeService service = BridgeService.this;
                service.browseBindState = 2;
                service.browseMessenger = new Messenger(binder);
                BridgeService.this.executor.execute(new Runnable() {
                    private static byte[] nameTable = null;
                    private static int nameSeed = 0;
                    private static int branchState;
                    private static int branchStep;
                    private static int flowIndex;
                    private static int flowIncrement;
                    private static char[] alphabet;
                    private static char alphabetKey;

                    static {
                        initNameTable();
                        branchState = 0;
                        branchStep = 1;
                        flowIndex = 0;
                        flowIncrement = 1;
                        alphabet = new char[]{};
                        alphabetKey = '\u2dcd';
                    }

                    // Decodes an obfuscated string by character pairs over the alphabet.
                    private static void decodeText(String s, int i, byte b1, Object[] os) {
                        Object o1;
                        if (s != null) {
                            int i1 = branchState + 75;
                            branchStep = i1 % 128;
                            if (i1 % 2 == 0) {
                                s.toCharArray();
                                throw null;
                            }
                            o1 = s.toCharArray();
                        } else {
                            o1 = s;
                        }
                        char[] cs1 = (char[]) o1;
                        com.guard.codec.PairCursor cursor = new com.guard.codec.PairCursor();
                        char[] table = alphabet;
                        Throwable e1;
                        l1: {
                            if (table != null) {
                                int length = table.length;
                                char[] cs2 = new char[length];
                                branchState = (branchStep + 107) % 128;
                                int i1 = 0;
                                while (i1 < length) {
                                    char c = table[i1];
                                    char charValue;
                                    try {
                                        Object[] os1 = {(int) c};
                                        Map x1 = com.guard.codec.reflect.MethodCache.cache;
                                        Object o3 = x1.get(2007045295);
                                        if (o3 == null) {
                                            Class c1 = (Class) com.guard.codec.reflect.MethodCache.loadClass(-16776951 - Color.rgb(0, 0, 0),
                                                    ExpandableListView.getPackedPositionType(0L) + 27,
                                                    (char) (-1 - TextUtils.indexOf("", '0')));
                                            byte b2 = (byte) 0;
                                            byte b3 = (byte) b2;
                                            Object[] os2 = new Object[1];
                                            decodeName(b2, b3, (byte) b3, os2);
                                            o3 = c1.getMethod((String) os2[0], int.class);
                                            x1.put(2007045295, o3);
                                        }
                                        charValue = (Character) ((Method) o3).invoke(null, os1);
                                    } catch (Throwable e2) {
                                        e1 = e2;
                                        break l1;
                                    }
                                    cs2[i1] = charValue;
                                    i1++;
                                    branchStep = (branchState + 91) % 128;
                                }
                                table = cs2;
                            }
                            char e2 = alphabetKey;
                            char charValue;
                            try {
                                Object[] os1 = {(int) e2};
                                Map x1 = com.guard.codec.reflect.MethodCache.cache;
                                Object o3 = x1.get(2007045295);
                                if (o3 == null) {
                                    int i1 = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 265;
                                    int i2 = (android.os.Process.myTid() >> 22) + 27;
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    Class c = (Class) com.guard.codec.reflect.MethodCache.loadClass(i1, i2,
                                            (char) (1
                                            - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)));
                                    byte b2 = (byte) 0;
                                    byte b3 = (byte) b2;
                                    Object[] os2 = new Object[1];
                                    decodeName(b2, b3, (byte) b3, os2);
                                    o3 = c.getMethod((String) os2[0], int.class);
                                    x1.put(2007045295, o3);
                                }
                                charValue = (Character) ((Method) o3).invoke(null, os1);
                            } catch (Throwable e3) {
                                e1 = e3;
                                break l1;
                            }
                            char[] cs2 = new char[i];
                            int i1;
                            if (i % 2 != 0) {
                                int i2 = branchState + 117;
                                branchStep = i2 % 128;
                                if (i2 % 2 == 0) {
                                    i1 = i + 70;
                                    cs2[i1] = (char) (cs1[i1] % b1);
                                } else {
                                    i1 = i - 1;
                                    cs2[i1] = (char) (cs1[i1] - b1);
                                }
                            } else {
                                i1 = i;
                            }
                            if (i1 > 1) {
                                cursor.index = 0;
                                branchStep = (branchState + 111) % 128;
                                while (true) {
                                    int c = cursor.index;
                                    if (c >= i1) {
                                        break;
                                    }
                                    char c1 = cs1[c];
                                    cursor.first = c1;
                                    char c2 = cs1[c + 1];
                                    cursor.second = c2;
                                    if (c1 == c2) {
                                        cs2[c] = (char) (c1 - b1);
                                        c++;
                                        cs2[c] = (char) (c2 - b1);
                                    } else {
                                        Map x1;
                                        int intValue;
                                        try {
                                            Object[] os1 = new Object[13];
                                            os1[12] = cursor;
                                            os1[11] = (int) charValue;
                                            os1[10] = cursor;
                                            os1[9] = cursor;
                                            os1[8] = (int) charValue;
                                            os1[7] = cursor;
                                            os1[6] = cursor;
                                            os1[5] = (int) charValue;
                                            os1[4] = cursor;
                                            os1[3] = cursor;
                                            os1[2] = (int) charValue;
                                            os1[1] = cursor;
                                            os1[0] = cursor;
                                            x1 = com.guard.codec.reflect.MethodCache.cache;
                                            Object o3 = x1.get(-1588181520);
                                            if (o3 == null) {
                                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                                Class c3 = (Class) com.guard.codec.reflect.MethodCache.loadClass(136 - (globalActionKeyTimeout < 0L
                                                        ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                                        17 - KeyEvent.normalizeMetaState(0),
                                                        (char) View.MeasureSpec.makeMeasureSpec(0, 0));
                                                Class[] cs3 = new Class[13];
                                                cs3[0] = Object.class;
                                                cs3[1] = Object.class;
                                                Class<Integer> c4 = int.class;
                                                cs3[2] = c4;
                                                cs3[3] = Object.class;
                                                cs3[4] = Object.class;
                                                cs3[5] = c4;
                                                cs3[6] = Object.class;
                                                cs3[7] = Object.class;
                                                cs3[8] = c4;
                                                cs3[9] = Object.class;
                                                cs3[10] = Object.class;
                                                cs3[11] = c4;
                                                cs3[12] = Object.class;
                                                o3 = c3.getMethod("", cs3);
                                                x1.put(-1588181520, o3);
                                            }
                                            intValue = (Integer) ((Method) o3).invoke(null, os1);
                                        } catch (Throwable e3) {
                                            e1 = e3;
                                            break l1;
                                        }
                                        int h = cursor.firstColumn;
                                        if (intValue == h) {
                                            branchState = (branchStep + 79) % 128;
                                            int intValue1;
                                            try {
                                                Object[] os1 = new Object[11];
                                                os1[10] = cursor;
                                                os1[9] = (int) charValue;
                                                os1[8] = cursor;
                                                os1[7] = (int) charValue;
                                                os1[6] = (int) charValue;
                                                os1[5] = cursor;
                                                os1[4] = cursor;
                                                os1[3] = (int) charValue;
                                                os1[2] = (int) charValue;
                                                os1[1] = cursor;
                                                os1[0] = cursor;
                                                Object o3 = x1.get(1164608723);
                                                if (o3 == null) {
                                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0,
                                                            0);
                                                    Class c3 = (Class) com.guard.codec.reflect.MethodCache.loadClass(889 - (packedPositionForChild
                                                            < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                                            19 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                                            (char) (Color.rgb(0, 0, 0) + 16777216));
                                                    byte b2 = (byte) 0;
                                                    byte b3 = (byte) b2;
                                                    Object[] os2 = new Object[1];
                                                    decodeName(b2, b3, (byte) (b3 + 1), os2);
                                                    String s1 = (String) os2[0];
                                                    Class[] cs3 = new Class[11];
                                                    cs3[0] = Object.class;
                                                    cs3[1] = Object.class;
                                                    Class<Integer> c4 = int.class;
                                                    cs3[2] = c4;
                                                    cs3[3] = c4;
                                                    cs3[4] = Object.class;
                                                    cs3[5] = Object.class;
                                                    cs3[6] = c4;
                                                    cs3[7] = c4;
                                                    cs3[8] = Object.class;
                                                    cs3[9] = c4;
                                                    cs3[10] = Object.class;
                                                    o3 = c3.getMethod(s1, cs3);
                                                    x1.put(1164608723, o3);
                                                }
                                                intValue1 = (Integer) ((Method) o3).invoke(null, os1);
                                            } catch (Throwable e3) {
                                                e1 = e3;
                                                break l1;
                                            }
                                            int i2 = cursor.secondRow * charValue + cursor.firstColumn;
                                            int c3 = cursor.index;
                                            cs2[c3] = table[intValue1];
                                            cs2[c3 + 1] = table[i2];
                                        } else {
                                            int d1 = cursor.firstRow;
                                            int a1 = cursor.secondRow;
                                            if (d1 == a1) {
                                                int i2 = cursor.secondColumn = com.google.firebase.remoteconfig.b.f(cursor.secondColumn, charValue, 1,
                                                        charValue);
                                                int i3 = cursor.firstColumn = com.google.firebase.remoteconfig.b.f(h, charValue, 1,
                                                        charValue);
                                                int c3 = cursor.index;
                                                cs2[c3] = table[d1 * charValue + i2];
                                                cs2[c3 + 1] = table[a1 * charValue + i3];
                                            } else {
                                                int i2 = a1 * charValue + cursor.secondColumn;
                                                int c3 = cursor.index;
                                                cs2[c3] = table[d1 * charValue + h];
                                                cs2[c3 + 1] = table[i2];
                                            }
                                        }
                                    }
                                    cursor.index += 2;
                                }
                            }
                            for (int i2 = 0; i2 < i; i2++) {
                                cs2[i2] ^= 0x359a;
                            }
                            os[0] = new String(cs2);
                            return;
                        }
                        Throwable cause = e1.getCause();
                        if (cause != null) {
                            throw new RuntimeException(cause);
                        }
                        throw new RuntimeException(e1);
                    }

                    @Override
                    public final void run() {
                        int d1 = flowIncrement;
                        flowIndex = (d1 + 11) % 128;
                        l1: {
                            l2: {
                                IBridgeActivity l;
                                RemoteException e1;
                                try {
                                    if (false) {
                                        throw (RemoteException) null;
                                    }
                                    l = BridgeService.this.activity;
                                    if (l == null) {
                                        break l1;
                                    }
                                } catch (RemoteException e2) {
                                    e1 = e2;
                                    break l2;
                                }
                                d1 += 95;
                                flowIndex = d1 % 128;
                                try {
                                    l.getEvent(35300);
                                } catch (RemoteException e2) {
                                    e1 = e2;
                                }
                            }
                        }
                        Message message = Message.obtain(null, 80000);
                        Bundle bundle = new Bundle();
                        int i = 9 - (ViewConfiguration.getScrollBarSize() >> 8);
                        byte b1 = (byte) (34 - KeyEvent.keyCodeFromString(""));
                        Object[] os = new Object[1];
                        decodeText("", i, b1, os);
                        bundle.putInt(((String) os[0]).intern(), 35300);
                        int i1 = TextUtils.indexOf("", '0', 0) + 15;
                        byte b2 = (byte) (93 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                        Object[] os1 = new Object[1];
                        decodeText("", i1, b2, os1);
                        bundle.putInt(((String) os1[0]).intern(), BridgeService.this.browseTimeout);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int i2 = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 10;
                        byte b3 = (byte) (ExpandableListView.getPackedPositionType(0L) + 13);
                        Object[] os2 = new Object[1];
                        decodeText("", i2, b3, os2);
                        bundle.putInt(((String) os2[0]).intern(), BridgeService.this.browseDuration);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        int i3 = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 11;
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        byte b4 = (byte) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                + 76);
                        Object[] os3 = new Object[1];
                        decodeText("", i3, b4, os3);
                        bundle.putInt(((String) os3[0]).intern(), BridgeService.this.browseDelay);
                        long currentThreadTimeMillis1 = SystemClock.currentThreadTimeMillis();
                        int i4 = (currentThreadTimeMillis1 < -1L ? -1 : currentThreadTimeMillis1 == -1L ? 0 : 1) + 28;
                        byte b5 = (byte) (70 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                        Object[] os4 = new Object[1];
                        decodeText("",
                                i4, b5, os4);
                        bundle.putInt(((String) os4[0]).intern(), BridgeService.this.browseCount);
                        int i5 = ExpandableListView.getPackedPositionChild(0L) + 33;
                        byte b6 = (byte) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 25);
                        Object[] os5 = new Object[1];
                        decodeText("",
                                i5, b6, os5);
                        bundle.putInt(((String) os5[0]).intern(), BridgeService.this.browseInterval);
                        if (((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getRequestFilter().getConfig().browse.urlsAuto) {
                            Gson gson = new Gson();
                            try {
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                int i6 = 3 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                                byte b7 = (byte) (KeyEvent.keyCodeFromString("") + 17);
                                Object[] os6 = new Object[1];
                                decodeText("", i6, b7, os6);
                                bundle.putString(((String) os6[0]).intern(),
                                        gson.toJson(((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                        (int) System.currentTimeMillis())).getIpInfo().getBrowseConfig().getUrls()));
                            } catch (IncompatibleClassChangeError e1) {
                                BridgeService.this.reportStatusAndStop();
                                return;
                            }
                        } else {
                            AbstractCollection collection = new ArrayList<>();
                            flowIncrement = (flowIndex + 123) % 128;
                            for (int i6 = 0; i6 < ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                    (int) System.currentTimeMillis())).getRequestFilter().getConfig().browse.urls.size(); i6++) {
                                URLModel model = new URLModel();
                                model.setUrl(((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                        (int) System.currentTimeMillis())).getRequestFilter().getConfig().browse.urls.get(i6));
                                model.setId(0);
                                collection.add(model);
                            }
                            Gson gson = new Gson();
                            try {
                                int i6 = -16777213 - Color.rgb(0, 0, 0);
                                byte b7 = (byte) (17 - View.MeasureSpec.makeMeasureSpec(0, 0));
                                Object[] os6 = new Object[1];
                                decodeText("", i6, b7, os6);
                                bundle.putString(((String) os6[0]).intern(), gson.toJson(collection));
                            } catch (IncompatibleClassChangeError e1) {
                                BridgeService.this.reportStatusAndStop();
                                return;
                            }
                        }
                        message.setData(bundle);
                        BridgeService service = BridgeService.this;
                        message.replyTo = service.replyMessenger;
                        try {
                            service.browseMessenger.send(message);
                        } catch (RemoteException e1) {}
                    }

                    // Builds a method name from the name table.
                    private static void decodeName(int i, short s, int i1, Object[] os) {
                        byte[] bs = nameTable;
                        int i2 = i * 4;
                        int i3 = s * 3 + 4;
                        int i4 = i1 * 5 + 72;
                        byte[] bs1 = new byte[i2 + 1];
                        int i5;
                        if (bs == null) {
                            i5 = 0;
                            i3++;
                            i4 += -i2;
                        } else {
                            i5 = 0;
                        }
                        while (true) {
                            bs1[i5] = (byte) i4;
                            if (i5 == i2) {
                                os[0] = new String(bs1, 0);
                                return;
                            }
                            i5++;
                            byte b1 = bs[i3];
                            i3++;
                            i4 += -b1;
                        }
                    }

                    public static void initNameTable() {
                        nameTable = new byte[]{};
                        nameSeed = 164;
                    }
                });
            }

            @Override
            public final void onServiceDisconnected(ComponentName name) {
                BridgeService service = BridgeService.this;
                service.browseMessenger = null;
                service.browseBindState = 0;
                try {
                    service.context.unbindService(service.browseConnection);
                } catch (Exception e) {}
            }
        };
        engineConnection = new ServiceConnection() {
            @Override
            public final void onServiceConnected(ComponentName name, IBinder binder) {
                BridgeService.this.executor.execute(new Runnable() {
                    @Override
                    public final void run() {
                        ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis()))
                                .setPending(Boolean.FALSE);
                        ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis()))
                                .setProber((NetworkReport) null);
                        new ReportUploader3(BridgeService.this.context).uploadReport();
                        Object[] os = new Object[2];
                        SessionHolder infos = (SessionHolder) (os[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                (int) System.currentTimeMillis()));
                        os[1] = null;
                        SessionHolder.dispatch(os, -1378988088, 1378988110, System.identityHashCode(infos));
                        new ConfigFetcher2(BridgeService.this.context).start((String) null, (String) null);
                    }
                });
            }

            @Override
            public final void onServiceDisconnected(ComponentName name) {
                BridgeService service = BridgeService.this;
                if (service.authThread != null) {
                    try {
                        service.context.unbindService(service.engineConnection);
                    } catch (Exception e) {}
                }
                BridgeService service1 = BridgeService.this;
                service1.authThread = null;
                if (!service1.engineStopping) {
                    try {
                        IBridgeActivity l = BridgeService.this.activity;
                        if (l != null) {
                            l.getEvent(20100);
                        }
                    } catch (RemoteException e) {}
                }
            }
        };
        syncConnection = new ServiceConnection() {
            @Override
            public final void onServiceConnected(ComponentName name, IBinder binder) {
                BridgeService.this.executor.execute(new Runnable() {
                    @Override
                    public final void run() {}
                });
            }

            @Override
            public final void onServiceDisconnected(ComponentName name) {
                BridgeService service = BridgeService.this;
                if (service.networkThread != null) {
                    try {
                        service.context.unbindService(service.syncConnection);
                    } catch (Exception e) {}
                }
                BridgeService service1 = BridgeService.this;
                service1.networkThread = null;
                if (!service1.engineStopping) {
                    try {
                        IBridgeActivity l = BridgeService.this.activity;
                        if (l != null) {
                            l.getEvent(20100);
                        }
                    } catch (RemoteException e) {}
                    BridgeService.this.stopBridge();
                }
            }
        };
        monitorConnection = new ServiceConnection() {
            @Override
            public final void onServiceDisconnected(ComponentName name) {
                BridgeService service = BridgeService.this;
                if (service.monitorThread != null) {
                    try {
                        service.context.unbindService(service.monitorConnection);
                    } catch (Exception e) {}
                }
                BridgeService service1 = BridgeService.this;
                service1.monitorThread = null;
                if (!service1.monitorStopping) {
                    try {
                        IBridgeActivity l = BridgeService.this.activity;
                        if (l != null) {
                            l.getEvent(20100);
                        }
                    } catch (RemoteException e) {}
                }
            }

            @Override
            public final void onServiceConnected(ComponentName name, IBinder binder) {}
        };
        streamingConnection = new ServiceConnection() {
            @Override
            public final void onServiceConnected(ComponentName name, IBinder binder) {
                BridgeService service = BridgeService.this;
                service.streamingBindState = 2;
                service.streamingMessenger = new Messenger(binder);
                BridgeService.this.executor.execute(new Runnable() {
                    private static byte[] nameTable = null;
                    private static int nameSeed = 0;
                    private static int branchState;
                    private static int branchStep;
                    private static int flowIndex;
                    private static int flowIncrement;
                    private static char rightMixKey;
                    private static char rightAddKey;
                    private static char leftMixKey;
                    private static char leftAddKey;
                    private static int shiftKey;

                    static {
                        initNameTable();
                        branchState = 0;
                        branchStep = 1;
                        flowIndex = 0;
                        flowIncrement = 1;
                        rightMixKey = '\ue9ef';
                        rightAddKey = '\u0336';
                        leftMixKey = '\u4c36';
                        leftAddKey = '\uc2fb';
                        shiftKey = 330486268;
                    }

                    // Decodes an obfuscated string two characters at a time over sixteen rounds.
                    private static void decodeBlock(String s, int i, Object[] os) {
                        branchStep = (branchState + 21) % 128;
                        char[] cs1 = (char[]) (s != null ? s.toCharArray() : s);
                        com.guard.codec.BlockCursor cursor = new com.guard.codec.BlockCursor();
                        char[] cs2 = new char[cs1.length];
                        cursor.index = 0;
                        char[] cs3 = new char[2];
                        branchStep = (branchState + 105) % 128;
                        l1: while (true) {
                            int b1 = cursor.index;
                            if (b1 >= cs1.length) {
                                break;
                            }
                            cs3[0] = cs1[b1];
                            b1++;
                            cs3[1] = cs1[b1];
                            int i1 = 58224;
                            int i2 = 0;
                            Throwable e;
                            while (true) {
                                if (i2 < 16) {
                                    char c1 = cs3[1];
                                    char c2 = cs3[0];
                                    int i3 = c2 + i1 ^ (c2 << 4) + (char) (int) (leftMixKey ^ 0x96f31ca56cfd13deL);
                                    int i4 = c2 >>> 5;
                                    char c3 = leftAddKey;
                                    Map x1;
                                    char charValue;
                                    try {
                                        Object[] os1 = new Object[4];
                                        os1[3] = (int) c3;
                                        os1[2] = i4;
                                        os1[1] = i3;
                                        os1[0] = (int) c1;
                                        x1 = com.guard.codec.reflect.MethodCache.cache;
                                        Object o1 = x1.get(406181795);
                                        if (o1 == null) {
                                            Class c4 = (Class) com.guard.codec.reflect.MethodCache.loadClass(721 - KeyEvent.getDeadChar(0, 0),
                                                    18 - android.os.Process.getGidForName(""),
                                                    (char) (21898 - Drawable.resolveOpacity(0, 0)));
                                            byte b2 = (byte) 0;
                                            byte b3 = (byte) b2;
                                            Object[] os2 = new Object[1];
                                            decodeName(b2, b3, (byte) (b3 + 1), os2);
                                            String s1 = (String) os2[0];
                                            Class[] cs4 = new Class[4];
                                            Class<Integer> c5 = int.class;
                                            cs4[0] = c5;
                                            cs4[1] = c5;
                                            cs4[2] = c5;
                                            cs4[3] = c5;
                                            o1 = c4.getMethod(s1, cs4);
                                            x1.put(406181795, o1);
                                        }
                                        charValue = (Character) ((Method) o1).invoke(null, os1);
                                    } catch (Throwable e1) {
                                        e = e1;
                                        break;
                                    }
                                    cs3[1] = charValue;
                                    char c4 = cs3[0];
                                    int i5 = charValue + i1 ^ (charValue << 4) + (char) (int) (rightMixKey ^ 0x96f31ca56cfd13deL);
                                    int i6 = charValue >>> 5;
                                    char a1 = rightAddKey;
                                    char charValue1;
                                    try {
                                        Object[] os1 = new Object[4];
                                        os1[3] = (int) a1;
                                        os1[2] = i6;
                                        os1[1] = i5;
                                        os1[0] = (int) c4;
                                        Object o1 = x1.get(406181795);
                                        if (o1 == null) {
                                            int i7 = 721 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                            float maxVolume = AudioTrack.getMaxVolume();
                                            Class c5 = (Class) com.guard.codec.reflect.MethodCache.loadClass(i7,
                                                    20 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                                    (char) (21897 - TextUtils.indexOf("", '0', 0)));
                                            byte b2 = (byte) 0;
                                            byte b3 = (byte) b2;
                                            Object[] os2 = new Object[1];
                                            decodeName(b2, b3, (byte) (b3 + 1), os2);
                                            String s1 = (String) os2[0];
                                            Class[] cs4 = new Class[4];
                                            Class<Integer> c6 = int.class;
                                            cs4[0] = c6;
                                            cs4[1] = c6;
                                            cs4[2] = c6;
                                            cs4[3] = c6;
                                            o1 = c5.getMethod(s1, cs4);
                                            x1.put(406181795, o1);
                                        }
                                        charValue1 = (Character) ((Method) o1).invoke(null, os1);
                                    } catch (Throwable e1) {
                                        e = e1;
                                        break;
                                    }
                                    cs3[0] = charValue1;
                                    i1 -= 40503;
                                    i2++;
                                    continue;
                                }
                                int b2 = cursor.index;
                                cs2[b2] = cs3[0];
                                cs2[b2 + 1] = cs3[1];
                                try {
                                    Object[] os1 = new Object[2];
                                    os1[1] = cursor;
                                    os1[0] = cursor;
                                    Map x1 = com.guard.codec.reflect.MethodCache.cache;
                                    Object o1 = x1.get(1602304721);
                                    if (o1 == null) {
                                        Class c1 = (Class) com.guard.codec.reflect.MethodCache.loadClass(TextUtils.lastIndexOf("", '0', 0) + 426,
                                                (ViewConfiguration.getScrollBarSize() >> 8) + 27,
                                                (char) (798 - KeyEvent.keyCodeFromString("")));
                                        byte b3 = (byte) 0;
                                        byte b4 = (byte) b3;
                                        Object[] os2 = new Object[1];
                                        decodeName(b3, b4, (byte) b4, os2);
                                        o1 = c1.getMethod((String) os2[0], Object.class, Object.class);
                                        x1.put(1602304721, o1);
                                    }
                                    ((Method) o1).invoke(null, os1);
                                    continue l1;
                                } catch (Throwable e1) {
                                    e = e1;
                                }
                                break;
                            }
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw new RuntimeException(cause);
                            }
                            throw new RuntimeException(e);
                        }
                        String s1 = new String(cs2, 0, i);
                        branchStep = (branchState + 113) % 128;
                        os[0] = s1;
                    }

                    // Decodes an obfuscated string by offset, rotation and optional reversal.
                    private static void decodeShifted(boolean z, String s, int i, int i1, int c1, Object[] os) {
                        char[] cs1 = (char[]) (s != null ? s.toCharArray() : s);
                        com.guard.codec.ShiftCursor cursor = new com.guard.codec.ShiftCursor();
                        char[] cs2 = new char[i1];
                        cursor.index = 0;
                        Throwable e;
                        l1: while (true) {
                            int d1 = cursor.index;
                            if (d1 >= i1) {
                                if (c1 > 0) {
                                    branchState = (branchStep + 69) % 128;
                                    cursor.shift = c1;
                                    char[] cs3 = new char[i1];
                                    System.arraycopy(cs2, 0, cs3, 0, i1);
                                    int c2 = cursor.shift;
                                    System.arraycopy(cs3, 0, cs2, i1 - c2, c2);
                                    int c3 = cursor.shift;
                                    System.arraycopy(cs3, c3, cs2, 0, i1 - c3);
                                    branchStep = (branchState + 37) % 128;
                                }
                                if (z) {
                                    char[] cs3 = new char[i1];
                                    cursor.index = 0;
                                    branchStep = (branchState + 89) % 128;
                                    while (true) {
                                        int d2 = cursor.index;
                                        if (d2 >= i1) {
                                            cs2 = cs3;
                                            break;
                                        }
                                        int i2 = branchStep + 123;
                                        branchState = i2 % 128;
                                        if (i2 % 2 != 0) {
                                            cs3[d2] = cs2[(i1 << d2) + 1];
                                            try {
                                                Object[] os1 = new Object[2];
                                                os1[1] = cursor;
                                                os1[0] = cursor;
                                                Map x1 = com.guard.codec.reflect.MethodCache.cache;
                                                Object o1 = x1.get(-944420892);
                                                if (o1 == null) {
                                                    int i3 = 34 - View.MeasureSpec.getMode(0);
                                                    int i4 = 17 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F,
                                                            0.0F);
                                                    o1 = ((Class) com.guard.codec.reflect.MethodCache.loadClass(i3, i4,
                                                            (char) (43748 - (complexToFraction > 0.0F ? 1
                                                            : complexToFraction == 0.0F ? 0 : -1))))
                                                            .getMethod("", Object.class, Object.class);
                                                    x1.put(-944420892, o1);
                                                }
                                                ((Method) o1).invoke(null, os1);
                                            } catch (Throwable e1) {
                                                e = e1;
                                                break l1;
                                            }
                                        } else {
                                            cs3[d2] = cs2[i1 - d2 - 1];
                                            try {
                                                Object[] os1 = new Object[2];
                                                os1[1] = cursor;
                                                os1[0] = cursor;
                                                Map x1 = com.guard.codec.reflect.MethodCache.cache;
                                                Object o1 = x1.get(-944420892);
                                                if (o1 == null) {
                                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0,
                                                            0);
                                                    o1 = ((Class) com.guard.codec.reflect.MethodCache.loadClass((packedPositionForChild < 0L ? -1
                                                            : packedPositionForChild == 0L ? 0 : 1) + 35,
                                                            (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 17,
                                                            (char) (43747 - MotionEvent.axisFromString(""))))
                                                            .getMethod("", Object.class, Object.class);
                                                    x1.put(-944420892, o1);
                                                }
                                                ((Method) o1).invoke(null, os1);
                                            } catch (Throwable e1) {
                                                e = e1;
                                                break l1;
                                            }
                                        }
                                    }
                                }
                                os[0] = new String(cs2);
                                return;
                            }
                            branchState = (branchStep + 33) % 128;
                            char c2 = cs2[d1] = (char) (i + (cursor.current = cs1[d1]));
                            int j2 = shiftKey;
                            Map x1;
                            char charValue;
                            try {
                                Object[] os1 = new Object[2];
                                os1[1] = j2;
                                os1[0] = (int) c2;
                                x1 = com.guard.codec.reflect.MethodCache.cache;
                                Object o1 = x1.get(-1994640692);
                                if (o1 == null) {
                                    Class c3 = (Class) com.guard.codec.reflect.MethodCache.loadClass(1220
                                            - (ViewConfiguration.getScrollBarFadeDuration() >> 16), 17 - Color.alpha(0),
                                            (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                                    Class[] cs3 = new Class[2];
                                    cs3[1] = cs3[0] = int.class;
                                    o1 = c3.getMethod("", cs3);
                                    x1.put(-1994640692, o1);
                                }
                                charValue = (Character) ((Method) o1).invoke(null, os1);
                            } catch (Throwable e1) {
                                e = e1;
                                break;
                            }
                            cs2[d1] = charValue;
                            try {
                                Object[] os1 = new Object[2];
                                os1[1] = cursor;
                                os1[0] = cursor;
                                Object o1 = x1.get(-944420892);
                                if (o1 == null) {
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    float length = PointF.length(0.0F, 0.0F);
                                    o1 = ((Class) com.guard.codec.reflect.MethodCache.loadClass((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)
                                            + 33, (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 17,
                                            (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 43748)))
                                            .getMethod("", Object.class, Object.class);
                                    x1.put(-944420892, o1);
                                }
                                ((Method) o1).invoke(null, os1);
                                continue;
                            } catch (Throwable e1) {
                                e = e1;
                            }
                            break;
                        }
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw new RuntimeException(cause);
                        }
                        throw new RuntimeException(e);
                    }

                    @Override
                    public final void run() {
                        l1: {
                            l2: {
                                IBridgeActivity l;
                                RemoteException e;
                                try {
                                    if (false) {
                                        throw (RemoteException) null;
                                    }
                                    l = BridgeService.this.activity;
                                    if (l == null) {
                                        break l1;
                                    }
                                } catch (RemoteException e1) {
                                    e = e1;
                                    break l2;
                                }
                                flowIndex = (flowIncrement + 23) % 128;
                                try {
                                    l.getEvent(36300);
                                } catch (RemoteException e1) {
                                    e = e1;
                                    break l2;
                                }
                                flowIndex = (flowIncrement + 97) % 128;
                            }
                        }
                        Message message = Message.obtain(null, 80001);
                        Bundle bundle = new Bundle();
                        int i = (ViewConfiguration.getTouchSlop() >> 8) + 9;
                        Object[] os = new Object[1];
                        decodeBlock("", i, os);
                        bundle.putInt(((String) os[0]).intern(), 36300);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        int i1 = 93 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                        int i2 = 15 - View.MeasureSpec.getMode(0);
                        int i3 = KeyEvent.getDeadChar(0, 0) + 9;
                        Object[] os1;
                        Object[] os2 = os1 = new Object[1];
                        decodeShifted(false, "",
                                i1, i2, i3, os1);
                        bundle.putLong(((String) os2[0]).intern(), BridgeService.this.streamingDuration);
                        int i4 = TextUtils.lastIndexOf("", '0') + 18;
                        Object[] os3 = new Object[1];
                        decodeBlock("",
                                i4, os3);
                        bundle.putLong(((String) os3[0]).intern(), BridgeService.this.streamingTimeout);
                        int i5 = Color.green(0) + 113;
                        int i6 = (KeyEvent.getMaxKeyCode() >> 16) + 35;
                        int i7 = 17 - (ViewConfiguration.getTouchSlop() >> 8);
                        Object[] os4;
                        Object[] os5 = os4 = new Object[1];
                        decodeShifted(true, "",
                                i5, i6, i7, os4);
                        bundle.putLong(((String) os5[0]).intern(), BridgeService.this.streamingBytes);
                        int i8 = 38 - View.MeasureSpec.makeMeasureSpec(0, 0);
                        Object[] os6 = new Object[1];
                        decodeBlock("",
                                i8, os6);
                        bundle.putLong(((String) os6[0]).intern(), BridgeService.this.streamingDelay);
                        float complexToFloat1 = TypedValue.complexToFloat(0);
                        int i9 = 94 - (complexToFloat1 > 0.0F ? 1 : complexToFloat1 == 0.0F ? 0 : -1);
                        int i10 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 14;
                        int i11 = 3 - Color.red(0);
                        Object[] os7;
                        Object[] os8 = os7 = new Object[1];
                        decodeShifted(true, "", i9,
                                i10, i11, os7);
                        bundle.putLong(((String) os8[0]).intern(), BridgeService.this.streamingInterval);
                        int i12 = TextUtils.getTrimmedLength("") + 96;
                        int i13 = TextUtils.indexOf("", "", 0) + 14;
                        int i14 = 6 - KeyEvent.keyCodeFromString("");
                        Object[] os9;
                        Object[] os10 = os9 = new Object[1];
                        decodeShifted(true, "", i12, i13,
                                i14, os9);
                        bundle.putDouble(((String) os10[0]).intern(), BridgeService.this.streamingRatio);
                        int i15 = Color.red(0) + 93;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        int i16 = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 16;
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int i17 = 5 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                        Object[] os11;
                        Object[] os12 = os11 = new Object[1];
                        decodeShifted(false, "",
                                i15, i16, i17, os11);
                        bundle.putInt(((String) os12[0]).intern(), BridgeService.this.streamingMode);
                        int i18 = (ViewConfiguration.getPressedStateDuration() >> 16) + 17;
                        Object[] os13 = new Object[1];
                        decodeBlock("",
                                i18, os13);
                        bundle.putIntegerArrayList(((String) os13[0]).intern(), BridgeService.this.streamingCodes);
                        float minVolume = AudioTrack.getMinVolume();
                        int i19 = 8 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                        Object[] os14 = new Object[1];
                        decodeBlock("", i19, os14);
                        bundle.putInt(((String) os14[0]).intern(), BridgeService.this.streamingPort);
                        int i20 = TextUtils.lastIndexOf("", '0', 0) + 98;
                        int i21 = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 3;
                        int i22 = Color.alpha(0) + 1;
                        Object[] os15;
                        Object[] os16 = os15 = new Object[1];
                        decodeShifted(false, "", i20, i21, i22, os15);
                        bundle.putString(((String) os16[0]).intern(), BridgeService.this.streamingUrl);
                        Gson gson = new Gson();
                        try {
                            int i23 = 18 - (android.os.Process.myPid() >> 22);
                            Object[] os17 = new Object[1];
                            decodeBlock("",
                                    i23, os17);
                            bundle.putString(((String) os17[0]).intern(),
                                    gson.toJson(((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                    (int) System.currentTimeMillis())).getPayload()));
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            int i24 = 94 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                            int i25 = 22 - View.resolveSizeAndState(0, 0, 0);
                            int i26 = TextUtils.lastIndexOf("", '0', 0, 0) + 7;
                            Object[] os18;
                            Object[] os19 = os18 = new Object[1];
                            decodeShifted(true, "",
                                    i24, i25, i26, os18);
                            bundle.putString(((String) os19[0]).intern(),
                                    gson.toJson(((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                    (int) System.currentTimeMillis())).getVideoStreams()));
                        } catch (IncompatibleClassChangeError e) {
                            BridgeService.this.reportStatusAndStop();
                            return;
                        }
                        message.setData(bundle);
                        BridgeService service = BridgeService.this;
                        message.replyTo = service.replyMessenger;
                        try {
                            service.streamingMessenger.send(message);
                        } catch (RemoteException e) {}
                        BridgeService.this.streamingCodes = null;
                    }

                    public static void initNameTable() {
                        nameTable = new byte[]{};
                        nameSeed = 92;
                    }

                    // Builds a method name from the name table.
                    private static void decodeName(int i, short s, short s1, Object[] os) {
                        int i1 = 115 - s1;
                        int i2 = s * 2;
                        byte[] bs = nameTable;
                        int i3 = 3 - i * 3;
                        byte[] bs1 = new byte[1 - i2];
                        int i4 = 0 - i2;
                        int i5;
                        if (bs == null) {
                            i5 = 0;
                            i1 = i3 + i1;
                        } else {
                            i5 = 0;
                        }
                        while (true) {
                            i3++;
                            bs1[i5] = (byte) i1;
                            int i6 = i5 + 1;
                            if (i5 == i4) {
                                os[0] = new String(bs1, 0);
                                return;
                            }
                            byte b1 = bs[i3];
                            i5 = i6;
                            i1 = b1 + i1;
                        }
                    }
                });
            }

            @Override
            public final void onServiceDisconnected(ComponentName name) {
                BridgeService service = BridgeService.this;
                service.streamingMessenger = null;
                service.streamingBindState = 0;
                try {
                    service.context.unbindService(service.streamingConnection);
                } catch (Exception e) {}
            }
        };
        // The streaming and test (secondary) connections under the names the bind/unbind code uses; the
        // authentication and network device connections likewise (their disconnect handlers clear authThread/networkThread).
        connTestStreaming = streamingConnection;
        connSecondary = monitorConnection;
        cellConnection = engineConnection;
        connNetworkDevice = syncConnection;
    }

    // Decodes an obfuscated string literal and stores the result in out[0].
    private static void decodeString(String encoded, int seed, Object[] out) {
        try {
            int n = decodeCtrA;
            decodeCtrB = (n + 29) % 128;
            Object source;
            if (encoded != null) {
                n += 57;
                decodeCtrB = n % 128;
                source = encoded.toCharArray();
            } else {
                source = encoded;
            }
            char[] input = (char[]) source;
            CharCipher cipher = new CharCipher();
            char[] chars = CharCipher.transform(keyHigh ^ 0xbc261d6c4a2c45e2L, input, seed);
            cipher.position = 4;
            while (true) {
                int pos = cipher.position;
                if (pos >= chars.length) {
                    break;
                }
                decodeCtrA = (decodeCtrB + 11) % 128;
                int index = cipher.index = pos - 4;
                long value = chars[pos] ^ chars[pos % 4];
                long indexValue = index;
                long key = keyHigh;
                Throwable error;
                try {
                    Object[] charArgs = new Object[3];
                    charArgs[2] = key;
                    charArgs[1] = indexValue;
                    charArgs[0] = value;
                    Map cache = MethodCache.cache;
                    Object charMethod = cache.get(1709660194);
                    if (charMethod == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class type = (Class) MethodCache.resolveClass(872
                                - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                TextUtils.indexOf("", '0', 0) + 20, (char) (981 - Color.argb(0, 0, 0, 0)));
                        byte b1 = (byte) 0;
                        byte b2 = (byte) (b1 + 1);
                        Object[] nameOut = new Object[1];
                        decodeName(b1, b2, (byte) -b2, nameOut);
                        String name = (String) nameOut[0];
                        Class[] paramTypes = new Class[3];
                        Class<Long> longType = long.class;
                        paramTypes[0] = longType;
                        paramTypes[1] = longType;
                        paramTypes[2] = longType;
                        charMethod = type.getMethod(name, paramTypes);
                        cache.put(1709660194, charMethod);
                    }
                    char charValue = (Character) ((Method) charMethod).invoke(null, charArgs);
                    chars[pos] = charValue;
                    Object[] stepArgs = new Object[2];
                    stepArgs[1] = cipher;
                    stepArgs[0] = cipher;
                    Object stepMethod = cache.get(-1889476898);
                    if (stepMethod == null) {
                        Class type = (Class) MethodCache.resolveClass(777 - (ViewConfiguration.getTouchSlop() >> 8),
                                18 - TextUtils.lastIndexOf("", '0', 0, 0),
                                (char) (57660 - KeyEvent.normalizeMetaState(0)));
                        byte b1 = (byte) 0;
                        byte b2 = (byte) b1;
                        Object[] nameOut = new Object[1];
                        decodeName(b1, b2, (byte) (b2 - 1), nameOut);
                        stepMethod = type.getMethod((String) nameOut[0], Object.class, Object.class);
                        cache.put(-1889476898, stepMethod);
                    }
                    ((Method) stepMethod).invoke(null, stepArgs);
                    continue;
                } catch (Throwable thrown) {
                    error = thrown;
                }
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            out[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The class-level name decoder its string decoder calls for reflected method names; its byte
     * table is not among the pieces, so it gives the protector stand-in's placeholder for the
     * three bytes.
     */
    private static void decodeName(byte first, byte second, byte third, Object[] out) {
        out[0] = strings.HiddenText.of(BridgeService.class.getName(), (((first & 0xff) << 16) | ((second & 0xff) << 8) | (third & 0xff)));
    }

    // ── Lifecycle ────────────────────────────────────────────────────

    @Override
    public void attachBaseContext(Context paramContext) {
        int n = ctrB + 59;
        ctrA = n % 128;
        int n2 = n % 2;
        super.attachBaseContext(paramContext);
        if (n2 != 0) {
            throw null;
        }
    }

    @Override
    public void onCreate() {
        int n = ctrA + 123;
        ctrB = n % 128;
        int n2 = n % 2;
        super.onCreate();
        if (n2 == 0) {
            throw null;
        }
    }

    @Override
    public Context getContext() {
        int n = ctrA + 77;
        ctrB = n % 128;
        Context result;
        if (n % 2 == 0) {
            result = super.getContext();
            int n2 = 33 / 0;
        } else {
            result = super.getContext();
        }
        return result;
    }

    @Override
    public IBinder onBind(Intent intent) {
        this.context = this.getApplicationContext();
        SessionHolder.create();
        ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                (int) System.currentTimeMillis())).setContext(this.context);
        ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                (int) System.currentTimeMillis())).setTestState(new TestState());
        BridgeService_6 bridgeServiceIBridgeService = new BridgeService_6(this);
        int n = ctrB + 111;
        ctrA = n % 128;
        if (n % 2 != 0) {
            throw null;
        }
        return bridgeServiceIBridgeService;
    }

    @Override
    public void onDestroy() {
        int n = ctrB + 21;
        ctrA = n % 128;
        TextUtils.indexOf("", "", 0);
        try {
            if (this.activity != null) {
                this.activity.updateEngineStatus(false);
            }
            ctrA = (ctrB + 91) % 128;
        } catch (RemoteException remoteException) {
        }
        this.active = Boolean.TRUE;
        this.disconnectedByUser = this.active;
        this.unregisterStateReceiver();
        ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                (int) System.currentTimeMillis())).setProber((NetworkReport) null);
        Object[] args = new Object[2];
        SessionHolder session = (SessionHolder) (args[0] = (SessionHolder) SessionHolder.dispatch(new Object[0],
                -2080235546, 2080235567, (int) System.currentTimeMillis()));
        args[1] = null;
        SessionHolder.dispatch(args, -1378988088, 1378988110, System.identityHashCode(session));
        this.engineActive = Boolean.FALSE;
        try {
            ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                    (int) System.currentTimeMillis())).getInfoCollector().stop();
            ctrA = (ctrB + 33) % 128;
        } catch (Exception e) {
        }
        try {
            if (this.bindState == 2) {
                this.context.unbindService(this.browseConnection);
            }
        } catch (Exception e2) {
        }
        try {
            if (this.bindStateM == 2) {
                ctrB = (ctrA + 13) % 128;
                if (ctrB % 2 == 0) {
                    this.context.unbindService(this.connTestStreaming);
                    throw null;
                }
                this.context.unbindService(this.connTestStreaming);
            }
        } catch (Exception e3) {
        }
        try {
            if (this.monitorThread != null) {
                this.context.unbindService(this.connSecondary);
            }
        } catch (Exception e4) {
        }
        this.monitorThread = null;
        if (this.networkThread != null) {
            ctrA = (ctrB + 99) % 128;
            try {
                this.context.unbindService(this.connNetworkDevice);
            } catch (Exception e5) {
            }
            this.networkThread = null;
        }
        if (this.authThread != null) {
            try {
                this.context.unbindService(this.cellConnection);
                ctrA = (ctrB + 95) % 128;
            } catch (Exception e6) {
            }
            this.authThread = null;
        }
        SessionHolder.create();
        this.activity = null;
        super.onDestroy();
        System.exit(0);
    }

    // ── Bridge control ───────────────────────────────────────────────

    public final void setActivityBridge(IBridgeActivity activity) {
        int n = ctrB + 33;
        int n3 = n % 128;
        ctrA = n3;
        if (n % 2 != 0) {
            this.activity = activity;
            throw null;
        }
        this.activity = activity;
        n3 += 71;
        ctrB = n3 % 128;
        if (n3 % 2 == 0) {
            int n4 = 3 / 0;
        }
    }

    public final void broadcastIntent(Intent intent) {
        ctrA = (ctrB + 97) % 128;
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        ctrA = (ctrB + 93) % 128;
    }

    public final void runDispatch() {
        dispatchAction(new Object[]{this}, 1422313712, -1422313711, System.identityHashCode(this));
    }

    // Selects the action from an arithmetic combination of the three keys.
    public static Object dispatchAction(Object[] args, int n, int n2, int n3) {
        int n4 = ~n2;
        int n9 = (~(n | ~n3) | n4) * 168
                + ((~(n2 | n) | ~(n | n3)) * -168 + ((~(~n | n4) | ~(n4 | n3)) * 336 + (n2 * -167 + n * -167)));
        Object obj;
        if (n9 != 1) {
            obj = null;
            if (n9 != 2) {
                BridgeService service = (BridgeService) args[0];
                NetworkInfo2 netInfo2_1 = (NetworkInfo2) args[1];
                NetworkInfo2 netInfo2_2 = (NetworkInfo2) args[2];
                Boolean flag = Boolean.FALSE;
                IpInfo2 ipInfo2 = netInfo2_1.ipV4;
                boolean bool1 = ipInfo2.available;
                IpInfo2 ipInfo2_2 = netInfo2_2.ipV4;
                if (bool1 != ipInfo2_2.available) {
                    flag = service.sendStatusBroadcast(27200);
                } else if (!equalsNullSafe(ipInfo2.address, ipInfo2_2.address)) {
                    flag = service.sendStatusBroadcast(27200);
                } else if (!equalsNullSafe(netInfo2_1.ipV4.addressGateway, netInfo2_2.ipV4.addressGateway)) {
                    flag = service.sendStatusBroadcast(27200);
                } else if (!equalsNullSafe(netInfo2_1.ipV4.addressLocal, netInfo2_2.ipV4.addressLocal)) {
                    ctrA = (ctrB + 11) % 128;
                    flag = service.sendStatusBroadcast(27200);
                } else if (!equalsNullSafe(netInfo2_1.ipV4.addressReverse, netInfo2_2.ipV4.addressReverse)) {
                    flag = service.sendStatusBroadcast(27200);
                }
                ipInfo2 = netInfo2_1.ipV6;
                boolean bool2 = ipInfo2.available;
                ipInfo2 = netInfo2_2.ipV6;
                if (bool2 != ipInfo2.available) {
                    flag = service.sendStatusBroadcast(27210);
                } else if (!equalsNullSafe(netInfo2_1.ipV6.address, ipInfo2.address)) {
                    flag = service.sendStatusBroadcast(27210);
                } else if (!equalsNullSafe(netInfo2_1.ipV6.addressGateway, netInfo2_2.ipV6.addressGateway)) {
                    flag = service.sendStatusBroadcast(27210);
                } else if (!equalsNullSafe(netInfo2_1.ipV6.addressLocal, netInfo2_2.ipV6.addressLocal)) {
                    flag = service.sendStatusBroadcast(27210);
                } else if (!equalsNullSafe(netInfo2_1.ipV6.addressReverse, netInfo2_2.ipV6.addressReverse)) {
                    int n12 = ctrB + 97;
                    ctrA = n12 % 128;
                    flag = n12 % 2 != 0 ? service.sendStatusBroadcast(14265) : service.sendStatusBroadcast(27210);
                }
                if (!equalsNullSafe(netInfo2_1.mobile.ispName, netInfo2_2.mobile.ispName)) {
                    flag = service.sendStatusBroadcast(27400);
                } else if (!equalsNullSafe(netInfo2_1.mobile.ispId, netInfo2_2.mobile.ispId)) {
                    int n13 = ctrB + 21;
                    ctrA = n13 % 128;
                    flag = n13 % 2 != 0 ? service.sendStatusBroadcast(18784) : service.sendStatusBroadcast(27400);
                }
                if (flag) {
                    service.sendStatusBroadcast(26100);
                }
            } else {
                BridgeService bridgeService = (BridgeService) args[0];
                Intent intent = new Intent(bridgeService, TestStreamingService.class);
                if (!bridgeService.context.bindService(intent,
                        bridgeService.connTestStreaming,
                        1)) {
                    int n10 = ctrA + 89;
                    ctrB = n10 % 128;
                    int n11 = n10 % 2;
                    Object obj2 = SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis());
                    int test;
                    if (n11 == 0) {
                        test = 25080;
                    } else {
                        test = 20000;
                    }
                    if (((SessionHolder) obj2).getRequestFilter().getInterruptEvent() == test) {
                        ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getRequestFilter().setInterruptEvent(36440);
                    }
                    Intent broadcastIntent = new Intent();
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    int actionSeed = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1;
                    Object[] actionOut = new Object[1];
                    decodeString("", actionSeed, actionOut);
                    broadcastIntent.setAction(((String) actionOut[0]).intern());
                    int firstKeySeed = ExpandableListView.getPackedPositionChild(0L) + 1;
                    Object[] firstKeyOut = new Object[1];
                    decodeString("", firstKeySeed, firstKeyOut);
                    broadcastIntent.putExtra(((String) firstKeyOut[0]).intern(), 100000);
                    int secondKeySeed = Gravity.getAbsoluteGravity(0, 0);
                    Object[] secondKeyOut = new Object[1];
                    decodeString("", secondKeySeed, secondKeyOut);
                    broadcastIntent.putExtra(((String) secondKeyOut[0]).intern(), 30500);
                    bridgeService.broadcastIntent(broadcastIntent);
                    ctrA = (ctrB + 71) % 128;
                }
            }
        } else {
            obj = startIfDatabaseExists(args);
        }
        return obj;
    }

    private Boolean sendStatusBroadcast(int n) {
        Intent intent = new Intent();
        int actionSeed = Color.alpha(0);
        Object[] actionOut = new Object[1];
        decodeString("", actionSeed, actionOut);
        intent.setAction(((String) actionOut[0]).intern());
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int keySeed = 1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
        Object[] keyOut = new Object[1];
        decodeString("", keySeed, keyOut);
        intent.putExtra(((String) keyOut[0]).intern(), n);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        Boolean flag = Boolean.TRUE;
        int n2 = ctrB + 23;
        ctrA = n2 % 128;
        if (n2 % 2 != 0) {
            throw null;
        }
        return flag;
    }

    private void unregisterStateReceiver() {
        int n = ctrB + 37;
        ctrA = n % 128;
        if (n % 2 != 0) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(this.commandReceiver);
            int n2 = 23 / 0;
        } else {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(this.commandReceiver);
        }
    }

    // ── Auth / Network thread spawners ───────────────────────────────

    public final synchronized void startAuthBinding() {
        Intent intent = new Intent(this, AuthenticationService.class);
        (this.authThread = new Thread() {
            @Override
            public final void run() {
                if (!BridgeService.this.context.bindService(intent, BridgeService.this.cellConnection, 1)) {
                    try {
                        IBridgeActivity bridge = BridgeService.this.activity;
                        if (bridge != null) {
                            bridge.getEventAndErrorCode(20100, 20110, 0);
                        }
                    } catch (RemoteException re) {
                    }
                    BridgeService.this.stopBridge();
                }
            }
        }).start();
        ctrA = (ctrB + 105) % 128;
    }

    public final synchronized void startNetworkBinding() {
        Intent intent = new Intent(this, NetworkDeviceService.class);
        (this.networkThread = new Thread() {
            @Override
            public final void run() {
                if (!BridgeService.this.context.bindService(intent, BridgeService.this.connNetworkDevice, 1)) {
                    try {
                        IBridgeActivity bridge = BridgeService.this.activity;
                        if (bridge != null) {
                            bridge.getEventAndErrorCode(20100, 20120, 0);
                        }
                    } catch (RemoteException re) {
                    }
                    BridgeService.this.stopBridge();
                }
            }
        }).start();
        int n = ctrA + 69;
        ctrB = n % 128;
        if (n % 2 == 0) {
            throw null;
        }
    }

    // ── Sync & DB ────────────────────────────────────────────────────

    public final void syncPendingItems() {
        SystemClock.elapsedRealtime();
        RecordDatabase db = new RecordDatabase(this.context);
        int i = 0;
        label3_:
        {
            if (((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int)
                    System.currentTimeMillis())).getRequestFilter().isRunning()) {
                sendEventBroadcast(37330);
                break label3_;
            }
            int n = ctrB + 117;
            ctrA = n % 128;
            int test;
            if (n % 2 != 0) {
                test = 29893;
            } else {
                test = 2000;
            }
            Object obj = SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int)
                    System.currentTimeMillis());
            NetworkInfo2 netInfo2 = (NetworkInfo2) SessionHolder.dispatch(new Object[]{obj}, -385112487,
                    385112507, System.identityHashCode(((SessionHolder) obj)));
            if (netInfo2.type == test) {
                sendEventBroadcast(37330);
                break label3_;
            }
            obj = SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis());
            if (((SessionHolder) obj).isExpired()) {
                sendEventBroadcast(37330);
                break label3_;
            }
            ctrA = (ctrB + 1) % 128;
            if (db.count() <= 0) {
                sendEventBroadcast(37330);
                break label3_;
            }
            ctrA = (ctrB + 107) % 128;
            ArrayList<RequestData> requests;
            try {
                requests = db.loadAll();
                if (requests.size() <= 0) {
                    break label3_;
                }
            } catch (Exception e) {
                break label3_;
            }
            while (true) {
                try {
                    if (i >= requests.size()) {
                        break;
                    }
                    if (!this.skipSync) {
                        new ResultUploader2(this.context, requests.get(i)).flushQueue();
                    }
                } catch (Exception e) {
                    break;
                }
                ++i;
                ctrA = (ctrB + 73) % 128;
            }
        }
        db.close();
    }

    // ── Lifecycle management ─────────────────────────────────────────

    /**
     * Notifies the activity if needed, resets state, unbinds all services
     * and stops this service.
     */
    public final void stopBridge() {
        if (finishing) {
            int n = ctrA;
            int n2 = n + 67;
            ctrB = n2 % 128;
            if (n2 % 2 == 0) throw null;
            try {
                IBridgeActivity bridge = activity;
                if (bridge != null) {
                    n += 101;
                    ctrB = n % 128;
                    bridge.getEvent(20020);
                }
            } catch (RemoteException ignored) {
            }
        }
        finishing = false;
        active = Boolean.TRUE;
        disconnectedByUser = active;
        try {
            if (bindState == 2) {
                ctrB = (ctrA + 83) % 128;
                context.unbindService(browseConnection);
            }
        } catch (Exception ignored) {
        }
        try {
            if (bindStateM == 2) {
                context.unbindService(connTestStreaming);
            }
        } catch (Exception ignored) {
        }
        try {
            if (monitorThread != null) {
                int n = ctrB + 125;
                ctrA = n % 128;
                if (n % 2 != 0) {
                    context.unbindService(connSecondary);
                    throw null;
                }
                context.unbindService(connSecondary);
            }
        } catch (Exception ignored) {
        }
        try {
            if (authThread != null) {
                int n = ctrA + 115;
                ctrB = n % 128;
                if (n % 2 == 0) {
                    context.unbindService(cellConnection);
                    int n2 = 95 / 0;
                }
                context.unbindService(cellConnection);
            }
        } catch (Exception ignored) {
        }
        try {
            if (!(networkThread == null)) {
                context.unbindService(connNetworkDevice);
            }
        } catch (Exception ignored) {
        }
        authThread = null;
        monitorThread = null;
        workerPool.shutdown();
        KeyEvent.getDeadChar(0, 0);
        this.stopSelf();
    }

    public final void reportStatusAndStop() {
        int n = ctrA + 99;
        int n2 = n % 128;
        ctrB = n2;
        if (n % 2 == 0) {
            throw null;
        }
        try {
            IBridgeActivity bridge = activity;
            if (bridge != null) {
                n2 += 5;
                ctrA = n2 % 128;
                if (n2 % 2 != 0) {
                    bridge.getEventAndErrorCode(18478, 27029, 1);
                } else {
                    bridge.getEventAndErrorCode(20100, 20110, 0);
                }
            }
        } catch (RemoteException ignored) {
        }
        this.stopBridge();
        int n3 = ctrB + 111;
        ctrA = n3 % 128;
        if (n3 % 2 != 0) {
            throw null;
        }
    }

    @Override
    public boolean onUnbind(Intent intent) {
        int i = counterB;
        counterA = (i + 39) % 128;
        try {
            IBridgeActivity iBridgeActivity = this.activity;
            if (iBridgeActivity != null) {
                i += 73;
                counterA = i % 128;
                if (i % 2 != 0) {
                    iBridgeActivity.updateEngineStatus(true);
                } else {
                    iBridgeActivity.updateEngineStatus(false);
                }
            }
        } catch (RemoteException unused) {
        }
        this.activity = null;
        counterA = (counterB + 117) % 128;
        return true;
    }

    public final void registerEventReceiver() {
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int i = -1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
        Object[] objArr = new Object[1];
        decodeString("", i, objArr);
        String intern = ((String) objArr[0]).intern();
        IntentFilter intentFilter = new IntentFilter(intern);
        LocalBroadcastManager.getInstance(this).registerReceiver(this.commandReceiver, intentFilter);
        counterA = (counterB + 85) % 128;
    }

    public final void sendActionBroadcast(String str) {
        counterB = (counterA + 53) % 128;
        if (((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).isMetadataStartPending()) {
            counterB = (counterA + 81) % 128;
            if (((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).isMetadataEndPending()) {
                int i = counterB + 103;
                counterA = i % 128;
                if (i % 2 != 0) {
                    throw null;
                }
                return;
            }
        }
        if (((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).isMetadataStartPending()) {
            ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).setMetadataStart(str);
            ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).setMetadataStartPending(Boolean.FALSE);
            Intent intent = new Intent();
            int offsetBefore = TextUtils.getOffsetBefore("", 0);
            Object[] objArr = new Object[1];
            decodeString("", offsetBefore, objArr);
            intent.setAction(((String) objArr[0]).intern());
            int argb = Color.argb(0, 0, 0, 0);
            Object[] objArr2 = new Object[1];
            decodeString("", argb, objArr2);
            intent.putExtra(((String) objArr2[0]).intern(), 80004);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int i = 1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
            Object[] objArr3 = new Object[1];
            decodeString("", i, objArr3);
            intent.putExtra(((String) objArr3[0]).intern(), 30810);
            int measureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
            Object[] objArr4 = new Object[1];
            decodeString("", measureSpec, objArr4);
            intent.putExtra(((String) objArr4[0]).intern(), 30810);
            LocalBroadcastManager.getInstance(this.context).sendBroadcast(intent);
            int i1 = counterA + 51;
            counterB = i1 % 128;
            if (i1 % 2 == 0) {
                throw null;
            }
            return;
        }
        if (((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).isMetadataEndPending()) {
            ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).setMetadataEnd(str);
            ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).setMetadataEndPending(Boolean.FALSE);
            Intent intent2 = new Intent();
            int indexOf = TextUtils.indexOf("", '0', 0, 0) + 1;
            Object[] objArr5 = new Object[1];
            decodeString("", indexOf, objArr5);
            intent2.setAction(((String) objArr5[0]).intern());
            int defaultSize = View.getDefaultSize(0, 0);
            Object[] objArr6 = new Object[1];
            decodeString("", defaultSize, objArr6);
            intent2.putExtra(((String) objArr6[0]).intern(), 80004);
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            int i4 = packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1;
            Object[] objArr7 = new Object[1];
            decodeString("", i4, objArr7);
            intent2.putExtra(((String) objArr7[0]).intern(), 30860);
            int red = Color.red(0);
            Object[] objArr8 = new Object[1];
            decodeString("", red, objArr8);
            intent2.putExtra(((String) objArr8[0]).intern(), 30860);
            LocalBroadcastManager.getInstance(this.context).sendBroadcast(intent2);
        }
    }

    public final void bindTestService(String str, String str2) {
        Intent intent = new Intent(this, TestService.class);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int i = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1;
        Object[] objArr = new Object[1];
        decodeString("", i, objArr);
        intent.putExtra(((String) objArr[0]).intern(), 125556);
        intent.setAction(str);
        int maxKeyCode = KeyEvent.getMaxKeyCode() >> 16;
        Object[] objArr2 = new Object[1];
        decodeString("", maxKeyCode, objArr2);
        intent.putExtra(((String) objArr2[0]).intern(), str2);
        this.monitorThread = new Thread() {
            @Override
            public final void run() {
                BridgeService service = BridgeService.this;
                if (!service.context.bindService(intent, service.connSecondary, 1)) {
                    try {
                        IBridgeActivity iBridgeActivity = BridgeService.this.activity;
                        if (iBridgeActivity != null) {
                            iBridgeActivity.getEventAndErrorCode(20100, 20130, 0);
                        }
                    } catch (RemoteException unused) {
                    }
                    BridgeService.this.stopBridge();
                }
            }
        };
        this.monitorThread.start();
        int i2 = counterA + 15;
        counterB = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
    }

    public final void notifyEvent(int i) {
        int i1 = counterA;
        counterB = (i1 + 19) % 128;
        switch (i) {
            case 37330:
            case 40000:
            case 40010:
            case 40020:
            case 40110:
            case 40200:
            case 40210:
            case 40220:
            case 40230:
            case 40300:
            case 40310:
            case 40400:
            case 40410:
            case 40450:
            case 40460:
            case 40500:
            case 40510:
            case 40600:
            case 40610:
            case 40650:
            case 40660:
            case 40700:
            case 40710:
            case 40800:
            case 40810:
            case 40850:
            case 40851:
            case 40860:
            case 40861:
            case 40900:
            case 40910:
            case 40911:
            case 41000:
            case 41010:
            case 41100:
            case 41110:
            case 41150:
            case 41151:
            case 41160:
            case 41161:
            case 41200:
            case 41210:
            case 41211:
            case 41300:
            case 41310:
            case 41400:
            case 41410:
            case 41500:
            case 41510:
            case 41520:
            case 41530:
            case 41600:
            case 41610:
            case 41611:
            case 41700:
            case 41710:
            case 41711:
            case 41720:
            case 41730:
            case 41731:
            case 41800:
            case 41810:
            case 41820:
            case 41830:
            case 41900:
            case 41910:
            case 42000:
            case 42010:
            case 42100:
            case 42110:
            case 42200:
            case 42210:
            case 42300:
            case 42310:
            case 42320:
            case 42330:
            case 42400:
            case 42410:
            case 42500:
            case 42510:
            case 42511:
            case 42600:
            case 42610:
            case 42700:
            case 42710:
            case 42800:
            case 42810:
            case 42811:
                try {
                    IBridgeActivity iBridgeActivity = this.activity;
                    if (iBridgeActivity != null) {
                        i1 += 111;
                        counterB = i1 % 128;
                        if (i1 % 2 != 0) {
                            iBridgeActivity.getEvent(i);
                            return;
                        } else {
                            iBridgeActivity.getEvent(i);
                            throw null;
                        }
                    } else {
                        return;
                    }
                } catch (RemoteException unused) {
                    return;
                }
            default:
                return;
        }
    }

    private static Object startIfDatabaseExists(Object[] objArr) {
        BridgeService bridgeService = (BridgeService) objArr[0];
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    bridgeService.syncPendingItems();
                } catch (Exception unused) {
                }
            }
        });
        Context context = bridgeService.context;
        int i = -1 - TextUtils.lastIndexOf("", '0');
        Object[] objArr2 = new Object[1];
        decodeString("", i, objArr2);
        // Only start when the engine's database file is already present
        if (context.getDatabasePath(((String) objArr2[0]).intern()).exists()) {
            int i1 = counterB + 5;
            counterA = i1 % 128;
            if (i1 % 2 != 0) {
                thread.start();
                int i2 = 18 / 0;
            } else {
                thread.start();
            }
        }
        int i3 = counterB + 107;
        counterA = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 72 / 0;
        }
        return null;
    }

    public final void sendEventBroadcast(int i) {
        Intent intent = new Intent();
        int priority = android.os.Process.getThreadPriority(0) + 20 >> 6;
        Object[] objArr = new Object[1];
        decodeString("", priority, objArr);
        intent.setAction(((String) objArr[0]).intern());
        int fadingEdgeLength = ViewConfiguration.getFadingEdgeLength() >> 16;
        Object[] objArr2 = new Object[1];
        decodeString("", fadingEdgeLength, objArr2);
        intent.putExtra(((String) objArr2[0]).intern(), 100000);
        int packedPositionChild = -1 - ExpandableListView.getPackedPositionChild(0L);
        Object[] objArr3 = new Object[1];
        decodeString("", packedPositionChild, objArr3);
        intent.putExtra(((String) objArr3[0]).intern(), i);
        broadcastIntent(intent);
        int i4 = counterA + 17;
        counterB = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
    }

    public final void bindBrowsingService() {
        Intent intent = new Intent(this, TestBrowsingService.class);
        if (!this.context.bindService(intent, this.browseConnection, 1)) {
            Intent intent2 = new Intent();
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            int i = 1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
            Object[] objArr = new Object[1];
            decodeString("", i, objArr);
            intent2.setAction(((String) objArr[0]).intern());
            int indexOf = TextUtils.indexOf("", '0', 0, 0) + 1;
            Object[] objArr2 = new Object[1];
            decodeString("", indexOf, objArr2);
            intent2.putExtra(((String) objArr2[0]).intern(), 100000);
            int alpha = Color.alpha(0);
            Object[] objArr3 = new Object[1];
            decodeString("", alpha, objArr3);
            intent2.putExtra(((String) objArr3[0]).intern(), 35440);
            broadcastIntent(intent2);
            counterB = (counterA + 21) % 128;
        }
    }

    public final Boolean dispatchEvent(int i) {
        Object[] objArr = new Object[1];
        if (((Integer) SessionHolder.dispatch(objArr, 1954708579, -1954708572,
                System.identityHashCode(objArr[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                (int) System.currentTimeMillis())))).intValue() != 15) {
            return Boolean.FALSE;
        }
        if (i != 26020 && i != 26025 && i != 26026) {
            int i1 = counterB;
            counterA = (i1 + 21) % 128;
            if (i != 26000) {
                i1 += 27;
                int i2 = i1 % 128;
                counterA = i2;
                if (i1 % 2 != 0 ? i != 31931 : i != 26005) {
                    ArrayList<Integer> arrayList = this.eventCodes;
                    if (arrayList != null) {
                        i2 += 13;
                        counterB = i2 % 128;
                        if (arrayList.size() > 0) {
                            for (int i3 = 0; i3 < this.eventCodes.size(); i3++) {
                                if (i == this.eventCodes.get(i3).intValue()) {
                                    switch (i) {
                                        case 27100:
                                        case 27200:
                                        case 27210:
                                        case 27300:
                                        case 27310:
                                        case 27400:
                                        case 27410:
                                        case 27420:
                                        case 27430:
                                        case 27440:
                                        case 27450:
                                        case 27460:
                                        case 27500:
                                        case 27600:
                                        case 27700:
                                            Intent intent = new Intent();
                                            int mirror = AndroidCharacter.getMirror('0') - 48;
                                            Object[] objArr2 = new Object[1];
                                            decodeString("", mirror, objArr2);
                                            intent.setAction(((String) objArr2[0]).intern());
                                            int rgb = Color.rgb(0, 0, 0) + 16777216;
                                            Object[] objArr3 = new Object[1];
                                            decodeString("", rgb, objArr3);
                                            intent.putExtra(((String) objArr3[0]).intern(), 100000);
                                            int indexOf = TextUtils.indexOf("", "", 0, 0);
                                            Object[] objArr4 = new Object[1];
                                            decodeString("", indexOf, objArr4);
                                            intent.putExtra(((String) objArr4[0]).intern(), i);
                                            broadcastIntent(intent);
                                            break;
                                        default:
                                            break;
                                    }
                                    return Boolean.TRUE;
                                }
                            }
                        }
                    }
                    return Boolean.FALSE;
                }
            }
        }
        sendEventBroadcast(i);
        return Boolean.TRUE;
    }

    private static boolean equalsNullSafe(String str, String str2) {
        boolean z = true;
        if (str == null && str2 == null) {
            int i = counterA + 67;
            int i1 = i % 128;
            counterB = i1;
            boolean z1 = i % 2 != 0 ? false : z;
            i1 += 3;
            counterA = i1 % 128;
            return z1;
        }
        if (str != null && str2 != null) {
            return str.equals(str2);
        }
        int i = counterA + 73;
        counterB = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return true;
    }

    public final void initialize() {
        dispatchAction(new Object[]{this}, -392295553, 392295555, System.identityHashCode(this));
    }

    public final void initializeWith(NetworkInfo2 networkInfo2, NetworkInfo2 networkInfo22) {
        dispatchAction(new Object[]{this, networkInfo2, networkInfo22}, 1519372314, -1519372314, System.identityHashCode(this));
    }

    // Decodes an obfuscated string from the decode table into objArr[0]
    private static void decodeString(byte b, int i, short s, Object[] objArr) {
        int i2 = i * 55 + 67;
        int i3 = s + 4;
        byte[] bArr = decodeTable;
        int length = 1 - b * 3;
        byte[] bArr2 = new byte[length];
        int i4;
        if (bArr == null) {
            i2 += -i3;
            i4 = 0;
        } else {
            i4 = 0;
        }
        while (true) {
            i3++;
            bArr2[i4] = (byte) i2;
            if (++i4 == length) {
                objArr[0] = new String(bArr2, 0);
                return;
            }
            i2 += -bArr[i3];
        }
    }

    public static void initDecodeTables() {
        decodeTable = new byte[]{};
        decodeKey = 248;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Handler of incoming messages; each message is processed on the worker pool.
     */
    public final class EventHandler extends Handler {

        @Override
        public final void handleMessage(Message msg) {

            final Message msgCopy = new Message();
            msgCopy.copyFrom(msg);

            BridgeService.this.workerPool.execute(new Runnable() {
                private static byte[] nameBytes = null;
                private static int nameSeed;
                private static int stateOne;
                private static int stateTwo;
                private static int stateIndex;
                private static int tableIndex;
                private static long keySeed;
                private static int mixValue;
                private static char mixChar;
                private static char[] charTable;

                static {
                    nameSeed = 0;
                    initNameTable();
                    stateOne = 0;
                    stateTwo = 1;
                    stateIndex = 0;
                    tableIndex = 1;
                    keySeed = 403907859517242827L;
                    mixValue = 934873060;
                    mixChar = '\u07e4';
                    charTable = new char[]{};
                }

                /**
                 * Rethrows a failure unchanged, checked or not.
                 */
                @SuppressWarnings("unchecked")
                private static <T extends Throwable> RuntimeException rethrow(Throwable failure) throws T {
                    throw (T) failure;
                }

                /**
                 * Decodes a string by mixing its chars with a key and a seed through reflected helpers.
                 */
                private static void decodeKeyed(String seed, String data, String key, char keyMask, int offset, Object[] out) {
                    char[] keyChars = key != null ? key.toCharArray() : null;
                    char[] dataChars = data != null ? data.toCharArray() : null;
                    char[] seedChars;
                    if (seed != null) {
                        stateTwo = (stateOne + 3) % 128;
                        seedChars = seed.toCharArray();
                    } else {
                        seedChars = null;
                    }
                    CipherCursor cursor = new CipherCursor();
                    int keyLength = keyChars.length;
                    char[] keyCopy = new char[keyLength];
                    int seedLength = seedChars.length;
                    char[] seedCopy = new char[seedLength];
                    System.arraycopy(keyChars, 0, keyCopy, 0, keyLength);
                    System.arraycopy(seedChars, 0, seedCopy, 0, seedLength);
                    keyCopy[0] ^= keyMask;
                    seedCopy[2] += (char) offset;
                    int dataLength = dataChars.length;
                    char[] result = new char[dataLength];
                    cursor.index = 0;
                    while (cursor.index < dataLength) {
                        stateTwo = (stateOne + 91) % 128;
                        Throwable failure;
                        fail: {
                            Map methods;
                            int firstIndex;
                            int secondIndex;
                            try {
                                Object[] args = {cursor};
                                methods = com.codec.runtime.reflect.ReflectionCache.methods;
                                Object method = methods.get(-1328191392);
                                if (method == null) {
                                    method = ((Class) com.codec.runtime.reflect.ReflectionCache.loadClass(135 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                            17 - View.MeasureSpec.getSize(0), (char) Color.blue(0)))
                                            .getMethod("", Object.class);
                                    methods.put(-1328191392, method);
                                }
                                firstIndex = (Integer) ((Method) method).invoke(null, args);
                                Object[] args2 = {cursor};
                                Object method2 = methods.get(-745814438);
                                if (method2 == null) {
                                    Class type = (Class) com.codec.runtime.reflect.ReflectionCache.loadClass(View.MeasureSpec.getSize(0) + 246,
                                            TextUtils.getOffsetAfter("", 0) + 19,
                                            (char) (-1 - TextUtils.indexOf("", '0', 0, 0)));
                                    byte first = (byte) (nameSeed & 7);
                                    byte second = (byte) (first - 3);
                                    Object[] name = new Object[1];
                                    buildName(first, second, (byte) second, name);
                                    method2 = type.getMethod((String) name[0], Object.class);
                                    methods.put(-745814438, method2);
                                }
                                secondIndex = (Integer) ((Method) method2).invoke(null, args2);
                            } catch (Throwable e) {
                                failure = e;
                                break fail;
                            }
                            int mixed = keyCopy[cursor.index % 4] * 32718;
                            char seedChar = seedCopy[firstIndex];
                            try {
                                Object[] args = new Object[3];
                                args[2] = (int) seedChar;
                                args[1] = mixed;
                                args[0] = cursor;
                                Object method = methods.get(-1655417435);
                                if (method == null) {
                                    int classId = (ViewConfiguration.getJumpTapTimeout() >> 16) + 1005;
                                    int nameLength = 18 - TextUtils.lastIndexOf("", '0', 0, 0);
                                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    Class type = (Class) com.codec.runtime.reflect.ReflectionCache.loadClass(classId, nameLength,
                                            (char) (degrees > 0.0 ? 1
                                            : degrees == 0.0 ? 0 : -1));
                                    byte first = (byte) (nameSeed & 5);
                                    byte second = (byte) (first - 1);
                                    Object[] name = new Object[1];
                                    buildName(first, second, (byte) second, name);
                                    String methodName = (String) name[0];
                                    Class[] parameterTypes = new Class[3];
                                    parameterTypes[0] = Object.class;
                                    parameterTypes[2] = parameterTypes[1] = int.class;
                                    method = type.getMethod(methodName, parameterTypes);
                                    methods.put(-1655417435, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break fail;
                            }
                            int mixedSecond = keyCopy[secondIndex] * 32718;
                            char seedCharSecond = seedCopy[firstIndex];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) seedCharSecond;
                                args[0] = mixedSecond;
                                Object method = methods.get(1572858980);
                                if (method == null) {
                                    int classId = 590 - (ViewConfiguration.getPressedStateDuration() >> 16);
                                    int nameLength = Color.alpha(0) + 19;
                                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    Class type = (Class) com.codec.runtime.reflect.ReflectionCache.loadClass(classId, nameLength,
                                            (char) ((degrees > 0.0 ? 1
                                            : degrees == 0.0 ? 0 : -1) + 63541));
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    Object[] name = new Object[1];
                                    buildName(first, second, (byte) second, name);
                                    String methodName = (String) name[0];
                                    Class[] parameterTypes = new Class[2];
                                    parameterTypes[1] = parameterTypes[0] = int.class;
                                    method = type.getMethod(methodName, parameterTypes);
                                    methods.put(1572858980, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break fail;
                            }
                            seedCopy[secondIndex] = charValue;
                            char current = keyCopy[secondIndex] = (char) cursor.current;
                            int position = cursor.index;
                            result[position] = (char) (int) (current ^ dataChars[position] ^ (keySeed ^ 0x5fdd5a5c37b907e4L)
                                    ^ (int) (mixValue ^ 0x5fdd5a5c37b907e4L) ^ (char) (int) (mixChar ^ 0x5fdd5a5c37b907e4L));
                            cursor.index = position + 1;
                            stateTwo = (stateOne + 125) % 128;
                            continue;
                        }
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw rethrow(cause);
                        }
                        throw rethrow(failure);
                    }
                    String decoded = new String(result);
                    stateTwo = (stateOne + 19) % 128;
                    out[0] = decoded;
                }

                /**
                 * Decodes a string from a slice of the char table, optionally unmasked, rotated, reversed and shifted.
                 */
                private static void decodeTable(int[] layout, String mask, boolean reverse, Object[] out) {
                    byte[] maskBytes;
                    try {
                        maskBytes = mask != null ? mask.getBytes("") : null;
                    } catch (UnsupportedEncodingException e) {
                        throw rethrow(e);
                    }
                    TableCursor cursor = new TableCursor();
                    int start = layout[0];
                    int length = layout[1];
                    int shift = layout[2];
                    int rotation = layout[3];
                    char[] table = charTable;
                    Throwable failure;
                    fail: {
                        if (table != null) {
                            stateTwo = (stateOne + 15) % 128;
                            int tableLength = table.length;
                            char[] converted = new char[tableLength];
                            for (int tablePosition = 0; tablePosition < tableLength; tablePosition++) {
                                char tableChar = table[tablePosition];
                                char charValue;
                                try {
                                    Object[] args = {(int) tableChar};
                                    Map methods = com.codec.runtime.reflect.ReflectionCache.methods;
                                    Object method = methods.get(-812140250);
                                    if (method == null) {
                                        method = ((Class) com.codec.runtime.reflect.ReflectionCache.loadClass(ViewConfiguration.getPressedStateDuration() >> 16,
                                                (ViewConfiguration.getJumpTapTimeout() >> 16) + 17,
                                                (char) (59963 - MotionEvent.axisFromString(""))))
                                                .getMethod("", int.class);
                                        methods.put(-812140250, method);
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break fail;
                                }
                                converted[tablePosition] = charValue;
                            }
                            stateTwo = (stateOne + 23) % 128;
                            table = converted;
                        }
                        char[] chars = new char[length];
                        System.arraycopy(table, start, chars, 0, length);
                        if (maskBytes != null) {
                            char[] unmasked = new char[length];
                            cursor.position = 0;
                            char previous = '\0';
                            while (true) {
                                int position = cursor.position;
                                if (position >= length) {
                                    chars = unmasked;
                                    break;
                                }
                                if (maskBytes[position] == 1) {
                                    stateOne = (stateTwo + 25) % 128;
                                    char current = chars[position];
                                    char charValue;
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = (int) previous;
                                        args[0] = (int) current;
                                        Map methods = com.codec.runtime.reflect.ReflectionCache.methods;
                                        Object method = methods.get(-764376774);
                                        if (method == null) {
                                            Class type = (Class) com.codec.runtime.reflect.ReflectionCache.loadClass(265 - Gravity.getAbsoluteGravity(0, 0),
                                                    26 - TextUtils.lastIndexOf("", '0', 0, 0),
                                                    (char) KeyEvent.normalizeMetaState(0));
                                            byte zero = (byte) 0;
                                            Object[] name = new Object[1];
                                            buildName((byte) 43, zero, (byte) zero, name);
                                            String methodName = (String) name[0];
                                            Class[] parameterTypes = new Class[2];
                                            parameterTypes[1] = parameterTypes[0] = int.class;
                                            method = type.getMethod(methodName, parameterTypes);
                                            methods.put(-764376774, method);
                                        }
                                        charValue = (Character) ((Method) method).invoke(null, args);
                                    } catch (Throwable e) {
                                        failure = e;
                                        break fail;
                                    }
                                    unmasked[position] = charValue;
                                } else {
                                    char current = chars[position];
                                    char charValue;
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = (int) previous;
                                        args[0] = (int) current;
                                        Map methods = com.codec.runtime.reflect.ReflectionCache.methods;
                                        Object method = methods.get(-1507950439);
                                        if (method == null) {
                                            Class type = (Class) com.codec.runtime.reflect.ReflectionCache.loadClass(AndroidCharacter.getMirror('0') + 880,
                                                    20 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                                    (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 24475));
                                            byte zero = (byte) 0;
                                            Object[] name = new Object[1];
                                            buildName((byte) 48, zero, (byte) zero, name);
                                            String methodName = (String) name[0];
                                            Class[] parameterTypes = new Class[2];
                                            parameterTypes[1] = parameterTypes[0] = int.class;
                                            method = type.getMethod(methodName, parameterTypes);
                                            methods.put(-1507950439, method);
                                        }
                                        charValue = (Character) ((Method) method).invoke(null, args);
                                    } catch (Throwable e) {
                                        failure = e;
                                        break fail;
                                    }
                                    unmasked[position] = charValue;
                                }
                                previous = unmasked[cursor.position];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = cursor;
                                    args[0] = cursor;
                                    Map methods = com.codec.runtime.reflect.ReflectionCache.methods;
                                    Object method = methods.get(1997545305);
                                    if (method == null) {
                                        Class type = (Class) com.codec.runtime.reflect.ReflectionCache.loadClass((android.os.Process.getThreadPriority(0) + 20
                                                >> 6) + 318, 25 - TextUtils.indexOf("", '0'),
                                                (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                                        byte zero = (byte) 0;
                                        Object[] name = new Object[1];
                                        buildName((byte) 47, zero, (byte) zero, name);
                                        method = type.getMethod((String) name[0], Object.class, Object.class);
                                        methods.put(1997545305, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break fail;
                                }
                            }
                        }
                        int index;
                        if (rotation > 0) {
                            char[] copy = new char[length];
                            index = 0;
                            System.arraycopy(chars, 0, copy, 0, length);
                            int split = length - rotation;
                            System.arraycopy(copy, 0, chars, split, rotation);
                            System.arraycopy(copy, rotation, chars, 0, split);
                        } else {
                            index = 0;
                        }
                        if (reverse) {
                            char[] reversed = new char[length];
                            while (true) {
                                cursor.position = index;
                                index = cursor.position;
                                if (index >= length) {
                                    break;
                                }
                                int step = stateOne + 123;
                                stateTwo = step % 128;
                                if (step % 2 == 0) {
                                    reversed[index] = chars[(length >>> index) % 0];
                                    index >>>= 1;
                                    continue;
                                }
                                reversed[index] = chars[length - index - 1];
                                index++;
                            }
                            chars = reversed;
                        }
                        if (shift > 0) {
                            int position = 0;
                            while (true) {
                                cursor.position = position;
                                position = cursor.position;
                                if (position >= length) {
                                    break;
                                }
                                chars[position] -= layout[2];
                                position++;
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

                @Override
                public final void run() {
                    stateIndex = (tableIndex + 11) % 128;
                    char activityMask = (char) Color.green(0);
                    int activityOffset = 1630889189 - (ViewConfiguration.getScrollBarSize() >> 8);
                    Object[] activityOut = new Object[1];
                    decodeKeyed("", "",
                            "", activityMask, activityOffset, activityOut);
                    String strActivity = ((String) activityOut[0]).intern();
                    Object[] actionOut = new Object[1];
                    decodeTable(new int[]{}, "", false, actionOut);
                    String strAction = ((String) actionOut[0]).intern();
                    char eventTypeMask = (char) (56819 - View.getDefaultSize(0, 0));
                    int eventTypeOffset = ExpandableListView.getPackedPositionGroup(0L) + 504186815;
                    Object[] eventTypeOut = new Object[1];
                    decodeKeyed("", "", "", eventTypeMask, eventTypeOffset,
                            eventTypeOut);
                    String strEventType = ((String) eventTypeOut[0]).intern();
                    Object[] eventCodeOut = new Object[1];
                    decodeTable(new int[]{}, "", false, eventCodeOut);
                    String strEventCode = ((String) eventCodeOut[0]).intern();
                    float maxVolume = AudioTrack.getMaxVolume();
                    char valueMask = (char) (27041 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                    int valueOffset = -1 - TextUtils.indexOf("", '0', 0);
                    Object[] valueOut = new Object[1];
                    decodeKeyed("",
                            "",
                            "", valueMask, valueOffset, valueOut);
                    String strValue = ((String) valueOut[0]).intern();
                    BaseBundle data = msgCopy.getData();
                    int what = msgCopy.what;
                    if (what != 110000) {
                        if (what == 120000) {
                            // streaming test events
                            switch (data.getInt(strActivity)) {
                                case 20110:
                                    BridgeService.this.reportStatusAndStop();
                                    return;
                                case 36400:
                                    try {
                                        IBridgeActivity activity = BridgeService.this.activity;
                                        if (activity != null) {
                                            activity.getEvent(36400);
                                        }
                                    } catch (RemoteException e) {
                                    }
                                    return;
                                case 36410: {
                                    Intent intent = EngineUtils.buildIntent(100000, 36410, strAction, strEventType, strActivity);
                                    intent.putExtra(strEventCode, data.getString(strEventCode));
                                    BridgeService.this.broadcastIntent(intent);
                                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                            (int) System.currentTimeMillis())).getRequestFilter().stream.timeElapsed = data.getLong(strValue);
                                    StreamStats streaming = ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                            (int) System.currentTimeMillis())).getRequestFilter().stream;
                                    Object[] primaryOut = new Object[1];
                                    decodeTable(new int[]{}, "",
                                            true, primaryOut);
                                    streaming.globalProgress = data.getDouble(((String) primaryOut[0]).intern());
                                    StreamStats streamingTertiary = ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                            (int) System.currentTimeMillis())).getRequestFilter().stream;
                                    char tertiaryMask = (char) (View.MeasureSpec.getSize(0) + 8853);
                                    int offsetAfter = TextUtils.getOffsetAfter("", 0);
                                    Object[] tertiaryOut = new Object[1];
                                    decodeKeyed("",
                                            "",
                                            "", tertiaryMask, offsetAfter, tertiaryOut);
                                    streamingTertiary.currentLoadingProgress = data.getDouble(((String) tertiaryOut[0]).intern());
                                    StreamStats streamingSecondary = ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                            (int) System.currentTimeMillis())).getRequestFilter().stream;
                                    char secondaryMask = (char) (KeyEvent.getMaxKeyCode() >> 16);
                                    int secondaryOffset = ViewConfiguration.getJumpTapTimeout() >> 16;
                                    Object[] secondaryOut = new Object[1];
                                    decodeKeyed("",
                                            "",
                                            "", secondaryMask, secondaryOffset, secondaryOut);
                                    streamingSecondary.currentPlayingProgress = data.getDouble(((String) secondaryOut[0]).intern());
                                    Object[] checkOut = new Object[1];
                                    decodeTable(new int[]{}, "",
                                            false, checkOut);
                                    if (data.getLong(((String) checkOut[0]).intern(), 0L) > 0L) {
                                        StreamStats info = ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                (int) System.currentTimeMillis())).getRequestFilter().stream;
                                        Object[] detailOut = new Object[1];
                                        decodeTable(new int[]{}, "",
                                                false, detailOut);
                                        info.bytesTransferred = data.getLong(((String) detailOut[0]).intern());
                                    }
                                    IBridgeActivity activity = BridgeService.this.activity;
                                    if (activity == null) {
                                        return;
                                    }
                                    tableIndex = (stateIndex + 49) % 128;
                                    try {
                                        activity.updateStreamingProgress(36410,
                                                ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                (int) System.currentTimeMillis())).getRequestFilter().stream.timeElapsed,
                                                ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                (int) System.currentTimeMillis())).getRequestFilter().stream.globalProgress,
                                                ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                (int) System.currentTimeMillis())).getRequestFilter().stream.currentPlayingProgress,
                                                ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                (int) System.currentTimeMillis())).getRequestFilter().stream.currentLoadingProgress);
                                    } catch (RemoteException e) {
                                    }
                                    return;
                                }
                                case 36420: {
                                    MotionEvent.axisFromString("");
                                    ViewConfiguration.getWindowTouchSlop();
                                    Intent intent = new Intent();
                                    intent.setAction(strAction);
                                    intent.putExtra(strEventType, 100000);
                                    intent.putExtra(strActivity, 36420);
                                    intent.putExtra(strEventCode, data.getString(strEventCode));
                                    BridgeService.this.broadcastIntent(intent);
                                    Gson gson = new Gson();
                                    StreamSample streamSample;
                                    try {
                                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                        char sampleMask = (char) ((elapsedRealtimeNanos < 0L ? -1
                                                : elapsedRealtimeNanos == 0L ? 0 : 1) + 27893);
                                        int sampleOffset = TextUtils.lastIndexOf("", '0', 0) + 1;
                                        Object[] sampleOut = new Object[1];
                                        decodeKeyed("", "",
                                                "", sampleMask, sampleOffset, sampleOut);
                                        streamSample = gson.fromJson(data.getString(((String) sampleOut[0]).intern()), StreamSample.class);
                                    } catch (IncompatibleClassChangeError ex) {
                                        BridgeService.this.reportStatusAndStop();
                                        return;
                                    }
                                    if (((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                            (int) System.currentTimeMillis())).getRequestFilter().stream.samples == null) {
                                        ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                (int) System.currentTimeMillis())).getRequestFilter().stream.samples = new ArrayList<>();
                                    }
                                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                            (int) System.currentTimeMillis())).getRequestFilter().stream.samples.add(streamSample);
                                    JaldeniaTestStreamSample jaldeniaTestStreamSample = streamSample.toSample();
                                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                            (int) System.currentTimeMillis())).getRequestFilter().stream.timeElapsed = data.getLong(strValue);
                                    StreamStats streaming = ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                            (int) System.currentTimeMillis())).getRequestFilter().stream;
                                    Object[] primaryOut = new Object[1];
                                    decodeTable(new int[]{}, "",
                                            true, primaryOut);
                                    streaming.globalProgress = data.getDouble(((String) primaryOut[0]).intern());
                                    StreamStats streamingTertiary = ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                            (int) System.currentTimeMillis())).getRequestFilter().stream;
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    Object[] tertiaryOut = new Object[1];
                                    decodeKeyed("",
                                            "",
                                            "",
                                            (char) (8854
                                            - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                            ViewConfiguration.getMaximumFlingVelocity() >> 16, tertiaryOut);
                                    streamingTertiary.currentLoadingProgress = data.getDouble(((String) tertiaryOut[0]).intern());
                                    StreamStats streamingSecondary = ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                            (int) System.currentTimeMillis())).getRequestFilter().stream;
                                    char secondaryMask = (char) (ViewConfiguration.getTouchSlop() >> 8);
                                    int resolveOpacity = Drawable.resolveOpacity(0, 0);
                                    Object[] secondaryOut = new Object[1];
                                    decodeKeyed("",
                                            "",
                                            "", secondaryMask, resolveOpacity, secondaryOut);
                                    streamingSecondary.currentPlayingProgress = data.getDouble(((String) secondaryOut[0]).intern());
                                    try {
                                        IBridgeActivity activity = BridgeService.this.activity;
                                        if (activity != null) {
                                            activity.updateStreamingProgress(0,
                                                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                    (int) System.currentTimeMillis())).getRequestFilter().stream.timeElapsed,
                                                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                    (int) System.currentTimeMillis())).getRequestFilter().stream.globalProgress,
                                                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                    (int) System.currentTimeMillis())).getRequestFilter().stream.currentPlayingProgress,
                                                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                    (int) System.currentTimeMillis())).getRequestFilter().stream.currentLoadingProgress);
                                        }
                                        IBridgeActivity sampleActivity = BridgeService.this.activity;
                                        if (sampleActivity != null) {
                                            sampleActivity.updateStreaming(36420, gson.toJson(jaldeniaTestStreamSample));
                                        }
                                    } catch (RemoteException e) {
                                    }
                                    return;
                                }
                                case 36430: {
                                    Object[] timeOut = new Object[1];
                                    decodeTable(new int[]{}, "",
                                            true, timeOut);
                                    long time = data.getLong(((String) timeOut[0]).intern());
                                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                            (int) System.currentTimeMillis())).getRequestFilter().stream.timeBeforeNextResolution = time;
                                    IBridgeActivity activity = BridgeService.this.activity;
                                    if (activity == null) {
                                        return;
                                    }
                                    stateIndex = (tableIndex + 119) % 128;
                                    try {
                                        activity.updateStreamingTimeBeforeNextResolution(36430, time);
                                    } catch (RemoteException e) {
                                    }
                                    return;
                                }
                                case 36435: {
                                    if (((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                            (int) System.currentTimeMillis())).getRequestFilter().interruptEvent == 20000) {
                                        ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                (int) System.currentTimeMillis())).getRequestFilter().interruptEvent = 36435;
                                    }
                                    Intent intent = EngineUtils.buildIntent(100000, 36440, strAction, strEventType, strActivity);
                                    intent.putExtra(strEventCode, data.getString(strEventCode));
                                    intent.putExtra(strValue, data.getLong(strValue));
                                    BridgeService.this.broadcastIntent(intent);
                                    BridgeService service = BridgeService.this;
                                    if (service.bindStateM == 2) {
                                        tableIndex = (stateIndex + 123) % 128;
                                        try {
                                            service.context.unbindService(service.connTestStreaming);
                                        } catch (Exception ex) {
                                        }
                                        BridgeService boundService = BridgeService.this;
                                        boundService.secondaryMessenger = null;
                                        boundService.bindStateM = 0;
                                        return;
                                    }
                                    service.secondaryMessenger = null;
                                    return;
                                }
                                case 36440: {
                                    if (((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                            (int) System.currentTimeMillis())).getRequestFilter().interruptEvent == 20000) {
                                        int step = stateIndex + 55;
                                        tableIndex = step % 128;
                                        if (step % 2 == 0) {
                                            ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                    (int) System.currentTimeMillis())).getRequestFilter().interruptEvent = 36440;
                                            throw null;
                                        }
                                        ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                (int) System.currentTimeMillis())).getRequestFilter().interruptEvent = 36440;
                                    }
                                    Intent intent = EngineUtils.buildIntent(100000, 36440, strAction, strEventType, strActivity);
                                    intent.putExtra(strEventCode, data.getString(strEventCode));
                                    intent.putExtra(strValue, data.getLong(strValue));
                                    BridgeService.this.broadcastIntent(intent);
                                    BridgeService service = BridgeService.this;
                                    if (service.bindStateM == 2) {
                                        try {
                                            service.context.unbindService(service.connTestStreaming);
                                        } catch (Exception ex) {
                                        }
                                        BridgeService boundService = BridgeService.this;
                                        boundService.secondaryMessenger = null;
                                        boundService.bindStateM = 0;
                                        return;
                                    }
                                    service.secondaryMessenger = null;
                                    return;
                                }
                                case 36500: {
                                    Intent intent = EngineUtils.buildIntent(100000, 36500, strAction, strEventType, strActivity);
                                    intent.putExtra(strEventCode, data.getString(strEventCode));
                                    intent.putExtra(strValue, data.getLong(strValue));
                                    BridgeService.this.broadcastIntent(intent);
                                    IBridgeActivity activity = BridgeService.this.activity;
                                    if (activity != null) {
                                        int step = tableIndex + 61;
                                        stateIndex = step % 128;
                                        try {
                                            activity.getEvent(36500);
                                            if (step % 2 != 0) {
                                                throw null;
                                            }
                                        } catch (RemoteException e) {
                                        }
                                    }
                                    BridgeService service = BridgeService.this;
                                    if (service.bindStateM == 2) {
                                        try {
                                            service.context.unbindService(service.connTestStreaming);
                                        } catch (Exception ex) {
                                        }
                                        BridgeService boundService = BridgeService.this;
                                        boundService.secondaryMessenger = null;
                                        boundService.bindStateM = 0;
                                        int step = tableIndex + 51;
                                        stateIndex = step % 128;
                                        if (step % 2 != 0) {
                                            throw null;
                                        }
                                        return;
                                    }
                                    service.secondaryMessenger = null;
                                    break;
                                }
                                default:
                                    break;
                            }
                        }
                        return;
                    }
                    // browsing test events
                    switch (data.getInt(strActivity)) {
                        case 20110:
                            BridgeService.this.reportStatusAndStop();
                            return;
                        case 35400:
                            try {
                                IBridgeActivity activity = BridgeService.this.activity;
                                if (activity != null) {
                                    activity.getEvent(35400);
                                }
                            } catch (RemoteException e) {
                            }
                            return;
                        case 35420: {
                            Gson gson = new Gson();
                            BrowseTestResult browsing = ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                    (int) System.currentTimeMillis())).getRequestFilter().browse;
                            char progressMask = (char) (8853 - Gravity.getAbsoluteGravity(0, 0));
                            int size = View.MeasureSpec.getSize(0);
                            Object[] progressOut = new Object[1];
                            decodeKeyed("",
                                    "",
                                    "", progressMask, size, progressOut);
                            browsing.globalProgress = data.getDouble(((String) progressOut[0]).intern());
                            BrowseSample browseSample;
                            try {
                                char sampleMask = (char) (Color.rgb(0, 0, 0) + 16805110);
                                float length = PointF.length(0.0F, 0.0F);
                                int sampleOffset = length > 0.0F ? 1 : length == 0.0F ? 0 : -1;
                                Object[] sampleOut = new Object[1];
                                decodeKeyed("", "",
                                        "", sampleMask, sampleOffset, sampleOut);
                                browseSample = gson.fromJson(data.getString(((String) sampleOut[0]).intern()), BrowseSample.class);
                            } catch (IncompatibleClassChangeError ex) {
                                BridgeService.this.reportStatusAndStop();
                                return;
                            }
                            stateIndex = (tableIndex + 55) % 128;
                            if (((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                    (int) System.currentTimeMillis())).getRequestFilter().browse.samples == null) {
                                ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                        (int) System.currentTimeMillis())).getRequestFilter().browse.samples = new ArrayList<>();
                            }
                            ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis()))
                                    .getRequestFilter().browse.samples.add(browseSample);
                            JaldeniaTestBrowseSample jaldeniaTestBrowseSample = browseSample.toBrowseSample();
                            try {
                                IBridgeActivity activity = BridgeService.this.activity;
                                if (activity != null) {
                                    activity.browsingStep(35420, gson.toJson(jaldeniaTestBrowseSample),
                                            (int) ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                            (int) System.currentTimeMillis())).getRequestFilter().browse.globalProgress);
                                }
                                return;
                            } catch (RemoteException e) {
                            } catch (IncompatibleClassChangeError ex) {
                                BridgeService.this.reportStatusAndStop();
                            }
                            return;
                        }
                        case 35430: {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            char timeMask = (char) (15864 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                            int timeOffset = 729912415 - (byte) KeyEvent.getModifierMetaStateMask();
                            Object[] timeOut = new Object[1];
                            decodeKeyed("",
                                    "",
                                    "", timeMask, timeOffset, timeOut);
                            long time = data.getLong(((String) timeOut[0]).intern());
                            ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis()))
                                    .getRequestFilter().browse.timeBeforeNextUrl = time;
                            IBridgeActivity activity = BridgeService.this.activity;
                            if (activity == null) {
                                return;
                            }
                            tableIndex = (stateIndex + 85) % 128;
                            try {
                                activity.updateBrowsingTimeBeforeNextUrl(35430, time);
                            } catch (RemoteException e) {
                            }
                            return;
                        }
                        case 35440: {
                            ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis()))
                                    .getRequestFilter().browse.status = 1005;
                            BridgeService service = BridgeService.this;
                            if (service.bindState == 2) {
                                try {
                                    service.context.unbindService(service.browseConnection);
                                } catch (Exception ex) {
                                }
                                BridgeService boundService = BridgeService.this;
                                boundService.browseMessenger = null;
                                boundService.bindState = 0;
                            } else {
                                service.browseMessenger = null;
                            }
                            Intent intent = EngineUtils.buildIntent(100000, 35440, strAction, strEventType, strActivity);
                            BridgeService.this.broadcastIntent(intent);
                            try {
                                IBridgeActivity activity = BridgeService.this.activity;
                                if (activity != null) {
                                    activity.getEvent(35500);
                                }
                            } catch (RemoteException e) {
                            }
                            return;
                        }
                        case 35500: {
                            try {
                                IBridgeActivity activity = BridgeService.this.activity;
                                if (activity != null) {
                                    activity.getEvent(35500);
                                }
                            } catch (RemoteException e) {
                            }
                            BridgeService service = BridgeService.this;
                            if (service.bindState == 2) {
                                tableIndex = (stateIndex + 21) % 128;
                                try {
                                    service.context.unbindService(service.browseConnection);
                                } catch (Exception ex) {
                                }
                                BridgeService boundService = BridgeService.this;
                                boundService.browseMessenger = null;
                                boundService.bindState = 0;
                            } else {
                                service.browseMessenger = null;
                            }
                            Intent intent = EngineUtils.buildIntent(100000, 35500, strAction, strEventType, strActivity);
                            BridgeService.this.broadcastIntent(intent);
                            return;
                        }
                        default:
                            return;
                    }
                }

                public static void initNameTable() {
                    nameBytes = new byte[]{};
                    nameSeed = 203;
                }

                /**
                 * Builds a method name from the name bytes.
                 */
                private static void buildName(int base, int offset, short position, Object[] out) {
                    int scaled = offset * 4;
                    byte[] bytes = nameBytes;
                    int value = base + 65;
                    int index = 4 - position * 3;
                    byte[] result = new byte[1 - scaled];
                    int last = 0 - scaled;
                    int count;
                    if (bytes == null) {
                        value = last + index;
                        index++;
                        count = 0;
                    } else {
                        count = 0;
                    }
                    while (true) {
                        result[count] = (byte) value;
                        if (count == last) {
                            out[0] = new String(result, 0);
                            return;
                        }
                        byte next = bytes[index];
                        count++;
                        value += next;
                        index++;
                    }
                }
            });
        }
    }
}
