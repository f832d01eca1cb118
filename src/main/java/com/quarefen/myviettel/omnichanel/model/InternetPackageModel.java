/*
 * Serializable description of one internet package as Gson reads it. The price, bandwidth and use
 * time are kept as strings, not numbers. isMulti is an int flag.
 */
package com.quarefen.myviettel.omnichanel.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class InternetPackageModel implements Serializable {

    @SerializedName("name")
    private String name;

    @SerializedName("province_name")
    private String provinceName;

    /**
     * This is a primitive int, so an absent is_multi key reads as 0.
     */
    @SerializedName("is_multi")
    private int isMulti;

    @SerializedName("bandwidth")
    private String bandwidth;

    @SerializedName("portal_image_path")
    private String portalImagePath;

    @SerializedName("description")
    private String description;

    /**
     * The price stays as text from the server. Any number parsing is left to the caller.
     */
    @SerializedName("sub_price")
    private String subPrice;

    @SerializedName("use_time")
    private String useTime;

    public String getBandwidth() {
        return bandwidth;
    }

    public String getDescription() {
        return description;
    }

    public int getIsMulti() {
        return isMulti;
    }

    public String getName() {
        return name;
    }

    public String getPortalImagePath() {
        return portalImagePath;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getSubPrice() {
        return subPrice;
    }

    public String getUseTime() {
        return useTime;
    }
}
