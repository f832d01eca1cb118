/*
 * Response wrapper that maps the JSON "data" object to a ContentDefault, which is read and
 * replaced through getContentDefaults and setContentDefaults.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

public class ContentDefaultResult extends SimpleResult {
    @SerializedName("data")
    private ContentDefault contentDefault;

    public ContentDefault getContentDefaults() {
        return contentDefault;
    }

    public void setContentDefaults(ContentDefault contentDefault) {
        this.contentDefault = contentDefault;
    }
}
