/*
 * Wraps one Award as a top-level expandable row, and its sub-items from AbstractExpandableItem are
 * the Award rows the adapter inserts on expand. The wrapped Award supplies the header's date.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_quay_so_trung_thuong.viettel_id_award.model;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_quay_so_trung_thuong.viettel_id_award.adapter.ExpandableLeaderBoardAdapter;

public class LeaderBoardLevel0Item extends AbstractExpandableItem<GetLeaderBoardResult.Award> implements MultiItemEntity {

    private GetLeaderBoardResult.Award code;

    public LeaderBoardLevel0Item(GetLeaderBoardResult.Award code) {
        this.code = code;
    }

    public GetLeaderBoardResult.Award getCode() {
        return code;
    }

    @Override
    public int getItemType() {
        return ExpandableLeaderBoardAdapter.TYPE_LEVEL_0;
    }

    @Override
    public int getLevel() {
        // Level 0 marks the item as top-level for the base adapter's expand and collapse handling.
        return 0;
    }
}
