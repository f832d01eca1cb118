/*
 * Model subtype for a block with a title and a list of BlockHotData; getTitleBlock turns null into
 * an empty string.
 */
package com.sellania.myviettelV2.model;

import com.quarefen.myviettel.myclip.myclip_home.model.Model;
import com.sellania.myviettelV2.dynamicblock.viewholder.models.BlockHotData;

import java.util.ArrayList;
import java.util.List;

public class PhimHotTV360Model extends Model {
    private String titleBlock;
    private List<BlockHotData> listData = new ArrayList<>();

    public String getTitleBlock() {
        return titleBlock == null ? "" : titleBlock;
    }

    /**
     * listData starts as an empty list, but this setter accepts null and getData returns the field
     * without a null guard.
     */
    public void setListData(List<BlockHotData> listData) {
        this.listData = listData;
    }

    public List<BlockHotData> getData() {
        return listData;
    }

    public void setTitleBlock(String titleBlock) {
        this.titleBlock = titleBlock;
    }
}
