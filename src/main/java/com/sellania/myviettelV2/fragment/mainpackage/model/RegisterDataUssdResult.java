/*
 * Response type whose "data" object carries a description, a point flag, a change-package flag, a
 * note and a transaction id. The string getters return "" for missing values, while flagPoint
 * falls back to 0.
 */
package com.sellania.myviettelV2.fragment.mainpackage.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class RegisterDataUssdResult extends SimpleResult {
    @SerializedName("data")
    RegisterDataUssd registerDataUssd;

    /**
     * Non-static inner class, so each instance is tied to an enclosing result object.
     */
    public class RegisterDataUssd {
        @SerializedName("desc")
        String description;
        @SerializedName("flagPoint")
        int flagPoint;
        @SerializedName("isChangePackage")
        Integer isChangePackage;

        public Integer getIsChangePackage() {
            return isChangePackage;
        }

        public void setIsChangePackage(int isChangePackage) {
            this.isChangePackage = isChangePackage;
        }

        @SerializedName("note")
        String note;
        @SerializedName("transId")
        String transId;

        public String getDescription() {
            return description == null ? "" : description;
        }

        public int getFlagPoint() {
            return flagPoint;
        }

        public String getNote() {
            return note == null ? "" : note;
        }

        public String getTransId() {
            return transId == null ? "" : transId;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setFlagPoint(int flagPoint) {
            this.flagPoint = flagPoint;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public void setTransId(String transId) {
            this.transId = transId;
        }
    }

    /**
     * Returns null when the response carried no "data" object.
     */
    public RegisterDataUssd getData() {
        return registerDataUssd;
    }
}
