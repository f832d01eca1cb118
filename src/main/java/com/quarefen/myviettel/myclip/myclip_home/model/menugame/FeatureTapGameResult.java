/*
 * Adds the "data" object to SimpleResult, decoded as a FeatureTabGameModel. It is null when the
 * response has no "data" key.
 */
package com.quarefen.myviettel.myclip.myclip_home.model.menugame;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class FeatureTapGameResult extends SimpleResult {

    @Expose
    @SerializedName("data")
    private FeatureTabGameModel featureTabGameModel;

    public FeatureTabGameModel getFeatureTabGameModel() {
        return featureTabGameModel;
    }
}
