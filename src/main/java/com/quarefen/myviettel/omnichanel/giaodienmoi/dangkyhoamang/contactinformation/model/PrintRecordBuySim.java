package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.contactinformation.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

/**
 * Reply to a print-record request: SimpleResult plus the link to the printed record (contract) in
 * "data". getData() returns null when the JSON has no data.
 */
public class PrintRecordBuySim extends SimpleResult {

    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("link")
        private String link;

        public String getLink() {
            return link;
        }
    }
}
