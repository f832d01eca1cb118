/*
 * Read-only device price entry. Gson fills the four strings by reflection, since the class has no
 * setters or constructor, and the price stays a string. Serializable so it can be passed as a
 * plain Java object.
 */
package com.quarefen.myviettel.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PriceDeviceModel implements Serializable {
    @SerializedName("description")
    private String description;

    @SerializedName("device_code")
    private String deviceCode;

    @SerializedName("device_name")
    private String deviceName;

    @SerializedName("price")
    private String price;

    public String getDescription() {
        return description;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getPrice() {
        return price;
    }

}
