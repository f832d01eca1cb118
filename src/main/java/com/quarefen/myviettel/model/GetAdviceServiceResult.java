/*
 * Extends SimpleResult with a list of AdviseService entries and a label string, both readable and
 * replaceable through getters and setters. The list is null when the JSON has no data.
 */
package com.quarefen.myviettel.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.List;

public class GetAdviceServiceResult extends SimpleResult {
    @SerializedName("data")
    List<AdviseService> data;

    @SerializedName("label")
    String label;


    public List<AdviseService> getData() {
        return data;
    }

    public String getLabel() {
        return label;
    }

    public void setData(List<AdviseService> data) {
        this.data = data;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
