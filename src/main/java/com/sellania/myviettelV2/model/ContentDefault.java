package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

/**
 * Default text for a screen, as configured on the server.
 */
public class ContentDefault {
    @SerializedName("content")
    private String content;

    public String getContent() {
        return content;
    }
}
