/*
 * Serializable film group read by Gson: a collection id, a name, durations, an image and a list of
 * FilmContentModel items under "content".
 */
package com.quarefen.myviettel.myclip.myclip_home.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FilmModel extends Model implements Serializable {

    @Expose
    @SerializedName("collection_id")
    public String collectionId = "";
    @Expose
    @SerializedName("name")
    public String name = "";
    @Expose
    @SerializedName("durations")
    public String durations = "";
    @Expose
    @SerializedName("image")
    public String image = "";
    /**
     * Unlike the string fields, content has no default, so it is null when the key is missing.
     */
    @Expose
    @SerializedName("content")
    public List<FilmContentModel> content;

}
