package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

/**
 * Setting for the eSIM change tutorial video: enable is 1 to show it, link is the video.
 */
public class MVTutorialVideoChangeEsim {
    @SerializedName("enable")
    private int enable;
    @SerializedName("link")
    private String link;

    public int getEnable() {
        return enable;
    }

    public String getLink() {
        return link;
    }
}
