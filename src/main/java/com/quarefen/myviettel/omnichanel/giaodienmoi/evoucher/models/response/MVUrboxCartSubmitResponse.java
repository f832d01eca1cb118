/*
 * Binds the data key of a cart submit reply to one MVUrboxCartSubmitData object, read through
 * getData after Gson fills it.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.response;

import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVUrboxCartSubmitData;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class MVUrboxCartSubmitResponse extends SimpleResult {
    @SerializedName("data")
    private MVUrboxCartSubmitData data;

    public MVUrboxCartSubmitData getData() {
        return data;
    }
}
