/*
 * Response wrapping one account record under "data". The record is filled only by Gson from the
 * listed JSON keys and exposes getters only. Every field is a String, including the id fields, and
 * any key missing from the JSON reads as null.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AccountReportResult extends SimpleResult {
    @SerializedName("data")
    private AccountReportData mAccountReportData;

    /**
     * Returns null when the response has no "data" object.
     */
    public AccountReportData getAccountReportData() {
        return mAccountReportData;
    }

    /**
     * Non-static inner class, so each record is tied to an enclosing AccountReportResult instance.
     */
    public class AccountReportData implements Serializable {
        /**
         * Account value from the "account" key. The code does not define its format.
         */
        @SerializedName("account")
        private String mAccount;
        /**
         * Maps the "accType" key, separate from the "type" key below.
         */
        @SerializedName("accType")
        private String mAccType;
        @SerializedName("type")
        private String mType;
        /**
         * địa chỉ người dần
         */
        @SerializedName("address")
        private String mAddress;
        /**
         * Contact number kept as text, so leading zeros are preserved.
         */
        @SerializedName("contactPhone")
        private String mContactPhone;
        /**
         * mã quận
         */
        @SerializedName("districtId")
        private String mDistrictId;
        /**
         * tên quận
         */
        @SerializedName("districtName")
        private String mDistrictName;
        /**
         * mã phường
         */
        @SerializedName("precinctId")
        private String mPrecinctId;
        /**
         * tên phường
         */
        @SerializedName("precinctName")
        private String mPrecinctName;
        /**
         * mã thành phố
         */
        @SerializedName("provinceId")
        private String mProvinceId;
        /**
         * tên thành phố
         */
        @SerializedName("provinceName")
        private String mProvinceName;

        public String getAccount() {
            return mAccount;
        }

        public String getAccType() {
            return mAccType;
        }

        public String getType() {
            return mType;
        }

        public String getAddress() {
            return mAddress;
        }

        public String getContactPhone() {
            return mContactPhone;
        }

        public String getDistrictId() {
            return mDistrictId;
        }

        public String getDistrictName() {
            return mDistrictName;
        }

        public String getPrecinctId() {
            return mPrecinctId;
        }

        public String getPrecinctName() {
            return mPrecinctName;
        }

        public String getProvinceId() {
            return mProvinceId;
        }

        public String getProvinceName() {
            return mProvinceName;
        }
    }
}
