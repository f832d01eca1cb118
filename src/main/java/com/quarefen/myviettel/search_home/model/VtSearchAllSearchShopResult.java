/*
 * Models a search response whose "data" array Gson maps into a list of MobileModel shop entries;
 * getData returns it unchanged, or null if absent.
 */
package com.quarefen.myviettel.search_home.model;

import com.quarefen.myviettel.omnichanel.model.newShop.MobileModel;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.List;

public class VtSearchAllSearchShopResult extends SimpleResult {
    @SerializedName("data")
    private List<MobileModel> data;

    public List<MobileModel> getData() {
        return data;
    }
}
