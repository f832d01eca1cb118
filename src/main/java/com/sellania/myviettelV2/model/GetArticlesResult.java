/*
 * Gson model whose "data" key is a list of ArticleModel.Article; getData returns that list or null
 * when the key is absent.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettel.model.ArticleModel;

import java.util.ArrayList;

public class GetArticlesResult extends SimpleResult {

    @SerializedName("data")
    ArrayList<ArticleModel.Article> data;

    public ArrayList<ArticleModel.Article> getData() {
        return data;
    }


}
