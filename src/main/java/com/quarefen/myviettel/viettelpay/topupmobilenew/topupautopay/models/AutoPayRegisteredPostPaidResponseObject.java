/*
 * Response model with the same data shape as AutoPayRegisteredPostPaidResponse. It reuses that
 * class's nested DataEntity but has no @Keep annotation.
 */
package com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class AutoPayRegisteredPostPaidResponseObject extends SimpleResult {

    @Expose
    @SerializedName("data")
    private AutoPayRegisteredPostPaidResponse.DataEntity data;

    public AutoPayRegisteredPostPaidResponse.DataEntity getData() {
        return data;
    }
}
