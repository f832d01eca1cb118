package com.quarefen.myviettel.omnichanel.model.chargepost;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Colour of one fee item type in the postpaid charge configuration: the item type and its colour
 * as "#RRGGBB".
 */
public class ColorConfig implements Serializable {
    @SerializedName("type")
    private String type;
    @SerializedName("color")
    private String color;

    public String getType() {
        return type;
    }

    public String getColor() {
        return color;
    }
}
