/*
 * Gson model for a rule check response. Its data object carries a status string and a list of
 * record entries, and each entry has an electronic sign value, a record code and a record name.
 * getData returns null when the JSON has no data key.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MVCheckRuleResult extends SimpleResult {
    @SerializedName("data")
    Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public class Data {
        @SerializedName("statusRules")
        String statusRules = "";
        @SerializedName("lstRecordType")
        List<MVTermContract> lstRecordType = new ArrayList<>();

        public List<MVTermContract> getLstRecordType() {
            return lstRecordType;
        }

        /**
         * Maps a null status to an empty string. getLstRecordType has no such guard and returns
         * whatever the field holds.
         */
        public String getStatusRules() {
            return statusRules == null ? "" : statusRules;
        }

        public void setLstRecordType(List<MVTermContract> lstRecordType) {
            this.lstRecordType = lstRecordType;
        }

        public void setStatusRules(String statusRules) {
            this.statusRules = statusRules;
        }
    }

    /**
     * The fields have no SerializedName, so Gson matches JSON keys to the field names
     * electronicSign, recordCode and recordName as written.
     */
    public class MVTermContract implements Serializable {
        private String electronicSign;
        private String recordCode;
        private String recordName;

        public String getElectronicSign() {
            return electronicSign;
        }

        public String getRecordCode() {
            return recordCode;
        }

        public String getRecordName() {
            return recordName;
        }

        public void setElectronicSign(String electronicSign) {
            this.electronicSign = electronicSign;
        }

        public void setRecordCode(String recordCode) {
            this.recordCode = recordCode;
        }

        public void setRecordName(String recordName) {
            this.recordName = recordName;
        }
    }
}
