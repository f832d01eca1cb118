/*
 * Adds a list of ProvinceData to SimpleResult. The list is returned as is, so it can be null when
 * the key is absent.
 */
package com.sellania.myviettelV2.addresspicker.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.List;

public class GetAreaByParentCodeResponse extends SimpleResult {
    @SerializedName("data")
    private List<ProvinceData> data;

    public List<ProvinceData> getData() {
        return data;
    }
}
