/*
 * Wraps the shipping fee response. getData returns null when "data" is absent.
 */
package com.quarefen.myviettel.omnichanel.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class ShippingFeeResult extends SimpleResult {
    @SerializedName("data")
    private ShippingFeeModel data;

    public ShippingFeeModel getData(){
        return  data;
    }

}
