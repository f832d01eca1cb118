/*
 * A related-video entry read by Gson, adding view, time, text and link keys to what Model
 * declares.
 */
package com.quarefen.myviettel.myclip.video_by_category.model;

import com.quarefen.myviettel.myclip.myclip_home.model.Model;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NextVideo extends Model {

    /**
     * owner is typed as NextVideo itself, so the nested owner object is read with this same key
     * mapping and any of its keys with no matching field are dropped.
     */
    @Expose
    @SerializedName("owner")
    public NextVideo owner;
    @Expose
    @SerializedName("view_count")
    public String viewCount = "";
    @Expose
    @SerializedName("created_at")
    public String createdAt = "";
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
}
