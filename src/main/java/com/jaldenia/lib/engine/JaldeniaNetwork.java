/*
 * Describes the current network connection: type codes, up and down link speeds, duplex mode, IPv4
 * and IPv6 details, the default IP stack, and Wi-Fi and mobile sub-objects, all mapped through
 * Gson. Nested objects start as fresh instances, so a new object can be read without null checks
 * until a setter or JSON replaces one with null. The copy constructor builds new nested objects
 * through their own copy constructors, so the copy and the source do not share those instances.
 */
package com.jaldenia.lib.engine;

import com.google.gson.annotations.SerializedName;

public class JaldeniaNetwork {
    @SerializedName("type")
    private int type = 2000;

    @SerializedName("typeSystem")
    private int typeSystem = 0;

    @SerializedName("downLinkSpeed")
    private long downLinkSpeed = Long.MAX_VALUE;

    @SerializedName("upLinkSpeed")
    private long upLinkSpeed = Long.MAX_VALUE;

    @SerializedName("duplexMode")
    private String duplexMode;

    @SerializedName("")
    private JaldeniaNetworkIp ipV4 = new JaldeniaNetworkIp();

    @SerializedName("")
    private JaldeniaNetworkIp ipV6 = new JaldeniaNetworkIp();

    @SerializedName("ipDefaultStack")
    private short ipDefaultStack = 0;

    @SerializedName("wifi")
    private JaldeniaNetworkWifi wifi = new JaldeniaNetworkWifi();

    @SerializedName("mobile")
    private JaldeniaNetworkMobile mobile = new JaldeniaNetworkMobile();

    public int getType() {
        return this.type;
    }

    public int getTypeSystem() {
        return this.typeSystem;
    }

    public long getDownLinkSpeed() {
        return this.downLinkSpeed;
    }

    public long getUpLinkSpeed() {
        return this.upLinkSpeed;
    }

    public String getDuplexMode() {
        return this.duplexMode;
    }

    public JaldeniaNetworkIp getIpV4() {
        return this.ipV4;
    }

    public JaldeniaNetworkIp getIpV6() {
        return this.ipV6;
    }

    public short getIpDefaultStack() {
        return this.ipDefaultStack;
    }

    public JaldeniaNetworkWifi getWifi() {
        return this.wifi;
    }

    public JaldeniaNetworkMobile getMobile() {
        return this.mobile;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTypeSystem(int typeSystem) {
        this.typeSystem = typeSystem;
    }

    public void setDownLinkSpeed(long downLinkSpeed) {
        this.downLinkSpeed = downLinkSpeed;
    }

    public void setUpLinkSpeed(long upLinkSpeed) {
        this.upLinkSpeed = upLinkSpeed;
    }

    public void setDuplexMode(String duplexMode) {
        this.duplexMode = duplexMode;
    }

    /**
     * Setters store the given nested object by reference, so later changes made through the
     * caller's object show up here.
     */
    public void setIpV4(JaldeniaNetworkIp ipV4) {
        this.ipV4 = ipV4;
    }

    public void setIpV6(JaldeniaNetworkIp ipV6) {
        this.ipV6 = ipV6;
    }

    public void setIpDefaultStack(short ipDefaultStack) {
        this.ipDefaultStack = ipDefaultStack;
    }

    public void setWifi(JaldeniaNetworkWifi wifi) {
        this.wifi = wifi;
    }

    public void setMobile(JaldeniaNetworkMobile mobile) {
        this.mobile = mobile;
    }

    public JaldeniaNetwork() {
    }

    /**
     * Primitive and String fields are copied directly, while the four nested objects are rebuilt
     * with new; the source's nested getters must return non-null objects to be passed on to those
     * constructors.
     */
    public JaldeniaNetwork(JaldeniaNetwork n) {
        type = n.getType();
        typeSystem = n.getTypeSystem();
        downLinkSpeed = n.getDownLinkSpeed();
        upLinkSpeed = n.getUpLinkSpeed();
        duplexMode = n.getDuplexMode();
        ipV4 = new JaldeniaNetworkIp(n.getIpV4());
        ipV6 = new JaldeniaNetworkIp(n.getIpV6());
        ipDefaultStack = n.getIpDefaultStack();
        wifi = new JaldeniaNetworkWifi(n.getWifi());
        mobile = new JaldeniaNetworkMobile(n.getMobile());
    }
}
