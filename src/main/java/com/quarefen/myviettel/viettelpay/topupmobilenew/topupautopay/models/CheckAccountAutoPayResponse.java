/*
 * Gson response model that lists account entries. Each entry has a contract number, name, phone
 * and an integer is_reg_autopay flag. The entry fields are public and also have getters, so code
 * can read them either way.
 */
package com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.List;

public class CheckAccountAutoPayResponse extends SimpleResult {

    @Expose
    @SerializedName("data")
    private List<DataEntity> data;

    /**
     * Returns null, not an empty list, when the response has no data key.
     */
    public List<DataEntity> getData() {
        return data;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public static class DataEntity {
        @SerializedName("account")
        public String account;
        @SerializedName("contract_no")
        public String contract_no;
        /**
         * An integer flag; if the key is absent it keeps the Java default of 0.
         */
        @SerializedName("is_reg_autopay")
        public int is_reg_autopay;
        @SerializedName("name")
        public String name;
        @SerializedName("phone")
        public String phone;

        public String getAccount() {
            return account;
        }

        public String getContract_no() {
            return contract_no;
        }

        public int getIs_reg_autopay() {
            return is_reg_autopay;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }
    }
}
