/*
 * Gson response for the sharing-package list: SimpleResult plus a "data" array of
 * SharingPackageItem. getData returns a new empty list when the array is absent, so callers can
 * iterate without a null check, but items added to that list are not stored.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.datasharing.choosesharingpackage.models;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.ArrayList;
import java.util.List;

public class GetListSharingPackageResult extends SimpleResult {

    @SerializedName("data")
    private List<SharingPackageItem> data;

    public List<SharingPackageItem> getData() {
        return data == null ? new ArrayList<>() : data;
    }

    public void setData(List<SharingPackageItem> data) {
        this.data = data;
    }
}
