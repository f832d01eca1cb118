/*
 * Holds a read-only address record built from JSON. Each level (province, district, precinct,
 * street) has a key and a matching *Name key, plus a free-text address. Fields start as "" and the
 * class has no setters, so after construction their values come only from deserialization.
 */
package com.sellania.myviettel.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AddressInfoModel implements Serializable{

    @SerializedName("province")
    private String province = "";

    @SerializedName("provinceName")
    private String provinceName = "";

    // ma quan quan, thi xa
    @SerializedName("district")
    private String district = "";

    @SerializedName("districtName")
    private String districtName = "";

    // ma xa, phuong
    @SerializedName("precinct")
    private String precinct = "";

    @SerializedName("precinctName")
    private String precinctName = "";

    /**
     * The key is all lowercase "streetblock", and the incoming JSON key must match this string
     * exactly for the field to be filled.
     */
    @SerializedName("streetblock")
    private String streetblock = "";

    @SerializedName("streetName")
    private String streetName = "";

    // address
    @SerializedName("address")
    private String address = "";


    public String getAddress() {
        return address;
    }

    public String getDistrict() {
        return district;
    }

    public String getDistrictName() {
        return districtName;
    }

    public String getPrecinct() {
        return precinct;
    }

    public String getPrecinctName() {
        return precinctName;
    }

    public String getProvince() {
        return province;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getStreetName() {
        return streetName;
    }

    public String getStreetblock() {
        return streetblock;
    }
}
