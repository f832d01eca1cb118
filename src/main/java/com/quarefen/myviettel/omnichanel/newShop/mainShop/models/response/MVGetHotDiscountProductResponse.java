/*
 * Response model that extends SimpleResult and adds a list of MVHotDiscountProductModel read from
 * the JSON "data" key.
 */
package com.quarefen.myviettel.omnichanel.newShop.mainShop.models.response;

import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.MVHotDiscountProductModel;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.List;

public class MVGetHotDiscountProductResponse extends SimpleResult {
    /**
     * Gson fills this list from the "data" key; it stays null when that key is missing.
     */
    @SerializedName("data")
    private List<MVHotDiscountProductModel> data;

    public List<MVHotDiscountProductModel> getData() {
        // Returns the stored list itself, so a null list reaches the caller unchanged.
        return data;
    }
}
