/*
 * Mutable address record mapped by Gson. It stores province, district, precinct and street codes
 * next to their display names (such as province_name), plus a free-text detail. Every field
 * carries @Expose, so all of them are kept even when Gson is built to skip fields without that
 * annotation.
 */
package com.quarefen.myviettel.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddressInfo {
    /**
     * Code fields (district, province, precinct, street) and their *_name counterparts are
     * independent fields, so setting a code does not update the matching name.
     */
    @Expose
    @SerializedName("district")
    private String district;
    @Expose
    @SerializedName("detail")
    private String detail;
    @Expose
    @SerializedName("district_name")
    private String districtName;
    @Expose
    @SerializedName("province_name")
    private String provinceName;
    @Expose
    @SerializedName("street_name")
    private String streetName;
    @Expose
    @SerializedName("street")
    private String street;
    @Expose
    @SerializedName("province")
    private String province;
    @Expose
    @SerializedName("precinct_name")
    private String precinctName;
    @Expose
    @SerializedName("precinct")
    private String precinct;

    /**
     * Unlike the getters in AdsBanner.Data, these return the stored value unchanged, so a key
     * missing from the JSON yields null here.
     */
    public String getDetail() {
        return detail;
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

    public String getStreet() {
        return street;
    }

    public String getStreetName() {
        return streetName;
    }

    public void setDetail(String detail) {
        this.detail = detail;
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

    public void setStreet(String street) {
        this.street = street;
    }

    public void setStreetName(String streetName) {
        this.streetName = streetName;
    }
}
