/*
 * Binds the data key of a cart payment reply to a single MVUrboxCartPayData object, which getData
 * returns to callers.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.response;

import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVUrboxCartPayData;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class MVUrboxCartPayResponse extends SimpleResult {
    @SerializedName("data")
    private MVUrboxCartPayData data;

    public MVUrboxCartPayData getData() {
        return data;
    }
}
