/*
 * Read-only record of one consultation entry from a server reply, filled by Gson through the key
 * on each field. The class has no setters, so nothing in it changes the values after they are
 * read.
 */
package com.quarefen.myviettel.xhhbh.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data tu van server tra ve
 */
public class Consult implements Serializable {
    @SerializedName("service_amount")
    private String mPrice;
    @SerializedName("cusphone")
    private String mTelephone;
    @SerializedName("time")
    private String mTime;
    /**
     * An int, so an absent "status" reads as 0 and a non-numeric value makes Gson parsing fail.
     */
    @SerializedName("status")
    private int mStatus;
    @SerializedName("statusMessage")
    private String mStatusMessage;
    @SerializedName("servicecode")
    private String mServiceCode;
    /**
     * Returned by getmPoint; amounts stay strings, so any arithmetic on them must parse them
     * first.
     */
    @SerializedName("hoahong")
    private String mPoint;

    public String getmPoint() {
        return mPoint;
    }

    public String getmPrice() {
        return mPrice;
    }

    public String getmServiceCode() {
        return mServiceCode;
    }

    public int getmStatus() {
        return mStatus;
    }

    public String getmStatusMessage() {
        return mStatusMessage;
    }

    public String getmTelephone() {
        return mTelephone;
    }

    public String getmTime() {
        return mTime;
    }
}
