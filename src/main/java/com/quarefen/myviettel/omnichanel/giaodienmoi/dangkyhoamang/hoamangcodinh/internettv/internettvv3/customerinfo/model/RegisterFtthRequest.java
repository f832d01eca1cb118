/*
 * Carries the fields sent to register an order. These are the customer's name and phone, the
 * address as province, district and precinct codes plus two address texts, the selected ftthId, an
 * invite code, a language and typeConnectLine. Gson writes each field under the JSON key in its
 * annotation, so renaming a Java field leaves the wire format alone, but editing an annotation
 * string changes it. The fields are plain strings with no checks, and callers fill them through
 * the setters. Any field left unset stays null, and with Gson's default settings it is left out of
 * the JSON.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.customerinfo.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RegisterFtthRequest implements Serializable {
    @SerializedName("address")
    private String address;
    @SerializedName("customerName")
    private String customerName;
    @SerializedName("customerPhone")
    private String customerPhone;
    @SerializedName("districtCode")
    private String districtCode;
    @SerializedName("ftthId")
    private String ftthId;
    /**
     * fullAddress and address are kept side by side and neither is derived from the other, so the
     * caller must set each one.
     */
    @SerializedName("fullAddress")
    private String fullAddress;
    @SerializedName("inviteCode")
    private String inviteCode;
    /**
     * lang is sent exactly as set, since this class supplies no default.
     */
    @SerializedName("lang")
    private String lang;
    @SerializedName("precinctCode")
    private String precinctCode;
    @SerializedName("provinceCode")
    private String provinceCode;
    @SerializedName("typeConnectLine")
    private String typeConnectLine;

    public String getAddress() {
        return address;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public String getFtthId() {
        return ftthId;
    }

    public String getFullAddress() {
        return fullAddress;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public String getLang() {
        return lang;
    }

    public String getPrecinctCode() {
        return precinctCode;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getTypeConnectLine() {
        return typeConnectLine;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public void setFtthId(String ftthId) {
        this.ftthId = ftthId;
    }

    public void setFullAddress(String fullAddress) {
        this.fullAddress = fullAddress;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setPrecinctCode(String precinctCode) {
        this.precinctCode = precinctCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setTypeConnectLine(String typeConnectLine) {
        this.typeConnectLine = typeConnectLine;
    }

}
