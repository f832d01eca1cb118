/*
 * Holds one entry of DetailPhim's parts list, adding film metadata, text, link and play-count keys
 * to what Model declares. Text fields start as "", so absent keys read as empty strings, while a
 * JSON null overwrites them with null.
 */
package com.quarefen.myviettel.myclip.video_by_category.model;

import com.quarefen.myviettel.myclip.myclip_home.model.Model;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Part extends Model{
    @Expose
    @SerializedName("name_en")
    public String nameEn = "";

    @Expose
    @SerializedName("country")
    public String country = "";

    @Expose
    @SerializedName("actors")
    public String actors = "";

    @Expose
    @SerializedName("directors")
    public String directors  = "";

    @Expose
    @SerializedName("part")
    public String part  = "";

    @Expose
    @SerializedName("year")
    public String year = "";

    @Expose
    @SerializedName("rating")
    public String rating = "";

    @Expose
    @SerializedName("age")
    public String age = "";

    @Expose
    @SerializedName("category")
    public String category = "";

    @Expose
    @SerializedName("freeData")
    public String freeData  = "";

    @Expose
    @SerializedName("logo")
    public String logo = "";
    /**
     * view_count is kept as text, so a JSON number such as 42 arrives as "42".
     */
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
    @SerializedName("tag")
    public String tag = "";
    @Expose
    @SerializedName("link")
    public String link = "";
    @Expose
    @SerializedName("link_play_video")
    public String linkPlayVideo = "";
    /**
     * play_times goes into an int, so it reads 0 when absent or null. A quoted value like "3" is
     * still accepted by Gson's int reader.
     */
    @Expose
    @SerializedName("play_times")
    public int playTimes;

}
