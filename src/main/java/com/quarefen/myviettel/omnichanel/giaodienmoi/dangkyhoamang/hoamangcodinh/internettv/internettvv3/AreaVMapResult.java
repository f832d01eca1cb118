package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

/**
 * Reply envelope of the location-to-area lookup: SimpleResult plus the area in "data".
 */
public class AreaVMapResult extends SimpleResult {

    @SerializedName("data")
    private AreaVMapModel data;

    public AreaVMapModel getData() {
        return data;
    }
}
