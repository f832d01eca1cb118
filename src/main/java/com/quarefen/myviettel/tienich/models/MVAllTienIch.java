/*
 * Gson model for one group of utilities, holding its code, display name, id, position and the
 * MVTienIchItem features it contains. Only groupName is normalized when read.
 */
package com.quarefen.myviettel.tienich.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MVAllTienIch {
    @SerializedName("code")
    private String code;

    @SerializedName("groupName")
    private String groupName;

    @SerializedName("id")
    private String id;

    /**
     * This is a primitive int, so a missing groupPosition reads as 0.
     */
    @SerializedName("groupPosition")
    private int groupPosition;

    /**
     * Stays null when the key is absent, so callers must check it before iterating.
     */
    @SerializedName("features")
    private List<MVTienIchItem> features;

    public int getGroupPosition() {
        return groupPosition;
    }

    public String getCode() {
        return code;
    }

    public List<MVTienIchItem> getFeatures() {
        return features;
    }

    public String getGroupName() {
        // Replaces a null name with "" and stores it, so the field is no longer null and later
        // reads return "" as well.
        if (groupName == null) groupName = "";
        return groupName;
    }

    public String getId() {
        return id;
    }

    public void setFeatures(List<MVTienIchItem> features) {
        this.features = features;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setGroupPosition(int groupPosition) {
        this.groupPosition = groupPosition;
    }
}
