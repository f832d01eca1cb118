/*
 * Maps a paged pincode history response on top of the shared fields of SimpleResult. It adds
 * paging counts and a data list of HistoryPincodeData rows, which Gson fills by the
 * @SerializedName keys. The counts arrive as strings, so a caller that pages through results must
 * parse them itself.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HistoryPincodeResult extends SimpleResult {
    /**
     * The JSON key is totalPage (singular) although the field and getter say pages; only the
     * annotation value has to match the server key.
     */
    @SerializedName("totalPage")
    private String          mTotalPages;
    @SerializedName("totalItems")
    private String          mTotalItems;
    /**
     * Null when the response has no data key; getListHistoryPincode returns that null as is, so
     * callers check before iterating.
     */
    @SerializedName("data")
    private List<HistoryPincodeData>   mListHistoryPincode;

    public List<HistoryPincodeData> getListHistoryPincode() {
        return mListHistoryPincode;
    }

    public String getTotalItems() {
        return mTotalItems;
    }

    public String getTotalPages() {
        return mTotalPages;
    }

    /**
     * Static nested, so Gson can create rows without an enclosing HistoryPincodeResult instance.
     */
    public static class HistoryPincodeData{

        @SerializedName("pinCode")
        private String pinCode;
        @SerializedName("serial")
        private String serial;
        /**
         * Primitive int, so an absent status reads as 0 and cannot be told apart from a real 0.
         */
        @SerializedName("status")
        private int status;
        @SerializedName("time")
        private String time;
        @SerializedName("value")
        private String value;

        public String getPinCode() {
            return pinCode;
        }

        public String getSerial() {
            return serial;
        }

        public int getStatus() {
            return status;
        }

        public String getTime() {
            return time;
        }

        public String getValue() {
            return value;
        }

        public void setPinCode(String pinCode) {
            this.pinCode = pinCode;
        }

        public void setSerial(String serial) {
            this.serial = serial;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

}
