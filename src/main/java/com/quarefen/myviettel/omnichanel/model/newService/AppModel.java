package com.quarefen.myviettel.omnichanel.model.newService;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * An app offered in the services list: its description and icon URL.
 */
public class AppModel implements Serializable {
    @SerializedName("desc")
    private String desc;
    @SerializedName("icon")
    private String icon;

    public String getDesc() {
        return desc;
    }

    public String getIcon() {
        return icon;
    }
}
