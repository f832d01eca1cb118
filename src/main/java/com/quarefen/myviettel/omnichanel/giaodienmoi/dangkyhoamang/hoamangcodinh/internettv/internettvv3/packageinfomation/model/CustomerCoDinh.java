/*
 * Serializable customer record whose three fields Gson maps to the JSON keys name, phone and
 * area_code.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.packageinfomation.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CustomerCoDinh implements Serializable {

    @SerializedName("name")
    private String name;

    @SerializedName("phone")
    private String phone;

    @SerializedName("area_code")
    private String area_code;

    /**
     * Leaves every field null; OmiOrderRequestCoDinh.getCustomer falls back to an instance made
     * this way.
     */
    public CustomerCoDinh() {

    }

    public String getArea_code() {
        return area_code;
    }

    /**
     * Only the name getter substitutes an empty string for null; getPhone and getArea_code can
     * still return null.
     */
    public String getName() {
        if(name == null){
            return "";
        }
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public void setArea_code(String area_code) {
        this.area_code = area_code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public CustomerCoDinh(String name, String phone, String area_code) {
        this.name = name;
        this.phone = phone;
        this.area_code = area_code;
    }
}
