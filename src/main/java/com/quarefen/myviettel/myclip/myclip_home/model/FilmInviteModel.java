package com.quarefen.myviettel.myclip.myclip_home.model;

import com.google.gson.annotations.SerializedName;

/**
 * The film-invite block of the MyClip home: an image and description, and the package name of
 * the film app that the block opens (or offers in the store).
 */
public class FilmInviteModel extends Model {
    @SerializedName("image")
    public String image;
    @SerializedName("description")
    public String description;
    @SerializedName("link")
    public String link;

    public String getLink() {
        return link;
    }
}
