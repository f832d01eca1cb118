package com.jaldenia.lib.engine;

import com.google.gson.annotations.SerializedName;

/**
 * This class contains all information for Speed scenario status, setting up, speed measurement and results.
 *
 */
public class JaldeniaTestSpeed {

    /** Status of speed test */
    @SerializedName("status")
    private int status;
    /** Internal Selected Pool */
    @SerializedName("pool")
    private JaldeniaInfoPool pool;
    /** Internal Download scenario */
    @SerializedName("download")
    private JaldeniaTestSpeedDownload download;
    /** Internal Upload scenario */
    @SerializedName("upload")
    private JaldeniaTestSpeedUpload upload;
    /** Internal Latency scenario */
    @SerializedName("latency")
    private JaldeniaTestSpeedLatency latency;
    /** Minimum value for source port range */
    @SerializedName("sourcePortRangeMin")
    private int sourcePortRangeMin;
    /** Maximum value for source port range */
    @SerializedName("sourcePortRangeMax")
    private int sourcePortRangeMax;
    /** Default IP stack to be used by this test */
    @SerializedName("ipDefaultStack")
    private short ipDefaultStack;

    /**
     * Default constructor
     */
    public JaldeniaTestSpeed()
    {
        // Starts in SPEED_ST_WAITING (1000) with fresh sub-structures. A default instance can
        // therefore be copied without null checks.
        this.status = JaldeniaTestResult.SPEED_ST_WAITING;
        this.pool = new JaldeniaInfoPool();
        this.download = new JaldeniaTestSpeedDownload();
        this.upload = new JaldeniaTestSpeedUpload();
        this.latency = new JaldeniaTestSpeedLatency();
        // A 0 to 0 source port range and an ipDefaultStack of 0 are the values kept when the JSON
        // omits these keys.
        sourcePortRangeMin = 0;
        sourcePortRangeMax = 0;
        ipDefaultStack = 0;
    }

    /**
     * Used to create a clone a JaldeniaTestSpeed object.
     *
     * @param testSpeed JaldeniaTestSpeed object to copy.
     */
    public JaldeniaTestSpeed(JaldeniaTestSpeed testSpeed)
    {
        // pool, download, upload and latency are rebuilt as new instances rather than shared,
        // while the primitive fields copy by value. A null testSpeed throws NullPointerException.
        this.status = testSpeed.getStatus();
        this.pool = new JaldeniaInfoPool(testSpeed.getPool());
        this.download = new JaldeniaTestSpeedDownload(testSpeed.getDownload());
        this.upload = new JaldeniaTestSpeedUpload(testSpeed.getUpload());
        this.latency = new JaldeniaTestSpeedLatency(testSpeed.getLatency());
        this.sourcePortRangeMin = testSpeed.getSourcePortRangeMin();
        this.sourcePortRangeMax = testSpeed.getSourcePortRangeMax();
        this.ipDefaultStack = testSpeed.getIpDefaultStack();
    }

    /**
     * Internal getter:
     * Returns the Internal Speed Download Test Data.
     *
     * @return Internal Speed Download Test Data.
     */
    public JaldeniaTestSpeedDownload getDownload()
    {
        return download;
    }

    /**
     * Internal getter:
     * Returns the default IP stack to be used by this test.
     *
     * @return default IP stack to be used by this test.
     */
    public short getIpDefaultStack() {
        // Held as a short, so only values from -32768 to 32767 can be stored.
        return ipDefaultStack;
    }

    /**
     * Internal getter:
     * Returns the Internal Speed Latency Test Data.
     *
     * @return Internal Speed Latency Test Data.
     */
    public JaldeniaTestSpeedLatency getLatency()
    {
        return latency;
    }

    /**
     * Internal getter:
     * Returns the Internal Pool Data.
     *
     * @return Internal Pool Data.
     */
    public JaldeniaInfoPool getPool()
    {
        return this.pool;
    }

    /**
     * Internal getter:
     * Returns Maximum value for source port range.
     *
     * @return sourcePortRangeMax Maximum value for source port range.
     */
    public int getSourcePortRangeMax() {
        // Min and max are stored independently. Nothing here keeps min at or below max, or both
        // within 0 to 65535.
        return sourcePortRangeMax;
    }

    /**
     * Internal getter:
     * Returns Minimum value for source port range.
     *
     * @return sourcePortRangeMin Minimum value for source port range.
     */
    public int getSourcePortRangeMin() {
        return sourcePortRangeMin;
    }

    /**
     * Internal getter:
     * Returns the Status of Speed Test
     *
     * @return status of Speed Test.
     */
    public int getStatus()
    {
        // Any int is accepted; the default is SPEED_ST_WAITING.
        return status;
    }

    /* JaldeniaTestSpeedUpload */
    /**
     * Internal getter:
     * Returns the Internal Speed Upload Test Data.
     *
     * @return Internal Speed Upload Test Data.
     */
    public JaldeniaTestSpeedUpload getUpload()
    {
        return upload;
    }

    /**
     * Internal setter:
     * Set the Internal Speed Download Test Data.
     *
     * @param download Internal Speed Download Test Data.
     */
    public void setDownload(JaldeniaTestSpeedDownload download)  { this.download = download; }

    /**
     * Internal setter:
     * Set the ipDefaultStack to be used by this scenario
     *
     * @param ipDefaultStack ipDefaultStack to be used
     */
    public void setIpDefaultStack(short ipDefaultStack) {
        this.ipDefaultStack = ipDefaultStack;
    }

    /**
     * Internal setter:
     * Set the Internal Speed Latency Test Data.
     *
     * @param latency Internal Speed Latency Test Data.
     */
    public void setLatency(JaldeniaTestSpeedLatency latency)  { this.latency = latency; }

    /**
     * Internal setter:
     * Set the Internal Selected Pool Data.
     *
     * @param pool Internal Pool Data.
     */
    public void setPool(JaldeniaInfoPool pool)  { this.pool = pool; }

    /**
     * Internal setter:
     * Set the Maximum value for source port range.
     *
     * @param sourcePortRangeMax Maximum value for source port range.
     */
    public void setSourcePortRangeMax(int sourcePortRangeMax) {
        // Stored without checking against sourcePortRangeMin. Set both to keep the range
        // consistent.
        this.sourcePortRangeMax = sourcePortRangeMax;
    }

    /**
     * Internal setter:
     * Set the Minimum value for source port range.
     *
     * @param sourcePortRangeMin Minimum value for source port range.
     */
    public void setSourcePortRangeMin(int sourcePortRangeMin) {
        this.sourcePortRangeMin = sourcePortRangeMin;
    }

    /**
     * Internal setter:
     * Set the Status of Speed Test
     *
     * @param status of Speed Test.
     */
    public void setStatus(int status)  { this.status = status; }

    /**
     * Internal setter:
     * Set the Upload of Speed Test.
     *
     * @param upload of Speed Test.
     */
    public void setUpload(JaldeniaTestSpeedUpload upload)  { this.upload = upload; }
}
