/*
 * Describes one social login option parsed by Gson, with getters that supply defaults when enable,
 * icon or shortName is missing.
 */
package com.quarefen.myviettel.login_register_v3.login.model;

import com.google.gson.annotations.SerializedName;

public class LoginSocial {
    @SerializedName("name")
    private String name;

    @SerializedName("shortName")
    private String shortName;

    @SerializedName("icon")
    private String icon;

    @SerializedName("enable")
    private String enable;

    @SerializedName("type")
    private String type;

    /**
     * Defaults to the string "0" when the key is absent, unlike icon and shortName, which default
     * to an empty string.
     */
    public String getEnable() {
        return enable == null ? "0": enable;
    }

    public String getIcon() {
        return icon == null ? "": icon;
    }

    /**
     * name and type have no default, so these getters can return null.
     */
    public String getName() {
        return name;
    }

    public String getShortName() {
        return shortName == null ? "" : shortName ;
    }

    public String getType() {
        return type;
    }

    public void setEnable(String enable) {
        this.enable = enable;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public void setType(String type) {
        this.type = type;
    }
}
