/*
 * Gathers network type, link speeds, duplex mode, IPv4 and IPv6 details, a Wi-Fi part and a mobile
 * part into one Gson-mapped record. toNetwork turns each nested part into its network form through
 * that part's own converter and assembles a JaldeniaNetwork. The copy constructor gives the new
 * snapshot its own nested instances instead of sharing the source's.
 */
package com.jaldenia.lib.watcher;

import com.google.gson.annotations.SerializedName;

final class NetworkSnapshot {

    /**
     * These defaults hold when the JSON omits a key: type 2000, typeSystem 0, and Long.MAX_VALUE
     * for both link speeds. duplexMode stays null.
     */
    @SerializedName("type")
    private int networkType = 2000;

    @SerializedName("typeSystem")
    private int typeSystem = 0;

    @SerializedName("downLinkSpeed")
    private long downLinkSpeed = Long.MAX_VALUE;

    @SerializedName("upLinkSpeed")
    private long upLinkSpeed = Long.MAX_VALUE;

    @SerializedName("duplexMode")
    private String duplexMode;

    @SerializedName("")
    private IpNetworkInfo ipV4 = new IpNetworkInfo();

    @SerializedName("")
    private IpNetworkInfo ipV6 = new IpNetworkInfo();

    @SerializedName("ipDefaultStack")
    private short ipDefaultStack = 0;

    @SerializedName("wifi")
    private WifiSnapshot wifi = new WifiSnapshot();

    @SerializedName("mobile")
    MobileNetworkInfo mobile = new MobileNetworkInfo();

    public NetworkSnapshot() {}

    /**
     * ipV4, ipV6, wifi and mobile are dereferenced here, so they must be non-null. Both
     * constructors shown assign all four.
     */
    public final synchronized JaldeniaNetwork toNetwork() {
        JaldeniaNetwork network = new JaldeniaNetwork();
        network.setType(this.networkType);
        network.setTypeSystem(this.typeSystem);
        network.setDownLinkSpeed(this.downLinkSpeed);
        network.setUpLinkSpeed(this.upLinkSpeed);
        network.setDuplexMode(this.duplexMode);
        network.setIpV4(this.ipV4.toNetworkIp());
        network.setIpV6(this.ipV6.toNetworkIp());
        network.setIpDefaultStack(this.ipDefaultStack);
        network.setWifi(this.wifi.toNetworkWifi());
        network.setMobile(this.mobile.toNetworkMobile());
        return network;
    }

    /**
     * Scalars and duplexMode are copied as values or references. Each nested part is rebuilt
     * through its own copy constructor, so the two snapshots end up holding distinct nested
     * instances.
     */
    public NetworkSnapshot(NetworkSnapshot other) {
        this.networkType = other.networkType;
        this.typeSystem = other.typeSystem;
        this.downLinkSpeed = other.downLinkSpeed;
        this.upLinkSpeed = other.upLinkSpeed;
        this.duplexMode = other.duplexMode;
        this.ipV4 = new IpNetworkInfo(other.ipV4);
        this.ipV6 = new IpNetworkInfo(other.ipV6);
        this.ipDefaultStack = other.ipDefaultStack;
        this.wifi = new WifiSnapshot(other.wifi);
        this.mobile = new MobileNetworkInfo(other.mobile);
    }
}
