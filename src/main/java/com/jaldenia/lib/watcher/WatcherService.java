/*
 * Gathers location fixes together with cell, signal and network details, turns each accepted fix
 * into a CoverageRecord, stores it and reports it to a bound client through a Messenger. Client
 * messages reach ServiceMessageHandler, which copies each one and runs it on the one-thread
 * mDecodeThreadPool. From there it sets preferences, picks a mode, starts or stops the one-second
 * data check, and switches between active and passive listening through switchToActive and
 * switchToPassive. Fixes enter at onLocationChanged and pass through reportLocation's filters,
 * then reach requestLocation and sendLocationMessage, which stores them in page info and sends
 * them to replyTo. PhoneStateMonitor, SignalReceiver and updateCellList keep signalStrength,
 * cellSignal, intent and cellInfos current, and most shared state lives in the WatcherState
 * returned by WatcherState.dispatch. firstInit, reached through message 50010, creates the
 * executor, so sampling and the data check can only be scheduled after it has run.
 */
package com.jaldenia.lib.watcher;
import android.graphics.Color;
import android.graphics.PointF;
import android.location.Location;
import android.location.LocationListener;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.os.SystemClock;
import android.telephony.PhoneStateListener;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.gson.Gson;
import com.runtime.decode.DecodeCursor;
import com.runtime.decode.reflect.RuntimeClasses;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.telephony.CellSignalStrengthNr;
import android.telephony.SignalStrength;
import java.nio.ByteBuffer;
import android.annotation.TargetApi;
import android.content.ContentResolver;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import android.content.pm.PackageManager;
import android.graphics.ImageFormat;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.telephony.TelephonyManager;
import com.jaldenia.lib.engine.EngineUtils;
import java.util.AbstractMap;
import java.util.List;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.net.TrafficStats;
import android.os.IBinder;
import androidx.core.content.ContextCompat;
import com.minedor.callkit.CallkitNotificationHelper;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import android.net.NetworkInfo;
import android.view.MotionEvent;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import android.telephony.CellLocation;
import android.telephony.TelephonyDisplayInfo;
import androidx.annotation.NonNull;
import app.strings.ngun;
import com.jaldenia.lib.engine.DisplayInfoHelper;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import android.os.BaseBundle;
import com.jaldenia.lib.engine.ReflectionTable;
import com.shield.runtime.reflect.ReflectionCache;
import java.lang.reflect.Constructor;
import java.nio.charset.StandardCharsets;
import java.util.AbstractCollection;
import com.jaldenia.lib.codec.Cursor2;
import com.protect.runtime.loader.ClassResolver;
import java.util.Objects;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class WatcherService extends WatcherService2 implements LocationListener {

    /**
     * Encoded characters read by decodeString(int, char, int, Object[]) at index offset +
     * position; initCharTable fills it with 2416 chars, and it is null until then.
     */
    private static char[] charTable;
    /**
     * Seed passed as the third argument of the per-character reflective step in decodeString;
     * initCharTable sets it together with charTable.
     */
    private static long seedValue;
    private static int opCounter;
    private static int opCounterNext;
    /**
     * cycleIndex and cursorAlt are step counters, updated all over the class as (other + constant)
     * % 128, so from their start of 0 they stay in 0..127; their parity picks between branches in
     * many methods.
     */
    private static int cycleIndex;
    private static int cursorAlt;
    /**
     * Copied from accessConfig.active in configUpdated. When true, requestLocation may start an
     * HttpProbeTask instead of sending the record at once.
     */
    private boolean enabled;
    /**
     * Set when requestLocation starts a probe thread and cleared in updateLocation. While it is
     * set no second probe starts, and reportLocation drops fixes if locationEnabled is false.
     */
    private boolean awaitingLocation;
    /**
     * Wall-clock time of the last probe start, compared in requestLocation with
     * config.minTimeBetweenStarts.
     */
    private long lastRequestMillis;
    /**
     * Compared in requestLocation with config.idleTimeBeforeNext; while it is 0 the elapsed time
     * equals the current epoch time, so that test passes.
     */
    private long lastLocationMillis;
    /**
     * When true, sendLocationMessage keeps storing records even while WatcherState reports paused.
     */
    private boolean forceSample;
    /**
     * Copied from mockLocationsAllowed in configUpdated. When true, sendLocationMessage stores
     * mock-provider records as if they were trusted; the mock flag still goes into the bundle.
     */
    private boolean forceLog;
    private Thread mWorkerThread;
    ScheduledThreadPoolExecutor scheduler;
    long timestamp;
    /**
     * A PhoneStateMonitor. switchToActive and switchToPassive register it with
     * TelephonyManager.listen and an event mask, and the stop methods unregister it by listening
     * with mask 0 (LISTEN_NONE).
     */
    private final PhoneStateListener phoneStateListener;

    /**
     * Messenger of the bound client, taken from message 50010. Every reply and location message
     * goes here. onUnbind, stopSignalService and systemError clear it, and after that all sends
     * are skipped.
     */
    public Messenger replyTo;

    /**
     * Set to this in onBind and handed to DataUsageReceiver, ConfigFetcher, ReportTask and
     * WatcherHolder; it is null until the service is bound.
     */
    WatcherService instance;
    /**
     * Latest NR signal strength. setCellSignalStrength sets it, onLocationChanged passes it to
     * TelephonyCollector, and SignalReceiver clears it.
     */
    CellSignalStrengthNr cellSignal;
    Looper looper;
    /**
     * Two-thread scheduled pool created in firstInit. It runs mSendTask through scheduleSampling
     * and mCheckDataTask through startPeriodicCheck. Both methods swallow the exception raised
     * while it is still null, and onDestroy shuts it down.
     */
    ScheduledThreadPoolExecutor executor;
    /**
     * Period of mSendTask in milliseconds. configUpdated copies it from reportsTimeInterval, and
     * firstInit and message 50200 read it from preferences for the chosen mode. A new value takes
     * effect the next time scheduleSampling runs.
     */
    long cacheExpiry;
    Context context3;
    /**
     * When true, sampling goes through switchToActive and records carry mOperatorKey as pathKey;
     * when false, the passive path is used. Mode 5003 and message 53100 set it; mode 5000 and
     * message 53110 clear it.
     */
    public Boolean activeSignalMode;
    /**
     * Latest SignalStrength delivered to PhoneStateMonitor. TelephonyCollector reads it when a fix
     * is reported, and SignalReceiver clears it.
     */
    SignalStrength signalStrength;
    /**
     * Intent stored through handleIntent and passed to DeviceUtils and TelephonyCollector with
     * each report. SignalReceiver resets it to null, and PhoneStateMonitor's display-info handling
     * branches on whether it is null.
     */
    Intent intent;
    Context contexto;
    /**
     * Set in updateLocation to the time the pending probe's record was sent.
     */
    private long lastLocationTime3;
    public Runnable mSendTask;
    /**
     * Handle of the mSendTask schedule. stopListening and stopSignalListener cancel it, and so
     * does configUpdated before a passive restart.
     */
    ScheduledFuture<?> mSignalFuture;
    /**
     * True once scheduleSampling has scheduled mSendTask; stopListening and stopSignalListener
     * reset it. Message handlers check it so they either stop the running schedule first or avoid
     * scheduling a second one.
     */
    Boolean listenerActive;
    /**
     * Anchor of the mSendTask period. firstInit sets it, and so does the first scheduleSampling
     * after it was 0. onUnbind, stopSignalService and systemError reset it to 0, so the next
     * schedule starts a fresh period.
     */
    public long startTime;
    private static long seed;
    private static int branchCounter;
    private static int branchCounterAlt;
    /**
     * Speed in km/h between the last two accepted fixes, used by the jump filter in
     * reportLocation; a value of 0 turns that filter off.
     */
    private int lastSpeed;
    /**
     * Time of the last fix that got through reportLocation; the base of its time and speed checks.
     */
    private long lastLocationTime;
    /**
     * Copied from rootDevicesAllowed in configUpdated. When false, reportLocation ignores fixes
     * while a probe is pending.
     */
    private boolean locationEnabled;
    /**
     * Copied from signalCatchingDuringAccessTest in configUpdated.
     */
    private boolean trackSamples;
    /**
     * Holds the mPollTask delay in milliseconds, read from page info averageInterval on segment-0
     * fixes; it is not a byte count. A value of 0 or less turns polling off.
     */
    private long mLastRxBytes;
    /**
     * Time of the last segment-0 fix while polling is on; the start of the mTimeoutMillis window.
     */
    private long mLastTxBytes;
    /**
     * Copied from reportsOverWifiOnly in configUpdated. When true, the task posted by
     * reportSignalStrengths uploads only for network types 2 and 9.
     */
    boolean autoUpload;
    /**
     * Location of the previous segment-0 fix; the reference point for the distanceThreshold check.
     */
    Location lastLocation2;
    /**
     * Last fix accepted by reportLocation. The next fix is compared with it to drop exact
     * duplicates and to compute distance and speed.
     */
    private Location lastLocation3;
    private final long mPollIntervalMs;
    /**
     * Minimum distance in metres between accepted fixes. It is also the distance argument of
     * requestLocationUpdates and the distance gate in refreshLastLocation.
     */
    private float minDistance;
    /**
     * Minimum time in milliseconds between accepted fixes. It is also the minTime of
     * requestLocationUpdates, and five times its value is the freshness window in
     * onLocationChanged.
     */
    private int minTime;
    /**
     * Largest accuracy radius in metres that is still reported; a larger getAccuracy value means a
     * worse fix.
     */
    private int minAccuracy;
    /**
     * Key produced by the reflective call in message 53100; it goes into record.pathKey while in
     * active mode, and message 53110 clears it.
     */
    String mOperatorKey;
    /**
     * Mobile bits received during the last one-second check. mCheckDataTask writes it and
     * reportLocation copies it into record.instantBitrate.
     */
    public long mCurrentMobileRxBitrate;
    /**
     * Copied from the handler's active flag in configUpdated; when false, configUpdated calls
     * stopListening.
     */
    private boolean mReceiverRegistered;
    /**
     * Copied from tunnelModeActive; turns on the segment and poll logic in reportLocation.
     */
    private boolean handlerEnabled;
    /**
     * Copied from maxDelayAfterLocationLoss. Length in milliseconds of the window after a
     * segment-0 fix during which mPollTask keeps being reposted.
     */
    private long mTimeoutMillis;
    /**
     * Copied from minDistanceAfterLocationLoss. Distance in metres that decides what happens to
     * the current fix after the segment changes from 1 back to 0.
     */
    private int distanceThreshold;
    /**
     * Main-looper handler that runs mPollTask, so refreshLastLocation, and the onLocationChanged
     * call it makes, run on the main thread.
     */
    private final Handler handler;
    /**
     * Holds the segment argument of the previous reportLocation call; it is written after the
     * segment logic has read it.
     */
    private int mRetryCount;
    private final Runnable mPollTask;
    /**
     * LocationManager fetched in switchToActive and switchToPassive; the stop methods remove this
     * service from it.
     */
    protected LocationManager mLm;
    /**
     * Application context. onCreate sets it, and onBind sets it again until firstInit has
     * finished.
     */
    Context appContext;
    /**
     * Handle of the one-second mCheckDataTask schedule.
     */
    ScheduledFuture<?> dataFuture;
    /**
     * True while mCheckDataTask is scheduled; startPeriodicCheck does nothing while it is set.
     */
    Boolean dataListenerActive;
    /**
     * One-thread pool on mTaskQueue. Client messages, config fetches and report uploads all run
     * here one at a time in the order they were submitted, so none of them overlap.
     */
    public final ThreadPoolExecutor mDecodeThreadPool;
    private BroadcastReceiver mActionReceiver;
    /**
     * Set at the end of firstInit's setup, once the executor exists. Later firstInit calls return
     * early, and onBind stops resetting appContext.
     */
    private boolean mInitialized;
    /**
     * Its binder is returned from onBind, and every client message reaches ServiceMessageHandler
     * through it.
     */
    private final Messenger mMessenger;
    private static int flowCounter;
    private static int flowIndex;
    /**
     * Time of lastProviderLocation, measured with System.currentTimeMillis.
     */
    private long lastProviderLocationTime;
    /**
     * Mobile bytes counted by mCheckDataTask since the last reset; resetCounterIfNeeded zeroes it
     * and stores the zero.
     */
    public long mMobileGlobalBytes;
    /**
     * Non-mobile bytes, counted as total traffic minus mobile traffic in each check; reset
     * together with mMobileGlobalBytes.
     */
    public long mOtherGlobalBytes;
    ScheduledFuture<?> dataListenerFuture;
    Context context;
    /**
     * Last fix from the preferred, decoded provider; onLocationChanged uses it to hold back fixes
     * from other providers.
     */
    private Location lastProviderLocation;
    /**
     * Cell records parsed by updateCellList. updateCellList and onLocationChanged both lock on
     * this list, and readers take a copy with WatcherRecord.cloneAll before using it.
     */
    final ArrayList<WatcherRecord> cellInfos;
    /**
     * SignalReceiver instance, registered in registerNetworkStateReceiver for four decoded actions
     * and removed by unregisterNetworkStateReceiver.
     */
    private final BroadcastReceiver mConnectivityReceiver;
    public final BroadcastReceiver mLteWidebandReceiver;
    CellSignalStrengthNr nrSignalStrength;
    Looper serviceLooper;
    long lastEventTime;
    public Runnable mCheckDataTask;
    Context serviceContext;
    /**
     * Byte table read by decodeString(short, int, byte, Object[]); initStringTable sets it.
     */
    private static byte[] stringTable = null;
    private static int decodeOffset = 0;
    private Location lastLocation;
    private static final byte[] decodeTable = null;
    private static final int decodeKey = 0;
    private static int decodeState;
    private static int decodeStep;
    private final Handler mainHandler;
    private static final byte[] ENCODED_BYTES = null;
    /**
     * Set to Integer.MAX_VALUE by SignalReceiver when its decoded action arrives.
     */
    public static int DATA_SUBID;
    /**
     * Unbounded queue behind mDecodeThreadPool, so submitting never blocks and the pool does not
     * reject a task for lack of space before shutdown.
     */
    private final BlockingQueue<Runnable> mTaskQueue = new LinkedBlockingQueue<>();

    /**
     * Client messages and reports run one at a time on mDecodeThreadPool. mPollTask polls the last
     * known location, mSendTask sends the stored reports every cacheExpiry ms, and mCheckDataTask
     * counts the mobile and other traffic of each second.
     */
    public WatcherService() {
        this.mPollIntervalMs = 1000L;
        this.handler = new Handler(Looper.getMainLooper());
        this.mainHandler = new Handler(Looper.getMainLooper());
        // Core and maximum size are both 1. With an unbounded queue, extra tasks wait in
        // mTaskQueue instead of starting more threads, which keeps them in order.
        this.mDecodeThreadPool = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, mTaskQueue);
        // The Handler is created without a Looper argument, so it binds to the looper of the
        // thread that constructs the service.
        this.mMessenger = new Messenger(new ServiceMessageHandler());
        this.phoneStateListener = new PhoneStateMonitor();
        this.cellInfos = new ArrayList<>();
        this.mConnectivityReceiver = new SignalReceiver();
        this.mLteWidebandReceiver = null;
        this.activeSignalMode = Boolean.FALSE;
        this.listenerActive = Boolean.FALSE;
        this.dataListenerActive = Boolean.FALSE;
        // reportLocation posts this on handler after the poll delay held in mLastRxBytes.
        this.mPollTask = new Runnable() {
            @Override
            public void run() {
                refreshLastLocation();
            }
        };
        // scheduleSampling schedules this at a fixed rate of cacheExpiry; each run only queues an
        // upload task on mDecodeThreadPool.
        this.mSendTask = new Runnable() {
            @Override
            public void run() {
                reportSignalStrengths();
            }
        };
        this.mCheckDataTask = new Runnable() {
            // -1 marks that no earlier sample exists, so the first run only records baselines and
            // adds nothing.
            private long lastMobileRx = -1L;
            private long lastMobile = -1L;
            private long lastTotal = -1L;

            @Override
            public void run() {
                // getMobileRxBytes and getMobileTxBytes store positive counter values in
                // preferences and return stored values, so these sums come from preferences, not
                // straight from TrafficStats.
                long mobileRx = getMobileRxBytes();
                long mobile = mobileRx + getMobileTxBytes();
                // Total traffic over all interfaces, received plus sent.
                long total = TrafficStats.getTotalRxBytes() + TrafficStats.getTotalTxBytes();
                // From the second run on, the change since the last run is added. Example: mobile
                // bytes received going from 400 to 650 within the one-second period give a bitrate
                // of 250 × 8 = 2000 bits.
                if (lastMobile >= 0L) {
                    // Deltas are clamped at 0, so a counter that drops, for example after a reset,
                    // never lowers the totals. Example: mobile 1000 to 1500 and total 5000 to 6200
                    // give mobileDelta 500 and add 1200 − 500 = 700 to the other count.
                    long mobileDelta = Math.max(0L, mobile - lastMobile);
                    mMobileGlobalBytes += mobileDelta;
                    mOtherGlobalBytes += Math.max(0L, total - lastTotal - mobileDelta);
                    // bits received over the last second
                    mCurrentMobileRxBitrate = Math.max(0L, mobileRx - lastMobileRx) * 8L;
                }
                // Baselines are updated on every run, the first included, so each delta covers one
                // period (1000 ms under startPeriodicCheck).
                lastMobileRx = mobileRx;
                lastMobile = mobile;
                lastTotal = total;
            }
        };
    }

    /**
     * Builds the reply bundle for one record: boolean flags under decoded keys, then the record as
     * JSON. It stores the record in page info when sampling is enabled and the fix counts as
     * trusted, and it sends message 53200 to replyTo whether or not the record was stored.
     */
    private void sendLocationMessage(CoverageRecord record, Location location) {
        ViewConfiguration.getLongPressTimeout();
        ViewConfiguration.getKeyRepeatTimeout();
        ViewConfiguration.getScrollFriction();
        Bundle bundle = new Bundle();
        int sampleEnabled;
        // WatcherState's paused flag decides the first flag and whether storing is allowed. Not
        // paused puts false and allows storing; paused puts true and turns storing off. Message
        // 50010 sets paused from RootChecker.isDeviceRooted.
        if (!((WatcherState) WatcherState.dispatch(
                new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis())).isPaused()) {
            int offset = 1892 - TextUtils.indexOf("", "", 0);
            char key = (char) TextUtils.indexOf("", "", 0);
            int length = 4 - (ViewConfiguration.getPressedStateDuration() >> 16);
            Object[] decoded = new Object[1];
            decodeString(offset, key, length, decoded);
            // intern yields the canonical String instance for the decoded key.
            bundle.putBoolean(((String) decoded[0]).intern(), false);
            sampleEnabled = 1;
        } else {
            int offset = View.MeasureSpec.getSize(0) + 1892;
            char key = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int length = 4 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
            Object[] decoded = new Object[1];
            decodeString(offset, key, length, decoded);
            bundle.putBoolean(((String) decoded[0]).intern(), true);
            sampleEnabled = 0;
        }
        CdmaCellLocation.convertQuartSecToDecDegrees(0);
        View.combineMeasuredStates(0, 0);
        TextUtils.getOffsetBefore("", 0);
        // forceSample overrides the paused decision, so storing stays on.
        if (forceSample) {
            sampleEnabled = 1;
        }
        ViewConfiguration.getGlobalActionKeyTimeout();
        View.MeasureSpec.getMode(0);
        View.MeasureSpec.makeMeasureSpec(0, 0);
        int offset = KeyEvent.normalizeMetaState(0) + 1923;
        float length = PointF.length(0.0F, 0.0F);
        char key = (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
        int decodedLength = TextUtils.indexOf("", "", 0) + 4;
        Object[] decoded = new Object[1];
        decodeString(offset, key, decodedLength, decoded);
        // This flag is put as false every time, before the mock check.
        bundle.putBoolean(((String) decoded[0]).intern(), false);
        int locationTrusted;
        // A fix from a mock provider gets a true flag and is marked untrusted; forceLog below can
        // still allow storing it.
        if (location.isFromMockProvider()) {
            KeyEvent.keyCodeFromString("");
            android.os.Process.getThreadPriority(0);
            KeyEvent.normalizeMetaState(0);
            int mockOffset = 1923 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
            char mockKey = (char) (ViewConfiguration.getEdgeSlop() >> 16);
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int mockLength = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 4;
            Object[] mockDecoded = new Object[1];
            decodeString(mockOffset, mockKey, mockLength, mockDecoded);
            bundle.putBoolean(((String) mockDecoded[0]).intern(), true);
            locationTrusted = 0;
        } else {
            locationTrusted = 1;
        }
        Color.argb(0, 0, 0, 0);
        View.resolveSize(0, 0);
        Gravity.getAbsoluteGravity(0, 0);
        // forceLog (mockLocationsAllowed) lets mock fixes be stored as well.
        if (forceLog) {
            locationTrusted = 1;
        }
        // Leaving this labeled block skips only the storing; the message code below runs either
        // way.
        store: {
            if (sampleEnabled != 0) {
                int counter = cycleIndex + 53;
                cursorAlt = counter % 128;
                if (counter % 2 == 0) {
                    int trap = 44 / 0;
                    if (locationTrusted == 0) {
                        break store;
                    }
                } else if (locationTrusted == 0) {
                    break store;
                }
                TextUtils.getTrimmedLength("");
                Gravity.getAbsoluteGravity(0, 0);
                TextUtils.indexOf("", "");
                // Page info is created lazily as a LocationDatabase over the current context. With no
                // context it stays null and the record is silently not stored.
                if (((WatcherState) WatcherState.dispatch(
                        new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis())).getPageInfo() == null
                        && getContext() != null) {
                    Object[] args = new Object[2];
                    WatcherState state = (WatcherState) (args[0] = (WatcherState) WatcherState.dispatch(
                            new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis()));
                    args[1] = new LocationDatabase(getContext());
                    WatcherState.dispatch(args, 1493839068, -1493839068, System.identityHashCode(state));
                }
                // Looked up again because the block above may have just installed a new
                // LocationDatabase.
                if (((WatcherState) WatcherState.dispatch(
                        new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis())).getPageInfo() != null) {
                    ((WatcherState) WatcherState.dispatch(
                            new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis()))
                            .getPageInfo().insertRecord(record);
                }
            }
        }
        KeyEvent.getMaxKeyCode();
        Color.blue(0);
        SystemClock.currentThreadTimeMillis();
        // Message with what 53200 and no target handler; replyTo delivers it to the client.
        Message message = Message.obtain(null, 53200);
        try {
            long uptimeMillis = SystemClock.uptimeMillis();
            int recordOffset = 1995 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
            float minVolume = AudioTrack.getMinVolume();
            char recordKey = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
            int recordLength = (android.os.Process.myTid() >> 22) + 6;
            Object[] recordName = new Object[1];
            decodeString(recordOffset, recordKey, recordLength, recordName);
            // Serializes record.toCoverage(), not the record itself, under a decoded key.
            bundle.putString(((String) recordName[0]).intern(), new Gson().toJson(record.toCoverage()));
        } catch (IncompatibleClassChangeError e) {
            systemError();
            return;
        }
        message.setData(bundle);
        ViewConfiguration.getScrollBarSize();
        ViewConfiguration.getMaximumDrawingCacheSize();
        AudioTrack.getMinVolume();
        // Without a bound client nothing is sent; a RemoteException from a dead client is ignored.
        if (replyTo != null) {
            int counter = cycleIndex + 1;
            cursorAlt = counter % 128;
            int parity = counter % 2;
            try {
                if (parity == 0) {
                    PointF.length(0.0F, 2.0F);
                    TextUtils.lastIndexOf("", '\r', 0);
                    TextUtils.getTrimmedLength("");
                } else {
                    PointF.length(0.0F, 0.0F);
                    TextUtils.lastIndexOf("", '0', 0);
                    TextUtils.getTrimmedLength("");
                }
                replyTo.send(message);
            } catch (RemoteException ignored) {}
        }
    }

    // Decodes length characters of the string table starting at offset with the given key; the text is stored in result[0].
    private static void decodeString(int offset, char key, int length, Object[] result) {
        // Works in two passes. The first fills values with one long per position through two
        // reflective helpers, and the second copies them into chars. A helper failure ends both
        // passes and is rethrown.
        try {
            DecodeCursor cursor = new DecodeCursor();
            // One slot per output character; a length of 0 skips both loops and yields an empty
            // string.
            long[] values = new long[length];
            cursor.position = 0;
            opCounter = (opCounterNext + 123) % 128;
            Throwable failure;
            while (true) {
                // cursor.position is changed only inside the helper cached under 84420142, which
                // receives the cursor twice, so that helper must advance it or the loop does not
                // end.
                int position = cursor.position;
                if (position >= length) {
                    char[] chars = new char[length];
                    cursor.position = 0;
                    while (true) {
                        int index = cursor.position;
                        if (index >= length) {
                            result[0] = new String(chars);
                            return;
                        }
                        chars[index] = (char) (int) values[index];
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            // Helpers are resolved once through RuntimeClasses.loadClass and
                            // reflection, then kept in RuntimeClasses.methodCache under fixed
                            // integer keys, so later calls skip the lookup.
                            Map cache = RuntimeClasses.methodCache;
                            Object method = cache.get(84420142);
                            if (method == null) {
                                Class targetClass = (Class) RuntimeClasses.loadClass(TextUtils.indexOf("", '0', 0, 0) + 986,
                                        View.resolveSize(0, 0) + 20, (char) Color.blue(0));
                                byte nameKey = (byte) 0;
                                byte nameFlag = (byte) nameKey;
                                Object[] name = new Object[1];
                                // Helper method names come from the byte-table overload of
                                // decodeString, which every call in this method invokes with a
                                // range of 0.
                                decodeString(nameKey, nameFlag, (byte) nameFlag, name);
                                method = targetClass.getMethod((String) name[0], Object.class, Object.class);
                                cache.put(84420142, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            failure = caught;
                            break;
                        }
                    }
                    break;
                }
                int counter = opCounter + 1;
                opCounterNext = counter % 128;
                // Both parity branches take the same three steps; they differ only in how the
                // class-lookup arguments are computed.
                if (counter % 2 == 0) {
                    // offset + position must lie inside charTable, or an
                    // ArrayIndexOutOfBoundsException escapes through the outer catch.
                    char encoded = charTable[offset + position];
                    Map cache;
                    Long decodedChar;
                    try {
                        Object[] args = {(int) encoded};
                        cache = RuntimeClasses.methodCache;
                        Object method = cache.get(-812378578);
                        if (method == null) {
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            method = ((Class) RuntimeClasses.loadClass((globalActionKeyTimeout < 0L ? -1
                                    : globalActionKeyTimeout == 0L ? 0 : 1) - 1,
                                    17 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                    (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 59964)))
                                    .getMethod("c", int.class);
                            cache.put(-812378578, method);
                        }
                        // The first helper maps the encoded char to a Long.
                        decodedChar = (Long) ((Method) method).invoke(null, args);
                        decodedChar.longValue();
                    } catch (Throwable caught) {
                        failure = caught;
                        break;
                    }
                    long positionValue = cursor.position;
                    long seed = seedValue;
                    long longValue;
                    try {
                        // The second helper combines that Long with the position, seedValue and
                        // key into the char's final value.
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = seed;
                        args[1] = positionValue;
                        args[0] = decodedChar;
                        Object method = cache.get(750837749);
                        if (method == null) {
                            int classId = 246 - (android.os.Process.myTid() >> 22);
                            int classLength = TextUtils.getCapsMode("", 0, 0) + 19;
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            Class targetClass = (Class) RuntimeClasses.loadClass(classId, classLength,
                                    (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1));
                            byte nameKey = (byte) 1;
                            byte nameFlag = (byte) (nameKey - 1);
                            Object[] name = new Object[1];
                            decodeString(nameKey, nameFlag, (byte) nameFlag, name);
                            String methodName = (String) name[0];
                            Class[] paramTypes = new Class[4];
                            Class<Long> longType = long.class;
                            paramTypes[0] = longType;
                            paramTypes[1] = longType;
                            paramTypes[2] = longType;
                            paramTypes[3] = int.class;
                            method = targetClass.getMethod(methodName, paramTypes);
                            cache.put(750837749, method);
                        }
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        failure = caught;
                        break;
                    }
                    // Stored before the cursor helper runs, so the slot matches the position read
                    // at the top of this pass.
                    values[position] = longValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Object method = cache.get(84420142);
                        if (method == null) {
                            Class targetClass = (Class) RuntimeClasses.loadClass((ViewConfiguration.getPressedStateDuration() >> 16) + 985,
                                    20 - (KeyEvent.getMaxKeyCode() >> 16),
                                    (char) (48 - AndroidCharacter.getMirror('0')));
                            byte nameKey = (byte) 0;
                            byte nameFlag = (byte) nameKey;
                            Object[] name = new Object[1];
                            decodeString(nameKey, nameFlag, (byte) nameFlag, name);
                            method = targetClass.getMethod((String) name[0], Object.class, Object.class);
                            cache.put(84420142, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable caught) {
                        failure = caught;
                    }
                } else {
                    char encoded = charTable[offset + position];
                    Map cache;
                    Long decodedChar;
                    try {
                        Object[] args = {(int) encoded};
                        cache = RuntimeClasses.methodCache;
                        Object method = cache.get(-812378578);
                        if (method == null) {
                            method = ((Class) RuntimeClasses.loadClass(-1 - TextUtils.lastIndexOf("", '0', 0, 0),
                                    TextUtils.getTrimmedLength("") + 17,
                                    (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 59964)))
                                    .getMethod("c", int.class);
                            cache.put(-812378578, method);
                        }
                        decodedChar = (Long) ((Method) method).invoke(null, args);
                        decodedChar.longValue();
                    } catch (Throwable caught) {
                        failure = caught;
                        break;
                    }
                    long positionValue = cursor.position;
                    long seed = seedValue;
                    long longValue;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = seed;
                        args[1] = positionValue;
                        args[0] = decodedChar;
                        Object method = cache.get(750837749);
                        if (method == null) {
                            Class targetClass = (Class) RuntimeClasses.loadClass(246 - TextUtils.indexOf("", "", 0),
                                    19 - (ViewConfiguration.getScrollBarSize() >> 8),
                                    (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                            byte nameKey = (byte) 1;
                            byte nameFlag = (byte) (nameKey - 1);
                            Object[] name = new Object[1];
                            decodeString(nameKey, nameFlag, (byte) nameFlag, name);
                            String methodName = (String) name[0];
                            Class[] paramTypes = new Class[4];
                            Class<Long> longType = long.class;
                            paramTypes[0] = longType;
                            paramTypes[1] = longType;
                            paramTypes[2] = longType;
                            paramTypes[3] = int.class;
                            method = targetClass.getMethod(methodName, paramTypes);
                            cache.put(750837749, method);
                        }
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        failure = caught;
                        break;
                    }
                    values[position] = longValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Object method = cache.get(84420142);
                        if (method == null) {
                            int classId = 985 - (ViewConfiguration.getPressedStateDuration() >> 16);
                            int classLength = 20 - Color.alpha(0);
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            Class targetClass = (Class) RuntimeClasses.loadClass(classId, classLength,
                                    (char) (-1
                                    - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)));
                            byte nameKey = (byte) 0;
                            byte nameFlag = (byte) nameKey;
                            Object[] name = new Object[1];
                            decodeString(nameKey, nameFlag, (byte) nameFlag, name);
                            method = targetClass.getMethod((String) name[0], Object.class, Object.class);
                            cache.put(84420142, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable caught) {
                        failure = caught;
                    }
                }
                break;
            }
            // Reflective calls wrap errors in InvocationTargetException; the cause is thrown when
            // present, otherwise the failure itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow throws any throwable unchecked, so checked exceptions leave this method
            // without a throws clause.
            throw rethrow(thrown);
        }
    }

    /**
     * Decides how a finished record leaves the service: through an HttpProbeTask on a new worker
     * thread, or directly through sendLocationMessage.
     */
    private void requestLocation(CoverageRecord record, Location location) {
        Color.argb(0, 0, 0, 0);
        ViewConfiguration.getWindowTouchSlop();
        TextUtils.getOffsetBefore("", 0);
        android.os.Process.getElapsedCpuTime();
        TextUtils.lastIndexOf("", '0', 0, 0);
        ExpandableListView.getPackedPositionChild(0L);
        // With the access config inactive, the record is sent directly.
        if (enabled) {
            // accessConfig may be null; the test below then fails and the record goes out
            // directly.
            FileTaskConfig config = ((WatcherState) WatcherState.dispatch(
                    new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis())).getHandler().accessConfig;
            if (!awaitingLocation) {
                cursorAlt = (cycleIndex + 121) % 128;
                // Both gaps must have passed. Example: with minTimeBetweenStarts 60000, a last
                // probe start 90000 ms ago passes the first test; idleTimeBeforeNext is checked
                // the same way against lastLocationMillis.
                if (config != null && config.minTimeBetweenStarts <= System.currentTimeMillis() - lastRequestMillis
                        && config.idleTimeBeforeNext <= System.currentTimeMillis() - lastLocationMillis) {
                    SystemClock.currentThreadTimeMillis();
                    PointF.length(0.0F, 0.0F);
                    android.os.Process.getGidForName("");
                    // Set before the thread starts, so a fix arriving in the meantime already sees
                    // a pending probe.
                    awaitingLocation = true;
                    lastRequestMillis = System.currentTimeMillis();
                    // The probe gets the service, record and location; updateLocation is the
                    // method here that sends such a record and clears awaitingLocation.
                    HttpProbeTask probeTask = new HttpProbeTask(this, record, location);
                    (mWorkerThread = new Thread(probeTask)).start();
                    cursorAlt = (cycleIndex + 65) % 128;
                    return;
                }
            }
            Color.rgb(0, 0, 0);
            AudioTrack.getMaxVolume();
            TextUtils.getCapsMode("", 0, 0);
            // A probe is already pending or a gap has not passed, so the record goes out now.
            sendLocationMessage(record, location);
            return;
        }
        ExpandableListView.getPackedPositionGroup(0L);
        ViewConfiguration.getDoubleTapTimeout();
        Color.rgb(0, 0, 0);
        sendLocationMessage(record, location);
        int counter = cursorAlt + 3;
        cycleIndex = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
    }

    // Routes to one of the static actions, chosen from the three selector values
    public static Object dispatch(Object[] args, int first, int second, int third) {
        // Checked bit by bit, the expression below reduces to first + second, and third has no
        // effect. For each bit position the weighted terms give 0 when both bits are 0, 1 when
        // exactly one is set and 2 when both are set, whatever the bit of third is.
        int firstNotSecond = ~(~first | second);
        int notThird = ~third;
        int notSecond = ~second;
        int thirdNotFirst = ~(notThird | first);
        int action = (~(first | notSecond) | ~(notSecond | notThird) | thirdNotFirst) * 594
                + ((~(third | notSecond) | firstNotSecond | thirdNotFirst) * 594
                + ((~(notThird | second) | firstNotSecond) * -1188 + (second * -1187 + first * 595)));
        Object result;
        // Pairs used in this class: updateState's −2062098748 + 2062098749 = 1 selects
        // refreshSignalMode, handleIntent's 1855741473 − 1855741471 = 2 selects storeIntent, and
        // the 1871570702, −1871570702 pair used by resolveString and reportLocation gives 0, the
        // operator branch below.
        if (action != 1) {
            if (action != 2) {
                // Operator branch. args are the service, a network-operator string and a
                // SIM-operator string. It writes the values to preferences and returns the SIM
                // string, or a stored string when the SIM string is missing.
                Object[] secondLookup = new Object[3];
                Object[] firstLookup = new Object[3];
                WatcherService service = (WatcherService) args[0];
                String primary = (String) args[1];
                String secondary = (String) args[2];
                // The SIM string is the default result, including when it is null or empty.
                result = secondary;
                cycleIndex = (cursorAlt + 29) % 128;
                int offset = TextUtils.getCapsMode("", 0, 0) + 2392;
                char key = (char) View.combineMeasuredStates(0, 0);
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                int length = 3 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                Object[] decoded = new Object[1];
                decodeString(offset, key, length, decoded);
                // Decoded default used by the preference lookups below.
                String fallback = ((String) decoded[0]).intern();
                ViewConfiguration.getPressedStateDuration();
                TypedValue.complexToFloat(0);
                ViewConfiguration.getFadingEdgeLength();
                CdmaCellLocation.convertQuartSecToDecDegrees(0);
                AudioTrack.getMinVolume();
                ViewConfiguration.getDoubleTapTimeout();
                SystemClock.elapsedRealtimeNanos();
                TextUtils.getOffsetAfter("", 0);
                View.getDefaultSize(0, 0);
                firstLookup[0] = service.context3;
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int offset2 = 2372 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                char key2 = (char) KeyEvent.keyCodeFromString("");
                int length2 = View.resolveSizeAndState(0, 0, 0) + 20;
                Object[] decoded2 = new Object[1];
                decodeString(offset2, key2, length2, decoded2);
                firstLookup[1] = ((String) decoded2[0]).intern();
                firstLookup[2] = fallback;
                String storedFirst = (String) PreferenceStore.getStringOrDefaultDispatch(firstLookup, 1300595074, -1300595074, (int) System.currentTimeMillis());
                TextUtils.indexOf("", "", 0);
                android.os.Process.getElapsedCpuTime();
                View.resolveSize(0, 0);
                secondLookup[0] = service.context3;
                int offset3 = TextUtils.indexOf("", '0', 0) + 2396;
                char key3 = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                int length3 = 21 - Drawable.resolveOpacity(0, 0);
                Object[] decoded3 = new Object[1];
                decodeString(offset3, key3, length3, decoded3);
                secondLookup[1] = ((String) decoded3[0]).intern();
                secondLookup[2] = fallback;
                String storedSecond = (String) PreferenceStore.getStringOrDefaultDispatch(secondLookup, 1300595074, -1300595074, (int) System.currentTimeMillis());
                // A null network string skips all preference work and returns the SIM string
                // unchanged.
                if (primary != null) {
                    if (result != null) {
                        cycleIndex = (cursorAlt + 31) % 128;
                        // With a non-empty SIM string, each input is compared with a stored
                        // preference and written under a decoded key when it differs, and the SIM
                        // string is returned.
                        if (!result.equals("")) {
                            Object[] primaryLookup = new Object[3];
                            primaryLookup[0] = service.context3;
                            int primaryOffset = 2420 - AndroidCharacter.getMirror('0');
                            char primaryKey = (char) Color.argb(0, 0, 0, 0);
                            int primaryLength = (android.os.Process.myPid() >> 22) + 20;
                            Object[] primaryDecoded = new Object[1];
                            decodeString(primaryOffset, primaryKey, primaryLength, primaryDecoded);
                            primaryLookup[1] = ((String) primaryDecoded[0]).intern();
                            primaryLookup[2] = fallback;
                            // An unchanged network string causes no preference write.
                            if (!primary.equals((String) PreferenceStore.getStringOrDefaultDispatch(primaryLookup, 1300595074, -1300595074, (int) System.currentTimeMillis()))) {
                                Context context = service.context3;
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                int storeOffset = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 2371;
                                char storeKey = (char) (android.os.Process.myPid() >> 22);
                                int storeLength = 20 - TextUtils.getTrimmedLength("");
                                Object[] storeDecoded = new Object[1];
                                decodeString(storeOffset, storeKey, storeLength, storeDecoded);
                                PreferenceStore.putString3(context, ((String) storeDecoded[0]).intern(), primary);
                            }
                            Object[] secondaryLookup = new Object[3];
                            secondaryLookup[0] = service.context3;
                            double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            int secondaryOffset = (quartSecDegrees > 0.0 ? 1
                                    : quartSecDegrees == 0.0 ? 0 : -1) + 2395;
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            char secondaryKey = (char) (-1
                                    - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                            int secondaryLength = (ViewConfiguration.getTapTimeout() >> 16) + 21;
                            Object[] secondaryDecoded = new Object[1];
                            decodeString(secondaryOffset, secondaryKey, secondaryLength, secondaryDecoded);
                            secondaryLookup[1] = ((String) secondaryDecoded[0]).intern();
                            secondaryLookup[2] = fallback;
                            // An unchanged SIM string is returned without a write.
                            if (result.equals((String) PreferenceStore.getStringOrDefaultDispatch(secondaryLookup, 1300595074, -1300595074,
                                    (int) System.currentTimeMillis()))) {
                                return result;
                            }
                            Context context = service.context3;
                            int storeOffset = 2394 - TextUtils.indexOf("", '0', 0, 0);
                            char storeKey = (char) (-1 - ExpandableListView.getPackedPositionChild(0L));
                            int storeLength = 21 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                            Object[] storeDecoded = new Object[1];
                            decodeString(storeOffset, storeKey, storeLength, storeDecoded);
                            PreferenceStore.putString3(context, ((String) storeDecoded[0]).intern(), secondary);
                            return result;
                        }
                    }
                    // Reached when the SIM string is null or empty. If the network string matches
                    // its stored preference, the result becomes a stored string read with default
                    // ""; otherwise the null or empty SIM string is returned.
                    Object[] primaryLookup = new Object[3];
                    primaryLookup[0] = service.context3;
                    float minVolume = AudioTrack.getMinVolume();
                    int primaryOffset = 2372 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                    char primaryKey = (char) (TextUtils.lastIndexOf("", '0') + 1);
                    int primaryLength = (ViewConfiguration.getTapTimeout() >> 16) + 20;
                    Object[] primaryDecoded = new Object[1];
                    decodeString(primaryOffset, primaryKey, primaryLength, primaryDecoded);
                    primaryLookup[1] = ((String) primaryDecoded[0]).intern();
                    primaryLookup[2] = fallback;
                    if (primary.equals((String) PreferenceStore.getStringOrDefaultDispatch(primaryLookup, 1300595074, -1300595074, (int) System.currentTimeMillis()))) {
                        cycleIndex = (cursorAlt + 57) % 128;
                        Object[] clearedLookup = new Object[3];
                        clearedLookup[0] = service.context3;
                        int clearedOffset = 2395 - View.MeasureSpec.getMode(0);
                        char clearedKey = (char) (android.os.Process.getGidForName("") + 1);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        int clearedLength = 22 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                        Object[] clearedDecoded = new Object[1];
                        decodeString(clearedOffset, clearedKey, clearedLength, clearedDecoded);
                        clearedLookup[1] = ((String) clearedDecoded[0]).intern();
                        clearedLookup[2] = "";
                        result = (String) PreferenceStore.getStringOrDefaultDispatch(clearedLookup, 1300595074, -1300595074, (int) System.currentTimeMillis());
                    }
                }
            } else {
                result = storeIntent(args);
            }
        } else {
            result = refreshSignalMode(args);
        }
        return result;
    }

    // Switches between active and passive signal mode and reschedules sampling
    private static Object refreshSignalMode(Object[] args) {
        WatcherService service = (WatcherService) args[0];
        cursorAlt = (cycleIndex + 37) % 128;
        // Does nothing unless DeviceUtils.isAvailable accepts the context.
        if (DeviceUtils.isAvailable(service.context3)) {
            // Active mode: the location and phone listeners are switched to the active set before
            // the send schedule starts.
            if (service.activeSignalMode) {
                service.switchToActive();
                service.scheduleSampling();
                int counter = cycleIndex + 65;
                cursorAlt = counter % 128;
                if (counter % 2 == 0) {
                    throw null;
                }
                return null;
            }
            Context context = service.context3;
            int offset = (ViewConfiguration.getEdgeSlop() >> 16) + 250;
            long elapsedRealtime = SystemClock.elapsedRealtime();
            char key = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1);
            int length = 21 - (ViewConfiguration.getJumpTapTimeout() >> 16);
            Object[] decoded = new Object[1];
            decodeString(offset, key, length, decoded);
            // In passive mode the switch happens only when a decoded preference is true; an absent
            // key counts as true.
            if (PreferenceStore.getBoolean3(context, ((String) decoded[0]).intern(), Boolean.TRUE)) {
                service.switchToPassive();
                service.scheduleSampling();
            }
        }
        return null;
    }

    // Checks whether day, month and year form a valid calendar date
    private static boolean isValidDate(int day, int month, int year) {
        // A 31-day month (1, 3, 5, 7, 8, 10 or 12) with a day from 1 to 31 skips this block and
        // returns true at the end; every other input is checked inside it.
        if (month != 1 && month != 3 && month != 5 && month != 7 && month != 8 && month != 10 && month != 12 || day <= 0 || day > 31) {
            shortMonth: {
                // Months 4, 6, 9 and 11 are the 30-day months, checked against days 1 to 30.
                if (month != 4) {
                    int counter = cycleIndex;
                    cursorAlt = (counter + 71) % 128;
                    if (month != 6 && month != 9) {
                        counter += 17;
                        cursorAlt = counter % 128;
                        if (month != 11) {
                            break shortMonth;
                        }
                    }
                }
                if (day > 0 && day <= 30) {
                    int counter = cursorAlt + 111;
                    cycleIndex = counter % 128;
                    return counter % 2 == 0;
                }
            }
            // February accepts days 1 to 28, and day 29 only in a leap year.
            if (month == 2) {
                int counter = cursorAlt + 111;
                int next = counter % 128;
                cycleIndex = next;
                if (counter % 2 != 0) {
                    throw null;
                }
                if (day > 0 && day <= 28) {
                    return true;
                }
                int leap;
                // Leap year rule: divisible by 4, except centuries, unless divisible by 400.
                // Example: 1900 is divisible by 4 and by 100 but not by 400, so day 29 is
                // rejected; 2000 is divisible by 400, so it is accepted.
                if (year % 4 == 0) {
                    cursorAlt = (next + 87) % 128;
                    leap = 1;
                } else {
                    leap = 0;
                }
                if (year % 100 == 0) {
                    next += 99;
                    cursorAlt = next % 128;
                    leap = 0;
                }
                if ((year % 400 == 0 ? 1 : leap) != 0 && day == 29) {
                    return true;
                }
            }
            int counter = cursorAlt + 23;
            cycleIndex = counter % 128;
            if (counter % 2 != 0) {
                throw null;
            }
            return false;
        }
        cycleIndex = (cursorAlt + 49) % 128;
        return true;
    }

    // Loads the encoded character table from its packed byte form
    public static void initCharTable() {
        // Each char is built from two bytes of the literal's ISO-8859-1 bytes, read big-endian,
        // ByteBuffer's default order. This must run before decodeString(int, char, int, Object[]),
        // which reads charTable.
        try {
            char[] chars = new char[2416];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 2416);
            charTable = chars;
            // seedValue is set with the table because the decoder uses both together.
            seedValue = -6510755006255687367L;
        } catch (Throwable undeclared$) {
            throw rethrow(undeclared$);
        }
    }

    /**
     * Relies on instance, which onBind sets, so it must run after binding; firstInit calls it from
     * message 50010.
     */
    private void registerDataUsageReceiver() {
        new DataUsageReceiver(this.instance).registerReceivers(this.contexto);
        cycleIndex = (cursorAlt + 41) % 128;
    }

    @TargetApi(17)
    public static boolean isAirplaneModeOn(Context context) {
        // Reads a decoded integer setting, from Settings.System in one parity branch and from
        // Settings.Global in the other. A non-zero value means on, and a missing setting counts as
        // 0.
        int i = cycleIndex + 19;
        cursorAlt = i % 128;
        if (i % 2 == 0 && Build.VERSION.SDK_INT < 74) {
            ContentResolver contentResolver = context.getContentResolver();
            Object[] objArr = new Object[1];
            decodeString(TextUtils.indexOf("", '0', 0) + 2307, (char) (TextUtils.getCapsMode("", 0, 0) + 61920), 16 + (ViewConfiguration.getEdgeSlop() >> 16), objArr);
            return Settings.System.getInt(contentResolver, ((String) objArr[0]).intern(), 0) != 0;
        }
        ContentResolver contentResolver2 = context.getContentResolver();
        Object[] objArr2 = new Object[1];
        decodeString(2306 - TextUtils.getTrimmedLength(""), (char) (61920 - (ViewConfiguration.getScrollBarSize() >> 8)), 16 - (ViewConfiguration.getScrollBarSize() >> 8), objArr2);
        if (Settings.Global.getInt(contentResolver2, ((String) objArr2[0]).intern(), 0) != 0) {
            cycleIndex = (cursorAlt + 117) % 128;
            return true;
        }
        return false;
    }

    /**
     * Schedules mSendTask at a fixed rate of cacheExpiry, phased so runs fall on startTime plus
     * whole periods. It does not cancel an earlier future, so callers stop the previous schedule
     * first (stopSignalListener, configUpdated). synchronized keeps startTime and mSignalFuture
     * consistent between the main thread and the message thread.
     */
    public final synchronized void scheduleSampling() {
        TextUtils.indexOf("", "");
        TextUtils.indexOf("", '0', 0);
        ViewConfiguration.getZoomControlsTimeout();
        // A startTime of 0, as left by unbinding or a stop, starts a new period now.
        if (this.startTime <= 0) {
            int i = cursorAlt + 39;
            cycleIndex = i % 128;
            if (i % 2 != 0) {
                this.startTime = System.currentTimeMillis();
                throw null;
            }
            this.startTime = System.currentTimeMillis();
        }
        // Keep the fixed period aligned with the original start time
        long currentTimeMillis = System.currentTimeMillis() - this.startTime;
        // A whole period has passed, so the first run is immediate. Errors, such as a null
        // executor before firstInit or a period of 0 (which scheduleAtFixedRate rejects), are
        // swallowed, and listenerActive keeps its value.
        if (currentTimeMillis >= this.cacheExpiry) {
            try {
                this.mSignalFuture = this.executor.scheduleAtFixedRate(this.mSendTask, 0, this.cacheExpiry, TimeUnit.MILLISECONDS);
                this.listenerActive = true;
            } catch (Exception unused) {
            }
            return;
        }
        // Remaining part of the current period. Example: cacheExpiry 3600000 and 1000000 ms since
        // startTime give a first delay of 2600000 ms, then one run every 3600000 ms.
        long j = this.cacheExpiry - currentTimeMillis;
        if (j < 0) {
            j = 0;
        }
        try {
            this.mSignalFuture = this.executor.scheduleAtFixedRate(this.mSendTask, j, this.cacheExpiry, TimeUnit.MILLISECONDS);
            this.listenerActive = true;
        } catch (Exception unused2) {
            return;
        }
        int i = cycleIndex + 33;
        cursorAlt = i % 128;
        if (i % 2 == 0) {
            int k = 29 / 0;
        }
    }

    /**
     * Ends a pending probe. It sends the record like a direct report, then clears
     * awaitingLocation, so requestLocation may start the next probe and reportLocation accepts
     * fixes again.
     */
    public final void updateLocation(CoverageRecord coverageRecord, Location location) {
        int i = cycleIndex + 3;
        cursorAlt = i % 128;
        sendLocationMessage(coverageRecord, location);
        this.awaitingLocation = false;
        this.lastLocationTime3 = System.currentTimeMillis();
        int i2 = cycleIndex + 35;
        cursorAlt = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
    }

    public final Intent getIntent() {
        int i = cycleIndex + 77;
        cursorAlt = i % 128;
        Intent it = this.intent;
        if (i % 2 == 0) {
            int k = 35 / 0;
        }
        return it;
    }

    /**
     * Stores the intent through dispatch; the selectors sum to 2, which routes to storeIntent.
     */
    public final void handleIntent(Intent newIntent) {
        dispatch(new Object[]{this, newIntent}, 1855741473, -1855741471, System.identityHashCode(this));
    }

    public final void setCellSignalStrength(CellSignalStrengthNr cellSignalStrengthNr) {
        int i = cursorAlt + 99;
        cycleIndex = i % 128;
        if (i % 2 != 0) {
            this.cellSignal = cellSignalStrengthNr;
            throw null;
        }
        this.cellSignal = cellSignalStrengthNr;
    }

    public final CellSignalStrengthNr getCellSignalStrength() {
        int i = cursorAlt = (cycleIndex + 7) % 128;
        CellSignalStrengthNr next = this.cellSignal;
        cycleIndex = (i + 5) % 128;
        return next;
    }

    public final SignalStrength getSignalStrength() {
        int i = cycleIndex;
        SignalStrength signalStrength2 = this.signalStrength;
        cursorAlt = (i + 73) % 128;
        return signalStrength2;
    }

    @Override
    public void attachBaseContext(Context context) {
        int i = cursorAlt + 17;
        cycleIndex = i % 128;
        int odd = i % 2;
        super.attachBaseContext(context);
        if (odd != 0) {
            int k = 44 / 0;
        }
    }

    /**
     * Filters a fix, builds a CoverageRecord from it and the gathered cell and signal data, and
     * hands it to requestLocation. operator becomes generationShort, segment drives the poll logic
     * and digest becomes the carrier list. Any throwable is rethrown unchecked.
     */
    public final void reportLocation(Location location, WatcherRecord2 watcherRecord, ProbeResult deviceStats, int operator, int segment, List<MobileCarrierInfo> digest) {
        try {
            // While a probe is pending and locationEnabled is false, new fixes are dropped.
            if (!locationEnabled && awaitingLocation) {
                return;
            }
            ViewConfiguration.getEdgeSlop();
            ViewConfiguration.getMaximumFlingVelocity();
            ViewConfiguration.getMinimumFlingVelocity();
            // Rounded to five decimals for storage and the duplicate lookup. Example: 48.8566123 ×
            // 100000 = 4885661.23, which rounds to 4885661 and gives 48.85661.
            double lat5 = Math.round(location.getLatitude() * 100000.0) / 100000.0;
            double lon5 = Math.round(location.getLongitude() * 100000.0) / 100000.0;
            // The first fix has no predecessor and skips the duplicate, distance, time and speed
            // filters.
            if (lastLocation3 != null) {
                // A fix with exactly the coordinates of the last accepted one is ignored.
                if (location.getLatitude() == lastLocation3.getLatitude()) {
                    int counter = branchCounterAlt + 11;
                    branchCounter = counter % 128;
                    if (counter % 2 != 0) {
                        location.getLongitude();
                        lastLocation3.getLongitude();
                        throw null;
                    }
                    if (location.getLongitude() == lastLocation3.getLongitude()) {
                        return;
                    }
                }
                long timeSinceLastLocation = System.currentTimeMillis() - lastLocationTime;
                // Distance in metres, while the speed below is in km/h. Example: 500 m in 60000 ms
                // gives 0.5 / (60 / 3600) = 30 km/h.
                float distance = location.distanceTo(lastLocation3);
                // speed in km/h since the previous accepted location
                int speed = (int) Math.ceil(distance / 1000.0 / (timeSinceLastLocation / 1000.0 / 3600.0));
                // A fix that is too close or too soon is dropped, and lastLocation3 and lastSpeed
                // keep their values.
                if (distance < minDistance) {
                    return;
                }
                if (timeSinceLastLocation < minTime) {
                    return;
                }
                // Speed jump filter. Example: a previous 20 km/h and a new 250 km/h exceed 200, so
                // the fix is dropped, but lastSpeed still becomes 250 and the next fix is compared
                // with that.
                int previousSpeed = lastSpeed;
                // an implausible jump in speed discards this location
                if (previousSpeed > 0 && speed > previousSpeed * 10) {
                    int counter = branchCounter + 65;
                    branchCounterAlt = counter % 128;
                    if (counter % 2 == 0) {
                        lastSpeed = speed;
                        throw null;
                    }
                    lastSpeed = speed;
                    return;
                }
                lastSpeed = speed;
            }
            // A record already stored at the rounded position stops the report; getPageInfo must
            // be non-null at this point.
            if (((WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis())).getPageInfo().existsAt(lat5, lon5)) {
                return;
            }
            if (handlerEnabled) {
                if (segment == 0) {
                    // The poll delay is read again from page info on each segment-0 fix.
                    mLastRxBytes = ((WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis())).getPageInfo().averageInterval();
                    TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    ViewConfiguration.getMinimumFlingVelocity();
                    View.MeasureSpec.makeMeasureSpec(0, 0);
                    ViewConfiguration.getScrollBarFadeDuration();
                    android.os.Process.getThreadPriority(0);
                    ViewConfiguration.getScrollFriction();
                    // Drops any pending mPollTask before it may be reposted below, so at most one
                    // is queued.
                    handler.removeCallbacksAndMessages(null);
                    // mRetryCount still holds the segment of the previous call, because it is
                    // overwritten only further down. This branch therefore runs when the previous
                    // call had segment 1. The current fix goes to page info if it lies at least
                    // distanceThreshold metres from lastLocation2. Otherwise page info deletes by key
                    // through LocationDatabase.dispatch.
                    if (mRetryCount == 1) {
                        branchCounterAlt = (branchCounter + 5) % 128;
                        float distance = location.distanceTo(this.lastLocation2);
                        View.MeasureSpec.getMode(0);
                        ViewConfiguration.getZoomControlsTimeout();
                        ViewConfiguration.getGlobalActionKeyTimeout();
                        if (distance >= distanceThreshold) {
                            AndroidCharacter.getMirror('0');
                            android.os.Process.getThreadPriority(0);
                            ImageFormat.getBitsPerPixel(0);
                            ((WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis())).getPageInfo()
                                    .updateDistances(location);
                            reportSignalStrengths();
                        } else {
                            AudioTrack.getMaxVolume();
                            TextUtils.getTrimmedLength("");
                            SystemClock.elapsedRealtime();
                            Object[] params = new Object[1];
                            LocationDatabase.dispatch(params, 1076060471, -1076060471,
                                    System.identityHashCode(params[0] = ((WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287,
                                    (int) System.currentTimeMillis())).getPageInfo()));
                            branchCounter = (branchCounterAlt + 43) % 128;
                        }
                    }
                    // Updated after the distance check, so that check compares with the previous
                    // segment-0 fix.
                    this.lastLocation2 = location;
                }
                // A non-positive delay turns polling off. A segment-0 fix restarts the window.
                // While a fix arrives within mTimeoutMillis of that start, mPollTask is reposted;
                // a later fix has page info delete by key instead. Example: with a 60000 ms timeout, a
                // fix 61 s after the last segment-0 fix takes the dispatch path.
                if (mLastRxBytes > 0L) {
                    if (segment == 0) {
                        mLastTxBytes = System.currentTimeMillis();
                    }
                    if (System.currentTimeMillis() - mLastTxBytes < mTimeoutMillis) {
                        int counter = branchCounter + 99;
                        branchCounterAlt = counter % 128;
                        if (counter % 2 == 0) {
                            ExpandableListView.getPackedPositionForGroup(1);
                            ViewConfiguration.getScrollFriction();
                            View.combineMeasuredStates(1, 0);
                        } else {
                            ExpandableListView.getPackedPositionForGroup(0);
                            ViewConfiguration.getScrollFriction();
                            View.combineMeasuredStates(0, 0);
                        }
                        handler.postDelayed(mPollTask, mLastRxBytes);
                    } else {
                        TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        ExpandableListView.getPackedPositionChild(0L);
                        ExpandableListView.getPackedPositionChild(0L);
                        Object[] params = new Object[1];
                        LocationDatabase.dispatch(params, 1076060471, -1076060471,
                                System.identityHashCode(params[0] = ((WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287,
                                (int) System.currentTimeMillis())).getPageInfo()));
                    }
                }
            } else if (mRetryCount == 1) {
                // With the handler off and a previous segment of 1, page info always deletes
                // by key (LocationDatabase.dispatch). Both branches below make the same dispatch.
                int counter = branchCounter + 105;
                branchCounterAlt = counter % 128;
                if (counter % 2 == 0) {
                    Color.green(1);
                    View.MeasureSpec.makeMeasureSpec(1, 1);
                    TextUtils.indexOf("", '\u0011');
                    Object[] params = new Object[1];
                    LocationDatabase.dispatch(params, 1076060471, -1076060471,
                            System.identityHashCode(params[0] = ((WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287,
                            (int) System.currentTimeMillis())).getPageInfo()));
                } else {
                    Color.green(0);
                    View.MeasureSpec.makeMeasureSpec(0, 0);
                    TextUtils.indexOf("", '0');
                    Object[] params = new Object[1];
                    LocationDatabase.dispatch(params, 1076060471, -1076060471,
                            System.identityHashCode(params[0] = ((WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287,
                            (int) System.currentTimeMillis())).getPageInfo()));
                }
            }
            // Saved after all the segment logic, so the next call sees this call's segment as the
            // previous one.
            mRetryCount = segment;
            TelephonyManager telephonyManager = DeviceUtils.getTelephonyManager(context3);
            CoverageRecord record = new CoverageRecord();
            String appVersion = "";
            // Reads the app version by reflection through
            // PackageManager.getPackageInfo(packageName, 0) and PackageInfo.versionName.
            // NameNotFoundException leaves it "", and other failures unwrap their cause and reach
            // the outer rethrow.
            try {
                PackageManager packageManager = context3.getPackageManager();
                String packageName = context3.getPackageName();
                Object packageInfo;
                try {
                    Object[] args = new Object[2];
                    args[1] = 0;
                    args[0] = packageName;
                    packageInfo = Class.forName("android.content.pm.PackageManager")
                            .getMethod("getPackageInfo", String.class, int.class).invoke(packageManager, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                appVersion = (String) Class.forName("android.content.pm.PackageInfo").getField("versionName").get(packageInfo);
            } catch (PackageManager.NameNotFoundException e) {}
            record.generationShort = operator;
            // A positive operator is joined to a decoded prefix with EngineUtils.join; 0 or less
            // gives a fixed decoded string.
            if (operator > 0) {
                StringBuilder builder = new StringBuilder().append(operator);
                int keyOffset = 1704 - TextUtils.indexOf("", "", 0);
                char keyChar = (char) (25005 - Gravity.getAbsoluteGravity(0, 0));
                int keyLength = Gravity.getAbsoluteGravity(0, 0) + 1;
                Object[] decoded = new Object[1];
                decodeString(keyOffset, keyChar, keyLength, decoded);
                record.generation = EngineUtils.join((String) decoded[0], builder);
            } else {
                int keyOffset = 1705 - (android.os.Process.myPid() >> 22);
                char keyChar = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 614);
                int keyLength = 3 - TextUtils.indexOf("", "");
                Object[] decoded = new Object[1];
                decodeString(keyOffset, keyChar, keyLength, decoded);
                record.generation = ((String) decoded[0]).intern();
            }
            record.appVersion = appVersion;
            float length = PointF.length(0.0F, 0.0F);
            int platformOffset = 1708 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
            char platformChar = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 23742);
            int platformLength = 8 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
            Object[] platformDecoded = new Object[1];
            decodeString(platformOffset, platformChar, platformLength, platformDecoded);
            record.engineVersion = ((String) platformDecoded[0]).intern();
            record.osVersion = Build.VERSION.RELEASE;
            record.timestamp = System.currentTimeMillis();
            record.network.mobile.carriers = digest;
            String signalString = DeviceUtils.getNetworkType(context3, getIntent());
            // Values are copied field by field in this order. Record field names and getter names
            // do not match one to one, so trace a value by this mapping, not by its name.
            record.cell.cellId = watcherRecord.getTimestamp();
            record.cell.arfcn = watcherRecord.getEarfcn();
            record.cell.rnc = watcherRecord.getAsu();
            record.cell.bandwidth = watcherRecord.getBand();
            record.cell.cid = ((Integer) WatcherRecord2.dispatch(new Object[]{watcherRecord}, 1085627602, -1085627598, System.identityHashCode(watcherRecord))).intValue();
            record.cell.lac = watcherRecord.getLac();
            record.cell.networkId = watcherRecord.getMnc();
            record.cell.psc = watcherRecord.getPsc();
            record.cell.enb = watcherRecord.getRssi();
            record.cell.baseStationId = watcherRecord.getSignalStrength();
            record.cell.systemId = watcherRecord.getMcc();
            // Signal fields come from the ProbeResult getters, mapped the same way.
            record.signal.rssi = deviceStats.getSpeed();
            record.signal.rsrp = deviceStats.getLatency();
            record.signal.rscp = deviceStats.getJitter();
            record.signal.rsrq = deviceStats.getBandwidth();
            record.signal.rssnr = deviceStats.getUploadRate();
            record.cell.pci = watcherRecord.getPci();
            record.cell.cellArea = watcherRecord.getOperator();
            record.signal.cqi = deviceStats.getDepth();
            record.signal.asu = deviceStats.getOffset();
            record.signal.ber = deviceStats.getLength();
            record.signal.snr = deviceStats.getWeight();
            record.signal.ecio = deviceStats.getRatio();
            record.signal.level = deviceStats.getLevel();
            record.signal.ecno = deviceStats.getDownloadRate();
            record.signal.timingAdvance = deviceStats.getMode();
            int signalValue = deviceStats.getSignal();
            int keyOffset = 1716 - (ViewConfiguration.getWindowTouchSlop() >> 8);
            char keyChar = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
            int keyLength = 3 - ExpandableListView.getPackedPositionChild(0L);
            Object[] decodeResult = new Object[1];
            decodeString(keyOffset, keyChar, keyLength, decodeResult);
            // When the network type string equals a decoded constant, levelSystem is 0; otherwise
            // it is deviceStats.getSignal().
            int signalSignalLevel = !!signalString.equals(((String) decodeResult[0]).intern()) ? 0 : signalValue;
            MobileSignalSnapshot signalInfo = record.signal;
            signalInfo.levelSystem = signalSignalLevel;
            signalInfo.csiRsrp = deviceStats.getPackets();
            record.signal.csiRsrq = deviceStats.getErrors();
            record.signal.csiSinr = deviceStats.getRetries();
            record.signal.ssRsrp = deviceStats.getTimeout();
            record.signal.ssRsrq = deviceStats.getQuality();
            // tac is set only for a positive value; otherwise it keeps the record's default.
            if (((Integer) WatcherRecord2.dispatch(new Object[]{watcherRecord}, 499129323, -499129318, System.identityHashCode(watcherRecord))).intValue() > 0) {
                record.cell.tac = ((Integer) WatcherRecord2.dispatch(new Object[]{watcherRecord}, 499129323, -499129318, System.identityHashCode(watcherRecord)))
                        .intValue();
            }
            record.simCountryCode = telephonyManager.getSimCountryIso();
            record.signal.ssSinr = deviceStats.getHeight();
            // pathKey is set only in active mode.
            if (activeSignalMode) {
                branchCounterAlt = (branchCounter + 93) % 128;
                record.pathKey = mOperatorKey;
            } else {
                record.pathKey = null;
            }
            String combined = DeviceUtils.getNetworkOperator(context3);
            int mcc0;
            int mnc0;
            // A code of at least 4 chars that differs from a decoded constant splits into a
            // 3-digit MCC and the rest as MNC. Example: "20801" gives 208 and 1, because parseInt
            // drops the leading zero. Shorter codes give 0 and 0, and non-digits throw
            // NumberFormatException.
            if (combined.length() >= 4) {
                int counter = branchCounterAlt + 95;
                branchCounter = counter % 128;
                if (counter % 2 != 0) {
                    int radioOffset = 16187 - (ViewConfiguration.getFadingEdgeLength() >> 86);
                    char radioChar = (char) (ViewConfiguration.getDoubleTapTimeout() << 95);
                    int radioLength = 3 >>> TextUtils.indexOf("", 'v');
                    Object[] decodedRadio = new Object[1];
                    decodeString(radioOffset, radioChar, radioLength, decodedRadio);
                    if (combined.equals(((String) decodedRadio[0]).intern())) {
                        mcc0 = 0;
                        mnc0 = 0;
                    } else {
                        mcc0 = Integer.parseInt(combined.substring(0, 3));
                        mnc0 = Integer.parseInt(combined.substring(3, combined.length()));
                    }
                } else {
                    int radioOffset = 1720 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                    char radioChar = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                    int radioLength = TextUtils.indexOf("", '0') + 5;
                    Object[] decodedRadio = new Object[1];
                    decodeString(radioOffset, radioChar, radioLength, decodedRadio);
                    if (combined.equals(((String) decodedRadio[0]).intern())) {
                        mcc0 = 0;
                        mnc0 = 0;
                    } else {
                        mcc0 = Integer.parseInt(combined.substring(0, 3));
                        mnc0 = Integer.parseInt(combined.substring(3, combined.length()));
                    }
                }
            } else {
                mcc0 = 0;
                mnc0 = 0;
            }
            record.networkMcc = mcc0;
            record.networkMnc = mnc0;
            record.networkOperator = DeviceUtils.getNetworkOperatorName(context3);
            // The network operator code and name, joined with '.', go to dispatch together with
            // the SIM operator. The selectors sum to 0, the operator branch, which may replace an
            // empty SIM value with a stored one.
            String resolvedOperator = (String) dispatch(new Object[]{this,
                    new StringBuilder().append(combined).append('.').append(record.networkOperator).toString(), DeviceUtils.getSimOperator(context3)}, 1871570702,
                    -1871570702, System.identityHashCode(this));
            int mcc1;
            int mnc1;
            // The returned SIM code is split into MCC and MNC the same way as above.
            if (resolvedOperator.length() >= 4) {
                branchCounterAlt = (branchCounter + 37) % 128;
                int codeOffset = 1719 - ImageFormat.getBitsPerPixel(0);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                char codeChar = (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                int codeLength = TextUtils.indexOf("", '0') + 5;
                Object[] decodedCode = new Object[1];
                decodeString(codeOffset, codeChar, codeLength, decodedCode);
                if (!resolvedOperator.equals(((String) decodedCode[0]).intern())) {
                    int counter = branchCounterAlt + 91;
                    branchCounter = counter % 128;
                    mcc1 = Integer.parseInt(counter % 2 != 0 ? resolvedOperator.substring(1, 2) : resolvedOperator.substring(0, 3));
                    mnc1 = Integer.parseInt(resolvedOperator.substring(3, resolvedOperator.length()));
                } else {
                    mnc1 = 0;
                    mcc1 = 0;
                }
            } else {
                mnc1 = 0;
                mcc1 = 0;
            }
            record.simMcc = mcc1;
            record.simMnc = mnc1;
            int serviceOffset = View.combineMeasuredStates(0, 0) + 946;
            char serviceChar = (char) (59010 - TextUtils.indexOf("", '0'));
            int serviceLength = 12 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
            Object[] decodedService = new Object[1];
            decodeString(serviceOffset, serviceChar, serviceLength, decodedService);
            // The network type feeds only simOperator. ConnectivityManager type 0 is TYPE_MOBILE
            // and 1 is TYPE_WIFI; with no active network the type is -1 and the text stays empty.
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService(((String) decodedService[0]).intern())).getActiveNetworkInfo();
            int networkType = activeNetworkInfo != null ? activeNetworkInfo.getType() : -1;
            String networkDetail;
            if (networkType != 0) {
                if (networkType == 1) {
                    try {
                        networkDetail = new StringBuilder("").append(DeviceUtils.getWifiDetail(context3, getIntent())).toString();
                    } catch (NullPointerException e) {
                        networkDetail = "";
                    }
                } else {
                    networkDetail = "";
                }
            } else {
                // On mobile data the network operator name is used. It is replaced by the carrier
                // name from the RecordStore when one exists for the SIM's MCC and MNC.
                networkDetail = new StringBuilder("").append(DeviceUtils.getNetworkOperatorName(context3)).toString();
                String simOperator = DeviceUtils.getSimOperator(context3);
                int simMcc;
                int simMnc;
                if (simOperator.length() >= 4) {
                    int simOffset = (android.os.Process.myPid() >> 22) + 1720;
                    char simChar = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                    int simLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 4;
                    Object[] decodedSim = new Object[1];
                    decodeString(simOffset, simChar, simLength, decodedSim);
                    if (!simOperator.equals(((String) decodedSim[0]).intern())) {
                        simMcc = Integer.parseInt(simOperator.substring(0, 3));
                        simMnc = Integer.parseInt(simOperator.substring(3));
                    } else {
                        simMnc = 0;
                        simMcc = 0;
                    }
                } else {
                    simMnc = 0;
                    simMcc = 0;
                }
                // The query runs with 0 and 0 when the SIM code is shorter than 4 chars or equals
                // the decoded constant.
                CarrierInfo operatorEntry = ((WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis())).getListener()
                        .queryRecord(simMcc, simMnc);
                if (operatorEntry != null) {
                    String entryName = operatorEntry.name;
                    if (entryName != null && entryName.length() > 0) {
                        networkDetail = operatorEntry.name;
                    }
                }
            }
            record.simOperator = networkDetail;
            Object[] accuracyParams = new Object[2];
            accuracyParams[0] = record.location;
            // Accuracy is truncated to whole metres before LocationHolder.dispatch stores it on
            // record.location.
            int accuracy = (int) location.getAccuracy();
            accuracyParams[1] = accuracy;
            LocationHolder.dispatch(accuracyParams, -193058521, 193058521, accuracy);
            // LocationHolder.parseResultCode turns the provider name into a type code.
            record.location.setType(LocationHolder.parseResultCode(location.getProvider()));
            record.location.setLatitude(lat5);
            record.location.setLongitude(lon5);
            record.location.setAltitude((int) location.getAltitude());
            record.instantBitrate = mCurrentMobileRxBitrate;
            record.metadata = ((WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis())).getLabel();
            AbstractMap cache = DeviceUtils.cache;
            // technologyShort comes from the DeviceUtils.cache entry for the network type. An
            // unknown type falls back to the entry under a decoded default key, which must exist,
            // or the .code access throws.
            if (cache.get(signalString) != null) {
                record.technologyShort = ((DeviceUtils.CacheEntry) cache.get(signalString)).code;
            } else {
                int defaultOffset = 1724 - Color.alpha(0);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                char defaultChar = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1);
                int defaultLength = View.getDefaultSize(0, 0) + 7;
                Object[] decodedDefault = new Object[1];
                decodeString(defaultOffset, defaultChar, defaultLength, decodedDefault);
                record.technologyShort = ((DeviceUtils.CacheEntry) cache.get(((String) decodedDefault[0]).intern())).code;
            }
            record.technology = signalString;
            record.duplexMode = ((WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis())).getPageUrl();
            record.nrFrequencyRange = ((WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis())).getTouchSlop();
            BatteryState batteryState = new BatteryState();
            // Battery level and charging state go into record.environment.
            batteryState.batteryLevel = RootChecker.getBatteryLevel(context3);
            batteryState.batteryCharging = RootChecker.isCharging(context3);
            record.environment = batteryState;
            View.resolveSizeAndState(0, 0, 0);
            TextUtils.getOffsetBefore("", 0);
            View.MeasureSpec.getMode(0);
            new Gson().toJson(record);
            // requestLocation either sends the record or starts a probe. Only after it returns is
            // this fix remembered as the last accepted one, so a failure earlier leaves the
            // previous reference in place.
            requestLocation(record, location);
            lastLocation3 = location;
            lastLocationTime = System.currentTimeMillis();
        } catch (Throwable undeclared$) {
            throw rethrow(undeclared$);
        }
    }

    /**
     * Copies the current handler config from WatcherState into fields, and does nothing while in
     * active mode. Each value reads the handler again through WatcherState.dispatch.
     */
    public void configUpdated() {
        Color.green(0);
        ViewConfiguration.getTapTimeout();
        View.MeasureSpec.makeMeasureSpec(0, 0);
        if (activeSignalMode) {
            int counter = branchCounterAlt + 113;
            branchCounter = counter % 128;
            if (counter % 2 != 0) {
                throw null;
            }
            return;
        }
        mReceiverRegistered = ((WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis())).getHandler().active;
        minAccuracy = ((WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis())).getHandler().maxLocationAccuracy;
        minDistance = ((WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis())).getHandler().minDistanceBetweenMeasurements;
        minTime = ((WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis())).getHandler().minDelayBetweenMeasurements;
        handlerEnabled = ((WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis())).getHandler().tunnelModeActive;
        mTimeoutMillis = ((WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis())).getHandler().maxDelayAfterLocationLoss;
        distanceThreshold = ((WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis())).getHandler().minDistanceAfterLocationLoss;
        locationEnabled = ((WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis())).getHandler().rootDevicesAllowed;
        // A running schedule keeps its old period unless the block below cancels and reschedules
        // it.
        this.cacheExpiry = ((WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis())).getHandler().reportsTimeInterval;
        autoUpload = ((WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis())).getHandler().reportsOverWifiOnly;
        // accessConfig must be non-null here, or this line throws a NullPointerException.
        enabled = ((WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis())).getHandler().accessConfig.active;
        trackSamples = ((WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis())).getHandler().signalCatchingDuringAccessTest;
        forceLog = ((WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis())).getHandler().mockLocationsAllowed;
        logConfig: {
            try {
                new Gson()
                        .toJson(((WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis()))
                        .getHandler());
                SystemClock.uptimeMillis();
                TextUtils.getCapsMode("", 0, 0);
                CdmaCellLocation.convertQuartSecToDecDegrees(0);
            } catch (Exception e) {
                break logConfig;
            }
            branchCounter = (branchCounterAlt + 87) % 128;
        }
        // With an active config and a decoded preference that is true (an absent key counts as
        // true), the send schedule is cancelled without interrupting a running send, and passive
        // sampling restarts with the new values.
        if (mReceiverRegistered) {
            Context context = this.context3;
            int keyOffset = 250 - Drawable.resolveOpacity(0, 0);
            char keyChar = (char) View.resolveSize(0, 0);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int keyLength = 22 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
            Object[] decoded = new Object[1];
            decodeString(keyOffset, keyChar, keyLength, decoded);
            if (PreferenceStore.getBoolean3(context, ((String) decoded[0]).intern(), Boolean.TRUE)) {
                if (this.mSignalFuture != null) {
                    this.mSignalFuture.cancel(false);
                }
                switchToPassive();
                scheduleSampling();
            }
        }
        // An inactive config stops all scheduling and listening.
        if (!mReceiverRegistered) {
            branchCounterAlt = (branchCounter + 45) % 128;
            stopListening();
        }
    }

    /**
     * Stops both schedules and all listeners. Any exception ends it silently, which can leave the
     * later steps undone.
     */
    public final void stopListening() {
        int i = cursorAlt + 103;
        cycleIndex = i % 128;
        if (i % 2 != 0) {
            PointF.length(2.0F, 0.0F);
            Gravity.getAbsoluteGravity(1, 1);
            Gravity.getAbsoluteGravity(1, 1);
        } else {
            PointF.length(0.0F, 0.0F);
            Gravity.getAbsoluteGravity(0, 0);
            Gravity.getAbsoluteGravity(0, 0);
        }
        try {
            ScheduledFuture<?> scheduledFuture = this.dataFuture;
            if (scheduledFuture != null) {
                // cancel(true) interrupts a check or send that is running.
                scheduledFuture.cancel(true);
            }
            Future<?> future = this.mSignalFuture;
            if (future != null) {
                cycleIndex = (cursorAlt + 109) % 128;
                future.cancel(true);
            }
            // Both flags are cleared, so startPeriodicCheck and the callers of scheduleSampling
            // may schedule again.
            this.listenerActive = this.dataListenerActive = Boolean.FALSE;
            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
            Object[] permission = new Object[1];
            decodeString(29 - KeyEvent.getDeadChar(0, 0), (char) (-1 - ImageFormat.getBitsPerPixel(0)),
                    39 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1), permission);
            // Location updates are removed only if a decoded permission is granted.
            if (ContextCompat.checkSelfPermission(this.appContext, ((String) permission[0]).intern()) == 0) {
                LocationManager locationManager = this.mLm;
                if (locationManager != null) {
                    locationManager.removeUpdates(this);
                }
            }
            // Mask 0 (LISTEN_NONE) unregisters the phone state listener.
            DeviceUtils.getTelephonyManager(this.appContext).listen(this.phoneStateListener, 0);
        } catch (Exception ignored) {
        }
    }

    /**
     * One-time setup, reached from message 50010. It decodes two preference keys, creates and
     * opens the databases, applies the stored mode, creates the executor, starts the schedules and
     * sends reply 50010 to the client.
     */
    public void firstInit() {
        cursorAlt = (cycleIndex + 109) % 128;
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        Object[] decoded = new Object[1];
        decodeString(110 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 18288),
                21 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), decoded);
        String modeKey = ((String) decoded[0]).intern();
        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        decoded = new Object[1];
        decodeString(371 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                (char) (ViewConfiguration.getPressedStateDuration() >> 16),
                24 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1), decoded);
        String flagKey = ((String) decoded[0]).intern();
        Bundle bundle;
        try {
            // Returns at once when WatcherState has no listener.
            if (((WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287,
                    (int) System.currentTimeMillis())).getListener() == null) {
                return;
            }
            bundle = new Bundle();
            // mInitialized is set only after the executor exists, so a NullPointerException before
            // that point returns early and the next call tries again.
            if (this.mInitialized) {
                return;
            }
            // Anchors the send period at initialization.
            this.startTime = System.currentTimeMillis();
            Object[] objArr = new Object[2];
            WatcherState state = (WatcherState) (objArr[0] = (WatcherState) WatcherState.dispatch(new Object[0],
                    1548698288, -1548698287, (int) System.currentTimeMillis()));
            // Installs a new LocationDatabase as page info and a new RecordStore as listener, then
            // opens both.
            objArr[1] = new LocationDatabase(this.appContext);
            WatcherState.dispatch(objArr, 1493839068, -1493839068, System.identityHashCode(state));
            ((WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287,
                    (int) System.currentTimeMillis())).setListener(new RecordStore(this.appContext));
            ((WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287,
                    (int) System.currentTimeMillis())).getListener().openDatabase();
            ((WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287,
                    (int) System.currentTimeMillis())).getPageInfo().ensureDatabase();
            // Apply the settings that belong to the stored mode
            if (PreferenceStore.getInt2(this.appContext, modeKey, 5001) == 5001) {
                cycleIndex = (cursorAlt + 87) % 128;
                decoded = new Object[1];
                decodeString(298 - AndroidCharacter.getMirror('0'), (char) (ImageFormat.getBitsPerPixel(0) + 1),
                        21 - KeyEvent.keyCodeFromString(""), decoded);
                PreferenceStore.putBoolean3(this.appContext, ((String) decoded[0]).intern(), Boolean.TRUE);
                PreferenceStore.putBoolean3(this.appContext, flagKey, Boolean.TRUE);
                int offset = Color.green(0) + 395;
                char seed = (char) (android.os.Process.getGidForName("") + 27541);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                decoded = new Object[1];
                decodeString(offset, seed, 18 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), decoded);
                // Period for mode 5001: the stored value, default 43200000 ms (12 h).
                this.cacheExpiry = PreferenceStore.getLong3(this.appContext, ((String) decoded[0]).intern(), 43200000L);
            } else if (PreferenceStore.getInt2(this.appContext, modeKey, 0) == 5002) {
                long uptimeMillis = SystemClock.uptimeMillis();
                decoded = new Object[1];
                decodeString(413 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                        (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 42825),
                        19 - ExpandableListView.getPackedPositionType(0L), decoded);
                // Mode 5002 stores a period of 21600000 ms (6 h) but leaves cacheExpiry unchanged.
                PreferenceStore.putLong3(this.appContext, ((String) decoded[0]).intern(), 21600000L);
                decoded = new Object[1];
                decodeString(250 - (KeyEvent.getMaxKeyCode() >> 16), (char) (android.os.Process.myPid() >> 22),
                        21 - TextUtils.indexOf("", "", 0, 0), decoded);
                PreferenceStore.putBoolean3(this.appContext, ((String) decoded[0]).intern(), Boolean.TRUE);
                PreferenceStore.putBoolean3(this.appContext, flagKey, Boolean.TRUE);
            } else if (PreferenceStore.getInt2(this.appContext, modeKey, 0) == 5003) {
                cycleIndex = (cursorAlt + 65) % 128;
                PreferenceStore.putBoolean3(this.appContext, flagKey, Boolean.TRUE);
                float maxVolume = AudioTrack.getMaxVolume();
                int offset = 432 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                char seed = (char) (3310 - android.os.Process.getGidForName(""));
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                decoded = new Object[1];
                decodeString(offset, seed,
                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 18, decoded);
                // Mode 5003 stores 3600000 ms (1 h) and turns active mode on.
                PreferenceStore.putLong3(this.appContext, ((String) decoded[0]).intern(), 3600000L);
                this.activeSignalMode = Boolean.TRUE;
            } else if (PreferenceStore.getInt2(this.appContext, modeKey, 0) == 5000) {
                decoded = new Object[1];
                decodeString((ViewConfiguration.getLongPressTimeout() >> 16) + 250,
                        (char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                        21 - (ViewConfiguration.getTouchSlop() >> 8), decoded);
                // Mode 5000 turns both flags off.
                PreferenceStore.putBoolean3(this.appContext, ((String) decoded[0]).intern(), Boolean.FALSE);
                PreferenceStore.putBoolean3(this.appContext, flagKey, Boolean.FALSE);
            } else if (PreferenceStore.getInt2(this.appContext, modeKey, 0) == 5004) {
                decoded = new Object[1];
                decodeString(View.MeasureSpec.getSize(0) + 250, (char) Color.green(0),
                        Color.rgb(0, 0, 0) + 16777237, decoded);
                PreferenceStore.putBoolean3(this.appContext, ((String) decoded[0]).intern(), Boolean.FALSE);
                PreferenceStore.putBoolean3(this.appContext, flagKey, Boolean.TRUE);
            }
        } catch (NullPointerException unused) {
            // A NullPointerException anywhere in the setup above ends firstInit quietly.
            return;
        }
        Message obtain;
        try {
            // The receiver is registered before the executor exists; if it fires that early,
            // startPeriodicCheck and scheduleSampling swallow the resulting error.
            registerNetworkStateReceiver();
            // The pool has two threads; onDestroy shuts it down.
            this.executor = (ScheduledThreadPoolExecutor) Executors.newScheduledThreadPool(2);
            registerDataUsageReceiver();
            this.mInitialized = true;
            // flagKey (an absent key counts as true) starts the one-second data check.
            if (PreferenceStore.getBoolean3(this.appContext, flagKey, Boolean.TRUE)) {
                startPeriodicCheck();
                ImageFormat.getBitsPerPixel(0);
                ViewConfiguration.getKeyRepeatDelay();
                ViewConfiguration.getKeyRepeatTimeout();
                StackTraceElement caller = Thread.currentThread().getStackTrace()[2];
            }
            // The selectors sum to 1, so this runs refreshSignalMode, which starts sampling.
            dispatch(new Object[]{this}, -2062098748, 2062098749, System.identityHashCode(this));
            decoded = new Object[1];
            decodeString(TextUtils.indexOf("", "") + 482, (char) (12120 - TextUtils.indexOf("", '0', 0, 0)),
                    13 - View.resolveSize(0, 0), decoded);
            // A decoded preference (default true) queues an immediate report upload.
            if (PreferenceStore.getBoolean3(this.appContext, ((String) decoded[0]).intern(), Boolean.TRUE)) {
                reportSignalStrengths();
            }
            // Reply 50010 with an empty bundle tells the client the start is done.
            obtain = Message.obtain(null, 50010);
            obtain.setData(bundle);
        } catch (NullPointerException unused) {
            return;
        }
        Messenger replyTo = this.replyTo;
        if (replyTo != null) {
            int i = cursorAlt + 3;
            cycleIndex = i % 128;
            try {
                replyTo.send(obtain);
                if (i % 2 != 0) {
                    throw null;
                }
            } catch (Exception ignored) {
            }
        }
        try {
            Object[] action = new Object[1];
            // From API 33 a receiver's exported state must be given when registering, so the
            // helper registers mActionReceiver as not exported.
            if (Build.VERSION.SDK_INT >= 33) {
                decodeString((ViewConfiguration.getLongPressTimeout() >> 16) + 495,
                        (char) (Color.rgb(0, 0, 0) + 16816059), 34 - View.combineMeasuredStates(0, 0), action);
                CallkitNotificationHelper.registerNotExportedReceiver(this, this.mActionReceiver,
                        new IntentFilter(((String) action[0]).intern()));
                return;
            }
            int offset = View.combineMeasuredStates(0, 0) + 495;
            char seed = (char) (38843 - View.combineMeasuredStates(0, 0));
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            decodeString(offset, seed, (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 34, action);
            registerReceiver(this.mActionReceiver, new IntentFilter(((String) action[0]).intern()));
        } catch (NullPointerException ignored) {
        }
    }

    @Override
    public Context getContext() {
        cycleIndex = (cursorAlt + 59) % 128;
        Context applicationContext = super.getContext();
        int i = cycleIndex + 75;
        cursorAlt = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return applicationContext;
    }

    /**
     * The config fetch runs on mDecodeThreadPool, so the calling thread does not wait for it.
     */
    public void getCoverageConfig() {
        SystemClock.elapsedRealtimeNanos();
        TypedValue.complexToFraction(0, 0.0f, 0.0f);
        TextUtils.indexOf("", '0', 0, 0);
        // Queued behind any pending message work, because the pool has one thread.
        this.mDecodeThreadPool.execute(new Runnable() {
            @Override
            public final void run() {
                new ConfigFetcher(WatcherService.this.appContext, WatcherService.this.instance).fetchConfig();
            }
        });
        int i = cursorAlt + 23;
        cycleIndex = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    /**
     * Reads the mobile receive counter and stores a positive value under a decoded key. It then
     * returns the long read under a decoded key, 0 when absent. A value of 0, -1
     * (TrafficStats.UNSUPPORTED) or a failed read is not stored.
     */
    public long getMobileRxBytes() {
        int i = cursorAlt + 19;
        cycleIndex = i % 128;
        long j;
        if (i % 2 != 0) {
            j = 1;
        } else {
            j = 0;
        }
        try {
            j = TrafficStats.getMobileRxBytes();
        } catch (Exception unused) {
        }
        if (j > 0) {
            cursorAlt = (cycleIndex + 93) % 128;
            Object[] key = new Object[1];
            decodeString(2264 - (ViewConfiguration.getLongPressTimeout() >> 16),
                    (char) (49936 - (android.os.Process.myPid() >> 22)), 21 - Color.alpha(0), key);
            PreferenceStore.putLong3(this.appContext, ((String) key[0]).intern(), j);
        }
        Object[] key = new Object[1];
        decodeString(2263 - TextUtils.lastIndexOf("", '0', 0, 0),
                (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 49936),
                21 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), key);
        return PreferenceStore.getLong3(this.appContext, ((String) key[0]).intern(), 0L);
    }

    /**
     * Same scheme as getMobileRxBytes, for the mobile send counter.
     */
    public long getMobileTxBytes() {
        long j;
        int i = cursorAlt + 25;
        cycleIndex = i % 128;
        if (i % 2 != 0) {
            j = 1;
        } else {
            j = 0;
        }
        try {
            j = TrafficStats.getMobileTxBytes();
        } catch (Exception unused) {
        }
        if (j > 0) {
            int i2 = cursorAlt + 91;
            cycleIndex = i2 % 128;
            Object[] key = new Object[1];
            if (i2 % 2 != 0) {
                int offset = 12677 - TextUtils.getOffsetBefore("", 0);
                ViewConfiguration.getKeyRepeatDelay();
                decodeString(offset, (char) 23281, (android.os.Process.myTid() >>> 71) * 90, key);
            } else {
                decodeString(2285 - TextUtils.getOffsetBefore("", 0),
                        (char) (2591 - (ViewConfiguration.getKeyRepeatDelay() >> 16)),
                        21 - (android.os.Process.myTid() >> 22), key);
            }
            PreferenceStore.putLong3(this.appContext, ((String) key[0]).intern(), j);
        }
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        Object[] key = new Object[1];
        decodeString(2285 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                (char) (2591 - (ViewConfiguration.getPressedStateDuration() >> 16)),
                android.os.Process.getGidForName("") + 22, key);
        return PreferenceStore.getLong3(this.appContext, ((String) key[0]).intern(), 0L);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returns mMessenger's binder, through which all client traffic arrives. instance is set
        // here before any message can arrive.
        cursorAlt = (cycleIndex + 53) % 128;
        this.instance = this;
        if (!this.mInitialized) {
            this.appContext = getApplicationContext();
            cycleIndex = (cursorAlt + 93) % 128;
        }
        return this.mMessenger.getBinder();
    }

    @Override
    public void onCreate() {
        int i = cycleIndex + 71;
        cursorAlt = i % 128;
        if (i % 2 == 0) {
            this.appContext = getApplicationContext();
            throw null;
        }
        this.appContext = getApplicationContext();
        // the service reads the same application context under these names
        this.context = this.context3 = this.contexto = this.serviceContext = this.appContext;
        int i2 = cursorAlt + 99;
        cycleIndex = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
    }

    @Override
    public void onDestroy() {
        ViewConfiguration.getZoomControlsTimeout();
        Color.red(0);
        SystemClock.elapsedRealtime();
        // Shuts the executor down, removes location updates when a decoded permission is granted
        // and unregisters the phone listener. System.exit(0) then ends the whole process on both
        // the normal path and the error path.
        try {
            // Under the default shutdown policy, periodic tasks stop and no new tasks are
            // accepted.
            this.executor.shutdown();
            Object[] permission = new Object[1];
            decodeString(29 - TextUtils.getOffsetAfter("", 0), (char) TextUtils.getOffsetAfter("", 0),
                    Color.red(0) + 39, permission);
            if (ContextCompat.checkSelfPermission(this.appContext, ((String) permission[0]).intern()) == 0) {
                cursorAlt = (cycleIndex + 29) % 128;
                this.mLm.removeUpdates(this);
            }
            DeviceUtils.getTelephonyManager(this.appContext).listen(this.phoneStateListener, 0);
        } catch (Exception ignored) {
            super.onDestroy();
            System.exit(0);
            return;
        }
        cycleIndex = (cursorAlt + 57) % 128;
        super.onDestroy();
        System.exit(0);
    }

    @Override
    public void onLocationChanged(Location location) {
        // Entry point for fixes from LocationManager and from refreshLastLocation. After the mock
        // and provider gates, a fix leads to reportLocation on connected mobile data, or when
        // there is no connection and airplane mode is off; a connection of another type reports
        // nothing.
        android.os.Process.getGidForName("");
        MotionEvent.axisFromString("");
        Gravity.getAbsoluteGravity(0, 0);
        location.getProvider();
        ViewConfiguration.getGlobalActionKeyTimeout();
        SystemClock.elapsedRealtime();
        AndroidCharacter.getMirror('0');
        location.getAccuracy();
        // Mock locations are ignored
        if (location.isFromMockProvider()) {
            TextUtils.getOffsetAfter("", 0);
            TextUtils.lastIndexOf("", '0', 0, 0);
            ViewConfiguration.getLongPressTimeout();
            return;
        }
        String provider1 = location.getProvider();
        int offset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 888;
        char key = (char) (ImageFormat.getBitsPerPixel(0) + 1);
        int length = 3 - Color.red(0);
        Object[] decoded = new Object[1];
        decodeString(offset, key, length, decoded);
        // A fix from any other provider is dropped while a fresh, accurate fix from the decoded
        // provider exists. Fresh means its accuracy is below minAccuracy and it is younger
        // than five location intervals. For example, a 10000 ms interval gives a 50000 ms window.
        // Both ages are measured with System.currentTimeMillis.
        if (!provider1.equals(((String) decoded[0]).intern())) {
            // A recent, accurate fix from the preferred provider wins over this one
            Location previous = lastProviderLocation;
            if (previous != null && previous.getAccuracy() < minAccuracy
                    && System.currentTimeMillis() - lastProviderLocationTime < minTime * 5) {
                ViewConfiguration.getZoomControlsTimeout();
                ViewConfiguration.getScrollDefaultDelay();
                TextUtils.getTrimmedLength("");
                return;
            }
        }
        String provider2 = location.getProvider();
        int offset1 = View.MeasureSpec.makeMeasureSpec(0, 0) + 888;
        char key1 = (char) View.MeasureSpec.getMode(0);
        int length1 = 3 - Gravity.getAbsoluteGravity(0, 0);
        Object[] decoded1 = new Object[1];
        decodeString(offset1, key1, length1, decoded1);
        // Fixes from the decoded provider are remembered for the gate above.
        if (provider2.equals(((String) decoded1[0]).intern())) {
            lastProviderLocation = location;
            lastProviderLocationTime = System.currentTimeMillis();
        }
        int offset2 = Drawable.resolveOpacity(0, 0) + 946;
        char key2 = (char) (59011 - View.MeasureSpec.getMode(0));
        int length2 = 12 - KeyEvent.keyCodeFromString("");
        Object[] decoded2 = new Object[1];
        decodeString(offset2, key2, length2, decoded2);
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(((String) decoded2[0]).intern());
        if (connectivityManager != null) {
            try {
                // getAccuracy is a radius in meters, so a larger value is worse. Fixes worse than
                // minAccuracy are never reported. The gate above uses a strict < instead.
                if (location.getAccuracy() <= minAccuracy) {
                    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                    if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                        // Type 0 is TYPE_MOBILE; the operator comes from
                        // TelephonyCollector.getNetworkType and the segment is 0.
                        if (activeNetworkInfo.getType() == 0) {
                            ProbeResult probeResult = TelephonyCollector.collectProbeResult(context, signalStrength, getIntent());
                            KeyEvent.keyCodeFromString("");
                            TextUtils.indexOf("", '0', 0, 0);
                            Drawable.resolveOpacity(0, 0);
                            ArrayList<WatcherRecord> records;
                            // The cell list is copied under its lock, so updateCellList can
                            // rebuild it meanwhile.
                            synchronized (cellInfos) {
                                records = WatcherRecord.cloneAll(cellInfos);
                            }
                            WatcherRecord2 watcherRecord = TelephonyCollector.collectWatcherRecord(context, records, getIntent());
                            List measurements = (List) TelephonyCollector.dispatch(new Object[]{context, signalStrength, this.cellSignal, getIntent(), records}, 1464426449, -1464426446,
                                    (int) System.currentTimeMillis());
                            reportLocation(location, watcherRecord, probeResult, TelephonyCollector.getNetworkType(context, getIntent()), 0, measurements);
                            return;
                        }
                    } else if (!isAirplaneModeOn(context)) {
                        ProbeResult probeResult = TelephonyCollector.collectProbeResult(context, signalStrength, getIntent());
                        ViewConfiguration.getMaximumDrawingCacheSize();
                        PointF.length(0.0F, 0.0F);
                        ViewConfiguration.getMinimumFlingVelocity();
                        ArrayList<WatcherRecord> records;
                        synchronized (cellInfos) {
                            records = WatcherRecord.cloneAll(cellInfos);
                        }
                        reportLocation(location, TelephonyCollector.collectWatcherRecord(context, records, getIntent()), probeResult, 0, 0,
                                (List) TelephonyCollector.dispatch(new Object[]{context, signalStrength, this.cellSignal, getIntent(), records}, 1464426449, -1464426446,
                                (int) System.currentTimeMillis()));
                    }
                }
            } catch (Exception e) {}
        }
    }

    @Override
    public void onProviderDisabled(String provider) {
        flowCounter = (flowIndex + 1) % 128;
        View.resolveSizeAndState(0, 0, 0);
        TextUtils.lastIndexOf("", '0');
        ViewConfiguration.getMaximumFlingVelocity();
        ImageFormat.getBitsPerPixel(0);
        ImageFormat.getBitsPerPixel(0);
        android.os.Process.getThreadPriority(0);
        int step = flowCounter + 119;
        flowIndex = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    @Override
    public void onProviderEnabled(String provider) {
        int step = flowIndex + 11;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            int trap = 66 / 0;
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        int step = (flowCounter = (flowIndex + 29) % 128) + 37;
        flowIndex = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        // 2 is START_NOT_STICKY: the system does not recreate the service after killing it for
        // this start.
        return 2;
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
        flowCounter = (flowIndex + 93) % 128;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // The next scheduleSampling starts a fresh period.
        startTime = 0L;
        unregisterNetworkStateReceiver();
        // Each dispatch call looks up the session again. The page info and listener are closed
        // only when present.
        if (((WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis())).getPageInfo() != null) {
            ((WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis())).getPageInfo().close();
        }
        Object[] args = new Object[2];
        WatcherState session = (WatcherState) (args[0] = (WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis()));
        args[1] = null;
        // Clears page info after it has been closed.
        WatcherState.dispatch(args, 1493839068, -1493839068, System.identityHashCode(session));
        if (((WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis())).getListener() != null) {
            ((WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis())).getListener().close();
        }
        ((WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis())).setListener((RecordStore) null);
        replyTo = null;
        BroadcastReceiver mLteWidebandReceiver = this.mLteWidebandReceiver;
        unregister: {
            if (mLteWidebandReceiver != null) {
                try {
                    unregisterReceiver(mLteWidebandReceiver);
                } catch (Exception e) {
                    break unregister;
                }
                flowIndex = (flowCounter + 125) % 128;
            }
        }
        // In active mode the signal listener stops, and passive sampling restarts if a decoded
        // preference is true (an absent key counts as true).
        if (activeSignalMode) {
            stopSignalListener();
            Context context = this.context;
            int offset = 249 - ExpandableListView.getPackedPositionChild(0L);
            char key = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int length = 22 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
            Object[] decoded = new Object[1];
            decodeString(offset, key, length, decoded);
            if (PreferenceStore.getBoolean3(context, ((String) decoded[0]).intern(), Boolean.TRUE)) {
                switchToPassive();
                scheduleSampling();
                flowCounter = (flowIndex + 107) % 128;
            }
        }
        // stopSelf ends the started state; the service is destroyed once no client is bound.
        stopSelf();
        int step = flowIndex + 107;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        // Returning true asks the system to call onRebind when a client binds again.
        return true;
    }

    /**
     * Registers mConnectivityReceiver for four decoded actions; on API 33 and later the exported
     * flag is passed through CallkitNotificationHelper.
     */
    public void registerNetworkStateReceiver() {
        IntentFilter filter = new IntentFilter();
        int offset = 270 - ImageFormat.getBitsPerPixel(0);
        char key = (char) (ExpandableListView.getPackedPositionGroup(0L) + 49469);
        int length = View.MeasureSpec.makeMeasureSpec(0, 0) + 36;
        Object[] decoded = new Object[1];
        decodeString(offset, key, length, decoded);
        filter.addAction(((String) decoded[0]).intern());
        int offset1 = 271 - Gravity.getAbsoluteGravity(0, 0);
        long uptimeMillis = SystemClock.uptimeMillis();
        char key1 = (char) (49470 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
        int length1 = 36 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        Object[] decoded1 = new Object[1];
        decodeString(offset1, key1, length1, decoded1);
        filter.addAction(((String) decoded1[0]).intern());
        int offset2 = Gravity.getAbsoluteGravity(0, 0) + 307;
        char key2 = (char) (Gravity.getAbsoluteGravity(0, 0) + 64375);
        int length2 = (ViewConfiguration.getJumpTapTimeout() >> 16) + 35;
        Object[] decoded2 = new Object[1];
        decodeString(offset2, key2, length2, decoded2);
        filter.addAction(((String) decoded2[0]).intern());
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int offset3 = 343 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
        char key3 = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 29858);
        int length3 = 28 - (byte) KeyEvent.getModifierMetaStateMask();
        Object[] decoded3 = new Object[1];
        decodeString(offset3, key3, length3, decoded3);
        filter.addAction(((String) decoded3[0]).intern());
        // Android 13+ requires the exported flag to be given explicitly
        if (Build.VERSION.SDK_INT >= 33) {
            int step = flowCounter + 1;
            flowIndex = step % 128;
            if (step % 2 == 0) {
                CallkitNotificationHelper.registerExportedReceiver(this, mConnectivityReceiver, filter);
                return;
            }
            CallkitNotificationHelper.registerNotExportedReceiver(this, mConnectivityReceiver, filter);
            return;
        }
        registerReceiver(mConnectivityReceiver, filter);
        flowCounter = (flowIndex + 125) % 128;
    }

    /**
     * Queues one upload on mDecodeThreadPool, so it runs after all work queued before it.
     */
    public void reportSignalStrengths() {
        TextUtils.indexOf("", "", 0);
        ViewConfiguration.getScrollBarSize();
        TextUtils.indexOf("", "");
        mDecodeThreadPool.execute(new Runnable() {
            private static int index;
            private static int seed = 330486129;
            private static int counter = 1;

            @Override
            public final void run() {
                counter = (index + 31) % 128;
                Exception failure;
                upload: {
                    int networkType;
                    try {
                        // The network type comes from TelephonyCollector.dispatch; a failure here
                        // ends the task without an upload.
                        networkType = ((Integer) TelephonyCollector.dispatch(new Object[]{WatcherService.this.getApplicationContext(),
                                WatcherService.this.getIntent()}, 293380326, -293380322, (int) System.currentTimeMillis()))
                                .intValue();
                        // When autoUpload is false, the upload runs for any network type.
                        if (!WatcherService.this.autoUpload) {
                            break upload;
                        }
                    } catch (Exception exception) {
                        failure = exception;
                        return;
                    }
                    int step = counter = (index + 115) % 128;
                    // With autoUpload set, only types 2 and 9 continue to ReportTask; any other
                    // type ends the task.
                    if (networkType != 2) {
                        index = (step + 9) % 128;
                        if (networkType != 9) {
                            try {
                                MotionEvent.axisFromString("");
                                TextUtils.lastIndexOf("", '0');
                                ViewConfiguration.getKeyRepeatDelay();
                                boolean autoUploadEnabled = WatcherService.this.autoUpload;
                                Color.rgb(0, 0, 0);
                                ExpandableListView.getPackedPositionType(0L);
                                android.os.Process.getGidForName("");
                                return;
                            } catch (Exception exception) {
                                failure = exception;
                                return;
                            }
                        }
                    }
                }
                try {
                    android.os.Process.getGidForName("");
                    ViewConfiguration.getPressedStateDuration();
                    View.resolveSize(0, 0);
                    WatcherService service;
                    // ReportTask performs the upload with the service context and instance; its
                    // failures are ignored here.
                    new ReportTask((service = WatcherService.this).context, service.instance).execute();
                } catch (Exception exception) {
                    failure = exception;
                }
            }
        });
        flowIndex = (flowCounter + 93) % 128;
    }

    /**
     * Finds the start of the current counting period from a stored reset day (default 1). When the
     * last stored reset is older than that start, it zeroes the traffic totals and stores new
     * values.
     */
    public void resetCounterIfNeeded() {
        int offset = 2062 - ImageFormat.getBitsPerPixel(0);
        char key = (char) (ViewConfiguration.getScrollBarSize() >> 8);
        int length = 2 - Color.alpha(0);
        Object[] decoded = new Object[1];
        decodeString(offset, key, length, decoded);
        String dayPattern = ((String) decoded[0]).intern();
        Locale locale = Locale.US;
        DateFormat dayFormat = new SimpleDateFormat(dayPattern, locale);
        int offset1 = (android.os.Process.myPid() >> 22) + 2065;
        char key1 = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 28239);
        int length1 = 2 - KeyEvent.keyCodeFromString("");
        Object[] decoded1 = new Object[1];
        decodeString(offset1, key1, length1, decoded1);
        String monthPattern = ((String) decoded1[0]).intern();
        DateFormat monthFormat = new SimpleDateFormat(monthPattern, locale);
        int offset2 = 2067 - View.getDefaultSize(0, 0);
        char key2 = (char) (53694 - Color.alpha(0));
        float pointLength = PointF.length(0.0F, 0.0F);
        int length2 = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 4;
        Object[] decoded2 = new Object[1];
        decodeString(offset2, key2, length2, decoded2);
        String yearPattern = ((String) decoded2[0]).intern();
        DateFormat yearFormat = new SimpleDateFormat(yearPattern, locale);
        int offset3 = (android.os.Process.myPid() >> 22) + 2071;
        float complexToFloat = TypedValue.complexToFloat(0);
        char key3 = (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        int length3 = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 10;
        Object[] decoded3 = new Object[1];
        decodeString(offset3, key3, length3, decoded3);
        String datePattern = ((String) decoded3[0]).intern();
        DateFormat dateFormat = new SimpleDateFormat(datePattern, locale);
        // Parsing uses the default time zone, so the period start is in local time.
        dateFormat.setTimeZone(TimeZone.getDefault());
        // Today's year, month and day come from three decoded patterns formatted in the default
        // zone.
        int year = Integer.parseInt(yearFormat.format(new Date()));
        int month = Integer.parseInt(monthFormat.format(new Date()));
        int day = Integer.parseInt(dayFormat.format(new Date()));
        Context context1 = this.context;
        int offset4 = (ViewConfiguration.getLongPressTimeout() >> 16) + 2081;
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        char key4 = (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 1016);
        int length4 = Gravity.getAbsoluteGravity(0, 0) + 25;
        Object[] decoded4 = new Object[1];
        decodeString(offset4, key4, length4, decoded4);
        int resetDay = PreferenceStore.getInt2(context1, ((String) decoded4[0]).intern(), 1);
        // Before this month's reset day the period started in the previous month
        if (day < resetDay) {
            flowCounter = (flowIndex + 3) % 128;
            int previousYear;
            int previousMonth;
            // January rolls back to December of the previous year. Example: day 10 with a reset
            // day of 15 gives day 15 of the previous month.
            if (month == 1) {
                previousYear = year - 1;
                previousMonth = 12;
            } else {
                previousMonth = month - 1;
                previousYear = year;
            }
            // If isValidDate rejects the reset day for that month, the period starts on day 1 of
            // the current month instead. Example: a reset day of 31 when the previous month has 30
            // days.
            if (!isValidDate(resetDay, previousMonth, previousYear)) {
                flowIndex = (flowCounter + 75) % 128;
                resetDay = 1;
            } else {
                year = previousYear;
                month = previousMonth;
            }
        }
        // A ParseException leaves 0 here, and no stored time that is non-negative is below 0, so
        // no reset follows.
        long resetTime = 0L;
        parse: {
            try {
                int offset5 = (ViewConfiguration.getLongPressTimeout() >> 16) + 2106;
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                char key5 = (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 63874);
                int length5 = (ViewConfiguration.getScrollBarSize() >> 8) + 14;
                Object[] decoded5 = new Object[1];
                decodeString(offset5, key5, length5, decoded5);
                resetTime = dateFormat.parse(String.format(locale, ((String) decoded5[0]).intern(), Integer.valueOf(year),
                        Integer.valueOf(month), Integer.valueOf(resetDay))).getTime();
            } catch (ParseException e) {
                break parse;
            }
            flowCounter = (flowIndex + 21) % 128;
        }
        Context context2 = this.context;
        int offset6 = (android.os.Process.myTid() >> 22) + 2120;
        char key6 = (char) (29814 - TextUtils.lastIndexOf("", '0', 0));
        int length6 = TextUtils.lastIndexOf("", '0', 0, 0) + 20;
        Object[] decoded6 = new Object[1];
        decodeString(offset6, key6, length6, decoded6);
        // A stored last-reset time (default 0) before the period start means this period has not
        // been reset yet.
        if (PreferenceStore.getLong3(context2, ((String) decoded6[0]).intern(), 0L) < resetTime) {
            flowIndex = (flowCounter + 51) % 128;
            // Both totals are zeroed in memory and in preferences; then the current time is stored
            // under two decoded keys and 0 under two others.
            mMobileGlobalBytes = 0L;
            mOtherGlobalBytes = 0L;
            Context context3 = this.context;
            int offset7 = Color.green(0) + 2139;
            char key7 = (char) Color.green(0);
            float minVolume = AudioTrack.getMinVolume();
            int length7 = 18 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
            Object[] decoded7 = new Object[1];
            decodeString(offset7, key7, length7, decoded7);
            PreferenceStore.putLong3(context3, ((String) decoded7[0]).intern(), mMobileGlobalBytes);
            Context context4 = this.context;
            int offset8 = 2157 - TextUtils.getOffsetBefore("", 0);
            char key8 = (char) ExpandableListView.getPackedPositionType(0L);
            int length8 = 23 - TextUtils.lastIndexOf("", '0');
            Object[] decoded8 = new Object[1];
            decodeString(offset8, key8, length8, decoded8);
            PreferenceStore.putLong3(context4, ((String) decoded8[0]).intern(), mOtherGlobalBytes);
            Context context5 = this.context;
            int offset9 = 2120 - ExpandableListView.getPackedPositionType(0L);
            float maxVolume = AudioTrack.getMaxVolume();
            char key9 = (char) (29816 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
            float maxVolume1 = AudioTrack.getMaxVolume();
            int length9 = (maxVolume1 > 0.0F ? 1 : maxVolume1 == 0.0F ? 0 : -1) + 18;
            Object[] decoded9 = new Object[1];
            decodeString(offset9, key9, length9, decoded9);
            PreferenceStore.putLong3(context5, ((String) decoded9[0]).intern(), System.currentTimeMillis());
            Context context6 = this.context;
            int offset10 = 2181 - View.MeasureSpec.getMode(0);
            char key10 = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
            int length10 = 29 - Color.argb(0, 0, 0, 0);
            Object[] decoded10 = new Object[1];
            decodeString(offset10, key10, length10, decoded10);
            PreferenceStore.putLong3(context6, ((String) decoded10[0]).intern(), 0L);
            Context context7 = this.context;
            int offset11 = 2210 - (android.os.Process.myPid() >> 22);
            char key11 = (char) (ViewConfiguration.getTouchSlop() >> 8);
            int length11 = TextUtils.getOffsetAfter("", 0) + 34;
            Object[] decoded11 = new Object[1];
            decodeString(offset11, key11, length11, decoded11);
            PreferenceStore.putLong3(context7, ((String) decoded11[0]).intern(), 0L);
            Context context8 = this.context;
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            int offset12 = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 2245;
            char key12 = (char) (23531 - ExpandableListView.getPackedPositionGroup(0L));
            int length12 = View.MeasureSpec.getMode(0) + 20;
            Object[] decoded12 = new Object[1];
            decodeString(offset12, key12, length12, decoded12);
            PreferenceStore.putLong3(context8, ((String) decoded12[0]).intern(), System.currentTimeMillis());
        }
    }

    /**
     * Cancels the data check only while it is marked active, then clears the flag, so
     * startPeriodicCheck can schedule it again.
     */
    public void stopDataListener() {
        boolean mayInterrupt = false;
        CdmaCellLocation.convertQuartSecToDecDegrees(0);
        View.getDefaultSize(0, 0);
        SystemClock.uptimeMillis();
        if (dataListenerActive) {
            Future future = this.dataFuture;
            if (future != null) {
                int step = flowCounter + 117;
                flowIndex = step % 128;
                future.cancel(step % 2 != 0 ? true : mayInterrupt);
            }
            dataListenerActive = Boolean.FALSE;
            flowIndex = (flowCounter + 117) % 128;
        }
    }

    /**
     * Cancels the send schedule, removes location updates when a decoded permission is granted and
     * stops the phone listener. Unlike stopListening, it leaves the data check running.
     */
    public void stopSignalListener() {
        Future<?> signalFuture = this.mSignalFuture;
        if (signalFuture != null) {
            /* Active mode, we cancel the signal thread */
            int counter = cycleIndex + 69;
            cursorAlt = counter % 128;
            if (counter % 2 == 0) {
                signalFuture.cancel(false);
            } else {
                signalFuture.cancel(true);
            }
        }
        listenerActive = Boolean.FALSE;
        Context context = this.serviceContext;
        int start = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 29;
        char key = (char) KeyEvent.getDeadChar(0, 0);
        int length = 39 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        Object[] permission = new Object[1];
        decodeString(start, key, length, permission);
        if (ContextCompat.checkSelfPermission(context, ((String) permission[0]).intern()) == 0) {
            int next = (cycleIndex + 49) % 128;
            cursorAlt = next;
            LocationManager mLm = this.mLm;
            if (mLm != null) {
                next += 111;
                cycleIndex = next % 128;
                mLm.removeUpdates(this);
            }
        }
        DeviceUtils.getTelephonyManager(this.serviceContext).listen(phoneStateListener, 0);
        int last = cycleIndex + 91;
        cursorAlt = last % 128;
        if (last % 2 == 0) {
            throw null;
        }
    }

    /**
     * Client-requested shutdown. Notifies the client with 50099, closes and clears page info and
     * the listener, drops replyTo, stops listening in active mode and calls stopSelf.
     */
    public void stopSignalService() {
        Bundle bundle = new Bundle();
        Message msg = Message.obtain(null, 50099);
        msg.setData(bundle);
        Messenger replyTo = this.replyTo;
        if (replyTo != null) {
            try {
                replyTo.send(msg);
            } catch (RemoteException e) {
                // The client is dead.
            }
        }
        startTime = 0L;
        unregisterNetworkStateReceiver();
        if (((WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis())).getPageInfo() != null) {
            int counter = cycleIndex + 43;
            cursorAlt = counter % 128;
            if (counter % 2 == 0) {
                ((WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis())).getPageInfo().close();
                Object[] args = new Object[2];
                WatcherState state = (WatcherState) (args[0] = (WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287,
                        (int) System.currentTimeMillis()));
                args[1] = null;
                WatcherState.dispatch(args, 1493839068, -1493839068, System.identityHashCode(state));
                throw null;
            }
            ((WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis())).getPageInfo().close();
            Object[] args = new Object[2];
            WatcherState state = (WatcherState) (args[0] = (WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis()));
            args[1] = null;
            WatcherState.dispatch(args, 1493839068, -1493839068, System.identityHashCode(state));
        }
        if (((WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis())).getListener() != null) {
            cycleIndex = (cursorAlt + 67) % 128;
            ((WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis())).getListener().close();
            ((WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis())).setListener((RecordStore) null);
        }
        this.replyTo = null;
        try {
            unregisterReceiver(mLteWidebandReceiver);
        } catch (Exception ignore) {
        }
        if (activeSignalMode) {
            cycleIndex = (cursorAlt + 23) % 128;
            stopListening();
        }
        stopSelf();
    }

    /**
     * switchToActive
     * Cancel the current passive geolocation listener and set it to active
     */
    public void switchToActive() {
        // Reads the LocationManager, re-registers the location updates and registers the phone
        // listener with an event mask chosen by API level and permissions.
        ExpandableListView.getPackedPositionGroup(0L);
        ViewConfiguration.getJumpTapTimeout();
        Color.red(0);
        double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int serviceStart = (quartSecDegrees > 0.0 ? 1 : quartSecDegrees == 0.0 ? 0 : -1) + 165;
        char serviceKey = (char) (TextUtils.indexOf("", '0') + 12294);
        int serviceLength = 8 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        Object[] serviceName = new Object[1];
        decodeString(serviceStart, serviceKey, serviceLength, serviceName);
        // The LocationManager comes from a decoded service name.
        this.mLm = (LocationManager) getSystemService(((String) serviceName[0]).intern());
        try {
            Context context = this.serviceContext;
            int permStart = 29 - KeyEvent.getDeadChar(0, 0);
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            char permKey = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1);
            int permLength = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 39;
            Object[] permission = new Object[1];
            decodeString(permStart, permKey, permLength, permission);
            // This first removal happens only when a decoded permission is granted; the block
            // below removes again without that check.
            if (ContextCompat.checkSelfPermission(context, ((String) permission[0]).intern()) == 0) {
                this.mLm.removeUpdates(this);
            }
        } catch (Exception e) {
            // Ignored, the updates are removed again below
        }
        LocationManager mLm = this.mLm;
        if (mLm != null) {
            cursorAlt = (cycleIndex + 43) % 128;
            // Make sure we've stopped receiving location update, then register again
            try {
                mLm.removeUpdates(this);
                android.os.Process.myTid();
                AudioTrack.getMinVolume();
                View.combineMeasuredStates(0, 0);
                long uptimeMillis = SystemClock.uptimeMillis();
                int firstCheckStart = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 1124;
                char firstCheckKey = (char) ExpandableListView.getPackedPositionGroup(0L);
                int firstCheckLength = 7 - Color.blue(0);
                Object[] firstCheckProvider = new Object[1];
                decodeString(firstCheckStart, firstCheckKey, firstCheckLength, firstCheckProvider);
                // Each of two decoded providers is requested only if it is enabled. Updates use
                // the main looper with minTime and minDistance, so onLocationChanged runs on the
                // main thread.
                if (this.mLm.isProviderEnabled(((String) firstCheckProvider[0]).intern())) {
                    cycleIndex = (cursorAlt + 77) % 128;
                    int firstStart = Drawable.resolveOpacity(0, 0) + 1125;
                    char firstKey = (char) Color.blue(0);
                    int firstLength = TextUtils.getOffsetBefore("", 0) + 7;
                    Object[] firstProvider = new Object[1];
                    decodeString(firstStart, firstKey, firstLength, firstProvider);
                    this.mLm.requestLocationUpdates(((String) firstProvider[0]).intern(), minTime, minDistance, this, Looper.getMainLooper());
                }
                int secondCheckStart = 936 - AndroidCharacter.getMirror('0');
                char secondCheckKey = (char) (ViewConfiguration.getTapTimeout() >> 16);
                float pointLength = PointF.length(0.0F, 0.0F);
                int secondCheckLength = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 3;
                Object[] secondCheckProvider = new Object[1];
                decodeString(secondCheckStart, secondCheckKey, secondCheckLength, secondCheckProvider);
                if (this.mLm.isProviderEnabled(((String) secondCheckProvider[0]).intern())) {
                    ExpandableListView.getPackedPositionGroup(0L);
                    ViewConfiguration.getEdgeSlop();
                    ViewConfiguration.getKeyRepeatDelay();
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int secondStart = 888 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                    char secondKey = (char) Color.alpha(0);
                    int secondLength = 3 - TextUtils.getOffsetAfter("", 0);
                    Object[] secondProvider = new Object[1];
                    decodeString(secondStart, secondKey, secondLength, secondProvider);
                    this.mLm.requestLocationUpdates(((String) secondProvider[0]).intern(), minTime, minDistance, this, Looper.getMainLooper());
                }
            } catch (Exception e) {
                /* Don't do anything, the missing permission will be detected somewhere else
                but the library can still be working if the user shuts off the localization */
            }
        }
        /* Start listening to signal strength */
        TelephonyManager manager;
        int sdkInt;
        int events;
        eventSelection: {
            try {
                // The mask starts at 336 and drops to 320 when the needed permission is missing.
                // Up to API 28 one decoded permission keeps 336; from API 29 a second decoded
                // permission is required.
                manager = DeviceUtils.getTelephonyManager(this.serviceContext);
                sdkInt = Build.VERSION.SDK_INT;
                // Signal strengths, data connection state and cell location
                events = 336;
                if (sdkInt <= 28) {
                    int start = 68 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                    char key = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                    int length = -16777175 - Color.rgb(0, 0, 0);
                    Object[] permission = new Object[1];
                    decodeString(start, key, length, permission);
                    if (ContextCompat.checkSelfPermission(this, ((String) permission[0]).intern()) == 0) {
                        break eventSelection;
                    }
                }
                if (sdkInt < 29) {
                    // Without the cell location
                    events = 320;
                    break eventSelection;
                }
                int start = 29 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                char key = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                float maxVolume = AudioTrack.getMaxVolume();
                int length = 40 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                Object[] permission = new Object[1];
                decodeString(start, key, length, permission);
                if (ContextCompat.checkSelfPermission(this, ((String) permission[0]).intern()) != 0) {
                    events = 320;
                    break eventSelection;
                }
            } catch (SecurityException e) {
                // A SecurityException returns before anything is listened to.
                return;
            }
            cycleIndex = (cursorAlt + 43) % 128;
        }
        displayInfo: {
            // From API 30 the display-info flag needs a decoded permission; below API 30 it is
            // added every time.
            if (sdkInt >= 30) {
                try {
                    int start = 1046 - (ViewConfiguration.getScrollBarSize() >> 8);
                    char key = (char) TextUtils.getOffsetBefore("", 0);
                    int length = 35 - (ViewConfiguration.getScrollBarSize() >> 8);
                    Object[] permission = new Object[1];
                    decodeString(start, key, length, permission);
                    if (ContextCompat.checkSelfPermission(this, ((String) permission[0]).intern()) != 0) {
                        break displayInfo;
                    }
                } catch (SecurityException e) {
                    return;
                }
                cursorAlt = (cycleIndex + 89) % 128;
            }
            // Display info changes
            events |= 0x100000;
        }
        try {
            // A SecurityException from listen is ignored, which leaves phone events off.
            manager.listen(phoneStateListener, events);
        } catch (SecurityException e) {
            // Ignore
        }
    }

    /**
     * Switch from the active location access to the passive location access
     */
    public void switchToPassive() {
        // Same structure as switchToActive, but with a single decoded provider.
        cycleIndex = (cursorAlt + 55) % 128;
        ExpandableListView.getPackedPositionChild(0L);
        SystemClock.currentThreadTimeMillis();
        SystemClock.uptimeMillis();
        int serviceStart = View.resolveSize(0, 0) + 165;
        char serviceKey = (char) (12293 - View.MeasureSpec.makeMeasureSpec(0, 0));
        int serviceLength = KeyEvent.normalizeMetaState(0) + 8;
        Object[] serviceName = new Object[1];
        decodeString(serviceStart, serviceKey, serviceLength, serviceName);
        // Continues only when the LocationManager exists. It then removes updates and requests the
        // decoded provider if enabled, all behind a decoded permission.
        if ((this.mLm = (LocationManager) getSystemService(((String) serviceName[0]).intern())) != null) {
            cycleIndex = (cursorAlt + 37) % 128;
            Context context = this.serviceContext;
            int permStart = 29 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            char permKey = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
            int permLength = View.MeasureSpec.getSize(0) + 39;
            Object[] permission = new Object[1];
            decodeString(permStart, permKey, permLength, permission);
            if (ContextCompat.checkSelfPermission(context, ((String) permission[0]).intern()) == 0) {
                this.mLm.removeUpdates(this);
                LocationManager mLm = this.mLm;
                int checkStart = 173 - KeyEvent.normalizeMetaState(0);
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                char checkKey = (char) (61479 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                int checkLength = 7 - Color.blue(0);
                Object[] checkProvider = new Object[1];
                decodeString(checkStart, checkKey, checkLength, checkProvider);
                if (mLm.isProviderEnabled(((String) checkProvider[0]).intern())) {
                    ViewConfiguration.getScrollBarSize();
                    View.resolveSize(0, 0);
                    ViewConfiguration.getFadingEdgeLength();
                    android.os.Process.getThreadPriority(0);
                    ViewConfiguration.getMaximumDrawingCacheSize();
                    ViewConfiguration.getFadingEdgeLength();
                    try {
                        int start = 173 - View.resolveSizeAndState(0, 0, 0);
                        char key = (char) (61477 - MotionEvent.axisFromString(""));
                        int length = Color.blue(0) + 7;
                        Object[] provider = new Object[1];
                        decodeString(start, key, length, provider);
                        this.mLm.requestLocationUpdates(((String) provider[0]).intern(), minTime, minDistance, this, Looper.getMainLooper());
                    } catch (SecurityException e) {
                        /* Don't do anything, the permission will be detected somewhere else
                        but the library can still be working if the user shuts off the
                        localization */
                    }
                }
            }
        }

        /* Register again to the state phone listener to get to the new
         * information as soon as they'll occurs */
        TelephonyManager manager;
        int sdkInt;
        int events;
        // Same mask rules as switchToActive: 336, or 320 without the needed permission, plus the
        // display-info flag below API 30 or, from API 30, with a decoded permission.
        eventSelection: {
            legacyCheck: {
                try {
                    manager = DeviceUtils.getTelephonyManager(this.serviceContext);
                    sdkInt = Build.VERSION.SDK_INT;
                    // Signal strengths, data connection state and cell location
                    events = 336;
                    if (sdkInt > 28) {
                        break legacyCheck;
                    }
                } catch (SecurityException e) {
                    return;
                }
                cursorAlt = (cycleIndex + 1) % 128;
                try {
                    int start = 68 - Drawable.resolveOpacity(0, 0);
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    char key = (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1);
                    int length = 41 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                    Object[] permission = new Object[1];
                    decodeString(start, key, length, permission);
                    if (ContextCompat.checkSelfPermission(this, ((String) permission[0]).intern()) == 0) {
                        break eventSelection;
                    }
                } catch (SecurityException e) {
                    return;
                }
            }
            try {
                if (sdkInt < 29) {
                    // Without the cell location
                    events = 320;
                    break eventSelection;
                }
                int start = 29 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                char key = (char) (android.os.Process.myTid() >> 22);
                int length = KeyEvent.normalizeMetaState(0) + 39;
                Object[] permission = new Object[1];
                decodeString(start, key, length, permission);
                if (ContextCompat.checkSelfPermission(this, ((String) permission[0]).intern()) != 0) {
                    events = 320;
                    break eventSelection;
                }
            } catch (SecurityException e) {
                return;
            }
            cycleIndex = (cursorAlt + 105) % 128;
        }
        displayInfo: {
            if (sdkInt < 30) {
                // Display info changes
                events |= 0x100000;
            } else {
                try {
                    int start = 1045 - MotionEvent.axisFromString("");
                    char key = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                    int length = 35 - (ViewConfiguration.getPressedStateDuration() >> 16);
                    Object[] permission = new Object[1];
                    decodeString(start, key, length, permission);
                    if (ContextCompat.checkSelfPermission(this, ((String) permission[0]).intern()) != 0) {
                        break displayInfo;
                    }
                } catch (SecurityException e) {
                    return;
                }
                events |= 0x100000;
                cycleIndex = (cursorAlt + 15) % 128;
            }
        }
        try {
            manager.listen(phoneStateListener, events);
        } catch (SecurityException e) {
            // Ignore
        }
    }

    /**
     * Same teardown as stopSignalService, but it notifies the client with 50110; called when the
     * record JSON cannot be built.
     */
    public void systemError() {
        Bundle bundle = new Bundle();
        Message msg = Message.obtain(null, 50110);
        msg.setData(bundle);
        Messenger replyTo = this.replyTo;
        if (replyTo != null) {
            try {
                replyTo.send(msg);
            } catch (RemoteException e) {
                // The client is dead.
            }
        }
        startTime = 0L;
        unregisterNetworkStateReceiver();
        if (((WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis())).getPageInfo() != null) {
            ((WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis())).getPageInfo().close();
        }
        Object[] args = new Object[2];
        WatcherState state = (WatcherState) (args[0] = (WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis()));
        args[1] = null;
        WatcherState.dispatch(args, 1493839068, -1493839068, System.identityHashCode(state));
        if (((WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis())).getListener() != null) {
            cursorAlt = (cycleIndex + 33) % 128;
            ((WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis())).getListener().close();
        }
        ((WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis())).setListener((RecordStore) null);
        this.replyTo = null;
        if (activeSignalMode) {
            cursorAlt = (cycleIndex + 67) % 128;
            stopListening();
            cursorAlt = (cycleIndex + 11) % 128;
        }
        stopSelf();
    }

    /**
     * Unregister the receiver for network state
     */
    public void unregisterNetworkStateReceiver() {
        // Unregistering a receiver that is not registered throws IllegalArgumentException, which
        // is swallowed, so a repeated call does nothing.
        cursorAlt = (cycleIndex + 47) % 128;
        try {
            unregisterReceiver(mConnectivityReceiver);
        } catch (Exception ignore) {
            return;
        }
        int counter = cursorAlt + 63;
        cycleIndex = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
    }

    /**
     * Sends message 50400 with uniqueID under a decoded key. Without a client nothing is sent, and
     * a dead client is ignored.
     */
    public void updateMaxLocationAccuracy(int uniqueID) {
        ExpandableListView.getPackedPositionForChild(0, 0);
        Drawable.resolveOpacity(0, 0);
        ViewConfiguration.getZoomControlsTimeout();
        View.combineMeasuredStates(0, 0);
        View.combineMeasuredStates(0, 0);
        View.MeasureSpec.getSize(0);
        Bundle bundle = new Bundle();
        int start = TextUtils.getOffsetAfter("", 0) + 567;
        char key = (char) (View.MeasureSpec.getMode(0) + 47333);
        int length = 8 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        Object[] bundleKey = new Object[1];
        decodeString(start, key, length, bundleKey);
        bundle.putInt(((String) bundleKey[0]).intern(), uniqueID);
        Message msg = Message.obtain(null, 50400);
        msg.setData(bundle);
        delivery: {
            if (replyTo != null) {
                int counter = cycleIndex + 59;
                cursorAlt = counter % 128;
                int parity = counter % 2;
                try {
                    if (parity == 0) {
                        ExpandableListView.getPackedPositionForGroup(0);
                        TextUtils.indexOf("", "", 1, 1);
                        Color.rgb(1, 1, 1);
                    } else {
                        ExpandableListView.getPackedPositionForGroup(0);
                        TextUtils.indexOf("", "", 0, 0);
                        Color.rgb(0, 0, 0);
                    }
                    replyTo.send(msg);
                } catch (RemoteException e) {
                    // Activity is dead
                    break delivery;
                }
                int next = cursorAlt + 93;
                cycleIndex = next % 128;
                if (next % 2 != 0) {
                    throw null;
                }
                return;
            }
        }
        int counter = cursorAlt + 123;
        cycleIndex = counter % 128;
        if (counter % 2 != 0) {
            int trap = 58 / 0;
        }
    }

    /**
     * Starts the periodic data check, once a second, unless it is already running
     */
    public final void startPeriodicCheck() {
        // Runs mCheckDataTask at once and then every 1000 ms, which makes its deltas per-second
        // values. Before firstInit the executor is null, so the error is swallowed and the flag
        // stays false.
        cursorAlt = (cycleIndex + 117) % 128;
        TextUtils.lastIndexOf("", '0', 0);
        KeyEvent.keyCodeFromString("");
        KeyEvent.normalizeMetaState(0);
        if (!dataListenerActive) {
            int counter = cursorAlt + 87;
            cycleIndex = counter % 128;
            int parity = counter % 2;
            try {
                if (parity != 0) {
                    dataFuture = executor.scheduleAtFixedRate(mCheckDataTask, 0L, 1000L, TimeUnit.MILLISECONDS);
                    dataListenerActive = Boolean.TRUE;
                    return;
                }
                dataFuture = executor.scheduleAtFixedRate(mCheckDataTask, 0L, 1000L, TimeUnit.MILLISECONDS);
                dataListenerActive = Boolean.TRUE;
                return;
            } catch (Exception ignore) {
            }
        }
        cycleIndex = (cursorAlt + 11) % 128;
    }

    /**
     * The selectors sum to 0, the operator branch of dispatch; first is the network-operator text
     * and second the SIM operator.
     */
    private String resolveString(String first, String second) {
        return (String) dispatch(new Object[]{this, first, second}, 1871570702, -1871570702, System.identityHashCode(this));
    }

    /**
     * The selectors sum to 1, so dispatch runs refreshSignalMode.
     */
    public final void updateState() {
        dispatch(new Object[]{this}, -2062098748, 2062098749, System.identityHashCode(this));
    }

    /**
     * Body of mPollTask, run on the main thread. With two decoded permissions and an allowed mode,
     * it sends a broadcast and takes the last known fix of a decoded provider when that fix is
     * fresh, accurate and far enough away, then hands it to onLocationChanged.
     */
    public final void refreshLastLocation() {
        cursorAlt = (cycleIndex + 23) % 128;
        String permissionCheck;
        Object[] decoded = new Object[1];
        if (cursorAlt % 2 == 0) {
            decodeString(40 >> android.os.Process.myPid() * 64, (char) (ViewConfiguration.getKeyRepeatTimeout() + 125), ViewConfiguration.getWindowTouchSlop() * 3240, decoded);
        } else {
            decodeString((android.os.Process.myPid() >> 22) + 29, (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16), (ViewConfiguration.getWindowTouchSlop() >> 8) + 39, decoded);
        }
        permissionCheck = (String) decoded[0];
        // Both decoded permissions are checked with the service's own checkSelfPermission.
        if (this.checkSelfPermission(((String)permissionCheck).intern()) == 0) {
            Object[] decoded2 = new Object[1];
            decodeString(68 + (KeyEvent.getMaxKeyCode() >> 16), (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1), 41 - Color.alpha(0), decoded2);
            String permissionCheck2 = (String) decoded2[0];
            if (this.checkSelfPermission(((String)permissionCheck2).intern()) == 0) {
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                Object[] keyResult = new Object[1];
                decodeString(108 + (zoomControlsTimeout < 0L ? -1 : (zoomControlsTimeout == 0L ? 0 : 1)), (char) (18288 + (ViewConfiguration.getWindowTouchSlop() >> 8)), 22 + android.os.Process.getGidForName(""), keyResult);
                String settingsKey = (String) keyResult[0];
                // The mode is read with default 5001. 5001 continues, and in one parity branch
                // 5002 continues too; any other mode returns.
                int settingValue = PreferenceStore.getInt2(this.context, ((String)settingsKey).intern(), 5001);
                if (settingValue != 5001) {
                    cursorAlt = (cycleIndex + 43) % 128;
                    if (cursorAlt % 2 == 0) {
                        if (settingValue != 25227) {
                            return;
                        }
                    } else {
                        if (settingValue != 5002) {
                            return;
                        }
                    }
                }
                // A broadcast with a decoded action is sent when DeviceUtils.createIntent returns
                // an intent.
                Intent broadcastIntent = DeviceUtils.createIntent(this.context);
                String actionName;
                if (broadcastIntent != null) {
                    cycleIndex = (cursorAlt + 35) % 128;
                    Object[] actionResult = new Object[1];
                    if (cycleIndex % 2 != 0) {
                        int actionIndex = 20434 % TextUtils.lastIndexOf("", '0');
                        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                        decodeString(actionIndex, (char) (1 >>> (zoomTimeout < 1L ? -1 : (zoomTimeout == 1L ? 0 : 1))), 32 - (ViewConfiguration.getTapTimeout() + 3), actionResult);
                    } else {
                        int actionIndex = 129 - TextUtils.lastIndexOf("", '0');
                        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                        decodeString(actionIndex, (char) (1 - (zoomTimeout < 0L ? -1 : (zoomTimeout == 0L ? 0 : 1))), 35 + (ViewConfiguration.getTapTimeout() >> 16), actionResult);
                    }
                    actionName = (String) actionResult[0];
                    broadcastIntent.setAction(((String)actionName).intern());
                    this.sendBroadcast(broadcastIntent);
                }

                Object[] serviceResult = new Object[1];
                decodeString(165 + Drawable.resolveOpacity(0, 0), (char) (12293 - TextUtils.indexOf("", "", 0, 0)), 8 + View.resolveSizeAndState(0, 0, 0), serviceResult);
                String serviceName = (String) serviceResult[0];
                LocationManager locationManager = (LocationManager)this.getSystemService(((String)serviceName).intern());
                if (locationManager != null) {
                    int providerIndex = 174 + TextUtils.indexOf("", '0', 0, 0);
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    Object[] providerResult = new Object[1];
                    decodeString(providerIndex, (char) (61479 - (elapsedRealtimeNanos < 0L ? -1 : (elapsedRealtimeNanos == 0L ? 0 : 1))), 7 + (ViewConfiguration.getMaximumFlingVelocity() >> 16), providerResult);
                    String providerName = (String) providerResult[0];
                    // getLastKnownLocation may return null, and then nothing happens.
                    Location location = locationManager.getLastKnownLocation(((String)providerName).intern());
                    if (location != null) {
                        ViewConfiguration.getScrollFriction();
                        ViewConfiguration.getPressedStateDuration();
                        ViewConfiguration.getPressedStateDuration();
                        location.getAccuracy();
                        SystemClock.elapsedRealtime();
                        ViewConfiguration.getMinimumFlingVelocity();
                        android.os.Process.myTid();
                        location.getTime();
                        View.combineMeasuredStates(0, 0);
                        ViewConfiguration.getFadingEdgeLength();
                        TextUtils.indexOf("", "");
                        location.getProvider();
                        // only fixes younger than one second are taken over
                        if (System.currentTimeMillis() - location.getTime() < 1000L) {
                            cursorAlt = (cycleIndex + 71) % 128;
                            // Same accuracy rule as onLocationChanged. The distance is measured
                            // from lastLocation, and when it is null every fresh, accurate fix
                            // passes.
                            if (location.getAccuracy() <= this.minAccuracy) {
                                Location previous = this.lastLocation;
                                if (previous == null || location.distanceTo(previous) >= this.minDistance) {
                                    this.onLocationChanged(location);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    // --- Cell list update ---

    public final void updateCellList(List<Object> cells) {
        // Rebuilds cellInfos from the given objects while holding its lock. For each object a
        // decoded class and getter yield a text, and decoded regular expressions pull fields out
        // of it. The label match is required to create a record; the other matches are optional.
        synchronized (this.cellInfos) {
            this.cellInfos.clear();
            int prefixFound = 0;
            for (int i = 0; i < cells.size(); ++i) {
                try {
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    int classIndex = 1157 - (elapsedCpuTime < 0L ? -1 : (elapsedCpuTime == 0L ? 0 : 1));
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    char classKey = (char) (1 - (threadTime < -1L ? -1 : (threadTime == -1L ? 0 : 1)));
                    Object[] className = new Object[1];
                    decodeString(classIndex, classKey, (android.os.Process.getThreadPriority(0) + 20 >> 6) + 39, className);
                    // Resolved again for each element; any exception skips only that element.
                    Class<?> cellClass = Class.forName(((String) className[0]).intern());

                    int methodIndex = 1194 - TextUtils.lastIndexOf("", '0');
                    double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    char methodKey = (char) ((decDegrees > 0.0 ? 1 : (decDegrees == 0.0 ? 0 : -1)) + 61370);
                    long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                    Object[] methodName = new Object[1];
                    decodeString(methodIndex, methodKey, (zoomTimeout < 0L ? -1 : (zoomTimeout == 0L ? 0 : 1)) + 7, methodName);
                    Method getter = cellClass.getMethod(((String) methodName[0]).intern());
                    String cellString = (String) getter.invoke(cells.get(i));

                    int labelIndex = 1203 - Gravity.getAbsoluteGravity(0, 0);
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    char labelKey = (char) (35230 - (elapsedRealtimeNanos < 0L ? -1 : (elapsedRealtimeNanos == 0L ? 0 : 1)));
                    float length = PointF.length(0.0F, 0.0F);
                    Object[] labelRegex = new Object[1];
                    decodeString(labelIndex, labelKey, 29 - (length > 0.0F ? 1 : (length == 0.0F ? 0 : -1)), labelRegex);
                    Matcher labelMatcher = Pattern.compile(((String) labelRegex[0]).intern()).matcher(cellString);
                    if (labelMatcher.find()) {
                        WatcherRecord record = new WatcherRecord();
                        // group(1) is the first capture group of the match.
                        record.setLabel(labelMatcher.group(1));

                        Object[] bottomRegex = new Object[1];
                        decodeString(1232 - (ViewConfiguration.getEdgeSlop() >> 16), (char) View.resolveSizeAndState(0, 0, 0), View.resolveSizeAndState(0, 0, 0) + 34, bottomRegex);
                        Matcher bottomMatcher = Pattern.compile(((String) bottomRegex[0]).intern()).matcher(cellString);
                        if (bottomMatcher.find()) {
                            record.setBottom(Integer.parseInt(bottomMatcher.group(1)));
                        }

                        int topIndex = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1266;
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        char topKey = (char) (21223 - (fraction > 0.0F ? 1 : (fraction == 0.0F ? 0 : -1)));
                        float complexFloat = TypedValue.complexToFloat(0);
                        Object[] topRegex = new Object[1];
                        decodeString(topIndex, topKey, (complexFloat > 0.0F ? 1 : (complexFloat == 0.0F ? 0 : -1)) + 24, topRegex);
                        Matcher topMatcher = Pattern.compile(((String) topRegex[0]).intern()).matcher(cellString);
                        if (topMatcher.find()) {
                            Object[] topArgs = new Object[2];
                            topArgs[0] = record;
                            int top = Integer.parseInt(topMatcher.group(1));
                            topArgs[1] = top;
                            // The top value reaches the record through WatcherRecord.dispatch.
                            WatcherRecord.dispatch(topArgs, 1276440636, -1276440635, top);
                        }

                        Object[] prefixRegex = new Object[1];
                        decodeString(View.MeasureSpec.getSize(0) + 1290, (char) (ViewConfiguration.getEdgeSlop() >> 16), Drawable.resolveOpacity(0, 0) + 13, prefixRegex);
                        Matcher prefixMatcher = Pattern.compile(((String) prefixRegex[0]).intern()).matcher(cellString);
                        if (prefixMatcher.find()) {
                            // One matched prefix in any element is enough to trigger releasePress
                            // below.
                            prefixFound = 1;
                            record.setPrefix(DeviceUtils.toPrefix(Integer.parseInt(prefixMatcher.group(1))));
                        }

                        this.cellInfos.add(record);
                    }
                } catch (Exception ignored) {
                }
            }

            WatcherState state;
            if (prefixFound != 0) {
                state = (WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis());
                state.releasePress();
            }

            // Two or more parsed records set WatcherState active.
            if (this.cellInfos.size() >= 2) {
                state = (WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis());
                state.setActive(true);
                Gravity.getAbsoluteGravity(0, 0);
                ImageFormat.getBitsPerPixel(0);
                ViewConfiguration.getScrollDefaultDelay();
                StackTraceElement element = Thread.currentThread().getStackTrace()[2];
            }
        }
    }

    /**
     * Target of dispatch action 2: stores args[1] as the service's intent.
     */
    private static Object storeIntent(Object[] args) {
        WatcherService target = (WatcherService) args[0];
        Intent intent = (Intent) args[1];
        int start = cursorAlt;
        int cursor = start + 115;
        cycleIndex = cursor % 128;
        if (cursor % 2 != 0) {
            target.intent = intent;
            int unused = 46 / 0;
        } else {
            target.intent = intent;
        }
        cursor = start + 65;
        cycleIndex = cursor % 128;
        return null;
    }

    // Builds a string from the byte table into target[0].
    private static void decodeString(short offset, int baseIndex, byte range, Object[] target) {
        // Every caller in this class passes a range of 0, which gives a one-byte buffer; the loop
        // then writes value once and returns before reading the table.
        int value = 111 - offset;
        int iterator = range * 2;
        int index = baseIndex * 4 + 4;
        byte[] table = stringTable;
        byte[] buffer = new byte[1 - iterator];
        int cursor = 0 - iterator;
        int pos;
        if (table == null) {
            value += index;
            index++;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            buffer[pos] = (byte) value;
            if (pos == cursor) {
                // new String(byte[], int hibyte) builds each char from hibyte 0 and the byte's low
                // eight bits.
                target[0] = new String(buffer, 0);
                return;
            }
            pos++;
            value += table[index];
            index++;
        }
    }

    public static void initStringTable() {
        stringTable = new byte[]{};
        decodeOffset = 106;
    }

    /**
     * The cast to the generic type makes the compiler treat any throwable as unchecked. The
     * RuntimeException return type lets callers write throw rethrow(t), so the path visibly ends.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Receives the telephony callbacks registered by switchToActive and switchToPassive and copies
     * signal, network and display details into the service and WatcherState.
     */
    public final class PhoneStateMonitor extends PhoneStateListener {
        private static int tickA;
        private static int tickB;
        private static char[] keyTable;
        private static char keySeed;

        static {
            ngun.uaya(PhoneStateMonitor.class, 23424, 23424);
            keyTable = new char[]{};
            keySeed = '\u2dcd';
        }

        @Override
        public final void onCellLocationChanged(CellLocation location) {
            tickA = (tickB + 51) % 128;
            super.onCellLocationChanged(location);
            tickA = (tickB + 119) % 128;
        }

        @Override
        public final void onDataConnectionStateChanged(int state, int networkType) {
            tickB = (tickA + 53) % 128;
            WatcherState stateObj;
            if (tickB % 2 != 0) {
                KeyEvent.normalizeMetaState(0);
                ViewConfiguration.getLongPressTimeout();
                stateObj = (WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis());
            } else {
                KeyEvent.normalizeMetaState(0);
                ViewConfiguration.getLongPressTimeout();
                stateObj = (WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis());
            }
            // The data connection's network type is kept as WatcherState's page index.
            stateObj.setPageIndex(networkType);
            // Then the one-argument form inherited from PhoneStateListener is called.
            this.onDataConnectionStateChanged(state);
            tickA = (tickB + 47) % 128;
            if (tickA % 2 == 0) {
                int unused = 15 / 0;
            }
        }

        @Override
        public final void onDisplayInfoChanged(@NonNull TelephonyDisplayInfo info) {
            WatcherState state;
            // From API 30. The override network type uses the TelephonyDisplayInfo constants: 1 is
            // LTE_CA, 3 is NR_NSA and 4 is NR_NSA_MMWAVE.
            if (Build.VERSION.SDK_INT >= 30) {
                TextUtils.lastIndexOf("", '0');
                ViewConfiguration.getKeyRepeatDelay();
                DisplayInfoHelper.queryOverrideNetworkType(info);
                // Without a stored intent, the override type sets WatcherState's active and
                // dragging flags. Type 4 sets dragging, passes true to the dispatch call and
                // returns.
                if (WatcherService.this.getIntent() == null) {
                    if (info.getOverrideNetworkType() == 1) {
                        tickB = (tickA + 49) % 128;
                        if (tickB % 2 != 0) {
                            state = (WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis());
                            state.setActive(false);
                            android.os.Process.myTid();
                            TextUtils.getCapsMode("", 1, 1);
                            StackTraceElement element = Thread.currentThread().getStackTrace()[4];
                        } else {
                            state = (WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis());
                            state.setActive(true);
                            android.os.Process.myTid();
                            TextUtils.getCapsMode("", 0, 0);
                            StackTraceElement element = Thread.currentThread().getStackTrace()[2];
                        }
                    } else {
                        state = (WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis());
                        state.setActive(false);
                        View.MeasureSpec.getMode(0);
                        TextUtils.getCapsMode("", 0, 0);
                        StackTraceElement element = Thread.currentThread().getStackTrace()[2];
                    }

                    if (info.getOverrideNetworkType() == 3) {
                        tickB = (tickA + 1) % 128;
                        if (tickB % 2 != 0) {
                            state = (WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis());
                            state.setDragging(false);
                        } else {
                            state = (WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis());
                            state.setDragging(true);
                        }
                    } else {
                        state = (WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis());
                        state.setDragging(false);
                    }

                    if (info.getOverrideNetworkType() == 4) {
                        state = (WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis());
                        state.setDragging(true);
                        Object[] dispatchArgs = new Object[2];
                        WatcherState stateRef = (WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis());
                        dispatchArgs[0] = stateRef;
                        dispatchArgs[1] = true;
                        WatcherState.dispatch(dispatchArgs, 1124938867, -1124938865, System.identityHashCode(stateRef));
                        return;
                    }

                    state = (WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis());
                    state.setDragging(false);
                } else {
                    // With a stored intent only type 4 matters: it passes true and returns, and
                    // every other type passes false below.
                    if (info.getOverrideNetworkType() == 4) {
                        Object[] callRef = new Object[2];
                        WatcherState callRefState = (WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis());
                        callRef[0] = callRefState;
                        callRef[1] = true;
                        WatcherState.dispatch(callRef, 1124938867, -1124938865, System.identityHashCode(callRefState));
                        return;
                    }
                }

                Object[] finalArgs = new Object[2];
                state = (WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis());
                finalArgs[0] = state;
                finalArgs[1] = false;
                WatcherState.dispatch(finalArgs, 1124938867, -1124938865, System.identityHashCode(state));
            }

            tickA = (tickB + 113) % 128;
            if (tickA % 2 == 0) {
                int unused = 21 / 0;
            }
        }

        /**
         * Rebuilds the cell list from the given configurations.
         */
        public final void onPhysicalChannelConfigurationChanged(@NonNull List<Object> configs) {
            tickB = (tickA + 85) % 128;
            if (tickB % 2 != 0) {
                WatcherService.this.updateCellList(configs);
                throw null;
            }
            WatcherService.this.updateCellList(configs);
        }

        @Override
        public final void onSignalStrengthsChanged(SignalStrength signal) {
            tickB = (tickA + 49) % 128;
            if (tickB % 2 != 0) {
                WatcherService.this.signalStrength = signal;
                super.onSignalStrengthsChanged(signal);
                throw null;
            }
            // The latest SignalStrength is kept for the next report.
            WatcherService.this.signalStrength = signal;
            super.onSignalStrengthsChanged(signal);
            tickA = (tickB + 13) % 128;
            if (tickA % 2 == 0) {
                int unused = 86 / 0;
            }
        }
    }

    /**
     * Receives client messages on its looper and hands each one to the one-thread pool.
     */
    public final class ServiceMessageHandler extends Handler {
        @Override
        public final void handleMessage(Message message) {
            // The message is copied because the original is recycled once this method returns.
            Message copy = new Message();
            copy.copyFrom(message);
            // Runs on mDecodeThreadPool, so messages are handled one at a time in arrival order
            // and never overlap report uploads or config fetches.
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
                    // This runnable class keeps its own tables, filled once when the class is
                    // initialized.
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
                    // Same two-pass scheme as the outer decodeString, but with ReflectionCache and
                    // this class's charTable and seed.
                    com.shield.runtime.DecodeCursor cursor = new com.shield.runtime.DecodeCursor();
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
                    // Decodes three preference keys shared by several cases, then switches on the
                    // message code. Any throwable is rethrown unchecked and escapes the task.
                    try {
                        int passiveOffset = AndroidCharacter.getMirror('0') + 112;
                        char passiveChar = (char) (57528 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                        float maxVolume = AudioTrack.getMaxVolume();
                        int passiveLength = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 20;
                        Object[] passiveOut = new Object[1];
                        decodeString(passiveOffset, passiveChar, passiveLength, passiveOut);
                        // These three keys are used below as the passive-sampling flag, the stored
                        // mode and the data-check flag.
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
                            // Client start: stores the context, the rooted state as paused, three
                            // strings plus title, id and label from the bundle, takes replyTo from
                            // the message and runs firstInit.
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
                                    // Paused stops sendLocationMessage from storing records unless
                                    // forceSample is set.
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
                                    PreferenceStore.putString3(firstContext, firstPrefKey, data.getString(((String) firstFieldOut[0]).intern()));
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
                                    PreferenceStore.putString3(secondContext, secondPrefKey, data.getString(((String) secondFieldOut[0]).intern()));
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
                                    PreferenceStore.putString3(thirdContext, thirdPrefKey, data.getString(((String) thirdFieldOut[0]).intern()));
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
                                    // replyTo is set before firstInit, so firstInit's 50010 reply
                                    // reaches this client.
                                    WatcherService.this.replyTo = copy.replyTo;
                                    WatcherService service1;
                                    ((WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis()))
                                            .setCallback(new WatcherHolder((service1 = WatcherService.this).context,
                                            service1.instance));
                                    WatcherService.this.firstInit();
                                    // With a page model and a decoded preference (default true), a
                                    // report upload is queued.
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
                                        if (PreferenceStore.getBoolean3(reportContext, ((String) reportOut[0]).intern(), Boolean.TRUE)) {
                                            WatcherService.this.reportSignalStrengths();
                                        }
                                    }
                                    break;
                                }
                            // Stops the service; nothing else is torn down here.
                            case 50020:
                                {
                                    WatcherService service = WatcherService.this;
                                    TextUtils.lastIndexOf("", '0');
                                    ViewConfiguration.getMaximumDrawingCacheSize();
                                    TypedValue.complexToFloat(0);
                                    WatcherService.this.stopSelf();
                                    return;
                                }
                            // Mode change: stores the new mode and reconfigures by mode. Modes
                            // 5001 to 5004 stop listening and restart the data check and the
                            // matching sampling; mode 5000 turns everything off and clears the
                            // counters.
                            case 50200:
                                {
                                    int modeFieldOffset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 459;
                                    char modeFieldChar = (char) (57060 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                                    int modeFieldLength = Color.blue(0) + 4;
                                    Object[] modeFieldOut = new Object[1];
                                    decodeString(modeFieldOffset, modeFieldChar, modeFieldLength, modeFieldOut);
                                    // getInt returns 0 for a missing key, which matches none of
                                    // the modes below.
                                    int mode = data.getInt(((String) modeFieldOut[0]).intern());
                                    PreferenceStore.putInt2(WatcherService.this.context, modeKey, mode);
                                    WatcherService service = WatcherService.this;
                                    ViewConfiguration.getMinimumFlingVelocity();
                                    Color.red(0);
                                    ViewConfiguration.getLongPressTimeout();
                                    if (PreferenceStore.getInt2(WatcherService.this.context, modeKey, 5001) == 5001) {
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
                                        // Period for mode 5001, default 43200000 ms (12 h).
                                        service2.cacheExpiry = PreferenceStore.getLong3(context, ((String) intervalOut[0]).intern(), 43200000L);
                                        Context passiveContext = WatcherService.this.context;
                                        Boolean enabled = Boolean.TRUE;
                                        PreferenceStore.putBoolean3(passiveContext, passiveModeKey, enabled);
                                        PreferenceStore.putBoolean3(WatcherService.this.context, dataModeKey, enabled);
                                        // stopListening has already cleared listenerActive and
                                        // dataListenerActive, so the checks below start fresh
                                        // schedules.
                                        WatcherService.this.stopListening();
                                        if (PreferenceStore.getBoolean3(WatcherService.this.context, dataModeKey, enabled)) {
                                            if (WatcherService.this.dataListenerActive) {
                                                WatcherService.this.stopDataListener();
                                            }
                                            WatcherService.this.startPeriodicCheck();
                                            WatcherService service3 = WatcherService.this;
                                            StackTraceElement element = Thread.currentThread().getStackTrace()[2];
                                        }
                                        // scheduleSampling runs before switchToActive; the
                                        // listeners are registered second.
                                        if (WatcherService.this.activeSignalMode) {
                                            if (WatcherService.this.listenerActive) {
                                                WatcherService.this.stopSignalListener();
                                            }
                                            WatcherService.this.scheduleSampling();
                                            WatcherService.this.switchToActive();
                                            return;
                                        }
                                        if (PreferenceStore.getBoolean3(WatcherService.this.context, passiveModeKey, enabled)) {
                                            if (WatcherService.this.listenerActive) {
                                                WatcherService.this.stopSignalListener();
                                            }
                                            WatcherService.this.scheduleSampling();
                                            WatcherService.this.switchToPassive();
                                            return;
                                        }
                                    } else if (PreferenceStore.getInt2(WatcherService.this.context, modeKey, 0) == 5002) {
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
                                        // Period for mode 5002, default 21600000 ms (6 h).
                                        service2.cacheExpiry = service2.cacheExpiry = PreferenceStore.getLong3(context, ((String) intervalOut[0]).intern(), 21600000L);
                                        Context passiveContext = WatcherService.this.context;
                                        Boolean enabled = Boolean.TRUE;
                                        PreferenceStore.putBoolean3(passiveContext, passiveModeKey, enabled);
                                        PreferenceStore.putBoolean3(WatcherService.this.context, dataModeKey, enabled);
                                        WatcherService.this.stopListening();
                                        if (PreferenceStore.getBoolean3(WatcherService.this.context, dataModeKey, enabled)) {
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
                                        if (PreferenceStore.getBoolean3(WatcherService.this.context, passiveModeKey, enabled)) {
                                            if (WatcherService.this.listenerActive) {
                                                WatcherService.this.stopSignalListener();
                                            }
                                            WatcherService.this.scheduleSampling();
                                            WatcherService.this.switchToPassive();
                                            return;
                                        }
                                    } else if (PreferenceStore.getInt2(WatcherService.this.context, modeKey, 0) == 5003) {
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
                                        // Mode 5003: default period 3600000 ms (1 h), and active
                                        // mode is turned on.
                                        service2.cacheExpiry = service2.cacheExpiry = PreferenceStore.getLong3(context, ((String) intervalOut[0]).intern(), 3600000L);
                                        WatcherService service3 = WatcherService.this;
                                        Boolean enabled = Boolean.TRUE;
                                        service3.activeSignalMode = enabled;
                                        PreferenceStore.putBoolean3(service3.context, passiveModeKey, enabled);
                                        PreferenceStore.putBoolean3(WatcherService.this.context, dataModeKey, enabled);
                                        WatcherService.this.stopListening();
                                        if (PreferenceStore.getBoolean3(WatcherService.this.context, dataModeKey, enabled)) {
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
                                    } else if (PreferenceStore.getInt2(WatcherService.this.context, modeKey, 0) == 5000) {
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
                                        // Mode 5000: default period 21600000 ms, then active mode
                                        // and both flags are turned off.
                                        service2.cacheExpiry = service2.cacheExpiry = PreferenceStore.getLong3(context, ((String) intervalOut[0]).intern(), 21600000L);
                                        WatcherService service3 = WatcherService.this;
                                        Boolean disabled = Boolean.FALSE;
                                        service3.activeSignalMode = disabled;
                                        PreferenceStore.putBoolean3(service3.context, passiveModeKey, disabled);
                                        PreferenceStore.putBoolean3(WatcherService.this.context, dataModeKey, disabled);
                                        WatcherService.this.stopSignalListener();
                                        WatcherService.this.stopDataListener();
                                        WatcherService.this.stopListening();
                                        PreferenceStore.putBoolean3(WatcherService.this.context, dataModeKey, disabled);
                                        Context firstCounterContext = WatcherService.this.context;
                                        int firstCounterOffset = 736 - KeyEvent.getDeadChar(0, 0);
                                        char firstCounterChar = (char) Color.red(0);
                                        int firstCounterLength = 18 - Drawable.resolveOpacity(0, 0);
                                        Object[] firstCounterOut = new Object[1];
                                        decodeString(firstCounterOffset, firstCounterChar, firstCounterLength, firstCounterOut);
                                        // Nine stored counters are set to 0, and the event
                                        // database is reset after them.
                                        PreferenceStore.putLong3(firstCounterContext, ((String) firstCounterOut[0]).intern(), 0L);
                                        Context secondCounterContext = WatcherService.this.context;
                                        int secondCounterOffset = 753 - ExpandableListView.getPackedPositionChild(0L);
                                        char secondCounterChar = (char) TextUtils.indexOf("", "");
                                        int secondCounterLength = 24 - TextUtils.getCapsMode("", 0, 0);
                                        Object[] secondCounterOut = new Object[1];
                                        decodeString(secondCounterOffset, secondCounterChar, secondCounterLength, secondCounterOut);
                                        PreferenceStore.putLong3(secondCounterContext, ((String) secondCounterOut[0]).intern(), 0L);
                                        Context thirdCounterContext = WatcherService.this.context;
                                        int thirdCounterOffset = (ViewConfiguration.getScrollBarSize() >> 8) + 778;
                                        char thirdCounterChar = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 46705);
                                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                        int thirdCounterLength = 27
                                                - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                                        Object[] thirdCounterOut = new Object[1];
                                        decodeString(thirdCounterOffset, thirdCounterChar, thirdCounterLength, thirdCounterOut);
                                        PreferenceStore.putLong3(thirdCounterContext, ((String) thirdCounterOut[0]).intern(), 0L);
                                        Context fourthCounterContext = WatcherService.this.context;
                                        int fourthCounterOffset = TextUtils.indexOf("", '0') + 806;
                                        char fourthCounterChar = (char) (47467 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                                        int fourthCounterLength = Gravity.getAbsoluteGravity(0, 0) + 29;
                                        Object[] fourthCounterOut = new Object[1];
                                        decodeString(fourthCounterOffset, fourthCounterChar, fourthCounterLength, fourthCounterOut);
                                        PreferenceStore.putLong3(fourthCounterContext, ((String) fourthCounterOut[0]).intern(), 0L);
                                        Context fifthCounterContext = WatcherService.this.context;
                                        int fifthCounterOffset = 834 - View.MeasureSpec.makeMeasureSpec(0, 0);
                                        char fifthCounterChar = (char) (-1 - TextUtils.lastIndexOf("", '0', 0));
                                        int fifthCounterLength = 29 - TextUtils.getCapsMode("", 0, 0);
                                        Object[] fifthCounterOut = new Object[1];
                                        decodeString(fifthCounterOffset, fifthCounterChar, fifthCounterLength, fifthCounterOut);
                                        PreferenceStore.putLong3(fifthCounterContext, ((String) fifthCounterOut[0]).intern(), 0L);
                                        Context sixthCounterContext = WatcherService.this.context;
                                        float minVolume = AudioTrack.getMinVolume();
                                        int sixthCounterOffset = 863 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                                        char sixthCounterChar = (char) (TextUtils.indexOf("", '0') + 29037);
                                        int sixthCounterLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 33;
                                        Object[] sixthCounterOut = new Object[1];
                                        decodeString(sixthCounterOffset, sixthCounterChar, sixthCounterLength, sixthCounterOut);
                                        PreferenceStore.putLong3(sixthCounterContext, ((String) sixthCounterOut[0]).intern(), 0L);
                                        Context seventhCounterContext = WatcherService.this.context;
                                        int seventhCounterOffset = Color.alpha(0) + 896;
                                        float scrollFriction = ViewConfiguration.getScrollFriction();
                                        char seventhCounterChar = (char) (10012
                                                - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                                        int seventhCounterLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 35;
                                        Object[] seventhCounterOut = new Object[1];
                                        decodeString(seventhCounterOffset, seventhCounterChar, seventhCounterLength, seventhCounterOut);
                                        PreferenceStore.putLong3(seventhCounterContext, ((String) seventhCounterOut[0]).intern(), 0L);
                                        Context eighthCounterContext = WatcherService.this.context;
                                        int eighthCounterOffset = 931 - View.resolveSizeAndState(0, 0, 0);
                                        char eighthCounterChar = (char) (ImageFormat.getBitsPerPixel(0) + 28443);
                                        int eighthCounterLength = 35 - ExpandableListView.getPackedPositionType(0L);
                                        Object[] eighthCounterOut = new Object[1];
                                        decodeString(eighthCounterOffset, eighthCounterChar, eighthCounterLength, eighthCounterOut);
                                        PreferenceStore.putLong3(eighthCounterContext, ((String) eighthCounterOut[0]).intern(), 0L);
                                        Context ninthCounterContext = WatcherService.this.context;
                                        int ninthCounterOffset = 965 - TextUtils.indexOf("", '0', 0, 0);
                                        char ninthCounterChar = (char) (Drawable.resolveOpacity(0, 0) + 46043);
                                        int ninthCounterLength = 17 - Color.red(0);
                                        Object[] ninthCounterOut = new Object[1];
                                        decodeString(ninthCounterOffset, ninthCounterChar, ninthCounterLength, ninthCounterOut);
                                        PreferenceStore.putLong3(ninthCounterContext, ((String) ninthCounterOut[0]).intern(), 0L);
                                        EventDatabase.resetDatabase(WatcherService.this.context);
                                        WatcherService.this.stopListening();
                                        Context checkContext = WatcherService.this.context;
                                        Boolean enabled = Boolean.TRUE;
                                        // The data flag was just stored as false and the passive
                                        // flag too, so neither this check nor the passive one
                                        // restarts anything in mode 5000.
                                        if (PreferenceStore.getBoolean3(checkContext, dataModeKey, enabled)) {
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
                                        if (PreferenceStore.getBoolean3(WatcherService.this.context, passiveModeKey, enabled)) {
                                            if (WatcherService.this.listenerActive) {
                                                WatcherService.this.stopSignalListener();
                                            }
                                            WatcherService.this.scheduleSampling();
                                            WatcherService.this.switchToPassive();
                                            return;
                                        }
                                    } else if (PreferenceStore.getInt2(WatcherService.this.context, modeKey, 0) == 5004) {
                                        // Mode 5004: the passive flag is off and the data flag on,
                                        // so only the data check restarts unless active mode is
                                        // on.
                                        WatcherService service1 = WatcherService.this;
                                        SystemClock.elapsedRealtimeNanos();
                                        TextUtils.getCapsMode("", 0, 0);
                                        TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                        PreferenceStore.putBoolean3(WatcherService.this.context, passiveModeKey, Boolean.FALSE);
                                        Context context = WatcherService.this.context;
                                        Boolean enabled = Boolean.TRUE;
                                        PreferenceStore.putBoolean3(context, dataModeKey, enabled);
                                        WatcherService.this.stopListening();
                                        if (PreferenceStore.getBoolean3(WatcherService.this.context, dataModeKey, enabled)) {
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
                                        if (PreferenceStore.getBoolean3(WatcherService.this.context, passiveModeKey, enabled)) {
                                            if (WatcherService.this.listenerActive) {
                                                WatcherService.this.stopSignalListener();
                                            }
                                            WatcherService.this.scheduleSampling();
                                            WatcherService.this.switchToPassive();
                                        }
                                    }
                                    return;
                                }
                            // Starts the data check if it is not already running.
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
                            // When the data-check flag is on, this stops the check, turns the flag
                            // off, zeroes the nine counters and resets the event database.
                            case 52010:
                                {
                                    WatcherService service = WatcherService.this;
                                    Color.rgb(0, 0, 0);
                                    KeyEvent.normalizeMetaState(0);
                                    Color.rgb(0, 0, 0);
                                    if (PreferenceStore.getBoolean3(WatcherService.this.context, dataModeKey, Boolean.TRUE)) {
                                        WatcherService.this.stopDataListener();
                                        PreferenceStore.putBoolean3(WatcherService.this.context, dataModeKey, Boolean.FALSE);
                                        Context firstCounterContext = WatcherService.this.context;
                                        int firstCounterOffset = 736 - TextUtils.getCapsMode("", 0, 0);
                                        char firstCounterChar = (char) View.resolveSizeAndState(0, 0, 0);
                                        int firstCounterLength = 18 - Color.green(0);
                                        Object[] firstCounterOut = new Object[1];
                                        decodeString(firstCounterOffset, firstCounterChar, firstCounterLength, firstCounterOut);
                                        PreferenceStore.putLong3(firstCounterContext, ((String) firstCounterOut[0]).intern(), 0L);
                                        Context secondCounterContext = WatcherService.this.context;
                                        int secondCounterOffset = 754 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                        char secondCounterChar = (char) ExpandableListView.getPackedPositionGroup(0L);
                                        int secondCounterLength = KeyEvent.getDeadChar(0, 0) + 24;
                                        Object[] secondCounterOut = new Object[1];
                                        decodeString(secondCounterOffset, secondCounterChar, secondCounterLength, secondCounterOut);
                                        PreferenceStore.putLong3(secondCounterContext, ((String) secondCounterOut[0]).intern(), 0L);
                                        Context thirdCounterContext = WatcherService.this.context;
                                        int thirdCounterOffset = 778 - View.combineMeasuredStates(0, 0);
                                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                        char thirdCounterChar = (char) (46706
                                                - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                                        int thirdCounterLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 27;
                                        Object[] thirdCounterOut = new Object[1];
                                        decodeString(thirdCounterOffset, thirdCounterChar, thirdCounterLength, thirdCounterOut);
                                        PreferenceStore.putLong3(thirdCounterContext, ((String) thirdCounterOut[0]).intern(), 0L);
                                        Context fourthCounterContext = WatcherService.this.context;
                                        int fourthCounterOffset = 805 - View.MeasureSpec.getMode(0);
                                        char fourthCounterChar = (char) (47466 - ExpandableListView.getPackedPositionChild(0L));
                                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                        int fourthCounterLength = (packedPositionForGroup < 0L ? -1
                                                : packedPositionForGroup == 0L ? 0 : 1) + 29;
                                        Object[] fourthCounterOut = new Object[1];
                                        decodeString(fourthCounterOffset, fourthCounterChar, fourthCounterLength, fourthCounterOut);
                                        PreferenceStore.putLong3(fourthCounterContext, ((String) fourthCounterOut[0]).intern(), 0L);
                                        Context fifthCounterContext = WatcherService.this.context;
                                        int fifthCounterOffset = 834 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                        char fifthCounterChar = (char) (complexToFraction > 0.0F ? 1
                                                : complexToFraction == 0.0F ? 0 : -1);
                                        int fifthCounterLength = 29 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                                        Object[] fifthCounterOut = new Object[1];
                                        decodeString(fifthCounterOffset, fifthCounterChar, fifthCounterLength, fifthCounterOut);
                                        PreferenceStore.putLong3(fifthCounterContext, ((String) fifthCounterOut[0]).intern(), 0L);
                                        Context sixthCounterContext = WatcherService.this.context;
                                        int sixthCounterOffset = View.resolveSizeAndState(0, 0, 0) + 863;
                                        char sixthCounterChar = (char) (29036 - Color.green(0));
                                        int sixthCounterLength = Color.rgb(0, 0, 0) + 16777249;
                                        Object[] sixthCounterOut = new Object[1];
                                        decodeString(sixthCounterOffset, sixthCounterChar, sixthCounterLength, sixthCounterOut);
                                        PreferenceStore.putLong3(sixthCounterContext, ((String) sixthCounterOut[0]).intern(), 0L);
                                        Context seventhCounterContext = WatcherService.this.context;
                                        int seventhCounterOffset = 896 - View.MeasureSpec.makeMeasureSpec(0, 0);
                                        char seventhCounterChar = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24)
                                                + 10011);
                                        int seventhCounterLength = 35 - Gravity.getAbsoluteGravity(0, 0);
                                        Object[] seventhCounterOut = new Object[1];
                                        decodeString(seventhCounterOffset, seventhCounterChar, seventhCounterLength, seventhCounterOut);
                                        PreferenceStore.putLong3(seventhCounterContext, ((String) seventhCounterOut[0]).intern(), 0L);
                                        Context eighthCounterContext = WatcherService.this.context;
                                        float length = PointF.length(0.0F, 0.0F);
                                        int eighthCounterOffset = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 931;
                                        char eighthCounterChar = (char) (TextUtils.indexOf("", "", 0, 0) + 28442);
                                        int eighthCounterLength = 34 - android.os.Process.getGidForName("");
                                        Object[] eighthCounterOut = new Object[1];
                                        decodeString(eighthCounterOffset, eighthCounterChar, eighthCounterLength, eighthCounterOut);
                                        PreferenceStore.putLong3(eighthCounterContext, ((String) eighthCounterOut[0]).intern(), 0L);
                                        Context ninthCounterContext = WatcherService.this.context;
                                        int ninthCounterOffset = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 966;
                                        char ninthCounterChar = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24)
                                                + 46043);
                                        int ninthCounterLength = 17 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                        Object[] ninthCounterOut = new Object[1];
                                        decodeString(ninthCounterOffset, ninthCounterChar, ninthCounterLength, ninthCounterOut);
                                        PreferenceStore.putLong3(ninthCounterContext, ((String) ninthCounterOut[0]).intern(), 0L);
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
                                    // Values above 31 or below 0 become 1. Example: 40 gives 1, -3
                                    // gives 1, 15 stays 15 and 0 stays 0.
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
                                    PreferenceStore.putInt2(context, ((String) valuePrefOut[0]).intern(), value);
                                    return;
                                }
                            // Does nothing while the passive flag is already true. Otherwise it
                            // stores the bundle's boolean and, outside active mode, switches to
                            // passive and schedules if no schedule exists.
                            case 53000:
                                {
                                    WatcherService service = WatcherService.this;
                                    View.resolveSize(0, 0);
                                    ViewConfiguration.getTouchSlop();
                                    TextUtils.lastIndexOf("", '0');
                                    if (PreferenceStore.getBoolean3(WatcherService.this.context, passiveModeKey, Boolean.TRUE)) {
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
                                    PreferenceStore.putBoolean3(WatcherService.this.context, passiveModeKey, passive);
                                    if (!WatcherService.this.activeSignalMode) {
                                        WatcherService.this.switchToPassive();
                                        if (!WatcherService.this.listenerActive) {
                                            WatcherService.this.scheduleSampling();
                                        }
                                    }
                                    return;
                                }
                            // Stores the flag and, outside active mode, stops the signal listener.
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
                                    PreferenceStore.putBoolean3(WatcherService.this.context, passiveModeKey, passive);
                                    if (!WatcherService.this.activeSignalMode) {
                                        flowState = (flowStep + 31) % 128;
                                        WatcherService.this.stopSignalListener();
                                    }
                                    return;
                                }
                            // Enters active mode unless already in it: builds mOperatorKey with a
                            // reflective helper, switches to active listening, schedules if needed
                            // and replies 53100.
                            case 53100:
                                {
                                    WatcherService service = WatcherService.this;
                                    Color.rgb(0, 0, 0);
                                    android.os.Process.myTid();
                                    AudioTrack.getMinVolume();
                                    if (!WatcherService.this.activeSignalMode) {
                                        // activeSignalMode is set before the lookup, so it stays
                                        // true even if the lookup throws.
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
                                                // The helper method is invoked on a fresh instance
                                                // with a decoded string and 8.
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
                            // Leaves active mode unless the stored mode is 5003. It clears
                            // mOperatorKey, queues an upload, restarts passive sampling if its
                            // flag is on (otherwise only stops the signal listener) and replies
                            // 53110.
                            case 53110:
                                {
                                    WatcherService service = WatcherService.this;
                                    TypedValue.complexToFloat(0);
                                    SystemClock.currentThreadTimeMillis();
                                    Color.rgb(0, 0, 0);
                                    if (WatcherService.this.activeSignalMode
                                            && PreferenceStore.getInt2(WatcherService.this.context, modeKey, 0) != 5003) {
                                        WatcherService service1 = WatcherService.this;
                                        service1.activeSignalMode = Boolean.FALSE;
                                        service1.mOperatorKey = null;
                                        service1.reportSignalStrengths();
                                        if (PreferenceStore.getBoolean3(WatcherService.this.context, passiveModeKey, Boolean.TRUE)) {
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
                            // Queues an upload now.
                            case 53300:
                                {
                                    WatcherService service = WatcherService.this;
                                    KeyEvent.keyCodeFromString("");
                                    View.MeasureSpec.makeMeasureSpec(0, 0);
                                    android.os.Process.myPid();
                                    WatcherService.this.reportSignalStrengths();
                                    return;
                                }
                            // Replies 60410 with every record from page info's listAll as a JSON
                            // list of coverage objects.
                            case 60400:
                                {
                                    WatcherService service = WatcherService.this;
                                    ViewConfiguration.getPressedStateDuration();
                                    TextUtils.indexOf("", '0', 0);
                                    android.os.Process.myTid();
                                    AbstractCollection collection = new ArrayList<>();
                                    for (CoverageRecord record : ((WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287,
                                            (int) System.currentTimeMillis())).getPageInfo().listAll()) {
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
                                        // No reply is sent; systemError tears the service down
                                        // instead.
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
                                            (int) System.currentTimeMillis())).getPageInfo().listAllEntries()) {
                                        collection.add(record.toCoverage());
                                    }
                                    // Same as 60400, but built from listAllEntries and sent as
                                    // 60430.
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
                            // Copies two strings from the bundle into preferences.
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
                                    PreferenceStore.putString3(firstContext, ((String) firstPrefOut[0]).intern(), string);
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
                                    PreferenceStore.putString3(secondContext, ((String) secondPrefOut[0]).intern(), string1);
                                    return;
                                }
                            // Unknown codes are ignored.
                            default:
                                break;
                        }
                    } catch (Throwable undeclared) {
                        throw rethrow(undeclared);
                    }
                }

                // Builds a method name from the byte table into out[0].
                private static void decodeBytes(short start, short shift, byte count, Object[] out) {
                    // Every call in this class passes a count of 0, so one byte is written and the
                    // loop returns before reading the table.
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

    /**
     * Reacts to the four network-state actions. It stops all scheduling, clears the telephony
     * state on one decoded action, then restarts the data check and active or passive sampling
     * from the current flags.
     */
    public final class SignalReceiver extends BroadcastReceiver {
        private static int decodeRound = 0;
        private static int decodeFlag = 1;
        private static int receiveFlag = 0;
        private static int receiveRound = 1;
        private static char[] encodedChars = {};
        private static long decodeKey = 4017732649804568321L;
        private static byte[] encodedBytes = null;
        private static int byteSeed = 0;

        static {
            initStringTable();
        }

        // Builds a string from the encoded byte table.
        private static void decodeBytes(byte step, int base, short start, Object[] out) {
            // size is step × 4 + 1; every call here passes step 0, so one byte is written and the
            // table is not read.
            int position = start * 3 + 4;
            int value = 111 - base;
            int size = step * 4 + 1;
            byte[] table = encodedBytes;
            byte[] result = new byte[size];
            int index;
            if (table == null) {
                value = -value + position++;
                index = 0;
            } else {
                index = 0;
            }

            while(true) {
                int next = index + 1;
                result[index] = (byte)value;
                if (next == size) {
                    out[0] = new String(result, 0);
                    return;
                }

                byte delta = table[position];
                position++;
                value = -delta + value;
                index = next;
            }
        }

        // Decodes a string from the encoded char table through reflectively resolved helpers.
        private static void decodeChars(int offset, char key, int length, Object[] out) {
            // Same two-pass scheme as the service's decodeString, using ClassResolver,
            // encodedChars and decodeKey.
            Cursor2 cursor = new Cursor2();
            long[] decoded = new long[length];
            cursor.position = 0;
            Throwable failure;

            while(true) {
                int index = cursor.position;
                if (index < length) {
                    char encoded = encodedChars[offset + index];
                    Map methodCache;
                    Long seed;
                    try {
                        Object[] args = {(int) encoded};
                        methodCache = ClassResolver.methodCache;
                        Object method = methodCache.get(-812378578);
                        if (method == null) {
                            method = ((Class) ClassResolver.resolve(TextUtils.lastIndexOf("", '0') + 1,
                                    65 - AndroidCharacter.getMirror('0'),
                                    (char) (59964 - (ViewConfiguration.getKeyRepeatTimeout() >> 16))))
                                    .getMethod("", int.class);
                            methodCache.put(-812378578, method);
                        }
                        seed = (Long) ((Method) method).invoke(null, args);
                        seed.longValue();
                    } catch (Throwable t) {
                        failure = t;
                        break;
                    }

                    long position = cursor.position;
                    long keyValue = decodeKey;
                    long value;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = keyValue;
                        args[1] = position;
                        args[0] = seed;
                        Object method = methodCache.get(750837749);
                        if (method == null) {
                            int classIndex = KeyEvent.normalizeMetaState(0) + 246;
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            long uptime = SystemClock.uptimeMillis();
                            Class helperClass = (Class) ClassResolver.resolve(classIndex,
                                    (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 18,
                                    (char) (1 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1)));
                            byte step = (byte) 0;
                            byte base = (byte) (step + 1);
                            Object[] name = new Object[1];
                            decodeBytes(step, base, (byte) (base - 1), name);
                            String methodName = (String) name[0];
                            Class[] parameterTypes = new Class[4];
                            Class<Long> longType = long.class;
                            parameterTypes[0] = longType;
                            parameterTypes[1] = longType;
                            parameterTypes[2] = longType;
                            parameterTypes[3] = int.class;
                            method = helperClass.getMethod(methodName, parameterTypes);
                            methodCache.put(750837749, method);
                        }
                        value = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break;
                    }

                    decoded[index] = value;

                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Object method = methodCache.get(84420142);
                        if (method == null) {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            Class helperClass = (Class) ClassResolver.resolve((elapsedRealtime < 0L ? -1
                                    : elapsedRealtime == 0L ? 0 : 1) + 984,
                                    (ViewConfiguration.getWindowTouchSlop() >> 8) + 20,
                                    (char) (KeyEvent.getMaxKeyCode() >> 16));
                            byte step = (byte) 0;
                            byte base = (byte) step;
                            Object[] name = new Object[1];
                            decodeBytes(step, base, (byte) base, name);
                            method = helperClass.getMethod((String) name[0], Object.class, Object.class);
                            methodCache.put(84420142, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break;
                    }

                    decodeFlag = (decodeRound + 81) % 128;
                    continue;
                }

                char[] chars = new char[length];
                cursor.position = 0;

                while(true) {
                    int charIndex = cursor.position;
                    if (charIndex >= length) {
                        out[0] = new String(chars);
                        return;
                    }

                    int round = decodeRound + 77;
                    decodeFlag = round % 128;
                    if (round % 2 == 0) {
                        chars[charIndex] = (char) (int) decoded[charIndex];
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Map methodCache = ClassResolver.methodCache;
                            Object method = methodCache.get(84420142);
                            if (method == null) {
                                Class helperClass = (Class) ClassResolver.resolve(TextUtils.lastIndexOf("", '0') + 986,
                                        View.resolveSize(0, 0) + 20,
                                        (char) (ViewConfiguration.getKeyRepeatDelay() >> 16));
                                byte step = (byte) 0;
                                byte base = (byte) step;
                                Object[] name = new Object[1];
                                decodeBytes(step, base, (byte) base, name);
                                method = helperClass.getMethod((String) name[0], Object.class, Object.class);
                                methodCache.put(84420142, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break;
                        }

                        throw null;
                    }

                    chars[charIndex] = (char) (int) decoded[charIndex];
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Map methodCache = ClassResolver.methodCache;
                        Object method = methodCache.get(84420142);
                        if (method == null) {
                            float maxVolume = AudioTrack.getMaxVolume();
                            int classIndex = 986 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                            int classLength = 20 - View.combineMeasuredStates(0, 0);
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Class helperClass = (Class) ClassResolver.resolve(classIndex, classLength,
                                    (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1));
                            byte step = (byte) 0;
                            byte base = (byte) step;
                            Object[] name = new Object[1];
                            decodeBytes(step, base, (byte) base, name);
                            method = helperClass.getMethod((String) name[0], Object.class, Object.class);
                            methodCache.put(84420142, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break;
                    }
                }
                break;
            }

            // The cause of a reflective failure is rethrown when present, otherwise the failure
            // itself, both unchecked.
            Throwable cause = failure.getCause();
            if (cause != null) {
                rethrow(cause);
                return;
            }

            rethrow(failure);
        }

        // Rethrows any throwable without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> void rethrow(Throwable throwable) throws T {
            // void form of the unchecked rethrow, so checked throwables leave callers without a
            // throws clause.
            throw (T) throwable;
        }

        public static void initStringTable(
        ) {
            encodedBytes = new byte[] {};
            byteSeed = 220;
        }

        @Override
        public final void onReceive(Context context, Intent intent) {
            // Runs on the main thread for each registered action.
            receiveFlag = (receiveRound + 51) % 128;
            // Everything is stopped first and restarted below from the current flags.
            WatcherService.this.stopListening();
            String action = intent.getAction();
            // An intent without an action throws a NullPointerException here.
            Objects.requireNonNull(action);
            int offset = ViewConfiguration.getMaximumDrawingCacheSize() >> 24;
            char key = (char)(ViewConfiguration.getKeyRepeatDelay() >> 16);
            int length = TextUtils.lastIndexOf("", '0', 0, 0) + 37;
            Object[] decoded = new Object[1];
            decodeChars(offset, key, length, decoded);
            // On this decoded action the stored telephony state is cleared: the subscription id,
            // the intent, both signal values and the WatcherState flags.
            if (action.equals(((String)decoded[0]).intern())) {
                DATA_SUBID = Integer.MAX_VALUE;
                WatcherService.this.intent = null;
                WatcherService.this.signalStrength = null;
                WatcherService.this.cellSignal = null;
                ((WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis())).setActive(false);
                ((WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis())).setTouchSlop(0);
                ((WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis())).setPageUrl((String) null);
                ((WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis())).setDragging(false);
                ((WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis())).releasePress();
                WatcherState state = (WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis());
                WatcherState.dispatch(new Object[]{state, Boolean.FALSE}, 1124938867, -1124938865, System.identityHashCode(state));
            }

            Context serviceContext = WatcherService.this.context3;
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            offset = 37 - (zoomControlsTimeout < 0L ? -1 : (zoomControlsTimeout == 0L ? 0 : 1));
            key = (char)(ViewConfiguration.getTouchSlop() >> 8);
            float pointLength = PointF.length(0.0F, 0.0F);
            length = 24 + (pointLength > 0.0F ? 1 : (pointLength == 0.0F ? 0 : -1));
            Object[] decodedKey = new Object[1];
            decodeChars(offset, key, length, decodedKey);
            String preferenceKey = ((String)decodedKey[0]).intern();
            Boolean defaultValue = Boolean.TRUE;
            // The data-check flag (an absent key counts as true) restarts the one-second check.
            if (PreferenceStore.getBoolean3(serviceContext, preferenceKey, defaultValue)) {
                receiveRound = (receiveFlag + 71) % 128;
                WatcherService.this.startPeriodicCheck();
                PointF.length(0.0F, 0.0F);
                TextUtils.getOffsetAfter("", 0);
                TextUtils.getCapsMode("", 0, 0);
                StackTraceElement element = Thread.currentThread().getStackTrace()[2];
            }

            // Active mode reschedules the send and switches to active listening.
            if (WatcherService.this.activeSignalMode) {
                int round = receiveFlag + 79;
                receiveRound = round % 128;
                if (round % 2 == 0) {
                    WatcherService.this.listenerActive.booleanValue();
                    throw null;
                }

                if (WatcherService.this.listenerActive) {
                    WatcherService.this.stopSignalListener();
                }

                WatcherService.this.scheduleSampling();
                WatcherService.this.switchToActive();
                return;
            }

            Context passiveContext = WatcherService.this.context3;
            int passiveOffset = TextUtils.indexOf("", "", 0, 0) + 92;
            char passiveKey = (char) TextUtils.indexOf("", "", 0, 0);
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int passiveLength = 22 - (elapsedCpuTime < 0L ? -1 : (elapsedCpuTime == 0L ? 0 : 1));
            Object[] decodedPassiveKey = new Object[1];
            decodeChars(passiveOffset, passiveKey, passiveLength, decodedPassiveKey);
            // Otherwise a decoded flag (default true) restarts passive sampling.
            if (PreferenceStore.getBoolean3(passiveContext, ((String)decodedPassiveKey[0]).intern(), defaultValue)) {
                int round = receiveFlag + 109;
                receiveRound = round % 128;
                if (round % 2 == 0) {
                    boolean active = WatcherService.this.listenerActive;
                    int unused = 20 / 0;
                    if (active) {
                        WatcherService.this.stopSignalListener();
                    }
                } else if (WatcherService.this.listenerActive) {
                    WatcherService.this.stopSignalListener();
                }

                WatcherService.this.scheduleSampling();
                WatcherService.this.switchToPassive();
            }
        }
    }
}
