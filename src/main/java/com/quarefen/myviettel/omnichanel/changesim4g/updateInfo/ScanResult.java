/*
 * Gson model for a scan response: the base SimpleResult fields plus a data object whose JSON keys
 * map onto ScanOrder fields through @SerializedName. ScanOrder carries image strings, customer
 * info, guardian requirements, OTP settings and plain text values. It is Serializable, so the
 * whole order can go through Java serialization, for example as an Intent extra.
 */
package com.quarefen.myviettel.omnichanel.changesim4g.updateInfo;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.io.Serializable;
import java.util.List;

public class ScanResult extends SimpleResult {

    /**
     * Gson leaves this null when the response has no data key, so callers must check it before
     * reading any ScanOrder field.
     */
    @SerializedName("data")
    public ScanOrder data;


    public ScanOrder getData() {
        return data;
    }

    public void setData(ScanOrder data) {
        this.data = data;
    }


    /**
     * Static nested, so Gson can build it without an outer ScanResult instance. Serializing it
     * requires every non-null nested value (the ScanModel, the IsdnOtp items and both lists) to be
     * Serializable at runtime, or writeObject throws NotSerializableException.
     */
    public static class ScanOrder implements Serializable {
        @SerializedName("chanDung")
        public String chanDung;

        @SerializedName("customerInfo")
        public ScanModel customerInfo;

        @SerializedName("debit")
        public String debit;

        @SerializedName("messageRequireGuardian")
        public String messageRequireGuardian;

        @SerializedName("matSau")
        public String matSau;

        @SerializedName("matTruoc")
        public String matTruoc;

        @SerializedName("noteUploadFileGuardian")
        public String noteUploadFileGuardian;

        @SerializedName("objectType")
        public String objectType;

        /**
         * Kept as text, like debit, so any numeric use needs parsing by the caller.
         */
        @SerializedName("rate")
        public String rate;

        /**
         * Built from a JSON array of strings; it is null when the key is absent and an empty list
         * when the array is empty.
         */
        @SerializedName("requireRecordGuardian")
        public List<String> requireRecordGuardian;

        /**
         * Private with a getter and no setter, so in the shown code only Gson fills it, writing
         * the field by reflection; it stays null when the key is missing.
         */
        @SerializedName("listIsdnOtp")
        private List<IsdnOtp> listIsdnOtp;

        /**
         * Primitive, so an absent key or a JSON null leaves it at 0, and a 0 from the server
         * cannot be told apart from a missing value.
         */
        @SerializedName("enableOtp")
        private int enableOtp;

        public String getChanDung() {
            return chanDung;
        }

        public ScanModel getCustomerInfo() {
            return customerInfo;
        }

        public String getDebit() {
            return debit;
        }

        public int getEnableOtp() {
            return enableOtp;
        }

        public List<IsdnOtp> getListIsdnOtp() {
            return listIsdnOtp;
        }

        public String getMatSau() {
            return matSau;
        }

        public String getMatTruoc() {
            return matTruoc;
        }

        public String getMessageRequireGuardian() {
            return messageRequireGuardian;
        }

        public String getNoteUploadFileGuardian() {
            return noteUploadFileGuardian;
        }

        public String getObjectType() {
            return objectType;
        }

        public String getRate() {
            return rate;
        }

        public List<String> getRequireRecordGuardian() {
            return requireRecordGuardian;
        }

        public void setChanDung(String chanDung) {
            this.chanDung = chanDung;
        }

        public void setCustomerInfo(ScanModel customerInfo) {
            this.customerInfo = customerInfo;
        }

        public void setDebit(String debit) {
            this.debit = debit;
        }

        public void setMatSau(String matSau) {
            this.matSau = matSau;
        }

        public void setMatTruoc(String matTruoc) {
            this.matTruoc = matTruoc;
        }

        public void setMessageRequireGuardian(String messageRequireGuardian) {
            this.messageRequireGuardian = messageRequireGuardian;
        }

        public void setNoteUploadFileGuardian(String noteUploadFileGuardian) {
            this.noteUploadFileGuardian = noteUploadFileGuardian;
        }

        public void setObjectType(String objectType) {
            this.objectType = objectType;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }

        public void setRequireRecordGuardian(List<String> requireRecordGuardian) {
            this.requireRecordGuardian = requireRecordGuardian;
        }
    }
}
