/*
 * Gson result that carries a film list under "data", which stays null if the key is missing;
 * dataFilter starts as an empty ArrayList.
 */
package com.quarefen.myviettel.myclip.myclip_home.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class FilmHomeResult extends Model {

    @Expose
    @SerializedName("data")
    public List<FilmModel> data;

    public List<FilmModel> dataFilter = new ArrayList<>();
}
