/*
 * Gson model for two PromotionModel lists, "data" and "special". Each getter swaps a null list for
 * an empty one and stores it.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettel.model.PromotionModel;

import java.util.ArrayList;

public class GetCusPromotionResult extends SimpleResult {

    @SerializedName("data")
    ArrayList<PromotionModel> data;
    @SerializedName("special")
    ArrayList<PromotionModel> special;

    /**
     * Stores the empty list in the field, so items a caller adds to the returned list stay in this
     * result.
     */
    public ArrayList<PromotionModel> getData() {
        if (data == null) {
            data = new ArrayList<>();
        }
        return data;
    }

    public ArrayList<PromotionModel> getSpecial() {
        if (special == null) {
            special = new ArrayList<>();
        }
        return special;
    }
}
