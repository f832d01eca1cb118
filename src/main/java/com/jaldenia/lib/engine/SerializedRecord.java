package com.jaldenia.lib.engine;

import java.util.Date;

/**
 * Mutable holder for one test record: its id, test type, network type, global status, UTC start
 * and end Date values and a string kept in mGson. Each value is read and written through a final
 * getter and setter pair that performs no checks.
 */
final class SerializedRecord extends RecordMapper
{
    private long mTestId;
    private int mTestType;
    private int mNetworkType;
    /**
     * The Date getters and setters return and store the caller's own Date instance, so changing
     * that object later also changes this record.
     */
    private Date mStartDateTimeUTC;
    private Date mEndDateTimeUTC;
    private int mGlobalStatus;
    /**
     * Holds whatever string the caller sets, with no parsing or validation, and stays null until
     * setGson is called.
     */
    private String mGson;
    
    public SerializedRecord() {
        super();
    }
    
    public final long getTestId() {
        return this.mTestId;
    }
    
    public final void setTestId(final long mTestId) {
        this.mTestId = mTestId;
    }
    
    public final int getTestType() {
        return this.mTestType;
    }
    
    public final void setTestType(final int mTestType) {
        this.mTestType = mTestType;
    }
    
    public final int getGlobalStatus() {
        return this.mGlobalStatus;
    }
    
    public final void setGlobalStatus(final int mGlobalStatus) {
        this.mGlobalStatus = mGlobalStatus;
    }
    
    public final int getNetworkType() {
        return this.mNetworkType;
    }
    
    public final void setNetworkType(final int mNetworkType) {
        this.mNetworkType = mNetworkType;
    }
    
    public final Date getStartDateTimeUTC() {
        return this.mStartDateTimeUTC;
    }
    
    public final void setStartDateTimeUTC(final Date mStartDateTimeUTC) {
        this.mStartDateTimeUTC = mStartDateTimeUTC;
    }
    
    public final Date getEndDateTimeUTC() {
        return this.mEndDateTimeUTC;
    }
    
    public final void setEndDateTimeUTC(final Date mEndDateTimeUTC) {
        this.mEndDateTimeUTC = mEndDateTimeUTC;
    }
    
    public final String getGson() {
        return this.mGson;
    }
    
    public final void setGson(final String mGson) {
        this.mGson = mGson;
    }
}
