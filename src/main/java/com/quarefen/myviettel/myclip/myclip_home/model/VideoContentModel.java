/*
 * Holds one video item parsed by Gson, with string fields that start empty and a nested
 * VideoOwnerModel owner. It is filled by Gson or all at once by the eleven-argument constructor.
 */
package com.quarefen.myviettel.myclip.myclip_home.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VideoContentModel extends Model implements Serializable {
    @Expose
    @SerializedName("view_count")
    public String viewCount = "";

    /**
     * Reads the created_at key, while PhimContentModel reads create_at into its field of the same
     * name.
     */
    @Expose
    @SerializedName("created_at")
    public String createAt = "";

    @Expose
    @SerializedName("name")
    public String name = "";

    @Expose
    @SerializedName("description")
    public String description = "";

    @Expose
    @SerializedName("coverImage")
    public String coverImage = "";

    @Expose
    @SerializedName("duration")
    public String duration = "";

    @Expose
    @SerializedName("link")
    public String link = "";

    @Expose
    @SerializedName("link_play_video")
    public String linkPlayVideo = "";

    @Expose
    @SerializedName("owner")
    public VideoOwnerModel owner ;

    public String type;

    public static final String VIDEO_HOT = "VIDEO_HOT";
    public static final String VIDEO_TOP = "VIDEO_TOP";

    public VideoContentModel() {

    }

    /**
     * Takes id first and owner before type, an order unlike PhimContentModel's constructor; id is
     * declared in Model.
     */
    public VideoContentModel(String id, String viewCount, String createAt, String name, String description, String coverImage, String duration, String link, String linkPlayVideo, VideoOwnerModel owner, String type) {
        this.id = id;
        this.viewCount = viewCount;
        this.createAt = createAt;
        this.name = name;
        this.description = description;
        this.coverImage = coverImage;
        this.duration = duration;
        this.link = link;
        this.linkPlayVideo = linkPlayVideo;
        this.owner = owner;
        this.type = type;
    }
}
