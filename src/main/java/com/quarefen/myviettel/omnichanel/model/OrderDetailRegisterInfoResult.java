/*
 * Response wrapper that Gson fills, exposing its "data" object as an OrderDetailRegisterInfoModel
 * alongside the SimpleResult status fields.
 */
package com.quarefen.myviettel.omnichanel.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class OrderDetailRegisterInfoResult extends SimpleResult {

    @SerializedName("data")
    private OrderDetailRegisterInfoModel data;

    public OrderDetailRegisterInfoModel getData() {
        return data;
    }
}
