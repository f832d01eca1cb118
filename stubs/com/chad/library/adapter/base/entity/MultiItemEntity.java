// Stand-in for com.chad.library.adapter.base.entity.MultiItemEntity (BaseRecyclerViewAdapterHelper 2.x, not served):
// an item that says which row layout it takes.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {

    int getItemType();
}
