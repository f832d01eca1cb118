/*
 * Models a detail response holding one article under "data" and an integer "number_services_view",
 * filled by Gson and exposed read-only.
 */
package com.quarefen.myviettel.search_home.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettel.model.ArticleModel;
import com.sellania.myviettelV2.model.SimpleResult;

public class VtSearchDetailNewsResult extends SimpleResult {
    @SerializedName("data")
    private ArticleModel.Article data;
    @SerializedName("number_services_view")
    private int number_services_view;


    /**
     * Null if the response lacked "data".
     */
    public ArticleModel.Article getData() {
        return data;
    }

    public int getNumber_services_view() {
        return number_services_view;
    }
}
