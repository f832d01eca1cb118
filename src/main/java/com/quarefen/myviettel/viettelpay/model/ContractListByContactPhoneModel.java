/*
 * Holds a Gson-parsed list of contracts found for a contact phone. Each DataEntity carries the
 * contract id, phone, debt and owner flag, plus a nested AccInforEntity for its account. The list
 * screen shows these entries, preselects the first, and sends the selected contract's id when it
 * fetches the account list. Most string getters return "" for null so views can bind them without
 * checks.
 */
package com.quarefen.myviettel.viettelpay.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.List;

import app.strings.ngun;

public class ContractListByContactPhoneModel extends SimpleResult {
    @Expose
    @SerializedName("data")
    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public static class AccInforEntity{
        @Expose
        @SerializedName("accName")
        private String accName;
        @Expose
        @SerializedName("accType")
        private String accType;
        @Expose
        @SerializedName("account")
        private String account;

        public String getAccName() {
            return accName == null ? "" : accName;
        }

        public String getAccType() {
            return accType == null ? "" : accType;
        }

        public String getAccount() {
            return account == null ? "" : account;
        }

        public void setAccName(String accName) {
            this.accName = accName;
        }

        public void setAccType(String accType) {
            this.accType = accType;
        }

        public void setAccount(String account) {
            this.account = account;
        }
    }

    public static class DataEntity{
        @Expose
        @SerializedName("checkSum")
        private String checkSum;
        @Expose
        @SerializedName("contractId")
        private String contractId;
        @Expose
        @SerializedName("contractPhone")
        private String contractPhone;
        @Expose
        @SerializedName("accInfor")
        private AccInforEntity accInfor;
        /**
         * Arrives as a string under the key is_owner rather than as a boolean; getIsOwner returns
         * "" when it is absent.
         */
        @Expose
        @SerializedName("is_owner")
        private String isOwner;
        /**
         * Kept as a string; the getter turns null into "", so a blank debt and a missing debt look
         * the same to callers.
         */
        @Expose
        @SerializedName("totalDebt")
        private String totalDebt;

        @SerializedName("typeName")
        private String typeName;

        @SerializedName("note_payment")
        private String note_payment;

        /**
         * Starts false; setSelected lets a list mark the chosen entry.
         */
        private boolean isSelected;

        public AccInforEntity getAccInfor() {
            // Returns null when the JSON has no accInfor object, unlike the defaulting string
            // getters; getNote_payment likewise returns null when absent.
            return accInfor;
        }

        public String getCheckSum() {
            return checkSum == null ? "" : checkSum;
        }

        public String getContractId() {
            return contractId == null ? "" : contractId;
        }

        public String getContractPhone() {
            return contractPhone == null ? "" : contractPhone;
        }

        public String getIsOwner() {
            return isOwner == null ? "" : isOwner;
        }

        public String getNote_payment() {
            return note_payment;
        }

        public String getTotalDebt() {
            return totalDebt == null ? "" : totalDebt;
        }

        public String getTypeName() {
            // An empty or missing type name is replaced by the value of ngun.fwxn(11431); a
            // non-empty stored name is returned as it is.
            return typeName != null && !typeName.isEmpty() ? typeName : ngun.fwxn(11431);
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setAccInfor(AccInforEntity accInfor) {
            this.accInfor = accInfor;
        }

        public void setContractId(String contractId) {
            this.contractId = contractId;
        }

        public void setContractPhone(String contractPhone) {
            this.contractPhone = contractPhone;
        }

        public void setIsOwner(String isOwner) {
            this.isOwner = isOwner;
        }

        public void setNote_payment(String note_payment) {
            this.note_payment = note_payment;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public void setTotalDebt(String totalDebt) {
            this.totalDebt = totalDebt;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }
    }
}
