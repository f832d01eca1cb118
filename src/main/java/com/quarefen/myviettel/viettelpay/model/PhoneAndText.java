/*
 * Mutable pair of a phone string and a text label.
 */
package com.quarefen.myviettel.viettelpay.model;

public class PhoneAndText {
    private String phone;
    private String lable;

    public PhoneAndText(String phone, String lable) {
        this.phone = phone;
        this.lable = lable;
    }

    public String getLable() {
        return lable;
    }

    public String getPhone() {
        return phone;
    }

    public void setLable(String lable) {
        this.lable = lable;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Starts both fields as empty strings, so the getters return "" rather than null until a
     * setter changes them.
     */
    public PhoneAndText() {
        this.phone = "";
        this.lable = "";
    }
}
