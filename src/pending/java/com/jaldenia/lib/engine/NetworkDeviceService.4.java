package com.jaldenia.lib.engine;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.media.AudioTrack;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * Bound service that also listens for location fixes. On bind it wires up the location source, the
 * broadcast receivers and the controller. Each fix is passed to TestSession as a LocationData with
 * a numeric providerType and a providerName.
 */
public class NetworkDeviceService extends EngineService implements LocationListener {
    /**
     * branchSeed and branchIndex are static, so every instance shares them. Every assignment takes
     * a non-negative sum modulo 128, which keeps both in 0..127.
     */
    private static int branchSeed;
    private static int branchIndex;
    private static final TimeUnit timeUnit;
    private LocationManager locationManager;
    Context context = null;
    private Handler handler = new Handler();
    private int signalLevel = -42;
    private final ArrayList<ServiceListener> listeners;
    private final IBinder binder;
    ServiceController controller;
    private BroadcastReceiver actionReceiver2;
    private final BroadcastReceiver actionReceiver;
    private final BroadcastReceiver intentReceiver;

    @Override
    public IBinder onBind(Intent intent) {
        // The system service name for the LocationManager comes from decode, which writes its
        // String into result[0]. Everything below runs only when that lookup returns a manager.
        branchIndex = (branchSeed + 35) % 128;
        KeyEvent.normalizeMetaState(0);
        TextUtils.indexOf("", "", 0, 0);
        ViewConfiguration.getTapTimeout();
        context = getApplicationContext();
        // Any fling velocity below 65536 shifts to 0, which gives an offset of 361.
        int offset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 361;
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        // elapsedRealtimeNanos is positive once the device has booted, so the signum term is 1 and
        // the key is 1952.
        char key = (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 1951);
        int length = Gravity.getAbsoluteGravity(0, 0) + 8;
        Object[] result = new Object[1];
        decode(offset, key, length, result);
        if ((locationManager = (LocationManager) getSystemService(((String) result[0]).intern())) != null) {
            branchIndex = (branchSeed + 93) % 128;
            startLocationUpdates();
            // lastLocation is only set in onLocationChanged. A fix from an earlier binding is
            // therefore replayed to TestSession at once instead of waiting for the next update.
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
                decode(offset1, key1, length1, result1);
                // providerType depends on which decoded provider string matches: 3003 for the
                // first, 3002 or 29083 for the second, and 3004 for anything else.
                if (provider.equals(((String) result1[0]).intern())) {
                    branchSeed = (branchIndex + 117) % 128;
                    currentLocation.providerType = 3003;
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    int offset2 = 97 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                    char key2 = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                    int length2 = (ViewConfiguration.getEdgeSlop() >> 16) + 3;
                    Object[] result2 = new Object[1];
                    decode(offset2, key2, length2, result2);
                    currentLocation.providerName = ((String) result2[0]).intern();
                    branchSeed = (branchIndex + 93) % 128;
                } else {
                    String provider1 = lastLocation.getProvider();
                    int offset2 = 61 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                    char key2 = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                    int length2 = TextUtils.getCapsMode("", 0, 0) + 7;
                    Object[] result2 = new Object[1];
                    decode(offset2, key2, length2, result2);
                    if (provider1.equals(((String) result2[0]).intern())) {
                        int counter = branchSeed + 47;
                        branchIndex = counter % 128;
                        Object decodedName;
                        // The parity of branchSeed + 47 decides whether the second provider gets
                        // code 29083 or 3002.
                        if (counter % 2 == 0) {
                            currentLocation.providerType = 29083;
                            int offset3 = 68 >> (ViewConfiguration.getKeyRepeatTimeout() >> 109);
                            ImageFormat.getBitsPerPixel(0);
                            int length3 = 122 / (ViewConfiguration.getLongPressTimeout() * 118);
                            Object[] result3 = new Object[1];
                            decode(offset3, (char) 0, length3, result3);
                            decodedName = result3[0];
                        } else {
                            currentLocation.providerType = 3002;
                            int offset3 = 61 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                            char key3 = (char) (ImageFormat.getBitsPerPixel(0) + 1);
                            int length3 = (ViewConfiguration.getLongPressTimeout() >> 16) + 7;
                            Object[] result3 = new Object[1];
                            decode(offset3, key3, length3, result3);
                            decodedName = result3[0];
                        }
                        currentLocation.providerName = ((String) decodedName).intern();
                    } else {
                        currentLocation.providerType = 3004;
                        float maxVolume = AudioTrack.getMaxVolume();
                        int offset3 = 100 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                        char key3 = (char) TextUtils.getOffsetAfter("", 0);
                        int length3 = KeyEvent.getDeadChar(0, 0) + 5;
                        Object[] result3 = new Object[1];
                        decode(offset3, key3, length3, result3);
                        currentLocation.providerName = ((String) result3[0]).intern();
                    }
                }
                currentLocation.time = lastLocation.getTime();
                currentLocation.locationInfo = DeviceUtils2.getLocationInfo(lastLocation);
                ((TestSession) TestSession.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).updateLocation(currentLocation);
                Object[] args = new Object[2];
                TestSession session = (TestSession) (args[0] = (TestSession) TestSession.dispatch(new Object[0], -2080235546, 2080235567,
                        (int) System.currentTimeMillis()));
                args[1] = lastLocation;
                TestSession.dispatch(args, -527009604, 527009617, System.identityHashCode(session));
                ViewConfiguration.getJumpTapTimeout();
                View.getDefaultSize(0, 0);
                SystemClock.elapsedRealtimeNanos();
                // A fix that is already known still arms the 24000 ms location timeout, the same
                // as a new fix does.
                scheduleLocationTimeout(24000);
            }
        }
        int offset4 = 1265 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        // axisFromString returns -1 for an unknown label, so the key here is -1 - (-1) = 0.
        char key4 = (char) (-1 - MotionEvent.axisFromString(""));
        int length4 = 20 - (byte) KeyEvent.getModifierMetaStateMask();
        Object[] result4 = new Object[1];
        decode(offset4, key4, length4, result4);
        String localAction = ((String) result4[0]).intern();
        IntentFilter intentFilter = new IntentFilter(localAction);
        // This receiver goes through LocalBroadcastManager, so it only sees broadcasts sent inside
        // this process.
        LocalBroadcastManager.getInstance(this).registerReceiver(intentReceiver, intentFilter);

