package com.jaldenia.lib.watcher;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.location.LocationListener;
import android.location.LocationManager;
import android.media.AudioTrack;
import android.net.TrafficStats;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.SystemClock;
import android.telephony.CellSignalStrengthNr;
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
import androidx.core.content.ContextCompat;
import com.minedor.callkit.CallkitNotificationHelper;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;

public class WatcherService extends WatcherService2 implements LocationListener {

    public Boolean activeSignalMode;
    public Messenger replyTo;
    public long startTime;
    protected LocationManager mLm;
    WatcherService instance;
    long cacheExpiry;
    CellSignalStrengthNr cellSignal;
    Context appContext;
    ScheduledFuture<?> dataFuture;
    Boolean dataListenerActive;
    ScheduledFuture<?> mSignalFuture;
    ScheduledThreadPoolExecutor executor;
    Boolean listenerActive;
    Looper looper;
    public final ThreadPoolExecutor mDecodeThreadPool;
    private static int cycleIndex;
    private static int cursorAlt;
    private BroadcastReceiver mActionReceiver;
    private boolean mInitialized;
    private final Messenger mMessenger;
    private final PhoneStateListener phoneStateListener;

    /**
     * Cancels both scheduled tasks with interruption, clears both listener flags and unregisters
     * the location and phone listeners. Any exception is swallowed, so a partial teardown still
     * returns normally.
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
                scheduledFuture.cancel(true);
            }
            Future<?> future = this.mSignalFuture;
            if (future != null) {
                cycleIndex = (cursorAlt + 109) % 128;
                future.cancel(true);
            }
            // The chained assignment sets both flags to FALSE.
            this.listenerActive = this.dataListenerActive = Boolean.FALSE;
            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
            Object[] permission = new Object[1];
            decodeString(29 - KeyEvent.getDeadChar(0, 0), (char) (-1 - ImageFormat.getBitsPerPixel(0)),
                    39 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1), permission);
            // A result of 0 means the permission is granted. Without it, location updates are left
            // as they are.
            if (ContextCompat.checkSelfPermission(this.appContext, ((String) permission[0]).intern()) == 0) {
                LocationManager locationManager = this.mLm;
                if (locationManager != null) {
                    locationManager.removeUpdates(this);
                }
            }
            // Listening for event mask 0 stops every callback for this listener.
            TelephonyUtils.getTelephonyManager(this.appContext).listen(this.phoneStateListener, 0);
        } catch (Exception ignored) {
        }
    }

    /**
     * Does nothing when the shared state has no listener or the service is already initialized.
     * The database and mode setup must succeed before the receiver, executor and scheduled tasks
     * are set up. A NullPointerException in either block ends the call quietly.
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
            if (((WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287,
                    (int) System.currentTimeMillis())).getListener() == null) {
                return;
            }
            bundle = new Bundle();
            if (this.mInitialized) {
                return;
            }
            // The start time is recorded only on the first pass that gets beyond the
            // initialization check.
            this.startTime = System.currentTimeMillis();
            Object[] objArr = new Object[2];
            WatcherState state = (WatcherState) (objArr[0] = (WatcherState) WatcherState.dispatch(new Object[0],
                    1548698288, -1548698287, (int) System.currentTimeMillis()));
            objArr[1] = new LocationDatabase(this.appContext);
            WatcherState.dispatch(objArr, 1493839068, -1493839068, System.identityHashCode(state));
            ((WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287,
                    (int) System.currentTimeMillis())).setListener(new RecordStore(this.appContext));
            ((WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287,
                    (int) System.currentTimeMillis())).getDatabase().openDatabase();
            ((WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287,
                    (int) System.currentTimeMillis())).getPageInfo().ensureDatabase();
            // Apply the settings that belong to the stored mode
            if (WatcherPrefs.getInt(this.appContext, modeKey, 5001) == 5001) {
                cycleIndex = (cursorAlt + 87) % 128;
                decoded = new Object[1];
                decodeString(298 - AndroidCharacter.getMirror('0'), (char) (ImageFormat.getBitsPerPixel(0) + 1),
                        21 - KeyEvent.keyCodeFromString(""), decoded);
                WatcherPrefs.putBoolean(this.appContext, ((String) decoded[0]).intern(), Boolean.TRUE);
                // Modes 5001, 5002, 5003 and 5004 write flagKey as true and 5000 writes it as
                // false; any other mode leaves the earlier stored value in place.
                WatcherPrefs.putBoolean(this.appContext, flagKey, Boolean.TRUE);
                int offset = Color.green(0) + 395;
                char seed = (char) (android.os.Process.getGidForName("") + 27541);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                decoded = new Object[1];
                decodeString(offset, seed, 18 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), decoded);
                // The default of 43200000 ms is 12 hours. It is used only when no value has been
                // stored under that key.
                this.cacheExpiry = WatcherPrefs.getLong(this.appContext, ((String) decoded[0]).intern(), 43200000L);
            } else if (WatcherPrefs.getInt(this.appContext, modeKey, 0) == 5002) {
                long uptimeMillis = SystemClock.uptimeMillis();
                decoded = new Object[1];
                decodeString(413 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                        (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 42825),
                        19 - ExpandableListView.getPackedPositionType(0L), decoded);
                // 21600000 ms is 6 hours.
                WatcherPrefs.putLong(this.appContext, ((String) decoded[0]).intern(), 21600000L);
                decoded = new Object[1];
                decodeString(250 - (KeyEvent.getMaxKeyCode() >> 16), (char) (android.os.Process.myPid() >> 22),
                        21 - TextUtils.indexOf("", "", 0, 0), decoded);
                WatcherPrefs.putBoolean(this.appContext, ((String) decoded[0]).intern(), Boolean.TRUE);
                WatcherPrefs.putBoolean(this.appContext, flagKey, Boolean.TRUE);
            } else if (WatcherPrefs.getInt(this.appContext, modeKey, 0) == 5003) {
                cycleIndex = (cursorAlt + 65) % 128;
                WatcherPrefs.putBoolean(this.appContext, flagKey, Boolean.TRUE);
                float maxVolume = AudioTrack.getMaxVolume();
                int offset = 432 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                char seed = (char) (3310 - android.os.Process.getGidForName(""));
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                decoded = new Object[1];
                decodeString(offset, seed,
                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 18, decoded);
                // 3600000 ms is 1 hour. Only this mode sets activeSignalMode.
                WatcherPrefs.putLong(this.appContext, ((String) decoded[0]).intern(), 3600000L);
                this.activeSignalMode = Boolean.TRUE;
            } else if (WatcherPrefs.getInt(this.appContext, modeKey, 0) == 5000) {
                decoded = new Object[1];
                decodeString((ViewConfiguration.getLongPressTimeout() >> 16) + 250,
                        (char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                        21 - (ViewConfiguration.getTouchSlop() >> 8), decoded);
                WatcherPrefs.putBoolean(this.appContext, ((String) decoded[0]).intern(), Boolean.FALSE);
                WatcherPrefs.putBoolean(this.appContext, flagKey, Boolean.FALSE);
            } else if (WatcherPrefs.getInt(this.appContext, modeKey, 0) == 5004) {
                decoded = new Object[1];
                decodeString(View.MeasureSpec.getSize(0) + 250, (char) Color.green(0),
                        Color.rgb(0, 0, 0) + 16777237, decoded);
                WatcherPrefs.putBoolean(this.appContext, ((String) decoded[0]).intern(), Boolean.FALSE);
                WatcherPrefs.putBoolean(this.appContext, flagKey, Boolean.TRUE);
            }
        } catch (NullPointerException unused) {
            return;
        }
        Message obtain;
        try {
            registerNetworkStateReceiver();
            // The pool has two threads. It must exist before scheduleTasks runs, and onDestroy
            // shuts it down.
            this.executor = (ScheduledThreadPoolExecutor) Executors.newScheduledThreadPool(2);
            scheduleTasks();
            // This is set before the optional steps below, so a later NullPointerException still
            // leaves the service initialized and a repeat call returns early. An exception before
            // this point leaves it false, and the next call repeats the database setup.
            this.mInitialized = true;
            // The default is TRUE, so if flagKey was never written, the periodic check still
            // starts.
            if (WatcherPrefs.getBoolean(this.appContext, flagKey, Boolean.TRUE)) {
                startPeriodicCheck();
                ImageFormat.getBitsPerPixel(0);
                ViewConfiguration.getKeyRepeatDelay();
                ViewConfiguration.getKeyRepeatTimeout();
                StackTraceElement caller = Thread.currentThread().getStackTrace()[2];
            }
            dispatch(new Object[]{this}, -2062098748, 2062098749, System.identityHashCode(this));
            decoded = new Object[1];
            decodeString(TextUtils.indexOf("", "") + 482, (char) (12120 - TextUtils.indexOf("", '0', 0, 0)),
                    13 - View.resolveSize(0, 0), decoded);
            if (WatcherPrefs.getBoolean(this.appContext, ((String) decoded[0]).intern(), Boolean.TRUE)) {
                reportSignalStrengths();
            }
            // Reply code 50010 carries an empty bundle. It goes only to a client that set replyTo,
            // and a failed send is ignored.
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
            // From API 33 the receiver is registered through the helper; older releases use the
            // context's own registerReceiver with the same kind of action filter.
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
     * The report runs on mDecodeThreadPool, so the calling thread does not wait for it.
     */
    public void getCoverageConfig() {
        SystemClock.elapsedRealtimeNanos();
        TypedValue.complexToFraction(0, 0.0f, 0.0f);
        TextUtils.indexOf("", '0', 0, 0);
        this.mDecodeThreadPool.execute(new Runnable() {
            @Override
            public final void run() {
                new ProbeRunner(WatcherService.this.appContext, WatcherService.this.instance).report();
            }
        });
        int i = cursorAlt + 23;
        cycleIndex = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    /**
     * Stores the current mobile receive counter only when it is positive, then returns the stored
     * value. An unsupported counter (-1), a zero or an exception therefore yields the last good
     * reading, or 0 if there never was one.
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
            WatcherPrefs.putLong(this.appContext, ((String) key[0]).intern(), j);
        }
        Object[] key = new Object[1];
        decodeString(2263 - TextUtils.lastIndexOf("", '0', 0, 0),
                (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 49936),
                21 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), key);
        return WatcherPrefs.getLong(this.appContext, ((String) key[0]).intern(), 0L);
    }

    /**
     * Same rule as getMobileRxBytes, for the transmit counter: only positive readings are stored,
     * and the stored value is returned.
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
            WatcherPrefs.putLong(this.appContext, ((String) key[0]).intern(), j);
        }
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        Object[] key = new Object[1];
        decodeString(2285 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                (char) (2591 - (ViewConfiguration.getPressedStateDuration() >> 16)),
                android.os.Process.getGidForName("") + 22, key);
        return WatcherPrefs.getLong(this.appContext, ((String) key[0]).intern(), 0L);
    }

    @Override
    public IBinder onBind(Intent intent) {
        cursorAlt = (cycleIndex + 53) % 128;
        // getCoverageConfig hands this reference to ProbeRunner. Before the first bind it is still
        // null.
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
        try {
            // shutdown lets running tasks finish but accepts no new ones. If firstInit never
            // created the executor, the exception lands in the catch below.
            this.executor.shutdown();
            Object[] permission = new Object[1];
            decodeString(29 - TextUtils.getOffsetAfter("", 0), (char) TextUtils.getOffsetAfter("", 0),
                    Color.red(0) + 39, permission);
            if (ContextCompat.checkSelfPermission(this.appContext, ((String) permission[0]).intern()) == 0) {
                cursorAlt = (cycleIndex + 29) % 128;
                this.mLm.removeUpdates(this);
            }
            TelephonyUtils.getTelephonyManager(this.appContext).listen(this.phoneStateListener, 0);
        } catch (Exception ignored) {
            super.onDestroy();
            System.exit(0);
            return;
        }
        cycleIndex = (cursorAlt + 57) % 128;
        super.onDestroy();
        System.exit(0);
    }
}
