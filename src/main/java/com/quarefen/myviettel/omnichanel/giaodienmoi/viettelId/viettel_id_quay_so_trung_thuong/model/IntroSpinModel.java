/*
 * Gson-mapped intro content of a title, description and image text. Each getter returns an empty
 * string instead of null or empty input, so screens can bind the values straight into views. The
 * setters store values unchanged, including null.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_quay_so_trung_thuong.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettel.util.StringUtils;

public class IntroSpinModel {
    @SerializedName("description")
    @Expose
    String description;

    @SerializedName("image")
    @Expose
    String image;

    @SerializedName("title")
    @Expose
    String title;

    public String getDescription() {
        return StringUtils.isNullOrEmpty(description) ? "" : description;
    }

    public String getImage() {
        return StringUtils.isNullOrEmpty(image) ? "" : image;
    }

    public String getTitle() {
        return StringUtils.isNullOrEmpty(title) ? "" : title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
