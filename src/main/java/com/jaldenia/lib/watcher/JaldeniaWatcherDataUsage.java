/*
 * Carries one data usage sample: byte counters split between mobile and other traffic,
 * since-reboot totals with their received and sent parts, the last received and sent byte counts,
 * the last bitrate, an ISP name, a network name and a network type code. Gson maps each field to
 * the key named in its annotation. The no-arg constructor keeps the initializers in effect, so
 * missing keys read as 0, an empty string or NETWORK_TYPE_UNKNOWN. The copy constructor builds a
 * separate instance whose fields can be changed through the setters without touching the source.
 */
package com.jaldenia.lib.watcher;

import com.google.gson.annotations.SerializedName;

public class JaldeniaWatcherDataUsage
{
    /**
     * Both network type codes defined here are negative: NETWORK_TYPE_NO_NETWORK is -1 and
     * NETWORK_TYPE_UNKNOWN is -2. networkType starts at -2 until it is set.
     */
    public static final int NETWORK_TYPE_NO_NETWORK = -1;
    public static final int NETWORK_TYPE_UNKNOWN = -2;

    @SerializedName(value = "bytesMobile")
    private long bytesMobile = 0;

    @SerializedName(value = "bytesOther")
    private long bytesOther = 0;

    /**
     * Each since-reboot total is stored apart from its received and sent parts, and nothing here
     * keeps a total equal to the sum of its parts. Each value is written by its own setter.
     */
    @SerializedName(value = "bytesSinceRebootMobile")
    private long bytesSinceRebootMobile = 0;

    @SerializedName(value = "bytesReceivedSinceRebootMobile")
    private long bytesReceivedSinceRebootMobile = 0;

    @SerializedName(value = "bytesSentSinceRebootMobile")
    private long bytesSentSinceRebootMobile = 0;

    @SerializedName(value = "bytesSinceRebootOther")
    private long bytesSinceRebootOther = 0;

    @SerializedName(value = "bytesReceivedSinceRebootOther")
    private long bytesReceivedSinceRebootOther = 0;

    @SerializedName(value = "bytesSentSinceRebootOther")
    private long bytesSentSinceRebootOther = 0;

    /**
     * lastBytesReceived, lastBytesSent and lastBitrate are plain longs with no unit conversion or
     * reset in this class, so they hold whatever the last setter call wrote.
     */
    @SerializedName(value = "lastBytesReceived")
    private long lastBytesReceived = 0;

    @SerializedName(value = "lastBytesSent")
    private long lastBytesSent = 0;

    @SerializedName(value = "lastBitrate")
    private long lastBitrate = 0;

    /**
     * Both name fields start as empty strings rather than null. setIspName and setNetworkName
     * accept null, so a caller that stores null will read null back.
     */
    @SerializedName(value = "ispName")
    private String ispName = "";

    @SerializedName(value = "networkName")
    private String networkName = "";

    @SerializedName(value = "networkType")
    private int networkType = NETWORK_TYPE_UNKNOWN;

    /**
     * Leaves every field at its initializer: counters at 0, names empty and networkType at -2.
     */
    public JaldeniaWatcherDataUsage()
    {

    }

    /**
     * Copies every field through the source's getters, so a null source throws
     * NullPointerException at the first call. The two String fields share references with the
     * source, which is harmless because Strings are immutable.
     */
    public JaldeniaWatcherDataUsage(JaldeniaWatcherDataUsage jaldeniaDataUsage)
    {
        this.bytesMobile = jaldeniaDataUsage.getBytesMobile();
        this.bytesOther = jaldeniaDataUsage.getBytesOther();
        this.bytesSinceRebootMobile = jaldeniaDataUsage.getBytesSinceRebootMobile();
        this.bytesReceivedSinceRebootMobile = jaldeniaDataUsage.getBytesReceivedSinceRebootMobile();
        this.bytesSentSinceRebootMobile = jaldeniaDataUsage.getBytesSentSinceRebootMobile();
        this.bytesSinceRebootOther = jaldeniaDataUsage.getBytesSinceRebootOther();
        this.bytesReceivedSinceRebootOther = jaldeniaDataUsage.getBytesReceivedSinceRebootOther();
        this.bytesSentSinceRebootOther = jaldeniaDataUsage.getBytesSentSinceRebootOther();
        this.lastBytesReceived = jaldeniaDataUsage.getLastBytesReceived();
        this.lastBytesSent = jaldeniaDataUsage.getLastBytesSent();
        this.lastBitrate = jaldeniaDataUsage.getLastBitrate();
        this.ispName = jaldeniaDataUsage.getIspName();
        this.networkName = jaldeniaDataUsage.getNetworkName();
        this.networkType = jaldeniaDataUsage.getNetworkType();
    }

