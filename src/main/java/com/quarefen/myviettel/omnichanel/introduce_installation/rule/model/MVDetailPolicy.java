package com.quarefen.myviettel.omnichanel.introduce_installation.rule.model;

import android.annotation.SuppressLint;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

/**
 * A policy text fetched by its id: title and HTML content.
 */
@SuppressLint("ParcelCreator")
public class MVDetailPolicy extends SimpleResult {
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
