/*
 * Response that adds a nested Data object under "data" to SimpleResult. Data holds a description,
 * a status, a confirmation message, a loan value and a list of price/fee pairs. String getters at
 * both nested levels return "" for null, while getData and getCreditList can return null. Data and
 * CreditList are non-static inner classes, so each instance refers to its enclosing object, and
 * Java serialization writes that enclosing object too.
 */
package com.quarefen.myviettel.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.io.Serializable;
import java.util.List;

public class PriceUTModel extends SimpleResult implements Serializable {

    @SerializedName("data")
    private Data mData;

    /**
     * Returns null when the response had no "data" key.
     */
    public Data getData() {
        return mData;
    }

    public class Data implements Serializable {

        @SerializedName("desc")
        @Expose
        private String desc;

        @SerializedName("status")
        @Expose
        private String status;

        @SerializedName("messConfirm")
        @Expose
        private String messConfirm;

        @SerializedName("loan")
        @Expose
        private String loan;

        /**
         * Starts as null, so a missing key leaves getCreditList returning null rather than an
         * empty list.
         */
        @SerializedName("creditList")
        @Expose
        private List<CreditList> creditList = null;

        public List<CreditList> getCreditList() {
            return creditList;
        }

        public String getDesc() {
            return (desc == null ? "" : desc);
        }

        public String getLoan() {
            return (loan == null ? "" : loan);
        }

        public String getMessConfirm() {
            return (messConfirm == null ? "" : messConfirm);
        }

        public String getStatus() {
            return (status == null ? "" : status);
        }

        public void setCreditList(List<CreditList> creditList) {
            this.creditList = creditList;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setLoan(String loan) {
            this.loan = loan;
        }

        public void setMessConfirm(String messConfirm) {
            this.messConfirm = messConfirm;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * Both getters below map null to "", so an entry that has a price but no fee yields "" for
         * the fee.
         */
        public class CreditList implements Serializable {

            @SerializedName("price")
            @Expose
            private String price;

            @SerializedName("fee")
            @Expose
            private String fee;

            public String getFee() {
                return (fee == null ? "" : fee);
            }

            public String getPrice() {
                return (price == null ? "" : price);
            }

            public void setFee(String fee) {
                this.fee = fee;
            }

            public void setPrice(String price) {
                this.price = price;
            }
        }
    }
}
