/*
 * Holds a search response whose "data" JSON array Gson maps into a list of ItemChoosePackage
 * entries, on top of what SimpleResult carries.
 */
package com.quarefen.myviettel.search_home.model;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.choosepackage.model.ItemChoosePackage;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.List;

public class VtSearchAllFixDataResult extends SimpleResult {
    @SerializedName("data")
    private List<ItemChoosePackage> data;

    /**
     * Returns null when the response had no "data" key.
     */
    public List<ItemChoosePackage> getData() {
        return data;
    }
}
