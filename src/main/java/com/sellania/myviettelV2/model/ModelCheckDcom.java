package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

/**
 * Whether the subscriber uses a D-Com (USB modem) package; isDcom is a flag sent as text.
 */
public class ModelCheckDcom extends SimpleResult {
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("isDcom")
        private String isDcom;

        public String isDcom() {
            return isDcom;
        }
    }
}
