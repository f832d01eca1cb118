/*
 * Wraps a list of history rows from the data key; getData returns null, not an empty list, when
 * the key is missing.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PromotionHisResult extends SimpleResult {

    @SerializedName("data")
    private List<PromotionHis> data;

    public List<PromotionHis> getData() {
        return data;
    }

    public void setData(List<PromotionHis> data) {
        this.data = data;
    }
}
