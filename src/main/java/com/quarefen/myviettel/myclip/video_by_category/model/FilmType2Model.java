/*
 * A film item read by Gson, adding cover, poster and name keys to what Model declares.
 */
package com.quarefen.myviettel.myclip.video_by_category.model;

import com.quarefen.myviettel.myclip.myclip_home.model.Model;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FilmType2Model extends Model implements Serializable {
    @SerializedName("coverImage")
    @Expose
    public String coverImage = "";
    @SerializedName("posterImage")
    @Expose
    public String posterImage = "";
    @SerializedName("name")
    @Expose
    public String name = "";
    /**
     * duration has no Expose or SerializedName, so Gson fills it by field name only when unexposed
     * fields are not excluded; otherwise it stays "".
     */
    public String duration = "";
}
