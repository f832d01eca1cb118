/*
 * Holds one set of radio signal measurements as a Gson-mapped record and copies it into a
 * JaldeniaWatcherCoverageMobileSignal. Every measurement starts at Integer.MAX_VALUE as an "unset"
 * marker, except levelSystem, which starts at 0. toSignal copies each field unchanged, so a marker
 * reaches the target exactly as stored.
 */
package com.jaldenia.lib.watcher;

import com.google.gson.annotations.SerializedName;

final class MobileSignalSnapshot {

    @SerializedName("rssi")
    int rssi;

    @SerializedName("rsrp")
    int rsrp;

    @SerializedName("rscp")
    int rscp;

    @SerializedName("rsrq")
    int rsrq;

    @SerializedName("rssnr")
    int rssnr;

    @SerializedName("cqi")
    int cqi;

    @SerializedName("level")
    int level;

    @SerializedName("asu")
    int asu;

    @SerializedName("ber")
    int ber;

    @SerializedName("snr")
    int snr;

    @SerializedName("ecio")
    int ecio;

    @SerializedName("ecno")
    int ecno;

    @SerializedName("timingAdvance")
    int timingAdvance;

    /**
     * This is the one field whose default is 0 rather than MAX_VALUE. An input without a
     * "levelSystem" key therefore yields 0 in the copy, not the unset marker.
     */
    @SerializedName("levelSystem")
    int levelSystem;

    @SerializedName("csiRsrp")
    int csiRsrp;

    @SerializedName("csiRsrq")
    int csiRsrq;

    @SerializedName("csiSinr")
    int csiSinr;

    @SerializedName("ssRsrp")
    int ssRsrp;

    @SerializedName("ssRsrq")
    int ssRsrq;

    @SerializedName("ssSinr")
    int ssSinr;

    /**
     * Gson builds through this no-arg constructor, so only JSON keys that are present replace
     * these defaults. For example, input holding just "rssi" leaves rsrp, rsrq and the other
     * measurements at Integer.MAX_VALUE.
     */
    public MobileSignalSnapshot() {
        this.rssi = Integer.MAX_VALUE;
        this.rsrp = Integer.MAX_VALUE;
        this.rscp = Integer.MAX_VALUE;
        this.rsrq = Integer.MAX_VALUE;
        this.rssnr = Integer.MAX_VALUE;
        this.cqi = Integer.MAX_VALUE;
        this.level = Integer.MAX_VALUE;
        this.asu = Integer.MAX_VALUE;
        this.ber = Integer.MAX_VALUE;
        this.snr = Integer.MAX_VALUE;
        this.ecio = Integer.MAX_VALUE;
        this.ecno = Integer.MAX_VALUE;
        this.timingAdvance = Integer.MAX_VALUE;
        this.levelSystem = 0;
        this.csiRsrp = Integer.MAX_VALUE;
        this.csiRsrq = Integer.MAX_VALUE;
        this.csiSinr = Integer.MAX_VALUE;
        this.ssRsrp = Integer.MAX_VALUE;
        this.ssRsrq = Integer.MAX_VALUE;
        this.ssSinr = Integer.MAX_VALUE;
    }

    /**
     * Copies all twenty fields into a new signal object while holding this object's monitor. rscp
     * and rsrp are assigned in swapped order compared with their declarations, but each value
     * still goes to the target field of the same name.
     */
    public final synchronized JaldeniaWatcherCoverageMobileSignal toSignal() {
        JaldeniaWatcherCoverageMobileSignal signal = new JaldeniaWatcherCoverageMobileSignal();
        signal.rssi = this.rssi;
        signal.rscp = this.rscp;
        signal.rsrp = this.rsrp;
        signal.rsrq = this.rsrq;
        signal.rssnr = this.rssnr;
        signal.cqi = this.cqi;
        signal.level = this.level;
        signal.asu = this.asu;
        signal.ber = this.ber;
        signal.snr = this.snr;
        signal.ecio = this.ecio;
        signal.ecno = this.ecno;
        signal.timingAdvance = this.timingAdvance;
        signal.levelSystem = this.levelSystem;
        signal.csiRsrp = this.csiRsrp;
        signal.csiRsrq = this.csiRsrq;
        signal.csiSinr = this.csiSinr;
        signal.ssRsrp = this.ssRsrp;
        signal.ssRsrq = this.ssRsrq;
        signal.ssSinr = this.ssSinr;
        return signal;
    }
}
