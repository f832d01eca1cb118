package com.quarefen.myviettel.omnichanel.model;

import android.annotation.SuppressLint;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

/**
 * A switch setting read by key: "data".enable is 1 when the setting is on.
 */
@SuppressLint("ParcelCreator")
public class CheckTXLLResponse extends SimpleResult {
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("enable")
        private int enable;

        public int getEnable() {
            return enable;
        }
    }
}
