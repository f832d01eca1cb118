/*
 * Serializable Gson model for one category group in the home list: a type code, its icon and
 * display name, and the VideoHomeItem entries that belong to it.
 */
package com.quarefen.myviettel.myclip.video.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class VideoHomeCategoryItem implements Serializable {

    @SerializedName("type")
    private String mType;

    @SerializedName("list")
    private List<VideoHomeItem> mVideoItems;

    @SerializedName("type_icon")
    private String mTypeIcon;

    @SerializedName("type_name")
    private String mTypeName;

    /**
     * The three strings start empty, so absent keys read as "" instead of null; the item list is
     * not set here and stays null when the JSON has no "list".
     */
    public VideoHomeCategoryItem() {
        mType = "";
        mTypeIcon = "";
        mTypeName = "";
    }

    public String getType() {
        return mType;
    }

    public String getTypeIcon() {
        return mTypeIcon;
    }

    public String getTypeName() {
        return mTypeName;
    }

    public List<VideoHomeItem> getVideoItems() {
        return mVideoItems;
    }
}
