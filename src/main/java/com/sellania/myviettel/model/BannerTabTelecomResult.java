/*
 * Extends SimpleResult with the telecom tab's banner list under "data" and two extra strings,
 * special and menu. getTelecomModelList returns the field as is, so it is null when the JSON has
 * no "data" list.
 */
package com.sellania.myviettel.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.List;

public class BannerTabTelecomResult extends SimpleResult {
    @SerializedName("special")
    private String special;

    @SerializedName("menu")
    private String menu;

    @SerializedName("data")
    List<BannerTabTelecomModel> telecomModelList;

    public String getMenu() {
        return menu;
    }

    public String getSpecial() {
        return special;
    }

    public List<BannerTabTelecomModel> getTelecomModelList() {
        return telecomModelList;
    }
}
