package com.quarefen.myviettel.doi_esim.inputinformation.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

/**
 * Answer to printing the SIM exchange request; data.link is the contract page to show.
 */
public class MVPrintRequestChangeSim extends SimpleResult {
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
