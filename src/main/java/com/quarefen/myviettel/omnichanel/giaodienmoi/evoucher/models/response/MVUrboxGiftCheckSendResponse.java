/*
 * Binds the data key to a public MVUrboxGiftCheckSendModel field, which callers read directly as a
 * field rather than through a method.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.response;

import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVUrboxGiftCheckSendModel;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class MVUrboxGiftCheckSendResponse extends SimpleResult {
    @SerializedName("data")
    public MVUrboxGiftCheckSendModel data;
}
