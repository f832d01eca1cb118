/*
 * Holds Wi-Fi access point details (SSID, BSSID, standard, frequency and signal RSSI) under Gson
 * names and converts them to the public JaldeniaNetworkWifi. The two int fields start at
 * Integer.MAX_VALUE and the strings at null. The copy constructor copies all five fields from a
 * non-null source.
 */
package com.jaldenia.lib.engine;

import com.google.gson.annotations.SerializedName;

final class WifiInfo2
{
    @SerializedName(value = "ssid")
    String ssid;
    @SerializedName(value = "bssid")
    String bssid;
    @SerializedName(value = "standard")
    String standard;
    @SerializedName(value = "frequency")
    int frequency;
    @SerializedName(value = "signalRssi")
    int signalRssi;
    
    public WifiInfo2() {
        this.frequency = Integer.MAX_VALUE;
        this.signalRssi = Integer.MAX_VALUE;
    }
    
    /**
     * Builds a new public object under this object's lock on each call.
     */
    public final synchronized JaldeniaNetworkWifi toNetworkWifi() {
        final JaldeniaNetworkWifi jaldeniaNetworkWifi;
        (jaldeniaNetworkWifi = new JaldeniaNetworkWifi()).setSsid(this.ssid);
        jaldeniaNetworkWifi.setBssid(this.bssid);
        jaldeniaNetworkWifi.setStandard(this.standard);
        jaldeniaNetworkWifi.setFrequency(this.frequency);
        jaldeniaNetworkWifi.setSignalRssi(this.signalRssi);
        return jaldeniaNetworkWifi;
    }
    
    public WifiInfo2(final WifiInfo2 wifiInfo2) {
        this.frequency = Integer.MAX_VALUE;
        this.signalRssi = Integer.MAX_VALUE;
        this.ssid = wifiInfo2.ssid;
        this.bssid = wifiInfo2.bssid;
        this.standard = wifiInfo2.standard;
        this.frequency = wifiInfo2.frequency;
        this.signalRssi = wifiInfo2.signalRssi;
    }
}
