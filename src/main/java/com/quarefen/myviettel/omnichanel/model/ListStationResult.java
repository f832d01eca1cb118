package com.quarefen.myviettel.omnichanel.model;

import android.annotation.SuppressLint;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.List;

/**
 * Stations (shops) found for a keyword.
 */
@SuppressLint("ParcelCreator")
public class ListStationResult extends SimpleResult {
    @SerializedName("data")
    private List<StationInfo> data;

    public List<StationInfo> getData() {
        return data;
    }
}
