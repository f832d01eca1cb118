/*
 * Gson-mapped owner with an avatar image and a name, built on Model and Serializable; both getters
 * map null to "".
 */
package com.quarefen.myviettel.myclip.myclip_home.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VideoOwnerModel extends Model implements Serializable {
    @Expose
    @SerializedName("avatarImage")
    public String avatarImage = "";

    public String getAvatarImage() {
        return avatarImage==null? "":avatarImage;
    }

    public String getName() {
        return name==null? "":name;
    }

    public void setAvatarImage(String avatarImage) {
        this.avatarImage = avatarImage;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Public, so direct field access skips the null-to-"" fallback in getName.
     */
    @Expose
    @SerializedName("name")
    public String name = "";
}
