/*
 * Holds one fee line with read-only getters, so values come only from deserialization. Fields
 * without @SerializedName, such as fee, note, system, title and type, map to JSON keys of the same
 * name. The two ints default to 0 and the strings to null when their keys are absent.
 */
package com.sellania.myviettel.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PostFee implements Serializable {
    @SerializedName("create_time")
    private String createTime;
    private int fee;
    @SerializedName("fee_desc")
    private String feeDesc;
    private String note;
    @SerializedName("range_time")
    private String rangeTime;
    private String system;
    private String title;
    private int type;

    public String getCreateTime() {
        return createTime;
    }

    public int getFee() {
        return fee;
    }

    public String getFeeDesc() {
        return feeDesc;
    }

    public String getNote() {
        return note;
    }

    public String getRangeTime() {
        return rangeTime;
    }

    public String getSystem() {
        return system;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }
}
