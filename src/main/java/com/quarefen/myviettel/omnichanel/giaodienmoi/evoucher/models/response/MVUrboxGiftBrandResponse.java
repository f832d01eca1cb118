/*
 * Reads the data key as a list of MVGiftBrandModel entries; getData returns that list, or null if
 * the reply has no data key.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.response;

import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVGiftBrandModel;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.List;

public class MVUrboxGiftBrandResponse extends SimpleResult {
    @SerializedName("data")
    private List<MVGiftBrandModel> data;

    public List<MVGiftBrandModel> getData() {
        return data;
    }
}
