package com.jaldenia.lib.watcher;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationListener;
import android.media.AudioTrack;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.telephony.CellSignalStrengthNr;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.gson.Gson;
import com.jaldenia.lib.engine.EngineUtils;
import java.util.AbstractMap;
import java.util.List;
import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * This LocationListener turns accepted fixes into coverage records. Its filter thresholds and
 * handler settings are loaded by configUpdated.
 */
public class WatcherService extends WatcherServiceBase implements LocationListener {
    private static long seed;
    private static int branchCounter;
    private static int branchCounterAlt;
    private int lastSpeed;
    private long lastLocationTime;
    private boolean locationEnabled;
    private boolean enabled;
    private boolean awaitingLocation;
    private boolean trackSamples;
    private boolean forceLog;
    /**
     * This holds the polling delay in milliseconds read from page info's averageInterval, not a
     * byte count.
     */
    private long mLastRxBytes;
    /**
     * This holds the wall-clock time of the last segment-0 fix, which starts the polling window.
     */
    private long mLastTxBytes;
    CellSignalStrengthNr cellSignal;
    boolean autoUpload;
    Location lastLocation2;
    private Location lastLocation3;
    Looper looper;
    ScheduledThreadPoolExecutor executor;
    private final long mPollIntervalMs;
    long cacheExpiry;
    private float minDistance;
    private int minTime;
    private int minAccuracy;
    SignalStrength signalStrength;
    Context context3;
    String mOperatorKey;
    public long mCurrentMobileRxBitrate;
    public Boolean activeSignalMode;
    WatcherService instance;
    private boolean mReceiverRegistered;
    private boolean handlerEnabled;
    private long mTimeoutMillis;
    private int distanceThreshold;
    private final Handler handler;
    /**
     * This holds the segment passed to the previous reportLocation call.
     */
    private int mRetryCount;
    private final Runnable mPollTask;

