/*
 * One search suggestion mapped by Gson, made of a keyword and an image. Both fields stay null when
 * the JSON omits them.
 */
package com.jalrolix.vtecommerce.ui.home.data.model.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Search implements BaseHomeModel {
    @SerializedName("keyword")
    @Expose
    private String keyword;
    @SerializedName("image")
    @Expose
    private String image;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public String toString() {
        return "keyword='" + keyword + ", image='" + image;
    }
}
