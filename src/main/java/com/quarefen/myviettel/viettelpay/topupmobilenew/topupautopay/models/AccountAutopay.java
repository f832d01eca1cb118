/*
 * Serializable Gson model that pairs a phone string with a selected flag. Both fields have
 * setters, so callers can change the flag in place instead of building a new object.
 */
package com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AccountAutopay implements Serializable {
    /**
     * The JSON keys match the field names, so a serialized instance reads as phone and selected.
     */
    @SerializedName("phone")
    private String phone;
    @SerializedName("selected")
    private boolean selected;

    public AccountAutopay(String phone, boolean selected) {
        this.phone = phone;
        this.selected = selected;
    }

    public String getPhone() {
        return phone;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
