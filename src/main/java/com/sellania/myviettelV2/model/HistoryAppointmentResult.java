/*
 * Appointment history reply: "data" is a list of HistoryAppointment records. Each record holds
 * creation, appointment and end dates, a from/to time pair, the isdn, a problem id, an int status
 * and an address from "textAddressDetail". It also holds a list of ProbCodeAttValueDTO pairs, each
 * linking a probAttCode to an attValue. All fields are private with getters only, so their values
 * come from Gson, and every date and time is kept as a raw string. Both nested types are static
 * and Serializable, so a single record can be passed on without the outer result.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class HistoryAppointmentResult extends SimpleResult {

    /**
     * Null when "data" is missing, and getData returns it without a check.
     */
    @SerializedName("data")
    private List<HistoryAppointment> data;

    public static class ProbCodeAttValueDTO implements Serializable {
        @SerializedName("attValue")
        private String attValue;
        @SerializedName("probAttCode")
        private String probAttCode;

        public ProbCodeAttValueDTO() {
        }

        public String getAttValue() {
            return attValue;
        }

        public String getProbAttCode() {
            return probAttCode;
        }
    }

    public static class HistoryAppointment implements Serializable {
        @SerializedName("createDate")
        private String createDate;
        @SerializedName("custAppointDate")
        private String custAppointDate;
        @SerializedName("customerTimeDesireFrom")
        private String customerTimeDesireFrom;
        @SerializedName("customerTimeDesireTo")
        private String customerTimeDesireTo;
        @SerializedName("endDate")
        private String endDate;
        @SerializedName("isdn")
        private String isdn;
        /**
         * May be null when the key is absent; each entry pairs one code with one value.
         */
        @SerializedName("probCodeAttValueDTOList")
        private List<ProbCodeAttValueDTO> probCodeAttValueDTOList;
        @SerializedName("problemId")
        private String problemId;
        /**
         * status is an int, so a missing key reads as 0.
         */
        @SerializedName("status")
        private int status;
        /**
         * The JSON key is "textAddressDetail", while the field is named cusAddress.
         */
        @SerializedName("textAddressDetail")
        private String cusAddress;

        public HistoryAppointment() {
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getCusAddress() {
            return cusAddress;
        }

        public String getCustAppointDate() {
            return custAppointDate;
        }

        public String getCustomerTimeDesireFrom() {
            return customerTimeDesireFrom;
        }

        public String getCustomerTimeDesireTo() {
            return customerTimeDesireTo;
        }

        public String getEndDate() {
            return endDate;
        }

        public String getIsdn() {
            return isdn;
        }

        public List<ProbCodeAttValueDTO> getProbCodeAttValueDTOList() {
            return probCodeAttValueDTOList;
        }

        public String getProblemId() {
            return problemId;
        }

        public int getStatus() {
            return status;
        }
    }

    public List<HistoryAppointment> getData() {
        return data;
    }
}
