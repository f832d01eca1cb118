/*
 * Holds Wi-Fi SSID, BSSID, frequency and RSSI as a Gson-mapped record, with MAX_VALUE marking
 * unset numbers. toNetworkWifi copies the four fields into a JaldeniaNetworkWifi, and the copy
 * constructor duplicates them.
 */
package com.jaldenia.lib.watcher;

import com.google.gson.annotations.SerializedName;

final class WifiSnapshot {
    @SerializedName("ssid")
    private String ssid;
    @SerializedName("bssid")
    private String bssid;
    @SerializedName("frequency")
    private int frequency = Integer.MAX_VALUE;
    @SerializedName("signalRssi")
    private int signalRssi = Integer.MAX_VALUE;

    public WifiSnapshot() {}

    /**
     * Copies while holding this object's monitor. A null ssid or bssid passes through unchanged.
     */
    public final synchronized JaldeniaNetworkWifi toNetworkWifi() {
        JaldeniaNetworkWifi wifi = new JaldeniaNetworkWifi();
        wifi.setSsid(this.ssid);
        wifi.setBssid(this.bssid);
        wifi.setFrequency(this.frequency);
        wifi.setSignalRssi(this.signalRssi);
        return wifi;
    }

    public WifiSnapshot(WifiSnapshot other) {
        this.ssid = other.ssid;
        this.bssid = other.bssid;
        this.frequency = other.frequency;
        this.signalRssi = other.signalRssi;
    }
}
