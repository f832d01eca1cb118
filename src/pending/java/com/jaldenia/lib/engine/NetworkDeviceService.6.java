package com.jaldenia.lib.engine;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationListener;
import android.media.AudioTrack;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.telephony.CellSignalStrengthNr;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.gson.Gson;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Engine service that rebuilds the device's network snapshot and tracks the best network seen
 * during a test session.
 */
public class NetworkDeviceService extends EngineService implements LocationListener {
    //<editor-fold desc="fields">
    private final ThreadPoolExecutor executor;
    private final ThreadPoolExecutor backgroundExecutor;
    private final BlockingQueue<Runnable> taskQueue = new LinkedBlockingQueue<>();
    private final BlockingQueue<Runnable> backgroundQueue = new LinkedBlockingQueue<>();
    Context context = null;
    /**
     * Guarded by its own monitor when read during a network update.
     */
    private final ArrayList<ProbeReport> listeners;
    private final PhoneStateListener phoneStateListener;
    private Boolean enabled = false;

    private Handler handler = new Handler();
    private int signalDbm = -42;

    CountdownTimer2 controller;

    private Future<?> pendingFuture;
    private Future<?> pollFuture;

    /**
     * Last received intent; it feeds the carrier, connection type, generation and mobile type
     * lookups.
     */
    Intent lastIntent;

    private Location lastLocation = null;

    SignalStrength signalStrength;
    CellSignalStrengthNr cellSignal;

    private String networkLabel;

    private static int sequence;

    private static final TimeUnit timeUnit;
    //</editor-fold>

