/*
 * Reports device connectivity through ConnectivityManager's active network. It gives a wifi,
 * mobile or not-connected code, a connected flag, or a no-network flag. The three methods differ
 * in null handling and in how strictly they treat a network as connected.
 */
package com.sellania.myviettel.util;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import strings.decoder;

public class NetworkUtils {
    public static final String TAG = "NetworkUtils";

    public static final int TYPE_NOT_CONNECTED = 0;
    public static final int TYPE_WIFI = 1;
    public static final int TYPE_MOBILE = 2;

    static {
        decoder.init(NetworkUtils.class, 31490, 31490);
    }

    public static int getConnectivityStatus(Context context) {
        // There is no null check on context here, so a null context throws.
        ConnectivityManager cm = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        // Only a non-null active network is required here, and isConnected is not checked. Any
        // type other than wifi or mobile falls through to TYPE_NOT_CONNECTED.
        if (null != activeNetwork) {
            if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
                Log.out(TAG, "activeNetwork TYPE_WIFI");
                return TYPE_WIFI;
            } else if (activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE) {
                Log.out(TAG, "activeNetwork TYPE_MOBILE");
                return TYPE_MOBILE;
            }
        }
        // Not connected
        return TYPE_NOT_CONNECTED;
    }

    public static boolean isConnect(Context context) {
        // A null context or null manager makes the method return false.
        ConnectivityManager cm = context != null ? (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE) : null;

        // check if connectivity manager is not null and connected
        if (cm != null) {
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            if (activeNetwork != null && activeNetwork.isConnected()) {
                return true;
            }
        }

        // return false if not connected
        return false;
    }

    public static boolean isNoNetworkAvailable(Activity activity) {
        boolean result = false;

        // check if connection is available
        try {
            ConnectivityManager connMgr = (ConnectivityManager)activity.getSystemService
                    (Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = connMgr.getActiveNetworkInfo();
            // result turns true only after both lookups succeed. If either throws, it stays false,
            // which reports a network as available.
            result = true;

            // return false if available
            if (activeNetwork != null && activeNetwork.isConnectedOrConnecting()) {
                result = false;
            }
        } catch (Exception ignored) {
        }

        return result;
    }
}
