// Stand-in for com.chad.library.adapter.base.entity.AbstractExpandableItem (BaseRecyclerViewAdapterHelper 2.x, not
// served): an expandable item holding its sub-items.
package com.chad.library.adapter.base.entity;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractExpandableItem<T> implements IExpandable<T> {
    protected boolean mExpandable;
    protected List<T> mSubItems;

    @Override
    public boolean isExpanded() {
        return mExpandable;
    }

    @Override
    public void setExpanded(boolean expanded) {
        mExpandable = expanded;
    }

    @Override
    public List<T> getSubItems() {
        return mSubItems;
    }

    public boolean hasSubItem() {
        return mSubItems != null && !mSubItems.isEmpty();
    }

    public void addSubItem(T subItem) {
        if (mSubItems == null) {
            mSubItems = new ArrayList<>();
        }
        mSubItems.add(subItem);
    }

    public T getSubItem(int position) {
        return mSubItems != null && position >= 0 && position < mSubItems.size() ? mSubItems.get(position) : null;
    }
}
