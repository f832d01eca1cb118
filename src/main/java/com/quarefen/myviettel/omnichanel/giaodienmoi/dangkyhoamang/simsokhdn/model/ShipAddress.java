/*
 * Holds an area code and detail text, set only by the constructor and exposed only to reflection
 * such as Gson, under area_code and detail.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model;

public class ShipAddress {
    @com.google.gson.annotations.SerializedName("area_code")
    private String areaCode;

    @com.google.gson.annotations.SerializedName("detail")
    private String detail;

    public ShipAddress(String areaCode, String detail) {
        this.areaCode = areaCode;
        this.detail = detail;
    }
}
