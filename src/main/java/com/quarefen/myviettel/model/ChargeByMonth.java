/*
 * Wraps SimpleResult with a list of MonthData rows read from the data key.
 */
package com.quarefen.myviettel.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.ArrayList;
import java.util.List;

public class ChargeByMonth extends SimpleResult {
    @SerializedName("data")
    @Expose
    public List<MonthData> data = new ArrayList<>();

    public List<MonthData> getData() {
        return data;
    }

    public void setData(List<MonthData> data) {
        this.data = data;
    }
}
