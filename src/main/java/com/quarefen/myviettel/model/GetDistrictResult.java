package com.quarefen.myviettel.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.List;

/**
 * Districts of one province, for the address pickers.
 */
public class GetDistrictResult extends SimpleResult {
    @SerializedName("data")
    private List<District> data;

    public List<District> getData() {
        return data;
    }
}
