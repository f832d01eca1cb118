/*
 * Wraps a SimpleResult response with a "data" object that Gson parses as DataChoosePackage;
 * callers read the payload back through getData.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.choosepackage.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class ChoosePakageModel extends SimpleResult {
    @SerializedName("data")
    private DataChoosePackage data;

    public DataChoosePackage getData() {
        return data;
    }

    public void setData(DataChoosePackage data) {
        this.data = data;
    }


}
