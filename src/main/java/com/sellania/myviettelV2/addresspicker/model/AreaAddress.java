/*
 * Gson-mapped area record holding codes and names for province, district, precinct and street
 * block, plus an area code, a name and a full name. Fields are protected so the subclass
 * MappingAreaData reads the same values. The getters for the code fields, name and fullName return
 * an empty string for null. The four getters ending in Name for district, precinct, province and
 * street block return null as is.
 */
package com.sellania.myviettelV2.addresspicker.model;

import com.google.gson.annotations.SerializedName;

public class AreaAddress {
    @SerializedName("areaCode")
    protected String areaCode;
    @SerializedName("district")
    protected String district;
    @SerializedName("districtName")
    protected String districtName;
    @SerializedName("fullName")
    protected String fullName;
    @SerializedName("name")
    protected String name;
    @SerializedName("precinct")
    protected String precinct;
    @SerializedName("precinctName")
    protected String precinctName;
    @SerializedName("province")
    protected String province;
    @SerializedName("provinceName")
    protected String provinceName;
    @SerializedName("streetBlock")
    protected String streetBlock;
    @SerializedName("streetBlockName")
    protected String streetBlockName;

    /**
     * Returning "" for null lets callers call equals or isEmpty on the result without a null
     * check.
     */
    public String getAreaCode() {
        return areaCode == null ? "" : areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getDistrict() {
        return district == null ? "" : district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    /**
     * Unlike getDistrict, this can return null when the JSON lacked the key.
     */
    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public String getFullName() {
        return fullName == null ? "" : fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrecinct() {
        return precinct == null ? "" : precinct;
    }

    public void setPrecinct(String precinct) {
        this.precinct = precinct;
    }

    /**
     * Can return null, unlike getPrecinct.
     */
    public String getPrecinctName() {
        return precinctName;
    }

    public void setPrecinctName(String precinctName) {
        this.precinctName = precinctName;
    }

    public String getProvince() {
        return province == null ? "" : province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    /**
     * Can return null, unlike getProvince; a caller building display text from it must check
     * first.
     */
    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getStreetBlock() {
        return streetBlock == null ? "" : streetBlock;
    }

    public void setStreetBlock(String streetBlock) {
        this.streetBlock = streetBlock;
    }

    /**
     * Can return null, unlike getStreetBlock.
     */
    public String getStreetBlockName() {
        return streetBlockName;
    }

    public void setStreetBlockName(String streetBlockName) {
        this.streetBlockName = streetBlockName;
    }
}
