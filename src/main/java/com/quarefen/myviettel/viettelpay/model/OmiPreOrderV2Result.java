/*
 * Gson response model that adds a nested Data block, read from the "data" key, to SimpleResult.
 * Callers go through getData and the Data getters, which turn absent values into empty strings so
 * they can be used without null checks.
 */
package com.quarefen.myviettel.viettelpay.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class OmiPreOrderV2Result extends SimpleResult {

    /**
     * Null when the response has no "data" key; read it through getData rather than directly.
     */
    @SerializedName("data")
    private Data data;

    /**
     * A non-static inner class, so each Data belongs to an outer result; getData relies on this
     * when it builds an empty one.
     */
    public class Data {
        @SerializedName("checkSum")
        @Expose
        private String checkSum;
        @SerializedName("deeplink")
        @Expose
        private String deeplink;
        @SerializedName("desc")
        @Expose
        private String desc;
        @SerializedName("message")
        @Expose
        private String message;
        @SerializedName("serviceName")
        @Expose
        private String serviceName;
        @SerializedName("transaction_id")
        @Expose
        private String transaction_id;
        @SerializedName("urlProcess")
        @Expose
        private String urlProcess;
        @SerializedName("urlResult")
        @Expose
        private String urlResult;

        /**
         * There is no setter, so the checksum only comes from deserialization.
         */
        public String getChecksum() {
            return this.checkSum == null ? "" : this.checkSum;
        }

        public void setDeeplink(String param) {
            this.deeplink = param;
        }

        public String getDeeplink() {
            return this.deeplink == null ? "" : this.deeplink;
        }


        public void setDesc(String param) {
            this.desc = param;
        }

        public String getDesc() {
            return this.desc == null ? "" : this.desc;
        }

        /**
         * Unlike the other getters, this one passes null through, so callers must check it.
         */
        public String getMessage() {
            return this.message;
        }

        public void setServiceName(String param) {
            this.serviceName = param;
        }

        public String getServiceName() {
            return this.serviceName == null ? "" : this.serviceName;
        }

        public void setTransaction_id(String id) {
            this.transaction_id = id;
        }

        public String getTransaction_id() {
            return this.transaction_id == null ? "" : this.transaction_id;
        }

        public void setUrlProcess(String id) {
            this.urlProcess = id;
        }

        public String getUrlProcess() {
            return this.urlProcess == null ? "" : this.urlProcess;
        }

        public void setUrlResult(String id) {
            this.urlResult = id;
        }

        public String getUrlResult() {
            return this.urlResult == null ? "" : this.urlResult;
        }
    }

    public Data getData() {
        // A missing block gives a new empty Data whose getters return "" (getMessage returns
        // null). It is not stored, so values set on it are lost on the next call.
        return data == null ? new Data() : data;
    }
}
