/*
 * Maps the same paged pincode history shape as HistoryPincodeResult, extending SimpleResult with
 * string paging counts and a data list. Its rows are HistoryPincodeDataV2, which carry a
 * transaction id where the other rows carry a pin code. The list is returned as deserialized, so
 * it is null when the data key is absent.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HistoryPincodeV2Result extends SimpleResult {
    /**
     * Both counts are strings, so a caller must parse them before doing page arithmetic.
     */
    @SerializedName("totalPage")
    private String          mTotalPages;
    @SerializedName("totalItems")
    private String          mTotalItems;
    @SerializedName("data")
    private List<HistoryPincodeDataV2>   mListHistoryPincode;

    public List<HistoryPincodeDataV2> getListHistoryPincode() {
        return mListHistoryPincode;
    }

    public String getTotalItems() {
        return mTotalItems;
    }

    public String getTotalPages() {
        return mTotalPages;
    }

    /**
     * Static nested, so Gson can build each row without an outer instance.
     */
    public static class HistoryPincodeDataV2{

        @SerializedName("serial")
        private String serial;
        /**
         * Primitive int, so status is 0 when the key is missing.
         */
        @SerializedName("status")
        private int status;
        @SerializedName("time")
        private String time;
        /**
         * The JSON key is tranId while the field and its accessors say transId; code that builds
         * or reads the raw JSON must use tranId.
         */
        @SerializedName("tranId")
        private String transId;
        @SerializedName("value")
        private String value;

        public String getSerial() {
            return serial;
        }

        public int getStatus() {
            return status;
        }

        public String getTime() {
            return time;
        }

        public String getTransId() {
            return transId;
        }

        public String getValue() {
            return value;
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

        public void setTransId(String transId) {
            this.transId = transId;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

}
