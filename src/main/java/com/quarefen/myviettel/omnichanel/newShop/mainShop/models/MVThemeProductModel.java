/*
 * Gson-mapped theme holding a theme id, a theme name and the list of product groups under the JSON
 * key "listProduct". The getters return the fields unchanged, so missing keys show up as null.
 */
package com.quarefen.myviettel.omnichanel.newShop.mainShop.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MVThemeProductModel {
    /**
     * The JSON key "listProduct" differs from the field name, so renaming the key breaks the
     * mapping.
     */
    @SerializedName("listProduct")
    private List<MVProductGroupNewModel> mListProductGroup;
    @SerializedName("theme_id")
    private String mThemeId;
    @SerializedName("theme_name")
    private String mThemeName;

    public List<MVProductGroupNewModel> getListProductGroup() {
        return this.mListProductGroup;
    }

    public String getThemeId() {
        return this.mThemeId;
    }

    public String getThemeName() {
        return this.mThemeName;
    }
}
