/*
 * Reads the data key of a gift list reply as a list of MVVoucherInfoModel entries, which getData
 * hands back to callers.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.response;

import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVVoucherInfoModel;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.List;

public class MVUrboxGiftListResponse extends SimpleResult {
    @SerializedName("data")
    private List<MVVoucherInfoModel> data;

    public List<MVVoucherInfoModel> getData() {
        return data;
    }
}
