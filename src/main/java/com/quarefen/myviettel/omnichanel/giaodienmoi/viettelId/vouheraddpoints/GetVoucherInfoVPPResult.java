package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.vouheraddpoints;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

/**
 * A wallet voucher's details. data is kept as the server sent it: callers hand it on as JSON to
 * the voucher detail screen, which reads it itself.
 */
public class GetVoucherInfoVPPResult extends SimpleResult {
    @SerializedName("data")
    private JsonObject data;

    public JsonObject getData() {
        return data;
    }
}
