/*
 * Wraps a GetQrcodeModel under the JSON key "data"; with no setter, the value is set by
 * deserialization.
 */
package com.quarefen.myviettel.omnichanel.model.tranferMoneyHis;

import com.quarefen.myviettel.omnichanel.model.GetQrcodeModel;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class GetQrcodeResult extends SimpleResult {
    @SerializedName("data")
    private GetQrcodeModel data;

    public GetQrcodeModel getData() {
        return data;
    }
}
