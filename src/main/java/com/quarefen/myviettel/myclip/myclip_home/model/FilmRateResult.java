/*
 * Gson result that wraps the FilmRateModel entries found under "data"; the list is null when that
 * key is missing.
 */
package com.quarefen.myviettel.myclip.myclip_home.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FilmRateResult extends Model {
    @Expose
    @SerializedName("data")
    public List<FilmRateModel> data;
}
