/*
 * Models a JSON response, read through Gson annotations, whose data block holds prepaid balance
 * figures, an end time and a remaining month count, all received as strings. The nested Data
 * getters turn those strings into values ready for display: text falls back to an empty string and
 * every number falls back to zero, so the screen fragment never has to handle null or malformed
 * fields itself.
 */
package com.quarefen.myviettel.omnichanel.screen.searchinfoaccount;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class SearchInfoAccount extends SimpleResult {
    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public class Data {
        @SerializedName("prepaidAmount")
        @Expose
        private String prepaidAmount;

        @SerializedName("prepaidAmountFree")
        @Expose
        private String prepaidAmountFree;

        @SerializedName("prepaidAmountReserve")
        @Expose
        private String prepaidAmountReserve;

        @SerializedName("prepaidAmountTotal")
        @Expose
        private String prepaidAmountTotal;

        @SerializedName("endTime")
        @Expose
        private String endTime;
        @SerializedName("remainMonth")
        @Expose
        private String remainMonth;

        public String getEndTime() {
            // A missing end time becomes an empty string, so a label concatenated with it shows
            // nothing after the label.
            if (endTime == null) return "";
            return endTime;
        }

        /**
         * Long.parseLong throws on null, empty or non-integer text such as "12.5", and on values
         * past Long.MAX_VALUE; the catch turns each case into 0. So "15000" yields 15000, but a
         * missing field also yields 0 and cannot be told apart from a real zero balance.
         */
        public long getPrepaidAmount() {
            try {
                return Long.parseLong(prepaidAmount);
            } catch (Exception e) {
                return 0L;
            }
        }

        public long getPrepaidAmountFree() {
            try {
                return Long.parseLong(prepaidAmountFree);
            } catch (Exception e) {
                return 0L;
            }
        }

        public long getPrepaidAmountReserve() {
            try {
                return Long.parseLong(prepaidAmountReserve);
            } catch (Exception e) {
                return 0L;
            }
        }

        public long getPrepaidAmountTotal() {
            try {
                return Long.parseLong(prepaidAmountTotal);
            } catch (Exception e) {
                return 0L;
            }
        }

        /**
         * Uses the same rule as the amounts: "3" yields 3, while null or "3 months" yields 0.
         */
        public long getRemainMonth() {
            try {
                return Long.parseLong(remainMonth);
            } catch (Exception e) {
                return 0L;
            }
        }
    }
}
