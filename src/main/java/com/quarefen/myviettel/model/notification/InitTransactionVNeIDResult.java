/*
 * Server result whose data object holds a nonce and a transaction id. Unlike
 * GetTransactionVNeIDResult, these getters return null rather than "" when a value is absent.
 */
package com.quarefen.myviettel.model.notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class InitTransactionVNeIDResult extends SimpleResult {

    @Expose
    @SerializedName("data")
    private Data dataInitTransactionVNeID;

    /**
     * Null when the response had no data object.
     */
    public Data getData() {
        return dataInitTransactionVNeID;
    }

    public class Data {

        @SerializedName("nonce")
        private String nonce;

        @SerializedName("transactionId")
        private String transactionId;

        public String getNonce() {
            return nonce;
        }

        public String getTransactionId() {
            return transactionId;
        }
    }
}
