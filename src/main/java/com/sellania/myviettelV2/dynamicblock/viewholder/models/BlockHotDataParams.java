package com.sellania.myviettelV2.dynamicblock.viewholder.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The params JSON a hot block item carries: type tells what id names (3 a game, otherwise a
 * media item). A fresh instance has type 0 and an empty id.
 */
public class BlockHotDataParams {
    @SerializedName("type")
    @Expose
    private int type;
    @SerializedName("id")
    @Expose
    private String id = "";

    public int getType() {
        return type;
    }

    public String getId() {
        return id;
    }
}
