/*
 * Payment method option parsed by Gson from "code" and "name", with an isChoose selection flag
 * that starts false; the getters return an empty string for missing values.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.model;

import com.google.gson.annotations.SerializedName;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class PayBillType {

    /**
     * Source-only annotation used as a holder for payment method code strings such as CARD.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PAY_METHOD_CODE {
        String CARD = "05";
    }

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
