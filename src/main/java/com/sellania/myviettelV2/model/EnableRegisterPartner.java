/*
 * Holds two image strings and a link read from the JSON keys image, image_new and link, and each
 * getter returns "" in place of null, so these getters never hand callers a null.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

public class EnableRegisterPartner {
    @SerializedName("image_new")
    String imageNew;
    @SerializedName("image")
    String image;
    @SerializedName("link")
    String link;

    public String getImage() {
        return image == null ? "" : image;
    }

    public String getImageNew() {
        return imageNew == null ? "" : imageNew;
    }

    public String getLink() {
        return link == null ? "" : link;
    }

    public void setImage(String image) {
    }

    public void setImageNew(String imageNew) {
        this.imageNew = imageNew;
    }

    public void setLink(String link) {
    }
}
