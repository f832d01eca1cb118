/*
 * Binds the data key to one MVUrboxVTPGetOTPData object that getData returns, alongside the fields
 * inherited from SimpleResult.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.response;

import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVUrboxVTPGetOTPData;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class MVUrboxVTPGetOTPResponse extends SimpleResult {
    @SerializedName("data")
    private MVUrboxVTPGetOTPData data;

    public MVUrboxVTPGetOTPData getData() {
        return data;
    }
}
