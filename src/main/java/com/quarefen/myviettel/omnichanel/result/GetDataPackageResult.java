/*
 * Gson response wrapper whose JSON "data" array becomes a list of data-package promotion items;
 * the list stays null when the response has no "data" field.
 */
package com.quarefen.myviettel.omnichanel.result;

import com.quarefen.myviettel.omnichanel.model.ItemDataPromotion;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.List;

public class GetDataPackageResult extends SimpleResult {
    @SerializedName("data")
    List<ItemDataPromotion> data;

    public List<ItemDataPromotion> getData() {
        return data;
    }
}
