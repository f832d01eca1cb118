package com.quarefen.myviettel.omnichanel.model;

import android.annotation.SuppressLint;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

/**
 * Debt of a linked account: "data".totalFee as the server formats it.
 */
@SuppressLint("ParcelCreator")
public class TotalFeeLinkAccResult extends SimpleResult {
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("totalFee")
        private String totalFee;

        public String getTotalFee() {
            return totalFee;
        }
    }
}
