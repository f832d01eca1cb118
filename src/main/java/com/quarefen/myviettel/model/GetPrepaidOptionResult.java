/*
 * Maps the data array of a response to a list of ChargePrepaid; Gson is the only writer, as there
 * is no setter.
 */
package com.quarefen.myviettel.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.List;

public class GetPrepaidOptionResult extends SimpleResult {

    public List<ChargePrepaid> getData() {
        return mData;
    }

    @SerializedName("data")
    private List<ChargePrepaid> mData;
}
