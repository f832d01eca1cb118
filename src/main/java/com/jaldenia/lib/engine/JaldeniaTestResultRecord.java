package com.jaldenia.lib.engine;

import com.google.gson.annotations.SerializedName;

/**
 * This class contains information related to Country/Local 'Max Download record'
 *
 */

public class JaldeniaTestResultRecord {

    /** Record last update date time */
    @SerializedName("lastUpdate")
    private long lastUpdate;
    /** Country or local record value */
    @SerializedName("value")
    private double value;
    /** Record country or local ISP provider */
    @SerializedName("isp")
    private String isp;

    /**
     * Default constructor
     */
    public JaldeniaTestResultRecord()
    {
        // isp is left null, so getIsp returns null for a record that was never set or was read
        // from JSON without an "isp" key.
        this.lastUpdate = 0;
        this.value = 0.0;
    }

    /**
     * Used to create a clone a JaldeniaTestResultRecord object.
     *
     * @param resultRecord JaldeniaTestResultRecord object to copy.
     */
    public JaldeniaTestResultRecord(JaldeniaTestResultRecord resultRecord)
    {
        // Field-by-field copy. The values are primitives or immutable strings, so the copy shares
        // nothing mutable with the source. A null argument throws NullPointerException.
        this.lastUpdate = resultRecord.getLastUpdate();
        this.isp = resultRecord.getIsp();
        this.value = resultRecord.getValue();
    }

    //** Getters */

    /**
     * Public getter:
     * Returns the ISP record.
     *
     * @return ISP recod.
     */
    public String getIsp()
    {
        return this.isp;
    }

    /**
     * Public getter:
     * Returns the record last update.
     *
     * @return Record last update.
     */
    public long getLastUpdate()
    {
        return this.lastUpdate;
    }

    /**
     * Public getter:
     * Returns the record value.
     *
     * @return Record value.
     */
    public double getValue()
    {
        return this.value;
    }

    //** Setters */

    /**
     * Internal setter:
     * Set the ISP record.
     *
     * @param isp ISP name.
     */
    public void setIsp(String isp) { this.isp = isp; }

    /**
     * Internal setter:
     * Set the record last update.
     *
     * @param lastUpdate Record last update.
     */
    public void setLastUpdate(long lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    /**
     * Internal setter:
     * Set the record value.
     *
     * @param value record value.
     */
    public void setValue(double value) {
        this.value = value;
    }
}
