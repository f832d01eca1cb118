package com.quarefen.myviettel.family2019.fmc_group.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

/**
 * Introduction of the family group service: a title and an HTML body.
 */
public class GetIntroFmcModel extends SimpleResult {
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("title")
        private String title;
        @SerializedName("content")
        private String content;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
