/*
 * Response for customer identity data. Its "data" key maps to a UserInfoModel with name, birth
 * date, customer and account type, identity document number and type, business permit number and
 * tin. Unlike the sibling result classes, these getters return values as parsed, so null is
 * possible at every level.
 */
package com.quarefen.myviettel.fix_line_2019.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.io.Serializable;

public class UserInfoResult extends SimpleResult implements Serializable {

    @SerializedName("data")
    private UserInfoModel data;

    /**
     * There is no fallback object and no setter, so a missing "data" key yields null; callers must
     * check for it before reading fields.
     */
    public UserInfoModel getData() {
        return data;
    }

    /**
     * Non-static inner class implementing Serializable, so serializing it also writes the
     * enclosing UserInfoResult, which is Serializable too.
     */
    public class UserInfoModel implements Serializable {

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
