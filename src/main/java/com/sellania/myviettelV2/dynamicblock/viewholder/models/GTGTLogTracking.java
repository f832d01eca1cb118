package com.sellania.myviettelV2.dynamicblock.viewholder.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The JSON Flutter sends when a value-added (GTGT) service is registered from a block: the
 * service's name and the screen it was tapped on ("all", "detail", "search" or "more").
 */
public class GTGTLogTracking {
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("screen")
    @Expose
    private String screen;

    public String getName() {
        return name;
    }

    public String getScreen() {
        return screen;
    }
}