        // actionFilter collects five decoded actions. Their actionReceiver is registered once,
        // after the network and phone state receivers.
        IntentFilter actionFilter = new IntentFilter();
        int offset5 = 1286 - View.resolveSize(0, 0);
        char key5 = (char) TextUtils.getOffsetAfter("", 0);
        int length5 = ExpandableListView.getPackedPositionChild(0L) + 34;
        Object[] result5 = new Object[1];
        decode(offset5, key5, length5, result5);
        actionFilter.addAction(((String) result5[0]).intern());
        int offset6 = 1319 - (android.os.Process.myTid() >> 22);
        // getCapsMode with no requested modes returns 0, so the key is 19769.
        char key6 = (char) (TextUtils.getCapsMode("", 0, 0) + 19769);
        int length6 = (ViewConfiguration.getEdgeSlop() >> 16) + 48;
        Object[] result6 = new Object[1];
        decode(offset6, key6, length6, result6);
        actionFilter.addAction(((String) result6[0]).intern());
        int offset7 = TextUtils.getOffsetAfter("", 0) + 1367;
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        char key7 = (char) (7964 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
        int length7 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 35;
        Object[] result7 = new Object[1];
        decode(offset7, key7, length7, result7);
        actionFilter.addAction(((String) result7[0]).intern());
        long globalActionKeyTimeout1 = ViewConfiguration.getGlobalActionKeyTimeout();
        int offset8 = 1403 - (globalActionKeyTimeout1 < 0L ? -1 : globalActionKeyTimeout1 == 0L ? 0 : 1);
        char key8 = (char) TextUtils.getTrimmedLength("");
        long globalActionKeyTimeout2 = ViewConfiguration.getGlobalActionKeyTimeout();
        int length8 = (globalActionKeyTimeout2 < 0L ? -1 : globalActionKeyTimeout2 == 0L ? 0 : 1) + 33;
        Object[] result8 = new Object[1];
        decode(offset8, key8, length8, result8);
        actionFilter.addAction(((String) result8[0]).intern());
        int offset9 = 1435 - TextUtils.lastIndexOf("", '0');
        char key9 = (char) (View.resolveSize(0, 0) + 57500);
        int length9 = (ViewConfiguration.getScrollBarSize() >> 8) + 29;
        Object[] result9 = new Object[1];
        decode(offset9, key9, length9, result9);
        actionFilter.addAction(((String) result9[0]).intern());

        registerNetworkStateReceiver();

        registerPhoneStateReceiver();

        // From API 33 onward, registration goes through ReceiverRegistrar. Older versions use the
        // plain Context overload.
        if (Build.VERSION.SDK_INT >= 33) {
            ReceiverRegistrar.register(this, actionReceiver, actionFilter);
        } else {
            registerReceiver(actionReceiver, actionFilter);
        }

        // The controller starts only after every receiver above is registered. The first update is
        // then scheduled 10 ms out.
        controller.start();
        scheduleUpdate(10);

        // Both branches register actionReceiver2 for the same decoded action. Only the
        // registration call differs by API level.
        if (Build.VERSION.SDK_INT >= 33) {
            BroadcastReceiver receiver = actionReceiver2;
            int offset10 = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1465;
            char key10 = (char) ExpandableListView.getPackedPositionType(0L);
            int length10 = 34 - ExpandableListView.getPackedPositionType(0L);
            Object[] result10 = new Object[1];
            decode(offset10, key10, length10, result10);
            String receiverAction = ((String) result10[0]).intern();
            ReceiverRegistrar.register(this, receiver, new IntentFilter(receiverAction));
        } else {
            BroadcastReceiver receiver = actionReceiver2;
            int offset10 = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1465;
            char key10 = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
            int length10 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 34;
            Object[] result10 = new Object[1];
            decode(offset10, key10, length10, result10);
            String receiverAction = ((String) result10[0]).intern();
            registerReceiver(receiver, new IntentFilter(receiverAction));
        }

        // The same binder is returned to every client.
        return binder;
    }

