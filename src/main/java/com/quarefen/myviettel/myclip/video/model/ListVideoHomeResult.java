/*
 * Gson response model for the video home call, where the JSON "data" array becomes a list of
 * VideoHomeCategoryItem groups next to the fields inherited from SimpleResult.
 */
package com.quarefen.myviettel.myclip.video.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.List;

public class ListVideoHomeResult extends SimpleResult {

    @SerializedName("data")
    private List<VideoHomeCategoryItem> mVideoCategory;

    public List<VideoHomeCategoryItem> getVideoCategory() {
        return mVideoCategory;
    }
}
