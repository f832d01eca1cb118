package com.jaldenia.lib.engine;

import android.content.Context;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.RouteInfo;
import android.provider.Settings;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

/**
 * Device checks and addresses that NetworkDeviceService adds to its location and network
 * snapshots.
 */
final class DeviceUtils2 {

    private DeviceUtils2() {
    }

    public static boolean isMockLocation(Location location) {
        return location != null && location.isFromMockProvider();
    }

    public static boolean isAdbEnabled(Context context) {
        return Settings.Global.getInt(context.getContentResolver(), Settings.Global.ADB_ENABLED, 0) != 0;
    }

    public static boolean isAirplaneModeOn(Context context) {
        return Settings.Global.getInt(context.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0) != 0;
    }

    /**
     * Address of the first interface that is up and not a loopback, IPv4 when ipv4 is true and
     * IPv6 otherwise; null when there is none.
     */
    public static String getLocalIpAddress(boolean ipv4) {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!networkInterface.isUp() || networkInterface.isLoopback()) {
                    continue;
                }
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && isFamily(address, ipv4)) {
                        return hostAddress(address);
                    }
                }
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    /**
     * Gateway of the active network's default route of the asked family; null when there is
     * none.
     */
    public static String getGatewayAddress(Context context, boolean ipv4) {
        try {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            Network network = manager.getActiveNetwork();
            LinkProperties properties = network != null ? manager.getLinkProperties(network) : null;
            if (properties == null) {
                return null;
            }
            for (RouteInfo route : properties.getRoutes()) {
                InetAddress gateway = route.getGateway();
                if (route.isDefaultRoute() && gateway != null && !gateway.isAnyLocalAddress() && isFamily(gateway, ipv4)) {
                    return hostAddress(gateway);
                }
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    private static boolean isFamily(InetAddress address, boolean ipv4) {
        return ipv4 ? address instanceof Inet4Address : address instanceof Inet6Address;
    }

    // IPv6 addresses lose their "%interface" scope suffix.
    private static String hostAddress(InetAddress address) {
        String host = address.getHostAddress();
        int scope = host.indexOf('%');
        return scope < 0 ? host : host.substring(0, scope);
    }
}
