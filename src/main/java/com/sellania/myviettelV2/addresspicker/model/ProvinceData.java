/*
 * Gson model for one area entry, such as a province, district, commune or village: a code and a
 * display name.
 */
package com.sellania.myviettelV2.addresspicker.model;

import com.google.gson.annotations.SerializedName;

public class ProvinceData {
    @SerializedName("code")
    private String code;
    @SerializedName("name")
    private String name;

    public ProvinceData() {
    }

    /**
     * Null maps to an empty string, so callers can call isEmpty() on the code without a null
     * check.
     */
    public String getCode() {
        return code == null ? "" : code;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Gson fills fields through the no-argument constructor; this one builds entries directly.
     */
    public ProvinceData(String code, String name) {
        this.code = code;
        this.name = name;
    }
}
