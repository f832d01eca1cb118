/*
 * Groups a network description: type codes, link speeds, duplex mode, one IpInfo2 each for IPv4
 * and IPv6, Wi-Fi details and mobile data. toNetworkInfo builds the public JaldeniaNetwork by
 * having each nested object convert itself. The copy constructor duplicates the nested objects
 * through their own copy constructors. Both constructors create every nested object, so they are
 * non-null unless a setter or JSON replaces them.
 */
package com.jaldenia.lib.engine;

import com.google.gson.annotations.SerializedName;

final class NetworkInfo2
{
    @SerializedName(value = "type")
    int type;
    @SerializedName(value = "typeSystem")
    int typeSystem;
    @SerializedName(value = "downLinkSpeed")
    long downLinkSpeed;
    @SerializedName(value = "upLinkSpeed")
    long upLinkSpeed;
    @SerializedName(value = "")
    IpInfo2 ipV4;
    @SerializedName(value = "")
    IpInfo2 ipV6;
    @SerializedName(value = "ipDefaultStack")
    short ipDefaultStack;
    @SerializedName(value = "wifi")
    WifiInfo2 wifi;
    @SerializedName(value = "mobile")
    MobileNetworkData mobile;
    @SerializedName(value = "duplexMode")
    String duplexMode;
    
    /**
     * Starts type at 2000, typeSystem at 0 and both link speeds at Long.MAX_VALUE, so a speed that
     * was never set stands apart from a real value.
     */
    public NetworkInfo2() {
        this.type = 2000;
        this.typeSystem = 0;
        this.downLinkSpeed = Long.MAX_VALUE;
        this.upLinkSpeed = Long.MAX_VALUE;
        this.ipV4 = new IpInfo2();
        this.ipV6 = new IpInfo2();
        this.ipDefaultStack = 0;
        this.wifi = new WifiInfo2();
        this.mobile = new MobileNetworkData();
    }
    
    public final IpInfo2 getIpV4() {
        return this.ipV4;
    }
    
    public final MobileNetworkData getMobile() {
        return this.mobile;
    }
    
    /**
     * Calls into ipV4, ipV6, wifi and mobile, so each must be non-null. A null from setIpV4,
     * setIpV6 or JSON makes this throw NullPointerException.
     */
    public final synchronized JaldeniaNetwork toNetworkInfo() {
        final JaldeniaNetwork jaldeniaNetwork;
        (jaldeniaNetwork = new JaldeniaNetwork()).setType(this.type);
        jaldeniaNetwork.setTypeSystem(this.typeSystem);
        jaldeniaNetwork.setDownLinkSpeed(this.downLinkSpeed);
        jaldeniaNetwork.setUpLinkSpeed(this.upLinkSpeed);
        jaldeniaNetwork.setDuplexMode(this.duplexMode);
        jaldeniaNetwork.setIpV4(this.ipV4.toNetworkIp());
        jaldeniaNetwork.setIpV6(this.ipV6.toNetworkIp());
        jaldeniaNetwork.setIpDefaultStack(this.ipDefaultStack);
        jaldeniaNetwork.setWifi(this.wifi.toNetworkWifi());
        jaldeniaNetwork.setMobile(this.mobile.toNetworkMobile());
        return jaldeniaNetwork;
    }
    
    /**
     * Stores the given record by reference. Later changes to it show up here.
     */
    public final void setIpV4(final IpInfo2 ipV4) {
        this.ipV4 = ipV4;
    }
    
    /**
     * Deep copy: the source must not be null, and every nested object is rebuilt from the
     * source's. The IpInfo2 copies still share their port lists with the source.
     */
    public NetworkInfo2(final NetworkInfo2 networkInfo2) {
        this.type = 2000;
        this.typeSystem = 0;
        this.downLinkSpeed = Long.MAX_VALUE;
        this.upLinkSpeed = Long.MAX_VALUE;
        this.ipV4 = new IpInfo2();
        this.ipV6 = new IpInfo2();
        this.ipDefaultStack = 0;
        this.wifi = new WifiInfo2();
        this.mobile = new MobileNetworkData();
        this.type = networkInfo2.type;
        this.typeSystem = networkInfo2.typeSystem;
        this.downLinkSpeed = networkInfo2.downLinkSpeed;
        this.upLinkSpeed = networkInfo2.upLinkSpeed;
        this.duplexMode = networkInfo2.duplexMode;
        this.ipV4 = new IpInfo2(networkInfo2.ipV4);
        this.ipV6 = new IpInfo2(networkInfo2.ipV6);
        this.ipDefaultStack = networkInfo2.ipDefaultStack;
        this.wifi = new WifiInfo2(networkInfo2.wifi);
        this.mobile = new MobileNetworkData(networkInfo2.mobile);
    }
    
    public final void setIpV6(final IpInfo2 ipV6) {
        this.ipV6 = ipV6;
    }
}
