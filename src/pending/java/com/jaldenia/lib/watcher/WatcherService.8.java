package com.jaldenia.lib.watcher;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.location.LocationListener;
import android.location.LocationManager;
import android.media.AudioTrack;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.os.SystemClock;
import android.telephony.CellSignalStrengthNr;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import androidx.core.content.ContextCompat;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Service that receives location fixes as its own LocationListener and phone-state events through
 * phoneStateListener, and reports to a client through the replyTo Messenger. The switch methods
 * move it between two location modes: the active one can register two providers, and the passive
 * one registers one.
 */
public class WatcherService extends BaseWatcherService implements LocationListener {
    private static int cycleIndex;
    private static int cursorAlt;
    CellSignalStrengthNr nrSignalStrength;
    Looper serviceLooper;
    ScheduledThreadPoolExecutor executor;
    ScheduledFuture<?> dataFuture;
    ScheduledFuture<?> mSignalFuture;
    long lastEventTime;
    private float minDistance;
    private int minTime;
    public Runnable mCheckDataTask;
    protected LocationManager mLm;
    private final PhoneStateListener phoneStateListener;
    Context serviceContext;
    public Messenger replyTo;
    public Boolean activeSignalMode;
    Boolean listenerActive;
    Boolean dataListenerActive;
    public long startTime;
    private final BroadcastReceiver mConnectivityReceiver;
    public final BroadcastReceiver mLteWidebandReceiver;

    /**
     * Stops every source switchSignal-style registration feeds: the scheduled signal task,
     * location updates and phone-state events. It may be called when nothing is registered,
     * because every step checks for null or a missing permission first.
     */
    public void stopSignalListener() {
        Future<?> signalFuture = this.mSignalFuture;
        if (signalFuture != null) {
            /* Active mode, we cancel the signal thread */
            int counter = cycleIndex + 69;
            cursorAlt = counter % 128;
            // Both branches cancel the task. With false a run already in progress is allowed to
            // finish, and with true its thread is interrupted.
            if (counter % 2 == 0) {
                signalFuture.cancel(false);
            } else {
                signalFuture.cancel(true);
            }
        }
        // The flag is cleared before the platform calls, so it already reads false even if a later
        // step throws.
        listenerActive = Boolean.FALSE;
        Context context = this.serviceContext;
        int start = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 29;
        char key = (char) KeyEvent.getDeadChar(0, 0);
        int length = 39 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        Object[] permission = new Object[1];
        decodeString(start, key, length, permission);
        // A result of 0 is PackageManager.PERMISSION_GRANTED. Without it removeUpdates is skipped
        // entirely, and the location registration, if any, is left in place.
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
        // Listening with 0 (no events) unregisters phoneStateListener. This runs whatever the
        // permission check found.
        DeviceUtils2.getTelephonyManager(this.serviceContext).listen(phoneStateListener, 0);
        int last = cycleIndex + 91;
        cursorAlt = last % 128;
        if (last % 2 == 0) {
            throw null;
        }
    }

    /**
     * Sends the client its stop message first, while replyTo is still set. A dead client is
     * ignored, so teardown always continues.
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
        // A startTime of 0 is what marks the service as not running.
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
        // The listener is released and then set to null, so a second stop finds null and does not
        // release it twice.
        if (((WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis())).getListener() != null) {
            cycleIndex = (cursorAlt + 67) % 128;
            ((WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis())).getListener().release();
            ((WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis())).setListener((WatcherCallback) null);
        }
        // Cleared only after the message above was sent. Later sends in this class then find no
        // client and are skipped.
        this.replyTo = null;
        try {
            // unregisterReceiver throws IllegalArgumentException when the receiver is not
            // registered, so stopping twice or before registration is tolerated.
            unregisterReceiver(mLteWidebandReceiver);
        } catch (Exception ignore) {
        }
        // activeSignalMode is a Boolean and is unboxed here, so it must be set before this runs. A
        // null value throws NullPointerException.
        if (activeSignalMode) {
            cycleIndex = (cursorAlt + 23) % 128;
            stopListening();
        }
        // stopSelf comes last so that every unregistration above has already run.
        stopSelf();
    }

    /**
     * switchToActive
     * Cancel the current passive geolocation listener and set it to active
     */
    public void switchToActive() {
        ExpandableListView.getPackedPositionGroup(0L);
        ViewConfiguration.getJumpTapTimeout();
        Color.red(0);
        double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int serviceStart = (quartSecDegrees > 0.0 ? 1 : quartSecDegrees == 0.0 ? 0 : -1) + 165;
        char serviceKey = (char) (TextUtils.indexOf("", '0') + 12294);
        int serviceLength = 8 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        Object[] serviceName = new Object[1];
        decodeString(serviceStart, serviceKey, serviceLength, serviceName);
        // The LocationManager is fetched again on every switch rather than cached from an earlier
        // call.
        this.mLm = (LocationManager) getSystemService(((String) serviceName[0]).intern());
        try {
            Context context = this.serviceContext;
            int permStart = 29 - KeyEvent.getDeadChar(0, 0);
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            char permKey = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1);
            int permLength = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 39;
            Object[] permission = new Object[1];
            decodeString(permStart, permKey, permLength, permission);
            if (ContextCompat.checkSelfPermission(context, ((String) permission[0]).intern()) == 0) {
                this.mLm.removeUpdates(this);
            }
        } catch (Exception e) {
            // Ignored, the updates are removed again below
        }
        // removeUpdates is called again inside the try so that a SecurityException is caught here.
        // Registering twice for the same listener is then avoided.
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
                // Each provider is requested only if it is enabled, so both can end up registered
                // with the same minTime and minDistance.
                if (this.mLm.isProviderEnabled(((String) firstCheckProvider[0]).intern())) {
                    cycleIndex = (cursorAlt + 77) % 128;
                    int firstStart = Drawable.resolveOpacity(0, 0) + 1125;
                    char firstKey = (char) Color.blue(0);
                    int firstLength = TextUtils.getOffsetBefore("", 0) + 7;
                    Object[] firstProvider = new Object[1];
                    decodeString(firstStart, firstKey, firstLength, firstProvider);
                    // Using the main looper means onLocationChanged always runs on the main
                    // thread, whichever thread called this.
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
        // Events start at 336 (0x150, which is signal strengths 0x100, data connection state 0x40
        // and cell location 0x10). A break keeps the current value. The result is 336 when the
        // permission checked for this SDK level is granted and 320 (0x140, no cell location) when
        // it is not.
        eventSelection: {
            try {
                manager = DeviceUtils2.getTelephonyManager(this.serviceContext);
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
                // A SecurityException here returns before listen, so this call registers no
                // phone-state events at all.
                return;
            }
            cycleIndex = (cursorAlt + 43) % 128;
        }
        // Below SDK 30 the display-info flag is always added. From 30 on it is added only with the
        // checked permission, for example 336 | 0x100000 = 0x100150 = 1048912.
        displayInfo: {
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
            // A rejected registration is ignored. The location updates registered above stay
            // active.
            manager.listen(phoneStateListener, events);
        } catch (SecurityException e) {
            // Ignore
        }
    }

