/*
 * Creator data read by Gson from the id, name and avatarImage keys; each field reads "" when its
 * key is absent.
 */
package com.quarefen.myviettel.myclip.video_by_category.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Owner {
    @Expose
    @SerializedName("id")
    public String id = "";
    @Expose
    @SerializedName("name")
    public String name = "";
    @Expose
    @SerializedName("avatarImage")
    public String avatarImage = "";
}
