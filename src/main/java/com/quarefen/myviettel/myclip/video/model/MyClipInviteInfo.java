/*
 * Serializable Gson model for an invite entry with name, description, image and link strings.
 */
package com.quarefen.myviettel.myclip.video.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MyClipInviteInfo implements Serializable {
    /**
     * Field initializers leave each string empty rather than null when a key is absent from the
     * JSON, because Gson builds the object through the implicit no-argument constructor.
     */
    @SerializedName("name")
    String mName = "";

    @SerializedName("description")
    String mDescription = "";

    @SerializedName("image")
    String mImage = "";

    @SerializedName("link")
    String mLink = "";

    public String getDescription() {
        return mDescription;
    }

    public String getImage() {
        return mImage;
    }

    public String getLink() {
        return mLink;
    }

    public String getName() {
        return mName;
    }
}
