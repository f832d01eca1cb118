/*
 * Gson-mapped container for one network reading that ties per-family IP records, Wi-Fi and mobile
 * sub-records, link speeds and type codes together, each field bound to the JSON key named in its
 * annotation. Sub-records are built along with the object, so a new instance, or one parsed from
 * JSON that lacks those keys, returns non-null children. Accessors read and replace fields
 * directly with no checks or copies, so the children that getters return are shared, live state.
 */
package com.jaldenia.lib.watcher;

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

    @SerializedName("ipV4")
    private JaldeniaNetworkIp ipV4 = new JaldeniaNetworkIp();

    @SerializedName("ipV6")
    private JaldeniaNetworkIp ipV6 = new JaldeniaNetworkIp();

    @SerializedName("ipDefaultStack")
    private short ipDefaultStack = 0;

    @SerializedName("wifi")
    private JaldeniaNetworkWifi wifi = new JaldeniaNetworkWifi();

    @SerializedName("mobile")
    private JaldeniaNetworkMobile mobile = new JaldeniaNetworkMobile();

    @SerializedName("duplexMode")
    private String duplexMode;

    public long getDownLinkSpeed() {
        return downLinkSpeed;
    }

    public String getDuplexMode() {
        return duplexMode;
    }

    public short getIpDefaultStack() {
        return ipDefaultStack;
    }

    public JaldeniaNetworkIp getIpV4() {
        return ipV4;
    }

    public JaldeniaNetworkIp getIpV6() {
        return ipV6;
    }

    public JaldeniaNetworkMobile getMobile() {
        return mobile;
    }

    public int getType() {
        return type;
    }

    public int getTypeSystem() {
        return typeSystem;
    }

    public long getUpLinkSpeed() {
        return upLinkSpeed;
    }

    public JaldeniaNetworkWifi getWifi() {
        return wifi;
    }

    public void setDownLinkSpeed(long downLinkSpeed) {
        this.downLinkSpeed = downLinkSpeed;
    }

    public void setDuplexMode(String duplexMode) {
        this.duplexMode = duplexMode;
    }

    public void setIpDefaultStack(short ipDefaultStack) {
        this.ipDefaultStack = ipDefaultStack;
    }

    /**
     * Passing null replaces the default child, and getIpV4 then returns null.
     */
    public void setIpV4(JaldeniaNetworkIp ipV4) {
        this.ipV4 = ipV4;
    }

    public void setIpV6(JaldeniaNetworkIp ipV6) {
        this.ipV6 = ipV6;
    }

    public void setMobile(JaldeniaNetworkMobile mobile) {
        this.mobile = mobile;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTypeSystem(int typeSystem) {
        this.typeSystem = typeSystem;
    }

    public void setUpLinkSpeed(long upLinkSpeed) {
        this.upLinkSpeed = upLinkSpeed;
    }

    public void setWifi(JaldeniaNetworkWifi wifi) {
        this.wifi = wifi;
    }
}
