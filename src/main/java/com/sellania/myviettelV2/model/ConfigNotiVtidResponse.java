/*
 * Wraps a response whose "data" holds one int. getData never returns null: it builds a fresh Data
 * with enable 0 on each call where data is null.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

public class ConfigNotiVtidResponse extends SimpleResult {
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data == null ? new Data() : data;
    }

    public class Data {
        @SerializedName("enable ")
        private int enable;

        public int getEnable() {
            return enable;
        }
    }

}
