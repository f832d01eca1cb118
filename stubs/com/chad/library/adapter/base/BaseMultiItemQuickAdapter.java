// Stand-in for com.chad.library.adapter.base.BaseMultiItemQuickAdapter (BaseRecyclerViewAdapterHelper 2.x, not
// served): a BaseQuickAdapter whose rows take the layout registered for their item's type.
package com.chad.library.adapter.base;

import android.util.SparseIntArray;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public abstract class BaseMultiItemQuickAdapter<T extends MultiItemEntity, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {
    private final SparseIntArray layouts = new SparseIntArray();

    public BaseMultiItemQuickAdapter(List<T> data) {
        super(data);
    }

    protected void addItemType(int type, int layoutResId) {
        layouts.put(type, layoutResId);
    }

    @Override
    protected int getDefItemViewType(int position) {
        return mData.get(position).getItemType();
    }

    @Override
    protected int getLayoutIdOfType(int viewType) {
        return layouts.get(viewType);
    }
}
