/*
 * Gson-mapped bundle of radio signal measurements for one mobile link, where pairs such as rssi
 * and rssiSystem, or level and levelSystem, keep two separately supplied values side by side.
 * Every field is an int that starts at Integer.MAX_VALUE, so a measurement that was never set or
 * was absent from the JSON reads as that value instead of 0. The class has no logic: setters
 * accept any int and getters return it unchanged.
 */
package com.jaldenia.lib.watcher;

import com.google.gson.annotations.SerializedName;

public class JaldeniaNetworkMobileSignal {

    /**
     * rssi and rssiSystem are separate fields, and nothing here derives one from the other or
     * chooses between them.
     */
    @SerializedName("rssi")
    private int rssi = Integer.MAX_VALUE;

    @SerializedName("rssiSystem") /* System reported RSSI */
    private int rssiSystem = Integer.MAX_VALUE;

    @SerializedName("rscp")
    private int rscp = Integer.MAX_VALUE;

    @SerializedName("rsrp")
    private int rsrp = Integer.MAX_VALUE;

    @SerializedName("rsrpSystem") /* System reported RSRP */
    private int rsrpSystem = Integer.MAX_VALUE;

    /**
     * There is no range check, so negative values and Integer.MAX_VALUE are both stored as given.
     */
    @SerializedName("rsrq")
    private int rsrq = Integer.MAX_VALUE;

    @SerializedName("rssnr")
    private int rssnr = Integer.MAX_VALUE;

    @SerializedName("cqi") /* Channel Quality Indicator */
    private int cqi = Integer.MAX_VALUE;

    @SerializedName("ecio")
    private int ecio = Integer.MAX_VALUE;

    /**
     * level and levelSystem are also independent, so they can disagree.
     */
    @SerializedName("level") /* Calculated Signal Level */
    private int level = Integer.MAX_VALUE;

    @SerializedName("levelSystem") /* System reported signal level */
    private int levelSystem = Integer.MAX_VALUE;

    @SerializedName("asu")
    private int asu = Integer.MAX_VALUE;

    @SerializedName("ber") /* Bit error rate */
    private int ber = Integer.MAX_VALUE;

    @SerializedName("snr")
    private int snr = Integer.MAX_VALUE;

    /**
     * Like every field here, this is a plain int with no unit conversion, so the value keeps the
     * unit its source used.
     */
    @SerializedName("timingAdvance")
    private int timingAdvance = Integer.MAX_VALUE;

    /**
     * The ss fields and the csi fields below are stored apart from rsrp and rsrq, and the class
     * never fills one set from the other.
     */
    @SerializedName("ssRsrp")
    private int ssRsrp = Integer.MAX_VALUE;

    @SerializedName("ssRsrq")
    private int ssRsrq = Integer.MAX_VALUE;

    @SerializedName("ssSinr")
    private int ssSinr = Integer.MAX_VALUE;

    @SerializedName("csiRsrp") /* CSI reference signal received power */
    private int csiRsrp = Integer.MAX_VALUE;

    @SerializedName("csiRsrq") /* CSI reference signal received quality */
    private int csiRsrq = Integer.MAX_VALUE;

    @SerializedName("csiSinr") /* CSI signal-to-noise and interference ratio */
    private int csiSinr = Integer.MAX_VALUE;

    /**
     * Getters return the raw stored int, so callers should treat Integer.MAX_VALUE as unset before
     * comparing or averaging, because adding it to another positive int overflows.
     */
    public int getAsu() {
        return asu;
    }

    public int getBer() {
        return ber;
    }

    public int getCqi() {
        return cqi;
    }

    public int getCsiRsrp() {
        return csiRsrp;
    }

    public int getCsiRsrq() {
        return csiRsrq;
    }

    public int getCsiSinr() {
        return csiSinr;
    }

    public int getEcio() {
        return ecio;
    }

    public int getLevel() {
        return level;
    }

    public int getLevelSystem() {
        return levelSystem;
    }

    public int getRscp() {
        return rscp;
    }

    public int getRsrp() {
        return rsrp;
    }

    public int getRsrpSystem() {
        return rsrpSystem;
    }

    public int getRsrq() {
        return rsrq;
    }

    public int getRssi() {
        return rssi;
    }

    public int getRssiSystem() {
        return rssiSystem;
    }

    public int getRssnr() {
        return rssnr;
    }

    public int getSnr() {
        return snr;
    }

    public int getSsRsrp() {
        return ssRsrp;
    }

    public int getSsRsrq() {
        return ssRsrq;
    }

    public int getSsSinr() {
        return ssSinr;
    }

    public int getTimingAdvance() {
        return timingAdvance;
    }

    /**
     * Setters overwrite without validation, and passing Integer.MAX_VALUE puts a field back into
     * the unset state.
     */
    public void setAsu(int asu) {
        this.asu = asu;
    }

    public void setBer(int ber) {
        this.ber = ber;
    }

    public void setCqi(int cqi) {
        this.cqi = cqi;
    }

    public void setCsiRsrp(int csiRsrp) {
        this.csiRsrp = csiRsrp;
    }

    public void setCsiRsrq(int csiRsrq) {
        this.csiRsrq = csiRsrq;
    }

    public void setCsiSinr(int csiSinr) {
        this.csiSinr = csiSinr;
    }

    public void setEcio(int ecio) {
        this.ecio = ecio;
    }

    /**
     * Setting level does not update levelSystem, and setLevelSystem does not update level.
     */
    public void setLevel(int level) {
        this.level = level;
    }

    public void setLevelSystem(int levelSystem) {
        this.levelSystem = levelSystem;
    }

    public void setRscp(int rscp) {
        this.rscp = rscp;
    }

    public void setRsrp(int rsrp) {
        this.rsrp = rsrp;
    }

    public void setRsrpSystem(int rsrpSystem) {
        this.rsrpSystem = rsrpSystem;
    }

    public void setRsrq(int rsrq) {
        this.rsrq = rsrq;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    public void setRssiSystem(int rssiSystem) {
        this.rssiSystem = rssiSystem;
    }

    public void setRssnr(int rssnr) {
        this.rssnr = rssnr;
    }

    public void setSnr(int snr) {
        this.snr = snr;
    }

    public void setSsRsrp(int ssRsrp) {
        this.ssRsrp = ssRsrp;
    }

    public void setSsRsrq(int ssRsrq) {
        this.ssRsrq = ssRsrq;
    }

    public void setSsSinr(int ssSinr) {
        this.ssSinr = ssSinr;
    }

    /**
     * Like the other setters, this keeps no history: each call replaces the previous timing
     * advance.
     */
    public void setTimingAdvance(int timingAdvance) {
        this.timingAdvance = timingAdvance;
    }
}
