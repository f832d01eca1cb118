/*
 * Extends SimpleResult with one Package under data, readable through getData and replaceable
 * through setData, and null if absent.
 */
package com.quarefen.myviettel.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class GetCurrentPackageResult extends SimpleResult {
    @SerializedName("data")
    Package data;


    public Package getData() {
        return data;
    }

    public void setData(Package data) {
        this.data = data;
    }
}
