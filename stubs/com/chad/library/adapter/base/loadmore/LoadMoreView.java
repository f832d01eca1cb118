// Stand-in for com.chad.library.adapter.base.loadmore.LoadMoreView (BaseRecyclerViewAdapterHelper 2.x, not served): the
// list's "load more" footer; subclasses name its layout and the views shown while loading, after a failure and at the
// end.
package com.chad.library.adapter.base.loadmore;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

public abstract class LoadMoreView {
    public static final int STATUS_DEFAULT = 1;
    public static final int STATUS_LOADING = 2;
    public static final int STATUS_FAIL = 3;
    public static final int STATUS_END = 4;

    private int status = STATUS_DEFAULT;

    public abstract int getLayoutId();

    protected abstract int getLoadingViewId();

    protected abstract int getLoadFailViewId();

    protected abstract int getLoadEndViewId();

    public void setLoadMoreStatus(int status) {
        this.status = status;
    }

    public int getLoadMoreStatus() {
        return status;
    }

    public void convert(BaseViewHolder holder) {
        show(holder, getLoadingViewId(), status == STATUS_LOADING || status == STATUS_DEFAULT);
        show(holder, getLoadFailViewId(), status == STATUS_FAIL);
        show(holder, getLoadEndViewId(), status == STATUS_END);
    }

    private static void show(BaseViewHolder holder, int id, boolean visible) {
        View view = id != 0 ? holder.getView(id) : null;
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
