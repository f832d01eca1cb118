package com.jalrolix.vtecommerce.ui.home.data.model.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalrolix.vtecommerce.base.model.BaseResultModel;

import java.util.ArrayList;

/**
 * The shop home page: its sections in display order under "data". The repository adds the
 * services section to this list.
 */
public class HomeResponse extends BaseResultModel {
    @SerializedName("data")
    @Expose
    private ArrayList<Data> data;

    public ArrayList<Data> getData() {
        return data;
    }

    public void setData(ArrayList<Data> data) {
        this.data = data;
    }
}
