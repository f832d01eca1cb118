/*
 * Points-program entry filled by Gson, exposing its four fields only through getters.
 */
package com.jalrolix.vtbirthday.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MVPointModel {
    @SerializedName("programId")
    @Expose
    private String programId;
    @SerializedName("pointReward")
    @Expose
    private String pointReward;
    @SerializedName("rankId")
    @Expose
    private String rankId;
    @SerializedName("image")
    @Expose
    private String image;

    /**
     * With no setters or constructor, Gson fills the fields by reflection; each getter maps null
     * to an empty string and trims whitespace.
     */
    public String getImage() {
        return image == null ? "" : image.trim();
    }

    /**
     * pointReward stays a string, so callers must parse it themselves.
     */
    public String getPointReward() {
        return pointReward == null ? "" : pointReward.trim();
    }

    public String getProgramId() {
        return programId == null ? "" : programId.trim();
    }

    public String getRankId() {
        return rankId == null ? "" : rankId.trim();
    }
}
