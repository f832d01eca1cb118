package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

/**
 * Advertisements for the home pager.
 */
public class GetAdvertiseListResult extends SimpleResult {
    public static class AdvertiseModel {
        @SerializedName("cover")
        private String cover;
        @SerializedName("title")
        private String title;
        @SerializedName("content")
        private String content;
        @SerializedName("redirectUrl")
        private String redirectUrl;

        public String getCover() {
            return cover;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getRedirectUrl() {
            return redirectUrl;
        }
    }
}
