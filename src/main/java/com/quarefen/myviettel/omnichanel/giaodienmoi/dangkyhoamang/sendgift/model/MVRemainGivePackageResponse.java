package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.sendgift.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

/**
 * Reply to the gift-quota query: SimpleResult plus, in "data", how many gifts are left.
 */
public class MVRemainGivePackageResponse extends SimpleResult {

    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("remain")
        private Integer remain;

        public Integer getRemain() {
            return remain;
        }
    }
}
