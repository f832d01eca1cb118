/*
 * Runs a bound Android service that watches location, connectivity and telephony and turns what it
 * sees into network snapshots held by a SessionHolder. onBind fetches the LocationManager, calls
 * refreshState, registers the receivers and the PhoneStateHandler, starts the CountdownTimer2 and
 * calls scheduleUpdate, and onDestroy takes these down again. Receivers and listener callbacks
 * store raw state such as signalStrength and lastIntent on the service and call scheduleUpdate,
 * which queues a NetworkTask on a single-thread executor. updateNetworkInfo, reached through
 * dispatch selector 3, builds a NetworkInfo2 from that stored state, keeps the best network seen,
 * and has checkStatusChange broadcast local event codes for each kind of difference. Action,
 * extra, provider and permission names are produced at run time by the decode helpers rather than
 * written as literals.
 */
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
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.shield.runtime.DecodeCursor;
import com.shield.runtime.loader.ClassResolver;
import com.jaldenia.lib.codec.DecodeBuffer;
import com.obfuscator.runtime.reflect.MethodCache;
import java.util.Objects;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import androidx.core.content.ContextCompat;
import android.telephony.TelephonyManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import com.google.gson.Gson;
import java.util.AbstractMap;
import java.util.ConcurrentModificationException;
import java.util.LinkedHashMap;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import android.os.Looper;
import android.database.SQLException;
import android.telephony.CellLocation;
import android.telephony.TelephonyDisplayInfo;
import androidx.annotation.NonNull;
import com.b.d.a.ObfuscatedBytes;
import com.jaldenia.lib.codec.Cursor2;
import com.guard.strings.CharCursor;
import com.guard.strings.LongCursor;
import strings.HiddenText;

/**
 * The service is itself the LocationListener passed to requestLocationUpdates, so
 * onLocationChanged, onProviderEnabled, onProviderDisabled and onStatusChanged are its location
 * callbacks, delivered on the main looper that refreshState names.
 */
public class NetworkDeviceService extends BaseService implements LocationListener {

    /**
     * Returned from every onBind call; it declares no methods, so a binding client gets the
     * connection but no way to call into the service through it.
     */
    public class LocalBinder extends Binder {}
    private static final byte[] encodedBytes = null;
    private static final int encodedSeed = 0;
    private static long cipherKey;
    /**
     * Operator names and numeric codes taken from the service-state intent in actionReceiver; each
     * time that intent's subscription matches the default one they are all set to null and then
     * refilled only from the extras present, so a missing extra leaves null rather than an older
     * value.
     */
    public static String DATA_OPERATOR_ALPHA_LONG;
    public static String DATA_OPERATOR_ALPHA_SHORT;
    public static String DATA_OPERATOR_NUMERIC;
    public static String OPERATOR_ALPHA_LONG;
    public static String OPERATOR_ALPHA_SHORT;
    public static String OPERATOR_NUMERIC;
    private static char[] cipherTable;
    /**
     * Counters of this kind are only ever written as (other counter + constant) % 128, which keeps
     * them in 0..127; their parity is read to choose between branches and they carry no network
     * data.
     */
    private static int decodeCounter;
    private static int decodeStep;
    private static int flowCounter;
    private static int flowStep;
    private static int cpuCount;
    /**
     * Both executors get this unit with a keep-alive of 10, so the keep-alive is 10 seconds.
     */
    private static final TimeUnit keepAliveUnit;
    /**
     * Slot index read from the service-state intent; it is reset to 0 before each refresh, so 0
     * also stands for an absent slot extra.
     */
    public static int DATA_SLOT;
    /**
     * Integer.MAX_VALUE stands for no known data subscription; the static block and the reset in
     * ConnectivityReceiver both write it, and actionReceiver replaces it with the subscription id
     * of a service-state intent for the default subscription.
     */
    public static int DATA_SUBID;
    /**
     * Latest SignalStrength from PhoneStateHandler.onSignalStrengthsChanged; actionReceiver reads
     * its NR entries and its text, updateNetworkInfo passes it to StringTable.collectCellInfo, and
     * the ConnectivityReceiver reset clears it to null.
     */
    SignalStrength signalStrength;
    /**
     * NR signal strength parcelled into the extras of one action that actionReceiver handles; it
     * is replaced only when that intent's subscription extra equals the default subscription id,
     * so a broadcast for another SIM leaves the older value.
     */
    CellSignalStrengthNr nrSignalStrength;
    /**
     * Last intent whose action ends with a decoded suffix; actionReceiver reads service-state
     * extras from it on every later broadcast, updateNetworkInfo passes it to StringTable for
     * cells, type and generation, and when it is non-null onDisplayInfoChanged only sets the
     * mmWave flag.
     */
    Intent lastIntent;
    /**
     * Future of the NetworkTask most recently queued by scheduleUpdate; it is cancelled before the
     * next one is submitted, so an older task that has not started by then never runs.
     */
    private Future<?> pendingFuture;
    /**
     * Assigned in onBind and again on every refreshState call; onDestroy calls removeUpdates on
     * it, which relies on one of those having run.
     */
    private LocationManager locationManager;
    /**
     * Future of the background ServiceTask queued by scheduleUpdate while active is false;
     * cancelled and replaced on each such call so one poll task is the current one.
     */
    private Future<?> pollFuture;
    /**
     * Read only by scheduleUpdate: while it is false each call also restarts the background
     * ServiceTask.
     */
    private boolean active;
    /**
     * Set from getApplicationContext in onBind; until then it is null, so the receivers, buildKey,
     * applyOperatorCode, updateNetworkInfo and onDestroy that read it depend on onBind having run
     * first.
     */
    Context context = null;
    /**
     * Tracks which branch of refreshState ran last: TRUE after the GPS-active set-up, FALSE after
     * the other branch, so set-up is not repeated while the test state stays the same.
     */
    private Boolean enabled = Boolean.FALSE;
    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that created
     * the service; ServiceTask runs are delayed on it, and onLocationChanged and onDestroy clear
     * every message on it.
     */
    private Handler handler = new Handler();
    /**
     * Most recent fix, set by onLocationChanged and by refreshState from getLastKnownLocation, and
     * cleared by the provider callbacks; onBind replays it to the SessionHolder when it is
     * non-null.
     */
    private Location lastLocation = null;
    private int signalDbm = -42;
    /**
     * Unbounded queues, so the single-thread executors never reject a task and queued tasks wait
     * in submission order.
     */
    private final BlockingQueue<Runnable> taskQueue = new LinkedBlockingQueue<>();
    private final BlockingQueue<Runnable> backgroundQueue = new LinkedBlockingQueue<>();
    /**
     * Runs NetworkTask and handleIntent work one at a time in submission order; with core and
     * maximum size both 1 the keep-alive never retires its one thread, because it applies only to
     * threads above the core size.
     */
    private final ThreadPoolExecutor executor;
    /**
     * Second single-thread executor, used only for the ServiceTask poll, so that poll never waits
     * behind network updates on the first executor.
     */
    private final ThreadPoolExecutor backgroundExecutor;
    /**
     * Set by applyOperatorCode to an operator name from the HNI database or a decoded default;
     * starts as an empty string.
     */
    private String networkLabel;
    /**
     * The PhoneStateHandler registered in registerPhoneStateReceiver with a mask of events and
     * unregistered by listening with 0.
     */
    private final PhoneStateListener phoneStateListener;
    private final IBinder binder;
    /**
     * Registered with LocalBroadcastManager in onBind and removed in refreshCells; it forwards
     * every intent to handleIntent.
     */
    private final BroadcastReceiver intentReceiver;
    private static long decodeKey;
    private static char[] encodedChars;
    private static int decodeCursor;
    private static int decodeSequence;
    // Control-flow counters
    private static int sequence;
    private static int cursor;
    /**
     * Started in onBind and cancelled in onDestroy; its onTick callback reads and changes
     * durationMs and deadlineMs on this same object.
     */
    CountdownTimer2 controller;
    /**
     * Passed to StringTable.collectCellInfo in updateNetworkInfo and set to null by the
     * ConnectivityReceiver reset.
     */
    CellSignalStrengthNr cellSignal;
    private static int cipherSeed = 0;
    private static int cursorA;
    private static int cursorB;
    /**
     * Guarded by its own monitor in updateNetworkInfo while CellListener.dispatch turns it into
     * the ArrayList handed to collectCellInfo.
     */
    private final ArrayList<CellListener> listeners;
    private static byte[] cipherBytes = null;
    private static int branchSeed;
    private static int branchIndex;
    private int signalLevel = -42;
    /**
     * Registered in onBind under one decoded action; its onReceive calls refreshState when the
     * action matches.
     */
    private BroadcastReceiver actionReceiver2;
    /**
     * Registered in onBind with a filter of five decoded actions and removed in onDestroy; its
     * onReceive works out NR, duplex and operator state.
     */
    private final BroadcastReceiver actionReceiver;
    /**
     * The ConnectivityReceiver registered by registerNetworkStateReceiver and removed by
     * unregisterNetworkStateReceiver.
     */
    private final BroadcastReceiver networkStateReceiver;
    private static char[] charTable;
    private Boolean present = Boolean.FALSE;
   private static final int decodeSeed = 0;
   private static final byte[] decodeTable = null;

