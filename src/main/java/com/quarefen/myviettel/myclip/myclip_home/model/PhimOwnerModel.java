/*
 * Holds the owner name and avatar image of a film item, each defaulting to an empty string when
 * the JSON omits it.
 */
package com.quarefen.myviettel.myclip.myclip_home.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PhimOwnerModel extends Model implements Serializable {
    @Expose
    @SerializedName("name")
    public String name = "";

    @Expose
    @SerializedName("avatarImage")
    public String avatarImage = "";
}
