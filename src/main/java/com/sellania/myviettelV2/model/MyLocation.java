/*
 * Gson-mapped location with a province name, a district name and an address, all set by the
 * constructor and changeable through setters. There are no getters; Gson reads the fields
 * directly, so the object can still be written to JSON.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

public class MyLocation {
    @SerializedName("provinceName")
    String provinceName;

    @SerializedName("districtName")
    String districtName;

    @SerializedName("address")
    String address;

    public MyLocation(String provinceName, String districtName, String address) {
        this.provinceName = provinceName;
        this.districtName = districtName;
        this.address = address;
    }







    public void setAddress(String address) {
        this.address = address;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }
}
