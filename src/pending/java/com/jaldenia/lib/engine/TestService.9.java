package com.jaldenia.lib.engine;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Binder;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.jaldenia.lib.codec.DecodeState3;
import com.b.d.a.ObfuscatedBytes;
import com.google.gson.Gson;

import java.lang.invoke.MethodHandles;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;

import app.strings.ngun;
import org.json.JSONException;
import org.json.JSONObject;

public class TestService extends EngineService {
    private static byte[] tableBytes = null;
    private static int tableSize;
    private static int counterA;
    private static int counterB;
    private static int cursorA;
    private static int cursorB;
    private Thread[] threads;
    Context appContext2;
    int pendingStep;
    private EngineHandle configHolder = null;
    private SpeedListener dataLoader = null;
    private DownloadListener2 primaryCancelListener = null;
    SparseArray<TestTask> taskMap = null;
    long startTime = 0L;
    private final BlockingQueue<Runnable> taskQueue = new LinkedBlockingQueue<>();
    private final ThreadPoolExecutor executor;
    Thread primaryThread;
    Thread secondaryThread;
    Thread tertiaryThread;
    int index;
    int secondaryIndex;
    int tertiaryIndex;
    ReportUploader4 apiStateMachine;
    ResultUploader collector;
    DownloadTask downloadTask;
    ReportUploader2 jitterProbe;
    ReportUploadTask fetchTask;
    HttpRequestTask callTask;
    HttpFetchTask packetLossTask;
    private HttpTask apiCall;
    private IspApiModel ispApi;
    List<SerializableTestConfig> entries2;
    int state; // Step identifier for the state machine
    SerializableTestConfig config;
    int entryIndex;
    private int currentMode;
    private CountdownTimer2 countdown;
    CountdownTimer2 countdown2;
    private long lastUpdateTime;
    private final BroadcastReceiver actionReceiver;

    public final class ServiceBinder extends Binder {
    }

