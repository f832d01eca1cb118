package com.quarefen.myviettel.xhhbh.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A data-sharing push: the normal notification fields plus the number that shares its data.
 */
public class DataSharingNotificationModel extends NormalNotificationModel implements Serializable {
    @SerializedName("isdn")
    private String isdn;

    public String getIsdn() {
        return isdn;
    }

    public void setIsdn(String isdn) {
        this.isdn = isdn;
    }
}
