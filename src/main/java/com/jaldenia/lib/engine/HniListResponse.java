/*
 * Gson model of a response holding a list of ConfigItem entries and an integer list version.
 */
package com.jaldenia.lib.engine;

import com.google.gson.annotations.SerializedName;

import java.util.List;

class HniListResponse {
    @SerializedName(value="HniList")
    List<ConfigItem> hniList;
    @SerializedName(value="HniListVersion")
    int hniListVersion;

    public HniListResponse() {

    }
}
