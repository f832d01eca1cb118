/*
 * Holds gift-sending settings read from JSON: four enable flags, a minimum point value, an address
 * count and a note, all kept as strings. There are no setters, so values come only from
 * deserialization, and every getter returns null for a missing key; callers must compare or parse
 * the text themselves.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SendGift implements Serializable {

    @SerializedName("enableSendData")
    private String enableSendData;

    @SerializedName("enableSendMoney")
    private String enableSendMoney;

    @SerializedName("enableSendPoint")
    private String enableSendPoint;

    @SerializedName("enableSendPointTabVtplus")
    private String enableSendPointTabVtplus;

    @SerializedName("minPoint")
    private String minPoint;

    @SerializedName("numAddress")
    private String numAddress;

    @SerializedName("txtNote")
    private String txtNote;

    public String getEnableSendData() {
        return enableSendData;
    }

    public String getEnableSendMoney() {
        return enableSendMoney;
    }

    public String getEnableSendPoint() {
        return enableSendPoint;
    }

    public String getEnableSendPointTabVtplus() {
        return enableSendPointTabVtplus;
    }

    public String getMinPoint() {
        return minPoint;
    }

    public String getNumAddress() {
        return numAddress;
    }

    public String getTxtNote() {
        return txtNote;
    }
}
