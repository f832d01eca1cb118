package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

/**
 * Rules of the pairing programme: a title and HTML content.
 */
public class TheLeGhepDoiResult extends SimpleResult {
    @SerializedName("data")
    private TheLeGhepDoiModel data;

    public TheLeGhepDoiModel getData() {
        return data;
    }

    public static class TheLeGhepDoiModel {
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
