/*
 * Plain data holder for a postal address that Gson maps to and from JSON. Each field is bound to
 * the JSON key named in its annotation and has a matching getter and setter, with no checks or
 * conversion. The address is split into province, district and precinct codes, each paired with a
 * display name, plus street block, street name and a free-text address line.
 */
package com.quarefen.myviettel.cloud_ca.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Keep stops code shrinking from removing or renaming this class and its members, so reflective
 * JSON mapping still finds the fields. Serializable lets instances go through Java serialization,
 * and every field here is a String.
 */
@Keep
public class ContactAddress implements Serializable {

    /**
     * Every field starts as null and stays null when its key is missing from parsed JSON, so
     * callers must allow for null from any getter.
     */
    @SerializedName("address")
    private String address;
    @SerializedName("district")
    private String district;
    @SerializedName("districtName")
    private String districtName;
    @SerializedName("precinct")
    private String precinct;
    @SerializedName("precinctName")
    private String precinctName;
    @SerializedName("province")
    private String province;
    @SerializedName("provinceName")
    private String provinceName;
    @SerializedName("streetBlock")
    private String streetBlock;
    @SerializedName("streetName")
    private String streetName;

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

    public String getStreetBlock() {
        return streetBlock;
    }

    public String getStreetName() {
        return streetName;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public void setPrecinct(String precinct) {
        this.precinct = precinct;
    }

    public void setPrecinctName(String precinctName) {
        this.precinctName = precinctName;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setStreetBlock(String streetBlock) {
        this.streetBlock = streetBlock;
    }

    public void setStreetName(String streetName) {
        this.streetName = streetName;
    }
}
