/*
 * Response whose data is a flat list of PackageChange entries. It is null when the key is absent.
 */
package com.quarefen.myviettel.omnichanel.model;

import com.quarefen.myviettel.model.PackageChange;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.List;

public class ListPackageResult extends SimpleResult {
    @SerializedName("data")
    private List<PackageChange> data;

    public List<PackageChange> getData() {
        return data;
    }

    public void setData(List<PackageChange> data) {
        this.data = data;
    }
}
