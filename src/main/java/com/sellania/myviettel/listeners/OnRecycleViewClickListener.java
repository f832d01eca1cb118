/*
 * Callback receiving a clicked list item's object as a single argument.
 */
package com.sellania.myviettel.listeners;

public interface OnRecycleViewClickListener {
    void onItemClickListener(Object object);

}
