/*
 * Gson binding for a response whose "data" object holds a list of code strings and a partner phone
 * number. Setters let callers rebuild or replace the model after parsing.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetMaDuThuongGhepDoiResult extends SimpleResult {

    @SerializedName("data")
    MaDuThuongModel data;

    public MaDuThuongModel getData() {
        return data;
    }

    public void setData(MaDuThuongModel data) {
        this.data = data;
    }

    public static class MaDuThuongModel {
        /**
         * The JSON key "code" is singular but must be an array of strings; a single string value
         * fails the Gson parse.
         */
        @SerializedName("code")
        ArrayList<String> codes;

        @SerializedName("partner_phone")
        String partnerPhone;

        public ArrayList<String> getCodes() {
            return codes;
        }

        public String getPartnerPhone() {
            return partnerPhone;
        }

        public void setCodes(ArrayList<String> codes) {
            this.codes = codes;
        }

        public void setPartnerPhone(String partnerPhone) {
            this.partnerPhone = partnerPhone;
        }
    }
}
