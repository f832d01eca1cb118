/*
 * Response wrapper: Gson reads its JSON data object into a SerialSimModel, next to the fields
 * inherited from SimpleResult.
 */
package com.quarefen.myviettel.doi_esim.billchangeesim.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class MVSerialSimModel extends SimpleResult {
    @SerializedName("data")
    SerialSimModel data;

    public SerialSimModel getData() {
        return data;
    }

    public void setData(SerialSimModel data) {
        this.data = data;
    }
}
