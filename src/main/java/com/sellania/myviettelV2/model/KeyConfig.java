package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

/**
 * The payment key configuration; strKey is combined with the user's token into the checksum that
 * payment requests carry.
 */
public class KeyConfig extends SimpleResult {
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("strKey")
        private String strKey;

        public String getStrKey() {
            return strKey;
        }
    }
}
