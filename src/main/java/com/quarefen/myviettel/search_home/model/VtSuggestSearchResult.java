/*
 * Models a suggestion response whose "data" array Gson reads as a list of strings, null if absent.
 */
package com.quarefen.myviettel.search_home.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.List;

public class VtSuggestSearchResult extends SimpleResult {
    @SerializedName("data")
    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
