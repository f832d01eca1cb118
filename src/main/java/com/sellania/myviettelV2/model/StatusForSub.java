/*
 * Wraps a SimpleResult response whose "data" object is parsed into a StatusForSubModel; getData
 * returns null if that object is absent.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

public class StatusForSub extends SimpleResult {
    @SerializedName("data")
    StatusForSubModel data;

    public StatusForSubModel getData() {
        return data;
    }

    public void setData(StatusForSubModel data) {
        this.data = data;
    }
}
