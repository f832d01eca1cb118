/*
 * Reads a pre-order reply whose data key holds a Data object of five strings (urlResult,
 * transaction_id, urlProcess, serviceName and desc), each readable as a public field or through a
 * getter.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class OmiPreOderResult extends SimpleResult {

    public class Data {
        @Expose
        @SerializedName("urlResult")
        public String urlResult;

        @Expose
        @SerializedName("transaction_id")
        public String transactionId;

        @Expose
        @SerializedName("urlProcess")
        public String urlProcess;

        @Expose
        @SerializedName("serviceName")
        public String serviceName;

        @Expose
        @SerializedName("desc")
        public String desc;

        public String getDesc() {
            return desc;
        }

        public String getServiceName() {
            return serviceName;
        }

        public String getTransactionId() {
            return transactionId;
        }

        public String getUrlProcess() {
            return urlProcess;
        }

        public String getUrlResult() {
            return urlResult;
        }
    }

    @Expose
    @SerializedName("data")
    public Data data;

    public Data getData() {
        return data;
    }
}
