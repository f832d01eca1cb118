/*
 * One suggestion entry in SearchSuggestV2Result, holding idDoc, image and name from JSON; every
 * getter returns the raw value, which may be null.
 */
package com.quarefen.myviettel.search_home.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class SuggestSearchBlockData extends SimpleResult {
    @SerializedName("idDoc")
    private String idDoc;

    @SerializedName("image")
    private String image;

    @SerializedName("name")
    private String name;

    public String getIdDoc() {
        return idDoc;
    }

    public String getImage() {
        return image;
    }

    public String getKeyword() {
        // Exposes the "name" value as the keyword; setName writes the same field.
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
