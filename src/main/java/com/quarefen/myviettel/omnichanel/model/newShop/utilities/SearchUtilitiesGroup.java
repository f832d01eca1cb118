/*
 * Models one group of search utilities parsed from JSON: an image string, a name, a position and a
 * list of GetKeywordHotResult.Feature entries, each exposed by a getter and setter.
 */
package com.quarefen.myviettel.omnichanel.model.newShop.utilities;

import com.quarefen.myviettel.search_home.model.GetKeywordHotResult;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SearchUtilitiesGroup {

    /**
     * Binds the JSON key imageUtilitied_group to this field; the other fields have no annotation
     * and bind by their own names, so feature reads the key feature.
     */
    @SerializedName("imageUtilitied_group")
    private String imgUtilities_group;
    private String groupName;
    private int groupPosition;

    private ArrayList<GetKeywordHotResult.Feature> feature;

    public ArrayList<GetKeywordHotResult.Feature> getFeatures() {
        return feature;
    }

    /**
     * Replaces a null name with "" and stores it, so the field stays non-null afterwards.
     */
    public String getGroupName() {
        if (groupName == null)
            groupName = "";
        return groupName;
    }

    public int getGroupPosition() {
        return groupPosition;
    }

    public String getImgUtilities_group() {
        return imgUtilities_group;
    }

    public void setFeatures(ArrayList<GetKeywordHotResult.Feature> feature) {
        this.feature = feature;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setGroupPosition(int groupPosition) {
        this.groupPosition = groupPosition;
    }

    public void setImgUtilities_group(String imgUtilities_group) {
        this.imgUtilities_group = imgUtilities_group;
    }
}
