/*
 * Group header row for the expandable code list. It wraps one MyCode whose receivedAt supplies the
 * header date, while its children are held by the base expandable item.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_quay_so_trung_thuong.viettel_id_my_code.model;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MyCodeLevel0Item extends AbstractExpandableItem<GetMyCodeResult.MyCode> implements MultiItemEntity {

    private GetMyCodeResult.MyCode code;

    public MyCodeLevel0Item(GetMyCodeResult.MyCode code) {
        this.code = code;
    }

    public GetMyCodeResult.MyCode getCode() {
        return code;
    }

    @Override
    public int getLevel() {
        return 0;
    }

    @Override
    public int getItemType() {
        // 0 matches TYPE_LEVEL_0 in ExpandableMyCodeAdapter, which selects the header layout.
        return 0;
    }
}
