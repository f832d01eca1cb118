/*
 * Holds a block type string and a BlockHotData item, both set once in the constructor and returned
 * by getters without null checks.
 */
package com.sellania.myviettelV2.eventbus;

import com.sellania.myviettelV2.dynamicblock.viewholder.models.BlockHotData;

public class EventBusBlockHotWithoutLogin {

    public EventBusBlockHotWithoutLogin(String blockType, BlockHotData itemHot) {
        this.blockType = blockType;
        this.itemHot = itemHot;
    }

    public String getBlockType() {
        return blockType;
    }

    public BlockHotData getItemHot() {
        return itemHot;
    }

    /**
     * The fields sit below their accessors, but Java field order does not affect access here.
     */
    private String blockType;
    private BlockHotData itemHot;


}
