/*
 * Gson model for a response listing earned-point invite history, each entry holding amount, date,
 * product name and status as strings. A missing list gives a new empty list on each call, so
 * anything added to it is not kept.
 */
package com.sellania.myviettelV2.shareverification.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.ArrayList;
import java.util.List;

public class EarnedPointInviteHistoryResponse extends SimpleResult {
    @SerializedName("data")
    private List<Data> data;

    public List<Data> getData() {
        return data == null ? new ArrayList<>() : data;
    }

    public static class Data {
        @SerializedName("amount")
        private String amount;
        @SerializedName("createDate")
        private String createDate;
        @SerializedName("productNameTt08")
        private String productNameTt08;
        @SerializedName("status")
        private String status;

        /**
         * Unlike getData, these getters return the raw values, which may be null.
         */
        public String getAmount() {
            return amount;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getProductNameTt08() {
            return productNameTt08;
        }

        public String getStatus() {
            return status;
        }
    }
}
