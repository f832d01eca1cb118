/*
 * Extends SimpleResult with a "data" object that carries a checksum, a sub ID, a transaction ID
 * and a URL, all as strings. getData returns null when the response has no "data" key.
 */
package com.quarefen.myviettel.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class TransactionAlnenorResult extends SimpleResult {

    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * All four values are kept as the strings received. As a non-static inner class, every
     * instance is tied to an enclosing TransactionAlnenorResult.
     */
    public class Data {

        /**
         * JSON keys are case-sensitive, so "subID" and "transactionID" must be spelled exactly
         * this way for the fields to be filled.
         */
        @SerializedName("checksum")
        String checksum;
        @SerializedName("subID")
        String subID;
        @SerializedName("transactionID")
        String transactionID;
        @SerializedName("url")
        String url;

        public String getChecksum() {
            return checksum;
        }

        public String getSubID() {
            return subID;
        }

        public String getTransactionID() {
            return transactionID;
        }

        public String getUrl() {
            return url;
        }

        public void setChecksum(String checksum) {
            this.checksum = checksum;
        }

        public void setSubID(String subID) {
            this.subID = subID;
        }

        public void setTransactionID(String transactionID) {
            this.transactionID = transactionID;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
