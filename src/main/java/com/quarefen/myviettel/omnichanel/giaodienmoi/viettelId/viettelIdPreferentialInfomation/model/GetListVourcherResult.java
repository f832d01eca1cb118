/*
 * Gson response model that adds a list of vouchers, read from the JSON key "data", to the fields
 * inherited from SimpleResult.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdPreferentialInfomation.model;

import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.model.VtIdHomeResult;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.ArrayList;
import java.util.List;

public class GetListVourcherResult extends SimpleResult {
    @SerializedName("data")
    List<VtIdHomeResult.Voucher> data;

    /**
     * Returns a fresh empty list when "data" was absent, so callers can iterate without a null
     * check; items added to that empty list are not kept.
     */
    public List<VtIdHomeResult.Voucher> getData() {
        return data == null ? new ArrayList<VtIdHomeResult.Voucher>() : data;
    }

    public void setData(List<VtIdHomeResult.Voucher> data) {
        this.data = data;
    }
}
