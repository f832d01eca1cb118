/*
 * Models a search response carrying a list of articles under "data" plus an integer
 * "number_services_view", both filled by Gson.
 */
package com.quarefen.myviettel.search_home.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettel.model.ArticleModel;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.List;

public class VtSearchAllNewsResult extends SimpleResult {
    @SerializedName("data")
    private List<ArticleModel.Article> data;
    /**
     * Stays 0 when the JSON omits this key, because Gson leaves the primitive at its default.
     */
    @SerializedName("number_services_view")
    private int number_services_view;

    public List<ArticleModel.Article> getData() {
        return data;
    }

    public int getNumber_services_view() {
        return number_services_view;
    }
}
