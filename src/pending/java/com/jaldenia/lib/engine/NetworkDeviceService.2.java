package com.jaldenia.lib.engine;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationListener;
import android.media.AudioTrack;
import android.os.Handler;
import android.telephony.CellSignalStrengthNr;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.shield.runtime.DecodeCursor;
import com.shield.runtime.loader.ClassResolver;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class NetworkDeviceService extends BaseService implements LocationListener {
    private static long decodeKey;
    private static char[] encodedChars;
    private static int decodeCursor;
    /**
     * decodeCursor is recomputed from this as (decodeSequence + 107) % 128, which keeps it within
     * 0..127.
     */
    private static int decodeSequence;
    // Control-flow counters
    private static int sequence;
    /**
     * Every update takes % 128 of a non-negative sum, so both stay within 0..127.
     */
    private static int cursor;
    Intent lastIntent;
    CountdownTimer controller;
    Context context = null;
    private Boolean enabled = false;
    private Handler handler = new Handler();
    private Location lastLocation = null;
    private int signalDbm = -42;
    CellSignalStrengthNr cellSignal;
    /**
     * A LinkedBlockingQueue built without a capacity is bounded only by Integer.MAX_VALUE, so
     * offers do not block in practice.
     */
    private final BlockingQueue<Runnable> taskQueue = new LinkedBlockingQueue<>();
    private final BlockingQueue<Runnable> backgroundQueue = new LinkedBlockingQueue<>();
    private final ArrayList<TrackedEntry> trackedEntries;
    private final BroadcastReceiver intentReceiver;

    // Decodes a string from the encoded character table, resolving its helpers reflectively
    private static void decodeString(int offset, char key, int length, Object[] result) {
        // The string goes to result[0], not the return value. All length characters from
        // encodedChars, starting at offset, are decoded to longs first. Only after every one
        // succeeds are they narrowed to chars and joined, so a failure part way leaves result
        // unset.
        try {
            DecodeCursor decodeState = new DecodeCursor();
            long[] values = new long[length];
            decodeState.position = 0;
            decodeCursor = (decodeSequence + 107) % 128;
            Throwable failure;
            while (true) {
                int index = decodeState.position;
                // The loop never increments position itself. Only the reflected call keyed
                // 84420142 advances it, so the loop ends only when that call moves
                // decodeState.position forward.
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
                        // The cast keeps only the low 16 bits of the decoded long.
                        chars[charIndex] = (char) (int) values[charIndex];
                        try {
                            Object[] args = new Object[2];
                            args[1] = decodeState;
                            args[0] = decodeState;
                            // Each reflected Method is looked up once and cached in
                            // ClassResolver.methodCache under a fixed integer key, and later
                            // characters reuse it.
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
                        cache.put(-812378578, method);
                    }
                    encoded = (Long) ((Method) method).invoke(null, args);
                    encoded.longValue();
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                long position = decodeState.position;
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
                    continue;
                } catch (Throwable e) {
                    failure = e;
                }
                break;
            }
            // Method.invoke wraps exceptions from the target in InvocationTargetException.
            // Throwing the cause rethrows the original exception; the wrapper itself is thrown
            // only when it has no cause.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // Lookup and invocation failures all leave through rethrow. Since the method declares
            // no checked exceptions, whatever rethrow returns must be unchecked.
            throw rethrow(undeclared);
        }
    }

    @Override
    public void attachBaseContext(Context context) {
        int i = sequence + 43;
        cursor = i % 128;
        int i1 = i % 2;
        // The base context must be attached through super before this service's Context can be
        // used.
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

    /**
     * Static entry points that let callers outside the instance reach its private methods.
     */
    public static void bindTo(NetworkDeviceService service) {
        service.finishSession();
    }

    private void finishSession() {
        int i = sequence + 117;
        cursor = i % 128;
        if (i % 2 == 0) {
            collectDeviceInfo();
            throw null;
        }
        collectDeviceInfo();
    }

    public static void detachFrom(NetworkDeviceService service) {
        service.notifyStop();
    }

    public static void resumeService(NetworkDeviceService service) {
        service.notifyStart();
    }

    public static void handleEvent(NetworkDeviceService service, int i) {
        // i is passed unchanged to requestNetworkUpdateAt.
        service.requestNetworkUpdateAt(i);
    }

    /**
     * Compares two signal snapshots field by field in a fixed order and broadcasts only on the
     * first difference, returning that broadcast's result. If every compared field matches,
     * nothing is broadcast and false is returned.
     */
    private Boolean compareSignal(MobileSignalValues mobileSignalValues, MobileSignalValues list) {
        sequence = (cursor + 47) % 128;
        Boolean bool = false;
        Object[] objArr = {mobileSignalValues};
        int identityHashCode = System.identityHashCode(mobileSignalValues);
        Object[] objArr2 = {list};
        // A null first snapshot, or a mismatch in the value compared here, skips all field checks
        // and broadcasts at once.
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
            bool = broadcastEvent(27460);
        }
        return bool;
    }

    /**
     * Uses the same hidden call and ids as notifyStart, so stopping and starting reach one shared
     * target.
     */
    private void notifyStop() {
        int i = sequence + 53;
        cursor = i % 128;
        if (i % 2 == 0) {
            callHidden(new Object[]{this}, 217232924, -217232924, System.identityHashCode(this));
            throw null;
        }
        callHidden(new Object[]{this}, 217232924, -217232924, System.identityHashCode(this));
        int i2 = cursor + 123;
        sequence = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
    }

    private void notifyStart() {
        sequence = (cursor + 23) % 128;
        callHidden(new Object[]{this}, 217232924, -217232924, System.identityHashCode(this));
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
        // LocalBroadcastManager.unregisterReceiver only affects receivers registered with the
        // manager returned by getInstance for this context.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(this.intentReceiver);
        int i2 = cursor + 31;
        sequence = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 37 / 0;
        }
    }

    public boolean isBetterLocation(Location location, Location location2) {
        // With no previous fix the new one is always accepted. It is also accepted when the
        // session has no location data or its showOnMapMode is 3001.
        if (location2 != null) {
            Object[] objArr = new Object[1];
            if ((LocationData) SessionHolder.dispatch(objArr, -1038702624, 1038702630,
                    System.identityHashCode(objArr[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                    (int) System.currentTimeMillis()))) != null) {
                Object[] objArr2 = new Object[1];
                if (((LocationData) SessionHolder.dispatch(objArr2, -1038702624, 1038702630,
                        System.identityHashCode(objArr2[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                        (int) System.currentTimeMillis())))).showOnMapMode != 3001) {
                    long time = location.getTime() - location2.getTime();
                    boolean z = false;
                    // 120000 ms is two minutes. A fix more than two minutes newer wins whatever
                    // its accuracy.
                    if (time > 120000L) {
                        sequence = (cursor + 117) % 128;
                        z = true;
                    }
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
                    // A positive value means the new fix reports a larger error radius, so it is
                    // less accurate. The int cast truncates toward zero: 12.7 m against 8.2 m
                    // gives 4, and the reverse gives -4.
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
                    // Being more than 200 m less accurate counts as significantly worse and blocks
                    // the same-provider acceptance below.
                    boolean z6 = accuracy > 200;
                    // Multiplying by pi/180 converts degrees to the radians the trigonometric
                    // calls expect.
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
                    // atan(-x / sqrt(1 - x*x)) plus the pi/2 added next equals arccos(x). For
                    // identical points x is 1, the division gives negative infinity, atan returns
                    // -pi/2 and the distance comes out as 0.
                    double atan = Math.atan(negCosAngle / Math.sqrt(cosAngle * negCosAngle + 1.0d));
                    // The central angle in radians times 3437.74677 arcminutes per radian gives
                    // nautical miles, 1.1508 turns that into statute miles and 1.6093470878864446
                    // into kilometres. For an angle of 0.001 rad that is 3.4377 nmi, 3.956 mi,
                    // about 6.37 km.
                    double d2 = (Math.atan(1.0d) * 2.0d + atan) * 3437.74677d * 1.1508d * 1.6093470878864446d;
                    // A fix within 10 m of accuracy and under 0.1 km (100 m) of the current one
                    // counts as the same position and is rejected before accuracy direction or
                    // provider are considered.
                    if (Math.abs(accuracy) < 10 && d2 < 0.1d) {
                        return false;
                    }
                    boolean sameText = sameText(location.getProvider(), location2.getProvider());
                    // Once past the checks above, a more accurate fix wins even when it is older,
                    // since anything over two minutes older has already been handled.
                    if (z5) {
                        return true;
                    }
                    if (z3) {
                        int i = cursor + 19;
                        sequence = i % 128;
                        if (i % 2 != 0) {
                            throw null;
                        }
                        if (!z4) {
                            return true;
                        }
                    }
                    if (z3) {
                        int i = (sequence + 29) % 128;
                        cursor = i;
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
}