    @Override
    public void onCreate() {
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
        // it. This stops the location timeout and ServiceTask runs from firing after teardown.
        handler.removeCallbacksAndMessages(null);

        // controller is only cancelled when it was set, so a destroy without a completed bind does
        // not dereference null.
        if (controller != null) {
            branchIndex = (branchSeed + 57) % 128;
            controller.cancel();
        }

        unregisterNetworkStateReceiver();
        unregisterPhoneStateReceiver();
        unregisterReceiver(actionReceiver);

        int offset = Color.argb(0, 0, 0, 0) + 281;
        char key = (char) (ViewConfiguration.getTouchSlop() >> 8);
        int length = (ViewConfiguration.getPressedStateDuration() >> 16) + 39;
        Object[] result = new Object[1];
        decode(offset, key, length, result);
        // Location updates are removed only while the decoded permission is still granted. If the
        // permission was revoked, this call is skipped.
        if (ContextCompat.checkSelfPermission(context, ((String) result[0]).intern())
                == PackageManager.PERMISSION_GRANTED) {
            locationManager.removeUpdates(this);
            branchSeed = (branchIndex + 9) % 128;
        }
        refreshCells();

        // The superclass teardown runs last, after this service's receivers and updates are
        // released.
        super.onDestroy();
    }

    /**
     * Holds the most recent fix. onBind reads it to push a location immediately.
     */
    private Location lastLocation = null;

