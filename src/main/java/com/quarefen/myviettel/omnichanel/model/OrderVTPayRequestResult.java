/*
 * Extends the VTPay verification result with a Gson-mapped "data" object read into an
 * OrderRequestResultModel. All other response fields are inherited from the parent.
 */
package com.quarefen.myviettel.omnichanel.model;

import com.quarefen.myviettel.model.OrderRequestResultModel;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.vtpay.VerifyDataRequestResult;

public class OrderVTPayRequestResult extends VerifyDataRequestResult {

    @SerializedName("data")
    private OrderRequestResultModel data;

    public OrderRequestResultModel getData() {
        return data;
    }

    public void setData(OrderRequestResultModel data) {
        this.data = data;
    }
}
