/*
 * Gson response wrapper that maps the JSON "data" array onto a list of order models; the list
 * stays null when the response has no "data" field.
 */
package com.quarefen.myviettel.omnichanel.result;

import com.quarefen.myviettel.omnichanel.model.OrderModel;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.List;

public class ListOrderResult extends SimpleResult {

    @SerializedName("data")
    private List<OrderModel> data;

    public List<OrderModel> getData() {
        return data;
    }
}
