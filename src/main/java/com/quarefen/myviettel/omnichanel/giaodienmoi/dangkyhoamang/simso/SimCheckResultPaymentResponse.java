/*
 * Gson model for the result of checking a SIM purchase payment. It holds an order code plus a data
 * block with the number, total fee, transaction place, address and customer. Fields are only read
 * through getters, and nothing in this class sets them.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso;

import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class SimCheckResultPaymentResponse extends SimpleResult implements Parcelable {

    @SerializedName("data")
    private Data data;

    @SerializedName("orderCode")
    private String orderCode;

    public Data getData() {
        return data;
    }

    public String getOrderCode() {
        return orderCode;
    }

    /**
     * Data, Address and Customer are non-static inner classes, so each instance is tied to an
     * enclosing instance.
     */
    public class Data {
        @SerializedName("address")
        private Address address;
        @SerializedName("customer")
        private Customer customer;
        @SerializedName("isdn")
        private String isdn;
        /**
         * This is a primitive int, so an absent totalFee reads as 0 rather than null.
         */
        @SerializedName("totalFee")
        private int totalFee;
        @SerializedName("transactionPlace")
        private String transactionPlace;

        public Address getAddress() {
            return address;
        }

        public Customer getCustomer() {
            return customer;
        }

        public String getIsdn() {
            return isdn;
        }

        public int getTotalFee() {
            return totalFee;
        }

        public String getTransactionPlace() {
            return transactionPlace;
        }

        public class Address{
            @SerializedName("address")
            private String address;
            @SerializedName("fullAddress")
            private String fullAddress;

            public String getAddress() {
                return address;
            }

            public String getFullAddress() {
                return fullAddress;
            }
        }

        public class Customer{
            @SerializedName("idNo")
            private String idNo;
            /**
             * These four fields have no annotation, so Gson binds them by their Java names. Only
             * idNo has a getter.
             */
            private String name;
            private String birthDate;
            private String idIssueDate;
            private String idIssuePlace;

            public String getIdNo() {
                return idNo;
            }
        }
    }
}
