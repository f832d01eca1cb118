/*
 * Maps a response whose "data" is a list of per-account entries, each with id, name, expiry,
 * product code, remaining amount and unit. Unlike the other getters here, getData, getProductCode
 * and getUnit can return null.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CheckDataRemain4MyViettelResult extends SimpleResult {
    @SerializedName("data")
    ArrayList<AccountDataModel> data;

    /**
     * Returns null, not an empty list, when "data" is missing, so iterate only after a null check.
     */
    public ArrayList<AccountDataModel> getData() {
        return data;
    }

    public static class AccountDataModel {
        @SerializedName("accId")
        String accId;
        @SerializedName("accName")
        String accName;
        @SerializedName("expireDate")
        String expireDate;
        @SerializedName("productCode")
        String productCode;
        @SerializedName("remain")
        String remain;
        String unit;

        public String getAccId() {
            return accId == null ? "" : accId;
        }

        public String getAccName() {
            return accName == null ? "" : accName;
        }

        public String getExpireDate() {
            return expireDate == null ? "" : expireDate;
        }

        public String getProductCode() {
            return productCode;
        }

        public String getRemain() {
            return remain == null ? "" : remain;
        }

        public String getUnit() {
            return unit;
        }

        public void setExpireDate(String expireDate) {
            this.expireDate = expireDate;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        public void setRemain(String remain) {
            this.remain = remain;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }
    }
}
