/*
 * Holds a history of point exchanges parsed from "data". Each entry gives the date, reason, point
 * rate and point amount as strings, exactly as sent.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetHistoryExchangeResult extends SimpleResult {
    @SerializedName("data")
    ArrayList<ExchangeModel> data;

    /**
     * Returns null when no "data" key was present.
     */
    public ArrayList<ExchangeModel> getData() {
        return data;
    }

    /**
     * A non-static inner class, so each instance is tied to an enclosing GetHistoryExchangeResult.
     */
    public class ExchangeModel{
        @SerializedName("exchangeDate")
        String exchangeDate;
        @SerializedName("reason")
        String reason;
        @SerializedName("pointRate")
        String pointRate;
        @SerializedName("pointExchange")
        String pointExchange;

        /**
         * Starts every field at "", so when this constructor runs, a key missing from the JSON
         * reads as empty rather than null.
         */
        public ExchangeModel() {
            this.exchangeDate = "";
            this.reason = "";
            this.pointRate = "";
            this.pointExchange = "";
        }

        public String getExchangeDate() {
            return exchangeDate;
        }

        public String getPointExchange() {
            return pointExchange;
        }

        public String getPointRate() {
            return pointRate;
        }

        public String getReason() {
            return reason;
        }
    }
}
