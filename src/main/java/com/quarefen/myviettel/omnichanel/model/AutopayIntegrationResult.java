package com.quarefen.myviettel.omnichanel.model;

import android.annotation.SuppressLint;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

/**
 * State of a wallet link or unlink request for automatic payment. "data" is a state code: 1 when
 * the link went through, 2 while the request is still pending.
 */
@SuppressLint("ParcelCreator")
public class AutopayIntegrationResult extends SimpleResult {
    @SerializedName("data")
    private int data;

    public int getData() {
        return data;
    }
}
