/*
 * Wraps the "data" object of a feature tab response, holding a total count and the "feature" list
 * of FeatureGameModel entries.
 */
package com.quarefen.myviettel.myclip.myclip_home.model.menugame;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FeatureTabGameModel {
    @SerializedName("total")
    private int total;

    @SerializedName("feature")
    private List<FeatureGameModel> featureGameModels;

    public List<FeatureGameModel> getFeatureGameModels() {
        return featureGameModels;
    }

    public int getTotal() {
        return total;
    }
}
