package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.model;

import com.google.gson.annotations.SerializedName;

public class CustomerCallAPI {

    @SerializedName("address")
    private String address;
    @SerializedName("communeID")
    private String communeID;
    @SerializedName("districtID")
    private String districtID;
    @SerializedName("provinceID")
    private String provinceID;

    public CustomerCallAPI() {
    }

    /**
     * This method returns a String representing "address"
     *
     * @return The address
     */
    public String getAddress() {
        // Callers get "" instead of null, but Gson serialises the raw fields, so unset values are
        // omitted from the JSON by default.
        return address == null ? "" : address;
    }

    /**
     * This method returns a String representing "communeID"
     *
     * @return The communeID
     */
    public String getCommuneID() {
        return communeID == null ? "" : communeID;
    }

    /**
     * This method returns a String representing "districtID"
     *
     * @return The districtID
     */
    public String getDistrictID() {
        return districtID == null ? "" : districtID;
    }

    /**
     * This method returns a String representing "provinceID"
     *
     * @return The provinceID
     */
    public String getProvinceID() {
        return provinceID == null ? "" : provinceID;
    }

    /**
     * This method sets a String representing a string "address".
     *
     * @param address The address
     */
    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * This method sets a String representing a string "communeID"
     *
     * @param communeID The communeID
     */
    public void setCommuneID(String communeID) {
        this.communeID = communeID;
    }

    /**
     * This method sets a String representing a string "districtID"
     *
     * @param districtID The districtID
     */
    public void setDistrictID(String districtID) {
        this.districtID = districtID;
    }

    /**
     * This method sets a String representing a string "provinceID"
     *
     * @param provinceID The provinceID
     */
    public void setProvinceID(String provinceID) {
        this.provinceID = provinceID;
    }

}