    public long getBytesMobile()
    {
        return bytesMobile;
    }

    public long getBytesOther()
    {
        return bytesOther;
    }

    public long getBytesReceivedSinceRebootMobile()
    {
        return bytesReceivedSinceRebootMobile;
    }

    public long getBytesReceivedSinceRebootOther()
    {
        return bytesReceivedSinceRebootOther;
    }

    public long getBytesSentSinceRebootMobile()
    {
        return bytesSentSinceRebootMobile;
    }

    public long getBytesSentSinceRebootOther()
    {
        return bytesSentSinceRebootOther;
    }

    public long getBytesSinceRebootMobile()
    {
        return bytesSinceRebootMobile;
    }

    public long getBytesSinceRebootOther()
    {
        return bytesSinceRebootOther;
    }

    public String getIspName()
    {
        return ispName;
    }

    public long getLastBitrate()
    {
        return lastBitrate;
    }

    public long getLastBytesReceived()
    {
        return lastBytesReceived;
    }

    public long getLastBytesSent()
    {
        return lastBytesSent;
    }

    public String getNetworkName()
    {
        return networkName;
    }

    public int getNetworkType()
    {
        return networkType;
    }

    /**
     * The setters store values without checks, so negative counts and any network type code are
     * kept exactly as given.
     */
    public void setBytesMobile(long bytesMobile)
    {
        this.bytesMobile = bytesMobile;
    }

    public void setBytesOther(long bytesOther)
    {
        this.bytesOther = bytesOther;
    }

    public void setBytesReceivedSinceRebootMobile(long bytesReceivedSinceRebootMobile)
    {
        this.bytesReceivedSinceRebootMobile = bytesReceivedSinceRebootMobile;
    }

    public void setBytesReceivedSinceRebootOther(long bytesReceivedSinceRebootOther)
    {
        this.bytesReceivedSinceRebootOther = bytesReceivedSinceRebootOther;
    }

    public void setBytesSentSinceRebootMobile(long bytesSentSinceRebootMobile)
    {
        this.bytesSentSinceRebootMobile = bytesSentSinceRebootMobile;
    }

    public void setBytesSentSinceRebootOther(long bytesSentSinceRebootOther)
    {
        this.bytesSentSinceRebootOther = bytesSentSinceRebootOther;
    }

    public void setBytesSinceRebootMobile(long bytesSinceRebootMobile)
    {
        this.bytesSinceRebootMobile = bytesSinceRebootMobile;
    }

    public void setBytesSinceRebootOther(long bytesSinceRebootOther)
    {
        this.bytesSinceRebootOther = bytesSinceRebootOther;
    }

    public void setIspName(String ispName)
    {
        this.ispName = ispName;
    }

    public void setLastBitrate(long lastBitrate)
    {
        this.lastBitrate = lastBitrate;
    }

    public void setLastBytesReceived(long lastBytesReceived)
    {
        this.lastBytesReceived = lastBytesReceived;
    }

    public void setLastBytesSent(long lastBytesSent)
    {
        this.lastBytesSent = lastBytesSent;
    }

    public void setNetworkName(String networkName)
    {
        this.networkName = networkName;
    }

    public void setNetworkType(int networkType)
    {
        this.networkType = networkType;
    }
}
