/*
 * Holds one mobile radio signal reading as a Gson-mapped record, with each field tied to the JSON
 * key named in its annotation. Every metric starts at Integer.MAX_VALUE except levelSystem, which
 * starts at 0. The class has only the implicit no-arg constructor, so Gson runs these
 * initializers, and a key missing from the JSON leaves its field at that default. The class has
 * getters only, and its fields are package-private, so values are set by deserialization or by
 * code in the same package.
 */
package com.jaldenia.lib.watcher;

import com.google.gson.annotations.SerializedName;

public class JaldeniaWatcherCoverageMobileSignal
{
    /**
     * Integer.MAX_VALUE stays in place whenever a metric is not set, and the getters return it
     * unchanged, so callers must compare against it before treating a value as a measurement.
     */
    @SerializedName(value = "rssi")
    int rssi = Integer.MAX_VALUE;
    @SerializedName(value = "rsrp")
    int rsrp = Integer.MAX_VALUE;
    @SerializedName(value = "rscp")
    int rscp = Integer.MAX_VALUE;
    @SerializedName(value = "rsrq")
    int rsrq = Integer.MAX_VALUE;
    @SerializedName(value = "rssnr")
    int rssnr = Integer.MAX_VALUE;
    @SerializedName(value = "cqi")
    int cqi = Integer.MAX_VALUE;
    @SerializedName(value = "level")
    int level = Integer.MAX_VALUE;
    @SerializedName(value = "asu")
    int asu = Integer.MAX_VALUE;
    @SerializedName(value = "ber")
    int ber = Integer.MAX_VALUE;
    @SerializedName(value = "snr")
    int snr = Integer.MAX_VALUE;
    @SerializedName(value = "ecio")
    int ecio = Integer.MAX_VALUE;
    @SerializedName(value = "ecno")
    int ecno = Integer.MAX_VALUE;
    @SerializedName(value = "timingAdvance")
    int timingAdvance = Integer.MAX_VALUE;
    /**
     * Unlike every other field, levelSystem defaults to 0, so a missing key reads as 0 rather than
     * Integer.MAX_VALUE.
     */
    @SerializedName(value = "levelSystem")
    int levelSystem = 0;
    @SerializedName(value = "csiRsrp")
    int csiRsrp = Integer.MAX_VALUE;
    @SerializedName(value = "csiRsrq")
    int csiRsrq = Integer.MAX_VALUE;
    @SerializedName(value = "csiSinr")
    int csiSinr = Integer.MAX_VALUE;
    @SerializedName(value = "ssRsrp")
    int ssRsrp = Integer.MAX_VALUE;
    @SerializedName(value = "ssRsrq")
    int ssRsrq = Integer.MAX_VALUE;
    @SerializedName(value = "ssSinr")
    int ssSinr = Integer.MAX_VALUE;

    public int getAsu()
    {
        return this.asu;
    }

    public int getBer()
    {
        return this.ber;
    }

    public int getCqi()
    {
        return this.cqi;
    }

    public int getCsiRsrp()
    {
        return csiRsrp;
    }

    public int getCsiRsrq()
    {
        return csiRsrq;
    }

    public int getCsiSinr()
    {
        return csiSinr;
    }

    public int getEcio()
    {
        return this.ecio;
    }

    public int getEcno()
    {
        return this.ecno;
    }

    public int getLevel()
    {
        return this.level;
    }

    public int getLevelSystem()
    {
        return this.levelSystem;
    }

    public int getRscp()
    {
        return this.rscp;
    }

    public int getRsrp()
    {
        return this.rsrp;
    }

    public int getRsrq()
    {
        return this.rsrq;
    }

    public int getRssi()
    {
        return this.rssi;
    }

    public int getRssnr()
    {
        return this.rssnr;
    }

    public int getSnr()
    {
        return this.snr;
    }

    public int getSsRsrp()
    {
        return ssRsrp;
    }

    public int getSsRsrq()
    {
        return ssRsrq;
    }

    public int getSsSinr()
    {
        return ssSinr;
    }

    public int getTimingAdvance()
    {
        return this.timingAdvance;
    }
}
