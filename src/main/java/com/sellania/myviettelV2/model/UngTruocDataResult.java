/*
 * Adds a Gson-mapped "data" list to the SimpleResult fields. Its item type, UngTruocDataModel,
 * declares no fields, so parsed items hold no values of their own.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UngTruocDataResult extends SimpleResult{

    @SerializedName("data")
    List<UngTruocDataModel> data;

    public List<UngTruocDataModel> getData() {
        return data;
    }

    public void setData(List<UngTruocDataModel> data) {
        this.data = data;
    }

    public class UngTruocDataModel{

    }
}
