/*
 * Serializable category entry that Gson fills from "id", "icon", "iconActive", "name", "type" and
 * "priority". The id, icon and name getters turn null into an empty string, so callers can use
 * them without checks.
 */
package com.quarefen.myviettel.myclip.myclip_home.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import loader.ClassInitializer;

public class Content implements Serializable {
    /**
     * String fields start as an empty string, so a key missing from the JSON leaves "". An
     * explicit JSON null can still be stored, and the null-safe getters map it back to "".
     */
    @Expose
    @SerializedName("id")
    private String id = "";
    @Expose
    @SerializedName("icon")
    private String icon = "";
    @Expose
    @SerializedName("iconActive")
    private String iconActive = "";
    @Expose
    @SerializedName("name")
    private String name = "";
    @Expose
    @SerializedName("type")
    public int type;

    @Expose
    @SerializedName("priority")
    public int priority;

    public static final int PHIM = 1;
    public static final int GAME = 0;
    public static final int VIDEO = 0;
    public static final int NOI_BAT = 0;

    static {
        // Runs once, when the class is first initialized and before any instance exists.
        ClassInitializer.initClass(Content.class, 32157, 32158);
    }

    public String getIcon() {
        return icon == null ? "" : icon;
    }

    /**
     * Unlike getIcon, this passes null through unchanged.
     */
    public String getIconActive() {
        return iconActive;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIconActive(String iconActive) {
        this.iconActive = iconActive;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
