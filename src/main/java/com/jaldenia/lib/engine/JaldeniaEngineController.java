package com.jaldenia.lib.engine;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.IBinder;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import com.jaldenia.lib.codec.Cursor2;
import com.b.d.a.ObfuscatedBytes;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import com.google.gson.Gson;
import java.lang.reflect.Constructor;
import java.util.Iterator;

// The first commit named a base (JaldeniaEngineBase here, EngineBase in pieces 2 and 3) that is in no file; the controller uses none of its members.
class JaldeniaEngineController {
    private static byte[] decodeTable = null;
    private static final int decodeOffset = 0;
    private static int indexA;
    private static int indexB;
    private static int stateA;
    private static int stateB;
    private static char[] charTable;
    private static long longKey;
    private static int intKey;
    
    IBridgeService bridgeService = null;
    ServiceConnection serviceConnection;
    private final int POOL_SIZE = 10;
    private final TimeUnit mKeepAliveTimeUnit = TimeUnit.SECONDS;
    private final BlockingQueue<Runnable> mDecodeWorkQueue = new LinkedBlockingQueue<>();
    private int cores = Runtime.getRuntime().availableProcessors();
    final ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 10L, mKeepAliveTimeUnit, mDecodeWorkQueue);
    
    boolean bound = true;
    
    boolean connecting = false;
    
    private String lastEvent = "";
    private String lastTag = "";
    
    Context context = null;
    private JaldeniaEngineEventListener listener = null;
    private ViewGroup contentView = null, overlayView = null;
    
    boolean running = false;
    int status = 20000;
    
    final JaldeniaInfo info = new JaldeniaInfo();
    JaldeniaDevice device = new JaldeniaDevice();
    JaldeniaLocation location = new JaldeniaLocation();
    JaldeniaNetwork network = new JaldeniaNetwork();
    JaldeniaTest test = new JaldeniaTest();
    JaldeniaTestResult testResult = new JaldeniaTestResult();
    final JaldeniaExports exports = new JaldeniaExports();
    
    String sessionKey = "";
    private int cpuCount = Runtime.getRuntime().availableProcessors();
    private int poolSize;
    private static int decodeKey = 0;
    
    static {
        initDecodeTable();
        indexA = 0;
        indexB = 1;
        stateA = 0;
        stateB = 1;
        charTable = new char[]{};
        longKey = 2069222103809866496L;
        intKey = 330486173;
    }
    
    public JaldeniaEngineController() {
    }
    
    private void sendSaveResultQueue() {
        int i = stateA;
        stateB = (i + 79) % 128;
        if (bridgeService != null) {
            i += 21;
            stateB = i % 128;
            try {
                bridgeService.sendSaveResultQ();
            } catch (RemoteException e) {
                return;
            }
            stateA = (stateB + 7) % 128;
        }
    }
    
    private void requestAllSaveResult() {
        int i = stateA;
        stateB = (i + 77) % 128;
        if (bridgeService != null) {
            i += 59;
            stateB = i % 128;
            try {
                bridgeService.getAllSaveResult();
                return;
            } catch (RemoteException e) {
            }
        }
        int i1 = stateB + 99;
        stateA = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
    }
    
    private void requestAllSaveResultIds() {
        int i = stateB + 11;
        stateA = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        if (bridgeService != null) {
            try {
                bridgeService.getAllSaveResultID();
                return;
            } catch (RemoteException e) {
            }
        }
        int i1 = stateA + 95;
        stateB = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
    }
    
    private void requestSaveResultCount() {
        stateA = (stateB + 41) % 128;
        if (bridgeService != null) {
            try {
                bridgeService.saveResultCount();
            } catch (RemoteException e) {
                return;
            }
            stateA = (stateB + 123) % 128;
        }
    }
    
    private void dispatchStart() {
        dispatchOperation(new Object[]{this}, 426238051, -426238049, System.identityHashCode(this));
    }
    
    private void activateGps() {
        if (bridgeService != null) {
            stateA = (stateB + 25) % 128;
            try {
                bridgeService.gpsActive(1);
                return;
            } catch (RemoteException e) {
            }
        }
        stateA = (stateB + 73) % 128;
    }
    
    // Decodes a string of the given length from the character table through reflectively resolved helpers.
    private static void buildStringViaReflection(int offset, char key, int length, Object[] out) {
        try {
            Cursor2 cursor2 = new Cursor2();
            long[] values = new long[length];
            cursor2.position = 0;
            Throwable error;
            while (true) {
                int index = cursor2.position;
                if (index >= length) {
                    char[] chars = new char[length];
                    cursor2.position = 0;
                    while (true) {
                        int pos = cursor2.position;
                        if (pos >= length) {
                            out[0] = new String(chars);
                            return;
                        }
                        int flip = indexB + 101;
                        indexA = flip % 128;
                        if (flip % 2 != 0) {
                            chars[pos] = (char) (int) values[pos];
                            try {
                                Object[] args = new Object[2];
                                args[1] = cursor2;
                                args[0] = cursor2;
                                Map cache = ObfuscatedBytes.methodCache;
                                Object method = cache.get(84420142);
                                if (method == null) {
                                    Class owner = (Class) ObfuscatedBytes.invokeIntIntChar((ViewConfiguration.getPressedStateDuration()
                                            >> 16) + 985, (android.os.Process.getThreadPriority(0) + 20 >> 6) + 20,
                                            (char) TextUtils.indexOf("", ""));
                                    byte b = (byte) 0;
                                    byte b1 = (byte) (b + 1);
                                    Object[] name = new Object[1];
                                    decodeInto(b, b1, (byte) (b1 - 1), name);
                                    method = owner.getMethod((String) name[0], Object.class, Object.class);
                                    cache.put(84420142, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break;
                            }
                            throw null;
                        }
                        chars[pos] = (char) (int) values[pos];
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor2;
                            args[0] = cursor2;
                            Map cache = ObfuscatedBytes.methodCache;
                            Object method = cache.get(84420142);
                            if (method == null) {
                                Class owner = (Class) ObfuscatedBytes.invokeIntIntChar(985 - Color.alpha(0),
                                        AndroidCharacter.getMirror('0') - 28, (char) View.getDefaultSize(0, 0));
                                byte b = (byte) 0;
                                byte b1 = (byte) (b + 1);
                                Object[] name = new Object[1];
                                decodeInto(b, b1, (byte) (b1 - 1), name);
                                method = owner.getMethod((String) name[0], Object.class, Object.class);
                                cache.put(84420142, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break;
                        }
                    }
                    break;
                }
                int flip = indexA + 119;
                indexB = flip % 128;
                if (flip % 2 == 0) {
                    char ch = charTable[offset / index];
                    Map cache;
                    Long code;
                    try {
                        Object[] args = {(int) ch};
                        cache = ObfuscatedBytes.methodCache;
                        Object method = cache.get(-812378578);
                        if (method == null) {
                            int first = ViewConfiguration.getTapTimeout() >> 16;
                            int second = Color.green(0) + 17;
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            method = ((Class) ObfuscatedBytes.invokeIntIntChar(first, second,
                                    (char) (59963
                                    - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1))))
                                    .getMethod("", int.class);
                            cache.put(-812378578, method);
                        }
                        code = (Long) ((Method) method).invoke(null, args);
                        code.longValue();
                    } catch (Throwable t) {
                        error = t;
                        break;
                    }
                    long position = cursor2.position;
                    long keyValue = longKey;
                    long mixed;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = keyValue;
                        args[1] = position;
                        args[0] = code;
                        Object method = cache.get(750837749);
                        if (method == null) {
                            Class owner = (Class) ObfuscatedBytes.invokeIntIntChar(246 - (android.os.Process.myTid() >> 22),
                                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 19,
                                    (char) (-1 - MotionEvent.axisFromString("")));
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] name = new Object[1];
                            decodeInto(b, b1, (byte) b1, name);
                            String methodName = (String) name[0];
                            Class[] types = new Class[4];
                            Class<Long> longType = long.class;
                            types[0] = longType;
                            types[1] = longType;
                            types[2] = longType;
                            types[3] = int.class;
                            method = owner.getMethod(methodName, types);
                            cache.put(750837749, method);
                        }
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        error = t;
                        break;
                    }
                    values[index] = mixed;
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor2;
                        args[0] = cursor2;
                        Object method = cache.get(84420142);
                        if (method == null) {
                            Class owner = (Class) ObfuscatedBytes.invokeIntIntChar(985 - Color.argb(0, 0, 0, 0),
                                    View.resolveSizeAndState(0, 0, 0) + 20,
                                    (char) (ViewConfiguration.getLongPressTimeout() >> 16));
                            byte b = (byte) 0;
                            byte b1 = (byte) (b + 1);
                            Object[] name = new Object[1];
                            decodeInto(b, b1, (byte) (b1 - 1), name);
                            method = owner.getMethod((String) name[0], Object.class, Object.class);
                            cache.put(84420142, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable t) {
                        error = t;
                    }
                } else {
                    char ch = charTable[offset + index];
                    Map cache;
                    Long code;
                    try {
                        Object[] args = {(int) ch};
                        cache = ObfuscatedBytes.methodCache;
                        Object method = cache.get(-812378578);
                        if (method == null) {
                            method = ((Class) ObfuscatedBytes.invokeIntIntChar(TextUtils.getOffsetBefore("", 0),
                                    17 - View.MeasureSpec.getMode(0),
                                    (char) ((android.os.Process.myPid() >> 22) + 59964))).getMethod("", int.class);
                            cache.put(-812378578, method);
                        }
                        code = (Long) ((Method) method).invoke(null, args);
                        code.longValue();
                    } catch (Throwable t) {
                        error = t;
                        break;
                    }
                    long position = cursor2.position;
                    long keyValue = longKey;
                    long mixed;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = keyValue;
                        args[1] = position;
                        args[0] = code;
                        Object method = cache.get(750837749);
                        if (method == null) {
                            Class owner = (Class) ObfuscatedBytes.invokeIntIntChar(246 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                    18 - ExpandableListView.getPackedPositionChild(0L),
                                    (char) TextUtils.indexOf("", "", 0));
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] name = new Object[1];
                            decodeInto(b, b1, (byte) b1, name);
                            String methodName = (String) name[0];
                            Class[] types = new Class[4];
                            Class<Long> longType = long.class;
                            types[0] = longType;
                            types[1] = longType;
                            types[2] = longType;
                            types[3] = int.class;
                            method = owner.getMethod(methodName, types);
                            cache.put(750837749, method);
                        }
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        error = t;
                        break;
                    }
                    values[index] = mixed;
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor2;
                        args[0] = cursor2;
                        Object method = cache.get(84420142);
                        if (method == null) {
                            Class owner = (Class) ObfuscatedBytes.invokeIntIntChar(985 - TextUtils.indexOf("", "", 0),
                                    KeyEvent.normalizeMetaState(0) + 20, (char) KeyEvent.getDeadChar(0, 0));
                            byte b = (byte) 0;
                            byte b1 = (byte) (b + 1);
                            Object[] name = new Object[1];
                            decodeInto(b, b1, (byte) (b1 - 1), name);
                            method = owner.getMethod((String) name[0], Object.class, Object.class);
                            cache.put(84420142, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable t) {
                        error = t;
                    }
                }
                break;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }
    
    public static void callFetchSavedResult(JaldeniaEngineController controller, int i) {
        controller.fetchSavedResultWithId(i);
    }
    
    public static void callRequestAllSaveResult(JaldeniaEngineController controller) {
        controller.requestAllSaveResult();
    }
    
    public static void callSendMetadata(JaldeniaEngineController controller, String s) {
        controller.sendEnvironmentMetadata(s);
    }
    
    public static void callRequestSaveResultCount(JaldeniaEngineController controller) {
        controller.requestSaveResultCount();
    }
    
    public static void callImportResults(JaldeniaEngineController controller, List list) {
        controller.importResults2(list);
    }
    
    public static void callEnableLocalHistory(JaldeniaEngineController controller) {
        controller.enableLocalHistory2();
    }
    
    public static void callActivateGps(JaldeniaEngineController controller) {
        controller.activateGps();
    }
    
    public static void callReportMessage(JaldeniaEngineController controller, String s) {
        controller.reportMessage(s);
    }
    
    public static void callResetSession(JaldeniaEngineController controller) {
        controller.resetSession();
    }
    
    public static void callDispatchStartTests(JaldeniaEngineController controller, List list, Boolean b, String s) {
        controller.dispatchStartTests(list, b, s);
    }
    
    public static void callRequestAllSaveResultIds(JaldeniaEngineController controller) {
        controller.requestAllSaveResultIds();
    }
    
    public static void callDeleteAllResults(JaldeniaEngineController controller) {
        controller.deleteAllResults2();
    }
    
    public static void callSendSaveResultQueue(JaldeniaEngineController controller) {
        controller.sendSaveResultQueue();
    }
    
    public static void callDispatchStop(JaldeniaEngineController controller) {
        controller.dispatchStop();
    }
    
    public static void callDispatchStart(JaldeniaEngineController controller) {
        controller.dispatchStart();
    }
    
    public static void callDeleteResults(JaldeniaEngineController controller, ArrayList list) {
        controller.deleteResults(list);
    }
    
    private void dispatchStop() {
        dispatchOperation(new Object[]{this}, 1828935819, -1828935816, System.identityHashCode(this));
    }
    
    private void deleteAllResults2() {
        int i = stateB;
        stateA = (i + 7) % 128;
        if (bridgeService != null) {
            i += 13;
            stateA = i % 128;
            int i1 = i % 2;
            try {
                if (i1 == 0) {
                    bridgeService.deleteAllResult();
                    return;
                }
                bridgeService.deleteAllResult();
            } catch (RemoteException e) {
                return;
            }
            throw null;
        }
    }
    
    private void enableLocalHistory2() {
        int i = stateB + 113;
        stateA = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        if (bridgeService != null) {
            try {
                bridgeService.enableLocalHistory();
            } catch (RemoteException e) {
                return;
            }
            int i1 = stateB + 89;
            stateA = i1 % 128;
            if (i1 % 2 != 0) {
                throw null;
            }
        }
    }
    
    private void resetSession() {
        stateB = (stateA + 53) % 128;
        running = false;
        status = 20000;
        info.setTestsTotal(0);
        info.setTestCurrentIndex(0);
        if (bridgeService != null) {
            try {
                bridgeService.cancelSequence();
                return;
            } catch (RemoteException e) {
            }
        }
        int i = stateA + 83;
        stateB = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }
    
    public final ViewGroup getSecondaryView() {
        stateB = (stateA + 19) % 128;
        ViewGroup viewGroup = overlayView;
        stateA = (stateB + 97) % 128;
        return viewGroup;
    }
    
    public final void setPrimaryView(ViewGroup viewGroup) {
        stateA = (stateB + 1) % 128;
        TextUtils.indexOf("", "", 0, 0);
        ViewConfiguration.getPressedStateDuration();
        TextUtils.getCapsMode("", 0, 0);
        contentView = viewGroup;
        stateA = (stateB + 25) % 128;
    }
    
    public final void setSecondaryView(ViewGroup viewGroup) {
        int i = stateB + 37;
        stateA = i % 128;
        if (i % 2 != 0) {
            Color.argb(0, 1, 1, 1);
        } else {
            Color.argb(0, 0, 0, 0);
        }
        KeyEvent.getMaxKeyCode();
        android.os.Process.getElapsedCpuTime();
        overlayView = viewGroup;
        int i1 = stateA + 9;
        stateB = i1 % 128;
        if (i1 % 2 == 0) {
            int i2 = 40 / 0;
        }
    }
    
    public String eventName(int i) {
        stateA = (stateB + 89) % 128;
        String str = JaldeniaEngineConst.EVENTS.get(i);
        int i1 = stateB + 69;
        stateA = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        return str;
    }
    
    public final JaldeniaTest getTest2() {
        int i = stateA = (stateB + 103) % 128;
        JaldeniaTest jaldeniaTest = test;
        stateB = (i + 55) % 128;
        return jaldeniaTest;
    }
    
    public final JaldeniaTestResult getTestResult() {
        return (JaldeniaTestResult) dispatchOperation(new Object[]{this}, 1753965053, -1753965048, System.identityHashCode(this));
    }
    
    public final JaldeniaExports getExports2() {
        int i = stateB = (stateA + 51) % 128;
        JaldeniaExports exports = this.exports;
        int i1 = i + 23;
        stateA = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        return exports;
    }
    
    public final ViewGroup getPrimaryView() {
        int i = stateB + 39;
        int i1 = i % 128;
        stateA = i1;
        if (i % 2 != 0) {
            throw null;
        }
        ViewGroup viewGroup = contentView;
        i1 += 57;
        stateB = i1 % 128;
        return viewGroup;
    }
    
    private void reportMessage(String str) {
        stateA = (stateB + 79) % 128;
        if (bound) {
            ViewConfiguration.getZoomControlsTimeout();
            Color.green(0);
            ViewConfiguration.getDoubleTapTimeout();
            TypedValue.complexToFraction(0, 0.0f, 0.0f);
            TextUtils.lastIndexOf("", '0', 0, 0);
            Gravity.getAbsoluteGravity(0, 0);
            TextUtils.lastIndexOf("", '0', 0);
            ViewConfiguration.getScrollFriction();
            KeyEvent.getMaxKeyCode();
            handleMessage(str);
            return;
        }
        IBridgeService iBridgeService = bridgeService;
        if (iBridgeService != null) {
            try {
                if (iBridgeService.isAlive()) {
                    stateB = (stateA + 67) % 128;
                    dispatchEvent(20011);
                }
                return;
            } catch (RemoteException unused) {
            }
            TextUtils.getTrimmedLength("");
            ViewConfiguration.getScrollDefaultDelay();
            ViewConfiguration.getZoomControlsTimeout();
            TypedValue.complexToFloat(0);
            AudioTrack.getMinVolume();
            ViewConfiguration.getFadingEdgeLength();
            ViewConfiguration.getTapTimeout();
            ViewConfiguration.getTapTimeout();
            ViewConfiguration.getLongPressTimeout();
            handleMessage(str);
            return;
        }
        SystemClock.elapsedRealtime();
        TextUtils.getOffsetBefore("", 0);
        ExpandableListView.getPackedPositionForGroup(0);
        View.MeasureSpec.getSize(0);
        TypedValue.complexToFraction(0, 0.0f, 0.0f);
        ViewConfiguration.getScrollFriction();
        ViewConfiguration.getKeyRepeatDelay();
        View.resolveSizeAndState(0, 0, 0);
        ViewConfiguration.getTouchSlop();
        handleMessage(str);
    }

    // Binds BridgeService (as JaldeniaWatcher binds its service); once connected, hands it the licence token and reports 20011.
    private void handleMessage(final String str) {
        if (connecting) {
            return;
        }
        connecting = true;
        serviceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                bridgeService = IBridgeService.Stub.asInterface(binder);
                connecting = false;
                try {
                    bridgeService.startService(str, "", "", "");
                } catch (RemoteException e) {
                }
                dispatchEvent(20011);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                bridgeService = null;
                connecting = false;
            }
        };
        bound = context.bindService(new Intent(context, BridgeService.class), serviceConnection, Context.BIND_AUTO_CREATE);
    }
    
    // Routes to the operation selected by the combination of the two keys.
    public static Object dispatchOperation(Object[] objArr, int i, int i2, int i3) {
        int notFirst = ~i;
        int notSecond = ~i2;
        int neither = ~(notFirst | notSecond);
        Object result = null;
        switch (neither * 446 + ((~(i | notSecond | i3) | ~(i2 | notFirst)) * 446 + ((~(~i3 | notSecond) | neither) * 446 + (i2 * -445 + i * -445)))) {
            case 1: {
                result = performStartTests(objArr);
                break;
            }
            case 2: {
                result = disableGps(objArr);
                break;
            }
            case 3: {
                result = requestPoolList(objArr);
                break;
            }
            case 4: {
                result = postWorker(objArr);
                break;
            }
            case 5: {
                result = getTestResult(objArr);
                break;
            }
            case 6: {
                JaldeniaEngineController jaldeniaEngineController = (JaldeniaEngineController) objArr[0];
                stateB = (stateA + 111) % 128;
                jaldeniaEngineController.executor.execute(new DispatchRunnable2(jaldeniaEngineController, 6));
                stateB = (stateA + 121) % 128;
                break;
            }
            case 7: {
                result = applyListener(objArr);
                break;
            }
            case 8: {
                result = checkServiceAlive(objArr);
                break;
            }
            case 9: {
                result = postSdkStateTask(objArr);
                break;
            }
            default: {
                JaldeniaEngineController jaldeniaEngineController = (JaldeniaEngineController) objArr[0];
                stateB = (stateA + 87) % 128;
                jaldeniaEngineController.executor.execute(new DispatchRunnable2(jaldeniaEngineController, 0));
                stateA = (stateB + 5) % 128;
                break;
            }
        }
        return result;
    }

    private void fetchSavedResultWithId(int resultId) {
        int step = stateB + 73;
        int step2 = step % 128;
        stateA = step2;
        if (step % 2 != 0) {
            throw null;
        }
        IBridgeService service = this.bridgeService;
        if (service != null) {
            step2 += 65;
            stateB = step2 % 128;
            int parity = step2 % 2;
            try {
                if (parity != 0) {
                    service.getSaveResultWithId(resultId);
                    return;
                }
                service.getSaveResultWithId(resultId);
            } catch (RemoteException e) {
                return;
            }
            throw null;
        }
    }

    private static Object postSdkStateTask(Object[] args) {
        JaldeniaEngineController controller = (JaldeniaEngineController) args[0];
        String s = (String) args[1];
        int step = stateB + 75;
        stateA = step % 128;
        if (step % 2 != 0) {
            controller.executor.execute(new BhDispatchTask(controller, s, 0));
            int trap = 28 / 0;
        } else {
            controller.executor.execute(new BhDispatchTask(controller, s, 0));
        }
        stateB = (stateA + 19) % 128;
        return null;
    }

    private static Object checkServiceAlive(Object[] args) {
        JaldeniaEngineController controller = (JaldeniaEngineController) args[0];
        int step = stateA + 103;
        stateB = step % 128;
        notAlive: {
            if (step % 2 == 0) {
                IBridgeService service = controller.bridgeService;
                int trap = 13 / 0;
                if (service == null) {
                    break notAlive;
                }
            } else if (controller.bridgeService == null) {
                break notAlive;
            }
            try {
                if (!controller.bridgeService.isAlive()) {
                    break notAlive;
                }
            } catch (RemoteException e) {
                break notAlive;
            }
            int step2 = stateA + 77;
            stateB = step2 % 128;
            if (step2 % 2 == 0) {
                throw null;
            }
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }

    public final void dispatchEvent(int n) {
        TypedValue.complexToFraction(0, 0.0F, 0.0F);
        KeyEvent.getModifierMetaStateMask();
        ViewConfiguration.getKeyRepeatDelay();
        android.os.Process.myPid();
        ViewConfiguration.getMinimumFlingVelocity();
        ViewConfiguration.getEdgeSlop();
        ViewConfiguration.getTapTimeout();
        View.resolveSize(0, 0);
        Color.green(0);
        JaldeniaEngineEventListener listener = this.listener;
        if (listener != null) {
            int step = stateB + 35;
            stateA = step % 128;
            if (step % 2 != 0) {
                listener.onEvent(n);
                throw null;
            }
            listener.onEvent(n);
        }
        if (n != 20100) {
            stateA = (stateB + 49) % 128;
            if (n == 20020) {
                resetState();
            }
        } else {
            resetState();
        }
        if (n == 20020 && bound) {
            try {
                context.getApplicationContext().unbindService(serviceConnection);
            } catch (Exception e) {}
        }
    }

    public final void stopAsync() {
        int step = stateA + 59;
        stateB = step % 128;
        if (step % 2 == 0) {
            executor.execute(new DispatchRunnable2(this, 4));
            throw null;
        }
        executor.execute(new DispatchRunnable2(this, 4));
        stateB = (stateA + 51) % 128;
    }

    public final void resumeAsync() {
        stateB = (stateA + 13) % 128;
        executor.execute(new DispatchRunnable2(this, 8));
        int step = stateA + 117;
        stateB = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    public final void dispatchAction0() {
        dispatchOperation(new Object[]{this}, -2045361656, 2045361656, System.identityHashCode(this));
    }

    public final void start() {
        stateA = (stateB + 103) % 128;
        executor.execute(new DispatchRunnable2(this, 1));
        stateA = (stateB + 79) % 128;
    }

    public final int getStatus() {
        int step = stateB + 43;
        stateA = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return status;
    }

    public final void dispatchAction4() {
        dispatchOperation(new Object[]{this}, 75266061, -75266057, System.identityHashCode(this));
    }

    public final void stopEngineAsync() {
        int step = stateB + 69;
        stateA = step % 128;
        if (step % 2 != 0) {
            executor.execute(new DispatchRunnable2(this, 3));
            int trap = 71 / 0;
        } else {
            executor.execute(new DispatchRunnable2(this, 3));
        }
    }

    public final void refreshAsync() {
        stateB = (stateA + 111) % 128;
        executor.execute(new DispatchRunnable2(this, 9));
        int step = stateB + 19;
        stateA = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    public final JaldeniaLocation getLocation2() {
        int step = stateB + 49;
        int step2 = step % 128;
        stateA = step2;
        if (step % 2 != 0) {
            throw null;
        }
        JaldeniaLocation location = this.location;
        step2 += 111;
        stateB = step2 % 128;
        return location;
    }

    public final JaldeniaInfo getInfo2() {
        int current = stateA;
        JaldeniaInfo info = this.info;
        stateB = (current + 61) % 128;
        return info;
    }

    public final JaldeniaDevice getDevice2() {
        int step = stateB + 117;
        stateA = step % 128;
        JaldeniaDevice device;
        if (step % 2 != 0) {
            device = this.device;
            int trap = 2 / 0;
        } else {
            device = this.device;
        }
        return device;
    }

    public final JaldeniaNetwork getNetwork2() {
        int step = stateB + 81;
        stateA = step % 128;
        JaldeniaNetwork network;
        if (step % 2 != 0) {
            network = this.network;
            int trap = 31 / 0;
        } else {
            network = this.network;
        }
        return network;
    }

    private static Object applyListener(Object[] args) {
        JaldeniaEngineController controller = (JaldeniaEngineController) args[0];
        JaldeniaEngineEventListener listener = (JaldeniaEngineEventListener) args[1];
        int step = stateA + 91;
        stateB = step % 128;
        if (step % 2 == 0) {
            controller.listener = listener;
            throw null;
        }
        controller.listener = listener;
        return null;
    }

    public final void flushAsync() {
        stateB = (stateA + 57) % 128;
        executor.execute(new DispatchRunnable2(this, 5));
        stateA = (stateB + 7) % 128;
    }

    public final void dispatchAction6() {
        dispatchOperation(new Object[]{this}, -1343212149, 1343212155, System.identityHashCode(this));
    }

    private void changeUser(String name, String value) {
        int step = stateB + 111;
        int step2 = step % 128;
        stateA = step2;
        if (step % 2 != 0) {
            throw null;
        }
        IBridgeService service = this.bridgeService;
        if (service != null) {
            step2 += 123;
            stateB = step2 % 128;
            try {
                service.ChangeUser(name, value);
            } catch (RemoteException e) {}
        }
    }

    public final synchronized void resetState() {
        stateA = (stateB + 69) % 128;
        Color.red(0);
        ViewConfiguration.getJumpTapTimeout();
        TextUtils.getOffsetBefore("", 0);
        ViewConfiguration.getScrollFriction();
        android.os.Process.getGidForName("");
        TextUtils.getOffsetAfter("", 0);
        int failed;
        if (bridgeService != null) {
            try {
                android.os.Process.myPid();
                Color.green(0);
                ViewConfiguration.getScrollDefaultDelay();
                Color.blue(0);
                KeyEvent.keyCodeFromString("");
                Color.red(0);
                bridgeService.stopEngine();
                failed = 0;
            } catch (RemoteException e) {
                ViewConfiguration.getGlobalActionKeyTimeout();
                TextUtils.getTrimmedLength("");
                ViewConfiguration.getEdgeSlop();
                Color.blue(0);
                KeyEvent.getMaxKeyCode();
                TextUtils.lastIndexOf("", '0');
                failed = 1;
            }
        } else {
            ExpandableListView.getPackedPositionType(0L);
            KeyEvent.getModifierMetaStateMask();
            TextUtils.indexOf("", '0', 0, 0);
            ViewConfiguration.getMaximumFlingVelocity();
            TextUtils.lastIndexOf("", '0', 0);
            Color.rgb(0, 0, 0);
            failed = 1;
        }
        this.overlayView = null;
        this.contentView = null;
        this.running = false;
        Object[] args = new Object[2];
        JaldeniaInfo currentInfo = (JaldeniaInfo) (args[0] = info);
        args[1] = Boolean.FALSE;
        currentInfo.setTestsActive((Boolean) args[1]);
        this.info.setTestsTotal(0);
        this.info.setTestCurrentIndex(0);
        this.test = new JaldeniaTest();
        this.testResult = null;
        this.bound = true;
        if (failed != 0) {
            JaldeniaEngineEventListener listener = this.listener;
            if (listener != null) {
                int step = stateA + 83;
                stateB = step % 128;
                if (step % 2 == 0) {
                    listener.onEvent(31408);
                } else {
                    listener.onEvent(20020);
                }
            }
        }
    }

    public final void fetchResultAsync(int resultId) {
        stateA = (stateB + 83) % 128;
        executor.execute(new NetworkTask(this, resultId, 0));
        int step = stateA + 95;
        stateB = step % 128;
        if (step % 2 == 0) {
            int trap = 12 / 0;
        }
    }

    private static Object performStartTests(Object[] args) {
        JaldeniaEngineController controller = (JaldeniaEngineController) args[0];
        List list = (List) args[1];
        Boolean b = (Boolean) args[2];
        String s = (String) args[3];
        int step = stateA + 101;
        stateB = step % 128;
        if (step % 2 == 0) {
            IBridgeService service = controller.bridgeService;
            throw null;
        }
        if (controller.bridgeService != null) {
            failed: {
                String encoded;
                RemoteException failure;
                encodedReady: {
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        controller.info.setInfraCheck(null);
                        Gson gson = new Gson();
                        String json;
                        try {
                            json = gson.toJson(list);
                        } catch (IncompatibleClassChangeError ex) {
                            controller.status = 20110;
                            controller.dispatchEvent(20100);
                            return null;
                        }
                        ResultCache resultCache = new ResultCache();
                        resultCache.setContext(controller.context);
                        encoded = resultCache.savePref(json);
                        if (encoded != null) {
                            break encodedReady;
                        }
                        controller.dispatchEvent(20100);
                    } catch (RemoteException ex) {
                        failure = ex;
                        break failed;
                    }
                    stateB = (stateA + 119) % 128;
                }
                try {
                    Object[] sessionArgs = new Object[2];
                    SessionHolder session = (SessionHolder) (sessionArgs[0] = (SessionHolder) SessionHolder.dispatch(new Object[0],
                            -2080235546, 2080235567, (int) System.currentTimeMillis()));
                    sessionArgs[1] = b;
                    SessionHolder.dispatch(sessionArgs, 1956892997, -1956892987, System.identityHashCode(session));
                    String signature = controller.buildSignature();
                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                            (int) System.currentTimeMillis())).setNonce(signature);
                    IBridgeService service = controller.bridgeService;
                    if (service != null) {
                        service.startTests(encoded, s, b, signature);
                    }
                    return null;
                } catch (RemoteException ex) {
                    failure = ex;
                }
            }
        }
        return null;
    }

    private void deleteResults(ArrayList list) {
        stateA = (stateB + 65) % 128;
        if (bridgeService != null) {
            failed: {
                long[] ids;
                Iterator iterator;
                RemoteException failure;
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    ids = new long[list.size()];
                    iterator = list.iterator();
                } catch (RemoteException ex) {
                    failure = ex;
                    break failed;
                }
                int index = 0;
                int step = stateB + 19;
                while (true) {
                    stateA = step % 128;
                    try {
                        if (!iterator.hasNext()) {
                            bridgeService.deleteResultWithId(ids);
                            return;
                        }
                        ids[index++] = ((Long) iterator.next()).longValue();
                    } catch (RemoteException ex) {
                        failure = ex;
                        break;
                    }
                    step = stateB + 113;
                }
            }
        }
    }

    void importResults2(List list) {
        int step = stateB + 65;
        stateA = step % 128;
        if (step % 2 != 0) {
            IBridgeService service = this.bridgeService;
            int trap = 73 / 0;
            if (service == null) {
                return;
            }
        } else if (this.bridgeService == null) {
            return;
        }
        RemoteException failure;
        incompatible: {
            String encoded;
            IncompatibleClassChangeError error;
            encodedReady: {
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    Gson gson = new Gson();
                    try {
                        ResultCache resultCache = new ResultCache();
                        resultCache.setContext(context);
                        encoded = resultCache.savePref(gson.toJson(list));
                        if (encoded != null) {
                            break encodedReady;
                        }
                    } catch (IncompatibleClassChangeError ex) {
                        error = ex;
                        break incompatible;
                    }
                } catch (RemoteException ex) {
                    failure = ex;
                    return;
                }
                stateA = (stateB + 23) % 128;
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    try {
                        dispatchEvent(20100);
                    } catch (IncompatibleClassChangeError ex) {
                        error = ex;
                        break incompatible;
                    }
                } catch (RemoteException ex) {
                    failure = ex;
                    return;
                }
                stateB = (stateA + 113) % 128;
            }
            try {
                try {
                    this.bridgeService.importResults(encoded);
                    return;
                } catch (IncompatibleClassChangeError ex) {
                    error = ex;
                }
            } catch (RemoteException ex) {
                failure = ex;
                return;
            }
        }
        try {
            if (false) {
                throw (RemoteException) null;
            }
            status = 20110;
            dispatchEvent(20100);
        } catch (RemoteException ex) {
            failure = ex;
        }
    }

    public final synchronized void init(Context context, String s) {
        int step = stateB + 7;
        stateA = step % 128;
        missingContext: {
            if (step % 2 != 0) {
                TextUtils.indexOf("", '\u0002');
                Color.alpha(1);
                KeyEvent.getModifierMetaStateMask();
                View.getDefaultSize(0, 0);
                ViewConfiguration.getMaximumFlingVelocity();
                ExpandableListView.getPackedPositionType(1L);
                if (context == null) {
                    break missingContext;
                }
            } else {
                TextUtils.indexOf("", '0');
                Color.alpha(0);
                KeyEvent.getModifierMetaStateMask();
                View.getDefaultSize(0, 0);
                ViewConfiguration.getMaximumFlingVelocity();
                ExpandableListView.getPackedPositionType(0L);
                if (context == null) {
                    break missingContext;
                }
            }
            this.context = context.getApplicationContext();
            this.status = 20000;
            AudioTrack.getMaxVolume();
            TextUtils.indexOf("", '0', 0);
            TextUtils.indexOf("", '0', 0);
            ViewConfiguration.getMaximumFlingVelocity();
            ViewConfiguration.getScrollFriction();
            TypedValue.complexToFloat(0);
            this.executor.execute(new BhDispatchTask(this, s, 1));
            stateB = (stateA + 91) % 128;
            return;
        }
        throw new NullPointerException();
    }

    private static Object requestPoolList(Object[] args) {
        JaldeniaEngineController controller = (JaldeniaEngineController) args[0];
        stateB = (stateA + 37) % 128;
        IBridgeService service = controller.bridgeService;
        if (service != null) {
            try {
                service.getPoolList();
            } catch (RemoteException e) {
                return null;
            }
            stateB = (stateA + 93) % 128;
        }
        return null;
    }

    public final void startTests2(List<JaldeniaTestConfig> list, String s, Boolean b) {
        stateA = (stateB + 17) % 128;
        this.executor.execute(new PendingCall(this, list, b, s, 1));
        stateA = (stateB + 55) % 128;
    }

    // Builds the signed key handed to the engine service when tests start.
    private String buildSignature() {
        try {
            new DeviceUuid(context);
            StringBuilder builder = androidx.media3.exoplayer.hls.playlist.StringBundleHelpers.startBuilder(DeviceUuid.getInstallationId().toString());
            String value;
            try {
                Map cache = ReflectionCache.members;
                Object constructor = cache.get(-1137210074);
                if (constructor == null) {
                    char c = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                    int i = 29 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    constructor = ((Class) ReflectionCache.loadClass(c, i,
                            85 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)))
                            .getDeclaredConstructor(null);
                    cache.put(-1137210074, constructor);
                }
                Object instance = ((Constructor) constructor).newInstance(null);
                Object method = cache.get(-2126739343);
                if (method == null) {
                    method = ((Class) ReflectionCache.loadClass((char) (-16777216 - Color.rgb(0, 0, 0)),
                            29 - (ViewConfiguration.getWindowTouchSlop() >> 8), 85 - Color.red(0))).getMethod("a", null);
                    cache.put(-2126739343, method);
                }
                value = (String) ((Method) method).invoke(instance, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            String seed = androidx.media3.exoplayer.hls.playlist.StringBundleHelpers.startBuilder(builder.append(value).toString())
                    .append(Long.toString(System.currentTimeMillis())).toString();
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int offset = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 77;
            char key = (char) (19150 - (ViewConfiguration.getTouchSlop() >> 8));
            int length = TextUtils.indexOf("", "") + 2;
            Object[] decoded = new Object[1];
            buildStringViaReflection(offset, key, length, decoded);
            String signature = String.format(((String) decoded[0]).intern(), UuidGenerator.nameToUuid(seed));
            stateB = (stateA + 85) % 128;
            return signature;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private void exportConsoData(long userCosoId) {
        int step = (stateA + 69) % 128;
        stateB = step;
        IBridgeService service = this.bridgeService;
        if (service != null) {
            step += 57;
            stateA = step % 128;
            try {
                service.exportDataConso(userCosoId);
            } catch (RemoteException e) {}
        }
    }

    private void dispatchStartTests(List list, Boolean b, String s) {
        dispatchOperation(new Object[]{this, list, b, s}, -390438527, 390438528, System.identityHashCode(this));
    }

    public final boolean isReady() {
        return (Boolean) dispatchOperation(new Object[]{this}, -1675351231, 1675351239, System.identityHashCode(this));
    }

    private static Object getTestResult(Object[] args) {
        JaldeniaEngineController controller = (JaldeniaEngineController) args[0];
        int step = stateB + 27;
        stateA = step % 128;
        int parity = step % 2;
        JaldeniaTestResult testResult = controller.testResult;
        if (parity != 0) {
            throw null;
        }
        return testResult;
    }

    private static Object disableGps(Object[] args) {
        JaldeniaEngineController controller = (JaldeniaEngineController) args[0];
        int step = stateA + 65;
        int step2 = step % 128;
        stateB = step2;
        if (step % 2 == 0) {
            IBridgeService service = controller.bridgeService;
            throw null;
        }
        IBridgeService service = controller.bridgeService;
        if (service != null) {
            step2 += 21;
            stateA = step2 % 128;
            try {
                service.gpsActive(0);
            } catch (RemoteException e) {}
        }
        return null;
    }

    private void sendEnvironmentMetadata(String metadata) {
        int step = stateA + 51;
        stateB = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        IBridgeService service = this.bridgeService;
        if (service != null) {
            try {
                service.sendEnvironmentMetadata(metadata);
            } catch (RemoteException e) {
                return;
            }
            int step2 = stateB + 93;
            stateA = step2 % 128;
            if (step2 % 2 != 0) {
                int trap = 79 / 0;
            }
        }
    }

    public final void updateSessionKey(String sessionKey) {
        dispatchOperation(new Object[]{this, sessionKey}, -1850939938, 1850939947, System.identityHashCode(this));
    }

    private void exportResults2(List list, int exportType, int maxResults) {
        if (bridgeService != null) {
            failed: {
                int[] ids;
                RemoteException failure;
                filled: {
                    int index;
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        index = 0;
                        ids = new int[0];
                        if (list == null) {
                            break filled;
                        }
                    } catch (RemoteException ex) {
                        failure = ex;
                        break failed;
                    }
                    int step = stateA + 15;
                    stateB = step % 128;
                    int parity = step % 2;
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        if (parity == 0) {
                            ids = new int[list.size()];
                            index = 1;
                        } else {
                            ids = new int[list.size()];
                        }
                    } catch (RemoteException ex) {
                        failure = ex;
                        break failed;
                    }
                    while (true) {
                        try {
                            if (false) {
                                throw (RemoteException) null;
                            }
                            if (index >= list.size()) {
                                break;
                            }
                        } catch (RemoteException ex) {
                            failure = ex;
                            break failed;
                        }
                        int step2 = stateB + 29;
                        stateA = step2 % 128;
                        int parity2 = step2 % 2;
                        try {
                            if (false) {
                                throw (RemoteException) null;
                            }
                            if (parity2 != 0) {
                                ids[index] = ((Integer) list.get(index)).intValue();
                                index += 35;
                                continue;
                            }
                            ids[index] = ((Integer) list.get(index)).intValue();
                            index++;
                        } catch (RemoteException ex) {
                            failure = ex;
                            break failed;
                        }
                    }
                }
                try {
                    bridgeService.exportResults(exportType, ids, maxResults);
                } catch (RemoteException ex) {
                    failure = ex;
                    break failed;
                }
                stateB = (stateA + 89) % 128;
            }
        }
    }

    public final void submitResults(List<JaldeniaTestResult> list) {
        stateB = (stateA + 57) % 128;
        this.executor.execute(new DispatchRunnable(1, this, list));
        int step = stateB + 93;
        stateA = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    public final void exportResultsAsync(int exportType, List<Integer> list, int maxResults) {
        int step = stateB + 121;
        stateA = step % 128;
        noType: {
            if (step % 2 != 0) {
                int trap = 42 / 0;
                if (exportType == 0) {
                    break noType;
                }
            } else if (exportType == 0) {
                break noType;
            }
            this.executor.execute(() -> exportResults2(list, exportType, maxResults));
            int step2 = stateB + 101;
            stateA = step2 % 128;
            if (step2 % 2 != 0) {
                int trap = 40 / 0;
            }
            return;
        }
        this.executor.execute(new DispatchRunnable2(this, 2));
        int step2 = stateA + 77;
        stateB = step2 % 128;
        if (step2 % 2 == 0) {
            throw null;
        }
    }

    public final void postPair(String str, String str2) {
        int i = stateB + 21;
        stateA = i % 128;
        if (i % 2 != 0) {
            executor.execute(() -> changeUser(str2, str));
            throw null;
        }
        executor.execute(() -> changeUser(str2, str));
        stateA = (stateB + 113) % 128;
    }

    public final void postLong(long j) {
        int i = stateA + 79;
        stateB = i % 128;
        if (i % 2 == 0) {
            executor.execute(() -> exportConsoData(j));
            throw null;
        }
        executor.execute(() -> exportConsoData(j));
        stateA = (stateB + 19) % 128;
    }

    // Builds a string byte by byte from the decode table and stores it in objArr[0].
    private static void decodeInto(int i, short s, byte b, Object[] objArr) {
        int i2;
        int index = 3 - (i * 3);
        int length = b * 4;
        int i3 = s + 110;
        byte[] bArr = decodeTable;
        byte[] bArr2 = new byte[length + 1];
        if (bArr == null) {
            i3 = index + i3;
            i2 = 0;
        } else {
            i2 = 0;
        }
        while (true) {
            bArr2[i2] = (byte) i3;
            if (i2 == length) {
                objArr[0] = new String(bArr2, 0);
                return;
            }
            index++;
            byte next = bArr[index];
            i2++;
            i3 += next;
        }
    }

    private static Object postWorker(Object[] objArr) {
        JaldeniaEngineController jaldeniaEngineController = (JaldeniaEngineController) objArr[0];
        stateA = (stateB + 53) % 128;
        jaldeniaEngineController.executor.execute(new DispatchRunnable2(jaldeniaEngineController, 7));
        int i = stateB + 3;
        stateA = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return null;
    }

    public static void initDecodeTable() {
        decodeTable = new byte[]{};
        decodeKey = 100;
    }

    public final void enqueueIds(ArrayList<Long> idlist) {
        stateB = (stateA + 7) % 128;
        executor.execute(new DispatchRunnable(2, this, idlist));
        stateB = (stateA + 97) % 128;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    public final void registerListener(JaldeniaEngineEventListener jaldeniaEngineEventListener) {
        Object[] objArr = new Object[2];
        objArr[0] = this;
        objArr[1] = jaldeniaEngineEventListener;
        JaldeniaEngineController.dispatchOperation(objArr, -849808534, 849808541, System.identityHashCode(this));
    }
}
