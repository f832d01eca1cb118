/*
 * Gson model for a utility group in the V3 format, holding MVTienIchItemV3 features plus an
 * isParent flag. Unlike in MVAllTienIch, groupPosition here is a String.
 */
package com.quarefen.myviettel.tienich.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MVAllTienIchV3 {

    @SerializedName("code")
    private String code;
    @SerializedName("features")
    private List<MVTienIchItemV3> features;
    @SerializedName("groupName")
    private String groupName;
    /**
     * Kept as a String, so ordering groups by position needs parsing by the caller; as plain text,
     * "10" sorts before "9".
     */
    @SerializedName("groupPosition")
    private String groupPosition;
    @SerializedName("id")
    private String id;
    /**
     * This primitive boolean is false when the key is absent, and Gson binds the JSON key isParent
     * to it.
     */
    @SerializedName("isParent")
    private boolean isParent;

    public String getCode() {
        return code;
    }

    public List<MVTienIchItemV3> getFeatures() {
        return features;
    }

    public String getGroupName() {
        // Uses the same replacement as MVAllTienIch: a null name becomes "" and is stored back.
        if (groupName == null) groupName = "";
        return groupName;
    }

    public String getGroupPosition() {
        return groupPosition;
    }

    public String getId() {
        return id;
    }

    public boolean isParent() {
        return isParent;
    }

    public void setFeatures(List<MVTienIchItemV3> features) {
        this.features = features;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setGroupPosition(String groupPosition) {
        this.groupPosition = groupPosition;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setParent(boolean parent) {
        isParent = parent;
    }
}
