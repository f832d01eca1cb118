/*
 * Models a top-up history response whose "data" object holds two lists: payment records (TopUp)
 * and data-package records (DataHistory). Most getters replace a missing value with a default: ""
 * for text and "0" for amount-like fields. Callers can then show or concatenate them without null
 * checks. A few getters return the raw field, and those can still be null. DataHistory also
 * reformats its date on every read, while TopUp returns its date as received.
 */
package com.quarefen.myviettel.viettelpay.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettel.util.TimeUtils;
import com.sellania.myviettelV2.model.SimpleResult;

import java.io.Serializable;
import java.util.List;

public class GetHisTopUpResult extends SimpleResult {

    /**
     * Null if the response has no "data" object, so both history lists are reachable only after a
     * null check here.
     */
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * One data-package record. Every getter except getPaymentAmount swaps null for a default, and
     * the date is reformatted when it is read.
     */
    public static class DataHistory implements Serializable {
        @SerializedName("productName")
        private String productName;

        @SerializedName("title")
        private String title;

        @SerializedName("msisdnRec")
        private String msisdnRec;

        @SerializedName("paymentAmount")
        private String paymentAmount;

        @SerializedName("paymentDate")
        private String paymentDate;


        public String getProductName() {
            // Returns "" instead of null, so string operations on the product name can't throw.
            return productName == null ? "" : productName;
        }

        public String getTitle() {
            // A missing title is shown as this fixed Vietnamese text, never as an empty string.
            return title == null ? "Gia hạn gói data" : title;
        }

        public String getMsisdnRec() {
            return msisdnRec == null ? "" : msisdnRec;
        }

        public String getPaymentAmount() {
            // Unlike the other getters in this class it has no fallback, so a record without
            // "paymentAmount" yields null.
            return paymentAmount;
        }

        public String getPaymentDate() {
            // Reformats on every call, from the year-month-day 'T' time pattern to time first and
            // then day/month/year. The stored field keeps the server format. A null or
            // non-matching value is passed to TimeUtils as is, and the result depends on how that
            // helper handles it.
            return TimeUtils.convertDateToDate(paymentDate, "yyyy-MM-dd'T'HH:mm:ss", "HH:mm:ss dd/MM/yyyy");
        }
    }

    /**
     * One payment record. Text getters fall back to "", and the debt, money, top-up and amount
     * getters fall back to "0". That lets a missing amount display as zero rather than throw.
     */
    public static class TopUp implements Serializable {

        @SerializedName("id")
        private String id;

        @SerializedName("isdn")
        private String isdn;

        @SerializedName("type")
        private String type;

        @SerializedName("amount")
        private String amount;

        @SerializedName("amount_display")
        private String amountDisplay;

        @SerializedName("payment_date")
        private String paymentDate;

        @SerializedName("offer_id")
        private String offer_id;

        /**
         * Kept as an int, so a missing "account_type" key reads as 0 and can't be told apart from
         * a real 0. The same holds for serviceType.
         */
        @SerializedName("account_type")
        private int account_type;

        @SerializedName("month")
        private String month;

        @SerializedName("total_debt")
        private String total_debt;

        @SerializedName("total_money")
        private String total_money;

        @SerializedName("total_topup")
        private String total_topup;

        @SerializedName("receiver")
        private String receiver;
        @SerializedName("service_type")
        private int serviceType;
        @SerializedName("title")
        private String title;

        /**
         * May be null when absent. The getter adds no default, so callers must check it before
         * iterating.
         */
        @SerializedName("cdt_debt")
        private List<CdtDebt> cdt_debt;

        public int getAccount_type() {
            return account_type;
        }

        public String getAmount() {
            // "0" rather than "" so that a missing amount still parses as a number.
            return amount == null ? "0" : amount;
        }

        public String getAmountDisplay() {
            return amountDisplay == null ? "0" : amountDisplay;
        }

        public List<CdtDebt> getCdt_debt() {
            return cdt_debt;
        }

        public String getId() {
            return id == null ? "" : id;
        }

        public String getIsdn() {
            return isdn == null ? "" : isdn;
        }

        public String getMonth() {
            return month == null ? "" : month;
        }

        public String getOffer_id() {
            return offer_id == null ? "" : offer_id;
        }

        public String getPaymentDate() {
            // Returned raw with no reformatting, unlike DataHistory.getPaymentDate. Any display
            // formatting is left to the caller.
            return paymentDate == null ? "" : paymentDate;
        }

        public String getReceiver() {
            return receiver == null ? "" : receiver;
        }

        public int getServiceType() {
            return serviceType;
        }

        public String getTitle() {
            // One of the few TopUp getters with no fallback, so it can return null.
            return title;
        }

        public String getTotal_debt() {
            return total_debt == null ? "0" : total_debt;
        }

        public String getTotal_money() {
            return total_money == null ? "0" : total_money;
        }

        public String getTotal_topup() {
            return total_topup == null ? "0" : total_topup;
        }

        public String getType() {
            return type == null ? "" : type;
        }


        public void setAccount_type(int account_type) {
            this.account_type = account_type;
        }


        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setAmountDisplay(String amountDisplay) {
            this.amountDisplay = amountDisplay;
        }


        public void setCdt_debt(List<CdtDebt> cdt_debt) {
            this.cdt_debt = cdt_debt;
        }


        public void setId(String id) {
            this.id = id;
        }


        public void setIsdn(String isdn) {
            this.isdn = isdn;
        }


        public void setMonth(String month) {
            this.month = month;
        }


        public void setOffer_id(String offer_id) {
            this.offer_id = offer_id;
        }


        public void setPaymentDate(String paymentDate) {
            this.paymentDate = paymentDate;
        }


        public void setReceiver(String receiver) {
            this.receiver = receiver;
        }


        public void setServiceType(int serviceType) {
            this.serviceType = serviceType;
        }


        public void setTitle(String title) {
            this.title = title;
        }


        public void setTotal_debt(String total_debt) {
            this.total_debt = total_debt;
        }


        public void setTotal_money(String total_money) {
            this.total_money = total_money;
        }


        public void setTotal_topup(String total_topup) {
            this.total_topup = total_topup;
        }


        public void setType(String type) {
            this.type = type;
        }


        /**
         * A non-static inner class of TopUp, so each entry holds a reference to its TopUp. Its
         * getters follow the same defaults: "" for month and "0" for money.
         */
        public class CdtDebt implements Serializable {

            @SerializedName("total_money")
            private String total_money;

            @SerializedName("month")
            private String month;

            public String getMonth() {
                return month == null ? "" : month;
            }

            public String getTotal_money() {
                return total_money == null ? "0" : total_money;
            }

            public void setMonth(String month) {
                this.month = month;
            }

            public void setTotal_money(String total_money) {
                this.total_money = total_money;
            }
        }

    }

    /**
     * Either list is null if its key is missing from the response. Neither getter replaces null
     * with an empty list.
     */
    public static class Data implements Serializable {
        @SerializedName("listPaymentHistory")
        private List<TopUp> listPaymentHistory;
        @SerializedName("listDataHistory")
        private List<DataHistory> listDataHistory;

        public List<DataHistory> getListDataHistory() {
            return listDataHistory;
        }

        public List<TopUp> getListPaymentHistory() {
            return listPaymentHistory;
        }

        public void setListDataHistory(List<DataHistory> listDataHistory) {
            this.listDataHistory = listDataHistory;
        }

        public void setListPaymentHistory(List<TopUp> listPaymentHistory) {
            this.listPaymentHistory = listPaymentHistory;
        }
    }
}
