/*
 * Callback for a list item click with its object, position and like flag.
 */
package com.sellania.myviettel.listeners;

public interface OnItemRecycleviewClickLisntener {
    void onItemClick(Object topicModel, int position, boolean isLike);
}
