/*
 * Serializable Gson model for a video's owner, nested in VideoHomeItem, holding id, name and
 * avatar image strings.
 */
package com.quarefen.myviettel.myclip.video.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VideoOwner implements Serializable {

    @SerializedName("id")
    public String mID;

    @SerializedName("name")
    public String mName;

    @SerializedName("avatarImage")
    public String avatarImage;

    /**
     * The public fields start empty, so absent keys read as ""; because they are public, callers
     * can also write them directly.
     */
    public VideoOwner() {
        mID = "";
        mName = "";
        avatarImage = "";
    }

    public String getAvatarImage() {
        return avatarImage;
    }

    public String getID() {
        return mID;
    }

    public String getName() {
        return mName;
    }
}
