/*
 * Carries the film home-page response's data list of PhimModel blocks.
 */
package com.quarefen.myviettel.myclip.myclip_home.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.ArrayList;
import java.util.List;

public class PhimHomeResult extends SimpleResult {
    @Expose
    @SerializedName("data")
    public List<PhimModel> data ;

    /**
     * Returns a new empty list when data is null without storing it, so items added to that list
     * are lost.
     */
    public List<PhimModel> getData() {
        return data == null ? new ArrayList<>() : data;
    }
}
