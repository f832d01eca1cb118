package com.jaldenia.lib.engine;
import android.content.Context;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import com.google.gson.Gson;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;

class JaldeniaEngineController extends EngineBase {
    // Rolling counters that drive the opaque branches spread through this class.
    private static int stateA;
    private static int stateB;
    ServiceConnection serviceConnection;
    IBridgeService bridgeService = null;
    private int cpuCount = Runtime.getRuntime().availableProcessors();
    private final int poolSize;
    final ThreadPoolExecutor executor;
    boolean bound;
    boolean connecting;
    Context context;
    private JaldeniaEngineEventListener listener;
    private ViewGroup overlayView;
    private ViewGroup contentView;
    boolean running;
    int status;
    final JaldeniaInfo info;
    JaldeniaDevice device;
    JaldeniaLocation location;
    JaldeniaNetwork network;
    JaldeniaTest test;
    JaldeniaTestResult testResult;
    final JaldeniaExports exports;
    String sessionKey;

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
            controller.executor.execute(new SdkState(controller, s, 0));
            int trap = 28 / 0;
        } else {
            controller.executor.execute(new SdkState(controller, s, 0));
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
            executor.execute(new DataRunnable(this, 4));
            throw null;
        }
        executor.execute(new DataRunnable(this, 4));
        stateB = (stateA + 51) % 128;
    }

    public final void resumeAsync() {
        stateB = (stateA + 13) % 128;
        executor.execute(new DataRunnable(this, 8));
        int step = stateA + 117;
        stateB = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    public final void dispatchAction0() {
        dispatch(new Object[]{this}, -2045361656, 2045361656, System.identityHashCode(this));
    }

    public final void start() {
        stateA = (stateB + 103) % 128;
        executor.execute(new DataRunnable(this, 1));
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
        dispatch(new Object[]{this}, 75266061, -75266057, System.identityHashCode(this));
    }

    public final void stopEngineAsync() {
        int step = stateB + 69;
        stateA = step % 128;
        if (step % 2 != 0) {
            executor.execute(new DataRunnable(this, 3));
            int trap = 71 / 0;
        } else {
            executor.execute(new DataRunnable(this, 3));
        }
    }

    public final void refreshAsync() {
        stateB = (stateA + 111) % 128;
        executor.execute(new DataRunnable(this, 9));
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
        executor.execute(new DataRunnable(this, 5));
        stateA = (stateB + 7) % 128;
    }

    public final void dispatchAction6() {
        dispatch(new Object[]{this}, -1343212149, 1343212155, System.identityHashCode(this));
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
        JaldeniaInfo.dispatch(args, -305597858, 305597858, System.identityHashCode(currentInfo));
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
        executor.execute(new PendingCall(this, resultId, 0));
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
                    TestSession session = (TestSession) (sessionArgs[0] = (TestSession) TestSession.dispatch(new Object[0],
                            -2080235546, 2080235567, (int) System.currentTimeMillis()));
                    sessionArgs[1] = b;
                    TestSession.dispatch(sessionArgs, 1956892997, -1956892987, System.identityHashCode(session));
                    String signature = controller.buildSignature();
                    ((TestSession) TestSession.dispatch(new Object[0], -2080235546, 2080235567,
                            (int) System.currentTimeMillis())).setKey(signature);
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
            this.executor.execute(new SdkState(this, s, 1));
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
        this.executor.execute(new StartTestsTask(this, list, b, s, 1));
        stateA = (stateB + 55) % 128;
    }

    // Builds the signed key handed to the engine service when tests start.
    private String buildSignature() {
        try {
            new DeviceIdentity(context);
            StringBuilder builder = androidx.media3.exoplayer.hls.playlist.a_2.k(DeviceIdentity.current().toString());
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
            String seed = androidx.media3.exoplayer.hls.playlist.a_2.k(builder.append(value).toString())
                    .append(Long.toString(System.currentTimeMillis())).toString();
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int offset = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 77;
            char key = (char) (19150 - (ViewConfiguration.getTouchSlop() >> 8));
            int length = TextUtils.indexOf("", "") + 2;
            Object[] decoded = new Object[1];
            decodeString(offset, key, length, decoded);
            String signature = String.format(((String) decoded[0]).intern(), StringEncoder.encode(seed));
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
        dispatch(new Object[]{this, list, b, s}, -390438527, 390438528, System.identityHashCode(this));
    }

    public final boolean isReady() {
        return (Boolean) dispatch(new Object[]{this}, -1675351231, 1675351239, System.identityHashCode(this));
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
        dispatch(new Object[]{this, sessionKey}, -1850939938, 1850939947, System.identityHashCode(this));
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
        this.executor.execute(new DataRunnable(this, 2));
        int step2 = stateA + 77;
        stateB = step2 % 128;
        if (step2 % 2 == 0) {
            throw null;
        }
    }
}
