package com.jaldenia.lib.engine;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.os.IBinder;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.guard.strings.CharCipher;
import com.guard.strings.reflect.MethodCache;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;

public class BridgeService extends BaseService {

    private static int decodeCtrA;
    private static int decodeCtrB;
    private static int ctrA;
    private static int ctrB;
    private static long keyHigh;

    // ── Executor ─────────────────────────────────────────────────────
    final ThreadPoolExecutor workerPool;

    // ── ServiceConnections ───────────────────────────────────────────
    final ServiceConnection browseConnection;
    // TestStreamingService
    final ServiceConnection connTestStreaming;
    final ServiceConnection connSecondary;
    // AuthenticationService
    final ServiceConnection cellConnection;
    // NetworkDeviceService
    final ServiceConnection connNetworkDevice;

    Context context = null;

    // ── Callback bridge ──────────────────────────────────────────────
    IBridgeActivity activity = null;

    // ── Threads ──────────────────────────────────────────────────────
    Thread networkThread;
    Thread authThread;
    Thread monitorThread;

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
    private final BroadcastReceiver commandReceiver;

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
            throw rethrowUnchecked(thrown);
        }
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
        SessionHolder.reset();
        ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                (int) System.currentTimeMillis())).setContext(this.context);
        ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                (int) System.currentTimeMillis())).instance(new TestState());
        BridgeService$6 bridgeServiceIBridgeService = new BridgeService$6(this);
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
                (int) System.currentTimeMillis())).setNetworkReport((NetworkReport) null);
        Object[] args = new Object[2];
        SessionHolder session = (SessionHolder) (args[0] = (SessionHolder) SessionHolder.dispatch(new Object[0],
                -2080235546, 2080235567, (int) System.currentTimeMillis()));
        args[1] = null;
        SessionHolder.dispatch(args, -1378988088, 1378988110, System.identityHashCode(session));
        this.engineActive = Boolean.FALSE;
        try {
            ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                    (int) System.currentTimeMillis())).getWorker().stop();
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
        SessionHolder.reset();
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
                IpInfo2 ipInfo2 = netInfo2_1.ipv4;
                boolean bool1 = ipInfo2.connected;
                IpInfo2 ipInfo2_2 = netInfo2_2.ipv4;
                if (bool1 != ipInfo2_2.connected) {
                    flag = service.sendStatusBroadcast(27200);
                } else if (!equalsNullSafe(ipInfo2.address, ipInfo2_2.address)) {
                    flag = service.sendStatusBroadcast(27200);
                } else if (!equalsNullSafe(netInfo2_1.ipv4.gateway, netInfo2_2.ipv4.gateway)) {
                    flag = service.sendStatusBroadcast(27200);
                } else if (!equalsNullSafe(netInfo2_1.ipv4.netmask, netInfo2_2.ipv4.netmask)) {
                    ctrA = (ctrB + 11) % 128;
                    flag = service.sendStatusBroadcast(27200);
                } else if (!equalsNullSafe(netInfo2_1.ipv4.dns, netInfo2_2.ipv4.dns)) {
                    flag = service.sendStatusBroadcast(27200);
                }
                ipInfo2 = netInfo2_1.ipv6;
                boolean bool2 = ipInfo2.connected;
                ipInfo2 = netInfo2_2.ipv6;
                if (bool2 != ipInfo2.connected) {
                    flag = service.sendStatusBroadcast(27210);
                } else if (!equalsNullSafe(netInfo2_1.ipv6.address, ipInfo2.address)) {
                    flag = service.sendStatusBroadcast(27210);
                } else if (!equalsNullSafe(netInfo2_1.ipv6.gateway, netInfo2_2.ipv6.gateway)) {
                    flag = service.sendStatusBroadcast(27210);
                } else if (!equalsNullSafe(netInfo2_1.ipv6.netmask, netInfo2_2.ipv6.netmask)) {
                    flag = service.sendStatusBroadcast(27210);
                } else if (!equalsNullSafe(netInfo2_1.ipv6.dns, netInfo2_2.ipv6.dns)) {
                    int n12 = ctrB + 97;
                    ctrA = n12 % 128;
                    flag = n12 % 2 != 0 ? service.sendStatusBroadcast(14265) : service.sendStatusBroadcast(27210);
                }
                if (!equalsNullSafe(netInfo2_1.operator.name, netInfo2_2.operator.name)) {
                    flag = service.sendStatusBroadcast(27400);
                } else if (!equalsNullSafe(netInfo2_1.operator.code, netInfo2_2.operator.code)) {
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
                    if (((SessionHolder) obj2).getConfig().testMode == test) {
                        ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getConfig().testMode = 36440;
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
                    System.currentTimeMillis())).getConfig().syncDisabled) {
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
            if (netInfo2.state == test) {
                sendEventBroadcast(37330);
                break label3_;
            }
            obj = SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis());
            if (((SessionHolder) obj).getOptions().uploadDisabled) {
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

}