    public synchronized void updateNetworkInfo(int eventFrom) {
        ViewConfiguration.getKeyRepeatTimeout();
        SystemClock.currentThreadTimeMillis();
        View.MeasureSpec.getMode(0);
        // Old is the session's state before this update, prev is the best network so far, and new
        // is the snapshot being built. The method is synchronized, so updates on one instance
        // never interleave.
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
            // This starts empty and becomes a copy of the session's network info only when the
            // condition holds. It is the reference for the type-change check and for
            // checkStatusChange.
            networkInfo2Old = new NetworkInfo2();
            args = new Object[1];
            if ((NetworkInfo2) TestSession.dispatch(args, -385112487, 385112507, System.identityHashCode(args[0] = (TestSession) TestSession.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis()))) != null) {
                networkInfo2Old = new NetworkInfo2(TestSession.getInstance().getNetworkInfo());
            }
            networkInfo2New = new NetworkInfo2();
            ViewConfiguration.getMaximumDrawingCacheSize();
            TextUtils.indexOf("", '0');
            View.MeasureSpec.getMode(0);
            // When no best network exists yet, the fresh snapshot is stored as best and also used
            // as prev. Separate copies are taken so later changes to networkInfo2New do not alter
            // either of them.
            if (((TestSession) TestSession.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getBestNetworkInfo() != null) {
                networkInfo2Prev = new NetworkInfo2(TestSession.getInstance().getBestNetworkInfo());
            } else {
                ((TestSession) TestSession.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).setBestNetworkInfo(new NetworkInfo2(networkInfo2New));
                networkInfo2Prev = new NetworkInfo2(networkInfo2New);
            }
            TextUtils.lastIndexOf("", '0', 0);
            KeyEvent.getModifierMetaStateMask();
            TextUtils.indexOf("", "", 0, 0);
            args = new Object[1];
            // The IP records and the mobile ISP id and name are carried over from the current
            // info. This keeps them available until a type change or client info replaces them
            // below.
            if ((NetworkInfo2) TestSession.dispatch(args, -385112487, 385112507, System.identityHashCode(args[0] = (TestSession) TestSession.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis()))) != null) {
                args = new Object[1];
                if (((NetworkInfo2) TestSession.dispatch(args, -385112487, 385112507, System.identityHashCode(args[0] = (TestSession) TestSession.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())))).ipV4 != null) {
                    args = new Object[1];
                    networkInfo2New.ipV4 = ((NetworkInfo2) TestSession.dispatch(args, -385112487, 385112507, System.identityHashCode(args[0] = (TestSession) TestSession.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())))).ipV4;
                }
            }
            args = new Object[1];
            if ((NetworkInfo2) TestSession.dispatch(args, -385112487, 385112507, System.identityHashCode(args[0] = (TestSession) TestSession.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis()))) != null) {
                args = new Object[1];
                if (((NetworkInfo2) TestSession.dispatch(args, -385112487, 385112507, System.identityHashCode(args[0] = (TestSession) TestSession.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())))).ipV6 != null) {
                    args = new Object[1];
                    networkInfo2New.ipV6 = ((NetworkInfo2) TestSession.dispatch(args, -385112487, 385112507, System.identityHashCode(args[0] = (TestSession) TestSession.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())))).ipV6;
                }
            }
            args = new Object[1];
            if ((NetworkInfo2) TestSession.dispatch(args, -385112487, 385112507, System.identityHashCode(args[0] = (TestSession) TestSession.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis()))) != null) {
                args = new Object[1];
                if (((NetworkInfo2) TestSession.dispatch(args, -385112487, 385112507, System.identityHashCode(args[0] = (TestSession) TestSession.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())))).mobile != null) {
                    args = new Object[1];
                    networkInfo2New.mobile.ispId = ((NetworkInfo2) TestSession.dispatch(args, -385112487, 385112507, System.identityHashCode(args[0] = (TestSession) TestSession.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())))).mobile.ispId;
                }
            }
            args = new Object[1];
            if ((NetworkInfo2) TestSession.dispatch(args, -385112487, 385112507, System.identityHashCode(args[0] = (TestSession) TestSession.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis()))) != null) {
                args = new Object[1];
                if (((NetworkInfo2) TestSession.dispatch(args, -385112487, 385112507, System.identityHashCode(args[0] = (TestSession) TestSession.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())))).mobile != null) {
                    args = new Object[1];
                    networkInfo2New.mobile.ispName = ((NetworkInfo2) TestSession.dispatch(args, -385112487, 385112507, System.identityHashCode(args[0] = (TestSession) TestSession.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())))).mobile.ispName;
                }
            }
            KeyEvent.keyCodeFromString("");
            ViewConfiguration.getDoubleTapTimeout();
            ViewConfiguration.getEdgeSlop();
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            // With no connected network, an ordinary event returns here without touching the
            // session or broadcasting anything. Only eventFrom == -1 goes on to record the
            // no-network state.
            if ((networkInfo == null || !networkInfo.isConnected()) && eventFrom != -1) {
                return;
            }
            // Forced no-network snapshot. It replaces the object built above, so the IP and ISP
            // values copied into it are dropped. The typeSystem of -1 marks that no system network
            // type is known.
            if (eventFrom == -1) {
                networkInfo2New = new NetworkInfo2();
                networkInfo2New.type = 2000;
                networkInfo2New.typeSystem = -1;
            } else {
                networkInfo2New.typeSystem = networkInfo.getType();
                ArrayList arrayList;
                // The listener list is only read under its own lock, so the carrier lookup works
                // on a result taken from a consistent snapshot.
                synchronized (listeners) {
                    arrayList = (ArrayList) ProbeReport.dispatch(new Object[]{listeners}, 1242963842, -1242963841, (int) System.currentTimeMillis());
                }
                List<CarrierData> carrierDataList = StringTable.getCarriers(this, signalStrength, cellSignal, lastIntent, arrayList);
                MobileNetworkData mobileNetworkData = networkInfo2New.mobile;
                // Each carrier is copied, so the stored snapshot does not share CarrierData
                // objects with the list used below for cell and signal.
                ArrayList<CarrierData> carrierListNew = new ArrayList<>(carrierDataList.size());
                for (CarrierData carrierData : carrierDataList) {
                    carrierListNew.add(new CarrierData(carrierData));
                }
                mobileNetworkData.carriers = carrierListNew;
                new Gson().toJson(carrierDataList);
                int connectionType = StringTable.getConnectionType(this, lastIntent);
                android.os.Process.myPid();
                Gravity.getAbsoluteGravity(0, 0);
                TextUtils.lastIndexOf("", '0', 0, 0);
                // Connection type 2 is recorded as type 2001. The SSID and downlink speed are
                // cleared first, so values from the carried-over state never survive when
                // WifiManager or the connection info is unavailable.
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
                            // Surrounding delimiters are stripped only when both the first and
                            // last character match, and only when the SSID has more than 2
                            // characters, so at least one character is left. For example, a
                            // 6-character SSID becomes 4 characters.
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
                            // getLinkSpeed reports Mbps, and this stores bits per second: 54
                            // becomes 54,000,000. The result is a long, so large rates do not
                            // overflow int.
                            networkInfo2New.downLinkSpeed = ((long) connectionInfo.getLinkSpeed()) * 1000000;
                        }

                        // getWifiStandard exists only from API 30. Standards not listed in the
                        // switch, and any exception, leave the standard unset.
                        if (Build.VERSION.SDK_INT >= 30 && connectionInfo != null) {
                            try {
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
                    String netOperator = StringTable.getNetworkOperator(context);
                    if (netOperator != null) {
                        int mcc;
                        int mnc;
                        // The operator code is split as a 3-digit MCC followed by the rest as MNC:
                        // "20810" gives 208 and 10. Codes shorter than 4 give 0/0, and a null
                        // operator gives -1/-1. Both parts must be digits for Integer.parseInt.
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
                    networkInfo2New.mobile.simOperator = StringTable.getSimOperatorName(context);
                    networkInfo2New.mobile.cellularModem = (Boolean) StringTable.dispatch(new Object[]{context}, -1169020101, 1169020104, (int) System.currentTimeMillis());
                    String simOperator = (String) StringTable.dispatch(new Object[]{this}, -343555767, 343555768, (int) System.currentTimeMillis());
                    // The SIM code needs at least 5 characters, unlike the 4 required for the
                    // network code. Otherwise the SIM MCC and MNC are -1, and no SIM country is
                    // set.
                    if (simOperator.length() >= 5) {
                        int simMcc = Integer.parseInt(simOperator.substring(0, 3));
                        int simMnc = Integer.parseInt(simOperator.substring(3));
                        networkInfo2New.mobile.simMcc = simMcc;
                        networkInfo2New.mobile.simMnc = simMnc;
                        networkInfo2New.mobile.simCountry = getCountryName(simMcc, simMnc);
                    } else {
                        networkInfo2New.mobile.simMcc = -1;
                        networkInfo2New.mobile.simMnc = -1;
                    }
                    dispatch(new Object[]{this}, -808683980, 808683981, System.identityHashCode(this));
                    networkInfo2New.mobile.duplexMode = false;
                    // This is true when either the MCC or the MNC differs between SIM and network.
                    // For example, SIM 208/10 on network 208/1 gives true. With both codes
                    // missing, each side is -1 and the result stays false.
                    if (networkInfo2New.mobile.simMcc != networkInfo2New.mobile.networkMcc) {
                        networkInfo2New.mobile.duplexMode = true;
                    }
                    if (networkInfo2New.mobile.simMnc != networkInfo2New.mobile.networkMnc) {
                        networkInfo2New.mobile.duplexMode = true;
                    }
                    networkInfo2New.type = 2002;
                    networkInfo2New.typeSystem = networkInfo.getType();
                    StringBuilder builder = new StringBuilder().append(StringTable.getGeneration(context, lastIntent));
                    start = (ViewConfiguration.getScrollBarSize() >> 8) + 1037;
                    key = (char) (13999 - ExpandableListView.getPackedPositionGroup(0L));
                    length = AndroidCharacter.getMirror('0') - 47;
                    out = new Object[1];
                    decodeString(start, key, length, out);
                    networkInfo2New.mobile.generation = builder.append(((String) out[0]).intern()).toString();
                    networkInfo2New.mobile.generationShort = StringTable.getGeneration(context, lastIntent);
                    ViewConfiguration.getTouchSlop();
                    android.os.Process.myTid();
                    View.resolveSizeAndState(0, 0, 0);
                    StringTable.getGeneration(context, lastIntent);
                    String mobileType = StringTable.getMobileType(context, lastIntent);
                    SystemClock.elapsedRealtimeNanos();
                    TextUtils.getOffsetAfter("", 0);
                    KeyEvent.getDeadChar(0, 0);
                    AbstractMap hashMap = StringTable.cache;
                    // An unknown mobile type falls back to a fixed default key. That key must be
                    // present in StringTable.cache, or reading .text from the lookup throws.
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
                    networkInfo2New.mobile.nrFrequencyRange = ((TestSession) TestSession.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getNrFrequencyRange();
                    networkInfo2New.mobile.nrState = ((TestSession) TestSession.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getNrState();
                }
                // The first carrier supplies the cell and signal used by the best-network
                // comparison. With an empty list, the defaults of the new snapshot stay in place.
                if (carrierDataList.size() > 0) {
                    networkInfo2New.mobile.cell = carrierDataList.get(0).cell;
                    networkInfo2New.mobile.signal = carrierDataList.get(0).signal;
                }
            }

            TextUtils.lastIndexOf("", '0', 0, 0);
            TypedValue.complexToFraction(0, 0.0f, 0.0f);
            View.combineMeasuredStates(0, 0);
            // debug
            networkInfo2New.mobile.debug = ((TestSession) TestSession.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getDebug();
            ((TestSession) TestSession.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).setNetworkInfo(networkInfo2New);
            // The type comparison uses networkInfo2Old, which was copied before the session was
            // updated. A type change resets both IP records and restarts the config fetch.
            if (networkInfo2Old.type != networkInfo2New.type) {
                networkInfo2New.ipV4 = new IpInfo2();
                networkInfo2New.ipV6 = new IpInfo2();
                args = new Object[2];
                TestSession session = (TestSession) (args[0] = (TestSession) TestSession.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis()));
                args[1] = null;
                TestSession.dispatch(args, -1378988088, 1378988110, System.identityHashCode(session));
                if (networkInfo2New.type == 2001) {
                    // On a switch to type 2001 the fetch receives the addresses from the previous
                    // snapshot, because the new IpInfo2 objects created above are still empty. The
                    // no-network type 2000 starts no fetch at all.
                    new ConfigFetcher2(context).start(networkInfo2Old.ipV4.address, networkInfo2Old.ipV6.address);
                } else if (networkInfo2New.type != 2000) {
                    new ConfigFetcher2(context).start((String) null, (String) null);
                }
            }
            broadcastEvent(140009);
            ExpandableListView.getPackedPositionType(0L);
            ExpandableListView.getPackedPositionGroup(0L);
            SystemClock.currentThreadTimeMillis();
            ClientInfo clientInfo = ((TestSession) TestSession.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getClientInfo();
            // ISP data is filled only for real connections. Any IP version other than 4 is written
            // to the IPv6 record.
            if (clientInfo != null && clientInfo.isp != null && networkInfo2New.type != 2000) {
                IpInfo2 ipInfo2;
                if (clientInfo.isp.ipVersion == 4) {
                    ipInfo2 = networkInfo2New.ipV4;
                } else {
                    ipInfo2 = networkInfo2New.ipV6;
                }
                ipInfo2.ispId = clientInfo.isp.ispId;
                ipInfo2.ispAsn = clientInfo.isp.asn;
                ipInfo2.address = clientInfo.isp.ip;
                ipInfo2.addressReverse = clientInfo.isp.ipReverse;
                ipInfo2.ispName = clientInfo.isp.name;
                ipInfo2.ispCountry = clientInfo.geoIp.getIsp();

                networkInfo2New.mobile.ispId = clientInfo.isp.mobileIspId;
                // A missing or empty mobile ISP name falls back to the SIM operator name.
                if (clientInfo.isp.mobileIspName == null || clientInfo.isp.mobileIspName.equals("")) {
                    networkInfo2New.mobile.ispName = networkInfo2New.mobile.simOperator;
                } else {
                    networkInfo2New.mobile.ispName = clientInfo.isp.mobileIspName;
                }
                // A null name or country is replaced by an empty string after assignment, so later
                // readers never see null in these two fields.
                if (clientInfo.isp.name == null) {
                    ipInfo2.ispName = "";
                }
                if (clientInfo.geoIp.getIsp() == null) {
                    ipInfo2.ispCountry = "";
                }
            }
            // Local and gateway addresses are refreshed for every type, including the no-network
            // snapshot.
            networkInfo2New.ipV4.addressLocal = DeviceEnvironmentChecker.getLocalIpAddress(true);
            networkInfo2New.ipV4.addressGateway = DeviceEnvironmentChecker.getGatewayAddress(getApplicationContext(), true);
            networkInfo2New.ipV6.addressLocal = DeviceEnvironmentChecker.getLocalIpAddress(false);
            networkInfo2New.ipV6.addressGateway = DeviceEnvironmentChecker.getGatewayAddress(getApplicationContext(), false);
            if (networkInfo2New.type != 2000) {
                // Rules for leaving a network kind. Going from mobile to anything other than
                // mobile, or from Wi-Fi to anything other than Wi-Fi or mobile, makes the new
                // snapshot the best one. The no-network type 2000 never becomes best through these
                // two rules.
                if (networkInfo2Prev.type == 2002 && networkInfo2New.type != 2002) {
                    ((TestSession) TestSession.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).setBestNetworkInfo(new NetworkInfo2(networkInfo2New));
                }
                if (networkInfo2Prev.type == 2001 && networkInfo2New.type != 2002 && networkInfo2New.type != 2001) {
                    ((TestSession) TestSession.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).setBestNetworkInfo(new NetworkInfo2(networkInfo2New));
                }
            }
            // When both snapshots are mobile, the new one only replaces the best network if it
            // ranks higher. A change of technology is ranked by cache order; the same technology
            // is ranked by NR frequency range, carrier aggregation and then signal.
            if (networkInfo2Prev.type == 2002 && networkInfo2New.type == 2002) {
                if (!networkInfo2New.mobile.technologyShort.equals(networkInfo2Prev.mobile.technologyShort)) {
                    LinkedHashMap<String, StringTable.Entry2> hashMap = StringTable.cache;
                    synchronized (hashMap) {
                        // StringTable.cache is a LinkedHashMap, so this walks keys in insertion
                        // order. Whichever technology turns up first decides: if the previous one
                        // comes first, the new one becomes best; if the new one comes first,
                        // nothing changes. If neither is a key, the best network also stays as it
                        // is.
                        for (String t_Old : hashMap.keySet()) {
                            if (networkInfo2Prev.mobile.technologyShort.equals(t_Old)) {
                                ((TestSession) TestSession.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).setBestNetworkInfo(new NetworkInfo2(networkInfo2New));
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
                    // This branch is taken when the technology is not the decoded one, or when the
                    // new cell has no carrier aggregation data. Only in the else branches are both
                    // the technology match and a non-empty new ca string guaranteed.
                    if (!networkInfo2New.mobile.technologyShort.equals(((String) out[0]).intern()) || networkInfo2New.mobile.cell.ca == null || networkInfo2New.mobile.cell.ca.equals("")) {
                        // A higher NR frequency range wins outright. When it is not higher, the
                        // value MobileSignalValues derives from each signal decides, and a tie
                        // keeps the previous best.
                        if (networkInfo2Prev.mobile.nrFrequencyRange < networkInfo2New.mobile.nrFrequencyRange) {
                            ((TestSession) TestSession.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).setBestNetworkInfo(new NetworkInfo2(networkInfo2New));
                        } else {
                            args = new Object[1];
                            int signalPrev = ((Integer) MobileSignalValues.dispatch(args, 85391020, -85391019, System.identityHashCode(args[0] = networkInfo2Prev.mobile.signal))).intValue();
                            args = new Object[1];
                            if (signalPrev < ((Integer) MobileSignalValues.dispatch(args, 85391020, -85391019, System.identityHashCode(args[0] = networkInfo2New.mobile.signal))).intValue()) {
                                ((TestSession) TestSession.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).setBestNetworkInfo(new NetworkInfo2(networkInfo2New));
                            }
                        }
                    } else if (networkInfo2Prev.mobile.cell.ca == null || networkInfo2Prev.mobile.cell.ca.equals("")) {
                        ((TestSession) TestSession.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).setBestNetworkInfo(new NetworkInfo2(networkInfo2New));
                    } else {
                        try {
                            // Both ca strings must parse as JSON arrays of objects. A parse
                            // failure, or a missing field in getInt, lands in the JSONException
                            // handler and leaves the best network unchanged.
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
                                // Integer.MAX_VALUE is the platform's marker for an unavailable
                                // cell value, so only entries with a real value are counted. For
                                // example, three entries with one at MAX_VALUE give a count of 2.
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
                            // More counted carriers wins. With prev 2 and new 3, the new snapshot
                            // becomes best. On an equal count the signal comparison decides, and
                            // with fewer carriers nothing changes.
                            if (count1 < count2) {
                                ((TestSession) TestSession.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).setBestNetworkInfo(new NetworkInfo2(networkInfo2New));
                            } else if (count1 == count2) {
                                args = new Object[1];
                                int signalPrev = ((Integer) MobileSignalValues.dispatch(args, 85391020, -85391019, System.identityHashCode(args[0] = networkInfo2Prev.mobile.signal))).intValue();
                                args = new Object[1];
                                if (signalPrev < ((Integer) MobileSignalValues.dispatch(args, 85391020, -85391019, System.identityHashCode(args[0] = networkInfo2New.mobile.signal))).intValue()) {
                                    ((TestSession) TestSession.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).setBestNetworkInfo(new NetworkInfo2(networkInfo2New));
                                }
                            }
                        } catch (JSONException e5) {
                            // unreadable carrier aggregation data: the best network stays as it is
                        }
                    }
                }
            } else if (networkInfo2Prev.type == 2001 && networkInfo2New.type == 2001) {
                // Long.MAX_VALUE marks an unknown speed. A known speed beats an unknown one, and
                // between two known speeds only a strictly higher one replaces the best. Equal
                // speeds, or an unknown new speed, keep the previous best.
                long downLinkSpeedOld = networkInfo2Prev.downLinkSpeed;
                if (downLinkSpeedOld == Long.MAX_VALUE && networkInfo2New.downLinkSpeed != Long.MAX_VALUE) {
                    ((TestSession) TestSession.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).setBestNetworkInfo(new NetworkInfo2(networkInfo2New));
                } else if (downLinkSpeedOld != Long.MAX_VALUE && networkInfo2New.downLinkSpeed != Long.MAX_VALUE && downLinkSpeedOld < networkInfo2New.downLinkSpeed) {
                    ((TestSession) TestSession.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).setBestNetworkInfo(new NetworkInfo2(networkInfo2New));
                }
            }
            TextUtils.indexOf("", '0', 0, 0);
            Gravity.getAbsoluteGravity(0, 0);
            View.resolveSize(0, 0);
            // checkStatusChange runs last, so it sees the session already updated and the best
            // network already decided.
            checkStatusChange(networkInfo2Old, networkInfo2New, eventFrom);
        } catch (ConcurrentModificationException var4) {
            return;
        }
    }


}
