/*
 * Stores a package icon URL and name both as a Realm-persisted object and as a Gson mapping of the
 * icon and name keys; the getters never return null.
 */
package com.quarefen.myviettel.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.io.Serializable;

public class IconPackage extends RealmObject implements Serializable {
    @SerializedName("icon")
    private String iconURL;
    @SerializedName("name")
    private String name;

    /**
     * Realm needs this public no-argument constructor to create managed instances.
     */
    public IconPackage() {
    }

    /**
     * Returns "" when the icon key was missing, so image loaders get an empty string rather than
     * null.
     */
    public String getIconURL() {
        return iconURL != null ? iconURL : "";
    }

    /**
     * Same null-to-empty rule as the icon URL.
     */
    public String getName() {
        return name != null ? name : "";
    }

    public void setIconURL(String iconURL) {
        this.iconURL = iconURL;
    }

    public void setName(String name) {
        this.name = name;
    }
}
