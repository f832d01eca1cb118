/*
 * Holds the TV home response's data list of TVModel entries, which stays null when the JSON has no
 * data key.
 */
package com.quarefen.myviettel.myclip.myclip_home.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TVHomeResult extends Model {
    @Expose
    @SerializedName("data")
    public List<TVModel> data;
}
