/*
 * Gson model for a pre-order response. Its data object carries the transaction id, process and
 * result URLs, a deeplink, a description and a service name, which match the arguments of the
 * view's pre-order success callbacks. Every getter except getDeeplink maps null to "".
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.BuyCard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class PreOrderNoLoginModel extends SimpleResult {
    @Expose
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public class Data {
        @Expose
        @SerializedName("desc")
        private String desc;
        @Expose
        @SerializedName("serviceName")
        private String serviceName;
        /**
         * The JSON key is snake_case transaction_id, while the other keys in this object are
         * camelCase.
         */
        @Expose
        @SerializedName("transaction_id")
        private String transactionId;
        @Expose
        @SerializedName("urlProcess")
        private String urlProcess;
        @Expose
        @SerializedName("urlResult")
        private String urlResult;
        @Expose
        @SerializedName("deeplink")
        private String deeplink;

        /**
         * Unlike its sibling getters, this returns the raw field, so callers must handle null.
         */
        public String getDeeplink() {
            return deeplink;
        }

        public void setDeeplink(String deeplink) {
            this.deeplink = deeplink;
        }

        public String getDesc() {
            return desc == null ? "" : desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getServiceName() {
            return serviceName == null ? "" : serviceName;
        }

        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
        }

        public String getTransactionId() {
            return transactionId == null ? "" : transactionId;
        }

        public void setTransactionId(String transactionId) {
            this.transactionId = transactionId;
        }

        public String getUrlProcess() {
            return urlProcess == null ? "" : urlProcess;
        }

        public void setUrlProcess(String urlProcess) {
            this.urlProcess = urlProcess;
        }

        public String getUrlResult() {
            return urlResult == null ? "" : urlResult;
        }

        public void setUrlResult(String urlResult) {
            this.urlResult = urlResult;
        }

    }
}
