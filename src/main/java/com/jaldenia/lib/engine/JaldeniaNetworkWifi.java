package com.jaldenia.lib.engine;

import com.google.gson.annotations.SerializedName;

/** Information about WiFi network.
 */
public class JaldeniaNetworkWifi
{
    @SerializedName("ssid") private String ssid;                                // Access point name
    @SerializedName("bssid") private String bssid;                              // Access point identifier
    @SerializedName("standard") private String standard;                        // Standard of the access point
    /**
     * Frequency and signalRssi start at Integer.MAX_VALUE and keep it until set, so that value
     * means not measured. Ssid, bssid and standard stay null until set.
     */
    @SerializedName("frequency") private int frequency = Integer.MAX_VALUE;     // Frequency of the access point
    @SerializedName("signalRssi") private int signalRssi = Integer.MAX_VALUE;   // Signal quality for the wireless network

    /** Get the BSSID of the wireless access point.
     * @return BSSID of the wireless access point
     */
    public String getBssid() {
        return bssid;
    }

    /** Get the frequency of the network access point.
     * @return Frequency of the network access point
     */
    public int getFrequency() {
        return frequency;
    }

    /** Get the Received Signal Strength Indication for the wireless network access point.
     * @return Signal quality for the wireless network
     */
    public int getSignalRssi() {
        return signalRssi;
    }

    /** Get the network name (SSID) of the access point.
     * @return Network name
     */
    public String getSsid() {
        return ssid;
    }

    /** Get the standard for the network access point.
     * @return Wireless standard
     */
    public String getStandard() {
        return standard;
    }

    //// DEVELOPER
    public void setBssid(String bssid) {
        this.bssid = bssid;
    }

    public void setFrequency(int frequency) {
        this.frequency = frequency;
    }

    public void setSignalRssi(int signalRssi) {
        this.signalRssi = signalRssi;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public void setStandard(String standard) {
        this.standard = standard;
    }

    public JaldeniaNetworkWifi() {
    }

    /**
     * Copies all five fields. Each is a String or int, so the copy does not change with the
     * source, which must not be null.
     */
    public JaldeniaNetworkWifi(JaldeniaNetworkWifi wifi) {
        this.ssid = wifi.getSsid();
        this.bssid = wifi.getBssid();
        this.standard = wifi.getStandard();
        this.frequency = wifi.getFrequency();
        this.signalRssi = wifi.getSignalRssi();
    }
}
