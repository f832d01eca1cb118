/*
 * Gson response model for one prepaid autopay registration: a msisdn plus three optional rule
 * objects. PeriodicDay holds an amount and a day, PeriodicLess5K holds an amount, and
 * PeriodicPromotion holds an amount and times. Every value, including amounts and counts, is kept
 * as a string. Every level has setters, so callers can build or edit the object as well as parse
 * it.
 */
package com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class RegisteredAutoPayPrepaidDetail extends SimpleResult {

    @Expose
    @SerializedName("data")
    private DataDetailEntity data;

    public DataDetailEntity getData() {
        return data;
    }

    public void setData(DataDetailEntity data) {
        this.data = data;
    }

    public static class DataDetailEntity {
        @Expose
        @SerializedName("msisdn")
        public String msisdn;
        /**
         * Each of the three rule objects stays null when its key is missing from the JSON, so
         * callers must check it before reading amount.
         */
        @Expose
        @SerializedName("periodicDay")
        public PeriodicDay periodicDay;
        @Expose
        @SerializedName("periodicLess5K")
        public PeriodicLess5K periodicLess5K;
        @Expose
        @SerializedName("periodicPromotion")
        public PeriodicPromotion periodicPromotion;

        public String getMsisdn() {
            return msisdn;
        }

        public PeriodicDay getPeriodicDay() {
            return periodicDay;
        }

        public PeriodicLess5K getPeriodicLess5K() {
            return periodicLess5K;
        }

        public PeriodicPromotion getPeriodicPromotion() {
            return periodicPromotion;
        }

        public void setMsisdn(String msisdn) {
            this.msisdn = msisdn;
        }

        public void setPeriodicDay(PeriodicDay periodicDay) {
            this.periodicDay = periodicDay;
        }

        public void setPeriodicLess5K(PeriodicLess5K periodicLess5K) {
            this.periodicLess5K = periodicLess5K;
        }

        public void setPeriodicPromotion(PeriodicPromotion periodicPromotion) {
            this.periodicPromotion = periodicPromotion;
        }

        /**
         * amount and day are strings. A caller that needs numbers must parse them, for example
         * "50000" through Integer.parseInt, and must handle a null or non-numeric value.
         */
        public static class PeriodicDay {
            @Expose
            @SerializedName("amount")
            public String amount;
            @Expose
            @SerializedName("day")
            public String day;

            public String getAmount() {
                return amount;
            }

            public String getDay() {
                return day;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public void setDay(String day) {
                this.day = day;
            }
        }

        /**
         * Holds only an amount string, with no day or count.
         */
        public static class PeriodicLess5K {
            @Expose
            @SerializedName("amount")
            public String amount;

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }
        }

        /**
         * times is a string count kept next to amount. Like amount, it needs parsing before any
         * arithmetic.
         */
        public static class PeriodicPromotion {
            @Expose
            @SerializedName("amount")
            public String amount;
            @Expose
            @SerializedName("times")
            public String times;

            public String getAmount() {
                return amount;
            }

            public String getTimes() {
                return times;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public void setTimes(String times) {
                this.times = times;
            }
        }
    }
}
