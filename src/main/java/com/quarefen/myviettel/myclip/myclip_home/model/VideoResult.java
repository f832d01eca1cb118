/*
 * Gson-mapped response whose "data" is a list of VideoModel; getData returns a new empty list when
 * the field is null.
 */
package com.quarefen.myviettel.myclip.myclip_home.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.ArrayList;
import java.util.List;

public class VideoResult extends SimpleResult {
    /**
     * Public, so reading the field directly can still give null, unlike getData.
     */
    @Expose
    @SerializedName("data")
    public List<VideoModel> data;

    public List<VideoModel> getData() {
        return data==null? new ArrayList<>():data;
    }
}
