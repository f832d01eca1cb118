package com.quarefen.myviettel.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.List;

/**
 * Provinces and cities, for the address pickers.
 */
public class GetProviceResult extends SimpleResult {
    @SerializedName("data")
    private List<Province> data;

    public List<Province> getData() {
        return data;
    }
}
