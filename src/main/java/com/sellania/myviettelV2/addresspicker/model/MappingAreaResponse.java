/*
 * Adds a MappingAreaData to SimpleResult. Unlike ConfigNewAddressResponse, getData here can return
 * null, so callers check it before use.
 */
package com.sellania.myviettelV2.addresspicker.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class MappingAreaResponse extends SimpleResult {
    @SerializedName("data")
    private MappingAreaData data;

    public MappingAreaData getData() {
        return data;
    }

    public void setData(MappingAreaData data) {
        this.data = data;
    }
}