    /**
     * This builds a CoverageRecord from one location fix plus the cell, device and network state.
     * Before building, it drops disabled, duplicate, too-close, too-early, implausibly fast or
     * already-known fixes. It also drives the polling handler through the segment changes between
     * calls.
     */
    public final void reportLocation(Location location, WatcherRecord watcherRecord, DeviceStats deviceStats, int operator, int segment, List<MobileCarrierInfo> digest) {
        try {
            if (!locationEnabled && awaitingLocation) {
                return;
            }
            ViewConfiguration.getEdgeSlop();
            ViewConfiguration.getMaximumFlingVelocity();
            ViewConfiguration.getMinimumFlingVelocity();
            // The coordinates are rounded to 5 decimals, for example 48.8566137 becomes 48.85661.
            // The page info lookup and the stored record both use the rounded values, so fixes
            // that round alike count as the same place.
            double lat5 = Math.round(location.getLatitude() * 100000.0) / 100000.0;
            double lon5 = Math.round(location.getLongitude() * 100000.0) / 100000.0;
            // The filters apply only once a previous accepted fix exists. The first fix skips
            // them.
            if (lastLocation3 != null) {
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
                // lastLocationTime is set only at the end of a fully processed call. Rejected
                // fixes therefore do not shorten the next interval.
                long timeSinceLastLocation = System.currentTimeMillis() - lastLocationTime;
                float distance = location.distanceTo(lastLocation3);
                // speed in km/h since the previous accepted location
                int speed = (int) Math.ceil(distance / 1000.0 / (timeSinceLastLocation / 1000.0 / 3600.0));
                // minDistance is in metres, matching distanceTo. minTime is in milliseconds,
                // matching the wall-clock difference.
                if (distance < minDistance) {
                    return;
                }
                if (timeSinceLastLocation < minTime) {
                    return;
                }
                int previousSpeed = lastSpeed;
                // an implausible jump in speed discards this location
                if (previousSpeed > 0 && speed > previousSpeed * 10) {
                    int counter = branchCounter + 65;
                    branchCounterAlt = counter % 128;
                    if (counter % 2 == 0) {
                        lastSpeed = speed;
                        throw null;
                    }
                    // The new speed is kept even though this fix is dropped. A sustained higher
                    // speed is therefore accepted from the following fix on.
                    lastSpeed = speed;
                    return;
                }
                lastSpeed = speed;
            }
            // Positions already present in page info are skipped before any handler work. A
            // repeated position neither reschedules polling nor updates lastLocation2.
            if (((WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis())).getPageInfo().existsAt(lat5, lon5)) {
                return;
            }
            if (handlerEnabled) {
                if (segment == 0) {
                    mLastRxBytes = ((WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis())).getPageInfo().averageInterval();
                    TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    ViewConfiguration.getMinimumFlingVelocity();
                    View.MeasureSpec.makeMeasureSpec(0, 0);
                    ViewConfiguration.getScrollBarFadeDuration();
                    android.os.Process.getThreadPriority(0);
                    ViewConfiguration.getScrollFriction();
                    // All pending callbacks and messages are cleared first. This leaves at most
                    // the single mPollTask posting made below pending after the call.
                    handler.removeCallbacksAndMessages(null);
                    // mRetryCount still holds the segment of the previous call, because it is
                    // overwritten only further down. This branch therefore runs when the previous
                    // call had segment 1. The current fix goes to page info if it lies at least
                    // distanceThreshold metres from lastLocation2. Otherwise LocationTask is
                    // dispatched with page info.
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
                                    .setLocation(location);
                            reportSignalStrengths();
                        } else {
                            AudioTrack.getMaxVolume();
                            TextUtils.getTrimmedLength("");
                            SystemClock.elapsedRealtime();
                            Object[] params = new Object[1];
                            LocationTask.dispatch(params, 1076060471, -1076060471,
                                    System.identityHashCode(params[0] = ((WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287,
                                    (int) System.currentTimeMillis())).getPageInfo()));
                            branchCounter = (branchCounterAlt + 43) % 128;
                        }
                    }
                    // lastLocation2 is updated on every segment-0 fix, whichever branch ran above.
                    this.lastLocation2 = location;
                }
                // A non-positive delay turns polling off. A segment-0 fix restarts the window.
                // While a fix arrives within mTimeoutMillis of that start, mPollTask is reposted;
                // a later fix dispatches LocationTask instead. Example: with a 60000 ms timeout, a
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
                        // postDelayed reads mLastRxBytes as a delay in milliseconds.
                        handler.postDelayed(mPollTask, mLastRxBytes);
                    } else {
                        TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        ExpandableListView.getPackedPositionChild(0L);
                        ExpandableListView.getPackedPositionChild(0L);
                        Object[] params = new Object[1];
                        LocationTask.dispatch(params, 1076060471, -1076060471,
                                System.identityHashCode(params[0] = ((WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287,
                                (int) System.currentTimeMillis())).getPageInfo()));
                    }
                }
            } else if (mRetryCount == 1) {
                // With the handler off and a previous segment of 1, LocationTask is always
                // dispatched with page info. Both branches below make the same dispatch.
                int counter = branchCounter + 105;
                branchCounterAlt = counter % 128;
                if (counter % 2 == 0) {
                    Color.green(1);
                    View.MeasureSpec.makeMeasureSpec(1, 1);
                    TextUtils.indexOf("", '\u0011');
                    Object[] params = new Object[1];
                    LocationTask.dispatch(params, 1076060471, -1076060471,
                            System.identityHashCode(params[0] = ((WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287,
                            (int) System.currentTimeMillis())).getPageInfo()));
                } else {
                    Color.green(0);
                    View.MeasureSpec.makeMeasureSpec(0, 0);
                    TextUtils.indexOf("", '0');
                    Object[] params = new Object[1];
                    LocationTask.dispatch(params, 1076060471, -1076060471,
                            System.identityHashCode(params[0] = ((WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287,
                            (int) System.currentTimeMillis())).getPageInfo()));
                }
            }
            // The segment is stored before the record is built. A failure further down still
            // leaves this value updated for the next call.
            mRetryCount = segment;
            TelephonyManager telephonyManager = DeviceUtils.getTelephonyManager(context3);
            CoverageRecord record = new CoverageRecord();
            String appVersion = "";
            try {
                PackageManager packageManager = context3.getPackageManager();
                String packageName = context3.getPackageName();
                Object packageInfo;
                // Method.invoke wraps exceptions from getPackageInfo, so the cause is rethrown
                // unwrapped. A NameNotFoundException then reaches the catch below and leaves
                // appVersion empty. Any other failure goes to the outer handler.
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
            record.operator = operator;
            if (operator > 0) {
                StringBuilder builder = new StringBuilder().append(operator);
                int keyOffset = 1704 - TextUtils.indexOf("", "", 0);
                char keyChar = (char) (25005 - Gravity.getAbsoluteGravity(0, 0));
                int keyLength = Gravity.getAbsoluteGravity(0, 0) + 1;
                Object[] decoded = new Object[1];
                decodeString(keyOffset, keyChar, keyLength, decoded);
                record.operatorLabel = EngineUtils.join((String) decoded[0], builder);
            } else {
                int keyOffset = 1705 - (android.os.Process.myPid() >> 22);
                char keyChar = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 614);
                int keyLength = 3 - TextUtils.indexOf("", "");
                Object[] decoded = new Object[1];
                decodeString(keyOffset, keyChar, keyLength, decoded);
                record.operatorLabel = ((String) decoded[0]).intern();
            }
            record.appVersion = appVersion;
            float length = PointF.length(0.0F, 0.0F);
            int platformOffset = 1708 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
            char platformChar = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 23742);
            int platformLength = 8 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
            Object[] platformDecoded = new Object[1];
            decodeString(platformOffset, platformChar, platformLength, platformDecoded);
            record.platform = ((String) platformDecoded[0]).intern();
            record.osVersion = Build.VERSION.RELEASE;
            record.timestamp = System.currentTimeMillis();
            record.carrierData.entries.items = digest;
            String signalString = DeviceUtils.getNetworkType(context3, getIntent());
            record.cellInfo.timestamp = watcherRecord.getTimestamp();
            record.cellInfo.earfcn = watcherRecord.getEarfcn();
            record.cellInfo.asu = watcherRecord.getAsu();
            record.cellInfo.band = watcherRecord.getBand();
            record.cellInfo.statusCode = ((Integer) WatcherRecord.dispatch(new Object[]{watcherRecord}, 1085627602, -1085627598, System.identityHashCode(watcherRecord))).intValue();
            record.cellInfo.lac = watcherRecord.getLac();
            record.cellInfo.mnc = watcherRecord.getMnc();
            record.cellInfo.psc = watcherRecord.getPsc();
            record.cellInfo.rssi = watcherRecord.getRssi();
            record.cellInfo.signalStrength = watcherRecord.getSignalStrength();
            record.cellInfo.mcc = watcherRecord.getMcc();
            record.signalInfo.speed = deviceStats.getSpeed();
            record.signalInfo.latency = deviceStats.getLatency();
            record.signalInfo.jitter = deviceStats.getJitter();
            record.signalInfo.bandwidth = deviceStats.getBandwidth();
            record.signalInfo.uploadRate = deviceStats.getUploadRate();
            record.cellInfo.pci = watcherRecord.getPci();
            record.cellInfo.operator = watcherRecord.getOperator();
            record.signalInfo.depth = deviceStats.getDepth();
            record.signalInfo.offset = deviceStats.getOffset();
            record.signalInfo.length = deviceStats.getLength();
            record.signalInfo.weight = deviceStats.getWeight();
            record.signalInfo.ratio = deviceStats.getRatio();
            record.signalInfo.level = deviceStats.getLevel();
            record.signalInfo.downloadRate = deviceStats.getDownloadRate();
            record.signalInfo.mode = deviceStats.getMode();
            int signalValue = deviceStats.getSignal();
            int keyOffset = 1716 - (ViewConfiguration.getWindowTouchSlop() >> 8);
            char keyChar = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
            int keyLength = 3 - ExpandableListView.getPackedPositionChild(0L);
            Object[] decodeResult = new Object[1];
            decodeString(keyOffset, keyChar, keyLength, decodeResult);
            // The signal is reported as 0 when the network type equals the decoded constant.
            // Otherwise the value from deviceStats is used.
            int signalSignalLevel = !!signalString.equals(((String) decodeResult[0]).intern()) ? 0 : signalValue;
            SignalInfo signalInfo = record.signalInfo;
            signalInfo.signal = signalSignalLevel;
            signalInfo.packets = deviceStats.getPackets();
            record.signalInfo.errors = deviceStats.getErrors();
            record.signalInfo.retries = deviceStats.getRetries();
            record.signalInfo.timeout = deviceStats.getTimeout();
            record.signalInfo.statusCode = ((Integer) DeviceStats.dispatch(new Object[]{deviceStats}, 410921719, -410921712, System.identityHashCode(deviceStats))).intValue();
            // extraCode is written only for positive values, so a zero or negative result leaves
            // the record's default in place.
            if (((Integer) WatcherRecord.dispatch(new Object[]{watcherRecord}, 499129323, -499129318, System.identityHashCode(watcherRecord))).intValue() > 0) {
                record.cellInfo.extraCode = ((Integer) WatcherRecord.dispatch(new Object[]{watcherRecord}, 499129323, -499129318, System.identityHashCode(watcherRecord)))
                        .intValue();
            }
            record.simCountryIso = telephonyManager.getSimCountryIso();
            record.signalInfo.height = deviceStats.getHeight();
            // activeSignalMode is a Boolean and is unboxed here. It must be non-null before this
            // runs, or a NullPointerException is thrown.
            if (activeSignalMode) {
                branchCounterAlt = (branchCounter + 93) % 128;
                record.operatorKey = mOperatorKey;
            } else {
                record.operatorKey = null;
            }
            String combined = DeviceUtils.getNetworkOperator(context3);
            int mcc0;
            int mnc0;
            // The operator string is three MCC digits followed by the MNC, for example "20801"
            // gives mcc 208 and mnc 1. Strings shorter than 4 characters, or equal to the decoded
            // constant, give 0 and 0. Non-digit content makes parseInt throw, and that is rethrown
            // from this method.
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
            record.mcc = mcc0;
            record.mnc = mnc0;
            record.operatorName = DeviceUtils.getNetworkOperatorName(context3);
            // The lookup key is built as "<operator>.<operatorName>" together with the SIM
            // operator. The result is split into MCC and MNC in the same way as above.
            String resolvedOperator = (String) dispatch(new Object[]{this,
                    new StringBuilder().append(combined).append('.').append(record.operatorName).toString(), DeviceUtils.getSimOperator(context3)}, 1871570702,
                    -1871570702, System.identityHashCode(this));
            int mcc1;
            int mnc1;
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
            record.resolvedMcc = mcc1;
            record.resolvedMnc = mnc1;
            int serviceOffset = View.combineMeasuredStates(0, 0) + 946;
            char serviceChar = (char) (59010 - TextUtils.indexOf("", '0'));
            int serviceLength = 12 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
            Object[] decodedService = new Object[1];
            decodeString(serviceOffset, serviceChar, serviceLength, decodedService);
            int networkType = ((ConnectivityManager) getSystemService(((String) decodedService[0]).intern())).getActiveNetworkInfo()
                    .getType();
            String networkDetail;
            // ConnectivityManager type 0 is mobile and 1 is Wi-Fi. Any other type leaves
            // networkDetail empty.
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
                // On mobile, the operator name is replaced by the operator table's name for the
                // SIM's MCC and MNC, but only when that entry exists and its name is non-empty.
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
                OperatorEntry operatorEntry = ((WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis())).getOperators()
                        .find(simMcc, simMnc);
                if (operatorEntry != null) {
                    String entryName = operatorEntry.name;
                    if (entryName != null && entryName.length() > 0) {
                        networkDetail = operatorEntry.name;
                    }
                }
            }
            record.networkDetail = networkDetail;
            Object[] accuracyParams = new Object[2];
            accuracyParams[0] = record.location;
            // The accuracy is truncated to whole metres, for example 12.7 becomes 12.
            int accuracy = (int) location.getAccuracy();
            accuracyParams[1] = accuracy;
            LocationHolder.dispatch(accuracyParams, -193058521, 193058521, accuracy);
            record.location.setType(LocationHolder.parseResultCode(location.getProvider()));
            // The stored position uses the rounded coordinates, so it matches the duplicate check
            // above. The altitude is truncated to whole metres.
            record.location.setLatitude(lat5);
            record.location.setLongitude(lon5);
            record.location.setAltitude((int) location.getAltitude());
            record.rxBitrate = mCurrentMobileRxBitrate;
            record.label = ((WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis())).getLabel();
            AbstractMap cache = DeviceUtils.cache;
            // An unknown network type falls back to the decoded default key. That key must be
            // present in the cache, or reading code fails.
            if (cache.get(signalString) != null) {
                record.networkTypeCode = ((DeviceUtils.CacheEntry) cache.get(signalString)).code;
            } else {
                int defaultOffset = 1724 - Color.alpha(0);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                char defaultChar = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1);
                int defaultLength = View.getDefaultSize(0, 0) + 7;
                Object[] decodedDefault = new Object[1];
                decodeString(defaultOffset, defaultChar, defaultLength, decodedDefault);
                record.networkTypeCode = ((DeviceUtils.CacheEntry) cache.get(((String) decodedDefault[0]).intern())).code;
            }
            record.networkType = signalString;
            record.cacheKey = ((WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis())).getCacheKey();
            record.timeoutMs = ((WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis())).getTimeoutMs();
            BatteryState batteryState = new BatteryState();
            batteryState.batteryLevel = RootChecker.getBatteryLevel(context3);
            batteryState.batteryCharging = RootChecker.isCharging(context3);
            record.battery = batteryState;
            View.resolveSizeAndState(0, 0, 0);
            TextUtils.getOffsetBefore("", 0);
            View.MeasureSpec.getMode(0);
            new Gson().toJson(record);
            // The baseline fix and time are moved only after the record has been handed on. If any
            // earlier step throws, the next fix is still filtered against the older baseline.
            requestLocation(record, location);
            lastLocation3 = location;
            lastLocationTime = System.currentTimeMillis();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * This copies the current WatcherState config into the filter and handler fields. It does
     * nothing while activeSignalMode is true, and that Boolean must be non-null.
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
        // Every field re-reads WatcherState through dispatch, so each one reflects the config at
        // the moment it is read.
        mReceiverRegistered = ((WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis())).getConfig().receiverRegistered;
        minAccuracy = ((WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis())).getConfig().minAccuracy;
        minDistance = ((WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis())).getConfig().minDistance;
        minTime = ((WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis())).getConfig().minTime;
        handlerEnabled = ((WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis())).getConfig().handlerEnabled;
        mTimeoutMillis = ((WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis())).getConfig().timeoutMillis;
        distanceThreshold = ((WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis())).getConfig().distanceThreshold;
        locationEnabled = ((WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis())).getConfig().locationEnabled;
        this.cacheExpiry = ((WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis())).getConfig().cacheExpiry;
        autoUpload = ((WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis())).getConfig().autoUpload;
        enabled = ((WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis())).getConfig().options.enabled;
        trackSamples = ((WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis())).getConfig().trackSamples;
        forceLog = ((WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis())).getConfig().forceLog;
        // A failure while serialising the config only skips the rest of this block. The fields
        // above are already applied.
        logConfig: {
            try {
                new Gson()
                        .toJson(((WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis()))
                        .getConfig());
                SystemClock.uptimeMillis();
                TextUtils.getCapsMode("", 0, 0);
                CdmaCellLocation.convertQuartSecToDecDegrees(0);
            } catch (Exception e) {
                break logConfig;
            }
            branchCounter = (branchCounterAlt + 87) % 128;
        }
        // Passive mode and sampling start only when the stored preference is true. A missing
        // preference counts as true.
        if (mReceiverRegistered) {
            Context context = this.context3;
            int keyOffset = 250 - Drawable.resolveOpacity(0, 0);
            char keyChar = (char) View.resolveSize(0, 0);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int keyLength = 22 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
            Object[] decoded = new Object[1];
            decodeString(keyOffset, keyChar, keyLength, decoded);
            if (PreferenceStore.getBoolean3(context, ((String) decoded[0]).intern(), Boolean.TRUE)) {
                switchToPassive();
                scheduleSampling();
            }
        }
        // stopListening runs whenever the config has receiverRegistered off.
        if (!mReceiverRegistered) {
            branchCounterAlt = (branchCounter + 45) % 128;
            stopListening();
        }
    }
}
