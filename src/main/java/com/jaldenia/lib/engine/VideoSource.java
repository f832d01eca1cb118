/*
 * Maps a video entry from JSON through Gson; callers read its URL and provider through the
 * getters.
 */
package com.jaldenia.lib.engine;

import com.google.gson.annotations.SerializedName;

final class VideoSource {
    @SerializedName("Code")
    String code;
    @SerializedName("Duration")
    private int duration;
    @SerializedName("Id")
    int id;
    @SerializedName("Provider")
    String provider;
    @SerializedName("URL")
    String url;

    public VideoSource() {
    }

    public final String getUrl() {
        return this.url;
    }

    public final String getProvider() {
        return this.provider;
    }
}
