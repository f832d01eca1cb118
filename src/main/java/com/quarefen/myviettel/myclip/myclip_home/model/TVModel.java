/*
 * Describes one TV entry with an icon, an active icon, a link and a name. Each starts as an empty
 * string, so a missing JSON key leaves "" rather than null.
 */
package com.quarefen.myviettel.myclip.myclip_home.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TVModel extends Model implements Serializable {
    @Expose
    @SerializedName("icon")
    public String icon = "";

    @Expose
    @SerializedName("activeIcon")
    public String activeIcon = "";

    @Expose
    @SerializedName("link")
    public String link = "";

    @Expose
    @SerializedName("name")
    public String name = "";
}