    @Override
    public void onLocationChanged(Location location) {
        ViewConfiguration.getGlobalActionKeyTimeout();
        ViewConfiguration.getScrollBarFadeDuration();
        ViewConfiguration.getFadingEdgeLength();

        // Every fix clears all pending handler work first. The timeout and the delayed ServiceTask
        // are then re-armed from this fix, so they act as a watchdog measured from the latest
        // update.
        handler.removeCallbacksAndMessages(null);

        // Stored before parsing so that a later bind replays this exact fix.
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
        // Once the device has booted, elapsedRealtime is positive, so the key is 1 - 1 = 0.
        char key = (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
        int length = View.getDefaultSize(0, 0) + 3;
        Object[] result = new Object[1];
        decode(offset, key, length, result);
        // The same provider-to-code mapping as in onBind: 3003, then 3002, otherwise 3004. This
        // path has no 29083 case.
        if (provider.equals(((String) result[0]).intern())) {
            branchIndex = (branchSeed + 41) % 128;
            currentLocation.providerType = 3003;
            int offset1 = Color.green(0) + 96;
            float minVolume = AudioTrack.getMinVolume();
            char key1 = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
            int length1 = 3 - View.getDefaultSize(0, 0);
            Object[] result1 = new Object[1];
            decode(offset1, key1, length1, result1);
            currentLocation.providerName = ((String) result1[0]).intern();
        } else {
            String provider1 = lastLocation.getProvider();
            int offset1 = (ViewConfiguration.getEdgeSlop() >> 16) + 61;
            char key1 = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
            int length1 = Color.blue(0) + 7;
            Object[] result1 = new Object[1];
            decode(offset1, key1, length1, result1);
            if (provider1.equals(((String) result1[0]).intern())) {
                branchSeed = (branchIndex + 53) % 128;

                currentLocation.providerType = 3002;

                int offset2 = ExpandableListView.getPackedPositionType(0L) + 61;
                char key2 = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                int length2 = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 6;
                Object[] result2 = new Object[1];
                decode(offset2, key2, length2, result2);
                currentLocation.providerName = ((String) result2[0]).intern();
                branchSeed = (branchIndex + 63) % 128;
            } else {
                currentLocation.providerType = 3004;
                int offset2 = 99 - Gravity.getAbsoluteGravity(0, 0);
                char key2 = (char) TextUtils.indexOf("", "", 0, 0);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                int length2 = 6 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                Object[] result2 = new Object[1];
                decode(offset2, key2, length2, result2);
                currentLocation.providerName = ((String) result2[0]).intern();
            }
        }
        currentLocation.time = lastLocation.getTime();
        currentLocation.locationInfo = DeviceUtils2.getLocationInfo(lastLocation);
        ((TestSession) TestSession.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).updateLocation(currentLocation);
        Object[] args = new Object[2];
        TestSession session = (TestSession) (args[0] = (TestSession) TestSession.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis()));
        args[1] = lastLocation;
        TestSession.dispatch(args, -527009604, 527009617, System.identityHashCode(session));

        // The update is requested with no delay, so the new location is acted on at once. The
        // 24000 ms timeout then starts again.
        scheduleUpdate(0);
        scheduleLocationTimeout(24000);

        ViewConfiguration.getKeyRepeatDelay();
        ExpandableListView.getPackedPositionGroup(0L);
        android.os.Process.getGidForName("");
        ViewConfiguration.getLongPressTimeout();
        TextUtils.indexOf("", '0', 0);
        View.resolveSizeAndState(0, 0, 0);

        // Posted last, so removeCallbacksAndMessages at the top of the next fix cancels it if that
        // fix arrives within 1000 ms.
        handler.postDelayed(new ServiceTask(NetworkDeviceService.this, 2), 1000L);

    }
}
