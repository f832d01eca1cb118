package com.jaldenia.lib.engine;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.telephony.CellSignalStrengthNr;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import androidx.core.content.ContextCompat;
import java.util.ArrayList;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Service that receives location callbacks and compares connection snapshots, broadcasting one
 * event code for each kind of change it finds.
 */
public class NetworkDeviceService extends BaseService implements LocationListener {
    /**
     * Every write to sequence or cursor takes a sum modulo 128 of the other counter, so both stay
     * in 0..127.
     */
    private static int sequence;
    private static int cursor;
    private static final TimeUnit timeUnit;
    CellSignalStrengthNr cellSignal;
    Intent lastIntent;
    private LocationManager locationManager;
    Context context = null;
    private Boolean enabled = Boolean.FALSE;
    private Handler handler = new Handler();
    private Location lastLocation = null;
    private int signalDbm = -42;
    private final BlockingQueue<Runnable> taskQueue = new LinkedBlockingQueue<>();
    private final ThreadPoolExecutor executor;
    private final ThreadPoolExecutor backgroundExecutor;
    private final ArrayList<CellListener> listeners;
    CountdownTimer controller;

    // Broadcasts an event when the two cells differ and returns the broadcast result.
    private Boolean sameCell(MobileCellInfo a, MobileCellInfo b) {
        // Stays FALSE when every compared field matches, so nothing is broadcast.
        Boolean diff = Boolean.FALSE;
        if (a == null && b == null) {
            int next = cursor + 25;
            sequence = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            return diff;
        }
        // Fields are checked in a fixed order and only the first mismatch broadcasts, so one call
        // sends at most one event however many fields differ.
        if (a != null && b != null) {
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
            // Exactly one null cell counts as a change.
            diff = broadcastEvent(27450);
        }
        return diff;
    }

