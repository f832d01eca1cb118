/*
 * Gson model holding one BillChartModel under "data", with a setter for filling it without
 * parsing.
 */
package com.sellania.myviettelV2.model;

import com.quarefen.myviettel.model.BillChartModel;
import com.google.gson.annotations.SerializedName;

public class GetBillDetailResult extends SimpleResult {
    public BillChartModel getData() {
        return data;
    }

    public void setData(BillChartModel data) {
        this.data = data;
    }

    @SerializedName("data")
    BillChartModel data;
}
