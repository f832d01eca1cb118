/*
 * Holds a code and a display name that Gson fills from the JSON keys "code" and "name", plus a
 * local selection flag that starts false. The code and name getters return an empty string instead
 * of null.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models;

import com.google.gson.annotations.SerializedName;

public class MVPrintDetailModel {

    @SerializedName("code")
    String code;
    @SerializedName("name")
    String name;

    private boolean isChoose = false;

    public String getCode() {
        return code == null ? "" : code;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }
}
