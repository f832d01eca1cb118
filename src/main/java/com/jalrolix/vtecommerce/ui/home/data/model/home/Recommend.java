/*
 * Gson response wrapper that inherits the shared result fields of BaseResultModel and adds a list
 * of HomePage entries. The list is null when the response has no "data" key. It implements
 * BaseHomeModel, as the other home models do.
 */
package com.jalrolix.vtecommerce.ui.home.data.model.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalrolix.vtecommerce.base.model.BaseResultModel;
import com.jalrolix.vtecommerce.ui.home.data.model.others.HomePage;

import java.util.List;

public class Recommend extends BaseResultModel implements BaseHomeModel {
    @SerializedName("data")
    @Expose
    private List<HomePage> data = null;

    public List<HomePage> getData() {
        return data;
    }

    public void setData(List<HomePage> data) {
        this.data = data;
    }
}
