/*
 * A list of highlighted keywords arrives under "data" next to SimpleResult's inherited fields, and
 * data stays null when that key is absent.
 */
package com.quarefen.myviettel.omnichanel.model.newShop;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.List;

public class SearchHighlightsResult extends SimpleResult {
    @SerializedName("data")
    private List<SearchHighlightsData> data;

    public List<SearchHighlightsData> getData() {
        return data;
    }

    public void setData(List<SearchHighlightsData> data) {
        this.data = data;
    }
}
