package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

/**
 * Reply envelope of the fixed-line package list: SimpleResult plus one page of internet and
 * television packages in "data".
 */
public class OmniFixSerivceResult extends SimpleResult {

    @SerializedName("data")
    private DataModel data;

    public DataModel getData() {
        return data;
    }
}
