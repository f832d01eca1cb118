/*
 * One highlighted search entry, a keyword plus a web link, read by Gson from the annotated keys;
 * either field stays null if its key is missing.
 */
package com.quarefen.myviettel.omnichanel.model.newShop;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SearchHighlightsData {
    @SerializedName("keyword")
    @Expose
    private String keyword = null;
    @SerializedName("linkWeb")
    @Expose
    private String linkWeb = null;

    public String getKeyword() {
        return this.keyword;
    }

    public String getLinkWeb() {
        return this.linkWeb;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setLinkWeb(String linkWeb) {
        this.linkWeb = linkWeb;
    }
}