    /**
     * Switch from the active location access to the passive location access
     */
    public void switchToPassive() {
        cycleIndex = (cursorAlt + 55) % 128;
        ExpandableListView.getPackedPositionChild(0L);
        SystemClock.currentThreadTimeMillis();
        SystemClock.uptimeMillis();
        int serviceStart = View.resolveSize(0, 0) + 165;
        char serviceKey = (char) (12293 - View.MeasureSpec.makeMeasureSpec(0, 0));
        int serviceLength = KeyEvent.normalizeMetaState(0) + 8;
        Object[] serviceName = new Object[1];
        decodeString(serviceStart, serviceKey, serviceLength, serviceName);
        // The assignment and the null test are combined, so on a null service mLm is left null and
        // only the phone-state part runs.
        if ((this.mLm = (LocationManager) getSystemService(((String) serviceName[0]).intern())) != null) {
            cycleIndex = (cursorAlt + 37) % 128;
            Context context = this.serviceContext;
            int permStart = 29 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            char permKey = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
            int permLength = View.MeasureSpec.getSize(0) + 39;
            Object[] permission = new Object[1];
            decodeString(permStart, permKey, permLength, permission);
            // Without this permission the active-mode location updates are not removed, and no
            // passive provider is requested.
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
                        // Only SecurityException is caught here, so any other exception from
                        // requestLocationUpdates leaves the method before the phone-state
                        // registration.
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
        // Same rule as in switchToActive: 336 with the checked permission and 320 without it. The
        // legacy check runs only up to SDK 28.
        eventSelection: {
            legacyCheck: {
                try {
                    manager = DeviceUtils2.getTelephonyManager(this.serviceContext);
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
     * Error path parallel to stopSignalService, with its own message code for the client. Unlike
     * that method, it does not unregister mLteWidebandReceiver.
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
            ((WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis())).getListener().release();
        }
        ((WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis())).setListener((WatcherCallback) null);
        this.replyTo = null;
        // Unboxed Boolean, so it must not be null here either.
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
     * Sends uniqueID to the client under a single int key in the message bundle. With no client
     * the message is dropped, and a dead client is ignored.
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
        // decodeString writes its result into slot 0 of the array passed in, and that slot is read
        // back as a String and interned before use.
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
                    // The first run starts at once and then repeats every 1000 ms. At a fixed rate
                    // a run that takes longer than a second delays the next one instead of
                    // overlapping it.
                    dataFuture = executor.scheduleAtFixedRate(mCheckDataTask, 0L, 1000L, TimeUnit.MILLISECONDS);
                    // The flag is set only after scheduling succeeds. If the executor rejects the
                    // task (RejectedExecutionException) or mCheckDataTask is null
                    // (NullPointerException), the exception is swallowed, the flag stays false,
                    // and a later call tries again.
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

    private String resolveString(String first, String second) {
        return (String) dispatch(new Object[]{this, first, second}, 1871570702, -1871570702, System.identityHashCode(this));
    }

    public final void updateState() {
        dispatch(new Object[]{this}, -2062098748, 2062098749, System.identityHashCode(this));
    }
}
