package com.quarefen.myviettel.omnichanel.model;

import android.annotation.SuppressLint;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.List;

/**
 * The areas (provinces, districts or communes) under one parent code.
 */
@SuppressLint("ParcelCreator")
public class ListAreaResult extends SimpleResult {
    @SerializedName("data")
    private List<AreaModel> data;

    public List<AreaModel> getData() {
        return data;
    }
}