    public final void dispatchState() {
        while (true) {
            int actionOffset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 18;
            char actionKey = (char) (10708 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
            long uptimeMillis = SystemClock.uptimeMillis();
            int actionLength = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 23;
            Object[] objArray = new Object[1];
            decodeString(actionOffset, actionKey, actionLength, objArray);
            String actionName = ((String) objArray[0]).intern();
            int keyOffsetA = 41 - ImageFormat.getBitsPerPixel(0);
            String replacement = "";
            char keyA = (char) TextUtils.getCapsMode("", 0, 0);
            int keyLengthA = 5 - (ViewConfiguration.getEdgeSlop() >> 16);
            Object[] objArray1 = new Object[1];
            decodeString(keyOffsetA, keyA, keyLengthA, objArray1);
            String extraKeyA = ((String) objArray1[0]).intern();
            int keyOffsetB = 47 - TextUtils.indexOf("", "", 0, 0);
            float pointLength = PointF.length(0.0F, 0.0F);
            char keyB = (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
            int keyLengthB = 9 - ExpandableListView.getPackedPositionGroup(0L);
            Object[] objArray2 = new Object[1];
            decodeString(keyOffsetB, keyB, keyLengthB, objArray2);
            String extraKeyB = ((String) objArray2[0]).intern();
            ImageFormat.getBitsPerPixel(0);
            SystemClock.currentThreadTimeMillis();
            TextUtils.indexOf("", '0');
            SystemClock.currentThreadTimeMillis();
            TextUtils.getOffsetBefore("", 0);
            Gravity.getAbsoluteGravity(0, 0);
            TextUtils.getCapsMode("", 0, 0);
            View.MeasureSpec.getMode(0);
            ViewConfiguration.getScrollDefaultDelay();
            ((TestSession) TestSession.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getTestResult().currentStep = state;
            Intent intent = EngineUtils.buildIntent(80004, 120024, actionName, extraKeyA, extraKeyB);
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);

            switch (state) {
                case 20000: {
                    if (this.countdown != null) {
                        this.countdown.cancel();
                    }
                    setType(30100);
                    Intent intent1 = new Intent();
                    intent1.setAction(actionName);
                    intent1.putExtra(extraKeyA, 80004);
                    intent1.putExtra(extraKeyB, 30000);
                    List<Integer> interrupts = this.config.customInterruptEvents;
                    ArrayList<Integer> arrayList = new ArrayList<>(interrupts);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    float minVolume = AudioTrack.getMinVolume();
                    Object[] objArray67 = new Object[1];
                    decodeString((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 438, (char) (15958 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)), 12 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), objArray67);
                    intent1.putIntegerArrayListExtra(((String) objArray67[0]).intern(), arrayList);
                    LocalBroadcastManager.getInstance(this).sendBroadcast(intent1);
                    return;
                }
                case 30100: {
                    AudioTrack.getMaxVolume();
                    TextUtils.getOffsetBefore("", 0);
                    SystemClock.elapsedRealtime();
                    if (this.countdown != null) {
                        this.countdown.cancel();
                    }
                    switch (this.currentMode) {
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9: {
                            if (((TestSession) TestSession.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getTestResult().options.skipTests) {
                                setType(30800);
                            } else {
                                int mode = currentMode;
                                if (mode == 6) {
                                    setType(36000);
                                } else if (mode == 5) {
                                    setType(35000);
                                } else if (mode != 4 && mode != 8) {
                                    int next = cursorA + 15;
                                    cursorB = next % 128;
                                    if ((next % 2 == 0 ? mode != 4 : mode != 2) && mode != 9 && mode != 3 && mode != 1) {
                                        if (mode == 7) {
                                            setType(31100);
                                        }
                                    } else {
                                        setType(31100);
                                    }
                                } else {
                                    setType(31100);
                                }
                            }
                            Intent intent1 = EngineUtils.buildIntent(80004, 30100, actionName, extraKeyA, extraKeyB);
                            List<Integer> interrupts = this.config.customInterruptEvents;
                            ArrayList<Integer> arrayList = new ArrayList<>(interrupts);
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Object[] objArray67 = new Object[1];
                            decodeString((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 438, (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 15957), 12 - TextUtils.getTrimmedLength(""), objArray67);
                            intent1.putIntegerArrayListExtra(((String) objArray67[0]).intern(), arrayList);
                            LocalBroadcastManager.getInstance(this).sendBroadcast(intent1);
                            try {
                                executor.execute(new Runnable() {
                                    private static byte[] nameBytes = null;
                                    private static int nameBase;
                                    private static int pass;
                                    private static int round;
                                    private static int stepIndex;
                                    private static int phase;
                                    private static long seedLong;
                                    private static int seedInt;
                                    private static char seedChar;

                                    static {
                                        initTables();
                                        pass = 0;
                                        round = 1;
                                        stepIndex = 0;
                                        phase = 1;
                                        seedLong = 5265394834065330816L;
                                        seedInt = 934873060;
                                        seedChar = '\u07e4';
                                    }

                                    private static void decodeChars(String seed, String data, String key, char mask, int shift,
                                            Object[] out) throws Throwable {
                                        char[] keyChars = (char[]) (key != null ? key.toCharArray() : key);
                                        char[] dataChars = (char[]) (data != null ? data.toCharArray() : data);
                                        Object seedValue;
                                        if (seed != null) {
                                            int next = round + 121;
                                            pass = next % 128;
                                            if (next % 2 != 0) {
                                                seed.toCharArray();
                                                throw null;
                                            }
                                            seedValue = seed.toCharArray();
                                            pass = (round + 11) % 128;
                                        } else {
                                            seedValue = seed;
                                        }
                                        char[] seedChars = (char[]) seedValue;
                                        DecodeState3 decodeState = new DecodeState3();
                                        int keyLength = keyChars.length;
                                        char[] keyCopy = new char[keyLength];
                                        int seedLength = seedChars.length;
                                        char[] seedCopy = new char[seedLength];
                                        System.arraycopy(keyChars, 0, keyCopy, 0, keyLength);
                                        System.arraycopy(seedChars, 0, seedCopy, 0, seedLength);
                                        keyCopy[0] ^= mask;
                                        seedCopy[2] += (char) shift;
                                        int dataLength = dataChars.length;
                                        char[] result = new char[dataLength];
                                        decodeState.index = 0;
                                        while (decodeState.index < dataLength) {
                                            Throwable failure;
                                            decode: {
                                                Map methodCache;
                                                int first;
                                                int second;
                                                try {
                                                    Object[] args = {decodeState};
                                                    methodCache = ObfuscatedBytes.methodCache;
                                                    Object method = methodCache.get(-1328191392);
                                                    if (method == null) {
                                                        method = ((Class) ObfuscatedBytes.loadClass((ViewConfiguration.getEdgeSlop()
                                                                >> 16) + 135, Color.green(0) + 17,
                                                                (char) (-1 - MotionEvent.axisFromString(""))))
                                                                .getMethod("", Object.class);
                                                        methodCache.put(-1328191392, method);
                                                    }
                                                    first = (Integer) ((Method) method).invoke(null, args);
                                                    Object[] args2 = {decodeState};
                                                    Object method2 = methodCache.get(-745814438);
                                                    if (method2 == null) {
                                                        long uptimeMillis = SystemClock.uptimeMillis();
                                                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                                        Class owner = (Class) ObfuscatedBytes.loadClass(247 - (uptimeMillis
                                                                < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                                                19 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                                                                (char) View.resolveSize(0, 0));
                                                        byte zero = (byte) 0;
                                                        byte zeroCopy = (byte) zero;
                                                        Object[] name = new Object[1];
                                                        decodeName(zero, zeroCopy, (byte) zeroCopy, name);
                                                        method2 = owner.getMethod((String) name[0], Object.class);
                                                        methodCache.put(-745814438, method2);
                                                    }
                                                    second = (Integer) ((Method) method2).invoke(null, args2);
                                                } catch (Throwable thrown) {
                                                    failure = thrown;
                                                    break decode;
                                                }
                                                int mixed = keyCopy[decodeState.index % 4] * 32718;
                                                char firstSeed = seedCopy[first];
                                                try {
                                                    Object[] args = new Object[3];
                                                    args[2] = (int) firstSeed;
                                                    args[1] = mixed;
                                                    args[0] = decodeState;
                                                    Object method = methodCache.get(-1655417435);
                                                    if (method == null) {
                                                        Class owner = (Class) ObfuscatedBytes.loadClass(View.MeasureSpec.getSize(0)
                                                                + 1005, 19 - View.resolveSize(0, 0),
                                                                (char) (TextUtils.lastIndexOf("", '0') + 1));
                                                        byte zero = (byte) 0;
                                                        byte zeroCopy = (byte) zero;
                                                        Object[] name = new Object[1];
                                                        decodeName(zero, zeroCopy, (byte) (zeroCopy + 2), name);
                                                        String methodName = (String) name[0];
                                                        Class[] types = new Class[3];
                                                        types[0] = Object.class;
                                                        types[2] = types[1] = int.class;
                                                        method = owner.getMethod(methodName, types);
                                                        methodCache.put(-1655417435, method);
                                                    }
                                                    ((Method) method).invoke(null, args);
                                                } catch (Throwable thrown) {
                                                    failure = thrown;
                                                    break decode;
                                                }
                                                int mixed2 = keyCopy[second] * 32718;
                                                char secondSeed = seedCopy[first];
                                                char value;
                                                try {
                                                    Object[] args = new Object[2];
                                                    args[1] = (int) secondSeed;
                                                    args[0] = mixed2;
                                                    Object method = methodCache.get(1572858980);
                                                    if (method == null) {
                                                        int classOffset = 590 - Gravity.getAbsoluteGravity(0, 0);
                                                        long uptimeMillis = SystemClock.uptimeMillis();
                                                        Class owner = (Class) ObfuscatedBytes.loadClass(classOffset,
                                                                20 - (uptimeMillis < 0L ? -1
                                                                : uptimeMillis == 0L ? 0 : 1),
                                                                (char) (63540
                                                                - (byte) KeyEvent.getModifierMetaStateMask()));
                                                        byte zero = (byte) 0;
                                                        byte zeroCopy = (byte) zero;
                                                        Object[] name = new Object[1];
                                                        decodeName(zero, zeroCopy, (byte) (zeroCopy + 3), name);
                                                        String methodName = (String) name[0];
                                                        Class[] types = new Class[2];
                                                        types[1] = types[0] = int.class;
                                                        method = owner.getMethod(methodName, types);
                                                        methodCache.put(1572858980, method);
                                                    }
                                                    value = (Character) ((Method) method).invoke(null, args);
                                                } catch (Throwable thrown) {
                                                    failure = thrown;
                                                    break decode;
                                                }
                                                seedCopy[second] = value;
                                                char current = keyCopy[second] = decodeState.value;
                                                int position = decodeState.index;
                                                result[position] = (char) (int) (current ^ dataChars[position] ^ (seedLong ^ 0x5fdd5a5c37b907e4L)
                                                        ^ (int) (seedInt ^ 0x5fdd5a5c37b907e4L)
                                                        ^ (char) (int) (seedChar ^ 0x5fdd5a5c37b907e4L));
                                                decodeState.index = position + 1;
                                                continue;
                                            }
                                            Throwable cause = failure.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw failure;
                                        }
                                        out[0] = new String(result);
                                    }

                                    @Override
                                    public final void run() {
                                        try {
                                            phase = (stepIndex + 45) % 128;
                                            Context context = TestService.this.appContext2;
                                            char mask = (char) (-16726152 - Color.rgb(0, 0, 0));
                                            int shift = 1976803331 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                            Object[] objArray29 = new Object[1];
                                            decodeChars("", "", "", mask, shift, objArray29);
                                            if (PrefsHelper.getString2(context, ((String) objArray29[0]).intern()) != null) {
                                                phase = (stepIndex + 95) % 128;
                                                if (((TestSession) TestSession.dispatch(new Object[0], -2080235546, 2080235567,
                                                        (int) System.currentTimeMillis())).getLicense() == null) {
                                                    Gson gson = new Gson();
                                                    TestSession session = (TestSession) TestSession.dispatch(new Object[0], -2080235546, 2080235567,
                                                            (int) System.currentTimeMillis());
                                                    Context context2 = TestService.this.appContext2;
                                                    char mask2 = (char) (51064 - (android.os.Process.myTid() >> 22));
                                                    int shift2 = 1976803331 - View.resolveSize(0, 0);
                                                    Object[] objArray30 = new Object[1];
                                                    decodeChars("", "", "", mask2, shift2, objArray30);
                                                    session.setLicense(gson.fromJson(PrefsHelper.getString2(context2, ((String) objArray30[0]).intern()),
                                                            LicenseToken.class));
                                                }
                                            }
                                            List<SerializableTestConfig> entries = TestService.this.entries2;
                                            if (entries != null && entries.size() != 0) {
                                                ArrayList<String> tags = TestSession.getInstance().getLicense().getTags();
                                                Object[] objArray31 = new Object[1];
                                                ArrayList arrayList2 = (ArrayList) LicenseToken.dispatch(objArray31, -1149156610, 1149156610,
                                                        System.identityHashCode(objArray31[0] = TestSession.getInstance().getLicense()));
                                                TestService service = TestService.this;
                                                SerializableTestConfig tempConfig = service.entries2.get(service.entryIndex);
                                                Context context3 = TestService.this.appContext2;
                                                Boolean primaryFlag = TestSession.getInstance().getLicense().getPrimaryFlag();
                                                primaryFlag.booleanValue();
                                                Boolean secondaryFlag = TestSession.getInstance().getLicense().getSecondaryFlag();
                                                secondaryFlag.booleanValue();
                                                boolean accepted;
                                                try {
                                                    Object[] objArray41 = new Object[6];
                                                    objArray41[5] = secondaryFlag;
                                                    objArray41[4] = primaryFlag;
                                                    objArray41[3] = context3;
                                                    objArray41[2] = tempConfig;
                                                    objArray41[1] = arrayList2;
                                                    objArray41[0] = tags;
                                                    Map cache1 = ByteTable.methodCache;
                                                    Object constructor = cache1.get(352841533);
                                                    if (constructor == null) {
                                                        float scrollFriction = ViewConfiguration.getScrollFriction();
                                                        constructor = ((Class) ByteTable.invokeMixed((char) View.MeasureSpec.makeMeasureSpec(0, 0),
                                                                29 - TextUtils.getOffsetBefore("", 0),
                                                                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 113))
                                                                .getDeclaredConstructor(List.class, List.class, SerializableTestConfig.class,
                                                                        Context.class, boolean.class, boolean.class);
                                                        cache1.put(352841533, constructor);
                                                    }
                                                    Object checker = ((Constructor) constructor).newInstance(objArray41);
                                                    Object method = cache1.get(-1928878271);
                                                    if (method == null) {
                                                        method = ((Class) ByteTable.invokeMixed((char) Color.blue(0),
                                                                (ViewConfiguration.getEdgeSlop() >> 16) + 29,
                                                                114 - Color.alpha(0)))
                                                                .getDeclaredMethod("", null);
                                                        cache1.put(-1928878271, method);
                                                    }
                                                    accepted = (Boolean) ((Method) method).invoke(checker, null);
                                                } catch (Throwable throwable) {
                                                    Throwable throwable2 = throwable.getCause();
                                                    if (throwable2 != null) {
                                                        throw throwable2;
                                                    }
                                                    throw throwable;
                                                }
                                                if (accepted) {
                                                    Intent intent = new Intent();
                                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                                    Object[] objArray34 = new Object[1];
                                                    decodeChars("", "", "", (char) (packedPositionForGroup < 0L ? -1
                                                            : packedPositionForGroup == 0L ? 0 : 1), (currentThreadTimeMillis < -1L ? -1
                                                            : currentThreadTimeMillis == -1L ? 0 : 1) - 1, objArray34);
                                                    intent.setAction(((String) objArray34[0]).intern());
                                                    Object[] objArray35 = new Object[1];
                                                    decodeChars("", "", "", (char) (63021 - (ViewConfiguration.getJumpTapTimeout() >> 16)),
                                                            Color.blue(0) + 771669930, objArray35);
                                                    intent.putExtra(((String) objArray35[0]).intern(), 80004);
                                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                                    Object[] objArray36 = new Object[1];
                                                    decodeChars("", "", "", (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1),
                                                            -1894836740 - (complexToFraction > 0.0F ? 1
                                                            : complexToFraction == 0.0F ? 0 : -1), objArray36);
                                                    intent.putExtra(((String) objArray36[0]).intern(), 30110);
                                                    try {
                                                        LocalBroadcastManager.getInstance(TestService.this.appContext2).sendBroadcast(intent);
                                                    } catch (NoClassDefFoundError unused) {
                                                    }
                                                    TestService.this.dispatchState();
                                                    ViewConfiguration.getMinimumFlingVelocity();
                                                    TextUtils.indexOf("", "", 0, 0);
                                                    ViewConfiguration.getEdgeSlop();
                                                    TypedValue.complexToFloat(0);
                                                    StackTraceElement element = Thread.currentThread().getStackTrace()[2];
                                                }
                                                return;
                                            }
                                            TestService.this.stopTest(null, 20000);
                                        } catch (Throwable undeclared) {
                                            throw rethrow(undeclared);
                                        }
                                    }

                                    private static void decodeName(short index, short count, short shift, Object[] out) {
                                        int last = count * 3;
                                        int current = 68 - shift;
                                        byte[] table = nameBytes;
                                        int position = 3 - index * 4;
                                        byte[] bytes = new byte[last + 1];
                                        int written = -1;
                                        if (table == null) {
                                            current = position + current;
                                        }
                                        while (true) {
                                            written++;
                                            position++;
                                            bytes[written] = (byte) current;
                                            if (written == last) {
                                                out[0] = new String(bytes, 0);
                                                return;
                                            }
                                            current += table[position];
                                        }
                                    }

                                    public static void initTables() {
                                        nameBytes = new byte[]{};
                                        nameBase = 228;
                                    }

                                    private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                                        throw (T) thrown;
                                    }
                                });
                                break;
                            } catch (RejectedExecutionException ex) {
                                break;
                            }
                        }
                        default:
                            break;
                    }
                    return;
                }
                case 30200:
                    switch (this.currentMode) {
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9: {
                            Intent intent1 = EngineUtils.buildIntent(80004, 30200, actionName, extraKeyA, extraKeyB);
                            LocalBroadcastManager.getInstance(this).sendBroadcast(intent1);
                            dispatchCommand(new Object[]{this}, 1111686349, -1111686347, System.identityHashCode(this));
                            break;
                        }
                        default:
                            break;
                    }
                    return;
                case 30600: {
                    CountdownTimer2.TimerListener listener = new CountdownTimer2.TimerListener() {
                        private static int loopCount;
                        private static char keyChar = '\u07e4';
                        private static long keyLong;
                        private static int keyInt = 934873060;
                        private static int stepIndex = 1;

                        static {
                            ngun.uaya(MethodHandles.lookup().lookupClass(), 23263, 23263);
                        }

                        @Override
                        public final void onCancelled() {
                            stepIndex = (loopCount + 23) % 128;
                        }

                        @Override
                        public final void onFinished() {
                            TestService.dispatchCommand(new Object[]{TestService.this, Integer.valueOf(80004), Integer.valueOf(30610)}, 1707237833, -1707237833, 80004);
                            TestService service = TestService.this;
                            if (service.pendingStep == 6) {
                                int next = stepIndex + 67;
                                loopCount = next % 128;
                                if (next % 2 != 0) {
                                    TestService.dispatchCommand(new Object[]{service, Integer.valueOf(80004), Integer.valueOf(36500)}, 1707237833, -1707237833, 80004);
                                    TestService.this.setType(36500);
                                    throw null;
                                }
                                TestService.dispatchCommand(new Object[]{service, Integer.valueOf(80004), Integer.valueOf(36500)}, 1707237833, -1707237833, 80004);
                                TestService.this.setType(36500);
                            }
                            TestService service1 = TestService.this;
                            if (service1.pendingStep == 5) {
                                loopCount = (stepIndex + 91) % 128;
                                TestService.dispatchCommand(new Object[]{service1, Integer.valueOf(80004), Integer.valueOf(35500)}, 1707237833, -1707237833, 80004);
                                TestService.this.setType(35500);
                            }
                            TestService.this.dispatchState();
                            SystemClock.elapsedRealtime();
                            ExpandableListView.getPackedPositionForChild(0, 0);
                            AudioTrack.getMaxVolume();
                            Color.rgb(0, 0, 0);
                            StackTraceElement element = Thread.currentThread().getStackTrace()[2];
                        }

                        @Override
                        public final void onTick(long elapsed) {
                            int next = loopCount + 35;
                            stepIndex = next % 128;
                            if (next % 2 == 0) {
                                throw null;
                            }
                        }
                    };
                    (countdown2 = new CountdownTimer2(2000L, 100L, 100L, listener)).start();
                    break;
                }
                case 30700: {
                    if (this.countdown != null) {
                        this.countdown.cancel();
                    }
                    int mode = this.currentMode;
                    resolveIspApi: {
                        if (mode == 7 || mode == 4 || mode == 1 || mode == 8 || mode == 2 || mode == 9 || mode == 3) {
                            Object[] objArray4 = new Object[1];
                            if ((SpeedTestConfig3) TestSession.dispatch(objArray4, -1225450163, 1225450178, System.identityHashCode(objArray4[0] = (TestSession) TestSession.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis()))) != null) {
                                cursorB = (cursorA + 1) % 128;
                                Object[] objArray5 = new Object[1];
                                if (((SpeedTestConfig3) TestSession.dispatch(objArray5, -1225450163, 1225450178, System.identityHashCode(objArray5[0] = (TestSession) TestSession.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())))).getIspApi() != null) {
                                    int next = cursorA + 41;
                                    cursorB = next % 128;
                                    if (next % 2 == 0) {
                                        Object[] objArray6 = new Object[1];
                                        this.ispApi = ((SpeedTestConfig3) TestSession.dispatch(objArray6, -1225450163, 1225450178, System.identityHashCode(objArray6[0] = (TestSession) TestSession.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())))).getIspApi();
                                        int unreachable = 72 / 0;
                                        break resolveIspApi;
                                    }
                                    Object[] objArray7 = new Object[1];
                                    this.ispApi = ((SpeedTestConfig3) TestSession.dispatch(objArray7, -1225450163, 1225450178, System.identityHashCode(objArray7[0] = (TestSession) TestSession.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())))).getIspApi();
                                    break resolveIspApi;
                                }
                            }
                        }
                        if (this.currentMode == 5) {
                            cursorA = (cursorB + 61) % 128;
                            if (((TestSession) TestSession.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getMediaConfig() != null && ((TestSession) TestSession.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getMediaConfig().getIspApi() != null) {
                                this.ispApi = ((TestSession) TestSession.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getMediaConfig().getIspApi();
                                break resolveIspApi;
                            }
                        }
                        if (this.currentMode == 6) {
                            Object[] objArray8 = new Object[1];
                            if ((ServerInfo) TestSession.dispatch(objArray8, 2135618102, -2135618078, System.identityHashCode(objArray8[0] = (TestSession) TestSession.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis()))) != null) {
                                Object[] objArray9 = new Object[1];
                                if (((ServerInfo) TestSession.dispatch(objArray9, 2135618102, -2135618078, System.identityHashCode(objArray9[0] = (TestSession) TestSession.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())))).getIspApi() != null) {
                                    Object[] objArray10 = new Object[1];
                                    this.ispApi = ((ServerInfo) TestSession.dispatch(objArray10, 2135618102, -2135618078, System.identityHashCode(objArray10[0] = (TestSession) TestSession.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())))).getIspApi();
                                }
                            }
                        }
                    }
                    ((TestSession) TestSession.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getTestResult().setRunning(true);
                    if (this.ispApi != null) {
                        ((TestSession) TestSession.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getTestResult().getIspInfo().apiSpec = this.ispApi.getApiSpec();
                        ((TestSession) TestSession.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getTestResult().getIspInfo().ipv4 = this.ispApi.getIpv4();
                        ((TestSession) TestSession.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getTestResult().getIspInfo().ipv6 = this.ispApi.getIpv6();
                        ((TestSession) TestSession.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getTestResult().getIspInfo().apiAuthStatus = this.ispApi.getApiAuthStatus();
                        ((TestSession) TestSession.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getTestResult().getIspInfo().apiAuthStatusCode = this.ispApi.getApiAuthStatusCode();
                        ((TestSession) TestSession.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getTestResult().getIspInfo().ipApiAuthError = this.ispApi.getIpApiAuthError();
                        ((TestSession) TestSession.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getTestResult().getIspInfo().apiAuthTime = this.ispApi.getApiAuthTime();
                    }
                    switch (this.currentMode) {
                        case 1:
                            setType(32030);
                            break;
                        case 2:
                            setType(33000);
                            break;
                        case 3:
                            setType(34000);
                            break;
                        case 4:
                            setType(32030);
                            break;
                        case 5:
                            setType(35300);
                            break;
                        case 6:
                            setType(36100);
                            break;
                        case 7:
                            setType(32030);
                            break;
                        case 8:
                            setType(32030);
                            break;
                        case 9:
                            setType(33000);
                            break;
                        default:
                            break;
                    }
                    IspApiModel model = this.ispApi;
                    if (model != null && model.getApiStartCall() != null && this.ispApi.getApiStartCall().getUrl() != null && this.ispApi.getApiStartCall().getUrl().length() > 1) {
                        dispatchCommand(new Object[]{this, Integer.valueOf(80004), Integer.valueOf(30700)}, 1707237833, -1707237833, 80004);
                        requestApi(Boolean.TRUE);
                        return;
                    }
                    continue;
                }
                case 30750: {
                    if (this.countdown != null) {
                        this.countdown.cancel();
                    }
                    int mode = this.currentMode;
                    Object[] objArray11;
                    Object[] objArray12;
                    if ((mode == 7 || mode == 4 || mode == 1 || mode == 8 || mode == 2 || mode == 9 || mode == 3)
                            && (SpeedTestConfig3) TestSession.dispatch(objArray11 = new Object[1], -1225450163, 1225450178, System.identityHashCode(objArray11[0] = (TestSession) TestSession.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis()))) != null
                            && ((SpeedTestConfig3) TestSession.dispatch(objArray12 = new Object[1], -1225450163, 1225450178, System.identityHashCode(objArray12[0] = (TestSession) TestSession.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())))).getIspApi() != null) {
                        Object[] objArray13 = new Object[1];
                        this.ispApi = ((SpeedTestConfig3) TestSession.dispatch(objArray13, -1225450163, 1225450178, System.identityHashCode(objArray13[0] = (TestSession) TestSession.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())))).getIspApi();
                    } else if (this.currentMode == 5 && ((TestSession) TestSession.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getMediaConfig() != null && ((TestSession) TestSession.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getMediaConfig().getIspApi() != null) {
                        this.ispApi = ((TestSession) TestSession.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getMediaConfig().getIspApi();
                    } else if (this.currentMode == 6) {
                        Object[] objArray14 = new Object[1];
                        if ((ServerInfo) TestSession.dispatch(objArray14, 2135618102, -2135618078, System.identityHashCode(objArray14[0] = (TestSession) TestSession.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis()))) != null) {
                            Object[] objArray15 = new Object[1];
                            if (((ServerInfo) TestSession.dispatch(objArray15, 2135618102, -2135618078, System.identityHashCode(objArray15[0] = (TestSession) TestSession.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())))).getIspApi() != null) {
                                Object[] objArray16 = new Object[1];
                                this.ispApi = ((ServerInfo) TestSession.dispatch(objArray16, 2135618102, -2135618078, System.identityHashCode(objArray16[0] = (TestSession) TestSession.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())))).getIspApi();
                            }
                        }
                    }

                    setType(37000);
                    IspApiModel model = this.ispApi;
                    if (model != null && model.getApiEndCall() != null && this.ispApi.getApiEndCall().getUrl() != null && this.ispApi.getApiEndCall().getUrl().length() > 1 && ((TestSession) TestSession.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getApiResponse() != null && ((TestSession) TestSession.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getApiResponse().getBody() != null && ((TestSession) TestSession.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getApiResponse().getBody().length() > 1) {
                        try {
                            String objStr3 = TestSession.getInstance().getApiResponse().getBody();
                            JSONObject json = new JSONObject(objStr3);
                            Object[] objArray17 = new Object[1];
                            decodeString(1066 - (ViewConfiguration.getTouchSlop() >> 8), (char) (-1 - TextUtils.lastIndexOf("", '0')), 2 - TextUtils.getCapsMode("", 0, 0), objArray17);
                            if (json.has(((String) objArray17[0]).intern())) {
                                float minVolume = AudioTrack.getMinVolume();
                                Object[] objArray18 = new Object[1];
                                decodeString((ViewConfiguration.getFadingEdgeLength() >> 16) + 1066, (char) View.MeasureSpec.getSize(0), 2 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), objArray18);
                                replacement = json.getString(((String) objArray18[0]).intern());
                            }

                            if (replacement.length() > 1) {
                                UrlCallModel apiEndCall = this.ispApi.getApiEndCall();
                                String url = this.ispApi.getApiEndCall().getUrl();
                                Object[] objArray19 = new Object[1];
                                decodeString(1068 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16), 11 - (ViewConfiguration.getTapTimeout() >> 16), objArray19);
                                apiEndCall.setUrl(url.replace(((String) objArray19[0]).intern(), replacement));
                                dispatchCommand(new Object[]{this, Integer.valueOf(80004), Integer.valueOf(30750)}, 1707237833, -1707237833, 80004);
                                requestApi(Boolean.FALSE);
                                return;
                            }
                            dispatchState();
                            return;
                        } catch (JSONException unused2) {
                        }
                    }
                    continue;
                }
                case 30800: {
                    if (this.countdown != null) {
                        this.countdown.cancel();
                    }
                    int mode = this.currentMode;
                    if (mode == 6) {
                        setType(36000);
                    } else if (mode == 5) {
                        setType(35000);
                    } else if (mode != 4 && mode != 8 && mode != 2) {
                        int next = cursorB + 73;
                        cursorA = next % 128;
                        if ((next % 2 != 0 ? mode != 64 : mode != 9) && mode != 3 && mode != 1) {
                            if (mode == 7) {
                                setType(31100);
                            }
                        } else {
                            setType(31100);
                        }
                    } else {
                        setType(31100);
                    }
                    ((TestSession) TestSession.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).setSkipped(Boolean.TRUE);
                    dispatchCommand(new Object[]{this, Integer.valueOf(80004), Integer.valueOf(30800)}, 1707237833, -1707237833, 80004);
                    return;
                }
                case 30850: {
                    if (this.countdown != null) {
                        this.countdown.cancel();
                    }
                    setType(30750);
                    if (((TestSession) TestSession.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getTestResult().getEndOptions().endCallEnabled) {
                        ((TestSession) TestSession.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).setCompleted(Boolean.TRUE);
                        dispatchCommand(new Object[]{this, Integer.valueOf(80004), Integer.valueOf(30850)}, 1707237833, -1707237833, 80004);
                        return;
                    }
                    continue;
                }
                case 31100: {
                    setType(30700);
                    dispatchCommand(new Object[]{this, Integer.valueOf(80004), Integer.valueOf(31100)}, 1707237833, -1707237833, 80004);
                    int mode = this.currentMode;
                    if (mode == 1) {
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Object[] objArray23 = new Object[1];
                        decodeString(View.combineMeasuredStates(0, 0) + 1048, (char) ((degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 4517), 13 - (ViewConfiguration.getKeyRepeatDelay() >> 16), objArray23);
                        dispatchCommand(new Object[]{this, ((String) objArray23[0]).intern()}, -370329949, 370329950, System.identityHashCode(this));
                    } else if (mode == 2) {
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Object[] objArray28 = new Object[1];
                        decodeString(1008 - (ViewConfiguration.getWindowTouchSlop() >> 8), (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 61282), 11 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1), objArray28);
                        dispatchCommand(new Object[]{this, ((String) objArray28[0]).intern()}, -370329949, 370329950, System.identityHashCode(this));
                    } else if (mode == 3) {
                        Object[] objArray24 = new Object[1];
                        decodeString(TextUtils.indexOf("", "", 0, 0) + 1019, (char) (View.MeasureSpec.getSize(0) + 4630), 12 - TextUtils.indexOf("", ""), objArray24);
                        dispatchCommand(new Object[]{this, ((String) objArray24[0]).intern()}, -370329949, 370329950, System.identityHashCode(this));
                    } else if (mode == 4) {
                        Object[] objArray27 = new Object[1];
                        decodeString(1061 - (android.os.Process.myTid() >> 22), (char) (-1 - ImageFormat.getBitsPerPixel(0)), 5 - (ViewConfiguration.getScrollDefaultDelay() >> 16), objArray27);
                        dispatchCommand(new Object[]{this, ((String) objArray27[0]).intern()}, -370329949, 370329950, System.identityHashCode(this));
                    } else if (mode == 7) {
                        int gidOffset = android.os.Process.getGidForName("") + 506;
                        float scrollFriction2 = ViewConfiguration.getScrollFriction();
                        Object[] objArray26 = new Object[1];
                        decodeString(gidOffset, (char) (13257 - (scrollFriction2 > 0.0F ? 1 : scrollFriction2 == 0.0F ? 0 : -1)), 52 - AndroidCharacter.getMirror('0'), objArray26);
                        dispatchCommand(new Object[]{this, ((String) objArray26[0]).intern()}, -370329949, 370329950, System.identityHashCode(this));
                    } else if (mode == 8) {
                        Object[] objArray29 = new Object[1];
                        decodeString(1030 - ExpandableListView.getPackedPositionChild(0L), (char) ExpandableListView.getPackedPositionGroup(0L), 17 - ExpandableListView.getPackedPositionGroup(0L), objArray29);
                        dispatchCommand(new Object[]{this, ((String) objArray29[0]).intern()}, -370329949, 370329950, System.identityHashCode(this));
                    } else if (mode == 9) {
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Object[] objArray25 = new Object[1];
                        decodeString((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 993, (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1), 15 - Drawable.resolveOpacity(0, 0), objArray25);
                        dispatchCommand(new Object[]{this, ((String) objArray25[0]).intern()}, -370329949, 370329950, System.identityHashCode(this));
                    }
                    return;
                }
                case 32030: {
                    if (this.countdown != null) {
                        this.countdown.cancel();
                    }
                    int mode = this.currentMode;
                    if (mode == 1 || mode == 4) {
                        setType(32400);
                        dispatchCommand(new Object[]{this, Integer.valueOf(80004), Integer.valueOf(32030)}, 1707237833, -1707237833, 80004);
                        startUploadTest();
                    } else if (mode == 7) {
                        setType(32400);
                        dispatchCommand(new Object[]{this, Integer.valueOf(80004), Integer.valueOf(32030)}, 1707237833, -1707237833, 80004);
                        startUploadTest();
                    } else if (mode == 8) {
                        setType(32400);
                        dispatchCommand(new Object[]{this, Integer.valueOf(80004), Integer.valueOf(32030)}, 1707237833, -1707237833, 80004);
                        startDownloadTest();
                    }
                    return;
                }
                case 32400: {
                    if (this.countdown != null) {
                        this.countdown.cancel();
                    }
                    Gravity.getAbsoluteGravity(0, 0);
                    View.combineMeasuredStates(0, 0);
                    TextUtils.indexOf("", "");
                    int mode = this.currentMode;
                    if (mode == 1 || mode == 4 || mode == 7 || mode == 8) {
                        startWorkers(1);
                        setType(32500);
                        ((TestSession) TestSession.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getTestResult().getTransferResult().complete();
                        dispatchCommand(new Object[]{this, Integer.valueOf(80004), Integer.valueOf(32410)}, 1707237833, -1707237833, 80004);
                    }
                    return;
                }
                case 32500: {
                    if (this.countdown != null) {
                        this.countdown.cancel();
                    }
                    int mode = this.currentMode;
                    if (mode != 1) {
                        if (mode != 4) {
                            if (mode == 7) {
                                setType(33000);
                                dispatchCommand(new Object[]{this, Integer.valueOf(80004), Integer.valueOf(32500)}, 1707237833, -1707237833, 80004);
                                return;
                            }
                            if (mode == 8) {
                                setType(30850);
                                dispatchCommand(new Object[]{this, Integer.valueOf(80004), Integer.valueOf(32500)}, 1707237833, -1707237833, 80004);
                                return;
                            }
                        } else {
                            setType(33000);
                            dispatchCommand(new Object[]{this, Integer.valueOf(80004), Integer.valueOf(32500)}, 1707237833, -1707237833, 80004);
                        }
                        int next = cursorA + 69;
                        cursorB = next % 128;
                        if (next % 2 == 0) {
                            int unreachable = 50 / 0;
                        }
                        return;
                    }
                    setType(30850);
                    dispatchCommand(new Object[]{this, Integer.valueOf(80004), Integer.valueOf(32500)}, 1707237833, -1707237833, 80004);
                    return;
                }
                case 33000: {
                    if (this.countdown != null) {
                        this.countdown.cancel();
                    }
                    int mode = this.currentMode;
                    if (mode == 2 || mode == 4) {
                        startJitterTest();
                        setType(33400);
                        dispatchCommand(new Object[]{this, Integer.valueOf(80004), Integer.valueOf(33000)}, 1707237833, -1707237833, 80004);
                    } else if (mode == 7) {
                        startJitterTest();
                        setType(33400);
                        dispatchCommand(new Object[]{this, Integer.valueOf(80004), Integer.valueOf(33000)}, 1707237833, -1707237833, 80004);
                    } else if (mode == 9) {
                        startPingTest();
                        setType(33400);
                        dispatchCommand(new Object[]{this, Integer.valueOf(80004), Integer.valueOf(33000)}, 1707237833, -1707237833, 80004);
                    }
                    return;
                }
                case 33400: {
                    if (this.countdown != null) {
                        this.countdown.cancel();
                    }
                    int mode = this.currentMode;
                    if (mode == 2 || mode == 4 || mode == 7 || mode == 9) {
                        startWorkers(2);
                        setType(33500);
                        ((TestSession) TestSession.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getTestResult().getTransferResult().complete();
                        dispatchCommand(new Object[]{this, Integer.valueOf(80004), Integer.valueOf(33410)}, 1707237833, -1707237833, 80004);
                    }
                    return;
                }
                case 33500: {
                    if (this.countdown != null) {
                        this.countdown.cancel();
                    }
                    int mode = this.currentMode;
                    if (mode == 2 || mode == 9) {
                        setType(30850);
                        dispatchCommand(new Object[]{this, Integer.valueOf(80004), Integer.valueOf(33500)}, 1707237833, -1707237833, 80004);
                    } else if (mode == 4) {
                        setType(34000);
                        dispatchCommand(new Object[]{this, Integer.valueOf(80004), Integer.valueOf(33500)}, 1707237833, -1707237833, 80004);
                    } else if (mode == 7) {
                        setType(34000);
                        dispatchCommand(new Object[]{this, Integer.valueOf(80004), Integer.valueOf(33500)}, 1707237833, -1707237833, 80004);
                    }
                    return;
                }
                case 34000: {
                    if (this.countdown != null) {
                        this.countdown.cancel();
                        cursorA = (cursorB + 75) % 128;
                    }
                    int mode = this.currentMode;
                    if (mode == 3 || mode == 4) {
                        Color.rgb(0, 0, 0);
                        ExpandableListView.getPackedPositionChild(0L);
                        ViewConfiguration.getGlobalActionKeyTimeout();
                        startTcpTest();
                        setType(34400);
                        dispatchCommand(new Object[]{this, Integer.valueOf(80004), Integer.valueOf(34000)}, 1707237833, -1707237833, 80004);
                    } else if (mode == 7) {
                        startTcpTest();
                        setType(34400);
                        dispatchCommand(new Object[]{this, Integer.valueOf(80004), Integer.valueOf(34000)}, 1707237833, -1707237833, 80004);
                    }
                    return;
                }
                case 34400: {
                    ((TestSession) TestSession.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getTestResult().speedResult.status = 1001;
                    if (this.countdown != null) {
                        this.countdown.cancel();
                    }
                    int mode = this.currentMode;
                    if (mode == 3 || mode == 4 || mode == 7) {
                        setType(34500);
                        ((TestSession) TestSession.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getTestResult().speedResult.status = 1001;
                        SpeedResult result = ((TestSession) TestSession.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getTestResult().speedResult;
                        new Gson().toJson(result);
                        dispatchCommand(new Object[]{this, Integer.valueOf(80004), Integer.valueOf(34410)}, 1707237833, -1707237833, 80004);
                    }
                    return;
                }
                case 34500: {
                    if (this.countdown != null) {
                        this.countdown.cancel();
                    }
                    int mode = this.currentMode;
                    if (mode == 3 || mode == 4) {
                        setType(30850);
                        dispatchCommand(new Object[]{this, Integer.valueOf(80004), Integer.valueOf(34500)}, 1707237833, -1707237833, 80004);
                    } else if (mode == 7) {
                        setType(35000);
                        dispatchCommand(new Object[]{this, Integer.valueOf(80004), Integer.valueOf(34500)}, 1707237833, -1707237833, 80004);
                    }
                    return;
                }
                case 35000: {
                    int mode = this.currentMode;
                    if (mode == 5) {
                        ((TestSession) TestSession.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getTestResult().setRunning(true);
                        setType(30700);
                        dispatchCommand(new Object[]{this, Integer.valueOf(80004), Integer.valueOf(35000)}, 1707237833, -1707237833, 80004);
                        Context context = this.appContext2;
                        int metaOffset = (byte) KeyEvent.getModifierMetaStateMask() + 988;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Object[] objArray45 = new Object[1];
                        decodeString(metaOffset, (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 42741), 6 - KeyEvent.normalizeMetaState(0), objArray45);
                        String peer = ((String) objArray45[0]).intern();
                        (collector = new ResultUploader(context, peer)).submit();
                    } else if (mode == 7) {
                        if (this.countdown != null) {
                            this.countdown.cancel();
                        }
                        setType(35300);
                        dispatchCommand(new Object[]{this, Integer.valueOf(80004), Integer.valueOf(35000)}, 1707237833, -1707237833, 80004);
                        Context context = this.appContext2;
                        Object[] objArray46 = new Object[1];
                        decodeString((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 505, (char) (13256 - View.MeasureSpec.makeMeasureSpec(0, 0)), 4 - (android.os.Process.myTid() >> 22), objArray46);
                        String peer = ((String) objArray46[0]).intern();
                        (collector = new ResultUploader(context, peer)).submit();
                    }
                    return;
                }
                case 35300: {
                    if (this.countdown != null) {
                        this.countdown.cancel();
                    }
                    int mode = this.currentMode;
                    if (mode == 5 || mode == 7) {
                        if (((TestSession) TestSession.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getMediaConfig() != null && ((TestSession) TestSession.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getMediaConfig().getStatus() != null) {
                            String objStr3 = ((TestSession) TestSession.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getMediaConfig().getStatus();
                            int colorOffset = -16776736 - Color.rgb(0, 0, 0);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            Object[] objArray52 = new Object[1];
                            decodeString(colorOffset, (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 35522), 8 - (ViewConfiguration.getEdgeSlop() >> 16), objArray52);
                            if (objStr3.equals(((String) objArray52[0]).intern())) {
                                pendingStep = 5;
                                setType(30600);
                                dispatchCommand(new Object[]{this, Integer.valueOf(80004), Integer.valueOf(30600)}, 1707237833, -1707237833, 80004);
                                return;
                            }
                        }
                        setType(35500);
                        Intent intent2 = new Intent();
                        intent2.setAction(actionName);
                        intent2.putExtra(extraKeyA, 80004);
                        intent2.putExtra(extraKeyB, 35300);
                        int scrollBarOffset = 890 - (ViewConfiguration.getScrollBarSize() >> 8);
                        float length1 = PointF.length(0.0F, 0.0F);
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Object[] objArray53 = new Object[1];
                        decodeString(scrollBarOffset, (char) (59750 - (length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1)), 14 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1), objArray53);
                        intent2.putExtra(((String) objArray53[0]).intern(), this.config.getMediaSettings().getUrl());
                        Object[] objArray54 = new Object[1];
                        decodeString(903 - TextUtils.indexOf("", '0', 0, 0), (char) (AndroidCharacter.getMirror('0') + 49816), TextUtils.indexOf("", '0', 0) + 12, objArray54);
                        intent2.putExtra(((String) objArray54[0]).intern(), this.config.getMediaSettings().getToken());
                        int deadCharOffset = 915 - KeyEvent.getDeadChar(0, 0);
                        char keyCodeChar = (char) (KeyEvent.keyCodeFromString("") + 12538);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Object[] objArray55 = new Object[1];
                        decodeString(deadCharOffset, keyCodeChar, 12 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), objArray55);
                        intent2.putExtra(((String) objArray55[0]).intern(), this.config.getMediaSettings().timeout);
                        int priorityOffset = 926 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Object[] objArray56 = new Object[1];
                        decodeString(priorityOffset, (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1), View.MeasureSpec.getSize(0) + 29, objArray56);
                        intent2.putExtra(((String) objArray56[0]).intern(), this.config.getMediaSettings().getOptions());
                        Object[] objArray57 = new Object[1];
                        decodeString(955 - KeyEvent.normalizeMetaState(0), (char) (ViewConfiguration.getTouchSlop() >> 8), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 32, objArray57);
                        intent2.putExtra(((String) objArray57[0]).intern(), this.config.getMediaSettings().duration);
                        LocalBroadcastManager.getInstance(this).sendBroadcast(intent2);
                    }
                    return;
                }
                case 35500: {
                    if (this.countdown != null) {
                        this.countdown.cancel();
                    }
                    int mode = this.currentMode;
                    if (mode == 5 || mode == 7) {
                        setType(35600);
                        if (((TestSession) TestSession.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getMediaConfig() != null && ((TestSession) TestSession.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getMediaConfig().getStatus() != null) {
                            cursorB = (cursorA + 113) % 128;
                            String key2 = ((TestSession) TestSession.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getMediaConfig().getStatus();
                            Object[] objArray60 = new Object[1];
                            decodeString(ExpandableListView.getPackedPositionGroup(0L) + 480, (char) ((android.os.Process.myPid() >> 22) + 35523), (android.os.Process.getThreadPriority(0) + 20 >> 6) + 8, objArray60);
                            if (key2.equals(((String) objArray60[0]).intern())) {
                                ((TestSession) TestSession.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getTestResult().getStreamResult().setStatus(1012);
                            } else {
                                ((TestSession) TestSession.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getTestResult().getStreamResult().setStatus(1001);
                            }
                        } else {
                            ((TestSession) TestSession.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getTestResult().getStreamResult().setStatus(1001);
                        }
                        ((TestSession) TestSession.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getTestResult().getStreamResult().finish();
                        ((TestSession) TestSession.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getTestResult().getStreamResult();
                        dispatchCommand(new Object[]{this, Integer.valueOf(80004), Integer.valueOf(35510)}, 1707237833, -1707237833, 80004);
                    }
                    return;
                }
                case 35600: {
                    if (this.countdown != null) {
                        this.countdown.cancel();
                    }
                    int mode = this.currentMode;
                    if (mode == 5) {
                        setType(30850);
                        dispatchCommand(new Object[]{this, Integer.valueOf(80004), Integer.valueOf(35600)}, 1707237833, -1707237833, 80004);
                    } else if (mode == 7) {
                        setType(36000);
                        dispatchCommand(new Object[]{this, Integer.valueOf(80004), Integer.valueOf(35600)}, 1707237833, -1707237833, 80004);
                    }
                    return;
                }
                case 36000: {
                    int mode = this.currentMode;
                    if (mode == 6) {
                        ((TestSession) TestSession.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getTestResult().setRunning(true);
                        setType(30700);
                        dispatchCommand(new Object[]{this, Integer.valueOf(80004), Integer.valueOf(36000)}, 1707237833, -1707237833, 80004);
                        int preferredQuality = this.config.getStream().getResolutions() != null && this.config.getStream().getResolutions().size() > 0
                                ? ((Integer) this.config.getStream().getResolutions().get(this.config.getStream().getResolutions().size() - 1)).intValue() : 0;
                        Context context = this.appContext2;
                        int preferredProvider = this.config.getStream().getProvider();
                        String streamCode = this.config.getStream().getCode();
                        float maxVolume = AudioTrack.getMaxVolume();
                        Object[] objArray67 = new Object[1];
                        decodeString(510 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1), 6 - (ViewConfiguration.getFadingEdgeLength() >> 16), objArray67);
                        String key3 = ((String) objArray67[0]).intern();
                        (fetchTask = new ReportUploadTask(context, preferredQuality, preferredProvider, streamCode, key3)).execute();
                    } else if (mode == 7) {
                        if (this.countdown != null) {
                            this.countdown.cancel();
                        }
                        setType(36100);
                        dispatchCommand(new Object[]{this, Integer.valueOf(80004), Integer.valueOf(36000)}, 1707237833, -1707237833, 80004);
                        StreamConfig streamConfig = this.config.stream;
                        int preferredQuality2 = streamConfig.resolutions != null && streamConfig.getResolutions().size() > 0
                                ? ((Integer) this.config.getStream().getResolutions().get(this.config.getStream().getResolutions().size() - 1)).intValue() : 720;
                        Context context = this.appContext2;
                        int preferredProvider2 = this.config.getStream().getProvider();
                        String streamCode2 = this.config.getStream().getCode();
                        Object[] objArray68 = new Object[1];
                        decodeString((ViewConfiguration.getScrollDefaultDelay() >> 16) + 505, (char) (13255 - TextUtils.indexOf("", '0', 0)), KeyEvent.keyCodeFromString("") + 4, objArray68);
                        String key4 = ((String) objArray68[0]).intern();
                        (fetchTask = new ReportUploadTask(context, preferredQuality2, preferredProvider2, streamCode2, key4)).execute();
                    }
                    return;
                }
                case 36100: {
                    int mode = this.currentMode;
                    if (mode == 6 || mode == 7) {
                        Object[] objArray73 = new Object[1];
                        if (((ServerInfo) TestSession.dispatch(objArray73, 2135618102, -2135618078, System.identityHashCode(objArray73[0] = (TestSession) TestSession.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())))).status != null) {
                            Object[] objArray74 = new Object[1];
                            String statusStr = ((ServerInfo) TestSession.dispatch(objArray74, 2135618102, -2135618078, System.identityHashCode(objArray74[0] = (TestSession) TestSession.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())))).status;
                            int fadeOffset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 480;
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            Object[] objArray75 = new Object[1];
                            decodeString(fadeOffset, (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 35522), (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 7, objArray75);
                            if (statusStr.equals(((String) objArray75[0]).intern())) {
                                pendingStep = 6;
                                setType(30600);
                                dispatchCommand(new Object[]{this, Integer.valueOf(80004), Integer.valueOf(30600)}, 1707237833, -1707237833, 80004);
                                return;
                            }
                        }
                        VideoInfo video = ((TestSession) TestSession.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getTestResult().video;
                        Object[] objArray76 = new Object[1];
                        video.provider = ProviderCodes.codeForName(((ServerInfo) TestSession.dispatch(objArray76, 2135618102, -2135618078, System.identityHashCode(objArray76[0] = (TestSession) TestSession.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())))).streamConfig.source.providerName);
                        VideoInfo video1 = ((TestSession) TestSession.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getTestResult().video;
                        Object[] objArray77 = new Object[1];
                        video1.code = ((ServerInfo) TestSession.dispatch(objArray77, 2135618102, -2135618078, System.identityHashCode(objArray77[0] = (TestSession) TestSession.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())))).streamConfig.source.code;
                        VideoInfo video2 = ((TestSession) TestSession.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getTestResult().video;
                        Object[] objArray78 = new Object[1];
                        video2.videoId = ((ServerInfo) TestSession.dispatch(objArray78, 2135618102, -2135618078, System.identityHashCode(objArray78[0] = (TestSession) TestSession.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())))).streamConfig.source.videoId;
                        if (((TestSession) TestSession.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getTestResult().video.provider == 4501) {
                            setType(36300);
                            dispatchState();
                            ViewConfiguration.getDoubleTapTimeout();
                            SystemClock.elapsedRealtime();
                            SystemClock.currentThreadTimeMillis();
                            StackTraceElement element = Thread.currentThread().getStackTrace()[2];
                            return;
                        }
                        setType(36200);
                        dispatchCommand(new Object[]{this, Integer.valueOf(80004), Integer.valueOf(36100)}, 1707237833, -1707237833, 80004);
                        String notifyKey2 = TestSession.getInstance().getServerInfo().streamConfig.source.url;
                        Map<String, String> config2 = TestSession.getInstance().getServerInfo().streamConfig.headers;
                        (callTask = new HttpRequestTask(this, notifyKey2, config2)).runWithRetries();
                    }
                    return;
                }
                case 36200: {
                    int mode = this.currentMode;
                    if (mode == 6 || mode == 7) {
                        setType(36300);
                        dispatchCommand(new Object[]{this, Integer.valueOf(80004), Integer.valueOf(36200)}, 1707237833, -1707237833, 80004);
                        String notifyKey3 = TestSession.getInstance().getServerInfo().getPlayback().getEndpoint().getUrl();
                        String url = TestSession.getInstance().getPlayerUrl();
                        (downloadTask = new DownloadTask(this, notifyKey3, url)).sendRequest();
                    }
                    return;
                }
                case 36300: {
                    if (this.countdown != null) {
                        this.countdown.cancel();
                    }
                    int mode = this.currentMode;
                    if (mode == 6 || mode == 7) {
                        setType(36500);
                        Intent intent13 = new Intent();
                        intent13.setAction(actionName);
                        intent13.putExtra(extraKeyA, 80004);
                        intent13.putExtra(extraKeyB, 36300);
                        Object[] objArray104 = new Object[1];
                        decodeString((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 646, (char) Color.green(0), View.getDefaultSize(0, 0) + 15, objArray104);
                        intent13.putExtra(((String) objArray104[0]).intern(), this.config.getStream().preloadingTimeout);
                        int gidOffset = android.os.Process.getGidForName("") + 662;
                        char indexChar = (char) (56122 - TextUtils.indexOf("", '0', 0, 0));
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        Object[] objArray105 = new Object[1];
                        decodeString(gidOffset, indexChar, 16 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1), objArray105);
                        intent13.putExtra(((String) objArray105[0]).intern(), this.config.getStream().bufferingTimeout);
                        Object[] objArray106 = new Object[1];
                        decodeString((ViewConfiguration.getTapTimeout() >> 16) + 678, (char) View.resolveSize(0, 0), 35 - (ViewConfiguration.getTapTimeout() >> 16), objArray106);
                        intent13.putExtra(((String) objArray106[0]).intern(), this.config.getStream().getIdleTimeBeforeNextResolution());
                        float complexToFloat = TypedValue.complexToFloat(0);
                        Object[] objArray107 = new Object[1];
                        decodeString(713 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), (char) (TextUtils.indexOf("", '0') + 65001), Drawable.resolveOpacity(0, 0) + 38, objArray107);
                        intent13.putExtra(((String) objArray107[0]).intern(), this.config.getStream().minTimeBetweenResolutionsStarts);
                        int groupOffset = 751 - ExpandableListView.getPackedPositionGroup(0L);
                        float maxVolume = AudioTrack.getMaxVolume();
                        Object[] objArray108 = new Object[1];
                        decodeString(groupOffset, (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1), 14 - View.combineMeasuredStates(0, 0), objArray108);
                        intent13.putExtra(((String) objArray108[0]).intern(), this.config.getStream().durationLimit);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Object[] objArray109 = new Object[1];
                        decodeString(766 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), (char) (ViewConfiguration.getKeyRepeatDelay() >> 16), TextUtils.indexOf("", '0', 0, 0) + 15, objArray109);
                        intent13.putExtra(((String) objArray109[0]).intern(), this.config.getStream().getSkipPerformanceLimit());
                        Object[] objArray110 = new Object[1];
                        decodeString(Color.blue(0) + 779, (char) (Color.argb(0, 0, 0, 0) + 14951), 17 - View.getDefaultSize(0, 0), objArray110);
                        intent13.putExtra(((String) objArray110[0]).intern(), 100);
                        ArrayList arrayList17 = new ArrayList<>();
                        arrayList17.addAll(this.config.getStream().getResolutions());
                        Object[] objArray111 = new Object[1];
                        decodeString((ViewConfiguration.getScrollBarSize() >> 8) + 796, (char) (android.os.Process.myTid() >> 22), 17 - (ViewConfiguration.getFadingEdgeLength() >> 16), objArray111);
                        intent13.putExtra(((String) objArray111[0]).intern(), arrayList17);
                        Object[] objArray113 = new Object[1];
                        decodeString(View.resolveSize(0, 0) + 813, (char) (TextUtils.indexOf("", '0') + 359), Color.rgb(0, 0, 0) + 16777224, objArray113);
                        intent13.putExtra(((String) objArray113[0]).intern(), this.config.getStream().getProvider());
                        Object[] objArray114 = new Object[1];
                        decodeString(821 - (ViewConfiguration.getLongPressTimeout() >> 16), (char) (34919 - TextUtils.indexOf("", "", 0)), 3 - (android.os.Process.myPid() >> 22), objArray114);
                        String keyName = ((String) objArray114[0]).intern();
                        Object[] objArray115 = new Object[1];
                        intent13.putExtra(keyName, ((ServerInfo) TestSession.dispatch(objArray115, 2135618102, -2135618078, System.identityHashCode(objArray115[0] = (TestSession) TestSession.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())))).getPlayback().getEndpoint().getKey());
                        Gson param50 = new Gson();
                        try {
                            float length1 = PointF.length(0.0F, 0.0F);
                            Object[] objArray116 = new Object[1];
                            decodeString(824 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), (char) (length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1), 18 - Color.red(0), objArray116);
                            intent13.putExtra(((String) objArray116[0]).intern(), param50.toJson(((TestSession) TestSession.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getReport()));
                            Object[] objArray117 = new Object[1];
                            decodeString(TextUtils.getCapsMode("", 0, 0) + 842, (char) Color.alpha(0), 22 - View.MeasureSpec.getSize(0), objArray117);
                            intent13.putExtra(((String) objArray117[0]).intern(), param50.toJson(((TestSession) TestSession.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getExtraReport()));
                            PointF.length(0.0F, 0.0F);
                            KeyEvent.getMaxKeyCode();
                            ViewConfiguration.getScrollFriction();
                            param50.toJson(((TestSession) TestSession.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getReport());
                        } catch (IncompatibleClassChangeError unused14) {
                            dispatchCommand(new Object[]{this, Integer.valueOf(20110), Integer.valueOf(20110)}, 1707237833, -1707237833, 20110);
                            return;
                        }
                        LocalBroadcastManager.getInstance(this).sendBroadcast(intent13);
                    }
                    return;
                }
                case 36500: {
                    if (this.countdown != null) {
                        this.countdown.cancel();
                    }
                    int mode = this.currentMode;
                    if (mode == 6 || mode == 7) {
                        View.combineMeasuredStates(0, 0);
                        ExpandableListView.getPackedPositionGroup(0L);
                        ExpandableListView.getPackedPositionForChild(0, 0);
                        setType(36600);
                        KeyEvent.getDeadChar(0, 0);
                        ViewConfiguration.getZoomControlsTimeout();
                        ViewConfiguration.getPressedStateDuration();
                        Object[] objArray149 = new Object[1];
                        if (((ServerInfo) TestSession.dispatch(objArray149, 2135618102, -2135618078, System.identityHashCode(objArray149[0] = (TestSession) TestSession.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())))).getState() != null) {
                            Object[] objArray1212 = new Object[1];
                            String str36500 = ((ServerInfo) TestSession.dispatch(objArray1212, 2135618102, -2135618078, System.identityHashCode(objArray1212[0] = (TestSession) TestSession.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())))).getState();
                            int axisOffset = MotionEvent.axisFromString("") + 481;
                            char pressChar = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 35523);
                            long zoomControlsTimeout1 = ViewConfiguration.getZoomControlsTimeout();
                            Object[] objArray150 = new Object[1];
                            decodeString(axisOffset, pressChar, 9 - (zoomControlsTimeout1 < 0L ? -1 : zoomControlsTimeout1 == 0L ? 0 : 1), objArray150);
                            if (str36500.equals(((String) objArray150[0]).intern())) {
                                cursorB = (cursorA + 53) % 128;
                                ((TestSession) TestSession.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getTestResult().getVideoResult().setStatus(1012);
                            } else {
                                ((TestSession) TestSession.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getTestResult().getVideoResult().setStatus(1001);
                            }
                        } else {
                            ((TestSession) TestSession.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getTestResult().getVideoResult().setStatus(1001);
                        }
                        ((TestSession) TestSession.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getTestResult().getVideoResult().finish();
                        ((TestSession) TestSession.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getTestResult().getVideoResult().publish();
                        dispatchCommand(new Object[]{this, Integer.valueOf(80004), Integer.valueOf(36510)}, 1707237833, -1707237833, 80004);
                    }
                    return;
                }
                case 36600: {
                    if (this.countdown != null) {
                        this.countdown.cancel();
                    }
                    int mode = this.currentMode;
                    if (mode == 6) {
                        setType(30850);
                        dispatchCommand(new Object[]{this, Integer.valueOf(80004), Integer.valueOf(36600)}, 1707237833, -1707237833, 80004);
                    } else if (mode == 7) {
                        setType(30850);
                        dispatchCommand(new Object[]{this, Integer.valueOf(80004), Integer.valueOf(36600)}, 1707237833, -1707237833, 80004);
                    }
                    return;
                }
                case 36700: {
                    if (this.countdown != null) {
                        this.countdown.cancel();
                    }
                    ExpandableListView.getPackedPositionType(0L);
                    ViewConfiguration.getMaximumDrawingCacheSize();
                    TextUtils.lastIndexOf("", '0');
                    setType(36800);
                    dispatchCommand(new Object[]{this, Integer.valueOf(80004), Integer.valueOf(36700)}, 1707237833, -1707237833, 80004);
                    Object[] objArray174 = new Object[1];
                    String notifyKey5 = TestSession.getInstance().getReport().getUrl();
                    Map<String, String> config5 = TestSession.getInstance().getServerInfo().getPlayback().getHeaders();
                    HttpFetchTask fetch = new HttpFetchTask(this, notifyKey5, config5);
                    this.packetLossTask = fetch;
                    objArray174[0] = fetch;
                    HttpFetchTask.dispatch2(objArray174, -88545888, 88545888, System.identityHashCode(fetch));
                    return;
                }
                case 36800: {
                    if (this.countdown != null) {
                        this.countdown.cancel();
                    }
                    TextUtils.indexOf("", "", 0, 0);
                    ViewConfiguration.getTouchSlop();
                    Color.red(0);
                    setType(36300);
                    dispatchCommand(new Object[]{this, Integer.valueOf(80004), Integer.valueOf(36800)}, 1707237833, -1707237833, 80004);
                    String notifyKey6 = TestSession.getInstance().getServerInfo().getPlayback().getEndpoint().getUrl();
                    String probeUrl = TestSession.getInstance().getProbeUrl();
                    (jitterProbe = new ReportUploader2(this, notifyKey6, probeUrl)).upload();
                    return;
                }
                case 37000: {
                    if (this.countdown != null) {
                        this.countdown.cancel();
                    }
                    switch (this.currentMode) {
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                            if (((TestSession) TestSession.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).isRepeat()) {
                                cursorB = (cursorA + 81) % 128;
                                ((TestSession) TestSession.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getTestResult().active = false;
                                setType(30200);
                                startWorker();
                                dispatchCommand(new Object[]{this, Integer.valueOf(80004), Integer.valueOf(37210)}, 1707237833, -1707237833, 80004);
                                dispatchState();
                            } else {
                                setType(37100);
                                startWorker();
                                dispatchCommand(new Object[]{this, Integer.valueOf(80004), Integer.valueOf(37000)}, 1707237833, -1707237833, 80004);
                            }
                            ((TestSession) TestSession.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).setPrimaryCache(new ResultCache());
                            ((TestSession) TestSession.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).setSecondaryCache(new ResultCache());
                            break;
                        default:
                            break;
                    }
                    return;
                }
                case 37100: {
                    ((TestSession) TestSession.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getTestResult().setRunning(false);
                    Drawable.resolveOpacity(0, 0);
                    android.os.Process.getGidForName("");
                    View.MeasureSpec.getMode(0);
                    if (this.countdown != null) {
                        this.countdown.cancel();
                    }
                    setType(30200);
                    dispatchCommand(new Object[]{this, Integer.valueOf(80004), Integer.valueOf(37100)}, 1707237833, -1707237833, 80004);
                    sendStatusReport();
                    return;
                }
                default:
                    break;
            }
            return;
        }
    }
}
