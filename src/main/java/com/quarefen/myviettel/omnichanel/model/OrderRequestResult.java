/*
 * Serializable response wrapper carrying an OrderRequestResultModel under "data" next to
 * SimpleResult's status fields; setData lets callers replace the parsed payload.
 */
package com.quarefen.myviettel.omnichanel.model;

import com.quarefen.myviettel.model.OrderRequestResultModel;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.io.Serializable;

public class OrderRequestResult extends SimpleResult implements Serializable {

    @SerializedName("data")
    private OrderRequestResultModel data;

    public OrderRequestResultModel getData() {
        return data;
    }

    public void setData(OrderRequestResultModel data) {
        this.data = data;
    }
}
