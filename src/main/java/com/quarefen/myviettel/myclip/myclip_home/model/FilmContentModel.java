/*
 * Serializable film item that Gson reads from keys such as "view_count", "create_at", "coverImage"
 * and "link_play_video". It inherits "id" and the config block from Model.
 */
package com.quarefen.myviettel.myclip.myclip_home.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FilmContentModel extends Model implements Serializable {
    /**
     * Each string field starts as an empty string, so a key missing from the JSON leaves "" rather
     * than null.
     */
    @Expose
    @SerializedName("view_count")
    public String viewCount = "";
    @Expose
    @SerializedName("create_at")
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
    @SerializedName("posterImage")
    public String posterImage = "";
    @Expose
    @SerializedName("duration")
    public String duration = "";
    /**
     * Has no default, so owner is null when the JSON has no "owner" object.
     */
    @Expose
    @SerializedName("owner")
    public PhimOwnerModel owner;

    @Expose
    @SerializedName("link")
    public String link = "";

    @Expose
    @SerializedName("link_play_video")
    public String linkPlayVideo = "";
}
