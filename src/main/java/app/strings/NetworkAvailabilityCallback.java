package app.strings;

import android.net.ConnectivityManager;
import android.net.Network;

import app.security.NativeLib;

/**
 * Network callback whose availability and loss handlers are implemented in native code.
 */
public class NetworkAvailabilityCallback extends ConnectivityManager.NetworkCallback {
    static {
        // Runs once at class initialization, before any instance can receive callbacks.
        NativeLib.attachClass(14);
    }

    @Override
    public native void onAvailable(Network network);
    @Override
    public native void onLost(Network network);
}
