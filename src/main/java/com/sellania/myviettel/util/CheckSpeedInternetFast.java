package com.sellania.myviettel.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

/**
 * The kind of connection the device is on.
 */
public final class CheckSpeedInternetFast {

    private CheckSpeedInternetFast() {
    }

    public static boolean isConnected(Context context) {
        return capabilities(context) != null;
    }

    /**
     * True when the device is online through mobile data.
     */
    public static boolean isConnectedMobile(Context context) {
        NetworkCapabilities capabilities = capabilities(context);
        return capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR);
    }

    private static NetworkCapabilities capabilities(Context context) {
        if (context == null) {
            return null;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null || manager.getActiveNetwork() == null) {
            return null;
        }
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        if (capabilities == null || !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
            return null;
        }
        return capabilities;
    }
}
