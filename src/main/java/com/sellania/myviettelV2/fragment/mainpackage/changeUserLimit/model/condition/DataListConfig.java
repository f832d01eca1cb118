/*
 * Response model that pairs the fields inherited from SimpleResult with the "data" object. Gson
 * parses that object into DataConditionChangeLimit, and the getter returns null when the key is
 * missing.
 */
package com.sellania.myviettelV2.fragment.mainpackage.changeUserLimit.model.condition;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class DataListConfig extends SimpleResult {
    @SerializedName("data")
    private DataConditionChangeLimit dataConditionChangeLimit;

    public DataConditionChangeLimit getDataConditionChangeLimit() {
        return dataConditionChangeLimit;
    }

    public void setDataConditionChangeLimit(DataConditionChangeLimit dataConditionChangeLimit) {
        this.dataConditionChangeLimit = dataConditionChangeLimit;
    }
}
