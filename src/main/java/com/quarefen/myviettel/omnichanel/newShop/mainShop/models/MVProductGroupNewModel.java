/*
 * Gson-mapped product group holding an id, a name and a list of MVProductGroupNewModel entries.
 * Its getters return the fields unchanged, so any of them can be null when the JSON key is
 * missing.
 */
package com.quarefen.myviettel.omnichanel.newShop.mainShop.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MVProductGroupNewModel {
    @SerializedName("id")
    private String id;
    @SerializedName("info")
    private List<MVProductInfoNewModel> info;
    @SerializedName("name")
    private String name;

    public String getId() {
        return this.id;
    }

    public List<MVProductInfoNewModel> getInfo() {
        return this.info;
    }

    public String getName() {
        return this.name;
    }
}
