/*
 * Model subtype holding a list of BlockIMuzik items. getData returns a new empty list when none
 * was set, and that list is not stored, so anything added to it is lost.
 */
package com.sellania.myviettelV2.model;

import com.quarefen.myviettel.myclip.myclip_home.model.Model;
import com.sellania.myviettelV2.dynamicblock.viewholder.models.BlockIMuzik;

import java.util.ArrayList;
import java.util.List;

public class MusicModel extends Model {
    private List<BlockIMuzik> listData;

    public void setListData(List<BlockIMuzik> listData) {
        this.listData = listData;
    }

    public List<BlockIMuzik> getData() {
        return listData == null ? new ArrayList<>() : listData;
    }
}