    static {
        // The table initialisers run before the counters are fixed, so the string tables exist
        // before any decoder in the class can run.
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

    /**
     * Builds both executors, the receivers, the phone listener and the timer; nothing is
     * registered or started here, that all waits for onBind.
     */
    public NetworkDeviceService() {
        TimeUnit firstUnit;
        // Both executors share the seconds unit, so each 10L below is a 10 second keep-alive.
        TimeUnit unit = firstUnit = keepAliveUnit;
        executor = new ThreadPoolExecutor(1, 1, 10L, firstUnit, taskQueue);
        backgroundExecutor = new ThreadPoolExecutor(1, 1, 10L, unit, backgroundQueue);
        networkLabel = "";
        // PhoneStateHandler and ConnectivityReceiver are inner classes, so they reach this
        // service's fields through NetworkDeviceService.this.
        phoneStateListener = new PhoneStateHandler();
        networkStateReceiver = new ConnectivityReceiver();
        listeners = new ArrayList<>();
        binder = new LocalBinder();
        // On each tick broadcasts an intent and pushes the timer's limits forward
        CountdownTimer2.TimerListener callback = new CountdownTimer2.TimerListener() {
            // Filled by initBytes in the static block before decodeName can read it.
            private static byte[] nameBytes = null;
            private static int nameSeed = 0;
            private static int decodeCounter;
            private static int decodeStep;
            private static int counter;
            private static int step;
            private static char[] encodedChars;
            private static long key;

            static {
                // initBytes runs first so nameBytes is set before any other static member of this
                // callback is used.
                initBytes();
                decodeCounter = 0;
                decodeStep = 1;
                counter = 0;
                step = 1;
                encodedChars = new char[]{};
                // Long key handed to the helper cached under 750837749 for every character
                // decodeString produces.
                key = 7572536622670249212L;
            }

            // Rethrows a throwable without declaring it
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
                throw (T) throwable;
            }

            // Decodes an obfuscated string into os[0]
            private static void decodeString(int i, char c1, int i1, Object[] os) {
                // Works in two passes over i1 characters starting at encodedChars[i]: the first
                // turns each into a long through two reflected helpers, the second narrows each
                // long to a char, and os[0] receives the string.
                LoopIndex loop = new LoopIndex();
                // One slot per output character, filled in order by the first pass.
                long[] ls = new long[i1];
                loop.index = 0;
                Throwable e1;
                // The index is never incremented in this loop; it moves only through the helper
                // cached under 84420142, which gets loop in both argument slots, so the loop ends
                // only because that helper advances loop.index.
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
                                // Reflected Method objects live in Resolver.cache under fixed
                                // integer ids, so the class load and getMethod lookup run once per
                                // id and every later call reuses the cached Method.
                                Object o1 = cache.get(84420142);
                                if (o1 == null) {
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    // The arguments come from framework calls with fixed results:
                                    // elapsedRealtime is positive after boot, so the first is 1 +
                                    // 984 = 985, View.getDefaultSize(0, 0) is 0 and
                                    // Drawable.resolveOpacity(0, 0) is 0, giving (985, 20, 0).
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
                        // The first helper maps the encoded character to a Long; the result is
                        // fed, with position, key and c1, into the second helper.
                        l = (Long) ((Method) o1).invoke(null, os1);
                        l.longValue();
                    } catch (Throwable e3) {
                        e1 = e3;
                        break;
                    }
                    // The position is passed as a long, so the same encoded character decodes
                    // differently at different positions.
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
                    // The value is stored before the cursor helper advances loop.index, so it
                    // lands in the slot for the current position.
                    ls[index] = longValue;
                    try {
                        Object[] os1 = new Object[2];
                        os1[1] = loop;
                        os1[0] = loop;
                        Object o1 = cache.get(84420142);
                        if (o1 == null) {
                            // With the static ViewConfiguration defaults both shifts give 0 and
                            // TextUtils.indexOf on empty strings gives 0, so this is again (985,
                            // 20, 0) and both lookups share the Method cached under 84420142.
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
                // Method.invoke wraps a helper's exception in InvocationTargetException; the cause
                // is unwrapped so callers see the helper's own exception, thrown unchecked through
                // rethrow.
                Throwable cause = e1.getCause();
                if (cause != null) {
                    throw rethrow(cause);
                }
                throw rethrow(e1);
            }

            @Override
            public final void onTick(long l) {
                // Runs on each timer tick: StringTable.dispatch builds an intent from the
                // application context, and when it returns null nothing is sent but the timer
                // limits below are still moved.
                TextUtils.indexOf("", '0');
                ExpandableListView.getPackedPositionForGroup(0);
                android.os.Process.getElapsedCpuTime();
                Intent intent = (Intent) StringTable.dispatch(new Object[]{NetworkDeviceService.this.getApplicationContext()},
                        1047640044, -1047640044, (int) System.currentTimeMillis());
                if (intent != null) {
                    counter = (step + 115) % 128;
                    int i = TextUtils.lastIndexOf("", '0', 0, 0) + 30;
                    char c1 = (char) (TextUtils.indexOf("", "", 0) + 3471);
                    int i1 = 34 - View.MeasureSpec.getSize(0);
                    Object[] os = new Object[1];
                    decodeString(i, c1, i1, os);
                    // sendBroadcast here is the Context broadcast, not the LocalBroadcastManager
                    // path that broadcastEvent uses, so receivers registered outside this process
                    // can also match it.
                    intent.setAction(((String) os[0]).intern());
                    NetworkDeviceService.this.sendBroadcast(intent);
                    counter = (step + 69) % 128;
                }
                // Both limits grow by 500 ms on every tick, the same figure as the second
                // constructor argument, so the timer's end point moves forward with each tick it
                // delivers.
                CountdownTimer2 timer = NetworkDeviceService.this.controller;
                timer.durationMs += 500L;
                timer.deadlineMs += 500L;
            }

            @Override
            public final void onFinished() {
                int i = counter + 101;
                step = i % 128;
                if (i % 2 == 0) {
                    int i1 = 18 / 0;
                }
            }

            @Override
            public final void onCancelled() {
                step = (counter + 79) % 128;
            }

            // Builds a reflective member name into os[0]
            private static void decodeName(int i, byte b1, byte b2, Object[] os) {
                // Builds i*3 + 1 bytes: the first is the starting value and each later one is the
                // running value minus the next table byte; new String(bytes, 0) maps every byte to
                // the char with high byte 0.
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
        controller = new CountdownTimer2(5000L, 500L, 0L, callback);
        actionReceiver2 = new BroadcastReceiver() {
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
                // methodName is the name used for the reflected lookup cached under -1588181520 in
                // decodeString.
                methodName = "";
                initBytes();
                decodeCounter = 0;
                decodeStep = 1;
                counter = 0;
                step = 1;
                alphabet = new char[]{};
                // pairKey is mapped through the helper cached under 2007045295, and the resulting
                // char is the row width used in every row * width + column index of the pair
                // decoding.
                pairKey = '\u2dce';
            }

            // Rethrows a throwable without declaring it
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
                throw (T) throwable;
            }

            // Decodes an obfuscated string into os[0]
            private static void decodeString(String s1, int i, byte b1, Object[] os) {
                // Decodes i characters of s1 in pairs over a character grid: alphabet is first
                // mapped char by char through a reflected helper, pairs are rewritten by row and
                // column, and every output char is XORed with 0x359a at the end.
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
                        // Each alphabet entry is mapped through the same helper as pairKey; the
                        // mapped copy, not alphabet itself, is the grid the pairs are looked up
                        // in.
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
                    // An odd length decodes its last character alone by subtracting b1, which
                    // leaves an even count i1 for the pair loop; for i = 7 the last char is index
                    // 6 and six chars go through the pairs.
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
                            // A pair of identical characters is only shifted down by b1 on both
                            // sides; any other pair is placed on the grid.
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
                                    // pair is handed to this helper and the next before its row
                                    // and column fields are read, so these calls are where those
                                    // fields get their values; the returned int is compared with
                                    // secondColumn to pick the same-column case.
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
                                    // Same-column case: the first character comes from the index
                                    // the second helper returns and the second from secondRow *
                                    // width + secondColumn.
                                    int i3 = pair.secondRow * charValue + pair.secondColumn;
                                    int c2 = pair.index;
                                    cs1[c2] = chars[intValue1];
                                    cs1[c2 + 1] = chars[i3];
                                } else {
                                    int firstRow = pair.firstRow;
                                    int secondRow = pair.secondRow;
                                    // Same-row case: both columns are first replaced through b.f
                                    // with the width, then each character is read at its row *
                                    // width + new column.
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
                            // The loop steps two characters at a time, so every index below i1 is
                            // written exactly once.
                            pair.index += 2;
                        }
                    }
                    decodeStep = (decodeCounter + 49) % 128;
                    // The XOR with 0x359a runs over all i characters, including the odd last one
                    // decoded alone.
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
                // Only a broadcast whose action equals the decoded name calls refreshState; any
                // other action leaves location state as it is.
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
                    NetworkDeviceService.this.refreshState();
                }
                counter = (step + 21) % 128;
            }

            // Builds a reflective member name into os[0]
            private static void decodeName(byte b1, short s1, byte b2, Object[] os) {
                // Builds s1*3 + 1 bytes: the first is the starting value and each later one adds
                // the next table byte to the running value.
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
        actionReceiver = new BroadcastReceiver() {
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
                // seed is XORed with a fixed mask to seed KeyStream.expand and is also passed
                // whole to the per-character helper.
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
                // KeyStream.expand builds the working array; positions from 4 on are rewritten one
                // at a time, the first four act as a key XORed in as cs1[d1 % 4], and the returned
                // string leaves those four out.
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
                    // offset is the output position, d1 - 4; for d1 = 9 it is 5, and the key slot
                    // XORed in is 9 % 4 = 1.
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
                        // The decoded char overwrites its encoded slot, so later positions read
                        // decoded values only from the first four slots, which are never
                        // rewritten.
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
                            // The cursor helper under -1889476898 moves stream.index on; without
                            // that call the loop would not advance.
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
                // Drops the four key characters: a 10-char working array gives a 6-char string.
                String s2 = new String(cs1, 4, cs1.length - 4);
                decodeStep = (decodeCounter + 49) % 128;
                os[0] = s2;
            }

            // Decodes an obfuscated string into os[0]
            private static void decodeString(String s1, int i, byte b1, Object[] os) {
                // Decodes like actionReceiver2's decodeString, with a grid built from this
                // receiver's alphabet and pairKey and its own closing XOR pass.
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
                // Handles every action in onBind's actionFilter: it clears the NR-available flag,
                // may store a new service-state intent, derives NR, duplex and operator data from
                // the stored intent and from signalStrength, sets NR flags from extras, and every
                // normal exit calls scheduleUpdate(0).
                int offsetBefore = TextUtils.getOffsetBefore("", 0);
                Object[] os = new Object[1];
                decodeKeyed("",
                        offsetBefore, os);
                // subscriptionKey is the extra name used to read subscription ids from both the
                // incoming intent and the stored service-state intent.
                String subscriptionKey = ((String) os[0]).intern();
                PointF.length(0.0F, 0.0F);
                SystemClock.uptimeMillis();
                intent.getAction();
                AndroidCharacter.getMirror('0');
                MotionEvent.axisFromString("");
                String s2 = (String) ExtrasFormatter.invoke(new Object[]{intent.getExtras()}, 1040346705, -1040346704,
                        (int) System.currentTimeMillis());
                ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                        (int) System.currentTimeMillis())).setNrAvailable(false);
                Object[] os1 = new Object[2];
                SessionHolder currentStatus = (SessionHolder) (os1[0] = (SessionHolder) SessionHolder.dispatch(new Object[0],
                        -2080235546, 2080235567, (int) System.currentTimeMillis()));
                os1[1] = Boolean.FALSE;
                // Selector 689932772 + -689932767 = 5 is called with the SessionHolder and a
                // Boolean; it is given FALSE here and TRUE wherever an NR indication is found
                // below.
                SessionHolder.dispatch(os1, 689932772, -689932767, System.identityHashCode(currentStatus));
                String action1 = intent.getAction();
                int i = 13 - (ViewConfiguration.getScrollBarSize() >> 8);
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                byte b1 = (byte) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 111);
                Object[] os2 = new Object[1];
                decodeString("", i, b1, os2);
                // An action ending with the decoded suffix replaces lastIntent; any other action
                // keeps the earlier one, so stateIntent may come from a previous broadcast.
                if (action1.endsWith(((String) os2[0]).intern())) {
                    NetworkDeviceService.this.lastIntent = intent;
                }
                NetworkDeviceService service = NetworkDeviceService.this;
                Intent stateIntent = service.lastIntent;
                // CellSignalStrengthNr and SignalStrength.getCellSignalStrengths(Class) need API
                // 29, so the NR checks run only there.
                if (Build.VERSION.SDK_INT >= 29) {
                    int subscriptionId = StringTable.getDefaultSubscriptionId(service.context);
                    String action2 = intent.getAction();
                    int i1 = TextUtils.lastIndexOf("", '0') + 1;
                    Object[] os3 = new Object[1];
                    decodeKeyed("",
                            i1, os3);
                    if (action2.equals(((String) os3[0]).intern())) {
                        Bundle extras = intent.getExtras();
                        try {
                            // The NR strength is taken only from an intent for the default
                            // subscription; when extras is null the getInt call throws inside the
                            // try and the exception is dropped.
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
                    // Integer.MAX_VALUE is the platform's unavailable value for these readings;
                    // one known value among SS-RSRP, SS-RSRQ and SS-SINR is enough to set the flag
                    // TRUE.
                    if (currentNr != null && (currentNr.getSsRsrp() != Integer.MAX_VALUE
                            || NetworkDeviceService.this.nrSignalStrength.getSsRsrq() != Integer.MAX_VALUE
                            || NetworkDeviceService.this.nrSignalStrength.getSsSinr() != Integer.MAX_VALUE)) {
                        Object[] os4 = new Object[2];
                        SessionHolder status = (SessionHolder) (os4[0] = (SessionHolder) SessionHolder.dispatch(new Object[0],
                                -2080235546, 2080235567, (int) System.currentTimeMillis()));
                        os4[1] = Boolean.TRUE;
                        SessionHolder.dispatch(os4, 689932772, -689932767, System.identityHashCode(status));
                        StackTraceElement element = Thread.currentThread().getStackTrace()[2];
                    }
                    SignalStrength strength = NetworkDeviceService.this.signalStrength;
                    if (strength != null) {
                        // Each NR entry with at least one known reading sets the flag again;
                        // entries with all three readings unavailable are skipped.
                        for (CellSignalStrengthNr nr : strength.getCellSignalStrengths(CellSignalStrengthNr.class)) {
                            if (nr.getSsRsrp() == Integer.MAX_VALUE && nr.getSsRsrq() == Integer.MAX_VALUE
                                    && nr.getSsSinr() == Integer.MAX_VALUE) {
                                continue;
                            }
                            Object[] os4 = new Object[2];
                            SessionHolder status = (SessionHolder) (os4[0] = (SessionHolder) SessionHolder.dispatch(
                                    new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis()));
                            os4[1] = Boolean.TRUE;
                            SessionHolder.dispatch(os4, 689932772, -689932767, System.identityHashCode(status));
                            StackTraceElement element = Thread.currentThread().getStackTrace()[2];
                        }
                    }
                }
                // state stays null without a stored intent or without its parcelled extra, and
                // each later use of state is guarded by a null check.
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
                            // getDuplexMode needs API 28; 0 is DUPLEX_MODE_UNKNOWN and is skipped,
                            // 1 (FDD) and 2 (TDD) get fixed decoded labels, and any other value
                            // becomes a decoded prefix followed by the number, such as the prefix
                            // then "3" for 3.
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
                                SessionHolder status = (SessionHolder) (os4[0] = (SessionHolder) SessionHolder.dispatch(
                                        new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis()));
                                os4[1] = s3;
                                // Selector -540022581 + 540022598 = 17 receives the duplex label;
                                // the ConnectivityReceiver reset calls the same selector with
                                // null.
                                SessionHolder.dispatch(os4, -540022581, 540022598, System.identityHashCode(status));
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
                            // s3 becomes the formatted extras of stateIntent; below API 28, with
                            // no extras, or when formatting throws, it ends up empty and the regex
                            // and contains checks that follow match nothing.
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
                                        // With a known signalStrength its text is appended after a
                                        // decoded separator before it goes to setServiceStateText;
                                        // s3 itself stays without it for the checks below.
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
                                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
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
                        // The pattern is compiled on each broadcast; group(1) must hold an integer
                        // or parseInt throws, and the catch then leaves the NR state unchanged.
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
                                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                            (int) System.currentTimeMillis())).setNrState(parseInt);
                                    // Any positive value sets the flag, and 4 also marks NR as
                                    // connected; a matched 3 sets state 3 and the flag but not the
                                    // connected mark.
                                    if (parseInt > 0) {
                                        Object[] os6 = new Object[2];
                                        SessionHolder status = (SessionHolder) (os6[0] = (SessionHolder) SessionHolder
                                                .dispatch(new Object[0], -2080235546, 2080235567,
                                                (int) System.currentTimeMillis()));
                                        os6[1] = Boolean.TRUE;
                                        SessionHolder.dispatch(os6, 689932772, -689932767, System.identityHashCode(status));
                                        StackTraceElement element = Thread.currentThread().getStackTrace()[2];
                                    }
                                    if (parseInt == 4) {
                                        ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                (int) System.currentTimeMillis())).setNrConnected(true);
                                    }
                                } catch (Exception e1) {}
                            }
                        }
                    }
                    int i2 = Build.VERSION.SDK_INT;
                    // Only a service state for the default subscription refreshes the static
                    // operator fields; a missing subscription extra reads as Integer.MAX_VALUE and
                    // is compared like any other id.
                    if (stateIntent.getExtras() != null && stateIntent.hasExtra(subscriptionKey)
                            && stateIntent.getIntExtra(subscriptionKey, Integer.MAX_VALUE)
                            == StringTable.getDefaultSubscriptionId(NetworkDeviceService.this.context)) {
                        counter = (step + 123) % 128;
                        // All six names are nulled and DATA_SLOT zeroed before reading, so a value
                        // from an older intent never survives an extra that is now missing.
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
                        // The data operator code and the slot are read only when their presence
                        // extra is there; the slot is read from a second decoded extra with
                        // default 0.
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
                        // The voice operator code follows the same pattern, and a slot found here
                        // overwrites the one taken with the data operator.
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
                        // The short and long operator names for data and voice are each read only
                        // when their own extra exists, so each static can be filled independently.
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
                                SessionHolder status = (SessionHolder) (os5[0] = (SessionHolder) SessionHolder.dispatch(
                                        new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis()));
                                os5[1] = Boolean.FALSE;
                                SessionHolder.dispatch(os5, 689932772, -689932767, System.identityHashCode(status));
                                StackTraceElement element = Thread.currentThread().getStackTrace()[3];
                            } else {
                                Object[] os5 = new Object[2];
                                SessionHolder status = (SessionHolder) (os5[0] = (SessionHolder) SessionHolder.dispatch(
                                        new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis()));
                                os5[1] = Boolean.TRUE;
                                SessionHolder.dispatch(os5, 689932772, -689932767, System.identityHashCode(status));
                                StackTraceElement element = Thread.currentThread().getStackTrace()[2];
                            }
                        }
                    }
                    int i3 = 8 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                    byte b2 = (byte) (65 - (ViewConfiguration.getTouchSlop() >> 8));
                    Object[] os4 = new Object[1];
                    decodeString("", i3, b2, os4);
                    // Each of these three int extras sets the flag when it equals its value (3, 5
                    // or 1); missing extras read as 0 and match none of them.
                    if (stateIntent.getIntExtra(((String) os4[0]).intern(), 0) == 3) {
                        step = (counter + 31) % 128;
                        Object[] os5 = new Object[2];
                        SessionHolder status = (SessionHolder) (os5[0] = (SessionHolder) SessionHolder.dispatch(new Object[0],
                                -2080235546, 2080235567, (int) System.currentTimeMillis()));
                        os5[1] = Boolean.TRUE;
                        SessionHolder.dispatch(os5, 689932772, -689932767, System.identityHashCode(status));
                        StackTraceElement element = Thread.currentThread().getStackTrace()[2];
                    }
                    int i4 = 8 - (android.os.Process.myTid() >> 22);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    byte b3 = (byte) (76 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                    Object[] os5 = new Object[1];
                    decodeString("", i4, b3, os5);
                    if (stateIntent.getIntExtra(((String) os5[0]).intern(), 0) == 5) {
                        Object[] os6 = new Object[2];
                        SessionHolder status = (SessionHolder) (os6[0] = (SessionHolder) SessionHolder.dispatch(new Object[0],
                                -2080235546, 2080235567, (int) System.currentTimeMillis()));
                        os6[1] = Boolean.TRUE;
                        SessionHolder.dispatch(os6, 689932772, -689932767, System.identityHashCode(status));
                        StackTraceElement element = Thread.currentThread().getStackTrace()[2];
                    }
                    int i5 = 14 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                    byte b4 = (byte) (ExpandableListView.getPackedPositionType(0L) + 46);
                    Object[] os6 = new Object[1];
                    decodeString("", i5, b4, os6);
                    if (stateIntent.getIntExtra(((String) os6[0]).intern(), 0) == 1) {
                        Object[] os7 = new Object[2];
                        SessionHolder status = (SessionHolder) (os7[0] = (SessionHolder) SessionHolder.dispatch(new Object[0],
                                -2080235546, 2080235567, (int) System.currentTimeMillis()));
                        os7[1] = Boolean.TRUE;
                        SessionHolder.dispatch(os7, 689932772, -689932767, System.identityHashCode(status));
                        StackTraceElement element = Thread.currentThread().getStackTrace()[2];
                    }
                    // The boolean extra is read only when its presence extra exists; true sets the
                    // flag TRUE and false sets it FALSE.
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
                                    SessionHolder status = (SessionHolder) (os9[0] = (SessionHolder) SessionHolder.dispatch(
                                            new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis()));
                                    os9[1] = Boolean.TRUE;
                                    SessionHolder.dispatch(os9, 689932772, -689932767, System.identityHashCode(status));
                                    StackTraceElement element = Thread.currentThread().getStackTrace()[2];
                                } else {
                                    Object[] os9 = new Object[2];
                                    SessionHolder status = (SessionHolder) (os9[0] = (SessionHolder) SessionHolder.dispatch(
                                            new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis()));
                                    os9[1] = Boolean.FALSE;
                                    SessionHolder.dispatch(os9, 689932772, -689932767, System.identityHashCode(status));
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
                            // A value other than 20 still sets the flag when state's text contains
                            // a decoded marker; without a state the flag is left as it is.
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
                            SessionHolder status = (SessionHolder) (os8[0] = (SessionHolder) SessionHolder.dispatch(
                                    new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis()));
                            os8[1] = Boolean.TRUE;
                            SessionHolder.dispatch(os8, 689932772, -689932767, System.identityHashCode(status));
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
                        // A value of 19 sets NR available and skips the state-text check that
                        // follows.
                        if (stateIntent.getIntExtra(((String) os3[0]).intern(), 0) == 19) {
                            ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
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
                            ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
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
                // The incoming intent, not stateIntent, is checked here: one decoded action with a
                // decoded boolean extra sets NR available straight from that extra.
                if (action2.equals(((String) os3[0]).intern()) && intent.getExtras() != null) {
                    int i2 = -1 - TextUtils.indexOf("", '0', 0);
                    Object[] os4 = new Object[1];
                    decodeKeyed("", i2,
                            os4);
                    if (intent.hasExtra(((String) os4[0]).intern())) {
                        SessionHolder status = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546,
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
                        // NR is available when the boolean extra is true or, failing that, when
                        // the int extra equals 1; absent extras give false and 0.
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
                        ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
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
                // Another decoded action sets NR available from its boolean extra when that extra
                // is present.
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
                            SessionHolder status = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546,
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
                // Text with the first marker clears NR available and then sets it again if the
                // second marker is also there; text with only the second marker changes nothing
                // here.
                if (state != null) {
                    String s3 = state.toString();
                    int i3 = ViewConfiguration.getEdgeSlop() >> 16;
                    Object[] os5 = new Object[1];
                    decodeKeyed("",
                            i3, os5);
                    if (s3.contains(((String) os5[0]).intern())) {
                        ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                (int) System.currentTimeMillis())).setNrAvailable(false);
                        TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        StackTraceElement element = Thread.currentThread().getStackTrace()[2];
                        String s4 = state.toString();
                        int i4 = -1 - MotionEvent.axisFromString("");
                        Object[] os6 = new Object[1];
                        decodeKeyed("",
                                i4, os6);
                        if (s4.contains(((String) os6[0]).intern())) {
                            ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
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
                            NetworkDeviceService.this.scheduleUpdate(0);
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
                            NetworkDeviceService.this.scheduleUpdate(0);
                            return;
                        }
                    }
                    // With the decoded extra present the flag is taken from that boolean extra;
                    // without it the method schedules the update and returns early.
                    SessionHolder status = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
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
                // The final update uses reason 0 whatever the checks above found.
                NetworkDeviceService.this.scheduleUpdate(0);
            }

            // Builds a reflective member name into os[0]
            private static void decodeName(short s1, int i, byte b1, Object[] os) {
                // Builds 1 - s1*4 bytes as a running difference over nameBytes, so s1 must be zero
                // or negative; s1 = -1 gives 5 bytes.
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
                // Passes every local broadcast to handleIntent, which does the work on the
                // executor instead of on the main thread that LocalBroadcastManager delivers on.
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

    // Decodes a string from the encoded character table, resolving its helpers reflectively
    private static void decodeString(int offset, char key, int length, Object[] result) {
        // The outer try turns any Throwable, checked or not, into an unchecked rethrow, so the
        // method declares no throws clause.
        try {
            DecodeCursor decodeState = new DecodeCursor();
            long[] values = new long[length];
            decodeState.position = 0;
            decodeCursor = (decodeSequence + 107) % 128;
            Throwable failure;
            while (true) {
                int index = decodeState.position;
                if (index >= length) {
                    char[] chars = new char[length];
                    decodeState.position = 0;
                    while (true) {
                        int charIndex = decodeState.position;
                        if (charIndex >= length) {
                            result[0] = new String(chars);
                            return;
                        }
                        decodeCursor = (decodeSequence + 107) % 128;
                        chars[charIndex] = (char) (int) values[charIndex];
                        try {
                            Object[] args = new Object[2];
                            args[1] = decodeState;
                            args[0] = decodeState;
                            Map cache = ClassResolver.methodCache;
                            Object method = cache.get(84420142);
                            if (method == null) {
                                Class owner = (Class) ClassResolver.resolve(-16776231 - Color.rgb(0, 0, 0),
                                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 20,
                                        (char) View.MeasureSpec.getMode(0));
                                byte b1 = (byte) 0;
                                byte b2 = (byte) b1;
                                Object[] name = new Object[1];
                                decodeMethodName(b1, b2, (byte) b2, name);
                                method = owner.getMethod((String) name[0], Object.class, Object.class);
                                cache.put(84420142, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                    }
                    break;
                }
                // Reads encodedChars from offset up to offset + length - 1; each caller's offset
                // and length must stay inside the table.
                char encodedChar = encodedChars[offset + index];
                Map cache;
                Long encoded;
                try {
                    Object[] args = {(int) encodedChar};
                    cache = ClassResolver.methodCache;
                    Object method = cache.get(-812378578);
                    if (method == null) {
                        method = ((Class) ClassResolver.resolve(ViewConfiguration.getMaximumFlingVelocity() >> 16,
                                17 - ExpandableListView.getPackedPositionGroup(0L),
                                (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 59964)))
                                .getMethod("c", int.class);
                        // Unlike the other lookups, this method name is a literal rather than one
                        // built by decodeMethodName.
                        cache.put(-812378578, method);
                    }
                    encoded = (Long) ((Method) method).invoke(null, args);
                    encoded.longValue();
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                long position = decodeState.position;
                // Each long depends on the encoded char, its position, decodeKey and the caller's
                // key, so the same encoded char decodes differently at different positions or
                // under different keys.
                long keyValue = decodeKey;
                long decoded;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = keyValue;
                    args[1] = position;
                    args[0] = encoded;
                    Object method = cache.get(750837749);
                    if (method == null) {
                        int first = 246 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                        int second = View.MeasureSpec.getMode(0) + 19;
                        float maxVolume = AudioTrack.getMaxVolume();
                        Class owner = (Class) ClassResolver.resolve(first, second,
                                (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)));
                        byte b1 = (byte) 1;
                        byte b2 = (byte) (b1 - 1);
                        Object[] name = new Object[1];
                        decodeMethodName(b1, b2, (byte) b2, name);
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
                    decoded = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                values[index] = decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = decodeState;
                    args[0] = decodeState;
                    Object method = cache.get(84420142);
                    if (method == null) {
                        Class owner = (Class) ClassResolver.resolve(KeyEvent.keyCodeFromString("") + 985, 20 - Color.alpha(0),
                                (char) View.combineMeasuredStates(0, 0));
                        byte b1 = (byte) 0;
                        byte b2 = (byte) b1;
                        Object[] name = new Object[1];
                        decodeMethodName(b1, b2, (byte) b2, name);
                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                        cache.put(84420142, method);
                    }
                    ((Method) method).invoke(null, args);
                    // The cursor helper under 84420142 advances decodeState.position; the loop
                    // relies on it to reach length.
                    continue;
                } catch (Throwable e) {
                    failure = e;
                }
                break;
            }
            // getCause unwraps the InvocationTargetException from Method.invoke, so callers see
            // the helper's own exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public void attachBaseContext(Context context) {
        int i = sequence + 43;
        cursor = i % 128;
        int i1 = i % 2;
        super.attachBaseContext(context);
        if (i1 == 0) {
            throw null;
        }
    }

    @Override
    public Context getContext() {
        int i = cursor + 71;
        sequence = i % 128;
        if (i % 2 != 0) {
            super.getContext();
            throw null;
        }
        return super.getContext();
    }

    public static void bindTo(NetworkDeviceService service) {
        // Calls finishSession on the given service, which runs refreshState.
        service.finishSession();
    }

    private void finishSession() {
        int i = sequence + 117;
        cursor = i % 128;
        if (i % 2 == 0) {
            refreshState();
            throw null;
        }
        refreshState();
    }

    public static void detachFrom(NetworkDeviceService service) {
        // Runs notifyStop, whose dispatch selector 217232924 + -217232924 = 0 falls to the default
        // case and returns null.
        service.notifyStop();
    }

    public static void resumeService(NetworkDeviceService service) {
        service.notifyStart();
    }

    public static void dispatchState(NetworkDeviceService service, int i) {
        // Forwards to requestNetworkUpdateAt, which reaches updateNetworkInfo through dispatch
        // selector 3.
        service.requestNetworkUpdateAt(i);
    }

    private Boolean compareSignal(MobileSignalValues mobileSignalValues, MobileSignalValues list) {
        sequence = (cursor + 47) % 128;
        Boolean bool = false;
        // The signals count as different when the first is null or when the values from
        // MobileSignalValues.dispatch with (85391020, -85391019) differ; otherwise fields are
        // compared in a fixed order and only the first difference broadcasts, so one call sends at
        // most one event.
        Object[] objArr = {mobileSignalValues};
        int identityHashCode = System.identityHashCode(mobileSignalValues);
        Object[] objArr2 = {list};
        if (mobileSignalValues != null && ((Integer) MobileSignalValues.dispatch(objArr, 85391020, -85391019, identityHashCode)).intValue() == ((Integer) MobileSignalValues.dispatch(objArr2, 85391020, -85391019, System.identityHashCode(list))).intValue()) {
            if (mobileSignalValues.getRssiSystem() != list.getRssiSystem()) {
                bool = broadcastEvent(27460);
            } else if (((Integer) MobileSignalValues.dispatch(new Object[]{mobileSignalValues}, 1773563450, -1773563443, System.identityHashCode(mobileSignalValues))).intValue() != ((Integer) MobileSignalValues.dispatch(new Object[]{list}, 1773563450, -1773563443, System.identityHashCode(list))).intValue()) {
                bool = broadcastEvent(27460);
            } else if (mobileSignalValues.getRsrp() != list.getRsrp()) {
                bool = broadcastEvent(27460);
            } else if (((Integer) MobileSignalValues.dispatch(new Object[]{mobileSignalValues}, 1779421540, -1779421538, System.identityHashCode(mobileSignalValues))).intValue() != ((Integer) MobileSignalValues.dispatch(new Object[]{list}, 1779421540, -1779421538, System.identityHashCode(list))).intValue()) {
                sequence = (cursor + 41) % 128;
                bool = broadcastEvent(27460);
            } else if (mobileSignalValues.getRsrq() != list.getRsrq()) {
                bool = broadcastEvent(27460);
            } else if (mobileSignalValues.getRssnr() != list.getRssnr()) {
                bool = broadcastEvent(27460);
            } else if (mobileSignalValues.getCqi() != list.getCqi()) {
                int i = sequence + 41;
                cursor = i % 128;
                if (i % 2 == 0) {
                    bool = broadcastEvent(20692);
                } else {
                    bool = broadcastEvent(27460);
                }
            } else if (mobileSignalValues.getLevel() != list.getLevel()) {
                int i2 = sequence + 79;
                cursor = i2 % 128;
                if (i2 % 2 == 0) {
                    bool = broadcastEvent(16340);
                } else {
                    bool = broadcastEvent(27460);
                }
            } else if (mobileSignalValues.getLevelSystem() != list.getLevelSystem()) {
                bool = broadcastEvent(27460);
            } else if (mobileSignalValues.getAsu() != list.getAsu()) {
                bool = broadcastEvent(27460);
            } else if (mobileSignalValues.getBer() != list.getBer()) {
                bool = broadcastEvent(27460);
            } else if (mobileSignalValues.getSnr() != list.getSnr()) {
                bool = broadcastEvent(27460);
            } else if (mobileSignalValues.getEcio() != list.getEcio()) {
                bool = broadcastEvent(27460);
            } else if (((Integer) MobileSignalValues.dispatch(new Object[]{mobileSignalValues}, -1902459216, 1902459220, System.identityHashCode(mobileSignalValues))).intValue() != ((Integer) MobileSignalValues.dispatch(new Object[]{list}, -1902459216, 1902459220, System.identityHashCode(list))).intValue()) {
                bool = broadcastEvent(27460);
            } else if (mobileSignalValues.getCsiRsrp() != list.getCsiRsrp()) {
                int i3 = cursor + 47;
                sequence = i3 % 128;
                if (i3 % 2 != 0) {
                    bool = broadcastEvent(18758);
                } else {
                    bool = broadcastEvent(27460);
                }
            } else if (mobileSignalValues.getCsiRsrq() != list.getCsiRsrq()) {
                bool = broadcastEvent(27460);
            } else if (((Integer) MobileSignalValues.dispatch(new Object[]{mobileSignalValues}, -2130752551, 2130752554, System.identityHashCode(mobileSignalValues))).intValue() != ((Integer) MobileSignalValues.dispatch(new Object[]{list}, -2130752551, 2130752554, System.identityHashCode(list))).intValue()) {
                cursor = (sequence + 69) % 128;
                bool = broadcastEvent(27460);
            } else if (((Integer) MobileSignalValues.dispatch(new Object[]{mobileSignalValues}, 25980790, -25980790, System.identityHashCode(mobileSignalValues))).intValue() != ((Integer) MobileSignalValues.dispatch(new Object[]{list}, 25980790, -25980790, System.identityHashCode(list))).intValue()) {
                sequence = (cursor + 47) % 128;
                bool = broadcastEvent(27460);
            } else if (mobileSignalValues.getSsRsrq() != list.getSsRsrq()) {
                int i4 = sequence + 95;
                cursor = i4 % 128;
                if (i4 % 2 == 0) {
                    bool = broadcastEvent(9426);
                } else {
                    bool = broadcastEvent(27460);
                }
            } else if (mobileSignalValues.getSsSinr() != list.getSsSinr()) {
                bool = broadcastEvent(27460);
                sequence = (cursor + 5) % 128;
            }
        } else {
            // A null first signal or differing lead values broadcast 27460, the same code as any
            // field difference.
            bool = broadcastEvent(27460);
        }
        // bool stays FALSE when every field matches; broadcastEvent returns TRUE, so any branch
        // that broadcast yields TRUE.
        return bool;
    }

    private void notifyStop() {
        int i = sequence + 53;
        cursor = i % 128;
        if (i % 2 == 0) {
            dispatch(new Object[]{this}, 217232924, -217232924, System.identityHashCode(this));
            throw null;
        }
        // Selector 0 falls to dispatch's default case, so the call returns null and only the
        // counters change.
        dispatch(new Object[]{this}, 217232924, -217232924, System.identityHashCode(this));
        int i2 = cursor + 123;
        sequence = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
    }

    private void notifyStart() {
        sequence = (cursor + 23) % 128;
        dispatch(new Object[]{this}, 217232924, -217232924, System.identityHashCode(this));
        int i = cursor + 63;
        sequence = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    private void refreshCells() {
        int i = sequence + 61;
        cursor = i % 128;
        if (i % 2 == 0) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(this.intentReceiver);
            throw null;
        }
        // Removes intentReceiver from LocalBroadcastManager; onDestroy calls this after the
        // receivers registered on the Context.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(this.intentReceiver);
        int i2 = cursor + 31;
        sequence = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 37 / 0;
        }
    }

    public boolean isBetterLocation(Location location, Location location2) {
        // With no previous fix the new one is always accepted. It is also accepted when the
        // session has no location data or its type is 3001.
        if (location2 != null) {
            Object[] objArr = new Object[1];
            if ((LocationData) SessionHolder.dispatch(objArr, -1038702624, 1038702630,
                    System.identityHashCode(objArr[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                    (int) System.currentTimeMillis()))) != null) {
                Object[] objArr2 = new Object[1];
                if (((LocationData) SessionHolder.dispatch(objArr2, -1038702624, 1038702630,
                        System.identityHashCode(objArr2[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                        (int) System.currentTimeMillis())))).type != 3001) {
                    // time is the gap between the two fixes in ms and 120000 is two minutes; a fix
                    // 150000 ms newer gives time = 150000 > 120000 and is accepted at once.
                    long time = location.getTime() - location2.getTime();
                    boolean z = false;
                    if (time > 120000L) {
                        sequence = (cursor + 117) % 128;
                        z = true;
                    }
                    // More than two minutes older marks the new fix as significantly older.
                    boolean z2 = time < -120000L;
                    boolean z3 = time > 0L;
                    if (z) {
                        return true;
                    }
                    if (z2) {
                        int i = sequence + 49;
                        cursor = i % 128;
                        return i % 2 == 0;
                    }
                    // accuracy is the new radius minus the old one in metres, cut to an int: 25.7
                    // - 10.2 = 15.5 becomes 15, so the new fix counts as less accurate.
                    int accuracy = (int) (location.getAccuracy() - location2.getAccuracy());
                    boolean z4 = false;
                    if (accuracy > 0) {
                        cursor = (sequence + 91) % 128;
                        z4 = true;
                    }
                    boolean z5 = false;
                    if (accuracy < 0) {
                        cursor = (sequence + 119) % 128;
                        z5 = true;
                    }
                    // More than 200 m worse counts as much less accurate.
                    boolean z6 = accuracy > 200;
                    // 0.017453292519943295 is π/180, turning degrees into radians.
                    double latitude = location.getLatitude() * 0.017453292519943295d;
                    double latitude2 = location2.getLatitude() * 0.017453292519943295d;
                    double longitude = location.getLongitude() * 0.017453292519943295d;
                    double longitude2 = location2.getLongitude() * 0.017453292519943295d;
                    // Distance in km by the spherical law of cosines, arccos written via atan
                    double sin = Math.sin(latitude);
                    double sinProduct = Math.sin(latitude2) * sin;
                    double cos = Math.cos(latitude);
                    double cosProduct = Math.cos(latitude2) * cos;
                    double cosAngle = Math.cos(longitude - longitude2) * cosProduct + sinProduct;
                    double negCosAngle = -cosAngle;
                    // cosAngle * negCosAngle + 1 is 1 - x², so the atan term plus π/2 is
                    // arccos(x), the central angle in radians.
                    double atan = Math.atan(negCosAngle / Math.sqrt(cosAngle * negCosAngle + 1.0d));
                    // 3437.74677 is 10800/π, turning radians into arc minutes, and the two other
                    // factors scale that figure; two points 0.001 rad apart give 3.4377 × 1.1508 ×
                    // 1.6093 ≈ 6.37, i.e. km.
                    double d2 = (Math.atan(1.0d) * 2.0d + atan) * 3437.74677d * 1.1508d * 1.6093470878864446d;
                    // Fixes within 10 m of accuracy and under 0.1 km apart are treated as the same
                    // place, so the new one is rejected even when it is newer.
                    if (Math.abs(accuracy) < 10 && d2 < 0.1d) {
                        return false;
                    }
                    // Provider names are compared by sameText, which treats two nulls as equal.
                    boolean sameText = sameText(location.getProvider(), location2.getProvider());
                    // A more accurate fix wins before its age is weighed.
                    if (z5) {
                        return true;
                    }
                    if (z3) {
                        int i = cursor + 19;
                        sequence = i % 128;
                        if (i % 2 != 0) {
                            throw null;
                        }
                        // A newer fix that is not less accurate wins.
                        if (!z4) {
                            return true;
                        }
                    }
                    if (z3) {
                        int i = (sequence + 29) % 128;
                        cursor = i;
                        // The remaining candidate is a newer fix, less accurate by at most 200 m,
                        // from the same provider.
                        if (!z6 && sameText) {
                            i += 73;
                            sequence = i % 128;
                            return i % 2 == 0;
                        }
                    }
                    int i = cursor + 83;
                    sequence = i % 128;
                    if (i % 2 != 0) {
                        throw null;
                    }
                    return false;
                }
            }
        }
        return true;
    }

    public final void handleIntent(Intent receivedIntent) {
        executor.execute(new Runnable() {
            private static char[] keyChars;
            private static char keyChar;
            private static int cursorA;
            private static int cursorB;
            private static byte[] cipherBytes = null;
            private static int cipherSeed = 0;
            private static int stateA;
            private static int stateB;

            static {
                initialize();
                cursorA = 0;
                cursorB = 1;
                stateA = 0;
                stateB = 1;
                keyChars = new char[]{};
                keyChar = '\u2dcf';
            }

            // Decodes an obfuscated string and stores it in results[0].
            private static void decodeString(String input, int count, byte shift, Object[] results) {
                // Decodes count characters of input in pairs over the keyChars grid, with the same
                // row and column rules as the receivers' decoders, and XORs each output char with
                // 13722 at the end.
                char[] inputChars = null;

                if (input != null) {
                    cursorA = (cursorB + 79) % 128;
                    inputChars = input.toCharArray();
                }

                char[] inputChars0 = inputChars;
                DecodeBuffer buffer = new DecodeBuffer();
                char[] padChars = keyChars;
                Throwable failure;

                decode:
                {
                    if (padChars != null) {
                        int padLen = padChars.length;
                        char[] tempPadChars = new char[padLen];

                        for (int j = 0; j < padLen; ++j) {
                            char segChar = padChars[j];
                            char decoded;

                            try {
                                Object[] invokeArgs = {(int) segChar};
                                Map cache = MethodCache.cache;
                                Object method = cache.get(2007045295);
                                if (method == null) {
                                    int classId = 265 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    Class decoderClass = (Class) MethodCache.loadClass(classId,
                                            (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 26,
                                            (char) TextUtils.indexOf("", "", 0));
                                    byte seed = (byte) 0;
                                    byte seedCopy = seed;
                                    Object[] nameOut = new Object[1];
                                    decodeBytes(seed, seedCopy, seedCopy, nameOut);
                                    method = decoderClass.getMethod((String) nameOut[0], int.class);
                                    cache.put(2007045295, method);
                                }
                                decoded = (Character) ((Method) method).invoke(null, invokeArgs);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }

                            tempPadChars[j] = decoded;
                        }

                        padChars = tempPadChars;
                    }

                    char padChar = keyChar;

                    try {
                        Object[] invokeArgs = {(int) padChar};
                        Map cache = MethodCache.cache;
                        Object method = cache.get(2007045295);
                        if (method == null) {
                            Class decoderClass = (Class) MethodCache.loadClass(265 - View.resolveSize(0, 0),
                                    TextUtils.indexOf("", "") + 27, (char) (48 - AndroidCharacter.getMirror('0')));
                            byte seed = (byte) 0;
                            byte seedCopy = seed;
                            Object[] nameOut = new Object[1];
                            decodeBytes(seed, seedCopy, seedCopy, nameOut);
                            method = decoderClass.getMethod((String) nameOut[0], int.class);
                            cache.put(2007045295, method);
                        }
                        padChar = (Character) ((Method) method).invoke(null, invokeArgs);
                    } catch (Throwable t) {
                        failure = t;
                        break decode;
                    }

                    // An odd count decodes its last character alone, leaving an even length for
                    // the pair loop.
                    char[] outputChars = new char[count];
                    int len = count;

                    if (count % 2 != 0) {
                        int step = cursorA + 35;
                        cursorB = step % 128;

                        if (step % 2 == 0) {
                            len = count + 49;
                            outputChars[len] = (char) (inputChars0[len] << shift);
                        } else {
                            len = count - 1;
                            outputChars[len] = (char) (inputChars0[len] - shift);
                        }
                    }

                    if (len > 1) {
                        for (buffer.position = 0; buffer.position < len; buffer.position += 2) {
                            int curPos = buffer.position;
                            char nextC0 = inputChars0[curPos];
                            buffer.firstChar = nextC0;
                            char nextC1 = inputChars0[curPos + 1];
                            buffer.secondChar = nextC1;

                            if (nextC0 == nextC1) {
                                int step = cursorA + 15;
                                cursorB = step % 128;

                                if (step % 2 == 0) {
                                    outputChars[curPos] = (char) (nextC0 / shift);
                                    outputChars[curPos] = (char) (nextC1 % shift);
                                } else {
                                    outputChars[curPos] = (char) (nextC0 - shift);
                                    outputChars[curPos + 1] = (char) (nextC1 - shift);
                                }
                            } else {
                                Map cache;
                                int pairIndex;

                                try {
                                    cache = MethodCache.cache;
                                    Object method = cache.get(-1588181520);
                                    if (method == null) {
                                        Class decoderClass = (Class) MethodCache.loadClass(TextUtils.getOffsetAfter("", 0) + 135,
                                                65 - AndroidCharacter.getMirror('0'),
                                                (char) (ViewConfiguration.getEdgeSlop() >> 16));
                                        method = decoderClass.getMethod("",
                                                Object.class,
                                                Object.class,
                                                int.class,
                                                Object.class,
                                                Object.class,
                                                int.class,
                                                Object.class,
                                                Object.class,
                                                int.class,
                                                Object.class,
                                                Object.class,
                                                int.class,
                                                Object.class);
                                        cache.put(-1588181520, method);
                                    }
                                    pairIndex = (Integer) ((Method) method).invoke(null,
                                            buffer,
                                            buffer,
                                            (int) padChar,
                                            buffer,
                                            buffer,
                                            (int) padChar,
                                            buffer,
                                            buffer,
                                            (int) padChar,
                                            buffer,
                                            buffer,
                                            (int) padChar,
                                            buffer);
                                } catch (Throwable t) {
                                    failure = t;
                                    break decode;
                                }

                                // columnFirst is read after the reflected helper has had buffer,
                                // so that call is where the row and column fields get their
                                // values.
                                int columnFirst = buffer.columnFirst;

                                if (pairIndex == columnFirst) {
                                    int firstIndex;

                                    try {
                                        Object method = cache.get(1164608723);
                                        if (method == null) {
                                            Class decoderClass = (Class) MethodCache.loadClass(View.resolveSize(0, 0) + 890,
                                                    (android.os.Process.myPid() >> 22) + 19,
                                                    (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                                            byte seed = (byte) 0;
                                            byte seedNext = (byte) (seed + 1);
                                            Object[] nameOut = new Object[1];
                                            decodeBytes(seed, seedNext, (byte) (seedNext - 1), nameOut);
                                            method = decoderClass.getMethod((String) nameOut[0],
                                                    Object.class,
                                                    Object.class,
                                                    int.class,
                                                    int.class,
                                                    Object.class,
                                                    Object.class,
                                                    int.class,
                                                    int.class,
                                                    Object.class,
                                                    int.class,
                                                    Object.class);
                                            cache.put(1164608723, method);
                                        }
                                        firstIndex = (Integer) ((Method) method).invoke(null,
                                                buffer,
                                                buffer,
                                                (int) padChar,
                                                (int) padChar,
                                                buffer,
                                                buffer,
                                                (int) padChar,
                                                (int) padChar,
                                                buffer,
                                                (int) padChar,
                                                buffer);
                                    } catch (Throwable t) {
                                        failure = t;
                                        break decode;
                                    }

                                    int secondIndex = buffer.rowSecond * padChar + buffer.columnFirst;
                                    int idx = buffer.position;
                                    outputChars[idx] = padChars[firstIndex];
                                    outputChars[idx + 1] = padChars[secondIndex];
                                } else if (buffer.rowFirst == buffer.rowSecond) {
                                    int rowFirst = buffer.rowFirst;
                                    int rowSecond = buffer.rowSecond;
                                    int newColumnSecond = buffer.columnSecond = com.google.firebase.remoteconfig.b.f(buffer.columnSecond, padChar, 1, padChar);
                                    int newColumnFirst = buffer.columnFirst = com.google.firebase.remoteconfig.b.f(columnFirst, padChar, 1, padChar);

                                    char[] charArrC = padChars;
                                    int idx = buffer.position;

                                    outputChars[idx] = charArrC[rowFirst * padChar + newColumnSecond];
                                    outputChars[idx + 1] = charArrC[rowSecond * padChar + newColumnFirst];
                                } else {
                                    int secondIndex = buffer.rowSecond * padChar + buffer.columnSecond;
                                    int idx = buffer.position;
                                    outputChars[idx] = padChars[buffer.rowFirst * padChar + columnFirst];
                                    outputChars[idx + 1] = padChars[secondIndex];
                                }
                            }
                        }
                    }

                    // The XOR runs over every output character, including the odd one decoded
                    // alone.
                    for (int k = 0; k < count; ++k) {
                        cursorB = (cursorA + 65) % 128;
                        outputChars[k] = (char) (outputChars[k] ^ 13722);
                    }

                    results[0] = new String(outputChars);
                    return;
                }

                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw rethrow(cause);
                }
                throw rethrow(failure);
            }

            // Rethrows any throwable unchanged, checked ones included.
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
                throw (T) t;
            }

            @Override
            public final void run() {
                // requireNonNull makes an intent without an action throw on the executor thread
                // instead of comparing with null.
                String action = receivedIntent.getAction();
                Objects.requireNonNull(action);
                String decodedAction = "";

                int actionLength = 69 - AndroidCharacter.getMirror('0');
                long elapsedRealtime = SystemClock.elapsedRealtime();
                byte actionShift = (byte) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 87);
                Object[] args = new Object[1];
                decodeString("", actionLength, actionShift, args);
                decodedAction = (String) args[0];

                if (action.equals(decodedAction.intern())) {
                    stateA = 35 + stateB;
                    stateA %= 128;
                    Intent intent = receivedIntent;

                    int extraLength = 4 - TextUtils.lastIndexOf("", '0', 0);
                    byte extraShift = (byte) (TextUtils.indexOf("", '0', 0) + 98);
                    Object[] extraArgs = new Object[1];
                    decodeString("", extraLength, extraShift, extraArgs);

                    // Only the extra values 125559 and 125560 run refreshState; an absent extra
                    // reads as 0 and does nothing.
                    switch (intent.getIntExtra(((String) extraArgs[0]).intern(), 0)) {
                        case 125559:
                        case 125560:
                            // refreshState runs here on the executor thread, not on the main
                            // thread.
                            NetworkDeviceService.this.refreshState();
                            stateB = 59 + stateA;
                            stateB %= 128;
                            break;
                        default:
                            break;
                    }
                }
                int step = stateA + 89;
                stateB = step % 128;

                if (step % 2 == 0) {
                    int i = 34 / 0;
                }
            }

            private static void decodeBytes(int offset, byte seedByte, byte lengthByte, Object[] outResult) {
                // Builds 1 - offset*2 bytes as a running sum over cipherBytes; offset 0 gives a
                // single byte.
                int value = seedByte * 5 + 72;
                byte[] byteArray = cipherBytes;
                int index = lengthByte * 4 + 4;
                int byteCount = 1 - offset * 2;
                byte[] outBytes = new byte[byteCount];
                int outIndex;

                if (byteArray == null) {
                    int tempIndex = index;
                    tempIndex++;
                    outIndex = 0;
                    value = index + byteCount;
                    index = tempIndex;
                } else {
                    outIndex = 0;
                }

                while (true) {
                    int nextIndex = outIndex + 1;
                    outBytes[outIndex] = (byte) value;

                    if (nextIndex == byteCount) {
                        outResult[0] = new String(outBytes, 0);
                        return;
                    }

                    byte nextByte = byteArray[index];
                    index++;
                    outIndex = nextIndex;
                    value += nextByte;
                }
            }

            public static void initialize() {
                cipherBytes = new byte[]{};
                cipherSeed = 165;
            }
        });

        // The counters move when the task is queued, not when it runs.
        cursor = sequence + 33;
        cursor %= 128;
    }

    @Override
    public IBinder onBind(Intent intent) {
        branchIndex = (branchSeed + 35) % 128;
        KeyEvent.normalizeMetaState(0);
        TextUtils.indexOf("", "", 0, 0);
        ViewConfiguration.getTapTimeout();
        // context is set on every bind before anything that reads it.
        context = getApplicationContext();
        // These framework terms are fixed: the fling velocity shifted by 16 is 0,
        // elapsedRealtimeNanos is positive and getAbsoluteGravity(0, 0) is 0, giving (361, 1952,
        // 8), the same triple refreshState uses for its first service lookup.
        int offset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 361;
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        char key = (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 1951);
        int length = Gravity.getAbsoluteGravity(0, 0) + 8;
        Object[] result = new Object[1];
        decodeString(offset, key, length, result);
        // A null LocationManager skips refreshState and the location replay, but the receivers
        // below are still registered.
        if ((locationManager = (LocationManager) getSystemService(((String) result[0]).intern())) != null) {
            branchIndex = (branchSeed + 93) % 128;
            refreshState();
            // lastLocation is only set in onLocationChanged. A fix from an earlier binding is
            // therefore replayed to SessionHolder at once instead of waiting for the next update.
            if (lastLocation != null) {
                LocationData currentLocation = new LocationData();
                currentLocation.accuracy = lastLocation.getAccuracy();
                currentLocation.latitude = lastLocation.getLatitude();
                currentLocation.longitude = lastLocation.getLongitude();
                currentLocation.altitude = lastLocation.getAltitude();
                String provider = lastLocation.getProvider();
                int offset1 = KeyEvent.normalizeMetaState(0) + 96;
                char key1 = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                int length1 = (ViewConfiguration.getLongPressTimeout() >> 16) + 3;
                Object[] result1 = new Object[1];
                decodeString(offset1, key1, length1, result1);
                // The first decoded provider name gives type 3003, the second gives 3002 and any
                // other provider 3004, each with its own decoded systemType; onLocationChanged and
                // onProviderEnabled apply the same mapping.
                if (provider.equals(((String) result1[0]).intern())) {
                    branchSeed = (branchIndex + 117) % 128;
                    currentLocation.type = 3003;
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    int offset2 = 97 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                    char key2 = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                    int length2 = (ViewConfiguration.getEdgeSlop() >> 16) + 3;
                    Object[] result2 = new Object[1];
                    decodeString(offset2, key2, length2, result2);
                    currentLocation.systemType = ((String) result2[0]).intern();
                    branchSeed = (branchIndex + 93) % 128;
                } else {
                    String provider1 = lastLocation.getProvider();
                    int offset2 = 61 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                    char key2 = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                    int length2 = TextUtils.getCapsMode("", 0, 0) + 7;
                    Object[] result2 = new Object[1];
                    decodeString(offset2, key2, length2, result2);
                    if (provider1.equals(((String) result2[0]).intern())) {
                        int counter = branchSeed + 47;
                        branchIndex = counter % 128;
                        Object decodedName;
                        if (counter % 2 == 0) {
                            currentLocation.type = 29083;
                            int offset3 = 68 >> (ViewConfiguration.getKeyRepeatTimeout() >> 109);
                            ImageFormat.getBitsPerPixel(0);
                            int length3 = 122 / (ViewConfiguration.getLongPressTimeout() * 118);
                            Object[] result3 = new Object[1];
                            decodeString(offset3, (char) 0, length3, result3);
                            decodedName = result3[0];
                        } else {
                            currentLocation.type = 3002;
                            int offset3 = 61 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                            char key3 = (char) (ImageFormat.getBitsPerPixel(0) + 1);
                            int length3 = (ViewConfiguration.getLongPressTimeout() >> 16) + 7;
                            Object[] result3 = new Object[1];
                            decodeString(offset3, key3, length3, result3);
                            decodedName = result3[0];
                        }
                        currentLocation.systemType = ((String) decodedName).intern();
                    } else {
                        currentLocation.type = 3004;
                        float maxVolume = AudioTrack.getMaxVolume();
                        int offset3 = 100 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                        char key3 = (char) TextUtils.getOffsetAfter("", 0);
                        int length3 = KeyEvent.getDeadChar(0, 0) + 5;
                        Object[] result3 = new Object[1];
                        decodeString(offset3, key3, length3, result3);
                        currentLocation.systemType = ((String) result3[0]).intern();
                    }
                }
                currentLocation.timestamp = lastLocation.getTime();
                currentLocation.fake = DeviceUtils2.isMockLocation(lastLocation);
                ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).publishLocation(currentLocation);
                Object[] args = new Object[2];
                SessionHolder session = (SessionHolder) (args[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                        (int) System.currentTimeMillis()));
                args[1] = lastLocation;
                SessionHolder.dispatch(args, -527009604, 527009617, System.identityHashCode(session));
                ViewConfiguration.getJumpTapTimeout();
                View.getDefaultSize(0, 0);
                SystemClock.elapsedRealtimeNanos();
                // A fix that is already known still broadcasts the location-updated event (24000),
                // the same as a new fix does.
                broadcastEvent(24000);
            }
        }
        int offset4 = 1265 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        char key4 = (char) (-1 - MotionEvent.axisFromString(""));
        int length4 = 20 - (byte) KeyEvent.getModifierMetaStateMask();
        Object[] result4 = new Object[1];
        decodeString(offset4, key4, length4, result4);
        String localAction = ((String) result4[0]).intern();
        // intentReceiver is registered with LocalBroadcastManager, so only broadcasts sent inside
        // this process reach handleIntent.
        IntentFilter intentFilter = new IntentFilter(localAction);
        LocalBroadcastManager.getInstance(this).registerReceiver(intentReceiver, intentFilter);

        // One filter carries five decoded actions for actionReceiver, whose onReceive tells them
        // apart by action.
        IntentFilter actionFilter = new IntentFilter();
        int offset5 = 1286 - View.resolveSize(0, 0);
        char key5 = (char) TextUtils.getOffsetAfter("", 0);
        int length5 = ExpandableListView.getPackedPositionChild(0L) + 34;
        Object[] result5 = new Object[1];
        decodeString(offset5, key5, length5, result5);
        actionFilter.addAction(((String) result5[0]).intern());
        int offset6 = 1319 - (android.os.Process.myTid() >> 22);
        char key6 = (char) (TextUtils.getCapsMode("", 0, 0) + 19769);
        int length6 = (ViewConfiguration.getEdgeSlop() >> 16) + 48;
        Object[] result6 = new Object[1];
        decodeString(offset6, key6, length6, result6);
        actionFilter.addAction(((String) result6[0]).intern());
        int offset7 = TextUtils.getOffsetAfter("", 0) + 1367;
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        char key7 = (char) (7964 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
        int length7 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 35;
        Object[] result7 = new Object[1];
        decodeString(offset7, key7, length7, result7);
        actionFilter.addAction(((String) result7[0]).intern());
        long globalActionKeyTimeout1 = ViewConfiguration.getGlobalActionKeyTimeout();
        int offset8 = 1403 - (globalActionKeyTimeout1 < 0L ? -1 : globalActionKeyTimeout1 == 0L ? 0 : 1);
        char key8 = (char) TextUtils.getTrimmedLength("");
        long globalActionKeyTimeout2 = ViewConfiguration.getGlobalActionKeyTimeout();
        int length8 = (globalActionKeyTimeout2 < 0L ? -1 : globalActionKeyTimeout2 == 0L ? 0 : 1) + 33;
        Object[] result8 = new Object[1];
        decodeString(offset8, key8, length8, result8);
        actionFilter.addAction(((String) result8[0]).intern());
        int offset9 = 1435 - TextUtils.lastIndexOf("", '0');
        char key9 = (char) (View.resolveSize(0, 0) + 57500);
        int length9 = (ViewConfiguration.getScrollBarSize() >> 8) + 29;
        Object[] result9 = new Object[1];
        decodeString(offset9, key9, length9, result9);
        actionFilter.addAction(((String) result9[0]).intern());

        // The network receiver and phone listener are registered before actionReceiver and the
        // timer, and onDestroy removes them in the same order.
        registerNetworkStateReceiver();

        registerPhoneStateReceiver();

        // API 33 and later register through ReceiverRegistrar.registerReceiverCompat; older
        // versions use the plain registerReceiver.
        if (Build.VERSION.SDK_INT >= 33) {
            ReceiverRegistrar.registerReceiverCompat(this, actionReceiver, actionFilter);
        } else {
            registerReceiver(actionReceiver, actionFilter);
        }

        // The timer starts and the first update is requested with reason 10, the only call in this
        // file with that value.
        controller.start();
        scheduleUpdate(10);

        // Both paths register actionReceiver2 under the same action: with the framework terms at
        // 0, each uses offset 1465, key 0 and length 34.
        if (Build.VERSION.SDK_INT >= 33) {
            BroadcastReceiver receiver = actionReceiver2;
            int offset10 = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1465;
            char key10 = (char) ExpandableListView.getPackedPositionType(0L);
            int length10 = 34 - ExpandableListView.getPackedPositionType(0L);
            Object[] result10 = new Object[1];
            decodeString(offset10, key10, length10, result10);
            String receiverAction = ((String) result10[0]).intern();
            ReceiverRegistrar.registerReceiverCompat(this, receiver, new IntentFilter(receiverAction));
        } else {
            BroadcastReceiver receiver = actionReceiver2;
            int offset10 = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1465;
            char key10 = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
            int length10 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 34;
            Object[] result10 = new Object[1];
            decodeString(offset10, key10, length10, result10);
            String receiverAction = ((String) result10[0]).intern();
            registerReceiver(receiver, new IntentFilter(receiverAction));
        }

        // Every client receives the same LocalBinder instance.
        return binder;
    }

    @Override
    public void onCreate() {
        // All set-up happens in onBind; this callback only moves a counter.
        branchSeed = (branchIndex + 79) % 128;
    }

    @Override
    public void onDestroy() {
        branchSeed = (branchIndex + 85) % 128;
        android.os.Process.getElapsedCpuTime();
        TextUtils.lastIndexOf("", '0', 0, 0);
        SystemClock.currentThreadTimeMillis();
        SystemClock.uptimeMillis();
        ViewConfiguration.getKeyRepeatTimeout();
        TextUtils.getTrimmedLength("");

        // A null token clears every pending callback and message on this handler, whoever posted
        // it. This stops the ServiceTask runs from firing after teardown.
        handler.removeCallbacksAndMessages(null);

        if (controller != null) {
            branchIndex = (branchSeed + 57) % 128;
            controller.cancel();
        }

        // Removal follows onBind's order: network receiver, phone listener, actionReceiver,
        // location updates, then the local intentReceiver through refreshCells.
        unregisterNetworkStateReceiver();
        unregisterPhoneStateReceiver();
        unregisterReceiver(actionReceiver);

        int offset = Color.argb(0, 0, 0, 0) + 281;
        char key = (char) (ViewConfiguration.getTouchSlop() >> 8);
        int length = (ViewConfiguration.getPressedStateDuration() >> 16) + 39;
        Object[] result = new Object[1];
        decodeString(offset, key, length, result);
        // removeUpdates is called only with the decoded permission granted, the same permission
        // refreshState checks before requesting updates.
        if (ContextCompat.checkSelfPermission(context, ((String) result[0]).intern())
                == PackageManager.PERMISSION_GRANTED) {
            locationManager.removeUpdates(this);
            branchSeed = (branchIndex + 9) % 128;
        }
        refreshCells();

        super.onDestroy();
    }

    @Override
    public void onLocationChanged(Location location) {
        ViewConfiguration.getGlobalActionKeyTimeout();
        ViewConfiguration.getScrollBarFadeDuration();
        ViewConfiguration.getFadingEdgeLength();

        // Every fix clears all pending handler work first. The delayed ServiceTask is then
        // re-armed from this fix, so it acts as a watchdog measured from the latest update.
        handler.removeCallbacksAndMessages(null);

        // The stored fix is what onBind replays on a later bind and what refreshState may
        // overwrite from getLastKnownLocation.
        lastLocation = location;

        LocationData currentLocation;
        currentLocation = new LocationData();
        currentLocation.accuracy = lastLocation.getAccuracy();
        currentLocation.latitude = lastLocation.getLatitude();
        currentLocation.longitude = lastLocation.getLongitude();
        currentLocation.altitude = lastLocation.getAltitude();

        String provider = lastLocation.getProvider();
        int offset = (KeyEvent.getMaxKeyCode() >> 16) + 96;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        char key = (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
        int length = View.getDefaultSize(0, 0) + 3;
        Object[] result = new Object[1];
        decodeString(offset, key, length, result);
        // Provider mapping: the first decoded name gives 3003, the second gives 3002, any other
        // provider 3004.
        if (provider.equals(((String) result[0]).intern())) {
            branchIndex = (branchSeed + 41) % 128;
            currentLocation.type = 3003;
            int offset1 = Color.green(0) + 96;
            float minVolume = AudioTrack.getMinVolume();
            char key1 = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
            int length1 = 3 - View.getDefaultSize(0, 0);
            Object[] result1 = new Object[1];
            decodeString(offset1, key1, length1, result1);
            currentLocation.systemType = ((String) result1[0]).intern();
        } else {
            String provider1 = lastLocation.getProvider();
            int offset1 = (ViewConfiguration.getEdgeSlop() >> 16) + 61;
            char key1 = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
            int length1 = Color.blue(0) + 7;
            Object[] result1 = new Object[1];
            decodeString(offset1, key1, length1, result1);
            if (provider1.equals(((String) result1[0]).intern())) {
                branchSeed = (branchIndex + 53) % 128;

                currentLocation.type = 3002;

                int offset2 = ExpandableListView.getPackedPositionType(0L) + 61;
                char key2 = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                int length2 = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 6;
                Object[] result2 = new Object[1];
                decodeString(offset2, key2, length2, result2);
                currentLocation.systemType = ((String) result2[0]).intern();
                branchSeed = (branchIndex + 63) % 128;
            } else {
                currentLocation.type = 3004;
                int offset2 = 99 - Gravity.getAbsoluteGravity(0, 0);
                char key2 = (char) TextUtils.indexOf("", "", 0, 0);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                int length2 = 6 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                Object[] result2 = new Object[1];
                decodeString(offset2, key2, length2, result2);
                currentLocation.systemType = ((String) result2[0]).intern();
            }
        }
        currentLocation.timestamp = lastLocation.getTime();
        currentLocation.fake = DeviceUtils2.isMockLocation(lastLocation);
        ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).publishLocation(currentLocation);
        Object[] args = new Object[2];
        SessionHolder session = (SessionHolder) (args[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis()));
        args[1] = lastLocation;
        SessionHolder.dispatch(args, -527009604, 527009617, System.identityHashCode(session));

        // The update is requested with no delay, so the new location is acted on at once. The
        // location-updated event (24000) follows.
        scheduleUpdate(0);
        broadcastEvent(24000);

        ViewConfiguration.getKeyRepeatDelay();
        ExpandableListView.getPackedPositionGroup(0L);
        android.os.Process.getGidForName("");
        ViewConfiguration.getLongPressTimeout();
        TextUtils.indexOf("", '0', 0);
        View.resolveSizeAndState(0, 0, 0);

        // ServiceTask with argument 2 runs 1 s after this fix unless a newer fix or onDestroy
        // clears the handler first.
        handler.postDelayed(new ServiceTask(NetworkDeviceService.this, 2), 1000L);

    }

    @Override
    public void onProviderDisabled(String provider) {
        cursor = (sequence + 105) % 128;
        ViewConfiguration.getWindowTouchSlop();
        View.MeasureSpec.getMode(0);
        TypedValue.complexToFraction(0, 0.0F, 0.0F);
        ViewConfiguration.getFadingEdgeLength();
        TextUtils.getCapsMode("", 0, 0);
        TextUtils.indexOf("", '0', 0);
        int offset = AndroidCharacter.getMirror('0') + 13;
        float scrollFriction = ViewConfiguration.getScrollFriction();
        char key = (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int length = 7 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
        Object[] decoded = new Object[1];
        decodeString(offset, key, length, decoded);
        // Resets the stored location only when the provider matches one of the two decoded names
        knownProvider: {
            // The two names compared here are the ones refreshState requests updates from, decoded
            // from the same table.
            if (!provider.equals(((String) decoded[0]).intern())) {
                int otherOffset = TextUtils.indexOf("", '0', 0) + 69;
                char otherKey = (char) (65263 - android.os.Process.getGidForName(""));
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                int otherLength = 6 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                Object[] otherDecoded = new Object[1];
                decodeString(otherOffset, otherKey, otherLength, otherDecoded);
                if (!provider.equals(((String) otherDecoded[0]).intern())) {
                    break knownProvider;
                }
            }
            // Clearing lastLocation first means a later bind has no fix to replay.
            lastLocation = null;
            Object[] storedArgs = new Object[1];
            // storeLocation is called only when the holder currently returns a non-null location,
            // and always before the empty LocationData below replaces it.
            if ((LocationData) SessionHolder.dispatch(storedArgs, -1038702624, 1038702630,
                    System.identityHashCode(storedArgs[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                    (int) System.currentTimeMillis()))) != null) {
                int counter = cursor + 39;
                sequence = counter % 128;
                if (counter % 2 != 0) {
                    SessionHolder holder = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis());
                    Object[] previousArgs = new Object[1];
                    holder.storeLocation((LocationData) SessionHolder.dispatch(previousArgs, -1038702624, 1038702630,
                            System.identityHashCode(previousArgs[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                            (int) System.currentTimeMillis()))));
                    throw null;
                }
                SessionHolder holder = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis());
                Object[] previousArgs = new Object[1];
                holder.storeLocation((LocationData) SessionHolder.dispatch(previousArgs, -1038702624, 1038702630,
                        System.identityHashCode(previousArgs[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                        (int) System.currentTimeMillis()))));
                sequence = (cursor + 59) % 128;
            }
            ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).publishLocation(new LocationData());
            Object[] stateArgs = new Object[2];
            SessionHolder stateHolder = (SessionHolder) (stateArgs[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                    (int) System.currentTimeMillis()));
            stateArgs[1] = null;
            SessionHolder.dispatch(stateArgs, -527009604, 527009617, System.identityHashCode(stateHolder));
            scheduleUpdate(0);
            ViewConfiguration.getKeyRepeatDelay();
            ViewConfiguration.getGlobalActionKeyTimeout();
            Color.green(0);
            broadcastEvent(24000);
        }
        int counter = sequence + 55;
        cursor = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
    }

    @Override
    public void onProviderEnabled(String provider) {
        // Matches the same two provider names as onProviderDisabled; on a match it clears the
        // stored fix the same way, then calls refreshState, which may load a fresh last-known fix.
        cursor = (sequence + 55) % 128;
        View.MeasureSpec.getSize(0);
        TextUtils.lastIndexOf("", '0');
        AudioTrack.getMaxVolume();
        View.MeasureSpec.getSize(0);
        SystemClock.elapsedRealtime();
        View.MeasureSpec.getMode(0);
        int offset = 61 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        char key = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int length = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 7;
        Object[] decoded = new Object[1];
        decodeString(offset, key, length, decoded);
        if (!provider.equals(((String) decoded[0]).intern())) {
            int otherOffset = Drawable.resolveOpacity(0, 0) + 68;
            char otherKey = (char) (65264 - View.MeasureSpec.getMode(0));
            int otherLength = 6 - ExpandableListView.getPackedPositionChild(0L);
            Object[] otherDecoded = new Object[1];
            decodeString(otherOffset, otherKey, otherLength, otherDecoded);
            if (!provider.equals(((String) otherDecoded[0]).intern())) {
                return;
            }
        }
        lastLocation = null;
        Object[] storedArgs = new Object[1];
        if ((LocationData) SessionHolder.dispatch(storedArgs, -1038702624, 1038702630,
                System.identityHashCode(storedArgs[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                (int) System.currentTimeMillis()))) != null) {
            SessionHolder holder = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis());
            Object[] previousArgs = new Object[1];
            holder.storeLocation((LocationData) SessionHolder.dispatch(previousArgs, -1038702624, 1038702630,
                    System.identityHashCode(previousArgs[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                    (int) System.currentTimeMillis()))));
        }
        ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).publishLocation(new LocationData());
        Object[] stateArgs = new Object[2];
        SessionHolder stateHolder = (SessionHolder) (stateArgs[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis()));
        stateArgs[1] = null;
        SessionHolder.dispatch(stateArgs, -527009604, 527009617, System.identityHashCode(stateHolder));
        ExpandableListView.getPackedPositionForGroup(0);
        android.os.Process.getElapsedCpuTime();
        ViewConfiguration.getScrollFriction();
        refreshState();
        // lastLocation is non-null here only if refreshState has just loaded one through
        // getLastKnownLocation.
        if (lastLocation == null) {
            return;
        }
        LocationData location = new LocationData();
        location.accuracy = lastLocation.getAccuracy();
        location.latitude = lastLocation.getLatitude();
        location.longitude = lastLocation.getLongitude();
        location.altitude = lastLocation.getAltitude();
        // Sets the location type and provider name from the location's provider
        String provider1 = lastLocation.getProvider();
        int firstOffset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 96;
        char firstKey = (char) (ImageFormat.getBitsPerPixel(0) + 1);
        int firstLength = (ViewConfiguration.getTapTimeout() >> 16) + 3;
        Object[] firstName = new Object[1];
        decodeString(firstOffset, firstKey, firstLength, firstName);
        // Same provider mapping as onLocationChanged: 3003, 3002, otherwise 3004.
        if (provider1.equals(((String) firstName[0]).intern())) {
            location.type = 3003;
            int nameOffset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 96;
            long uptimeMillis = SystemClock.uptimeMillis();
            char nameKey = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1);
            int nameLength = View.MeasureSpec.getSize(0) + 3;
            Object[] name = new Object[1];
            decodeString(nameOffset, nameKey, nameLength, name);
            location.systemType = ((String) name[0]).intern();
        } else {
            String provider2 = lastLocation.getProvider();
            int secondOffset = 61 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
            long packedPositionForGroup2 = ExpandableListView.getPackedPositionForGroup(0);
            char secondKey = (char) (packedPositionForGroup2 < 0L ? -1 : packedPositionForGroup2 == 0L ? 0 : 1);
            int secondLength = 7 - (ViewConfiguration.getPressedStateDuration() >> 16);
            Object[] secondName = new Object[1];
            decodeString(secondOffset, secondKey, secondLength, secondName);
            if (provider2.equals(((String) secondName[0]).intern())) {
                sequence = (cursor + 53) % 128;
                location.type = 3002;
                float pointLength = PointF.length(0.0F, 0.0F);
                int nameOffset = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 61;
                char nameKey = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                int nameLength = 7 - View.MeasureSpec.getSize(0);
                Object[] name = new Object[1];
                decodeString(nameOffset, nameKey, nameLength, name);
                location.systemType = ((String) name[0]).intern();
            } else {
                location.type = 3004;
                float minVolume = AudioTrack.getMinVolume();
                int nameOffset = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 99;
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                char nameKey = (char) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                int nameLength = 5 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                Object[] name = new Object[1];
                decodeString(nameOffset, nameKey, nameLength, name);
                location.systemType = ((String) name[0]).intern();
            }
        }
        location.timestamp = lastLocation.getTime();
        location.fake = DeviceUtils2.isMockLocation(lastLocation);
        ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).publishLocation(location);
        Object[] locationArgs = new Object[2];
        SessionHolder locationHolder = (SessionHolder) (locationArgs[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis()));
        locationArgs[1] = lastLocation;
        SessionHolder.dispatch(locationArgs, -527009604, 527009617, System.identityHashCode(locationHolder));
        ExpandableListView.getPackedPositionForChild(0, 0);
        TextUtils.getCapsMode("", 0, 0);
        View.MeasureSpec.getMode(0);
        broadcastEvent(24000);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        cursor = (sequence + 99) % 128;
        // START_REDELIVER_INTENT
        return 3;
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
        // Any provider status change only schedules an update with reason 0; the arguments are not
        // read.
        sequence = (cursor + 15) % 128;
        Gravity.getAbsoluteGravity(0, 0);
        ViewConfiguration.getWindowTouchSlop();
        AudioTrack.getMinVolume();
        TextUtils.getCapsMode("", 0, 0);
        View.resolveSizeAndState(0, 0, 0);
        CdmaCellLocation.convertQuartSecToDecDegrees(0);
        scheduleUpdate(0);
        int counter = cursor + 31;
        sequence = counter % 128;
        if (counter % 2 != 0) {
            int quotient = 2 / 0;
        }
    }

    @Override
    public boolean onUnbind(Intent intent) {
        int counter = cursor;
        int nextCounter = counter + 71;
        sequence = nextCounter % 128;
        boolean result = nextCounter % 2 == 0;
        counter += 21;
        sequence = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        return result;
    }

    public void registerNetworkStateReceiver() {
        // Gathers four decoded actions into one filter for networkStateReceiver;
        // unregisterNetworkStateReceiver removes it and drops the exception when it was never
        // registered.
        IntentFilter filter = new IntentFilter();
        long uptimeMillis = SystemClock.uptimeMillis();
        int firstOffset = 1643 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        char firstKey = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1);
        int firstLength = 36 - TextUtils.indexOf("", "");
        Object[] firstAction = new Object[1];
        decodeString(firstOffset, firstKey, firstLength, firstAction);
        filter.addAction(((String) firstAction[0]).intern());
        int secondOffset = 1678 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        long uptimeMillis1 = SystemClock.uptimeMillis();
        char secondKey = (char) (2706 - (uptimeMillis1 < 0L ? -1 : uptimeMillis1 == 0L ? 0 : 1));
        int secondLength = (ViewConfiguration.getEdgeSlop() >> 16) + 29;
        Object[] secondAction = new Object[1];
        decodeString(secondOffset, secondKey, secondLength, secondAction);
        filter.addAction(((String) secondAction[0]).intern());
        int thirdOffset = 1707 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        char thirdKey = (char) (44069 - KeyEvent.keyCodeFromString(""));
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int thirdLength = 34 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
        Object[] thirdAction = new Object[1];
        decodeString(thirdOffset, thirdKey, thirdLength, thirdAction);
        filter.addAction(((String) thirdAction[0]).intern());
        int fourthOffset = Drawable.resolveOpacity(0, 0) + 1742;
        char fourthKey = (char) KeyEvent.keyCodeFromString("");
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int fourthLength = 29 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
        Object[] fourthAction = new Object[1];
        decodeString(fourthOffset, fourthKey, fourthLength, fourthAction);
        filter.addAction(((String) fourthAction[0]).intern());
        if (Build.VERSION.SDK_INT >= 33) {
            cursor = (sequence + 125) % 128;
            ReceiverRegistrar.registerReceiverCompat(this, networkStateReceiver, filter);
            cursor = (sequence + 39) % 128;
        } else {
            this.registerReceiver(networkStateReceiver, filter);
        }
    }

    public void registerPhoneStateReceiver() {
        try {
            // A SecurityException from the manager or from listen ends the method without
            // listening, caught at the bottom.
            TelephonyManager manager = StringTable.getTelephonyManager(this);
            int sdkInt = Build.VERSION.SDK_INT;
            // 336 is 256 | 64 | 16, PhoneStateListener's LISTEN_SIGNAL_STRENGTHS,
            // LISTEN_DATA_CONNECTION_STATE and LISTEN_CELL_LOCATION; the 320 set below drops the
            // cell location bit.
            int events = 336;
            // The cell location event stays only when the decoded permission is granted
            eventsChosen: {
                withoutPermission: {
                    // On API 28 with the first permission granted the mask stays 336; on API 29
                    // and later the second permission decides between 336 and 320; on API 28
                    // without the first permission it becomes 320.
                    if (sdkInt > 28) {
                        break withoutPermission;
                    }
                    sequence = (cursor + 121) % 128;
                    int offset = 320 - Drawable.resolveOpacity(0, 0);
                    char key = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
                    long threadTimeMillis = SystemClock.currentThreadTimeMillis();
                    int length = (threadTimeMillis < -1L ? -1 : threadTimeMillis == -1L ? 0 : 1) + 40;
                    Object[] permission = new Object[1];
                    decodeString(offset, key, length, permission);
                    if (ContextCompat.checkSelfPermission(this, ((String) permission[0]).intern()) != 0) {
                        break withoutPermission;
                    }
                    int counter = cursor + 65;
                    sequence = counter % 128;
                    if (counter % 2 != 0) {
                        events = 8572;
                    }
                    break eventsChosen;
                }
                if (sdkInt >= 29) {
                    int counter = sequence + 109;
                    cursor = counter % 128;
                    if (counter % 2 == 0) {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        int offset = 21761 / (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                        char key = (char) (ViewConfiguration.getScrollDefaultDelay() + 122);
                        ViewConfiguration.getPressedStateDuration();
                        Object[] permission = new Object[1];
                        decodeString(offset, key, 0, permission);
                        if (ContextCompat.checkSelfPermission(this, ((String) permission[0]).intern()) == 0) {
                            break eventsChosen;
                        }
                    } else {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        int offset = 282 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                        char key = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        int length = (ViewConfiguration.getPressedStateDuration() >> 16) + 39;
                        Object[] permission = new Object[1];
                        decodeString(offset, key, length, permission);
                        if (ContextCompat.checkSelfPermission(this, ((String) permission[0]).intern()) == 0) {
                            break eventsChosen;
                        }
                    }
                }
                events = 320;
            }
            // The 0x100000 flag is always added below API 30, and from API 30 only when a further
            // decoded permission is granted.
            if (sdkInt < 30) {
                events |= 0x100000;
            } else {
                int offset = 1771 - (ViewConfiguration.getTapTimeout() >> 16);
                char key = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
                int length = 35 - (ViewConfiguration.getTapTimeout() >> 16);
                Object[] permission = new Object[1];
                decodeString(offset, key, length, permission);
                if (ContextCompat.checkSelfPermission(this, ((String) permission[0]).intern()) == 0) {
                    events |= 0x100000;
                    cursor = (sequence + 23) % 128;
                }
            }
            // listen replaces any earlier mask for this listener; unregisterPhoneStateReceiver
            // passes 0, LISTEN_NONE, to stop all events.
            manager.listen(phoneStateListener, events);
        } catch (SecurityException e) {
            // Listening is skipped when the telephony service refuses it
        }
    }

    public void unregisterNetworkStateReceiver() {
        sequence = (cursor + 109) % 128;
        try {
            unregisterReceiver(networkStateReceiver);
            cursor = (sequence + 113) % 128;
        } catch (Exception e) {
            // The receiver was not registered
        }
    }

    public void unregisterPhoneStateReceiver() {
        sequence = (cursor + 11) % 128;
        try {
            StringTable.getTelephonyManager(this).listen(phoneStateListener, 0);
            sequence = (cursor + 37) % 128;
        } catch (Exception e) {
            // The telephony service is unavailable
        }
    }

    //</editor-fold>

    public synchronized void updateNetworkInfo(int eventFrom) {
        // The method is synchronized on the service, so two callers never build and store
        // snapshots at the same time.
        ViewConfiguration.getKeyRepeatTimeout();
        SystemClock.currentThreadTimeMillis();
        View.MeasureSpec.getMode(0);
        NetworkInfo2 networkInfo2Old;
        NetworkInfo2 networkInfo2Prev;
        NetworkInfo2 networkInfo2New;
        int start;
        char key;
        int length;
        Object[] out;
        Object[] args;
        try {
            TextUtils.indexOf("", "", 0);
            Color.argb(0, 0, 0, 0);
            Drawable.resolveOpacity(0, 0);
            ExpandableListView.getPackedPositionType(0L);
            AudioTrack.getMinVolume();
            Color.argb(0, 0, 0, 0);
            // refreshState runs first, so location requests follow the current test state before
            // the network is read.
            refreshState();
            ViewConfiguration.getMinimumFlingVelocity();
            ViewConfiguration.getWindowTouchSlop();
            ViewConfiguration.getMaximumFlingVelocity();
            start = 936 - KeyEvent.keyCodeFromString("");
            key = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
            length = 12 - Gravity.getAbsoluteGravity(0, 0);
            out = new Object[1];
            decodeString(start, key, length, out);
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(((String) out[0]).intern());
            ViewConfiguration.getGlobalActionKeyTimeout();
            KeyEvent.getDeadChar(0, 0);
            ViewConfiguration.getScrollFriction();
            // networkInfo2Old is built from the connection info stored before this call, or is
            // empty when there is none; checkStatusChange compares against it.
            networkInfo2Old = new NetworkInfo2();
            args = new Object[1];
            if ((NetworkInfo2) SessionHolder.dispatch(args, -385112487, 385112507, System.identityHashCode(args[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis()))) != null) {
                networkInfo2Old = new NetworkInfo2(SessionHolder.getInstance().getConnectionInfo());
            }
            networkInfo2New = new NetworkInfo2();
            ViewConfiguration.getMaximumDrawingCacheSize();
            TextUtils.indexOf("", '0');
            View.MeasureSpec.getMode(0);
            // networkInfo2Prev is the best network so far; on the first call the new empty
            // snapshot is stored as best and also used as prev.
            if (((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getBestNetworkInfo() != null) {
                networkInfo2Prev = new NetworkInfo2(SessionHolder.getInstance().getBestNetworkInfo());
            } else {
                ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).setBestNetworkInfo(new NetworkInfo2(networkInfo2New));
                networkInfo2Prev = new NetworkInfo2(networkInfo2New);
            }
            TextUtils.lastIndexOf("", '0', 0);
            KeyEvent.getModifierMetaStateMask();
            TextUtils.indexOf("", "", 0, 0);
            // IP and ISP details are carried from the stored snapshot into the new one, so they
            // survive until the config response below replaces them.
            args = new Object[1];
            if ((NetworkInfo2) SessionHolder.dispatch(args, -385112487, 385112507, System.identityHashCode(args[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis()))) != null) {
                args = new Object[1];
                if (((NetworkInfo2) SessionHolder.dispatch(args, -385112487, 385112507, System.identityHashCode(args[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())))).ipV4 != null) {
                    args = new Object[1];
                    networkInfo2New.ipV4 = ((NetworkInfo2) SessionHolder.dispatch(args, -385112487, 385112507, System.identityHashCode(args[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())))).ipV4;
                }
            }
            args = new Object[1];
            if ((NetworkInfo2) SessionHolder.dispatch(args, -385112487, 385112507, System.identityHashCode(args[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis()))) != null) {
                args = new Object[1];
                if (((NetworkInfo2) SessionHolder.dispatch(args, -385112487, 385112507, System.identityHashCode(args[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())))).ipV6 != null) {
                    args = new Object[1];
                    networkInfo2New.ipV6 = ((NetworkInfo2) SessionHolder.dispatch(args, -385112487, 385112507, System.identityHashCode(args[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())))).ipV6;
                }
            }
            args = new Object[1];
            if ((NetworkInfo2) SessionHolder.dispatch(args, -385112487, 385112507, System.identityHashCode(args[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis()))) != null) {
                args = new Object[1];
                if (((NetworkInfo2) SessionHolder.dispatch(args, -385112487, 385112507, System.identityHashCode(args[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())))).mobile != null) {
                    args = new Object[1];
                    // mobile on networkInfo2New is written without a null check, so this relies on
                    // NetworkInfo2() creating its mobile part.
                    networkInfo2New.mobile.ispId = ((NetworkInfo2) SessionHolder.dispatch(args, -385112487, 385112507, System.identityHashCode(args[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())))).mobile.ispId;
                }
            }
            args = new Object[1];
            if ((NetworkInfo2) SessionHolder.dispatch(args, -385112487, 385112507, System.identityHashCode(args[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis()))) != null) {
                args = new Object[1];
                if (((NetworkInfo2) SessionHolder.dispatch(args, -385112487, 385112507, System.identityHashCode(args[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())))).mobile != null) {
                    args = new Object[1];
                    networkInfo2New.mobile.ispName = ((NetworkInfo2) SessionHolder.dispatch(args, -385112487, 385112507, System.identityHashCode(args[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())))).mobile.ispName;
                }
            }
            KeyEvent.keyCodeFromString("");
            ViewConfiguration.getDoubleTapTimeout();
            ViewConfiguration.getEdgeSlop();
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            // Not connected and not -1: the method returns without storing or broadcasting
            // anything, so the previous snapshot stays current; -1 is the one value that records a
            // disconnect.
            if ((networkInfo == null || !networkInfo.isConnected()) && eventFrom != -1) {
                return;
            }
            // -1 builds a fresh snapshot of type 2000 with typeSystem -1, which drops the
            // carried-over IP and ISP values.
            if (eventFrom == -1) {
                networkInfo2New = new NetworkInfo2();
                networkInfo2New.type = 2000;
                networkInfo2New.typeSystem = -1;
            } else {
                networkInfo2New.typeSystem = networkInfo.getType();
                ArrayList arrayList;
                // listeners is turned into a new list under its own lock, so collectCellInfo never
                // works on the list other threads change; a ConcurrentModificationException
                // elsewhere ends the whole update through the outer catch.
                synchronized (listeners) {
                    arrayList = (ArrayList) CellListener.dispatch(new Object[]{listeners}, 1242963842, -1242963841, (int) System.currentTimeMillis());
                }
                List<CarrierData> carrierDataList = StringTable.collectCellInfo(this, signalStrength, cellSignal, lastIntent, arrayList);
                MobileNetworkData mobileNetworkData = networkInfo2New.mobile;
                // Each entry goes through the CarrierData(CarrierData) constructor before it is
                // stored on the snapshot.
                ArrayList<CarrierData> carrierListNew = new ArrayList<>(carrierDataList.size());
                for (CarrierData carrierData : carrierDataList) {
                    carrierListNew.add(new CarrierData(carrierData));
                }
                mobileNetworkData.carriers = carrierListNew;
                new Gson().toJson(carrierDataList);
                // getNetworkType 2 builds a Wi-Fi snapshot (2001), 9 a type-2003 snapshot with no
                // details, and every other value a mobile snapshot (2002).
                int connectionType = StringTable.getNetworkType(this, lastIntent);
                android.os.Process.myPid();
                Gravity.getAbsoluteGravity(0, 0);
                TextUtils.lastIndexOf("", '0', 0, 0);
                if (connectionType == 2) {
                    networkInfo2New.type = 2001;
                    networkInfo2New.typeSystem = networkInfo.getType();
                    networkInfo2New.wifi.ssid = null;
                    networkInfo2New.downLinkSpeed = 0L;
                    Context applicationContext = context.getApplicationContext();
                    start = 980 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                    key = (char) (50451 - Color.alpha(0));
                    length = 4 - (android.os.Process.myTid() >> 22);
                    out = new Object[1];
                    decodeString(start, key, length, out);
                    WifiManager wifiManager = (WifiManager) applicationContext.getSystemService(((String) out[0]).intern());
                    if (wifiManager != null) {
                        WifiInfo connectionInfo = wifiManager.getConnectionInfo();
                        if (connectionInfo != null) {
                            String ssid = wifiManager.getConnectionInfo().getSSID();
                            // An SSID longer than two characters loses its first and last
                            // characters only when both match one-character decoded strings;
                            // shorter SSIDs are stored as they are.
                            if (ssid != null && ssid.length() > 2) {
                                String first = ssid.substring(0, 1);
                                start = TextUtils.getCapsMode("", 0, 0) + 984;
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                key = (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1);
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                length = elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1;
                                out = new Object[1];
                                decodeString(start, key, length, out);
                                if (first.equals(((String) out[0]).intern())) {
                                    String last = ssid.substring(ssid.length() - 1);
                                    start = 984 - (android.os.Process.myTid() >> 22);
                                    key = (char) View.resolveSizeAndState(0, 0, 0);
                                    length = TextUtils.indexOf("", "", 0) + 1;
                                    out = new Object[1];
                                    decodeString(start, key, length, out);
                                    if (last.equals(((String) out[0]).intern())) {
                                        ssid = ssid.substring(1, ssid.length() - 1);
                                    }
                                }
                            }
                            networkInfo2New.wifi.ssid = ssid;
                            // getLinkSpeed is in Mbps, so 433 becomes 433000000 bits per second;
                            // the cast to long comes before the multiply because 3000 Mbps would
                            // give 3000000000, past the int range.
                            networkInfo2New.downLinkSpeed = ((long) connectionInfo.getLinkSpeed()) * 1000000;
                        }

                        if (Build.VERSION.SDK_INT >= 30 && connectionInfo != null) {
                            try {
                                // getWifiStandard needs API 30; 0 (unknown), 1 (legacy), 4 (11n),
                                // 5 (11ac), 6 (11ax), 7 (11ad) and 8 (11be) get decoded labels,
                                // and any other value leaves the standard unset.
                                switch (connectionInfo.getWifiStandard()) {
                                    case 0: {
                                        start = KeyEvent.getDeadChar(0, 0) + 1030;
                                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                        key = (char) (32361 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                                        length = 7 - (android.os.Process.myPid() >> 22);
                                        out = new Object[1];
                                        decodeString(start, key, length, out);
                                        networkInfo2New.wifi.standard = ((String) out[0]).intern();
                                        break;
                                    }
                                    case 1: {
                                        start = 984 - TextUtils.lastIndexOf("", '0', 0);
                                        key = (char) (20285 - TextUtils.getOffsetAfter("", 0));
                                        length = TextUtils.lastIndexOf("", '0', 0, 0) + 7;
                                        out = new Object[1];
                                        decodeString(start, key, length, out);
                                        networkInfo2New.wifi.standard = ((String) out[0]).intern();
                                        break;
                                    }
                                    case 4: {
                                        start = (byte) KeyEvent.getModifierMetaStateMask() + 1024;
                                        key = (char) (15807 - TextUtils.indexOf("", '0', 0, 0));
                                        length = (android.os.Process.myPid() >> 22) + 7;
                                        out = new Object[1];
                                        decodeString(start, key, length, out);
                                        networkInfo2New.wifi.standard = ((String) out[0]).intern();
                                        break;
                                    }
                                    case 5: {
                                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                        start = 991 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                                        key = (char) (TextUtils.getOffsetAfter("", 0) + 44535);
                                        long uptimeMillis = SystemClock.uptimeMillis();
                                        length = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 7;
                                        out = new Object[1];
                                        decodeString(start, key, length, out);
                                        networkInfo2New.wifi.standard = ((String) out[0]).intern();
                                        break;
                                    }
                                    case 6: {
                                        float maxVolume = AudioTrack.getMaxVolume();
                                        start = 1008 - (maxVolume > 0.0f ? 1 : maxVolume == 0.0f ? 0 : -1);
                                        key = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1552);
                                        length = 8 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                        out = new Object[1];
                                        decodeString(start, key, length, out);
                                        networkInfo2New.wifi.standard = ((String) out[0]).intern();
                                        break;
                                    }
                                    case 7: {
                                        start = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 999;
                                        key = (char) View.getDefaultSize(0, 0);
                                        length = 8 - (ViewConfiguration.getLongPressTimeout() >> 16);
                                        out = new Object[1];
                                        decodeString(start, key, length, out);
                                        networkInfo2New.wifi.standard = ((String) out[0]).intern();
                                        break;
                                    }
                                    case 8: {
                                        start = 1015 - ExpandableListView.getPackedPositionGroup(0L);
                                        key = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                        length = 8 - Color.argb(0, 0, 0, 0);
                                        out = new Object[1];
                                        decodeString(start, key, length, out);
                                        networkInfo2New.wifi.standard = ((String) out[0]).intern();
                                        break;
                                    }
                                    default:
                                        break;
                                }
                            } catch (Exception error) {
                                // the standard stays unset
                            }
                        }
                        networkInfo2New.wifi.bssid = wifiManager.getConnectionInfo().getBSSID();
                        networkInfo2New.wifi.frequency = wifiManager.getConnectionInfo().getFrequency();
                        if (wifiManager.getConnectionInfo().getRssi() != 0) {
                            networkInfo2New.wifi.signalRssi = wifiManager.getConnectionInfo().getRssi();
                        } else {
                            networkInfo2New.wifi.signalRssi = 0;
                        }
                    }
                } else if (connectionType == 9) {
                    networkInfo2New.type = 2003;
                    networkInfo2New.typeSystem = networkInfo.getType();
                } else {
                    // The MCC is the first three characters and the MNC the rest: "310260" gives
                    // 310 and 260, "23415" gives 234 and 15; under four characters gives 0 and 0,
                    // and null gives -1 and -1.
                    String netOperator = (String) StringTable.dispatch(new Object[]{context}, -343555767, 343555768, (int) System.currentTimeMillis());
                    if (netOperator != null) {
                        int mcc;
                        int mnc;
                        if (netOperator.length() >= 4) {
                            mcc = Integer.parseInt(netOperator.substring(0, 3));
                            mnc = Integer.parseInt(netOperator.substring(3));
                        } else {
                            mnc = 0;
                            mcc = 0;
                        }
                        networkInfo2New.mobile.networkMcc = mcc;
                        networkInfo2New.mobile.networkMnc = mnc;
                    } else {
                        networkInfo2New.mobile.networkMcc = -1;
                        networkInfo2New.mobile.networkMnc = -1;
                    }
                    networkInfo2New.mobile.simOperator = StringTable.getOperatorName(context);
                    networkInfo2New.mobile.cellularModem = (Boolean) StringTable.dispatch(new Object[]{context}, -1169020101, 1169020104, (int) System.currentTimeMillis());
                    String simOperator = (String) StringTable.dispatch(new Object[]{this}, -343555767, 343555768, (int) System.currentTimeMillis());
                    // The SIM code needs at least 5 characters, unlike the 4 required for the
                    // network code. Otherwise the SIM MCC and MNC are -1, and no operator name is
                    // looked up in the HNI list.
                    if (simOperator.length() >= 5) {
                        int simMcc = Integer.parseInt(simOperator.substring(0, 3));
                        int simMnc = Integer.parseInt(simOperator.substring(3));
                        networkInfo2New.mobile.simMcc = simMcc;
                        networkInfo2New.mobile.simMnc = simMnc;
                        // networkOperator comes from buildKey, the HNI database name for the SIM
                        // code, or null.
                        networkInfo2New.mobile.networkOperator = buildKey(simMcc, simMnc);
                    } else {
                        networkInfo2New.mobile.simMcc = -1;
                        networkInfo2New.mobile.simMnc = -1;
                    }
                    // Selector -808683980 + 808683981 = 1 runs applyOperatorCode, which sets
                    // networkLabel from the same SIM code.
                    dispatch(new Object[]{this}, -808683980, 808683981, System.identityHashCode(this));
                    networkInfo2New.mobile.networkRoaming = false;
                    // Roaming is set when either code part of the SIM differs from the network's,
                    // as with SIM 310/260 on network 310/410; a network code under four characters
                    // reads 0/0 and so also counts as roaming against a real SIM code.
                    if (networkInfo2New.mobile.simMcc != networkInfo2New.mobile.networkMcc) {
                        networkInfo2New.mobile.networkRoaming = true;
                    }
                    if (networkInfo2New.mobile.simMnc != networkInfo2New.mobile.networkMnc) {
                        networkInfo2New.mobile.networkRoaming = true;
                    }
                    networkInfo2New.type = 2002;
                    networkInfo2New.typeSystem = networkInfo.getType();
                    StringBuilder builder = new StringBuilder().append(StringTable.getNetworkGeneration(context, lastIntent));
                    start = (ViewConfiguration.getScrollBarSize() >> 8) + 1037;
                    key = (char) (13999 - ExpandableListView.getPackedPositionGroup(0L));
                    length = AndroidCharacter.getMirror('0') - 47;
                    out = new Object[1];
                    decodeString(start, key, length, out);
                    // generation is getNetworkGeneration plus a decoded suffix, and
                    // generationShort is the bare value.
                    networkInfo2New.mobile.generation = builder.append(((String) out[0]).intern()).toString();
                    networkInfo2New.mobile.generationShort = StringTable.getNetworkGeneration(context, lastIntent);
                    ViewConfiguration.getTouchSlop();
                    android.os.Process.myTid();
                    View.resolveSizeAndState(0, 0, 0);
                    StringTable.getNetworkGeneration(context, lastIntent);
                    String mobileType = StringTable.describeSignalChange(context, lastIntent);
                    SystemClock.elapsedRealtimeNanos();
                    TextUtils.getOffsetAfter("", 0);
                    KeyEvent.getDeadChar(0, 0);
                    AbstractMap hashMap = StringTable.cache;
                    // An unknown technology name falls back to a decoded key's entry, whose text
                    // is read without a null check, so that key must be present in
                    // StringTable.cache.
                    if (hashMap.get(mobileType) != null) {
                        networkInfo2New.mobile.technology = ((StringTable.Entry2) hashMap.get(mobileType)).text;
                    } else {
                        // unknown type: fall back to a default entry
                        float maxVolume = AudioTrack.getMaxVolume();
                        start = (maxVolume > 0.0f ? 1 : maxVolume == 0.0f ? 0 : -1) + 1029;
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        key = (char) (32361 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                        float minVolume1 = AudioTrack.getMinVolume();
                        length = (minVolume1 > 0.0f ? 1 : minVolume1 == 0.0f ? 0 : -1) + 7;
                        out = new Object[1];
                        decodeString(start, key, length, out);
                        networkInfo2New.mobile.technology = ((StringTable.Entry2) hashMap.get(((String) out[0]).intern())).text;
                    }
                    networkInfo2New.mobile.technologyShort = mobileType;
                    networkInfo2New.mobile.nrFrequencyRange = ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getNrFrequencyRange();
                    networkInfo2New.mobile.nrState = ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getNrState();
                }
                // The first carrier supplies cell and signal; with an empty list they keep the
                // values of a new snapshot.
                if (carrierDataList.size() > 0) {
                    networkInfo2New.mobile.cell = carrierDataList.get(0).cell;
                    networkInfo2New.mobile.signal = carrierDataList.get(0).signal;
                }
            }

            TextUtils.lastIndexOf("", '0', 0, 0);
            TypedValue.complexToFraction(0, 0.0f, 0.0f);
            View.combineMeasuredStates(0, 0);
            // debug
            networkInfo2New.mobile.debug = ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getDebug();
            ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).setConnectionInfo(networkInfo2New);
            // A type change resets both IP records and starts ConfigFetcher2: Wi-Fi passes the old
            // snapshot's addresses, other connected types pass nulls, and the offline type 2000
            // starts none.
            if (networkInfo2Old.type != networkInfo2New.type) {
                networkInfo2New.ipV4 = new IpInfo2();
                networkInfo2New.ipV6 = new IpInfo2();
                args = new Object[2];
                SessionHolder session = (SessionHolder) (args[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis()));
                args[1] = null;
                // Selector -1378988088 + 1378988110 = 22 is called with null whenever the type
                // changes.
                SessionHolder.dispatch(args, -1378988088, 1378988110, System.identityHashCode(session));
                if (networkInfo2New.type == 2001) {
                    new ConfigFetcher2(context).start(networkInfo2Old.ipV4.address, networkInfo2Old.ipV6.address);
                } else if (networkInfo2New.type != 2000) {
                    new ConfigFetcher2(context).start((String) null, (String) null);
                }
            }
            // 140009 is broadcast on every update that gets past the connection check.
            broadcastEvent(140009);
            ExpandableListView.getPackedPositionType(0L);
            ExpandableListView.getPackedPositionGroup(0L);
            SystemClock.currentThreadTimeMillis();
            ClientInfo clientInfo = ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getConfigResponse();
            if (clientInfo != null && clientInfo.isp != null && networkInfo2New.type != 2000) {
                IpInfo2 ipInfo2;
                // ipVersion 4 fills the IPv4 record; any other value fills IPv6.
                if (clientInfo.isp.ipVersion == 4) {
                    ipInfo2 = networkInfo2New.ipV4;
                } else {
                    ipInfo2 = networkInfo2New.ipV6;
                }
                ipInfo2.comment = clientInfo.isp.comment;
                ipInfo2.asn = clientInfo.isp.asn;
                ipInfo2.address = clientInfo.isp.ip;
                ipInfo2.addressReverse = clientInfo.isp.ipReverse;
                ipInfo2.ispName = clientInfo.isp.name;
                ipInfo2.ispCountry = clientInfo.geoIp.getIsp();

                networkInfo2New.mobile.ispId = clientInfo.isp.mobileIspId;
                // An empty or missing mobile ISP name falls back to the SIM operator name.
                if (clientInfo.isp.mobileIspName == null || clientInfo.isp.mobileIspName.equals("")) {
                    networkInfo2New.mobile.ispName = networkInfo2New.mobile.simOperator;
                } else {
                    networkInfo2New.mobile.ispName = clientInfo.isp.mobileIspName;
                }
                if (clientInfo.isp.name == null) {
                    ipInfo2.ispName = "";
                }
                if (clientInfo.geoIp.getIsp() == null) {
                    ipInfo2.ispCountry = "";
                }
            }
            networkInfo2New.ipV4.addressLocal = DeviceUtils2.getLocalIpAddress(true);
            networkInfo2New.ipV4.addressGateway = DeviceUtils2.getGatewayAddress(getApplicationContext(), true);
            networkInfo2New.ipV6.addressLocal = DeviceUtils2.getLocalIpAddress(false);
            networkInfo2New.ipV6.addressGateway = DeviceUtils2.getGatewayAddress(getApplicationContext(), false);
            // Best network across types: leaving mobile for another connected type, or Wi-Fi for a
            // type other than mobile and Wi-Fi, makes the new snapshot the best one.
            if (networkInfo2New.type != 2000) {
                if (networkInfo2Prev.type == 2002 && networkInfo2New.type != 2002) {
                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).setBestNetworkInfo(new NetworkInfo2(networkInfo2New));
                }
                if (networkInfo2Prev.type == 2001 && networkInfo2New.type != 2002 && networkInfo2New.type != 2001) {
                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).setBestNetworkInfo(new NetworkInfo2(networkInfo2New));
                }
            }
            if (networkInfo2Prev.type == 2002 && networkInfo2New.type == 2002) {
                // Different technologies: StringTable.cache keys are walked in insertion order; if
                // the previous technology comes first the new snapshot becomes best, and if the
                // new one comes first nothing changes.
                if (!networkInfo2New.mobile.technologyShort.equals(networkInfo2Prev.mobile.technologyShort)) {
                    LinkedHashMap<String, StringTable.Entry2> hashMap = StringTable.cache;
                    synchronized (hashMap) {
                        for (String t_Old : hashMap.keySet()) {
                            if (networkInfo2Prev.mobile.technologyShort.equals(t_Old)) {
                                ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).setBestNetworkInfo(new NetworkInfo2(networkInfo2New));
                                break;
                            } else if (networkInfo2New.mobile.technologyShort.equals(t_Old)) {
                                break;
                            }
                        }
                    }
                } else {
                    float minVolume = AudioTrack.getMinVolume();
                    start = 1146 - (minVolume > 0.0f ? 1 : minVolume == 0.0f ? 0 : -1);
                    key = (char) TextUtils.getTrimmedLength("");
                    float minVolume1 = AudioTrack.getMinVolume();
                    length = (minVolume1 > 0.0f ? 1 : minVolume1 == 0.0f ? 0 : -1) + 5;
                    out = new Object[1];
                    decodeString(start, key, length, out);
                    // Same technology: unless it is the decoded one with a non-empty new ca list,
                    // a higher nrFrequencyRange wins, otherwise a higher value from
                    // MobileSignalValues.dispatch with (85391020, -85391019) on the signal.
                    if (!networkInfo2New.mobile.technologyShort.equals(((String) out[0]).intern()) || networkInfo2New.mobile.cell.ca == null || networkInfo2New.mobile.cell.ca.equals("")) {
                        if (networkInfo2Prev.mobile.nrFrequencyRange < networkInfo2New.mobile.nrFrequencyRange) {
                            ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).setBestNetworkInfo(new NetworkInfo2(networkInfo2New));
                        } else {
                            args = new Object[1];
                            int signalPrev = ((Integer) MobileSignalValues.dispatch(args, 85391020, -85391019, System.identityHashCode(args[0] = networkInfo2Prev.mobile.signal))).intValue();
                            args = new Object[1];
                            if (signalPrev < ((Integer) MobileSignalValues.dispatch(args, 85391020, -85391019, System.identityHashCode(args[0] = networkInfo2New.mobile.signal))).intValue()) {
                                ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).setBestNetworkInfo(new NetworkInfo2(networkInfo2New));
                            }
                        }
                    } else if (networkInfo2Prev.mobile.cell.ca == null || networkInfo2Prev.mobile.cell.ca.equals("")) {
                        ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).setBestNetworkInfo(new NetworkInfo2(networkInfo2New));
                    } else {
                        // Both ca lists set: each is parsed as a JSON array and entries whose
                        // decoded int field is not Integer.MAX_VALUE are counted; more entries
                        // wins and a tie falls back to the signal value, so 2 known before and 3
                        // now makes the new snapshot best.
                        try {
                            JSONArray cANactive = new JSONArray(networkInfo2Prev.mobile.cell.ca);
                            JSONArray cANper = new JSONArray(networkInfo2New.mobile.cell.ca);
                            int count1 = 0;
                            for (int i4 = 0; i4 < cANactive.length(); i4++) {
                                JSONObject jSONObject = cANactive.getJSONObject(i4);
                                start = 1151 - (ViewConfiguration.getEdgeSlop() >> 16);
                                key = (char) (TextUtils.indexOf("", "", 0) + 28048);
                                length = 7 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                out = new Object[1];
                                decodeString(start, key, length, out);
                                // getInt throws when the field is missing, which ends the whole
                                // comparison through the JSONException catch.
                                if (jSONObject.getInt(((String) out[0]).intern()) != Integer.MAX_VALUE) {
                                    count1 = count1 + 1;
                                }
                            }
                            int count2 = 0;
                            for (int i7 = 0; i7 < cANper.length(); i7++) {
                                JSONObject jSONObject = cANper.getJSONObject(i7);
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                start = 1152 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                                key = (char) (28048 - View.MeasureSpec.makeMeasureSpec(0, 0));
                                length = 7 - TextUtils.indexOf("", "", 0, 0);
                                out = new Object[1];
                                decodeString(start, key, length, out);
                                if (jSONObject.getInt(((String) out[0]).intern()) != Integer.MAX_VALUE) {
                                    count2 = count2 + 1;
                                }
                            }
                            if (count1 < count2) {
                                ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).setBestNetworkInfo(new NetworkInfo2(networkInfo2New));
                            } else if (count1 == count2) {
                                args = new Object[1];
                                int signalPrev = ((Integer) MobileSignalValues.dispatch(args, 85391020, -85391019, System.identityHashCode(args[0] = networkInfo2Prev.mobile.signal))).intValue();
                                args = new Object[1];
                                if (signalPrev < ((Integer) MobileSignalValues.dispatch(args, 85391020, -85391019, System.identityHashCode(args[0] = networkInfo2New.mobile.signal))).intValue()) {
                                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).setBestNetworkInfo(new NetworkInfo2(networkInfo2New));
                                }
                            }
                        } catch (JSONException e5) {
                            // unreadable carrier aggregation data: the best network stays as it is
                        }
                    }
                }
            } else if (networkInfo2Prev.type == 2001 && networkInfo2New.type == 2001) {
                // Long.MAX_VALUE marks an unknown speed: a known new speed beats an unknown old
                // one, two known speeds compare by size, and an unknown new speed never wins.
                long downLinkSpeedOld = networkInfo2Prev.downLinkSpeed;
                if (downLinkSpeedOld == Long.MAX_VALUE && networkInfo2New.downLinkSpeed != Long.MAX_VALUE) {
                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).setBestNetworkInfo(new NetworkInfo2(networkInfo2New));
                } else if (downLinkSpeedOld != Long.MAX_VALUE && networkInfo2New.downLinkSpeed != Long.MAX_VALUE && downLinkSpeedOld < networkInfo2New.downLinkSpeed) {
                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).setBestNetworkInfo(new NetworkInfo2(networkInfo2New));
                }
            }
            TextUtils.indexOf("", '0', 0, 0);
            Gravity.getAbsoluteGravity(0, 0);
            View.resolveSize(0, 0);
            // checkStatusChange gets the snapshot stored before this call, not prev, so its events
            // describe the change since the last stored update.
            checkStatusChange(networkInfo2Old, networkInfo2New, eventFrom);
        } catch (ConcurrentModificationException var4) {
            return;
        }
    }

    // Broadcasts an event when the two cells differ and returns the broadcast result.
    private Boolean sameCell(MobileCellInfo a, MobileCellInfo b) {
        Boolean diff = Boolean.FALSE;
        // Two missing cells are no change and return FALSE; exactly one missing broadcasts 27450.
        if (a == null && b == null) {
            int next = cursor + 25;
            sequence = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            return diff;
        }
        if (a != null && b != null) {
            // Fields are checked in a fixed order and only the first difference broadcasts, so one
            // call sends at most one event.
            if (!stringsEqual(a.cellId, b.cellId)) {
                diff = broadcastEvent(27450);
            } else if (!stringsEqual(a.lac, b.lac)) {
                diff = broadcastEvent(27450);
            } else if (!stringsEqual(a.tac, b.tac)) {
                diff = broadcastEvent(27450);
            } else if (!stringsEqual(a.psc, b.psc)) {
                diff = broadcastEvent(27450);
            } else if (!stringsEqual(a.pci, b.pci)) {
                diff = broadcastEvent(27450);
            } else if (!stringsEqual(a.baseStationId, b.baseStationId)) {
                int next = sequence + 85;
                cursor = next % 128;
                if (next % 2 == 0) {
                    diff = broadcastEvent(27295);
                } else {
                    diff = broadcastEvent(27450);
                }
            } else if (!stringsEqual(a.networkId, b.networkId)) {
                int next = sequence + 5;
                cursor = next % 128;
                diff = next % 2 == 0 ? broadcastEvent(17779) : broadcastEvent(27450);
            } else if (!stringsEqual(a.systemId, b.systemId)) {
                cursor = (sequence + 43) % 128;
                diff = broadcastEvent(27450);
            } else if (a.arfcn != b.arfcn) {
                diff = broadcastEvent(27450);
            } else if (a.cid != b.cid) {
                diff = broadcastEvent(27450);
            } else if (a.rnc != b.rnc) {
                diff = broadcastEvent(27450);
            } else if (a.enb != b.enb) {
                diff = broadcastEvent(27450);
                sequence = (cursor + 79) % 128;
            } else if (a.bandwidth != b.bandwidth) {
                diff = broadcastEvent(27450);
            }
        } else {
            diff = broadcastEvent(27450);
        }
        return diff;
    }

    // Starts location updates while the session is active, otherwise refreshes them once more.
    public final void refreshState() {
        // primaryProvider and secondaryProvider are decoded once per call and used by both
        // branches.
        int primaryStart = 68 - KeyEvent.normalizeMetaState(0);
        char primaryKey = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 65264);
        int primaryLength = 7 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        Object[] primaryOut = new Object[1];
        decodeString(primaryStart, primaryKey, primaryLength, primaryOut);
        String primaryProvider = ((String) primaryOut[0]).intern();
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int secondaryStart = 97 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
        char secondaryKey = (char) Color.argb(0, 0, 0, 0);
        int secondaryLength = MotionEvent.axisFromString("") + 4;
        Object[] secondaryOut = new Object[1];
        decodeString(secondaryStart, secondaryKey, secondaryLength, secondaryOut);
        String secondaryProvider = ((String) secondaryOut[0]).intern();
        ViewConfiguration.getTouchSlop();
        SystemClock.currentThreadTimeMillis();
        View.resolveSize(0, 0);
        // The branch is chosen by whether the session's test state has GPS active.
        if (((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getTestState().gpsActive) {
            sequence = (cursor + 69) % 128;
            int serviceStart = 361 - (ViewConfiguration.getTapTimeout() >> 16);
            char serviceKey = (char) (1952 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
            int serviceLength = 8 - TextUtils.indexOf("", "");
            Object[] serviceOut = new Object[1];
            decodeString(serviceStart, serviceKey, serviceLength, serviceOut);
            // Set-up runs only while enabled is false, so repeated calls with GPS active do
            // nothing; enabled becomes TRUE even when the permission is missing, and set-up is not
            // tried again until the other branch resets it.
            if ((this.locationManager = (LocationManager) getSystemService(((String) serviceOut[0]).intern())) != null && !enabled) {
                int permissionStart = 280 - (byte) KeyEvent.getModifierMetaStateMask();
                char permissionKey = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                int permissionLength = 39 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                Object[] permissionOut = new Object[1];
                decodeString(permissionStart, permissionKey, permissionLength, permissionOut);
                if (ContextCompat.checkSelfPermission(this, ((String) permissionOut[0]).intern()) == 0) {
                    ViewConfiguration.getLongPressTimeout();
                    ViewConfiguration.getFadingEdgeLength();
                    ViewConfiguration.getGlobalActionKeyTimeout();
                    // Existing requests are removed first so listeners do not pile up, and a
                    // ServiceTask with argument 0 is posted to run 1 s later on handler.
                    this.locationManager.removeUpdates(this);
                    this.handler.postDelayed(new ServiceTask(this, 0), 1000L);
                    LocationManager manager = this.locationManager;
                    int checkStart = TextUtils.indexOf("", '0', 0) + 62;
                    char checkKey = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                    int checkLength = 6 - ImageFormat.getBitsPerPixel(0);
                    Object[] checkOut = new Object[1];
                    decodeString(checkStart, checkKey, checkLength, checkOut);
                    if (manager.isProviderEnabled(((String) checkOut[0]).intern())) {
                        try {
                            LocationManager requestManager = this.locationManager;
                            int requestStart = 60 - ExpandableListView.getPackedPositionChild(0L);
                            char requestKey = (char) (-16777216 - Color.rgb(0, 0, 0));
                            int requestLength = View.resolveSizeAndState(0, 0, 0) + 7;
                            Object[] requestOut = new Object[1];
                            decodeString(requestStart, requestKey, requestLength, requestOut);
                            // Updates come on the main looper with no minimum time or distance; a
                            // failing request is dropped and the next provider is still tried.
                            requestManager.requestLocationUpdates(((String) requestOut[0]).intern(), 0L, 0.0F, this,
                                    Looper.getMainLooper());
                        } catch (Exception e) {
                        }
                    }
                    if (this.locationManager.isProviderEnabled(secondaryProvider)) {
                        try {
                            this.locationManager.requestLocationUpdates(secondaryProvider, 0L, 0.0F, this, Looper.getMainLooper());
                        } catch (Exception e) {
                        }
                    }
                    // The last known fix is read from the primary provider if enabled, else the
                    // secondary, else a third decoded provider, and it overwrites lastLocation
                    // even when it is null.
                    if (this.locationManager.isProviderEnabled(primaryProvider)) {
                        sequence = (cursor + 55) % 128;
                        lastLocation = this.locationManager.getLastKnownLocation(primaryProvider);
                    } else if (this.locationManager.isProviderEnabled(secondaryProvider)) {
                        lastLocation = this.locationManager.getLastKnownLocation(secondaryProvider);
                    } else {
                        LocationManager fallbackManager = this.locationManager;
                        int fallbackStart = (ViewConfiguration.getLongPressTimeout() >> 16) + 61;
                        char fallbackKey = (char) KeyEvent.keyCodeFromString("");
                        int fallbackLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 7;
                        Object[] fallbackOut = new Object[1];
                        decodeString(fallbackStart, fallbackKey, fallbackLength, fallbackOut);
                        lastLocation = fallbackManager.getLastKnownLocation(((String) fallbackOut[0]).intern());
                        sequence = (cursor + 83) % 128;
                    }
                }
                enabled = Boolean.TRUE;
                return;
            }
        } else {
            int serviceStart = 361 - Color.blue(0);
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            char serviceKey = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 1951);
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            int serviceLength = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 9;
            Object[] serviceOut = new Object[1];
            decodeString(serviceStart, serviceKey, serviceLength, serviceOut);
            if ((this.locationManager = (LocationManager) getSystemService(((String) serviceOut[0]).intern())) != null) {
                sequence = (cursor + 15) % 128;
                // Runs only after a GPS-active phase: updates are removed, the primary provider is
                // requested again and lastLocation reloaded; enabled then returns to FALSE even
                // without the permission.
                if (enabled) {
                    int permissionStart = AndroidCharacter.getMirror('0') + 233;
                    float complexToFloat = TypedValue.complexToFloat(0);
                    char permissionKey = (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                    int permissionLength = 39 - ExpandableListView.getPackedPositionGroup(0L);
                    Object[] permissionOut = new Object[1];
                    decodeString(permissionStart, permissionKey, permissionLength, permissionOut);
                    if (ContextCompat.checkSelfPermission(this, ((String) permissionOut[0]).intern()) == 0) {
                        int next = cursor + 31;
                        sequence = next % 128;
                        requestUpdates: {
                            if (next % 2 != 0) {
                                this.locationManager.removeUpdates(this);
                                ExpandableListView.getPackedPositionType(1L);
                                KeyEvent.getModifierMetaStateMask();
                                SystemClock.currentThreadTimeMillis();
                                if (!this.locationManager.isProviderEnabled(primaryProvider)) {
                                    break requestUpdates;
                                }
                            } else {
                                this.locationManager.removeUpdates(this);
                                ExpandableListView.getPackedPositionType(0L);
                                KeyEvent.getModifierMetaStateMask();
                                SystemClock.currentThreadTimeMillis();
                                if (!this.locationManager.isProviderEnabled(primaryProvider)) {
                                    break requestUpdates;
                                }
                            }
                            try {
                                this.locationManager.requestLocationUpdates(primaryProvider, 0L, 0.0F, this, Looper.getMainLooper());
                            } catch (Exception e) {
                            }
                        }
                        if (this.locationManager.isProviderEnabled(primaryProvider)) {
                            int step = cursor + 83;
                            sequence = step % 128;
                            if (step % 2 != 0) {
                                lastLocation = this.locationManager.getLastKnownLocation(primaryProvider);
                                int trap = 38 / 0;
                            } else {
                                lastLocation = this.locationManager.getLastKnownLocation(primaryProvider);
                            }
                        } else if (this.locationManager.isProviderEnabled(secondaryProvider)) {
                            lastLocation = this.locationManager.getLastKnownLocation(secondaryProvider);
                        } else {
                            LocationManager manager = this.locationManager;
                            int fallbackStart = 61 - Color.blue(0);
                            char fallbackKey = (char) View.MeasureSpec.getMode(0);
                            int fallbackLength = (ViewConfiguration.getTapTimeout() >> 16) + 7;
                            Object[] fallbackOut = new Object[1];
                            decodeString(fallbackStart, fallbackKey, fallbackLength, fallbackOut);
                            lastLocation = manager.getLastKnownLocation(((String) fallbackOut[0]).intern());
                        }
                    }
                    enabled = Boolean.FALSE;
                }
            }
        }
    }

    // Broadcasts an event when the two links differ and returns the broadcast result.
    private Boolean sameSignalInfo(WifiInfo2 a, WifiInfo2 b) {
        Boolean diff = Boolean.FALSE;
        // A null a counts as a new link and also as a changed RSSI, so both 27300 and 27310 are
        // broadcast and TRUE is returned; b is read whenever a is non-null, so callers pass a
        // non-null b.
        if (a != null) {
            sequence = (cursor + 75) % 128;
            if (stringsEqual(a.ssid, b.ssid)) {
                sequence = (cursor + 23) % 128;
                // Same SSID: a different BSSID or frequency still broadcasts 27300.
                if (!stringsEqual(a.bssid, b.bssid) || a.frequency != b.frequency) {
                    diff = broadcastEvent(27300);
                }
            } else {
                diff = broadcastEvent(27300);
            }
        } else {
            diff = broadcastEvent(27300);
        }
        if (a != null) {
            int next = cursor + 23;
            sequence = next % 128;
            if (next % 2 != 0) {
                int previousRssi = a.signalRssi;
                int currentRssi = b.signalRssi;
                int trap = 46 / 0;
                if (previousRssi == currentRssi) {
                    return diff;
                }
            } else if (a.signalRssi == b.signalRssi) {
                return diff;
            }
        }
        // Reached when a is null or the RSSI differs; 27310 goes out on top of any 27300 sent
        // above.
        diff = broadcastEvent(27310);
        return diff;
    }

    private void checkStatusChange(NetworkInfo2 a, NetworkInfo2 b, int networkType) {
        sequence = (cursor + 119) % 128;
        android.os.Process.getGidForName("");
        boolean noChange = false;
        Color.argb(0, 0, 0, 0);
        Color.green(0);
        int initialType = a.type;
        Color.green(0);
        TextUtils.getTrimmedLength("");
        ExpandableListView.getPackedPositionChild(0L);
        int currentType = b.type;
        int previousType = a.type;
        boolean changed;
        evaluate: {
            // Type changes: from offline 2000 to a connected type broadcasts 26010; from a
            // connected type to 2000 broadcasts 26025 when ADB is enabled or 26026 when airplane
            // mode is off, then 26020; any other type change, or the same type with another
            // typeSystem, broadcasts 27100.
            if (previousType != currentType) {
                if (previousType == 2000 && currentType != 2000) {
                    changed = broadcastEvent(26010);
                } else {
                    if (previousType == 2002) {
                        int next = sequence + 9;
                        cursor = next % 128;
                        if (next % 2 == 0 ? currentType == 18785 : currentType == 2000) {
                            if (DeviceUtils2.isAdbEnabled(getApplicationContext())) {
                                int step = cursor + 69;
                                sequence = step % 128;
                                if (step % 2 != 0) {
                                    broadcastEvent(935);
                                } else {
                                    broadcastEvent(26025);
                                }
                            } else if (!DeviceUtils2.isAirplaneModeOn(getApplicationContext())) {
                                broadcastEvent(26026);
                            }
                            changed = broadcastEvent(26020);
                            break evaluate;
                        }
                    }
                    if (previousType != 2000) {
                        int next = (sequence + 7) % 128;
                        cursor = next;
                        if (currentType == 2000) {
                            next += 81;
                            sequence = next % 128;
                            if (next % 2 != 0) {
                                DeviceUtils2.isAdbEnabled(getApplicationContext());
                                throw null;
                            }
                            if (DeviceUtils2.isAdbEnabled(getApplicationContext())) {
                                broadcastEvent(26025);
                            } else if (!DeviceUtils2.isAirplaneModeOn(getApplicationContext())) {
                                broadcastEvent(26026);
                            }
                            changed = broadcastEvent(26020);
                        } else {
                            changed = broadcastEvent(27100);
                        }
                    } else {
                        changed = broadcastEvent(27100);
                    }
                }
            } else if (a.typeSystem != b.typeSystem) {
                cursor = (sequence + 67) % 128;
                changed = broadcastEvent(27100);
            } else {
                changed = false;
            }
        }
        // Detail checks add to the type result: Wi-Fi compares links with sameSignalInfo and
        // mobile uses isCellInfoChanged; both broadcast their own codes and return TRUE on a
        // difference.
        if (b.type == 2001) {
            cursor = (sequence + 23) % 128;
            if (sameSignalInfo(a.wifi, b.wifi)) {
                changed = true;
            }
        }
        // isCellInfoChanged receives the older data first, which it names current.
        if (b.type == 2002 && isCellInfoChanged(a.mobile, b.mobile)) {
            sequence = (cursor + 95) % 128;
            changed = true;
        }
        int newType = b.type;
        if (newType == 2001 && a.downLinkSpeed != b.downLinkSpeed) {
            int next = sequence + 69;
            cursor = next % 128;
            changed = next % 2 != 0 ? true : noChange;
        }
        // Uplink speed or duplex mode differences on Wi-Fi also count as changes.
        if (newType == 2001 && a.upLinkSpeed != b.upLinkSpeed) {
            changed = true;
        }
        if (newType == 2001 && !stringsEqual(a.duplexMode, b.duplexMode)) {
            changed = true;
        }
        // The -1 disconnect update always broadcasts 27400 and 27200 and counts as changed.
        if (networkType == -1) {
            broadcastEvent(27400);
            broadcastEvent(27200);
            changed = true;
        }
        // 26100 sums the call up: it goes out once whenever any check above found a change.
        if (changed) {
            broadcastEvent(26100);
        }
    }

    // Returns true when both are null and false when only one of them is null.
    private static boolean stringsEqual(String a, String b) {
        // Two nulls count as equal, so a field missing from both snapshots is no change.
        if (a == null && b == null) {
            int next = cursor + 65;
            sequence = next % 128;
            if (next % 2 != 0) {
                return true;
            }
            return true;
        }
        if (a != null) {
            cursor = (sequence + 111) % 128;
            if (b != null) {
                return a.equals(b);
            }
        }
        // Reached only when exactly one side is null, which callers see as a difference.
        return false;
    }

    /**
     * Routes a call to one of the static accessors; the case is key + salt. Selector 1 (resetState
     * and the SIM step of updateNetworkInfo) applies the operator code, 3 (requestNetworkUpdateAt)
     * updates the network info. The targets of selectors 0 (notifyStart, notifyStop, clearCache)
     * and 2 (notifyListeners) are not among this service's pieces, so those calls do nothing.
     */
    public static Object dispatch(Object[] args, int key, int salt, int seed) {
        switch (key + salt) {
            case 1:
                return applyOperatorCode(args);
            case 3:
                return invokeUpdateNetworkInfo(args);
            default:
                return null;
        }
    }

    /**
     * Sends code to the engine's local receivers, as BridgeService.sendStatusBroadcast does, and
     * returns TRUE once sent. The action and extra names are hidden strings whose table positions
     * the pieces do not hold, so both are the protector stand-in's placeholders (0 and 1).
     */
    private Boolean broadcastEvent(int code) {
        Intent intent = new Intent(HiddenText.of(NetworkDeviceService.class.getName(), 0));
        intent.putExtra(HiddenText.of(NetworkDeviceService.class.getName(), 1), code);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        return Boolean.TRUE;
    }

    /**
     * The class-level name decoder its string decoder calls for reflected method names; its byte
     * table is not among the pieces, so it gives the protector stand-in's placeholder for the
     * three bytes.
     */
    private static void decodeMethodName(byte first, byte second, byte third, Object[] out) {
        out[0] = HiddenText.of(NetworkDeviceService.class.getName(), 2 + (((first & 0xff) << 16) | ((second & 0xff) << 8) | (third & 0xff)));
    }

    private static Object invokeUpdateNetworkInfo(Object[] args) {
        // args[1] may be any Number; its int value becomes eventFrom, so the value from
        // requestNetworkUpdateAt arrives as the event source of updateNetworkInfo.
        NetworkDeviceService service = (NetworkDeviceService) args[0];
        int value = ((Number) args[1]).intValue();
        int step = sequence + 5;
        cursor = step % 128;
        if (step % 2 == 0) {
            service.updateNetworkInfo(value);
            throw null;
        }
        service.updateNetworkInfo(value);
        return null;
    }

    private Boolean isCellInfoChanged(final MobileNetworkData current, final MobileNetworkData previous) {
        Boolean changed = Boolean.FALSE;
        int step = sequence + 79;
        cursor = step % 128;
        // Operator check: missing data, a null or different networkOperator, or the same operator
        // with another MCC or MNC broadcasts 27410.
        operatorCheck: {
            if (step % 2 == 0) {
                int trap = 12 / 0;
                if (current == null) {
                    changed = broadcastEvent(27410);
                    cursor = (sequence + 41) % 128;
                    break operatorCheck;
                }
            } else if (current == null) {
                changed = broadcastEvent(27410);
                cursor = (sequence + 41) % 128;
                break operatorCheck;
            }
            String operator = current.networkOperator;
            if (operator != null && stringsEqual(operator, previous.networkOperator)) {
                if (current.networkMcc != previous.networkMcc) {
                    changed = broadcastEvent(27410);
                } else if (current.networkMnc != previous.networkMnc) {
                    changed = broadcastEvent(27410);
                }
            } else {
                changed = broadcastEvent(27410);
                cursor = (sequence + 41) % 128;
            }
        }
        if (current != null) {
            cursor = (sequence + 73) % 128;
            // A roaming flip counts as a change without an event of its own.
            if (current.networkRoaming != previous.networkRoaming) {
                changed = Boolean.TRUE;
            }
        } else {
            changed = Boolean.TRUE;
        }
        // Same generationShort: technology, modem flag or NR range differences broadcast 27420; a
        // different generation broadcasts 27420 at once.
        if (current != null && current.generationShort == previous.generationShort) {
            if (!stringsEqual(current.technology, previous.technology)) {
                changed = broadcastEvent(27420);
            } else if (current.cellularModem != previous.cellularModem) {
                changed = broadcastEvent(27420);
            } else if (current.nrFrequencyRange != previous.nrFrequencyRange) {
                changed = broadcastEvent(27420);
                cursor = (sequence + 15) % 128;
            }
        } else {
            changed = broadcastEvent(27420);
        }
        // SIM check: a different SIM operator broadcasts 27430; the same operator with differing
        // simId does so only when both ids are non-zero, so a 0 on either side is ignored.
        if (!!stringsEqual(current.simOperator, previous.simOperator)) {
            int currentSubscription = current.simId;
            int previousSubscription = previous.simId;
            if (currentSubscription != previousSubscription) {
                sequence = (cursor + 51) % 128;
                if (currentSubscription != 0 && previousSubscription != 0) {
                    changed = broadcastEvent(27430);
                }
            }
        } else {
            changed = broadcastEvent(27430);
        }
        // A different ISP id, or failing that a different ISP name, broadcasts 27440.
        if (!stringsEqual(current.ispId, previous.ispId)) {
            sequence = (cursor + 73) % 128;
            changed = broadcastEvent(27440);
        } else if (!stringsEqual(current.ispName, previous.ispName)) {
            cursor = (sequence + 91) % 128;
            changed = broadcastEvent(27440);
        }
        // sameCell and compareSignal always run last, so one call can broadcast several codes; a
        // TRUE from either overrides changed.
        Boolean result = sameCell(current.cell, previous.cell).booleanValue() ? Boolean.TRUE : changed;
        return compareSignal(current.signal, previous.signal).booleanValue() ? Boolean.TRUE : result;
    }

    private String buildKey(final int mcc, final int mnc) {
        // Opens the HNI database on demand and returns the operator name for mcc and mnc, or null
        // when the database is missing, the lookup fails, or the name is empty or equals a decoded
        // value.
        databaseReady: {
            try {
                // An SQLException from getDatabase gives null; a failure while creating or opening
                // falls through to the lookup, which then sees whatever getDatabase returns.
                if (((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getDatabase() != null) {
                    break databaseReady;
                }
            } catch (SQLException ex) {
                return null;
            }
            try {
                ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).setDatabase(new HniDatabase(context));
                ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getDatabase().open();
            } catch (Exception ex) {
                break databaseReady;
            }
            sequence = (cursor + 87) % 128;
        }
        ConfigItem operator;
        lookup: {
            noDatabase: {
                try {
                    if (((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getDatabase() == null) {
                        break noDatabase;
                    }
                } catch (SQLException ex) {
                    return null;
                }
                cursor = (sequence + 43) % 128;
                try {
                    // HniDatabase.call with (-1076176272, 1076176272) does the lookup; any
                    // exception counts as not found.
                    operator = (ConfigItem) HniDatabase.call(new Object[]{((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                            (int) System.currentTimeMillis())).getDatabase(), Integer.valueOf(mcc), Integer.valueOf(mnc)},
                            -1076176272, 1076176272, mcc);
                    break lookup;
                } catch (Exception ex) {
                    // treated as not found
                }
            }
            operator = null;
        }
        if (operator != null) {
            try {
                String name = operator.name;
                int offset = 1173 - ExpandableListView.getPackedPositionChild(0L);
                char key = (char) (TextUtils.lastIndexOf("", '0', 0) + 36097);
                int length = 4 - View.resolveSize(0, 0);
                Object[] decoded = new Object[1];
                decodeString(offset, key, length, decoded);
                if (!name.equals(((String) decoded[0]).intern()) && !operator.name.equals("")) {
                    return operator.name;
                }
            } catch (SQLException ex) {
                return null;
            }
        }
        sequence = (cursor + 37) % 128;
        return null;
    }

    private static Object applyOperatorCode(Object[] args) {
        // Same lookup as buildKey, but the result goes to networkLabel: a usable name is stored,
        // no match or a SIM code under five characters stores a decoded default, and a found but
        // unusable name leaves networkLabel as it was.
        Object[] codeArgs = new Object[1];
        NetworkDeviceService service = (NetworkDeviceService) args[0];
        codeArgs[0] = service;
        // code is read without a null check, so StringTable.dispatch must return a string here.
        String code = (String) StringTable.dispatch(codeArgs, -343555767, 343555768, (int) System.currentTimeMillis());
        if (code.length() >= 5) {
            int mcc = Integer.parseInt(code.substring(0, 3));
            int mnc = Integer.parseInt(code.substring(3));
            lookupFailed: {
                databaseReady: {
                    try {
                        if (((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getDatabase()
                                != null) {
                            break databaseReady;
                        }
                    } catch (SQLException ex) {
                        break lookupFailed;
                    }
                    try {
                        ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis()))
                                .setDatabase(new HniDatabase(service.context));
                        ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getDatabase().open();
                    } catch (Exception ex) {
                        // a missing database is handled below
                    }
                }
                HniDatabase database;
                try {
                    database = ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getDatabase();
                } catch (SQLException ex) {
                    break lookupFailed;
                }
                ConfigItem operator;
                if (database != null) {
                    try {
                        operator = (ConfigItem) HniDatabase.call(new Object[]{((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                (int) System.currentTimeMillis())).getDatabase(), Integer.valueOf(mcc),
                                Integer.valueOf(mnc)}, -1076176272, 1076176272, mcc);
                    } catch (Exception ex) {
                        operator = null;
                    }
                } else {
                    operator = null;
                }
                if (operator != null) {
                    cursor = (sequence + 121) % 128;
                    try {
                        String name = operator.name;
                        int offset = 1174 - ExpandableListView.getPackedPositionGroup(0L);
                        char key = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 36097);
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        int length = 3 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                        Object[] decoded = new Object[1];
                        decodeString(offset, key, length, decoded);
                        if (!name.equals(((String) decoded[0]).intern()) && !operator.name.equals("")) {
                            service.networkLabel = operator.name;
                            return null;
                        }
                    } catch (SQLException ex) {
                        break lookupFailed;
                    }
                } else {
                    try {
                        int offset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1030;
                        char key = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 32361);
                        int length = 7 - TextUtils.getCapsMode("", 0, 0);
                        Object[] decoded = new Object[1];
                        decodeString(offset, key, length, decoded);
                        service.networkLabel = ((String) decoded[0]).intern();
                    } catch (SQLException ex) {
                        break lookupFailed;
                    }
                }
                int step = sequence + 123;
                cursor = step % 128;
                if (step % 2 == 0) {
                    throw null;
                }
                return null;
            }
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int offset = 1030 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
            char key = (char) (32359 - TextUtils.lastIndexOf("", '0', 0, 0));
            int length = (ViewConfiguration.getPressedStateDuration() >> 16) + 7;
            Object[] decoded = new Object[1];
            decodeString(offset, key, length, decoded);
            service.networkLabel = ((String) decoded[0]).intern();
            return null;
        }
        int offset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1030;
        char key = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 32360);
        int length = AndroidCharacter.getMirror('0') - 41;
        Object[] decoded = new Object[1];
        decodeString(offset, key, length, decoded);
        service.networkLabel = ((String) decoded[0]).intern();
        return null;
    }

    private void clearCache() {
        // Selector 217232924 + -217232924 = 0 hits dispatch's default case, so this returns null.
        dispatch(new Object[]{this}, 217232924, -217232924, System.identityHashCode(this));
    }

    private void requestNetworkUpdateAt(int delayMillis) {
        // Selector -937830396 + 937830399 = 3 routes to invokeUpdateNetworkInfo with delayMillis
        // as the second argument.
        dispatch(new Object[]{this, Integer.valueOf(delayMillis)}, -937830396, 937830399, delayMillis);
    }

    private static boolean sameText(final String first, final String second) {
        // Null-safe equality like stringsEqual, used for provider names in isBetterLocation.
        int counter = cursor;
        int step = counter + 113;
        sequence = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        if (first == null) {
            if (second == null) {
                counter += 25;
                sequence = counter % 128;
                return true;
            }
            return false;
        }
        boolean equals = first.equals(second);
        int next = cursor + 125;
        sequence = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return equals;
    }

    public final void notifyListeners(List<Object> changes) {
        // Selector -112392529 + 112392531 = 2, the same pair onPhysicalChannelConfigurationChanged
        // sends.
        dispatch(new Object[]{this, changes}, -112392529, 112392531, System.identityHashCode(this));
    }

    public final void scheduleUpdate(int reason) {
        // Queues the network update on the single-thread executor and, while active is false, also
        // restarts the background poll.
        cursor = (sequence + 99) % 128;
        Future<?> pending = this.pendingFuture;
        if (pending != null) {
            // cancel(true) stops a queued task and interrupts a running one, so a NetworkTask can
            // be cut short by the next call.
            pending.cancel(true);
        }
        // NetworkTask receives this service, the reason and 1; the reasons passed in this file are
        // 0, 1, 10 and -1.
        this.pendingFuture = executor.submit(new NetworkTask(this, reason, 1));
        if (!active) {
            int step = sequence + 71;
            cursor = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            Future<?> poll = this.pollFuture;
            if (poll != null) {
                poll.cancel(true);
                cursor = (sequence + 111) % 128;
            }
            // ServiceTask with argument 1 runs on the background executor, apart from the network
            // updates.
            this.pollFuture = backgroundExecutor.submit(new ServiceTask(this, 1));
        }
    }

    private void resetState() {
        // Selector -808683980 + 808683981 = 1 runs applyOperatorCode.
        dispatch(new Object[]{this}, -808683980, 808683981, System.identityHashCode(this));
    }

    private static void decryptString(final short base, final int length, final short offset, final Object[] out) {
        // Builds 1 - length*3 bytes as a running sum over cipherBytes starting after index 3 -
        // offset*3; length must be zero or negative, and length -1 gives 4 bytes.
        int index = 3 - offset * 3;
        byte[] table = cipherBytes;
        int count = length * 3;
        int value = 111 - base;
        byte[] buffer = new byte[1 - count];
        int last = 0 - count;
        int position;
        if (table == null) {
            value += index;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            buffer[position] = (byte) value;
            int next = position + 1;
            if (position == last) {
                out[0] = new String(buffer, 0);
                return;
            }
            index++;
            value += table[index];
            position = next;
        }
    }

    // Class-initialiser hooks of the string tables: encodedBytes and encodedSeed are fixed where
    // they are declared, and the cipher table starts empty.
    public static void initEncodedBytes() {
    }

    public static void initCipherTable() {
        // Starts the table empty; nothing in the class writes entries into it.
        cipherTable = new char[]{};
    }

    public static void initCipher() {
        // Sets cipherBytes, the table decryptString reads.
        cipherBytes = new byte[]{};
        cipherSeed = 214;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable propagates unchanged; callers write throw
        // rethrow(e) only so the statement is a throw and needs nothing after it.
        throw (T) thrown;
    }

    /**
     * Receives the telephony events chosen in registerPhoneStateReceiver; each callback records
     * state on the service or the SessionHolder and asks for an update.
     */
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
            // xorKey is passed to the second helper for every character decodeChars produces.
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
                        // The cursor helper under 84420142 moves cursor.index on; the loop relies
                        // on it to end.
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
            // The helper's own exception is unwrapped from the InvocationTargetException and
            // rethrown unchecked.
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
            // The update is scheduled before the permission check, so it happens even without the
            // decoded permission; only the super call depends on it.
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
            // Selector 1214499033 + -1214499021 = 12 receives networkType on the SessionHolder
            // before the state is looked at.
            TextUtils.lastIndexOf("", '0', 0, 0);
            KeyEvent.getMaxKeyCode();
            Color.argb(0, 0, 0, 0);
            SessionHolder.dispatch(new Object[]{(SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis()),
                    Integer.valueOf(networkType)}, 1214499033, -1214499021, networkType);
            // State 0 is TelephonyManager.DATA_DISCONNECTED and schedules -1, the value
            // updateNetworkInfo treats as a disconnect; other states schedule 0. The one-argument
            // overload called afterwards is a separate PhoneStateListener callback.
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
            // Override types are TelephonyDisplayInfo constants: 1 is LTE_CA, 3 is NR_NSA and 4 is
            // NR_NSA_MMWAVE.
            if (Build.VERSION.SDK_INT >= 30) {
                KeyEvent.getDeadChar(0, 0);
                TextUtils.indexOf("", '0', 0, 0);
                ViewConfiguration.getKeyRepeatDelay();
                DisplayInfoHelper.queryOverrideNetworkType(telephonyDisplayInfo);
                // Without a stored service-state intent the display info sets carrier aggregation,
                // the NR flag and mmWave; with one, only mmWave is set here and the flags come
                // from actionReceiver.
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
                    // Type 3 sets the flag TRUE; type 4 also sets it TRUE and sets mmWave true,
                    // and any other type leaves the flag FALSE.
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
            // The list is handed to dispatch selector -112392529 + 112392531 = 2, the same as
            // notifyListeners.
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
            // The new SignalStrength is stored before the update is scheduled, so the task that
            // runs reads this value.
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
            // Builds count*3 + 1 bytes: the first is the starting value and each later one adds
            // the next decodeTable byte to the running value.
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

    /**
     * Reacts to the four actions registerNetworkStateReceiver adds, scheduling connected (0) or
     * disconnected (-1) updates and, for one action, clearing cached radio state.
     */
    public final class ConnectivityReceiver extends BroadcastReceiver {

        private static long key;
        private static char[] keyChars;
        private static final int stringKeyOffset = 0;
        private static byte[] encodedKeys = null;
        private static long seed;

        private static int cursorA;
        private static int cursorB;
        private static int counterA;
        private static int counterB;
      private static byte[] keyBytes = null;
      private static int keySeed = 0;
      // Counters driving the receiver's branch selection.
      private static int flowCounter;
      private static int flowIndex;
      private static long cipherKey;
      private static char[] cipherChars;
      private static long cipherMask;

        static {
            initKeys();
            cursorA = 0;
            cursorB = 1;
            counterA = 0;
            counterB = 1;
            key = -4851007356479882040L;
            keyChars = new char[]{};
            seed = 2573292070491386604L;
        }

        // Decodes an XOR-masked string; the helper methods are resolved by reflection and cached by id.
        private static void decodeXorString(String encoded, int length, Object[] out) throws Throwable {
            // Same scheme as actionReceiver's decodeKeyed: CharCursor.decode builds the array,
            // positions from 4 are rewritten with the first four as key, and the result leaves
            // those four out.
            int flow = cursorB + 35;
            cursorA = flow % 128;
            Object source;
            if (flow % 2 != 0) {
                int trap = 87 / 0;
                if (encoded == null) {
                    source = encoded;
                } else {
                    source = encoded.toCharArray();
                }
            } else if (encoded == null) {
                source = encoded;
            } else {
                source = encoded.toCharArray();
            }
            char[] chars = (char[]) source;
            CharCursor cursor = new CharCursor();
            char[] decoded = CharCursor.decode(key ^ 0xbc261d6c4a2c45e2L, chars, length);
            cursor.position = 4;
            while (true) {
                int pos = cursor.position;
                if (pos >= decoded.length) {
                    break;
                }
                cursorB = (cursorA + 95) % 128;
                int index = cursor.index = pos - 4;
                long mixed = decoded[pos] ^ decoded[pos % 4];
                long indexValue = index;
                long currentKey = key;
                Throwable failure;
                invoke: {
                    Map cache;
                    char charValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = currentKey;
                        args[1] = indexValue;
                        args[0] = mixed;
                        cache = com.guard.strings.reflect.MethodCache.cache;
                        Object method = cache.get(1709660194);
                        if (method == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            Class helperClass = (Class) com.guard.strings.reflect.MethodCache.resolveClass(871 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                    19 - Color.argb(0, 0, 0, 0), (char) (Color.argb(0, 0, 0, 0) + 981));
                            byte marker = (byte) -1;
                            Object[] names = new Object[1];
                            decryptString(marker, (byte) (marker & 0x37), (byte) 0, names);
                            String methodName = (String) names[0];
                            Class[] paramTypes = new Class[3];
                            Class<Long> longType = long.class;
                            paramTypes[0] = longType;
                            paramTypes[1] = longType;
                            paramTypes[2] = longType;
                            method = helperClass.getMethod(methodName, paramTypes);
                            cache.put(1709660194, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break invoke;
                    }
                    decoded[pos] = charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Object method = cache.get(-1889476898);
                        if (method == null) {
                            int classId = 777 - (KeyEvent.getMaxKeyCode() >> 16);
                            int classLength = 19 - View.MeasureSpec.makeMeasureSpec(0, 0);
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class helperClass = (Class) com.guard.strings.reflect.MethodCache.resolveClass(classId, classLength,
                                    (char) (57660 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)));
                            byte marker = (byte) -1;
                            byte zero = (byte) (marker + 1);
                            Object[] names = new Object[1];
                            decryptString(marker, zero, (byte) zero, names);
                            method = helperClass.getMethod((String) names[0], Object.class, Object.class);
                            cache.put(-1889476898, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable e) {
                        failure = e;
                    }
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            String result = new String(decoded, 4, decoded.length - 4);
            cursorA = (cursorB + 49) % 128;
            out[0] = result;
        }

        // Decodes a run of the key table into a string through reflectively resolved helpers.
        private static void decodeCharTable(int start, char keyChar, int length, Object[] out) throws Throwable {
            // Two passes over length entries of keyChars from start, mapping each to a long
            // through reflected helpers and then narrowing to a char.
            LongCursor cursor = new LongCursor();
            long[] values = new long[length];
            cursor.position = 0;
            Throwable failure;
            while (true) {
                int pos = cursor.position;
                if (pos < length) {
                    char encodedChar = keyChars[start + pos];
                    Map cache;
                    Long mapped;
                    try {
                        Object[] args = {(int) encodedChar};
                        cache = com.guard.strings.reflect.MethodCache.cache;
                        Object method = cache.get(-812378578);
                        if (method == null) {
                            method = ((Class) com.guard.strings.reflect.MethodCache.resolveClass(TextUtils.getOffsetAfter("", 0),
                                    android.os.Process.getGidForName("") + 18,
                                    (char) (TextUtils.indexOf("", '0') + 59965))).getMethod("", int.class);
                            cache.put(-812378578, method);
                        }
                        mapped = (Long) ((Method) method).invoke(null, args);
                        mapped.longValue();
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    long position = cursor.position;
                    long currentSeed = seed;
                    long longValue;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) keyChar;
                        args[2] = currentSeed;
                        args[1] = position;
                        args[0] = mapped;
                        Object method = cache.get(750837749);
                        if (method == null) {
                            int classId = Drawable.resolveOpacity(0, 0) + 246;
                            int classLength = (ViewConfiguration.getPressedStateDuration() >> 16) + 19;
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Class helperClass = (Class) com.guard.strings.reflect.MethodCache.resolveClass(classId, classLength,
                                    (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)));
                            byte marker = (byte) -1;
                            Object[] names = new Object[1];
                            decryptString(marker, (byte) (marker & 0x2b), (byte) 0, names);
                            String methodName = (String) names[0];
                            Class[] paramTypes = new Class[4];
                            Class<Long> longType = long.class;
                            paramTypes[0] = longType;
                            paramTypes[1] = longType;
                            paramTypes[2] = longType;
                            paramTypes[3] = int.class;
                            method = helperClass.getMethod(methodName, paramTypes);
                            cache.put(750837749, method);
                        }
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    values[pos] = longValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Object method = cache.get(84420142);
                        if (method == null) {
                            Class helperClass = (Class) com.guard.strings.reflect.MethodCache.resolveClass((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 985,
                                    20 - TextUtils.getCapsMode("", 0, 0), (char) Color.alpha(0));
                            byte marker = (byte) -1;
                            Object[] names = new Object[1];
                            decryptString(marker, (byte) (marker & 0x2c), (byte) 0, names);
                            method = helperClass.getMethod((String) names[0], Object.class, Object.class);
                            cache.put(84420142, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    cursorB = (cursorA + 69) % 128;
                    continue;
                }
                char[] chars = new char[length];
                cursor.position = 0;
                while (true) {
                    int index = cursor.position;
                    if (index >= length) {
                        out[0] = new String(chars);
                        return;
                    }
                    cursorA = (cursorB + 43) % 128;
                    chars[index] = (char) (int) values[index];
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Map cache = com.guard.strings.reflect.MethodCache.cache;
                        Object method = cache.get(84420142);
                        if (method == null) {
                            Class helperClass = (Class) com.guard.strings.reflect.MethodCache.resolveClass(MotionEvent.axisFromString("") + 986,
                                    19 - TextUtils.indexOf("", '0', 0, 0),
                                    (char) (ViewConfiguration.getWindowTouchSlop() >> 8));
                            byte marker = (byte) -1;
                            Object[] names = new Object[1];
                            decryptString(marker, (byte) (marker & 0x2c), (byte) 0, names);
                            method = helperClass.getMethod((String) names[0], Object.class, Object.class);
                            cache.put(84420142, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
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
      public final void onReceive(Context context, Intent intent) {
         // Flow through the labels: a connectivity action with a connected network schedules 0,
         // while a missing manager or no connection schedules -1; actions that reach markConnected
         // schedule 0; each path that leaves checkReset then tests for the reset action.
         Throwable failure;
         noFirstManager: {
            noSecondManager: {
               afterDisconnect: {
                  checkReset: {
                     markConnected: {
                        try {
                           String action = intent.getAction();
                           Objects.requireNonNull(action);
                           long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                           int firstOffset = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                 + 1;
                           Object[] decoded = new Object[1];
                           decodeXorString("",
                                 firstOffset, decoded);
                           // First action: a null ConnectivityManager jumps to the final -1 block,
                           // no or a not-connecting network schedules -1 and returns, and a
                           // connected one schedules 0 and goes on to the other checks.
                           if (action.equals(((String) decoded[0]).intern())) {
                              ViewConfiguration.getScrollBarFadeDuration();
                              Context serviceContext = NetworkDeviceService.this.context;
                              int nameOffset = ExpandableListView.getPackedPositionChild(0L) + 1;
                              char nameKey = (char) (64550 - View.MeasureSpec.getSize(0));
                              int nameLength = 11 - TextUtils.lastIndexOf("", '0', 0);
                              Object[] serviceName = new Object[1];
                              decodeCharTable(nameOffset, nameKey, nameLength, serviceName);
                              ConnectivityManager systemService = (ConnectivityManager) serviceContext.getSystemService(((String) serviceName[0])
                                    .intern());
                              if (systemService == null) {
                                 break noFirstManager;
                              }
                              android.os.Process.getElapsedCpuTime();
                              NetworkInfo activeNetworkInfo = systemService.getActiveNetworkInfo();
                              // isConnectedOrConnecting counts a network that is still connecting
                              // as up, unlike the isConnected check in updateNetworkInfo.
                              if (activeNetworkInfo == null || !activeNetworkInfo.isConnectedOrConnecting()) {
                                 NetworkDeviceService.this.scheduleUpdate(-1);
                                 return;
                              }
                              NetworkDeviceService.this.scheduleUpdate(0);
                              ViewConfiguration.getTouchSlop();
                           }
                           String nextAction = intent.getAction();
                           int resolveSizeAndState = View.resolveSizeAndState(0, 0, 0);
                           Object[] decodedNext = new Object[1];
                           decodeXorString("",
                                 resolveSizeAndState, decodedNext);
                           // Second action: the same test, but the no-connection case leaves
                           // through afterDisconnect and the null-manager case through the -1
                           // block.
                           if (nextAction.equals(((String) decodedNext[0]).intern())) {
                              Context serviceContext = NetworkDeviceService.this.context;
                              int absoluteGravity = Gravity.getAbsoluteGravity(0, 0);
                              char nameKey = (char) (64550 - TextUtils.getTrimmedLength(""));
                              int nameLength = 12 - View.resolveSize(0, 0);
                              Object[] serviceName = new Object[1];
                              decodeCharTable(absoluteGravity, nameKey, nameLength, serviceName);
                              ConnectivityManager systemService = (ConnectivityManager) serviceContext.getSystemService(((String) serviceName[0])
                                    .intern());
                              if (systemService == null) {
                                 break noSecondManager;
                              }
                              StringTable.queryFlag(NetworkDeviceService.this.context);
                              View.combineMeasuredStates(0, 0);
                              NetworkInfo activeNetworkInfo = systemService.getActiveNetworkInfo();
                              if (activeNetworkInfo == null || !activeNetworkInfo.isConnectedOrConnecting()) {
                                 NetworkDeviceService.this.scheduleUpdate(-1);
                                 break afterDisconnect;
                              }
                              NetworkDeviceService.this.scheduleUpdate(0);
                              android.os.Process.myPid();
                              android.os.Process.getThreadPriority(0);
                              TextUtils.indexOf("", "");
                           }
                           String lastAction = intent.getAction();
                           int lastOffset = TextUtils.indexOf("", '0', 0, 0) + 1;
                           Object[] decodedLast = new Object[1];
                           decodeXorString("",
                                 lastOffset, decodedLast);
                           // The third action goes straight to markConnected.
                           if (lastAction.equals(((String) decodedLast[0]).intern())) {
                              break markConnected;
                           }
                        } catch (Throwable caught) {
                           // Every catch returns, so an exception in decoding or scheduling ends
                           // the broadcast without further work.
                           failure = caught;
                           return;
                        }
                        flowCounter = (flowIndex + 5) % 128;
                        try {
                           String action = intent.getAction();
                           int offsetAfter = TextUtils.getOffsetAfter("", 0);
                           Object[] decoded = new Object[1];
                           decodeXorString("",
                                 offsetAfter, decoded);
                           if (action.equals(((String) decoded[0]).intern())) {
                              break markConnected;
                           }
                        } catch (Throwable caught) {
                           failure = caught;
                           return;
                        }
                        int step = flowIndex + 63;
                        flowCounter = step % 128;
                        int parity = step % 2;
                        try {
                           if (parity != 0) {
                              String action = intent.getAction();
                              int resolveSize = View.resolveSize(1, 1);
                              Object[] decoded = new Object[1];
                              decodeXorString("",
                                    resolveSize, decoded);
                              if (!!action.equals(((String) decoded[0]).intern())) {
                                 break markConnected;
                              }
                           } else {
                              String action = intent.getAction();
                              int resolveSize = View.resolveSize(0, 0);
                              Object[] decoded = new Object[1];
                              decodeXorString("",
                                    resolveSize, decoded);
                              if (action.equals(((String) decoded[0]).intern())) {
                                 break markConnected;
                              }
                           }
                           String action = intent.getAction();
                           long uptimeMillis = SystemClock.uptimeMillis();
                           int nameOffset = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 52;
                           double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                           char nameKey = (char) (10130 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1));
                           long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                           int nameLength = 29
                                 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                           Object[] decoded = new Object[1];
                           decodeCharTable(nameOffset, nameKey, nameLength, decoded);
                           // Actions matching none of the above schedule 0 unless they equal the
                           // table-decoded name; all of them then fall to the reset check.
                           if (!action.equals(((String) decoded[0]).intern())) {
                              KeyEvent.keyCodeFromString("");
                              ExpandableListView.getPackedPositionForChild(0, 0);
                              NetworkDeviceService.this.scheduleUpdate(0);
                           }
                           break checkReset;
                        } catch (Throwable caught) {
                           failure = caught;
                           return;
                        }
                     }
                     try {
                        // End of markConnected: schedule 0, then fall into the reset check.
                        NetworkDeviceService.this.scheduleUpdate(0);
                     } catch (Throwable caught) {
                        failure = caught;
                        return;
                     }
                  }
                  try {
                     String action = intent.getAction();
                     Objects.requireNonNull(action);
                     int defaultSize = View.getDefaultSize(0, 0);
                     Object[] decoded = new Object[1];
                     decodeXorString("",
                           defaultSize, decoded);
                     // Only the reset action goes on; every other action returns here.
                     if (!action.equals(((String) decoded[0]).intern())) {
                        return;
                     }
                  } catch (Throwable caught) {
                     failure = caught;
                     return;
                  }
                  flowIndex = (flowCounter + 23) % 128;
                  try {
                     // Clear the cached subscription and signal state.
                     NetworkDeviceService.DATA_SUBID = Integer.MAX_VALUE;
                     NetworkDeviceService service = NetworkDeviceService.this;
                     service.cellSignal = null;
                     service.signalStrength = null;
                     service.lastIntent = null;
                     ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis()))
                           .setActive(false);
                     ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).setNrState(0);
                     Object[] clearArgs = new Object[2];
                     SessionHolder clearTarget = (SessionHolder) (clearArgs[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                           (int) System.currentTimeMillis()));
                     clearArgs[1] = null;
                     SessionHolder.dispatch(clearArgs, -540022581, 540022598, System.identityHashCode(clearTarget));
                     Object[] flagArgs = new Object[2];
                     SessionHolder flagTarget = (SessionHolder) (flagArgs[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                           (int) System.currentTimeMillis()));
                     flagArgs[1] = Boolean.FALSE;
                     SessionHolder.dispatch(flagArgs, 689932772, -689932767, System.identityHashCode(flagTarget));
                     ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).resetRadioState();
                     ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis()))
                           .setEnabled(false);
                     return;
                  } catch (Throwable caught) {
                     failure = caught;
                     return;
                  }
               }
               // Reached after the second action found no connection; -1 is already scheduled.
               flowIndex = (flowCounter + 83) % 128;
               return;
            }
            // The second action's ConnectivityManager was null: schedule -1.
            int step = flowCounter + 27;
            flowIndex = step % 128;
            int parity = step % 2;
            try {
               if (parity == 0) {
                  NetworkDeviceService.this.scheduleUpdate(-1);
                  int trap = 9 / 0;
                  return;
               }
               NetworkDeviceService.this.scheduleUpdate(-1);
               return;
            } catch (Throwable caught) {
               failure = caught;
               return;
            }
         }
         // The first action's ConnectivityManager was null: schedule -1.
         int step = flowCounter + 1;
         flowIndex = step % 128;
         int parity = step % 2;
         try {
            if (parity == 0) {
               Gravity.getAbsoluteGravity(0, 0);
               TextUtils.lastIndexOf("", '+', 1);
               TypedValue.complexToFloat(1);
            } else {
               Gravity.getAbsoluteGravity(0, 0);
               TextUtils.lastIndexOf("", '0', 0);
               TypedValue.complexToFloat(0);
            }
            NetworkDeviceService.this.scheduleUpdate(-1);
            return;
         } catch (Throwable caught) {
            failure = caught;
         }
      }

      // Decodes an obfuscated string from the key table into result[0].
      private static void unpackString(byte offset, byte start, short count, Object[] result) {
         // Builds count*3 + 1 bytes: the first is the starting value and each later one is the
         // running value minus the next keyBytes byte.
         int last = count * 3;
         byte[] table = keyBytes;
         int value = start + 67;
         int position = offset + 4;
         byte[] buffer = new byte[last + 1];
         int index;
         if (table == null) {
            index = 0;
            value = position + -last;
         } else {
            index = 0;
         }
         while (true) {
            position++;
            buffer[index] = (byte) value;
            if (index == last) {
               result[0] = new String(buffer, 0);
               return;
            }
            index++;
            value += -table[position];
         }
      }

      public static void initKeys() {
         keyBytes = new byte[]{};
         keySeed = 194;
      }
    }
}
