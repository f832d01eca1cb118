/*
 * Wraps a pre-order payload over SimpleResult. When data is null, getData returns a new empty
 * ViettelPayPreOrder on every call, so setters used on that fallback are lost.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.summary;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class ViettelPayPreOrderResult extends SimpleResult {
    @SerializedName("data")
    ViettelPayPreOrder data;

    public ViettelPayPreOrder getData() {
        return data == null ? new ViettelPayPreOrder() : data;
    }

    public void setData(ViettelPayPreOrder data) {
        this.data = data;
    }
}
