/*
 * Reads the data key as a list of MVCatByParentModel entries, returned by getData; the JSON value
 * must be an array for Gson to fill the list.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.response;

import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVCatByParentModel;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.List;

public class MVUrboxCatByParentResponse extends SimpleResult {
    @SerializedName("data")
    private List<MVCatByParentModel> data;

    public List<MVCatByParentModel> getData() {
        return data;
    }
}
