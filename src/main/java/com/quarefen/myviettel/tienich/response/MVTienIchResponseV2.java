/*
 * Response built on SimpleResult that carries "data" as a list of MVTienIchItem. The explicit null
 * start means getData returns null, not an empty list, when the key is missing.
 */
package com.quarefen.myviettel.tienich.response;

import com.quarefen.myviettel.tienich.models.MVTienIchItem;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.List;

public class MVTienIchResponseV2 extends SimpleResult {

    @Expose
    @SerializedName("data")
    private List<MVTienIchItem> data = null;

    public List<MVTienIchItem> getData() {
        return data;
    }

    public void setData(List<MVTienIchItem> data) {
        this.data = data;
    }

}
