/*
 * Models the response of a VNeID scan done by AI: a data object with OTP settings, a trace id and
 * the citizen's identity fields. It reuses ScanApiV6Result.IsdnOtp for the OTP phone list rather
 * than declaring its own. Identity is kept in a separate CustomerInfoVNeID with its own JSON keys,
 * such as fullName and citizenId. Most getters return "" for null, and getMaskedIdNo derives a
 * display form of the id number.
 */
package com.quarefen.myviettel.model.notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.ArrayList;

public class ScanVNeIDByAIResult extends SimpleResult {
    /**
     * Mapped from the "data" key even though the field name differs, and read through getData.
     */
    @Expose
    @SerializedName("data")
    private Data dataScanVNeIDByAI;

    public Data getData() {
        return dataScanVNeIDByAI;
    }

    /**
     * Inner class like the others. enableOtp stays 0 and listIsdnOtp stays null when not filled,
     * and there are no setters.
     */
    public class Data{

        @SerializedName("messageConfirmOtp")
        private String messageConfirmOtp;

        @SerializedName("listIsdnOtp")
        private ArrayList<ScanApiV6Result.IsdnOtp> listIsdnOtp;
        @SerializedName("enableOtp")
        private int enableOtp;
        @SerializedName("traceId")
        private String traceId;
        @SerializedName("customerInfo")
        private ScanVNeIDByAIResult.CustomerInfoVNeID customerInfoVNeID;

        public String getMessageConfirmOtp() {
            return messageConfirmOtp;
        }

        public ArrayList<ScanApiV6Result.IsdnOtp> getListIsdnOtp() {
            return listIsdnOtp;
        }

        public int getEnableOtp() {
            return enableOtp;
        }

        public String getTraceId() {
            return traceId;
        }

        public ScanVNeIDByAIResult.CustomerInfoVNeID getCustomerInfoVNeID() {
            return customerInfoVNeID;
        }


    }

    /**
     * Getters for idType, nationality, permanentAddress and custId return null as is, while the
     * rest turn null into "".
     */
    public class CustomerInfoVNeID{

        @SerializedName("fullName")
        private String fullName;
        @SerializedName("sex")
        private String sex;
        @SerializedName("citizenId")
        private String citizenId;
        @SerializedName("idType")
        private String idType;
        @SerializedName("dateOfIssue")
        private String dateOfIssue;
        @SerializedName("issuingAuthority")
        private String issuingAuthority;
        @SerializedName("nationality")
        private String nationality;
        @SerializedName("birthdate")
        private String birthdate;
        @SerializedName("permanentAddress")
        private String permanentAddress;
        @SerializedName("custId")
        private String custId;
        public String getFullName() {
            return fullName == null ? "" : fullName;
        }
        public String getSex() {
            return sex == null ? "" : sex;
        }
        public String getCitizenId() {
            return citizenId == null ? "" : citizenId;
        }
        /**
         * Hides the last four characters while keeping the original length: "0123456789" becomes
         * "012345****". An id of four or fewer characters, such as "123", becomes "***", and null
         * or empty gives "".
         */
        public String getMaskedIdNo() {
            return citizenId == null || citizenId.isEmpty() ? "" :
                    citizenId.length() <= 4 ? "*".repeat(citizenId.length()) :
                    citizenId.substring(0, citizenId.length() - 4) + "****";
        }
        public String getIdType() {
            return idType;
        }
        public String getDateOfIssue() {
            return dateOfIssue == null ? "" : dateOfIssue;
        }
        public String getIssuingAuthority() {
            return issuingAuthority == null ? "" : issuingAuthority;
        }
        public String getNationality() {
            return nationality;
        }
        public String getBirthdate() {
            return birthdate == null ? "" : birthdate;
        }
        public String getPermanentAddress() {
            return permanentAddress;
        }
        public String getCustId() {
            return custId;
        }
    }
}
