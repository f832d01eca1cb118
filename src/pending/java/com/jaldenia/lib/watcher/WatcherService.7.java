package com.jaldenia.lib.watcher;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationListener;
import android.media.AudioTrack;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.Messenger;
import android.os.SystemClock;
import android.telephony.CellSignalStrengthNr;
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
import com.minedor.callkit.CallkitNotificationHelper;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * Location listener that turns accepted fixes into reports enriched with telephony and cell data.
 * When the service is unbound it tears down the session state, receivers and active signal mode,
 * then stops itself.
 */
public class WatcherService extends WatcherService2 implements LocationListener {
    private static int flowCounter;
    private static int flowIndex;
    private long lastProviderLocationTime;
    CellSignalStrengthNr cellSignal;
    boolean autoUpload;
    public long mMobileGlobalBytes;
    public long mOtherGlobalBytes;
    public final ThreadPoolExecutor mDecodeThreadPool;
    Looper looper;
    ScheduledThreadPoolExecutor scheduler;
    ScheduledFuture<?> dataListenerFuture;
    long timestamp;
    private int locationIntervalMs;
    private int accuracyThreshold;
    SignalStrength signalStrength;
    Context context;
    private Location lastProviderLocation;
    public Messenger replyTo;
    public Boolean activeSignalMode;
    Boolean dataListenerActive;
    public long startTime;
    final ArrayList<CellInfoRecord> cellInfos;
    WatcherService instance;
    private final BroadcastReceiver mConnectivityReceiver;
    public final BroadcastReceiver mLteWidebandReceiver;

    @Override
    public void onLocationChanged(Location location) {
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
            // Mock fixes return before anything is stored, so they never become
            // lastProviderLocation.
            return;
        }
        String provider1 = location.getProvider();
        int offset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 888;
        char key = (char) (ImageFormat.getBitsPerPixel(0) + 1);
        int length = 3 - Color.red(0);
        Object[] decoded = new Object[1];
        decodeString(offset, key, length, decoded);
        // A fix from any other provider is dropped while a fresh, accurate fix from the decoded
        // provider exists. Fresh means its accuracy is below accuracyThreshold and it is younger
        // than five location intervals. For example, a 10000 ms interval gives a 50000 ms window.
        // Both ages are measured with System.currentTimeMillis.
        if (!provider1.equals(((String) decoded[0]).intern())) {
            // A recent, accurate fix from the preferred provider wins over this one
            Location previous = lastProviderLocation;
            if (previous != null && previous.getAccuracy() < accuracyThreshold
                    && System.currentTimeMillis() - lastProviderLocationTime < locationIntervalMs * 5) {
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
        // Only fixes from that provider are remembered, so later fixes from other providers are
        // compared against this one.
        if (provider2.equals(((String) decoded1[0]).intern())) {
            lastProviderLocation = location;
            lastProviderLocationTime = System.currentTimeMillis();
        }
        int offset2 = Drawable.resolveOpacity(0, 0) + 946;
        char key2 = (char) (59011 - View.MeasureSpec.getMode(0));
        int length2 = 12 - KeyEvent.keyCodeFromString("");
        Object[] decoded2 = new Object[1];
        decodeString(offset2, key2, length2, decoded2);
        // A null service lookup means no report is made for this fix.
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(((String) decoded2[0]).intern());
        if (connectivityManager != null) {
            try {
                // getAccuracy is a radius in meters, so a larger value is worse. Fixes worse than
                // accuracyThreshold are never reported. The gate above uses a strict < instead.
                if (location.getAccuracy() <= accuracyThreshold) {
                    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                    if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                        // Type 0 is ConnectivityManager.TYPE_MOBILE. A connected network of any
                        // other type reports nothing for this fix.
                        if (activeNetworkInfo.getType() == 0) {
                            ProbeResult probeResult = TelephonyCollector.collectProbeResult(context, signalStrength, getIntent());
                            KeyEvent.keyCodeFromString("");
                            TextUtils.indexOf("", '0', 0, 0);
                            Drawable.resolveOpacity(0, 0);
                            ArrayList<CellInfoRecord> records;
                            // cellInfos is read only while holding its monitor. The collectors
                            // receive the result of copyOf, not the shared list.
                            synchronized (cellInfos) {
                                records = CellInfoRecord.copyOf(cellInfos);
                            }
                            WatcherRecord watcherRecord = TelephonyCollector.collectWatcherRecord(context, records, getIntent());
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
                        ArrayList<CellInfoRecord> records;
                        synchronized (cellInfos) {
                            records = CellInfoRecord.copyOf(cellInfos);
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
        // 2 is Service.START_NOT_STICKY, so after the process is killed the system does not
        // restart the service to redeliver the intent.
        return 2;
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
        flowCounter = (flowIndex + 93) % 128;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        startTime = 0L;
        unregisterNetworkStateReceiver();
        // Each dispatch call looks up the session again. The database and uploader are closed or
        // stopped only when present.
        if (((WatcherSession) WatcherSession.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis())).getDatabase() != null) {
            ((WatcherSession) WatcherSession.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis())).getDatabase().close();
        }
        Object[] args = new Object[2];
        WatcherSession session = (WatcherSession) (args[0] = (WatcherSession) WatcherSession.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis()));
        args[1] = null;
        WatcherSession.dispatch(args, 1493839068, -1493839068, System.identityHashCode(session));
        if (((WatcherSession) WatcherSession.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis())).getUploader() != null) {
            ((WatcherSession) WatcherSession.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis())).getUploader().stop();
        }
        ((WatcherSession) WatcherSession.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis())).setListener((WatcherListener) null);
        replyTo = null;
        BroadcastReceiver mLteWidebandReceiver = this.mLteWidebandReceiver;
        // unregisterReceiver throws when the receiver is not registered. The exception only skips
        // the bookkeeping line, and the rest of the teardown continues.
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
        // activeSignalMode is a Boolean that is unboxed here. It must be non-null before onUnbind
        // runs.
        if (activeSignalMode) {
            stopActiveMode();
            Context context = this.context;
            int offset = 249 - ExpandableListView.getPackedPositionChild(0L);
            char key = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int length = 22 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
            Object[] decoded = new Object[1];
            decodeString(offset, key, length, decoded);
            // The service returns to passive mode only when the stored preference allows it. A
            // missing preference counts as true.
            if (PreferenceStore.getBoolean(context, ((String) decoded[0]).intern(), Boolean.TRUE)) {
                switchToPassive();
                updateListeners();
                flowCounter = (flowIndex + 107) % 128;
            }
        }
        stopSelf();
        int step = flowIndex + 107;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        // Returning true makes the system call onRebind when a client binds again.
        return true;
    }

