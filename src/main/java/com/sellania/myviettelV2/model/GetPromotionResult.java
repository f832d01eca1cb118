/*
 * Parsed promotion reply. Gson fills two lists of the same PromotionModel type, one from "data"
 * and one from "special". Either is null when its key is absent, since the getters return the
 * fields directly.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettel.model.PromotionModel;

import java.util.ArrayList;

public class GetPromotionResult extends SimpleResult {
    @SerializedName("data")
    ArrayList<PromotionModel> data;
    @SerializedName("special")
    ArrayList<PromotionModel> special;

    public ArrayList<PromotionModel> getData() {
        return data;
    }

    public ArrayList<PromotionModel> getSpecial() {
        return special;
    }
}
