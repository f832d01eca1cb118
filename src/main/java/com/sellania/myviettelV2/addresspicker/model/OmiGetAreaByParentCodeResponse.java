/*
 * Gson model for the area-by-parent-code response, whose "data" field holds the list of areas
 * found under a parent code.
 */
package com.sellania.myviettelV2.addresspicker.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.List;

// Trả về là list ProvinceData
public class OmiGetAreaByParentCodeResponse extends SimpleResult {
    @SerializedName("data")
    private List<ProvinceData> data;

    /**
     * Returns null when the JSON had no "data" field, which AddressRepository treats as an error.
     */
    public List<ProvinceData> getData() {
        return data;
    }
}
