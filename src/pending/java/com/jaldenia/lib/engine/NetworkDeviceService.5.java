package com.jaldenia.lib.engine;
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
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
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
import java.util.ArrayList;

/**
 * Service that reacts to location provider changes and registers listeners for network and phone
 * state. It republishes the location through SessionHolder each time a matching provider is
 * enabled or disabled.
 */
public class NetworkDeviceService extends BaseService implements LocationListener {
    /**
     * Both counters stay in 0..127 because every write is reduced modulo 128. The parity of a sum
     * of them picks a branch in several methods, so changing an added constant can change which
     * branch runs.
     */
    private static int sequence;
    private static int cursor;
    Context context = null;
    /**
     * Null means no location is known. Both provider callbacks reset it before publishing, so a
     * stale fix is never republished after a provider change.
     */
    private Location lastLocation = null;
    private final PhoneStateListener phoneStateListener;
    private final BroadcastReceiver networkStateReceiver;
    private final ArrayList<CellListener> listeners;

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
            // Cleared before anything is published, so any later reader sees no location until a
            // new one arrives.
            lastLocation = null;
            Object[] storedArgs = new Object[1];
            // storeLocation is called only when the holder currently returns a non-null location,
            // and always before the empty IdentLocation below replaces it.
            if ((IdentLocation) SessionHolder.dispatch(storedArgs, -1038702624, 1038702630,
                    System.identityHashCode(storedArgs[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                    (int) System.currentTimeMillis()))) != null) {
                int counter = cursor + 39;
                sequence = counter % 128;
                if (counter % 2 != 0) {
                    SessionHolder holder = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis());
                    Object[] previousArgs = new Object[1];
                    holder.storeLocation((IdentLocation) SessionHolder.dispatch(previousArgs, -1038702624, 1038702630,
                            System.identityHashCode(previousArgs[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                            (int) System.currentTimeMillis()))));
                    throw null;
                }
                SessionHolder holder = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis());
                Object[] previousArgs = new Object[1];
                holder.storeLocation((IdentLocation) SessionHolder.dispatch(previousArgs, -1038702624, 1038702630,
                        System.identityHashCode(previousArgs[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                        (int) System.currentTimeMillis()))));
                sequence = (cursor + 59) % 128;
            }
            ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).publishLocation(new IdentLocation());
            Object[] stateArgs = new Object[2];
            SessionHolder stateHolder = (SessionHolder) (stateArgs[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                    (int) System.currentTimeMillis()));
            // The null second argument pairs the state update with the empty location published
            // just above.
            stateArgs[1] = null;
            SessionHolder.dispatch(stateArgs, -527009604, 527009617, System.identityHashCode(stateHolder));
            scheduleUpdate(0);
            ViewConfiguration.getKeyRepeatDelay();
            ViewConfiguration.getGlobalActionKeyTimeout();
            Color.green(0);
            // The same event code is broadcast at the end of onProviderEnabled, so listeners
            // handle enabling and disabling through one event.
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
        // Providers other than the two decoded names return here, leaving the stored location and
        // published state untouched.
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
        // Same reset sequence as onProviderDisabled. Only the refresh and republish below differ.
        lastLocation = null;
        Object[] storedArgs = new Object[1];
        if ((IdentLocation) SessionHolder.dispatch(storedArgs, -1038702624, 1038702630,
                System.identityHashCode(storedArgs[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                (int) System.currentTimeMillis()))) != null) {
            SessionHolder holder = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis());
            Object[] previousArgs = new Object[1];
            holder.storeLocation((IdentLocation) SessionHolder.dispatch(previousArgs, -1038702624, 1038702630,
                    System.identityHashCode(previousArgs[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                    (int) System.currentTimeMillis()))));
        }
        ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).publishLocation(new IdentLocation());
        Object[] stateArgs = new Object[2];
        SessionHolder stateHolder = (SessionHolder) (stateArgs[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis()));
        stateArgs[1] = null;
        SessionHolder.dispatch(stateArgs, -527009604, 527009617, System.identityHashCode(stateHolder));
        ExpandableListView.getPackedPositionForGroup(0);
        android.os.Process.getElapsedCpuTime();
        ViewConfiguration.getScrollFriction();
        // refreshState is the only call between the reset and the null check. Unless lastLocation
        // is set again after the reset, only the empty location stays published.
        refreshState();
        if (lastLocation == null) {
            return;
        }
        // Copies the platform fix into the library's own location type. Each field is taken from
        // the same lastLocation, so they all describe one fix.
        IdentLocation location = new IdentLocation();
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
        // The type code follows the provider: 3003 for the first decoded name, 3002 for the
        // second, 3004 for any other. systemType gets a decoded label that matches each case.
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
        // getTime is wall-clock milliseconds since the epoch, not elapsed realtime.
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
        // Returning true makes the system call onRebind on a later bind. The result follows the
        // parity of cursor plus 71. For example, cursor 5 gives 76, which is even, so true.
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
        // Four decoded actions share one filter, so a single receiver instance handles all of
        // them.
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
        // API 33 added the RECEIVER_EXPORTED and RECEIVER_NOT_EXPORTED flags, so registration from
        // that level goes through FeatureUpdateCallback.registerReceiverCompat. Older levels use
        // the plain two-argument call.
        if (Build.VERSION.SDK_INT >= 33) {
            cursor = (sequence + 125) % 128;
            FeatureUpdateCallback.registerReceiverCompat(this, networkStateReceiver, filter);
            cursor = (sequence + 39) % 128;
        } else {
            this.registerReceiver(networkStateReceiver, filter);
        }
    }

    public void registerPhoneStateReceiver() {
        try {
            TelephonyManager manager = StringTable.getTelephonyManager(this);
            int sdkInt = Build.VERSION.SDK_INT;
            // 336 is LISTEN_SIGNAL_STRENGTHS | LISTEN_DATA_CONNECTION_STATE | LISTEN_CELL_LOCATION
            // (256 + 64 + 16). The fallback 320 drops only the cell location bit (16).
            int events = 336;
            // The cell location event stays only when the decoded permission is granted
            eventsChosen: {
                withoutPermission: {
                    // Up to API 28 one decoded permission is checked, and from API 29 another one
                    // is. The two checks never both run for the same device.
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
                    // 0 is PackageManager.PERMISSION_GRANTED.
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
                // Reached from API 28 or below only when the permission was refused. The condition
                // is then false, so the mask falls to 320 without a second check.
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
                // Any path that did not break out with a granted permission ends here without the
                // cell location bit.
                events = 320;
            }
            // 0x100000 is LISTEN_DISPLAY_INFO_CHANGED, a constant from API 30. Below 30 it is
            // added without any check. From 30 it is added only when the decoded permission is
            // granted.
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
            // listen replaces the listener's previous event mask instead of adding to it, so
            // calling this again just reapplies the computed set.
            manager.listen(phoneStateListener, events);
        } catch (SecurityException e) {
            // Listening is skipped when the telephony service refuses it
        }
    }

    /**
     * Safe to call more than once. A second call finds the receiver gone and the failure is
     * swallowed.
     */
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
            // A mask of 0 is LISTEN_NONE, which stops every event for this listener.
            StringTable.getTelephonyManager(this).listen(phoneStateListener, 0);
            sequence = (cursor + 37) % 128;
        } catch (Exception e) {
            // The telephony service is unavailable
        }
    }
}
