/*
 * Maps a response whose "data" key holds a list of BlockIMuzik items. getData returns that list,
 * which is null when the key is absent.
 */
package com.sellania.myviettelV2.dynamicblock.viewholder.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.List;

public class BlockIMuzikResult extends SimpleResult {
    @SerializedName("data")
    @Expose
    private List<BlockIMuzik> listData;

    public List<BlockIMuzik> getData() {
        return listData;
    }
}
