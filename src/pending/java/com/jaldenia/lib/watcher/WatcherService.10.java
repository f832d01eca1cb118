package com.jaldenia.lib.watcher;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.location.LocationListener;
import android.media.AudioTrack;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.os.SystemClock;
import android.telephony.CellSignalStrengthNr;
import android.telephony.PhoneStateListener;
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

import com.google.gson.Gson;
import com.jaldenia.lib.engine.ReflectionTable;
import com.shield.runtime.DecodeCursor;
import com.shield.runtime.reflect.ReflectionCache;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;

public class WatcherService extends BaseWatcherService implements LocationListener {
    private static final byte[] decodeTable = null;
    private static final int decodeKey = 0;
    private static int decodeState;
    private static int decodeStep;
    CellSignalStrengthNr nrSignalStrength;
    public final ThreadPoolExecutor mDecodeThreadPool;
    Looper looper;
    ScheduledThreadPoolExecutor scheduler;
    private final long mPollIntervalMs;
    long cacheExpiry;
    private final PhoneStateListener phoneStateListener;
    SignalStrength signalStrength;
    Context context;
    String mOperatorKey;
    public Messenger replyTo;
    public Boolean activeSignalMode;
    Boolean listenerActive;
    Boolean dataListenerActive;
    WatcherService instance;
    private final Handler mainHandler;

