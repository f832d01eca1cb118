package com.sellania.myviettelV2.dynamicblock.viewholder.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One song of the home's imuzik block: cover image, title and singer are shown in the list, and
 * a tap opens link.
 */
public class BlockIMuzik {
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("singer")
    @Expose
    private String singer;
    @SerializedName("link")
    @Expose
    private String link;

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getSinger() {
        return singer;
    }

    public String getLink() {
        return link;
    }
}
