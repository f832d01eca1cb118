/*
 * Callback for a tapped weekly hot item, with the block's title.
 */
package com.sellania.myviettelV2.dynamicblock.callback;

import com.sellania.myviettelV2.dynamicblock.viewholder.models.BlockHotData;

public interface ClickItemHotOfWeek {
    void onClickItemHotWeek(BlockHotData blockHotData, String title);
}
