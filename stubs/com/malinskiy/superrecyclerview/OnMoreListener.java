// Stand-in for com.malinskiy.superrecyclerview.OnMoreListener (superrecyclerview 1.1.4, built on the pre-AndroidX
// support library): what SuperRecyclerView calls when the list is scrolled near its end.
package com.malinskiy.superrecyclerview;

public interface OnMoreListener {
    void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition);
}
