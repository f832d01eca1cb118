/*
 * Serializable Gson model for one video entry: id, view count, creation time and duration all
 * arrive as strings, along with the name, description, image and link strings and a nested
 * VideoOwner. The getters return the stored values without parsing them.
 */
package com.quarefen.myviettel.myclip.video.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VideoHomeItem implements Serializable {

    @SerializedName("id")
    private String mID;

    /**
     * View count, like the duration and the creation time, is kept as the raw JSON string, so any
     * numeric use has to parse it first.
     */
    @SerializedName("view_count")
    private String mViewCount;

    @SerializedName("created_at")
    private String mCreateAt;

    @SerializedName("name")
    private String mName;

    @SerializedName("description")
    private String mDescription;

    @SerializedName("coverImage")
    private String mCoverImage;

    @SerializedName("duration")
    private String mDuration;

    @SerializedName("link")
    private String mLink;

    @SerializedName("link_play_video")
    private String mLinkPlayVideo;

    @SerializedName("logo")
    private String mLogo;

    /**
     * Unlike the other fields, this one is public and has no default, so it is null whenever the
     * JSON has no "owner" object.
     */
    @SerializedName("owner")
    public VideoOwner owner;

    /**
     * Every string field starts empty, so a key missing from the response reads as "" instead of
     * null; owner is not covered here.
     */
    public VideoHomeItem() {
        mID = "";
        mViewCount = "";
        mCreateAt = "";
        mName = "";
        mDescription = "";
        mCoverImage = "";
        mDuration = "";
        mLink = "";
        mLinkPlayVideo = "";
        mLogo = "";
    }

    public String getCoverImage() {
        return mCoverImage;
    }

    public String getCreateAt() {
        return mCreateAt;
    }

    public String getDescription() {
        return mDescription;
    }

    public String getDuration() {
        return mDuration;
    }

    public String getID() {
        return mID;
    }

    public String getLink() {
        return mLink;
    }

    public String getLinkPlayVideo() {
        return mLinkPlayVideo;
    }

    public String getLogo() {
        return mLogo;
    }

    public String getName() {
        return mName;
    }

    public VideoOwner getOwner() {
        return owner;
    }

    public String getViewCount() {
        return mViewCount;
    }
}
