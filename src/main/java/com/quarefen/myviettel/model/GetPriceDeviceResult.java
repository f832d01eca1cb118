/*
 * Maps the data array of a response to a list of PriceDeviceModel; Gson is the only writer, as
 * there is no setter.
 */
package com.quarefen.myviettel.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.List;

public class GetPriceDeviceResult extends SimpleResult {
    @SerializedName("data")
    private List<PriceDeviceModel> mData;

    public List<PriceDeviceModel> getData() {
        return mData;
    }
}
