/*
 * Pairs SimpleResult's fields with one DetailPhim read from the data key; data is null when that
 * key is absent.
 */
package com.quarefen.myviettel.myclip.video_by_category.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class DetailPhimResult extends SimpleResult {
    @Expose
    @SerializedName("data")
    public DetailPhim data;
}
