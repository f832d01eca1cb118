/*
 * Gson model for a response whose "data" object is parsed directly into an UpdateInfoModel,
 * alongside the SimpleResult fields.
 */
package com.quarefen.myviettel.omnichanel.changesim4g.updateInfo;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class UpdateInfoSearchOrderResult extends SimpleResult {

    @SerializedName("data")
    UpdateInfoModel data;

    public UpdateInfoModel getData() {
        return data;
    }

    public void setData(UpdateInfoModel data) {
        this.data = data;
    }
}
