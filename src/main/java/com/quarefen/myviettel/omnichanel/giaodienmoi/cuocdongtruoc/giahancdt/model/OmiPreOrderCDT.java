/*
 * Pre-order response made of the SimpleResult fields plus a data object, whose process and result
 * URLs the presenter passes to the view's web view call. Lombok generates the accessors for data
 * on the outer class. Inside Data, the hand-written getters and setters are kept, because Lombok
 * skips any method that is already written.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.giahancdt.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class OmiPreOrderCDT extends SimpleResult {

    @SerializedName("data")
    private Data data;

    @Getter
    @Setter
    public class Data {

        @SerializedName("urlProcess")
        private String urlProcess;
        /**
         * The field name matches the snake_case JSON key, which is why the getter is
         * getTransaction_id.
         */
        @SerializedName("transaction_id")
        private String transaction_id;
        @SerializedName("desc")
        private String desc;
        @SerializedName("serviceName")
        private String serviceName;
        @SerializedName("urlResult")
        private String urlResult;

        public Data() {

        }

        /**
         * Every Data getter maps null to an empty string, so a missing urlProcess or urlResult
         * arrives as empty text.
         */
        public String getUrlProcess() {
            return urlProcess != null ? urlProcess : "";
        }

        public String getTransaction_id() {
            return transaction_id != null ? transaction_id : "";
        }

        public String getDesc() {
            return desc != null ? desc : "";
        }

        public String getServiceName() {
            return serviceName != null ? serviceName : "";
        }

        public String getUrlResult() {
            return urlResult != null ? urlResult : "";
        }

        public void setUrlProcess(String urlProcess) {
            this.urlProcess = urlProcess;
        }

        public void setTransaction_id(String transaction_id) {
            this.transaction_id = transaction_id;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
        }

        public void setUrlResult(String urlResult) {
            this.urlResult = urlResult;
        }
    }
}
