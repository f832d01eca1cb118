/*
 * Gson result whose "data" key maps to one FilmInviteModel, which is null when the key is absent.
 */
package com.quarefen.myviettel.myclip.myclip_home.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FilmInviteResult extends Model {

    @Expose
    @SerializedName("data")
    public FilmInviteModel data;

}
