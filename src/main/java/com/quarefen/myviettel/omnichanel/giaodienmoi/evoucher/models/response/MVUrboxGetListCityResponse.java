/*
 * Reads the data key of a city list reply as a list of MVCityModel entries, which getData returns
 * without change.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.response;

import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVCityModel;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.List;

public class MVUrboxGetListCityResponse extends SimpleResult {
    @SerializedName("data")
    private List<MVCityModel> data;

    public List<MVCityModel> getData() {
        return data;
    }
}
