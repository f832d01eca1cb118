package com.jaldenia.lib.engine;
import android.content.Context;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.media.AudioTrack;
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

class JaldeniaEngineController extends JaldeniaEngineBase {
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
    
    static {
        initStatics();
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
                                    decodeStringInto(b, b1, (byte) (b1 - 1), name);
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
                                decodeStringInto(b, b1, (byte) (b1 - 1), name);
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
                            decodeStringInto(b, b1, (byte) b1, name);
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
                            decodeStringInto(b, b1, (byte) (b1 - 1), name);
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
                            decodeStringInto(b, b1, (byte) b1, name);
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
                            decodeStringInto(b, b1, (byte) (b1 - 1), name);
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
            throw rethrowUnchecked(th);
        }
    }
    
    public static void callProcessEventCode(JaldeniaEngineController controller, int i) {
        controller.processEventCode(i);
    }
    
    public static void callRequestAllSaveResult(JaldeniaEngineController controller) {
        controller.requestAllSaveResult();
    }
    
    public static void callSendMetadata(JaldeniaEngineController controller, String s) {
        controller.sendMetadata(s);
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
    
    // Routes to the operation selected by the combination of the two keys.
    public static Object dispatchOperation(Object[] objArr, int i, int i2, int i3) {
        int notFirst = ~i;
        int notSecond = ~i2;
        int neither = ~(notFirst | notSecond);
        Object result = null;
        switch (neither * 446 + ((~(i | notSecond | i3) | ~(i2 | notFirst)) * 446 + ((~(~i3 | notSecond) | neither) * 446 + (i2 * -445 + i * -445)))) {
            case 1: {
                result = startTestsTask(objArr);
                break;
            }
            case 2: {
                result = setGpsActive(objArr);
                break;
            }
            case 3: {
                result = fetchPoolList(objArr);
                break;
            }
            case 4: {
                result = postWorker(objArr);
                break;
            }
            case 5: {
                result = fetchTestResult(objArr);
                break;
            }
            case 6: {
                JaldeniaEngineController jaldeniaEngineController = (JaldeniaEngineController) objArr[0];
                stateB = (stateA + 111) % 128;
                jaldeniaEngineController.executor.execute(new DataRunnable(jaldeniaEngineController, 6));
                stateB = (stateA + 121) % 128;
                break;
            }
            case 7: {
                result = applyListenerTask(objArr);
                break;
            }
            case 8: {
                result = isBridgeAlive(objArr);
                break;
            }
            case 9: {
                result = submitSessionTask(objArr);
                break;
            }
            default: {
                JaldeniaEngineController jaldeniaEngineController = (JaldeniaEngineController) objArr[0];
                stateB = (stateA + 87) % 128;
                jaldeniaEngineController.executor.execute(new DataRunnable(jaldeniaEngineController, 0));
                stateA = (stateB + 5) % 128;
                break;
            }
        }
        return result;
    }
}
