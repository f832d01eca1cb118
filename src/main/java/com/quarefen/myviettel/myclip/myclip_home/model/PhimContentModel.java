/*
 * Holds one film item that Gson parses from a JSON object. Its fields are filled by Gson, by the
 * setters, or all at once by the eleven-argument constructor. Each exposed string starts as an
 * empty string, so a key missing from the JSON leaves "" rather than null when Gson creates the
 * object through the no-argument constructor. An explicit JSON null still stores null. owner nests
 * a PhimOwnerModel, which is also Serializable.
 */
package com.quarefen.myviettel.myclip.myclip_home.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import strings.decoder;

public class PhimContentModel extends Model implements Serializable {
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

    @Expose
    @SerializedName("link")
    public String link = "";

    @Expose
    @SerializedName("link_play_video")
    public String linkPlayVideo = "";

    /**
     * Stays null when the JSON has no owner key; neither constructor sets it.
     */
    @Expose
    @SerializedName("owner")
    public PhimOwnerModel owner;

    public String type;

    /**
     * A String literal constant, so the compiler copies it into calling classes; PHIM_TOP,
     * declared null, is read from this class at run time instead.
     */
    public static final String PHIM_HOT = "PHIM_HOT";
    public static final String PHIM_TOP = null;

    static {
        // Initializes the null string constants above.
        decoder.initStrings(PhimContentModel.class, 31157, 31157);
    }

    public PhimContentModel() {
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public void setCreateAt(String createAt) {
        this.createAt = createAt;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setLinkPlayVideo(String linkPlayVideo) {
        this.linkPlayVideo = linkPlayVideo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPosterImage(String posterImage) {
        this.posterImage = posterImage;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setViewCount(String viewCount) {
        this.viewCount = viewCount;
    }

    /**
     * Parameters run viewCount first and type then id last, unlike VideoContentModel's
     * constructor, which takes id first; id is declared in Model, not here, and owner is left
     * null.
     */
    public PhimContentModel(String viewCount, String createAt, String name, String description, String coverImage, String posterImage, String duration, String link, String linkPlayVideo, String type, String id) {
        this.viewCount = viewCount;
        this.createAt = createAt;
        this.name = name;
        this.description = description;
        this.coverImage = coverImage;
        this.posterImage = posterImage;
        this.duration = duration;
        this.link = link;
        this.linkPlayVideo = linkPlayVideo;
        this.type = type;
        this.id = id;
    }
}
