package app.strings;

import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;

import app.security.NativeLib;

public class LinkPropertiesCallback extends ConnectivityManager.NetworkCallback {
    static {
        NativeLib.bindClass(190);
    }

    /**
     * Called when the network's addresses, routes or DNS servers change.
     */
    @Override
    public native void onLinkPropertiesChanged(Network network, LinkProperties linkProperties);
}
