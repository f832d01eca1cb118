/*
 * Gson model wrapping one SimpleDataDealToday under "data"; it is null when the key is absent.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

public class GetDealDetailResult extends SimpleResult {


    @SerializedName("data")
    SimpleDataDealToday data;

    public SimpleDataDealToday getData() {
        return data;
    }


}
