/*
 * Response model listing Content categories under "data". getData never returns null; when the key
 * was missing it returns a new, unstored empty ArrayList, so adding to that list does not change
 * this result.
 */
package com.quarefen.myviettel.myclip.myclip_home.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.ArrayList;
import java.util.List;

public class ListCategoryResult extends SimpleResult {

    @Expose
    @SerializedName("data")
    private List<Content> data;

    public List<Content> getData() {
        return data == null ? new ArrayList<>() : data;
    }

    public void setData(List<Content> data) {
        this.data = data;
    }


}
