/*
 * Holds one snapshot of mobile signal measurements as 21 int fields that Gson maps to and from the
 * JSON keys named in each annotation. JaldeniaNetworkMobile and JaldeniaNetworkMobileCarrier each
 * own an instance and duplicate it with the copy constructor when they are copied themselves.
 * Getters and setters pass values through unchanged, with no range checks or unit conversion.
 */
package com.jaldenia.lib.engine;

import com.google.gson.annotations.SerializedName;

/** Signal quality information for the mobile cell.
 */
public class JaldeniaNetworkMobileSignal
{
    /**
     * Every field starts at Integer.MAX_VALUE and keeps it until a setter, Gson or the copy
     * constructor writes another value. A reader that tests for Integer.MAX_VALUE can therefore
     * tell a field that was never filled, though a real measurement equal to Integer.MAX_VALUE
     * would look the same.
     */
    @SerializedName("rssi") private int rssi = Integer.MAX_VALUE;                   // Received Signal Power
    @SerializedName("rssiSystem") private int rssiSystem = Integer.MAX_VALUE;       // Received Signal Power (system value)
    @SerializedName("rscp") private int rscp = Integer.MAX_VALUE;                   // Received Signal Code Power
    @SerializedName("rsrp") private int rsrp = Integer.MAX_VALUE;                   // Reference Signals Received Power
    @SerializedName("rsrpSystem") private int rsrpSystem = Integer.MAX_VALUE;       // Reference Signals Received Power (system value)
    @SerializedName("rsrq") private int rsrq = Integer.MAX_VALUE;                   // Reference Signals Received Quality
    @SerializedName("rssnr") private int rssnr = Integer.MAX_VALUE;                 // Signal to Noise Ratio
    @SerializedName("cqi") private int cqi = Integer.MAX_VALUE;                     // Channel Quality Indicator
    @SerializedName("level") private int level = Integer.MAX_VALUE;                 // Signal level
    @SerializedName("levelSystem") private int levelSystem = Integer.MAX_VALUE;     // Signal level (system value)
    @SerializedName("asu") private int asu = Integer.MAX_VALUE;                     // Arbitrary Strength Unit
    @SerializedName("ber") private int ber = Integer.MAX_VALUE;                     // Bit Error Rate
    @SerializedName("snr") private int snr = Integer.MAX_VALUE;                     // SNR
    @SerializedName("ecio") private int ecio = Integer.MAX_VALUE;                   // Ec/Io
    @SerializedName("timingAdvance") private int timingAdvance = Integer.MAX_VALUE; // Timing Advance
    @SerializedName("csiRsrp") private int csiRsrp = Integer.MAX_VALUE;             // CSI Reference Signals Received Power
    @SerializedName("csiRsrq") private int csiRsrq = Integer.MAX_VALUE;             // CSI Reference Signals Received Quality
    @SerializedName("csiSinr") private int csiSinr = Integer.MAX_VALUE;             // CSI SINR
    @SerializedName("ssRsrp") private int ssRsrp = Integer.MAX_VALUE;               // SS Reference Signals Received Power
    @SerializedName("ssRsrq") private int ssRsrq = Integer.MAX_VALUE;               // SS Reference Signals Received Quality
    @SerializedName("ssSinr") private int ssSinr = Integer.MAX_VALUE;               // SS SINR


    /**
     * Getters return the stored int as is, so a field never set returns Integer.MAX_VALUE; for
     * example, getAsu() on a new instance returns Integer.MAX_VALUE.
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

    /**
     * rsrp and rsrpSystem are stored apart, and nothing here derives one from the other; the same
     * holds for rssi and rssiSystem, and for level and levelSystem.
     */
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
     * Setters store any int without checking it, negative values included; calling one with
     * Integer.MAX_VALUE puts that field back to its unset default.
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

    public void setTimingAdvance(int timingAdvance) {
        this.timingAdvance = timingAdvance;
    }

    /**
     * Leaves every field at its initializer. Gson uses a no-arg constructor when one exists, so
     * keys missing from incoming JSON keep Integer.MAX_VALUE instead of 0.
     */
    public JaldeniaNetworkMobileSignal()
    {
    }

    /**
     * Copies all 21 fields from the given signal, which must not be null or the first getter call
     * throws NullPointerException. All fields are primitive ints, so the copy shares nothing with
     * the source, and later setter calls on one do not change the other.
     */
    public JaldeniaNetworkMobileSignal(JaldeniaNetworkMobileSignal signal)
    {
        // The order of these assignments does not matter, since each reads one getter and writes
        // one field. A field added to the class must also be added here, or copies of
        // JaldeniaNetworkMobile and its carriers would keep Integer.MAX_VALUE for it.
        this.rssi = signal.getRssi();
        this.rssiSystem = signal.getRssiSystem();
        this.rscp = signal.getRscp();
        this.rsrp = signal.getRsrp();
        this.rsrpSystem = signal.getRsrpSystem();
        this.rsrq = signal.getRsrq();
        this.rssnr = signal.getRssnr();
        this.cqi = signal.getCqi();
        this.level = signal.getLevel();
        this.levelSystem = signal.getLevelSystem();
        this.asu = signal.getAsu();
        this.ber = signal.getBer();
        this.snr = signal.getSnr();
        this.ecio = signal.getEcio();
        this.timingAdvance = signal.getTimingAdvance();
        this.csiRsrp = signal.getCsiRsrp();
        this.csiRsrq = signal.getCsiRsrq();
        this.csiSinr = signal.getCsiSinr();
        this.ssRsrp = signal.getSsRsrp();
        this.ssRsrq = signal.getSsRsrq();
        this.ssSinr = signal.getSsSinr();
    }
}
