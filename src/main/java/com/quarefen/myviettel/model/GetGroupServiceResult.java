/*
 * Extends SimpleResult with a list of GroupService entries under data, readable and replaceable
 * through setData. There is no empty-list fallback, so it may be null.
 */
package com.quarefen.myviettel.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.List;

public class GetGroupServiceResult extends SimpleResult {


    @SerializedName("data")
    List<GroupService> data;

    public List<GroupService> getData() {
        return data;
    }


    public void setData(List<GroupService> data) {
        this.data = data;
    }
}
