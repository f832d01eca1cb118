/*
 * Gson model for a purchased pin code response: a ctt_id string plus one data object holding
 * pinCode, serial and value. Every string getter turns null into "", so views can bind the result
 * directly. getData, however, can return null.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.BuyCard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class InfoPhoneCardModel extends SimpleResult {
    @Expose
    @SerializedName("ctt_id")
    private String cttId;
    @Expose
    @SerializedName("data")
    private Data data = null;

    public String getCttId() {
        return cttId == null ? "" : cttId;
    }

    public void setCttId(String cttId) {
        this.cttId = cttId;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public class Data {
        @Expose
        @SerializedName("pinCode")
        private String pinCode;
        @Expose
        @SerializedName("serial")
        private String serial;
        @Expose
        @SerializedName("value")
        private String value;

        public String getPinCode() {
            return pinCode == null ? "" : pinCode;
        }

        public void setPinCode(String pinCode) {
            this.pinCode = pinCode;
        }

        public String getSerial() {
            return serial == null ? "" : serial;
        }

        public void setSerial(String serial) {
            this.serial = serial;
        }

        /**
         * The value arrives as a string. ListPhoneCardAdapter parses it as an int, so a null value
         * becomes "" and fails that parse.
         */
        public String getValue() {
            return value == null ? "" : value;
        }

        public void setValue(String value) {
            this.value = value;
        }

    }
}
