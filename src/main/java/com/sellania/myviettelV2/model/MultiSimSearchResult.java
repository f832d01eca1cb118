/*
 * Response for a multi-SIM search: data is a list of SIM entries, each with a register date,
 * serial, status, status code and SIM type. Every getter turns null into an empty string or an
 * empty list. Two helpers show only the last six serial characters, placed after a prefix obtained
 * from decoder.decode.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import strings.decoder;

public class MultiSimSearchResult extends SimpleResult {
    @SerializedName("data")
    private List<MultiSimSearchResponse> data;

    public List<MultiSimSearchResponse> getData() {
        return data == null ? new ArrayList<>() : data;
    }

    public static class MultiSimSearchResponse implements Serializable{
        @SerializedName("registerDate")
        private String registerDate;
        @SerializedName("serial")
        private String serial;
        @SerializedName("status")
        private String status;
        @SerializedName("statusCode")
        private String statusCode;
        private String sttSubSim;
        @SerializedName("typeSim")
        private String typeSim;

        /**
         * Masking rule: a null or empty serial gives "", a serial of six characters or fewer is
         * returned whole, and a longer one keeps its last six after the prefix. For the
         * 11-character serial 12345678901, substring(5) keeps 678901.
         */
        public String getMaskedSerial() {
            if (serial == null || serial.isEmpty()) return "";
            int length = serial.length();
            if (length <= 6) {
                return serial;
            }
            return decoder.decode(10070) + serial.substring(length - 6);

        }

        /**
         * Same rule as getMaskedSerial; the only difference is the id passed to decoder.decode for
         * the prefix.
         */
        public String getMaskedSerial2() {
            if (serial == null || serial.isEmpty()) return "";
            int length = serial.length();
            if (length <= 6) {
                return serial;
            }
            return decoder.decode(10071) + serial.substring(length - 6);

        }

        public String getRegisterDate() {
            return registerDate == null ? "" : registerDate;
        }

        public String getSerial() {
            return serial == null ? "" : serial;
        }

        public String getStatus() {
            return status == null ? "" : status;
        }

        public String getStatusCode() {
            return statusCode == null ? "" : statusCode;
        }

        public String getSttSubSim() {
            return sttSubSim == null ? "" : sttSubSim;
        }

        public String getTypeSim() {
            return typeSim == null ? "" : typeSim;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setSttSubSim(String sttSubSim) {
            this.sttSubSim = sttSubSim;
        }
    }
}