    public final class ServiceMessageHandler extends Handler {
        @Override
        public final void handleMessage(Message message) {
            // The message is copied because the original is recycled once this method returns.
            Message copy = new Message();
            copy.copyFrom(message);
            WatcherService.this.mDecodeThreadPool.execute(new Runnable() {
                private static byte[] stringTable = null;
                private static int stringTableKey = 0;
                private static int rotationState;
                private static int rotationStep;
                private static int flowState;
                private static int flowStep;
                private static char[] charTable;
                private static long seed;

                static {
                    initStringTable();
                    rotationState = 0;
                    rotationStep = 1;
                    flowState = 0;
                    flowStep = 1;
                    char[] table = new char[1304];
                    ByteBuffer.wrap(""
                            .getBytes(StandardCharsets.ISO_8859_1)).asCharBuffer().get(table, 0, 1304);
                    charTable = table;
                    seed = 40041117957824595L;
                }

                // Decodes an obfuscated string from the character table into out[0].
                private static void decodeString(int offset, char key, int length, Object[] out) throws Throwable {
                    DecodeCursor cursor = new DecodeCursor();
                    long[] values = new long[length];
                    cursor.index = 0;
                    rotationState = (rotationStep + 83) % 128;
                    Throwable failure;
                    while (true) {
                        int position = cursor.index;
                        if (position >= length) {
                            char[] chars = new char[length];
                            cursor.index = 0;
                            while (true) {
                                int charIndex = cursor.index;
                                if (charIndex >= length) {
                                    out[0] = new String(chars);
                                    return;
                                }
                                int step = rotationStep + 91;
                                rotationState = step % 128;
                                if (step % 2 != 0) {
                                    chars[charIndex] = (char) (int) values[charIndex];
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = cursor;
                                        args[0] = cursor;
                                        Map cache = ReflectionCache.methodCache;
                                        Object method = cache.get(84420142);
                                        if (method == null) {
                                            Class owner = (Class) ReflectionCache.invokeIntIntChar(984
                                                    - ExpandableListView.getPackedPositionChild(0L),
                                                    (ViewConfiguration.getFadingEdgeLength() >> 16) + 20,
                                                    (char) View.MeasureSpec.makeMeasureSpec(0, 0));
                                            byte first = (byte) 0;
                                            byte second = (byte) first;
                                            Object[] name = new Object[1];
                                            decodeBytes(first, second, (byte) second, name);
                                            method = owner.getMethod((String) name[0], Object.class, Object.class);
                                            cache.put(84420142, method);
                                        }
                                        ((Method) method).invoke(null, args);
                                    } catch (Throwable thrown) {
                                        failure = thrown;
                                        break;
                                    }
                                    throw null;
                                }
                                chars[charIndex] = (char) (int) values[charIndex];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = cursor;
                                    args[0] = cursor;
                                    Map cache = ReflectionCache.methodCache;
                                    Object method = cache.get(84420142);
                                    if (method == null) {
                                        Class owner = (Class) ReflectionCache.invokeIntIntChar(985
                                                - ExpandableListView.getPackedPositionType(0L),
                                                ExpandableListView.getPackedPositionType(0L) + 20,
                                                (char) View.getDefaultSize(0, 0));
                                        byte first = (byte) 0;
                                        byte second = (byte) first;
                                        Object[] name = new Object[1];
                                        decodeBytes(first, second, (byte) second, name);
                                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                                        cache.put(84420142, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break;
                                }
                            }
                            break;
                        }
                        char encoded = charTable[offset + position];
                        Map cache;
                        Long raw;
                        try {
                            Object[] args = {(int) encoded};
                            cache = ReflectionCache.methodCache;
                            Object method = cache.get(-812378578);
                            if (method == null) {
                                int classIndex = TextUtils.indexOf("", '0', 0, 0) + 1;
                                float maxVolume = AudioTrack.getMaxVolume();
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                method = ((Class) ReflectionCache.invokeIntIntChar(classIndex,
                                        (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 16,
                                        (char) (59965
                                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1))))
                                        .getMethod("", int.class);
                                cache.put(-812378578, method);
                            }
                            raw = (Long) ((Method) method).invoke(null, args);
                            raw.longValue();
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                        long index = cursor.index;
                        long currentSeed = seed;
                        long decoded;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) key;
                            args[2] = currentSeed;
                            args[1] = index;
                            args[0] = raw;
                            Object method = cache.get(750837749);
                            if (method == null) {
                                int classIndex = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 246;
                                int classLength = TextUtils.getOffsetBefore("", 0) + 19;
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                Class owner = (Class) ReflectionCache.invokeIntIntChar(classIndex, classLength,
                                        (char) (1
                                        - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)));
                                byte first = (byte) 0;
                                byte second = (byte) (first + 1);
                                Object[] name = new Object[1];
                                decodeBytes(first, second, (byte) (second - 1), name);
                                String methodName = (String) name[0];
                                Class[] parameterTypes = new Class[4];
                                Class<Long> longType = long.class;
                                parameterTypes[0] = longType;
                                parameterTypes[1] = longType;
                                parameterTypes[2] = longType;
                                parameterTypes[3] = int.class;
                                method = owner.getMethod(methodName, parameterTypes);
                                cache.put(750837749, method);
                            }
                            decoded = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                        values[position] = decoded;
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Object method = cache.get(84420142);
                            if (method == null) {
                                Class owner = (Class) ReflectionCache.invokeIntIntChar((android.os.Process.myTid() >> 22) + 985,
                                        TextUtils.indexOf("", '0', 0) + 21, (char) Color.green(0));
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                decodeBytes(first, second, (byte) second, name);
                                method = owner.getMethod((String) name[0], Object.class, Object.class);
                                cache.put(84420142, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable thrown) {
                            failure = thrown;
                        }
                        break;
                    }
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }

                @Override
                public final void run() {
                    try {
                        int passiveOffset = AndroidCharacter.getMirror('0') + 112;
                        char passiveChar = (char) (57528 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                        float maxVolume = AudioTrack.getMaxVolume();
                        int passiveLength = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 20;
                        Object[] passiveOut = new Object[1];
                        decodeString(passiveOffset, passiveChar, passiveLength, passiveOut);
                        String passiveModeKey = ((String) passiveOut[0]).intern();
                        int modeOffset = (android.os.Process.myPid() >> 22) + 438;
                        char modeChar = (char) (View.MeasureSpec.getSize(0) + 23651);
                        int modeLength = ExpandableListView.getPackedPositionChild(0L) + 22;
                        Object[] modeOut = new Object[1];
                        decodeString(modeOffset, modeChar, modeLength, modeOut);
                        String modeKey = ((String) modeOut[0]).intern();
                        int dataModeOffset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 548;
                        char dataModeChar = (char) (android.os.Process.getGidForName("") + 1);
                        int dataModeLength = (ViewConfiguration.getEdgeSlop() >> 16) + 24;
                        Object[] dataModeOut = new Object[1];
                        decodeString(dataModeOffset, dataModeChar, dataModeLength, dataModeOut);
                        String dataModeKey = ((String) dataModeOut[0]).intern();
                        TextUtils.lastIndexOf("", '0');
                        ViewConfiguration.getEdgeSlop();
                        View.getDefaultSize(0, 0);
                        Bundle bundle = new Bundle();
                        BaseBundle data = copy.getData();
                        switch (copy.what) {
                            case 50010:
                                {
                                    WatcherService service = WatcherService.this;
                                    View.getDefaultSize(0, 0);
                                    TextUtils.getOffsetAfter("", 0);
                                    SystemClock.uptimeMillis();
                                    ((WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis()))
                                            .setContext(WatcherService.this.getApplicationContext());
                                    WatcherState state = (WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287,
                                            (int) System.currentTimeMillis());
                                    WatcherService.this.getApplicationContext();
                                    state.setPaused(RootChecker.isDeviceRooted());
                                    Context firstContext = WatcherService.this.context;
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    int firstPrefOffset = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 32;
                                    char firstPrefChar = (char) (KeyEvent.normalizeMetaState(0) + 18382);
                                    int firstPrefLength = (android.os.Process.myTid() >> 22) + 17;
                                    Object[] firstPrefOut = new Object[1];
                                    decodeString(firstPrefOffset, firstPrefChar, firstPrefLength, firstPrefOut);
                                    String firstPrefKey = ((String) firstPrefOut[0]).intern();
                                    int firstFieldOffset = (ViewConfiguration.getLongPressTimeout() >> 16) + 49;
                                    char firstFieldChar = (char) (-1 - TextUtils.indexOf("", '0', 0));
                                    int firstFieldLength = 7 - KeyEvent.getDeadChar(0, 0);
                                    Object[] firstFieldOut = new Object[1];
                                    decodeString(firstFieldOffset, firstFieldChar, firstFieldLength, firstFieldOut);
                                    PreferenceStore.putString(firstContext, firstPrefKey, data.getString(((String) firstFieldOut[0]).intern()));
                                    Context secondContext = WatcherService.this.context;
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    int secondPrefOffset = 56 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                                    char secondPrefChar = (char) (12349 - View.resolveSizeAndState(0, 0, 0));
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    int secondPrefLength = 15
                                            - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                                    Object[] secondPrefOut = new Object[1];
                                    decodeString(secondPrefOffset, secondPrefChar, secondPrefLength, secondPrefOut);
                                    String secondPrefKey = ((String) secondPrefOut[0]).intern();
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    int secondFieldOffset = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 69;
                                    char secondFieldChar = (char) Color.green(0);
                                    int secondFieldLength = MotionEvent.axisFromString("") + 6;
                                    Object[] secondFieldOut = new Object[1];
                                    decodeString(secondFieldOffset, secondFieldChar, secondFieldLength, secondFieldOut);
                                    PreferenceStore.putString(secondContext, secondPrefKey, data.getString(((String) secondFieldOut[0]).intern()));
                                    Context thirdContext = WatcherService.this.context;
                                    int thirdPrefOffset = 75 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                    char thirdPrefChar = (char) (53617 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                                    int thirdPrefLength = 16 - MotionEvent.axisFromString("");
                                    Object[] thirdPrefOut = new Object[1];
                                    decodeString(thirdPrefOffset, thirdPrefChar, thirdPrefLength, thirdPrefOut);
                                    String thirdPrefKey = ((String) thirdPrefOut[0]).intern();
                                    int thirdFieldOffset = (ViewConfiguration.getTouchSlop() >> 8) + 92;
                                    char thirdFieldChar = (char) (35357 - TextUtils.getOffsetAfter("", 0));
                                    int thirdFieldLength = 3 - View.combineMeasuredStates(0, 0);
                                    Object[] thirdFieldOut = new Object[1];
                                    decodeString(thirdFieldOffset, thirdFieldChar, thirdFieldLength, thirdFieldOut);
                                    PreferenceStore.putString(thirdContext, thirdPrefKey, data.getString(((String) thirdFieldOut[0]).intern()));
                                    WatcherState titleState = (WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287,
                                            (int) System.currentTimeMillis());
                                    long uptimeMillis1 = SystemClock.uptimeMillis();
                                    int titleOffset = (uptimeMillis1 < 0L ? -1 : uptimeMillis1 == 0L ? 0 : 1) + 94;
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    char titleChar = (char) (11763
                                            - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
                                    int titleLength = TextUtils.indexOf("", '0') + 4;
                                    Object[] titleOut = new Object[1];
                                    decodeString(titleOffset, titleChar, titleLength, titleOut);
                                    titleState.setPageTitle(data.getString(((String) titleOut[0]).intern()));
                                    WatcherState idState = (WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287,
                                            (int) System.currentTimeMillis());
                                    int idOffset = View.MeasureSpec.getSize(0) + 98;
                                    char idChar = (char) (26911 - View.MeasureSpec.getSize(0));
                                    int idLength = ExpandableListView.getPackedPositionType(0L) + 1;
                                    Object[] idOut = new Object[1];
                                    decodeString(idOffset, idChar, idLength, idOut);
                                    idState.setPageId(data.getString(((String) idOut[0]).intern()));
                                    WatcherState labelState = (WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287,
                                            (int) System.currentTimeMillis());
                                    int labelOffset = 99 - (ViewConfiguration.getEdgeSlop() >> 16);
                                    float length = PointF.length(0.0F, 0.0F);
                                    char labelChar = (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                                    int labelLength = 8 - KeyEvent.normalizeMetaState(0);
                                    Object[] labelOut = new Object[1];
                                    decodeString(labelOffset, labelChar, labelLength, labelOut);
                                    labelState.setLabel(data.getString(((String) labelOut[0]).intern()));
                                    WatcherService.this.replyTo = copy.replyTo;
                                    WatcherService service1;
                                    ((WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis()))
                                            .setCallback(new WatcherHolder((service1 = WatcherService.this).context,
                                            service1.instance));
                                    WatcherService.this.firstInit();
                                    if (((WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287,
                                            (int) System.currentTimeMillis())).getPageModel() != null) {
                                        flowStep = (flowState + 69) % 128;
                                        Context reportContext = WatcherService.this.context;
                                        int reportOffset = 107 - Color.blue(0);
                                        float complexToFraction1 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                        char reportChar = (char) (complexToFraction1 > 0.0F ? 1
                                                : complexToFraction1 == 0.0F ? 0 : -1);
                                        int reportLength = TextUtils.getTrimmedLength("") + 13;
                                        Object[] reportOut = new Object[1];
                                        decodeString(reportOffset, reportChar, reportLength, reportOut);
                                        if (PreferenceStore.getBoolean(reportContext, ((String) reportOut[0]).intern(), Boolean.TRUE)) {
                                            WatcherService.this.reportSignalStrengths();
                                        }
                                    }
                                    break;
                                }
                            case 50020:
                                {
                                    WatcherService service = WatcherService.this;
                                    TextUtils.lastIndexOf("", '0');
                                    ViewConfiguration.getMaximumDrawingCacheSize();
                                    TypedValue.complexToFloat(0);
                                    WatcherService.this.stopSelf();
                                    return;
                                }
                            case 50200:
                                {
                                    int modeFieldOffset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 459;
                                    char modeFieldChar = (char) (57060 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                                    int modeFieldLength = Color.blue(0) + 4;
                                    Object[] modeFieldOut = new Object[1];
                                    decodeString(modeFieldOffset, modeFieldChar, modeFieldLength, modeFieldOut);
                                    int mode = data.getInt(((String) modeFieldOut[0]).intern());
                                    PreferenceStore.putInt(WatcherService.this.context, modeKey, mode);
                                    WatcherService service = WatcherService.this;
                                    ViewConfiguration.getMinimumFlingVelocity();
                                    Color.red(0);
                                    ViewConfiguration.getLongPressTimeout();
                                    if (PreferenceStore.getInt(WatcherService.this.context, modeKey, 5001) == 5001) {
                                        WatcherService service1 = WatcherService.this;
                                        View.resolveSizeAndState(0, 0, 0);
                                        SystemClock.currentThreadTimeMillis();
                                        CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                        WatcherService service2 = WatcherService.this;
                                        Context context = service2.context;
                                        int intervalOffset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 531;
                                        char intervalChar = (char) (TextUtils.indexOf("", '0', 0, 0) + 53609);
                                        int intervalLength = 17 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                        Object[] intervalOut = new Object[1];
                                        decodeString(intervalOffset, intervalChar, intervalLength, intervalOut);
                                        service2.cacheExpiry = PreferenceStore.getLong(context, ((String) intervalOut[0]).intern(), 43200000L);
                                        Context passiveContext = WatcherService.this.context;
                                        Boolean enabled = Boolean.TRUE;
                                        PreferenceStore.putBoolean(passiveContext, passiveModeKey, enabled);
                                        PreferenceStore.putBoolean(WatcherService.this.context, dataModeKey, enabled);
                                        WatcherService.this.stopListening();
                                        if (PreferenceStore.getBoolean(WatcherService.this.context, dataModeKey, enabled)) {
                                            if (WatcherService.this.dataListenerActive) {
                                                WatcherService.this.stopDataListener();
                                            }
                                            WatcherService.this.startPeriodicCheck();
                                            WatcherService service3 = WatcherService.this;
                                            StackTraceElement element = Thread.currentThread().getStackTrace()[2];
                                        }
                                        if (WatcherService.this.activeSignalMode) {
                                            if (WatcherService.this.listenerActive) {
                                                WatcherService.this.stopSignalListener();
                                            }
                                            WatcherService.this.scheduleSampling();
                                            WatcherService.this.switchToActive();
                                            return;
                                        }
                                        if (PreferenceStore.getBoolean(WatcherService.this.context, passiveModeKey, enabled)) {
                                            if (WatcherService.this.listenerActive) {
                                                WatcherService.this.stopSignalListener();
                                            }
                                            WatcherService.this.scheduleSampling();
                                            WatcherService.this.switchToPassive();
                                            return;
                                        }
                                    } else if (PreferenceStore.getInt(WatcherService.this.context, modeKey, 0) == 5002) {
                                        flowStep = (flowState + 85) % 128;
                                        WatcherService service1 = WatcherService.this;
                                        TextUtils.lastIndexOf("", '0', 0, 0);
                                        AndroidCharacter.getMirror('0');
                                        KeyEvent.keyCodeFromString("");
                                        WatcherService service2 = WatcherService.this;
                                        Context context = service2.context;
                                        int intervalOffset = 636 - (KeyEvent.getMaxKeyCode() >> 16);
                                        long elapsedRealtime = SystemClock.elapsedRealtime();
                                        char intervalChar = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)
                                                - 1);
                                        int intervalLength = 18 - ImageFormat.getBitsPerPixel(0);
                                        Object[] intervalOut = new Object[1];
                                        decodeString(intervalOffset, intervalChar, intervalLength, intervalOut);
                                        service2.cacheExpiry = service2.cacheExpiry = PreferenceStore.getLong(context, ((String) intervalOut[0]).intern(), 21600000L);
                                        Context passiveContext = WatcherService.this.context;
                                        Boolean enabled = Boolean.TRUE;
                                        PreferenceStore.putBoolean(passiveContext, passiveModeKey, enabled);
                                        PreferenceStore.putBoolean(WatcherService.this.context, dataModeKey, enabled);
                                        WatcherService.this.stopListening();
                                        if (PreferenceStore.getBoolean(WatcherService.this.context, dataModeKey, enabled)) {
                                            flowStep = (flowState + 79) % 128;
                                            if (WatcherService.this.dataListenerActive) {
                                                WatcherService.this.stopDataListener();
                                            }
                                            WatcherService.this.startPeriodicCheck();
                                            WatcherService service3 = WatcherService.this;
                                            StackTraceElement element = Thread.currentThread().getStackTrace()[2];
                                        }
                                        if (WatcherService.this.activeSignalMode) {
                                            if (WatcherService.this.listenerActive) {
                                                WatcherService.this.stopSignalListener();
                                                flowStep = (flowState + 103) % 128;
                                            }
                                            WatcherService.this.scheduleSampling();
                                            WatcherService.this.switchToActive();
                                            return;
                                        }
                                        if (PreferenceStore.getBoolean(WatcherService.this.context, passiveModeKey, enabled)) {
                                            if (WatcherService.this.listenerActive) {
                                                WatcherService.this.stopSignalListener();
                                            }
                                            WatcherService.this.scheduleSampling();
                                            WatcherService.this.switchToPassive();
                                            return;
                                        }
                                    } else if (PreferenceStore.getInt(WatcherService.this.context, modeKey, 0) == 5003) {
                                        WatcherService service1 = WatcherService.this;
                                        AndroidCharacter.getMirror('0');
                                        SystemClock.elapsedRealtimeNanos();
                                        ViewConfiguration.getWindowTouchSlop();
                                        WatcherService service2 = WatcherService.this;
                                        Context context = service2.context;
                                        int intervalOffset = Drawable.resolveOpacity(0, 0) + 687;
                                        char intervalChar = (char) (37354 - View.resolveSizeAndState(0, 0, 0));
                                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                        int intervalLength = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)
                                                + 19;
                                        Object[] intervalOut = new Object[1];
                                        decodeString(intervalOffset, intervalChar, intervalLength, intervalOut);
                                        service2.cacheExpiry = service2.cacheExpiry = PreferenceStore.getLong(context, ((String) intervalOut[0]).intern(), 3600000L);
                                        WatcherService service3 = WatcherService.this;
                                        Boolean enabled = Boolean.TRUE;
                                        service3.activeSignalMode = enabled;
                                        PreferenceStore.putBoolean(service3.context, passiveModeKey, enabled);
                                        PreferenceStore.putBoolean(WatcherService.this.context, dataModeKey, enabled);
                                        WatcherService.this.stopListening();
                                        if (PreferenceStore.getBoolean(WatcherService.this.context, dataModeKey, enabled)) {
                                            flowState = (flowStep + 99) % 128;
                                            if (WatcherService.this.dataListenerActive) {
                                                WatcherService.this.stopDataListener();
                                            }
                                            WatcherService.this.startPeriodicCheck();
                                            WatcherService service4 = WatcherService.this;
                                            StackTraceElement element = Thread.currentThread().getStackTrace()[2];
                                        }
                                        if (WatcherService.this.activeSignalMode) {
                                            if (WatcherService.this.listenerActive) {
                                                WatcherService.this.stopSignalListener();
                                            }
                                            WatcherService.this.scheduleSampling();
                                            WatcherService.this.switchToActive();
                                            return;
                                        }
                                    } else if (PreferenceStore.getInt(WatcherService.this.context, modeKey, 0) == 5000) {
                                        WatcherService service1 = WatcherService.this;
                                        android.os.Process.myTid();
                                        PointF.length(0.0F, 0.0F);
                                        android.os.Process.myPid();
                                        WatcherService service2 = WatcherService.this;
                                        Context context = service2.context;
                                        int intervalOffset = TextUtils.indexOf("", '0', 0) + 637;
                                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                        char intervalChar = (char) ((currentThreadTimeMillis < -1L ? -1
                                                : currentThreadTimeMillis == -1L ? 0 : 1) - 1);
                                        int intervalLength = 19 - KeyEvent.normalizeMetaState(0);
                                        Object[] intervalOut = new Object[1];
                                        decodeString(intervalOffset, intervalChar, intervalLength, intervalOut);
                                        service2.cacheExpiry = service2.cacheExpiry = PreferenceStore.getLong(context, ((String) intervalOut[0]).intern(), 21600000L);
                                        WatcherService service3 = WatcherService.this;
                                        Boolean disabled = Boolean.FALSE;
                                        service3.activeSignalMode = disabled;
                                        PreferenceStore.putBoolean(service3.context, passiveModeKey, disabled);
                                        PreferenceStore.putBoolean(WatcherService.this.context, dataModeKey, disabled);
                                        WatcherService.this.stopSignalListener();
                                        WatcherService.this.stopDataListener();
                                        WatcherService.this.stopListening();
                                        PreferenceStore.putBoolean(WatcherService.this.context, dataModeKey, disabled);
                                        Context firstCounterContext = WatcherService.this.context;
                                        int firstCounterOffset = 736 - KeyEvent.getDeadChar(0, 0);
                                        char firstCounterChar = (char) Color.red(0);
                                        int firstCounterLength = 18 - Drawable.resolveOpacity(0, 0);
                                        Object[] firstCounterOut = new Object[1];
                                        decodeString(firstCounterOffset, firstCounterChar, firstCounterLength, firstCounterOut);
                                        PreferenceStore.putLong(firstCounterContext, ((String) firstCounterOut[0]).intern(), 0L);
                                        Context secondCounterContext = WatcherService.this.context;
                                        int secondCounterOffset = 753 - ExpandableListView.getPackedPositionChild(0L);
                                        char secondCounterChar = (char) TextUtils.indexOf("", "");
                                        int secondCounterLength = 24 - TextUtils.getCapsMode("", 0, 0);
                                        Object[] secondCounterOut = new Object[1];
                                        decodeString(secondCounterOffset, secondCounterChar, secondCounterLength, secondCounterOut);
                                        PreferenceStore.putLong(secondCounterContext, ((String) secondCounterOut[0]).intern(), 0L);
                                        Context thirdCounterContext = WatcherService.this.context;
                                        int thirdCounterOffset = (ViewConfiguration.getScrollBarSize() >> 8) + 778;
                                        char thirdCounterChar = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 46705);
                                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                        int thirdCounterLength = 27
                                                - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                                        Object[] thirdCounterOut = new Object[1];
                                        decodeString(thirdCounterOffset, thirdCounterChar, thirdCounterLength, thirdCounterOut);
                                        PreferenceStore.putLong(thirdCounterContext, ((String) thirdCounterOut[0]).intern(), 0L);
                                        Context fourthCounterContext = WatcherService.this.context;
                                        int fourthCounterOffset = TextUtils.indexOf("", '0') + 806;
                                        char fourthCounterChar = (char) (47467 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                                        int fourthCounterLength = Gravity.getAbsoluteGravity(0, 0) + 29;
                                        Object[] fourthCounterOut = new Object[1];
                                        decodeString(fourthCounterOffset, fourthCounterChar, fourthCounterLength, fourthCounterOut);
                                        PreferenceStore.putLong(fourthCounterContext, ((String) fourthCounterOut[0]).intern(), 0L);
                                        Context fifthCounterContext = WatcherService.this.context;
                                        int fifthCounterOffset = 834 - View.MeasureSpec.makeMeasureSpec(0, 0);
                                        char fifthCounterChar = (char) (-1 - TextUtils.lastIndexOf("", '0', 0));
                                        int fifthCounterLength = 29 - TextUtils.getCapsMode("", 0, 0);
                                        Object[] fifthCounterOut = new Object[1];
                                        decodeString(fifthCounterOffset, fifthCounterChar, fifthCounterLength, fifthCounterOut);
                                        PreferenceStore.putLong(fifthCounterContext, ((String) fifthCounterOut[0]).intern(), 0L);
                                        Context sixthCounterContext = WatcherService.this.context;
                                        float minVolume = AudioTrack.getMinVolume();
                                        int sixthCounterOffset = 863 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                                        char sixthCounterChar = (char) (TextUtils.indexOf("", '0') + 29037);
                                        int sixthCounterLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 33;
                                        Object[] sixthCounterOut = new Object[1];
                                        decodeString(sixthCounterOffset, sixthCounterChar, sixthCounterLength, sixthCounterOut);
                                        PreferenceStore.putLong(sixthCounterContext, ((String) sixthCounterOut[0]).intern(), 0L);
                                        Context seventhCounterContext = WatcherService.this.context;
                                        int seventhCounterOffset = Color.alpha(0) + 896;
                                        float scrollFriction = ViewConfiguration.getScrollFriction();
                                        char seventhCounterChar = (char) (10012
                                                - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                                        int seventhCounterLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 35;
                                        Object[] seventhCounterOut = new Object[1];
                                        decodeString(seventhCounterOffset, seventhCounterChar, seventhCounterLength, seventhCounterOut);
                                        PreferenceStore.putLong(seventhCounterContext, ((String) seventhCounterOut[0]).intern(), 0L);
                                        Context eighthCounterContext = WatcherService.this.context;
                                        int eighthCounterOffset = 931 - View.resolveSizeAndState(0, 0, 0);
                                        char eighthCounterChar = (char) (ImageFormat.getBitsPerPixel(0) + 28443);
                                        int eighthCounterLength = 35 - ExpandableListView.getPackedPositionType(0L);
                                        Object[] eighthCounterOut = new Object[1];
                                        decodeString(eighthCounterOffset, eighthCounterChar, eighthCounterLength, eighthCounterOut);
                                        PreferenceStore.putLong(eighthCounterContext, ((String) eighthCounterOut[0]).intern(), 0L);
                                        Context ninthCounterContext = WatcherService.this.context;
                                        int ninthCounterOffset = 965 - TextUtils.indexOf("", '0', 0, 0);
                                        char ninthCounterChar = (char) (Drawable.resolveOpacity(0, 0) + 46043);
                                        int ninthCounterLength = 17 - Color.red(0);
                                        Object[] ninthCounterOut = new Object[1];
                                        decodeString(ninthCounterOffset, ninthCounterChar, ninthCounterLength, ninthCounterOut);
                                        PreferenceStore.putLong(ninthCounterContext, ((String) ninthCounterOut[0]).intern(), 0L);
                                        EventDatabase.resetDatabase(WatcherService.this.context);
                                        WatcherService.this.stopListening();
                                        Context checkContext = WatcherService.this.context;
                                        Boolean enabled = Boolean.TRUE;
                                        if (PreferenceStore.getBoolean(checkContext, dataModeKey, enabled)) {
                                            if (WatcherService.this.dataListenerActive) {
                                                WatcherService.this.stopDataListener();
                                            }
                                            WatcherService.this.startPeriodicCheck();
                                            WatcherService service4 = WatcherService.this;
                                            StackTraceElement element = Thread.currentThread().getStackTrace()[2];
                                        }
                                        if (WatcherService.this.activeSignalMode) {
                                            if (WatcherService.this.listenerActive) {
                                                WatcherService.this.stopSignalListener();
                                            }
                                            WatcherService.this.scheduleSampling();
                                            WatcherService.this.switchToActive();
                                            return;
                                        }
                                        if (PreferenceStore.getBoolean(WatcherService.this.context, passiveModeKey, enabled)) {
                                            if (WatcherService.this.listenerActive) {
                                                WatcherService.this.stopSignalListener();
                                            }
                                            WatcherService.this.scheduleSampling();
                                            WatcherService.this.switchToPassive();
                                            return;
                                        }
                                    } else if (PreferenceStore.getInt(WatcherService.this.context, modeKey, 0) == 5004) {
                                        WatcherService service1 = WatcherService.this;
                                        SystemClock.elapsedRealtimeNanos();
                                        TextUtils.getCapsMode("", 0, 0);
                                        TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                        PreferenceStore.putBoolean(WatcherService.this.context, passiveModeKey, Boolean.FALSE);
                                        Context context = WatcherService.this.context;
                                        Boolean enabled = Boolean.TRUE;
                                        PreferenceStore.putBoolean(context, dataModeKey, enabled);
                                        WatcherService.this.stopListening();
                                        if (PreferenceStore.getBoolean(WatcherService.this.context, dataModeKey, enabled)) {
                                            if (WatcherService.this.dataListenerActive) {
                                                WatcherService.this.stopDataListener();
                                            }
                                            WatcherService.this.startPeriodicCheck();
                                            WatcherService service2 = WatcherService.this;
                                            StackTraceElement element = Thread.currentThread().getStackTrace()[2];
                                            flowState = (flowStep + 23) % 128;
                                        }
                                        if (WatcherService.this.activeSignalMode) {
                                            if (WatcherService.this.listenerActive) {
                                                WatcherService.this.stopSignalListener();
                                            }
                                            WatcherService.this.scheduleSampling();
                                            WatcherService.this.switchToActive();
                                            return;
                                        }
                                        if (PreferenceStore.getBoolean(WatcherService.this.context, passiveModeKey, enabled)) {
                                            if (WatcherService.this.listenerActive) {
                                                WatcherService.this.stopSignalListener();
                                            }
                                            WatcherService.this.scheduleSampling();
                                            WatcherService.this.switchToPassive();
                                        }
                                    }
                                    return;
                                }
                            case 52000:
                                {
                                    WatcherService service = WatcherService.this;
                                    AndroidCharacter.getMirror('0');
                                    ViewConfiguration.getTouchSlop();
                                    Color.green(0);
                                    WatcherService.this.startPeriodicCheck();
                                    WatcherService service1 = WatcherService.this;
                                    StackTraceElement element = Thread.currentThread().getStackTrace()[2];
                                    return;
                                }
                            case 52010:
                                {
                                    WatcherService service = WatcherService.this;
                                    Color.rgb(0, 0, 0);
                                    KeyEvent.normalizeMetaState(0);
                                    Color.rgb(0, 0, 0);
                                    if (PreferenceStore.getBoolean(WatcherService.this.context, dataModeKey, Boolean.TRUE)) {
                                        WatcherService.this.stopDataListener();
                                        PreferenceStore.putBoolean(WatcherService.this.context, dataModeKey, Boolean.FALSE);
                                        Context firstCounterContext = WatcherService.this.context;
                                        int firstCounterOffset = 736 - TextUtils.getCapsMode("", 0, 0);
                                        char firstCounterChar = (char) View.resolveSizeAndState(0, 0, 0);
                                        int firstCounterLength = 18 - Color.green(0);
                                        Object[] firstCounterOut = new Object[1];
                                        decodeString(firstCounterOffset, firstCounterChar, firstCounterLength, firstCounterOut);
                                        PreferenceStore.putLong(firstCounterContext, ((String) firstCounterOut[0]).intern(), 0L);
                                        Context secondCounterContext = WatcherService.this.context;
                                        int secondCounterOffset = 754 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                        char secondCounterChar = (char) ExpandableListView.getPackedPositionGroup(0L);
                                        int secondCounterLength = KeyEvent.getDeadChar(0, 0) + 24;
                                        Object[] secondCounterOut = new Object[1];
                                        decodeString(secondCounterOffset, secondCounterChar, secondCounterLength, secondCounterOut);
                                        PreferenceStore.putLong(secondCounterContext, ((String) secondCounterOut[0]).intern(), 0L);
                                        Context thirdCounterContext = WatcherService.this.context;
                                        int thirdCounterOffset = 778 - View.combineMeasuredStates(0, 0);
                                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                        char thirdCounterChar = (char) (46706
                                                - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                                        int thirdCounterLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 27;
                                        Object[] thirdCounterOut = new Object[1];
                                        decodeString(thirdCounterOffset, thirdCounterChar, thirdCounterLength, thirdCounterOut);
                                        PreferenceStore.putLong(thirdCounterContext, ((String) thirdCounterOut[0]).intern(), 0L);
                                        Context fourthCounterContext = WatcherService.this.context;
                                        int fourthCounterOffset = 805 - View.MeasureSpec.getMode(0);
                                        char fourthCounterChar = (char) (47466 - ExpandableListView.getPackedPositionChild(0L));
                                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                        int fourthCounterLength = (packedPositionForGroup < 0L ? -1
                                                : packedPositionForGroup == 0L ? 0 : 1) + 29;
                                        Object[] fourthCounterOut = new Object[1];
                                        decodeString(fourthCounterOffset, fourthCounterChar, fourthCounterLength, fourthCounterOut);
                                        PreferenceStore.putLong(fourthCounterContext, ((String) fourthCounterOut[0]).intern(), 0L);
                                        Context fifthCounterContext = WatcherService.this.context;
                                        int fifthCounterOffset = 834 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                        char fifthCounterChar = (char) (complexToFraction > 0.0F ? 1
                                                : complexToFraction == 0.0F ? 0 : -1);
                                        int fifthCounterLength = 29 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                                        Object[] fifthCounterOut = new Object[1];
                                        decodeString(fifthCounterOffset, fifthCounterChar, fifthCounterLength, fifthCounterOut);
                                        PreferenceStore.putLong(fifthCounterContext, ((String) fifthCounterOut[0]).intern(), 0L);
                                        Context sixthCounterContext = WatcherService.this.context;
                                        int sixthCounterOffset = View.resolveSizeAndState(0, 0, 0) + 863;
                                        char sixthCounterChar = (char) (29036 - Color.green(0));
                                        int sixthCounterLength = Color.rgb(0, 0, 0) + 16777249;
                                        Object[] sixthCounterOut = new Object[1];
                                        decodeString(sixthCounterOffset, sixthCounterChar, sixthCounterLength, sixthCounterOut);
                                        PreferenceStore.putLong(sixthCounterContext, ((String) sixthCounterOut[0]).intern(), 0L);
                                        Context seventhCounterContext = WatcherService.this.context;
                                        int seventhCounterOffset = 896 - View.MeasureSpec.makeMeasureSpec(0, 0);
                                        char seventhCounterChar = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24)
                                                + 10011);
                                        int seventhCounterLength = 35 - Gravity.getAbsoluteGravity(0, 0);
                                        Object[] seventhCounterOut = new Object[1];
                                        decodeString(seventhCounterOffset, seventhCounterChar, seventhCounterLength, seventhCounterOut);
                                        PreferenceStore.putLong(seventhCounterContext, ((String) seventhCounterOut[0]).intern(), 0L);
                                        Context eighthCounterContext = WatcherService.this.context;
                                        float length = PointF.length(0.0F, 0.0F);
                                        int eighthCounterOffset = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 931;
                                        char eighthCounterChar = (char) (TextUtils.indexOf("", "", 0, 0) + 28442);
                                        int eighthCounterLength = 34 - android.os.Process.getGidForName("");
                                        Object[] eighthCounterOut = new Object[1];
                                        decodeString(eighthCounterOffset, eighthCounterChar, eighthCounterLength, eighthCounterOut);
                                        PreferenceStore.putLong(eighthCounterContext, ((String) eighthCounterOut[0]).intern(), 0L);
                                        Context ninthCounterContext = WatcherService.this.context;
                                        int ninthCounterOffset = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 966;
                                        char ninthCounterChar = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24)
                                                + 46043);
                                        int ninthCounterLength = 17 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                        Object[] ninthCounterOut = new Object[1];
                                        decodeString(ninthCounterOffset, ninthCounterChar, ninthCounterLength, ninthCounterOut);
                                        PreferenceStore.putLong(ninthCounterContext, ((String) ninthCounterOut[0]).intern(), 0L);
                                        EventDatabase.resetDatabase(WatcherService.this.context);
                                    }
                                    break;
                                }
                            case 52200:
                                {
                                    WatcherService service = WatcherService.this;
                                    ViewConfiguration.getScrollFriction();
                                    AudioTrack.getMaxVolume();
                                    MotionEvent.axisFromString("");
                                    int valueFieldOffset = 270 - Gravity.getAbsoluteGravity(0, 0);
                                    char valueFieldChar = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 47757);
                                    int valueFieldLength = 3 - TextUtils.indexOf("", "", 0);
                                    Object[] valueFieldOut = new Object[1];
                                    decodeString(valueFieldOffset, valueFieldChar, valueFieldLength, valueFieldOut);
                                    int value = data.getInt(((String) valueFieldOut[0]).intern());
                                    if (value <= 31) {
                                        flowState = (flowStep + 21) % 128;
                                        if (value < 0) {
                                            value = 1;
                                        }
                                    } else {
                                        value = 1;
                                    }
                                    Context context = WatcherService.this.context;
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    int valuePrefOffset = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 272;
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    char valuePrefChar = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1);
                                    int valuePrefLength = TextUtils.indexOf("", "") + 25;
                                    Object[] valuePrefOut = new Object[1];
                                    decodeString(valuePrefOffset, valuePrefChar, valuePrefLength, valuePrefOut);
                                    PreferenceStore.putInt(context, ((String) valuePrefOut[0]).intern(), value);
                                    return;
                                }
                            case 53000:
                                {
                                    WatcherService service = WatcherService.this;
                                    View.resolveSize(0, 0);
                                    ViewConfiguration.getTouchSlop();
                                    TextUtils.lastIndexOf("", '0');
                                    if (PreferenceStore.getBoolean(WatcherService.this.context, passiveModeKey, Boolean.TRUE)) {
                                        return;
                                    }
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    int passiveFieldOffset = (currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1) + 180;
                                    char passiveFieldChar = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    int passiveFieldLength = 8 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                                    Object[] passiveFieldOut = new Object[1];
                                    decodeString(passiveFieldOffset, passiveFieldChar, passiveFieldLength, passiveFieldOut);
                                    Boolean passive = data.getBoolean(((String) passiveFieldOut[0]).intern());
                                    PreferenceStore.putBoolean(WatcherService.this.context, passiveModeKey, passive);
                                    if (!WatcherService.this.activeSignalMode) {
                                        WatcherService.this.switchToPassive();
                                        if (!WatcherService.this.listenerActive) {
                                            WatcherService.this.scheduleSampling();
                                        }
                                    }
                                    return;
                                }
                            case 53010:
                                {
                                    WatcherService service = WatcherService.this;
                                    KeyEvent.keyCodeFromString("");
                                    ViewConfiguration.getPressedStateDuration();
                                    MotionEvent.axisFromString("");
                                    int passiveFieldOffset = 229 - AndroidCharacter.getMirror('0');
                                    char passiveFieldChar = (char) Color.argb(0, 0, 0, 0);
                                    int passiveFieldLength = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 7;
                                    Object[] passiveFieldOut = new Object[1];
                                    decodeString(passiveFieldOffset, passiveFieldChar, passiveFieldLength, passiveFieldOut);
                                    Boolean passive = data.getBoolean(((String) passiveFieldOut[0]).intern());
                                    PreferenceStore.putBoolean(WatcherService.this.context, passiveModeKey, passive);
                                    if (!WatcherService.this.activeSignalMode) {
                                        flowState = (flowStep + 31) % 128;
                                        WatcherService.this.stopSignalListener();
                                    }
                                    return;
                                }
                            case 53100:
                                {
                                    WatcherService service = WatcherService.this;
                                    Color.rgb(0, 0, 0);
                                    android.os.Process.myTid();
                                    AudioTrack.getMinVolume();
                                    if (!WatcherService.this.activeSignalMode) {
                                        WatcherService.this.activeSignalMode = Boolean.TRUE;
                                        Throwable failure;
                                        lookup: {
                                            Map cache;
                                            Object decoder;
                                            try {
                                                cache = ReflectionTable.cache;
                                                Object constructor = cache.get(-2138463109);
                                                if (constructor == null) {
                                                    constructor = ((Class) ReflectionTable.loadClass((char) TextUtils.getOffsetBefore("",
                                                            0), AndroidCharacter.getMirror('0') - 19,
                                                            View.MeasureSpec.makeMeasureSpec(0, 0) + 203))
                                                            .getDeclaredConstructor(null);
                                                    cache.put(-2138463109, constructor);
                                                }
                                                decoder = ((Constructor) constructor).newInstance(null);
                                            } catch (Throwable thrown) {
                                                failure = thrown;
                                                break lookup;
                                            }
                                            WatcherService service1 = WatcherService.this;
                                            int operatorOffset = 336 - TextUtils.indexOf("", '0', 0, 0);
                                            char operatorChar = (char) (KeyEvent.keyCodeFromString("") + 50050);
                                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                            int operatorLength = 63 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                                            Object[] operatorOut = new Object[1];
                                            decodeString(operatorOffset, operatorChar, operatorLength, operatorOut);
                                            String operatorInput = ((String) operatorOut[0]).intern();
                                            String operatorKey;
                                            try {
                                                Object[] args = new Object[2];
                                                args[1] = 8;
                                                args[0] = operatorInput;
                                                Object method = cache.get(-226759441);
                                                if (method == null) {
                                                    char classChar = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                                    method = ((Class) ReflectionTable.loadClass(classChar,
                                                            (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)
                                                            + 28, AndroidCharacter.getMirror('0') + 155))
                                                            .getDeclaredMethod("", String.class, int.class);
                                                    cache.put(-226759441, method);
                                                }
                                                operatorKey = (String) ((Method) method).invoke(decoder, args);
                                            } catch (Throwable thrown) {
                                                failure = thrown;
                                                break lookup;
                                            }
                                            service1.mOperatorKey = operatorKey;
                                            WatcherService.this.switchToActive();
                                            if (!WatcherService.this.listenerActive) {
                                                flowStep = (flowState + 21) % 128;
                                                WatcherService.this.scheduleSampling();
                                            }
                                            Message reply = Message.obtain(null, 53100);
                                            reply.setData(bundle);
                                            Messenger replyTo = WatcherService.this.replyTo;
                                            if (replyTo != null) {
                                                try {
                                                    replyTo.send(reply);
                                                } catch (RemoteException ignored) {}
                                            }
                                            return;
                                        }
                                        Throwable cause = failure.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw failure;
                                    }
                                    break;
                                }
                            case 53110:
                                {
                                    WatcherService service = WatcherService.this;
                                    TypedValue.complexToFloat(0);
                                    SystemClock.currentThreadTimeMillis();
                                    Color.rgb(0, 0, 0);
                                    if (WatcherService.this.activeSignalMode
                                            && PreferenceStore.getInt(WatcherService.this.context, modeKey, 0) != 5003) {
                                        WatcherService service1 = WatcherService.this;
                                        service1.activeSignalMode = Boolean.FALSE;
                                        service1.mOperatorKey = null;
                                        service1.reportSignalStrengths();
                                        if (PreferenceStore.getBoolean(WatcherService.this.context, passiveModeKey, Boolean.TRUE)) {
                                            if (WatcherService.this.listenerActive) {
                                                WatcherService.this.stopSignalListener();
                                            }
                                            WatcherService.this.scheduleSampling();
                                            WatcherService.this.switchToPassive();
                                        } else if (WatcherService.this.listenerActive) {
                                            WatcherService.this.stopSignalListener();
                                        }
                                        Message reply = Message.obtain(null, 53110);
                                        reply.setData(bundle);
                                        Messenger replyTo = WatcherService.this.replyTo;
                                        if (replyTo != null) {
                                            try {
                                                replyTo.send(reply);
                                            } catch (RemoteException ignored) {}
                                            return;
                                        }
                                    }
                                    break;
                                }
                            case 53300:
                                {
                                    WatcherService service = WatcherService.this;
                                    KeyEvent.keyCodeFromString("");
                                    View.MeasureSpec.makeMeasureSpec(0, 0);
                                    android.os.Process.myPid();
                                    WatcherService.this.reportSignalStrengths();
                                    return;
                                }
                            case 60400:
                                {
                                    WatcherService service = WatcherService.this;
                                    ViewConfiguration.getPressedStateDuration();
                                    TextUtils.indexOf("", '0', 0);
                                    android.os.Process.myTid();
                                    AbstractCollection collection = new ArrayList<>();
                                    for (CoverageRecord record : ((WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287,
                                            (int) System.currentTimeMillis())).getPageInfo().getCurrentRecords()) {
                                        collection.add(record.toCoverage());
                                    }
                                    Message reply = Message.obtain(null, 60410);
                                    try {
                                        Gson gson = new Gson();
                                        int recordsOffset = 1057 - (ViewConfiguration.getScrollBarSize() >> 8);
                                        char recordsChar = (char) (ImageFormat.getBitsPerPixel(0) + 57004);
                                        int recordsLength = TextUtils.indexOf("", '0') + 13;
                                        Object[] recordsOut = new Object[1];
                                        decodeString(recordsOffset, recordsChar, recordsLength, recordsOut);
                                        bundle.putString(((String) recordsOut[0]).intern(), gson.toJson(collection));
                                    } catch (IncompatibleClassChangeError e) {
                                        WatcherService.this.systemError();
                                        return;
                                    }
                                    int step = flowStep + 75;
                                    flowState = step % 128;
                                    if (step % 2 != 0) {
                                        reply.setData(bundle);
                                        Messenger replyTo = WatcherService.this.replyTo;
                                        int quotient = 83 / 0;
                                        if (replyTo == null) {
                                            return;
                                        }
                                    } else {
                                        reply.setData(bundle);
                                        if (WatcherService.this.replyTo == null) {
                                            return;
                                        }
                                    }
                                    try {
                                        WatcherService.this.replyTo.send(reply);
                                    } catch (RemoteException ignored) {}
                                    return;
                                }
                            case 60420:
                                {
                                    WatcherService service = WatcherService.this;
                                    PointF.length(0.0F, 0.0F);
                                    AudioTrack.getMaxVolume();
                                    TextUtils.indexOf("", "");
                                    AbstractCollection collection = new ArrayList<>();
                                    for (CoverageRecord record : ((WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287,
                                            (int) System.currentTimeMillis())).getPageInfo().getStoredRecords()) {
                                        collection.add(record.toCoverage());
                                    }
                                    Message reply = Message.obtain(null, 60430);
                                    Gson gson = new Gson();
                                    try {
                                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                        int recordsOffset = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)
                                                + 1108;
                                        char recordsChar = (char) (TextUtils.getOffsetAfter("", 0) + 26978);
                                        int recordsLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 11;
                                        Object[] recordsOut = new Object[1];
                                        decodeString(recordsOffset, recordsChar, recordsLength, recordsOut);
                                        bundle.putString(((String) recordsOut[0]).intern(), gson.toJson(collection));
                                    } catch (IncompatibleClassChangeError e) {
                                        WatcherService.this.systemError();
                                        return;
                                    }
                                    reply.setData(bundle);
                                    Messenger replyTo = WatcherService.this.replyTo;
                                    if (replyTo != null) {
                                        try {
                                            replyTo.send(reply);
                                        } catch (RemoteException ignored) {}
                                    }
                                    return;
                                }
                            case 100000:
                                {
                                    WatcherService service = WatcherService.this;
                                    ViewConfiguration.getEdgeSlop();
                                    ExpandableListView.getPackedPositionType(0L);
                                    ViewConfiguration.getTouchSlop();
                                    int firstFieldOffset = (android.os.Process.myTid() >> 22) + 1156;
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    char firstFieldChar = (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)
                                            + 60043);
                                    int firstFieldLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 4;
                                    Object[] firstFieldOut = new Object[1];
                                    decodeString(firstFieldOffset, firstFieldChar, firstFieldLength, firstFieldOut);
                                    String string = data.getString(((String) firstFieldOut[0]).intern());
                                    Context firstContext = WatcherService.this.context;
                                    int firstPrefOffset = 56 - TextUtils.getOffsetAfter("", 0);
                                    char firstPrefChar = (char) (12397 - AndroidCharacter.getMirror('0'));
                                    int firstPrefLength = Color.rgb(0, 0, 0) + 16777230;
                                    Object[] firstPrefOut = new Object[1];
                                    decodeString(firstPrefOffset, firstPrefChar, firstPrefLength, firstPrefOut);
                                    PreferenceStore.putString(firstContext, ((String) firstPrefOut[0]).intern(), string);
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    int secondFieldOffset = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 1159;
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    char secondFieldChar = (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                                    int secondFieldLength = 8 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                    Object[] secondFieldOut = new Object[1];
                                    decodeString(secondFieldOffset, secondFieldChar, secondFieldLength, secondFieldOut);
                                    String string1 = data.getString(((String) secondFieldOut[0]).intern());
                                    Context secondContext = WatcherService.this.context;
                                    int secondPrefOffset = 75 - (android.os.Process.myTid() >> 22);
                                    char secondPrefChar = (char) (ExpandableListView.getPackedPositionType(0L) + 53617);
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    int secondPrefLength = 18 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                                    Object[] secondPrefOut = new Object[1];
                                    decodeString(secondPrefOffset, secondPrefChar, secondPrefLength, secondPrefOut);
                                    PreferenceStore.putString(secondContext, ((String) secondPrefOut[0]).intern(), string1);
                                    return;
                                }
                            default:
                                break;
                        }
                    } catch (Throwable undeclared) {
                        throw rethrow(undeclared);
                    }
                }

                // Builds a method name from the byte table into out[0].
                private static void decodeBytes(short start, short shift, byte count, Object[] out) {
                    int value = 111 - shift;
                    byte[] table = stringTable;
                    int doubled = count * 2;
                    int position = 3 - start * 2;
                    byte[] bytes = new byte[1 - doubled];
                    int last = 0 - doubled;
                    int index;
                    if (table == null) {
                        index = 0;
                        value = position + -last;
                    } else {
                        index = 0;
                    }
                    while (true) {
                        position++;
                        bytes[index] = (byte) value;
                        if (index == last) {
                            out[0] = new String(bytes, 0);
                            return;
                        }
                        index++;
                        value += -table[position];
                    }
                }

                public static void initStringTable() {
                    stringTable = new byte[]{};
                    stringTableKey = 111;
                }

                private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });
        }
    }
}
