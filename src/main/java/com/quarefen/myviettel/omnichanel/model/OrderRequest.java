package com.quarefen.myviettel.omnichanel.model;

import android.annotation.SuppressLint;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.List;

/**
 * The subscriber's unfinished SIM orders, as drafts to restore on the device.
 */
@SuppressLint("ParcelCreator")
public class OrderRequest extends SimpleResult {
    @SerializedName("data")
    public List<OrderRequestModel> data;
}
