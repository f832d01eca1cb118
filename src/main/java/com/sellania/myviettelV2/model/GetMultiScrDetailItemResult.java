/*
 * Holds a paged list of detail items that are read from top-level JSON keys rather than from a
 * nested "data" object. Each ItemDetailModel carries an account, an amount, a description and a
 * start and end time as raw strings. Every type has plain getters and setters, so no value is
 * formatted or checked.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetMultiScrDetailItemResult extends SimpleResult {
    /**
     * Read directly from the root "items" key, so it is null when that key is missing.
     */
    @SerializedName("items")
    ArrayList<ItemDetailModel> items;
    @SerializedName("totalAmount")
    String totalAmount = "";
    /**
     * A primitive int, so it stays 0 when the key is absent.
     */
    @SerializedName("totalPage")
    int totalPage;


    /**
     * Has no null guard, so callers must handle a null list.
     */
    public ArrayList<ItemDetailModel> getItems() {
        return items;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setItems(ArrayList<ItemDetailModel> items) {
        this.items = items;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    /**
     * Every field defaults to "" and is returned exactly as received. The amount is not
     * reformatted the way the other result models reformat theirs.
     */
    public class ItemDetailModel {
        @SerializedName("account")
        String account = "";
        @SerializedName("amount")
        String amount = "";
        @SerializedName("description")
        String description = "";
        @SerializedName("endTime")
        String endTime = "";
        @SerializedName("startTime")
        String startTime = "";


        public String getAccount() {
            return account;
        }

        public String getAmount() {
            return amount;
        }

        public String getDescription() {
            return description;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }
    }
}