    /**
     * Listens for the four decoded actions on mConnectivityReceiver. On API 33 and above,
     * registration goes through a helper that passes the export flag.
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
     * The work runs on mDecodeThreadPool and this method returns at once. autoUpload, context and
     * instance are read on the pool thread at run time.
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
                        // If fetching the network type fails, the task ends without reporting.
                        networkType = ((Integer) TelephonyCollector.dispatch(new Object[]{WatcherService.this.getApplicationContext(),
                                WatcherService.this.getIntent()}, 293380326, -293380322, (int) System.currentTimeMillis()))
                                .intValue();
                        // With auto upload off, the report is always made.
                        if (!WatcherService.this.autoUpload) {
                            break upload;
                        }
                    } catch (Exception exception) {
                        failure = exception;
                        return;
                    }
                    int step = counter = (index + 115) % 128;
                    // With auto upload on, a report is made only for network types 2 and 9. Every
                    // other type returns without reporting.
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
                    // Failures inside the report are caught, so they never reach the pool thread.
                    new ReportTask((service = WatcherService.this).context, service.instance).report();
                } catch (Exception exception) {
                    failure = exception;
                }
            }
        });
        flowIndex = (flowCounter + 93) % 128;
    }

    /**
     * Works out when the current usage period began from the stored reset day, which defaults to
     * 1. If the last stored reset is older than that, it zeroes the byte counters. For example,
     * today 10 March with reset day 15 gives a start of 15 February, and today 3 January with
     * reset day 5 gives 5 December of the previous year.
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
        // Dates are parsed in the device's default time zone. The day, month and year above are
        // formatted the same way.
        dateFormat.setTimeZone(TimeZone.getDefault());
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
        int resetDay = PreferenceStore.getInt(context1, ((String) decoded4[0]).intern(), 1);
        // Before this month's reset day the period started in the previous month
        if (day < resetDay) {
            flowCounter = (flowIndex + 3) % 128;
            int previousYear;
            int previousMonth;
            if (month == 1) {
                previousYear = year - 1;
                previousMonth = 12;
            } else {
                previousMonth = month - 1;
                previousYear = year;
            }
            // If the reset day does not exist in the previous month, the start falls back to the
            // 1st of the current month. For example, today 10 May with reset day 31 finds no 31
            // April, so the start is 1 May.
            if (!isValidDate(resetDay, previousMonth, previousYear)) {
                flowIndex = (flowCounter + 75) % 128;
                resetDay = 1;
            } else {
                year = previousYear;
                month = previousMonth;
            }
        }
        // If parsing fails, resetTime stays 0. A stored timestamp is never below 0, so nothing is
        // reset in that case.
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
        // A stored value of 0 means no reset has been recorded yet, so the first successful parse
        // with a positive resetTime triggers a reset.
        if (PreferenceStore.getLong(context2, ((String) decoded6[0]).intern(), 0L) < resetTime) {
            flowIndex = (flowCounter + 51) % 128;
            // The in-memory counters are zeroed before the same values are persisted, so memory
            // and storage agree afterwards.
            mMobileGlobalBytes = 0L;
            mOtherGlobalBytes = 0L;
            Context context3 = this.context;
            int offset7 = Color.green(0) + 2139;
            char key7 = (char) Color.green(0);
            float minVolume = AudioTrack.getMinVolume();
            int length7 = 18 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
            Object[] decoded7 = new Object[1];
            decodeString(offset7, key7, length7, decoded7);
            PreferenceStore.putLong(context3, ((String) decoded7[0]).intern(), mMobileGlobalBytes);
            Context context4 = this.context;
            int offset8 = 2157 - TextUtils.getOffsetBefore("", 0);
            char key8 = (char) ExpandableListView.getPackedPositionType(0L);
            int length8 = 23 - TextUtils.lastIndexOf("", '0');
            Object[] decoded8 = new Object[1];
            decodeString(offset8, key8, length8, decoded8);
            PreferenceStore.putLong(context4, ((String) decoded8[0]).intern(), mOtherGlobalBytes);
            Context context5 = this.context;
            int offset9 = 2120 - ExpandableListView.getPackedPositionType(0L);
            float maxVolume = AudioTrack.getMaxVolume();
            char key9 = (char) (29816 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
            float maxVolume1 = AudioTrack.getMaxVolume();
            int length9 = (maxVolume1 > 0.0F ? 1 : maxVolume1 == 0.0F ? 0 : -1) + 18;
            Object[] decoded9 = new Object[1];
            decodeString(offset9, key9, length9, decoded9);
            // Writes the current wall-clock time. The next call then compares this value against
            // the period start and skips the reset until a later period begins.
            PreferenceStore.putLong(context5, ((String) decoded9[0]).intern(), System.currentTimeMillis());
            Context context6 = this.context;
            int offset10 = 2181 - View.MeasureSpec.getMode(0);
            char key10 = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
            int length10 = 29 - Color.argb(0, 0, 0, 0);
            Object[] decoded10 = new Object[1];
            decodeString(offset10, key10, length10, decoded10);
            PreferenceStore.putLong(context6, ((String) decoded10[0]).intern(), 0L);
            Context context7 = this.context;
            int offset11 = 2210 - (android.os.Process.myPid() >> 22);
            char key11 = (char) (ViewConfiguration.getTouchSlop() >> 8);
            int length11 = TextUtils.getOffsetAfter("", 0) + 34;
            Object[] decoded11 = new Object[1];
            decodeString(offset11, key11, length11, decoded11);
            PreferenceStore.putLong(context7, ((String) decoded11[0]).intern(), 0L);
            Context context8 = this.context;
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            int offset12 = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 2245;
            char key12 = (char) (23531 - ExpandableListView.getPackedPositionGroup(0L));
            int length12 = View.MeasureSpec.getMode(0) + 20;
            Object[] decoded12 = new Object[1];
            decodeString(offset12, key12, length12, decoded12);
            PreferenceStore.putLong(context8, ((String) decoded12[0]).intern(), System.currentTimeMillis());
        }
    }

    /**
     * Cancels the pending data listener task if one exists, and always marks the listener
     * inactive. dataListenerActive is unboxed, so it must be non-null.
     */
    public void stopDataListener() {
        boolean mayInterrupt = false;
        CdmaCellLocation.convertQuartSecToDecDegrees(0);
        View.getDefaultSize(0, 0);
        SystemClock.uptimeMillis();
        if (dataListenerActive) {
            // A null future still clears the active flag, so a later start is not blocked.
            Future future = this.dataListenerFuture;
            if (future != null) {
                int step = flowCounter + 117;
                flowIndex = step % 128;
                future.cancel(step % 2 != 0 ? true : mayInterrupt);
            }
            dataListenerActive = Boolean.FALSE;
            flowIndex = (flowCounter + 117) % 128;
        }
    }
}
