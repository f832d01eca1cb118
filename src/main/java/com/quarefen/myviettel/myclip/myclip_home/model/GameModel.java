/*
 * Serializable game entry that Gson reads from snake_case keys such as "cover_image" and
 * "category_id", plus "refCode" and "gameCode". The fields are public and are read directly.
 */
package com.quarefen.myviettel.myclip.myclip_home.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GameModel extends Model implements Serializable {

    @Expose
    @SerializedName("name")
    public String name        = "";
    @Expose
    @SerializedName("description")
    public String description = "";
    @Expose
    @SerializedName("cover_image")
    public String coverImage = "";
    @Expose
    @SerializedName("link")
    public String link = "";
    @Expose
    @SerializedName("category_id")
    public String categoryId = "";
    @Expose
    @SerializedName("category_name")
    public String categoryName = "";
    /**
     * This is the only field with no empty-string default, so it is null when "icon" is absent.
     */
    @Expose
    @SerializedName("icon")
    public String icon;
    @Expose
    @SerializedName("refCode")
    public String refCode = "";
    @Expose
    @SerializedName("gameCode")
    public String gameCode = "";
}
