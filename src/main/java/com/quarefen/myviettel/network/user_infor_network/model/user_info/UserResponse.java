/*
 * Gson model for a user-info reply. The base result class carries the common reply fields, and the
 * "data" object maps to DataUser, whose eight string fields are filled from JSON keys of the same
 * names. UserInfoViewModel passes the DataUser from getData on to its listener.
 */
package com.quarefen.myviettel.network.user_infor_network.model.user_info;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class UserResponse extends SimpleResult {
    @SerializedName("data")
    private DataUser data;

    public UserResponse() {}

    /**
     * Never returns null. When the reply had no "data" object, a new empty DataUser is returned,
     * and all its getters return null. That instance is not stored, so each such call gives a
     * different object, and setters called on it do not reach this response.
     */
    public DataUser getData() {
        return data == null ? new DataUser() : data;
    }

    public void setData(DataUser data) {
        this.data = data;
    }

    /**
     * Plain holder with no checks, so any field missing from the JSON stays null. The no-argument
     * constructor is what the view model uses to build an empty result on failure.
     */
    public static class DataUser {
        @SerializedName("accountType")
        private String accountType;
        @SerializedName("birthDate")
        private String birthDate;
        @SerializedName("busPermitNo")
        private String busPermitNo;
        @SerializedName("custName")
        private String custName;
        @SerializedName("custType")
        private String custType;
        @SerializedName("idNo")
        private String idNo;
        @SerializedName("idType")
        private String idType;
        @SerializedName("tin")
        private String tin;

        public DataUser () {

        }

        public String getAccountType() {
            return accountType;
        }

        public String getBirthDate() {
            return birthDate;
        }

        public String getBusPermitNo() {
            return busPermitNo;
        }

        public String getCustName() {
            return custName;
        }

        public String getCustType() {
            return custType;
        }

        public String getIdNo() {
            return idNo;
        }

        public String getIdType() {
            return idType;
        }

        public String getTin() {
            return tin;
        }

        public void setAccountType(String accountType) {
            this.accountType = accountType;
        }

        public void setBirthDate(String birthDate) {
            this.birthDate = birthDate;
        }

        public void setBusPermitNo(String busPermitNo) {
            this.busPermitNo = busPermitNo;
        }

        public void setCustName(String custName) {
            this.custName = custName;
        }

        public void setCustType(String custType) {
            this.custType = custType;
        }

        public void setIdNo(String idNo) {
            this.idNo = idNo;
        }

        public void setIdType(String idType) {
            this.idType = idType;
        }

        public void setTin(String tin) {
            this.tin = tin;
        }
    }
}
