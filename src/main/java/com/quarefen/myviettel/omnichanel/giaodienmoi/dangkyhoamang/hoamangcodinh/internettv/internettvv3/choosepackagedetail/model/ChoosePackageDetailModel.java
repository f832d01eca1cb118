/*
 * Gson wrapper for the package-detail response that adds the "data" object to the fields inherited
 * from SimpleResult, whose error code and message the presenter reads alongside getData.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.choosepackagedetail.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.io.Serializable;

public class ChoosePackageDetailModel extends SimpleResult implements Serializable {
    @SerializedName("data")
    private DataChoosePackageDetail data;

    public DataChoosePackageDetail getData() {
        return data;
    }

    public void setData(DataChoosePackageDetail data) {
        this.data = data;
    }
}
