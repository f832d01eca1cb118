package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.adapter;

/**
 * Declares getRealCount, the one method implementers provide to report their item count.
 */
public interface LoopingPagerAdapterV4 {
    public int getRealCount();
}
