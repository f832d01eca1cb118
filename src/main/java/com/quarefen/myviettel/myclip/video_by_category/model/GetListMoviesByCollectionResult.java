/*
 * Pairs SimpleResult's fields with a list of FilmType2Model read from the data key; the list is
 * null when that key is absent or null.
 */
package com.quarefen.myviettel.myclip.video_by_category.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.List;

public class GetListMoviesByCollectionResult extends SimpleResult {

    @SerializedName("data")
    public List<FilmType2Model> data;
}
