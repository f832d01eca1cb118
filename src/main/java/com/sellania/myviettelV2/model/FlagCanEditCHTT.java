/*
 * Holds one set of customer identity and address values read from JSON through Gson, where each
 * field is filled from the key named in its SerializedName annotation. Callers read the values
 * through getters, and all of them except the detail-address getter turn a missing or null value
 * into an empty string. Setters store exactly what they are given, null included, so the getters
 * still mask null after a setter runs.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

public class FlagCanEditCHTT {

    @SerializedName("name")
    String name;
    @SerializedName("gender")
    String gender;
    @SerializedName("birthday")
    String birthday;

    @SerializedName("province")
    String province;
    @SerializedName("village")
    String village;
    @SerializedName("district")
    String district;
    @SerializedName("precinct")
    String precinct;
    @SerializedName("address")
    String address;
    @SerializedName("address_paper")
    String address_paper;

    @SerializedName("detail_address")
    String detail_address;

    @SerializedName("cmnd_number")
    String cmnd_number;
    @SerializedName("cmnd_date")
    String cmnd_date;
    @SerializedName("cmnd_place")
    String cmnd_place;
    @SerializedName("nationality")
    String nationality;

    /**
     * A JSON key that is absent or explicitly null leaves the field null, and this getter returns
     * "" instead, so callers can compare or display it without a null check.
     */
    public String getAddress() {
        return address == null ? "" : address;
    }

    public String getAddress_paper() {
        return address_paper == null ? "" : address_paper;
    }

    public String getBirthday() {
        return birthday == null ? "" : birthday;
    }

    public String getCmnd_date() {
        return cmnd_date == null ? "" : cmnd_date;
    }

    public String getCmnd_number() {
        return cmnd_number == null ? "" : cmnd_number;
    }

    public String getCmnd_place() {
        return cmnd_place == null ? "" : cmnd_place;
    }

    /**
     * Unlike every other getter here, this one returns the field unchanged, so it can yield null
     * when "detail_address" is missing and callers must check for that.
     */
    public String getDetail_address() {
        return detail_address;
    }

    public String getDistrict() {
        return district == null ? "" : district;
    }

    public String getGender() {
        return gender == null ? "" : gender;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getNationality() {
        return nationality == null ? "" : nationality;
    }

    public String getPrecinct() {
        return precinct == null ? "" : precinct;
    }

    public String getProvince() {
        return province == null ? "" : province;
    }

    public String getVillage() {
        return village == null ? "" : village;
    }

    /**
     * Setters store the argument as is; passing null is allowed and simply makes the matching
     * getter fall back to "".
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddress_paper(String address_paper) {
        this.address_paper = address_paper;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCmnd_date(String cmnd_date) {
        this.cmnd_date = cmnd_date;
    }

    public void setCmnd_number(String cmnd_number) {
        this.cmnd_number = cmnd_number;
    }

    public void setCmnd_place(String cmnd_place) {
        this.cmnd_place = cmnd_place;
    }

    public void setDetail_address(String detail_address) {
        this.detail_address = detail_address;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public void setPrecinct(String precinct) {
        this.precinct = precinct;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setVillage(String village) {
        this.village = village;
    }
}
