/*
 * Models the result of buying an e-deal. The JSON is nested as data, then result, then the deal
 * fields, which Gson fills from the @SerializedName keys.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BuyEDealResult extends SimpleDealToDayModel{

    @SerializedName("data")
    BuyEDealData data;

    public BuyEDealData getData() {
        return data;
    }

    public class BuyEDealData{
        @SerializedName("result")
        BuyEDealModel result;

        public BuyEDealModel getResult() {
            return result;
        }
    }

    public class BuyEDealModel{
        /**
         * The JSON key data fills amount here, so inside result the number sits under data, not
         * under amount.
         */
        @SerializedName("data")
        int amount;
        /**
         * Deal codes arrive as a JSON array; this list is null when the key is missing.
         */
        @SerializedName("dealCode")
        ArrayList<String> dealCode;
        @SerializedName("edealPartner")
         String edealPartner;
        @SerializedName("edealTitle")
         String edealTitle;
        /**
         * Primitive int fields such as amount and quantity read 0 when their key is absent.
         */
        @SerializedName("quantity")
         int quantity;
        @SerializedName("transactionId")
         String transactionId;
        @SerializedName("transactionOn")
         String transactionOn;
        @SerializedName("eDealId")
        String eDealId;


        public int getAmount() {
            return amount;
        }

        public ArrayList<String> getDealCode() {
            return dealCode;
        }

        public String getEdealPartner() {
            return edealPartner;
        }

        public String getEdealTitle() {
            return edealTitle;
        }

        public int getQuantity() {
            return quantity;
        }

        public String getTransactionId() {
            return transactionId;
        }

        public String getTransactionOn() {
            return transactionOn;
        }

        public String geteDealId() {
            return eDealId;
        }
    }
}
