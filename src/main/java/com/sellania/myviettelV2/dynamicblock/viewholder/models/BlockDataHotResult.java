/*
 * Maps a response whose "data" key holds a list of BlockHotData items, which getData returns
 * unchanged.
 */
package com.sellania.myviettelV2.dynamicblock.viewholder.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.List;

public class BlockDataHotResult extends SimpleResult {
    @SerializedName("data")
    @Expose
    private List<BlockHotData> listData;

    public List<BlockHotData> getData() {
        return listData;
    }


}
