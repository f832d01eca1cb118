/*
 * Holds the data key as a list of GroupByCategory groups. The constructor keeps the caller's list
 * itself, not a copy, so later changes to that list show through getListGroupByCategory.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.response;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.List;

public class UrboxGroupByCategoryResponse extends SimpleResult {

    @SerializedName("data")
    List<GroupByCategory> mListGroupByCategory;

    public UrboxGroupByCategoryResponse(List<GroupByCategory> listGroupByCategory) {
        this.mListGroupByCategory = listGroupByCategory;
    }

    public List<GroupByCategory> getListGroupByCategory() {
        return mListGroupByCategory;
    }
}
