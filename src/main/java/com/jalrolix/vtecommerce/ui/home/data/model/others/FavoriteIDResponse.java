/*
 * Gson model for a result whose "data" JSON array becomes a list of string IDs, added to whatever
 * BaseResultModel holds.
 */
package com.jalrolix.vtecommerce.ui.home.data.model.others;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalrolix.vtecommerce.base.model.BaseResultModel;

import java.util.List;

public class FavoriteIDResponse extends BaseResultModel {
    @SerializedName("data")
    @Expose
    private List<String> idList = null;

    public List<String> getData() {
        return idList;
    }

    public void setData(List<String> data) {
        this.idList = data;
    }
}
