package com.jalrolix.vtecommerce.ui.home.data.model.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A home page banner: its image and the link a tap opens (a web address or an app deep link).
 */
public class Banner implements BaseHomeModel {
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("uri")
    @Expose
    private String uri;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }
}
