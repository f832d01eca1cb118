/*
 * Reads the data key of a cart list reply as a list of MVCartModel entries, which Gson builds from
 * a JSON array and getData returns.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.response;

import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVCartModel;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.List;

public class MVUrboxCartGetListResponse extends SimpleResult {
    @SerializedName("data")
    private List<MVCartModel> data;

    public List<MVCartModel> getData() {
        return data;
    }
}
