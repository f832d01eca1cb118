/*
 * Maps a response whose data key holds a single flash-sale event, which getData returns unchanged.
 */
package com.quarefen.myviettel.flashsale;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class InfoFlashSaleEventResponse extends SimpleResult {

    @SerializedName("data")
    @Expose
    private DataFlashSaleEvent data;

    public DataFlashSaleEvent getData() {
        return data;
    }
}
