/*
 * Binds the data key of a pre-order reply to one MVOmiPreOrderData object, returned by getData, or
 * null when the key is absent.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.response;

import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVOmiPreOrderData;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class MVOmiPreOrderResponse extends SimpleResult {
    @SerializedName("data")
    private MVOmiPreOrderData data;

    public MVOmiPreOrderData getData() {
        return data;
    }
}
