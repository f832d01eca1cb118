package com.jaldenia.lib.watcher;

import java.util.Date;

final class CaptureRecord extends ReflectiveFieldMapper {
    private int mSendLock;

    private long mId;
    private Date mDateTimeUTC;
    private double mLocationLat;
    private double mLocationLng;
    private int mType;
    private int mCaptureMode;
    private String mGson;
    private int mSynced;
    public CaptureRecord() {}

    public final Date getDateTimeUTC() {
        return mDateTimeUTC;
    }

    public final void setDateTimeUTC(Date mDateTimeUTC) {
        this.mDateTimeUTC = mDateTimeUTC;
    }

    public final double getLocationLat() {
        return mLocationLat;
    }

    public final void setLocationLat(double mLocationLat) {
        this.mLocationLat = mLocationLat;
    }

    public final double getLocationLng() {
        return mLocationLng;
    }

    public final void setLocationLng(double mLocationLng) {
        this.mLocationLng = mLocationLng;
    }

    public final int getType() {
        return mType;
    }

    public final void setType(int mType) {
        this.mType = mType;
    }

    public final long getId() {
        return mId;
    }

    public final void setId(long mId) {
        this.mId = mId;
    }

    public final int getCaptureMode() {
        return mCaptureMode;
    }

    public final void setCaptureMode(int mCaptureMode) {
        this.mCaptureMode = mCaptureMode;
    }

    public final String getGson() {
        return mGson;
    }

    public final void setGson(String mGson) {
        this.mGson = mGson;
    }

    public final int getSendLock() {
        return mSendLock;
    }

    public final void setSendLock(int mSendLock) {
        this.mSendLock = mSendLock;
    }

    public final int getSynced() {
        return mSynced;
    }

    public final void setSynced(int mSynced) {
        this.mSynced = mSynced;
    }
}
