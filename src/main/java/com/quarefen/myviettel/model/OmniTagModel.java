/*
 * Serializable tag with an id and a display name, mapped from the JSON keys "id" and "name" into
 * mTagId and mTagName.
 */
package com.quarefen.myviettel.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OmniTagModel implements Serializable {
    @SerializedName("id")
    private String mTagId;
    @SerializedName("name")
    private String mTagName;

    public String getTagId() {
        return this.mTagId;
    }

    public String getTagName() {
        return this.mTagName;
    }
}
