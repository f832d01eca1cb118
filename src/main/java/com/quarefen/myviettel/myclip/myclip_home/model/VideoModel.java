package com.quarefen.myviettel.myclip.myclip_home.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One video block of the MyClip home; type is "hot" or "top" and content holds its videos.
 */
public class VideoModel extends Model implements Serializable {

    @Expose
    @SerializedName("type")
    public String type = "";
    @Expose
    @SerializedName("content")
    public List<VideoContentModel> content;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
