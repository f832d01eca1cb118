/*
 * Holds a code/name pair parsed by Gson, plus a selection flag. Both getters return an empty
 * string in place of null.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.shipment_detail.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class NotifyBillType {
    @SerializedName("code")
    String code;
    @SerializedName("name")
    String name;
    private boolean isChoose = false;

    public String getCode() {
        if (Objects.isNull(code)) {
            return "";
        }
        return code;
    }

    public String getName() {
        if (Objects.isNull(name)) {
            return "";
        }
        return name;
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
