/*
 * Gson response model for linked accounts: the SimpleResult fields plus a "data" object that
 * splits accounts into a mobile list and a fixed-line list of AccountLinked entries. The nested
 * types are inner classes, not static ones, and expose getters only, apart from setDebt. Gson
 * fills the private fields straight from the JSON keys. Any list or field missing from the JSON
 * stays null, so callers must check before iterating or reading.
 */
package com.quarefen.myviettel.omnichanel.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.List;

public class AccountLinkedResult extends SimpleResult{
    /**
     * Null when the response carries no "data" key.
     */
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * JSON keys differ from the getter names: "mobile" fills lstMobile and "fixline" fills
     * lstFixLine.
     */
    public class Data {
        @SerializedName("mobile")
        private List<AccountLinked> lstMobile;

        @SerializedName("fixline")
        private List<AccountLinked> lstFixLine;

        public List<AccountLinked> getLstFixLine() {
            return lstFixLine;
        }

        public List<AccountLinked> getLstMobile() {
            return lstMobile;
        }
    }

    /**
     * One linked account. Each field maps to the JSON key written on it, except debt, which has no
     * SerializedName.
     */
    public class AccountLinked {
        @SerializedName("accType")
        private String accType;
        @SerializedName("account")
        private String account;
        @SerializedName("address")
        private String address;
        @SerializedName("cusAdd")
        private String cusAdd;
        @SerializedName("deployAdd")
        private String deployAdd;
        @SerializedName("deployCode")
        private String deployCode;
        @SerializedName("idNo")
        private String idNo;
        @SerializedName("name")
        private String name;
        @SerializedName("serial")
        private String serial;
        @SerializedName("service_name")
        private String service_name;
        @SerializedName("tech")
        private String tech;
        @SerializedName("type")
        private String type;
        /**
         * Int fields default to 0 when the key is absent, so a missing status reads the same as a
         * status of 0.
         */
        @SerializedName("statusLinker")
        private int statusLinker;
        @SerializedName("kv")
        private String kv;
        @SerializedName("payType")
        private String payType;
        @SerializedName("pack_code")
        private String pack_code;
        @SerializedName("pack_price")
        private String pack_price;
        @SerializedName("notOwner")
        private String notOwner;
        @SerializedName("statusLinkerVtPlus")
        private int statusLinkerVtPlus;
        @Expose
        private String debt;

        public String getAccType() {
            return accType;
        }

        public String getAccount() {
            return account;
        }

        public String getAddress() {
            return address;
        }

        public String getCusAdd() {
            return cusAdd;
        }

        public String getDebt() {
            return debt;
        }

        public String getDeployAdd() {
            return deployAdd;
        }

        public String getDeployCode() {
            return deployCode;
        }

        public String getIdNo() {
            return idNo;
        }

        public String getKv() {
            return kv;
        }

        public String getName() {
            return name;
        }

        public String getNotOwner() {
            return notOwner;
        }

        public String getPack_code() {
            return pack_code;
        }

        public String getPack_price() {
            return pack_price;
        }

        public String getPayType() {
            return payType;
        }

        public String getSerial() {
            return serial;
        }

        public String getService_name() {
            return service_name;
        }

        public int getStatusLinker() {
            return statusLinker;
        }

        public int getStatusLinkerVtPlus() {
            return statusLinkerVtPlus;
        }

        public String getTech() {
            return tech;
        }

        public String getType() {
            return type;
        }

        /**
         * The only mutator here, so callers can fill in the debt after the response has been
         * parsed.
         */
        public void setDebt(String debt) {
            this.debt = debt;
        }
    }
}
