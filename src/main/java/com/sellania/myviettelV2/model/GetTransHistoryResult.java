/*
 * Transaction history reply. Its "data" holds a GetTransHistoryModel, whose "result" list of
 * TransHistoryModel entries comes with pageNumber, totalCount and totalPages as returned by the
 * server. Each TransHistoryModel carries one transaction's amount, deal name, deal codes, expiry
 * and transaction time, plus the number from "msisdn" and an id. Both nested types have getters
 * only, so their values come only from Gson.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetTransHistoryResult extends SimpleResult {

    @SerializedName("data")
    GetTransHistoryModel data;

    public GetTransHistoryModel getData() {
        return data;
    }

    public class GetTransHistoryModel{
        /**
         * The JSON key is "result", mapped to the field listHotDeal, which is null when the key is
         * absent.
         */
        @SerializedName("result")
        ArrayList<TransHistoryModel> listHotDeal;

        @SerializedName("pageNumber")
        int pageNumber;

        @SerializedName("totalCount")
        int totalCount;

        @SerializedName("totalPages")
        int totalPages;

        public ArrayList<TransHistoryModel> getListHotDeal() {
            return listHotDeal;
        }

        public int getPageNumber() {
            return pageNumber;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public int getTotalPages() {
            return totalPages;
        }
    }

    public class TransHistoryModel{

        @SerializedName("amount")
        int amount;

        /**
         * A list, so one transaction can carry several deal codes.
         */
        @SerializedName("dealCode")
        ArrayList<String> dealCode;

        @SerializedName("dealName")
        String dealName;

        @SerializedName("expiredDate")
        String expiredDate;

        @SerializedName("msisdn")
        String phone;

        @SerializedName("transactionId")
        int transactionId;

        @SerializedName("transactionOn")
        String transactionOn;

        public int getAmount() {
            return amount;
        }

        public ArrayList<String> getDealCode() {
            return dealCode;
        }

        public String getDealName() {
            return dealName;
        }

        public String getExpiredDate() {
            return expiredDate;
        }

        public String getPhone() {
            return phone;
        }

        public int getTransactionId() {
            return transactionId;
        }

        public String getTransactionOn() {
            return transactionOn;
        }

    }
}
