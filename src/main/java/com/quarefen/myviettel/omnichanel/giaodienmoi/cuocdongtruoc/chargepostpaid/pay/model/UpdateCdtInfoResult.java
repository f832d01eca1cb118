/*
 * Gson-mapped response that extends SimpleResult with a single data object describing a
 * transaction: a description, a service name, a transaction id and two URL strings. Getters on the
 * inner Data turn null or empty fields into "", while getData returns the parsed object as is.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.chargepostpaid.pay.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class UpdateCdtInfoResult extends SimpleResult {
    /**
     * Null when the response has no "data" key, so check it before calling the Data getters.
     */
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public class Data
    {
        @SerializedName("desc")
        private String desc;

        @SerializedName("serviceName")
        private String serviceName;

        @SerializedName("transaction_id")
        private String transaction_id;

        /**
         * Both URL fields come back as plain strings; a missing value reads as "", so test for
         * empty before opening either one.
         */
        @SerializedName("urlProcess")
        private String urlProcess;

        @SerializedName("urlResult")
        private String urlResult;

        public String getDesc() {
            return TextUtils.isEmpty(desc) ? "" : desc;
        }

        public String getServiceName() {
            return TextUtils.isEmpty(serviceName) ? "" : serviceName;
        }

        public String getTransaction_id() {
            return TextUtils.isEmpty(transaction_id) ? "" : transaction_id;
        }

        public String getUrlProcess() {
            return TextUtils.isEmpty(urlProcess) ? "" : urlProcess;
        }

        public String getUrlResult() {
            return TextUtils.isEmpty(urlResult) ? "" : urlResult;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
        }

        public void setTransaction_id(String transaction_id) {
            this.transaction_id = transaction_id;
        }

        public void setUrlProcess(String urlProcess) {
            this.urlProcess = urlProcess;
        }

        public void setUrlResult(String urlResult) {
            this.urlResult = urlResult;
        }
    }
}
