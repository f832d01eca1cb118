package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_gioi_thieu.viettelid.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The loyalty programme's introduction: a title, an image, the text (paragraphs separated by a
 * blank line) and its sub-services with their rank benefits.
 */
public class Information {
    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("image")
    private String image;

    @Expose
    @SerializedName("content")
    private String content;

    @Expose
    @SerializedName("sub_service")
    private List<SubService> subService;

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getContent() {
        return content;
    }

    public List<SubService> getSubService() {
        return subService;
    }
}
