/*
 * Gson result of the detail-service request that maps "data" to an MVListItem beside the inherited
 * SimpleResult fields; the presenter passes that item to the view only when the error code is 0.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.choosepackagedetail.model;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVListItem;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class DetailPackageResult extends SimpleResult {
    @SerializedName("data")
    private MVListItem mvListItem;

    public MVListItem getMvListItem() {
        return mvListItem;
    }

    public void setMvListItem(MVListItem mvListItem) {
        this.mvListItem = mvListItem;
    }
}
