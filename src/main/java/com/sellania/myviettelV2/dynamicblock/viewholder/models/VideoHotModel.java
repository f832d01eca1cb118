/*
 * Holds the owner of a hot video item, with id, name and avatar image. BlockHotData carries it
 * inside a Parcel as a Serializable value.
 */
package com.sellania.myviettelV2.dynamicblock.viewholder.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VideoHotModel implements Serializable {
    @SerializedName("id")
    @Expose
    private String id = "";

    @SerializedName("name")
    @Expose
    private String name = "";

    @SerializedName("avatarImage")
    @Expose
    private String avatarImage = "";

    public String getAvatarImage() {
        return avatarImage == null ? "" : avatarImage;
    }

    /**
     * getId has no null guard, so an explicit JSON null for id comes back as null, while the name
     * and avatar getters return "".
     */
    public String getId() {
        return id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setId(String id) {
        this.id = id;
    }
}
