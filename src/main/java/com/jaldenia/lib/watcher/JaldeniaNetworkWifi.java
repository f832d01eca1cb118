/*
 * Gson-mapped Wi-Fi link details: network identifiers are Strings that start null, while frequency
 * and signal strength are ints that start at Integer.MAX_VALUE, so an unset reading differs from
 * zero.
 */
package com.jaldenia.lib.watcher;

import com.google.gson.annotations.SerializedName;

public class JaldeniaNetworkWifi {

    @SerializedName("bssid")
    private String bssid;

    @SerializedName("ssid")
    private String ssid;

    @SerializedName("frequency")
    private int frequency = Integer.MAX_VALUE;

    @SerializedName("signalRssi")
    private int signalRssi = Integer.MAX_VALUE;

    public String getBssid() {
        return bssid;
    }

    public int getFrequency() {
        return frequency;
    }

    public int getSignalRssi() {
        return signalRssi;
    }

    public String getSsid() {
        return ssid;
    }

    public void setBssid(String bssid) {
        this.bssid = bssid;
    }

    /**
     * Setters store any int unchanged, with no unit or range conversion.
     */
    public void setFrequency(int frequency) {
        this.frequency = frequency;
    }

    public void setSignalRssi(int signalRssi) {
        this.signalRssi = signalRssi;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }
}
