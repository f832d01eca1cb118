/*
 * Gson-mapped tab entry with tabCode, name and infoType; its getters return the fields as stored,
 * so a key absent from the JSON reads back as null.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.model;

import com.google.gson.annotations.SerializedName;

public class TabVoucherWallet {

    @SerializedName("tabCode")
    private String tabCode;
    @SerializedName("name")
    private String name;
    @SerializedName("infoType")
    private  String infoType;

    public String getInfoType() {
        return infoType;
    }

    public String getName() {
        return name;
    }

    public String getTabCode() {
        return tabCode;
    }

    public void setInfoType(String infoType) {
        this.infoType = infoType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTabCode(String tabCode) {
        this.tabCode = tabCode;
    }
}
