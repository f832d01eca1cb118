package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.List;

/**
 * Reply envelope of the apartment-project search: SimpleResult plus the projects in "data".
 */
public class ApartmentResult extends SimpleResult {

    @SerializedName("data")
    private List<ApartmentModel> data;

    public List<ApartmentModel> getData() {
        return data;
    }
}
