/*
 * Serializable rated-film entry read by Gson, holding a name, a duration, an integer rating and a
 * category array.
 */
package com.quarefen.myviettel.myclip.myclip_home.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FilmRateModel extends Model implements Serializable {

    @Expose
    @SerializedName("name")
    public String name = "";
    @Expose
    @SerializedName("duration")
    public String duration = "";
    /**
     * The JSON key "coverImage" lands in the field named image.
     */
    @Expose
    @SerializedName("coverImage")
    public String image = "";
    @Expose
    @SerializedName("rating")
    public int rating;

    /**
     * Stays null when the key is absent.
     */
    @Expose
    @SerializedName("category")
    public String[] category;
}
