/*
 * Holds a list of ArticleModel.Article parsed from "data"; getData returns it as is, which is null
 * when the key is absent.
 */
package com.quarefen.myviettel.search_home.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettel.model.ArticleModel;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.List;

public class VtSeachAllPromotionResult extends SimpleResult {
    @SerializedName("data")
    private List<ArticleModel.Article> data;

    public List<ArticleModel.Article> getData() {
        return data;
    }

}
