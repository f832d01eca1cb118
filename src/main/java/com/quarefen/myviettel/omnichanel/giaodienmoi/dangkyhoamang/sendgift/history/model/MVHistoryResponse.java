/*
 * Gson model of a gift-history reply: the SimpleResult base plus a "data" array of records. Each
 * record holds a phone number, a creation time and a gift text, each read from the JSON key in its
 * annotation. The history adapter reads the records through the getters below.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.sendgift.history.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.List;

public class MVHistoryResponse extends SimpleResult {

    /**
     * Stays null when the reply has no "data" key. getData returns it unchanged, so callers must
     * check for null.
     */
    @SerializedName("data")
    @Expose
    private List<Data> data = null;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public static class Data {
        @SerializedName("msisdn")
        @Expose
        private String msisdn;

        @SerializedName("created_at")
        @Expose
        private String createdAt;

        @SerializedName("gift")
        @Expose
        private String gift;

        public String getCreatedAt() {
            if (msisdn == null)
                msisdn = "";
            return createdAt;
        }

        /**
         * Works the same way as getMsisdn: a null gift is replaced by "" and stored.
         */
        public String getGift() {
            if (gift == null)
                gift = "";
            return gift;
        }

        /**
         * Stores "" in place of a null number, so this read and every later one return empty text
         * rather than null.
         */
        public String getMsisdn() {
            if (msisdn == null)
                msisdn = "";
            return msisdn;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setGift(String gift) {
            this.gift = gift;
        }

        public void setMsisdn(String msisdn) {
            this.msisdn = msisdn;
        }
    }
}
