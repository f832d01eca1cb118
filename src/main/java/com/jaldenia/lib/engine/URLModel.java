package com.jaldenia.lib.engine;

import com.google.gson.annotations.SerializedName;

/**
 * One page of the browse test, as the test configuration lists it (URLs) and the bridge hands it to the browsing test.
 */
class URLModel {
    @SerializedName("URL")
    private String url;
    @SerializedName("Id")
    private int id;

    public URLModel() {
    }

    public final String getUrl() {
        return url;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    public final int getId() {
        return id;
    }

    public final void setId(int id) {
        this.id = id;
    }
}
