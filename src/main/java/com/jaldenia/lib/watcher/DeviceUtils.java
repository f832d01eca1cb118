package com.jaldenia.lib.watcher;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.ServiceState;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;

import java.util.AbstractMap;
import java.util.HashMap;

/**
 * The watcher's telephony helpers: the data subscription's TelephonyManager, the operator codes
 * and names, the radio technology's name and its short code.
 */
final class DeviceUtils {
    static final String SERVICE_STATE_EXTRA = "serviceState";

    /** Short code of each technology name that getNetworkType and toPrefix give. */
    static final AbstractMap<String, CacheEntry> cache = new HashMap<>();

    static final class CacheEntry {
        final String code;

        CacheEntry(String code) {
            this.code = code;
        }
    }

    private static final String[] NAMES = {"UNKNOWN", "GPRS", "EDGE", "UMTS", "CDMA", "EVDO_0", "EVDO_A", "1xRTT", "HSDPA",
            "HSUPA", "HSPA", "IDEN", "EVDO_B", "LTE", "EHRPD", "HSPAP", "GSM", "TD_SCDMA", "IWLAN", "LTE_CA", "NR"};
    private static final String[] CODES = {"U", "G", "E", "U", "C", "C", "C", "C", "H", "H", "H", "I", "C", "L", "C", "H+", "G", "T",
            "W", "L+", "NR"};

    static {
        for (int i = 0; i < NAMES.length; i++) {
            cache.put(NAMES[i], new CacheEntry(CODES[i]));
        }
    }

    private DeviceUtils() {
    }

    /** The manager of the default data subscription, or the default one when there is none. */
    public static TelephonyManager getTelephonyManager(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (manager != null) {
            int subscriptionId = SubscriptionManager.getDefaultDataSubscriptionId();
            if (subscriptionId != SubscriptionManager.INVALID_SUBSCRIPTION_ID) {
                manager = manager.createForSubscriptionId(subscriptionId);
            }
        }
        return manager;
    }

    /** Signal sampling needs a phone and the fine location permission. */
    public static boolean isAvailable(Context context) {
        return getTelephonyManager(context) != null
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    public static String getNetworkOperator(Context context) {
        TelephonyManager manager = getTelephonyManager(context);
        String operator = manager != null ? manager.getNetworkOperator() : null;
        return operator != null ? operator : "";
    }

    public static String getNetworkOperatorName(Context context) {
        TelephonyManager manager = getTelephonyManager(context);
        String name = manager != null ? manager.getNetworkOperatorName() : null;
        return name != null ? name : "";
    }

    public static String getSimOperator(Context context) {
        TelephonyManager manager = getTelephonyManager(context);
        String operator = manager != null ? manager.getSimOperator() : null;
        return operator != null ? operator : "";
    }

    /** Name of the data network's radio technology (a key of cache). */
    public static String getNetworkType(Context context, Intent intent) {
        TelephonyManager manager = getTelephonyManager(context);
        int type = TelephonyManager.NETWORK_TYPE_UNKNOWN;
        try {
            if (manager != null) {
                type = manager.getDataNetworkType();
            }
        } catch (SecurityException e) {
        }
        return toPrefix(type);
    }

    /** Name of a TelephonyManager network type; unknown types give the name of type 0. */
    public static String toPrefix(int networkType) {
        return networkType >= 0 && networkType < NAMES.length ? NAMES[networkType] : NAMES[0];
    }

    /** SSID of the connected Wi-Fi network, without its quotes. */
    public static String getWifiDetail(Context context, Intent intent) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifiManager.getConnectionInfo();
        String ssid = info.getSSID();
        if (ssid != null && ssid.length() > 1 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
            ssid = ssid.substring(1, ssid.length() - 1);
        }
        return ssid;
    }

    /**
     * An intent holding the current ServiceState (the caller sets its action), or null without the
     * phone-state and location permissions.
     */
    public static Intent createIntent(Context context) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        TelephonyManager manager = getTelephonyManager(context);
        if (manager == null) {
            return null;
        }
        ServiceState serviceState = manager.getServiceState();
        Intent intent = new Intent();
        intent.putExtra(SERVICE_STATE_EXTRA, serviceState);
        return intent;
    }
}