    // Starts location updates while the session is active, otherwise refreshes them once more.
    public final void refreshState() {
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
        // The branch is chosen by whether the shared session state is active.
        if (((SessionHolder) SessionHolder.getInstance(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getState().active) {
            sequence = (cursor + 69) % 128;
            int serviceStart = 361 - (ViewConfiguration.getTapTimeout() >> 16);
            char serviceKey = (char) (1952 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
            int serviceLength = 8 - TextUtils.indexOf("", "");
            Object[] serviceOut = new Object[1];
            decodeString(serviceStart, serviceKey, serviceLength, serviceOut);
            // The manager is stored for later calls. The enabled flag keeps an active session from
            // repeating this setup on every call.
            if ((this.locationManager = (LocationManager) getSystemService(((String) serviceOut[0]).intern())) != null && !enabled) {
                int permissionStart = 280 - (byte) KeyEvent.getModifierMetaStateMask();
                char permissionKey = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                int permissionLength = 39 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                Object[] permissionOut = new Object[1];
                decodeString(permissionStart, permissionKey, permissionLength, permissionOut);
                // A result of 0 means the permission is granted. Without it, no updates are
                // requested, but enabled is still set below.
                if (ContextCompat.checkSelfPermission(this, ((String) permissionOut[0]).intern()) == 0) {
                    ViewConfiguration.getLongPressTimeout();
                    ViewConfiguration.getFadingEdgeLength();
                    ViewConfiguration.getGlobalActionKeyTimeout();
                    // Removes any earlier registration of this listener before new requests are
                    // made, so the same listener is not registered twice.
                    this.locationManager.removeUpdates(this);
                    // A ServiceTask is scheduled one second after registration starts.
                    this.handler.postDelayed(new ServiceTask(this, 0), 1000L);
                    LocationManager manager = this.locationManager;
                    int checkStart = TextUtils.indexOf("", '0', 0) + 62;
                    char checkKey = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                    int checkLength = 6 - ImageFormat.getBitsPerPixel(0);
                    Object[] checkOut = new Object[1];
                    decodeString(checkStart, checkKey, checkLength, checkOut);
                    if (manager.isProviderEnabled(((String) checkOut[0]).intern())) {
                        // A failing request is ignored, so the next provider is still tried.
                        try {
                            LocationManager requestManager = this.locationManager;
                            int requestStart = 60 - ExpandableListView.getPackedPositionChild(0L);
                            char requestKey = (char) (-16777216 - Color.rgb(0, 0, 0));
                            int requestLength = View.resolveSizeAndState(0, 0, 0) + 7;
                            Object[] requestOut = new Object[1];
                            decodeString(requestStart, requestKey, requestLength, requestOut);
                            // Zero interval and zero distance ask for every fix. Callbacks run on
                            // the main looper.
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
                    // The last known location is taken from primaryProvider if enabled, then from
                    // secondaryProvider, then from a third decoded provider.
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
                // Set whenever a manager was obtained, so later active calls skip setup until the
                // inactive branch clears it.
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
                // The inactive branch acts only if a previous active call enabled updates.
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
                                // Both parity branches remove and re-request in the same way. Only
                                // primaryProvider is requested again here.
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
                    // Cleared so the next call made during an active session registers from
                    // scratch.
                    enabled = Boolean.FALSE;
                }
            }
        }
    }

    // Broadcasts an event when the two links differ and returns the broadcast result.
    private Boolean sameSignalInfo(LinkInfo a, LinkInfo b) {
        Boolean diff = Boolean.FALSE;
        if (a != null) {
            sequence = (cursor + 75) % 128;
            // A different ssid, or the same ssid with a different bssid or frequency, broadcasts
            // 27300.
            if (stringsEqual(a.ssid, b.ssid)) {
                sequence = (cursor + 23) % 128;
                if (!stringsEqual(a.bssid, b.bssid) || a.frequency != b.frequency) {
                    diff = broadcastEvent(27300);
                }
            } else {
                diff = broadcastEvent(27300);
            }
        } else {
            diff = broadcastEvent(27300);
        }
        // RSSI is compared separately from the identity fields, so one call can broadcast both
        // 27300 and 27310. The returned value comes from the last broadcast.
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
        // Reached when a is null or the RSSI differs.
        diff = broadcastEvent(27310);
        return diff;
    }

    /**
     * Compares two connection snapshots and broadcasts codes for changes in type, system, link,
     * speed and duplex. It ends with 26100 if any step set changed. A networkType of -1 forces
     * 27400, 27200 and the summary event.
     */
    private void checkStatusChange(ConnectionInfo a, ConnectionInfo b, int networkType) {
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
            if (previousType != currentType) {
                // Leaving type 2000 for any other type broadcasts 26010.
                if (previousType == 2000 && currentType != 2000) {
                    changed = broadcastEvent(26010);
                } else {
                    if (previousType == 2002) {
                        int next = sequence + 9;
                        cursor = next % 128;
                        if (next % 2 == 0 ? currentType == 18785 : currentType == 2000) {
                            // An extra event goes out before 26020, depending on the adb and
                            // airplane-mode state.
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
                    // Any other change into type 2000 broadcasts 26020 after the adb and wifi
                    // checks. Every remaining type change broadcasts 27100.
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
                            } else if (!DeviceUtils2.isWifiEnabled2(getApplicationContext())) {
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
        // For type 2001 the wifi links are compared. changed is set only when that comparison's
        // broadcast returns true.
        if (b.type == 2001) {
            cursor = (sequence + 23) % 128;
            if (sameSignalInfo(a.wifi, b.wifi)) {
                changed = true;
            }
        }
        // For type 2002 the mobile cells are compared in the same way.
        if (b.type == 2002 && sameCell(a.mobile, b.mobile)) {
            sequence = (cursor + 95) % 128;
            changed = true;
        }
        int newType = b.type;
        // Speed and duplex are compared only when the new type is 2001.
        if (newType == 2001 && a.downLinkSpeed != b.downLinkSpeed) {
            int next = sequence + 69;
            cursor = next % 128;
            changed = next % 2 != 0 ? true : noChange;
        }
        if (newType == 2001 && a.upLinkSpeed != b.upLinkSpeed) {
            changed = true;
        }
        if (newType == 2001 && !stringsEqual(a.duplexMode, b.duplexMode)) {
            changed = true;
        }
        // -1 forces both events and the summary broadcast, whatever the comparison found.
        if (networkType == -1) {
            broadcastEvent(27400);
            broadcastEvent(27200);
            changed = true;
        }
        // The summary event 26100 is sent once, after all the individual events.
        if (changed) {
            broadcastEvent(26100);
        }
    }

    // Returns false when both are null and true when only one of them is null.
    private static boolean stringsEqual(String a, String b) {
        // Two nulls count as unequal, so callers that negate the result report a change for a
        // field missing from both snapshots.
        if (a == null && b == null) {
            int next = cursor + 65;
            sequence = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            return false;
        }
        if (a != null) {
            cursor = (sequence + 111) % 128;
            if (b != null) {
                // With both strings present, this is plain value equality.
                return a.equals(b);
            }
        }
        // Reached only when exactly one side is null. Returning true means callers, which negate
        // this result, see no difference for a field that is present on one side only.
        return true;
    }
}
